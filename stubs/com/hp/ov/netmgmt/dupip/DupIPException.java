/*
 * Stands in for the topology server's client library: the overlapping address domains could not be read.
 */
package com.hp.ov.netmgmt.dupip;

public class DupIPException extends Exception {

	public DupIPException(String message, Throwable cause) {
		super(message, cause);
	}
}
