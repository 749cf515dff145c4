/*
 * Builds the overlapping address domain view for one browser session. The proxy first fetches the
 * route distinguisher configurations. If that lookup fails, or finds none, it sends an error and
 * stops. Otherwise it emits a dupipView XML document with one RD element per domain. Each RD
 * element holds a Node element for every IP-level node in that domain, and each node's uuid is
 * also recorded in the proxy's id list. The finished XML goes to the browser as a single table
 * message with localized title and description.
 */
package com.hp.ov.dynamicViews.servlets.extendedtopology;

import com.hp.ov.dynamicViews.DetailsLink;
import com.hp.ov.netmgmt.dupip.DupIPException;
import com.hp.ov.netmgmt.dupip.RouteDistinguisher;
import com.hp.ov.nmtopology.IPLevel;
import com.hp.ov.nmtopology.InetAddressIPv4;
import com.hp.ov.nmtopology.NmosNode;
import com.hp.ov.nmtopology.NmosTopoAPI;
import com.hp.ov.nmtopology.NmosTopoAPIException;
import com.hp.ov.topology.Debug;
import com.hp.ov.topology.DynamicViewAppletProxy;
import com.hp.ov.topology.DynamicViewServlet;
import com.hp.ov.topology.NMOSTopologyAPI;
import com.hp.ov.topology.SessionParameters;
import com.hp.ov.topology.Topology;

import hp.ov.util.XMLutil;

import java.util.Iterator;
import java.util.List;

final class DupIPViewAppletProxy extends DynamicViewAppletProxy {
	public DupIPViewAppletProxy(final DynamicViewServlet servlet,
			final SessionParameters sessionParams) {
		super(servlet, sessionParams, true, false);
	}

	/**
	 * Unless a topology query throws NmosTopoAPIException, this sends exactly one message: either
	 * an error or the table data. The node queries go through tApi, the handle obtained from the
	 * locale-specific NMOSTopologyAPI.
	 */
	protected void doPostPageWorkThread() throws NmosTopoAPIException {
		NMOSTopologyAPI usableApi = new NMOSTopologyAPI(
				browserInfo.getBrowserLocale());

		NmosTopoAPI tApi = usableApi.getHandle();

		RouteDistinguisher[] overlappingAddrDomains;

		try {
			overlappingAddrDomains = RouteDistinguisher
					.getDupIPconfigurations();
		} catch (DupIPException e) {
			sendErrorMsg(MsgHandler.getString(browserInfo.getResourceBundle(),
					14, "No overlapping address domains found in topology."), e);
			return;
		}

		// A null or empty result ends the method just as a failed lookup does. This branch sends a
		// fixed English message explaining how to enable overlapping domains, instead of a
		// resource-bundle string.
		if ((overlappingAddrDomains == null)
				|| (overlappingAddrDomains.length == 0)) {
			sendErrorMsg("No overlapping address domains found in topology.\nTo enable overlapping address domains, you must first edit $OV_CONF/dupIP.conf.\nThen you must bring up Extended Topology configuration by using the [Configure Discovery] button from the Discovery tab in Home Base.\n You must click on the Overlapping Address Domain tab and hit [Apply].\nYour changes will then be available after the next discovery.");
			return;
		}

		StringBuffer topo = new StringBuffer();
		topo.append(XMLutil.makeStartElement("dupipView"));

		// Each domain opens an RD element carrying its name and number as attributes. All of that
		// domain's Node elements follow before the RD end tag, so nodes always nest under the
		// domain they were queried for.
		for (int i = 0; i < overlappingAddrDomains.length; i++) {
			RouteDistinguisher currConfig = overlappingAddrDomains[i];
			String currName = currConfig.getName();
			int number = currConfig.getNumber();

			// The same number serves as the RDId attribute and as the filter for getAllNodes. The
			// attribute therefore always matches the domain whose nodes follow.
			Integer rdId = new Integer(number);

			topo.append(XMLutil.openElementWithAttribute("RD")); // RD
			topo.append(XMLutil.addAttribute("RDName", currName));
			topo.append(XMLutil.addAttribute("RDId", rdId.toString()));
			topo.append(XMLutil.closeElement());

			// Obtain the Nodes in this RD; restrict the results to IP level
			List v = tApi.getAllNodes(new IPLevel(4), rdId);
			if (Debug.isStatus()) {
				Debug.status("RD " + currName + " contains " + v.size()
						+ " nodes");
			}

			for (Iterator j = v.iterator(); j.hasNext();) {
				topo.append(XMLutil.openElementWithAttribute("Node"));
				NmosNode node = (NmosNode) j.next();

				topo.append(XMLutil.addAttribute("uuid", node.getObjID()
						.getStringValue())); // uuid

				// add onto list of ovwId's
				getOvwIdList().rememberNmTopoUuid(node.getObjID());

				// Both address attributes come from the one IPv4 management address object.
				// publicAddr is its public form and privateAddr is its in-domain form.
				InetAddressIPv4 ip = node.getIPv4ManagementAddress();
				String name = node.getName();
				topo.append(XMLutil.addAttribute("nodeName", name)); // nodeName
				topo.append(XMLutil.addAttribute("publicAddr", ip
						.getPublicAddressAsString())); // publicAddr
				topo.append(XMLutil.addAttribute("privateAddr", ip
						.getAddressAsString())); // privateAddr
				topo.append(XMLutil.addAttribute("status", String
						.valueOf(Topology.getPolledStatusNum(node)))); // status
				topo.append(XMLutil.closeElement());

				// The detail link is appended after the attribute list is closed. It becomes child
				// content of the Node element, not an attribute.
				DetailsLink.appendHrefLink(topo, "nodeDetailUrl", name, 0, node
						.getObjID().toString()); // nodeDetailUrl
				topo.append(XMLutil.makeEndElement("Node"));

			}
			topo.append(XMLutil.makeEndElement("RD"));
		}

		topo.append(XMLutil.makeEndElement("dupipView"));
		if (Debug.isInfo()) {
			Debug.info("DupIP XML" + topo);
		}

		// The title and description are looked up by numeric key in the browser's resource bundle.
		// The whole XML buffer is sent as one string.
		sendTablePresenterDataMsg(MsgHandler.getString(browserInfo
				.getResourceBundle(), 1, "Overlapping Address Domains"),
				MsgHandler.getString(browserInfo.getResourceBundle(), 9,
						"Table of all Overlapping Address Domains"), topo
						.toString());
	}
}
