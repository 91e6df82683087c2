/*
 * Fills an RCU detail panel and its path table from one RJDataRmcp1RCU record, and can fetch every
 * MRCU record from RJDataControl while blocking the calling thread. The constructor caches the
 * RJRmcpGuide and its trace key, which every label lookup and log call needs, so it must run
 * before any other method. setTblData turns each path into four text cells, wraps them through
 * initTable, and attaches one header mouse adapter that calls back into this instance.
 * getFailureReason and getTblTitle supply the status text and the column titles.
 */
package lanvivan.client.horc;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataRmcp1PathtoRCU;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.client.data.RJDataRmcpMRCUInf;

public class RJHorcGetRcuOption implements RJRmcpMacro {
  RJRmcpDataControl rmcpData;

  /**
   * Sets RJHorcGuide and sTRCKey once; the display methods read guidance text and the log key from
   * these fields, not from the rmcpData passed to them later.
   */
  public RJHorcGetRcuOption(RJRmcpDataControl rmcpData) {
    this.rmcpData = rmcpData;
    RJHorcGuide = rmcpData.getRmcpGuide();

    sTRCKey = RJHorcGuide.getTRCKey();
  }

  /**
   * The layout depends on getCUFree(). When it is 0, the SSID label lists each SSID and the RCU No
   * label shows the CU number. Otherwise the SSID label shows the RCU ID, or the auto guidance
   * when that ID is 0, and the RCU No label shows the any guidance.
   */
  public void getOptionData(RJHorcRcuDetailPanel jp, RJDataRmcp1RCU opt,
                            RJRmcpDataControl rmcpData) {

    new RJHorcSetRcuOption(rmcpData);
    int[] ssid = opt.getSSID();
    int lCufree = opt.getCUFree();

    System.out.println("opt.getSN()       : " + opt.getSN());
    if (0 == lCufree) {
      System.out.println("opt.getCUNo()    : " +
                         Integer.toHexString(opt.getCUNo()));
      System.out.println("opt.getNumofSSID(): " + opt.getNumofSSID());
      for (int i = 0; i < opt.getNumofSSID(); i++) {
        System.out.println("ssid[" + i + "]       : " +
                           Integer.toHexString(ssid[i]));
      }
    }
    else{
      System.out.println("opt.getRCUID()    : " +
                         Integer.toHexString(opt.getRCUID()));
      System.out.println("opt.getControllerID()    : " +
                         Integer.toHexString(opt.getControllerID()));

    }

    // Joins the itoh text of the first getNumofSSID() SSIDs with commas and no trailing comma, so
    // three SSIDs give "a,b,c", which is then uppercased.
    String strSSID = "";
    if (0 == lCufree){
      for (int i = 0; i < opt.getNumofSSID(); i++) {
        strSSID = strCat(strSSID, RJComUty.itoh(ssid[i], 4));
        if (i != opt.getNumofSSID() - 1) {
          strSSID = strCat(strSSID, ",");
        }
      }
      jp.jLabel_SSID.setText(strSSID.toUpperCase());
      jp.jLabel_RCUNo.setText(RJComUty.itoh(opt.getCUNo(), 2));
    } else {
      if (opt.getRCUID() != 0){
        strSSID = RJComUty.itoh(opt.getRCUID(),2);
        jp.jLabel_SSID.setText(strSSID.toUpperCase());
      }else{
        jp.jLabel_SSID.setText(RJHorcGuide.CUFreeAuto.getGuidance());
      }

      jp.jLabel_RCUNo.setText(RJHorcGuide.CUFreeAny.getGuidance());
    }

    String strDB;
    // A channel value of 0 shows the serial guidance and the serial number alone. Any other value
    // shows the fibre guidance and appends the controller ID in decimal, for example "SN (3)".
    if(0 == opt.getDataRmcpRCUOption().getESCONorFIBRE()){
      jp.jLabel_SN.setText(opt.getSN());
      strDB = RJHorcGuide.Channel_Serial.getGuidance();
    }else{
      jp.jLabel_SN.setText(opt.getSN() + " (" + 
                           opt.getControllerID() + ")");
      strDB = RJHorcGuide.Channel_Fibre.getGuidance();
    }
    jp.jLabel_ChaType.setText(strDB);
    String strTmp = Integer.toString(opt.getDataRmcpRCUOption()
                                     .getNumofMimPath());
    jp.jLabel_NumPath.setText(strTmp);
    strTmp = Integer.toString(opt.getDataRmcpRCUOption().getRIOMIHTime());

    strTmp = strCat(strTmp, RJHorcGuide.Label_Sec.getGuidance());
    jp.jLabel_RIOTimer.setText(strTmp);
    jp.jLabel_RegAt.setText(opt.getRegisterTime());
    jp.jLabel_UpdateAt.setText(opt.getUpdateTime());

    // A round-trip time of 0 is shown as 1 followed by the millisecond label; every other value is
    // shown unchanged.
    int iRtTime = opt.getDataRmcpRCUOption().getRtTime();
    if (iRtTime == 0) {
      iRtTime = 1;
    }
    strTmp = Integer.toString(iRtTime);
    strTmp = strCat(strTmp, RJHorcGuide.Label_MSec.getGuidance());
    jp.jLabel_RtTime.setText(strTmp);

    // When the API kind is 2, the incident and freeze labels are not written and keep whatever
    // text they had. Otherwise an incident value of 0 means any host and any other value means
    // only the RCU host, while only a freeze value of 1 reads as enabled.
    if(2 != rmcpData.getRmcpGuide().getApiKind()){
      if( 0 == opt.getDataRmcpRCUOption().getRCUIncident()) {
          jp.jLabel_IncDat.setText(RJHorcGuide.RcuOptInc_ToAnyHost.getGuidance());
      }else{
          jp.jLabel_IncDat.setText(RJHorcGuide.RcuOptInc_OnlyToRCUHost.getGuidance());
      }
      if( 1 == opt.getDataRmcpRCUOption().getFreezeOption() ){
          jp.jLabel_FreezeDat.setText(RJHorcGuide.RcuOptFreeze_Enable.getGuidance());
      }else{
          jp.jLabel_FreezeDat.setText(RJHorcGuide.RcuOptFreeze_Disable.getGuidance());
      }
    }

  }



