/*
 * Configures a remote copy guide, a subclass of RJRmcpGuide, for one of two API kinds and loads
 * its panel colours and label text. The constructor picks the settings key, trace prefix, message
 * number and PPKeyBase from the kind. getGUIStr then reads each colour and label through
 * RJCom.getWinInf under that key. It finishes by calling makeStringTable, which builds the column
 * header arrays from those label objects. The arrays are only valid once getGUIStr has filled the
 * fields they read.
 */
package lanvivan.client.hur;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.horc.RJRmcpGuide;

public class RJHurRmcpGuide extends RJRmcpGuide implements RJHurRmcpMacro {
	/**
	 * Returns API_HUR whatever the instance's ApiKind is, so an API_HUR_MF instance also reports
	 * API_HUR here.
	 */
	public int getOpenAPI() {
		return API_HUR;
	}

	/**
	 * The kind is passed to the superclass and then stored in ApiKind again, so the switch below
	 * decides the final value. For example, 4085 (API_HUR_MF) gives APKey "HURMF" and PPKeyBase
	 * "508", while 4084 gives "HUR" and "509".
	 */
	public RJHurRmcpGuide(int APIKindno) {
		super(APIKindno);
		ApiKind = APIKindno;
		switch (ApiKind) {
		case API_HUR_MF:
			APKey = "HURMF";
			TRCKey = "[HUR_MF]";
			MsgBui = MSG_MOD_HUR_MF;
			PPKeyBase = "508";
			break;
		case API_HUR:
			APKey = "HUR";
			TRCKey = "[HUR]";
			MsgBui = MSG_MOD_HUR_OPEN;
			PPKeyBase = "509";
			break;
		// An unknown kind takes the API_HUR settings and also overwrites ApiKind with API_HUR, so
		// later code never sees the unrecognised number. Only the console line below records it.
		default:
			APKey = "HUR";
			TRCKey = "[HUR]";
			MsgBui = MSG_MOD_HUR_OPEN;
			PPKeyBase = "509";
			ApiKind = API_HUR;
			// TRCKey has just been set, so an unknown kind such as 7 prints "[HUR] costructor
			// parameter:7".
			System.out.println(TRCKey + " costructor parameter:" + APIKindno);
			break;
		}
		// These calls run after the switch, once every kind, including the fallback, has its
		// fields set.
		setAppChnlType(0);
		setMode(0);
	}

