/*
 * Stands in for the topology server's client library: a node's management address, in its address domain and in public.
 */
package com.hp.ov.nmtopology;

public final class InetAddressIPv4 {

	private final String address;
	private final String publicAddress;

	InetAddressIPv4(String address, String publicAddress) {
		this.address = address;
		this.publicAddress = publicAddress;
	}

	public String getAddressAsString() {
		return address;
	}

	public String getPublicAddressAsString() {
		return publicAddress;
	}
}
