package com.hp.ov.topology;

import com.hp.ov.nmtopology.ObjID;

/**
 * A status box of a dynamic view. No view here reads its values back, so it keeps none.
 */
public class DynamicStatusObj {

	public DynamicStatusObj(int statusNum, ObjID superMapObjID, String superMapName,
			String linkLabel, String style, String localeStr) {
	}
}
