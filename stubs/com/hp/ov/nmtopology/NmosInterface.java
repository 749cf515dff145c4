/*
 * Stands in for the topology server's client library: an interface record,
 * iface <uuid> <nodeUuid> <nnmId> <status> <label>
 */
package com.hp.ov.nmtopology;

public final class NmosInterface {

	private final String[] record;

	NmosInterface(String[] record) {
		this.record = record;
	}

	public ObjID getObjID() {
		return new ObjID(record[1]);
	}

	public ObjID getParentID() {
		return new ObjID(record[2]);
	}

	public int getNNMObjectID() {
		return Integer.parseInt(record[3]);
	}

	public int getStatus() {
		return Integer.parseInt(record[4]);
	}

	public String getLabel() {
		return record[5];
	}
}
