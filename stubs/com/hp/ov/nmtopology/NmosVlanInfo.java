/*
 * Stands in for the topology server's client library: a switch in a VLAN with its ports there.
 */
package com.hp.ov.nmtopology;

import java.util.ArrayList;
import java.util.List;

public final class NmosVlanInfo {

	private final NmosNode node;
	private final List<NmosVlanIFInfo> vlanIFInfos = new ArrayList<>();

	NmosVlanInfo(NmosNode node) {
		this.node = node;
	}

	public String getNodeName() {
		return node.getName();
	}

	public ObjID getNodeObjID() {
		return node.getObjID();
	}

	public List<NmosVlanIFInfo> getVlanIFInfoList() {
		return vlanIFInfos;
	}
}
