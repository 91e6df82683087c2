package lanvivan.client.cv;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDMTreeNode;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataFB4PGInf;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.serverex.data.CULDEVClass;
import lanvivan.serverex.data.DKCgetAllPG;

public class RJCVSPanel extends RJComPanel implements RJCVSMacro {

    RJComWaitingDialog waitDialog = null;
    private String m_SelNodeName = new String();
    /**
     * Static, so one flag is shared by every instance of this panel.
     */
    private static boolean m_ProgFlg = false;    // 処理中フラッグ
    //ツリーノード
    RJComDnDTree m_Tree = new RJComDnDTree();

    RJDataCVS m_DataCVS;
    //CVS ﾀﾞｲｱﾛｸﾞ表示ﾃﾞｰﾀ
    RJCVSCreateCVData m_CVSCreateCVData;

    RJCVSGuidance guid;

    //m_CVSCreateCVDataを一時保存ＡｒｒａｙＬｉｓｔ
    ArrayList m_SetArray = new ArrayList();

    /**
     * Uses the same codes as the CVS flags: 5 format, 6 blockade, 7 restore, 8 shred, 10 CBW.
     */
    int ApplyType = 0;
    //Applyボタン
    JButton jApplyButton = new JButton();
    //Cancelボタン
    JButton jCancelButton = new JButton();
    //シュレッドパラメータボタン
    JButton jShredsetButton = new JButton();
    JButton jDownLoadButton = new JButton();

    //リストテーブルView
    JTable table = new JTable();
    //ProgressBarﾊﾟﾈﾙ
    JProgressBar m_Progress = new JProgressBar();
    JLabel m_jDoingPanel = new JLabel();

    //ブロックされているVolume数
    int m_StBlockadecnt = 0;
    //ノーマル状態のVolume数
    int m_StNormalVolcnt = 0;
    //数量
    int m_ShreddingVolcnt = 0;

    //ﾚｲｱｳﾄ構成情報格納．
    RJDataCULDEV m_DataCULDEV;

    /**
     * Must be assigned before any status or apply method runs, because they call it without a null
     * check.
     */
    RJCVSLDEVStatuManager StatusManager = null;
    //ステータス用ツールバー
    JToggleButton statusButton = new JToggleButton();
    ArrayList m_AllFormList = new ArrayList();

    //GLPRのNUMBER
    int m_GLPRNo = 0;

    //ArrayListを解析しApplyデータと一致するデータ配列を返す
    private ArrayList setApplyDataCBW(ArrayList list) {
        // Marks, in place, each exchange block whose VDEV name matches a queued CBW entry (flag
        // 10). Only the first matching block per entry is marked, and the same list is returned.
        for (int i = 0; i < m_SetArray.size(); i++) {
            RJCVSCreateCVData CVData = (RJCVSCreateCVData) m_SetArray.get(i);
            //CBW設定起動ﾌﾗｸﾞの場合
            if (CVData.GetCVSFlg() == 10) {
                for (int j = 0; j < list.size(); j++) {
                    //ｴｸｽﾁｪﾝｼﾞﾌﾞﾛｯｸｵﾌﾞｼﾞｪｸﾄ
                    RJCVSExgBlockData blkdata = (RJCVSExgBlockData) list.get(j);
                    //Ｔｒｅｅに設定されたノード名とボリューム名が一致
                    if (CVData.GetVDEV().equals(blkdata.sVDEVName)) {
                        blkdata.bTarget = true;    //指定されたﾌﾞﾛｯｸを指定された場合、TRUE
                        break;
                    }
                }
            }
        }
        return list;
    }

    //再セットラインのフラグを返す（ステータス索引）
    private int chkSetFlg(int flg) {
        // Maps a queued CVS flag to the status code for StatusManager.setStatus: 4, 5 and 10 give
        // 3, 6 gives 2, 7 gives 1, and 8 gives 101. Any other flag gives 0, which callers treat as
        // no status change. These codes must stay in step with the StChg values in setChgStile.
        int rtn = 0;
        //ステータス毎にパラメータを設定
        switch (flg) {
            case 4:
                rtn = 3;
                break;
            case 5: //ﾌｫｰﾏｯﾄ
                rtn = 3;
                break;
            case 6: //閉塞
                rtn = 2;
                break;
            case 7: //回復
                rtn = 1;
                break;
            case 8: //シュレッド
                rtn = 101;
                break;
            case 10: //CBW設定
                rtn = 3;
                break;
            default:
                break;
        }
        return rtn;
    }

