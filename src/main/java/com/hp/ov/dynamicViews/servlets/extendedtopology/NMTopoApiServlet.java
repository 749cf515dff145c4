/*
 * Answers HTTP requests by reading the query string for api, begin, end and crossRouter, then
 * running one of two layer-2 path lookups through NmosNative and wrapping its XML reply in an
 * NM_TOPO_API envelope. GET, POST and PUT all reach the same handler, so the HTTP method never
 * changes the outcome. Only the query string is parsed, so parameters sent in a request body are
 * not seen. Every reply, errors included, is UTF-8 XML, and each ERROR element echoes the
 * XML-escaped query string.
 */
package com.hp.ov.dynamicViews.servlets.extendedtopology;

import com.hp.ov.nmtopology.NmosNative;

import hp.ov.util.XMLutil;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet called whenever use of a nm topology api is needed
 *
 * @see com.hp.ov.nmtopology.NmosNative
 *
 */

public final class NMTopoApiServlet extends HttpServlet {


    /**
     * Delegates straight to apiInterface, like doPost and doPut, so any of the three methods gives
     * the same response.
     */
    protected void doGet (HttpServletRequest req,
                          HttpServletResponse resp)  throws ServletException, IOException {

        apiInterface (req, resp);
    } // doGet within NMTopoApiServlet



    protected void doPost (HttpServletRequest req,
                           HttpServletResponse resp) throws ServletException, IOException {

        apiInterface (req, resp);
    } // doPost within NMTopoApiServlet


    protected void doPut (HttpServletRequest req,
                          HttpServletResponse resp) throws ServletException, IOException {

        apiInterface (req, resp);
    } // doPut within NMTopoApiServlet



    /**
     * Generic servlet interface method.
     *
     * @param req This is the standard Java Servlet HttpServletRequest.
     * @param resp This is the standard Java Servlet HttpServletResponse.
     *
     */

    private void apiInterface (HttpServletRequest req,
                               HttpServletResponse resp)  throws ServletException, IOException {
        
        // This is null when the URL carries no query; the tokenizer below substitutes an empty
        // string so the loop body never runs.
        String qStr = req.getQueryString();

        String api = null;
        String begin = null;
        String end = null;
        String crossRouter = null;
        String xmlData = null;
        String output = null;
        String type = null;


        // Pairs are split on '&' and then on '='; "api=getL2Path" yields name "api" and value
        // "getL2Path", while a bare "api" or "api=" has no second token and is skipped by the
        // catch that follows.
        StringTokenizer qTok = new StringTokenizer (qStr == null ? "" : qStr, "&");
        StringTokenizer parm = null;

        while (qTok.hasMoreTokens()) {
            try {
                parm = new StringTokenizer (qTok.nextToken(), "=");
            }
            catch (NoSuchElementException exc) {
                break;
            }
            try {
                String paramName = parm.nextToken();
                String paramValue = parm.nextToken();
                // Names match case-insensitively, unknown names are ignored, and a repeated name
                // keeps its last value; only begin and end are URL-decoded as UTF-8, while api and
                // crossRouter are used as sent.
                if (paramName.equalsIgnoreCase ("api")) {
                   api = paramValue;
                } 
                else if (paramName.equalsIgnoreCase ("begin")) {
                   begin = URLDecoder.decode (paramValue, "UTF-8");
                } 
                else if (paramName.equalsIgnoreCase ("end")) {
                   end = URLDecoder.decode (paramValue, "UTF-8");
                }
                else if (paramName.equalsIgnoreCase ("crossRouter")) {
                   crossRouter = paramValue;
                }
            }
            catch (NoSuchElementException exc) {
                continue;
            }
        }


        StringBuffer data = new StringBuffer (256);
        data.append ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + "\n");
        data.append ("<NM_TOPO_API>" + "\n");

        // With no api there is nothing to dispatch, so a lone ERROR element closes the envelope
        // and the method returns.
        if (api == null) {
            data.append ("\t<" + "ERROR" + ">" + "Invalid Request, must specify the api : " + XMLutil.escapeXml (qStr) + "</" + "ERROR" + ">" + "\n");
            data.append ("</NM_TOPO_API>" + "\n");
            resp.setContentType ("text/xml;charset=UTF-8");
            resp.getWriter().println (data.toString());
            return;
        }

        // begin and end are checked before the lookup runs; "api=getL2Path&begin=x" gets an error
        // naming getL2Path and never reaches NmosNative.
        if ((api.equalsIgnoreCase("getL2Path")) && (begin == null || end == null)){
            data.append ("\t<" + "ERROR" + ">" + "Invalid Request getL2Path requires a begin and end : " + XMLutil.escapeXml (qStr) + "</" + "ERROR" + ">" + "\n");
            data.append ("</NM_TOPO_API>" + "\n");
            resp.setContentType ("text/xml;charset=UTF-8");
            resp.getWriter().println (data.toString());
            return;
        }

        if (api.equalsIgnoreCase("getL2Path"))
        {
                NmosNative nm_api = new NmosNative();
                String tmp = nm_api.getL2PathXML (begin,end);
        
                data.append("\t<" + "API" + ">" + "getL2Path" + "</" + "API" + ">" + "\n");

                data.append("\t<" + "DATA" + ">\n");
                // The native result goes into DATA unescaped, so it has to be well-formed XML
                // already or the whole reply stops parsing.
                data.append(tmp);
                data.append("\t</" + "DATA" + ">\n");
                data.append ("</NM_TOPO_API>" + "\n");
                resp.setContentType ("text/xml;charset=UTF-8");
                resp.getWriter().println (data.toString());
                return;
        
       }

       if ((api.equalsIgnoreCase("getL2PathBetweenNodes")) && (begin == null || end == null)){
            data.append ("\t<" + "ERROR" + ">" + "Invalid Request getL2PathBetweenNodes requires a begin and end : " + XMLutil.escapeXml (qStr) + "</" + "ERROR" + ">" + "\n");
            data.append ("</NM_TOPO_API>" + "\n");
            resp.setContentType ("text/xml;charset=UTF-8");
            resp.getWriter().println (data.toString());
            return;
        }

       if (api.equalsIgnoreCase("getL2PathBetweenNodes"))
       {
                NmosNative nm_api = new NmosNative();
                // Boolean(String) is true only for "true" in any letter case; "yes", "1" or a
                // missing crossRouter all give false.
                Boolean cross = null;
                if (crossRouter != null) {
                    cross = new Boolean(crossRouter);
                }
                else {
                    cross = new Boolean(false);
                }
                String tmp = nm_api.getL2PathBetweenNodesXML (begin,end,cross);

                data.append("\t<" + "API" + ">" + "getL2PathBetweenNodes" + "</" + "API" + ">" + "\n");
                data.append("\t<" + "DATA" + ">\n");
                data.append(tmp);
                data.append("\t</" + "DATA" + ">\n");
                data.append ("</NM_TOPO_API>" + "\n");
                resp.setContentType ("text/xml;charset=UTF-8");
                resp.getWriter().println (data.toString());
                return;

       }

       // Reached only when api names neither supported lookup, e.g. "api=foo", because both known
       // branches return before this point.
       data.append ("\t<" + "ERROR" + ">" + "Invalid Request, unknown api : " + XMLutil.escapeXml (qStr) + "</" + "ERROR" + ">" + "\n");
       data.append ("</NM_TOPO_API>" + "\n");
       resp.setContentType ("text/xml;charset=UTF-8");
       resp.getWriter().println (data.toString());
    } // apiInterface within NMTopoApiServlet

} // NMTopoApiServlet
