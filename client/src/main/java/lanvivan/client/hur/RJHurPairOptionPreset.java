/*
 * Presents the pair-option preset as a Swing table, checks it, and packs it into server requests.
 * The constructor picks one of two column layouts from hurDC.getPPKind(), and both
 * createTableModel and adjustTblClmModel then rely on that layout. checkPreset tags each offending
 * preset row with an error part and code, which createTableModel shows in the Error column.
 * createRMI groups the converted rows into HURchangePairsOption batches of at most MAX_APPLY_PAIR
 * pairs.
 */
package lanvivan.client.hur;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JOptionPane;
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
import lanvivan.serverex.data.HURchange1PairOption;
import lanvivan.serverex.data.HURchangePairsOption;

/**
 * Presetting performed for the pair option.
 */
public class RJHurPairOptionPreset extends RJHurAbsPreset implements RJHurMacro, RJHurPairPreset { 
    
    /**
     * Supplies the layout kind, support bits, model type, client part, LDEV lookup and external
     * sign that the methods below use.
     */
    private RJHurDataControl hurDC = null;
    
    /** Key definition of preset table header ( for HUR ) */
    final static String[] colHeaderHUR = {
        "PAIRTAB_MyVOL", 
        "PAIRTAB_MyJNLMirror", 
        "PAIRTAB_CTG", 
        "PAIRTAB_SNCTRL", 
        "PAIRTAB_PairJNL", 
        "PAIRTAB_PairVOL", 
        "PAIRTAB_ErrorLevel", 
        "PAIRTAB_Error" 
    };

    /** Column widths of preset table ( for HUR ) */
    final static int[] colWidthHUR = {
        195, 110 , 60 , 120 , 85 , 195 , 100 , 90 
    };

    /**
     * With auto-resize off, columns keep the preferred widths from colWidthHUR instead of being
     * squeezed to fit the viewport.
     */
    final static int colResizeHUR = JTable.AUTO_RESIZE_OFF;

    /** Key definition of preset table header ( for MF ) */
    final static String[] colHeaderHURMF = {
        "PAIRTAB_MyVOL", 
        "PAIRTAB_MyJNLMirror", 
        "PAIRTAB_SNCTRL", 
        "PAIRTAB_PairJNL", 
        "PAIRTAB_PairVOL", 
        "PAIRTAB_ErrorLevel", 
        "PAIRTAB_CFW", 
        "PAIRTAB_Error" 
    };

    /** Column widths of preset table ( for MF ) */
    final static int[] colWidthHURMF = {
        80, 110 , 120 , 85 , 100 , 100 , 100 , 90 
    };

    final static int colResizeHURMF = JTable.AUTO_RESIZE_OFF;

    
    /**
     * Chosen once by the constructor; colKey and colWidth must stay in step with each other and
     * with the table's column count, since adjustTblClmModel indexes colWidth by column position.
     */
    private String[] colKey;
    private int[] colWidth;
    private int colResize;

    /** 
     * Creating a class. 
     */
    public RJHurPairOptionPreset(
        RJHurDataControl hurDC
    ) {
        super(4096, "OPE_PAIR_OPT");
        this.hurDC = hurDC;
        // Kind 1 selects the HUR layout, which has a CTG column; any other value selects the MF
        // layout, which has CFW in its place; both layouts have eight columns.
        this.colKey = this.hurDC.getPPKind()==1 ? 
            RJHurPairOptionPreset.colHeaderHUR : RJHurPairOptionPreset.colHeaderHURMF;
        this.colWidth = this.hurDC.getPPKind()==1 ? 
            RJHurPairOptionPreset.colWidthHUR : RJHurPairOptionPreset.colWidthHURMF;
        this.colResize = this.hurDC.getPPKind()==1 ? 
            RJHurPairOptionPreset.colResizeHUR : RJHurPairOptionPreset.colResizeHURMF;
    }
    
