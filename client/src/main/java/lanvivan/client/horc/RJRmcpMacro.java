/*
 * Gathers the client's shared constants in one interface: panel and tree-node codes, per-panel
 * operation codes with their modification variants, menu bit masks, volume and port limits,
 * history and script codes, cell alignment flags and per-model limits. Nothing here runs; a value
 * only means something where other code compares, ORs or adds it. Several groups follow arithmetic
 * patterns instead of free numbering, so a new value must keep its group's pattern and must not
 * collide with the values it is tested against.
 */
package lanvivan.client.horc;

/**
 * Declares no methods and every field is implicitly static and final; a class that implements it,
 * as RJRmcpMakeTable does, uses the names unqualified, and since these are compile-time constants
 * their values are copied into the classes that read them, so a change needs those classes
 * recompiled.
 */
public interface RJRmcpMacro {

	/* numeric constants */
	/* for current RMCP interface */
	public static final int INTERFACE_FIBRE_ONLY			= 0;
	public static final int INTERFACE_SERIAL_ONLY			= 1;
	public static final int INTERFACE_COMMON				= 2;
	/* start parameters */
	public static final int START_PARAM_HITACHI				= 0;
	public static final int START_PARAM_HP					= 10;
	public static final int START_PARAM_SVP					= 99;
	/* Volume topology and maxima */
	public static final int MAX_CU							= 64;
	/**
	 * 16384 is MAX_LDEV_IN_1CU (256) times MAX_CU (64), but it is written as a literal, so it does
	 * not follow a change to either of them.
	 */
	public static final int MAX_LDEV						= 16384; // 256 * 64
	public static final int MAX_PORT						= 256; // 8 * 16 * 2
	public static final int MAX_PORT_ESCON					= 96; // 3 * 2 * 16
	public static final int MAX_PORT_CL						= 128; //  8 * 16
	public static final int MAX_PORT_CHA					= 16;
	public static final int MAX_PORT_BLOCK					= 4;
	public static final int MAX_CTG							= 128;
	public static final int MAX_HOSTG						= 255;
	public static final int MAX_LUN							= 1024;
	public static final int MAX_RCU_IN_1CU					= 4;	// Max external storage number taken by 1CU
	public static final int MAX_MCU_IN_1CU					= 256;	// Max number taken for 1CU by an external storage
	public static final int MAX_SSID_IN_1RCU				= 4;	// Max number of SSID for remote storage
	public static final int MAX_PATH_IN_1RCU				= 8;		// Max number of Paths for remote storage
	public static final int MAX_PAIR_IN_1CU					= 256;	// Max number of Paires within 1CU
	public static final int MAX_LDEV_IN_1CU					= 256; 	// Max number of LDEVs within 1CU
	public static final int MAX_RCU_CUFREE					= 64;
	public static final int MAX_CLPR						= 32;
	/* panel, tree-object types of worklist */
	public static final int CHILD_NUM						= 7;
	/**
	 * The panel indices run from 0 to 6 with no gap, exactly the CHILD_NUM of 7 slots, so an array
	 * sized by CHILD_NUM can be indexed by any of them; adding a panel needs both a new index and
	 * a larger count.
	 */
	public static final int CHILD_PANEL_PAIR				= 0;
	public static final int CHILD_PANEL_RCU					= 1;
	public static final int CHILD_PANEL_ASYNC				= 2;
	public static final int CHILD_PANEL_USAGE				= 3;
	public static final int CHILD_PANEL_SCRIPT				= 4;
	public static final int CHILD_PANEL_HISTORY				= 5;
	public static final int CHILD_PANEL_OTHER				= 6;
	public static final int TREE_ROOT						= -1;
	/**
	 * Tree codes repeat between groups (TREE_PORT_SIDE and TREE_CTG_USED are both 0x01000,
	 * TREE_HOST_GROUP and TREE_OTHER_OPTION both 0x10000), so a tree code identifies a node only
	 * together with the panel whose tree it is in; TREE_ROOT at -1 lies below all of them.
	 */
	public static final int TREE_PORT_SIDE					= 0x01000;
	public static final int TREE_HOST_GROUP					= 0x10000;
	public static final int TREE_CTG_USED					= 0x01000;
	public static final int TREE_CTG_FIBRE					= 0x02000;
	public static final int TREE_CTG_SERIAL					= 0x03000;
	public static final int TREE_CTG_NOTUSED				= 0x04000;
	public static final int TREE_OTHER_OPTION				= 0x10000;
	public static final int TREE_OTHER_SUBSYSTEM			= 0x11000;
	public static final int TREE_OTHER_CU					= 0x12000;
	public static final int TREE_OTHER_FUNCSW				= 0x20000;
	/* operation types on remote storage panel */
	public static final int OPE_RCU_VIEW					= 0;
	/**
	 * Values 0 to 14 follow without gaps; operation codes start again at 0 for each panel, as the
	 * pair, CTG and other-function groups do, so one number names different operations on
	 * different panels.
	 */
	public static final int OPE_RCU_ADD_F					= 1;
	public static final int OPE_RCU_ADD_S					= 2;
	public static final int OPE_RCU_OPTION_F				= 3;
	public static final int OPE_RCU_OPTION_S				= 4;
	public static final int OPE_RCU_STATUS					= 5;
	public static final int OPE_RCU_DELETE					= 6;
	public static final int OPE_PATH_ADD_F					= 7;
	public static final int OPE_PATH_ADD_S					= 8;
	public static final int OPE_PATH_DELETE_F				= 9;
	public static final int OPE_PATH_DELETE_S				= 10;
	public static final int OPE_SSID_ADD					= 11;
	public static final int OPE_SSID_DELETE					= 12;
	public static final int OPE_PATH_SSID_EDIT				= 13;
	public static final int OPE_RCU_DETAIL_STATUS			= 14;
	/* modification operation types on remote storage panel */
	public static final int OPE_MODIFY						= 80;
	/**
	 * Each modification code is OPE_MODIFY (80) plus the plain operation code, e.g.
	 * OPE_MOD_RCU_ADD_F 81 = 80 + OPE_RCU_ADD_F 1 and OPE_MOD_SSID_DELETE 92 = 80 + 12; 85, which
	 * would pair with OPE_RCU_STATUS 5, is not used here.
	 */
	public static final int OPE_MOD_RCU_ADD_F				= 81;
	public static final int OPE_MOD_RCU_ADD_S				= 82;
	public static final int OPE_MOD_RCU_OPTION_F			= 83;
	public static final int OPE_MOD_RCU_OPTION_S			= 84;
	public static final int OPE_MOD_RCU_DELETE				= 86;
	public static final int OPE_MOD_PATH_ADD_F				= 87;
	public static final int OPE_MOD_PATH_ADD_S				= 88;
	public static final int OPE_MOD_PATH_DELETE_F			= 89;
	public static final int OPE_MOD_PATH_DELETE_S			= 90;
	public static final int OPE_MOD_SSID_ADD				= 91;
	public static final int OPE_MOD_SSID_DELETE				= 92;
	/* operation types on pair panel */
	public static final int OPE_PAIR_VIEW					= 0;
	public static final int OPE_PAIR_ADD_S					= 1;
	public static final int OPE_PAIR_OPTION_S				= 2;
	public static final int OPE_PAIR_STATUS					= 3;
	public static final int OPE_PAIR_SUSPEND_S				= 4;
	public static final int OPE_PAIR_DELETE_S				= 5;
	public static final int OPE_PAIR_RESUME_S				= 6;
	public static final int OPE_PAIR_FILTER					= 8;
	public static final int OPE_PAIR_DEL_CMDDEV				= 9;
	/**
	 * OPE_PAIR_ASYNC (32) is the base of the asynchronous codes: each one is 32 plus its
	 * synchronous counterpart, e.g. OPE_PAIR_ADD_A 33 = 32 + 1 and OPE_PAIR_RESUME_A 38 = 32 + 6.
	 */
	public static final int OPE_PAIR_ASYNC					= 32;
	public static final int OPE_PAIR_ADD_A					= 33;
	public static final int OPE_PAIR_OPTION_A				= 34;
	public static final int OPE_PAIR_SUSPEND_A				= 36;
	public static final int OPE_PAIR_DELETE_A				= 37;
	public static final int OPE_PAIR_RESUME_A				= 38;
	/* modification operation types on pair panel */
	public static final int OPE_MOD_PAIR_ADD_S				= 81;
	/**
	 * The 80 offset also holds here, so S and A variants interleave: OPE_MOD_PAIR_ADD_S 81 = 80 +
	 * 1 while OPE_MOD_PAIR_ADD_A 113 = 80 + 33.
	 */
	public static final int OPE_MOD_PAIR_ADD_A				= 113;
	public static final int OPE_MOD_PAIR_OPTION_S			= 82;
	public static final int OPE_MOD_PAIR_OPTION_A			= 114;
	public static final int OPE_MOD_PAIR_SUSPEND_S			= 84;
	public static final int OPE_MOD_PAIR_SUSPEND_A			= 116;
	public static final int OPE_MOD_PAIR_DELETE_S			= 85;
	public static final int OPE_MOD_PAIR_DELETE_A			= 117;
	public static final int OPE_MOD_PAIR_RESUME_S			= 86;
	public static final int OPE_MOD_PAIR_RESUME_A			= 118;
	/* operation types on CTG panel */
	public static final int OPE_CTG_VIEW					= 0;
	public static final int OPE_CTG_ADD						= 1;
	public static final int OPE_CTG_OPTION					= 2;
	public static final int OPE_CTG_STATUS					= 3;
	public static final int OPE_CTG_DELETE					= 4;
	public static final int OPE_ASYNC_OPTION				= 5;
	/* modification operation types on CTG panel */
	public static final int OPE_MOD_CTG_ADD					= 81;
	/**
	 * Again 80 plus the CTG code, e.g. OPE_MOD_CTG_DELETE 84 = 80 + 4.
	 */
	public static final int OPE_MOD_CTG_OPTION				= 82;
	public static final int OPE_MOD_CTG_STATUS				= 83;
	public static final int OPE_MOD_CTG_DELETE				= 84;
	public static final int OPE_MOD_ASYNC_OPTION			= 85;
	/* operation types on other function panel */
	public static final int OPE_OTHER_NOTHING				= 0;
	public static final int OPE_OTHER_FUNCSW				= 1;
	public static final int OPE_OTHER_SNAPSHOT				= 2;
	public static final int OPE_OTHER_HISTORY				= 3;
	public static final int OPE_OTHER_SCRIPT				= 4;
	public static final int OPE_OTHER_CLEARSIM				= 5;
	public static final int OPE_OTHER_SYSTEMOPT				= 6;
	public static final int OPE_OTHER_CUOPT					= 7;
	/* modification operation types on other function panel */
	public static final int OPE_MOD_OTHER_NOTHING			= 80;
	/**
	 * OPE_MOD_OTHER_NOTHING is 80 + 0, so this group also keeps the 80 offset for every entry.
	 */
	public static final int OPE_MOD_OTHER_FUNCSW			= 81;
	public static final int OPE_MOD_OTHER_SNAPSHOT			= 82;
	public static final int OPE_MOD_OTHER_HISTORY			= 83;
	public static final int OPE_MOD_OTHER_SCRIPT			= 84;
	public static final int OPE_MOD_OTHER_CLEARSIM			= 85;
	public static final int OPE_MOD_OTHER_SYSTEMOPT			= 86;
	public static final int OPE_MOD_OTHER_CUOPT				= 87;
	/* menu bit index for remote storage panel */
	public static final int MENU_RCU_NONE					= 0;
	/**
	 * Each single menu constant is a distinct power of two, so enabled items are ORed into one int
	 * and tested with a bitwise AND.
	 */
	public static final int MENU_RCU_DETAIL					= 0x01;
	public static final int MENU_RCU_OPE					= 0x02;
	public static final int MENU_RCU_ADD_F					= 0x04;
	public static final int MENU_RCU_ADD_S					= 0x08;
	public static final int MENU_RCU_OPTION					= 0x10;
	public static final int MENU_RCU_DELETE					= 0x20;
	public static final int MENU_RCU_PATH					= 0x40;
	public static final int MENU_RCU_PATH_ADD				= 0x80;
	public static final int MENU_RCU_PATH_DELETE			= 0x100;
	public static final int MENU_RCU_SSID					= 0x200;
	public static final int MENU_RCU_SSID_ADD				= 0x400;
	public static final int MENU_RCU_SSID_DELETE			= 0x800;
	/**
	 * 0xd81 is DETAIL 0x01 | PATH_ADD 0x80 | PATH_DELETE 0x100 | SSID_ADD 0x400 | SSID_DELETE
	 * 0x800; it leaves out PATH 0x40 and SSID 0x200.
	 */
	public static final int MENU_RCU_PATH_SSID_ALL			= 0xd81;
	/**
	 * 0x7f covers the seven low bits, DETAIL through PATH, and none of PATH_ADD and above.
	 */
	public static final int MENU_RCU_ALL					= 0x7f;
	/* menu bit index for pair panel */
	public static final int MENU_PAIR_NONE					= 0;
	public static final int MENU_PAIR_DETAIL				= 0x01;
	public static final int MENU_PAIR_CREATE				= 0x02;
	public static final int MENU_PAIR_CREATE_S				= 0x04;
	public static final int MENU_PAIR_CREATE_A				= 0x08;
	public static final int MENU_PAIR_SPLIT_S				= 0x10;
	public static final int MENU_PAIR_SPLIT_R				= 0x20;
	public static final int MENU_PAIR_RESYNC				= 0x40;
	public static final int MENU_PAIR_OPTION				= 0x80;
	/**
	 * 0xff spans DETAIL 0x01 through OPTION 0x80, so MENU_PAIR_DELCMD here and MENU_PAIR_CREATE_P
	 * and MENU_PAIR_ERASE below lie outside it.
	 */
	public static final int MENU_PAIR_ALL					= 0xff;
	public static final int MENU_PAIR_DELCMD				= 0x100;
	/* menu bit index for CTG panel */
	public static final int MENU_CTG_NONE					= 0;
	public static final int MENU_CTG_CTG					= 0x01;
	public static final int MENU_CTG_ASYNC					= 0x02;
	public static final int MENU_CTG_DETAIL					= 0x04;
	public static final int MENU_CTG_ASSIGN					= 0x08;
	public static final int MENU_CTG_OPTION					= 0x10;
	public static final int MENU_CTG_DELETE					= 0x20;
	/**
	 * 0x3f is exactly the six CTG bits.
	 */
	public static final int MENU_CTG_ALL					= 0x3f;
	/* menu bit index for modification */
	public static final int MENU_EDIT_NONE					= 0;
	public static final int MENU_EDIT_MODIFY				= 0x1;
	public static final int MENU_EDIT_DELETE				= 0x2;
	public static final int MENU_EDIT_CANCEL				= 0x3;
	public static final int MENU_EDIT_ALL					= 0x6;
	/* HRC, HORC, or HODM */
	public static final int API_HRC							= 1;
	public static final int API_HORC						= 2;
	public static final int API_HODM						= 3;
	/* direction selection */
	public static final int MVOLTOPVOL						= 1;
	public static final int SVOLTOPVOL						= 2;
	public static final int RVOLTOSVOL						= 3;
	public static final int TVOLTOSVOL						= 4;
	/* operation types on pair panel */
	public static final int OPE_PAIR_ERASE					= 7;
	/**
	 * OPE_PAIR_PRDC (64) is a third base: OPE_PAIR_ADD_P 65 = 64 + 1 up to OPE_PAIR_RESUME_P 70 =
	 * 64 + 6, while OPE_PAIR_ERASE 7 takes the free slot between RESUME_S 6 and FILTER 8.
	 */
	public static final int OPE_PAIR_PRDC					= 64;
	public static final int OPE_PAIR_ADD_P					= 65;
	public static final int OPE_PAIR_OPTION_P				= 66;
	public static final int OPE_PAIR_SUSPEND_P				= 68;
	public static final int OPE_PAIR_DELETE_P				= 69;
	public static final int OPE_PAIR_RESUME_P				= 70;

