/*
 * Maps named icon slots to GIF file names through one static array and loads the icons on demand.
 * The public constants are indexes into iconTable, and several constants share one index, so they
 * show the same image. getIcon loads through RJCom.createImgIcon while a data control is set, and
 * otherwise reads the file from a relative "icon/" path. After terminate, with no data control, it
 * returns null. All state is static and shared by every caller.
 */
package lanvivan.client.monitor.com;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;

public class RJHihIconTable
{
    /*-------------*
     * Definitions *
     *-------------*/
    /* Common icon */
    public static final int AllowNormal    = 3;
    public static final int AllowSmall    = 4;
    public static final int InfoMessage    = 5;   
    public static final int FolderOpen    = 1;
    public static final int FolderClose    = 2;
    /**
     * Index 0 holds null, so getIcon returns null for RootOpen, RootClose and every other constant
     * equal to 0.
     */
    public static final int RootOpen    = 0;
    public static final int RootClose    = 0;
    
    /* Parity Group */
    public static final int PGFolderOpen    = 0;
    public static final int PGFolderClose    = 0;
    public static final int PGrp = 10;
    /**
     * LDEV shares slot 41 with MpLdev_Normal, so both load "A14.gif".
     */
    public static final int LDEV = 41;
    /**
     * TRUEICON selects "check_small.gif" and SELICON selects "Graph.gif".
     */
    public static final int TRUEICON = 7;
    public static final int SELICON = 6;
    /**
     * Slot 49 is "horizontal_arrow2.gif".
     */
    public static final int RightArrow = 49;
    
    /* Physical */
    public static final int PhRootOpen    = 0;
    public static final int PhRootClose    = 0;
    public static final int PhPGFolderOpen    = 0;
    public static final int PhPGFolderClose    = 0;
    public static final int PhExGFolderOpen    = 0;
    public static final int PhExGFolderClose    = 0;
    public static final int PhPGrp         = 0;

    /*CHA*/
    public static final int PhCHAFolderOpen    = 0;
    public static final int PhCHAFolderClose    = 0;
    public static final int PhCHA         = 0;
    /**
     * ESCON and the two Fibre channel types use slots 11 to 13; the long variants in slots 14 and
     * 15 are reached by no constant in this class.
     */
    public static final int PhCHA_ESCON         = 11;
    public static final int PhCHA_FIBRE_N         = 12;
    public static final int PhCHA_FIBRE_H         = 13;
    /**
     * Slot 55 is "CHA_FICON2SHORT.gif"; slots 56 to 58 have no constant here.
     */
    public static final int PhCHA_FICON         = 55;
    /**
     * PhCHA_ISCSI reuses slot 12, so it shows the same image as PhCHA_FIBRE_N.
     */
    public static final int PhCHA_ISCSI           = 12;
    public static final int PhCHA_FIBRE_MIX       = 68;
    public static final int PhCHA_FIBRE_MIX_L     = 69;
    public static final int PhCHA_ENAS            = 59; /* E-nas */

    /*DKC*/
    public static final int PhDKAFolderOpen    = 0;
    public static final int PhDKAFolderClose   = 0;
    /**
     * PhDKAOpen and PhDKAClose both use slot 16, so the open and closed states look the same.
     */
    public static final int PhDKAOpen        = 16;
    public static final int PhDKAClose        = 16;
    public static final int PhDKPFolder       = 17;
    public static final int PhDRRFolder       = 18;

    /*Cache*/
    public static final int PhCache         = 0;
    public static final int PhCWPR          = 0;
    
    /*APU*/
    public static final int PhAPUFolderOpen = 0;
    public static final int PhAPUFolderClose = 0;
    /**
     * PhAC, PhAS and PhCC all use slot 19, "path.gif".
     */
    public static final int PhAC = 19;
    public static final int PhAS = 19;
    public static final int PhCC = 19;
    
