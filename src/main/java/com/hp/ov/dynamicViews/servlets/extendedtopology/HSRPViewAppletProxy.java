package com.hp.ov.dynamicViews.servlets.extendedtopology;

import com.hp.ov.dynamicViews.DetailsLink;
import com.hp.ov.nmtopology.Address;
import com.hp.ov.nmtopology.HSRPTrackIFInfo;
import com.hp.ov.nmtopology.NmosHSRP;
import com.hp.ov.nmtopology.NmosHSRPAddressInfo;
import com.hp.ov.nmtopology.NmosHSRPState;
import com.hp.ov.nmtopology.NmosInterface;
import com.hp.ov.nmtopology.NmosNode;
import com.hp.ov.nmtopology.NmosTopoAPIException;
import com.hp.ov.nmtopology.ObjID;
import com.hp.ov.topology.Debug;
import com.hp.ov.topology.DynamicViewServlet;
import com.hp.ov.topology.SessionParameters;
import com.hp.ov.topology.TopmdException;
import com.hp.ov.topology.TopoDynamicViewAppletProxy;
import com.hp.ov.topology.TopoNetInterface;
import com.hp.ov.topology.TopoStatusEvent;
import com.hp.ov.topology.Topology;

import hp.ov.util.XMLutil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The servlet side of the Router Redundancy view.
 * Derived of TopoDynamicViewAppletProxy.
 *
 */

public class HSRPViewAppletProxy extends TopoDynamicViewAppletProxy {

    private static final int ROUTER = 0;
    private static final int IP_INTERFACE = 1;

    /**
     * Constructor.
     *
     * @param server     Calling servlet.
     * @param sessionPar SessionParameters for this view.
     */
    public HSRPViewAppletProxy (DynamicViewServlet server, SessionParameters sessionPar) {
        super (server, sessionPar,
               true,
               true,
               true,
               false,
               false);
    }



    ///////////////////////////////////////////
    //                                       //
    //      Overriding abstract methods      //
    //                                       //
    ///////////////////////////////////////////



    /**
     * HSRP Groups Topology view worker thread. It will be called within the
     * servlet as a separate thread to build the overall table view of HSRP Groups.
     * The table view will be sent to the client side for rendering.
     *
     * @throws TopmdException Error while accessing the topology.
     * @throws NmosTopoAPIException Error while accessing NmosNative classes.
     */

    protected void doPostPageWorkThread() throws TopmdException, NmosTopoAPIException {

        Topology networkTopologyCache = getTopology();

        List hSRPGroups = networkTopologyCache.getAllHSRPs();

        if (hSRPGroups != null && hSRPGroups.size() != 0) {

            StringBuffer hSRPGroupsXML = createAllGroups (hSRPGroups);
            String title = MsgHandler.getString (browserInfo.getResourceBundle(),
                                                 MsgHandler.VIEW_TITLE,
                                                 "Table of HSRP groups");

            String pageTitle = MsgHandler.getString (browserInfo.getResourceBundle(),
                                                     MsgHandler.TABLE_CAPTION,
                                                     "All HSRP Groups");

            sendTablePresenterDataMsg (pageTitle, title, hSRPGroupsXML.toString());

        }
        else {

            String msgTitle = MsgHandler.getString (browserInfo.getResourceBundle(),
                                                    MsgHandler.WARN_NO_HSRP_TITLE,
                                                    "No HSRP Groups");

            String msgStr = "No HSRP Groups were found in topology.\n" +
                            "Please verify you have enabled HSRP discovery via setupExtTopo.ovpl\n" +
                            "Next verify you have HSRP groups in your network topology by running:\n" +
                            "  $OV_BIN/ovet_topodump.ovpl -info";

            sendWarnMsg (msgTitle, msgStr);

        }

    } // doPostPageWorkThread within HSRPViewAppletProxy