	/* modification operation types on pair panel */
	public static final int OPE_MOD_PAIR_ADD_P				= 145;
	/**
	 * Still 80 plus the plain code: OPE_MOD_PAIR_ADD_P 145 = 80 + 65 and OPE_MOD_PAIR_ERASE 87 =
	 * 80 + 7.
	 */
	public static final int OPE_MOD_PAIR_OPTION_P			= 146;
	public static final int OPE_MOD_PAIR_SUSPEND_P			= 148;
	public static final int OPE_MOD_PAIR_DELETE_P			= 149;
	public static final int OPE_MOD_PAIR_RESUME_P			= 150;
	public static final int OPE_MOD_PAIR_ERASE				= 87;
	/* menu bit index for pair panel */
	public static final int MENU_PAIR_CREATE_P				= 0x100;
	public static final int MENU_PAIR_ERASE					= 0x200;
	/* fibre or serial line type */
	public static final int CHANNEL_SERIAL					= 0;
	public static final int CHANNEL_FIBRE					= 1;
	/* RMCP command, init for execution, modify for confirmation */
	public static final int SET_INIT						= 0;
	public static final int SET_MODIFY						= 1;
	/* path finding; HORC or HODM */
	public static final int PATH_HRCHORC					= 1;
	public static final int PATH_HODM						= 2;
	/* port mode */
	public static final int RJPORT_MODE_RCP					= 2;
	public static final int RJPORT_MODE_INITIATOR			= 5;

