package com.hp.ov.topology;

/**
 * A view servlet whose object list is a Topology. It registers itself as its view when it starts.
 */
public abstract class TopoDynamicViewServlet extends DynamicViewServlet implements
		DynamicViewAppletProxyable {

	public TopoDynamicViewServlet(String myServletName) {
		super(myServletName);
	}

	@Override
	public void init() {
		AppletProxyFactory.registerView(getMyServletName(), this);
	}

	public OvwIdList getObjectList(BrowserInfo browserInfo) {
		return new Topology(false, browserInfo);
	}
}
