/*
 * Checks the topology API servlet over HTTP: the hops of a layer-2 path between two addresses or
 * two named nodes, and the error text when a request lacks the api or one of its ends.
 */
package com.hp.ov.dynamicViews.servlets.extendedtopology;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class NMTopoApiServletTest {

	@BeforeClass
	public static void start() throws Exception {
		WebApp.start();
	}

	@Test
	public void getL2PathAnswersTheHopsBetweenTwoAddresses() throws Exception {
		String answer = WebApp.get("/nmTopoApi?api=getL2Path&begin=10.2.0.1&end=10.2.0.9", null);
		assertTrue(answer, answer.contains("<API>getL2Path</API>"));
		// (?s) lets .* cross line breaks and \s* allows whitespace between hops; the two nodes
		// must appear in this order with nothing else inside DATA.
		assertTrue(answer, answer.matches("(?s).*<DATA>\\s*<node name=\"sw-1.example\" uuid=\"sw-1\"/>"
				+ "\\s*<node name=\"hub-1.example\" uuid=\"hub-1\"/>\\s*</DATA>.*"));
	}

	@Test
	public void getL2PathBetweenNodesCrossesARouterOnlyWhenAsked() throws Exception {
		String path = "/nmTopoApi?api=getL2PathBetweenNodes&begin=sw-1.example&end=sw-2.example";
		String crossing = WebApp.get(path + "&crossRouter=true", null);
		assertTrue(crossing, crossing.contains("<API>getL2PathBetweenNodes</API>"));
		assertTrue(crossing, crossing.matches("(?s).*\"sw-1\"/>\\s*<node name=\"rtr-1.example\" uuid=\"rtr-1\"/>"
				+ "\\s*<node name=\"sw-2.example\".*"));
		String notCrossing = WebApp.get(path, null);
		assertTrue(notCrossing, notCrossing.contains("<API>getL2PathBetweenNodes</API>"));
		// Without crossRouter the path through rtr-1 yields no node at all, yet the API element is
		// still answered.
		assertFalse(notCrossing, notCrossing.contains("<node"));
	}

	@Test
	public void requestsWithoutWhatTheApiNeedsAnswerAnError() throws Exception {
		String noApi = WebApp.get("/nmTopoApi?begin=a&end=b", null);
		// The request's query text is echoed in the error with & escaped as &amp;.
		assertTrue(noApi, noApi.contains("<ERROR>Invalid Request, must specify the api : begin=a&amp;end=b</ERROR>"));
		String noEnd = WebApp.get("/nmTopoApi?api=getL2Path&begin=10.2.0.1", null);
		assertTrue(noEnd, noEnd.contains("<ERROR>Invalid Request getL2Path requires a begin and end"));
		// A request that fails its check answers no API element.
		assertFalse(noEnd, noEnd.contains("<API>"));
		String noBegin = WebApp.get("/nmTopoApi?api=getL2PathBetweenNodes&end=sw-2.example", null);
		assertTrue(noBegin, noBegin.contains("<ERROR>Invalid Request getL2PathBetweenNodes requires a begin and end"));
	}
}
