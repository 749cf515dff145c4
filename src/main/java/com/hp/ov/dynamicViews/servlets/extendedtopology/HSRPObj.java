/*
 * Status object for an HSRP box; the status number, super map identity, link label, style and
 * locale are passed unchanged to DynamicStatusObj.
 */
package com.hp.ov.dynamicViews.servlets.extendedtopology;

import com.hp.ov.nmtopology.ObjID;
import com.hp.ov.topology.BrowserInfo;
import com.hp.ov.topology.DynamicStatusObj;

class HSRPObj extends DynamicStatusObj {
	/**
	 * Constructor for HSRP box Objects
	 */
	public HSRPObj(BrowserInfo browserInfo, int statusNum, ObjID superMapObjID,
			String superMapName, String linkLabel, String style, String localeStr) {
		super(statusNum, superMapObjID, superMapName, linkLabel, style,
				localeStr);
	}
}
