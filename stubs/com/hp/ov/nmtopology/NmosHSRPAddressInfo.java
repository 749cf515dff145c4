/*
 * Stands in for the topology server's client library: a router's part in an HSRP group,
 * hsrpaddr <hsrpUuid> <addressUuid> <state> <certainty> <priority> [<trackedIfaceUuid> ...]
 */
package com.hp.ov.nmtopology;

import java.util.ArrayList;
import java.util.List;

public final class NmosHSRPAddressInfo {

	private final String[] record;

	NmosHSRPAddressInfo(String[] record) {
		this.record = record;
	}

	public ObjID getAddressObjID() {
		return new ObjID(record[2]);
	}

	public NmosHSRPState getHSRPState() {
		return new NmosHSRPState(Integer.parseInt(record[3]));
	}

	public int getHSRPStateCertainty() {
		return Integer.parseInt(record[4]);
	}

	public int getHSRPPriority() {
		return Integer.parseInt(record[5]);
	}

	public List<HSRPTrackIFInfo> getTrackInterfaceIDList() {
		List<HSRPTrackIFInfo> tracked = new ArrayList<>();
		for (int i = 6; i < record.length; i++) {
			tracked.add(new HSRPTrackIFInfo(new ObjID(record[i])));
		}
		return tracked;
	}
}
