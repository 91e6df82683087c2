package lanvivan.client.monitor.com;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;

/**
 * Its own id space: ids index this class's iconTable of length 80, so valid ids are 0-79. The
 * numbers do not match RJHihIconTable's, e.g. close.gif is 2 and 61 here.
 */
public class RJHihIconTableP
{

    // row1 COM
    public static final int ICONP_COM_ROOTOPEN    = 1; // open
    /**
     * Every tag's ROOTOPEN and ROOTCLOSE use slots 1 and 2.
     */
    public static final int ICONP_COM_ROOTCLOSE   = 2; // close
        
    // row2  WWN Tag
    public static final int ICONP_WWN_ROOTOPEN    = 1; // open
    public static final int ICONP_WWN_ROOTCLOSE   = 2; // close
    /**
     * PPCGroup and others share slot 11, and so one image.
     */
    public static final int ICONP_WWN_PPCGROUP    = 11; // PPCGroup
    public static final int ICONP_WWN_WWN         = 3; // WWN
    public static final int ICONP_WWN_OTHERS      = 11; // others
    
    // row3 PORT Tag
    public static final int ICONP_PORT_ROOTOPEN    = 1; // open
    public static final int ICONP_PORT_ROOTCLOSE   = 2; // close
    
    public static final int ICONP_PORT_PORTSHORT_STAN   = 4; // Short Stand
    public static final int ICONP_PORT_PORTLONG_STAN   = 5; // Long Stand
    public static final int ICONP_PORT_PORTSHORT_HIGH   = 12; // Short High
    public static final int ICONP_PORT_PORTLONG_HIGH   = 13; // Long High
    public static final int ICONP_PORT_PORTESCON   = 6; // ESCON
    public static final int ICONP_PORT_HOSTGROUP = 7; // Host Group
    public static final int ICONP_PORT_LUN = 8; // Lun
    /**
     * Each of these ids names an OFF image, with the ON image at the next index, e.g. 62 and 63,
     * 74 and 75. ESCON at 70 has no ON image, since 71 is null.
     */
    public static final int ICONP_PORT_SHORT_STAN  = 62;  // icon    
    public static final int ICONP_PORT_SHORT_HIGH  = 64;  // icon    
    public static final int ICONP_PORT_LONG_STAN  = 66;  // icon
    public static final int ICONP_PORT_LONG_HIGH  = 68;  // icon
    public static final int ICONP_PORT_ESCON = 70;  //  icon
    public static final int ICONP_PORT_SHORT_MIX_OFF = 74;  // icon
    public static final int ICONP_PORT_SHORT_MIX_ON = 75;  //  icon
    public static final int ICONP_PORT_LONG_MIX_OFF = 78;  // icon
    public static final int ICONP_PORT_LONG_MIX_ON = 79;  //  icon
    
    // row4 LDEV Tag
    public static final int ICONP_LDEV_ROOTOPEN    = 1; // open
    public static final int ICONP_LDEV_ROOTCLOSE   = 2; // close
    public static final int ICONP_LDEV_PARITYGROUP = 9; // parity group
    public static final int ICONP_LDEV_LDEV    = 10; // LDEV
    
    /**
     * 14 and 15 are the target and non-target images in the low block.
     */
    public static final int ICONP_SET_TARGET = 14; // set target
    public static final int ICONP_SET_NONTARGET = 15; // set non target
    
    private static RJDataControl dataControl = null;