    /*
     * Collects and writes XML for table that shows the groups. The detail
     * data of each group is rendered as well, so that all data reaches the
     * client in one message.
     *
     * @return The table data of the groups.
     */

    private StringBuffer createAllGroups (List hSRPGroups)
                                                  throws NmosTopoAPIException,
                                                         TopmdException
    {

        if (Debug.isInfo()) Debug.info ("createAllGroups():" +
                                        "There are " +
                                        hSRPGroups.size() + " HSRP groups in the network.");

        // Iterate through HSRP Groups and gather together the data for
        // each HSRP Group.

        Iterator hSRPGroupItr = hSRPGroups.iterator();
        StringBuffer groups = new StringBuffer();

        groups.append (XMLutil.makeStartElement ("hsrpView"));

        while (hSRPGroupItr.hasNext()) {

            NmosHSRP nmosHSRP = (NmosHSRP)hSRPGroupItr.next();
            if (nmosHSRP == null) {
                Debug.warning ("createAllGroups(): One of the groups is null."); continue;
            }

            String groupAddress = nmosHSRP.getName();  // virtual IP addr
            if (groupAddress == null || groupAddress.length() == 0) {
                Debug.warning ("createAllGroups():Group address is null or an empty string.");
                continue;
            }

            groups.append (XMLutil.openElementWithAttribute ("hsrpGroup"));

            ObjID groupObjID = nmosHSRP.getObjID();
            String objIDValue = groupObjID.getStringValue();
            groups.append (XMLutil.addAttribute ("uuid", objIDValue));
            getOvwIdList().rememberNmTopoUuid (groupObjID);  // so stat changes can be reflected in gui

            // The virtual IP is the group name without its last two characters.
            groups.append (XMLutil.addAttribute ("virtualIP",
                                                 groupAddress.substring (0, groupAddress.length() - 2)));

            // Add status info to the group data we are accumulating.

            int groupStatus = Topology.getPolledStatusNum (nmosHSRP); 
            groups.append (XMLutil.addAttribute ("groupStatus", String.valueOf (groupStatus)));

            groups.append (XMLutil.closeElement());

            // Add in detail for group that is about to be dumped to xml.
            groups.append (createGroupDetail (nmosHSRP.getObjID()));

            groups.append (XMLutil.makeEndElement ("hsrpGroup")); // wrap this one group up

        }

        groups.append (XMLutil.makeEndElement ("hsrpView"));

        return groups;

    }


    /*
     * Creates Group Detail view.
     *
     * @throws NmosTopoAPIException Error while accessing NmosNative classes.
     * @throws TopmdException Error while accessing the topology.
     */

    private StringBuffer createGroupDetail (ObjID hSRPObjID) throws NmosTopoAPIException, TopmdException {

        StringBuffer groupDetail = new StringBuffer();

        // Look up the HSRP Group by its object ID.

        Topology networkTopologyCache = getTopology();
        NmosHSRP nmHSRP = networkTopologyCache.getHSRPByObjID (hSRPObjID);

        if (nmHSRP == null) {

            Debug.error ("createGroupDetail():NmosHSRP null");

            String groupDetailUnavail = MsgHandler.getString (browserInfo.getResourceBundle(),
                                                              MsgHandler.GROUP_DETAIL_UNAVAIL,
                                                              "Group detail unavailable for your selection.");
            sendErrorMsg (groupDetailUnavail);
            return groupDetail;

        }

        if (Debug.isDbg()) Debug.debug ("createGroupDetail():" + nmHSRP.toString());

        String groupName = nmHSRP.getName();
        if (groupName == null || groupName.length() == 0) {

            Debug.error ("createGroupDetail(): NmosHSRP.getName() returned null or an empty string.");
            String groupDetailUnavail2 = MsgHandler.getString (browserInfo.getResourceBundle(),
                                                               MsgHandler.GROUP_DETAIL_UNAVAIL2,
                                                               "Group address detail unavailable for your selection.");
            sendErrorMsg (groupDetailUnavail2);
            return groupDetail;

        }

        // For this specific group get detail about the HSRP address info that makes up the group

        List addressInfoList = nmHSRP.getHSRPAddressInfoList();
        if (addressInfoList == null || addressInfoList.isEmpty()) {

            Debug.error ("createGroupDetail(): HSRP Address Info list is empty for group " + groupName);
            String groupDetailUnavail3 = MsgHandler.getString (browserInfo.getResourceBundle(),
                                                               MsgHandler.GROUP_DETAIL_UNAVAIL3,
                                                               "Group detail unavailable for {0}.");

            Object[] notAvail = { groupName };
            MessageFormat mf = new MessageFormat (groupDetailUnavail3);
            sendErrorMsg (mf.format (notAvail));
            return groupDetail;

        }

        // Second pass method, so it is more readable.

        return createGroupDetailPt2 (networkTopologyCache, hSRPObjID, addressInfoList);

    } // createGroupDetail within HSRPViewAppletProxy