    /**
     * Sets the table model for the main panel, in the model preset.
     * @param tbl Table model
     */
    public void adjustTblClmModel(JTable tbl) {
        // Table general	
        RJComTblCRenderer rpTbl = new RJComTblCRenderer();
        // Matches the header height set below, so header and rows line up.
        tbl.setRowHeight(17);
        tbl.setAutoResizeMode(this.colResize);
        tbl.setFont(RJComFont.itemFont);
        // Line adjustments
        TableColumnModel clmModel = tbl.getColumnModel();
        // Sum of the preferred widths, e.g. 955 for the HUR layout and 785 for MF, later used as
        // the header width.
        int defWidth = 0;
        for (int i=0; i<clmModel.getColumnCount(); i++) {
            TableColumn clmM = clmModel.getColumn(i);
            // Throws ArrayIndexOutOfBoundsException if the model has more columns than colWidth
            // has entries.
            clmM.setPreferredWidth(this.colWidth[i]);
            defWidth += this.colWidth[i];
            // Caps how wide a user can drag any column.
            clmM.setMaxWidth(350);
            clmM.setCellRenderer(rpTbl);
        }
        // Head header adjustment	
        JTableHeader tblHeader = tbl.getTableHeader();
        tblHeader.setReorderingAllowed(false);
        Dimension dimenT = tblHeader.getPreferredSize();
        dimenT.height = 17;
        // With auto-resize off, the header is given the full summed width so it spans every column
        // rather than its default size.
        dimenT.width = defWidth;
        tblHeader.setPreferredSize(dimenT);
        tblHeader.setFont(RJComFont.itemFont);
    }
    /**
     * Checks the preset.
     * @param dialog Parent dialog
     * @return Check result ( true - Success / false - Failure )
     */
    public boolean checkPreset(RJComPanel dialog) {
        boolean result = true;
        ArrayList vtVol = this.getPreset();

        // Button definition to display dialogs	
        Object[] items = {RJHurGuide.text("OK")};

        boolean flag = false;
        // The same code both tags failing rows and selects the dialog message, so the row's Error
        // column and the dialog agree.
        int errCode = 59108;
        Iterator it = vtVol.iterator();
        boolean isECC = false;
        // isECC is true only when bit 0x8000000 is set in the support info and the model type is
        // 0; otherwise journal group numbers above 15 are rejected.
        if((hurDC.getSupportInfo()&0x8000000)!=0 && hurDC.getModelType()==0) {
            isECC = true;
        }
        // The loop does not stop at the first failure, so every offending row is tagged; e.g. a
        // row with jnlGrp 16 on a non-ECC model gets the client part and 59108.
        while (it.hasNext()) {
            RJHurPresetPairOptionData presetPairData = (RJHurPresetPairOptionData)it.next();
            if(presetPairData.jnlGrp>15 && !isECC) {
                flag = true;
                presetPairData.setErrorPart(hurDC.getClientPart());
                presetPairData.setErrorCode(errCode);
                result = false;
            }
        }
        // One dialog is shown however many rows failed.
        if (flag == true) {
            RJComDialog.show(
                dialog, dialog.getMsg(hurDC.getClientPart(), errCode), JOptionPane.ERROR_MESSAGE, items, items[0]);
        }
        return result;		
    }
    
