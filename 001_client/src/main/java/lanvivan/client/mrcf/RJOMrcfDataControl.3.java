package lanvivan.client.mrcf;

import java.awt.Color;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * Holds the display texts and colors for the HOMRCF and HMRCF screens as static RJDataWndInf
 * fields, together with the String arrays built from them. A single jbInit call fills them all.
 */
public class RJOMrcfDataControl implements RJMrcfMacro {
	/**
	 * These fields are static, so the whole program shares one set. They stay null until some
	 * instance runs jbInit, and each further run of jbInit replaces them for every user of the
	 * class.
	 */
	public static RJDataWndInf OMR_COM_NO_DATA				= null;
	public static RJDataWndInf OMR_COM_STNAME_SMPL			= null;
	public static RJDataWndInf OMR_COM_STNAME_COPY_PD		= null;
	public static RJDataWndInf OMR_COM_STNAME_PAIR			= null;
	public static RJDataWndInf OMR_COM_STNAME_PSUS			= null;
	public static RJDataWndInf OMR_COM_STNAME_COPY_RS		= null;
	public static RJDataWndInf OMR_COM_STNAME_COPY_SP		= null;
	public static RJDataWndInf OMR_COM_STNAME_COPY_RSR		= null;
	public static RJDataWndInf OMR_COM_STNAME_PSUS_SP		= null;
	public static RJDataWndInf OMR_COM_STNAME_PSUE			= null;
	public static RJDataWndInf OMR_COM_STNAME_FLSH			= null;
	public static RJDataWndInf OMR_COM_STNAME_WAIT			= null;
	public static RJDataWndInf OMR_COM_STNAME_DLPD			= null;
	public static RJDataWndInf OMR_COM_QSST_RSRP			= null;
	public static RJDataWndInf OMR_COM_QSST_COPY			= null;
	public static RJDataWndInf OMR_COM_QSST_PFUS			= null;
	public static RJDataWndInf OMR_COM_ERR_STRING			= null;

	public static RJDataWndInf OMR_COM_COPYPACE_MEDIUM		= null;
	public static RJDataWndInf OMR_COM_COPYPACE_SLOWER		= null;
	public static RJDataWndInf OMR_COM_COPYPACE_FASTER		= null;

	public static RJDataWndInf OMR_COM_SPLTTYPE_S_SPLIT		= null;
	public static RJDataWndInf OMR_COM_SPLTTYPE_Q_SPLIT		= null;

	public static RJDataWndInf OMR_COM_RSYCTYPE_NRM_COPY	= null;
	public static RJDataWndInf OMR_COM_RSYCTYPE_Q_RESYNC	= null;
	public static RJDataWndInf OMR_COM_RSYCTYPE_R_COPY		= null;
	public static RJDataWndInf OMR_COM_RSYCTYPE_Q_RESTORE	= null;

	public static RJDataWndInf OMR_COM_NORMAL				= null;
	public static RJDataWndInf OMR_COM_FAILED				= null;
	public static RJDataWndInf OMR_COM_BLOCKED				= null;
	public static RJDataWndInf OMR_COM_WARNING				= null;
	public static RJDataWndInf OMR_COM_FORMAT				= null;
	public static RJDataWndInf OMR_COM_READ_ONLY			= null;
	public static RJDataWndInf OMR_COM_CORRECT				= null;
	public static RJDataWndInf OMR_COM_COPYING				= null;
	public static RJDataWndInf OMR_COM_UNKNOWN				= null;
	public static RJDataWndInf OMR_COM_VOL_SECOND			= null;
	public static RJDataWndInf OMR_COM_VOL_LEAF			= null;

	public static RJDataWndInf OMR_COM_PASS_MRCF			= null;
	public static RJDataWndInf OMR_COM_PASS_OMRCF			= null;

	public static RJDataWndInf OMR_COM_OK					= null;
	public static RJDataWndInf OMR_COM_CANCEL				= null;

	public static RJDataWndInf OMR_COM_SVOL_WR_HIST			= null;
	public static RJDataWndInf OMR_COM_SVOL_HIDE			= null;

	public static RJDataWndInf OMR_COM_SEL_ALL				= null;

	public static RJDataWndInf OMR_COM_WAITDLG				= null;

	public static RJDataWndInf OMR_COM_PCLPR				= null;
	public static RJDataWndInf OMR_COM_SCLPR				= null;
	public static RJDataWndInf OMR_COM_CLPR				 	= null;

	public static RJDataWndInf MR_COM_SCLPR			 		= null;
	public static RJDataWndInf MR_COM_TCLPR			 		= null;
	public static RJDataWndInf MR_COM_CLPR				 	= null;


	public static RJDataWndInf OMR_HT_PAIR_START			= null;
	public static RJDataWndInf OMR_HT_PAIR_END				= null;
	public static RJDataWndInf OMR_HT_PSUS_START			= null;
	public static RJDataWndInf OMR_HT_PSUS_END				= null;
	public static RJDataWndInf OMR_HT_CP_RSR_START			= null;
	public static RJDataWndInf OMR_HT_CP_RSR_END			= null;
	public static RJDataWndInf OMR_HT_CP_RS_START			= null;
	public static RJDataWndInf OMR_HT_CP_RS_END				= null;
	public static RJDataWndInf OMR_HT_SMPL					= null;
	public static RJDataWndInf OMR_HT_PSUE					= null;
	public static RJDataWndInf OMR_HT_CP_WARNING_END		= null;
	public static RJDataWndInf OMR_HT_CP_ABEND_PVOLB		= null;
	public static RJDataWndInf OMR_HT_CP_ABEND_SVOLB		= null;
	public static RJDataWndInf OMR_HT_CP_ABEND				= null;

	/**
	 * Every getWinInf call in jbInit passes this field as its first argument, so whatever it holds
	 * when jbInit runs is what all the lookups use.
	 */
	RJDataControl data;
	public static String NORMAL = null;

