/*
 * Holds the guidance table for the parameter-set screens and serves static lookups of guide text
 * and color by "fname/lname" key. Constructing an instance resets the shared static map.
 * addGuidance then fills it from definition rows, taking the data control's change-table entry
 * where one exists and otherwise building an RJDataWndInf from the row. terminate drops the map,
 * and lookups return null until a new instance is made. This table is separate from the one in
 * RJHihGuidanceP, so keys loaded into one are not visible to the other.
 */
package lanvivan.client.monitor.com;

import java.awt.Color;
import java.util.HashMap;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

public class RJHihGuidancePset implements RJHihGuideDefPset
{
    private RJHihAbstractDataSupplier dataSupplier;
    private RJDataControl dataControl;

    /**
     * One map for the whole class; it is replaced on every construction and set to null by
     * terminate.
     */
    private static HashMap guidance;
    
    public RJHihGuidancePset()
    {
	this(null);
    }
    
    public RJHihGuidancePset(RJHihAbstractDataSupplier dataSupplier)
    {
	super();
	
	this.dataSupplier = dataSupplier;
	// A null supplier leaves dataControl null, so every entry comes from the definition rows
	// alone.
	this.dataControl = (dataSupplier != null) ? dataSupplier.getDataControl() : null;
	guidance = new HashMap();
    }

    /**
     * Rows are read positionally as key, guide text and color; a null defs array is ignored, and a
     * duplicate key replaces the earlier entry.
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
	// The key needs a '/': indexOf returns -1 otherwise and substring throws. For "Tab/Title",
	// fname is "Tab" and lname is "Title".
	int pos = text1.indexOf('/');

	String fname = text1.substring(0,pos);
	String lname = text1.substring(pos+1);
	RJDataWndInf wndInf=null;
	
	if(dataControl != null){
	    wndInf = dataControl.getChangeTbl().getWndInf(fname,lname,text2,cl);
	}
	// Falls back when there is no data control or when the change table returns null for this key.
	if(wndInf == null){
	    wndInf = new RJDataWndInf(fname,lname,text2,cl);
	}
	return wndInf;
    }
    
    public static String text(String fname, String lname)
    {
	return text(RJHihGuidancePset.item(fname, lname));
    }

    /**
     * Null results come from a cleared table, an unknown key or an entry without guidance text.
     */
    public static String text(String item)
    {
	String guide = null;

	if (RJHihGuidancePset.guidance != null) {
	    RJDataWndInf wndinf = (RJDataWndInf)RJHihGuidancePset.guidance.get(item);
	    if(wndinf != null){
		guide = wndinf.getGuidance();
	    }
	}

	return guide;
    }
    
    public static Color color(String fname, String lname)
    {
	return color(RJHihGuidancePset.item(fname, lname));
    }
    public static Color color(String item)
    {
	Color ret = null;

	if (RJHihGuidancePset.guidance != null) {
	    RJDataWndInf wndinf = (RJDataWndInf)RJHihGuidancePset.guidance.get(item);
	    if(wndinf != null){
		ret = wndinf.getColor();
	    }
	}

	return ret;
    }
    
    /**
     * Joins the two parts with '/', mirroring the split done in getWinInf.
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
	// Clears the map for all users of the class.
	RJHihGuidancePset.guidance = null;
    }
}