    /** 
     * Creates a table model.
     * @return TableModel
     */
    public DefaultTableModel createTableModel() {
        String[] clmKey = new String[this.colKey.length];
        for(int i=0; i<clmKey.length; i++) {
            clmKey[i] = RJHurGuide.text(this.colKey[i]);
        }
        ArrayList vtPairPreset = this.getPreset();
        RJRCCellDatExt[][] arCell = new RJRCCellDatExt[this.getPreset().size()][this.colKey.length];
        for(int i=0; i<vtPairPreset.size(); i++) {
            RJHurPresetPairOptionData pairData = (RJHurPresetPairOptionData)vtPairPreset.get(i);
            String str;
            for(int j=0; j<this.colKey.length; j++) {
                int sty = 0;
                int ali = 16; 
                if(this.colKey[j].equals("PAIRTAB_MyVOL")) {
                    // pVol is split into its high and low byte for the LDEV lookup, e.g. 291 gives
                    // top 1 and bot 35.
                    int top = pairData.pVol / 256;
                    int bot = pairData.pVol % 256;
                    RJDataLDEV ld = hurDC.getCommonDC().getCULDEVtoLDEVData(top, bot);
                    if(hurDC.getPPKind()==1) {
                        // Kind 1 prefixes the LUN path (port, group, LUN) and wraps the LDEV text
                        // in parentheses; the MF layout shows the LDEV text alone.
                        String portID = RJHurDataControl.convertPortName(4, pairData.getLUNPath().getPortID());
                        str = portID + " - " + RJComUty.itoh(pairData.getLUNPath().getGroupID(), 2) + " - ";
                        str += RJComUty.itoh(pairData.getLUNPath().getLUN(), 3) + " (";
                        str += ld.toString()+")";
                    } else {
                        str = ld.toString();
                    }
                    arCell[i][j] = new RJRCCellDatExt(str, sty, ali); 
                } else if(this.colKey[j].equals("PAIRTAB_MyJNLMirror")) {
                    str = RJComUty.itoh(pairData.jnlGrp, 2) + "-" + RJComUty.itoh(pairData.mirrorID, 2);
                    arCell[i][j] = new RJRCCellDatExt(str, sty, ali);
                } else if(this.colKey[j].equals("PAIRTAB_CTG")) {
                    str = RJComUty.itoh(pairData.ctGroup, 2);
                    arCell[i][j] = new RJRCCellDatExt(str, sty, ali);
                } else if(this.colKey[j].equals("PAIRTAB_SNCTRL")) {
                    str = pairData.rcuSN+"("+RJComUty.itoh(pairData.modelID, 2)+")";
                    arCell[i][j] = new RJRCCellDatExt(str, sty, ali);
                } else if(this.colKey[j].equals("PAIRTAB_PairJNL")) {
                    str = RJComUty.itoh(pairData.pairJnlGrp, 2);
                    arCell[i][j] = new RJRCCellDatExt(str, sty, ali);
                } else if(this.colKey[j].equals("PAIRTAB_PairVOL")) {
                    // Built the same way as the local volume, with sVol split into high and low
                    // byte plus the external sign, but from the pair's own port, group and LUN
                    // fields.
                    if(hurDC.getPPKind()==1) {
                        str = pairData.sPort + " - " + RJComUty.itoh(pairData.sGrp, 2) + " - ";
                        str += RJComUty.itoh(pairData.sLUN, 3) + " (";
                        str += RJComUty.itoh(pairData.sVol / 256, 2) + ":";
                        str += RJComUty.itoh(pairData.sVol % 256, 2);
                        str += hurDC.getExternalSign(pairData.external);
                        str += ")";
                    } else {
                        str = RJComUty.itoh(pairData.sVol / 256, 2) + ":";
                        str += RJComUty.itoh(pairData.sVol % 256, 2);
                        str += hurDC.getExternalSign(pairData.external);
                    }
                    arCell[i][j] = new RJRCCellDatExt(str, sty, ali);
                } else if(this.colKey[j].equals("PAIRTAB_ErrorLevel")) {
                    // Only the two known level keys are translated; any other value, including
                    // null, which equals() treats as unequal, shows the Unknown text.
                    if("ErrorLevel_Grp".equals(pairData.errorLevel) || "ErrorLevel_Vol".equals(pairData.errorLevel)) {
                        str = RJHurGuide.text(pairData.errorLevel);
                    }else {
                        str = RJHurGuide.text("PAIRTAB_Unknown");
                    }
                    arCell[i][j] = new RJRCCellDatExt(str, sty, ali);
                } else if(this.colKey[j].equals("PAIRTAB_CFW")) {
                    // Same rule as the error level: unrecognised or null CFW values display as
                    // Unknown.
                    if("CFW_OnlyP".equals(pairData.cfw) || "CFW_CopyToS".equals(pairData.cfw)) {
                        str = RJHurGuide.text(pairData.cfw);
                    }else {
                        str = RJHurGuide.text("PAIRTAB_Unknown");
                    }
                    arCell[i][j] = new RJRCCellDatExt(str, sty, ali);
                } else if(this.colKey[j].equals("PAIRTAB_Error")) {
                    // Stays empty unless the row was tagged by checkPreset, in which case it reads
                    // part-code, e.g. the client part followed by -59108.
                    str = "";
                    if(pairData.isError()) {
                        str = ""+pairData.getErrorPart()+"-"+pairData.getErrorCode();
                    }
                    arCell[i][j] = new RJRCCellDatExt(str, sty, ali);
                }
            }
            // The first cell of each row carries the preset data object, linking a table row back
            // to its data.
            arCell[i][0].setObject((Object)pairData);
        }
        DefaultTableModel tblModel = new RJComEETableModel();
        tblModel.setDataVector(arCell, clmKey);
        return (tblModel);
    }

    /**
     * Builds the RMI requests, splitting the preset into chunks of at most MAX_APPLY_PAIR pairs.
     */
    public ArrayList createRMI() {
        // Returns an empty list when the preset is empty; e.g. 600 rows with MAX_APPLY_PAIR 256
        // yield batches of 256, 256 and 88.
        ArrayList retArr = new ArrayList();
        Iterator it = this.getPreset().iterator();
        int count=0;
        HURchangePairsOption ppOpt = null;
        while(it.hasNext()) {
            if(count==0) {
                ppOpt = new HURchangePairsOption();
                // Flag 1 for the HUR layout kind, 0 otherwise, copied into every batch.
                ppOpt.flag = (hurDC.getPPKind()==1? 1 : 0);
                ppOpt.pairInfo = new ArrayList();
            }
            // Each preset entry must convert to an HURchange1PairOption, or the cast throws
            // ClassCastException.
            HURchange1PairOption pair1Opt = (HURchange1PairOption)((RJHurAbsPresetData)it.next()).convertRMI();
            count++;
            // Both branches add the pair; this branch also closes the batch when it reaches
            // MAX_APPLY_PAIR or the last row, and resetting count makes the next row open a new
            // batch.
            if(count>=RJHurPairPresetData.MAX_APPLY_PAIR || !it.hasNext()) {
                ppOpt.pairInfo.add(pair1Opt);
                retArr.add(ppOpt);
                count = 0;
            } else {
                ppOpt.pairInfo.add(pair1Opt);
            }
        }
        return retArr;
    }
}
