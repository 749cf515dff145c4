/*
 * Registers the overlapping address domain view with AppletProxyFactory under the servlet's name.
 * Supplies the topology object list for the view and creates a new DupIPViewAppletProxy for each
 * session.
 */
package com.hp.ov.dynamicViews.servlets.extendedtopology;

import com.hp.ov.topology.AppletProxyFactory;
import com.hp.ov.topology.BrowserInfo;
import com.hp.ov.topology.DynamicViewAppletProxy;
import com.hp.ov.topology.DynamicViewAppletProxyable;
import com.hp.ov.topology.DynamicViewServlet;
import com.hp.ov.topology.OvwIdList;
import com.hp.ov.topology.SessionParameters;
import com.hp.ov.topology.Topology;

public final class DupIPViewServlet extends DynamicViewServlet implements
		DynamicViewAppletProxyable {

	public DupIPViewServlet() {
		super("dupipView");
	}

	/**
	 * init method for servlet
	 */
	public void init() {
		// Registration hands this instance to the factory, which is how createAppletProxy and
		// getObjectList become reachable for the view.
		AppletProxyFactory.registerView(getMyServletName(), this);
	}

	/**
	 * Return all ObjID's of interest in Topology
	 */
	public OvwIdList getObjectList(final BrowserInfo browserInfo) {
		return new Topology(false, browserInfo);
	}

	/**
	 * This is where the overlapping address domain applet proxy is created.
	 * 
	 * @param sessionParams
	 *            parameters related to the current session.
	 * 
	 * @return a corresponding applet proxy for this view.
	 */
	public DynamicViewAppletProxy createAppletProxy(
			final SessionParameters sessionParams) {
		// Each proxy gets a newly constructed servlet, not this registered instance.
		return new DupIPViewAppletProxy(new DupIPViewServlet(), sessionParams);
	}

}
