/*
 * At servlet initialization, starts the DynamicViewServlet spmd interface, then event listening,
 * then topology preloading; it overrides no request handlers, so its work is all in init.
 */
package com.hp.ov.dynamicViews.servlets.extendedtopology;

import com.hp.ov.topology.Debug;
import com.hp.ov.topology.DynamicViewServlet;
import com.hp.ov.topology.PreloadTopo;

import javax.servlet.http.HttpServlet;

public final class PreloadTopoServlet extends HttpServlet {

	@Override
    public void init() {

		if (Debug.isStatus()) {
			Debug.status("PreloadTopoServlet.init(): Initializing connection to pmd for events."); //$NON-NLS-1$
		}
		
		DynamicViewServlet.startSpmdInterface();
		
		DynamicViewServlet.listenForEvents();
		
		PreloadTopo.preload();
    }
}