    /*
     * Creates Group Detail and returns summary. This is the second of two
     * passes of creating detail data. Kept in another method so it is more
     * readable.
     *
     * @param networkTopologyCache Cache out of which topology info may be gleaned.
     * @param hSRPObjID            Object ID of entity being inspected.
     * @param addressInfoList      List used to create details.
     *
     * @throws NmosTopoAPIException Error while accessing NmosNative classes.
     * @throws TopmdException Error while accessing the topology.
     */

    private StringBuffer createGroupDetailPt2 (Topology networkTopologyCache,
                                               ObjID    hSRPObjID,
                                               List     addressInfoList) throws NmosTopoAPIException, TopmdException {

        StringBuffer groupDetail = new StringBuffer();
        
        Iterator  addressInfoItr = addressInfoList.iterator();

        // The info we are after is not at the HSRP group level, but
        // at the HSRP address info level.

        while (addressInfoItr.hasNext()) {

            List attributeName = new ArrayList(); // [0] router name, [1] ip address.

            NmosHSRPAddressInfo addressInfo = (NmosHSRPAddressInfo)addressInfoItr.next();

            if (addressInfo == null) {
                Debug.warning ("Address Info is null"); continue;
            }

            // Get the router via the NmosHSRPAddressInfo

            NmosNode nmosNode = getNodeFromAddressInfo (addressInfo);
            int      ovwNodeId = nmosNode == null? 0 : nmosNode.getNNMObjectId();
            ObjID      nodeObjID = nmosNode == null? null : nmosNode.getObjID();
            attributeName.add (ROUTER, getAttributeName (addressInfo, ROUTER));

            groupDetail.append (XMLutil.openElementWithAttribute ("router"));

            if (nodeObjID != null) {
                groupDetail.append (XMLutil.addAttribute ("routerName", (String)attributeName.get (ROUTER)));
            }
            else groupDetail.append (XMLutil.addAttribute ("routerName", "-"));

            if (ovwNodeId != 0) {
                getTopology().rememberOvtopmdObj (ovwNodeId);
            }

            groupDetail.append (XMLutil.closeElement());

            DetailsLink.appendHrefLink (groupDetail, "nodeDetailUrl",
                                        (String)attributeName.get (ROUTER), ovwNodeId,
                                        nodeObjID == null? null : nodeObjID.getStringValue());

            // Use the NmosHSRPAddressInfo to get stat info on the interface

            groupDetail.append (XMLutil.openElementWithAttribute ("ipInterface"));
            NmosInterface nmosInterface = getNmosInterface (addressInfo, networkTopologyCache);
            int    ovwInterfaceId = nmosInterface == null? 0 : nmosInterface.getNNMObjectID();
            attributeName.add (IP_INTERFACE, getAttributeName (addressInfo, IP_INTERFACE));

            if (attributeName.get (IP_INTERFACE) != null) {
                groupDetail.append (XMLutil.addAttribute ("ipAddr", (String)attributeName.get (IP_INTERFACE)));
            }
            else groupDetail.append (XMLutil.addAttribute ("ipAddr", "-"));

            if (ovwInterfaceId != 0) {
                getTopology().rememberOvtopmdObj (ovwInterfaceId);
                groupDetail.append (XMLutil.addAttribute ("ovwId", String.valueOf (ovwInterfaceId)));
            }

            String ifStatus = "-";

            if (nmosInterface != null) {

                ObjID addrObjID = addressInfo.getAddressObjID();
                groupDetail.append (XMLutil.addAttribute ("addressId", addrObjID.getStringValue()));
                getOvwIdList().rememberNmTopoUuid (addressInfo.getAddressObjID());

                if (ovwInterfaceId != 0) {

                    try {

                        TopoNetInterface topoNetInterface = networkTopologyCache.getInterfaceThruCache (nmosInterface, browserInfo);
                        ifStatus = String.valueOf (topoNetInterface.getStatusNum());

                    }
                    catch (Exception ex) {
                        Debug.status ("Could not get topoNetInterface for " + nmosInterface, ex);
                    }

                }

            }

            groupDetail.append (XMLutil.addAttribute ("ifStatus", ifStatus));

            // HSRP addr info state and priority.

            NmosHSRPState     hSRPState       = addressInfo.getHSRPState();
            int               hSRPStateCert   = addressInfo.getHSRPStateCertainty();
            String            hSRPStateStr    = String.valueOf (mapHsrpStateToDynamicObjState (hSRPState.toInt(),
                                                                                               hSRPStateCert));
            groupDetail.append (XMLutil.addAttribute ("hsrpState", hSRPStateStr));
            groupDetail.append (XMLutil.addAttribute ("priority", String.valueOf (addressInfo.getHSRPPriority())));
            groupDetail.append (XMLutil.closeElement());

            // Get the tracking info for the interface.

            List trackIFInfoList = addressInfo.getTrackInterfaceIDList();

            if (trackIFInfoList != null && !trackIFInfoList.isEmpty()) {

                Iterator trackIFInfoItr = trackIFInfoList.iterator();
                StringBuffer trackedAddrIdsStr = new StringBuffer();
                StringBuffer trackedIfStr      = new StringBuffer();

                while (trackIFInfoItr.hasNext()) {

                    groupDetail.append (XMLutil.openElementWithAttribute ("trackedIF"));

                    HSRPTrackIFInfo trackIFInfo = (HSRPTrackIFInfo)trackIFInfoItr.next();

                    ObjID iFaceObjID = trackIFInfo.getIFObjID();

                    // Remember the tracked interface so its changes are picked up.

                    getOvwIdList().rememberNmTopoUuid (iFaceObjID);


                    groupDetail.append (XMLutil.addAttribute ("trackedAddrId", iFaceObjID.getStringValue()));

                    NmosInterface nmInterface = networkTopologyCache.getInterfaceByObjID (iFaceObjID);

                    if (Debug.isInfo()) Debug.info ("createGroupDetailPt2(): " +
                                                    "interfaceObjID:" + iFaceObjID.getStringValue());

                    String trackedIfName         = "-";
                    String trackedIfStatusNumber = "-";

                    if (nmInterface != null) {

                        int trackedIfaceID = nmInterface.getNNMObjectID();
                        if (trackedIfaceID != 0) {

                            getTopology().rememberOvtopmdObj (trackedIfaceID);
                            groupDetail.append (XMLutil.addAttribute ("trackedOvwId", String.valueOf (trackedIfaceID)));

                            try {

                                TopoNetInterface topoNetInterface = networkTopologyCache.getInterfaceThruCache (nmInterface, browserInfo);
                                trackedIfName         = topoNetInterface.getLabel();
                                trackedIfStatusNumber = String.valueOf (topoNetInterface.getStatusNum());

                            }
                            catch (Exception ex) {
                                Debug.warning ("could not get topoNetInterface", ex);
                            }

                        }

                    }

                    groupDetail.append (XMLutil.addAttribute ("label", trackedIfName));
                    groupDetail.append (XMLutil.addAttribute ("trackedIFStatus", trackedIfStatusNumber));

                    groupDetail.append (XMLutil.closeElement());
                    groupDetail.append (XMLutil.makeEndElement ("trackedIF"));

                }

            } // if there is a list of interfaces being tracked
            else {

                // Just put dashes in the values to get tracked state[s]

                groupDetail.append (XMLutil.openElementWithAttribute ("trackedIF"));
                groupDetail.append (XMLutil.addAttribute ("label", "-"));
                groupDetail.append (XMLutil.addAttribute ("trackedIFStatus", "-"));
                groupDetail.append (XMLutil.closeElement());
                groupDetail.append (XMLutil.makeEndElement ("trackedIF")); // need since not self-closed

            }

            groupDetail.append (XMLutil.makeEndElement ("ipInterface"));

            groupDetail.append (XMLutil.makeEndElement ("router"));

        } // while there are HSRP Address Info items in the list

        return groupDetail;

    } // createGroupDetailPt2 within HSRPViewAppletProxy


