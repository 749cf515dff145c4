package com.hp.ov.topology;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the registered views by name, and creates their proxies and object lists.
 */
public final class AppletProxyFactory {

	private static final Map<String, DynamicViewAppletProxyable> views = new ConcurrentHashMap<>();

	private AppletProxyFactory() {
	}

	public static void registerView(String viewName, DynamicViewAppletProxyable view) {
		views.put(viewName, view);
	}

	/**
	 * @return the view's proxy for this session, or null when no such view is registered.
	 */
	static DynamicViewAppletProxy createAppletProxy(String viewName, SessionParameters sessionParams) {
		DynamicViewAppletProxyable view = views.get(viewName);
		return view == null ? null : view.createAppletProxy(sessionParams);
	}

	static OvwIdList getObjectList(String viewName, BrowserInfo browserInfo) {
		return views.get(viewName).getObjectList(browserInfo);
	}
}
