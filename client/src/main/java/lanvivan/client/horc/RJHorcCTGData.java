/*
 * Supports the consistency group screens by mapping combo box and text values to numeric codes and
 * numeric codes back to guide strings. All strings come from the RJRmcpGuide taken from rmcpData.
 * get1CTGDataFromDC fetches one group's detail by polling the data control. getVolCntFromBMP turns
 * that detail's pair bitmap into volume numbers, where each number is CU times 256 plus LDEV.
 * setTblData fills a JTable in one of three layouts, chosen by the first column title. For each
 * volume, path lookups take the first path as its top path.
 */
package lanvivan.client.horc;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.JTableHeader;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataPath;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.data.RJDataRmcp1CTG;
import lanvivan.client.data.RJDataRmcp1CTGDetail;
import lanvivan.client.data.RJDataRmcpAllCTG;
import lanvivan.client.data.RJDataRmcpRCUin1CTG;

public class RJHorcCTGData implements RJRmcpMacro {


    /**
     * Supplies every guidance string that the combo selections are compared against and that the
     * decoders return.
     */
    RJRmcpGuide RJHorcGuide;

    RJRmcpDataControl rmcpData;

    /**
     * Trace key used as a prefix on console output.
     */
    String sTRCKey;

    // one header listener, so a table refilled by setTblData keeps only one
    MouseAdapter tblHdListener = new MouseAdapter() {
        public void mouseClicked(MouseEvent e) {
            tbl_mouseClicked(e);
        }
    };


    public RJHorcCTGData(RJRmcpDataControl rmcpData) {
        RJHorcGuide = rmcpData.getRmcpGuide();

        this.rmcpData = rmcpData;

        sTRCKey = RJHorcGuide.getTRCKey();

    }

    /**
     * Returns 0 when the serial channel text is selected and 8 for any other selection. 8 is the
     * same value getChannelTypeMaskBit returns. A null selection throws NullPointerException.
     */
    public int getChannelType(JComboBox jCBChannelTp) {
        int nfcsi = 0;
        if (!jCBChannelTp.getSelectedItem().equals(
            RJHorcGuide.Channel_Serial.getGuidance())) {
            nfcsi = 8;
        }

        return nfcsi;
    }

    public int getChannelTypeMaskBit() {
        return 8;
    }


    /**
     * Returns 5 when no combo box is given. Otherwise it returns 0 for system, 1 for local and 2
     * for any other text, which are the codes getTimerType maps back to display strings.
     */
    public int getTimerKind(JComboBox jCBTimerKind) {
        int ntimerk = 0;
        if (null == jCBTimerKind) {
            return (5);
        }
        if (jCBTimerKind.getSelectedItem().equals(
            RJHorcGuide.TimerType_System.getGuidance())) {
            ntimerk = 0;
        } else if (jCBTimerKind.getSelectedItem().equals(
            RJHorcGuide.TimerType_Local.getGuidance())) {
            ntimerk = 1;
        } else {
            ntimerk = 2;
        }
        return ntimerk;
    }

    /**
     * Returns 0 for the "none" text, otherwise the selected text parsed as an int, so "30" gives
     * 30. Unlike getStrToInt, a non-numeric item throws NumberFormatException here.
     */
    public int getWatchTime(JComboBox jCBTimerType) {
        int ntimearg = 0;
        if (!jCBTimerType.getSelectedItem().equals(
            RJHorcGuide.GuidstrNone.getGuidance())) {
            ntimearg = Integer.parseInt((String) jCBTimerType.
                                        getSelectedItem());
        }
        return ntimearg;
    }

    /**
     * Returns 0 when "none" is selected. Otherwise it returns 1 if arg1 is 0 and 2 for any other
     * arg1, whatever the selected value is.
     */
    public int getWatchTime(int arg1, JComboBox jCBTimerType) {
        int ntimearg = 0;
        if (arg1 == 0) {

            if (!jCBTimerType.getSelectedItem().equals(RJHorcGuide.
                GuidstrNone.getGuidance())) {
                ntimearg = 1;
            }
        } else {
            if (!jCBTimerType.getSelectedItem().equals(RJHorcGuide.
                GuidstrNone.getGuidance())) {
                ntimearg = 2;
            }
        }
        return ntimearg;
    }

    /**
     * Any exception, including an empty or non-numeric text, yields 0, so a failed parse cannot be
     * told apart from an entered "0".
     */
    public int getStrToInt(JTextField jtxt) {
        int nVal = 0;
        try{
            nVal = Integer.parseInt(jtxt.getText());
        }
        catch(Exception e){
            nVal = 0;
        }
        return nVal;
    }