    /*
     * Convert the NmosHSRP object group state into a proper Dynamic View
     * image constant.
     *
     * @return the dynamic view image constant that maps to the state given
     *         in parameter state.
     *
     * @param state Value coming from the group info intended to be mapped
     *              into a state value suitable for illustration in the
     *              web client GUI.
     *
     * @param certainty Certainty of state info; not used in the mapping.
     *
     */

    private int mapHsrpStateToDynamicObjState (int state, int certainty) {

        int mappedStateValue = 0;

        switch (state) {

            case 1:
                mappedStateValue = 13;
                break;

            case 2:
                mappedStateValue = 14;
                break;

            case 3:
                mappedStateValue = 15;
                break;

            case 4:
                mappedStateValue = 16;
                break;

            case 5:
                mappedStateValue = 12;
                break;

            case 6:
                mappedStateValue = 11;
                break;

            case 7:
                mappedStateValue = 18;
                break;

            case 9:
                mappedStateValue = 17;
                break;

            default:
                mappedStateValue = 0;
                
        } // over all possible states
        
        return mappedStateValue;

    } // mapHsrpStateToDynamicObjState within HSRPViewAppletProxy


    /**
     * Get information from HSRPAddressInfo and look up the NmosInterface
     * object.
     *
     * @return the NmosInterface object given the bit of HSRP group info.
     *
     * @param hSRPAddressInfo holds key info from which the interface can be derived.
     *
     * @param networkTopologyCache used to reterive info from the cache.
     *
     * @throws NmosTopoAPIException Error while accessing NmosNative class.
     */

