package lanvivan.client.cv;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDMTreeNode;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.com.restoreview.DefaultScrollPaneViewRestorer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.com.restoreview.RestoreViewException;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.PRMClass;

public class RJCVSPanel extends RJComPanel
    implements RJCVSMacro {

    RJComWaitingDialog waitDialog = null;

    // 選択デバイスの名前
    private String m_SelNodeName = new String();
    // 選択した VDEV に含まれる LDEV数

    private int m_LDEVinVDEV;

    private boolean m_CvsEdtFlg;

    // セットダイアログ
    RJCVSInstallCVSub m_CVSInstallCVSub = null;
    RJCVSInstallCVSub2LDEV m_CVSInstallCVSub2LDEV = null;
    RJCVSInstallCVSub3SSID m_CVSInstallCVSub3SSID = null;
    RJCVSInstallCVSub4Result m_CVSInstallCVSub4Result = null;

    // 親フレーム
    Frame m_topclass = null;
    // 構成の保存・復元用ツリー
    RJComDnDTree m_Tree = new RJComDnDTree();
    DefaultTreeViewRestorer m_restorerTree = new DefaultTreeViewRestorer();
    DefaultScrollPaneViewRestorer m_restorerScrollPane_Tree = new DefaultScrollPaneViewRestorer();
    // 構成の保存・復元用テーブル
    DefaultTableViewRestorer m_restorerTable = new DefaultTableViewRestorer();
    DefaultScrollPaneViewRestorer m_restorerScrollPane_List = new DefaultScrollPaneViewRestorer();
    // CVデータ
    RJDataCVS m_DataCVS;
    RJCVSCreateCVData m_CVSCreateCVData;
    RJCVSInstallCVCtrl m_CVSInstallCVCtrl;

    /**
     * Holds the committed CV requests that have not yet been applied.
     */
    ArrayList m_SetArray = new ArrayList();
    int m_BakEmu;

    JScrollPane jCVSTblScrollPane = new JScrollPane();
    JScrollPane jCVSTreeScrollPane = new JScrollPane();
    JTable table = new JTable();

    JProgressBar m_Progress = new JProgressBar();
    JLabel m_jProgString = new JLabel();

    RJDataCULDEV m_DataCULDEV;
    // LUSE/PG情報を表示する時に使う
    int m_LUSEDspType = 0;
    RJDataLDEV m_LUSEDspDataLDEV = null;
    RJCVSCreateCVInf m_LUSEDspCVSCreateCVInf = null;
    RJCVSInitCV m_LUSEDspCVSInitCV;
    ArrayList m_FreeVolumeList = new ArrayList();
    RJDataLPRControler m_DataLPRControler;
    PRMClass m_PRMClass;
    int m_GLPRNo = 0;
    int m_VVOL_Count = 0;

    // 選択行のLUSE情報を表示できるか判定し、表示対象を設定する
    // true: 表示可　false: 表示不可
    private boolean chkLDEVListDisplay(JTable table) {
        boolean rc = false;
        int rowcnt = 0;
        // 一覧テーブルの選択行
        int[] selrow_lst = table.getSelectedRows();

        // シングル選択（1行しか選択されていない）のみ処理
        if (selrow_lst.length != 1) {
            return rc;
        }

        // OPEN-Vだけにする
        rowcnt = selrow_lst[0];

        // 行列名を取得
        RJComCellDat cd = null;
        cd = (RJComCellDat) table.getValueAt(rowcnt, 2); // Emulation
        String emutype = (String) cd.getUserObject();
        // This is a substring match, so any emulation text containing OPEN-V passes.
        int emutypelen = emutype.indexOf("OPEN-V");
        if (emutypelen == -1) {
            return rc;
        }

        cd = (RJComCellDat) table.getValueAt(rowcnt, 1); // CU:LDEV
        // 選択した行のCULDEVを得る
        String cu_ldev = (String) cd.getUserObject();
        int curlen = cu_ldev.length();

        int nn = cu_ldev.indexOf(":");
        int cu = Integer.parseInt(cu_ldev.substring(0, nn), 16);
        // The cell must hold "CU:LDEV" in hex, with at least two digits after the colon, and only
        // those two are read. For example, "1A:2F" gives cu 26 and ldev 47.
        int ldev = Integer.parseInt(cu_ldev.substring(nn + 1, nn + 3), 16);

        // 上記CULDEVでLDEVリストからデータを得る
        RJDataLDEV ldevdata = m_DataCULDEV.getDataLDEV(cu, ldev);
        boolean dsp_flg = false;
        int dsp_type = 0;
        RJCVSCreateCVInf CVSCreateCVInf = null;
        // 該当LDEVがあった
        if (ldevdata != null) {
            // An LDEV without LUSE members goes to the dialog path with type 0. That matches no
            // case, so the method returns false. An LDEV with members becomes the type 1 target
            // and returns true.
            if (ldevdata.getLUSEList().size() == 0) {
                dsp_flg = true;
            }
            else {
                m_LUSEDspDataLDEV = ldevdata;
                m_LUSEDspType = 1;
            }
            // CV削除した場合などはLDEVデータを持たない
        }
        else {
            ArrayList data = m_CVSCreateCVData.GetCreateDataList();
            if (data.size() != 0) {
                // Only the CVS flag of the first pending request decides whether the search below
                // runs. An empty list or flag 0 accepts the row.
                dsp_type = ( (RJCVSCreateCVData) data.get(0)).GetCVSFlg();
                if (dsp_type != 0) {
                    dsp_flg = true;
                }
            }
        }

        // ダイアログ表示する場合
        if (dsp_flg) {
            switch (dsp_type) {
                case 2:

                    for (int i = 0; m_CVSCreateCVData.GetCreateDataList().size() > i; i++) {
                        RJCVSCreateCVData data = (RJCVSCreateCVData)
                            m_CVSCreateCVData.GetCreateDataList().get(i);
                        int nCreatCVList = data.GetCreatCVList().size();
                        for (int j = 0; j < nCreatCVList; j++) {
                            CVSCreateCVInf = (RJCVSCreateCVInf)
                                ( (RJCVSCreateCVData) data).GetCreatCVList().get(j);
                            if (CVSCreateCVInf.m_szEType.equals("OPEN-V")) {
                                if (CVSCreateCVInf.m_LUSEList.size() > 0) {
                                    if (CVSCreateCVInf.m_iCU == cu &&
                                        CVSCreateCVInf.m_iLDEV == ldev) {
                                        m_LUSEDspCVSCreateCVInf = CVSCreateCVInf;
                                        rc = true;
                                        m_LUSEDspType = 2;
                                        // This break leaves only the inner loop. The outer loop
                                        // keeps scanning, so a later request with the same CU:LDEV
                                        // replaces the target.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 3:

                    for (int i = 0; m_CVSCreateCVData.GetCreateDataList().size() > i; i++) {
                        RJCVSCreateCVData data = (RJCVSCreateCVData)
                            m_CVSCreateCVData.GetCreateDataList().get(i);
                        int nVolInit = data.GetVolInit().size();
                        for (int j = 0; j < nVolInit; j++) {
                            RJCVSInitCV cvsinit = (RJCVSInitCV) data.GetVolInit().get(j);
                            if (cvsinit.m_szEType.equals("OPEN-V")) {
                                if (cvsinit.m_LUSEList.size() > 0) {
                                    if (cvsinit.m_iCU == cu &&
                                        cvsinit.m_iLDEV == ldev) {
                                        m_LUSEDspCVSInitCV = cvsinit;
                                        rc = true;
                                        m_LUSEDspType = 3;
                                        // As in case 2, only the inner loop is left, and a later
                                        // match wins.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
            }

        } // END ダイアログ有り
        else {
            // Reached for type 1 and when no pending request applies. In the second case
            // m_LUSEDspType keeps the value from an earlier call.
            rc = true;
        }

        return rc;
    }

    // ボリュームがLDEVリストまたはそのLUSE構成に含まれるか判定
    private boolean chkPGInLUSE(ArrayList data, RJCVSVolumeInfo vol_info) {
        boolean fndPGfg = false;

        // Returns true when the volume is an LDEV in the list or a member of its LUSE list. An
        // empty list gives false.
        for (int i = 0; !fndPGfg && i < data.size(); i++) {
            RJDataLDEV ldev = (RJDataLDEV) data.get(i);
            // CULDEVが同じか
            if (ldev.getCU() != vol_info.m_iCU ||
                ldev.getLDEV() != vol_info.m_iLDEV) {
                // LUSE構成LDEVを検索
                for (int j = 0; j < ldev.getLUSEList().size(); j++) {
                    RJDataLDEV lusedev = (RJDataLDEV) ldev.getLUSEList().get(j);
                    // LDEVと比較
                    if (lusedev.getCU() == vol_info.m_iCU &&
                        lusedev.getLDEV() == vol_info.m_iLDEV) {
                        fndPGfg = true;
                        break;
                    }
                }
            }
            else {
                fndPGfg = true;
                break;
            }
        }

        return fndPGfg;
    }

    private void panelRefresh_Timer() {
        waitCtl();

        m_DataControl.RefreshStart();
        // 全リフレッシュ
        RJCVSMngCtl rj_ctl = new RJCVSMngCtl(this, m_DataControl);
        rj_ctl.start();

    }

    public void panelRefresh_End(int mid, int oid) {
        // This is null when no wait dialog was opened.
        if (waitDialog != null) {
            waitDialog.dispose();
        }
        RJDataMsg msg = getMsg(mid, oid);
        Object[] object = {
            "OK"};
        if (msg.getErrorLevel() == 0) {
            // Success drops all pending requests. m_SetArray is cleared and handed to a fresh
            // RJCVSCreateCVData.
            m_CVSCreateCVData = new RJCVSCreateCVData();
            m_SetArray.clear();
            m_CVSCreateCVData.SetCreateDataList(m_SetArray);

            // プログレスバー クリア
            m_jProgString.setText("");
            m_jProgString.setVisible( false);
            m_Progress.setVisible( true);
            DspProgress(0);
            clearCVSEdtFlg();
            showPanel2(true);
        }
        else {
            RJComDialog.show(this, msg, 0,
                             object,
                             object[0]);
            // Level 4 is only shown. Any other non-zero level also resets the progress display,
            // ends the request and locks the panel.
            if (msg.getErrorLevel() != 0 &&
                msg.getErrorLevel() != 4) {
                DspProgress(0);
                m_jProgString.setText("");
                m_jProgString.setVisible( false);
                m_Progress.setVisible( true);
                endRequest(msg.getErrorLevel());
                LockPanel(true);
            }
        }

    }

    // 一覧テーブルのヘッダ幅をテーブル幅に合わせる
    private void tblHeadValueChanged() {
        JTableHeader tableHeader = table.getTableHeader();
        Dimension d0 = table.getSize();
        Dimension d1 = tableHeader.getPreferredSize();
        // テーブル幅が0より大きい場合だけ、変更する
        if (d0.width > 0) {
            d1.width = d0.width;
            tableHeader.setPreferredSize(d1);
        }
    }

    public static String GuardAttr_Str(byte attr, int flag) {
        String title = "";
        String access = "";

        // A flag of 1 or 2 adds a prefix. Any other value leaves the title empty.
        if (flag == 1) {
            title = RJCVSGuidance.VMA.getGuidance() + ":";
        }
        else if (flag == 2) {
            title = RJCVSGuidance.VMA.getGuidance() +
                RJCVSGuidance.EXTENT.getGuidance() + ":";
        }

        // Only bits 7, 6, 1 and 0 are kept. For example, 0x85 masks to 0x81 and shows as protect.
        // The values compare as signed bytes, so the labels are cast to byte.
        switch ( (byte) (attr & (byte) 0xc3)) {
            case (byte) 0x80:
                access = RJCVSGuidance.READ_WRITE.getGuidance();
                break;
            case (byte) 0x81:
                access = RJCVSGuidance.PROTECT.getGuidance();
                break;
            case (byte) 0x82:
                access = RJCVSGuidance.READ_ONLY.getGuidance();
                break;
            case (byte) 0xC0:
                access = RJCVSGuidance.S_READ_WRITE.getGuidance();
                break;
            case (byte) 0xC1:
                access = RJCVSGuidance.S_PROTECT.getGuidance();
                break;
            case (byte) 0xC2:
                access = RJCVSGuidance.S_READ_ONLY.getGuidance();
                break;
            default:
                access = "-";
                break;
        }
        return title.concat(access);
    }

    private void panel_set() {
        try {
            m_restorerTree.saveViewComponent(m_Tree);
            m_restorerScrollPane_Tree.saveViewComponent(jCVSTreeScrollPane);
            m_restorerTable.saveViewComponent(table);
            m_restorerScrollPane_List.saveViewComponent(jCVSTblScrollPane);

        }
        catch (UnsupportedComponentException un) {
            //不正なコンポーネントがreferenceComponentsに追加されない限り、
            //発生しない。
        }
    }

    private void panel_get() {
        //一回目以外はLDEVID登録＋リフレッシュが済むまで
        //ツリーのリストアを行わないようにする
        if (RJComUty.getChgGLPRFlg()) {
            return;
        }
        try {
            m_restorerTree.setRestoreMode(17);
            m_restorerTree.restoreViewComponent(m_Tree);
            m_restorerScrollPane_Tree.setRestoreMode(768);
            m_restorerScrollPane_Tree.restoreViewComponent(jCVSTreeScrollPane);
        }
        catch (RestoreViewException re) {
            re.printStackTrace(System.err);
        }

        // This is kept apart from the tree restore, so a failure there does not skip the table
        // restore.
        try {
            m_restorerTable.setRestoreMode(1);
            m_restorerTable.restoreViewComponent(table);
            m_restorerScrollPane_List.setRestoreMode(768);
            m_restorerScrollPane_List.restoreViewComponent(jCVSTblScrollPane);
        }
        catch (RestoreViewException re) {
            re.printStackTrace(System.err);
        }

    }

    private void InstallCVControl() {
        int posid = 2;

        // フレームメインを不活性にする
        m_topclass.setEnabled(false);

        m_CVSCreateCVData.setDataLPRControler(m_DataLPRControler);
        m_CVSCreateCVData.setPRMClass(m_PRMClass);

        // 使用可能なLDEV ID数を確認
        CheckLDEVIDCount(m_CVSCreateCVData.GetBaseEmuType());

        m_CVSCreateCVData.setOPENVType(1);

        if (m_CVSCreateCVData.GetAvailableLDEVCnt() == 0) {
            RJDataMsg msg = null;
            if(m_CVSCreateCVData.isAdministrator())
                msg = getMsg(3010, 5057); //SC管理者の場合
            else
                msg = getMsg(3010, 55033);   //一般ユーザ
            Object[] object = {
                         "OK"};
                 RJComDialog.show(this, msg, 0,
                                  object,
                                  object[0]);
            posid = 0;
        }
        else {
            if(m_CVSCreateCVData.isExternal() == 2) {
                // VVOL数が上限に達している場合
                if(m_VVOL_Count >= 8192) {
                    RJDataMsg msg = getMsg(3010, 55588);
                    Object[] object = { "OK"};
                    RJComDialog.show(this, msg, 0,
                                  object,
                                  object[0]);
                    posid = 0;
                }
            }
        }

        // Each dialog returns the next step: 2 is position, 3 is LDEV ID, 4 is SSID and 5 is
        // confirmation. A value of 0 or below ends the wizard, and only -1 commits the request.
        // Every other returned value must be one of 2 to 5.
        while (posid > 0) {
            switch (posid) {
                case 2:

                    // CV位置選択画面（OPEN-V）
                    if(m_CVSCreateCVData.GetBaseEmuType().equals("OPEN-V")){
                        RJCVSOpenVDlg openvdlg = new RJCVSOpenVDlg(this);
                        openvdlg.setArray(m_CVSCreateCVData);
                        posid = openvdlg.Show();
                    }
                    else{
                        // CV位置選択画面
                        putLog("[CVS]","[Move Wind]","Install CV",0);
                        m_CVSInstallCVSub.setArray(m_CVSCreateCVData);
                        posid = m_CVSInstallCVSub.Show();
                        putLog("[CVS]","[Move Wind]","Install CV BtnID = " + posid,0);
                    }
                    break;
                case 3:
                    // CV LDEVID選択画面
                    putLog("[CVS]","[Move Wind]","SetLdevSub",0);
                    m_CVSInstallCVSub2LDEV.setArray(m_CVSCreateCVData);
                    posid = m_CVSInstallCVSub2LDEV.Show();
                    putLog("[CVS]","[Move Wind]","Install CV BtnID = " + posid,0);
                    break;
                case 4:
                    // CV定義画面SSID
                    putLog("[CVS]","[Move Wind]","SetSsidSub",0);
                    m_CVSInstallCVSub3SSID.setArray(m_CVSCreateCVData);
                    posid = m_CVSInstallCVSub3SSID.Show();
                    putLog("[CVS]","[Move Wind]","Install CV BtnID = " + posid,0);
                    break;
                case 5:
                    // CV確認画面
                    putLog("[CVS]","[Move Wind]","CvsResult",0);
                    m_CVSInstallCVSub4Result.setArray(m_CVSCreateCVData);
                    posid = m_CVSInstallCVSub4Result.Show();
                    putLog("[CVS]","[Move Wind]","Install CV BtnID = " + posid,0);
                    break;
            }
        }
        // フレームメインを活性化にする
        m_topclass.setEnabled(true);
        // When the LDEV ID check or the VVOL check set posid to 0, the loop is skipped and this
        // lands in the cancel branch, so the partial settings are cleared.
        if (posid == -1) {
            ApplyMode(false);
            m_CvsEdtFlg = true;
            RJCVSCreateCVData setData = m_CVSCreateCVData;
            // GLPR No設定
            setData.setGLPRNo(m_GLPRNo);
            // setVVOLSize gets the number of CVs in this request, and only when isExternal() is 2.
            if(m_CVSCreateCVData.isExternal() == 2) {
                System.out.println("m_CVSCreateCVData.GetCreatCVList().size() = " + m_CVSCreateCVData.GetCreatCVList().size());
                setVVOLSize(m_CVSCreateCVData.GetCreatCVList().size());
            }
            // The committed object itself goes into m_SetArray. A new RJCVSCreateCVData is built
            // next, so later wizard runs do not change this request.
            m_SetArray.add(setData);
            m_CVSCreateCVData = new RJCVSCreateCVData();
            m_CVSCreateCVData.SetCreateDataList(m_SetArray);
            // Every new RJCVSCreateCVData shares m_SetArray, so all pending requests stay visible
            // to the next run.
            m_CVSCreateCVData.SetAHBaseEmuType(m_BakEmu);

            MakeCvsData(m_DataCULDEV);
            // The last selected tree node must be a non-null RJComDMTreeNode. Its icon is changed
            // after the table is redrawn.
            DspTableData(m_SelNodeName);
            ((RJComDMTreeNode) m_Tree.getLastSelectedPathComponent()).setIcon
                (38);
            m_Tree.updateUI();
        }
        else { // キャンセル時、設定情報を消す。
            m_CVSCreateCVData.SetSelCU("");
            m_CVSCreateCVData.SetLastSetSSID("");
            m_CVSCreateCVData.GetCreateSSIDList().clear();
            m_CVSCreateCVData.SetSSIDFlg(false);
            m_CVSCreateCVData.SetApprySSIDFlg(false);
            m_CVSCreateCVData.ClearSetSSIDList();
            m_CVSCreateCVData.ClearCreateCVList();
        }
    }

    // フリー領域へのCV作成
    void MenuFreeInstallCV_actionPerformed(ActionEvent e) {
        m_CVSCreateCVData.SetVDEV(m_SelNodeName);
        MakeFreeInf(m_SelNodeName);
        String level = m_DataCVS.getPGInfoData(
            m_CVSCreateCVData.GetDGNumber(), m_CVSCreateCVData.GetPGNumber())
            .getRaidLevel();
        m_CVSCreateCVData.SetDataCVS(m_DataCVS);
        m_CVSCreateCVData.SetInstallCVCtrl(m_CVSInstallCVCtrl);

        // 選択したフリー領域を配置可能リストに登録
        for (int i = 0; m_FreeVolumeList.size() > i; i++) {
            RJCVSVolumeInfo vol_info = (RJCVSVolumeInfo) m_FreeVolumeList.get(i);
            for (int j = 0; m_CVSInstallCVCtrl.m_FreeList.size() > j; j++) {
                RJCVSInstallCVFreeInf freeinf = (RJCVSInstallCVFreeInf)
                    m_CVSInstallCVCtrl.m_FreeList.get(j);
                if (vol_info.m_iLocationNo == freeinf.m_FreeNo) {
                    m_CVSInstallCVCtrl.m_PosFreeList.add(freeinf);
                }
            }
        }
        m_CVSCreateCVData.SetInstallCVCtrl(m_CVSInstallCVCtrl);

        // 作成可能CV数
        if (!isSep(level, m_CVSCreateCVData.GetDGNumber(),
                   m_CVSCreateCVData.GetPGNumber())) {
            // A 7D+1P or 6D+2P group starts from 512, so with 10 LDEVs already in the VDEV, 502
            // more CVs are allowed. Other levels start from 256.
            m_CVSCreateCVData.setPosMakeCV(256 - m_LDEVinVDEV);
        }
        else {
            m_CVSCreateCVData.setPosMakeCV(512 - m_LDEVinVDEV);
        }
        int installcnt = chkInstallCVData();
        // The limit is lowered to installcnt and the user is told. The message text must contain
        // "%s", which is replaced by that count.
        if (m_CVSCreateCVData.getPosMakeCV() > installcnt) {
            RJDataMsg msg = RJCom.getMsg(m_DataControl, 3010, 55595);
            String message = msg.getMessage();
            int msglen = message.length();
            int pos = message.indexOf("%s");
            String head = message.substring(0, pos);
            String tail = message.substring(pos + 2, msglen);
            String text = head + installcnt + tail;
            Object[] object = {
                "OK"};
            RJComDialog.show(this, text, 0, msg.getIconClass(),
                             object,
                             object[0]);
            m_CVSCreateCVData.setPosMakeCV(installcnt);
        }
        m_CVSCreateCVData.SetCVSFlg(0);
        m_CVSCreateCVData.setPosition(true);
        // Must run before InstallCVControl. It stores the base emulation type that
        // InstallCVControl reads for the LDEV ID count check and for choosing the OPEN-V dialog.
        setBoundaryInfo();
        m_CVSCreateCVData.SetDataChange(m_DataControl.getChangeTbl());
        InstallCVControl();
    }

    // ベースVDEVのRAIDレベルを調べてCV境界を割り出す
    // OPEN-V 2D+2D = 4 / 3D+1P = 6 / 7D+1P = 14 / 6D+2P = 12 / 14D+2P = 28
    // OPEN-V 以外 2D+2D = 16 / 3D+1P = 24 / 7D+1P = 56 / 6D+2P = 48 / 14D+2P = 112
    private int getBoundary(String BaseEmulation,String RaidLevel){
        int ret = 0;
        if(BaseEmulation.equals("OPEN-V")){
            if(RaidLevel.indexOf("2D+2D") != -1){
                ret = 4;
            }else if(RaidLevel.indexOf("3D+1P") != -1){
                ret = 6;
            }else if(RaidLevel.indexOf("7D+1P") != -1){
                ret = 14;
            }else if(RaidLevel.indexOf("6D+2P") != -1){
                ret = 12;
            }else if(RaidLevel.indexOf("14D+2P") != -1){
                ret = 28;
            }
        }else{
            if(RaidLevel.indexOf("2D+2D") != -1){
                ret = 16;
            }else if(RaidLevel.indexOf("3D+1P") != -1){
                ret = 24;
            }else if(RaidLevel.indexOf("7D+1P") != -1){
                ret = 56;
            }else if(RaidLevel.indexOf("6D+2P") != -1){
                ret = 48;
            }else if(RaidLevel.indexOf("14D+2P") != -1){
                ret = 112;
            }
        }
        // Returns 0 when no RAID level matches. The non-OPEN-V values are four times the OPEN-V
        // ones.
        return ret;
    }

    // CV配置情報を設定
    private void setBoundaryInfo() {
        String level = m_DataCVS.getPGInfoData(
            m_CVSCreateCVData.GetDGNumber(), m_CVSCreateCVData.GetPGNumber())
            .getRaidLevel();
        String baseEmu = m_DataCVS
            .getBaseEmulationType(m_CVSCreateCVData.GetDGNumber()
                                  , m_CVSCreateCVData.GetPGNumber()
                                  , m_CVSCreateCVData.GetVDEVNumber());
        // ベースエミュレーションタイプの保存(設定CVのタイプ取得に必要)
        m_CVSCreateCVData.SetBaseEmuType(baseEmu);
        if (isExternal(m_CVSCreateCVData.GetDGNumber(),
                       m_CVSCreateCVData.GetPGNumber()) != 0) {
            // External groups use boundary 1 whatever their RAID level.
            m_CVSCreateCVData.setPGBoundary(1); // external
        }
        else{
            // ベースVDEVのRAIDレベルを調べてCV境界を割り出す
            m_CVSCreateCVData.setPGBoundary(getBoundary(baseEmu, level));
        }

    }

    private boolean isSep(String level, int dg, int pg) {
        boolean isRet = false;
        // True only for 7D+1P or 6D+2P. This selects the 512 base used for the CV limit.
        if ((level.indexOf("7D+1P") != -1 ||
            level.indexOf("6D+2P") != -1
            )) {
                isRet = true;
        }

        return isRet;
    }

    private boolean chkLdevGuardAndVVol(RJCVSVolumeInfo volinfo) {
        boolean rc = false;
        // フリーの場合は除外
        if(volinfo.m_VolumeStatus != 3) {

        RJDataLDEV ldevdata = m_DataCULDEV.getDataLDEV(
            volinfo.m_iCU, volinfo.m_iLDEV);
            if(ldevdata != null){
                // This uses the same mask as GuardAttr_Str, where 0x80 is the READ_WRITE case.
                if((byte)(ldevdata.getLDEVGuardInf() & (byte)0xC3)
                    != (byte)0x80){
                    //プロペード属性ではない LDEVにスペースは存在しない
                    rc = true;
                }else if(ldevdata.getVolumeInfo() == 2){
                    // VDEVだったらスペースは存在しない
                    rc = true;
                }else if(ldevdata.isPoolVolume()){
                    // TCE/SI POOLだったらスペースは存在しない
                    rc = true;
                }else if(ldevdata.isJnlVol()){
                    // ORSJ1に用いられる Journalだったらスペースは存在しない
                    rc = true;
                }else if(ldevdata.isRmtComDev()){
                    // リモートコマンドデバイスだったらスペースは存在しない
                    rc = true;
                }
            }
        }
        return rc;
    }
}
