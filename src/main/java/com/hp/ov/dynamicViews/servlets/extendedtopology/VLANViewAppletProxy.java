/*
 * Builds the "All VLANs" table: it reads every VLAN from the session's Topology and renders one
 * XML document of vlan elements. Each vlan element has switch children whose bpl attribute lists
 * that node's board/port pairs in the VLAN. The document goes to the client table presenter with a
 * localized title and description. Control runs doPostPageWorkThread → appendAllVLANsTableXml →
 * appendVLANtable → appendXMLtableEntry → appendPortsForSwitchInVlan → addBoardAndPorts, and every
 * step writes into the same StringBuffer. An empty VLAN list yields a warning instead of a table,
 * and an NmosTopoAPIException yields an error message.
 */
package com.hp.ov.dynamicViews.servlets.extendedtopology;

import com.hp.ov.nmtopology.NmosTopoAPIException;
import com.hp.ov.nmtopology.NmosVlan;
import com.hp.ov.nmtopology.NmosVlanIFInfo;
import com.hp.ov.nmtopology.NmosVlanInfo;
import com.hp.ov.topology.BrowserInfo;
import com.hp.ov.topology.Debug;
import com.hp.ov.topology.SessionParameters;
import com.hp.ov.topology.TopmdException;
import com.hp.ov.topology.TopoDynamicViewAppletProxy;
import com.hp.ov.topology.TopoDynamicViewServlet;
import com.hp.ov.topology.Topology;

import hp.ov.util.XMLutil;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

final class VLANViewAppletProxy extends TopoDynamicViewAppletProxy {
	
	public VLANViewAppletProxy(TopoDynamicViewServlet servlet, SessionParameters sessionParams) {
		super(servlet, sessionParams);
	}

	@Override
    protected void doPostPageWorkThread() throws TopmdException {
    	
    	Topology topo = getTopology();
    	StringBuffer sb = new StringBuffer();
    	// Only NmosTopoAPIException is caught here; any other exception raised while building the
    	// table, including the declared TopmdException, propagates to the caller.
    	try {
    		// False means no VLANs were found and a warning has already been sent, so no table
    		// message follows.
    		if (!appendAllVLANsTableXml(sb, topo)) {
    			return;
    		}
    	}
    	catch (NmosTopoAPIException netapie) {
    		sendErrorMsg(MsgHandler.getString(browserInfo.getResourceBundle(), 8,
    				     "Could not get VLAN information."), netapie); //$NON-NLS-1$
    		return;
    	}
    	
    	// The whole buffer, from the vlanView start element to its end element, goes out as one
    	// message, with keys 12 and 13 giving the title and description and English text passed
    	// alongside each key.
    	sendTablePresenterDataMsg(MsgHandler.getString(browserInfo.getResourceBundle(), 12,
    			                  "All VLANs"), //$NON-NLS-1$
    			                  MsgHandler.getString(browserInfo.getResourceBundle(),
    			                  13, "Table of All VLANs discovered"), //$NON-NLS-1$
    			                  sb.toString());	
    }
    	
