/*
 * Builds the pieces of XML that the views and the framework write: start and end tags, an element
 * opened for attributes, escaped attributes, and the closing of an attribute list.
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
	 * @return the attribute with its value escaped; line breaks are kept as character references.
	 */
	public static String addAttribute(String name, String value) {
		String text = String.valueOf(value);
		StringBuffer sb = new StringBuffer(" " + name + "=\"");
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&':  sb.append("&amp;");  break;
				case '<':  sb.append("&lt;");   break;
				case '>':  sb.append("&gt;");   break;
				case '"':  sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				case '\n': sb.append("&#10;");  break;
				default:   sb.append(c);
			}
		}
		return sb.append('"').toString();
	}
}
