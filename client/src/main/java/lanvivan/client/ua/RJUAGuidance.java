/*
 * Builds the RJDataWndInf entries that the UA screens take their text and colors from. Each entry
 * comes from one RJCom.getWinInf call with the shared RJDataControl, a section name, a key, a text
 * and a Color. The constructor fills ten per-instance panel entries. The static getGuidance fills
 * the shared color, main panel, menu, table heading and dialog entries. Static entries stay null
 * until getGuidance assigns them, so it must run before any screen reads them, and each later call
 * overwrites them with results for the control passed last.
 */
package lanvivan.client.ua;

import java.awt.Color;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * Instances hold only the panel entries. Everything static is shared by all instances and can be
 * read by code that never constructs this class.
 */
public class RJUAGuidance {

	/**
	 * The constructor assigns all ten of these per-instance entries, and they hold null before it
	 * runs. They cover the panel backgrounds, the title mark and label, the table panel and the
	 * border.
	 */
	public RJDataWndInf MODEPANEL							= null;
	public RJDataWndInf BASEPANEL							= null;
	public RJDataWndInf TITLEPANEL 						= null;
	public RJDataWndInf TITLEMARK 						= null;
	public RJDataWndInf TITLE								= null;
	public RJDataWndInf TITLEBASEPANEL					= null;
	public RJDataWndInf TITLEBASELABEL					= null;
	public RJDataWndInf TABLEPANEL						= null;
	public RJDataWndInf BORDARBG 						= null;
	public RJDataWndInf BORDARTITLE						= null;

	/**
	 * Passed as the text argument for every entry whose key names a color (keys ending in BgClr,
	 * Clr, or starting COMclr). For those entries only the Color argument differs from call to
	 * call.
	 */
	public static String NO_GUIDANCE					= "Don't set";
	/**
	 * These colors are public and not final. The constructor and getGuidance read them at the
	 * moment they run, so reassigning one beforehand changes the color passed for every entry that
	 * names it.
	 */
	public static Color clrBlack						= Color.black;
	public static Color clrWhite						= Color.white;
	public static Color clrLightGray					= Color.lightGray;
	/**
	 * These colors work out to dark blue (0x00,0x00,0x99 is RGB 0,0,153) and light blue
	 * (0x99,0x99,0xff is RGB 153,153,255).
	 */
	public static Color clrEspBlue1						= new Color(0x00,0x00,0x99);
	public static Color clrEspBlue2						= new Color(0x99,0x99,0xff);


	// common the global value in UA.
	public static RJDataWndInf COMclrWACK				= null;
	/**
	 * These are the shared color entries, all passed NO_GUIDANCE as text. Each is assigned first
	 * in getGuidance, so it is in place before the label entries below it.
	 */
	public static RJDataWndInf COMclrBlack				= null;
	public static RJDataWndInf COMclrWhite				= null;
	public static RJDataWndInf COMclrLightGray			= null;
	public static RJDataWndInf COMclrEspBlue1			= null;
	public static RJDataWndInf COMclrEspBlue2			= null;
	public static RJDataWndInf COMclrEspBlue3			= null;
	/**
	 * The Enable/Disable words and the two authentication mode words are assigned near the end of
	 * getGuidance, after the dialog entries, not alongside the COMclr entries.
	 */
	public static RJDataWndInf COM_ENABLE		  		= null;
	public static RJDataWndInf COM_DISABLE				= null;
	public static RJDataWndInf COM_AUTMODE_ONE	  		= null;
	public static RJDataWndInf COM_AUTMODE_TWO	  		= null;


	// main panel value in UA.
	public static RJDataWndInf MAIN_APPLY				= null;
	/**
	 * These are main panel captions, and getGuidance requests every one with clrBlack. Several
	 * captions carry a leading space in their text, which a maintainer should keep when editing a
	 * literal.
	 */
	public static RJDataWndInf MAIN_CANCEL				= null;
	public static RJDataWndInf MAIN_TREETITLE			= null;
	public static RJDataWndInf MAIN_TARGETTBL			= null;
	public static RJDataWndInf MAIN_HOSTTBL				= null;
	public static RJDataWndInf MAIN_TITLELBL			= null;
	public static RJDataWndInf SUBSYSTEM				= null;
	public static RJDataWndInf MAIN_PORTTBL				= null;
	public static RJDataWndInf MAIN_FCSTBL				= null;
	public static RJDataWndInf AUTENTI_DIS_ENA			= null;
	public static RJDataWndInf AUTENTI_ENA_DIS			= null;
	public static RJDataWndInf DEF_SET					= null;
	public static RJDataWndInf SECUSERINFO				= null;
	public static RJDataWndInf DELUSERINFO				= null;
	public static RJDataWndInf ADDHOSTUSERINFO			= null;
	public static RJDataWndInf CHGHOSTUSERINFO			= null;
	public static RJDataWndInf DELHOSTUSERINFO			= null;
	public static RJDataWndInf FCSWHSET					= null;

