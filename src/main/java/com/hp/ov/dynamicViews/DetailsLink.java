/*
 * Writes the link from a view's entry to the detail page of a node. The detail page itself lies
 * outside this project; the link is relative to the view.
 */
package com.hp.ov.dynamicViews;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class DetailsLink {

	private static final String DETAIL_PAGE = "nodeDetails";

	private DetailsLink() {
	}

	/**
	 * Appends &lt;element&gt;link&lt;/element&gt;, the link carrying label, ovwId and uuid as
	 * query values.
	 */
	public static void appendHrefLink(StringBuffer sb, String element, String label, int ovwId,
			String uuid) {
		sb.append("<").append(element).append(">").append(DETAIL_PAGE)
				.append("?label=").append(encode(label))
				.append("&amp;ovwId=").append(ovwId)
				.append("&amp;uuid=").append(encode(uuid))
				.append("</").append(element).append(">");
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		}
		catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
