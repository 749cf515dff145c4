package com.hp.ov.topology;

import com.hp.ov.nmtopology.Address;
import com.hp.ov.nmtopology.NmosHSRP;
import com.hp.ov.nmtopology.NmosInterface;
import com.hp.ov.nmtopology.NmosNode;
import com.hp.ov.nmtopology.NmosTopoAPI;
import com.hp.ov.nmtopology.NmosTopoAPIException;
import com.hp.ov.nmtopology.ObjID;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The topology of one view's session, answered by the topology server, and the ids of what the
 * view shows of it.
 */
public class Topology extends OvwIdList {

	private final BrowserInfo browserInfo;
	private final NmosTopoAPI topoApi;
	private final Map<String, TopoNetInterface> interfaces = new ConcurrentHashMap<>();

	/**
	 * @param option a flag whose meaning no view here needs; taken and left unused.
	 */
	public Topology(boolean option, BrowserInfo browserInfo) {
		this.browserInfo = browserInfo;
		topoApi = new NMOSTopologyAPI(browserInfo.getBrowserLocale()).getHandle();
	}

	public static int getPolledStatusNum(NmosNode node) {
		return node.getStatus();
	}

	public static int getPolledStatusNum(NmosHSRP group) {
		return group.getStatus();
	}

	public BrowserInfo getBrowserInfo() {
		return browserInfo;
	}

	public List getAllVlans() throws NmosTopoAPIException {
		return topoApi.getAllVlans();
	}

	public List getAllHSRPs() throws NmosTopoAPIException {
		return topoApi.getAllHSRPs();
	}

	public NmosHSRP getHSRPByObjID(ObjID objID) throws NmosTopoAPIException {
		return topoApi.getHSRPByObjID(objID);
	}

	public Address getAddressByObjID(ObjID objID) throws NmosTopoAPIException {
		return topoApi.getAddressByObjID(objID);
	}

	public NmosInterface getInterfaceByObjID(ObjID objID) throws NmosTopoAPIException {
		return topoApi.getInterfaceByObjID(objID);
	}

	public NmosNode getNodeByObjID(ObjID objID) throws NmosTopoAPIException {
		return topoApi.getNodeByObjID(objID);
	}

	/**
	 * Takes an object's NNM object id. Events reach a view by uuid, so no view here reads these
	 * ids back and none is kept.
	 */
	public void rememberOvtopmdObj(int ovwId) {
	}

	public TopoNetInterface getInterfaceThruCache(NmosInterface nmosInterface, BrowserInfo browserInfo) {
		return interfaces.computeIfAbsent(nmosInterface.getObjID().getStringValue(),
				uuid -> new TopoNetInterface(nmosInterface));
	}
}