	// menu value in UA.
	public static RJDataWndInf UAMENU_SETPORTINF		= null;
	/**
	 * Menu item entries for port settings, user information and the authentication toggles. Each
	 * menu text names a change as "from->to".
	 */
	public static RJDataWndInf UAMENU_SPECIFYUSERINF	= null;
	public static RJDataWndInf UAMENU_CLRUSERINF		= null;
	public static RJDataWndInf UAMENU_AUT_ONE	  		= null;
	public static RJDataWndInf UAMENU_AUT_TWO	  		= null;
	public static RJDataWndInf UAMENU_AUT_ON			= null;
	public static RJDataWndInf UAMENU_AUT_OFF			= null;

	// table value in UA.
	public static RJDataWndInf TBLHEAD_NO				= null;
	/**
	 * These are column heading entries for the tables, all requested with clrBlack.
	 * TBLHEAD_AUTENTMODE has the short text "Mode", and TBLHEAD_HOSTGROUP has "Group Name".
	 */
	public static RJDataWndInf TBLHEAD_TARGETNAME		= null;
	public static RJDataWndInf TBLHEAD_USERNAME			= null;
	public static RJDataWndInf TBLHEAD_PROTCOL			= null;
	public static RJDataWndInf TBLHEAD_AUTENT			= null;
	public static RJDataWndInf TBLHEAD_PORTNAME			= null;
	public static RJDataWndInf TBLHEAD_TIMEOUT			= null;
	public static RJDataWndInf TBLHEAD_INTERVAL			= null;
	public static RJDataWndInf TBLHEAD_FREQUENCY		= null;
	public static RJDataWndInf TBLHEAD_AUTENTMODE		= null;
	public static RJDataWndInf TBLHEAD_HOSTGROUP		= null;


	/** common wndInf display dialog variable */
	public static RJDataWndInf UADLG_HEAD_TITLE = null;
	/**
	 * Dialog entries include the titles, field labels, help lines, the check box, the buttons and
	 * the combo box prompts. Field labels and help lines are requested with clrWhite, and buttons
	 * with clrLightGray or clrBlack.
	 */
	public static RJDataWndInf UADLG_TITLELABEL_SPECITH		 	 	 = null;
	public static RJDataWndInf UADLG_TITLELABEL_ADD					 = null;
	public static RJDataWndInf UADLG_TITLELABEL_CHANGE			     = null;
	public static RJDataWndInf UADLG_TARGETNAMELABEL			     = null;
	public static RJDataWndInf UADLG_PROTCOLLABEL				     = null;
	public static RJDataWndInf UADLG_USERLABEL						 = null;
	public static RJDataWndInf UADLG_SECRETLABEL					 = null;
	public static RJDataWndInf UADLG_RESECRETLABEL				     = null;
	public static RJDataWndInf UADLG_HELP1_1						 = null;
	public static RJDataWndInf UADLG_HELP1_2						 = null;
	public static RJDataWndInf UADLG_HELP2_1						 = null;
	public static RJDataWndInf UADLG_HELP2_2						 = null;
	public static RJDataWndInf UADLG_HELP3_1						 = null;
	public static RJDataWndInf UADLG_HELP3_2						 = null;
	public static RJDataWndInf UADLG_CHKBOX							 = null;
	public static RJDataWndInf UADLG_OK								 = null;
	public static RJDataWndInf UADLG_CANCEL							 = null;
	public static RJDataWndInf UADLG_OK_TOOL						 = null;
	public static RJDataWndInf UADLG_CANCEL_TOOL					 = null;
	public static RJDataWndInf UADLG_COMB_SELECT					 = null;
	public static RJDataWndInf UADLG_GROUPNAMELABEL					 = null;
	public static RJDataWndInf UADLG_COMB_SELECT_GP					 = null;
	public static RJDataWndInf UADLG_HELP2_2_FB						 = null;


