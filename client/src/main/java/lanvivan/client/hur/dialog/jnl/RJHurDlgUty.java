/*
 * Static helpers that turn journal volume records into table cells and fill the combo boxes of the
 * journal dialogs. Each setJnlVol and setPreset method formats one field into a display string and
 * packs its numbers into an int cell value. It hands both to setCellDat, which writes a fixed
 * column of the row: 0 for fb4 and pg, 1 for cu and ldev, 2 for size. The getCellDataTo methods
 * undo the packing, and getComboValue reads back the int of an RJHurComboModel selection.
 */
package lanvivan.client.hur.dialog.jnl;

import java.util.ArrayList;

import javax.swing.ComboBoxModel;

import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComUty;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.hur.RJHurListCellRenderer;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.RJHurPresetEditJNLVolData;
import lanvivan.client.hur.dialog.RJHur1JNLVolForDialog;

public class RJHurDlgUty implements RJHurMacro {
    /* static value ----------------------------------------------- */
    private static final String CLASSNAME = "RJHurDlgUty";

    /* toPgStr ----------------------------------------------------- */
    public static String toPgStr(boolean extFlag, int fb4, int pg) {
        String str  = null;
        // Without extFlag, fb4 and pg print in decimal, so 1 and 2 give "1-2"; with it, 100 is
        // taken off fb4 and "E " is prefixed, so fb4 101 and pg 2 give "E 1-2".
        if(extFlag == false)
            str = new String(""+ Integer.toString(fb4, 10) + "-" + Integer.toString(pg, 10) );
        else
            str = new String("E "+ Integer.toString(fb4 - 100, 10) + "-" + Integer.toString(pg, 10) );
        return str;
    }

    /* toPgCellData ------------------------------------------------ */
    public static int toPgCellData(int fb4, int pg) {
        // Puts fb4 in the upper 16 bits and pg in the lower 16: fb4 1 and pg 2 give 0x00010002,
        // which getCellDataToFb4 and getCellDataToPg split back into 1 and 2. pg must fit in 16
        // bits for that split to return it unchanged.
        return ((fb4 << 16) & 0xFFFF0000) | pg;
    }

    /* getCellDataToFb4 -------------------------------------------- */
    public static int getCellDataToFb4(int cellData) {
        return ((cellData >> 16) & 0x0000FFFF);
    }

    /* getCellDataToPg --------------------------------------------- */
    public static int getCellDataToPg(int cellData) {
        return (cellData & 0x0000FFFF);
    }

    /* toCuLdevStr ------------------------------------------------- */
    public static String toCuLdevStr(boolean extFlag, int cu, int ldev) {
        // Both numbers go through RJComUty.itoh with keta 2, joined by a colon, and " #" is
        // appended when extFlag is set.
        return new String(RJComUty.itoh(cu, 2) + ":" + RJComUty.itoh(ldev, 2) +(extFlag ? " #" : ""));
    }

    /* toCuLdevCellData -------------------------------------------- */
    public static int toCuLdevCellData(boolean extFlag, int cu, int ldev) {
        // Packs cu into bits 8 to 15 and ldev into bits 0 to 7, with bit 31 marking extFlag: cu
        // 0x12 and ldev 0x34 give 0x1234, or 0x80001234 with the flag, which is negative as an
        // int.
        return ((cu << 8) & 0x0000FF00) | ldev | (extFlag == false ? 0 : 0x80000000);
    }

    /* getCellDataToCu --------------------------------------------- */
    public static int getCellDataToCu(int cellData) {
        return ((cellData >> 8) & 0x000000FF);
    }

    /* getCellDataToLdev ------------------------------------------- */
    public static int getCellDataToLdev(int cellData) {
        return (cellData & 0x000000FF);
    }

    /* getCellDataToExt -------------------------------------------- */
    public static boolean getCellDataToExt(int cellData) {
        // Tests only bit 31, the flag set by toCuLdevCellData.
        return ((cellData & 0x80000000) == 0 ? false : true);
    }

