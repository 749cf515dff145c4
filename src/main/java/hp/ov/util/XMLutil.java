/*
 * Builds the pieces of XML that the views and the framework write: start and end tags, an element
 * opened for attributes, escaped attributes and text, and the closing of an attribute list.
 */
package hp.ov.util;

public final class XMLutil {

	private XMLutil() {
	}

	public static String makeStartElement(String name) {
		return "<" + name + ">";
	}

	public static String makeEndElement(String name) {
		return "</" + name + ">";
	}

	public static void appendStartElement(StringBuffer sb, String name) {
		sb.append(makeStartElement(name));
	}

	public static void appendEndElement(StringBuffer sb, String name) {
		sb.append(makeEndElement(name));
	}

	/**
	 * @return the start of an element whose attributes follow and whose list closeElement() ends.
	 */
	public static String openElementWithAttribute(String name) {
		return "<" + name;
	}

	public static String closeElement() {
		return ">";
	}

	/**
	 * @return the attribute with its value escaped by escapeXml.
	 */
	public static String addAttribute(String name, String value) {
		return " " + name + "=\"" + escapeXml(value) + "\"";
	}

	/**
	 * Escapes XML special characters so request text can be echoed safely; line breaks become
	 * character references, so that attribute values keep them.
	 */
	public static String escapeXml(String text) {
		if (text == null) return "null";
		StringBuffer escaped = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&':  escaped.append("&amp;");  break;
				case '<':  escaped.append("&lt;");   break;
				case '>':  escaped.append("&gt;");   break;
				case '"':  escaped.append("&quot;"); break;
				case '\'': escaped.append("&apos;"); break;
				case '\n': escaped.append("&#10;");  break;
				default:   escaped.append(c);
			}
		}
		return escaped.toString();
	}
}