    private NmosInterface getNmosInterface (NmosHSRPAddressInfo hSRPAddressInfo,
                                            Topology            networkTopologyCache)
                                                          throws NmosTopoAPIException
    {

        // Work up from bottom to top from the most definitive start point of
        // an objID, which is the address info's address obj reference. We
        // need this to get to the address object. From the address object
        // we can get its assoc'd Ent Id, which is the interface id. Once
        // the interface id is available in hand, we can go get the nmh
        // interface object.

        ObjID addressObjID = hSRPAddressInfo.getAddressObjID();
        if (addressObjID == null) {
            Debug.warning ("getNmosInterface(): Object ID for address info is null."); return null;
        }

        Address address = networkTopologyCache.getAddressByObjID (addressObjID);
        if (address == null) {
            Debug.warning ("getNmosInterface(): Address is null."); return null;
        }

        ObjID interfaceID = address.getAssEntID();
        if (interfaceID == null) {
            Debug.warning ("getNmosInterface(): Interface ID is null."); return null;
        }

        NmosInterface nmosInterface = networkTopologyCache.getInterfaceByObjID (interfaceID);
        if (nmosInterface == null) {
            Debug.warning ("getNmosInterface(): Interface is null."); return null;
        }

        return nmosInterface;

    } // getNmosInterface within HSRPViewAppletProxy


