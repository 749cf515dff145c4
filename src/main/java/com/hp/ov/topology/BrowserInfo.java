package com.hp.ov.topology;

import com.hp.ov.dynamicViews.servlets.extendedtopology.MsgHandler;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * What the framework knows of the browser that asked for a view: its locale.
 */
public final class BrowserInfo {

	private final Locale browserLocale;

	public BrowserInfo(Locale browserLocale) {
		this.browserLocale = browserLocale;
	}

	public Locale getBrowserLocale() {
		return browserLocale;
	}

	/**
	 * @return the bundle of the views' texts for the browser's locale, or null for English.
	 */
	public ResourceBundle getResourceBundle() {
		return MsgHandler.getResourceBundle(getBrowserLocale());
	}
}
