package com.hp.ov.dynamicViews.servlets.extendedtopology;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Looks up localized message strings by message id.
 *
 */

public final class MsgHandler {

    // Messages

    public static final int WARN_NO_HSRP_TITLE  = 2;  // Warning Title
    public static final int GROUP_DETAIL_UNAVAIL    = 4;  // No group detail data. Unknown cause.
    public static final int GROUP_DETAIL_UNAVAIL2   = 5;  // No group address detail data. Unknown cause.
    public static final int GROUP_DETAIL_UNAVAIL3   = 6;  // No address info detail data.

    // Internal constant headers

    public static final int VIEW_TITLE  = 10;
    public static final int TABLE_CAPTION   = 11;


    /**
     * Get and return the message string for the given MessageID
     *
     * @param      bundle The resource bundle.
     * @param      messageID The ID of the message to get
     * @param      defaultValue Default value if message not found
     *
     * @return     The string matching the message id
     */

    public static String getString (ResourceBundle bundle, int messageID, String defaultValue) {
        if (bundle == null) return defaultValue;
        try {
            return bundle.getString (messageID + ""); // get string.
        }
        catch (Exception ex)  {
            return defaultValue;
        }
    } // getString within MsgHandler


    /**
     * Takes the browser locale and returns an appropriate resource bundle.
     *
     * @return the bundle for the locale's language, or null for English
     *         or when no bundle can be loaded.
     *
     */

    public static ResourceBundle getResourceBundle (Locale locale) {
        // Fall back to the default locale when none is given.
        if (locale == null) locale = Locale.getDefault();
        if (locale.getLanguage().equals ("en")) return null;
        try {
            return ResourceBundle.getBundle ("com.hp.ov.dynamicViews.servlets.extendedtopology.dynamicViewsServletsETRes", locale);
        }
        catch (Exception ex) {
            return null;
        }
    } //getResourceBundle within MsgHandler


}