	/**
	 * Groups one node's VLAN interfaces by board id into a TreeSet of BoardAndPorts, then writes
	 * the bpl text. For example, interfaces (board "1", port 3), (board "1", port 5) and (board
	 * "2", port 1) give two entries, with ports 3 and 5 on board "1". TreeSet without a comparator
	 * requires BoardAndPorts to be Comparable.
	 */
	private static void appendPortsForSwitchInVlan(StringBuffer sb,
			                                       NmosVlanInfo nmosVlanInfo,
			                                       BrowserInfo browserInfo) {
		
		if (Debug.isInfo()) {
			Debug.info("appendPortsForSwitchInVlan()" + " nmosVlanInfo:" + nmosVlanInfo); //$NON-NLS-1$ //$NON-NLS-2$
		}

		List vlanIFinfoList = nmosVlanInfo.getVlanIFInfoList();
		// tree set orders based on compare function so no need to sort
		TreeSet boardAndPortsSet = new TreeSet(); 
		Iterator iterator = vlanIFinfoList.iterator();

		while (iterator.hasNext()) {
			NmosVlanIFInfo vlanIFInfo = (NmosVlanIFInfo) iterator.next();
			
			if (Debug.isDbg())
			    Debug.debug("appendPortsForSwitchInVlan()" + " vlanIFInfo:" + vlanIFInfo); //$NON-NLS-1$ //$NON-NLS-2$
			String boardStr = vlanIFInfo.getBoardId();
			BoardAndPorts boardAndPorts = null;
            
			// get the entry for the board
			Iterator boardAndPortsIter = boardAndPortsSet.iterator();
			while (boardAndPortsIter.hasNext()) {
				BoardAndPorts tmpBoardAndPorts = (BoardAndPorts) boardAndPortsIter.next();
				String tmpBrdStr = tmpBoardAndPorts.getBoardId();
				// Null-tolerant equality, so every interface without a board id collects into a
				// single entry.
				if (tmpBrdStr == null ? boardStr == null : tmpBrdStr.equals(boardStr)) {
					boardAndPorts = tmpBoardAndPorts;
					break; // from loop
				}
			}
			// if the entry doesn't exist in the boardAndPortsSet, create it and add it
			// to the boardAndPortsSet.
			if (boardAndPorts == null) {
				// First interface seen for this board; later interfaces on the same board are
				// found by the linear scan above.
				boardAndPorts = new BoardAndPorts(boardStr);
				boardAndPortsSet.add(boardAndPorts);
			}

			// add the port to this board's ports
			boardAndPorts.addPort(vlanIFInfo.getPortNumber());
		}

		addBoardAndPorts(sb, browserInfo, boardAndPortsSet);
	}
	
	/**
	 * Appends board and ports to the StringBuffer.
	 * 
	 * @param sb The StringBuffer to append to
	 * @param browserInfo BrowserInfo used to load localized labels
	 * @param boardAndPortsSet TreeSet of BoardAndPorts objects.
	 */
	private static void addBoardAndPorts(StringBuffer sb,
			                             BrowserInfo browserInfo,
			                             TreeSet boardAndPortsSet) {
		// Puts the separator ",  " before every entry except the first, so two boards give "A /
		// pA,  B / pB".
		boolean afterFirst = false;
		Iterator iterator = boardAndPortsSet.iterator();
		while (iterator.hasNext()) {
			BoardAndPorts boardAndPorts = (BoardAndPorts) iterator.next();
			if (afterFirst) {
				sb.append(",  "); //$NON-NLS-1$
			}
			else {
				afterFirst = true;
			}
			
			// If there is no board and the port is zero, then we display
			// "Internal"
			if ((boardAndPorts.getBoardId() == null)
					&& (boardAndPorts.getPortStrs().equals("0")) ) { //$NON-NLS-1$
				// Key 7 supplies the localized label; a null board with any other port text falls
				// to the else branch, where StringBuffer appends "null" for the board.
				sb.append(MsgHandler.getString(browserInfo.getResourceBundle(), 7, " Internal ")); //$NON-NLS-1$
			}
			else {
				sb.append(boardAndPorts.getBoardId());
				sb.append(" / "); //$NON-NLS-1$
				sb.append(boardAndPorts.getPortStrs());
			}
		}
	}
	
	
	/**
	 * Returns false, leaving sb untouched, when the topology has no VLANs and the warning (keys 15
	 * and 16) has been sent; otherwise it appends the full table and returns true.
	 */
	private boolean appendAllVLANsTableXml(StringBuffer sb, Topology top)
	                                                 throws NmosTopoAPIException {
		
		BrowserInfo bi = top.getBrowserInfo();
		List vlans = top.getAllVlans(); // vlan objects
		if (vlans.size() == 0) {
			sendWarnMsg(MsgHandler.getString(bi.getResourceBundle(), 15,
					                        "No VLANs Found"), //$NON-NLS-1$
					                        MsgHandler.getString(bi.getResourceBundle(), 16,
					                        "No VLANs were found in the discovered topology.\nPlease verify that you have VLANs in your network topology by running:\n  $OV_MAIN_PATH/support/NM/ovet_topoquery getAllVlans")); //$NON-NLS-1$
			return false;
		}
		
		
	    MessageFormat formatter = new MessageFormat("Computing view for {0} VLANs..."); //$NON-NLS-1$
	    // With 42 VLANs the status reads "Computing view for 42 VLANs..."; MessageFormat formats
	    // the Long with locale grouping, so 1500 shows as "1,500" in a US locale.
	    updateStatusMsg(formatter.format(new Object[] { new Long(vlans.size()) }));
	    
	    appendVLANtable(sb, bi, vlans);
	    return true;
	}
	
