package com.hp.ov.topology;

import com.hp.ov.nmtopology.NmosTopoAPI;

import java.util.Locale;

/**
 * Gives the handle to the topology server for a browser's locale.
 */
public final class NMOSTopologyAPI {

	public NMOSTopologyAPI(Locale locale) {
	}

	public NmosTopoAPI getHandle() {
		return new NmosTopoAPI();
	}
}
