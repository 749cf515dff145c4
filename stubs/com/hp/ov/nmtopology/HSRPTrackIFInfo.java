/*
 * Stands in for the topology server's client library: an interface that a router of an HSRP group tracks.
 */
package com.hp.ov.nmtopology;

public final class HSRPTrackIFInfo {

	private final ObjID ifObjID;

	HSRPTrackIFInfo(ObjID ifObjID) {
		this.ifObjID = ifObjID;
	}

	public ObjID getIFObjID() {
		return ifObjID;
	}
}
