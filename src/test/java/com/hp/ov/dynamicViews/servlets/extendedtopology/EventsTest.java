package com.hp.ov.dynamicViews.servlets.extendedtopology;

import static org.junit.Assert.assertEquals;

import com.hp.ov.topology.DynamicViewServlet;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.BeforeClass;
import org.junit.Test;

public class EventsTest {

	@BeforeClass
	public static void start() throws Exception {
		WebApp.start();
	}

	@Test
	public void anHsrpChangeOfAShownGroupReachesTheView() throws Exception {
		String session = WebApp.open("hsrpView", "en");
		WebApp.pollUntil("hsrpView", session, "</tableData>");
		// The listener matches field 3 of each line, here hsrp-1, against the view's uuids; only
		// the last line passes every check, so any earlier message would break the assertion.
		WebApp.pmd.write("11 - - hsrp-1 - 12 0 - 3 - 6\n" // not an HSRP group
				+ "11 - - hsrp-9 - 11 0 - 3 - 6\n" // not shown
				+ "5 - - hsrp-1 - 11 0 - 3 - 6\n" // not an event the view wants
				+ "11 - - hsrp-1 - 11 4 - 3 - 6\n" // not a state, certainty or priority
				+ "11 - - hsrp-1 - eleven 0 - 3 - 6\n" // throws, and the next line is read
				+ "11 - - hsrp-1 - 11 0 - 3 - 6\n");
		WebApp.pmd.flush();
		assertEquals("<attributeChange entityType=\"11\" attributeType=\"0\" uuid=\"hsrp-1\" value1=\"3\""
				+ " value2=\"6\"></attributeChange>", WebApp.pollUntil("hsrpView", session, "</attributeChange>"));
	}

	@Test
	public void withoutTheEventDaemonTheViewsGoOn() throws Exception {
		String port = System.getProperty("pmd.port");
		// The socket is closed when this block ends, so connecting to its free port is expected to
		// fail.
		try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			System.setProperty("pmd.port", String.valueOf(closed.getLocalPort()));
		}
		try {
			DynamicViewServlet.startSpmdInterface();
		}
		finally {
			System.setProperty("pmd.port", port);
		}
		assertEquals("<dynamicView name=\"probDiagView\"/>", WebApp.get("/probDiagView", null));
	}
}
