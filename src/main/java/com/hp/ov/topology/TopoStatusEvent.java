package com.hp.ov.topology;

/**
 * One event line of the event daemon: "&lt;eventId&gt; &lt;value1&gt; &lt;value2&gt; ...".
 */
public final class TopoStatusEvent {

	private final String line;
	private final String[] fields;

	TopoStatusEvent(String line) {
		this.line = line;
		fields = line.trim().split("\\s+");
	}

	int getEventId() {
		return Integer.parseInt(fields[0]);
	}

	/**
	 * @return value n of the event, n from 1.
	 */
	public String getPositionalValue(int n) {
		return fields[n];
	}

	public String toLongString() {
		return line;
	}
}