	/**
	 * The superclass loads first, and the lookups below then assign this class's entries under
	 * APKey. The HURMF and HUR kinds therefore read separate settings sections. In each call the
	 * fourth argument is the text written in code and the fifth is STDBGCLR for backgrounds or
	 * STDFGCLR for foregrounds and labels.
	 */
	public void getGUIStr(RJDataControl DataControl) {
		super.getGUIStr(DataControl);

		// Colour entries pass an empty fourth argument and use HORC_ or horc key names even though
		// APKey is HUR-specific.
		PORT_IDENTPanelBgClr = RJCom.getWinInf(DataControl, APKey,
				"HORC_PORT_IDENTPanelBgClr", "", STDBGCLR);
		RCU_IDENTPanelBgClr = RJCom.getWinInf(DataControl, APKey,
				"HORC_RCU_IDENTPanelBgClr", "", STDBGCLR);
		RCU_BASEPanelBgClr = RJCom.getWinInf(DataControl, APKey,
				"HORC_RCU_BASEPanelBgClr", "", STDBGCLR);
		RCU_itemPanelBgClr = RJCom.getWinInf(DataControl, APKey,
				"HORC_RCU_itemPanelBgClr", "", STDBGCLR);
		RcuDetail_itemPanelBgClr = RJCom.getWinInf(DataControl, APKey,
				"horcRcuDetail_itemPanelBgClr", "", STDBGCLR);
		RcuDetail_headerLabelForeClr = RJCom.getWinInf(DataControl, APKey,
				"horcRcuDetail_headerLabelForeClr", "", STDFGCLR);
		RcuDetail_headerPanelBgClr = RJCom.getWinInf(DataControl, APKey,
				"horcRcuDetail_headerPanelBgClr", "", STDBGCLR);
		RcuDetail_BaseBgClr = RJCom.getWinInf(DataControl, APKey,
				"horcRcuDetail_BaseBgClr", "", STDBGCLR);
		RcuDetail_PanelBgClr = RJCom.getWinInf(DataControl, APKey,
				"horcRcuDetail_PanelBgClr", "", STDBGCLR);
		FibrePath_BaseBgClr = RJCom.getWinInf(DataControl, APKey,
				"horcFibrePath_BaseBgClr", "", STDBGCLR);
		FibrePath_PanelBgClr = RJCom.getWinInf(DataControl, APKey,
				"horcFibrePath_PanelBgClr", "", STDBGCLR);
		FibrePath_itemPanelBgClr = RJCom.getWinInf(DataControl, APKey,
				"horcFibrePath_itemPanelBgClr", "", STDBGCLR);
		FibrePath_headerPanelBgClr = RJCom.getWinInf(DataControl, APKey,
				"horcFibrePath_headerPanelBgClr", "", STDBGCLR);
		FibrePath_headerLabelForeClr = RJCom.getWinInf(DataControl, APKey,
				"horcFibrePath_headerLabelForeClr", "", STDFGCLR);
		AddRcuFibre_BaseBgClr = RJCom.getWinInf(DataControl, APKey,
				"horcAddRcuFibre_BaseBgClr", "", STDBGCLR);
		AddRcuFibre_itemPanelBgClr = RJCom.getWinInf(DataControl, APKey,
				"horcAddRcuFibre_itemPanelBgClr", "", STDBGCLR);
		AddRcuFibre_headerPanelBgClr = RJCom.getWinInf(DataControl, APKey,
				"horcAddRcuFibre_headerPanelBgClr", "", STDBGCLR);
		AddRcuFibre_headerLabelForeClr = RJCom.getWinInf(DataControl, APKey,
				"horcAddRcuFibre_headerLabelForeClr", "", STDFGCLR);
		AddRcuFibre_PanelBgClr = RJCom.getWinInf(DataControl, APKey,
				"horcAddRcuFibre_PanelBgClr", "", STDBGCLR);
		RcuOpt_BaseBgClr = RJCom.getWinInf(DataControl, APKey,
				"horcRcuOpt_BaseBgClr", "", STDBGCLR);
		RcuOpt_itemPanelBgClr = RJCom.getWinInf(DataControl, APKey,
				"horcRcuOpt_itemPanelBgClr", "", STDBGCLR);
		RcuOpt_headerLabelForeClr = RJCom.getWinInf(DataControl, APKey,
				"horcRcuOpt_headerLabelForeClr", "", STDFGCLR);
		RcuOpt_headerPanelBgClr = RJCom.getWinInf(DataControl, APKey,
				"horcRcuOpt_headerPanelBgClr", "", STDBGCLR);
		// From here on, entries are label objects whose getGuidance text makeStringTable uses as
		// column headers. The fourth argument is the English text given in code.
		cmdOmit = RJCom.getWinInf(DataControl, APKey, "cmdOmit", "Cancel",
				STDFGCLR);
		CUFreeAuto = RJCom.getWinInf(DataControl, APKey, "CUFreeAuto",
				"Default", STDFGCLR);

		AddRcuFibre_CheckDefault = RJCom.getWinInf(DataControl, APKey,
				"AddRcuFibre_CheckDefault", "Default", STDFGCLR);
		GuidcolmCUNum = RJCom.getWinInf(DataControl, APKey, "GuidcolmCUNum",
				"Controller ID", STDFGCLR);
		GuidcolmID = RJCom.getWinInf(DataControl, APKey, "GuidcolmID",
				"Path Gr.ID", STDFGCLR);
		GuidcolmMPort = RJCom.getWinInf(DataControl, APKey, "GuidcolmMPort",
				"Port", STDFGCLR);
		// The eight Port and eight Pair-Port labels are read separately so that each can be a
		// column of its own in colmAddRCU_F_CUFree.
		GuidcolmMPort1 = RJCom.getWinInf(DataControl, APKey, "GuidcolmMPort1",
				"Port1", STDFGCLR);
		GuidcolmMPort2 = RJCom.getWinInf(DataControl, APKey, "GuidcolmMPort2",
				"Port2", STDFGCLR);
		GuidcolmMPort3 = RJCom.getWinInf(DataControl, APKey, "GuidcolmMPort3",
				"Port3", STDFGCLR);
		GuidcolmMPort4 = RJCom.getWinInf(DataControl, APKey, "GuidcolmMPort4",
				"Port4", STDFGCLR);
		GuidcolmMPort5 = RJCom.getWinInf(DataControl, APKey, "GuidcolmMPort5",
				"Port5", STDFGCLR);
		GuidcolmMPort6 = RJCom.getWinInf(DataControl, APKey, "GuidcolmMPort6",
				"Port6", STDFGCLR);
		GuidcolmMPort7 = RJCom.getWinInf(DataControl, APKey, "GuidcolmMPort7",
				"Port7", STDFGCLR);
		GuidcolmMPort8 = RJCom.getWinInf(DataControl, APKey, "GuidcolmMPort8",
				"Port8", STDFGCLR);
		GuidcolmRPort = RJCom.getWinInf(DataControl, APKey, "GuidcolmRPort",
				"Pair-Port", STDFGCLR);
		GuidcolmRPort1 = RJCom.getWinInf(DataControl, APKey, "GuidcolmRPort1",
				"Pair-Port1", STDFGCLR);
		GuidcolmRPort2 = RJCom.getWinInf(DataControl, APKey, "GuidcolmRPort2",
				"Pair-Port2", STDFGCLR);
		GuidcolmRPort3 = RJCom.getWinInf(DataControl, APKey, "GuidcolmRPort3",
				"Pair-Port3", STDFGCLR);
		GuidcolmRPort4 = RJCom.getWinInf(DataControl, APKey, "GuidcolmRPort4",
				"Pair-Port4", STDFGCLR);
		GuidcolmRPort5 = RJCom.getWinInf(DataControl, APKey, "GuidcolmRPort5",
				"Pair-Port5", STDFGCLR);
		GuidcolmRPort6 = RJCom.getWinInf(DataControl, APKey, "GuidcolmRPort6",
				"Pair-Port6", STDFGCLR);
		GuidcolmRPort7 = RJCom.getWinInf(DataControl, APKey, "GuidcolmRPort7",
				"Pair-Port7", STDFGCLR);
		GuidcolmRPort8 = RJCom.getWinInf(DataControl, APKey, "GuidcolmRPort8",
				"Pair-Port8", STDFGCLR);
		ChildRcuShowMcuSRcuS = RJCom.getWinInf(DataControl, APKey,
				"ChildRcuShowMcuSRcuS", "Display DKC(s)", STDFGCLR);
		ChildRcuShowSsidSPathS = RJCom.getWinInf(DataControl, APKey,
				"ChildRcuShowSsidSPathS", "Display Path(s)", STDFGCLR);
		TopTitleRCU = RJCom.getWinInf(DataControl, APKey, "TopTitleRCU",
				"UniversalReplicator DKC Operations", STDFGCLR);
		GetRcuOptionResourceShorageMcu = RJCom.getWinInf(DataControl, APKey,
				"GetRcuOptionResourceShorageMcu", "Resource Shortage (Port)",
				STDFGCLR);
		GetRcuOptionResourceShorageRcu = RJCom.getWinInf(DataControl, APKey,
				"GetRcuOptionResourceShorageRcu",
				"Resource Shortage (Pair-Port)", STDFGCLR);
		GetRcuOptionRcuPortNumberMismatch = RJCom.getWinInf(DataControl, APKey,
				"GetRcuOptionRcuPortNumberMismatch", "Pair-Port Number Mismatch",
				STDFGCLR);
		GetRcuOptionRcuDoesNotSupportFibreRemoteCopy = RJCom.getWinInf(
				DataControl, APKey,
				"GetRcuOptionRcuDoesNotSupportFibreRemoteCopy",
				"Pair-Port Type Mismatch", STDFGCLR);
		RCUDetailRefreshCheck = RJCom.getWinInf(DataControl, APKey,
				"RCUDetailRefreshCheck",
				"Refresh the DKC Operations tab after this panel is closed",
				STDFGCLR);
		RcuDetailSN = RJCom.getWinInf(DataControl, APKey, "RcuDetailSN",
				"DKC S/N :", STDFGCLR);
		RcuDetailRcuRegisteredAt = RJCom.getWinInf(DataControl, APKey,
				"RcuDetailRcuRegisteredAt", "DKC Registered :", STDFGCLR);
		Label_Channel = RJCom.getWinInf(DataControl, APKey, "Label_Channel",
				"M-R Path :", STDFGCLR);
		GetRcuOptionMcuPort = RJCom.getWinInf(DataControl, APKey,
				"GetRcuOptionMcuPort", "Port", STDFGCLR);
		ChildRcuMcuRcu = RJCom.getWinInf(DataControl, APKey, "ChildRcuMcuRcu",
				"DKC", STDFGCLR);
		RcuLabelRCUid = RJCom.getWinInf(DataControl, APKey, "RcuLabelRCUid",
				"Path Gr. ID:", STDFGCLR);
		GuidcolmRCUID = RJCom.getWinInf(DataControl, APKey, "GuidcolmRCUID",
				"Path Gr. ID", STDFGCLR);
		GetRcuOptionRcuPort = RJCom.getWinInf(DataControl, APKey,
				"GetRcuOptionRcuPort", "Pair-Port", STDFGCLR);
		ChildRcuRcuStatus = RJCom.getWinInf(DataControl, APKey,
				"ChildRcuRcuStatus", "DKC Status", STDFGCLR);
		GuidstrRCUOperation = RJCom.getWinInf(DataControl, APKey,
				"GuidstrRCUOperation", "DKC Operations", STDFGCLR);
		ChildRcuEditSsidPathOperation = RJCom.getWinInf(DataControl, APKey,
				"ChildRcuEditSsidPathOperation", "Edit Path(s)", STDFGCLR);
		ChildRcuRegisterFibre = RJCom.getWinInf(DataControl, APKey,
				"ChildRcuRegisterFibre", "Add DKC", STDFGCLR);
		ChildRcuDeleteRcuS = RJCom.getWinInf(DataControl, APKey,
				"ChildRcuDeleteRcuS", "Delete DKC", STDFGCLR);
		ChildRcuChangeRcuSOption = RJCom.getWinInf(DataControl, APKey,
				"ChildRcuChangeRcuSOption", "Change DKC Option", STDFGCLR);
		ChildRcuRegisterRcu = RJCom.getWinInf(DataControl, APKey,
				"ChildRcuRegisterRcu", "Add DKC", STDFGCLR);
		ChildRcuRegisterRcuFibre = RJCom.getWinInf(DataControl, APKey,
				"ChildRcuRegisterRcuFibre", "Add DKC", STDFGCLR);
		GuidstrRcuSN = RJCom.getWinInf(DataControl, APKey, "GuidstrRcuSN",
				"DKC S/N", STDFGCLR);
		GuidstrPort = RJCom.getWinInf(DataControl, APKey, "GuidstrPort",
				"M-R Path", STDFGCLR);
		ChildRcuRcuOption = RJCom.getWinInf(DataControl, APKey,
				"ChildRcuRcuOption", "DKC Option", STDFGCLR);
		RcuFibreRcuOptionFibre = RJCom.getWinInf(DataControl, APKey,
				"RcuFibreRcuOptionFibre", "DKC Option", STDFGCLR);
		ChildPortMode = RJCom.getWinInf(DataControl, APKey, "ChildPortMode",
				"Attribute", STDFGCLR);
		RCU_ChildRcuDisplaysMcuAndRcu_T = RJCom.getWinInf(DataControl, APKey,
				"RCU_ChildRcuDisplaysMcuAndRcu_T", "Display DKC", STDFGCLR);
		// This runs last because every header array reads getGuidance from the fields assigned
		// above. Calling it earlier would read fields that may not be set yet.
		makeStringTable();
	}