    //セット済みデータのツリーノード表示とステータスを更新する
    private void setBLUEColor() {
        // Redraws the tree from the queue. Entries of the current GLPR number get icon 38 and have
        // their status restored. Entries of any other GLPR number have their tree nodes removed.
        for (int i = 0; i < m_SetArray.size(); i++) {
            RJCVSCreateCVData CVData = (RJCVSCreateCVData) m_SetArray.get(i);
            System.out.println("*******************************CVData.GetVDEV()     = " + CVData.GetVDEV());
            System.out.println("*******************************CVData               = " + CVData.getGLPRNo());
            System.out.println("*******************************CVData.GetDGNumber() = " + CVData.GetDGNumber());

            System.out.println("*******************************CVData.GetPGNumber() = " + CVData.GetPGNumber());

            if (CVData.getGLPRNo() == m_GLPRNo) {
                if (((String) getStringToTreeNode(CVData.GetVDEV()).getUserObject()).equals(CVData.GetVDEV())) {
                    //選択されたノードに対し外見を決定する（青色の状態を返す）
                    selectTreeNode(CVData, 38);

                    int status = chkSetFlg(CVData.GetCVSFlg());
                    if (status != 0) {
                        StatusManager.setStatus(status, CVData.getLDEVChangeList());
                    }
                }
            } else {
                // A representative PG that has connected PGs loses its own node and the node of
                // each connected PG, each named "exgID raidLevel". Otherwise the node named by the
                // VDEV is removed. When no representative PG is found, nothing is removed.
                DKCgetAllPG data = getPGtoRepPG(CVData.GetDGNumber(), CVData.GetPGNumber());
                if (data != null) {
                    if (data.connectedPG.length > 0) {
                        String ExgName = getExGrpID(data.nDG, data.nPG, 0);
                        String AstrTreeNode2 = m_DataCVS.getPGInfoData(data.nDG, data.nPG).getRaidLevel();
                        String szDelFB4PG = ExgName + " " + AstrTreeNode2;
                        System.out.println("szFB4PG = " + szDelFB4PG);
                        delTreeNode(szDelFB4PG);

                        System.out.println("\u96e2\u6563\u3060\uff01\uff01\uff01");
                        for (int j = 0; j < data.connectedPG.length; j++) {
                            int nDG = data.connectedPG[j].nDG;
                            int nPG = data.connectedPG[j].nPG;

                            RJDataFB4PGInf fb4pgdata = m_DataCVS.getPGInfoData(nDG, nPG);
                            String ExgName2 = getExGrpID(nDG, nPG, 0);
                            //raidLevel
                            String AstrTreeNode3 = fb4pgdata.getRaidLevel();
                            String szFB4PG = ExgName2 + " " + AstrTreeNode3;
                            System.out.println("szFB4PG = " + szFB4PG);
                            delTreeNode(szFB4PG);
                        }
                    } else {
                        System.out.println("\u96e2\u6563\u3058\u3083\u306a\u3044\uff01\uff01");
                        //削除する
                        delTreeNode(CVData.GetVDEV());
                    }
                }
            }
        }
    }

