/*
 * Stands in for the topology server's client library: layer 2 paths, the shortest over the
 * topology file's link records. A router lies inside a path only when crossing routers is asked
 * for; no path, an unknown end or an unreadable file give empty text.
 */
package com.hp.ov.nmtopology;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class NmosNative {

	private final NmosTopoAPI topoApi = new NmosTopoAPI();

	/**
	 * @return the path between the nodes of two addresses, never through a router.
	 */
	public String getL2PathXML(String beginAddress, String endAddress) {
		try {
			return pathXML(nodeOfAddress(beginAddress), nodeOfAddress(endAddress), false);
		}
		catch (NmosTopoAPIException e) {
			return "";
		}
	}

	/**
	 * @return the path between two nodes named so, through routers only when crossRouter is true.
	 */
	public String getL2PathBetweenNodesXML(String beginName, String endName, Boolean crossRouter) {
		try {
			return pathXML(nodeNamed(beginName), nodeNamed(endName), crossRouter.booleanValue());
		}
		catch (NmosTopoAPIException e) {
			return "";
		}
	}

	private String nodeNamed(String name) throws NmosTopoAPIException {
		for (String[] r : topoApi.records("node")) {
			if (r[2].equals(name)) {
				return r[1];
			}
		}
		return null;
	}

	private String nodeOfAddress(String ip) throws NmosTopoAPIException {
		for (String[] r : topoApi.records("address")) {
			if (r[3].equals(ip)) {
				String[] iface = topoApi.record("iface", r[2]);
				return iface == null ? null : iface[2];
			}
		}
		return null;
	}

	private String pathXML(String begin, String end, boolean crossRouter) throws NmosTopoAPIException {
		if (begin == null || end == null) {
			return "";
		}
		List<String[]> links = topoApi.records("link");
		Map<String, String> previous = new HashMap<>();
		previous.put(begin, null);
		Deque<String> queue = new ArrayDeque<>();
		queue.add(begin);
		while (!queue.isEmpty() && !previous.containsKey(end)) {
			String node = queue.remove();
			if (!node.equals(begin) && !crossRouter && topoApi.getNodeByObjID(new ObjID(node)).isRouter()) {
				continue;
			}
			for (String[] link : links) {
				String next = link[1].equals(node) ? link[2] : link[2].equals(node) ? link[1] : null;
				if (next != null && !previous.containsKey(next)) {
					previous.put(next, node);
					queue.add(next);
				}
			}
		}
		if (!previous.containsKey(end)) {
			return "";
		}
		LinkedList<String> path = new LinkedList<>();
		for (String node = end; node != null; node = previous.get(node)) {
			path.addFirst(node);
		}
		StringBuffer sb = new StringBuffer();
		for (String uuid : path) {
			sb.append("\t\t<node name=\"").append(topoApi.getNodeByObjID(new ObjID(uuid)).getName())
					.append("\" uuid=\"").append(uuid).append("\"/>\n");
		}
		return sb.toString();
	}
}
