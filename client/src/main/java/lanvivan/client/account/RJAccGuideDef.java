/*
 * Names the string keys of the account screen's guide entries. Most are built by joining a prefix
 * such as W_AC or Acc with a name, and the rest are written as full literals. RJAccGuideConfig
 * implements this interface and lists a table row per key with its default text and color. Only a
 * constant's string value acts as the key, so constants with different names can denote the same
 * entry, and changing a prefix moves every key built from it.
 */
package lanvivan.client.account;

/**
 * Fields declared in an interface are implicitly public, static and final, so implementers such as
 * RJAccGuideConfig use them unqualified; the explicit static final adds nothing.
 */
public interface RJAccGuideDef extends RJAccDef {


  static final String W_AC = "Account";

  /**
   * Evaluates to "Account/Window"; keys built on it depend on both W_AC and this suffix.
   */
  static final String AC_Window = W_AC + "/Window";

  /**
   * These five append straight onto AC_Window with no slash: AC_TabLabel is "Account" + "/Window"
   * + "TabLabel", giving "Account/WindowTabLabel", and AC_Title gives "Account/WindowTitle".
   */
  static final String AC_TabLabel = AC_Window + "TabLabel";
  static final String AC_PanelBgClr = AC_Window + "PanelBgClr";
  static final String AC_BorderClr = AC_Window + "BorderClr";
  static final String AC_TitleMarkBgClr = AC_Window + "TitleMarkBgClr";
  static final String AC_Title = AC_Window + "Title";
  /**
   * From here on W_AC is joined with a slash only, e.g. AC_TreeTitle is "Account/TreeTitle",
   * without the Window segment.
   */
  static final String AC_TreeTitle = W_AC + "/TreeTitle";
  static final String AC_TreeTitlePanelBgClr = W_AC + "/TreeTitlePanelBgClr";
  static final String AC_TreePanelBgClr = W_AC + "/TreePanelBgClr";
  static final String AC_TableTitle = W_AC + "/TableTitle";
  static final String AC_TableTitlePanelBgClr = W_AC + "/TableTitlePanelBgClr";
  static final String AC_TablePanelBgClr = W_AC + "/TablePanelBgClr";

  static final String AC_ItemReadOnly = W_AC + "/ItemReadOnly";
  static final String AC_ItemReadWrite = W_AC + "/ItemReadWrite";
  static final String AC_ItemDisable = W_AC + "/ItemDisable";
  static final String AC_ItemEnable = W_AC + "/ItemEnable";
  static final String AC_ApplyBtn = W_AC + "/ApplyBtn";
  static final String AC_ApplyBtnTip = W_AC + "/ApplyBtnTip";
  static final String AC_ApplyBtnDisaTip = W_AC + "/ApplyBtnDisaTip";
  static final String AC_ApplyBtnBgClr = W_AC + "/ApplyBtnBgClr";
  static final String AC_CancelBtn = W_AC + "/CancelBtn";
  static final String AC_CancelBtnTip = W_AC + "/CancelBtnTip";
  static final String AC_CancelBtnDisaTip = W_AC + "/CancelBtnDisaTip";
  static final String AC_CancelBtnBgClr = W_AC + "/CancelBtnBgClr";

  /**
   * These use a literal "Base/" prefix, not W_AC. In RJAccGuideConfig each has a text naming one
   * or more functions, e.g. "Base/StatusTip" with "Information / System / Status".
   */
  static final String AC_FL_StatusTip = "Base/StatusTip";
  static final String AC_FL_LUNMSTip = "Base/LUNMSTip";
  static final String AC_FL_VOLMTip = "Base/VOLMTip";
  static final String AC_FL_DCRTip = "Base/DCRTip";
  static final String AC_FL_PerfromTip = "Base/PerfromTip";
  static final String AC_FL_HORCTip = "Base/HORCTip";
  static final String AC_FL_HOMRCFTip = "Base/HOMRCFTip";
  static final String AC_FL_HRCTip = "Base/HRCTip";
  static final String AC_FL_HMRCFTip = "Base/HMRCFTip";
  static final String AC_FL_HPAVTip = "Base/HPAVTip";
  static final String AC_FL_ECopyTip = "Base/ECopyTip";
  static final String AC_FL_OLGUARDTip = "Base/OLGUARDTip";
  static final String AC_FL_EXTERNALTip = "Base/EXTERNALTip";
  static final String AC_FL_SpreadTip = "Base/SpreadTip";
  static final String AC_FL_InstallTip = "Base/InstallTip";
  static final String AC_FL_HURTip = "Base/HURTip";
  static final String AC_FL_HURMFTip = "Base/HURMFTip";

