package lanvivan.client.cv;

import java.util.ArrayList;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataLDEV;

/**
 * Panel that lists the volumes of the VDEV chosen in the tree as an eight-column table. It mixes
 * volumes read from m_ArrayDGInfo with entries pending in m_SetArray.
 */
public class RJCVSPanel extends RJComPanel implements RJCVSMacro
{
        /**
         * Holds RJCVSDGInfo disk groups, each with parity groups, each with VDEVs, each with
         * volumes. It must be set before DspTableData runs.
         */
        private ArrayList m_ArrayDGInfo;
    RJDataCVS m_DataCVS;
    RJCVSCreateCVData m_CVSCreateCVData;
    RJCVSInstallCVCtrl m_CVSInstallCVCtrl;
    /**
     * Holds RJCVSCreateCVData entries. Entry 0's GetCVSFlg selects the display mode and m_SetFlg.
     */
    ArrayList m_SetArray = new ArrayList();


  JScrollPane jCVSTblScrollPane = new JScrollPane();
  JLabel m_MskLbl = new JLabel();
    RJComCBox m_CapCBox = new RJComCBox();
    /**
     * DG, PG and VDEV numbers of the VDEV last matched by DspTableData.
     */
    int m_TreeDG;
    int m_TreePG;
    int m_TreeVDEV;
    RJDataCULDEV m_DataCULDEV;


    /**
     * Holds RJDataLDEV heads of LUSEs. In flag-3 tables their getLUSEList() members get no row of
     * their own.
     */
    ArrayList m_TopLDEV = new ArrayList();
    /**
     * Set to 1 when the base emulation type leaves the capacity combo no choice; DspTableData
     * never resets it to 0.
     */
    int m_DspCapType = 0;
    boolean m_SetDoing = false;
        RJCVSLDEVStatuManager StatusManager = null;