    /**
     * Removes the named node, then prunes its parent and grandparent when each becomes empty.
     * Pruning stops there even if the next ancestor is left empty. A name not found in the tree is
     * only logged.
     */
    private void delTreeNode(String AstrTreeNode4) {
        RJComDMTreeNode selNode = getStringToTreeNode(AstrTreeNode4);
        if (selNode != null) {
            RJComDMTreeNode Node1 = (RJComDMTreeNode) selNode.getParent();
            if (Node1 != null) {
                Node1.remove(selNode);
                if (Node1.getChildCount() == 0) {
                    RJComDMTreeNode Node2 = (RJComDMTreeNode) Node1.getParent();
                    if (Node2 != null) {
                        Node2.remove(Node1);
                        if (Node2.getChildCount() == 0) {
                            RJComDMTreeNode Node3 = (RJComDMTreeNode) Node2.getParent();
                            if (Node3 != null) {
                                Node3.remove(Node2);
                            } else {
                                System.out.println("Node3 = null");
                            }
                        } else {
                            System.out.println("Node2.getChildCount() = " + Node2.getChildCount());
                        }
                    } else {
                        System.out.println("Node2 = null");
                    }
                } else {
                    System.out.println("Node1.getChildCount() = " + Node1.getChildCount());
                }
            } else {
                System.out.println("Node1 = null");
            }
        } else {
            System.out.println("selNode = null");
        }
    }

    //ステータスボタンが変化したとき呼ばれる
    public void statusButtonChanged(ActionEvent e) {
        //CVS の表示からオペレーションに入る場合
        setEnabledTopFrame(false);
        // The top frame stays disabled until makeCBWMode has run in either branch. When the status
        // view opens, blocked counts are refreshed per form entry before the table is redrawn.
        if (statusButton.isSelected()) {
            if (StatusManager.createLdevStatus() == true) {
                //オペレーションの状態を考慮して表示更新
                for (int i = 0; m_AllFormList.size() > i; i++) {
                    RJCVSAllFormData AllFormData = (RJCVSAllFormData) m_AllFormList.get(i);
                    AllFormData.setObjectCount(getBlockedCnt(AllFormData.getDiskGrpNum(), AllFormData.getParityGrpNum(), AllFormData.getVDEVNum()));
                }
                DspTableData(m_SelNodeName);
            }
            System.out.println("statusButton push!");
        } else {
            DspTableData(m_SelNodeName);
            System.out.println("statusButton release!");
        }
        makeCBWMode();
        setEnabledTopFrame(true);
    }

    //選択からステータス変更にする(選択ﾃｰﾌﾞﾙ)
    private boolean setChgStile(int flg) {
        // flg selects the operation: 0 blockade, 1 restore, 2 format, 3 shred. The working entry
        // is reset to the selected node with flag 0 before any early return.
        this.m_CVSCreateCVData.SetVDEV(m_SelNodeName);
        setTreeNode(m_SelNodeName);
        this.m_CVSCreateCVData.SetCVSFlg(0);
        //選択された行を取得
        int[] count = table.getSelectedRows();
        int n = count.length;
        if (n == 0) {
            return false;
        }

        // The counters tested in the switch below are read only after this call.
        makeSelectVolumeInf(table);

        boolean bFlag = false;
        switch (flg) {
            case 0: // 閉塞
                if (m_StNormalVolcnt != 0) {
                    bFlag = true;
                }
                break; //閉塞
            case 1: // 回復
                if (m_StBlockadecnt != 0) {
                    bFlag = true;
                }
                break; //回復
            // Format and shred are both gated on m_ShreddingVolcnt.
            case 2: // フォーマット
            case 3: // シュレッド
                if (m_ShreddingVolcnt != 0) {
                    bFlag = true;
                }
                break; //フォーマット & シュレッド
        }

        // Same codes as chkSetFlg. Blockade (flag 6) gives 2, restore (7) gives 1, format (5)
        // gives 3, and shred (8) gives 101.
        int StChg = 0;
        if (bFlag == true) {
            switch (flg) {
                case 0: // 閉塞
                    StChg = 2;
                    break; //閉塞
                case 1: // 回復
                    StChg = 1;
                    break; //回復
                case 2: // フォーマット
                    StChg = 3;
                    break; //フォーマット
                case 3: // シュレッド
                    StChg = 101;
                    break; //シュレッド
            }

            for (int i = 0; i < n; i++) {
                // Column 1 holds the "CU:LDEV" text and column 6 the guidance text, and both are
                // compared as strings.
                String exgraid = (String) (((RJComCellDat) table.getValueAt(count[i], 1)).getUserObject());
                String guidance = (String) (((RJComCellDat) table.getValueAt(count[i], 6)).getUserObject());
                // bFlag is already true here, so this loop can only keep it true.
                if (setStatusApplyData(flg, exgraid, guidance) == true) {
                    bFlag = true;
                }
            }
            if (bFlag == true) {
                StatusManager.setStatus(StChg, this.m_CVSCreateCVData.getLDEVChangeList());
                this.m_CVSCreateCVData.setGLPRNo(m_GLPRNo);

                // The filled entry moves into the queue, and a fresh working entry is linked to
                // the same list. This keeps later edits away from the queued entry.
                m_SetArray.add(this.m_CVSCreateCVData);
                this.m_CVSCreateCVData = new RJCVSCreateCVData();
                this.m_CVSCreateCVData.SetCreateDataList(m_SetArray);
                //このﾎﾞﾀﾝはIF文で有効、無効を判定
                StatusManager.getStatusBitton().setEnabled(false);
                DspTableData(m_SelNodeName);
                ((RJComDMTreeNode) m_Tree.getLastSelectedPathComponent()).setIcon(38);
                // Every queued entry, not just the new one, is given this operation's status code.
                for (int i = 0; m_SetArray.size() > i; i++) {
                    RJCVSCreateCVData data = (RJCVSCreateCVData) m_SetArray.get(i);
                    StatusManager.setStatus(StChg, data.getLDEVChangeList());
                    getStringToTreeNode(data.GetVDEV()).setIcon(38);
                }
                m_Tree.updateUI();
            }
        }

        return bFlag;
    }