  /**
   * A second prefix, separate from W_AC: AC_DL_ParformMoniTab, for instance, is
   * "Acc/PerformMoniTab", not "Account/PerformMoniTab".
   */
  static final String Acc = "Acc";


  /**
   * AC_DL_ keys mix literal area prefixes such as "Status/", "LUNM/", "LUSE/", "DCR/", "SPREAD/",
   * "Install/" and "Base/" with Acc, so a constant's group does not tell its prefix; read the
   * string. AC_DL_LUNMChap, for one, is "LUNM/UATab".
   */
  static final String AC_DL_StatusIdentityTab = "Status/IdentityTab";
  static final String AC_DL_LUNMLUNMSTab = "LUNM/LUNMSTab";

  static final String AC_DL_LUNMPortTab = "LUNM/PortTab";
  static final String AC_DL_LUNMChap = "LUNM/UATab";
  static final String AC_DL_LUNMNASBootTab = Acc + "/NasBootTab";
  static final String AC_DL_LUSELUSETab = "LUSE/LUSETab";
  static final String AC_DL_LUSECVSTab = "LUSE/CVSTab";
  static final String AC_DL_LUSEPOOLTab = "LUSE/POOLTab";
  static final String AC_DL_LUSEVVOLTab = "LUSE/VVOLTab";
  static final String AC_DL_DCRDCRTab = "DCR/DCRTab";
  static final String AC_DL_DCRENASTab = "DCR/ENASTab";
  static final String AC_DL_ParformMoniTab = Acc + "/PerformMoniTab";
  static final String AC_DL_VolMigrTab = Acc + "/VolMigrTab";
  static final String AC_DL_PerformCntlTab = Acc + "/PerformCntlTab";

  /**
   * Each of these four, and AC_DL_BaseECopyTip, AC_DL_BaseOLGUARDTip, AC_DL_BaseHURTip and
   * AC_DL_BaseHURMFTip, equals the AC_FL_ constant with the same suffix; both are "Base/HORCTip",
   * for example. RJAccGuideConfig gives each such pair identical text and color.
   */
  static final String AC_DL_BaseHORCTip = "Base/HORCTip";
  static final String AC_DL_BaseHOMRCFTip = "Base/HOMRCFTip";
  static final String AC_DL_BaseHRCTip = "Base/HRCTip";
  static final String AC_DL_BaseHMRCFTip = "Base/HMRCFTip";

  static final String AC_DL_CompatPavTab = Acc + "/CompatPavTab";
  static final String AC_DL_VolSecTab = Acc + "/VolSecTab";
  static final String AC_DL_VolReteTab = Acc + "/VolReteTab";

  static final String AC_DL_XRCReplicTab = Acc + "/XRCReplicTab";

  static final String AC_DL_BaseECopyTip = "Base/ECopyTip";
  static final String AC_DL_BaseOLGUARDTip = "Base/OLGUARDTip";

  static final String AC_DL_UVolMgr = Acc + "/UVolMgr";
  static final String AC_DL_CrossSysCpy = Acc + "/CrossSysCpy";
  static final String AC_DL_SPREADSpreadTab = "SPREAD/SpreadTab";
  static final String AC_DL_InstallPPKeyTab = Acc + "/PPKeyTab";

  static final String AC_DL_InstallIPSecurityTab = Acc + "/IPSecurityTab";
  static final String AC_DL_InstallOnDemandTab = Acc + "/OnDemandTab";
  static final String AC_DL_InstallPRMTab = Acc + "/PRMTab";
  static final String AC_DL_InstallPPLPRTab = "Install/PPLPRTab";

  static final String AC_DL_BaseHURTip = "Base/HURTip";
  static final String AC_DL_BaseHURMFTip = "Base/HURMFTip";

  /**
   * The dialog and user keys below spell out "Account/" as a literal instead of using W_AC.
   * Changing W_AC would move the window keys but leave these as they are.
   */
  static final String AC_Dialog_SetButton = "Account/DialogSetButton";
  static final String AC_Dialog_SetButtonTip = "Account/DialogSetButtonTip";
  static final String AC_Dialog_SetButtonDisaTip = "Account/DialogSetButtonDisaTip";
  static final String AC_Dialog_SetButtonBgClr = "Account/DialogSetButtonBgClr";
  static final String AC_Dialog_CancelButton = "Account/DialogCancel";
  static final String AC_Dialog_CancelButtonTip = "Account/DialogCancelTip";
  static final String AC_Dialog_CancelButtonDisaTip = "Account/DialogCancelDisaTip";
  static final String AC_Dialog_CancelButtonBgClr = "Account/DialogCancelBgClr";


