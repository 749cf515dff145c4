/*
 * Stands in for the topology server's client library: a level of the topology; nodes at level 4 are IP-level.
 */
package com.hp.ov.nmtopology;

public final class IPLevel {

	final int level;

	public IPLevel(int level) {
		this.level = level;
	}
}
