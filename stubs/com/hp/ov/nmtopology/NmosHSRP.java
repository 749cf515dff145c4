/*
 * Stands in for the topology server's client library: an HSRP group record with its address infos,
 * hsrp <uuid> <name> <status>
 */
package com.hp.ov.nmtopology;

import java.util.List;

public final class NmosHSRP {

	private final String[] record;
	private final List<NmosHSRPAddressInfo> addressInfos;

	NmosHSRP(String[] record, List<NmosHSRPAddressInfo> addressInfos) {
		this.record = record;
		this.addressInfos = addressInfos;
	}

	public ObjID getObjID() {
		return new ObjID(record[1]);
	}

	public String getName() {
		return record[2];
	}

	public int getStatus() {
		return Integer.parseInt(record[3]);
	}

	public List<NmosHSRPAddressInfo> getHSRPAddressInfoList() {
		return addressInfos;
	}
}