	public static RJDataWndInf PODLG_PORTNAMELABEL					 = null;
	public static RJDataWndInf PODLG_TWIN					  		 = null;
	public static RJDataWndInf PODLG_ONE					  		 = null;
	public static RJDataWndInf PODLG_AUTLABEL				  		 = null;
	public static RJDataWndInf PODLG_HELP2_1					     = null;

	/**
	 * Title entries for the clear and delete dialogs, each with a leading space in its text.
	 */
	public static RJDataWndInf DLDLG_TITLE_CLR						 = null;
	public static RJDataWndInf DLDLG_TITLE_DEL						 = null;

	/**
	 * Entries for the port settings dialog. Each of the three settings gets a title, a unit text
	 * (HELP1) and a range text (HELP2).
	 */
	public static RJDataWndInf POSETDLG_TITLELABEL					 = null;
	public static RJDataWndInf POSETDLG_TIMEOUT_TITLE				 = null;
	public static RJDataWndInf POSETDLG_INTARVAL_TITLE				 = null;
	public static RJDataWndInf POSETDLG_FREQUENCY_TITLE				 = null;
	public static RJDataWndInf POSETDLG_TIMEOUT_HELP1				 = null;
	public static RJDataWndInf POSETDLG_TIMEOUT_HELP2				 = null;
	public static RJDataWndInf POSETDLG_INTARVAL_HELP1				 = null;
	public static RJDataWndInf POSETDLG_INTARVAL_HELP2				 = null;
	public static RJDataWndInf POSETDLG_FREQUENCY_HELP1				 = null;
	public static RJDataWndInf POSETDLG_FREQUENCY_HELP2				 = null;

	/**
	 * Fills only the instance fields, each from section "UA", and leaves every static field as it
	 * was. The control passed here is used for these ten calls and is not stored.
	 */
	public RJUAGuidance(RJDataControl _rjDataControl) {

		// The panel backgrounds are requested with clrLightGray, except TITLEMARK and
		// TITLEBASEPANEL, which use clrEspBlue1, and TABLEPANEL, which uses clrEspBlue2.
		MODEPANEL		= RJCom.getWinInf(_rjDataControl,"UA","ModePanelBgClr"    ,NO_GUIDANCE, clrLightGray  );
		BASEPANEL		= RJCom.getWinInf(_rjDataControl,"UA","BASEPanelBgClr"    ,NO_GUIDANCE, clrLightGray  );
		TITLEPANEL		= RJCom.getWinInf(_rjDataControl,"UA","TitlePanelBgClr"   ,NO_GUIDANCE, clrLightGray  );
		TITLEMARK		= RJCom.getWinInf(_rjDataControl,"UA","TitleMarkBgClr"	  ,NO_GUIDANCE, clrEspBlue1	  );
		// TITLE, TITLEBASELABEL and BORDARTITLE are the only constructor entries that pass real
		// text. The rest pass NO_GUIDANCE.
		TITLE			= RJCom.getWinInf(_rjDataControl,"UA","Title"             ,"Virtual Volume", clrBlack   );
		TITLEBASEPANEL	= RJCom.getWinInf(_rjDataControl,"UA","TitleBasePanelBgClr",NO_GUIDANCE, clrEspBlue1  );
		TITLEBASELABEL	= RJCom.getWinInf(_rjDataControl,"UA","TitleBaseLable"    ,"Parity Group - LDEV", clrWhite   );
		TABLEPANEL		= RJCom.getWinInf(_rjDataControl,"UA","TablePanelBgClr"   ,NO_GUIDANCE, clrEspBlue2  );
		// The border title is padded with a space on both sides. It is requested before BORDARBG
		// even though BORDARBG is declared first.
		BORDARTITLE		= RJCom.getWinInf(_rjDataControl,"UA","ChgVirtualCVBorderTitle", " Virtual Volume ",  clrBlack );
		BORDARBG		= RJCom.getWinInf(_rjDataControl,"UA","ChgVirtualCVBorderClr"  ,NO_GUIDANCE, clrBlack  );

	}


