/*
 * Stands in for the topology server's client library: a lookup failed, as when the topology file can't be read.
 */
package com.hp.ov.nmtopology;

public class NmosTopoAPIException extends Exception {

	public NmosTopoAPIException(String message, Throwable cause) {
		super(message, cause);
	}
}