    /**
     * Rebuilds the table for the VDEV named strTreeVDEV. It finds the VDEV in m_ArrayDGInfo and
     * updates the capacity combo and tree node. It then sizes an RJComCellDat table and fills one
     * row per volume, dropping LUSE members and inserting pending entries ahead of the free areas
     * they belong to.
     */
    private void DspTableData(String strTreeVDEV)
    {
        int l_RowCnt=0;
        int l_Add=0;
        // 1 while the VDEV has not been found yet
        int iLoopEnd = 1;
        boolean m_SetFlg = false;
        RJCVSDGInfo l_DGInfo;
        RJCVSPGInfo l_PGInfo;
        RJCVSVDEVInfo l_VDEVInfo;
        RJCVSCreateCVData l_Add_Data = null;
        if (!(m_SetArray.size()==0))
        {
            l_Add_Data = (RJCVSCreateCVData)m_SetArray.get(0);
             // Only entry 0 of m_SetArray decides m_SetFlg; flags 4, 5, 8 and 10 turn it on. An
             // empty m_SetArray leaves it false.
             if(l_Add_Data.GetCVSFlg() == 4 ||
            l_Add_Data.GetCVSFlg() == 5 ||
               l_Add_Data.GetCVSFlg() == 8||
               l_Add_Data.GetCVSFlg() == 10)
                m_SetFlg = true;
        }


        RJCVSVolumeInfo l_VolInfo=null;
        RJComCellDat[][] l_SetTbl=null;

        // number of free areas handled so far
        int s_dNo=0;
        RJCVSCreateCVData l_CVSCreate = null;
        ArrayList l_SetCVList = null;

        // A null scroll pane skips the whole redraw.
        if (!(jCVSTblScrollPane == null))
        {
            // The table is made visible before the search. Only the flag-3 path with a make type
            // other than 1 hides it again.
            jCVSTblScrollPane.setVisible(true);
            m_MskLbl.setVisible(false);

            // If no VDEV has this name, nothing changes except that the table is shown and the
            // mask label hidden.
            for(l_Add=0;l_Add<m_ArrayDGInfo.size() && iLoopEnd == 1;l_Add++)
            {
                    l_DGInfo = (RJCVSDGInfo)m_ArrayDGInfo.get(l_Add);
                    for (int l_PGNo=0;l_PGNo<l_DGInfo.m_ArrayPGInfo.size();l_PGNo++)
                    {
                        l_PGInfo = (RJCVSPGInfo)l_DGInfo.m_ArrayPGInfo.get(l_PGNo);
                        for (int l_VDEVNo=0;l_VDEVNo<l_PGInfo.m_ArrayVDEVInfo.size();l_VDEVNo++)
                        {
                            l_VDEVInfo = (RJCVSVDEVInfo)l_PGInfo.m_ArrayVDEVInfo.get(l_VDEVNo);
                            // strTreeVDEV must not be null, since equals is called on it.
                            if (strTreeVDEV.equals(l_VDEVInfo.m_VDEVName))
                            {
                                m_TreeDG =  l_DGInfo.m_iDiskGrpNum;
                                m_TreePG =  l_PGInfo.m_iParityGrpNum;
                                m_TreeVDEV = l_VDEVInfo.m_iVDEVNum;
                                // m_CVSCreateCVData must be set before this method runs.
                                m_CVSCreateCVData.SetVDEV(strTreeVDEV);


                                //Select Emulation Type Change ;

                                String l_BaseEmu = m_DataCVS.getBaseEmulationType(m_TreeDG,m_TreePG,m_TreeVDEV);
                                RJDataChange l_Chnage = m_DataControl.getChangeTbl();
                                // Flag 3 is the value every sizing and combo rule in this method
                                // tests.
                                int iEmuType = l_Chnage.getEmuFlg(l_BaseEmu);



                                // m_SetDoing is true only while the combo box is changed here. It
                                // is cleared before the tree node and the table are touched.
                                m_SetDoing = true;
                                {
                                    // Any emulation flag other than 3 pins the capacity combo to
                                    // index 1, disables it and sets m_DspCapType to 1. With flag 3
                                    // the combo is only re-enabled, and m_DspCapType keeps its
                                    // previous value.
                                    if(iEmuType != 3)
                                    {
                                        m_CapCBox.setSelectedIndex(1);
                                        m_CapCBox.setEnabled(false);
                                        m_DspCapType =1;

                                    }
                                    else
                                    {
                                        m_CapCBox.setEnabled(true);
                                    }
                                }
                                m_SetDoing=false;

                                setTreeNode(strTreeVDEV);

                                setBoundaryInfo();
                                int iVolSize  = l_VDEVInfo.m_ArrayVolInfo.size();

                                int l_iLDEV = 0;
                                int m_SetCreate=0;
                                if (!(m_SetArray.size() == 0))
                                {
                                    l_Add_Data = (RJCVSCreateCVData)m_SetArray.get(0);
                                        // Only entry 0's flag selects this mode. Later entries are
                                        // searched for this VDEV, but their own flags are not
                                        // checked.
                                        if(l_Add_Data.GetCVSFlg() == 3)
                                        {
                                            for(;m_SetArray.size()>m_SetCreate;m_SetCreate++)
                                            {

                                                l_Add_Data = (RJCVSCreateCVData)m_SetArray.get(m_SetCreate);
                                                // The first entry whose DG, PG and VDEV numbers all
                                                // equal the selected ones takes over the whole
                                                // table. The method returns from inside, so later
                                                // entries are ignored.
                                                if(l_Add_Data.GetDGNumber() == m_TreeDG &&
                                                l_Add_Data.GetPGNumber() == m_TreePG &&
                                                l_Add_Data.GetVDEVNumber() == m_TreeVDEV)
                                                {
                                // The emulation flag is looked up from the entry's own base
                                // emulation type, not from the VDEV's.
                                int iLNum = l_Chnage.getEmuFlg(l_Add_Data.GetBaseEmuType());
                                // Make type 1 lists the entry's initial volumes plus one trailing
                                // Free row. Any other make type hides the table behind m_MskLbl.
                                if(l_Add_Data.getMakeType() == 1)
                                {

                                // One row per GetVolInit() entry plus one for the Free row: 4
                                // entries give 5 rows, indexes 0 to 4.
                                l_SetTbl = new RJComCellDat[l_Add_Data.GetVolInit().size()+1][8];

                                // s_dNo is used here as the row index. Its free-area meaning does
                                // not matter, because this path always returns.
                                for(s_dNo=0;l_Add_Data.GetVolInit().size() > s_dNo;s_dNo++)
                                {
                                RJCVSInitCV l_Empty = (RJCVSInitCV)l_Add_Data.GetVolInit().get(s_dNo);
                                int tm_SetHex =0;
                                l_SetTbl[s_dNo][tm_SetHex] = new RJComCellDat(Integer.toString(s_dNo+1),0,17);
                                if(l_Empty.m_LUSEList.size()>0)
                                {
                                    // The stored m_szCULDEV text is shown only when the entry has
                                    // LUSE members and the text is non-empty. Otherwise
                                    // GetCULDEV() supplies the text, with style value 34 instead
                                    // of 22.
                                    if(l_Empty.m_szCULDEV.length()>0)
                                        l_SetTbl[s_dNo][tm_SetHex+1] = new RJComCellDat(l_Empty.m_szCULDEV,32,1,22);
                                    else
                                        l_SetTbl[s_dNo][tm_SetHex+1] = new RJComCellDat(l_Empty.GetCULDEV(),32,1,34);
                                }
                                else
                                 l_SetTbl[s_dNo][tm_SetHex+1] = new RJComCellDat(l_Empty.GetCULDEV(),32,1,34);
                                // A LUSE shows its member count plus one for the head: 2 members
                                // give "<type> * 3 CVS".
                                if(l_Empty.m_LUSEList.size()>0)
                                l_SetTbl[s_dNo][tm_SetHex+2] = new RJComCellDat(l_Empty.m_szEType +" * "+(l_Empty.m_LUSEList.size()+ 1)+ " CVS",33,17);
                                else
                                l_SetTbl[s_dNo][tm_SetHex+2] = new RJComCellDat(l_Empty.m_szEType +" CVS",33,17);
                                // With emulation flag 3 the size goes through setDsplaySize with
                                // the entry's LBA count. Any other flag prints m_lSize as
                                // cylinders.
                                if(iLNum == 3)
                                     l_SetTbl[s_dNo][tm_SetHex+3] = setDsplaySize(l_Empty.m_lSize,3,34,33,
                                                                               l_Empty.m_szEType,
                                                                               l_Empty.m_nLBA
                                                                               );
                                else
                                     l_SetTbl[s_dNo][tm_SetHex+3] = new RJComCellDat(Long.toString(l_Empty.m_lSize) + " Cyl ",34,33);
                                    l_SetTbl[s_dNo][tm_SetHex+4] = new RJComCellDat("",35,17);
                                    l_SetTbl[s_dNo][tm_SetHex+5] = new RJComCellDat(GuardAttr_Str((byte) 0x80,0),36,17);
                                    l_SetTbl[s_dNo][tm_SetHex+6] = new RJComCellDat("-",37,17);
                                    l_SetTbl[s_dNo][tm_SetHex+7] = new RJComCellDat("-",38,17);
                                    // createTable is called after each finished row and again
                                    // after the Free row.
                                    createTable(l_SetTbl,s_dNo);
                                }
                                // The Free row is always the last row, at index
                                // GetVolInit().size().
                                s_dNo = l_Add_Data.GetVolInit().size();
                                l_SetTbl[s_dNo][0] = new RJComCellDat(Integer.toString(s_dNo+1),0,17);
                                l_SetTbl[s_dNo][1] = new RJComCellDat("Free",48,1,33);
                                l_SetTbl[s_dNo][2] = new RJComCellDat("-",49,17);
                                // For flag 3 the free space is fetched with GetMaxFreeSize(3). It
                                // is passed as capacity 0, with twice its open free size as the
                                // LBA value.
                                if(iLNum == 3)
                                     l_SetTbl[s_dNo][3] = setDsplaySize(0L,3,50,33,
                                                                    l_Add_Data.GetBaseEmuType(),
                                                                    getOpenFreeSize(l_Add_Data.GetInstallCVCtrl().GetMaxFreeSize(3),l_Add_Data.GetBaseEmuType())*2L
                                                                                );
                                else
                                {
                                    // For other flags the largest free size for that flag is
                                    // printed as cylinders.
                                    long sFreeSize = l_Add_Data.GetInstallCVCtrl().GetMaxFreeSize(iLNum);
                                     l_SetTbl[s_dNo][3] = new RJComCellDat(Long.toString(sFreeSize) + " Cyl ",50,33);
                                }



                                l_SetTbl[s_dNo][4] = new RJComCellDat("" ,51,17);
                                l_SetTbl[s_dNo][5] = new RJComCellDat(GuardAttr_Str((byte) 0x00,0),52,17);
                                l_SetTbl[s_dNo][6] = new RJComCellDat("-",53,17);
                                l_SetTbl[s_dNo][7] = new RJComCellDat("-",54,17);
                                createTable(l_SetTbl,l_Add_Data.GetVolInit().size());
                                return;
                                }
                                else
                                {
                                    // The capacity combo and tree node were already updated; only
                                    // the table is replaced by the mask label.
                                    jCVSTblScrollPane.setVisible(false);
                                    m_MskLbl.setVisible(true);
                                    return;
                                }
                                }
                                }

                                        }
                                    // This scan runs whatever entry 0's flag is. In flag-3 mode it
                                    // is reached only when no entry belongs to the selected VDEV,
                                    // since a matching entry returns earlier.
                                    for(m_SetCreate=0;m_SetArray.size()>m_SetCreate;m_SetCreate++)
                                    {
                                        l_CVSCreate = (RJCVSCreateCVData)m_SetArray.get(m_SetCreate);
                                        l_SetCVList = l_CVSCreate.GetCreatCVList();
                                        iVolSize  = l_VDEVInfo.m_ArrayVolInfo.size();
                                        l_iLDEV = getLUSELDEVList(l_VDEVInfo.m_ArrayVolInfo);
                                        // Entries with an empty create list never match, even for
                                        // this VDEV; they only log "Non".
                                        if(!(l_SetCVList.size() == 0))
                                        {
                                        putLog( "[CVSMAIN]",
                                                         "DspTableData()","DG  ="+l_CVSCreate.GetDGNumber()+
                                                                            "PG  ="+l_CVSCreate.GetPGNumber() +
                                                                            "VD  ="+l_CVSCreate.GetVDEVNumber(),1);


                                        if(l_CVSCreate.GetDGNumber() ==  l_DGInfo.m_iDiskGrpNum &&
                                           l_CVSCreate.GetPGNumber() ==  l_PGInfo.m_iParityGrpNum &&
                                           l_CVSCreate.GetVDEVNumber() ==  l_VDEVInfo.m_iVDEVNum)
                                           {
                                       putLog( "[CVSMAIN]",
                                         "DspTableData()","m_DG ="+l_DGInfo.m_iDiskGrpNum +
                                                          "m_PG ="+ l_PGInfo.m_iParityGrpNum+
                                                          "m_VD ="+ l_VDEVInfo.m_iVDEVNum+
                                                          "Make CV  ="+l_SetCVList.size(),1);
                                       // Row count is the volumes, plus the create-list entries,
                                       // minus the LUSE members counted by getLUSELDEVList. For
                                       // example, 6 volumes with 3 entries and 2 members give 7
                                       // rows. The added rows are filled by the free-area case
                                       // from the create list. The subtracted rows are given back
                                       // by the LUSE member case, which steps tm_SetHex back. Both
                                       // sides must agree, or rows are cut off or stay null.
                                       l_SetTbl = new RJComCellDat[iVolSize + l_SetCVList.size()-l_iLDEV][8];
                                           // The first entry matching this VDEV decides the size
                                           // and ends the scan.
                                           break;
                                        }
                                        else{


                                       putLog( "[CVSMAIN]",
                                                         "DspTableData()","Make CV  = Non",1);
                                       // A non-matching entry sets the plain size, but the scan
                                       // goes on, so a later matching entry can still enlarge the
                                       // table. If nothing matches, the size is the volumes minus
                                       // the members, the same as with an empty m_SetArray.
                                       l_SetTbl = new RJComCellDat[iVolSize -l_iLDEV][8];
                                            }
                                        }
                                        else{
                                       putLog( "[CVSMAIN]",
                                                         "DspTableData()","Make CV  = Non",1);
                                       l_SetTbl = new RJComCellDat[iVolSize -l_iLDEV][8];

                                        }
                                    }
                                }
                                else {
                                       putLog( "[CVSMAIN]",
                                                         "DspTableData()","Make CV  = Non",1);
                                       l_SetTbl = new RJComCellDat[iVolSize -getLUSELDEVList(l_VDEVInfo.m_ArrayVolInfo)][8];

                                     }

                                // Each redraw of a matched VDEV replaces m_CVSInstallCVCtrl with a
                                // fresh instance, and whatever the old one held is dropped.
                                m_CVSInstallCVCtrl = new RJCVSInstallCVCtrl();
                                // tm_SetHex counts rows used so far, so the row being written is
                                // tm_SetHex − 1 and its label is tm_SetHex.
                                int tm_SetHex = 0;

                                for(int s_VolNum=0;
                                    s_VolNum < iVolSize ;
                                    s_VolNum++)
                                {

                                    l_VolInfo = (RJCVSVolumeInfo)l_VDEVInfo.m_ArrayVolInfo.get(s_VolNum);
                                    // Filling stops once every allocated row is used. Volumes past
                                    // the allocated count then get no row instead of writing past
                                    // the array.
                                    if (!(l_SetTbl.length > tm_SetHex))
                                        break;
                                    tm_SetHex++;
                                    // Column 0 gets the 1-based row number before the status
                                    // switch. Each case rewrites it with its own style. An unknown
                                    // status (default) keeps only this cell and leaves columns 1
                                    // to 7 null.
                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,16);

                                    int iSetFlg=0;
                                    // When chkModifyData2 returns 1 for this CU/LDEV, a status 1
                                    // or 2 volume is drawn as a Free row instead of as the volume.
                                    iSetFlg = m_CVSCreateCVData.chkModifyData2(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                    // When m_iVolumeFlg is 3, sizes go through setDsplaySize with
                                    // emulation type and LBA counts, and heads of a LUSE are
                                    // merged. Any other flag prints cylinder counts and gives
                                    // every status-4 volume its own row.
                                    if (l_VolInfo.m_iVolumeFlg ==3)
                                    {
                                        String l_Baser = m_DataCVS.getBaseEmulationType(m_TreeDG,m_TreePG,m_TreeVDEV);
                                        switch(l_VolInfo.m_VolumeStatus)
                                        {
                                            case 1:

                                                if(!(iSetFlg == 1))
                                                {
                                                    // The returned LDEV is dereferenced for guard, icon
                                                    // and attribute text, so a null result throws.
                                                    RJDataLDEV m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    // getOrColor's result is OR-ed into the style value
                                                    // of every cell in the row.
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);

                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,16,0|topAlight,getTableIcon(21,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType,17,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = setDsplaySize(l_VolInfo.m_lUserCapacity,3,18,0x20|topAlight,
                                                                               l_VolInfo.m_EmulationType,
                                                                              l_VolInfo.m_nUSERLBA
                                                                                );
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,19,0x10|topAlight);
                                                    // With m_SetFlg set and getOrColor returning 1, the
                                                    // guard text is built with 0 in place of the LDEV's
                                                    // volume info. Every volume row below follows the
                                                    // same rule.
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),20,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),20,0x10|topAlight);
                                                    // StatusManager starts as null. It has to be set
                                                    // before any volume row is drawn here.
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),21,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),22,0x10|topAlight);
                                                }
                                                else
                                                {
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,17);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat("Free",48,1,33);
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat("-",49,17);
                                                    // The free size is half the LBA count: m_nLBA 2048
                                                    // gives 1024. The shown size is getOpenFreeSize of
                                                    // that value, and twice the same result is passed as
                                                    // the LBA count.
                                                    long lFreeSize = l_VolInfo.m_nLBA / 2L;
                                                    l_SetTbl[tm_SetHex-1][3] = setDsplaySize(getOpenFreeSize(lFreeSize,l_Baser),3,50,33,
                                                                                             l_Baser,
                                                                                            getOpenFreeSize(lFreeSize,l_Baser) * 2L
                                                                              );
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,51,17);
                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0,0),52,17);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",53,17);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",54,17);
                                                }
                                                break;
                                            // Status 2 matches status 1 except for cell ids 32 to
                                            // 38, icon 34 and the " CVS" suffix.
                                            case 2:
                                                if(!(iSetFlg == 1))
                                                {
                                                int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);

                                                l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                RJDataLDEV m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,32,0|topAlight,getTableIcon(34,m_LDEV));
                                                l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType +" CVS",33,0x10|topAlight);
                                                l_SetTbl[tm_SetHex-1][3] = setDsplaySize(l_VolInfo.m_lUserCapacity,3,34,0x20|topAlight ,
                                                                             l_VolInfo.m_EmulationType,
                                                                             l_VolInfo.m_nUSERLBA
                                                                               );
                                                l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,35,0x10|topAlight);
                                                if(m_SetFlg==true && topAlight == 1)
                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),36,0x10|topAlight);
                                                else
                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),36,0x10|topAlight);
                                                l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),37,0x10|topAlight);
                                                l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),38,0x10|topAlight);
                                                }
                                                else
                                                {
                                                l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,17);
                                                l_SetTbl[tm_SetHex-1][1] = new RJComCellDat("Free",48,1,33);
                                                l_SetTbl[tm_SetHex-1][2] = new RJComCellDat("-",49,17);
                                                long lFreeSize = l_VolInfo.m_nLBA / 2L;
                                                l_SetTbl[tm_SetHex-1][3] = setDsplaySize(getOpenFreeSize(lFreeSize,l_Baser),3,50,33,
                                                                                        l_Baser,
                                                                                        getOpenFreeSize(lFreeSize,l_Baser) * 2L
                                                                                         );
                                                l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,51,17);
                                                l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0,0),52,17);
                                                l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",53,17);
                                                l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",54,17);
                                                }
                                                break;
                                            case 3:
                                                {
                                                int l_NewSize = 0;
                                                long VTotal = 0;
                                                boolean bSetFree = false;
                                                // Every entry of m_SetArray for this VDEV is scanned
                                                // here. The table reserved extra rows only for the
                                                // create list of the first matching entry.
                                                for(int s_Old=0;m_SetArray.size()>s_Old;s_Old++)
                                                {
                                                    l_CVSCreate =
                                                    (RJCVSCreateCVData)m_SetArray.get(s_Old);
                                                    if(l_CVSCreate.GetDGNumber() == l_DGInfo.m_iDiskGrpNum &&
                                                    l_CVSCreate.GetPGNumber() == l_PGInfo.m_iParityGrpNum &&
                                                    l_CVSCreate.GetVDEVNumber() == l_VDEVInfo.m_iVDEVNum)
                                                    {
                                                        l_SetCVList = l_CVSCreate.GetCreatCVList();
                                                        putLog( "[CVSMAIN]",
                                                           "DspTableData()","FreeDG ="+l_CVSCreate.GetDGNumber()+
                                                                              "FreePG ="+l_CVSCreate.GetPGNumber()+
                                                                              "FreeVD ="+l_CVSCreate.GetVDEVNumber()+
                                                                              "CreateSize ="+l_SetCVList.size() ,1);

                                                        for(int s_HexVol=0;l_SetCVList.size()>s_HexVol;s_HexVol++)
                                                        {


                                                            RJCVSCreateCVInf l_CVF =(RJCVSCreateCVInf)l_SetCVList.get(s_HexVol);
                                                            // Pending volumes are matched to free areas by
                                                            // position. s_dNo counts the status-3 volumes
                                                            // already passed in this VDEV, starting at 0. A
                                                            // create-list entry is placed here only when its
                                                            // getFreeIndex() equals that count. With two free
                                                            // areas, an entry with free index 1 is listed just
                                                            // above the second Free row. Each placed entry takes
                                                            // a row of its own, so tm_SetHex moves on after it.
                                                            if(s_dNo == l_CVF.getFreeIndex())
                                                            {
                                                                l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,17);
                                                                if(l_CVF.m_LUSEList.size()>0)
                                                                {
                                                                    if(l_CVF.m_szCULDEV.length()>0)
                                                                    {
                                                                        RJCVSCreateCVInf l_LastLUSE =(RJCVSCreateCVInf)l_CVF.m_LUSEList.get(l_CVF.m_LUSEList.size()-1);
                                                                        l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_CVF.m_szCULDEV,32,1,22);
                                                                    }
                                                                    else
                                                                        l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_CVF.GetCULDEV(), 32,1,34);
                                                                }
                                                                else
                                                                l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_CVF.GetCULDEV(), 32,1,34);

                                                                if(l_CVF.m_LUSEList.size()>0)
                                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_CVF.m_szEType +" * "+(l_CVF.m_LUSEList.size()+1) +" CVS",33,17);
                                                                else
                                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_CVF.m_szEType +" CVS",33,17);
                                                                l_SetTbl[tm_SetHex-1][3] = setDsplaySize(l_CVF.m_lSize,3,34,33,
                                                                                                        l_CVF.m_szEType,
                                                                                                        l_CVF.getLBA()
                                                                                                        );
                                                                l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,35,17);
                                                                createTable(l_SetTbl,tm_SetHex-1);
                                                                l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0x80,0),36,17);
                                                                l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",37,17);
                                                                l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",38,17);
                                                                // l_NewSize is only logged. VTotal adds twice each
                                                                // m_AllSize because it is subtracted from m_nLBA
                                                                // below.
                                                                l_NewSize = (int)(l_NewSize + l_CVF.m_AllSize);
                                                                 VTotal = VTotal + l_CVF.m_AllSize * 2L;
                                                                bSetFree = true;
                                                                tm_SetHex++;
                                                                putLog( "[CVSMAIN]",
                                                                   "DspTableData()","LDEV ="+l_CVF.GetCULDEV()+
                                                                              "ETYPE  ="+l_CVF.m_szEType +
                                                                              "Size ="   +l_CVF.m_lSize,1);
                                                            }

                                                        }
                                                   }

                                                }
                                                    putLog( "[CVSMAIN]",
                                                           "DspTableData()",
                                                           "newSize ="+l_NewSize +
                                                           "freeOn  ="+bSetFree+
                                                           "inom    ="+tm_SetHex+
                                                           "m_VS = "+l_VolInfo.m_lVolmeSize +
                                                           "FreeCnt ="+s_dNo ,1);
                                                // The Free row uses style values 16, 0 and 32 when
                                                // nothing was placed in this area. It uses 17, 1 and
                                                // 33 once an entry was placed.
                                                if(bSetFree == false)
                                                {
                                                        l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,16);
                                                        l_SetTbl[tm_SetHex-1][1] = new RJComCellDat("Free",48,0,33);
                                                        l_SetTbl[tm_SetHex-1][2] = new RJComCellDat("-",49,16);
                                                        // Nothing was placed in this area, so VTotal is
                                                        // still 0 and this is m_nLBA / 2.
                                                        long lFreeSize = (l_VolInfo.m_nLBA - (VTotal)) / 2L;
                                                        l_SetTbl[tm_SetHex-1][3] = setDsplaySize(getOpenFreeSize(lFreeSize,l_Baser),3,50,32,
                                                                         l_Baser,
                                                                         ((getOpenFreeSize(lFreeSize,l_Baser)) * 2L)
                                                                                                                );

                                                        l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,51,16);
                                                        // Only free-area rows attach their RJCVSVolumeInfo
                                                        // to column 0.
                                                        l_SetTbl[tm_SetHex-1][0].setInVisibleObject(l_VolInfo);
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0,0),52,16);
                                                        l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",53,16);
                                                        l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",54,16);
                                                }
                                                else
                                                {
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,17);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat("Free",48,1,33);
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat("-",49,17);
                                                    // This is the remaining space after the placed
                                                    // entries. With m_nLBA 10000 and entries of
                                                    // m_AllSize 1000 and 1500, VTotal is 5000 and
                                                    // lFreeSize is (10000 − 5000) / 2 = 2500.
                                                    // getOpenFreeSize turns that into the shown size,
                                                    // and twice its result is passed as the LBA count.
                                                    long lFreeSize = (l_VolInfo.m_nLBA - (VTotal)) / 2L;
                                                    l_SetTbl[tm_SetHex-1][3] = setDsplaySize(getOpenFreeSize(lFreeSize,l_Baser),3,50,33,
                                                                                             l_Baser,
                                                                                             (getOpenFreeSize(lFreeSize,l_Baser)) * 2L
                                                                                            );
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,51,17);
                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0,0),52,17);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",53,17);
                                                    l_SetTbl[tm_SetHex-1][0].setInVisibleObject(l_VolInfo);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",54,17);
                                                }
                                                // This advances the free-area position so the next
                                                // status-3 volume matches the next getFreeIndex
                                                // value. It runs whether or not anything was placed,
                                                // so positions count free areas, not placed entries.
                                                s_dNo++;
                                                }
                                                break;
                                            case 4:
                                                {
                                                    // 0: not in a LUSE, 1: top LDEV of a LUSE, 2: member of a LUSE
                                                    int iLUSE=0;
                                                    RJDataLDEV m_LDEV =null;
                                                    // The loop ends at the first hit. m_LDEV then stays
                                                    // on the top LDEV whose head or member list matched,
                                                    // and case 1 below reads that LDEV's LUSE list.
                                                    for(int n_VolL=0;
                                                        m_TopLDEV.size()>n_VolL && iLUSE == 0;
                                                            n_VolL++)
                                                    {
                                                            m_LDEV =(RJDataLDEV)m_TopLDEV.get(n_VolL);
                                                            // The volume is the head (1) when its CU and LDEV
                                                            // both equal a top LDEV's. Otherwise it is a member
                                                            // (2) when it appears in that top LDEV's
                                                            // getLUSEList().
                                                            if(l_VolInfo.m_iCU != m_LDEV.getCU() ||
                                                               l_VolInfo.m_iLDEV != m_LDEV.getLDEV())
                                                            {
                                                                for(int LUSEf=0;m_LDEV.getLUSEList().size()> LUSEf;LUSEf++)
                                                                {
                                                                    RJDataLDEV l_LUSE = (RJDataLDEV)m_LDEV.getLUSEList().get(LUSEf);
                                                                    if(l_VolInfo.m_iCU == l_LUSE.getCU() &&
                                                                         l_VolInfo.m_iLDEV == l_LUSE.getLDEV())
                                                                            iLUSE=2;
                                                                }
                                                            }
                                                            else
                                                               iLUSE=1;
                                                    }
                                                    switch(iLUSE)
                                                    {
                                                        case 0:
                                                           {
                                                                int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                                l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                                RJDataLDEV  m_LUSELDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                                l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,64,0|topAlight,getTableIcon(22,m_LUSELDEV));
                                                                if(l_VolInfo.m_Volume == 1)
                                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType,65,0x10|topAlight);
                                                                else
                                                                l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType +" CVS",65,0x10|topAlight);
                                                                l_SetTbl[tm_SetHex-1][3] = setDsplaySize(l_VolInfo.m_lUserCapacity,3,66,0x20|topAlight,
                                                                                                l_VolInfo.m_EmulationType,
                                                                                                l_VolInfo.m_nUSERLBA);
                                                                l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,67,0x10|topAlight);
                                                                if(m_SetFlg==true && topAlight == 1)
                                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LUSELDEV.getLDEVGuardInf(),0),68,0x10|topAlight);
                                                                else
                                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LUSELDEV.getLDEVGuardInf(),m_LUSELDEV.getVolumeInfo()),68,0x10|topAlight);
                                                                l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),69,0x10|topAlight);
                                                                l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LUSELDEV),70,0x10|topAlight);
                                                        }
                                                            break;
                                                        case 1:
                                                            {
                                                            // The head row takes its icon, guard and attribute
                                                            // from the last member of the LUSE list. Its size
                                                            // comes from getLUSESize_long(). The list must hold
                                                            // at least one member, or get(size-1) throws
                                                            // IndexOutOfBoundsException.
                                                            RJDataLDEV l_LastLDEV = (RJDataLDEV)m_LDEV.getLUSEList().get(m_LDEV.getLUSEList().size()-1);
                                                            int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                                l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                                l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,64,0|topAlight,getTableIcon(22,l_LastLDEV));
                                                                // The count shown includes the head: 2 members give
                                                                // "<type> * 3 CVS".
                                                                l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType +" * "+(m_LDEV.getLUSEList().size() + 1) +" CVS" ,65,0x10|topAlight);
                                                                // Capacity and the LBA argument come from one value,
                                                                // the LBA argument being that value doubled: a LUSE
                                                                // size of 500 is passed with 1000.
                                                                l_SetTbl[tm_SetHex-1][3] = setDsplaySize(m_LDEV.getLUSESize_long(),3,66,0x20|topAlight,
                                                                                                l_VolInfo.m_EmulationType,
                                                                                                m_LDEV.getLUSESize_long() * 2L
                                                                                                   );
                                                                l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,67,0x10|topAlight);
                                                                if(m_SetFlg==true && topAlight == 1)
                                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(l_LastLDEV.getLDEVGuardInf(),0),68,0x10|topAlight);
                                                                else
                                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(l_LastLDEV.getLDEVGuardInf(),l_LastLDEV.getVolumeInfo()),68,0x10|topAlight);
                                                                l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),69,0x10|topAlight);
                                                                l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(l_LastLDEV),70,0x10|topAlight);
                                                            }
                                                            break;
                                                        case 2:
                                                             // A LUSE member gets no row of its own. Stepping
                                                             // tm_SetHex back lets the next volume reuse this
                                                             // slot. This is the counterpart of the rows
                                                             // subtracted through getLUSELDEVList when the table
                                                             // was sized.
                                                             tm_SetHex--;
                                                            break;
                                                        default:
                                                            break;
                                                    }

                                                }
                                                break;
                                            // Status 5 uses cell ids 80 to 86 and icon 20.
                                            case 5:
                                                {
                                                    RJDataLDEV  m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,80,0|topAlight,getTableIcon(20,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType,81,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = setDsplaySize(l_VolInfo.m_lUserCapacity,3,82,0x20|topAlight,
                                                                                   l_VolInfo.m_EmulationType,
                                                                                   l_VolInfo.m_nUSERLBA);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,83,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),84,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),84,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),85,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),86,0x10|topAlight);

                                                }
                                                break;
                                            // Statuses 6, 7 and 8 share cell ids 96 to 102. They
                                            // differ only in icon (31, or 39 for 7 and 8) and in
                                            // whether " CVS" is appended (6 and 8).
                                            case 6:
                                                {
                                                    RJDataLDEV  m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);

                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,96,0|topAlight,getTableIcon(31,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType +" CVS",97,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = setDsplaySize(l_VolInfo.m_lUserCapacity,3,98,0x20|topAlight,
                                                                                   l_VolInfo.m_EmulationType,
                                                                                   l_VolInfo.m_nUSERLBA);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,99,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),100,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),100,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),101,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),102,0x10|topAlight);
                                                }
                                                break;
                                            case 7:
                                                 {
                                                    RJDataLDEV  m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);

                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,96,0|topAlight,getTableIcon(39,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType,97,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = setDsplaySize(l_VolInfo.m_lUserCapacity,3,98,0x20|topAlight,
                                                                                   l_VolInfo.m_EmulationType,
                                                                                   l_VolInfo.m_nUSERLBA);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,99,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),100,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),100,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),101,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),102,0x10|topAlight);
                                                }
                                                break;
                                            case 8:
                                                {
                                                    RJDataLDEV  m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);

                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,96,0|topAlight,getTableIcon(39,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType +" CVS",97,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = setDsplaySize(l_VolInfo.m_lUserCapacity,3,98,0x20|topAlight,
                                                                                   l_VolInfo.m_EmulationType,
                                                                                   l_VolInfo.m_nUSERLBA);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,99,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),100,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),100,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),101,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),102,0x10|topAlight);

                                                }
                                                break;
                                            default:
                                                break;

                                        }
                                    }
                                    else
                                    {
                                    m_DataCVS.getBaseEmulationType(m_TreeDG,m_TreePG,m_TreeVDEV);
                                        switch(l_VolInfo.m_VolumeStatus)
                                        {
                                            case 1:
                                                if(!(iSetFlg == 1))
                                                {
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    RJDataLDEV m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,16,0|topAlight,getTableIcon(21,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType,17,0x10|topAlight);
                                                    // Without flag 3, the size column prints
                                                    // m_lUserCylinder instead of going through
                                                    // m_lUserCapacity.
                                                    l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_VolInfo.m_lUserCylinder) + " Cyl ",18,0x20|topAlight);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,19,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),20,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),20,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),21,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),22,0x10|topAlight);
                                                }
                                                else
                                                {
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,17);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat("Free",48,1,33);
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat("-",49,17);
                                                    // This branch shows m_lVolmeSize in cylinders, where
                                                    // the flag-3 branch derives the free size from
                                                    // m_nLBA.
                                                    l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_VolInfo.m_lVolmeSize) + " Cyl ",50,33);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,51,17);
                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0x00,0),52,17);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",53,17);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",54,17);
                                                }

                                                break;
                                            case 2:
                                                if(!(iSetFlg == 1))
                                                {
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    RJDataLDEV m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,32,0|topAlight,getTableIcon(34,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType +" CVS",33,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_VolInfo.m_lUserCylinder)+" Cyl " ,34,0x20|topAlight);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,35,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),36,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),36,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),37,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),38,0x10|topAlight);
                                                }
                                                else
                                                {
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,17);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat("Free",48,1,33);
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat("-",49,17);
                                                    l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_VolInfo.m_lVolmeSize) + " Cyl ",50,33);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,51,16);
                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0x00,0),52,17);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",53,17);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",54,17);
                                                }
                                                break;
                                            case 3:
                                                {
                                                int VTotal = 0;
                                                boolean bSetFree = false;
                                                for(int s_Old=0;m_SetArray.size()>s_Old;s_Old++)
                                                {
                                                    l_CVSCreate =
                                                    (RJCVSCreateCVData)m_SetArray.get(s_Old);
                                                    if(l_CVSCreate.GetDGNumber() == l_DGInfo.m_iDiskGrpNum &&
                                                    l_CVSCreate.GetPGNumber() == l_PGInfo.m_iParityGrpNum &&
                                                    l_CVSCreate.GetVDEVNumber() == l_VDEVInfo.m_iVDEVNum)
                                                    {
                                                        l_SetCVList = l_CVSCreate.GetCreatCVList();
                                                        for(int s_HexVol=0;l_SetCVList.size()>s_HexVol;s_HexVol++)
                                                        {
                                                            RJCVSCreateCVInf l_CVF =(RJCVSCreateCVInf)l_SetCVList.get(s_HexVol);
                                                            if(s_dNo == l_CVF.getFreeIndex())
                                                            {
                                                                l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,17);
                                                                l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_CVF.GetCULDEV(), 32,1,34);
                                                                l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_CVF.m_szEType +" CVS",33,17);
                                                                l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_CVF.m_lSize) + " Cyl ",34,33);
                                                                l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,35,17);
                                                                l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0x80,0),36,17);
                                                                createTable(l_SetTbl,tm_SetHex-1);
                                                                l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",37,17);
                                                                l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",38,17);
                                                                // Unlike the flag-3 branch, VTotal adds m_AllSize
                                                                // undoubled here. It is later subtracted from
                                                                // getSlotSize(...) rather than from m_nLBA.
                                                                VTotal = (int)(VTotal + l_CVF.m_AllSize);
                                                                bSetFree = true;
                                                                tm_SetHex++;
                                                            }

                                                        }
                                                   }

                                                }
                                                int m_DGN = l_DGInfo.m_iDiskGrpNum;
                                                int m_PGN = l_PGInfo.m_iParityGrpNum;
                                                int m_VDEV= l_VDEVInfo.m_iVDEVNum;
                                                if(bSetFree == false)
                                                {
                                                        l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,16);
                                                        l_SetTbl[tm_SetHex-1][1] = new RJComCellDat("Free",48,0,33);
                                                        l_SetTbl[tm_SetHex-1][2] = new RJComCellDat("-",49,16);
                                                        long CTotal = getSlotSize(m_DGN,m_PGN,m_VDEV,l_VolInfo.m_nLBA);
                                                        // Free cylinders are (getSlotSize − VTotal) / 15,
                                                        // truncated. A slot size of 30000 with VTotal 4500
                                                        // gives 25500 / 15 = 1700 Cyl.
                                                        l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString((CTotal - (VTotal))/15L) + " Cyl ",50,32);
                                                        l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,51,16);
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0x00,0),52,16);
                                                        l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",53,16);
                                                        l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",54,16);
                                                        l_SetTbl[tm_SetHex-1][0].setInVisibleObject(l_VolInfo);
                                                }
                                                else
                                                {
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,17);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat("Free",48,1,33);
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat("-",49,17);
                                                    long CTotal = getSlotSize(m_DGN,m_PGN,m_VDEV,l_VolInfo.m_nLBA);
                                                    l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString((CTotal - (VTotal))/15L) + " Cyl ",50,33);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat("" ,51,17);
                                                    l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str((byte)0x00,0),52,17);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat("-",53,17);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat("-",54,17);
                                                    l_SetTbl[tm_SetHex-1][0].setInVisibleObject(l_VolInfo);
                                                }
                                                // Same position counter as in the flag-3 branch.
                                                // Both branches share s_dNo, which starts at 0 for
                                                // the selected VDEV.
                                                s_dNo++;
                                                }
                                                break;
                                            // Without flag 3 no LUSE lookup is made; each status-4
                                            // volume gets its own row with the plain emulation
                                            // type.
                                            case 4:
                                                {
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    RJDataLDEV  m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,64,0|topAlight,getTableIcon(22,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType,65,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_VolInfo.m_lUserCylinder)+" Cyl "  ,66,0x20|topAlight);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,67,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),68,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),68,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),69,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),70,0x10|topAlight);
                                                }
                                                break;
                                            case 5:
                                                {
                                                    RJDataLDEV  m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                     l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                     l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,80,0|topAlight,getTableIcon(20,m_LDEV));
                                                     l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType,81,0x10|topAlight);
                                                     l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_VolInfo.m_lUserCylinder) + " Cyl ",82,0x20|topAlight);
                                                     l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,83,16);
                                                     if(m_SetFlg==true && topAlight == 1)
                                                         l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),84,0x10|topAlight);
                                                     else
                                                         l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),84,0x10|topAlight);
                                                     l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),85,0x10|topAlight);
                                                     l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),86,0x10|topAlight);

                                                }
                                                break;
                                            case 6:
                                                {
                                                    RJDataLDEV  m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,96,0|topAlight,getTableIcon(31,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType +" CVS",97,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_VolInfo.m_lUserCylinder) +" Cyl ",98,0x20|topAlight);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,99,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),100,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),100,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),101,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),102,0x10|topAlight);

                                                }
                                                break;
                                            case 7:
                                                 {
                                                    RJDataLDEV  m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,96,0|topAlight,getTableIcon(39,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType,97,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_VolInfo.m_lUserCylinder) + " Cyl ",98,0x20|topAlight);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,99,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),100,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),100,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),101,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),102,0x10|topAlight);
                                                }
                                                break;
                                            case 8:
                                                {
                                                    RJDataLDEV  m_LDEV = m_DataCULDEV.getDataLDEV(l_VolInfo.m_iCU,l_VolInfo.m_iLDEV);
                                                    int topAlight =  getOrColor(l_VolInfo.m_CULDEVNum);
                                                    l_SetTbl[tm_SetHex-1][0] = new RJComCellDat(Integer.toString(tm_SetHex),0,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][1] = new RJComCellDat(l_VolInfo.m_CULDEVNum,96,0|topAlight,getTableIcon(39,m_LDEV));
                                                    l_SetTbl[tm_SetHex-1][2] = new RJComCellDat(l_VolInfo.m_EmulationType +" CVS",97,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][3] = new RJComCellDat(Long.toString(l_VolInfo.m_lUserCylinder) + " Cyl ",98,0x20|topAlight);
                                                    l_SetTbl[tm_SetHex-1][4] = new RJComCellDat(l_VolInfo.m_Paths,99,0x10|topAlight);
                                                    if(m_SetFlg==true && topAlight == 1)
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),0),100,0x10|topAlight);
                                                    else
                                                        l_SetTbl[tm_SetHex-1][5] = new RJComCellDat(GuardAttr_Str(m_LDEV.getLDEVGuardInf(),m_LDEV.getVolumeInfo()),100,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][6] = new RJComCellDat(StatusManager.getLdevStatus(m_TreeDG,m_TreePG,m_TreeVDEV,l_VolInfo.m_iCU,l_VolInfo.m_iLDEV),101,0x10|topAlight);
                                                    l_SetTbl[tm_SetHex-1][7] = new RJComCellDat(getAttributeStr(m_LDEV),102,0x10|topAlight);

                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    l_RowCnt++;
                                    // Each volume pushes its last written row to createTable.
                                    // After a LUSE member that is the previous row, which is sent
                                    // again.
                                    createTable(l_SetTbl,tm_SetHex-1);
                                }
                                // The break leaves only the VDEV loop. The remaining parity groups
                                // of this disk group are still compared, so the same name in a
                                // later parity group is drawn again over this table. Setting
                                // iLoopEnd to 0 is what stops the disk group loop.
                                iLoopEnd = 0;
                                break;
                            }
                        }
                    }
            }
        }
    }
    
}
