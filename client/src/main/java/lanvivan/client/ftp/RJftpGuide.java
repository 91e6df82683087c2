/*
 * Lists the string keys under which the FTP tab looks up its display text and colours. Each key is
 * a prefix plus a "/Name" suffix, and RJftpGuideConfig supplies a default entry for each one.
 * Because it extends RJftpDef, any class implementing it, such as RJftpCenterPanel, also sees the
 * FTP constants, including ftpNum.
 */
package lanvivan.client.ftp;

/**
 * <p>タイトル: GuideConstants </p>
 * <p>説明: ガイドテキストの定数一覧 </p>
 */
public interface RJftpGuide extends RJftpDef
{

//---------------------------------------------------------------------------
// 定数
//---------------------------------------------------------------------------
	public static final String	W_FTP					= "FTP";
	/**
	 * The second prefix, used by the four keys further down that belong under the syslog section.
	 */
	public static final String	W_SL					= "syslog";
	/**
	 * Keys from here down to the cancel-button keys describe the tab window; for example, this one
	 * is "FTP/Window".
	 */
	public static final String	GUIDE_Window			= W_FTP + "/Window";
	public static final String	GUIDE_TabLabel			= W_FTP + "/WindowTabLabel";
	public static final String	GUIDE_PanelBgClr		= W_FTP + "/WindowPanelBgClr";
	public static final String	GUIDE_BorderClr			= W_FTP + "/WindowBorderClr";
	public static final String	GUIDE_TitleMarkBgClr	= W_FTP + "/WindowTitleMarkBgClr";
	public static final String	GUIDE_Title				= W_FTP + "/WindowTitle";
	public static final String	GUIDE_ApplyBtn			= W_FTP + "/ApplyBtn";
	public static final String	GUIDE_ApplyBtnTip		= W_FTP + "/ApplyBtnTip";
	public static final String	GUIDE_ApplyBtnDisaTip	= W_FTP + "/ApplyBtnDisaTip";
	public static final String	GUIDE_ApplyBtnBgClr		= W_FTP + "/ApplyBtnBgClr";
	public static final String	GUIDE_CancelBtn			= W_FTP + "/CancelBtn";
	public static final String	GUIDE_CancelBtnTip		= W_FTP + "/CancelBtnTip";
	public static final String	GUIDE_CancelBtnDisaTip	= W_FTP + "/CancelBtnDisaTip";
	public static final String	GUIDE_CancelBtnBgClr	= W_FTP + "/CancelBtnBgClr";
	
	/**
	 * Heading text shown by the center panel's header panel.
	 */
	public static final String	GUIDE_SubTitle					= W_FTP + "/SubTitle";
	/**
	 * These four use W_SL, so they resolve under "syslog/"; for example, GUIDE_IPAdd is
	 * "syslog/IPAdd", not "FTP/IPAdd".
	 */
	public static final String	GUIDE_Enable					= W_SL  + "/Enable";
	public static final String	GUIDE_Disable					= W_SL  + "/Disable";
	public static final String	GUIDE_IPAdd						= W_SL  + "/IPAdd";
	public static final String	GUIDE_PortAdd					= W_SL  + "/PortAdd";
	/**
	 * Row labels for the primary server's five setting rows, in the order the center panel adds
	 * them.
	 */
	public static final String	GUIDE_PrimarySrvOutPut			= W_FTP + "/PrimarySrvOutPut";
	public static final String	GUIDE_PrimarySrvSettings		= W_FTP + "/PrimarySrvSettings";
	public static final String	GUIDE_PrimarySrvLogin			= W_FTP + "/PrimarySrvLogin";
	public static final String	GUIDE_PrimarySrvFolder			= W_FTP + "/PrimarySrvFolder";
	public static final String	GUIDE_PrimarySrvTransfer		= W_FTP + "/PrimarySrvTransfer";
	
	/**
	 * The same five row labels for the secondary server.
	 */
	public static final String	GUIDE_SecondarySrvOutPut		= W_FTP + "/SecondarySrvOutPut";
	public static final String	GUIDE_SecondarySrvSettings		= W_FTP + "/SecondarySrvSettings";
	public static final String	GUIDE_SecondarySrvLogin			= W_FTP + "/SecondarySrvLogin";
	public static final String	GUIDE_SecondarySrvFolder		= W_FTP + "/SecondarySrvFolder";
	public static final String	GUIDE_SecondarySrvTransfer		= W_FTP + "/SecondarySrvTransfer";
	
	/**
	 * Text, tooltips and background key for a transfer button.
	 */
	public static final String	GUIDE_SrvTransferBtn			= W_FTP + "/SrvTransferBtn";
	public static final String	GUIDE_SrvTransferBtnTip			= W_FTP + "/SrvTransferBtnTip";
	public static final String	GUIDE_SrvTransferBtnDisaTip		= W_FTP + "/SrvTransferBtnDisaTip";
	public static final String	GUIDE_SrvTransferBtnBgClr		= W_FTP + "/SrvTransferBtnBgClr";
	
	public static final String	GUIDE_UserID			= W_FTP + "/UserID";
	public static final String	GUIDE_PassWord			= W_FTP + "/PassWord";
	
	/**
	 * Label for the last row and the text of its Perform button.
	 */
	public static final String	GUIDE_SIMCOMP			= W_FTP  + "/SIMComp";
	public static final String	GUIDE_SUBMIT			= W_FTP  + "/Submit";

}
