/*
 * Stands in for the topology server's client library: the id of a topology object, its uuid.
 */
package com.hp.ov.nmtopology;

public final class ObjID {

	private final String value;

	public ObjID(String value) {
		this.value = value;
	}

	public String getStringValue() {
		return value;
	}

	@Override
	public String toString() {
		return value;
	}
}
