/*
 * Stands in for the topology server's client library: an address record,
 * address <uuid> <ifaceUuid> <ip>
 */
package com.hp.ov.nmtopology;

public final class Address {

	private final String[] record;

	Address(String[] record) {
		this.record = record;
	}

	/**
	 * @return the interface that the address belongs to.
	 */
	public ObjID getAssEntID() {
		return new ObjID(record[2]);
	}

	public String getAddressAsString() {
		return record[3];
	}
}
