package lanvivan.client.cv;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLDEVID;
import lanvivan.client.data.RJDataLogPGInf;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPGInf;
import lanvivan.client.data.RJDataSSIDCU;
import lanvivan.client.data.RJDataSSIDInfo;
import lanvivan.client.data.RJDataSubSystem;
import lanvivan.client.data.RJDataVOL;
import lanvivan.client.data.RJDataVolInf;
import lanvivan.serverex.data.CVSgetLDEVIDInfo;

public class RJCVSPanel extends RJComPanel implements RJCVSMacro {
    private String[] cvsTblColName = new String[8];
    public final int[] colSize = {51, 101, 151, 142, 60, 250, 180, 150};
    private int mouse_initialize_flg = 0;
    private ArrayList m_ArrayDGInfo;
    private ArrayList m_ArrayLDEVIDInfo;
    private ArrayList m_ArraySSIDCU;
    RJComEETableModel m_TblModel;
    RJComTblCRenderer m_Tcellr = new RJComTblCRenderer();
    RJDataCVS m_DataCVS;
    RJCVSCreateCVData m_CVSCreateCVData;
    ArrayList m_SetArray = new ArrayList();
    JTable table = new JTable();

    /**
     * The cell array must hold at least num rows of 8 columns. Columns 0, 3 and 4 get sort
     * attribute 1, and the rest get 0.
     */
    private void createTable(RJComCellDat[][] cell, int num) {
        int ii;
        for (ii = 0; ii < num; ii++) {
            cell[ii][0].setSortAttr(1);
            cell[ii][1].setSortAttr(0);
            cell[ii][2].setSortAttr(0);
            cell[ii][3].setSortAttr(1);
            cell[ii][4].setSortAttr(1);
            cell[ii][5].setSortAttr(0);
            cell[ii][6].setSortAttr(0);
            cell[ii][7].setSortAttr(0);
        }
        this.m_TblModel = new RJComEETableModel();
        this.m_TblModel.setColumnCount(8);
        this.m_TblModel.setRowCount(num);
        this.m_TblModel.setDataVector(cell, this.cvsTblColName);
        this.table.setModel(this.m_TblModel);
        this.table.setRowHeight(16);
        JTableHeader header = this.table.getTableHeader();
        header.setReorderingAllowed(false);
        Dimension size = header.getPreferredSize();
        // The header is made 16 high to match the row height set above.
        size.height = 16;
        header.setPreferredSize(size);
        // The width is the sum of colSize: 51+101+151+142+60+250+180+150 = 1085.
        size.width = 0;
        for (ii = 0; ii < this.colSize.length; ii++) {
            size.width += this.colSize[ii];
        }
        header.setPreferredSize(size);
        // createTable can run more than once on the same table. The flag makes sure the header
        // gets only one click listener, so a click does not sort several times.
        if (this.mouse_initialize_flg == 0) {
            header.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    RJCVSPanel.this.table_mouseClicked(e);
                }
            });
            this.mouse_initialize_flg = 1;
        }
        DefaultTableColumnModel columnModel = (DefaultTableColumnModel) this.table.getColumnModel();
        TableColumn[] tc = new TableColumn[8];
        for (ii = 0; ii < 8; ii++) {
            tc[ii] = columnModel.getColumn(ii);
            tc[ii].setPreferredWidth(this.colSize[ii]);
            tc[ii].setCellRenderer(this.m_Tcellr);
        }
        // Only the last column is fixed in width.
        tc[7].setResizable(false);
    }

    public void clearTableData(DefaultTableModel TblDataModel) {
        if (TblDataModel != null) {
            // This always removes row 0, once per row counted at the start. A null model is
            // ignored.
            for (int rcnt = TblDataModel.getRowCount(); rcnt > 0; rcnt--) {
                TblDataModel.removeRow(0);
            }
        }
    }

    void table_mouseClicked(MouseEvent e) {
        e.getX();
        e.getY();
        JTableHeader header = (JTableHeader) e.getSource();
        // The table field is reset to the header's table, so sorting acts on the table that was
        // clicked.
        this.table = header.getTable();
        int tableColumn = header.getColumnModel().getColumnIndexAtX(e.getX());
        int col = this.table.convertColumnIndexToModel(tableColumn);
        // getColumnIndexAtX gives -1 for a click past the last column. Only single clicks sort.
        if (e.getClickCount() == 1 && col != -1) {
            new RJComTableSorterEx(this.table, true).Sort(col);
        }
    }

    private RJDataCULDEV GetCULDEV() {
        waitCtl();
        this.m_DataControl.getCULDEVInfo(2);
        this.m_DataControl.waitDC();
        ArrayList ecode = this.m_DataControl.getEndStatus();
        // Element 0 of the end status is the result code, where 0 means success, and element 1 is
        // passed with it to getMsg.
        if (((Integer) ecode.get(0)).intValue() == 0) {
            return this.m_DataControl.getCULDEVClass();
        }
        putLog("[CVS]", "[showPanel]", "GetCULDEV(): get failed.", 0);
        RJDataMsg msg = getMsg((Integer) ecode.get(0), (Integer) ecode.get(1));
        Object[] options = new Object[]{"OK"};
        RJComDialog.show(this, msg, 0, options, options[0]);
        // Error levels 0 and 4 only show the dialog. Other levels also call endRequest. Both
        // failure paths return null.
        if (msg.getErrorLevel() == 0 || msg.getErrorLevel() == 4) {
            return null;
        }
        endRequest(msg.getErrorLevel());
        return null;
    }

    public void MakeCvsData(RJDataCULDEV CULDEV) {
        // The order matters: MakeLDEVID records the CU count that MakeSSIDInf uses as its loop
        // bound.
        MakeVolumeInfo(CULDEV);
        MakeLDEVID();
        MakeSSIDInf();
    }

    private void MakeVolumeInfo(RJDataCULDEV CULDEV) {
        int ii;
        int jj;
        int iii;
        int jjj;
        int kkk;
        this.m_ArrayDGInfo = new ArrayList();
        ArrayList list1 = this.m_DataCVS.getVolList();
        for (ii = 0; ii < list1.size(); ii++) {
            RJCVSDGInfo dginfo = new RJCVSDGInfo();
            RJDataVOL vol = (RJDataVOL) list1.get(ii);
            dginfo.m_iDiskGrpNum = vol.getGroupNo();
            ArrayList list2 = vol.getPGList();
            for (jj = 0; jj < list2.size(); jj++) {
                RJCVSPGInfo raidgrp = new RJCVSPGInfo();
                RJDataPGInf pgs = (RJDataPGInf) list2.get(jj);
                raidgrp.m_iParityGrpNum = pgs.getPGNo();
                raidgrp.m_strRaidLV = pgs.getRaidRevel();
                ArrayList list3 = pgs.getLogPgVolInf();
                for (iii = 0; iii < list3.size(); iii++) {
                    RJCVSVDEVInfo vdevinfo = new RJCVSVDEVInfo();
                    RJDataLogPGInf vdevs = (RJDataLogPGInf) list3.get(iii);
                    // The name is the external group ID followed by the VDEV number in brackets,
                    // e.g. VDEV 2 gives "<group id>-(2)".
                    vdevinfo.m_VDEVName = new StringBuffer().append(getExGrpID(vol.getGroupNo(), pgs.getPGNo(), 0)).append("-(").append(Integer.toString(vdevs.getVDEVNo())).append(")").toString();
                    vdevinfo.m_iVDEVNum = vdevs.getVDEVNo();
                    ArrayList list4 = vdevs.getLogPgVolInf();
                    for (jjj = 0; jjj < list4.size(); jjj++) {
                        RJCVSVolumeInfo volinfo = new RJCVSVolumeInfo();
                        RJDataVolInf voldat = (RJDataVolInf) list4.get(jjj);
                        RJDataLDEV ldev = GetLDEV(CULDEV, voldat.getCU(), voldat.getLDEV());
                        if (ldev == null) {
                            // Look the volume up among the LUSE members of the LDEVs in its CU
                            ArrayList ArrayCU = CULDEV.getCUList();
                            int culen = ArrayCU.size();
                            for (int cuii = 0; cuii < culen; cuii++) {
                                RJDataCU CU = (RJDataCU) ArrayCU.get(cuii);
                                if (voldat.getCU() == CU.getCU()) {
                                    ArrayList LdevList = CU.getLDEVList();
                                    int leLen = LdevList.size();
                                    for (int leii = 0; leii < leLen; leii++) {
                                        RJDataLDEV LocaLDEV = (RJDataLDEV) LdevList.get(leii);
                                        int gLen = LocaLDEV.getLUSEList().size();
                                        if (gLen > 0) {
                                            ArrayList GList = LocaLDEV.getLUSEList();
                                            for (int gii = 0; gii < gLen; gii++) {
                                                RJDataLDEV cv = (RJDataLDEV) GList.get(gii);
                                                if (voldat.getCU() == cv.getCU() && voldat.getLDEV() == cv.getLDEV()) {
                                                    ldev = LocaLDEV;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Location numbers start at 1 in list order.
                        volinfo.m_iLocationNo = jjj + 1;
                        volinfo.m_iVolumeFlg = voldat.getVolumeFlg();
                        // Volume status maps as follows. Location status 1 gives 5 if reserved, 1
                        // if chkLDEVSeq fails, else 7. Status 2 gives 6, 2 or 8 by the same rules.
                        // A LUSE value other than 1 gives 4, and any other location status gives
                        // 3.
                        volinfo.m_VolumeStatus = GetVolumeStatus(ldev, voldat.getLocationStatus());
                        int vType = 0;
                        if (ldev != null) {
                            vType = ldev.getVolumeType();
                        }
                        volinfo.SetCULDEV(voldat.getCU(), voldat.getLDEV(), vType);
                        volinfo.m_EmulationType = voldat.getEmulationType();
                        // With volume flag 3 the capacity is taken as user capacity. Otherwise the
                        // same value is stored as user cylinders.
                        if (voldat.getVolumeFlg() == 3) {
                            volinfo.m_lUserCapacity = voldat.getCapacity();
                        } else {
                            volinfo.m_lUserCylinder = voldat.getCapacity();
                        }
                        volinfo.m_iCtrlCylinder = voldat.getControlCapacity();
                        volinfo.m_lVolmeSize = voldat.getLocationSize();
                        String dupnum = "";
                        // Paths holds the duplicate path count in decimal, e.g. "2". It is empty
                        // when there is no LDEV, when the status is 3, or when the count is 0.
                        if (!(ldev == null || volinfo.m_VolumeStatus == 3)) {
                            if (ldev.getDupPathCnt() == 0) {
                                volinfo.m_Paths = dupnum;
                            } else {
                                volinfo.m_Paths = new String(new StringBuffer().append(dupnum).append(ldev.getDupPathCnt()).toString());
                            }
                        } else {
                            volinfo.m_Paths = dupnum;
                        }
                        volinfo.m_Volume = voldat.getLocationStatus();
                        volinfo.m_nPosition = voldat.getPosition();
                        volinfo.m_nLBA = voldat.getLBA();
                        volinfo.m_nUSERLBA = voldat.getCapacityLBA();
                        // Only the last volume in the VDEV's list gets m_LastVolume = 1.
                        if (list4.size() != jjj + 1) {
                            volinfo.m_LastVolume = 0;
                        } else {
                            volinfo.m_LastVolume = 1;
                        }
                        if (ldev == null) {
                            volinfo.sExternalName = "";
                        } else if (ldev.isExternal()) {
                            volinfo.sExternalName = new StringBuffer().append(ldev.getVdenderName()).append(" ").append(ldev.getDeviceName()).append(" ").append(ldev.getSerial()).toString();
                        } else {
                            volinfo.sExternalName = "";
                        }
                        vdevinfo.m_ArrayVolInfo.add(volinfo);
                    }
                    int iGroup = dginfo.m_iDiskGrpNum;
                    int iParity = raidgrp.m_iParityGrpNum;
                    int iVdev = vdevinfo.m_iVDEVNum;
                    // A VDEV is kept only when chkGLPRPr accepts its base emulation type. Parity
                    // groups left with no VDEVs, and disk groups left with no parity groups, are
                    // dropped below.
                    if (chkGLPRPr(this.m_DataCVS.getBaseEmulationType(iGroup, iParity, iVdev))) {
                        raidgrp.m_ArrayVDEVInfo.add(vdevinfo);
                    }
                }
                if (raidgrp.m_ArrayVDEVInfo.size() > 0) {
                    dginfo.m_ArrayPGInfo.add(raidgrp);
                }
            }
            if (dginfo.m_ArrayPGInfo.size() > 0) {
                // Disk groups 65 to 96 are split so each parity group gets its own RJCVSDGInfo
                // with the same group number. All other groups keep every parity group in one
                // entry.
                if (dginfo.m_iDiskGrpNum < 65 || dginfo.m_iDiskGrpNum > 96) {
                    this.m_ArrayDGInfo.add(dginfo);
                } else {
                    kkk = 0;
                    while (dginfo.m_ArrayPGInfo.size() > kkk) {
                        RJCVSDGInfo dginfo2 = new RJCVSDGInfo();
                        dginfo2.m_iDiskGrpNum = dginfo.m_iDiskGrpNum;
                        dginfo2.m_ArrayPGInfo.add(dginfo.m_ArrayPGInfo.get(kkk));
                        this.m_ArrayDGInfo.add(dginfo2);
                        kkk++;
                    }
                }
            }
        }
    }

    private RJDataLDEV GetLDEV(RJDataCULDEV CULDEV, int iCU, int iLDEV) {
        // This returns whatever getDataLDEV gives. MakeVolumeInfo treats null as not found and
        // falls back to the LUSE search.
        return CULDEV.getDataLDEV(iCU, iLDEV);
    }

    private int GetVolumeStatus(RJDataLDEV ldev, int VolStatus) {
        int iStatus = 0;
        switch (VolStatus) {
            case 1:
                switch (ldev.getLUSEInf()) {
                    case 1:
                        if (ldev.getHIHSMReserve() != 0) {
                            iStatus = 5;
                            break;
                        }
                        if (!chkLDEVSeq(ldev)) {
                            iStatus = 1;
                            break;
                        }
                        iStatus = 7;
                        break;
                    default:
                        iStatus = 4;
                        break;
                }
                break;
            case 2:
                switch (ldev.getLUSEInf()) {
                    case 1:
                        if (ldev.getHIHSMReserve() != 0) {
                            iStatus = 6;
                            break;
                        }
                        if (!chkLDEVSeq(ldev)) {
                            iStatus = 2;
                            break;
                        }
                        iStatus = 8;
                        break;
                    default:
                        iStatus = 4;
                        break;
                }
                break;
            default:
                iStatus = 3;
                break;
        }
        return iStatus;
    }

    private void MakeLDEVID() {
        int ii;
        int iii;
        int jj;
        int jjj;
        int kk;
        int mm;
        int llc;
        ArrayList LDEVID = this.m_DataCVS.getLDEVIDList();
        int size = LDEVID.size();
        this.m_ArrayLDEVIDInfo = new ArrayList();
        int cucnt = 0;
        for (ii = 0; ii < size; ii++) {
            RJCVSLDEVIDInfo ldevidinfo = new RJCVSLDEVIDInfo();
            RJDataLDEVID dataldevid = (RJDataLDEVID) LDEVID.get(ii);
            ldevidinfo.m_iCUNumber = dataldevid.getCU();
            // The CU number is kept in hex without padding, e.g. CU 10 gives "a".
            ldevidinfo.m_szCUNum = Integer.toString(dataldevid.getCU(), 16);
            cucnt++;
            CVSgetLDEVIDInfo datain = dataldevid.getLDEVID();
            int datacnt = datain.cvsLDEVIDDataClass.length;
            ArrayList LLCArray = new ArrayList();
            for (iii = 0; iii < datacnt; iii++) {
                ldevidinfo.m_iLDEVID[iii] = datain.cvsLDEVIDDataClass[iii].nLDEVID;
                for (int ldicnt = 0; LLCArray.size() > ldicnt; ldicnt++) {
                    if (iii == ((Integer) LLCArray.get(ldicnt)).intValue()) {
                        ldevidinfo.m_iLDEVID[iii] = 255;
                    }
                }
            }
            this.m_ArrayLDEVIDInfo.add(ldevidinfo);
            // Pending entries in m_SetArray are laid over the values read from the device in list
            // order, so a later entry overwrites an earlier one for the same LDEV.
            if (this.m_SetArray.size() != 0) {
                for (jj = 0; this.m_SetArray.size() > jj; jj++) {
                    boolean GGTYPE = false;
                    int GROUP = 0;
                    int LDEV = 0;
                    RJCVSCreateCVData createData = (RJCVSCreateCVData) this.m_SetArray.get(jj);
                    ArrayList CVArray = createData.GetCreatCVList();
                    if (CVArray != null) {
                        for (jjj = 0; jjj < CVArray.size(); jjj++) {
                            RJCVSCreateCVInf infc = (RJCVSCreateCVInf) createData.GetCreatCVList().get(jjj);
                            if (infc.m_iCU == dataldevid.getCU()) {
                                // The + 10 marks the LDEV named by the entry, which keeps it apart
                                // from the plain group numbers filled into the rest of its
                                // 32-block.
                                ldevidinfo.m_iLDEVID[infc.m_iLDEV] = infc.m_iETypeGroup + 10;
                                GGTYPE = true;
                                GROUP = infc.m_iETypeGroup;
                                LDEV = infc.m_iLDEV;
                                if (GGTYPE) {
                                    // Rounds the LDEV down to the start of its 32-entry block,
                                    // e.g. LDEV 70 gives 64, so entries 64 to 95 are visited. Any
                                    // entry still 0 in that block takes the plain group number,
                                    // while the LDEV itself was set to group + 10 just above.
                                    // Entries that are already set, including other + 10 marks,
                                    // are left as they are.
                                    llc = ((LDEV / 32) * 32) + 0;
                                    for (kk = 0; kk < 32; kk++) {
                                        if (ldevidinfo.m_iLDEVID[llc] == 0) {
                                            ldevidinfo.m_iLDEVID[llc] = GROUP;
                                        }
                                        llc++;
                                    }
                                }
                            }
                            // LUSE members are marked the same way whether or not the head entry's
                            // CU matched. Only the member's own m_iLDEV is used as the index, not
                            // its CU.
                            if (infc.m_LUSEList.size() > 0) {
                                for (kk = 0; infc.m_LUSEList.size() > kk; kk++) {
                                    RJCVSCreateCVInf cvinfc = (RJCVSCreateCVInf) infc.m_LUSEList.get(kk);
                                    ldevidinfo.m_iLDEVID[cvinfc.m_iLDEV] = cvinfc.m_iETypeGroup + 10;
                                    GGTYPE = true;
                                    GROUP = cvinfc.m_iETypeGroup;
                                    LDEV = cvinfc.m_iLDEV;
                                    if (GGTYPE) {
                                        llc = ((LDEV / 32) * 32) + 0;
                                        for (mm = 0; mm < 32; mm++) {
                                            if (ldevidinfo.m_iLDEVID[llc] == 0) {
                                                ldevidinfo.m_iLDEVID[llc] = GROUP;
                                            }
                                            llc++;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ArrayList VolInitArray = createData.GetVolInitFreeList();
                    int vicnt = 0;
                    if (VolInitArray != null) {
                        for (vicnt = 0; VolInitArray.size() > vicnt; vicnt++) {
                            RJCVSVolumeInfo infv = (RJCVSVolumeInfo) VolInitArray.get(vicnt);
                            if (infv.m_iCU == dataldevid.getCU()) {
                                // Volume-free entries store the plain emulation group with no + 10
                                // and no block fill.
                                int emuType = this.m_DataControl.getChangeTbl().getEmuGroup(infv.m_EmulationType);
                                ldevidinfo.m_iLDEVID[infv.m_iLDEV] = emuType;
                            }
                        }
                    }
                    ArrayList InitArrayList = createData.GetVolInit();
                    if (InitArrayList != null) {
                        for (jjj = 0; InitArrayList.size() > jjj; jjj++) {
                            RJCVSInitCV infc = (RJCVSInitCV) InitArrayList.get(jjj);
                            if (infc.m_iCU == dataldevid.getCU()) {
                                // This applies the same marking and 32-block fill as the create-CV
                                // entries above, using the volume-init list.
                                ldevidinfo.m_iLDEVID[infc.m_iLDEV] = infc.m_iETypeGroup + 10;
                                GGTYPE = true;
                                GROUP = infc.m_iETypeGroup;
                                LDEV = infc.m_iLDEV;
                                if (GGTYPE) {
                                    llc = ((LDEV / 32) * 32) + 0;
                                    for (kk = 0; kk < 32; kk++) {
                                        if (ldevidinfo.m_iLDEVID[llc] == 0) {
                                            ldevidinfo.m_iLDEVID[llc] = GROUP;
                                        }
                                        llc++;
                                    }
                                }
                            }
                            if (infc.m_LUSEList.size() > 0) {
                                for (kk = 0; infc.m_LUSEList.size() > kk; kk++) {
                                    RJCVSInitCV cvinfc = (RJCVSInitCV) infc.m_LUSEList.get(kk);
                                    ldevidinfo.m_iLDEVID[cvinfc.m_iLDEV] = cvinfc.m_iETypeGroup + 10;
                                    GGTYPE = true;
                                    GROUP = cvinfc.m_iETypeGroup;
                                    LDEV = cvinfc.m_iLDEV;
                                    if (GGTYPE) {
                                        llc = ((LDEV / 32) * 32) + 0;
                                        for (mm = 0; mm < 32; mm++) {
                                            if (ldevidinfo.m_iLDEVID[llc] == 0) {
                                                ldevidinfo.m_iLDEVID[llc] = GROUP;
                                            }
                                            llc++;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // SetTotalCU must run before MakeSSIDInf, which reads the CU count back through
        // GetTotalCU.
        this.m_CVSCreateCVData.SetCUInf(this.m_ArrayLDEVIDInfo);
        this.m_CVSCreateCVData.SetTotalCU(cucnt);
    }

    private void MakeSSIDInf() {
        int ssidcunum = this.m_CVSCreateCVData.GetTotalCU();
        RJDataSubSystem subinf = this.m_DataCVS.getSubSystem();
        this.m_ArraySSIDCU = new ArrayList();
        int lc = 0;
        if (subinf != null) {
            lc = subinf.getBoundary();
            // CUs are fetched by index 0 to count - 1 from the subsystem data, not matched by CU
            // number.
            for (int ii = 0; ii < ssidcunum; ii++) {
                RJDataSSIDCU SSIDCU = subinf.getCUSSID(ii);
                RJCVSSSIDCU cvsssidcu = new RJCVSSSIDCU();
                cvsssidcu.m_szCUNum = RJComUty.itoh(SSIDCU.getCU(), 2);
                cvsssidcu.m_iCUNum = SSIDCU.getCU();
                ArrayList SSIDList = SSIDCU.getSubSystemList();
                int ssidcnt = SSIDList.size();
                for (int jj = 0; jj < ssidcnt; jj++) {
                    RJCVSSSIDInfo cvsssid = new RJCVSSSIDInfo();
                    RJDataSSIDInfo cssidinf = (RJDataSSIDInfo) SSIDList.get(jj);
                    cvsssid.m_iStartLDEV = cssidinf.getStartLDEV();
                    cvsssid.m_iEndLDEV = cssidinf.getEndLDEV();
                    cvsssid.m_iSSID = cssidinf.getSubSystemID();
                    // toHexString gives lowercase with no leading zeros, e.g. 0x1F gives "1f".
                    cvsssid.m_szSSID = Integer.toHexString(cvsssid.m_iSSID);
                    if (this.m_SetArray.size() != 0) {
                        for (int ssidcounter = 0; this.m_SetArray.size() > ssidcounter; ssidcounter++) {
                            RJCVSCreateCVData createData = (RJCVSCreateCVData) this.m_SetArray.get(ssidcounter);
                            for (int dd = 0; createData.GetCreateSSIDList().size() > dd; dd++) {
                                RJCVSSetSSIDInf infssid = (RJCVSSetSSIDInf) createData.GetCreateSSIDList().get(dd);
                                // A pending SSID replaces the device value only when CU, start
                                // LDEV and end LDEV all match. The last matching entry in
                                // m_SetArray wins.
                                if (SSIDCU.getCU() == infssid.m_iCU && cvsssid.m_iStartLDEV == infssid.m_iStartLDEV && cvsssid.m_iEndLDEV == infssid.m_iEndLDEV) {
                                    cvsssid.m_iSSID = infssid.m_iSSID;
                                    cvsssid.m_szSSID = Integer.toHexString(infssid.m_iSSID);
                                }
                            }
                        }
                    }
                    cvsssidcu.m_ArraySSIDInf.add(cvsssid);
                }
                this.m_ArraySSIDCU.add(cvsssidcu);
            }
        }
        // With no subsystem data, the boundary stays 0 and an empty SSID list is still stored.
        this.m_CVSCreateCVData.SetSSIDBoundary(lc);
        this.m_CVSCreateCVData.SetSSIDInf(this.m_ArraySSIDCU);
    }
}
