/*
 * Checks that a board's ports come back sorted, with duplicates dropped and each run of
 * consecutive numbers joined into a range.
 */
package com.hp.ov.dynamicViews.servlets.extendedtopology;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BoardAndPortsTest {

	private static String ports(int... ports) {
		BoardAndPorts board = new BoardAndPorts("1");
		for (int port : ports) {
			board.addPort(port);
		}
		return board.getPortStrs();
	}

	@Test
	public void consecutivePortsCollapseIntoRanges() {
		assertEquals("1-3, 5", ports(5, 3, 1, 2));
		// Port 7 given twice still yields the one range 7-8.
		assertEquals("1, 3, 7-8", ports(1, 3, 7, 8, 7));
		assertEquals("0-1, 4-6, 9", ports(0, 1, 4, 5, 6, 9));
		assertEquals("", ports());
	}
}
