/*
 * Stands in for the topology server's client library: the HSRP state of a router in a group.
 */
package com.hp.ov.nmtopology;

public final class NmosHSRPState {

	private final int state;

	NmosHSRPState(int state) {
		this.state = state;
	}

	public int toInt() {
		return state;
	}
}
