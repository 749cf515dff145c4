/*
 * Pairs a board identifier with an ascending set of port numbers, orders boards by that
 * identifier (no board first), and prints the ports as a comma list in which consecutive runs
 * collapse into ranges.
 */
package com.hp.ov.dynamicViews.servlets.extendedtopology;

import java.util.Iterator;
import java.util.TreeSet;

final class BoardAndPorts implements Comparable {
	private final String boardId;
	private final TreeSet ports;

	public BoardAndPorts(final String boardId) {
		this.boardId = boardId;
		ports = new TreeSet();
	}

	@Override
	public int compareTo(final Object o) {
		BoardAndPorts x = (BoardAndPorts) o;
		if (boardId == null) {
			return x.getBoardId() == null ? 0 : -1;
		}
		return x.getBoardId() == null ? 1 : boardId.compareTo(x.getBoardId());
	}

	public void addPort(final int port) {
		ports.add(new Integer(port));
	}

	public String getPortStrs() {
		String string = "";
		boolean inRange = false;
		Iterator iter;
		int lastport = -1;

		// A port exactly one past lastport extends the current run; any other port first closes an
		// open run, then starts a new item. Ports 1, 2, 3, 5 give "1-3, 5", and no ports give an
		// empty string.
		for (iter = ports.iterator(); iter.hasNext();) {
			Integer port = (Integer) iter.next();
			if ((lastport != -1)
					&& (port.intValue() == lastport + 1)) {
				lastport = port.intValue();
				inRange = true;
			} else {
				if (inRange) {
					string = string + "-" + lastport;
					inRange = false;
				}
				if (string.length() > 0) {
					string = string + ", ";
				}
				string = string + port;
				lastport = port.intValue();
			}
		}
		if (inRange) {
			string = string + "-" + lastport;
		}

		return string;
	}

	/**
	 * @return the boardId
	 */
	public final String getBoardId() {
		return boardId;
	}

}