	/* for next or previous in panel flipping */
	public static final int SHOW_NEXT						= 0;
	public static final int SHOW_PREVIOUS					= 1;

	/* flags of each cell */
	public static final int CELL_LEFT						= 0;
	/**
	 * Alignments step by 16, leaving the low four bits for a style value that RJRmcpMakeTable adds
	 * to CELL_LEFT or CELL_CENTER, e.g. CELL_CENTER 16 + CELL_BLUE 1 = 17; an added value of 16 or
	 * more would run into the next alignment.
	 */
	public static final int CELL_CENTER						= 16;
	public static final int CELL_RIGHT						= 32;

	/* running script type index */
	public static final int SCRIPT_ANALYZING				= 0;
	public static final int SCRIPT_RUNNING					= 1;
	public static final int SCRIPT_HALT						= 2;

	/* RCU cell information */
	public static final int RCU_CELDATA_SSID				= 0;
	/**
	 * Several names here share 1 and 2, so each value has meaning only in the context that reads
	 * it.
	 */
	public static final int RCU_CELDATA_PATH				= 1;
	public static final int RCU_CELDATA_PATH_FIBRE			= 1;
	public static final int RCU_CELDATA_PATH_SERIAL			= 2;
	public static final int RCU_CELDATA_ADDPATH				= 1;
	public static final int RCU_CELDATA_DELPATH				= 2;
	public static final int RCU_CELDATA_ADDSSID				= 3;
	public static final int RCU_CELDATA_DELSSID				= 4;