	/**
	 * The superclass tables are built first and the arrays below are then assigned. Some fields
	 * used here, such as GuidstrSN, GuidcolmChannel, GuidcolmErrCode and GuidcolmNum, are not
	 * assigned in this class. Each must be non-null by now, or its getGuidance call throws
	 * NullPointerException.
	 */
	public void makeStringTable() {
		super.makeStringTable();
		// Six headers whose order lines up with INDEX_DKC_TABLE_CONTROLLERID through
		// INDEX_DKC_TABLE_NUM: controller ID at 0, serial at 1, path group ID at 2, channel at 3,
		// status at 4 and path at 5.
		colmCUFreeMRCU = new String[] {

				GuidcolmCUNum.getGuidance(),
				GuidstrSN.getGuidance(),
				GuidcolmID.getGuidance(),
				GuidcolmChannel.getGuidance(),
				GuidcolmStatus.getGuidance(),
				GuidcolmPath.getGuidance() };

		// There are 24 headers: 5 leading columns, then the 8 port pairs interleaved, then
		// MinPath, RIO and ErrCode. Port1 sits at index 5 and Pair-Port1 at 6, Port n at 3 + 2n
		// and Pair-Port n at 4 + 2n, so Pair-Port8 lands at 20.
		colmAddRCU_F_CUFree = new String[] {
				GuidcolmCUNum.getGuidance(),
				GuidstrSN.getGuidance(),
				GuidcolmRCUID.getGuidance(),
				GuidcolmChannel.getGuidance(),
				GuidcolmPath.getGuidance(),

				GuidcolmMPort1.getGuidance(),
				GuidcolmRPort1.getGuidance(),
				GuidcolmMPort2.getGuidance(),
				GuidcolmRPort2.getGuidance(),
				GuidcolmMPort3.getGuidance(),
				GuidcolmRPort3.getGuidance(),
				GuidcolmMPort4.getGuidance(),
				GuidcolmRPort4.getGuidance(),
				GuidcolmMPort5.getGuidance(),
				GuidcolmRPort5.getGuidance(),
				GuidcolmMPort6.getGuidance(),
				GuidcolmRPort6.getGuidance(),
				GuidcolmMPort7.getGuidance(),
				GuidcolmRPort7.getGuidance(),
				GuidcolmMPort8.getGuidance(),
				GuidcolmRPort8.getGuidance(),

				GuidcolmMinPath.getGuidance(),
				GuidcolmRIO.getGuidance(),
				GuidcolmErrCode.getGuidance() };

		// Unlike the other tables, this one opens with GuidcolmNum, giving five columns with the
		// controller ID moved to index 1.
		colmDelRCU_CUFree = new String[] {		GuidcolmNum.getGuidance(),
				GuidcolmCUNum.getGuidance(),
				GuidstrSN.getGuidance(),
				GuidcolmRCUID.getGuidance(),
				GuidcolmErrCode.getGuidance() };

		colmRCUOpt_F_CUFree = new String[] {GuidcolmCUNum.getGuidance(),
				GuidstrSN.getGuidance(),
				GuidcolmRCUID.getGuidance(),
				GuidcolmChannel.getGuidance(),
				GuidcolmMinPath.getGuidance(),
				GuidcolmRIO.getGuidance(),
				GuidcolmErrCode.getGuidance()
				};
		// colmDelPath_F below holds the same six headers in the same order, so a change here
		// likely needs the same change there.
		colmAddPath_F = new String[] {GuidcolmCUNum.getGuidance(),
				GuidstrSN.getGuidance(),
				GuidcolmChannel.getGuidance(),
				GuidcolmMPort.getGuidance(),
				GuidcolmRPort.getGuidance(),
				GuidcolmErrCode.getGuidance()
				};
		colmDelPath_F = new String[] {GuidcolmCUNum.getGuidance(),
				GuidstrSN.getGuidance(),
				GuidcolmChannel.getGuidance(),
				GuidcolmMPort.getGuidance(),
				GuidcolmRPort.getGuidance(),
				GuidcolmErrCode.getGuidance()
				};
		// The trailing empty string makes six entries, so the sixth column gets a blank header
		// while the first five carry labels.
		colmCUFreeMRCU_Detail = new String[] {
				GuidcolmID.getGuidance(),
				GuidcolmChannel.getGuidance(),
				GuidcolmStatus.getGuidance(),
				GuidcolmMPort.getGuidance(),
				GuidcolmRPort.getGuidance() ,""};

	}

}
