package com.hp.ov.topology;

/**
 * Error while accessing the topology.
 */
public class TopmdException extends Exception {

	public TopmdException(String message) {
		super(message);
	}
}
