package com.hp.ov.topology;

/**
 * A view that AppletProxyFactory can run: it lists the objects of interest and creates a proxy
 * for each session.
 */
public interface DynamicViewAppletProxyable {

	OvwIdList getObjectList(BrowserInfo browserInfo);

	DynamicViewAppletProxy createAppletProxy(SessionParameters sessionParams);
}