    /* SubSystem */
    public static final int MpPGFolderOpen    = 0;
    public static final int MpPGFolderClose    = 0;
    public static final int MpExGFolderOpen    = 0;
    public static final int MpExGFolderClose    = 0;
    /**
     * The two fixed variants use slots 21 and 22.
     */
    public static final int MpPG_0Fixed    = 21;
    public static final int MpPG_1Fixed    = 22;
    /**
     * The x1 and x5 variants are consecutive within slots 23 to 38. The x6 variants sit in slots
     * 60 to 67, after the FICON and E-nas entries, so the table order does not follow the name
     * order.
     */
    public static final int MpPG_0A1    = 23;
    public static final int MpPG_0A5    = 24;
    public static final int MpPG_0A6    = 60;
    public static final int MpPG_1A1    = 25;
    public static final int MpPG_1A5    = 26;
    public static final int MpPG_1A6    = 61;
    public static final int MpPG_0B1    = 27;
    public static final int MpPG_0B5    = 28;
    public static final int MpPG_0B6    = 62;
    public static final int MpPG_1B1    = 29;
    public static final int MpPG_1B5    = 30;
    public static final int MpPG_1B6    = 63;
    public static final int MpPG_0C1    = 31;
    public static final int MpPG_0C5    = 32;
    public static final int MpPG_0C6    = 64;
    public static final int MpPG_1C1    = 33;
    public static final int MpPG_1C5    = 34;
    public static final int MpPG_1C6    = 65;
    public static final int MpPG_0D1    = 35;
    public static final int MpPG_0D5    = 36;
    public static final int MpPG_0D6    = 66;
    public static final int MpPG_1D1    = 37;
    public static final int MpPG_1D5    = 38;
    public static final int MpPG_1D6    = 67;
    public static final int MpLdev_Normal    = 41;
    public static final int MpLdev_Reserve    = 42;
    public static final int MpLdev_UnderMigration    = 43;
    public static final int MpLdev_Focus    = 44;
    /**
     * MpLdev_From and MpLdev_To reuse slots 41 and 42, the same images as MpLdev_Normal and
     * MpLdev_Reserve.
     */
    public static final int MpLdev_From    = 41;
    public static final int MpLdev_To     = 42;
    public static final int MpLdev_Alex_Reserve    = 46;
    
    /* Access Path */
    public static final int ApLdev_From    = 41;
    public static final int ApLdev_To     = 42;
    
    /* Affinity */
    public static final int AtClassOpen = 0;
    public static final int AtClassClose = 0;
    public static final int AtExGFolderOpen = 0;
    public static final int AtExGFolderClose = 0;
    /**
     * The AtPG constants reuse the leading-0 MpPG slots; for example, AtPG_A1 = 23 is the same
     * image as MpPG_0A1.
     */
    public static final int AtPG_Fixed = 21;
    public static final int AtPG_A1 = 23;
    public static final int AtPG_A5 = 24;
    public static final int AtPG_A6 = 60;
    public static final int AtPG_B1 = 27;
    public static final int AtPG_B5 = 28;
    public static final int AtPG_B6 = 62;
    public static final int AtPG_C1 = 31;
    public static final int AtPG_C5 = 32;
    public static final int AtPG_C6 = 64;
    public static final int AtPG_D1 = 35;
    public static final int AtPG_D5 = 36;
    public static final int AtPG_D6 = 66;
    public static final int AtLdev_Normal = 41;
    /**
     * Slot 45 is used only by this constant.
     */
    public static final int AtLdev_Reserve0 = 45;
    public static final int AtLdev_Reserve = 42;
    public static final int AtLdev_Alex_Reserve = 46;

    /**
     * While this is non-null, every getIcon call loads through RJCom with it, taking precedence
     * over the file path.
     */
    private static RJDataControl dataControl = null;
    /**
     * Set by terminate and never cleared in this class; once true, the file-path fallback is
     * disabled.
     */
    private static boolean termFlag = false;