    //selectLDEV選択のＬＤＥＶカラー
    private int getOrColor(String sLDEVcode) {
        // Returns 1 if this CU:LDEV is in the change list of any queued entry, otherwise 0. Only
        // the two hex digits after ":" are read. For example, "1A:3F" gives cu 26 and ldev 63.
        // Text without ":", or with fewer than two digits after it, throws in parsing.
        int color = 0;
        int figure = sLDEVcode.length();
        int mark = sLDEVcode.indexOf(":");
        //「：」の左までがＣＵ、右２桁までがＬＤＥＶ
        int cu = (Integer.parseInt(sLDEVcode.substring(0, mark), 16));
        int ldev = (Integer.parseInt(sLDEVcode.substring(mark + 1, mark + 3), 16));
        //セットラインの履歴の上を
        for (int i = 0; m_SetArray.size() > i; i++) {
            RJCVSCreateCVData data = (RJCVSCreateCVData) m_SetArray.get(i);
            //待ち行列の上を
            ArrayList list = data.getLDEVChangeList();
            for (int j = 0; list.size() > j; j++) {
                CULDEVClass cldata = ((CULDEVClass) (list.get(j)));
                if (cldata.nDeviceCU == cu) {
                    if (cldata.nDeviceLDEV == ldev) {
                        color = 1;
                        // This leaves only the inner loop. The outer loop keeps scanning, but
                        // color stays 1.
                        break;
                    }
                }
            }
        }
        return color;
    }

