package com.hp.ov.topology;

import hp.ov.util.XMLutil;

/**
 * The server side of one browser session of a view. It computes the view on its own thread and
 * queues what it has to tell the browser as messages, which the browser polls.
 */
public abstract class DynamicViewAppletProxy {

	protected final BrowserInfo browserInfo;
	private final OvwIdList ovwIdList;
	private final StringBuffer messages = new StringBuffer();

	/**
	 * @param option1 a flag whose meaning no view here needs; taken and left unused.
	 * @param option2 likewise.
	 */
	public DynamicViewAppletProxy(DynamicViewServlet servlet, SessionParameters sessionParams,
			boolean option1, boolean option2) {
		browserInfo = sessionParams.getBrowserInfo();
		ovwIdList = AppletProxyFactory.getObjectList(servlet.getMyServletName(), browserInfo);
	}

	/**
	 * Computes the view and sends it to the browser.
	 */
	protected abstract void doPostPageWorkThread() throws Exception;

	final void runPostPageWork() {
		try {
			doPostPageWorkThread();
		}
		catch (Exception e) {
			Debug.warning("Could not compute the view", e);
			sendErrorMsg("Could not compute the view.", e);
		}
	}

	protected OvwIdList getOvwIdList() {
		return ovwIdList;
	}

	/**
	 * @return true when the event's source is one of the objects that the view shows.
	 */
	protected boolean isNmTopoStatusEventWanted(String srcUUID, int eventID) {
		return getOvwIdList().containsNmTopoUuid(srcUUID);
	}

	public void processNmTopoAttrEvent(TopoStatusEvent tse) {
	}

	protected void sendTablePresenterDataMsg(String title, String description, String xml) {
		queue("tableData", xml, new String[] { "title", title, "description", description });
	}

	protected void sendErrorMsg(String text) {
		queue("error", "", new String[] { "text", text });
	}

	protected void sendErrorMsg(String text, Exception e) {
		queue("error", "", new String[] { "text", text, "exception", e.getMessage() });
	}

	protected void sendWarnMsg(String title, String text) {
		queue("warning", "", new String[] { "title", title, "text", text });
	}

	protected void updateStatusMsg(String text) {
		queue("status", "", new String[] { "text", text });
	}

	protected void sendNmTopoAttributeChgMsg(String entityType, String attributeType, String uuid,
			String value1, String value2) {
		queue("attributeChange", "", new String[] { "entityType", entityType,
				"attributeType", attributeType, "uuid", uuid, "value1", value1, "value2", value2 });
	}

	private void queue(String element, String content, String[] attributes) {
		StringBuffer sb = new StringBuffer(XMLutil.openElementWithAttribute(element));
		for (int i = 0; i < attributes.length; i += 2) {
			sb.append(XMLutil.addAttribute(attributes[i], attributes[i + 1]));
		}
		sb.append(XMLutil.closeElement()).append(content);
		XMLutil.appendEndElement(sb, element);
		synchronized (messages) {
			messages.append(sb);
		}
	}

	/**
	 * @return the messages queued since the last call, oldest first; the queue is emptied.
	 */
	final String takeMessages() {
		synchronized (messages) {
			String queued = messages.toString();
			messages.setLength(0);
			return queued;
		}
	}
}
