package com.hp.ov.dynamicViews.servlets.extendedtopology;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Starts src/main/webapp once for all tests, in-process on a free loopback port, after a
 * ServerSocket of its own that stands in for the event daemon.
 */
final class WebApp {

	/** The event daemon's side of the connection that the web application opened. */
	static Writer pmd;
	private static int port;

	static synchronized void start() throws Exception {
		if (port != 0) {
			return;
		}
		ServerSocket daemon = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		System.setProperty("pmd.host", daemon.getInetAddress().getHostAddress());
		System.setProperty("pmd.port", String.valueOf(daemon.getLocalPort()));
		Server server = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		WebAppContext context = new WebAppContext("src/main/webapp", "/");
		context.setParentLoaderPriority(true);
		server.setHandler(context);
		server.start();
		port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		pmd = new OutputStreamWriter(daemon.accept().getOutputStream(), StandardCharsets.UTF_8);
	}

	static String get(String path, String acceptLanguage) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
		if (acceptLanguage != null) {
			c.setRequestProperty("Accept-Language", acceptLanguage);
		}
		try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
			return s.useDelimiter("\\A").next();
		}
	}

	/** Opens the view's page and answers the session id in it. */
	static String open(String view, String acceptLanguage) throws Exception {
		Matcher m = Pattern.compile("session=\"(\\d+)\"").matcher(get("/" + view, acceptLanguage));
		m.find();
		return m.group(1);
	}

	/** Polls the session until its messages hold the text, and answers all of them. */
	static String pollUntil(String view, String session, String text) throws Exception {
		StringBuilder all = new StringBuilder();
		for (long end = System.currentTimeMillis() + 10000; all.indexOf(text) < 0
				&& System.currentTimeMillis() < end; Thread.sleep(20)) {
			String messages = get("/" + view + "?session=" + session, null);
			all.append(messages, "<messages>".length(), messages.length() - "</messages>".length());
		}
		return all.toString();
	}

	/** Opens the view and answers its messages up to and with the text. */
	static String view(String view, String acceptLanguage, String text) throws Exception {
		return pollUntil(view, open(view, acceptLanguage), text);
	}

	/** Points the topology stand-in at a new file holding the text. */
	static void useTopology(String text) throws Exception {
		File file = File.createTempFile("topology", ".txt");
		file.deleteOnExit();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		System.setProperty("nmtopology.db", file.getPath());
	}
}