    /*
     * Get information from HSRPAddressInfo and create
     * attribute name.
     *
     * @return the attribute that is looked up and built from the given
     *         address info.
     *
     * @param hSRPAddressInfo Exposes the list of stuff we want to build stuff for.
     *
     * @param type The type of name being asked for.
     *
     * @throws NmosTopoAPIException Error while accessing NmosNative class.
     */

    private String getAttributeName (NmosHSRPAddressInfo hSRPAddressInfo,
                                     int                 type) throws NmosTopoAPIException {

        String attribute = null;

        // Work up from bottom to top from the most definitive start point of
        // an objID, which is the address info's address obj reference. We
        // need this to get to the address object. From the address object
        // we can get its assoc'd Ent Id, which is the interface id. Once
        // the interface id is available in hand, we can get the iface
        // parent id. The parent is always a node in this case.

        ObjID addressObjID = hSRPAddressInfo.getAddressObjID();
        if (addressObjID == null) {
            Debug.warning ("getAttributeName(): Object ID for address info is null."); return null;
        }

        Address address = getTopology().getAddressByObjID (addressObjID);
        if (address == null) {
            Debug.warning ("getAttributeName(): Address is null."); return null;
        }

        if (type == IP_INTERFACE) {

            attribute = address.getAddressAsString();

            if (attribute == null || attribute.length() == 0) {

                Debug.warning ("getAttributeName(): IP Interface is null or an empty string.");
                return null;

            }

        }
        else {

            ObjID interfaceID = address.getAssEntID();
            if (interfaceID == null) {
                Debug.warning ("getAttributeName(): Interface ID is null."); return null;
            }

            NmosInterface nmosInterface = getTopology().getInterfaceByObjID (interfaceID);
            if (nmosInterface == null) {
                Debug.warning ("getAttributeName(): Interface is null."); return null;
            }

            ObjID parentObjID = nmosInterface.getParentID();
            if (parentObjID == null) {
                Debug.warning ("getAttributeName(): Parent ID is null."); return null;
            }

            NmosNode nmosNode = getTopology().getNodeByObjID (parentObjID);
            if (nmosNode == null) {
                Debug.warning ("getAttributeName(): Node is null."); return null;
            }
            attribute = nmosNode.getName();

            if (attribute == null || attribute.length() == 0) {

                Debug.warning ("getAttributeName(): RouterStr is null or an empty string.");
                return null;

            }

        } // if looking for an attribute of of a router/node

        return attribute;

    } // getAttributeName within HSRPViewAppletProxy


    /*
     * Get information from HSRPAddressInfo and look up the NmosNode
     * object. The address info is in a list related to a specific router and
     * ultimately, interface int he topology model.
     *
     * @return the NmosNode object given the bit of HSRP group info.
     *
     * @param hSRPAddressInfo holds key info from which the node can be derived.
     *
     * @throws NmosTopoAPIException Error while accessing NmosNative class.
     */

