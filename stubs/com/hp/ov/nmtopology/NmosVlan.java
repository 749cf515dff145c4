/*
 * Stands in for the topology server's client library: a VLAN record with its switches,
 * vlan <uuid> <name>
 */
package com.hp.ov.nmtopology;

import java.util.List;

public final class NmosVlan {

	private final String[] record;
	private final List<NmosVlanInfo> vlanInfos;

	NmosVlan(String[] record, List<NmosVlanInfo> vlanInfos) {
		this.record = record;
		this.vlanInfos = vlanInfos;
	}

	/**
	 * Orders two VLAN names; two names that are numbers by their value.
	 */
	public static int compareVLANnames(String name1, String name2) {
		try {
			return Integer.compare(Integer.parseInt(name1), Integer.parseInt(name2));
		}
		catch (NumberFormatException e) {
			return name1.compareTo(name2);
		}
	}

	public String getID() {
		return record[1];
	}

	public String getVlanName() {
		return record[2];
	}

	/**
	 * @return one NmosVlanInfo per switch with ports in the VLAN.
	 */
	public List<NmosVlanInfo> getVlanInfoList() throws NmosTopoAPIException {
		return vlanInfos;
	}
}