    /**
     * <code>iconTable</code> アイコンテーブル
     */
    private static final String[] iconTable = {
	/*----------------
	 * [0 - 9] 共通
	 *----------------*/
	null,                          // [0] dummy
	"open.gif",                    // [1] Open
	"close.gif",                   // [2] Close
	"allowNormal.gif",             // [3] Allow Normal
	"allowSmall.gif",              // [4] Allow Small
	"Info-Mess.gif",               // [5] Info Message
	"Graph.gif",                   // [6] Graph
	"check_small.gif",             // [7] check
	null,                          // [8] dummy
	null,                          // [9] dummy	

	/*-----------------
	 * ParityGroup
	 *-----------------*/
	"ParityGroup.gif",             // [10] ParityGroup
	"CHA_ESCON.gif",               // [11] ESCON
	"CHA_Short_Stan.gif",          // [12] Fibre(Normal)
	"CHA_Short_High.gif",          // [13] Fibre(High)
	"CHA_Long_Stan.gif",           // [14] Fibre(Normal) Long
	"CHA_Long_High.gif",           // [15] Fibre(High) Long
	"DKA.gif",                     // [16] DKA Open
	"B14.gif",                     // [17] DKP Folder
	"B15.gif",                     // [18] DRR Folder
	"path.gif",                    // [19] APU
	null,                          // [20] dummy
	
	/*------------------------
	 * ParityGroup(Physical)
	 *------------------------*/
	"B13.gif",                     // [21] PG Fixed
	"B13_2.gif",                   // [22] PG Fixed(DRR)
	"ParityGroup0A1.gif",          // [23] MpPG_0A1
	"ParityGroup0A5.gif",          // [24] MpPG_0A5
	"ParityGroup1A1.gif",          // [25] MpPG_1A1
	"ParityGroup1A5.gif",          // [26] MpPG_1A5
	"ParityGroup0B1.gif",          // [27] MpPG_0B1
	"ParityGroup0B5.gif",          // [28] MpPG_0B5
	"ParityGroup1B1.gif",          // [29] MpPG_1B1
	"ParityGroup1B5.gif",          // [30] MpPG_1B5
	"ParityGroup0C1.gif",          // [31] MpPG_0C1
	"ParityGroup0C5.gif",          // [32] MpPG_0C5
	"ParityGroup1C1.gif",          // [33] MpPG_1C1
	"ParityGroup1C5.gif",          // [34] MpPG_1C5
	"ParityGroup0D1.gif",          // [35] MpPG_0D1
	"ParityGroup0D5.gif",          // [36] MpPG_0D5
	"ParityGroup1D1.gif",          // [37] MpPG_1D1
	"ParityGroup1D5.gif",          // [38] MpPG_1D5
	null,                          // [39] dummy
	
	/*------------------------------
	 * LUN(Subsystem & Spe.)
	 *------------------------------*/
	"NormalLDEV.gif",              // [40] Normal LDEV
	"A14.gif",                     // [41] MpLdev_Normal
	"A18.gif",                     // [42] MpLdev_Reserve
	"HIHSM_under_migration.gif",   // [43] MpLdev_UnderMigration
	"hihsm_vol_forcus.gif",        // [44] MpLdev_Focus
	"A18_2.gif",                   // [45] AtLdev_Reserve0
	"A18_alex.gif",                // [46] MpLdev_Alex_Reserve
	null,                          // [47] dummy
	null,                          // [48] dummy
	"horizontal_arrow2.gif",       // [49] 右向き矢印
	"CircleBLUE.GIF",              // [50] blue circle
	"CircleRED.GIF",               // [51] red circle
	"CircleYELLOW.GIF",            // [52] yellow circle
	null,                          // [53] dummy	
	null,                          // [54] dummy	
	
	
	/*-----------------
	 * FICON
	 *-----------------*/
	"CHA_FICON2SHORT.gif",          // [55] FICON 2 Short
	"CHA_FICON2LONG.gif",           // [56] FICON 2 Long
	"CHA_FICON4SHORT.gif",          // [57] FICON 4 Short
	"CHA_FICON4LONG.gif",          // [58] FICON 4 Long
        "E-nas.gif",                   //[59] ENAS
	
	/* E-NAS */
	/*------------------------
	 * ParityGroup(Physical)
	 *------------------------*/
	"ParityGroup0A6.gif",          // [60] MpPG_0A6
	"ParityGroup1A6.gif",          // [61] MpPG_1A6
	"ParityGroup0B6.gif",          // [62] MpPG_0B6
	"ParityGroup1B6.gif",          // [63] MpPG_1B6
	"ParityGroup0C6.gif",          // [64] MpPG_0C6
	"ParityGroup1C6.gif",          // [65] MpPG_1C6
	"ParityGroup0D6.gif",          // [66] MpPG_0D6
	"ParityGroup1D6.gif",          // [67] MpPG_1D6

	/* Mix */
	"CHA_Short_Mix.gif",               // [68] Fibre(Mix)
	"CHA_Long_Mix.gif",                // [69] Fibre(Mix) Long

	null,                          // [70] dummy
    };

    /**
     * Holds no instance state; all members are static.
     */
    public RJHihIconTable()
    {
    }

    /**
     * Takes effect immediately for later getIcon calls. Setting it after terminate makes loading
     * through RJCom work again even though termFlag stays set.
     */
    public static void setDataControl(RJDataControl dc)
    {
	dataControl = dc;
    }

    public static RJDataControl getDataControl()
    {
	return dataControl;
    }

    /**
     * index must lie between 0 and 70, or the array access throws ArrayIndexOutOfBoundsException.
     * Null slots such as 0, 8, 20 and 70 return null. Each call creates a fresh icon, because
     * nothing is cached.
     */
    public static Icon getIcon(int index)
    {
	Icon icon = null;

	String path = iconTable[index];
	if(path != null) {
	    // The data control path is checked first, so termFlag matters only when no data control is
	    // set.
	    if(dataControl != null) {
		icon = RJCom.createImgIcon(dataControl, path);
	    }
	    else if(!termFlag){
		// The path is relative to the working directory; index 1, for example, loads
		// "icon/open.gif".
		icon = new ImageIcon("icon/" + path);
	    }
	}

	return icon;
    }

    /**
     * Afterwards getIcon returns null for every index until setDataControl supplies a new data
     * control.
     */
    public static void terminate()
    {
	termFlag = true;
	dataControl = null;
    }
}