	/* history status operation type */
	public static final int HIST_STAT_UPDATE				= 1;
	public static final int HIST_STAT_COMP					= 2;

	public static final int HIST_OPE_ADDPAIR_START			= 1;
	public static final int HIST_OPE_ADDPAIR_COMP			= 2;
	public static final int HIST_OPE_DELPAIR				= 3;
	public static final int HIST_OPE_SUSPAIR				= 4;
	public static final int HIST_OPE_SUSPAIR_FAIL			= 5;
	public static final int HIST_OPE_RESYNC_START			= 6;
	public static final int HIST_OPE_RESYNC_COMP			= 7;

	public static final int HIST_GETLOG_MAX					= 16384;
	public static final int HIST_WATCH_TOV					= 900;

	/* item numbers and line numbers for popup menus */
	public static final int ILLEGAL_PORT_NUMBER				= -1;
	public static final int DISP_FIGURES_LUN				= 3;
	public static final int DISP_LINES_VOLUMELIST			= 1024;
	public static final int DISP_FIGURES_RCUID				= 2;
	public static final int INTERNAL_VALUE_CUFREE			= 64;

	/* script commands */
	public static final int HIST_FILE_HORC					= 0x102;
	public static final int HIST_FILE_HRC					= 0x203;
	public static final int SCRIPT_TRACE_ERROR				= 0x201;
	public static final int SCRIPT_TRACE_MACRO				= 0x202;
	public static final int SCRIPT_FILE_UPLOAD				= 0x204;

