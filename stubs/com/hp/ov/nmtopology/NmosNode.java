/*
 * Stands in for the topology server's client library: a node record,
 * node <uuid> <name> <nnmId> <status> <level> <rd> <address> <publicAddress> [router]
 */
package com.hp.ov.nmtopology;

public final class NmosNode {

	private final String[] record;

	NmosNode(String[] record) {
		this.record = record;
	}

	public ObjID getObjID() {
		return new ObjID(record[1]);
	}

	public String getName() {
		return record[2];
	}

	public int getNNMObjectId() {
		return Integer.parseInt(record[3]);
	}

	public int getStatus() {
		return Integer.parseInt(record[4]);
	}

	public InetAddressIPv4 getIPv4ManagementAddress() {
		return new InetAddressIPv4(record[7], record[8]);
	}

	boolean isRouter() {
		return record.length > 9 && record[9].equals("router");
	}
}
