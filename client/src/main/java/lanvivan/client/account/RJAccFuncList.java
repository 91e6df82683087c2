/*
 * Two constant tables of account functions, and RJAccElement inherits them by implementing this
 * interface. Each row holds a tip guide key, a tab guide key, a group number, a flag value and an
 * icon from RJAccIconTable. Rows in the same group share the same tip key and icon index. Within a
 * group each flag is a different single power of two, so a group's flags can be OR-ed into one
 * mask without overlap. For example, group 0x0f uses 0x01, 0x02, 0x04, 0x10 and 0x20, which sum to
 * 0x37. Both tables are built when the interface is first initialized, and the icon lookups run at
 * that point.
 */
package lanvivan.client.account;

public interface RJAccFuncList extends RJAccGuideDef {
  /**
   * The fuller table with 34 rows. Its rows are not sorted by group number: group 0x10 comes
   * between groups 0x05 and 0x06, and group 0x11 comes between groups 0x07 and 0x08. Some groups,
   * such as 0x05 and 0x0b, have a single row whose tip key and tab key are the same string. Group
   * 0x00 appears only here.
   */
  Object[][] funcNames_SA = {
    {"Base/StatusTip", "Status/IdentityTab", new Integer(0x00), new Integer(0x01), RJAccIconTable.getIcon(11)},
    {"Base/LUNMSTip", "LUNM/LUNMSTab",       new Integer(0x01), new Integer(0x01), RJAccIconTable.getIcon(12)},
    {"Base/LUNMSTip", "LUNM/PortTab",        new Integer(0x01), new Integer(0x02), RJAccIconTable.getIcon(12)},
    {"Base/LUNMSTip", "LUNM/UATab",          new Integer(0x01), new Integer(0x04), RJAccIconTable.getIcon(12)},
    {"Base/LUNMSTip", "Acc/NasBootTab",      new Integer(0x01), new Integer(0x08), RJAccIconTable.getIcon(12)},
    {"Base/VOLMTip",  "LUSE/LUSETab",        new Integer(0x02), new Integer(0x01), RJAccIconTable.getIcon(13)},
    {"Base/VOLMTip",  "LUSE/CVSTab",         new Integer(0x02), new Integer(0x02), RJAccIconTable.getIcon(13)},
    {"Base/VOLMTip",  "LUSE/POOLTab",        new Integer(0x02), new Integer(0x04), RJAccIconTable.getIcon(13)},
    {"Base/VOLMTip",  "LUSE/VVOLTab",        new Integer(0x02), new Integer(0x08), RJAccIconTable.getIcon(13)},
    {"Base/DCRTip",   "DCR/DCRTab",          new Integer(0x03), new Integer(0x01), RJAccIconTable.getIcon(14)},
    {"Base/DCRTip",   "DCR/ENASTab",         new Integer(0x03), new Integer(0x02), RJAccIconTable.getIcon(14)},
    {"Base/PerfromTip","Acc/PerformMoniTab", new Integer(0x04), new Integer(0x01), RJAccIconTable.getIcon(15)},
    {"Base/PerfromTip","Acc/VolMigrTab",     new Integer(0x04), new Integer(0x02), RJAccIconTable.getIcon(15)},
    {"Base/PerfromTip","Acc/PerformCntlTab", new Integer(0x04), new Integer(0x04), RJAccIconTable.getIcon(15)},
    {"Base/HORCTip", "Base/HORCTip",         new Integer(0x05), new Integer(0x01), RJAccIconTable.getIcon(16)},
    {"Base/HURTip",  "Base/HURTip",          new Integer(0x10), new Integer(0x01), RJAccIconTable.getIcon(26)},
    {"Base/HOMRCFTip", "Base/HOMRCFTip",     new Integer(0x06), new Integer(0x01), RJAccIconTable.getIcon(17)},
    {"Base/HRCTip",  "Base/HRCTip",          new Integer(0x07), new Integer(0x01), RJAccIconTable.getIcon(18)},
    {"Base/HURMFTip",  "Base/HURMFTip",      new Integer(0x11), new Integer(0x01), RJAccIconTable.getIcon(27)},
    {"Base/HMRCFTip", "Base/HMRCFTip",       new Integer(0x08), new Integer(0x01), RJAccIconTable.getIcon(19)},
    {"Base/HPAVTip", "Acc/CompatPavTab",     new Integer(0x09), new Integer(0x01), RJAccIconTable.getIcon(20)},
    {"Base/HPAVTip", "Acc/VolSecTab",        new Integer(0x09), new Integer(0x02), RJAccIconTable.getIcon(20)},
    {"Base/HPAVTip", "Acc/VolReteTab",       new Integer(0x09), new Integer(0x04), RJAccIconTable.getIcon(20)},
    {"Base/HPAVTip", "Acc/XRCReplicTab",     new Integer(0x09), new Integer(0x08), RJAccIconTable.getIcon(20)},
    {"Base/ECopyTip", "Base/ECopyTip",       new Integer(0x0b), new Integer(0x01), RJAccIconTable.getIcon(21)},
    {"Base/OLGUARDTip", "Base/OLGUARDTip",   new Integer(0x0c), new Integer(0x01), RJAccIconTable.getIcon(22)},
    {"Base/EXTERNALTip", "Acc/UVolMgr",      new Integer(0x0d), new Integer(0x01), RJAccIconTable.getIcon(23)},
    {"Base/EXTERNALTip", "Acc/CrossSysCpy",  new Integer(0x0d), new Integer(0x02), RJAccIconTable.getIcon(23)},
    {"Base/SpreadTip", "SPREAD/SpreadTab",   new Integer(0x0e), new Integer(0x01), RJAccIconTable.getIcon(24)},
    {"Base/InstallTip", "Acc/PPKeyTab",      new Integer(0x0f), new Integer(0x01), RJAccIconTable.getIcon(25)},
    {"Base/InstallTip", "Acc/IPSecurityTab", new Integer(0x0f), new Integer(0x02), RJAccIconTable.getIcon(25)},
    {"Base/InstallTip", "Acc/OnDemandTab",   new Integer(0x0f), new Integer(0x04), RJAccIconTable.getIcon(25)},
    {"Base/InstallTip", "Acc/PRMTab",        new Integer(0x0f), new Integer(0x10), RJAccIconTable.getIcon(25)},
    {"Base/InstallTip", "Install/PPLPRTab",  new Integer(0x0f), new Integer(0x20), RJAccIconTable.getIcon(25)}
  };
  /**
   * A 10-row table. Each of its rows also appears, with the same values, in funcNames_SA. It
   * covers only groups 0x01, 0x02, 0x03, 0x04 and 0x0c, and in those groups it keeps only some of
   * the flags. Group 0x02 keeps 0x01 and 0x02, and group 0x04 keeps only 0x01.
   */
  Object[][] funcNames = {
    {"Base/LUNMSTip", "LUNM/LUNMSTab",       new Integer(0x01), new Integer(0x01), RJAccIconTable.getIcon(12)},
    {"Base/LUNMSTip", "LUNM/PortTab",        new Integer(0x01), new Integer(0x02), RJAccIconTable.getIcon(12)},
    {"Base/LUNMSTip", "LUNM/UATab",          new Integer(0x01), new Integer(0x04), RJAccIconTable.getIcon(12)},
    {"Base/LUNMSTip", "Acc/NasBootTab",      new Integer(0x01), new Integer(0x08), RJAccIconTable.getIcon(12)},
    {"Base/VOLMTip",  "LUSE/LUSETab",        new Integer(0x02), new Integer(0x01), RJAccIconTable.getIcon(13)},
    {"Base/VOLMTip",  "LUSE/CVSTab",         new Integer(0x02), new Integer(0x02), RJAccIconTable.getIcon(13)},
    {"Base/DCRTip",   "DCR/DCRTab",          new Integer(0x03), new Integer(0x01), RJAccIconTable.getIcon(14)},
    {"Base/DCRTip",   "DCR/ENASTab",         new Integer(0x03), new Integer(0x02), RJAccIconTable.getIcon(14)},
    {"Base/PerfromTip","Acc/PerformMoniTab", new Integer(0x04), new Integer(0x01), RJAccIconTable.getIcon(15)},
    {"Base/OLGUARDTip", "Base/OLGUARDTip",   new Integer(0x0c), new Integer(0x01), RJAccIconTable.getIcon(22)}
  };
}