	/**
	 * Per-model limits, each smaller than the general MAX_CU (64) or MAX_PORT (256) above.
	 */
	public static final int MAX_CU_400						= 16;
	public static final int MAX_CU_450						= 32;
	public static final int MAX_PORT_400					= 32;
	public static final int MAX_PORT_450					= 64;

	public static final int MAX_HOSTG_400					= 15;		// Model 400 only
	public static final int MAX_HOSTG_450					= 128;		// Model 450 only
	public static final int MAX_LUN_400						= 256;		// Model 400 only
	public static final int MAX_LUN_450						= 256;		// Model 450 only
	public static final int CTL_ID_400						= 2;		// Model 400 only
	public static final int CTL_ID_450						= 3;		// Model 450 only
	public static final int CTL_ID_500						= 4;
	public static final int CTL_ID							= 4;

	public static final int ITEM_H							= 24;
	public static final int ITEM_HGAP						= 2;
	public static final int ITEM_PNL_H						= 28;

	public static final String EXTVOL						= "#";

	public static final int SUPPORT_BIT_EXTVOL				= 2;
	public static final int SUPPORT_BIT_R450EXT				= 3;
	public static final int SUPPORT_BIT_LPR					= 2;
	public static final int SUPPORT_BIT_SYSOPT				= 3;
	public static final int SUPPORT_BIT_HODM				= 4;
	public static final int SUPPORT_BIT_SYNCTIMESTAMP		= 5;
	public static final int SUPPORT_BIT_DEL_MFCD			= 6;