    //選択からステータス変更にする(ツリー)
    private boolean setTreeStatus(int flg) {
        // Acts on every table row, not the selection. Only format (flg 2) gives status 3; any
        // other flg is queued as shred, 101.
        this.m_CVSCreateCVData.SetVDEV(m_SelNodeName);
        setTreeNode(m_SelNodeName);
        this.m_CVSCreateCVData.SetCVSFlg(0);
        //選択されたﾉｰﾄﾞを取得
        treemakeSelectVolumeInf();
        int n = table.getRowCount();
        if (n == 0) {
            return false;
        }

        // The volume info is rebuilt a second time after the row-count check, before the counter
        // is read.
        treemakeSelectVolumeInf();
        boolean bFlag = false;

        if (m_ShreddingVolcnt != 0) {
            bFlag = true;
        }

        int StChg = 0;
        if (bFlag == true) {
            for (int i = 0; i < n; i++) {
                String exgraid = (String) (((RJComCellDat) table.getValueAt(i, 1)).getUserObject());
                String guidance = (String) (((RJComCellDat) table.getValueAt(i, 6)).getUserObject());
                if (setStatusApplyData(flg, exgraid, guidance) == true) {
                    bFlag = true;
                }
            }
            if (bFlag == true) {
                // フォーマット
                if (flg == 2) {
                    StChg = 3;
                    StatusManager.setStatus(StChg, this.m_CVSCreateCVData.getLDEVChangeList());
                } else {
                    StatusManager.setStatus(101, this.m_CVSCreateCVData.getLDEVChangeList());
                    StChg = 101;

                }
                this.m_CVSCreateCVData.setGLPRNo(m_GLPRNo);

                m_SetArray.add(this.m_CVSCreateCVData);
                this.m_CVSCreateCVData = new RJCVSCreateCVData();
                this.m_CVSCreateCVData.SetCreateDataList(m_SetArray);
                //このボタンはＩＦ文で有効、無効を判定
                StatusManager.getStatusBitton().setEnabled(false);
                DspTableData(m_SelNodeName);
                ((RJComDMTreeNode) m_Tree.getLastSelectedPathComponent()).setIcon(38);
                m_Tree.updateUI();
                for (int i = 0; m_SetArray.size() > i; i++) {
                    RJCVSCreateCVData data = (RJCVSCreateCVData) m_SetArray.get(i);
                    StatusManager.setStatus(StChg, data.getLDEVChangeList());
                    getStringToTreeNode(data.GetVDEV()).setIcon(38);
                }
                m_Tree.updateUI();
            }
        }
        return bFlag;
    }

    //ArrayList作成
    private boolean setStatusApplyData(int flg, String exgraid, String guidance) {
        // Takes one table row's "CU:LDEV" text and queues the requested change for that LDEV and
        // every LDEV in its LUSE list. It returns true if at least one of them qualified. A row
        // without ":" or with getLUSEInf() of 0 queues nothing and returns false.
        boolean rtn = false;
        if (exgraid.indexOf(":") != -1) {
            int figure = exgraid.length();
            int mark = exgraid.indexOf(":");
            //「：」の左までがＣＵ、右２桁までがＬＤＥＶ
            int cu = (Integer.parseInt(exgraid.substring(0, mark), 16));
            int ldev = (Integer.parseInt(exgraid.substring(mark + 1, mark + 3), 16));

            RJDataLDEV Basedata = m_DataCULDEV.getDataLDEV(cu, ldev);

            int snap = Basedata.getLUSEInf();

            if (snap != 0) {
                ArrayList ArrayLift = new ArrayList();

                ArrayLift.add(Basedata);

                for (int j = 0; Basedata.getLUSEList().size() > j; j++) {
                    ArrayLift.add(Basedata.getLUSEList().get(j));
                }

                for (int j = 0; ArrayLift.size() > j; j++) {
                    RJDataLDEV data = (RJDataLDEV) (ArrayLift.get(j));

                    // Each FB4/parity group/VDEV gets at most one queued entry. A new entry is
                    // named "exgID-(vdev)" and added to m_SetArray at once, even if the switch
                    // below sets no flag on it.
                    RJCVSCreateCVData CVData2 = getPGsetData(data.getFB4(), data.getParityGroup(), data.getVDEV());
                    if (CVData2 == null) {
                        CVData2 = new RJCVSCreateCVData();
                        //追加する
                        CVData2.setNomVDEV(data.getFB4(), data.getParityGroup(), data.getVDEV());
                        CVData2.SetVDEV(getExGrpID(data.getFB4(), data.getParityGroup(), 0) + "-(" + data.getVDEV() + ")");
                        CVData2.setGLPRNo(m_GLPRNo);
                        m_SetArray.add(CVData2);
                    }

                    CULDEVClass cldata = new CULDEVClass();
                    cldata.nDeviceCU = data.getCU();
                    cldata.nDeviceLDEV = data.getLDEV();

                    //フラッグによって処理を変える(設定を行う)
                    switch (flg) {
                        case 0: // 閉塞
                            //ジャーナルボリューム、プールボリュームでない
                            if (guidance.equals(RJCVSGuidance.COM_NORMAL.getGuidance()) && data.isJnlVol() == false && data.isPoolVolume() == false) {
                                CVData2.setLDEVBlockade(cldata, chkLUSE(cldata));
                                CVData2.SetCVSFlg(6);
                                rtn = true;
                            }
                            break; //閉塞
                        case 1: // 回復
                            if (guidance.equals(RJCVSGuidance.COM_FAILED.getGuidance())) {
                                CVData2.setLDEVRestore(cldata, chkLUSE(cldata));
                                CVData2.SetCVSFlg(7);
                                rtn = true;
                            }
                            break; //回復
                        case 2: // フォーマット
                            if (guidance.equals(RJCVSGuidance.COM_FAILED.getGuidance())) {
                                // Format and shred share the same conditions: failed guidance,
                                // guard info -128, volume info not 2, and neither a journal nor a
                                // pool volume.
                                if (data.getLDEVGuardInf() == -128 && data.getVolumeInfo() != 2 && data.isJnlVol() == false && data.isPoolVolume() == false) {
                                    CVData2.setLDEVFormat(cldata, chkLUSE(cldata));
                                    CVData2.SetCVSFlg(5);
                                    rtn = true;
                                }
                            }
                            break; //フォーマット
                        case 3: // シュレッド
                            if (guidance.equals(RJCVSGuidance.COM_FAILED.getGuidance())) {
                                if (data.getLDEVGuardInf() == -128 && data.getVolumeInfo() != 2 && data.isJnlVol() == false && data.isPoolVolume() == false) {
                                    CVData2.setLDEVShred(cldata, chkLUSE(cldata));
                                    CVData2.SetCVSFlg(8);
                                    rtn = true;
                                }
                            }
                            break; //シュレッド
                        default:
                            break;
                    }
                }
                return rtn;
            }
        }
        return rtn;
    }

