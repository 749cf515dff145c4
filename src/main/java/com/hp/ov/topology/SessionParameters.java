package com.hp.ov.topology;

/**
 * The parameters of one browser session of a view: its id and its browser.
 */
public final class SessionParameters {

	private final String sessionId;
	private final BrowserInfo browserInfo;

	public SessionParameters(String sessionId, BrowserInfo browserInfo) {
		this.sessionId = sessionId;
		this.browserInfo = browserInfo;
	}

	public String getSessionId() {
		return sessionId;
	}

	public BrowserInfo getBrowserInfo() {
		return browserInfo;
	}
}