	/**
	 * Assigns the shared static entries in groups: colors, main panel, menus, table headings,
	 * dialogs, and common words, then the port settings dialog. Every call uses section "UA"
	 * except the dialog head title, which uses section "COMMON" with key DialogTitle and
	 * clrEspBlue1. Calling it again reassigns each entry it sets.
	 */
	public static void getGuidance(RJDataControl _rjDataControl) {

		// COMclrWACK is requested with clrLightGray, so its color argument matches the one passed
		// for COMclrLightGray.
		COMclrWACK		= RJCom.getWinInf(_rjDataControl,"UA","COMclrWACK"     ,NO_GUIDANCE, clrLightGray  );
		COMclrBlack		= RJCom.getWinInf(_rjDataControl,"UA","COMclrBlack"    ,NO_GUIDANCE, clrBlack		 );
		COMclrWhite		= RJCom.getWinInf(_rjDataControl,"UA","COMclrWhite"    ,NO_GUIDANCE, clrWhite		 );
		COMclrLightGray	= RJCom.getWinInf(_rjDataControl,"UA","COMclrLightGray",NO_GUIDANCE, clrLightGray  );
		COMclrEspBlue1	= RJCom.getWinInf(_rjDataControl,"UA","COMclrEspBlue1" ,NO_GUIDANCE, clrEspBlue1	 );
		COMclrEspBlue2	= RJCom.getWinInf(_rjDataControl,"UA","COMclrEspBlue2" ,NO_GUIDANCE, clrEspBlue2	 );
		// COMclrEspBlue3 has its own key but is passed clrEspBlue1, the same color argument as
		// COMclrEspBlue1.
		COMclrEspBlue3	= RJCom.getWinInf(_rjDataControl,"UA","COMclrEspBlue3" ,NO_GUIDANCE, clrEspBlue1	 );

		// From here on the main panel entries use keys equal to their field names, with the
		// exceptions noted below.
		MAIN_APPLY		   = RJCom.getWinInf(_rjDataControl,"UA","MAIN_APPLY"           ,"Apply", clrBlack);
		MAIN_CANCEL		   = RJCom.getWinInf(_rjDataControl,"UA","MAIN_CANCEL"          ,"Cancel", clrBlack);
		MAIN_TREETITLE	   = RJCom.getWinInf(_rjDataControl,"UA","MAIN_TREETITLE"       ," Port", clrBlack);
		MAIN_TARGETTBL	   = RJCom.getWinInf(_rjDataControl,"UA","MAIN_TARGETTBL"    	," Authentication Infomation(Target)", clrBlack);
		MAIN_HOSTTBL	   = RJCom.getWinInf(_rjDataControl,"UA","MAIN_HOSTTBL"       	," Authentication Infomation(Host)", clrBlack   );
		MAIN_TITLELBL	   = RJCom.getWinInf(_rjDataControl,"UA","MAIN_TITLELBL"        	," UAPanel", clrBlack );
		// The field is SUBSYSTEM, but it is read under the key MAIN_SUBSYSTEM.
		SUBSYSTEM	  	   = RJCom.getWinInf(_rjDataControl,"UA","MAIN_SUBSYSTEM"		,"Subsystem"			, clrBlack );
		MAIN_PORTTBL	   = RJCom.getWinInf(_rjDataControl,"UA","MAIN_PORTTBL"			," Port Information"	, clrBlack   );
		MAIN_FCSTBL		   = RJCom.getWinInf(_rjDataControl,"UA","MAIN_FCSTBL"			," FC Switch Information", clrBlack  );
		AUTENTI_DIS_ENA	   = RJCom.getWinInf(_rjDataControl,"UA","AUTENTI_DIS_ENA"		,"Autentication:Disable->Enable",clrBlack);
		AUTENTI_ENA_DIS	   = RJCom.getWinInf(_rjDataControl,"UA","AUTENTI_ENA_DIS"    	,"Autentication:Enable->Disable", clrBlack  );
		DEF_SET			   = RJCom.getWinInf(_rjDataControl,"UA","DEF_SET"        		,"Default Set(User Name/Secret)", clrBlack  );
		SECUSERINFO		   = RJCom.getWinInf(_rjDataControl,"UA","SECUSERINFO"          ,"Specify Authentication Infomation", clrBlack);
		DELUSERINFO		   = RJCom.getWinInf(_rjDataControl,"UA","DELUSERINFO"          ,"Clear Authentication Infomation", clrBlack);
		// ADDHOSTUSERINFO and CHGHOSTUSERINFO are read under the keys ADDUSERINFO and CHGUSERINFO,
		// without HOST. DELHOSTUSERINFO keeps HOST in its key.
		ADDHOSTUSERINFO	   = RJCom.getWinInf(_rjDataControl,"UA","ADDUSERINFO"        	,"Add New Authentication Infomation", clrBlack );
		CHGHOSTUSERINFO	   = RJCom.getWinInf(_rjDataControl,"UA","CHGUSERINFO"          ,"Change Authentication Infomation", clrBlack);
		DELHOSTUSERINFO	   = RJCom.getWinInf(_rjDataControl,"UA","DELHOSTUSERINFO"      ,"Delete Authentication Infomation", clrBlack);
		FCSWHSET	  	   = RJCom.getWinInf(_rjDataControl,"UA","FCSWHSET"             ,"Specify Authentication Information", clrBlack);

		// The port and user information menu entries are requested with clrBlack.
		UAMENU_SETPORTINF   = RJCom.getWinInf(_rjDataControl,"UA","UAMENU_SETPORTINF"       ,"Set Port Information", clrBlack);
		UAMENU_SPECIFYUSERINF = RJCom.getWinInf(_rjDataControl,"UA","UAMENU_SPECIFYUSERINF"   ,"Specify User Information", clrBlack);
		UAMENU_CLRUSERINF	= RJCom.getWinInf(_rjDataControl,"UA","UAMENU_CLRUSERINF"         ,"Clear User Information", clrBlack);

		// The mode menu entries name the change from one mode to the other. The ON and OFF entries
		// name the enable and disable changes.
		UAMENU_AUT_ONE	   = RJCom.getWinInf(_rjDataControl,"UA","UAMENU_AUT_ONE"        ,"Authentication Mode:Interacive->One direction", clrBlack   );
		UAMENU_AUT_TWO	   = RJCom.getWinInf(_rjDataControl,"UA","UAMENU_AUT_TWO"        ,"Authentication Mode:One direction:->Interacive", clrBlack   );
		UAMENU_AUT_ON	   = RJCom.getWinInf(_rjDataControl,"UA","UAMENU_AUT_ON"         ,"Authentication :Disable->Enable", clrBlack   );
		UAMENU_AUT_OFF	   = RJCom.getWinInf(_rjDataControl,"UA","UAMENU_AUT_OFF"        ,"Authentication :Enable->Disable", clrBlack   );

		// Heading keys match their field names exactly, so a key can be found by the field's name.
		TBLHEAD_NO		= RJCom.getWinInf(_rjDataControl,"UA","TBLHEAD_NO"    			,"No."	, clrBlack);
		TBLHEAD_TARGETNAME = RJCom.getWinInf(_rjDataControl,"UA","TBLHEAD_TARGETNAME"   	,"Target Name"	, clrBlack);
		TBLHEAD_USERNAME = RJCom.getWinInf(_rjDataControl,"UA","TBLHEAD_USERNAME"   		,"User Name"	, clrBlack);
		TBLHEAD_PROTCOL	= RJCom.getWinInf(_rjDataControl,"UA","TBLHEAD_PROTCOL"    	    ,"Protcol", clrBlack);
		TBLHEAD_AUTENT	= RJCom.getWinInf(_rjDataControl,"UA","TBLHEAD_AUTENT"    		,"Autentication", clrBlack);
		TBLHEAD_PORTNAME	= RJCom.getWinInf(_rjDataControl,"UA","TBLHEAD_PORTNAME"   	 	,"Port Name", clrBlack);
		TBLHEAD_TIMEOUT	= RJCom.getWinInf(_rjDataControl,"UA","TBLHEAD_TIMEOUT"   	  	,"Time Out", clrBlack);
		TBLHEAD_INTERVAL	= RJCom.getWinInf(_rjDataControl,"UA","TBLHEAD_INTERVAL"   	    ,"Interval", clrBlack);
		TBLHEAD_FREQUENCY	= RJCom.getWinInf(_rjDataControl,"UA","TBLHEAD_FREQUENCY"    	,"Frequency", clrBlack);
		TBLHEAD_AUTENTMODE = RJCom.getWinInf(_rjDataControl,"UA","TBLHEAD_AUTENTMODE"  		,"Mode", clrBlack);
		TBLHEAD_HOSTGROUP	= RJCom.getWinInf(_rjDataControl,"UA","TBLHEAD_HOSTGROUP"  	,"Group Name", clrBlack);

		// common wndInf display dialog definition
		UADLG_HEAD_TITLE = RJCom.getWinInf(_rjDataControl,"COMMON","DialogTitle","Hitachi 9980V/9970V", clrEspBlue1);
		// UADLG_TITLELABEL_SPECITH is read under the key UADLGTITLELABEL_CHANGE_P. The two title
		// labels after it use keys without the underscore that their field names have after UADLG.
		UADLG_TITLELABEL_SPECITH = RJCom.getWinInf(_rjDataControl,"UA","UADLGTITLELABEL_CHANGE_P","Specith Authentication Infomation", clrBlack);
		UADLG_TITLELABEL_ADD = RJCom.getWinInf(_rjDataControl,"UA","UADLGTITLELABEL_ADD","Add New User Information (Host)", clrBlack );
		UADLG_TITLELABEL_CHANGE= RJCom.getWinInf(_rjDataControl,"UA","UADLGTITLELABEL_CHANGE"   	,"Change User Information (Host)", clrBlack );
		// The field labels are requested with clrWhite and have a leading space in their text.
		// Their keys drop the underscore after UADLG.
		UADLG_TARGETNAMELABEL= RJCom.getWinInf(_rjDataControl,"UA","UADLGTARGETNAMELABEL"," Target Name", clrWhite);
		UADLG_PROTCOLLABEL = RJCom.getWinInf(_rjDataControl,"UA","UADLGPROTCOLLABEL"," Protocol", clrWhite);
		UADLG_USERLABEL	= RJCom.getWinInf(_rjDataControl,"UA","UADLGUSERLABEL"," User", clrWhite);
		UADLG_SECRETLABEL= RJCom.getWinInf(_rjDataControl,"UA","UADLGSECRETLABEL"," Secret", clrWhite);
		UADLG_RESECRETLABEL= RJCom.getWinInf(_rjDataControl,"UA","UADLGRESECRETLABEL"," Re-enter Secret", clrWhite);

		// The help lines hold length limits only as display text. Nothing in this class checks
		// input against 20, 223, 1-128 or 12-32 characters.
		UADLG_HELP1_1	= RJCom.getWinInf(_rjDataControl,"UA","UADLGHELP1_1","(eui: 20 characters)", clrWhite);
		UADLG_HELP1_2	= RJCom.getWinInf(_rjDataControl,"UA","UADLGHELP1_2","(iqn: Max. 223 characters)", clrWhite);
		UADLG_HELP2_1	= RJCom.getWinInf(_rjDataControl,"UA","UADLGHELP2_1","(1-128 character(s))", clrWhite);
		UADLG_HELP2_2	= RJCom.getWinInf(_rjDataControl,"UA","UADLGHELP2_2","(In disable, it may not input.)", clrWhite);
		UADLG_HELP3_1	= RJCom.getWinInf(_rjDataControl,"UA","UADLGHELP3_1","(12-32 characters)", clrWhite);
		UADLG_HELP3_2	= RJCom.getWinInf(_rjDataControl,"UA","UADLGHELP3_2","(In disable, it may not input.)", clrWhite);
		UADLG_CHKBOX	= RJCom.getWinInf(_rjDataControl,"UA","UADLGCHKBOX","Enable authentication", clrBlack);
		// UADLG_OK and UADLG_CANCEL share their text with the _TOOL entries, but the plain pair is
		// requested with clrLightGray and the _TOOL pair with clrBlack.
		UADLG_OK		= RJCom.getWinInf(_rjDataControl,"UA","UADLGOK" 		,"OK", clrLightGray);
		UADLG_CANCEL	= RJCom.getWinInf(_rjDataControl,"UA","UADLGCANCEL" 		,"Cancel", clrLightGray);
		UADLG_OK_TOOL= RJCom.getWinInf(_rjDataControl,"UA","UADLGOK_TOOL" 		,"OK", clrBlack);
		UADLG_CANCEL_TOOL= RJCom.getWinInf(_rjDataControl,"UA","UADLGCANCEL_TOOL" 		,"Cancel", clrBlack);
		UADLG_COMB_SELECT= RJCom.getWinInf(_rjDataControl,"UA","UADLGCOMB_SELECT" 		,"Select a Target Name", clrBlack);
		// UADLG_GROUPNAMELABEL, UADLG_COMB_SELECT_GP and UADLG_HELP2_2_FB use keys equal to their
		// field names, with the underscore kept, unlike the UADLG entries above them.
		UADLG_GROUPNAMELABEL= RJCom.getWinInf(_rjDataControl,"UA","UADLG_GROUPNAMELABEL"," Group Name", clrWhite);
		UADLG_COMB_SELECT_GP= RJCom.getWinInf(_rjDataControl,"UA","UADLG_COMB_SELECT_GP" 		,"Select a Group Name", clrBlack);
		UADLG_HELP2_2_FB= RJCom.getWinInf(_rjDataControl,"UA","UADLG_HELP2_2_FB" 		,"16 characters", clrWhite);


		// The field is PODLG_PORTNAMELABEL, but it is read under the key PODG_PORTNAMELABEL. Its
		// help line gives a 1-8 character range as text only.
		PODLG_PORTNAMELABEL= RJCom.getWinInf(_rjDataControl,"UA","PODG_PORTNAMELABEL"," Port Name", clrWhite);
		PODLG_HELP2_1= RJCom.getWinInf(_rjDataControl,"UA","PODLG_HELP2_1","(1-8 character(s))", clrWhite);

		// The clear and delete titles are requested with clrBlack, like the other dialog titles.
		DLDLG_TITLE_CLR= RJCom.getWinInf(_rjDataControl,"UA","DLDLG_TITLE_CLR" 		," Clear Infomation", clrBlack);
		DLDLG_TITLE_DEL= RJCom.getWinInf(_rjDataControl,"UA","DLDLG_TITLE_DEL" 		," Delete Infomation", clrBlack);

		// These shared words are assigned here, after the dialog entries, even though they are
		// declared with the COM color entries.
		COM_ENABLE	= RJCom.getWinInf(_rjDataControl,"UA","COM_ENABLE"   ,"Enable", clrBlack );
		COM_DISABLE= RJCom.getWinInf(_rjDataControl,"UA","COM_DISABLE"	  ,"Disable", clrBlack );
		COM_AUTMODE_ONE	= RJCom.getWinInf(_rjDataControl,"UA","COM_AUTMODE_ONE", "One direction", clrBlack );
		COM_AUTMODE_TWO= RJCom.getWinInf(_rjDataControl,"UA","COM_AUTMODE_TWO", "Interactive", clrBlack);

		// The port settings titles have a leading space in their text. Each pairs with a unit and
		// a range entry below.
		POSETDLG_TITLELABEL= RJCom.getWinInf(_rjDataControl,"UA","POSETDLG_TITLELABEL" 		," Set Port Information", clrBlack);
		POSETDLG_TIMEOUT_TITLE= RJCom.getWinInf(_rjDataControl,"UA","POSETDLG_TIMEOUT_TITLE" 		," Time Out", clrBlack);
		POSETDLG_INTARVAL_TITLE= RJCom.getWinInf(_rjDataControl,"UA","POSETDLG_INTARVAL_TITLE" 		," Refusal Interval", clrBlack);
		POSETDLG_FREQUENCY_TITLE= RJCom.getWinInf(_rjDataControl,"UA","POSETDLG_FREQUENCY_TITLE" 		," Refusal Frequency", clrBlack);
		// The texts pair up by setting: timeout is "sec" with "(15-60)", refusal interval is
		// "minutes" with "(1-60)", and refusal frequency is "times" with "(1-10)". These ranges
		// are display text only, and nothing in this class enforces them.
		POSETDLG_TIMEOUT_HELP1= RJCom.getWinInf(_rjDataControl,"UA","POSETDLG_TIMEOUT_HELP1" 		,"sec", clrBlack);
		POSETDLG_TIMEOUT_HELP2= RJCom.getWinInf(_rjDataControl,"UA","POSETDLG_TIMEOUT_HELP2" 		,"(15-60)", clrBlack);
		POSETDLG_INTARVAL_HELP1= RJCom.getWinInf(_rjDataControl,"UA","POSETDLG_INTARVAL_HELP1" 		,"minutes", clrBlack);
		POSETDLG_INTARVAL_HELP2= RJCom.getWinInf(_rjDataControl,"UA","POSETDLG_INTARVAL_HELP2" 		,"(1-60)", clrBlack);
		POSETDLG_FREQUENCY_HELP1= RJCom.getWinInf(_rjDataControl,"UA","POSETDLG_FREQUENCY_HELP1" 		,"times", clrBlack);
		POSETDLG_FREQUENCY_HELP2= RJCom.getWinInf(_rjDataControl,"UA","POSETDLG_FREQUENCY_HELP2" 		,"(1-10)", clrBlack);
	}

}
