package com.hp.ov.dynamicViews.servlets.extendedtopology;

import com.hp.ov.nmtopology.NmosVlan;

import java.util.Comparator;

/**
 * Sorts a list of VLAN names using NmosVlan.compareVLANnames().
 */
final class SortVLANs implements Comparator {

	@Override
    public int compare(Object vlan1, Object vlan2) {
		return NmosVlan.compareVLANnames((String) vlan1, (String) vlan2);
	}
}
