/*
 * Holds the default table of guide entries for the FTP tab, one row per key from RJftpGuide. Each
 * row pairs a key with its default text and a colour constant from RJQsConst, and getConfig hands
 * the table out. Colour-only entries carry the text "Don't set", and text-only entries such as
 * tooltips carry RJQsConst.NO_COLOR.
 */
package lanvivan.client.ftp;

import lanvivan.client.pool.com.RJQsConst;

/**
 * <p>タイトル: GuideConfig </p>
 * <p>説明: テキスト設定クラス</p>
 */
public class RJftpGuideConfig implements RJftpGuide
{
	
//---------------------------------------------------------------------------
// 定数
//---------------------------------------------------------------------------
	private Object[][] config = {
			{GUIDE_Window,				"Audit Log",				RJQsConst.NO_COLOR},
			{GUIDE_TabLabel,			"Audit Log Transfer",		RJQsConst.NO_COLOR},
			{GUIDE_PanelBgClr,			"Don't set",				RJQsConst.stdBgClr},
			{GUIDE_BorderClr,			"Don't set",				RJQsConst.stdBgClr},
			{GUIDE_TitleMarkBgClr,		"Don't set",				RJQsConst.headerBgColor},
			{GUIDE_Title,				"Audit Log Transfer",		RJQsConst.stdFgClr},
			{GUIDE_ApplyBtn,			"Apply",					RJQsConst.stdFgClr},
			{GUIDE_ApplyBtnTip,			"Apply",					RJQsConst.NO_COLOR},
			{GUIDE_ApplyBtnDisaTip,		"Apply",					RJQsConst.NO_COLOR},
			{GUIDE_ApplyBtnBgClr,		"Don't set",				RJQsConst.stdBgClr},
			{GUIDE_CancelBtn,			"Cancel",					RJQsConst.stdFgClr},
			{GUIDE_CancelBtnTip,		"Cancel",					RJQsConst.NO_COLOR},
			{GUIDE_CancelBtnDisaTip,	"Cancel",					RJQsConst.NO_COLOR},
			{GUIDE_CancelBtnBgClr,		"Don't set",				RJQsConst.stdBgClr},
			
			{GUIDE_SubTitle,			"FTP Server Setting",		RJQsConst.headerFgColor},
			{GUIDE_PrimarySrvOutPut,	"Output to Primary Server",	RJQsConst.headerFgColor},
			{GUIDE_PrimarySrvSettings, 	"Primary Server Setting",	RJQsConst.headerFgColor},
			{GUIDE_PrimarySrvLogin,		"Output to Primary Server",	RJQsConst.headerFgColor},
			{GUIDE_PrimarySrvFolder,	"Primary Server Setting",	RJQsConst.headerFgColor},
			{GUIDE_PrimarySrvTransfer,	"Output to Primary Server",	RJQsConst.headerFgColor},
			
			{GUIDE_SecondarySrvOutPut,		"Output to Secondary Server",	RJQsConst.headerFgColor},
			{GUIDE_SecondarySrvSettings,	"Secondary Server Setting",	RJQsConst.headerFgColor},
			{GUIDE_SecondarySrvLogin,		"Secondary Server Setting",	RJQsConst.headerFgColor},
			{GUIDE_SecondarySrvFolder,		"Output to Secondary Server",	RJQsConst.headerFgColor},
			{GUIDE_SecondarySrvTransfer,	"Secondary Server Setting",	RJQsConst.headerFgColor},
			
			{GUIDE_SrvTransferBtn,			"Transfer",				RJQsConst.stdFgClr},
			{GUIDE_SrvTransferBtnTip,		"Transfer",				RJQsConst.NO_COLOR},
			{GUIDE_SrvTransferBtnDisaTip,	"Transfer",				RJQsConst.NO_COLOR},
			{GUIDE_SrvTransferBtnBgClr,		"Don't set",			RJQsConst.stdBgClr},
			
			{GUIDE_UserID,				"User ID",					RJQsConst.stdFgClr},
			{GUIDE_PassWord,			"Password",					RJQsConst.stdFgClr},
			
			{GUIDE_Enable,				"Enable",					RJQsConst.stdFgClr},
			{GUIDE_Disable,				"Disable",					RJQsConst.stdFgClr},
			{GUIDE_IPAdd,				"IP Address",				RJQsConst.stdFgClr},
			{GUIDE_PortAdd,				"Port Number",				RJQsConst.stdFgClr},
			
			{GUIDE_SIMCOMP,				"SIM Complete Request",		RJQsConst.stdFgClr},
			{GUIDE_SUBMIT,				"Perform",					RJQsConst.stdFgClr}
	};

//---------------------------------------------------------------------------
// データ配列取得メソッド
//---------------------------------------------------------------------------
	/***************************************************
	*	データ配列を取得する
	*
	*	@param	なし
	*
	*	@return Object[][]			設定データ一覧
	****************************************************/
	public Object[][] getConfig()
	{
		// Returns the field itself, not a copy, so a caller that changes a row changes this
		// object's table.
		return config;
	}

}