    /**
     * <code>iconTable</code> アイコンテーブル
     */
    private static final String[] iconTable = {
	/*----------------
	 * [0 - 9]
	 *----------------*/
	null,                          // [0] dummy
	"open.gif",                    // [1] Open
	"close.gif",                   // [2] Close
	"PPCWWN.gif",                  // [3] WWN Tag
	"CHA_Short_Stan.gif",          // [4] Short Stand
	"CHA_Long_Stan.gif",           // [5] Long Stand
	"CHA_ESCON.gif",               // [6] ESCON
	"HostGroup.gif",               // [7] Host Group
	"AllLUN.gif",                  // [8] LUN
	"ParityGroup.gif",             // [9] ParityGroup  
	"A14.gif",                     // [10] LDEV
	"PPCGroup.gif",                // [11] PPCGroup
	"CHA_Short_High.gif",          // [12] Short High	
	"CHA_Long_High.gif",           // [13] Long High
	"PPCWWNTarget.gif",            // [14] set target
	"PPCWWNNonTarget.gif",         // [15] set non target    
	null,                          // [16] dummy
	null,                          // [17] dummy
	null,                          // [18] dummy
	null,                          // [19] dummy
	null,                          // [20] dummy
	null,                          // [21] dummy
	null,                          // [22] dummy
	null,                          // [23] dummy
	null,                          // [24] dummy
	null,                          // [25] dummy
	null,                          // [26] dummy
	null,                          // [27] dummy
	null,                          // [28] dummy
	null,                          // [29] dummy
	null,                          // [30] dummy
	null,                          // [31] dummy
	null,                          // [32] dummy
	null,                          // [33] dummy
	null,                          // [34] dummy
	null,                          // [35] dummy
	null,                          // [36] dummy
	null,                          // [37] dummy
	null,                          // [38] dummy
	null,                          // [39] dummy
	null,                          // [40] dummy
	null,                          // [41] dummy
	null,                          // [42] dummy
	null,                          // [43] dummy
	null,                          // [44] dummy
	null,                          // [45] dummy
	null,                          // [46] dummy
	null,                          // [47] dummy
	null,                          // [48] dummy
	null,                          // [49] dummy
	null,                          // [50] dummy
	null,                          // [51] dummy	
	null,                          // [52] dummy
	null,                          // [53] dummy
	null,                          // [54] dummy
	null,                          // [55] dummy
	null,                          // [56] dummy
	null,                          // [57] dummy
	null,                          // [58] dummy
	null,                          // [59] dummy
	
        /*----------------
         * [60 - 79]
         *----------------*/
        "open.gif",                 // [60] Open
        "close.gif",                // [61] Close
        "Port_Short_Stand_OFF.gif", // [62] 
        "Port_Short_Stand_ON.gif",  // [63] 
        "Port_Short_High_OFF.gif",  // [64] 
        "Port_Short_High_ON.gif",   // [65] 
        "Port_Long_Stand_OFF.gif",  // [66] 
        "Port_Long_Stand_ON.gif",   // [67] 
        "Port_Long_High_OFF.gif",   // [68] 
        "Port_Long_High_ON.gif",    // [69]
        "Port_ESCON.gif",           // [70]
        null,                       // [71] dummy
        null,                       // [72] dummy
        null,                       // [73] dummy 
        "Port_Short_Mix_OFF.gif",   // [74]
        "Port_Short_Mix_ON.gif",    // [75]
        null,                       // [76] dummy
        null,                       // [77] dummy 
        "Port_Long_Mix_OFF.gif",    // [78]
        "Port_Long_Mix_ON.gif"      // [79]        
    };

    public RJHihIconTableP()
    {
    }

    public static void setDataControl(RJDataControl dc)
    {
	dataControl = dc;
    }

    public static RJDataControl getDataControl()
    {
	return dataControl;
    }

    
    public static Icon getIcon(int index)
    {
	Icon icon = null;

	// Index must be 0-79. Anything else throws ArrayIndexOutOfBoundsException. Null slots give a
	// null icon.
	String path = iconTable[index];
	if(path != null) {
	    
	    if(dataControl != null) {
		icon = RJCom.createImgIcon(dataControl, path);
	    }
	    else {
		// There is no terminated state here: without a data control this always falls back to the
		// icon/ directory.
		icon = new ImageIcon("icon/" + path);
	    }
	}

	return icon;
    }

    /**
     * Does nothing. dataControl stays set and icons keep loading after this call.
     */
    public static void terminate()
    {

    }
}
