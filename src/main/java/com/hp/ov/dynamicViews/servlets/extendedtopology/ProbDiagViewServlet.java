/*
 * Registers the shared DynamicViewServlet behaviour under the view name "probDiagView", adding
 * nothing else.
 */
package com.hp.ov.dynamicViews.servlets.extendedtopology;

import com.hp.ov.topology.DynamicViewServlet;

public final class ProbDiagViewServlet extends DynamicViewServlet {

	public ProbDiagViewServlet() {
		super("probDiagView"); //$NON-NLS-1$
	}
}
