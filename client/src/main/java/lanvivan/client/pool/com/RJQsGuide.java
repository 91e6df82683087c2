/*
 * Holds guidance text and colors for window fields in one static map, shared by every instance and
 * keyed by "window/field" strings. An instance loads rows with addGuidance, and the static text
 * and color lookups then serve the panels. Constructing another instance replaces the map, and
 * terminate drops it, after which every lookup returns null.
 */
package lanvivan.client.pool.com;

import java.awt.Color;
import java.util.HashMap;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * RAID Surveyor Guidance Table
 *
 */
public class RJQsGuide implements RJQsConst {

    private RJDataControl controller;

    private static HashMap guidance;

    public RJQsGuide() {
        this(null);
    }

    public RJQsGuide(RJDataControl p_controller) {
        this.controller = p_controller;

        guidance = new HashMap();
    }

    /**
     * Each row is {"window/field", guidance text, Color}; a repeated key replaces the earlier
     * entry.
     */
    public void addGuidance(Object[][] data) {
        if(data != null) {
            RJDataWndInf wndInf;
            for(int ii=0; ii<data.length; ii++) {
                wndInf = getWinInf((String)data[ii][0], (String)data[ii][1], (Color)data[ii][2]);
                guidance.put(data[ii][0], wndInf);
            }
        }
    }

    /**
     * Splits at the first '/', so "Pool/Title" gives window "Pool" and field "Title"; an item
     * without '/' makes substring throw. The entry from the controller's change table is used when
     * one is returned; otherwise a new one is built from the arguments.
     */
    private RJDataWndInf getWinInf(String item, String guide, Color clr) {
        int idx1 = item.indexOf('/');

        String window = item.substring(0, idx1);
        String field  = item.substring(idx1+1);

        RJDataWndInf wndinf = null;
        if(controller != null)
            wndinf = controller.getChangeTbl().getWndInf(window, field, guide, clr);
        if(wndinf == null) wndinf = new RJDataWndInf(window, field, guide, clr);
        return wndinf;
    }

    public static String text(String window, String field) {
        return text(item(window, field));
    }

    public static String text(String item) {
        String guide = null;
        if(guidance != null) {
            RJDataWndInf wndinf = (RJDataWndInf)guidance.get(item);
            if(wndinf != null) guide = wndinf.getGuidance();
        }
        return guide;
    }

    public static Color color(String window, String field) {
        return color(item(window, field));
    }

    public static Color color(String item) {
        Color clr = null;
        if(guidance != null) {
            RJDataWndInf wndinf = (RJDataWndInf)guidance.get(item);
            if(wndinf != null) clr = wndinf.getColor();
        }
        return clr;
    }

    /**
     * Builds the same key form that addGuidance stores, e.g. "Pool" and "Title" give "Pool/Title".
     */
    public static String item(String window, String field) {
        return new StringBuffer().append(window).append(DLM).append(field).toString();
    }

    public void terminate() {
        guidance = null;
    }
}
