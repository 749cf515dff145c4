package com.hp.ov.dynamicViews.servlets.extendedtopology;

import com.hp.ov.topology.DynamicViewAppletProxy;
import com.hp.ov.topology.SessionParameters;
import com.hp.ov.topology.TopoDynamicViewServlet;

/**
 * The servlet side of the  Router Redundancy HSRP view.
 *
 */

public class HSRPViewServlet extends TopoDynamicViewServlet {
    /**
     * Constructs a servlet object.
     */

    public HSRPViewServlet() {
        super ("hsrpView");
    }

    /**
     * Creates a corresponding appletproxy per the contract mandated
     * when servlet is derived of the base class.
     *
     * @return  Dynamic View appletproxy object of interest when this 
     *          servlet needs to be called.
     *
     * @param   sessionPar The owning session.
     */

    public DynamicViewAppletProxy createAppletProxy (SessionParameters sessionPar) {
        return new HSRPViewAppletProxy (new HSRPViewServlet(), sessionPar);
    }

} // HSRPViewServlet
