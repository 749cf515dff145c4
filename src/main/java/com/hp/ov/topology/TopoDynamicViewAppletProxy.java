package com.hp.ov.topology;

/**
 * A proxy of a view whose object list is the session's Topology.
 */
public abstract class TopoDynamicViewAppletProxy extends DynamicViewAppletProxy {

	public TopoDynamicViewAppletProxy(TopoDynamicViewServlet servlet, SessionParameters sessionParams) {
		super(servlet, sessionParams, false, false);
	}

	/**
	 * The five flags have no meaning that a view here needs; they are taken and left unused.
	 */
	public TopoDynamicViewAppletProxy(DynamicViewServlet servlet, SessionParameters sessionParams,
			boolean option1, boolean option2, boolean option3, boolean option4, boolean option5) {
		super(servlet, sessionParams, option1, option2);
	}

	public Topology getTopology() {
		return (Topology) getOvwIdList();
	}
}