    private NmosNode getNodeFromAddressInfo (NmosHSRPAddressInfo hSRPAddressInfo)
                                                   throws NmosTopoAPIException
    {

        // Work up from bottom to top from the most definitive start point of
        // an objID, which is the address info's address obj reference. We
        // need this to get to the address object. From the address object
        // we can get its assoc'd Ent Id, which is the interface id. Once
        // the interface id is available in hand, we can get the iface
        // parent id. The parent is always a node in this case.

        ObjID addressObjID = hSRPAddressInfo.getAddressObjID();
        if (addressObjID == null) {
            Debug.warning ("getNodeFromAddressInfo(): Object ID for address info is null."); return null;
        }

        Address address = getTopology().getAddressByObjID (addressObjID);
        if (address == null) {
            Debug.warning ("getNodeFromAddressInfo(): Address is null."); return null;
        }

        ObjID interfaceID = address.getAssEntID();
        if (interfaceID == null) {
            Debug.warning ("getNodeFromAddressInfo(): Interface ID is null."); return null;
        }

        NmosInterface nmosInterface = getTopology().getInterfaceByObjID (interfaceID);
        if (nmosInterface == null) {
            Debug.warning ("getNodeFromAddressInfo(): Interface is null."); return null;
        }

        ObjID parentObjID = nmosInterface.getParentID();
        if (parentObjID == null) {
            Debug.warning ("getNodeFromAddressInfo(): Parent ID is null."); return null;
        }

        NmosNode nmosNode = getTopology().getNodeByObjID (parentObjID);
        if (nmosNode == null) {
            Debug.warning ("getNodeFromAddressInfo(): Node is null.");
        }

        return nmosNode;

    } // getNodeFromAddressInfo within HSRPViewAppletProxy



    ///////////////////////////////////////////////////////////
    //                                                       //
    //  Notification-related methods for real-time updates.  //
    //                                                       //
    ///////////////////////////////////////////////////////////



    /**
     * Overridden per contract of extending the base class.
     *
     * @return true if this event is of interest.
     *
     * @param srcUUID UUID of interface or node, which
     *                     may be originating a propagated event.
     *
     * @param eventID  ID of the event that is up for grabs.
     *
     */

    protected boolean isNmTopoStatusEventWanted (String srcUUID, int eventID) {

        switch (eventID) {

            case 1:
            case 2:
            case 11:
                break;

            default:
                return false;

        }

        return super.isNmTopoStatusEventWanted (srcUUID, eventID);

    } // isNmTopoStatusEventWanted within HSRPViewAppletProxy


    /**
     * Process the event if it is of interest.
     *
     * @param  tse The status event to process.
     *
     */
    
    public void processNmTopoAttrEvent (TopoStatusEvent tse) {

        if (Debug.isDbg()) Debug.debug ("HSRPViewAppletProxy:processNmTopoAttrEvent():" + tse.toLongString());

        String entTypeStr = tse.getPositionalValue (5);
        int    eType      = Integer.parseInt (entTypeStr);

        if (eType != 11) {

            if (Debug.isStatus()) Debug.status ("HSRPViewAppletProxy:processNmTopoAttrEvent():" +
                                                "EntityType ("                                 +
                                                eType                                          +
                                                ") is not a HSRP Group");

            return;

        }

        // Only HSRP state, certainty and priority attributes are of interest.

        String attributeTypeStr = tse.getPositionalValue (6);
        int    attrType         = Integer.parseInt (attributeTypeStr);

        if (attrType != 0 &&
            attrType != 1 &&
            attrType != 6)
        {

            if (Debug.isStatus()) Debug.status ("HSRPViewAppletProxy:processNmTopoAttrEvent():" +
                                                "AttributeType ("                               +
                                                attrType                                        +
                                                ") is not HSRP State, "                         +
                                                "HSRP Certainty and HSRP Priority");

            return;

        }

        // See if this topo status event is for an entity residing in dynamic view.

        String entUuidStr = tse.getPositionalValue (3);
        if (getOvwIdList().containsNmTopoUuid (entUuidStr)) {

            sendNmTopoAttributeChgMsg (entTypeStr,
                                       attributeTypeStr,
                                       entUuidStr,
                                       tse.getPositionalValue (8),
                                       tse.getPositionalValue (10));

        } // if event is for an entity we care about
        else if (Debug.isStatus()) {
            Debug.status ("HSRPViewAppletProxy:processNmTopoAttrEvent():" +
                          entUuidStr                                      +
                          " not present in uuid list."); // non-problematic
        }

    } // processNmTopoAttrEvent within HSRPViewAppletProxy


} // HSRPViewAppletProxy