  /**
   * Concatenates through a StringBuffer; a null argument is appended as the text "null".
   */
  public String strCat(String str1, String str2) {
    return new StringBuffer().append(str1).append(str2).toString();
  }

  /**
   * Builds one row per path, for the first getNumofPath() entries of getRmcp1Path(); that list
   * needs at least that many elements or get() throws. The columns are the 1-based row number, the
   * status text, the MCU port name, and either the RCU port name or the destination.
   */
  public void setTblData(JTable refTblPathToRCU, RJDataRmcp1RCU opt) {
    RJComTblCRenderer m = new RJComTblCRenderer();
    RJComEETableModel model = new RJComEETableModel();
    RJRCCellDatExt cellRjDat[][] = new RJRCCellDatExt
        [opt.getNumofPath()][4];
    String[][] cellDat = new String[opt.getNumofPath()][4];

    RJDataRmcp1PathtoRCU data;
    int lESCONorFIBRE = opt.getDataRmcpRCUOption().getESCONorFIBRE();
    ArrayList rmcpPathAL = opt.getRmcp1Path();
    int lMCUptNo;
    int lRCUptNo;

    for (int i = 0; i < opt.getNumofPath(); i++) {
      data = (RJDataRmcp1PathtoRCU) rmcpPathAL.get(i);

      cellDat[i][0] = Integer.toString(i + 1);
      cellDat[i][1] = getFailureReason(data.getPathStatus());

      lMCUptNo = data.getMCUPortNo();
      // A port number outside 0..255 is logged with the trace key and replaced by -1 before the
      // name lookup; for example 300 logs "MCUPtNo = 300" and looks up -1.
      if( (0 <= lMCUptNo) && (256 > lMCUptNo) ){}
      else{
        RJCom.putLog(rmcpData.getDataControl(),sTRCKey, "setTblData()",
                                 new StringBuffer().
                                 append("MCUPtNo = ").
                                 append(lMCUptNo).toString(),
                                 0);
        lMCUptNo = -1;
      }
      cellDat[i][2] = rmcpData.
                      getPortNamefromInternalPortID(lMCUptNo);
      // Uses the same test as getTblTitle. With a value of 1 the fourth column is the RCU port;
      // any other value uses the destination column, where a link address of 0x12AB is shifted
      // down to 0x12 before formatting.
      if(1 == lESCONorFIBRE){
        lRCUptNo = data.getRCUPortNo();
        if( (0 <= lRCUptNo) && (256 > lRCUptNo) ){}
        else{
          RJCom.putLog(rmcpData.getDataControl(),sTRCKey, "setTblData()",
                                 new StringBuffer().
                                 append("RCUPtNo = ").
                                 append(lRCUptNo).toString(),
                                 0);
          lRCUptNo = -1;
        }
        cellDat[i][3] = rmcpData.
                        getPortNamefromInternalPortID(lRCUptNo);
      }else{
        // destination shown as the upper byte of the link address
        cellDat[i][3] = RJComUty.itoh(data.getLinkAdr() >> 8,2);
      }
    }


    // Each call replaces any earlier listener of this kind on the table header.
    JTableHeader refH = initTable(cellDat, getTblTitle(lESCONorFIBRE), refTblPathToRCU, model, m,
              cellRjDat);
    MouseListener[] listeners = refH.getMouseListeners();
    for (int i = 0; i < listeners.length; i++) {
      if (listeners[i] instanceof RJHorcGetRcuOption_tbl_mouseAdapter) {
        refH.removeMouseListener(listeners[i]);
      }
    }
    refH.addMouseListener(new RJHorcGetRcuOption_tbl_mouseAdapter(this));

    cellRjDat = null;
    model = null;
    m = null;
    cellDat = null;
  }

