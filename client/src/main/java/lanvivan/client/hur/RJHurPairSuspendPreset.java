/*
 * Builds, checks and sends a list of pair-suspend entries. The constructor picks one of four
 * column layouts from the group-only flag and the data control's PP kind. createTableModel turns
 * each entry into a row of display cells chosen by those column keys, and adjustTblClmModel sizes
 * a JTable to the same layout. checkPreset marks entries whose journal and mirror conflict and
 * reports them in one dialog. createRMI packs the entries into request objects of at most 256
 * pairs each.
 */
package lanvivan.client.hur;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.serverex.data.HURsuspend1Pair;
import lanvivan.serverex.data.HURsuspendPairs;

public class RJHurPairSuspendPreset
  extends
    RJHurAbsPreset
  implements
    RJHurMacro,
    RJHurPairPreset  
{

  /**
   * Set once in the constructor; supplies the PP kind, the LDEV lookup, the client part for error
   * marks and the external-volume sign.
   */
  private RJHurDataControl hurDC = null;
  
  /**
   * Per-pair layout for PP kind 1. Header keys are paired by index with colWidthHUR, so both
   * arrays must keep the same length and order.
   */
  static final String [] colHeaderHUR = {
    "PAIRTAB_MyVOL",     "PAIRTAB_MyJNLMirror", "PAIRTAB_CTG", "PAIRTAB_SNCTRL",
    "PAIRTAB_PairJNL",   "PAIRTAB_PairVOL",     "PAIRTAB_SVOLWrite",
    "PAIRTAB_Range", "PAIRTAB_Release", "PAIRTAB_Error"    
  };  
  /**
   * These widths sum to 1095, which adjustTblClmModel uses as the header's preferred width.
   */
  static final int [] colWidthHUR = {
    195, 90, 60, 120, 75, 195, 90, 90, 90, 90    
  };
  static final int colResizeHUR = JTable.AUTO_RESIZE_OFF;

  /**
   * Per-pair layout for any PP kind other than 1; it has no CTG column and uses narrower volume
   * columns.
   */
  static final String [] colHeaderHURMF = {
    "PAIRTAB_MyVOL",     "PAIRTAB_MyJNLMirror",
    "PAIRTAB_SNCTRL",
    "PAIRTAB_PairJNL",   "PAIRTAB_PairVOL",     "PAIRTAB_SVOLWrite",
    "PAIRTAB_Range", "PAIRTAB_Release", "PAIRTAB_Error"    
  };  
  static final int [] colWidthHURMF = {
    80, 90, 120, 75, 90, 90, 90, 90, 90 
  };
  static final int colResizeHURMF = JTable.AUTO_RESIZE_OFF;

  /**
   * Group-only layout, one row per journal and mirror. The last column absorbs resizing instead of
   * the table scrolling horizontally.
   */
  static final String [] colHeaderHURJNL = {    
    "PRETBLHD_JNLGRP", "PRETBLHD_MIRRORID",
    "PRETBLHD_SN", "PRETBLHD_SVOLWRITE", "PRETBLHD_RANGE", "PRETBLHD_MODE", 
    "PRETBLHD_ERROR"
  };  
  static final int [] colWidthHURJNL = {
    60, 60,    90, 90, 90, 90, 90    
  };
  static final int colResizeHURJNL = JTable.AUTO_RESIZE_LAST_COLUMN;
  
  static final String [] colHeaderHURMFJNL = {    
    "PRETBLHD_JNLGRP", "PRETBLHD_MIRRORID",
    "PRETBLHD_SN", "PRETBLHD_SVOLWRITE", "PRETBLHD_RANGE", "PRETBLHD_MODE",
    "PRETBLHD_ERROR"
  };  
  static final int [] colWidthHURMFJNL = {
    60, 60,    90, 90, 90, 90, 90
  };
  static final int colResizeHURMFJNL = JTable.AUTO_RESIZE_LAST_COLUMN;
  
  
  /**
   * Picked once in the constructor and shared by createTableModel and adjustTblClmModel, so a
   * table always gets widths that match its headers.
   */
  private String [] colKey;
  private int [] colWidth;
  private int colResize;
  
  private boolean isGroupOnly;
  
  public RJHurPairSuspendPreset(RJHurDataControl dc, boolean isGroupOnly) {
    super(4096, "OPE_PAIR_SUS");
    hurDC = dc;

    this.isGroupOnly = isGroupOnly;
    // In group-only mode the JNL layouts are used and the preset list is capped at 256 entries.
    if (isGroupOnly) {
      colKey =
        (hurDC.getPPKind() == 1)
          ? colHeaderHURJNL : colHeaderHURMFJNL;
      colWidth =
        (hurDC.getPPKind() == 1)
          ? colWidthHURJNL : colWidthHURMFJNL;
      colResize =
        (hurDC.getPPKind() == 1)
          ? colResizeHURJNL : colResizeHURMFJNL;
      super.setMaxPresetCount(256);  
    }
    else {
      colKey =
        (hurDC.getPPKind() == 1)
          ? colHeaderHUR : colHeaderHURMF;
      colWidth =
        (hurDC.getPPKind() == 1)
          ? colWidthHUR : colWidthHURMF;
      colResize =
        (hurDC.getPPKind() == 1)
          ? colResizeHUR : colResizeHURMF;
    }
  }
  
  /**
   * Returns an empty list when the preset is empty; otherwise the entries are sent in preset
   * order, split over one or more request objects.
   */
  public ArrayList createRMI() {
    
    ArrayList ret = new ArrayList();
    HURsuspend1Pair i = null;
    HURsuspendPairs range = null;
    Iterator li = this.getPreset().iterator();
    int count = 0;
    while (li.hasNext()) {

      if (count == 0) {

        range = new HURsuspendPairs();
        // PP kind 1 is sent as flag 1, and any other kind as flag 0.
        range.flag =
          (hurDC.getPPKind() == 1)
            ? 1
            : 0;

        range.pairInfo = new ArrayList();
      }

      // count is the number of pairs in the current request. Entries 1 to 255 are added and the
      // request stays open. The 256th entry, or the last entry of the preset, is added, the
      // request is closed and count returns to 0. For example, 600 entries give requests of 256,
      // 256 and 88 pairs.
      i = (HURsuspend1Pair)((RJHurAbsPresetData) li.next()).convertRMI();      
      
      // at most 256 pairs per request
      if (++count < 256 && li.hasNext()) {
        range.pairInfo.add(i);
      }
      else {
        range.pairInfo.add(i);
        ret.add(range);
        count = 0;
      }
    }
    
    return ret;
  }
  
  public DefaultTableModel createTableModel() {

    String[] headers = new String[colKey.length];
    for (int i = 0; i < headers.length; i++) {
      // Header texts are looked up from the column keys, while the cell branches below still
      // compare the raw keys.
      headers[i] = RJHurGuide.text(colKey[i]);
    }

    // One row per preset entry, in preset order. Every key in the four layouts has a branch below,
    // so no cell is left null.
    RJRCCellDatExt[][] data =
      new RJRCCellDatExt[this.getPreset().size()][colKey.length];
    String tmpS = null;
    ArrayList ar = this.getPreset();

    for (int k = 0; k < ar.size(); k++) {

      RJHurPresetSuspendPairData i =
        (RJHurPresetSuspendPairData) ar.get(k);

      // first calculate
      String pPort = i.pPort;
      int pGrp = i.pGrp;
      int pLUN = i.pLUN;
      int pVol = i.pVol;
      String sPort = i.sPort;
      int sGrp = i.sGrp;
      int sLUN = i.sLUN;
      int sVol = i.sVol;

      // PRI<-->SEC for data model
      if (i.volType == 2) {
        // For volType 2 the two sides are swapped, so the My-volume lookup uses the entry's s-side
        // volume and the pair column shows its p-side volume.
        pPort = i.sPort;
        pGrp = i.sGrp;
        pLUN = i.sLUN;
        pVol = i.sVol;
        sPort = i.pPort;
        sGrp = i.pGrp;
        sLUN = i.pLUN;
        sVol = i.pVol;
      }

      for (int m = 0; m < colKey.length; m++) {

        if (colKey[m].equals("PAIRTAB_MyVOL")) {

          // The volume number is split into a high part and a low part for the lookup; for
          // example, pVol 4660 gives 18 and 52.
          RJDataLDEV ldev = hurDC.getCommonDC().getCULDEVtoLDEVData(pVol / 256, pVol % 256);

          if (hurDC.getPPKind() == 1) {
            // The port, group and LUN come from the entry's LUN path, not from the swapped
            // variables above; only the LDEV text follows the swap.
            String vlpElement = RJHurDataControl.convertPortName(4, i.getLUNPath().getPortID());
            vlpElement +=
              " - "
                + RJComUty.itoh(i.getLUNPath().getGroupID(), 2)
                + " - "
                + RJComUty.itoh(i.getLUNPath().getLUN(), 3)
                + " (";
            vlpElement += ldev.toString() + ")";

            tmpS = vlpElement;
          }
          else {
            tmpS = ldev.toString();
          }

          data[k][m] =
            new RJRCCellDatExt(
              tmpS,
              0,
              16);            
        } else if (colKey[m].equals("PAIRTAB_MyJNLMirror")) {
          tmpS =
            RJComUty.itoh(i.jnlGrp, 2) + "-" + RJComUty.itoh(i.mirrorID, 2);
          data[k][m] =
            new RJRCCellDatExt(
              tmpS,
              0,
              16);            
        } else if (colKey[m].equals("PRETBLHD_JNLGRP")) {
          tmpS = RJComUty.itoh(i.jnlGrp, 2);
          data[k][m] =
            new RJRCCellDatExt(
              tmpS,
              0,
              16);            
        } else if (colKey[m].equals("PRETBLHD_MIRRORID")) {
          tmpS = RJComUty.itoh(i.mirrorID, 2);
          data[k][m] =
            new RJRCCellDatExt(
              tmpS,
              0,
              16);
        } else if (colKey[m].equals("PAIRTAB_SNCTRL")) {
          tmpS = i.rcuSN + "(" + RJComUty.itoh(i.modelID, 2) + ")";
          data[k][m] =
            new RJRCCellDatExt(tmpS, 0, 16);    
        } else if (colKey[m].equals("PRETBLHD_SN")) {
          tmpS = i.rcuSN;
          data[k][m] =
            new RJRCCellDatExt(tmpS, 0, 16);            
        } else if (colKey[m].equals("PAIRTAB_PairVOL")) {
          if (hurDC.getPPKind() == 1) {
            String vlpElement = sPort + " - " + RJComUty.itoh(sGrp, 2) + " - ";
            vlpElement += RJComUty.itoh(sLUN, 3) + " (";
            // For example, sVol 300 is passed to itoh as 1 and 44.
            vlpElement +=
              RJComUty.itoh(sVol / 256, 2) + ":" + RJComUty.itoh(sVol % 256, 2);
            tmpS = vlpElement + hurDC.getExternalSign(i.external) + ")";
          }
          else {
            tmpS = RJComUty.itoh(sVol / 256, 2) + ":" +
            RJComUty.itoh(sVol % 256, 2);
            tmpS += hurDC.getExternalSign(i.external);
          }
          data[k][m] =
            new RJRCCellDatExt(
              tmpS,
              0,
              16);            
        } else if (colKey[m].equals("PAIRTAB_PairJNL")) {
          tmpS = RJComUty.itoh(i.pairJnlGrp, 2);
          data[k][m] =
            new RJRCCellDatExt(
              tmpS,
              0,
              16);    
        } else if (colKey[m].equals("PAIRTAB_CTG")) {
          tmpS = RJComUty.itoh(i.ctGroup, 2);
          data[k][m] =
            new RJRCCellDatExt(
              tmpS,
              0,
              16);
        } else if (
          colKey[m].equals("PAIRTAB_Range")
            || colKey[m].equals("PRETBLHD_RANGE")) {
          // Only the two known range values are used to build a guide key; any other value, null
          // included, shows the Unknown text.
          if ("Group".equals(i.range) || "LU".equals(i.range)) {
            tmpS = RJHurGuide.text("PAIRTAB_" + i.range);
          }
          else {
            tmpS = RJHurGuide.text("PAIRTAB_Unknown");
          }
          data[k][m] =
            new RJRCCellDatExt(
              tmpS,
              0,
              16);                
        } else if (
          colKey[m].equals("PAIRTAB_Release")
            || colKey[m].equals("PRETBLHD_MODE")) {

          // Release and Mode columns share this mapping: Flush and Purge get their own text, and
          // anything else shows Unknown.
          if ("Flush".equals(i.release) || "Purge".equals(i.release)) {
            tmpS = RJHurGuide.text("PAIRTAB_" + i.release);
          }
          else {
            tmpS = RJHurGuide.text("PAIRTAB_Unknown");
          }
          data[k][m] =
            new RJRCCellDatExt(
              tmpS,
              0,
              16);                
        } else if (
          colKey[m].equals("PAIRTAB_SVOLWrite")
            || colKey[m].equals("PRETBLHD_SVOLWRITE")) {

          if ("Disable".equals(i.svolWrite) || "Enable".equals(i.svolWrite)) {
            tmpS = RJHurGuide.text("PAIRTAB_" + i.svolWrite);
          }
          else {
            tmpS = RJHurGuide.text("PAIRTAB_Unknown");
          }
          data[k][m] =
            new RJRCCellDatExt(
              tmpS,
              0,
              16);    
        } else if (
          colKey[m].equals("PAIRTAB_Error")
            || colKey[m].equals("PRETBLHD_ERROR")) {

          // Blank unless checkPreset or an earlier step marked the entry, in which case it shows
          // the error part and code joined by a dash.
          tmpS = "";
          if (i.isError()) {
            tmpS = "" + i.getErrorPart() + "-" + i.getErrorCode();
          }

          data[k][m] =
            new RJRCCellDatExt(
              tmpS,
              0,
              16);        
        }
      }
      // Attaches the source entry to the row's first cell. Column 0 is the My-volume or
      // journal-group column in every layout, so the cell already exists.
      data[k][0].setObject(i);
    }

    DefaultTableModel ret = new RJComEETableModel();
    ret.setDataVector(data, headers);
    return ret;
  }
    
  /**
   * Returns false, and shows one message, if any entry's journal and mirror conflict. Conflicting
   * entries keep the client part and error code 55039, so a rebuilt table shows them in its error
   * column.
   */
  public boolean checkPreset(RJComPanel showOwner) {

    boolean ret = true;
    int errCode = 55039;
    int msgType = 0;
    String msgLabel = RJHurGuide.text("Yes");
    String []cmdParmPair = { msgLabel, RJHurGuide.text("No") };
    String cmdParmOne = RJHurGuide.text("OK");
    String []theCMD = { cmdParmOne };

    ArrayList presetList = this.getPreset();
    // Indexed by journal group, with one bit per mirror ID. A journal group outside 0 to 255 would
    // throw ArrayIndexOutOfBoundsException. usedInJNLAmongPairs records Group-range entries and
    // usedInJNL records all other entries.
    BitSet[] usedInJNL = new BitSet[256];
    BitSet[] usedInJNLAmongPairs = new BitSet[256];
    for (int i = 0; i < 256; i++) {
      usedInJNL[i] = new BitSet(4);
      usedInJNLAmongPairs[i] = new BitSet(4);
    }
    int jnlGrp;
    boolean isError = false;
    Iterator li = presetList.iterator();
    while (li.hasNext()) {
      
      RJHurPresetSuspendPairData i = (RJHurPresetSuspendPairData) li.next();

      // Entries with volType 0 take no part in the conflict check.
      if (i.volType == 0) continue;

      jnlGrp = i.jnlGrp;
      if ("Group".equals(i.range)) {        
        // A Group entry conflicts with any earlier entry on the same journal and mirror. For
        // example, an LU entry on journal 3, mirror 1 followed by a Group entry on the same pair
        // flags the Group entry.
        if (usedInJNLAmongPairs[jnlGrp].get(i.mirrorID)
          || usedInJNL[jnlGrp].get(i.mirrorID)) {
          isError = true;
          i.setErrorPart(hurDC.getClientPart());
          i.setErrorCode(errCode);
        }
        usedInJNLAmongPairs[jnlGrp].set(i.mirrorID);
      }
      else {
        // A non-Group entry conflicts only with an earlier Group entry, so several LU entries on
        // one journal and mirror are accepted.
        if (usedInJNLAmongPairs[jnlGrp].get(i.mirrorID)) {
          isError = true;
          i.setErrorPart(hurDC.getClientPart());
          i.setErrorCode(errCode);
        }
        usedInJNL[jnlGrp].set(i.mirrorID);
      }
    }

    if (isError) {
      // Every conflicting entry is already marked, so a single dialog with an OK button covers
      // them all.
      RJComDialog.show(
        showOwner,
        showOwner.getMsg(hurDC.getClientPart(), errCode),
        msgType,
        theCMD,
        theCMD[0]);
      ret = false;
    }

    return ret;  
  }
  
  /**
   * Adjust the column model of the table
   * @param tbl JTable
   */
  public void adjustTblClmModel(JTable tbl) {

    // JTable Object 
    tbl.setRowHeight(17);

    // set auto resize mode
    tbl.setAutoResizeMode(colResize);

    // set table font
    tbl.setFont(RJComFont.itemFont);
    
    // - - - - Table Column Model - - - -    
    
    TableColumnModel tcm = tbl.getColumnModel();
    TableColumn tc = null;

    // prepare cell renderer
    RJComTblCRenderer rdr = null;
    rdr = new RJComTblCRenderer();                   

    // set column widths and total them for the header width
    int intW = 0;
    int dW = 1;
    // Widths are taken by column index from colWidth. The table must therefore have no more
    // columns than the layout, as a model from createTableModel guarantees.
    for (int i = 0; i < tcm.getColumnCount(); i++) {

      tc = tcm.getColumn(i);
      tc.setPreferredWidth(colWidth[i]);
      intW += colWidth[i];
      // The same renderer instance is shared by every column, and no column can be widened past
      // 350 pixels.
      tc.setMaxWidth(350);
      tc.setCellRenderer(rdr);

    }
    
    // - - - - Table Header - - - - 
    
    // Get table header
    JTableHeader thd = tbl.getTableHeader();
    // Reordering is disabled, so columns stay in the order the widths were set by index.
    thd.setReorderingAllowed(false); //no column reordering
    Dimension dim = null;
    
    // adjust pref. width/height
    dim = thd.getPreferredSize();
    dim.height = 17;
    // The header is made as wide as the summed column widths, for example 570 for the journal
    // layouts.
    dim.width = intW;
    thd.setPreferredSize(dim);
    
    // set the font
    thd.setFont(RJComFont.itemFont);
    
    // --- end of Table Header ---    
    
  }//--- end of adjustTblClmModel(.) ---   
}