    /**
     * Any exception, including a non-String item or a null selection, gives 0.
     */
    public int getStrToInt(JComboBox jcombo) {
        int nVal = 0;
        try{
           nVal = Integer.parseInt((String) jcombo.getSelectedItem());
        }
        catch(Exception e){
            nVal = 0;
        }
        return nVal;
    }

    /**
     * Code 1 maps to RCU, 2 to MCU and 3 to MR; every other value maps to the "not used" text.
     */
    public String getCUKind(int cuType) {
        String strKind = "";
        switch (cuType) {
        case 1:
            strKind = RJHorcGuide.CU_RCU.getGuidance();
            break;
        case 2:
            strKind = RJHorcGuide.CU_MCU.getGuidance();
            break;
        case (0x03):
            strKind = RJHorcGuide.CtgDataMR.getGuidance();
            break;
        default:
            strKind = RJHorcGuide.GuidstrNotUsed.getGuidance();
            break;
        }
        return strKind;
    }

    /**
     * Only 1 maps to fibre; every other value, 0 included, maps to serial.
     */
    public String getChaType(int channelType) {
        return (channelType == 1) ? RJHorcGuide.Channel_Fibre.getGuidance() : RJHorcGuide
                .Channel_Serial.getGuidance();
    }

    public String getSeqCheck(int seqCheck) {
        return (1 == seqCheck) ? RJHorcGuide.cmdYes.getGuidance() : RJHorcGuide.cmdNo.getGuidance();
    }

    /**
     * Returns the CT text only when its validity is 1. Otherwise it returns an empty string and
     * greys out the given label as a side effect.
     */
    public String getCTG(RJDataRmcp1CTGDetail rmcpCTGDet, JLabel jLCLPR) {
        String strClpr = "";
        if (1 == rmcpCTGDet.getCTValidity()) {
            strClpr = rmcpCTGDet.getCT();

        } else {
            jLCLPR.setEnabled(false);
        }
        return strClpr;
    }

    /**
     * Codes 0, 1 and 2 map to system, local and none; any other value maps to the CtgDataxxx
     * placeholder.
     */
    public String getTimerType(int typecnt) {
        String stime = "";
        switch (typecnt) {
        case 0:
            stime = RJHorcGuide.CtgDataSystem.getGuidance();
            break;
        case 1:
            stime = RJHorcGuide.CtgDataLocal.getGuidance();
            break;
        case 2:
            stime = RJHorcGuide.GuidstrNone.getGuidance();
            break;
        default:
            stime = RJHorcGuide.CtgDataxxx.getGuidance();
            break;
        }
        return stime;
    }


    /**
     * These overloads hide the components with setVisible(false) rather than greying them out.
     */
    public void Disable(JTextField jtxt, JLabel jlabl) {
        jtxt.setVisible(false);
        jlabl.setVisible(false);
    }

    public void Disable(JLabel jlabl) {
        jlabl.setVisible(false);
    }

    public void Disable(JPanel jpanel) {
        jpanel.setVisible(false);
    }


    /**
     * Waits until the control is idle, requests detail i, then polls EndData every 100 ms with no
     * time limit; an interrupt only prints a stack trace. It returns null when the first end
     * status entry, cast to Integer, is non-zero.
     */
    public RJDataRmcp1CTGDetail get1CTGDataFromDC(RJDataControl dc,
                                                int i) throws Exception {

        RJDataControlDoing dcd = dc.getControlDoing();

        RJDataRmcp1CTGDetail rmcp1CTGData;

        System.out.println(sTRCKey + ", get1CTGDataFromDC, waitCtl.");
        waitCtl(dcd);
        dc.getRmcp1CTGDetail(i);
        while (! dc.EndData ) {
            try {
                Thread.sleep(100);
            } catch (Exception e) {
                e.printStackTrace(); }
        }
        System.out.println(sTRCKey + ", get1CTGDataFromDC, getEndData.");
        ArrayList al = dc.getEndStatus();
        if ( ((Integer)al.get(0)).intValue() != 0 ) {
            System.out.println(sTRCKey + ", getRmcp1CTGDetail Faild.");
            return null;
        }
        rmcp1CTGData = dc.getRmcp1CTGDetailData();

        return rmcp1CTGData;
    }


