package com.hp.ov.topology;

import hp.ov.util.XMLutil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The servlet of a dynamic view. Without a session parameter it answers the view's page and
 * starts the view's proxy for a new session; with one it answers the messages that the session's
 * proxy has queued since the last poll. It also carries the events of the event daemon (pmd) to
 * every live proxy.
 */
public class DynamicViewServlet extends HttpServlet {

	private static final Map<String, DynamicViewAppletProxy> proxies = new ConcurrentHashMap<>();
	private static final AtomicInteger lastSessionId = new AtomicInteger();
	private static BufferedReader pmdReader;

	private final String myServletName;

	public DynamicViewServlet(String myServletName) {
		this.myServletName = myServletName;
	}

	public String getMyServletName() {
		return myServletName;
	}

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		answer(req, resp);
	}

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		answer(req, resp);
	}

	private void answer(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		StringBuffer sb = new StringBuffer();
		String session = req.getParameter("session");
		if (session != null) {
			DynamicViewAppletProxy proxy = proxies.get(session);
			XMLutil.appendStartElement(sb, "messages");
			if (proxy != null) {
				sb.append(proxy.takeMessages());
			}
			XMLutil.appendEndElement(sb, "messages");
		}
		else {
			SessionParameters sessionParams = new SessionParameters(
					String.valueOf(lastSessionId.incrementAndGet()), new BrowserInfo(req.getLocale()));
			DynamicViewAppletProxy proxy = AppletProxyFactory.createAppletProxy(myServletName,
					sessionParams);
			sb.append(XMLutil.openElementWithAttribute("dynamicView"));
			sb.append(XMLutil.addAttribute("name", myServletName));
			if (proxy != null) {
				proxies.put(sessionParams.getSessionId(), proxy);
				new Thread(proxy::runPostPageWork, myServletName + " " + sessionParams.getSessionId())
						.start();
				sb.append(XMLutil.addAttribute("session", sessionParams.getSessionId()));
			}
			sb.append("/>");
		}
		resp.setContentType("text/xml;charset=UTF-8");
		resp.getWriter().print(sb);
	}

	/**
	 * Opens the connection to the event daemon at the pmd.host and pmd.port settings. When it
	 * cannot, the views go on without events.
	 */
	public static void startSpmdInterface() {
		try {
			Socket socket = new Socket(System.getProperty("pmd.host", "localhost"),
					Integer.parseInt(System.getProperty("pmd.port")));
			pmdReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
		}
		catch (Exception e) {
			Debug.warning("Could not connect to pmd; the views go on without events", e);
		}
	}

	/**
	 * Reads the events of the connection to the event daemon on a daemon thread, one a line, and
	 * hands each to every live proxy that wants it.
	 */
	public static void listenForEvents() {
		final BufferedReader reader = pmdReader;
		if (reader == null) {
			return;
		}
		Thread listener = new Thread(() -> {
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					try {
						TopoStatusEvent event = new TopoStatusEvent(line);
						for (DynamicViewAppletProxy proxy : proxies.values()) {
							if (proxy.isNmTopoStatusEventWanted(event.getPositionalValue(3),
									event.getEventId())) {
								proxy.processNmTopoAttrEvent(event);
							}
						}
					}
					catch (Exception e) {
						Debug.warning("Could not process the event " + line, e);
					}
				}
			}
			catch (IOException e) {
				Debug.warning("Lost the connection to pmd", e);
			}
		}, "pmd events");
		listener.setDaemon(true);
		listener.start();
	}
}
