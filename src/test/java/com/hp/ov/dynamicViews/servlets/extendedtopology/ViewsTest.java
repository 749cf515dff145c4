package com.hp.ov.dynamicViews.servlets.extendedtopology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class ViewsTest {

	@BeforeClass
	public static void start() throws Exception {
		WebApp.start();
	}

	@After
	public void useDefaultTopology() {
		System.clearProperty("nmtopology.db");
	}

	@Test
	public void dupipViewShowsEachDomainWithItsIpLevelNodes() throws Exception {
		String session = WebApp.open("dupipView", "en");
		String messages = WebApp.pollUntil("dupipView", session, "</tableData>");
		assertTrue(messages, messages.startsWith("<tableData title=\"Overlapping Address Domains\""
				+ " description=\"Table of all Overlapping Address Domains\"><dupipView>"));
		// The link's query values appear once more XML-escaped, & as &amp;; this view's link
		// passes ovwId 0.
		assertTrue(messages, messages.contains("<RD RDName=\"Customer-A\" RDId=\"1\">"
				+ "<Node uuid=\"rtr-1\" nodeName=\"rtr-1.example\" publicAddr=\"192.0.2.1\""
				+ " privateAddr=\"10.0.0.1\" status=\"2\"><nodeDetailUrl>"
				+ "nodeDetails?label=rtr-1.example&amp;ovwId=0&amp;uuid=rtr-1</nodeDetailUrl></Node>"
				+ "<Node uuid=\"rtr-2\""));
		// Cutting from domain B's start tag lets the regex anchor there and require the table to
		// close right after it.
		String domainB = messages.substring(messages.indexOf("<RD RDName=\"Customer-B\" RDId=\"2\">"));
		// Without (?s) the .* cannot cross a line break, so this part of the answer must be one
		// line.
		assertTrue(domainB, domainB.matches("<RD[^>]*><Node uuid=\"sw-1\".*<Node uuid=\"sw-2\".*</Node></RD>"
				+ "</dupipView></tableData>"));
		// No hub- node of the topology may appear in any domain.
		assertFalse(messages, messages.contains("hub-"));
		// Taken messages are gone, so the next poll of the same session answers an empty list.
		assertEquals("<messages></messages>", WebApp.get("/dupipView?session=" + session, null));
	}

	@Test
	public void hsrpViewShowsEachGroupWithItsRouters() throws Exception {
		// Each call opens a new session, so a test reads only its own messages.
		String messages = WebApp.view("hsrpView", "en", "</tableData>");
		assertTrue(messages, messages.startsWith("<tableData title=\"All HSRP Groups\""
				+ " description=\"Table of HSRP groups\"><hsrpView>"
				+ "<hsrpGroup uuid=\"hsrp-1\" virtualIP=\"10.1.1.1\" groupStatus=\"2\">"
				+ "<router routerName=\"rtr-1.example\"><nodeDetailUrl>"
				+ "nodeDetails?label=rtr-1.example&amp;ovwId=101&amp;uuid=rtr-1</nodeDetailUrl>"
				+ "<ipInterface ipAddr=\"10.1.1.2\" ovwId=\"201\" addressId=\"addr-1\" ifStatus=\"2\""
				+ " hsrpState=\"11\" priority=\"110\">"
				+ "<trackedIF trackedAddrId=\"if-3\" trackedOvwId=\"203\" label=\"Se0/0\" trackedIFStatus=\"2\"></trackedIF>"
				+ "<trackedIF trackedAddrId=\"if-4\" trackedOvwId=\"204\" label=\"Se0/1\" trackedIFStatus=\"5\"></trackedIF>"
				+ "</ipInterface></router><router routerName=\"rtr-2.example\">"));
		// An interface that tracks nothing still gets one trackedIF, with - for label and status.
		assertTrue(messages, messages.contains("<ipInterface ipAddr=\"10.1.1.3\" ovwId=\"205\" addressId=\"addr-5\""
				+ " ifStatus=\"2\" hsrpState=\"12\" priority=\"100\">"
				+ "<trackedIF label=\"-\" trackedIFStatus=\"-\"></trackedIF></ipInterface>"));
		assertTrue(messages, messages.contains("<hsrpGroup uuid=\"hsrp-2\" virtualIP=\"10.1.2.1\" groupStatus=\"3\">"));
	}

	@Test
	public void vlanViewShowsStatusThenEachVlanWithBoardsAndPorts() throws Exception {
		String messages = WebApp.view("vlanView", "en", "</tableData>");
		// The status message is queued before the table, so it starts the polled text; bpl lists
		// board 1's ports as ranges, then board 2's.
		assertTrue(messages, messages.startsWith("<status text=\"Computing view for 2 VLANs...\"></status>"
				+ "<tableData title=\"All VLANs\" description=\"Table of All VLANs discovered\"><vlanView>"
				+ "<vlan vlanName=\"10\" vlanUuid=\"vlan-10\">"
				+ "<switch  display=\"sw-1.example\" uuid=\"sw-1\" bpl=\"1 / 1-3, 5,  2 / 1\"/>"
				+ "<switch  display=\"sw-2.example\" uuid=\"sw-2\" bpl=\"1 / 4\"/></vlan>"
				+ "<vlan vlanName=\"20\" vlanUuid=\"vlan-20\">"));
	}

	@Test
	public void probDiagViewAnswersItsPageWithoutSession() throws Exception {
		assertEquals("<dynamicView name=\"probDiagView\"/>", WebApp.get("/probDiagView", null));
	}

	@Test
	public void viewTitlesFollowTheBrowserLanguage() throws Exception {
		// A Japanese browser gets the translated title, while a French one gets the English title.
		assertTrue(WebApp.view("hsrpView", "ja", "</tableData>")
				.startsWith("<tableData title=\"すべての HSRP グループ\""));
		assertTrue(WebApp.view("dupipView", "fr", "</tableData>")
				.startsWith("<tableData title=\"Overlapping Address Domains\""));
	}

	@Test
	public void viewsOfAnEmptyTopologySayWhatIsMissing() throws Exception {
		// A file holding only a comment line makes each view answer its own error or warning in
		// place of a table.
		WebApp.useTopology("# nothing discovered\n");
		String dupip = WebApp.view("dupipView", "en", "</error>");
		// &#10; is the line break escaped inside the text attribute.
		assertTrue(dupip, dupip.startsWith("<error text=\"No overlapping address domains found in topology.&#10;"
				+ "To enable overlapping address domains"));
		assertTrue(WebApp.view("hsrpView", "en", "</warning>").startsWith("<warning title=\"No HSRP Groups\""
				+ " text=\"No HSRP Groups were found in topology."));
		assertTrue(WebApp.view("vlanView", "en", "</warning>").startsWith("<warning title=\"No VLANs Found\""));
	}

	@Test
	public void viewsKeepAnAddressWithoutItsNodeAndAPortWithoutABoard() throws Exception {
		// Interface if-9 belongs to a node gone that the file never lists, and one VLAN port has -
		// for its board.
		WebApp.useTopology("node sw-1 sw-1.example 104 2 4 2 10.0.0.1 198.51.100.1\n"
				+ "hsrp hsrp-1 10.1.1.1:1 2\niface if-9 gone 209 2 Gi0/9\naddress addr-9 if-9 10.1.1.4\n"
				+ "hsrpaddr hsrp-1 addr-9 5 1 90\nvlan vlan-20 20\nvlanport vlan-20 sw-1 - 0\nvlanport vlan-20 sw-1 2 7\n");
		String hsrp = WebApp.view("hsrpView", "en", "</tableData>");
		// The missing router shows as -, and its link carries null for label and uuid and 0 for
		// ovwId.
		assertTrue(hsrp, hsrp.contains("<router routerName=\"-\"><nodeDetailUrl>nodeDetails?label=null&amp;ovwId=0"
				+ "&amp;uuid=null</nodeDetailUrl><ipInterface ipAddr=\"10.1.1.4\" ovwId=\"209\""));
		String vlan = WebApp.view("vlanView", "en", "</tableData>");
		// The board-less port shows as Internal, ahead of the port on board 2.
		assertTrue(vlan, vlan.contains("<switch  display=\"sw-1.example\" uuid=\"sw-1\" bpl=\" Internal ,  2 / 7\"/>"));
	}

	@Test
	public void viewsOfAnUnreadableTopologyAnswerAnError() throws Exception {
		// A path naming no file makes every view fail with the same exception text.
		System.setProperty("nmtopology.db", "no/such/topology.txt");
		String message = " exception=\"Could not read the topology file no/such/topology.txt\"></error>";
		assertEquals("<error text=\"Could not get VLAN information.\"" + message,
				WebApp.view("vlanView", "en", "</error>"));
		assertEquals("<error text=\"No overlapping address domains found in topology.\"" + message,
				WebApp.view("dupipView", "en", "</error>"));
		// hsrpView answers the text that runPostPageWork sends when doPostPageWorkThread throws.
		assertEquals("<error text=\"Could not compute the view.\"" + message,
				WebApp.view("hsrpView", "en", "</error>"));
	}
}