	/**
	 * jbInit works in two passes for each product. First every RJDataWndInf is fetched with
	 * getWinInf, then the getGuidance texts are copied into the String fields and column arrays.
	 * Each copy has to stay after the fetch of every field it reads. Those fields are null until
	 * assigned here, and calling getGuidance on null throws NullPointerException. For example,
	 * OMR_DIS_SPG is fetched among the button texts and first read for PairCol[8].
	 */
	void jbInit() throws Exception {
		// Each call passes the data control, a section name, the property key, the default text
		// and a default color, as the property name and default value column comments further down
		// name them. The key matches the field name except for OMR_DIS_TABTITLE_POOL and
		// MR_HIS_RLTNID.
		OMR_COM_NO_DATA			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_NO_DATA","---",stdFgClr);
		OMR_COM_STNAME_SMPL		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_SMPL","SMPL",stdFgClr);
		OMR_COM_STNAME_COPY_PD	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_COPY_PD","COPY(PD)",stdFgClr);
		OMR_COM_STNAME_PAIR		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_PAIR","PAIR",stdFgClr);
		OMR_COM_STNAME_PSUS		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_PSUS","PSUS",stdFgClr);
		OMR_COM_STNAME_COPY_RS	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_COPY_RS","COPY(RS)",stdFgClr);
		OMR_COM_STNAME_COPY_SP	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_COPY_SP","COPY(SP)",stdFgClr);
		OMR_COM_STNAME_COPY_RSR	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_COPY_RSR","COPY(RS-R)",stdFgClr);
		OMR_COM_STNAME_PSUS_SP	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_PSUS_SP","PSUS(SP)",stdFgClr);
		OMR_COM_STNAME_PSUE		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_PSUE","PSUE",stdFgClr);
		// The key ends in FLSH while the default text is CAFE. MR_COM_STNAME_FLSH does the same.
		OMR_COM_STNAME_FLSH		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_FLSH","CAFE",stdFgClr);
		OMR_COM_STNAME_WAIT		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_WAIT","wait",stdFgClr);
		OMR_COM_STNAME_DLPD		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_STNAME_DLPD","SMPL(PD)",stdFgClr);
		// These three status names come from the QS section, not HOMRCF.
		OMR_COM_QSST_RSRP		= RJCom.getWinInf(data,"QS","OMR_COM_QSST_RSRP","COPY(RS-RP)",stdFgClr);
		OMR_COM_QSST_COPY		= RJCom.getWinInf(data,"QS","OMR_COM_QSST_COPY","COPY",stdFgClr);
		OMR_COM_QSST_PFUS		= RJCom.getWinInf(data,"QS","OMR_COM_QSST_PFUS","PFUS",stdFgClr);
		OMR_COM_ERR_STRING		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_ERR_STRING","???",stdFgClr);

		OMR_COM_COPYPACE_MEDIUM	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_COPYPACE_MEDIUM","Medium",stdFgClr);
		OMR_COM_COPYPACE_SLOWER	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_COPYPACE_SLOWER","Slower",stdFgClr);
		OMR_COM_COPYPACE_FASTER	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_COPYPACE_FASTER","Faster",stdFgClr);

		OMR_COM_SPLTTYPE_S_SPLIT	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_SPLTTYPE_S_SPLIT","Steady Split",stdFgClr);
		OMR_COM_SPLTTYPE_Q_SPLIT	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_SPLTTYPE_Q_SPLIT","Quick Split",stdFgClr);

		OMR_COM_RSYCTYPE_NRM_COPY	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_RSYCTYPE_NRM_COPY","Normal Copy",stdFgClr);
		OMR_COM_RSYCTYPE_Q_RESYNC	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_RSYCTYPE_Q_RESYNC","Quick Resync",stdFgClr);
		OMR_COM_RSYCTYPE_R_COPY		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_RSYCTYPE_R_COPY","Reverse Copy",stdFgClr);
		OMR_COM_RSYCTYPE_Q_RESTORE	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_RSYCTYPE_Q_RESTORE","Quick Restore",stdFgClr);

		OMR_COM_NORMAL			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_NORMAL","Normal",stdFgClr);
		OMR_COM_FAILED			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_FAILED","Failed",stdFgClr);
		OMR_COM_BLOCKED			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_BLOCKED","Blocked",stdFgClr);
		OMR_COM_WARNING			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_WARNING","Warning",stdFgClr);
		OMR_COM_FORMAT			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_FORMAT","Format",stdFgClr);
		OMR_COM_READ_ONLY		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_READ_ONLY","Read Only",stdFgClr);
		OMR_COM_CORRECT			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_CORRECT","Correction Access",stdFgClr);
		OMR_COM_COPYING			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_COPYING","Copying",stdFgClr);
		OMR_COM_UNKNOWN			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_UNKNOWN","Unknown",stdFgClr);
		OMR_COM_VOL_SECOND		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_VOL_SECOND","Secondary",stdFgClr);
		OMR_COM_VOL_LEAF		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_VOL_LEAF","Leaf",stdFgClr);

		OMR_COM_PASS_MRCF		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_PASS_MRCF","RAID-HMRCF",stdFgClr);
		OMR_COM_PASS_OMRCF		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_PASS_OMRCF","RAID-HOMRCF",stdFgClr);

		OMR_COM_OK				= RJCom.getWinInf(data,"HOMRCF","OMR_COM_OK","OK",stdFgClr);
		OMR_COM_CANCEL			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_CANCEL","Cancel",stdFgClr);

		OMR_COM_SVOL_WR_HIST	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_SVOL_WR_HIST","W",stdFgClr);	//	WritePermit(history)
		OMR_COM_SVOL_HIDE		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_SVOL_HIDE","N",stdFgClr);		//	Non disclosure

		OMR_COM_PCLPR			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_PCLPR","CLPR(P)",stdFgClr);				
		OMR_COM_SCLPR			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_SCLPR","CLPR(S)",stdFgClr);				
		OMR_COM_CLPR			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_CLPR","CLPR",stdFgClr);

		OMR_COM_SEL_ALL			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_SEL_ALL","All",stdFgClr);				

		// The two leading spaces are part of the default text.
		OMR_COM_WAITDLG			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_WAITDLG","  Please wait for a while.",stdFgClr);				

		OMR_HT_PAIR_START		= RJCom.getWinInf(data,"HOMRCF","OMR_HT_PAIR_START","PAIR START",stdFgClr);				
		OMR_HT_PAIR_END			= RJCom.getWinInf(data,"HOMRCF","OMR_HT_PAIR_END","PAIR END",stdFgClr);				
		OMR_HT_PSUS_START		= RJCom.getWinInf(data,"HOMRCF","OMR_HT_PSUS_START","PSUS START",stdFgClr);				
		OMR_HT_PSUS_END			= RJCom.getWinInf(data,"HOMRCF","OMR_HT_PSUS_END","PSUS END",stdFgClr);				
		OMR_HT_CP_RSR_START		= RJCom.getWinInf(data,"HOMRCF","OMR_HT_CP_RSR_START","COPY(RS-R) START",stdFgClr);				
		OMR_HT_CP_RSR_END		= RJCom.getWinInf(data,"HOMRCF","OMR_HT_CP_RSR_END","COPY(RS-R) END",stdFgClr);				
		OMR_HT_CP_RS_START		= RJCom.getWinInf(data,"HOMRCF","OMR_HT_CP_RS_START","COPY(RS) START",stdFgClr);				
		OMR_HT_CP_RS_END		= RJCom.getWinInf(data,"HOMRCF","OMR_HT_CP_RS_END","COPY(RS) END",stdFgClr);				
		OMR_HT_SMPL				= RJCom.getWinInf(data,"HOMRCF","OMR_HT_SMPL","SMPL",stdFgClr);				
		OMR_HT_PSUE				= RJCom.getWinInf(data,"HOMRCF","OMR_HT_PSUE","PSUE",stdFgClr);				
		OMR_HT_CP_WARNING_END	= RJCom.getWinInf(data,"HOMRCF","OMR_HT_CP_WARNING_END","COPY WARNING END",stdFgClr);				
		OMR_HT_CP_ABEND_PVOLB	= RJCom.getWinInf(data,"HOMRCF","OMR_HT_CP_ABEND_PVOLB","COPY ABNORMAL END(PVOL BLOCKADE)",stdFgClr);				
		OMR_HT_CP_ABEND_SVOLB	= RJCom.getWinInf(data,"HOMRCF","OMR_HT_CP_ABEND_SVOLB","COPY ABNORMAL END(SVOL BLOCKADE)",stdFgClr);				
		OMR_HT_CP_ABEND			= RJCom.getWinInf(data,"HOMRCF","OMR_HT_CP_ABEND","COPY ABNORMAL END",stdFgClr);				
		OMR_HT_SM_INIT_START 	= RJCom.getWinInf(data,"HOMRCF","OMR_HT_SM_INIT_START","HOMRCF SM INITIALIZATION START",stdFgClr);				
		OMR_HT_SM_INIT_END 		= RJCom.getWinInf(data,"HOMRCF","OMR_HT_SM_INIT_END","HOMRCF SM INITIALIZATION END",stdFgClr);				
		OMR_HT_SM_INIT_FAILED 	= RJCom.getWinInf(data,"HOMRCF","OMR_HT_SM_INIT_FAILED","HOMRCF SM INITIALIZATION FAILED",stdFgClr);				
		OMR_HT_COMP_PAIR_SUSP 	= RJCom.getWinInf(data,"HOMRCF","OMR_HT_COMP_PAIR_SUSP","COMPULSION PAIR SUSPEND",stdFgClr);				



		// The entries from here to OMR_COM_SUBSYS_BG carry colors. Their last argument gives the
		// default color, taken from stdFgClr, stdBgClr, espBgClr1, espBgClr2 or midTtlFgClr.
		OMR_COM_PNL_FGCLR		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_PNL_FGCLR","",stdFgClr);				
		OMR_COM_PNL_BGCLR		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_PNL_BGCLR","",stdBgClr);				
		OMR_COM_ESP_CLR			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_ESP_CLR","",stdBgClr);				
		OMR_COM_TITLE_MARKCLR	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_TITLE_MARKCLR","",espBgClr1);				
		OMR_COM_TITLE_FGCLR		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_TITLE_FGCLR","",stdFgClr);				
		OMR_COM_TITLE_BGCLR		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_TITLE_BGCLR","",stdBgClr);				
		OMR_COM_SELTAB_FGCLR	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_SELTAB_FGCLR","",stdFgClr);				
		OMR_COM_SELTAB_BGCLR	= RJCom.getWinInf(data,"HOMRCF","OMR_COM_SELTAB_BGCLR","",stdBgClr);				
		OMR_COM_TAB_FGCLR		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_TAB_FGCLR","",stdFgClr);				
		OMR_COM_TAB_BGCLR		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_TAB_BGCLR","",stdBgClr);				
		OMR_COM_BDCLR			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_BDCLR","",espBgClr2);
		OMR_COM_MIDTTL_FG		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_MIDTTL_FG","",midTtlFgClr);				
		OMR_COM_MIDTTL_BG		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_MIDTTL_BG","",espBgClr1);				
		OMR_COM_LBL_FG			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_LBL_FG","",stdFgClr);				
		OMR_COM_LBL_BG			= RJCom.getWinInf(data,"HOMRCF","OMR_COM_LBL_BG","",espBgClr2);				

		// new Color(0xff, 0xff, 0xff) sets red, green and blue to 255 each, which is white.
		OMR_COM_SUBSYS_BG		= RJCom.getWinInf(data,"HOMRCF","OMR_COM_SUBSYS_BG","",new Color(0xff, 0xff, 0xff));				



		OMR_DIS_TITLE_DISP		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TITLE_DISP","HOMRCF Display",stdFgClr);				
		OMR_HIS_TITLE_HIST		= RJCom.getWinInf(data,"HOMRCF","OMR_HIS_TITLE_HIST","HOMRCF History",stdFgClr);				
		OMR_OPT_TITLE_OPT		= RJCom.getWinInf(data,"HOMRCF","OMR_OPT_TITLE_OPT","HOMRCF Option",stdFgClr);

		OMR_DIS_TABTITLE_DISPLAY		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TABTITLE_DISPLAY","Display",stdFgClr);				
		OMR_DIS_TABTITLE_HISTORY		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TABTITLE_HISTORY","History",stdFgClr);				
		OMR_DIS_TABTITLE_OPTION			= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TABTITLE_OPTION","Option",stdFgClr);				
		// This tab title is read from the QS section under the key QS_TAB_POOL, not under a key
		// named after the field. That entry is the one to edit to change it.
		OMR_DIS_TABTITLE_POOL			= RJCom.getWinInf(data,"QS","QS_TAB_POOL","DBG-1",stdFgClr);				

		OMR_FIL_DLG_FILTER		= RJCom.getWinInf(data,"HOMRCF","OMR_FIL_DLG_FILTER","Filter",stdFgClr);				
		OMR_PAS_DLG_PASSWD		= RJCom.getWinInf(data,"HOMRCF","OMR_PAS_DLG_PASSWD","Password",stdFgClr);				
		OMR_DTL_DLG_DETAIL		= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DLG_DETAIL","Detail",stdFgClr);				
		OMR_CRE_DLG_CREATE		= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_DLG_CREATE","Paircreate",stdFgClr);				
		OMR_SPL_DLG_SPLIT		= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_DLG_SPLIT","Pairsplit",stdFgClr);				
		OMR_RSY_DLG_RESYNC		= RJCom.getWinInf(data,"HOMRCF","OMR_RSY_DLG_RESYNC","Pairresync",stdFgClr);				
		OMR_DEL_DLG_DELETE		= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_DLG_DELETE","Pairsplit-S",stdFgClr);				
		OMR_SUS_DLG_SUSPEND		= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_DLG_SUSPEND","Pairsplit-E",stdFgClr);				
		OMR_ATT_DLG_NONRESERVE	= RJCom.getWinInf(data,"HOMRCF","OMR_ATT_DLG_NONRESERVE","Reset Reserve Attribute",stdFgClr);				
		OMR_ATT_DLG_RESERVE		= RJCom.getWinInf(data,"HOMRCF","OMR_ATT_DLG_RESERVE","Set Reserve Attribute",stdFgClr);				
		OMR_SPA_DLG_SVOL_PATH	= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_DLG_SVOL_PATH","S-Vol Path",stdFgClr);				
		OMR_DIS_PVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PVOL_PORT","Port",stdFgClr);				
		OMR_DIS_PVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PVOL_GROUP","Group",stdFgClr);				
		OMR_DIS_PVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PVOL_PATH","Path",stdFgClr);				
		OMR_DIS_MU			= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_MU","MU",stdFgClr);				
		OMR_DIS_STATUS			= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_STATUS","Status",stdFgClr);				
		OMR_DIS_SVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_SVOL_PORT","Port",stdFgClr);				
		OMR_DIS_SVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_SVOL_GROUP","Group",stdFgClr);				
		OMR_DIS_SVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_SVOL_PATH","S-Vol Path",stdFgClr);				
		OMR_DIS_WRITE			= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_WRITE","SvolMode",stdFgClr);				
		OMR_DIS_COPYPACE		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_COPYPACE","CopyPace",stdFgClr);				
		OMR_DIS_PROGRESS		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PROGRESS","Progress",stdFgClr);				
		OMR_DIS_TYPE			= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TYPE","Type",stdFgClr);				
		// The Java literal \\ yields a single backslash, so the default text is
		// Capacity(\UNIT_MB), as the comments on the column arrays show.
		OMR_DIS_CAPACITY		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_CAPACITY","Capacity(\\UNIT_MB)",stdFgClr);				
		OMR_DIS_TITLE_DETAIL	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TITLE_DETAIL","Detail",stdFgClr);				
		OMR_DIS_TITLE_CREATE	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TITLE_CREATE","Paircreate",stdFgClr);				
		OMR_DIS_TITLE_SPLIT		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TITLE_SPLIT","Pairsplit",stdFgClr);				
		OMR_DIS_TITLE_RESYNC	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TITLE_RESYNC","Pairresync",stdFgClr);				
		OMR_DIS_TITLE_SPLIT_S	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TITLE_SPLIT_S","Pairsplit-S",stdFgClr);				
		OMR_DIS_TITLE_SPLIT_E	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TITLE_SPLIT_E","Pairsplit-E",stdFgClr);				
		OMR_DIS_TITLE_ATTRIBUTE	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TITLE_ATTRIBUTE","Attribute",stdFgClr);				
		OMR_DIS_TITLE_SVOL_PATH	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_TITLE_SVOL_PATH","S-Vol Path",stdFgClr);				
		OMR_CRE_PVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_PVOL_PORT","Port",stdFgClr);				
		OMR_CRE_PVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_PVOL_GROUP","Group",stdFgClr);				
		OMR_CRE_PVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_PVOL_PATH","Path",stdFgClr);				
		OMR_CRE_MU			= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_MU","MU",stdFgClr);				
		OMR_CRE_STATUS			= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_STATUS","Status",stdFgClr);				
		OMR_CRE_SVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SVOL_PORT","Port",stdFgClr);				
		OMR_CRE_SVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SVOL_GROUP","Group",stdFgClr);				
		OMR_CRE_SVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SVOL_PATH","S-Vol Path",stdFgClr);				
		OMR_CRE_TYPE			= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_TYPE","Type",stdFgClr);				
		OMR_CRE_CAPACITY		= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_CAPACITY","Capacity(\\UNIT_MB)",stdFgClr);				
		OMR_CRE_PCLPR			= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_PCLPR","CLPR(P)",stdFgClr);				
		OMR_CRE_SCLPR			= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SCLPR","CLPR(S)",stdFgClr);				
		OMR_SPL_PVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_PVOL_PORT","Port",stdFgClr);				
		OMR_SPL_PVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_PVOL_GROUP","Group",stdFgClr);				
		OMR_SPL_PVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_PVOL_PATH","Path",stdFgClr);				
		OMR_SPL_MU			= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_MU","MU",stdFgClr);				
		OMR_SPL_STATUS			= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_STATUS","Status",stdFgClr);				
		OMR_SPL_SVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_SVOL_PORT","Port",stdFgClr);				
		OMR_SPL_SVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_SVOL_GROUP","Group",stdFgClr);				
		OMR_SPL_SVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_SVOL_PATH","S-Vol Path",stdFgClr);				
		OMR_SPL_TYPE			= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_TYPE","Type",stdFgClr);				
		OMR_SPL_CAPACITY		= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_CAPACITY","Capacity(\\UNIT_MB)",stdFgClr);				
		OMR_DEL_PVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_PVOL_PORT","Port",stdFgClr);				
		OMR_DEL_PVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_PVOL_GROUP","Group",stdFgClr);				
		OMR_DEL_PVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_PVOL_PATH","Path",stdFgClr);				
		OMR_DEL_MU			= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_MU","MU",stdFgClr);				
		OMR_DEL_STATUS			= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_STATUS","Status",stdFgClr);				
		OMR_DEL_SVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_SVOL_PORT","Port",stdFgClr);				
		OMR_DEL_SVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_SVOL_GROUP","Group",stdFgClr);				
		OMR_DEL_SVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_SVOL_PATH","S-Vol Path",stdFgClr);				
		OMR_DEL_TYPE			= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_TYPE","Type",stdFgClr);				
		OMR_DEL_CAPACITY		= RJCom.getWinInf(data,"HOMRCF","OMR_DEL_CAPACITY","Capacity(\\UNIT_MB)",stdFgClr);				
		OMR_SUS_PVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_PVOL_PORT","Port",stdFgClr);				
		OMR_SUS_PVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_PVOL_GROUP","Group",stdFgClr);				
		OMR_SUS_PVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_PVOL_PATH","Path",stdFgClr);				
		OMR_SUS_MU			= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_MU","MU",stdFgClr);				
		OMR_SUS_STATUS			= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_STATUS","Status",stdFgClr);				
		OMR_SUS_SVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_SVOL_PORT","Port",stdFgClr);				
		OMR_SUS_SVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_SVOL_GROUP","Group",stdFgClr);				
		OMR_SUS_SVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_SVOL_PATH","S-Vol Path",stdFgClr);				
		OMR_SUS_TYPE			= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_TYPE","Type",stdFgClr);				
		OMR_SUS_CAPACITY		= RJCom.getWinInf(data,"HOMRCF","OMR_SUS_CAPACITY","Capacity(\\UNIT_MB)",stdFgClr);				
		OMR_DIS_PRE_PVOL_PORT	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PRE_PVOL_PORT","Port",stdFgClr);				
		OMR_DIS_PRE_PVOL_GROUP	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PRE_PVOL_GROUP","Group",stdFgClr);				
		OMR_DIS_PRE_PVOL_PATH	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PRE_PVOL_PATH","Path",stdFgClr);				
		OMR_DIS_PRE_MU		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PRE_MU","MU",stdFgClr);				
		OMR_DIS_PRE_SVOL_PORT	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PRE_SVOL_PORT","Port",stdFgClr);				
		OMR_DIS_PRE_SVOL_GROUP	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PRE_SVOL_GROUP","Group",stdFgClr);				
		OMR_DIS_PRE_SVOL_PATH	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PRE_SVOL_PATH","Path",stdFgClr);				
		OMR_DIS_PRE_COPYPACE	= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PRE_COPYPACE","Pace",stdFgClr);				
		OMR_DIS_PRE_CODE		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_PRE_CODE","Code",stdFgClr);				
		OMR_DIS_DELETE			= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_DELETE","Delete",stdFgClr);				
		OMR_DIS_DELETE_ALL		= RJCom.getWinInf(data,"HOMRCF","OMR_DIS_DELETE_ALL","Delete All",stdFgClr);				
		OMR_HIS_TIME			= RJCom.getWinInf(data,"HOMRCF","OMR_HIS_TIME","Time",stdFgClr);				
		OMR_HIS_PVOL		 	= RJCom.getWinInf(data,"HOMRCF","OMR_HIS_PVOL","P-Vol",stdFgClr);				
		OMR_HIS_SVOL		 	= RJCom.getWinInf(data,"HOMRCF","OMR_HIS_SVOL","S-Vol",stdFgClr);				
		OMR_HIS_CODE		 	= RJCom.getWinInf(data,"HOMRCF","OMR_HIS_CODE","Code",stdFgClr);								
		OMR_HIS_MESSAGE		 	= RJCom.getWinInf(data,"HOMRCF","OMR_HIS_MESSAGE","Message",stdFgClr);				


		OMR_CRE_SSVOL_PORT	 	= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SSVOL_PORT","Port",stdFgClr);								
		OMR_CRE_SSVOL_GROUP	 	= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SSVOL_GROUP","Group",stdFgClr);								
		OMR_CRE_SSVOL_PATH	 	= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SSVOL_PATH","S-Vol Path",stdFgClr);								
		OMR_CRE_SSVOL_TYPE	 	= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SSVOL_TYPE","Type",stdFgClr);								
		OMR_CRE_SSVOL_CAPACITY	= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SSVOL_CAPACITY","Capacity(\\UNIT_MB)",stdFgClr);								
		OMR_CRE_SSVOL_PAIRNUM	= RJCom.getWinInf(data,"HOMRCF","OMR_CRE_SSVOL_PAIRNUM","Pair Num",stdFgClr);								
		OMR_SPL_SSVOL_PORT	 	= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_SSVOL_PORT","Port",stdFgClr);								
		OMR_SPL_SSVOL_GROUP	 	= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_SSVOL_GROUP","Group",stdFgClr);								
		OMR_SPL_SSVOL_PATH	 	= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_SSVOL_PATH","S-Vol Path",stdFgClr);								
		OMR_SPL_SSVOL_TYPE	 	= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_SSVOL_TYPE","Type",stdFgClr);								
		OMR_SPL_SSVOL_CAPACITY	= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_SSVOL_CAPACITY","Capacity(\\UNIT_MB)",stdFgClr);								
		OMR_SPL_SSVOL_PAIRNUM	= RJCom.getWinInf(data,"HOMRCF","OMR_SPL_SSVOL_PAIRNUM","Pair Num",stdFgClr);								

		OMR_ATT_PVOL_PORT		= RJCom.getWinInf(data,"HOMRCF","OMR_ATT_PVOL_PORT","Port",stdFgClr);								
		OMR_ATT_PVOL_GROUP		= RJCom.getWinInf(data,"HOMRCF","OMR_ATT_PVOL_GROUP","Group",stdFgClr);								
		OMR_ATT_PVOL_PATH		= RJCom.getWinInf(data,"HOMRCF","OMR_ATT_PVOL_PATH","Path",stdFgClr);								
		OMR_ATT_TYPE			= RJCom.getWinInf(data,"HOMRCF","OMR_ATT_TYPE","Type",stdFgClr);								
		OMR_ATT_CAPACITY		= RJCom.getWinInf(data,"HOMRCF","OMR_ATT_CAPACITY","Capacity(\\UNIT_MB)",stdFgClr);								

		OMR_DTL_DETAILLBL_VOL_ID	= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_VOL_ID","Volume ID : ",stdFgClr);								
		OMR_DTL_DETAILLBL_VOL_ST	= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_VOL_ST","Volume Status :",stdFgClr);								
		OMR_DTL_DETAILLBL_EMU_TY	= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_EMU_TY","Emulation Type :",stdFgClr);								
		OMR_DTL_DETAILLBL_CAPACITY	= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_CAPACITY","Capacity : ",stdFgClr);								
		OMR_DTL_DETAILLBL_LBA		= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_LBA","LBA : ",stdFgClr);								
		OMR_DTL_DETAILLBL_COPYPACE	= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_COPYPACE","CopyPace : ",stdFgClr);								
		OMR_DTL_DETAILLBL_EXPAND	= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_EXPAND","Expand : ",stdFgClr);								
		OMR_DTL_DETAILLBL_MU		= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_MU","MU : ",stdFgClr);								
		OMR_DTL_DETAILLBL_PAIR_ST	= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_PAIR_ST","Pair Status : ",stdFgClr);								
		OMR_DTL_DETAILLBL_PROGRESS	= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_PROGRESS","Progress : ",stdFgClr);								
		OMR_DTL_DETAILLBL_SVOL_ST	= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_DETAILLBL_SVOL_ST","S-Vol Status : ",stdFgClr);								


		OMR_DTL_L1_PVOL				= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L1_PVOL","P-Vol",stdFgClr);								
		OMR_DTL_L1_SVOL				= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L1_SVOL","S-Vol",stdFgClr);								
		OMR_DTL_L1_MU				= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L1_MU","MU",stdFgClr);								
		OMR_DTL_L1_PAIRSTATUS		= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L1_PAIRSTATUS","PairStatus",stdFgClr);								
		OMR_DTL_L1_PROGRESS			= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L1_PROGRESS","Progress",stdFgClr);								
		OMR_DTL_L1_SVOL_ST			= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L1_SVOL_ST","S-Vol Status",stdFgClr);								


		OMR_DTL_L2_PVOL				= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L2_PVOL","P-Vol",stdFgClr);								
		OMR_DTL_L2_SVOL				= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L2_SVOL","S-Vol",stdFgClr);								
		OMR_DTL_L2_MU				= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L2_MU","MU",stdFgClr);								
		OMR_DTL_L2_PAIRSTATUS		= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L2_PAIRSTATUS","PairStatus",stdFgClr);								
		OMR_DTL_L2_PROGRESS			= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L2_PROGRESS","Progress",stdFgClr);								
		OMR_DTL_L2_SVOL_ST			= RJCom.getWinInf(data,"HOMRCF","OMR_DTL_L2_SVOL_ST","S-Vol Status",stdFgClr);								

		OMR_SPA_PATH_P_PORT			= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_PATH_P_PORT","Port(P)",stdFgClr);								
		OMR_SPA_PATH_P_GRP			= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_PATH_P_GRP","Group(P)",stdFgClr);								
		OMR_SPA_PATH_P_LUN			= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_PATH_P_LUN","Path(P)",stdFgClr);								
		OMR_SPA_PATH_S_PORT			= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_PATH_S_PORT","Port(S)",stdFgClr);								
		OMR_SPA_PATH_S_GRP			= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_PATH_S_GRP","Group(S)",stdFgClr);								
		OMR_SPA_PATH_S_LUN			= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_PATH_S_LUN","Path(S)",stdFgClr);								

		OMR_SPA_SVOL_PORT			= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_SVOL_PORT","Port",stdFgClr);								
		OMR_SPA_SVOL_GROUP			= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_SVOL_GROUP","Group",stdFgClr);								
		OMR_SPA_SVOL_PATH			= RJCom.getWinInf(data,"HOMRCF","OMR_SPA_SVOL_PATH","Path",stdFgClr);								

									//	プロパティ名						デフォルトプロパティ値
		OMR_COM_EMU01		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU01" ,"3390-1",stdFgClr);	//	3390-1
		// The number in each EMU key is a running count, not part of the model name. For example,
		// EMU04 holds 3390-6 and EMU07 holds 3380-J.
		OMR_COM_EMU02		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU02" ,"3390-2",stdFgClr);	//	3390-2
		OMR_COM_EMU03		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU03" ,"3390-3",stdFgClr);	//	3390-3
		OMR_COM_EMU04		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU04" ,"3390-6",stdFgClr);	//	3390-6
		OMR_COM_EMU05		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU05" ,"3390-9",stdFgClr);	//	3390-9
		OMR_COM_EMU06		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU06" ,"BL90-E",stdFgClr);	//	BL90-E
		OMR_COM_EMU07		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU07" ,"3380-J",stdFgClr);	//	3380-J
		OMR_COM_EMU08		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU08" ,"3380-E",stdFgClr);	//	3380-E
		OMR_COM_EMU09		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU09" ,"3380-K",stdFgClr);	//	3380-K
		OMR_COM_EMU10		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU10" ,"3380-F",stdFgClr);	//	3380-F
		OMR_COM_EMU11		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU11" ,"RAMAC",stdFgClr);	//	RAMAC
		OMR_COM_EMU12		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU12" ,"OPEN-3",stdFgClr);	//	OPEN-3
		OMR_COM_EMU13		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU13" ,"OPEN-8",stdFgClr);	//	OPEN-8
		OMR_COM_EMU14		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU14" ,"OPEN-9",stdFgClr);	//	OPEN-9
		OMR_COM_EMU15		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU15" ,"OPEN-M",stdFgClr);	//	OPEN-M
		OMR_COM_EMU16		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU16" ,"OPEN-E",stdFgClr);	//	OPEN-E
		OMR_COM_EMU17		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU17" ,"OPEN-L",stdFgClr);	//	OPEN-L
		OMR_COM_EMU18		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU18" ,"OPEN-K",stdFgClr);	//	OPEN-K
		OMR_COM_EMU19		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU19" ,"OPEN-F",stdFgClr);	//	OPEN-F
		OMR_COM_EMU20		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU20" ,"3390-3A",stdFgClr);	//	3390-3A
		OMR_COM_EMU21		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU21" ,"3390-3B",stdFgClr);	//	3390-3B
		OMR_COM_EMU22		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU22" ,"3390-3C",stdFgClr);	//	3390-3C
		OMR_COM_EMU23		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU23" ,"3380-KA",stdFgClr);	//	3380-KA
		OMR_COM_EMU24		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU24" ,"3380-KB",stdFgClr);	//	3380-KB
		OMR_COM_EMU25		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU25" ,"3380-KC",stdFgClr);	//	3380-KC
		OMR_COM_EMU26		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU26" ,"3380-FA",stdFgClr);	//	3380-FA
		OMR_COM_EMU27		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU27" ,"3380-FB",stdFgClr);	//	3380-FB
		OMR_COM_EMU28		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU28" ,"3380-FC",stdFgClr);	//	3380-FC
		OMR_COM_EMU29		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU29" ,"NF80-J",stdFgClr);	//	NF80-J
		OMR_COM_EMU30		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU30" ,"NF80-E",stdFgClr);	//	NF80-E
		OMR_COM_EMU31		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU31" ,"NF80-K",stdFgClr);	//	NF80-K
		OMR_COM_EMU32		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU32" ,"NF80-F",stdFgClr);	//	NF80-F
		OMR_COM_EMU33		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU33" ,"NF80-KA",stdFgClr);	//	NF80-KA
		OMR_COM_EMU34		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU34" ,"NF80-KB",stdFgClr);	//	NF80-KB
		OMR_COM_EMU35		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU35" ,"NF80-KC",stdFgClr);	//	NF80-KC
		OMR_COM_EMU36		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU36" ,"NF80-FA",stdFgClr);	//	NF80-FA
		OMR_COM_EMU37		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU37" ,"NF80-FB",stdFgClr);	//	NF80-FB
		OMR_COM_EMU38		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU38" ,"NF80-FC",stdFgClr);	//	NF80-FC
		OMR_COM_EMU39		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU39" ,"NFOP-K",stdFgClr);	//	NFOP-K
		OMR_COM_EMU40		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU40" ,"NFOP-F",stdFgClr);	//	NFOP-F
		OMR_COM_EMU41		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU41" ,"6588-91",stdFgClr);	//	6588-91
		OMR_COM_EMU42		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU42" ,"6588-M3",stdFgClr);	//	6588-M3
		OMR_COM_EMU43		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU43" ,"6588-99",stdFgClr);	//	6588-99
		OMR_COM_EMU44		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU44" ,"6588-8J",stdFgClr);	//	6588-8J
		OMR_COM_EMU45		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU45" ,"6586-8E",stdFgClr);	//	6586-8E
		OMR_COM_EMU46		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU46" ,"6586-8K",stdFgClr);	//	6586-8K
		OMR_COM_EMU47		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU47" ,"6588-8K",stdFgClr);	//	6588-8K
		OMR_COM_EMU48		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU48" ,"6588-M3A"	,stdFgClr);	//	6588-M3A
		OMR_COM_EMU49		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU49" ,"6588-M3B"	,stdFgClr);	//	6588-M3B
		OMR_COM_EMU50		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU50" ,"6588-M3C"	,stdFgClr);	//	6588-M3C
		OMR_COM_EMU51		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU51" ,"6586-8KA"	,stdFgClr);	//	6586-8KA
		OMR_COM_EMU52		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU52" ,"6586-8KB"	,stdFgClr);	//	6586-8KB
		OMR_COM_EMU53		= RJCom.getWinInf(data,"HOMRCF", "OMR_COM_EMU53" ,"6586-8KC"	,stdFgClr);	//	6586-8KC
																							

		// Both list background defaults are white, 255 in each channel, so with the defaults the
		// two states look the same.
		OMR_CLR_LISTBK_DEF		= RJCom.getWinInf(data,"HOMRCF", "OMR_CLR_LISTBK_DEF", "", new Color(0xff, 0xff, 0xff));
		OMR_CLR_LISTBK_CHG		= RJCom.getWinInf(data,"HOMRCF", "OMR_CLR_LISTBK_CHG", "", new Color(0xff, 0xff, 0xff));
								//	プロパティ名						デフォルトプロパティ値	
		OMR_DIS_TITLE_FILTER	= RJCom.getWinInf(data,"HOMRCF", "OMR_DIS_TITLE_FILTER", "Filter",stdFgClr);				//	OMR_DIS_TITLE_FILTER				Filter
		OMR_DIS_INITIALIZE		= RJCom.getWinInf(data,"HOMRCF", "OMR_DIS_INITIALIZE", "Initialize",stdFgClr);				//	OMR_DIS_INITIALIZE					Initialize
		OMR_DIS_APPLY			= RJCom.getWinInf(data,"HOMRCF", "OMR_DIS_APPLY", "Apply",stdFgClr);				//	OMR_DIS_APPLY						Apply
		OMR_DIS_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_DIS_CANCEL", "Cancel",stdFgClr);				//	OMR_DIS_CANCEL						Cancel
		OMR_OPT_APPLY			= RJCom.getWinInf(data,"HOMRCF", "OMR_OPT_APPLY", "Apply",stdFgClr);				//	OMR_OPT_APPLY						Apply
		OMR_OPT_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_OPT_CANCEL", "Cancel",stdFgClr);				//	OMR_OPT_CANCEL						Cancel
		OMR_FIL_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_FIL_OK", "OK",stdFgClr);				//	OMR_FIL_OK							OK
		OMR_FIL_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_FIL_CANCEL", "Cancel",stdFgClr);				//	OMR_FIL_CANCEL						Cancel
		OMR_PAS_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_PAS_OK", "OK",stdFgClr);				//	OMR_PAS_OK							OK
		OMR_PAS_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_PAS_CANCEL", "Cancel",stdFgClr);				//	OMR_PAS_CANCEL						Cancel
		OMR_DTL_REFRESH			= RJCom.getWinInf(data,"HOMRCF", "OMR_DTL_REFRESH", "Refresh",stdFgClr);				//	OMR_DTL_REFRESH						Refresh
		OMR_DTL_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_DTL_OK", "OK",stdFgClr);				//	OMR_DTL_OK							OK
		OMR_CRE_SET				= RJCom.getWinInf(data,"HOMRCF", "OMR_CRE_SET", "Set",stdFgClr);				//	OMR_CRE_SET							Set
		OMR_CRE_CHANGE			= RJCom.getWinInf(data,"HOMRCF", "OMR_CRE_CHANGE", "Change",stdFgClr);				//	OMR_CRE_CHANGE						Change
		OMR_CRE_CASCADE			= RJCom.getWinInf(data,"HOMRCF", "OMR_CRE_CASCADE", "Cascade",stdFgClr);				//	OMR_CRE_CASCADE						Cascade
		OMR_CRE_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_CRE_OK", "OK",stdFgClr);				//	OMR_CRE_OK							OK
		OMR_CRE_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_CRE_CANCEL", "Cancel",stdFgClr);				//	OMR_CRE_CANCEL						Cancel
		OMR_SPL_SET				= RJCom.getWinInf(data,"HOMRCF", "OMR_SPL_SET", "Set",stdFgClr);				//	OMR_SPL_SET							Set
		OMR_SPL_CHANGE			= RJCom.getWinInf(data,"HOMRCF", "OMR_SPL_CHANGE", "Change",stdFgClr);				//	OMR_SPL_CHANGE						Change
		OMR_SPL_CASCADE			= RJCom.getWinInf(data,"HOMRCF", "OMR_SPL_CASCADE", "Cascade",stdFgClr);				//	OMR_SPL_CASCADE						Cascade
		OMR_SPL_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_SPL_OK", "OK",stdFgClr);				//	OMR_SPL_OK							OK
		OMR_SPL_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_SPL_CANCEL", "Cancel",stdFgClr);				//	OMR_SPL_CANCEL						Cancel
		OMR_RSY_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_RSY_OK", "OK",stdFgClr);				//	OMR_RSY_OK							OK
		OMR_RSY_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_RSY_CANCEL", "Cancel",stdFgClr);				// 	OMR_RSY_CANCEL						Cancel
		OMR_DEL_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_DEL_OK", "OK",stdFgClr);				//	OMR_DEL_OK							OK
		OMR_DEL_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_DEL_CANCEL", "Cancel",stdFgClr);				//	OMR_DEL_CANCEL						Cancel
		OMR_SUS_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_SUS_OK", "OK",stdFgClr);				//	OMR_SUS_OK							OK
		OMR_SUS_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_SUS_CANCEL", "Cancel",stdFgClr);				//	OMR_SUS_CANCEL						Cancel
		OMR_ATT_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_ATT_OK", "OK",stdFgClr);				//	OMR_ATT_OK							OK
		OMR_ATT_CANCEL			= RJCom.getWinInf(data,"HOMRCF", "OMR_ATT_CANCEL", "Cancel",stdFgClr);				//	OMR_ATT_CANCEL						Cancel
		OMR_SPA_OK				= RJCom.getWinInf(data,"HOMRCF", "OMR_SPA_OK", "OK",stdFgClr);				//	OMR_SPA_OK							OK
		OMR_DIFF_DIFF			= RJCom.getWinInf(data,"HOMRCF", "OMR_DIFF_DIFF", "Diff.",stdFgClr);				//	OMR_DIFF_DIFF						Diff.
		OMR_DIFF_INC			= RJCom.getWinInf(data,"HOMRCF", "OMR_DIFF_INC", "Inc.",stdFgClr);				//	OMR_DIFF_INC						Inc.
		OMR_DIFF_FULL			= RJCom.getWinInf(data,"HOMRCF", "OMR_DIFF_FULL", "",stdFgClr);				//	OMR_DIFF_FULL						
		OMR_DIS_SPG				= RJCom.getWinInf(data,"HOMRCF", "OMR_DIS_SPG", "CTG",stdFgClr);				//	OMR_DIS_SPG							CTG
									
		// Each assignment stores the String that getGuidance returns at this moment. A later
		// change to the RJDataWndInf object does not reach NO_DATA or the arrays below unless
		// jbInit runs again.
		NO_DATA			= OMR_COM_NO_DATA.getGuidance();			//	OMR_COM_NO_DATA				---
		DISP_TITLE		= OMR_DIS_TITLE_DISP.getGuidance();		//	OMR_DIS_TITLE_DISP			HOMRCF Display
		HIST_TITLE		= OMR_HIS_TITLE_HIST.getGuidance();		//	OMR_HIS_TITLE_HIST			HOMRCF History
		OPT_TITLE		= OMR_OPT_TITLE_OPT.getGuidance();		//	OMR_OPT_TITLE_OPT			HOMRCF Option
		// tabOpTitle needs four slots, and slot 3 takes the QS pool tab title.
		tabOpTitle[0]	= OMR_DIS_TABTITLE_DISPLAY.getGuidance();	//	OMR_DIS_TABTITLE_DISPLAY	Display
		tabOpTitle[1]	= OMR_DIS_TABTITLE_HISTORY.getGuidance();	//	OMR_DIS_TABTITLE_HISTORY	History
		tabOpTitle[2]	= OMR_DIS_TABTITLE_OPTION.getGuidance();	//	OMR_DIS_TABTITLE_OPTION		Option
		tabOpTitle[3]	= OMR_DIS_TABTITLE_POOL.getGuidance();	//	QS_TAB_POOL					DBG-1

		//	HO-HMRCF
		PairCol[ 0]	= OMR_DIS_PVOL_PORT.getGuidance();				//	OMR_DIS_PVOL_PORT	Port				
		PairCol[ 1]	= OMR_DIS_PVOL_GROUP.getGuidance();			//	OMR_DIS_PVOL_GROUP	Group				
		PairCol[ 2]	= OMR_DIS_PVOL_PATH.getGuidance();				//	OMR_DIS_PVOL_PATH	Path				
		PairCol[ 3]	= OMR_DIS_MU.getGuidance();						//	OMR_DIS_MU			MU					
		PairCol[ 4]	= OMR_DIS_STATUS.getGuidance();					//	OMR_DIS_STATUS		Status				
		PairCol[ 5]	= OMR_DIS_SVOL_PORT.getGuidance();				//	OMR_DIS_SVOL_PORT	Port				
		PairCol[ 6]	= OMR_DIS_SVOL_GROUP.getGuidance();			//	OMR_DIS_SVOL_GROUP	Group				
		PairCol[ 7]	= OMR_DIS_SVOL_PATH.getGuidance();				//	OMR_DIS_SVOL_PATH	S-Vol Path		
		// The key says SPG, but the default text is CTG. The same object also supplies the CTG
		// heading in both detail path arrays.
		PairCol[ 8]	= OMR_DIS_SPG.getGuidance();				//	OMR_DIS_SPG			CTG		
		PairCol[ 9]	= OMR_DIS_WRITE.getGuidance();					//	OMR_DIS_WRITE		SvolMode			
		PairCol[10]	= OMR_DIS_COPYPACE.getGuidance();				//	OMR_DIS_COPYPACE	CopyPace			
		PairCol[11]	= OMR_DIS_PROGRESS.getGuidance();				//	OMR_DIS_PROGRESS	Progress			
		PairCol[12]	= OMR_DIS_TYPE.getGuidance();					//	OMR_DIS_TYPE		Type				
		PairCol[13]	= OMR_DIS_CAPACITY.getGuidance();				//	OMR_DIS_CAPACITY	Capacity(\UNIT_MB)
		PairCol[14]	= OMR_COM_PCLPR.getGuidance();					//	OMR_COM_PCLPR		CLPR(P)				
		PairCol[15]	= OMR_COM_SCLPR.getGuidance();					//	OMR_COM_SCLPR		CLPR(S)				
												
		// The create, split, delete and suspend tables use the same twelve-slot layout, indexes 0
		// to 11, with CLPR(P) and CLPR(S) at 10 and 11. All four read those two headings from the
		// shared OMR_COM_PCLPR and OMR_COM_SCLPR.
		PairCreCol[ 0]	= OMR_CRE_PVOL_PORT.getGuidance();				//	OMR_CRE_PVOL_PORT	Port				
		PairCreCol[ 1]	= OMR_CRE_PVOL_GROUP.getGuidance();			//	OMR_CRE_PVOL_GROUP	Group				
		PairCreCol[ 2]	= OMR_CRE_PVOL_PATH.getGuidance();				//	OMR_CRE_PVOL_PATH	Path				
		PairCreCol[ 3]	= OMR_CRE_MU.getGuidance();						//	OMR_CRE_MU			MU
		PairCreCol[ 4]	= OMR_CRE_STATUS.getGuidance();					//	OMR_CRE_STATUS		Status
		PairCreCol[ 5]	= OMR_CRE_SVOL_PORT.getGuidance();				//	OMR_CRE_SVOL_PORT	Port				
		PairCreCol[ 6]	= OMR_CRE_SVOL_GROUP.getGuidance();			//	OMR_CRE_SVOL_GROUP	Group				
		PairCreCol[ 7]	= OMR_CRE_SVOL_PATH.getGuidance();				//	OMR_CRE_SVOL_PATH	S-Vol Path		
		PairCreCol[ 8]	= OMR_CRE_TYPE.getGuidance();					//	OMR_CRE_TYPE		Type
		PairCreCol[ 9]	= OMR_CRE_CAPACITY.getGuidance();				//	OMR_CRE_CAPACITY	Capacity(\UNIT_MB)						
		PairCreCol[10]	= OMR_COM_PCLPR.getGuidance();					//	OMR_COM_PCLPR		CLPR(P)				
		PairCreCol[11]	= OMR_COM_SCLPR.getGuidance();					//	OMR_COM_SCLPR		CLPR(S)				
												
		PairSplCol[ 0]	= OMR_SPL_PVOL_PORT.getGuidance();				//	OMR_SPL_PVOL_PORT	Port				
		PairSplCol[ 1]	= OMR_SPL_PVOL_GROUP.getGuidance();			//	OMR_SPL_PVOL_GROUP	Group				
		PairSplCol[ 2]	= OMR_SPL_PVOL_PATH.getGuidance();				//	OMR_SPL_PVOL_PATH	Path				
		PairSplCol[ 3]	= OMR_SPL_MU.getGuidance();						//	OMR_SPL_MU			MU					
		PairSplCol[ 4]	= OMR_SPL_STATUS.getGuidance();					//	OMR_SPL_STATUS		Status				
		PairSplCol[ 5]	= OMR_SPL_SVOL_PORT.getGuidance();				//	OMR_SPL_SVOL_PORT	Port				
		PairSplCol[ 6]	= OMR_SPL_SVOL_GROUP.getGuidance();			//	OMR_SPL_SVOL_GROUP	Group				
		PairSplCol[ 7]	= OMR_SPL_SVOL_PATH.getGuidance();				//	OMR_SPL_SVOL_PATH	S-Vol Path		
		PairSplCol[ 8]	= OMR_SPL_TYPE.getGuidance();					//	OMR_SPL_TYPE		Type				
		PairSplCol[ 9]	= OMR_SPL_CAPACITY.getGuidance();				//	OMR_SPL_CAPACITY	Capacity(\UNIT_MB)
		PairSplCol[10]	= OMR_COM_PCLPR.getGuidance();					//	OMR_COM_PCLPR		CLPR(P)				
		PairSplCol[11]	= OMR_COM_SCLPR.getGuidance();					//	OMR_COM_SCLPR		CLPR(S)				
		
		PairDelCol[ 0]	= OMR_DEL_PVOL_PORT.getGuidance();				//	OMR_DEL_PVOL_PORT	Port				
		PairDelCol[ 1]	= OMR_DEL_PVOL_GROUP.getGuidance();			//	OMR_DEL_PVOL_GROUP	Group				
		PairDelCol[ 2]	= OMR_DEL_PVOL_PATH.getGuidance();				//	OMR_DEL_PVOL_PATH	Path				
		PairDelCol[ 3]	= OMR_DEL_MU.getGuidance();						//	OMR_DEL_MU			MU					
		PairDelCol[ 4]	= OMR_DEL_STATUS.getGuidance();					//	OMR_DEL_STATUS		Status				
		PairDelCol[ 5]	= OMR_DEL_SVOL_PORT.getGuidance();				//	OMR_DEL_SVOL_PORT	Port				
		PairDelCol[ 6]	= OMR_DEL_SVOL_GROUP.getGuidance();			//	OMR_DEL_SVOL_GROUP	Group				
		PairDelCol[ 7]	= OMR_DEL_SVOL_PATH.getGuidance();				//	OMR_DEL_SVOL_PATH	S-Vol Path		
		PairDelCol[ 8]	= OMR_DEL_TYPE.getGuidance();					//	OMR_DEL_TYPE		Type				
		PairDelCol[ 9]	= OMR_DEL_CAPACITY.getGuidance();				//	OMR_DEL_CAPACITY	Capacity(\UNIT_MB)
		PairDelCol[10]	= OMR_COM_PCLPR.getGuidance();					//	OMR_COM_PCLPR		CLPR(P)				
		PairDelCol[11]	= OMR_COM_SCLPR.getGuidance();					//	OMR_COM_SCLPR		CLPR(S)				
		
		PairSusCol[ 0]	= OMR_SUS_PVOL_PORT.getGuidance();				//	OMR_SUS_PVOL_PORT	Port				
		PairSusCol[ 1]	= OMR_SUS_PVOL_GROUP.getGuidance();			//	OMR_SUS_PVOL_GROUP	Group				
		PairSusCol[ 2]	= OMR_SUS_PVOL_PATH.getGuidance();				//	OMR_SUS_PVOL_PATH	Path				
		PairSusCol[ 3]	= OMR_SUS_MU.getGuidance();						//	OMR_SUS_MU			MU					
		PairSusCol[ 4]	= OMR_SUS_STATUS.getGuidance();					//	OMR_SUS_STATUS		Status				
		PairSusCol[ 5]	= OMR_SUS_SVOL_PORT.getGuidance();				//	OMR_SUS_SVOL_PORT	Port				
		PairSusCol[ 6]	= OMR_SUS_SVOL_GROUP.getGuidance();			//	OMR_SUS_SVOL_GROUP	Group				
		PairSusCol[ 7]	= OMR_SUS_SVOL_PATH.getGuidance();				//	OMR_SUS_SVOL_PATH	S-Vol Path		
		PairSusCol[ 8]	= OMR_SUS_TYPE.getGuidance();					//	OMR_SUS_TYPE		Type				
		PairSusCol[ 9]	= OMR_SUS_CAPACITY.getGuidance();				//	OMR_SUS_CAPACITY	Capacity(\UNIT_MB)
		PairSusCol[10]	= OMR_COM_PCLPR.getGuidance();					//	OMR_COM_PCLPR		CLPR(P)				
		PairSusCol[11]	= OMR_COM_SCLPR.getGuidance();					//	OMR_COM_SCLPR		CLPR(S)				
		
		PresetCol[0]	= OMR_DIS_PRE_PVOL_PORT.getGuidance();			//	OMR_DIS_PRE_PVOL_PORT	Port		
		PresetCol[1]	= OMR_DIS_PRE_PVOL_GROUP.getGuidance();		//	OMR_DIS_PRE_PVOL_GROUP	Group		
		PresetCol[2]	= OMR_DIS_PRE_PVOL_PATH.getGuidance();			//	OMR_DIS_PRE_PVOL_PATH	Path		
		PresetCol[3]	= OMR_DIS_PRE_MU.getGuidance();					//	OMR_DIS_PRE_MU			MU			
		PresetCol[4]	= OMR_DIS_PRE_SVOL_PORT.getGuidance();			//	OMR_DIS_PRE_SVOL_PORT	Port		
		PresetCol[5]	= OMR_DIS_PRE_SVOL_GROUP.getGuidance();		//	OMR_DIS_PRE_SVOL_GROUP	Group		
		PresetCol[6]	= OMR_DIS_PRE_SVOL_PATH.getGuidance();			//	OMR_DIS_PRE_SVOL_PATH	Path		
		PresetCol[7]	= OMR_DIS_PRE_COPYPACE.getGuidance();			//	OMR_DIS_PRE_COPYPACE	Pace		
		PresetCol[8]	= OMR_COM_PCLPR.getGuidance();					//	OMR_COM_PCLPR			CLPR(P)		
		PresetCol[9]	= OMR_COM_SCLPR.getGuidance();					//	OMR_COM_SCLPR			CLPR(S)		
		PresetCol[10]	= OMR_DIS_PRE_CODE.getGuidance();				//	OMR_DIS_PRE_CODE		Code		
			
		HistCol[0]		= OMR_HIS_TIME.getGuidance();					//	OMR_HIS_TIME			Time	
		HistCol[1]		= OMR_HIS_PVOL.getGuidance();					//	OMR_HIS_PVOL			P-Vol	
		HistCol[2]		= OMR_HIS_SVOL.getGuidance();					//	OMR_HIS_SVOL			S-Vol	
		HistCol[3]		= OMR_HIS_CODE.getGuidance();					//	OMR_HIS_CODE			Code	
		HistCol[4]		= OMR_HIS_MESSAGE.getGuidance();				//	OMR_HIS_MESSAGE			Message	
		
		// Pair Num goes to slot 3 even though it is fetched after Type and Capacity; the slot
		// index, not the fetch order, sets the column. CrePathCol has seven slots with CLPR at 6,
		// while SplPathCol below has six.
		CrePathCol[0]	= OMR_CRE_SSVOL_PORT.getGuidance();			//	OMR_CRE_SSVOL_PORT		Port					
		CrePathCol[1]	= OMR_CRE_SSVOL_GROUP.getGuidance();			//	OMR_CRE_SSVOL_GROUP		Group					
		CrePathCol[2]	= OMR_CRE_SSVOL_PATH.getGuidance();			//	OMR_CRE_SSVOL_PATH		S-Vol Path			
		CrePathCol[3]	= OMR_CRE_SSVOL_PAIRNUM.getGuidance();			//	OMR_CRE_SSVOL_PAIRNUM	Pair Num			
		CrePathCol[4]	= OMR_CRE_SSVOL_TYPE.getGuidance();			//	OMR_CRE_SSVOL_TYPE		Type					
		CrePathCol[5]	= OMR_CRE_SSVOL_CAPACITY.getGuidance();		//	OMR_CRE_SSVOL_CAPACITY	Capacity(\UNIT_MB)	
		CrePathCol[6]	= OMR_COM_CLPR.getGuidance();					//	OMR_COM_CLPR			CLPR				
								
		SplPathCol[0]	= OMR_SPL_SSVOL_PORT.getGuidance();			//	OMR_SPL_SSVOL_PORT		Port					
		SplPathCol[1]	= OMR_SPL_SSVOL_GROUP.getGuidance();			//	OMR_SPL_SSVOL_GROUP		Group					
		SplPathCol[2]	= OMR_SPL_SSVOL_PATH.getGuidance();			//	OMR_SPL_SSVOL_PATH		S-Vol Path			
		SplPathCol[3]	= OMR_SPL_SSVOL_PAIRNUM.getGuidance();			//	OMR_SPL_SSVOL_PAIRNUM	Pair Num			
		SplPathCol[4]	= OMR_SPL_SSVOL_TYPE.getGuidance();			//	OMR_SPL_SSVOL_TYPE		Type					
		SplPathCol[5]	= OMR_SPL_SSVOL_CAPACITY.getGuidance();		//	OMR_SPL_SSVOL_CAPACITY	Capacity(\UNIT_MB)	
		
		AtrbCol[0]		= OMR_ATT_PVOL_PORT.getGuidance();				//	OMR_ATT_PVOL_PORT	Port				
		AtrbCol[1]		= OMR_ATT_PVOL_GROUP.getGuidance();			//	OMR_ATT_PVOL_GROUP	Group				
		AtrbCol[2]		= OMR_ATT_PVOL_PATH.getGuidance();				//	OMR_ATT_PVOL_PATH	Path				
		AtrbCol[3]		= OMR_ATT_TYPE.getGuidance();					//	OMR_ATT_TYPE		Type				
		AtrbCol[4]		= OMR_ATT_CAPACITY.getGuidance();				//	OMR_ATT_CAPACITY	Capacity(\UNIT_MB)
		AtrbCol[5]		= OMR_COM_CLPR.getGuidance();					//	OMR_COM_CLPR		CLPR				
					
		DtlL1Path[0]	= OMR_DTL_L1_PVOL.getGuidance();				//	OMR_DTL_L1_PVOL		P-Vol			
		DtlL1Path[1]	= OMR_DTL_L1_SVOL.getGuidance();				//	OMR_DTL_L1_SVOL		S-Vol			
		DtlL1Path[2]	= OMR_DTL_L1_MU.getGuidance();					//	OMR_DTL_L1_MU		MU				
		DtlL1Path[3]	= OMR_DTL_L1_PAIRSTATUS.getGuidance();			//	OMR_DTL_L1_PAIRSTATUS	PairStatus		
		DtlL1Path[4]	= OMR_DTL_L1_PROGRESS.getGuidance();			//	OMR_DTL_L1_PROGRESS	Progress		
		DtlL1Path[5]	= OMR_DTL_L1_SVOL_ST.getGuidance();			//	OMR_DTL_L1_SVOL_ST	S-Vol Status	
		DtlL1Path[6]	= OMR_DIS_SPG.getGuidance();					//	OMR_DIS_SPG			CTG				
		DtlL1Path[7]	= OMR_COM_PCLPR.getGuidance();					//	OMR_COM_PCLPR		CLPR(P)			
		DtlL1Path[8]	= OMR_COM_SCLPR.getGuidance();					//	OMR_COM_SCLPR		CLPR(S)			

		DtlL2Path[0]	= OMR_DTL_L2_PVOL.getGuidance();				//	OMR_DTL_L2_PVOL		P-Vol			
		DtlL2Path[1]	= OMR_DTL_L2_SVOL.getGuidance();				//	OMR_DTL_L2_SVOL		S-Vol			
		DtlL2Path[2]	= OMR_DTL_L2_MU.getGuidance();					//	OMR_DTL_L2_MU		MU				
		DtlL2Path[3]	= OMR_DTL_L2_PAIRSTATUS.getGuidance();			//	OMR_DTL_L2_PAIRSTATUS	PairStatus		
		DtlL2Path[4]	= OMR_DTL_L2_PROGRESS.getGuidance();			//	OMR_DTL_L2_PROGRESS	Progress		
		DtlL2Path[5]	= OMR_DTL_L2_SVOL_ST.getGuidance();			//	OMR_DTL_L2_SVOL_ST	S-Vol Status	
		DtlL2Path[6]	= OMR_DIS_SPG.getGuidance();					//	OMR_DIS_SPG			CTG				
		DtlL2Path[7]	= OMR_COM_PCLPR.getGuidance();					//	OMR_COM_PCLPR		CLPR(P)			
		DtlL2Path[8]	= OMR_COM_SCLPR.getGuidance();					//	OMR_COM_SCLPR		CLPR(S)			

		
		// menuTitleHI has seven slots, 0 to 6. The HMRCF menu array adds Withdraw as an eighth.
		menuTitleHI[0]	= OMR_DIS_TITLE_DETAIL.getGuidance();			//	OMR_DIS_TITLE_DETAIL	Detail			
		menuTitleHI[1]	= OMR_DIS_TITLE_CREATE.getGuidance();			//	OMR_DIS_TITLE_CREATE	Paircreate		
		menuTitleHI[2]	= OMR_DIS_TITLE_SPLIT.getGuidance();			//	OMR_DIS_TITLE_SPLIT		Pairsplit		
		menuTitleHI[3]	= OMR_DIS_TITLE_RESYNC.getGuidance();			//	OMR_DIS_TITLE_RESYNC	Pairresync		
		menuTitleHI[4]	= OMR_DIS_TITLE_SPLIT_S.getGuidance();			//	OMR_DIS_TITLE_SPLIT_S	Pairsplit-S		
		menuTitleHI[5]	= OMR_DIS_TITLE_SPLIT_E.getGuidance();			//	OMR_DIS_TITLE_SPLIT_E	Pairsplit-E		
		menuTitleHI[6]	= OMR_DIS_TITLE_ATTRIBUTE.getGuidance();		//	OMR_DIS_TITLE_ATTRIBUTE	Attribute		
		
		ERR_STRING		= OMR_COM_ERR_STRING.getGuidance();			//	OMR_COM_ERR_STRING		???				
		
		DetailLbl[0]	= OMR_DTL_DETAILLBL_VOL_ID.getGuidance();			//	OMR_DTL_DETAILLBL_VOL_ID	Volume ID : 		
		DetailLbl[1]	= OMR_DTL_DETAILLBL_VOL_ST.getGuidance();			//	OMR_DTL_DETAILLBL_VOL_ST	Volume Status :		
		// Slots 0 and 2 both hold the Volume ID text, so a change to OMR_DTL_DETAILLBL_VOL_ID
		// shows up in both places.
		DetailLbl[2]	= OMR_DTL_DETAILLBL_VOL_ID.getGuidance();			//	OMR_DTL_DETAILLBL_VOL_ID	Volume ID : 		
		DetailLbl[3]	= OMR_DTL_DETAILLBL_SVOL_ST.getGuidance();			//	OMR_DTL_DETAILLBL_SVOL_ST	S-Vol Status : 		
		DetailLbl[4]	= OMR_DTL_DETAILLBL_MU.getGuidance();				//	OMR_DTL_DETAILLBL_MU		MU : 				
		DetailLbl[5]	= OMR_DTL_DETAILLBL_EMU_TY.getGuidance();			//	OMR_DTL_DETAILLBL_EMU_TY	Emulation Type :	
		DetailLbl[6]	= OMR_DTL_DETAILLBL_EXPAND.getGuidance();			//	OMR_DTL_DETAILLBL_EXPAND	Expand : 			
		DetailLbl[7]	= OMR_DTL_DETAILLBL_CAPACITY.getGuidance();		//	OMR_DTL_DETAILLBL_CAPACITY	Capacity : 	
		DetailLbl[8]	= OMR_DTL_DETAILLBL_PAIR_ST.getGuidance();			//	OMR_DTL_DETAILLBL_PAIR_ST	Pair Status : 		
		DetailLbl[9]	= OMR_DTL_DETAILLBL_PROGRESS.getGuidance();		//	OMR_DTL_DETAILLBL_PROGRESS	Progress : 			
		DetailLbl[10]	= OMR_DTL_DETAILLBL_COPYPACE.getGuidance();		//	OMR_DTL_DETAILLBL_COPYPACE	CopyPace : 			
																											
		// The index order is Medium, Slower, Faster, so the position is not a ranking by speed:
		// index 0 is Medium and index 2 is Faster.
		szCopyPace[0]	= OMR_COM_COPYPACE_MEDIUM.getGuidance();					//	OMR_COM_COPYPACE_MEDIUM		"Medium"			
		szCopyPace[1]	= OMR_COM_COPYPACE_SLOWER.getGuidance();					//	OMR_COM_COPYPACE_SLOWER		"Slower"			
		szCopyPace[2]	= OMR_COM_COPYPACE_FASTER.getGuidance();					//	OMR_COM_COPYPACE_FASTER		"Faster"			
											
		// Index 0 is Steady Split and index 1 is Quick Split.
		szSpltType[0]	= OMR_COM_SPLTTYPE_S_SPLIT.getGuidance();					//	OMR_COM_SPLTTYPE_S_SPLIT	"Steady Split"		
		szSpltType[1]	= OMR_COM_SPLTTYPE_Q_SPLIT.getGuidance();					//	OMR_COM_SPLTTYPE_Q_SPLIT	"Quick Split"		
											
		// Index 0 is Normal Copy, 1 is Quick Resync, 2 is Reverse Copy and 3 is Quick Restore. Any
		// code that picks a text by position depends on this order.
		szRsycType[0]	= OMR_COM_RSYCTYPE_NRM_COPY.getGuidance();					//	OMR_COM_RSYCTYPE_NRM_COPY	"Normal Copy"		
		szRsycType[1]	= OMR_COM_RSYCTYPE_Q_RESYNC.getGuidance();					//	OMR_COM_RSYCTYPE_Q_RESYNC	"Quick Resync"		
		szRsycType[2]	= OMR_COM_RSYCTYPE_R_COPY.getGuidance();					//	OMR_COM_RSYCTYPE_R_COPY		"Reverse Copy"		
		szRsycType[3]	= OMR_COM_RSYCTYPE_Q_RESTORE.getGuidance();				//	OMR_COM_RSYCTYPE_Q_RESTORE	"Quick Restore"		
																				
		NORMAL		= OMR_COM_NORMAL.getGuidance();					//	OMR_COM_NORMAL		"Normal"		
		// Here the names and keys do not line up one to one. BLOCKED takes the OMR_COM_FAILED text
		// and MAINTE takes the OMR_COM_BLOCKED text, so with the defaults BLOCKED reads Failed and
		// MAINTE reads Blocked.
		BLOCKED		= OMR_COM_FAILED.getGuidance();					//	OMR_COM_FAILED		"Failed"		
		MAINTE		= OMR_COM_BLOCKED.getGuidance();					//	OMR_COM_BLOCKED		"Blocked"		
		WARNING		= OMR_COM_WARNING.getGuidance();					//	OMR_COM_WARNING		"Warning"		
		FORMAT		= OMR_COM_FORMAT.getGuidance();					//	OMR_COM_FORMAT		"Format"		
		READ_ONLY	= OMR_COM_READ_ONLY.getGuidance();					//	OMR_COM_READ_ONLY	"Read Only"		
		CORRECT		= OMR_COM_CORRECT.getGuidance();					//	OMR_COM_CORRECT		"Correction Access"		
		COPYING		= OMR_COM_COPYING.getGuidance();					//	OMR_COM_COPYING		"Copying"		
		UNKNOWN		= OMR_COM_UNKNOWN.getGuidance();					//	OMR_COM_UNKNOWN		"Unknown"		
		VOL_SECOND	= OMR_COM_VOL_SECOND.getGuidance();					//	OMR_COM_VOL_SECOND	"Secondary"		
		VOL_LEAF	= OMR_COM_VOL_LEAF.getGuidance();					//	OMR_COM_VOL_LEAF	"Leaf"		
																				
		// The field names differ from the keys: PASS_HMRCF reads OMR_COM_PASS_MRCF and PASS_HOMRCF
		// reads OMR_COM_PASS_OMRCF.
		PASS_HMRCF	= OMR_COM_PASS_MRCF.getGuidance();					//	OMR_COM_PASS_MRCF	"RAID-HMRCF"		
		PASS_HOMRCF	= OMR_COM_PASS_OMRCF.getGuidance();					//	OMR_COM_PASS_OMRCF	"RAID-HOMRCF"		
									
		TO_RESERVE	= OMR_ATT_DLG_RESERVE.getGuidance();					//	OMR_ATT_DLG_RESERVE		"Set Reserve Attribute"		
		TO_NONRESERVE = OMR_ATT_DLG_NONRESERVE.getGuidance();					//	OMR_ATT_DLG_NONRESERVE	"Reset Reserve Attribute"
																					
        // oOkCancel holds OK then Cancel. oOk takes the same OK text in its slot 0.
        oOkCancel[0] = OMR_COM_OK.getGuidance();			//	OMR_COM_OK		 "OK"		
        oOkCancel[1] = OMR_COM_CANCEL.getGuidance();		//	OMR_COM_CANCEL	 "Cancel"	
        oOk[0] = OMR_COM_OK.getGuidance();					//	OMR_COM_OK		 "OK"		
        																	
		szPathPair[0] = OMR_SPA_PATH_P_PORT.getGuidance();				//	OMR_SPA_PATH_P_PORT	"Port(P)"
		szPathPair[1] = OMR_SPA_PATH_P_GRP.getGuidance();				//	OMR_SPA_PATH_P_GRP	"Group(P)"
		szPathPair[2] = OMR_SPA_PATH_P_LUN.getGuidance();				//	OMR_SPA_PATH_P_LUN	"Path(P)"
		szPathPair[3] = OMR_SPA_PATH_S_PORT.getGuidance();				//	OMR_SPA_PATH_S_PORT	"Port(S)"
		szPathPair[4] = OMR_SPA_PATH_S_GRP.getGuidance();				//	OMR_SPA_PATH_S_GRP	"Group(S)"
		szPathPair[5] = OMR_SPA_PATH_S_LUN.getGuidance();				//	OMR_SPA_PATH_S_LUN	"Path(S)"
																		
		szPath[0] = OMR_SPA_SVOL_PORT.getGuidance();					//	OMR_SPA_SVOL_PORT	"Port"
		szPath[1] = OMR_SPA_SVOL_GROUP.getGuidance();					//	OMR_SPA_SVOL_GROUP	"Group"
		szPath[2] = OMR_SPA_SVOL_PATH.getGuidance();					//	OMR_SPA_SVOL_PATH	"Path"

//以上--------------------------------------------------------------------------------------------------------------//

		//		AddST
		MR_COM_STNAME_SMPL		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_SMPL","Simplex",stdFgClr);
		MR_COM_STNAME_PEND		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_PEND","Pending",stdFgClr);
		MR_COM_STNAME_DPLX		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_DPLX","Duplex",stdFgClr);
		MR_COM_STNAME_SPLT		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_SPLT","Split",stdFgClr);
		MR_COM_STNAME_RSYC		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_RSYC","Resync",stdFgClr);
		MR_COM_STNAME_SPPD		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_SPPD","SP-Pend",stdFgClr);
		MR_COM_STNAME_RV_RSYC	= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_RV_RSYC","Resync-R",stdFgClr);
		MR_COM_STNAME_VSPLT		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_VSPLT","V-Split",stdFgClr);
		MR_COM_STNAME_SSPD		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_SSPD","Suspend",stdFgClr);
		MR_COM_STNAME_FLSH		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_FLSH","CAFE",stdFgClr);
		MR_COM_STNAME_DLPD		= RJCom.getWinInf(data,"HMRCF","MR_COM_STNAME_DLPD","Deleting",stdFgClr);

		MR_COM_TARGET			= RJCom.getWinInf(data,"HMRCF","MR_COM_TARGET","Target",stdFgClr);
		MR_COM_SCLPR			= RJCom.getWinInf(data,"HMRCF","MR_COM_SCLPR","CLPR(S)",stdFgClr);
		MR_COM_TCLPR			= RJCom.getWinInf(data,"HMRCF","MR_COM_TCLPR","CLPR(T)",stdFgClr);
		MR_COM_CLPR				= RJCom.getWinInf(data,"HMRCF","MR_COM_CLPR","CLPR",stdFgClr);

		// The MR_HT_ history texts from PAIR START to COMPULSION PAIR SUSPEND are read from the
		// HOMRCF section even though their keys start with MR_. The CAFE history texts that
		// follow, and the rest of this part, read from HMRCF.
		MR_HT_PAIR_START		= RJCom.getWinInf(data,"HOMRCF","MR_HT_PAIR_START","PAIR START",stdFgClr);
		MR_HT_PAIR_END			= RJCom.getWinInf(data,"HOMRCF","MR_HT_PAIR_END","DUPLEX END",stdFgClr);
		MR_HT_PSUS_START		= RJCom.getWinInf(data,"HOMRCF","MR_HT_PSUS_START","SPLIT START",stdFgClr);
		MR_HT_PSUS_END			= RJCom.getWinInf(data,"HOMRCF","MR_HT_PSUS_END","SPLIT END",stdFgClr);
		MR_HT_CP_RSR_START		= RJCom.getWinInf(data,"HOMRCF","MR_HT_CP_RSR_START","RESYNC-R START",stdFgClr);
		MR_HT_CP_RSR_END		= RJCom.getWinInf(data,"HOMRCF","MR_HT_CP_RSR_END","RESYNC-R END",stdFgClr);
		MR_HT_CP_RS_START		= RJCom.getWinInf(data,"HOMRCF","MR_HT_CP_RS_START","RESYNC START",stdFgClr);
		MR_HT_CP_RS_END			= RJCom.getWinInf(data,"HOMRCF","MR_HT_CP_RS_END","RESYNC END",stdFgClr);
		MR_HT_SMPL				= RJCom.getWinInf(data,"HOMRCF","MR_HT_SMPL","PAIR DELETE",stdFgClr);
		MR_HT_PSUE				= RJCom.getWinInf(data,"HOMRCF","MR_HT_PSUE","PAIR SUSPEND",stdFgClr);
		MR_HT_CP_WARNING_END	= RJCom.getWinInf(data,"HOMRCF","MR_HT_CP_WARNING_END","COPY WARNING END",stdFgClr);
		// The keys keep the HOMRCF names PVOLB and SVOLB, while the default texts say SVOL and
		// TVOL. This matches the Source Vol and Target Vol headings used throughout this part.
		MR_HT_CP_ABEND_PVOLB	= RJCom.getWinInf(data,"HOMRCF","MR_HT_CP_ABEND_PVOLB","COPY ABNORMAL END(SVOL BLOCKADE)",stdFgClr);
		MR_HT_CP_ABEND_SVOLB	= RJCom.getWinInf(data,"HOMRCF","MR_HT_CP_ABEND_SVOLB","COPY ABNORMAL END(TVOL BLOCKADE)",stdFgClr);
		MR_HT_CP_ABEND			= RJCom.getWinInf(data,"HOMRCF","MR_HT_CP_ABEND","COPY ABNORMAL END",stdFgClr);
		MR_HT_SM_INIT_START 	= RJCom.getWinInf(data,"HOMRCF","MR_HT_SM_INIT_START","HMRCF SM INITIALIZATION START",stdFgClr);
		MR_HT_SM_INIT_END 		= RJCom.getWinInf(data,"HOMRCF","MR_HT_SM_INIT_END","HMRCF SM INITIALIZATION END",stdFgClr);
		MR_HT_SM_INIT_FAILED 	= RJCom.getWinInf(data,"HOMRCF","MR_HT_SM_INIT_FAILED","HMRCF SM INITIALIZATION FAILED",stdFgClr);
		MR_HT_COMP_PAIR_SUSP 	= RJCom.getWinInf(data,"HOMRCF","MR_HT_COMP_PAIR_SUSP","COMPULSION PAIR SUSPEND",stdFgClr);
		MR_HT_CAFE_START 	= RJCom.getWinInf(data,"HMRCF","MR_HT_CAFE_START","CAFE START",stdFgClr);
		MR_HT_CAFE_END 		= RJCom.getWinInf(data,"HMRCF","MR_HT_CAFE_END","CAFE END",stdFgClr);
		MR_HT_CAFE_DEL 		= RJCom.getWinInf(data,"HMRCF","MR_HT_CAFE_DEL","CAFE DELETE",stdFgClr);
		MR_HT_CAFE_ABEND	 	= RJCom.getWinInf(data,"HMRCF","MR_HT_CAFE_ABEND","CAFE ABNORMAL END",stdFgClr);

		//		AddCLR
		MR_COM_PNL_FGCLR		= RJCom.getWinInf(data,"HMRCF","MR_COM_PNL_FGCLR","",stdFgClr);				
		MR_COM_PNL_BGCLR		= RJCom.getWinInf(data,"HMRCF","MR_COM_PNL_BGCLR","",stdBgClr);				
		MR_COM_ESP_CLR			= RJCom.getWinInf(data,"HMRCF","MR_COM_ESP_CLR","",stdBgClr);				
		MR_COM_TITLE_MARKCLR	= RJCom.getWinInf(data,"HMRCF","MR_COM_TITLE_MARKCLR","",espBgClr1);				
		MR_COM_TITLE_FGCLR		= RJCom.getWinInf(data,"HMRCF","MR_COM_TITLE_FGCLR","",stdFgClr);				
		MR_COM_TITLE_BGCLR		= RJCom.getWinInf(data,"HMRCF","MR_COM_TITLE_BGCLR","",stdBgClr);				
		MR_COM_SELTAB_FGCLR	= RJCom.getWinInf(data,"HMRCF","MR_COM_SELTAB_FGCLR","",stdFgClr);				
		MR_COM_SELTAB_BGCLR	= RJCom.getWinInf(data,"HMRCF","MR_COM_SELTAB_BGCLR","",stdBgClr);				
		MR_COM_TAB_FGCLR		= RJCom.getWinInf(data,"HMRCF","MR_COM_TAB_FGCLR","",stdFgClr);				
		MR_COM_TAB_BGCLR		= RJCom.getWinInf(data,"HMRCF","MR_COM_TAB_BGCLR","",stdBgClr);				
		MR_COM_BDCLR			= RJCom.getWinInf(data,"HMRCF","MR_COM_BDCLR","",espBgClr2);
		MR_COM_MIDTTL_FG		= RJCom.getWinInf(data,"HMRCF","MR_COM_MIDTTL_FG","",midTtlFgClr);				
		MR_COM_MIDTTL_BG		= RJCom.getWinInf(data,"HMRCF","MR_COM_MIDTTL_BG","",espBgClr1);				
		MR_COM_LBL_FG			= RJCom.getWinInf(data,"HMRCF","MR_COM_LBL_FG","",stdFgClr);				
		MR_COM_LBL_BG			= RJCom.getWinInf(data,"HMRCF","MR_COM_LBL_BG","",espBgClr2);				
		MR_COM_SUBSYS_BG		= RJCom.getWinInf(data,"HMRCF","MR_COM_SUBSYS_BG","",new Color(0xff, 0xff, 0xff));				

		//		AddWND
		MR_DIS_TITLE_DISP	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_DISP","HMRCF Display",stdFgClr);				
		MR_HIS_TITLE_HIST	= RJCom.getWinInf(data,"HMRCF","MR_HIS_TITLE_HIST","HMRCF History",stdFgClr);				
		MR_OPT_TITLE_OPT	= RJCom.getWinInf(data,"HMRCF","MR_OPT_TITLE_OPT","HMRCF Option",stdFgClr);				
		MR_DIS_TABTITLE_DISPLAY	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TABTITLE_DISPLAY","Display",stdFgClr);				
		MR_DIS_TABTITLE_HISTORY	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TABTITLE_HISTORY","History",stdFgClr);				
		MR_DIS_TABTITLE_OPTION	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TABTITLE_OPTION","Option",stdFgClr);				
		MR_DIS_TABTITLE_CTG		= RJCom.getWinInf(data,"HMRCF","MR_DIS_TABTITLE_CTG","CTG",stdFgClr);	
		MR_DIS_TABTITLE_FCV2		= RJCom.getWinInf(data,"HMRCF","MR_DIS_TABTITLE_FCV2","FCv2",stdFgClr);		

		MR_DIS_TITLE_DETAIL	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_DETAIL","Detail",stdFgClr);				
		MR_DIS_TITLE_CREATE	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_CREATE","Add Pair",stdFgClr);				
		MR_DIS_TITLE_SPLIT	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_SPLIT","Split Pair",stdFgClr);				
		MR_DIS_TITLE_RESYNC	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_RESYNC","Resync Pair",stdFgClr);				
		MR_DIS_TITLE_DELETE	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_DELETE","Delete Pair",stdFgClr);				
		MR_DIS_TITLE_SUSPEND	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_SUSPEND","Suspend Pair",stdFgClr);
		MR_DIS_TITLE_ATTRIBUTE	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_ATTRIBUTE","Attribute",stdFgClr);				
		MR_DIS_TITLE_WITHDRAW	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_WITHDRAW","Withdraw",stdFgClr);				
		MR_DIS_TITLE_EXPRELT	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_EXPRELT","Relationship Expansion",stdFgClr);				
		MR_DIS_TITLE_EXPENAB	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_EXPENAB","Disable -> Enable",stdFgClr);				
		MR_DIS_TITLE_EXPDISA	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TITLE_EXPDISA","Enable -> Disable",stdFgClr);				

		MR_FIL_DLG_FILTER		= RJCom.getWinInf(data,"HMRCF","MR_FIL_DLG_FILTER","Filter",stdFgClr);				
		MR_PAS_DLG_PASSWD		= RJCom.getWinInf(data,"HMRCF","MR_PAS_DLG_PASSWD","Password",stdFgClr);				
		MR_CRE_DLG_CREATE		= RJCom.getWinInf(data,"HMRCF","MR_CRE_DLG_CREATE","Add Pair Dialog",stdFgClr);				
		MR_SPL_DLG_SPLIT		= RJCom.getWinInf(data,"HMRCF","MR_SPL_DLG_SPLIT","Split Volume Pair",stdFgClr);				
		MR_DTL_DLG_DETAIL		= RJCom.getWinInf(data,"HMRCF","MR_DTL_DLG_DETAIL","Detail",stdFgClr);				
		MR_RSY_DLG_RESYNC	= RJCom.getWinInf(data,"HMRCF","MR_RSY_DLG_RESYNC","Resynchronize Volume Pair",stdFgClr);				
		MR_DEL_DLG_DELETE	= RJCom.getWinInf(data,"HMRCF","MR_DEL_DLG_DELETE","Delete Volume Pair",stdFgClr);				
		MR_SUS_DLG_SUSPEND	= RJCom.getWinInf(data,"HMRCF","MR_SUS_DLG_SUSPEND","Suspend Volume Pair",stdFgClr);
		MR_ATT_DLG_RESERVE		= RJCom.getWinInf(data,"HMRCF","MR_ATT_DLG_RESERVE","Set Reserve Attribute",stdFgClr);				
		MR_ATT_DLG_NONRESERVE	= RJCom.getWinInf(data,"HMRCF","MR_ATT_DLG_NONRESERVE","Reset Reserve Attribute",stdFgClr);				
		MR_WDRW_DLG		= RJCom.getWinInf(data,"HMRCF","MR_WDRW_DLG","Withdraw",stdFgClr);				
		MR_FCRESOURCE_DLG		= RJCom.getWinInf(data,"HMRCF","MR_FCRESOURCE_DLG","FlashCopy(R) Information",stdFgClr);				

		// The FlashCopy information counts and the relationship expansion heading use midTtlFgClr
		// instead of stdFgClr.
		MR_FCINF_ALLTBL		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_ALLTBL","Total pair tables",midTtlFgClr);				
		MR_FCINF_REMTBL		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_REMTBL","Remaining pair table(s)",midTtlFgClr);				
		MR_FCINF_ALLDIF		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_ALLDIF","Total differential tables",midTtlFgClr);				
		MR_FCINF_REMDIF		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_REMDIF","Remaining differential table(s)",midTtlFgClr);				
		MR_FCINF_TBL_TITLE		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_TBL_TITLE","FlashCopy(R) V2 Relations",stdFgClr);				
		MR_FCINF_CUCMB		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_CUCMB","CU",stdFgClr);				
		MR_FCINF_CHK_SRC		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_CHK_SRC","Source",stdFgClr);				
		MR_FCINF_CHK_TGT		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_CHK_TGT","Target",stdFgClr);				
		MR_FCINF_CHK_NRM		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_CHK_NRM","Normal",stdFgClr);				
		MR_FCINF_CHK_FLD		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_CHK_FLD","Failed",stdFgClr);				
		MR_FCINF_COL_VOL		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_COL_VOL","Volume",stdFgClr);				
		MR_FCINF_COL_REL		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_COL_REL","Relation",stdFgClr);				
		MR_FCINF_EXRELT		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_EXRELT","Relationship Expansion",midTtlFgClr);				
		MR_FCINF_EXRELT_ENA	= RJCom.getWinInf(data,"HMRCF","MR_FCINF_EXRELT_ENA","Enable",stdFgClr);				
		MR_FCINF_EXRELT_DIS		= RJCom.getWinInf(data,"HMRCF","MR_FCINF_EXRELT_DIS","Disable",stdFgClr);				

		//		AddCOL
		MR_DIS_CU	= RJCom.getWinInf(data,"HMRCF","MR_DIS_CU","CU",stdFgClr);				
		MR_DIS_SVOL		= RJCom.getWinInf(data,"HMRCF","MR_DIS_SVOL","Source Vol",stdFgClr);				
		MR_DIS_STATUS		= RJCom.getWinInf(data,"HMRCF","MR_DIS_STATUS","Status",stdFgClr);				
		MR_DIS_TVOL	= RJCom.getWinInf(data,"HMRCF","MR_DIS_TVOL","Target Vol",stdFgClr);				
		MR_DIS_COPYPACE	= RJCom.getWinInf(data,"HMRCF","MR_DIS_COPYPACE","CopyPace",stdFgClr);				
		MR_DIS_PROGRESS	= RJCom.getWinInf(data,"HMRCF","MR_DIS_PROGRESS","Progress",stdFgClr);				
		MR_DIS_TYPE		= RJCom.getWinInf(data,"HMRCF","MR_DIS_TYPE","Type",stdFgClr);				
		MR_DIS_CAPA	= RJCom.getWinInf(data,"HMRCF","MR_DIS_CAPA","CYL",stdFgClr);				
		MR_DIS_CTG		= RJCom.getWinInf(data,"HMRCF","MR_DIS_CTG","CTG",stdFgClr);				
		MR_DIS_RLTN		= RJCom.getWinInf(data,"HMRCF","MR_DIS_RLTN","Relation(s)",stdFgClr);	
		MR_DIS_PRE_SVOL	= RJCom.getWinInf(data,"HMRCF","MR_DIS_PRE_SVOL","Source Vol",stdFgClr);				
		MR_DIS_PRE_TVOL		= RJCom.getWinInf(data,"HMRCF","MR_DIS_PRE_TVOL","Target Vol",stdFgClr);				
		MR_DIS_PRE_COPYPACE		= RJCom.getWinInf(data,"HMRCF","MR_DIS_PRE_COPYPACE","CopyPace",stdFgClr);				
		MR_DIS_PRE_CODE	= RJCom.getWinInf(data,"HMRCF","MR_DIS_PRE_CODE","Code",stdFgClr);				
		MR_DIS_DELETE			= RJCom.getWinInf(data,"HMRCF","MR_DIS_DELETE","Delete",stdFgClr);				
		MR_DIS_DELETE_ALL		= RJCom.getWinInf(data,"HMRCF","MR_DIS_DELETE_ALL","Delete All",stdFgClr);				

		MR_HIS_TIME			= RJCom.getWinInf(data,"HMRCF","MR_HIS_TIME","Time",stdFgClr);				
		MR_HIS_SVOL		 	= RJCom.getWinInf(data,"HMRCF","MR_HIS_SVOL","Source Vol",stdFgClr);				
		MR_HIS_TVOL		 	= RJCom.getWinInf(data,"HMRCF","MR_HIS_TVOL","Target Vol",stdFgClr);				
		MR_HIS_CODE		 	= RJCom.getWinInf(data,"HMRCF","MR_HIS_CODE","Code",stdFgClr);								
		MR_HIS_MESSAGE		 	= RJCom.getWinInf(data,"HMRCF","MR_HIS_MESSAGE","Message",stdFgClr);	
		// The key is MR_HIS_RLTN while the field is MR_HIS_RLTNID, so the property entry has to
		// use the shorter key.
		MR_HIS_RLTNID		 	= RJCom.getWinInf(data,"HMRCF","MR_HIS_RLTN","Relation ID",stdFgClr);			



		MR_CRE_SVOL		= RJCom.getWinInf(data,"HMRCF","MR_CRE_SVOL","Source Vol",stdFgClr);				
		MR_CRE_STATUS	= RJCom.getWinInf(data,"HMRCF","MR_CRE_STATUS","Status",stdFgClr);				
		MR_CRE_TVOL		= RJCom.getWinInf(data,"HMRCF","MR_CRE_TVOL","Target Vol",stdFgClr);				
		MR_CRE_TYPE		= RJCom.getWinInf(data,"HMRCF","MR_CRE_TYPE","Type",stdFgClr);				
		MR_CRE_CAPA	= RJCom.getWinInf(data,"HMRCF","MR_CRE_CAPA","CYL",stdFgClr);				
		MR_CRE_SCLPR	= RJCom.getWinInf(data,"HMRCF","MR_CRE_SCLPR","CLPR(S)",stdFgClr);				
		MR_CRE_TCLPR	= RJCom.getWinInf(data,"HMRCF","MR_CRE_TCLPR","CLPR(T)",stdFgClr);				
		MR_CRE_TVOL_VOL		= RJCom.getWinInf(data,"HMRCF","MR_CRE_TVOL_VOL","Volume",stdFgClr);				
		MR_CRE_TVOL_TYPE	= RJCom.getWinInf(data,"HMRCF","MR_CRE_TVOL_TYPE","Type",stdFgClr);				
		MR_CRE_TVOL_CAPA	= RJCom.getWinInf(data,"HMRCF","MR_CRE_TVOL_CAPA","CYL",stdFgClr);				

		MR_RSY_SVOL	 	= RJCom.getWinInf(data,"HMRCF","MR_RSY_SVOL","Source Vol",stdFgClr);				
		MR_RSY_STATUS	= RJCom.getWinInf(data,"HMRCF","MR_RSY_STATUS","Status",stdFgClr);				
		MR_RSY_TVOL	 	= RJCom.getWinInf(data,"HMRCF","MR_RSY_TVOL","Target Vol",stdFgClr);				
		MR_RSY_TYPE	 	= RJCom.getWinInf(data,"HMRCF","MR_RSY_TYPE","Type",stdFgClr);				
		MR_RSY_CAPA	 	= RJCom.getWinInf(data,"HMRCF","MR_RSY_CAPA","CYL",stdFgClr);
		MR_RSY_SCLPR	 	= RJCom.getWinInf(data,"HMRCF","MR_RSY_SCLPR","CLPR(S)",stdFgClr);
		MR_RSY_TCLPR	 	= RJCom.getWinInf(data,"HMRCF","MR_RSY_TCLPR","CLPR(T)",stdFgClr);

		MR_DEL_SVOL	 	= RJCom.getWinInf(data,"HMRCF","MR_DEL_SVOL","Source Vol",stdFgClr);				
		MR_DEL_STATUS	= RJCom.getWinInf(data,"HMRCF","MR_DEL_STATUS","Status",stdFgClr);				
		MR_DEL_TVOL	 	= RJCom.getWinInf(data,"HMRCF","MR_DEL_TVOL","Target Vol",stdFgClr);				
		MR_DEL_TYPE	 	= RJCom.getWinInf(data,"HMRCF","MR_DEL_TYPE","Type",stdFgClr);				
		MR_DEL_CAPA	 	= RJCom.getWinInf(data,"HMRCF","MR_DEL_CAPA","CYL",stdFgClr);
		MR_DEL_SCLPR	 	= RJCom.getWinInf(data,"HMRCF","MR_DEL_SCLPR","CLPR(S)",stdFgClr);
		MR_DEL_TCLPR	 	= RJCom.getWinInf(data,"HMRCF","MR_DEL_TCLPR","CLPR(T)",stdFgClr);

		MR_SUS_SVOL	 	= RJCom.getWinInf(data,"HMRCF","MR_SUS_SVOL","Source Vol",stdFgClr);				
		MR_SUS_STATUS	= RJCom.getWinInf(data,"HMRCF","MR_SUS_STATUS","Status",stdFgClr);
		MR_SUS_TVOL	 	= RJCom.getWinInf(data,"HMRCF","MR_SUS_TVOL","Target Vol",stdFgClr);				
		MR_SUS_TYPE	 	= RJCom.getWinInf(data,"HMRCF","MR_SUS_TYPE","Type",stdFgClr);				
		MR_SUS_CAPA	 	= RJCom.getWinInf(data,"HMRCF","MR_SUS_CAPA","CYL",stdFgClr);
		MR_SUS_SCLPR	 	= RJCom.getWinInf(data,"HMRCF","MR_SUS_SCLPR","CLPR(S)",stdFgClr);
		MR_SUS_TCLPR	 	= RJCom.getWinInf(data,"HMRCF","MR_SUS_TCLPR","CLPR(T)",stdFgClr);

		MR_DTL_VOL_ID			= RJCom.getWinInf(data,"HMRCF","MR_DTL_VOL_ID","Volume ID : ",stdFgClr);								
		MR_DTL_VOL_ST			= RJCom.getWinInf(data,"HMRCF","MR_DTL_VOL_ST","Volume Status :",stdFgClr);								
		MR_DTL_EMU_TY			= RJCom.getWinInf(data,"HMRCF","MR_DTL_EMU_TY","Emulation Type :",stdFgClr);								
		MR_DTL_CAPACITY			= RJCom.getWinInf(data,"HMRCF","MR_DTL_CAPACITY","Capacity : ",stdFgClr);	
		MR_DTL_SVOL		= RJCom.getWinInf(data,"HMRCF","MR_DTL_SVOL","Source Vol",stdFgClr);				
		MR_DTL_STATUS		= RJCom.getWinInf(data,"HMRCF","MR_DTL_STATUS","Status",stdFgClr);				
		MR_DTL_TVOL	= RJCom.getWinInf(data,"HMRCF","MR_DTL_TVOL","Target Vol",stdFgClr);				
		MR_DTL_PROGRESS	= RJCom.getWinInf(data,"HMRCF","MR_DTL_PROGRESS","Progress",stdFgClr);				
		MR_DTL_TVOL_STAT	= RJCom.getWinInf(data,"HMRCF","MR_DTL_TVOL_STAT","T-VOL Status",stdFgClr);	
		MR_DTL_CTGNUM	= RJCom.getWinInf(data,"HMRCF","MR_DTL_CTGNUM","CTG",stdFgClr);		

		MR_ATT_SVOL_VOL			= RJCom.getWinInf(data,"HMRCF","MR_ATT_SVOL_VOL","Volume",stdFgClr);
		MR_ATT_SVOL_TYPE		= RJCom.getWinInf(data,"HMRCF","MR_ATT_SVOL_TYPE","Type",stdFgClr);
		MR_ATT_SVOL_CAPA		= RJCom.getWinInf(data,"HMRCF","MR_ATT_SVOL_CAPA","CYL",stdFgClr);
		
		MF_WDRW_SVOL		= RJCom.getWinInf(data,"HMRCF","MF_WDRW_SVOL","Volume",stdFgClr);
		MF_WDRW_RLTN		= RJCom.getWinInf(data,"HMRCF","MF_WDRW_RLTN","Relation",stdFgClr);
		MF_WDRW_TYPE		= RJCom.getWinInf(data,"HMRCF","MF_WDRW_TYPE","Type",stdFgClr);
		MF_WDRW_CYL			= RJCom.getWinInf(data,"HMRCF","MF_WDRW_CYL","CYL",stdFgClr);

		MR_DIS_TITLE_FILTER			= RJCom.getWinInf(data,"HMRCF", "MR_DIS_TITLE_FILTER", "Filter",stdFgClr);				//	MR_DIS_TITLE_FILTER				Filter
		MR_DIS_INITIALIZE			= RJCom.getWinInf(data,"HMRCF", "MR_DIS_INITIALIZE", "Initialize",stdFgClr);				//	MR_DIS_INITIALIZE					Initialize
		MR_DIS_APPLY			= RJCom.getWinInf(data,"HMRCF", "MR_DIS_APPLY", "Apply",stdFgClr);				//	MR_DIS_APPLY						Apply
		MR_DIS_CANCEL			= RJCom.getWinInf(data,"HMRCF", "MR_DIS_CANCEL", "Cancel",stdFgClr);												//	MR_DIS_CANCEL						Cancel
		MR_CRE_SET					= RJCom.getWinInf(data,"HMRCF", "MR_CRE_SET", "Set",stdFgClr);				//	MR_CRE_SET							Set
		MR_CRE_CHANGE				= RJCom.getWinInf(data,"HMRCF", "MR_CRE_CHANGE", "Change",stdFgClr);				//	MR_CRE_CHANGE						Change
		MR_CRE_OK					= RJCom.getWinInf(data,"HMRCF", "MR_CRE_OK", "OK",stdFgClr);								//	MR_CRE_OK							OK
		MR_CRE_CANCEL				= RJCom.getWinInf(data,"HMRCF", "MR_CRE_CANCEL", "Cancel",stdFgClr);				//	MR_CRE_CANCEL						Cancel
		MR_PAS_OK					= RJCom.getWinInf(data,"HMRCF", "MR_PAS_OK", "OK",stdFgClr);								//	MR_PAS_OK							OK
		MR_PAS_CANCEL				= RJCom.getWinInf(data,"HMRCF", "MR_PAS_CANCEL", "Cancel",stdFgClr);				//	MR_PAS_CANCEL						Cancel
		MR_FCINF_OK			= RJCom.getWinInf(data,"HMRCF", "MR_FCINF_OK", "OK",stdFgClr);								//	MR_FCINF_OK						OK

		MR_CTG_COL_CTG			= RJCom.getWinInf(data,"HMRCF", "MR_CTG_COL_CTG", "CTG",stdFgClr);	
		MR_CTG_COL_GRPSTAT			= RJCom.getWinInf(data,"HMRCF", "MR_CTG_COL_GRPSTAT", "Group Status",stdFgClr);	
		MR_CTG_COL_CODE			= RJCom.getWinInf(data,"HMRCF", "MR_CTG_COL_CODE", "Code",stdFgClr);

		MR_HT_FC_COPY_START 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_COPY_START","COPY STARTED(FC)",stdFgClr);
		MR_HT_FC_COPY_END 		= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_COPY_END","COPY ENDED(FC)",stdFgClr);
		MR_HT_FC_CHG_MODE 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_CHG_MODE","COPY STARTED AFTER MODE CHANGED(FC)",stdFgClr);
		MR_HT_FC_INCR_START 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_INCR_START","INCREMENTAL COPY STARTED(FC)",stdFgClr);
		MR_HT_FC_INCR_END 		= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_INCR_END","INCREMENTAL COPY ENDED(FC)",stdFgClr);
		MR_HT_FC_SM_VOLT 		= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_SM_VOLT","DELETED BY SM VOLATILIZING(FC)",stdFgClr);
		MR_HT_FC_SUSPEND 		= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_SUSPEND","SUSPENDED(FC)",stdFgClr);
		MR_HT_FC_COPY_ABNORMAL = RJCom.getWinInf(data,"HMRCF","MR_HT_FC_COPY_ABNORMAL","COPY ENDED ABNORMAL(FC)",stdFgClr);
		MR_HT_FC_INITIAL_START 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_INITIAL_START","INITIALIZE STARTED(FC)",stdFgClr);
		MR_HT_FC_INITIAL_NORMAL = RJCom.getWinInf(data,"HMRCF","MR_HT_FC_INITIAL_NORMAL","INITIALIZE ENDED NORMAL(FC)",stdFgClr);
		MR_HT_FC_INITIAL_ABNORMAL = RJCom.getWinInf(data,"HMRCF","MR_HT_FC_INITIAL_ABNORMAL","INITIALIZE ENDED ABNORMAL(FC)",stdFgClr);
		MR_HT_FC_WD_NOCOPYEND 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_WD_NOCOPYEND","NOCOPY RELATION DELETED(FC)",stdFgClr);
		MR_HT_FC_ESTB_NOCOPYEND = RJCom.getWinInf(data,"HMRCF","MR_HT_FC_ESTB_NOCOPYEND","NOCOPY RELATION ESTABLISHED(FC)",stdFgClr);

		MR_HT_FC_EXT_ST 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_EXT_ST","EXPANSION SETTING STARTED",stdFgClr);
		MR_HT_FC_EXT_END 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_EXT_END","EXPANSION SETTING ENDED NORMAL",stdFgClr);
		// The default text ends with a space, and that space is part of the value.
		MR_HT_FC_EXT_ABEND 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_EXT_ABEND","EXPANSION SETTING ENDED ABNORMAL ",stdFgClr);
		MR_HT_FC_EXTRTN_ST 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_EXTRTN_ST","RELEASING OF THE EXPANSION SETTING STARTED",stdFgClr);
		MR_HT_FC_EXTRTN_END 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_EXTRTN_END","RELEASING OF THE EXPANSION SETTING ENDED NORMAL",stdFgClr);
		MR_HT_FC_EXTRTN_ABEND 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_EXTRTN_ABEND","RELEASING OF THE EXPANSION SETTING ENDED ABNORMAL",stdFgClr);
		MR_HT_FC_INCR_COPY_1ST 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_INCR_COPY_1ST","1st INCREMENTAL COPY STARTED",stdFgClr);
		MR_HT_FC_INCR_COPY_2ND 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_INCR_COPY_2ND","2nd or LATER INCREMENTAL COPY STARTED",stdFgClr);
		MR_HT_FC_INCR_NOCOPY_1ST 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_INCR_NOCOPY_1ST","1st NOCOPY RELATIONSHIP ESTABLISHED (INCREMENTAL)",stdFgClr);
		MR_HT_FC_INCR_NOCOPY_2ND 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_INCR_NOCOPY_2ND","2nd or LATER NOCOPY RELATIONSHIP ESTABLISHED (INCREMENTAL)",stdFgClr);
		MR_HT_FC_COPY_END_RELT 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_COPY_END_RELT","COPY ENDED(Relationship maintained)",stdFgClr);
		MR_HT_FC_RVRS_COPY 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_RVRS_COPY","2nd or LATER INCREMENTAL COPY STARTED (REVERSE RESTORE)",stdFgClr);
		MR_HT_FC_RVRS_NOCOPY 	= RJCom.getWinInf(data,"HMRCF","MR_HT_FC_RVRS_NOCOPY","2nd or LATER NOCOPY RELATIONSHIP ESTABLISHED (REVERSE RESTORE)",stdFgClr);
			
		// HMRCF has five tabs: Display, History, Option, CTG and FCv2. The HOMRCF tab list above
		// has four.
		tabMfTitle[0] = MR_DIS_TABTITLE_DISPLAY.getGuidance() 	; 
		tabMfTitle[1] = MR_DIS_TABTITLE_HISTORY.getGuidance() 	;
		tabMfTitle[2] = MR_DIS_TABTITLE_OPTION.getGuidance() 		;
		tabMfTitle[3] = MR_DIS_TABTITLE_CTG.getGuidance() 				;	
		tabMfTitle[4] = MR_DIS_TABTITLE_FCV2.getGuidance() 				;	

		MF_COLUMN_PAIR[0] = 		MR_DIS_SVOL.getGuidance() 					;
		MF_COLUMN_PAIR[1] = 		MR_DIS_STATUS.getGuidance() 					;
		MF_COLUMN_PAIR[2] = 		MR_DIS_TVOL.getGuidance() 					;
		MF_COLUMN_PAIR[3] = 		MR_DIS_COPYPACE.getGuidance() 				;
		MF_COLUMN_PAIR[4] = 		MR_DIS_PROGRESS.getGuidance() 				;
		MF_COLUMN_PAIR[5] = 		MR_DIS_TYPE.getGuidance() 					;
		MF_COLUMN_PAIR[6] = 		MR_DIS_CAPA.getGuidance() 					;

		// These are the same first seven headings as MF_COLUMN_PAIR, followed by CTG and the two
		// CLPR headings at 7 to 9, so the array needs at least ten slots.
		MF_COLUMN_PAIR_CTG[0] = 		MR_DIS_SVOL.getGuidance() 				;
		MF_COLUMN_PAIR_CTG[1] = 		MR_DIS_STATUS.getGuidance() 				;
		MF_COLUMN_PAIR_CTG[2] = 		MR_DIS_TVOL.getGuidance() 					;
		MF_COLUMN_PAIR_CTG[3] = 		MR_DIS_COPYPACE.getGuidance() 				;
		MF_COLUMN_PAIR_CTG[4] = 		MR_DIS_PROGRESS.getGuidance() 				;
		MF_COLUMN_PAIR_CTG[5] = 		MR_DIS_TYPE.getGuidance() 					;
		MF_COLUMN_PAIR_CTG[6] = 		MR_DIS_CAPA.getGuidance() 					;
		MF_COLUMN_PAIR_CTG[7] = 		MR_DIS_CTG.getGuidance() 					;
		MF_COLUMN_PAIR_CTG[8] = 		MR_COM_SCLPR.getGuidance() 				;
		MF_COLUMN_PAIR_CTG[9] = 		MR_COM_TCLPR.getGuidance() 				;

		// The first ten entries repeat MF_COLUMN_PAIR_CTG in the same order, and slot 10 adds
		// Relation(s). The first seven also match MF_COLUMN_PAIR, so a given index names the same
		// heading in all three tables.
		MF_COLUMN_PAIR_FC[0] = 		MR_DIS_SVOL.getGuidance() 					;
		MF_COLUMN_PAIR_FC[1] = 		MR_DIS_STATUS.getGuidance() 				;
		MF_COLUMN_PAIR_FC[2] = 		MR_DIS_TVOL.getGuidance() 					;
		MF_COLUMN_PAIR_FC[3] = 		MR_DIS_COPYPACE.getGuidance() 				;
		MF_COLUMN_PAIR_FC[4] = 		MR_DIS_PROGRESS.getGuidance() 				;
		MF_COLUMN_PAIR_FC[5] = 		MR_DIS_TYPE.getGuidance() 					;
		MF_COLUMN_PAIR_FC[6] = 		MR_DIS_CAPA.getGuidance() 					;
		MF_COLUMN_PAIR_FC[7] = 		MR_DIS_CTG.getGuidance() 					;
		MF_COLUMN_PAIR_FC[8] = 		MR_COM_SCLPR.getGuidance() 				;
		MF_COLUMN_PAIR_FC[9] = 		MR_COM_TCLPR.getGuidance() 				;
		MF_COLUMN_PAIR_FC[10] = 		MR_DIS_RLTN.getGuidance() 					;

		// These arrays are indexed by named constants. The position of each heading is set by
		// MF_PRE_SVOL and the other constants, not by the order of these lines.
		MF_COLUMN_PRE[MF_PRE_SVOL] = 		MR_DIS_PRE_SVOL.getGuidance() 					;
		MF_COLUMN_PRE[MF_PRE_TVOL] = 		MR_DIS_PRE_TVOL.getGuidance() 					;
		MF_COLUMN_PRE[MF_PRE_PACE] = 		MR_DIS_PRE_COPYPACE.getGuidance() 					;
		MF_COLUMN_PRE[MF_PRE_CODE] = 		MR_DIS_PRE_CODE.getGuidance() 					;
		MF_COLUMN_PRE[MF_PRE_SCLPR] = 		MR_COM_SCLPR.getGuidance() 					;
		MF_COLUMN_PRE[MF_PRE_TCLPR] = 		MR_COM_TCLPR.getGuidance() 					;

		MF_COLUMN_HIST[MF_HIST_TIME] = 				MR_HIS_TIME.getGuidance() 							;
		MF_COLUMN_HIST[MF_HIST_SVOL] = 				MR_HIS_SVOL.getGuidance() 							;
		MF_COLUMN_HIST[MF_HIST_TVOL] = 				MR_HIS_TVOL.getGuidance() 							;
		MF_COLUMN_HIST[MF_HIST_CODE] = 				MR_HIS_CODE.getGuidance() 							;
		MF_COLUMN_HIST[MF_HIST_MSG] = 				MR_HIS_MESSAGE.getGuidance() 							;

		// Unlike MF_COLUMN_HIST, this array uses literal indexes and puts Relation ID at 3, ahead
		// of Code and Message. It therefore needs six slots, and its Code and Message positions
		// differ from the plain history table.
		MF_COLUMN_FCHIST[0] = 				MR_HIS_TIME.getGuidance() 							;
		MF_COLUMN_FCHIST[1] = 				MR_HIS_SVOL.getGuidance() 							;
		MF_COLUMN_FCHIST[2] = 				MR_HIS_TVOL.getGuidance() 							;
		MF_COLUMN_FCHIST[3] =				MR_HIS_RLTNID.getGuidance() 						;
		MF_COLUMN_FCHIST[4] = 				MR_HIS_CODE.getGuidance() 						;
		MF_COLUMN_FCHIST[5] = 				MR_HIS_MESSAGE.getGuidance() 					;

		// The plain detail table and the CTG detail table share the MF_DTL_ constants, and only
		// the CTG table fills MF_DTL_CTG.
		MF_COLUMN_DTL[MF_DTL_SVOL] = MR_DTL_SVOL.getGuidance() ;
		MF_COLUMN_DTL[MF_DTL_STAT] = MR_DTL_STATUS.getGuidance() ;
		MF_COLUMN_DTL[MF_DTL_TVOL] = MR_DTL_TVOL.getGuidance() ;
		MF_COLUMN_DTL[MF_DTL_PROG] = MR_DTL_PROGRESS.getGuidance() ;
		MF_COLUMN_DTL[MF_DTL_VOLSTAT] = MR_DTL_TVOL_STAT.getGuidance() ;
		MF_COLUMN_DTL[MF_DTL_SCLPR] = MR_COM_SCLPR.getGuidance() ;
		MF_COLUMN_DTL[MF_DTL_TCLPR] = MR_COM_TCLPR.getGuidance() ;

		MF_COLUMN_DTL_CTG[MF_DTL_SVOL] = MR_DTL_SVOL.getGuidance() ;
		MF_COLUMN_DTL_CTG[MF_DTL_STAT] = MR_DTL_STATUS.getGuidance() ;
		MF_COLUMN_DTL_CTG[MF_DTL_TVOL] = MR_DTL_TVOL.getGuidance() ;
		MF_COLUMN_DTL_CTG[MF_DTL_PROG] = MR_DTL_PROGRESS.getGuidance() ;
		MF_COLUMN_DTL_CTG[MF_DTL_VOLSTAT] = MR_DTL_TVOL_STAT.getGuidance() ;
		MF_COLUMN_DTL_CTG[MF_DTL_CTG] = MR_DTL_CTGNUM.getGuidance() ;
		MF_COLUMN_DTL_CTG[MF_DTL_SCLPR] = MR_COM_SCLPR.getGuidance() ;
		MF_COLUMN_DTL_CTG[MF_DTL_TCLPR] = MR_COM_TCLPR.getGuidance() ;

		// MF_COLUMN_VOLCRE and MF_COLUMN_VOLATT share the MF_VOL_ constants, so each volume
		// heading sits at the same position in both.
		MF_COLUMN_VOLCRE[MF_VOL_CULDEV]	= MR_CRE_TVOL_VOL.getGuidance() 	;
		MF_COLUMN_VOLCRE[MF_VOL_EML]   	= MR_CRE_TVOL_TYPE.getGuidance() 	;
		MF_COLUMN_VOLCRE[MF_VOL_CAPA]  	= MR_CRE_TVOL_CAPA.getGuidance() 	;
		MF_COLUMN_VOLCRE[MF_VOL_CLPR]  	= MR_COM_CLPR.getGuidance() 	;

		MF_COLUMN_VOLATT[MF_VOL_CULDEV]	= MR_ATT_SVOL_VOL.getGuidance() 	;
		MF_COLUMN_VOLATT[MF_VOL_EML]   	= MR_ATT_SVOL_TYPE.getGuidance() 	;
		MF_COLUMN_VOLATT[MF_VOL_CAPA]  	= MR_ATT_SVOL_CAPA.getGuidance() 	;
		MF_COLUMN_VOLATT[MF_VOL_CLPR]  	= MR_COM_CLPR.getGuidance() 	;

		// The create, resync, delete and suspend tables share the MF_SET_ constants. All four take
		// their CLPR headings from MR_COM_SCLPR and MR_COM_TCLPR.
		MF_COLUMN_SETCRE[MF_SET_SVOL]  = MR_CRE_SVOL.getGuidance()	;
		MF_COLUMN_SETCRE[MF_SET_STAT]  = MR_CRE_STATUS.getGuidance()	;
		MF_COLUMN_SETCRE[MF_SET_TVOL]  = MR_CRE_TVOL.getGuidance()	;
		MF_COLUMN_SETCRE[MF_SET_EMUL]  = MR_CRE_TYPE.getGuidance()	;
		MF_COLUMN_SETCRE[MF_SET_CAPA]  = MR_CRE_CAPA.getGuidance()	;
		MF_COLUMN_SETCRE[MF_SET_SCLPR]  = MR_COM_SCLPR.getGuidance()	;
		MF_COLUMN_SETCRE[MF_SET_TCLPR]  = MR_COM_TCLPR.getGuidance()	;

		MF_COLUMN_SETRSY[MF_SET_SVOL]  = MR_RSY_SVOL.getGuidance()	;
		MF_COLUMN_SETRSY[MF_SET_STAT]  = MR_RSY_STATUS.getGuidance()	;
		MF_COLUMN_SETRSY[MF_SET_TVOL]  = MR_RSY_TVOL.getGuidance()	;
		MF_COLUMN_SETRSY[MF_SET_EMUL]  = MR_RSY_TYPE.getGuidance()	;
		MF_COLUMN_SETRSY[MF_SET_CAPA]  = MR_RSY_CAPA.getGuidance()	;
		MF_COLUMN_SETRSY[MF_SET_SCLPR]  = MR_COM_SCLPR.getGuidance()	;
		MF_COLUMN_SETRSY[MF_SET_TCLPR]  = MR_COM_TCLPR.getGuidance()	;

		MF_COLUMN_SETDEL[MF_SET_SVOL]  = MR_DEL_SVOL.getGuidance()	;
		MF_COLUMN_SETDEL[MF_SET_STAT]  = MR_DEL_STATUS.getGuidance()	;
		MF_COLUMN_SETDEL[MF_SET_TVOL]  = MR_DEL_TVOL.getGuidance()	;
		MF_COLUMN_SETDEL[MF_SET_EMUL]  = MR_DEL_TYPE.getGuidance()	;
		MF_COLUMN_SETDEL[MF_SET_CAPA]  = MR_DEL_CAPA.getGuidance()	;
		MF_COLUMN_SETDEL[MF_SET_SCLPR]  = MR_COM_SCLPR.getGuidance()	;
		MF_COLUMN_SETDEL[MF_SET_TCLPR]  = MR_COM_TCLPR.getGuidance()	;

		MF_COLUMN_SETSUS[MF_SET_SVOL]  = MR_SUS_SVOL.getGuidance()	;
		MF_COLUMN_SETSUS[MF_SET_STAT]  = MR_SUS_STATUS.getGuidance()	;
		MF_COLUMN_SETSUS[MF_SET_TVOL]  = MR_SUS_TVOL.getGuidance()	;
		MF_COLUMN_SETSUS[MF_SET_EMUL]  = MR_SUS_TYPE.getGuidance()	;
		MF_COLUMN_SETSUS[MF_SET_CAPA]  = MR_SUS_CAPA.getGuidance()	;
		MF_COLUMN_SETSUS[MF_SET_SCLPR]  = MR_COM_SCLPR.getGuidance()	;
		MF_COLUMN_SETSUS[MF_SET_TCLPR]  = MR_COM_TCLPR.getGuidance()	;

		// The withdraw table uses literal indexes 0 to 3 and reads keys whose prefix is MF_ rather
		// than MR_.
		MF_COLUMN_SETFC[0]  = MF_WDRW_SVOL.getGuidance()	;
		MF_COLUMN_SETFC[1]  = MF_WDRW_RLTN.getGuidance()	;
		MF_COLUMN_SETFC[2]  = MF_WDRW_TYPE.getGuidance()	;
		MF_COLUMN_SETFC[3]  = MF_WDRW_CYL.getGuidance()	;

		// There are eight menu titles, 0 to 7. The HMRCF defaults name Delete Pair and Suspend
		// Pair where the HOMRCF menu uses Pairsplit-S and Pairsplit-E.
		MF_MENU_TITLE[0] = MR_DIS_TITLE_DETAIL.getGuidance() ;
		MF_MENU_TITLE[1] = MR_DIS_TITLE_CREATE.getGuidance() ;
		MF_MENU_TITLE[2] = MR_DIS_TITLE_SPLIT.getGuidance() ;
		MF_MENU_TITLE[3] = MR_DIS_TITLE_RESYNC.getGuidance() ;
		MF_MENU_TITLE[4] = MR_DIS_TITLE_DELETE.getGuidance() ;
		MF_MENU_TITLE[5] = MR_DIS_TITLE_SUSPEND.getGuidance() ;
		MF_MENU_TITLE[6] = MR_DIS_TITLE_ATTRIBUTE.getGuidance() ;
		MF_MENU_TITLE[7] = MR_DIS_TITLE_WITHDRAW.getGuidance() ;

		// These take HMRCF's own reserve texts, while TO_RESERVE and TO_NONRESERVE take the HOMRCF
		// ones.
		TO_RESERVE_MF	= MR_ATT_DLG_RESERVE.getGuidance()	;
		TO_NONRESERVE_MF = MR_ATT_DLG_NONRESERVE.getGuidance();


	}

}
