/*
 * Supplies the account screen's default guide table as a two-dimensional array. Each row holds a
 * key from RJAccGuideDef, its default text and a color constant from RJQsConst. The field
 * initializer builds the array once per instance, and getConfig hands it out whole; nothing here
 * reads or checks the rows. For example, the first row pairs AC_TabLabel, which RJAccGuideDef
 * builds as "Account/WindowTabLabel", with the text "Account" and NO_COLOR. Some rows share their
 * key string with another row, such as AC_UsrName and AC_AddUsr_NameLabel. Each such pair has the
 * same text and color, so an edit to one row must be repeated in its twin.
 */
package lanvivan.client.account;

import lanvivan.client.pool.com.RJQsConst;

/**
 * Implementing RJAccGuideDef brings its key constants into scope, so each row can write AC_Title
 * rather than RJAccGuideDef.AC_Title. RJQsConst is imported, not implemented, so its colors stay
 * qualified.
 */
public class RJAccGuideConfig implements RJAccGuideDef {


  /**
   * Each row is {key, default text, color}: column 0 is a String key from RJAccGuideDef, column 1
   * a String, and column 2 an RJQsConst value. Rows for a background or border color carry the
   * text "Don't set" and the color to use, e.g. AC_PanelBgClr with stdBgClr. Rows for visible text
   * carry NO_COLOR, or a foreground color for titles, labels and buttons, e.g. AC_ApplyBtn
   * ("Account/ApplyBtn") with "Apply" and stdFgClr. Because the type is Object[][], nothing
   * enforces three columns or these element types, so a new row must follow the same shape by
   * hand.
   */
  private Object[][] config = {
      { AC_TabLabel, "Account", RJQsConst.NO_COLOR },
      { AC_PanelBgClr, "Don't set",RJQsConst.stdBgClr },
      { AC_BorderClr, "Don't set",RJQsConst.stdBgClr },
      { AC_TitleMarkBgClr, "Don't set",RJQsConst.headerBgColor },
      { AC_Title, "Account Manager",RJQsConst.stdFgClr },
      { AC_TreeTitle, "Account  Information",RJQsConst.headerFgColor },
      { AC_TreeTitlePanelBgClr, "Don't set",RJQsConst.headerBgColor },
      { AC_TreePanelBgClr, "Don't set",RJQsConst.backColor },
      { AC_TableTitle, "Permission Information",RJQsConst.headerFgColor },
      { AC_TableTitlePanelBgClr, "Don't set",RJQsConst.headerBgColor },
      { AC_TablePanelBgClr, "Don't set",RJQsConst.backColor },
      { AC_ItemReadOnly, "Read only", RJQsConst.NO_COLOR },
      { AC_ItemReadWrite, "Read / Write", RJQsConst.NO_COLOR },
      { AC_ItemDisable, "Disable", RJQsConst.NO_COLOR },
      { AC_ItemEnable, "Enable", RJQsConst.NO_COLOR },
      { AC_ApplyBtn, "Apply", RJQsConst.stdFgClr },
      { AC_ApplyBtnTip, "Apply", RJQsConst.NO_COLOR },
      { AC_ApplyBtnDisaTip, "Apply", RJQsConst.NO_COLOR },
      { AC_ApplyBtnBgClr, "Don't set",RJQsConst.stdBgClr },
      { AC_CancelBtn, "Cancel", RJQsConst.stdFgClr },
      { AC_CancelBtnTip, "Cancel", RJQsConst.NO_COLOR },
      { AC_CancelBtnDisaTip, "Cancel", RJQsConst.NO_COLOR },
      { AC_CancelBtnBgClr, "Don't set",RJQsConst.stdBgClr },
      { AC_FL_StatusTip, "Information / System / Status", RJQsConst.NO_COLOR },
      { AC_FL_LUNMSTip, "LUN Manager / LUN Security", RJQsConst.NO_COLOR },
      { AC_FL_VOLMTip, "LUN Expansion (LUSE) / Virtual LVI/LUN (VLL) / Pool / V-VOL", RJQsConst.NO_COLOR },
      { AC_FL_DCRTip, "Cache Residency / PCR", RJQsConst.NO_COLOR },
      { AC_FL_PerfromTip, "Performance Monitor / Volume Migration / SPM", RJQsConst.NO_COLOR },
      { AC_FL_HORCTip, "TrueCopy", RJQsConst.NO_COLOR },
      { AC_FL_HOMRCFTip, "ShadowImage", RJQsConst.NO_COLOR },
      { AC_FL_HRCTip, "TrueCopy z/OS(R)", RJQsConst.NO_COLOR },
      { AC_FL_HMRCFTip, "ShadowImage z/OS(R)", RJQsConst.NO_COLOR },
      { AC_FL_HPAVTip, "Mainframe Connection", RJQsConst.NO_COLOR },
      { AC_FL_ECopyTip, "Serverless Backup", RJQsConst.NO_COLOR },
      { AC_FL_OLGUARDTip, "Data Retention", RJQsConst.NO_COLOR },
      { AC_FL_EXTERNALTip, "Universal Volume Mgr / Cross-system Copy", RJQsConst.NO_COLOR },
      { AC_FL_SpreadTip, "Configuration File Loader", RJQsConst.NO_COLOR },
      { AC_FL_InstallTip, "License Key / SNMP / Just in Time / Partition Definition / License Key Partition Definition", RJQsConst.NO_COLOR },
      { AC_FL_HURTip, "Universal Replicator", RJQsConst.NO_COLOR },
      { AC_FL_HURMFTip, "Universal Replicator z/OS(R)", RJQsConst.NO_COLOR },
      { AC_DL_StatusIdentityTab, "Information", RJQsConst.NO_COLOR },
      { AC_DL_LUNMLUNMSTab, "LUN Manager", RJQsConst.NO_COLOR },
      { AC_DL_LUNMPortTab, "Port", RJQsConst.NO_COLOR },
      { AC_DL_LUNMChap, "Authentication", RJQsConst.NO_COLOR },
      { AC_DL_LUNMNASBootTab, "NAS Boot Management", RJQsConst.NO_COLOR },
      { AC_DL_LUSELUSETab, "LUN Expansion", RJQsConst.NO_COLOR },
      { AC_DL_LUSECVSTab, "VLL", RJQsConst.NO_COLOR },
      { AC_DL_LUSEPOOLTab, "Pool", RJQsConst.NO_COLOR },
      { AC_DL_LUSEVVOLTab, "V-VOL", RJQsConst.NO_COLOR },
      { AC_DL_DCRDCRTab, "Cache Residency", RJQsConst.NO_COLOR },
      { AC_DL_DCRENASTab, "PCR", RJQsConst.NO_COLOR },
      { AC_DL_ParformMoniTab, "Performance Monitor", RJQsConst.NO_COLOR },
      { AC_DL_VolMigrTab, "Volume Migration", RJQsConst.NO_COLOR },
      { AC_DL_PerformCntlTab, "SPM", RJQsConst.NO_COLOR },
      { AC_DL_BaseHORCTip, "TrueCopy", RJQsConst.NO_COLOR },
      { AC_DL_BaseHOMRCFTip, "ShadowImage", RJQsConst.NO_COLOR },
      { AC_DL_BaseHRCTip, "TrueCopy z/OS(R)", RJQsConst.NO_COLOR },
      { AC_DL_BaseHMRCFTip, "ShadowImage z/OS(R)", RJQsConst.NO_COLOR },
      { AC_DL_CompatPavTab, "Compatible PAV", RJQsConst.NO_COLOR },
      { AC_DL_VolSecTab, "Volume Security", RJQsConst.NO_COLOR },
      { AC_DL_VolReteTab, "Volume Retention Mainframe", RJQsConst.NO_COLOR },
      { AC_DL_XRCReplicTab, "XRC Replication", RJQsConst.NO_COLOR },
      { AC_DL_BaseECopyTip, "Serverless Backup", RJQsConst.NO_COLOR },
      { AC_DL_BaseOLGUARDTip, "Data Retention", RJQsConst.NO_COLOR },
      { AC_DL_UVolMgr, "Universal Volume Mgr", RJQsConst.NO_COLOR },
      { AC_DL_CrossSysCpy, "Cross-system Copy", RJQsConst.NO_COLOR },
      { AC_DL_SPREADSpreadTab, "Configuration File Loader", RJQsConst.NO_COLOR },
      { AC_DL_InstallPPKeyTab, "License Key", RJQsConst.NO_COLOR },
      { AC_DL_InstallIPSecurityTab, "SNMP Information", RJQsConst.NO_COLOR },
      { AC_DL_InstallOnDemandTab, "Just in Time", RJQsConst.NO_COLOR },
      { AC_DL_InstallPRMTab, "Partition Definition", RJQsConst.NO_COLOR },
      { AC_DL_InstallPPLPRTab, "License Key Partition Definition", RJQsConst.NO_COLOR },
      { AC_DL_BaseHURTip, "Universal Replicator", RJQsConst.NO_COLOR },
      { AC_DL_BaseHURMFTip, "Universal Replicator z/OS(R)", RJQsConst.NO_COLOR },
      { AC_Dialog_SetButton, "Set", RJQsConst.stdFgClr },
      { AC_Dialog_SetButtonTip, "Set", RJQsConst.NO_COLOR },
      { AC_Dialog_SetButtonDisaTip, "Set", RJQsConst.NO_COLOR },
      { AC_Dialog_SetButtonBgClr, "Don't set",RJQsConst.stdBgClr },
      { AC_Dialog_CancelButton, "Cancel", RJQsConst.stdFgClr },
      { AC_Dialog_CancelButtonTip, "Cancel", RJQsConst.NO_COLOR },
      { AC_Dialog_CancelButtonDisaTip, "Cancel", RJQsConst.NO_COLOR },
      { AC_Dialog_CancelButtonBgClr, "Don't set",RJQsConst.stdBgClr },
      { AC_AddDialogTitle, "Hitachi SANRISE USP", RJQsConst.NO_COLOR },
      { AC_AddDialogBgClr, "Don't set",RJQsConst.stdBgClr },
      { AC_AddDialogBorderClr, "Don't set",RJQsConst.stdBgClr },
      { AC_AddUsrDlgTitle, "New User",RJQsConst.stdFgClr },
      { AC_AddUsrDlgMarkBgClr, "Don't set",RJQsConst.headerBgColor },
      { AC_AddUsr_NameLabel, "User ID",RJQsConst.headerFgColor },
      { AC_AddUsr_NameLabelBgClr, "Don't set",RJQsConst.headerBgColor },
      { AC_AddUsr_PassLabel, "Passwprd",RJQsConst.headerFgColor },
      { AC_AddUsr_PassLabelBgClr, "Don't set",RJQsConst.headerBgColor },
      { AC_AddUsr_RePassLabel, "Re-entry Password",RJQsConst.headerFgColor },
      { AC_AddUsr_RePassLabelBgClr, "Don't set",RJQsConst.headerBgColor },
      { AC_ChgDialogTitleMarkBgClr, "Don't set",RJQsConst.headerBgColor },
      { AC_ChgDlgTitle, "",RJQsConst.stdFgClr },
      { AC_ChgDialogTitle, "Hitachi SANRISE USP", RJQsConst.NO_COLOR },
      { AC_ChgDialogBgClr, "Don't set",RJQsConst.stdBgClr },
      { AC_ChgDialogBorderClr, "Don't set",RJQsConst.stdBgClr },
      { AC_ChgUsr_CuPassLabel, "Current Password",RJQsConst.headerFgColor },
      { AC_ChgUsr_CuPassLabelBgClr, "Don't set",RJQsConst.headerBgColor },
      { AC_ChgUsr_PassLabel, "Password",RJQsConst.headerFgColor },
      { AC_ChgUsr_PassLabelBgClr, "Don't set",RJQsConst.headerBgColor },
      { AC_ChgUsr_RePassLabel, "Re-entry Password",RJQsConst.headerFgColor },
      { AC_ChgUsr_RePassLabelBgClr, "Don't set",RJQsConst.headerBgColor },
      { AC_Infomation, "User Information",RJQsConst.headerFgColor },
      { AC_InfomationBgClr, "Don't set",RJQsConst.headerBgColor },
      { AC_UsrName, "User ID",RJQsConst.headerFgColor },
      { AC_UsrNameBgClr, "Don't set",RJQsConst.headerBgColor },
      { AC_SLPRID, "SLPR ID",RJQsConst.headerFgColor },
      { AC_SLPRIDBgClr, "Don't set",RJQsConst.headerBgColor },
      { AC_AccountAuthority, "Account Administrator",RJQsConst.headerFgColor },
      { AC_AccountAuthorityBgClr, "Don't set",RJQsConst.headerBgColor },
      { AC_AutitAuthority, "Audit Log Administrator",RJQsConst.headerFgColor },
      { AC_AutitAuthorityBgClr, "Don't set",RJQsConst.headerBgColor },
      { AC_StorageAuthority, "Storage Administrator",RJQsConst.headerFgColor },
      { AC_StorageAuthorityBgClr, "Don't set",RJQsConst.headerBgColor },
      { AC_DeleteUsr, "Delete User", RJQsConst.NO_COLOR },
      { AC_RestoreUsr, "Restore User", RJQsConst.NO_COLOR },
      { AC_TableNo, "No.", RJQsConst.NO_COLOR },
      { AC_TableFunc, "Function", RJQsConst.NO_COLOR },
      { AC_TableFunc_D, "Function Detail", RJQsConst.NO_COLOR },
      { AC_TablePermission, "Permission", RJQsConst.NO_COLOR },
    { AC_LetterNum_Pettern, "Number", RJQsConst.NO_COLOR } };


  /**
   * Returns the field itself, not a copy, so every call on one instance yields the same array. Any
   * change a caller makes to it or to one of its rows is seen by later callers of that instance.
   * Separate instances each get their own array, because config is an instance field filled by its
   * initializer.
   */
  public Object[][] getConfig() {
    // The cast changes nothing, since config is already declared Object[][].
    return (Object[][])config;
  }

}