    /* setComboItems ----------------------------------------------- */
    public static void setComboItems(RJComCBox combo, String[] items) {
        if(null != combo) {
            // Each call installs a fresh model, dropping the previous items and selection; a null
            // combo is left alone.
            RJHurComboModel ncbmodel = new RJHurComboModel();
            ncbmodel.setItems(items);

            combo.setModel(ncbmodel);
            combo.setFont(RJComFont.itemFont);
        }
    }
    public static void setComboItems(RJComCBox combo, int[] selectValues, int type, int newFieldSize) {
        if(null != combo) {
            RJHurComboModel ncbmodel = new RJHurComboModel();
            ncbmodel.setItems(selectValues, type, newFieldSize);

            combo.setModel(ncbmodel);
            // Only this numeric overload sets RJHurListCellRenderer; the string overload keeps the
            // combo's current renderer.
            combo.setRenderer(new RJHurListCellRenderer());
            combo.setFont(RJComFont.itemFont);
        }
    }

    /* initCuCombo ------------------------------------------------- */
    public static void initCuCombo(RJComCBox combo, ArrayList cus) {
        if(cus == null) return;

        String[] items  = new String[cus.size()];
        for(int i=0;i<items.length;i++){
            // Each list element must be an Integer and becomes a two-digit upper-case hex label.
            // Because these are plain strings, getComboValue on this combo returns -1.
            items[i] = toHexString( ((Integer)cus.get(i)).intValue(), 2);
        }
        setComboItems(combo, items);
    }

    /* toHexString ------------------------------------------------- */
    public static String toHexString(int value, int keta) {
        // Left-pads with zeros and keeps the last keta characters: 10 with keta 2 gives "0A",
        // while 0x1AB with keta 2 gives "AB". The padded string has at least eight characters, so
        // a keta above its length throws.
        String str = "0000000"+ Integer.toHexString(value).toUpperCase();
        return str.substring(str.length()-keta);
    }

    /* setJnlVolToCellDatOfPg -------------------------------------- */
    public static void setJnlVolToCellDatOfPg(
        RJRCCellDatExt[][] cellDats, int idx, RJHur1JNLVolForDialog jnlVol, int aligh, int sip) {
        String      data    = null;
        int         cellData= -1;

        // Column 0 uses the packed fb4/pg int as both cell value and sort key, so rows sort by fb4
        // first and then by pg.
        data    = RJHurDlgUty.toPgStr( jnlVol.external, jnlVol.fb4, jnlVol.pg );
        cellData = RJHurDlgUty.toPgCellData( jnlVol.fb4,  jnlVol.pg  );
        RJHurDlgUty.setCellDat(cellDats, idx, 0,
            data,
            aligh, sip, cellData, (long)cellData );
    }

    /* setJnlVolToCellDatOfCuLdev ---------------------------------- */
    public static void setJnlVolToCellDatOfCuLdev(
        RJRCCellDatExt[][] cellDats, int idx, RJHur1JNLVolForDialog jnlVol, int aligh, int sip) {
        String      data    = null;
        int         cellData= -1;

        data    = RJHurDlgUty.toCuLdevStr(jnlVol.external, jnlVol.cu, jnlVol.ldev );
        cellData = RJHurDlgUty.toCuLdevCellData(jnlVol.external, jnlVol.cu, jnlVol.ldev );
        // The sort key keeps only the low 16 bits, dropping the bit-31 flag so external volumes do
        // not sort as negative numbers ahead of the rest.
        RJHurDlgUty.setCellDat(cellDats, idx, 1,
            data,
            aligh, sip, cellData, (long)(cellData & 0x0000FFFF) );
    }

    /* setJnlVolToCellDatOfSize ------------------------------------ */
    public static void setJnlVolToCellDatOfSize(
        RJRCCellDatExt[][] cellDats, int idx, RJHur1JNLVolForDialog jnlVol, int aligh, int sip, int flag) {
        String      data    = null;
        int         cellData= 0;

        // emuFlag 3 shows size through RJComUty.ktoGSlong, with " (GB)" appended unless flag is 1;
        // any other emuFlag shows the cylinder count. The cell value stays 0 and the raw number is
        // the sort key, so the column sorts numerically rather than as text.
        if(jnlVol.emuFlag == 3) {
            if(flag == 1) {
               data    = RJComUty.ktoGSlong(jnlVol.size);
            }
            else {
               data    = RJComUty.ktoGSlong(jnlVol.size)+ " (GB)";
            }
            RJHurDlgUty.setCellDat(cellDats, idx, 2,
                data,
                aligh, sip, cellData, (long)(jnlVol.size) );
        }
        else {
            String ldevSize = Long.toString( jnlVol.cylinder )+ " (Cyl.)";
            RJHurDlgUty.setCellDat(cellDats, idx, 2,
                ldevSize,
                aligh, sip, cellData, (long)(jnlVol.cylinder) );
        }
    }

