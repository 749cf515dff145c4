/*
 * The program's log, written through java.util.logging under the logger "com.hp.ov.topology".
 * Levels: error SEVERE, warning WARNING, status INFO, info FINE, debug FINER.
 */
package com.hp.ov.topology;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Debug {

	private static final Logger LOG = Logger.getLogger("com.hp.ov.topology");

	private Debug() {
	}

	public static boolean isStatus() {
		return LOG.isLoggable(Level.INFO);
	}

	public static boolean isInfo() {
		return LOG.isLoggable(Level.FINE);
	}

	public static boolean isDbg() {
		return LOG.isLoggable(Level.FINER);
	}

	public static void error(String msg) {
		LOG.severe(msg);
	}

	public static void warning(String msg) {
		LOG.warning(msg);
	}

	public static void warning(String msg, Throwable t) {
		LOG.log(Level.WARNING, msg, t);
	}

	public static void status(String msg) {
		LOG.info(msg);
	}

	public static void status(String msg, Throwable t) {
		LOG.log(Level.INFO, msg, t);
	}

	public static void info(String msg) {
		LOG.fine(msg);
	}

	public static void debug(String msg) {
		LOG.finer(msg);
	}
}