  /**
   * Wraps every cell with the fixed arguments 0 and 16, unlike the overload that takes cellAli.
   * cellRjDat must have at least cellDat.length rows, and each row of cellDat and cellRjDat needs
   * colmName.length entries.
   */
  public JTableHeader initTable(String[][] cellDat, String[] colmName,
                                JTable refTblPathToRCU,
                                RJComEETableModel model,
                                RJComTblCRenderer m,
                                RJRCCellDatExt cellRjDat[][]) {
    for (int i = 0; i < cellDat.length; i++) {
      for (int j = 0; j < colmName.length; j++) {
        cellRjDat[i][j] = new RJRCCellDatExt(cellDat[i][j], 0,
                                             16);
      }
    }
    return initTable(colmName, refTblPathToRCU, model, m, cellRjDat);
  }

  /**
   * Calls setDataVector before setModel, so the table rebuilds its columns from colmName and the
   * column indexes below match the titles. One renderer is shared by every column. The header
   * keeps its preferred width but is forced to 18 pixels high, and only the last column is made
   * non-resizable. The cast assumes the table uses a DefaultTableColumnModel, which is the JTable
   * default.
   */
  public JTableHeader initTable(String[] colmName,
                                JTable refTblPathToRCU,
                                RJComEETableModel model,
                                RJComTblCRenderer m,
                                RJRCCellDatExt cellRjDat[][]) {

    TableColumn tableColUpdateAt;
    model.setDataVector(cellRjDat, colmName);
    refTblPathToRCU.setShowHorizontalLines(false);
    refTblPathToRCU.setModel(model);
    refTblPathToRCU.setRowHeight(16);
    JTableHeader refH = refTblPathToRCU.getTableHeader();
    refH.setReorderingAllowed(false);
    refH.setFont(RJComFont.itemFont);
    Dimension d = refH.getPreferredSize();
    d.height = 18;
    refH.setPreferredSize(d);
    DefaultTableColumnModel model2 = (DefaultTableColumnModel)
                                     refTblPathToRCU.getColumnModel();
    for (int i = 0; i < colmName.length; i++) {
      tableColUpdateAt = model2.getColumn(i);
      tableColUpdateAt.setCellRenderer(m);
      if (i == colmName.length - 1) {
        tableColUpdateAt.setResizable(false);
      }
    }

    return refH;
  }

  /**
   * Same as the first initTable, except that each column takes its alignment argument from
   * cellAli[j] and its width from colmWidth; both arrays need at least colmName.length entries.
   */
  public JTableHeader initTable(String[][] cellDat, String[] colmName,
                                JTable refTblPathToRCU,
                                RJComEETableModel model,
                                RJComTblCRenderer m,
                                RJRCCellDatExt cellRjDat[][],
                                int[] colmWidth,
                                int[] cellAli) {
    for (int i = 0; i < cellDat.length; i++) {
      for (int j = 0; j < colmName.length; j++) {
        cellRjDat[i][j] = new RJRCCellDatExt(cellDat[i][j], 0,
                                             cellAli[j]);
      }
    }
    return initTableWithColmWidth(colmName, refTblPathToRCU, model, m,
                                  cellRjDat, colmWidth);
  }