    /* setPresetToCellDatOfPg -------------------------------------- */
    public static void setPresetToCellDatOfPg(
        RJRCCellDatExt[][] cellDats, int idx, RJHurPresetEditJNLVolData data, int aligh, int sip) {
        String      vstr    = null;
        int         cellData= -1;

        /* set PG */
        vstr    = RJHurDlgUty.toPgStr( data.external, data.fb4, data.pg );
        cellData = RJHurDlgUty.toPgCellData( data.fb4, data.pg );
        RJHurDlgUty.setCellDat(cellDats, idx, 0,
            vstr, aligh, sip, cellData, (long)cellData );
    }

    /* setPresetToCellDatOfCuLdev ---------------------------------- */
    public static void setPresetToCellDatOfCuLdev(
        RJRCCellDatExt[][] cellDats, int idx, RJHurPresetEditJNLVolData data, int aligh, int sip) {
        String      vstr    = null;
        int         cellData= -1;

        /* set CU-LDEV */
        vstr    = RJHurDlgUty.toCuLdevStr( data.external, data.cu, data.ldev );
        cellData = RJHurDlgUty.toCuLdevCellData( data.external, data.cu, data.ldev );
        // This uses the same low-16-bit sort key as setJnlVolToCellDatOfCuLdev, so both sources
        // order this column alike.
        RJHurDlgUty.setCellDat(cellDats, idx, 1,
            vstr,
            aligh, sip, cellData, (long)(cellData & 0x0000FFFF) );
    }

    /* setPresetToCellDatOfSize ------------------------------------ */
    public static void setPresetToCellDatOfSize(
        RJRCCellDatExt[][] cellDats, int idx, RJHurPresetEditJNLVolData data, int aligh, int sip, int flag) {
        String      vstr    = null;
        int         cellData= 0;

        // Same display and sort rules as setJnlVolToCellDatOfSize, read from a preset record
        // instead of a volume.
        if(data.emuFlag == 3) {
            if(flag == 1) {
               vstr    = RJComUty.ktoGSlong(data.size   );
            }else{
               vstr    = RJComUty.ktoGSlong(data.size)+ " (GB)";
            }

            RJHurDlgUty.setCellDat(cellDats, idx, 2,
                vstr,
                aligh, sip, cellData, (long)(data.size) );
        }
        else {
            vstr    = Long.toString( data.cylinder )+ " (Cyl.)";
            RJHurDlgUty.setCellDat(cellDats, idx, 2,
                vstr,
                aligh, sip, cellData, (long)(data.cylinder) );
        }
    }

    /* setCellDat -------------------------------------------------- */
    public static void setCellDat(RJRCCellDatExt[][] cellDats, int idx, int idxColumn, String vstr, int aligh, int sip, int cellData, long sort) {
        // Replaces any cell already at this position; the row cellDats[idx] must exist with at
        // least idxColumn + 1 slots, or an array exception is thrown.
        cellDats[idx][idxColumn]
            = new RJRCCellDatExt(vstr, aligh, sip);
        cellDats[idx][idxColumn].setData(cellData);
        cellDats[idx][idxColumn].setSortValue(sort);
        cellDats[idx][idxColumn].setSortAttr(2);
    }

    /* getComboValue ----------------------------------------------- */
    public static int getComboValue(RJComCBox combo) {
        ComboBoxModel ncbmodel  = null;
        int value               = -1;

        // A null combo throws here; -1 comes back when the model is not an RJHurComboModel or the
        // selection carries no int value.
        ncbmodel = combo.getModel();

        if(ncbmodel instanceof RJHurComboModel) {
            value = ((RJHurComboModel)ncbmodel).getValue();
        }

        return value;
    }

    /* createDefaultIndex ---------------------------------------- */
    public static int[] createDefaultIndex(int size) {
        // Returns the identity order 0 to size-1, e.g. size 3 gives {0, 1, 2}; size 0 gives an
        // empty array, and a negative size throws.
        int[] index  = new int[size];
        for(int i=0;i<size;i++) {
            index[i]= i;
        }
        return index;
    }
}
