/*
 * Stands in for the topology server's client library: a port of a switch in a VLAN,
 * vlanport <vlanUuid> <nodeUuid> <board> <port>
 */
package com.hp.ov.nmtopology;

public final class NmosVlanIFInfo {

	private final String boardId;
	private final int portNumber;

	NmosVlanIFInfo(String boardId, int portNumber) {
		this.boardId = boardId;
		this.portNumber = portNumber;
	}

	public String getBoardId() {
		return boardId;
	}

	public int getPortNumber() {
		return portNumber;
	}
}
