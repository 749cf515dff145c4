/*
 * Binds the dynamic view name "vlanView" and supplies a VLANViewAppletProxy for each session that
 * asks for one.
 */
package com.hp.ov.dynamicViews.servlets.extendedtopology;

import com.hp.ov.topology.DynamicViewAppletProxy;
import com.hp.ov.topology.SessionParameters;
import com.hp.ov.topology.TopoDynamicViewServlet;

public final class VLANViewServlet extends TopoDynamicViewServlet {

	public VLANViewServlet() {
		super("vlanView"); //$NON-NLS-1$
	}

	@Override
    public DynamicViewAppletProxy createAppletProxy(SessionParameters sessionParams) {
		// Hands the proxy a freshly constructed VLANViewServlet rather than this instance.
		return new VLANViewAppletProxy(new VLANViewServlet(), sessionParams);
	}
}