    /**
     * The layout follows strTitArr[0]: the S/N title gives S/N and SSID rows, the port title gives
     * port, group and LUN rows, and the CU title gives CU and LDEV rows. If none matches, the
     * table is left unchanged. CellName is iColmn by icls, so iColmn must cover every row written
     * and icls must be at least 2, or 3 for the port layout. Rows past the last one filled stay
     * null.
     */
    public void setTblData(RJDataControl dc,
                            JTable Tbl,
                            RJDataRmcp1CTGDetail rmcp1CTGData,
                            int[] PairData,
                            int iColmn,
                            int icls,
                            int iLdevAllCnt,
                            String strTitArr[]
        ) {
        RJHorcGetRcuOption frmData = new RJHorcGetRcuOption(rmcpData);
        JTableHeader TblHd;
        RJComTblCRenderer rend = new RJComTblCRenderer();
        RJComEETableModel modelA = new RJComEETableModel();
        TblHd = null;
        RJRCCellDatExt fontdat[][] = new RJRCCellDatExt[iColmn][icls];
        String[][] CellName = new String[iColmn][icls];
        int hi = 0;
        System.out.println("Start setTblData()");
        if (true == strTitArr[0].equals(RJHorcGuide.GuidstrSN.getGuidance()) ) {
            System.out.println("setTblData: S/N SSID");
            ArrayList al1CTG = rmcp1CTGData.getRmcpRCUin1CTGList();
            if (al1CTG.size() ==0 | al1CTG == null) System.out.println("setTblData: No Class or Size:" + al1CTG.size()+ ":" + al1CTG);


            // Reads iColmn entries, so the RCU list must hold at least that many. An entry with no
            // S/N gets the CtgDataxxx placeholder in both cells.
            for (int i = 0; i < iColmn; i++){
                RJDataRmcpRCUin1CTG rmcp1CTGData1 = (RJDataRmcpRCUin1CTG) al1CTG.get(i);
                if (null == rmcp1CTGData1.getSN()){

                    CellName[i][ 0] = RJHorcGuide.CtgDataxxx.getGuidance();

                    CellName[i][ 1] = RJHorcGuide.CtgDataxxx.getGuidance();
                } else {



                    CellName[i]  [0] = rmcp1CTGData1.getSN();

                    // With API kind 2 and a non-zero CUFree value, the second cell is "*" plus
                    // RJComUty.itoh of the RCU ID to 2 places, or the CUFreeAuto text when the RCU
                    // ID is 0. In all other cases it is the SSID through itoh to 4 places.
                    if ( 2 == RJHorcGuide.getApiKind() ) {
                        if (rmcp1CTGData1.getCUFree() != 0){
                            if (rmcp1CTGData1.getRCUID() != 0){
                                CellName[i]  [1] =
                                    "*" + RJComUty.itoh(rmcp1CTGData1.getRCUID(),2);
                            } else {
                                CellName[i]  [1] = RJHorcGuide.CUFreeAuto.getGuidance();
                            }

                        } else {
                            CellName[i] [1] =
                                RJComUty.itoh(rmcp1CTGData1.getSSID(), 4);
                        }
                    }
                    else{
                        CellName[i]  [1] =
                            RJComUty.itoh(rmcp1CTGData1.getSSID(), 4);
                    }

                }
            }
            TblHd = frmData.initTable(CellName, strTitArr, Tbl, modelA, rend, fontdat);
        }
        else if (true == strTitArr[0].equals(RJHorcGuide.GuidcolmPort.getGuidance()) ) {


            RJDataLUNS lunSecData = rmcpData.getDataControl().getLUNSecData();


            int[] pathtop = null;

            // Each volume number is split into CU and LDEV; for example, 300 gives CU 1 (300 /
            // 256) and LDEV 44 (300 % 256). A row holds the port name, the group with its host
            // group name in parentheses, and the LUN followed by "(CU:LDEV" plus the external sign
            // and ")". The hi counter advances only for written rows, so rows stay packed.
            for (int index = 0; index < iLdevAllCnt; index++) {
                pathtop = getTopPathFromVol(dc, GetCuId(PairData[index]), GetLdevId(PairData[index]));

                // volumes without a top path are left out of the table
                if (-1 != pathtop[0]) {
                    CellName[hi][ 0] = rmcpData.getPortNamefromInternalPortID(pathtop[0]);
                    CellName[hi][ 1] = RJComUty.itoh(pathtop[1], 2);
                    CellName[hi][ 1] = appendNickName(CellName[hi][ 1], lunSecData, pathtop[0], pathtop[1]);
                    CellName[hi][ 2] = RJComUty.itoh(pathtop[2], 3);
                    CellName[hi][ 2] += "(";
                    CellName[hi][ 2] += RJComUty.itoh(GetCuId(PairData[index]), 2);
                    CellName[hi][ 2] += ":";
                    CellName[hi][ 2] += RJComUty.itoh(GetLdevId(PairData[index]), 2);
                    CellName[hi][ 2] += rmcpData.getExternalSign(GetCuId(PairData[index]), GetLdevId(PairData[index]));
                    CellName[hi][ 2] += ")";
                    hi++;
                }
            }

            // Auto-resize is switched off so that the fixed widths of 55, 120 and 90 are kept.
            int[] colWidth = new int[3];
            colWidth[0] = 55;
            colWidth[1] = 120;
            colWidth[2] = 90;
            int[] colOpt = new int[3];
            colOpt[0] = 16;
            colOpt[1] = 0;
            colOpt[2] = 16;
            Tbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            TblHd = frmData.initTable(CellName, strTitArr, Tbl, modelA, rend, fontdat, colWidth, colOpt);
        }
        else if (true == strTitArr[0].equals(RJHorcGuide.GuidcolmCU.getGuidance()) ) {
            System.out.println("setTblData: CU Device");
            // Every volume gets a row here, with no path lookup, so the row count equals
            // iLdevAllCnt.
            for (int index = 0; index < iLdevAllCnt; index++) {
                CellName[hi][ 0] = RJComUty.itoh(GetCuId(PairData[index]), 2);
                CellName[hi][ 1] = RJComUty.itoh(GetLdevId(PairData[index]), 2)
                                   + rmcpData.getExternalSign(GetCuId(PairData[index]), GetLdevId(PairData[index]));
                hi++;
            }
            TblHd = frmData.initTable(CellName, strTitArr, Tbl, modelA, rend, fontdat);
        }

        if (TblHd != null) {
            TblHd.removeMouseListener(tblHdListener);
            TblHd.addMouseListener(tblHdListener);
        } else {
            System.out.println(sTRCKey + ", setTblData(), TblHd = null.");
        }
        System.out.println("End setTblData()");
    }