	/**
	 * Wraps one entry per NmosVlan, in list order, inside a single vlanView element.
	 */
	private void appendVLANtable(StringBuffer sb,
			                     BrowserInfo bi,
			                     List vlans) throws NmosTopoAPIException {
		
		XMLutil.appendStartElement(sb, "vlanView"); //$NON-NLS-1$
		NmosVlan vlan;

		Iterator iterator = vlans.iterator();
		while (iterator.hasNext()) {
			vlan = (NmosVlan) iterator.next();
			appendXMLtableEntry(sb, bi, vlan);
		}
		XMLutil.appendEndElement(sb, "vlanView"); //$NON-NLS-1$
	}

	/**
	 * Writes one vlan element for the VLAN; an empty info list still produces the element, with no
	 * switch children.
	 */
	private void appendXMLtableEntry(StringBuffer sb,
			                         BrowserInfo bi,
			                         NmosVlan vlan) throws NmosTopoAPIException {
		
		List nodeInfoList = vlan.getVlanInfoList();
		
		if (Debug.isInfo()) {
			Debug.info("appendXMLtableEntry() vlan:" + vlan + " sb.length():" + sb.length() +  //$NON-NLS-1$ //$NON-NLS-2$
					"getVlanInfoList() for " + vlan + " returned size:" +  //$NON-NLS-1$ //$NON-NLS-2$
					nodeInfoList.size());
		}
		String vlanName = vlan.getVlanName();
		
		// These three calls build the vlan start tag with name and uuid attributes, and the
		// matching end element is appended only after all switch children.
		sb.append(XMLutil.openElementWithAttribute("vlan")); //$NON-NLS-1$
		sb.append(XMLutil.addAttribute("vlanName", vlanName)); //$NON-NLS-1$
		sb.append(XMLutil.addAttribute("vlanUuid", vlan.getID())); //$NON-NLS-1$
		sb.append(XMLutil.closeElement());

		// one <switch> element per node in the VLAN
		Iterator iterator = nodeInfoList.iterator();
		while (iterator.hasNext()) {
			NmosVlanInfo vlanInfo = (NmosVlanInfo) iterator.next();
			sb.append("<switch "); //$NON-NLS-1$
			sb.append(" display=\""); //$NON-NLS-1$
			sb.append(vlanInfo.getNodeName());
			sb.append("\""); //$NON-NLS-1$
			sb.append(" uuid=\""); //$NON-NLS-1$
			sb.append(vlanInfo.getNodeObjID().toString());
			sb.append("\""); //$NON-NLS-1$
			sb.append(" bpl=\""); //$NON-NLS-1$
			// Writes straight into sb between the opening and closing quotes, so its text becomes
			// the bpl attribute value.
			appendPortsForSwitchInVlan(sb, vlanInfo, bi);
			sb.append("\""); //$NON-NLS-1$
			sb.append("/>"); //$NON-NLS-1$
		}
      
		XMLutil.appendEndElement(sb, "vlan"); //$NON-NLS-1$
	}
}