  /**
   * The header's preferred width is the sum of the column widths; for example widths 40, 100, 80
   * and 80 give 300. Every column is capped at 360, and no column is locked against resizing.
   */
  public JTableHeader initTableWithColmWidth(String[] colmName,
                                             JTable refTblPathToRCU,
                                             RJComEETableModel model,
                                             RJComTblCRenderer m,
                                             RJRCCellDatExt cellRjDat[][],
                                             int[] colmWidth) {
    int iColmWidth = 0;
    TableColumn tableColUpdateAt;
    model.setDataVector(cellRjDat, colmName);
    refTblPathToRCU.setShowHorizontalLines(false);
    refTblPathToRCU.setModel(model);
    refTblPathToRCU.setRowHeight(16);
    DefaultTableColumnModel model2 = (DefaultTableColumnModel)
                                     refTblPathToRCU.getColumnModel();

    for (int i = 0; i < colmName.length; i++) {
      iColmWidth += colmWidth[i];

      tableColUpdateAt = model2.getColumn(i);
      tableColUpdateAt.setCellRenderer(m);
      tableColUpdateAt.setPreferredWidth(colmWidth[i]);
      tableColUpdateAt.setMaxWidth(360);
    }

    JTableHeader refH = refTblPathToRCU.getTableHeader();
    refH.setReorderingAllowed(false);
    refH.setFont(RJComFont.itemFont);
    Dimension d = refH.getPreferredSize();
    d.height = 18;
    d.width = iColmWidth;
    refH.setPreferredSize(d);

    return refH;
  }

  void tbl_mouseClicked(MouseEvent e) {



  }

  /**
   * Each listed status code maps to one guidance string, and any other code, such as 7 or -1, maps
   * to the invalid-port text. Because the text starts empty, the result is exactly that guidance
   * string.
   */
  String getFailureReason(int iKey) {
    int lFailure = iKey;
    String stCategory = "";
    switch (lFailure) {
      case 0:
        stCategory = strCat(stCategory,
                            RJHorcGuide.GetRcuOptionNothing.getGuidance());
        break;
      case 1:
        stCategory = strCat(stCategory,
                            RJHorcGuide.GuidstrNormal.getGuidance());
        break;
      case 2:
        stCategory = strCat(stCategory,
                            RJHorcGuide.GetRcuOptionInitializationFailed.
                            getGuidance());
        break;
      case 3:
        stCategory = strCat(stCategory,
                            RJHorcGuide.GetRcuOptionCommunicationTimeOut.
                            getGuidance());
        break;
      case 4:
        stCategory = strCat(stCategory,
                            RJHorcGuide.GetRcuOptionResourceShorageMcu.
                            getGuidance());
        break;
      case 5:
        stCategory = strCat(stCategory,
                            RJHorcGuide.GetRcuOptionResourceShorageRcu.
                            getGuidance());
        break;
      case 6:
        stCategory = strCat(stCategory,
                            RJHorcGuide.GetRcuOptionSerialNumberMismatch.
                            getGuidance());
        break;
      case 129:
        stCategory = strCat(stCategory,
                            RJHorcGuide.GetRcuOptionRcuDoesNotSupportFibreRemoteCopy.
                            getGuidance());
        break;
      case 128:
        stCategory = strCat(stCategory,
                            RJHorcGuide.GetRcuOptionRcuPortNumberMismatch.
                            getGuidance());
        break;
      case 130:
        stCategory = strCat(stCategory,
                            RJHorcGuide.GetRcuOptionCommunicationFailed.
                            getGuidance());
        break;
      case 162:
        stCategory = strCat(stCategory,
                            RJHorcGuide.GetRcuOptionProgramError.
                            getGuidance());
        break;
      case 163:
        stCategory = strCat(stCategory,
                            RJHorcGuide.GetRcuOptionLogicalBlockade.
                            getGuidance());
        break;
      default:
        stCategory = strCat(stCategory,
                            RJHorcGuide.GetRcuOptionInvalidPort.getGuidance());
        break;
    }
    return stCategory;
  }