    void tbl_mouseClicked(MouseEvent e) {
    }

    /**
     * PairData must have room for one entry per set bit, which is up to 32 times the bitmap
     * length. Returns the number of entries written.
     */
    public int getVolCntFromBMP(RJDataRmcp1CTGDetail rmcp1CTGData, int[] PairData) {
        int iPDat = rmcp1CTGData.getPairDevBMP().length;
        int[] iPair = rmcp1CTGData.getPairDevBMP();
        int dat = 1;
        int iWorkDat = 0;
        int iLdevAllCnt = 0;
        int nPathCnt = 0;
        dat = Integer.MIN_VALUE;
        int nSplitBMP = 32;
        System.out.println("Start getVolCntFromBMP()");
        int itmp = 0;

        // each set bit (MSB first) marks one paired volume number
        for (int i = 0; i < iPDat; i++) {
            // The mask starts at the top bit and moves down with an unsigned shift; a signed shift
            // would copy the sign bit and widen the mask. Bit j of word i gives volume i * 32 + j,
            // so a word 0 of 0x40000000 yields volume 1 and the top bit of word 1 yields 32.
            dat = Integer.MIN_VALUE;
            for (int j = 0; j < nSplitBMP; j++) {
                itmp = iPair[i] & dat;
                if (dat == itmp) {
                    iLdevAllCnt++;
                    nPathCnt = i * nSplitBMP + j;
                    PairData[iWorkDat] = nPathCnt;
                    iWorkDat++;
                }
                dat = dat >>> 1;
            }
        }

        System.out.println("iLdevAllCnt:" + iLdevAllCnt);
        System.out.println("End getVolCntFromBMP()");
        return iLdevAllCnt;
    }



    /**
     * Returns null when there is no port path data or no path list. It returns an empty list
     * unchanged, and getTopPathFromVol treats both cases the same.
     */
    public ArrayList getPathFromVol(RJDataControl dc, int ncuno, int ldev) {
        ArrayList al = new ArrayList();
        RJDataPath pathData = dc.getPortPathData();
        if (null == pathData) {
            System.out.println("CU#:" + ncuno + ",Ldev#:" + ldev);
            System.out.println("getPathFromVol():pathData  null");
            return null;
        } else {
            al = pathData.getChangePath(ncuno, ldev);

            if (null == al) {
                System.out.println("CU#:" + ncuno + ",Ldev#:" + ldev);
                System.out.println("pathData.getChangePath():ArrayList  null");
                return null;
            }
            if (0 == al.size()) {
                System.out.println("CU#:" + ncuno + ",Ldev#:" + ldev);
                System.out.println(
                    "pathData.getChangePath():ArrayList  size : 0");
                return al;
            }
        }
        return al;
    }

