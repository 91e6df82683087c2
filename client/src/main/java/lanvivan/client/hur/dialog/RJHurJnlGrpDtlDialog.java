/*
 * Shows the details of one journal group in a dialog, reading every value from a single data
 * object that the parent journal panel supplies. The panel held in m_pnlBase gets its display and
 * switch-button state from the constructor and from the previous/next navigation methods. The data
 * getters fall back to a fixed default (-1, 0 or an empty string) when no data is loaded. Two
 * table builders turn the group's journal volumes and mirrors into sortable cell arrays whose
 * column layout depends on m_hurDC.getPPKind(). Navigation replaces the data object through the
 * parent and then redraws the panel.
 */
package lanvivan.client.hur.dialog;

import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComUty;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.hur.RJHurChildPanelJNL;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.dialog.com.RJHurBaseDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.jnl.RJHurDlgUty;
import lanvivan.client.hur.dialog.jnl.RJHurJnlGrpDtlPanel;

public class RJHurJnlGrpDtlDialog
        extends RJHurBaseDialog
        implements RJHurMacro {
    private static final String CLASSNAME = "RJHurJnlGrpDtlDialog";
    private RJHurChildPanelJNL m_pnlChildJnl = null;
    /**
     * Data for the group now on screen; the constructor sets it and the previous/next navigation
     * replaces it, and every getter reads it.
     */
    private RJHur1JNLGrpForDialog m_objData = null;
    private int m_iDebugCnt = 0;

    /**
     * The data and parent fields are assigned before initInstance runs, so the panel sees the new
     * group when it is first drawn. pack() then sizes the window to the filled panel. Any
     * exception is only printed, so the dialog is still built, possibly half filled.
     */
    public RJHurJnlGrpDtlDialog(RJHurChildPanelJNL parent, RJHurDataControl hur_dc, RJHur1JNLGrpForDialog data, boolean[] switch_status) {
        super(parent, hur_dc);
        try {
            super.setPresetFlg(false);
            super.setClosedBtn(false);
            super.setData(null);
            m_objData = data;
            m_pnlChildJnl = parent;
            this.initInstance(switch_status);
            pack();
        } catch (Exception ie) {
            ie.printStackTrace();
        }
    }
    protected String getDialogTitle() {
        return RJComDef.DlgTitle;
    }

    protected RJHurBaseDialogPanel getBasePanel() {
        return new RJHurJnlGrpDtlPanel(this);
    }

    /**
     * Draws the current data first and then applies the two-element switch_status array to the
     * panel's switch buttons.
     */
    private void initInstance(boolean[] switch_status)
            throws Exception {
        ((RJHurJnlGrpDtlPanel) m_pnlBase).displayData();
        ((RJHurJnlGrpDtlPanel) m_pnlBase).setSwitchButtonStatus(switch_status);
    }

    /**
     * Returns -1 when no data is loaded, so callers can tell a real group number from an empty
     * dialog.
     */
    public int getJnlGrpId() {
        if (null != m_objData)
            return m_objData.jnlGrpNumber;
        else
            return -1;
    }

    /**
     * Counts the journal volumes, giving 0 when either the data or its volume list is null.
     */
    public int getJnlVols() {
        if ((null != m_objData) && (null != m_objData.jnlVols))
            return m_objData.jnlVols.size();
        else {
            return 0;
        }
    }

    /**
     * Unlike most numeric getters here, the fallback is 0 rather than -1.
     */
    public int getValidity() {
        if (null != m_objData) {
            return m_objData.validity;
        }
        return 0;
    }

    public String getAttr() {
        if (null != m_objData)
            return m_objData.attribute;
        else
            return "";
    }

    public int getShare() {
        if (null != m_objData)
            return m_objData.share;
        else
            return -1;
    }

    public int getExtent() {
        if (null != m_objData)
            return m_objData.extent;
        else {
            return -1;
        }
    }

    public int getDataOverflowWatch() {
        if (null != m_objData)
            return m_objData.dataOverflowWatch;
        else {
            return -1;
        }
    }

    public int getCacheOverflowWatch() {
        if (null != m_objData)
            return m_objData.cacheOverflowWatch;
        else {
            return -1;
        }
    }

    public String getIoDelay() {
        if (null != m_objData)
            return m_objData.ioDelay;
        else
            return "";
    }

    public int getIoDelayValue() {
        if (null != m_objData)
            return m_objData.ioDelayValue;
        else
            return -1;
    }

    public int getTransRate() {
        if (null != m_objData)
            return m_objData.transferRate;
        else
            return -1;
    }

    public String getUseOfCache() {
        String use_cache = "";
        if (null != m_objData)
            use_cache = m_objData.strUseCache;
        return use_cache;
    }

    public String getLineSpeed() {
        String line_speed = "";
        if (null != m_objData)
            line_speed = m_objData.strLineSpeed;
        return line_speed;
    }

    public String getBelongToECTG() {
        String belongECTG = "";
        if (m_objData != null) {
            belongECTG = m_objData.strBelongToECTG;
        }
        return belongECTG;
    }

    /**
     * Adds each volume's size when its emuFlag is 3 and its cylinder count otherwise. For example,
     * two flag-3 volumes of size 100 and 200 give 300. Returns 0 without data or a volume list.
     */
    public long getJnlVolSize() {
        long total_jnl_capa = 0;
        if ((null != m_objData) && (null != m_objData.jnlVols)) {
            int jnlvols = m_objData.jnlVols.size();
            for (int ii = 0; ii < jnlvols; ii++) {
                // Casts every element without a type check, so a list holding any other type
                // throws ClassCastException here. getJnlVolList instead skips the table when this
                // happens.
                RJHur1JNLVolForDialog jvol = (RJHur1JNLVolForDialog) m_objData.jnlVols.get(ii);
                if (jvol.emuFlag == 3)
                    total_jnl_capa += jvol.size;
                else
                    total_jnl_capa += jvol.cylinder;
            }
            return total_jnl_capa;
        } else {
            return 0;
        }
    }

    /**
     * Builds one five-column row per journal volume: pool group, CU:LDEV, capacity, emulation and
     * CLPR. Returns an empty 0x0 array when the data or the list is missing. If any element is not
     * a journal-volume object, the whole table is dropped.
     */
    public RJRCCellDatExt[][] getJnlVolList() {
        RJRCCellDatExt[][] jnl_vols = new RJRCCellDatExt[0][0];
        if (null == m_objData)
            return jnl_vols;
        if (null == m_objData.jnlVols) {
            return jnl_vols;
        }
        int loop_cnt = m_objData.jnlVols.size();
        jnl_vols = new RJRCCellDatExt[loop_cnt][5];
        for (int ii = 0; ii < loop_cnt; ii++) {
            Object obj_vols = m_objData.jnlVols.get(ii);
            if (obj_vols instanceof RJHur1JNLVolForDialog) {
                RJHur1JNLVolForDialog jvol = (RJHur1JNLVolForDialog) obj_vols;
                String str = null;
                int pgdata = 0;
                str = RJHurDlgUty.toPgStr(jvol.external, jvol.fb4, jvol.pg);
                pgdata = RJHurDlgUty.toPgCellData(jvol.fb4, jvol.pg);
                //==============================//
                // jnl volume info
                //==============================//
                // PG number
                jnl_vols[ii][0] = new RJRCCellDatExt(str, 0, 16);
                jnl_vols[ii][0].setData(pgdata);
                jnl_vols[ii][0].setSortValue(pgdata);
                jnl_vols[ii][0].setSortAttr(2);
                // CU:LDEV
                str = RJHurDlgUty.toCuLdevStr(jvol.external, jvol.cu, jvol.ldev);
                pgdata = RJHurDlgUty.toCuLdevCellData(jvol.external, jvol.cu, jvol.ldev);
                jnl_vols[ii][1] = new RJRCCellDatExt(str, 0, 16);
                jnl_vols[ii][1].setData(pgdata);
                // Only the low 16 bits of the cell data are kept as the sort key.
                jnl_vols[ii][1].setSortValue(pgdata & 0xffff);
                jnl_vols[ii][1].setSortAttr(2);
                // Capacity
                String capa = "";
                // When getPPKind() is 1, the capacity is formatted from the size with no unit.
                // Otherwise flag-3 volumes show the size in GB and the rest show cylinders.
                if (m_hurDC.getPPKind() == 1) {
                    capa = RJComUty.ktoGSlong(jvol.size);
                } else {
                    if (jvol.emuFlag == 3)
                        capa = RJComUty.ktoGSlong(jvol.size) + " (GB)";
                    else
                        capa = Long.toString(jvol.cylinder) + " (Cyl.)";
                }
                // The cell data is always 0 and the sort key is always the raw size, so this
                // column sorts by size even when it shows cylinders.
                jnl_vols[ii][2] = new RJRCCellDatExt(capa, 0, 32);
                jnl_vols[ii][2].setData(0);
                jnl_vols[ii][2].setSortValue(jvol.size);
                jnl_vols[ii][2].setSortAttr(2);
                // Emulation type
                jnl_vols[ii][3] = new RJRCCellDatExt(jvol.emulation, 0, 16);
                //==============================//
                // CLPR info
                //==============================//
                int cuid = jvol.cu;
                // The CLPR lookup key puts the CU in the high byte and adds the LDEV. For example,
                // CU 1 with LDEV 0x20 gives 0x120.
                String clpr = getOriginChildPanel().getFormattedCLPR((cuid << 8) + jvol.ldev);
                jnl_vols[ii][4] = new RJRCCellDatExt(clpr, 0, 16);
            } else {
                // Replaces rows that were already filled with an empty table, so the caller never
                // sees a partial list.
                jnl_vols = new RJRCCellDatExt[0][0];
                break;
            }
        }
        return jnl_vols;
    }

    /**
     * Builds the mirror table with 10 columns when getPPKind() is 1, because a copy-group column
     * is added at index 3. Otherwise it has 9 columns. A missing data object or mirror list gives
     * an empty 0x0 array.
     */
    public RJRCCellDatExt[][] getMirrorList() {
        RJRCCellDatExt[][] mirror_list = new RJRCCellDatExt[0][0];
        int current_loc;
        if (null == m_objData) {
            return mirror_list;
        } else {
            if (null == m_objData.mirrors) {
                return mirror_list;
            }
        }
        //==========================//
        //        INITIAL           //
        //==========================//
        if (m_objData.pathWatch != -1) {
            String title = RJHurGuide.text("JNLTAB_JNLGATTR_INITIAL");
            String path_watch = getPathWatchString(m_objData.pathWatch);
            if (m_hurDC.getPPKind() == 1) {
                mirror_list = new RJRCCellDatExt[1][10];
                mirror_list[0][0] = new RJRCCellDatExt("", 0, 16);
                mirror_list[0][1] = new RJRCCellDatExt(title, 0, 16);
                mirror_list[0][2] = new RJRCCellDatExt("", 0, 16);
                mirror_list[0][3] = new RJRCCellDatExt("", 0, 16);
                mirror_list[0][4] = new RJRCCellDatExt("", 0, 16);
                mirror_list[0][5] = new RJRCCellDatExt("", 0, 16);
                mirror_list[0][6] = new RJRCCellDatExt("", 0, 16);
                mirror_list[0][7] = new RJRCCellDatExt(path_watch, 0, 16);
                mirror_list[0][8] = new RJRCCellDatExt("", 0, 16);
                mirror_list[0][9] = new RJRCCellDatExt("", 0, 16);
            } else {
                mirror_list = new RJRCCellDatExt[1][9];
                mirror_list[0][0] = new RJRCCellDatExt("", 0, 16);
                mirror_list[0][1] = new RJRCCellDatExt(title, 0, 16);
                mirror_list[0][2] = new RJRCCellDatExt("", 0, 16);
                mirror_list[0][3] = new RJRCCellDatExt("", 0, 16);
                mirror_list[0][4] = new RJRCCellDatExt("", 0, 16);
                mirror_list[0][5] = new RJRCCellDatExt("", 0, 16);
                mirror_list[0][6] = new RJRCCellDatExt(path_watch, 0, 16);
                mirror_list[0][7] = new RJRCCellDatExt("", 0, 16);
                mirror_list[0][8] = new RJRCCellDatExt("", 0, 16);
            }
            return mirror_list;
        }
        //==========================//
        //        MIRROR            //
        //==========================//
        int loop_cnt = m_objData.mirrors.size();
        // mirror_offset is 1 only in the 10-column layout, and it shifts every column after the
        // copy group one place to the right.
        int mirror_offset = 0;
        int pp_kind = m_hurDC.getPPKind();
        if (pp_kind == 1) {
            mirror_list = new RJRCCellDatExt[loop_cnt][10];
            mirror_offset = 1;
        } else {
            mirror_list = new RJRCCellDatExt[loop_cnt][9];
        }
        // Any element that is not a mirror object discards the rows built so far and yields an
        // empty table, as in getJnlVolList.
        for (int ii = 0; ii < loop_cnt; ii++) {
            Object obj_mir = m_objData.mirrors.get(ii);
            if (obj_mir instanceof RJHur1MirrorForDialog) {
                String str = null;
                int data = 0;
                RJHur1MirrorForDialog mirror = (RJHur1MirrorForDialog) obj_mir;
                //==============================//
                // mirror info
                //==============================//
                // Mirror ID
                str = RJComUty.itoh(mirror.mirrorID, 2);
                data = mirror.mirrorID;
                mirror_list[ii][0] = new RJRCCellDatExt(str, 0, 16);
                mirror_list[ii][0].setData(data);
                mirror_list[ii][0].setSortValue(data);
                mirror_list[ii][0].setSortAttr(2);
                // ATTRIBUTE
                String attr = mirror.attribute;
                // Without per-mirror attribute support, use the group attribute
                if ((m_hurDC.getSupportInfo() & 0x2000000) == 0) {
                    attr = m_objData.attribute;
                }
                mirror_list[ii][1] = new RJRCCellDatExt(attr, 0, 16);
                // STATUS
                mirror_list[ii][2] = new RJRCCellDatExt(mirror.status, 0, 16);
                // Copy Group(BC)
                if (pp_kind == 1) {
                    str = RJComUty.itoh(mirror.ctGrp, 2);
                    data = mirror.ctGrp;
                    // A copy group of -1 is shown blank, but the cell data and sort key keep -1,
                    // so blank rows sort first.
                    if (-1 == mirror.ctGrp)
                        str = " ";
                    mirror_list[ii][3] = new RJRCCellDatExt(str, 0, 16);
                    mirror_list[ii][3].setData(data);
                    mirror_list[ii][3].setSortValue(data);
                    mirror_list[ii][3].setSortAttr(2);
                }
                // Pair SN
                current_loc = 3 + mirror_offset;
                // A pair serial that is not a decimal integer sorts as 0, while its text is still
                // shown as it is. For example, "64034" sorts as 64034.
                try {
                    data = Integer.parseInt(mirror.pairSN, 10);
                } catch (Exception ee) {
                    data = 0;
                }
                mirror_list[ii][current_loc] = new RJRCCellDatExt(mirror.pairSN, 0, 16);
                mirror_list[ii][current_loc].setData(data);
                mirror_list[ii][current_loc].setSortValue(data);
                mirror_list[ii][current_loc].setSortAttr(2);
                // Pair JNL-Gr
                current_loc = 4 + mirror_offset;
                str = RJComUty.itoh(mirror.pairJNLGrp, 2);
                data = mirror.pairJNLGrp;
                mirror_list[ii][current_loc] = new RJRCCellDatExt(str, 0, 16);
                mirror_list[ii][current_loc].setData(data);
                mirror_list[ii][current_loc].setSortValue(data);
                mirror_list[ii][current_loc].setSortAttr(2);
                // Model ID
                current_loc = 5 + mirror_offset;
                str = Integer.toString(mirror.modelID);
                data = mirror.modelID;
                mirror_list[ii][current_loc] = new RJRCCellDatExt(str, 0, 16);
                mirror_list[ii][current_loc].setData(data);
                mirror_list[ii][current_loc].setSortValue(data);
                mirror_list[ii][current_loc].setSortAttr(2);
                // Path Watch Time
                current_loc = 6 + mirror_offset;
                // The path-watch time is shown blank, with -1 as data, when the mirror's attribute
                // is 2 and its status is 256 or 512. Every other mirror shows its formatted watch
                // time.
                if ((mirror.getAttr() == 2)
                        && ((mirror.getStatus() == 256)
                        || (mirror.getStatus() == 512))) {
                    str = " ";
                    data = -1;
                } else {
                    str = getPathWatchString(mirror.pathBlockWatchTime);
                    data = mirror.pathBlockWatchTime;
                }
                mirror_list[ii][current_loc] = new RJRCCellDatExt(str, 0, 16);
                mirror_list[ii][current_loc].setData(data);
                mirror_list[ii][current_loc].setSortValue(data);
                mirror_list[ii][current_loc].setSortAttr(2);
                // Data Pair Vols
                current_loc = 7 + mirror_offset;
                data = mirror.dataPairs;
                str = Integer.toString(mirror.dataPairs);
                mirror_list[ii][current_loc] = new RJRCCellDatExt(str, 0, 16);
                mirror_list[ii][current_loc].setData(data);
                mirror_list[ii][current_loc].setSortValue(data);
                mirror_list[ii][current_loc].setSortAttr(2);
                // Data Pair Capacity/Cylinder
                long capa_data = 0;
                current_loc = 8 + mirror_offset;
                // The column shows capacity when getPPKind() is 1 and cylinders otherwise. The
                // sort key follows whichever value is shown, and the cell data stays 0.
                if (pp_kind == 1) {
                    str = RJComUty.ktoGSlong(mirror.dataCapacity);
                    capa_data = mirror.dataCapacity;
                } else {
                    str = Long.toString(mirror.dataCylinder) + " (Cyl.)";
                    capa_data = mirror.dataCylinder;
                }
                mirror_list[ii][current_loc] = new RJRCCellDatExt(str, 0, 32);
                mirror_list[ii][current_loc].setData(0);
                mirror_list[ii][current_loc].setSortValue(capa_data);
                mirror_list[ii][current_loc].setSortAttr(2);
            } else {
                mirror_list = new RJRCCellDatExt[0][0];
                break;
            }
        }
        return mirror_list;
    }

    /**
     * The empty two-element array is handed to the parent with the request. It is then applied to
     * the switch buttons, so the parent reports the new button states through it. The panel is
     * redrawn from the replaced data.
     */
    public void getPrevData() {
        boolean[] switch_status = new boolean[2];
        m_objData = m_pnlChildJnl.getPrevDialogData(switch_status);
        ((RJHurJnlGrpDtlPanel) m_pnlBase).displayData();
        ((RJHurJnlGrpDtlPanel) m_pnlBase).setSwitchButtonStatus(switch_status);
    }

    /**
     * Same sequence as getPrevData, moving to the following group instead.
     */
    public void getNextData() {
        boolean[] switch_status = new boolean[2];
        m_objData = m_pnlChildJnl.getNextDialogData(switch_status);
        ((RJHurJnlGrpDtlPanel) m_pnlBase).displayData();
        ((RJHurJnlGrpDtlPanel) m_pnlBase).setSwitchButtonStatus(switch_status);
    }
    public String getTimerKind() {
        return m_objData.timerKind;
    }

    /**
     * Reports the emuFlag of the first journal volume only, or -1 when there is no data or the
     * list is null or empty.
     */
    public int getJnlVolEmuType() {
        int emu_type = -1;
        if (null != m_objData) {
            if (null != m_objData.jnlVols) {
                if (m_objData.jnlVols.size() > 0) {
                    RJHur1JNLVolForDialog jvol = (RJHur1JNLVolForDialog) m_objData.jnlVols.get(0);
                    emu_type = jvol.emuFlag;
                }
            }
        }
        return emu_type;
    }

    public String getFailure() {
        String failure = "";
        if (null != m_objData)
            failure = m_objData.strFailure;
        return failure;
    }

    /**
     * Returns -1 when no data is loaded, a value a real pair count cannot take.
     */
    public int getDataVols() {
        int data_vols = -1;
        if (null != m_objData)
            data_vols = m_objData.numOfPair;
        return data_vols;
    }

    /**
     * Uses a long so large capacities fit, with -1 as the no-data value.
     */
    public long getDataCapacity() {
        long data_cap = -1;
        if (null != m_objData)
            data_cap = m_objData.capacity;
        return data_cap;
    }

    public long getDataCylinder() {
        long data_cyl = -1;
        if (null != m_objData)
            data_cyl = m_objData.cylinder;
        return data_cyl;
    }

    /**
     * The low 6 bits (mask 63) give the count and bits 6 and 7 (mask 192) pick the unit. For
     * example, 69 gives count 5 and unit bits 0x40, which is hours. When both unit bits are set,
     * the bare number is returned with no unit.
     */
    private String getPathWatchString(int watch_time) {
        String path_watch = "";
        int pw_val = watch_time & 63;
        path_watch = Integer.toString(pw_val);
        switch (watch_time & 192) {
            case 0x0000:
                path_watch += " " +  RJHurGuide.text("UNIT_KMIN");
                break;
            case 0x0040:
                path_watch += " " +  RJHurGuide.text("UNIT_KHOUR");
                break;
            case 0x0080:
                path_watch += " " +  RJHurGuide.text("UNIT_KDAY");
                break;
        }
        return path_watch;
    }
}
