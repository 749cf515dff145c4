/*
 * Stands in for the topology server's client library: an overlapping address domain,
 * rd <number> <name>
 */
package com.hp.ov.netmgmt.dupip;

import com.hp.ov.nmtopology.NmosTopoAPI;
import com.hp.ov.nmtopology.NmosTopoAPIException;

import java.util.List;

public final class RouteDistinguisher {

	private final String[] record;

	private RouteDistinguisher(String[] record) {
		this.record = record;
	}

	public static RouteDistinguisher[] getDupIPconfigurations() throws DupIPException {
		try {
			List<String[]> records = new NmosTopoAPI().records("rd");
			RouteDistinguisher[] configurations = new RouteDistinguisher[records.size()];
			for (int i = 0; i < configurations.length; i++) {
				configurations[i] = new RouteDistinguisher(records.get(i));
			}
			return configurations;
		}
		catch (NmosTopoAPIException e) {
			throw new DupIPException(e.getMessage(), e);
		}
	}

	public int getNumber() {
		return Integer.parseInt(record[1]);
	}

	public String getName() {
		return record[2];
	}
}
