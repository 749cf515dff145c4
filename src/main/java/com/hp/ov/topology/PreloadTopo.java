package com.hp.ov.topology;

import com.hp.ov.nmtopology.NmosTopoAPIException;

import java.util.Locale;

/**
 * Loads the topology once at start-up, so that the first view need not wait for it.
 */
public final class PreloadTopo {

	private PreloadTopo() {
	}

	public static void preload() {
		try {
			new NMOSTopologyAPI(Locale.getDefault()).getHandle().getAllHSRPs();
		}
		catch (NmosTopoAPIException e) {
			Debug.warning("Could not preload the topology", e);
		}
	}
}