    /**
     * Returns port, group and LUN taken from the first path. All three stay -1 when there is no
     * path. A port outside 0 to 255 becomes -1 while group and LUN are still filled in, so callers
     * test only element 0.
     */
    public int[] getTopPathFromVol(RJDataControl dc, int ncuno, int ldev) {

        int[] itmp = new int[3];
        itmp[0] = -1;
        itmp[1] = -1;
        itmp[2] = -1;

        ArrayList al = getPathFromVol(dc, ncuno, ldev);
        if (null == al) {
            return itmp;
        } else if (0 == al.size()) {
            return itmp;
        }

        itmp[0] = ((RJDataPathInf) al.get(0)).getPortID();
        if (-1 < itmp[0] && 256 > itmp[0]) {
        } else {
            itmp[0] = -1;
        }


        itmp[1] = ((RJDataPathInf) al.get(0)).getGroupID();
        itmp[2] = ((RJDataPathInf) al.get(0)).getLUN();

        return itmp;
    }



    /**
     * GetCuId and GetLdevId undo the CU times 256 plus LDEV numbering: 300 gives CU 1 and LDEV 44.
     */
    public int GetCuId(int LdevID) {
        return LdevID / 256;
    }

    public int GetLdevId(int LdevID) {
        return LdevID % 256;
    }


    /**
     * Busy-waits in 5 ms steps with no time limit and ignores interrupts.
     */
    public void waitCtl(RJDataControlDoing dcd) {
        while(dcd.getDoing()) {
            try {
                Thread.sleep(5);
            } catch (Exception e) {}
        }
        return;
    }

    /**
     * Counts the first iLdevAllCnt volumes whose top port is -1, which are the ones the port
     * layout of setTblData leaves out.
     */
    public int getNotTopLdevCnt(RJDataControl dc, RJDataRmcp1CTGDetail rmcp1CTGData, int[] PairData, int iLdevAllCnt) {
        int ti = 0;
        int[] pathtop = null;
        for (int index = 0; index < iLdevAllCnt; index++) {
            pathtop = getTopPathFromVol(dc, GetCuId(PairData[index]), GetLdevId(PairData[index]));
            if (-1 == pathtop[0]) {
                ti++;
            }
        }
        return ti;
    }

    /**
     * Returns str unchanged when no host group name is found, otherwise str followed by the name
     * in parentheses, as in "0A(name)".
     */
    public String appendNickName(String str, RJDataLUNS rjdl, int nPort, int nGid){

        String portGrpName = rmcpData.getHostGroupName(nPort, nGid, 32, true);

        if(portGrpName == null) {
            System.out.println(sTRCKey + " hostGrpName = null!!"+" Port = "+nPort+", GID = "+ nGid);
            return str;
        }
        return str + "(" + portGrpName + ")";
    }


	/**
	 * nVolIndex is used as an index into the full consistency group list, and an out-of-range
	 * index throws. The result is an empty string when there is no data, no list or the entry does
	 * not exist. Otherwise it is the CLPR number via RJComUty.itoa to 2 places, a colon and its
	 * name, or the three-asterisk text when the CLPR is not valid.
	 */
	public String getClprFromVolume(int nVolIndex) {
		String strCLName = "";
	    RJDataRmcpAllCTG rallData = rmcpData.getDataControl().getRmcpAllCTGData();
	    if ( null == rallData ){
	        return strCLName;
	    }
        ArrayList al = rallData .getCTGInfList();
	    if ( null == al  ){
	        return strCLName;
	    }

	    RJDataRmcp1CTG rmcpCTGData = (RJDataRmcp1CTG) al.get(nVolIndex);
	    if ( 0 == rmcpCTGData.getExist() ){
	        return strCLName;
	    }

	    if ( rmcpCTGData.isCLPRValid() ) {
	    	strCLName = RJComUty.itoa(rmcpCTGData.getCLPR(), 2) + ":"
	    	            + rmcpData.getClprNameOfCLPR(rmcpCTGData.getCLPR());
        }
        else{
        	strCLName = RJHorcGuide.Get3Asterisk.getGuidance();
        }

    	return strCLName;
	}

}