    // データ適用
    boolean statusapply() {
        putLog("[CVS]", "[Apply]", "start", 0);
        boolean rtn = true;
        setbBaseInfRef(false);

        int result = 0;
        // Only shred (ApplyType 8) runs apply with the waiting dialog. The dialog is created on
        // first use and reused afterwards.
        if (ApplyType == 8) { //SRD設定の場合のみ待機画面を有効とする
            result = super.apply(true);
            if (waitDialog == null) {
                waitDialog = RJComUty.getDefaultWaitingDialog(m_DataControl, RJComUty.getTopFrame(this));
            }
            waitDialog.show();
        } else {
            result = super.apply(false);
        }
        // A result of 0 means the apply was started, and the progress text follows the operation.
        // Blockade and restore also hide the progress bar.
        if (result == 0) {
            switch (ApplyType) {
                case 5: // フォーマット
                    m_jDoingPanel.setText(RJCVSGuidance.DoingFORMAT.getGuidance());
                    break;
                case 6: // 閉塞
                case 7: // 回復
                    m_jDoingPanel.setText(RJCVSGuidance.DoingCHGSTAT.getGuidance());
                    m_Progress.setVisible(false);
                    break;
                case 8: // シュレッド
                    m_jDoingPanel.setText(RJCVSGuidance.DoingSHRED.getGuidance());
                    break;
                case 10: // CBW設定
                    m_jDoingPanel.setText(RJCVSGuidance.DoingCBW.getGuidance());
                    break;
                default:
                    break;
            }
        } else {
            // Result 2 also drops pending apply data and the working entry, but m_SetArray is
            // kept. Any non-zero result re-enables the buttons and returns false.
            if (result == 2) {
                m_ProgFlg = false;
                m_DataControl.getApplyData().clear();
                m_DataControl.getApplyData2().clear();
                m_DataControl.APCustom_clearBackupSetList();
                m_CVSCreateCVData = new RJCVSCreateCVData();
                this.m_CVSCreateCVData.SetCreateDataList(m_SetArray);
            }
            jApplyButton.setEnabled(true);
            jCancelButton.setEnabled(true);
            jShredsetButton.setEnabled(true);
            jDownLoadButton.setEnabled(true);
            setshreddingBtn();
            rtn = false;
        }
        putLog("[CVS]", "[Apply]", "start: rtn=" + result, 0);
        return rtn;
    }
}