  static final String AC_AddDialog = "Account/AddDialog";
  static final String AC_AddDialogTitle = "Account/AddDialogDlgTitle";
  static final String AC_AddDialogBgClr = "Account/AddDialogBgClr";
  static final String AC_AddDialogBorderClr = "Account/AddDialogBorderClr";
  /**
   * A separate key from AC_AddDialogTitle ("Account/AddDialogDlgTitle"). RJAccGuideConfig gives
   * the two different texts and gives this one alone a foreground color.
   */
  static final String AC_AddUsrDlgTitle = "Account/AddDlgTitle";
  static final String AC_AddUsrDlgMarkBgClr = "Account/AddDialogTitleMarkBgClr";
  static final String AC_AddUsr_NameLabel = "Account/AddUsrNameLabel";
  static final String AC_AddUsr_NameLabelBgClr = "Account/AddUsrNameLabelPanelBgClr";
  static final String AC_AddUsr_PassLabel = "Account/AddUsrPassLabel";
  static final String AC_AddUsr_PassLabelBgClr = "Account/AddUsrPassLabelPanelBgClr";
  static final String AC_AddUsr_RePassLabel = "Account/AddUsrRePassLabel";
  static final String AC_AddUsr_RePassLabelBgClr = "Account/AddUsrRePassLabelPanelBgClr";
  static final String AC_ChgDialog = "Account/ChgDialog";
  static final String AC_ChgDialogTitle = "Account/ChgDialogDlgTitle";
  static final String AC_ChgDialogBgClr = "Account/ChgDialogBgClr";
  static final String AC_ChgDialogBorderClr = "Account/ChgDialogBorderClr";
  /**
   * Likewise distinct from AC_ChgDialogTitle ("Account/ChgDialogDlgTitle"). In RJAccGuideConfig
   * this one has stdFgClr and the other has NO_COLOR.
   */
  static final String AC_ChgDlgTitle = "Account/ChgUsrTitle";
  static final String AC_ChgDialogTitleMarkBgClr = "Account/ChgDialogTitleMarkBgClr";
  static final String AC_ChgUsr_CuPassLabel = "Account/ChgUsrCuPassLabel";
  static final String AC_ChgUsr_CuPassLabelBgClr = "Account/ChgUsrCuPassLabelPanelBgClr";
  static final String AC_ChgUsr_PassLabel = "Account/ChgUsrPassLabel";
  static final String AC_ChgUsr_PassLabelBgClr = "Account/ChgUsrPassLabelPanelBgClr";
  static final String AC_ChgUsr_RePassLabel = "Account/ChgUsrRePassLabel";
  static final String AC_ChgUsr_RePassLabelBgClr = "Account/ChgUsrRePassLabelPanelBgClr";

  /**
   * From here to AC_StorageAuthorityBgClr, each label key is followed by its PanelBgClr key.
   * RJAccGuideConfig gives the labels headerFgColor and the panels headerBgColor.
   */
  static final String AC_Infomation = "Account/User_Information";
  static final String AC_InfomationBgClr = "Account/User_InformationPanelBgClr";
  /**
   * Same string as AC_AddUsr_NameLabel, and the next line matches AC_AddUsr_NameLabelBgClr, so
   * both name pairs denote the same two entries. The config table lists both pairs with the text
   * "User ID" and identical colors.
   */
  static final String AC_UsrName = "Account/AddUsrNameLabel";
  static final String AC_UsrNameBgClr = "Account/AddUsrNameLabelPanelBgClr";
  static final String AC_SLPRID = "Account/SLPRID";
  static final String AC_SLPRIDBgClr = "Account/SLPRIDPanelBgClr";
  static final String AC_AccountAuthority = "Account/AccountAuthorityLbl";
  static final String AC_AccountAuthorityBgClr = "Account/AccountAuthorityLblPanelBgClr";
  static final String AC_AutitAuthority = "Account/AuditAuthorityLbl";
  static final String AC_AutitAuthorityBgClr = "Account/AuditAuthorityLblPanelBgClr";
  static final String AC_StorageAuthority = "Account/StrorageAuthorityLbl";
  static final String AC_StorageAuthorityBgClr = "Account/StrorageAuthorityLblPanelBgClr";
  static final String AC_DeleteUsr = "Account/DeleteUsr";
  static final String AC_RestoreUsr = "Account/RestoreUsr";
  static final String AC_TableNo = "Account/TableNo";
  static final String AC_TableFunc = "Account/TableFunction";
  static final String AC_TableFunc_D = "Account/TableFunction_D";
  static final String AC_TablePermission = "Account/TablePermission";

  static final String AC_LetterNum_Pettern = "Account/letter_num";

}
