/*
 * Builds a table shared across the process that maps "fname/lname" keys to RJDataWndInf entries
 * carrying guide text and a color, then answers static lookups against it. An instance loads rows
 * through addGuidance. Each row's key is split at its first '/', and an entry from the data
 * control's change table is preferred, with a new RJDataWndInf built from the row as the fallback.
 * Because the map is static, every construction replaces the table for all callers. After
 * terminate, text and color return null until another instance is created.
 */
package lanvivan.client.monitor.com;

import java.awt.Color;
import java.util.HashMap;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

public class RJHihGuidanceP implements RJHihGuideDefP
{
    private RJHihAbstractDataSupplier dataSupplier;
    private RJDataControl dataControl;

    /**
     * Static, so it is shared by every instance and by the static lookups; each constructor call
     * discards whatever an earlier instance loaded.
     */
    private static HashMap guidance;
    
    public RJHihGuidanceP()
    {
	this(null);
    }
    
    public RJHihGuidanceP(RJHihAbstractDataSupplier dataSupplier)
    {
	super();
	
	this.dataSupplier = dataSupplier;
	// With no supplier the change table is never consulted, so getWinInf builds every entry
	// straight from the definition row.
	this.dataControl = (dataSupplier != null) ? dataSupplier.getDataControl() : null;
	guidance = new HashMap();
    }

    /**
     * Each row must hold a String key, a String guide text and a Color at indexes 0 to 2, or the
     * casts throw ClassCastException. The map is keyed by the unsplit key, and a repeated key
     * overwrites the earlier entry.
     */
    public void addGuidance(Object[][] defs)
    {
	if (defs != null) {
	    for (int i = 0; i < defs.length; i++) {
		RJDataWndInf wndInf = getWinInf((String)defs[i][0],(String)defs[i][1],(Color)defs[i][2]);
		guidance.put(defs[i][0], wndInf);
	    }
	}
    }
    
    private RJDataWndInf getWinInf(String text1,String text2,Color cl)
    {
	// The key must contain '/': without one pos is -1 and substring(0, -1) throws. Only the first
	// slash splits, so "A/B/C" gives fname "A" and lname "B/C".
	int pos = text1.indexOf('/');

	String fname = text1.substring(0,pos);
	String lname = text1.substring(pos+1);
	RJDataWndInf wndInf=null;
	
	if(dataControl != null){
	    wndInf = dataControl.getChangeTbl().getWndInf(fname,lname,text2,cl);
	}
	// Covers both a missing data control and a change table that has no entry for this key.
	if(wndInf == null){
	    wndInf = new RJDataWndInf(fname,lname,text2,cl);
	}
	return wndInf;
    }
    
    public static String text(String fname, String lname)
    {
	return text(RJHihGuidanceP.item(fname, lname));
    }

    /**
     * Returns null both when the key was never loaded and when terminate has cleared the table.
     */
    public static String text(String item)
    {
	String guide = null;

	if (RJHihGuidanceP.guidance != null) {
	    RJDataWndInf wndinf = (RJDataWndInf)RJHihGuidanceP.guidance.get(item);
	    if(wndinf != null){
		guide = wndinf.getGuidance();
	    }
	}

	return guide;
    }
    
    public static Color color(String fname, String lname)
    {
	return color(RJHihGuidanceP.item(fname, lname));
    }
    public static Color color(String item)
    {
	Color ret = null;

	if (RJHihGuidanceP.guidance != null) {
	    RJDataWndInf wndinf = (RJDataWndInf)RJHihGuidanceP.guidance.get(item);
	    if(wndinf != null){
		ret = wndinf.getColor();
	    }
	}

	return ret;
    }
    
    /**
     * Produces the same key shape that addGuidance stores, so item("X", "Y") gives "X/Y" and
     * matches a row keyed "X/Y".
     */
    public static String item(String fname, String lname)
    {
	StringBuffer text = new StringBuffer();

	text.append(fname);
	text.append("/");
	text.append(lname);

	return text.toString();
    }
    
    public void terminate()
    {
	// Affects every caller, because the map is static; a later constructor call creates a fresh
	// empty map.
	RJHihGuidanceP.guidance = null;
    }
}
