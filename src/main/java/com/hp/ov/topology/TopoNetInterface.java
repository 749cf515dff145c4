package com.hp.ov.topology;

import com.hp.ov.nmtopology.NmosInterface;

/**
 * An interface as a view shows it: its label and status.
 */
public final class TopoNetInterface {

	private final NmosInterface nmosInterface;

	TopoNetInterface(NmosInterface nmosInterface) {
		this.nmosInterface = nmosInterface;
	}

	public String getLabel() {
		return nmosInterface.getLabel();
	}

	public int getStatusNum() {
		return nmosInterface.getStatus();
	}
}
