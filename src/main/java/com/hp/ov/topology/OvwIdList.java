package com.hp.ov.topology;

import com.hp.ov.nmtopology.ObjID;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The uuids of the topology objects that a view shows, so that their events reach it.
 */
public class OvwIdList {

	private final Set<String> nmTopoUuids = ConcurrentHashMap.newKeySet();

	public void rememberNmTopoUuid(ObjID objID) {
		nmTopoUuids.add(objID.getStringValue());
	}

	public boolean containsNmTopoUuid(String uuid) {
		return nmTopoUuids.contains(uuid);
	}
}