	public static final int SLPR_ADMIN						= 65535;	// SLPR for admin

	public static final int R500FC_TO_R500RACK				= 1;
	public static final int R500RACK_TO_R500FC				= 2;

	public static final int R500FC_MODEL					= 0;
	public static final int R500RACK_MODEL					= 1;

	/**
	 * Every value is a distinct power of two from 1 to 1024, so any set of them ORs into one mask
	 * without overlap.
	 */
	public static final int AUDIT_ADDPAIR_HDM				= 1024;
	public static final int AUDIT_SUSPAIR_HDM				= 64;
	public static final int AUDIT_SUSPAIR_ASY				= 32;
	public static final int AUDIT_DELPAIR_MFCD				= 512;
	public static final int AUDIT_DELPAIR_HDM				= 256;
	public static final int AUDIT_DELPAIR_ASY				= 128;
	public static final int AUDIT_STARTAIR_HORC				= 1;
	public static final int AUDIT_STARTAIR_HODM				= 2;

	public static final int HOSTG_SUBSTRING_SNAPSHOT		= 8;
	public static final int HOSTG_SUBSTRING_PAIRDETAIL		= 32;
	public static final int HOSTG_SUBSTRING_USAGE			= 32;
	public static final int HOSTG_SUBSTRING_CTGDETAIL		= 32;

	public static final int AVAILABLE_VOLTYPE_NORMAL		= 0;
	public static final int AVAILABLE_VOLTYPE_CMD			= 1;

}
