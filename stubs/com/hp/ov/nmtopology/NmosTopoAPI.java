/*
 * Stands in for the topology server's client library: answers from the topology file named by
 * the nmtopology.db setting (default stubs/topology.txt), one record a line, as README.md sets out.
 */
package com.hp.ov.nmtopology;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NmosTopoAPI {

	private static String cachedFile;
	private static long cachedModified;
	private static List<String[]> cachedRecords;

	private final String file = System.getProperty("nmtopology.db", "stubs/topology.txt");

	public List<NmosNode> getAllNodes(IPLevel level, Integer rd) throws NmosTopoAPIException {
		List<NmosNode> nodes = new ArrayList<>();
		for (String[] r : records("node")) {
			if (Integer.parseInt(r[5]) == level.level && Integer.parseInt(r[6]) == rd.intValue()) {
				nodes.add(new NmosNode(r));
			}
		}
		return nodes;
	}

	public NmosNode getNodeByObjID(ObjID objID) throws NmosTopoAPIException {
		String[] r = record("node", objID.getStringValue());
		return r == null ? null : new NmosNode(r);
	}

	public NmosInterface getInterfaceByObjID(ObjID objID) throws NmosTopoAPIException {
		String[] r = record("iface", objID.getStringValue());
		return r == null ? null : new NmosInterface(r);
	}

	public Address getAddressByObjID(ObjID objID) throws NmosTopoAPIException {
		String[] r = record("address", objID.getStringValue());
		return r == null ? null : new Address(r);
	}

	public List<NmosHSRP> getAllHSRPs() throws NmosTopoAPIException {
		List<NmosHSRP> groups = new ArrayList<>();
		List<String[]> addressInfos = records("hsrpaddr");
		for (String[] r : records("hsrp")) {
			groups.add(hsrp(r, addressInfos));
		}
		return groups;
	}

	public NmosHSRP getHSRPByObjID(ObjID objID) throws NmosTopoAPIException {
		String[] r = record("hsrp", objID.getStringValue());
		return r == null ? null : hsrp(r, records("hsrpaddr"));
	}

	public List<NmosVlan> getAllVlans() throws NmosTopoAPIException {
		List<NmosVlan> vlans = new ArrayList<>();
		List<String[]> ports = records("vlanport");
		for (String[] r : records("vlan")) {
			Map<String, NmosVlanInfo> infos = new LinkedHashMap<>();
			for (String[] port : ports) {
				if (port[1].equals(r[1])) {
					NmosVlanInfo info = infos.get(port[2]);
					if (info == null) {
						info = new NmosVlanInfo(getNodeByObjID(new ObjID(port[2])));
						infos.put(port[2], info);
					}
					info.getVlanIFInfoList().add(new NmosVlanIFInfo("-".equals(port[3]) ? null : port[3], Integer.parseInt(port[4])));
				}
			}
			vlans.add(new NmosVlan(r, new ArrayList<>(infos.values())));
		}
		return vlans;
	}

	private static NmosHSRP hsrp(String[] r, List<String[]> addressInfos) {
		List<NmosHSRPAddressInfo> infos = new ArrayList<>();
		for (String[] a : addressInfos) {
			if (a[1].equals(r[1])) {
				infos.add(new NmosHSRPAddressInfo(a));
			}
		}
		return new NmosHSRP(r, infos);
	}

	String[] record(String type, String uuid) throws NmosTopoAPIException {
		for (String[] r : records(type)) {
			if (r[1].equals(uuid)) {
				return r;
			}
		}
		return null;
	}

	/**
	 * @return the file's records of that type, each split on white space; public for the
	 *         stand-in's other package.
	 */
	public List<String[]> records(String type) throws NmosTopoAPIException {
		List<String[]> records = new ArrayList<>();
		for (String[] r : readFile(file)) {
			if (r[0].equals(type)) {
				records.add(r);
			}
		}
		return records;
	}

	private static synchronized List<String[]> readFile(String file) throws NmosTopoAPIException {
		long modified = new File(file).lastModified();
		if (file.equals(cachedFile) && modified == cachedModified) {
			return cachedRecords;
		}
		List<String[]> records = new ArrayList<>();
		try (BufferedReader in = Files.newBufferedReader(new File(file).toPath(), StandardCharsets.UTF_8)) {
			String line;
			while ((line = in.readLine()) != null) {
				line = line.trim();
				if (line.length() > 0 && !line.startsWith("#")) {
					records.add(line.split("\\s+"));
				}
			}
		}
		catch (IOException e) {
			throw new NmosTopoAPIException("Could not read the topology file " + file, e);
		}
		cachedFile = file;
		cachedModified = modified;
		cachedRecords = records;
		return records;
	}
}