  /**
   * Blocks in two stages. It first waits in waitCtl until the control is no longer busy, then
   * starts getRmcpAllMRCU and polls EndData every 100 ms with no timeout. It returns the MRCU data
   * only when the first end-status entry is 0, and otherwise returns null.
   */
  public RJDataRmcpMRCUInf getAllMRCUFromDataControl(RJDataControl
      dataControl) throws Exception {

    RJDataRmcpMRCUInf rmcpMRCUInf = null;

    RJDataControlDoing ctlDoing = dataControl.getControlDoing();

    System.out.println(sTRCKey + ", getAllMRCUFromDataControl, "
                       + "waitCtl.");
    waitCtl(ctlDoing);

    dataControl.getRmcpAllMRCU();

    while (dataControl.EndData == false) {
      try {
        Thread.sleep(100);
      }
      catch (Exception ee) {
        ee.printStackTrace();
      }
    }
    System.out.println(sTRCKey + ", getAllMRCUFromDataControl, "
                       + "getEndData.");

    // Requires getEndStatus() to hold at least one element whose first element is an Integer;
    // otherwise the get or the cast throws.
    if (((Integer) dataControl.getEndStatus().
         get(0)).intValue() == 0) {
      rmcpMRCUInf = dataControl.getRmcpAllMRCUData();
      return rmcpMRCUInf;
    }
    System.out.println("[HORC] getRmcpAllMRCU Faild.");
    return rmcpMRCUInf;
  }

  /**
   * Passing the null that getAllMRCUFromDataControl returns on failure makes this throw a
   * NullPointerException.
   */
  public ArrayList getMRCUArrayFromDataControl(RJDataRmcpMRCUInf inf1) {
    return inf1.getRmcpMRCUofCUList();
  }


  /**
   * Copies the minimum path count and the RIO time into the editable text fields as plain decimal
   * numbers, with no unit suffix.
   */
  public void getChangeData(RJHORCRcuOptionPanel jp, RJDataRmcp1RCU opt, 
                            RJRmcpDataControl rmcpData) {
    String strTmp;

    strTmp = Integer.toString(opt.getDataRmcpRCUOption().getNumofMimPath());
    jp.jText_MinPaths.setText(strTmp);

    strTmp = Integer.toString(opt.getDataRmcpRCUOption().getRIOMIHTime());
    jp.jText_RIOTime.setText(strTmp);
  }

  
  /**
   * Returns a new array on each call. A value of 1 keeps the RCU port title for the fourth column,
   * and any other value replaces it with the destination title, matching the cells that setTblData
   * builds.
   */
  public String[] getTblTitle(int lESCONorFIBRE) {
    String[] strSSIDColmName = {
        RJHorcGuide.GetRcuOptionNo.getGuidance(),
        RJHorcGuide.GetRcuOptionStatus.getGuidance(),
        RJHorcGuide.GetRcuOptionMcuPort.getGuidance(),
        RJHorcGuide.GetRcuOptionRcuPort.getGuidance()};

    if (lESCONorFIBRE != 1) {
      strSSIDColmName[3] = RJHorcGuide.Label_Destination.getGuidance();
    }

    return strSSIDColmName;
  }


  /**
   * Polls every 5 ms while getDoing() is true, with no timeout. An interrupt during the sleep is
   * swallowed and the loop carries on.
   */
  public void waitCtl(RJDataControlDoing ctlDoing) {
    while (ctlDoing.getDoing()) {
        try {
            Thread.sleep(5);
        }
        catch (Exception ee) {
        }
    }
  }

  /**
   * Set only in the constructor; every guidance lookup in this class reads it.
   */
  RJRmcpGuide RJHorcGuide;

  String sTRCKey;

}

/**
 * Forwards header clicks to the owning instance. setTblData finds earlier adapters by this class
 * and removes them, so each table header keeps a single one.
 */
class RJHorcGetRcuOption_tbl_mouseAdapter extends java.awt.event.MouseAdapter {
  RJHorcGetRcuOption adaptee;

  RJHorcGetRcuOption_tbl_mouseAdapter(RJHorcGetRcuOption adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.tbl_mouseClicked(e);
  }
}
