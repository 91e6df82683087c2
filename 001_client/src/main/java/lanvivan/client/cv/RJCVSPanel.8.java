package lanvivan.client.cv;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDMTreeNode;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataMsg;

/**
 * Panel for CVS operations. Volume to Space turns the selected volumes into Free areas, and
 * Install CV creates volumes in the Free areas of the selected VDEV.
 */
public class RJCVSPanel
     extends              RJComPanel
     implements           RJCVSMacro{


    // インスタンス変数
    // ツリーで選択されたノードを示す
    private String  m_SelNodeName     = new String();
    /**
     * Count of in-use volumes set by MakeFreeInf and used to limit how many CVs can be created.
     */
    private int     m_LDEVinVDEV;
    /**
     * Set to true once a Volume to Space operation has been confirmed.
     */
    private boolean m_CvsEdtFlg;
    /**
     * A list of RJCVSDGInfo, each holding parity groups, then VDEVs, then volume information.
     */
    private ArrayList m_ArrayDGInfo   ;  // CVS用データ

    RJCVSVolToSpace m_CVSVolToSpace   =   null;
    Frame           m_topclass        =   null;


    // ツリーデータ
    RJComDnDTree m_Tree               =   new RJComDnDTree();

    // CVSデータ
    RJDataCVS           m_DataCVS;
    RJCVSCreateCVData   m_CVSCreateCVData;
    RJCVSInstallCVCtrl  m_CVSInstallCVCtrl;

    // ガイダンス
    RJCVSGuidance guid;

    // CV作成時アレイデータ
    ArrayList m_SetArray = new ArrayList();

    // エミュレーションタイプ
    int m_BakEmu;

    // テーブル
    JTable table         = new JTable();

     // RJDataCULDEV
    RJDataCULDEV m_DataCULDEV;

    // LDEV解放フラグ
    boolean m_releaceLUSE   = false;
    // ツリーポップアップ時のパス
    TreePath PopSelPath;

    /**
     * Read right after each getVolumeIndex call.
     */
    RJCVSVolumeInfo m_IndexCVSVolumeInfo;
    /**
     * Copied into each create data archived in m_SetArray.
     */
    int m_GLPRNo  = 0;

    /******************************************************************************
    ***************           m_CVS_Volume_Remove処理             *****************
    ******************************************************************************/
    // Volume to Spaceがクリックされたとき
    void MenuVolToSpace_actionPerformed(ActionEvent e) {

        m_CVSCreateCVData.SetVDEV(m_SelNodeName);
        setTreeNode(m_SelNodeName);

        ArrayList      ArrayLduListLuse = new ArrayList();      // LUSEを構成するＬＤＥＶ
        RJDataLDEV     LduData          ;

        int     BaseLdu_cu       ;
        int     BaseLdu_ldev     ;
        int[]   selRows          ;                          // 選択されたエリア
        int     rowsCnt          ;                          // 選択された行数
        String  str              ;
        String  WkLDEVStr        ;
        String  WkCapStr         ;                       // 容量表示文字列
        int     BaseEmu          ;                       // エミュレーションタイプ
        int     iStatus          ;
        String  WkEmuType        ;                       // エミュレーションタイプ
        String  WkVdevInstallVma ;
        String  WkVmaInstallVma  ;


        m_CVSCreateCVData.SetCVSFlg(0);
        int     LuseFlg          =     0;
        ArrayList ArrayDelVolInf = new ArrayList();

        // 選択された行を獲得
        selRows = table.getSelectedRows();
        rowsCnt = selRows.length;
        // An empty selection returns with no message, but SetVDEV and SetCVSFlg(0) have already
        // run.
        if ( rowsCnt == 0 ) {

            return;
        }
        // LDEV選択数分ループ
        for( int ldevRow=0; ldevRow < rowsCnt; ldevRow++ ) {

            // Freeの行は解放不可
            str = (String)((RJComCellDat)table.getValueAt(selRows[ldevRow], 1)).getUserObject();
            if ( str.equalsIgnoreCase("Free") ) {
                RJDataMsg dataMsg = getMsg(3010, 5054);
                Object[] options = { "OK" };
                RJComDialog.show(RJCVSPanel.this, dataMsg, JOptionPane.OK_OPTION, options, options[0]);
                return;
            }

            // 4列目が空でない行は解放不可
            WkLDEVStr = (String)((RJComCellDat)table.getValueAt(selRows[ldevRow], 4)).getUserObject();
            // Column 4 must be empty.
            if ( !WkLDEVStr.equalsIgnoreCase("") ) {
                RJDataMsg dataMsg = getMsg(3010, 5054);
                Object[] options = { "OK" };
                RJComDialog.show(RJCVSPanel.this, dataMsg, JOptionPane.OK_OPTION, options, options[0]);
                return;
            }

            str = (String)((RJComCellDat)table.getValueAt(selRows[ldevRow], 2)).getUserObject();
            m_DataControl.getChangeTbl().getEmuFlg( str );

            // データマイグレーションステータスを取得
            WkVdevInstallVma = (String)((RJComCellDat)table.getValueAt(selRows[ldevRow],  5)).getUserObject();
            // Only two migration states are accepted: the READ_WRITE guidance alone, or the VMA
            // and READ_WRITE guidance joined by a colon.
            WkVmaInstallVma = RJCVSGuidance.VMA.getGuidance()+":"+RJCVSGuidance.READ_WRITE.getGuidance();

            if (    !WkVdevInstallVma.equals(RJCVSGuidance.READ_WRITE.getGuidance())
                 && !WkVdevInstallVma.equals(WkVmaInstallVma) ) {
                RJDataMsg dataMsg = getMsg(3010, 5054);
                Object[] options = { "OK" };
                RJComDialog.show(RJCVSPanel.this, dataMsg, JOptionPane.OK_OPTION, options, options[0]);
                return;
            }

            iStatus = ((RJComCellDat)table.getValueAt(selRows[ldevRow], 1)).getStatus();
            // Rows with status 64, 80 or 96 pass only when the status is 64 and the column-2 text
            // contains both "OPEN-V" and "*". Other statuses skip this check.
            if (    iStatus == 64
                 || iStatus == 80
                 || iStatus == 96 ) {

                if (  str.indexOf("OPEN-V")== -1
                    ||iStatus != 64) {
                    RJDataMsg dataMsg = getMsg(3010, 5054);
                    Object[] options = { "OK" };
                    RJComDialog.show(RJCVSPanel.this, dataMsg, JOptionPane.OK_OPTION, options, options[0]);
                    return;
                } else if(str.indexOf("*") == -1) {
                    RJDataMsg dataMsg = getMsg(3010, 5054);
                    Object[] options = { "OK" };
                    RJComDialog.show(RJCVSPanel.this, dataMsg, JOptionPane.OK_OPTION, options, options[0]);
                    return;
                }

            }

            // Column 7 must be exactly "-".
            WkLDEVStr = (String)((RJComCellDat)table.getValueAt(selRows[ldevRow], 7)).getUserObject();
            if( !WkLDEVStr.equals( "-" ) ) {
                RJDataMsg dataMsg = getMsg(3010, 5054);
                Object[] options = { "OK" };
                RJComDialog.show(RJCVSPanel.this, dataMsg, JOptionPane.OK_OPTION, options, options[0]);
                return;
            }

            if ( ((RJComCellDat)table.getValueAt(selRows[ldevRow], 1)).getIcon() == 23 ) {
                RJDataMsg dataMsg = getMsg(3010, 5054);
                Object[] options = { "OK" };
                RJComDialog.show(RJCVSPanel.this, dataMsg, JOptionPane.OK_OPTION, options, options[0]);
                return;
            }
        }

        if ( 1 == 0 ) {
            RJDataMsg dataMsg = getMsg(3010, 5050);
            Object[] options = { "OK" };
            RJComDialog.show(RJCVSPanel.this, dataMsg, JOptionPane.OK_OPTION, options, options[0]);
            return;
        }

        // 削除するボリューム情報を作成
        for( int ldevRow=0; ldevRow < rowsCnt; ldevRow++ ) {

            // "CU:LDEV" 形式の文字列からＣＵ番号とＬＤＥＶ番号を取得
            str = (String)((RJComCellDat)table.getValueAt(selRows[ldevRow], 1)).getUserObject();
            int iColon = str.indexOf(":");
            BaseLdu_cu       = Integer.parseInt( str.substring( 0,       iColon), 16);
            // Exactly two hex digits after the colon are read, so "1A:2F" gives CU 0x1A = 26 and
            // LDEV 0x2F = 47, and anything after those two digits is ignored. A string with no
            // colon, or with fewer than two characters after it, throws here.
            BaseLdu_ldev     = Integer.parseInt( str.substring(iColon+1, iColon+3), 16);
            LduData          = m_DataCULDEV.getDataLDEV(BaseLdu_cu, BaseLdu_ldev);

            // m_IndexCVSVolumeInfo is read straight after this call, so this lookup must stay
            // before those reads. The index is stored one less than the value it returns.
            int VolIndex = getVolumeIndex(m_CVSCreateCVData.GetDGNumber(), m_CVSCreateCVData.GetPGNumber(),
                    m_CVSCreateCVData.GetVDEVNumber(), BaseLdu_cu, BaseLdu_ldev);
            WkEmuType = m_IndexCVSVolumeInfo.m_EmulationType;
            BaseEmu   = m_DataControl.getChangeTbl().getEmuFlg(WkEmuType);

            if ( BaseEmu == 3 ) {
                // Emulation flag 3 shows capacity divided by 1024 with the MB label, so 2097152
                // gives "2048". The division truncates, and any other flag shows cylinders.
                WkCapStr = Long.toString(m_IndexCVSVolumeInfo.m_lUserCapacity / 1024L) + " "
                         + RJCVSGuidance.CAPMB.getGuidance() + " ";
            } else {
                WkCapStr = Long.toString(m_IndexCVSVolumeInfo.m_lUserCylinder) + " Cyl ";
            }
            ArrayDelVolInf.add(new RJCVSDelVolInf(VolIndex - 1, m_CVSCreateCVData.GetDGNumber(),
                    m_CVSCreateCVData.GetPGNumber(), m_CVSCreateCVData.GetVDEVNumber(), str,
                    WkEmuType, WkCapStr, BaseLdu_cu, BaseLdu_ldev));

            // LUSEを構成するＬＤＥＶ分
            for (int iLuse = 0; LduData.getLUSEList().size() > iLuse; iLuse++) {
                RJDataLDEV LuseLdev = (RJDataLDEV) LduData.getLUSEList().get(iLuse);
                int LuseVolIndex = getVolumeIndex(m_CVSCreateCVData.GetDGNumber(),
                        m_CVSCreateCVData.GetPGNumber(), m_CVSCreateCVData.GetVDEVNumber(), LuseLdev.getCU(),
                        LuseLdev.getLDEV());
                String LuseCULDEVNum = m_IndexCVSVolumeInfo.m_CULDEVNum;
                String LuseEmuType   = m_IndexCVSVolumeInfo.m_EmulationType;
                // LUSE members are always shown in MB, whatever their emulation type.
                WkCapStr = Long.toString(m_IndexCVSVolumeInfo.m_lUserCapacity / 1024L) + " "
                         + RJCVSGuidance.CAPMB.getGuidance() + " ";
                ArrayDelVolInf.add(new RJCVSDelVolInf(LuseVolIndex - 1, m_CVSCreateCVData.GetDGNumber(),
                        m_CVSCreateCVData.GetPGNumber(), m_CVSCreateCVData.GetVDEVNumber(), LuseCULDEVNum,
                        LuseEmuType, WkCapStr, LuseLdev.getCU(), LuseLdev.getLDEV()));
            }
            if ( LduData.getLUSEList().size() > 0 ) {
                ArrayLduListLuse.add(LduData);
                LuseFlg = 1;
            }
        }
        // The delete list is stored before the dialog opens, so it stays set even if the dialog is
        // not confirmed.
        m_CVSCreateCVData.SetDVInf(ArrayDelVolInf);

        // ＣＶＳウインドウの表示
        m_topclass.setEnabled( false );
        // パラメータ設定
        m_CVSVolToSpace.setArray(m_CVSCreateCVData);
        int showResult = m_CVSVolToSpace.Show();
        // modal対応
        m_topclass.setEnabled( true );

        // Only a result of 1 applies the release. Any other result leaves the table and the LUSE
        // data as they were.
        if ( showResult == 1 ) {

            // LUSEの解除
            if ( LuseFlg != 0 ) {
                for (int iLuse = 0; ArrayLduListLuse.size() > iLuse; iLuse++) {
                    RJDataLDEV LuseLdev = (RJDataLDEV) ArrayLduListLuse.get(iLuse);
                    // LUSE pairs are released without commit before the rows are marked Free.
                    m_DataControl.releaceLUSENonCommit(LuseLdev.getCU(), LuseLdev.getLDEV());
                }
                m_releaceLUSE = true;
            }

            // selRows still holds the indices captured at the start, so the rows are rewritten
            // after the selection is cleared.
            table.clearSelection();
            // LDEV選択数分ループ
            for( int ldevRow=0; ldevRow < selRows.length; ldevRow++ ) {

                // Free状態を設定
                for( int col = 0; col < 8; col++ ) {

                    // Sets bit 1 in the attribute of all eight columns, so the table must have at
                    // least eight columns.
                    int attr = ((RJComCellDat) (table
                            .getValueAt(selRows[ldevRow], col)))
                            .getAttr();
                    ((RJComCellDat) (table.getValueAt(selRows[ldevRow],
                            col))).setAttr(attr | 1);
                    switch (col) {
                    // Column 1 becomes "Free", so a released row is rejected by the first check if
                    // it is selected again.
                    case 1:
                        ((RJComCellDat) (table.getValueAt(
                                selRows[ldevRow], col)))
                                .setUserObject("Free");
                        // Freeアイコンの変化
                        ((RJComCellDat) (table.getValueAt(
                                selRows[ldevRow], col)))
                                .setIcon(33);
                        break;
                    case 2:
                        ((RJComCellDat) (table.getValueAt(
                                selRows[ldevRow], col)))
                                .setUserObject("-");
                        break;
                    case 4:
                        ((RJComCellDat) (table.getValueAt(
                                selRows[ldevRow], col)))
                                .setUserObject("");
                        break;
                    default:
                        break;
                    }
                }
            }
            // イベント無効化
            ApplyMode(false);
            m_CvsEdtFlg = true;
            // The finished create data is stamped with m_GLPRNo and archived in m_SetArray. A
            // fresh object then takes over, carrying the whole accumulated list and the saved
            // emulation type, so m_SetArray grows by one entry per confirmed operation.
            RJCVSCreateCVData d = m_CVSCreateCVData;
            d.setGLPRNo(m_GLPRNo);
            m_SetArray.add(d);
            m_CVSCreateCVData = new RJCVSCreateCVData();
            m_CVSCreateCVData.SetCreateDataList(m_SetArray);
            m_CVSCreateCVData.SetCreateDataList(m_SetArray);
            m_CVSCreateCVData.SetAHBaseEmuType(m_BakEmu);
            MakeCvsData(m_DataCULDEV);
            // データをテーブルに表示
            DspTableData(m_SelNodeName);
            // A node must still be selected in the tree, because its icon is changed here.
            RJComDMTreeNode t = (RJComDMTreeNode) m_Tree
                    .getLastSelectedPathComponent();
            t.setIcon(38);
            m_Tree.updateUI();
            return;
        }
    }
    
    /******************************************************************************
    ***************           m_CVS_Install_CV処理                *****************
    ******************************************************************************/
    // Install CVがクリックされたとき
    void MenuInstallCV_actionPerformed(ActionEvent e) {

        // The node name comes from the path saved when the popup opened, not from the current
        // selection.
        m_SelNodeName   = m_Tree.getItemStr( PopSelPath);
        m_CVSCreateCVData.SetVDEV(m_SelNodeName);
        setTreeNode(m_SelNodeName);


        // FreeSpaceのチェック
        if ( !FreeChk()) {
            RJDataMsg dataMsg = getMsg( 3010, 5051 );
            Object[] options = {"OK"};
            RJComDialog.show( this, dataMsg, JOptionPane.OK_OPTION, options, options[0] );
            return;
        }


        String m_RaidLevel;
        m_RaidLevel = m_DataCVS.getPGInfoData(m_CVSCreateCVData.GetDGNumber(), m_CVSCreateCVData.GetPGNumber() )
                .getRaidLevel();


        m_CVSCreateCVData.SetDataCVS( m_DataCVS );
        MakeFreeInf(m_SelNodeName);
        m_CVSCreateCVData.SetInstallCVCtrl(m_CVSInstallCVCtrl);

        // 作成可能なＣＶ数を設定
        if ( !isSep(m_RaidLevel, m_CVSCreateCVData.GetDGNumber(), m_CVSCreateCVData.GetPGNumber()) ) {
             // The limit is 256, or 512 for a separated parity group, minus the in-use count. For
             // example, 40 in-use volumes in a non-separated group leave 216. MakeFreeInf must run
             // first because it sets m_LDEVinVDEV.
             m_CVSCreateCVData.setPosMakeCV( 256 - m_LDEVinVDEV );
        } else {
             m_CVSCreateCVData.setPosMakeCV( 512 - m_LDEVinVDEV );
        }

        // インストール可能なＬＤＥＶ数のチェックを行う。
        int nCnt = chkInstallCVData();

        // 作成可能な数より大きい場合はアラート表示
        if ( m_CVSCreateCVData.getPosMakeCV() > nCnt ) {

             // 表示用のメッセージを作成
             RJDataMsg   dataMsg = RJCom.getMsg(m_DataControl, 3010, 55595);
             String      str     = dataMsg.getMessage();
             int         nMax    = str.length();
             // Only the first "%s" in the message is replaced by nCnt. The message must contain
             // "%s", otherwise substring(0, -1) throws.
             int         nCut    = str.indexOf("%s");
             String      str1    = str.substring(0, nCut);
             String      str2    = str.substring(nCut + 2, nMax);
             String      str3    = str1 + nCnt + str2;
             Object[]    options = { "OK" };

             // 数値は本クラスで代入してやる
             RJComDialog.show(RJCVSPanel.this, str3, JOptionPane.OK_OPTION,
                              dataMsg.getIconClass(), options, options[0]);
             // The number of CVs that can be created is clamped to the count that can actually be
             // installed.
             m_CVSCreateCVData.setPosMakeCV(nCnt);
        }

        m_CVSCreateCVData.SetCVSFlg(0);


        // データの設定
        m_CVSCreateCVData.setPosition( false );
        m_CVSCreateCVData.SetDataChange( m_DataControl.getChangeTbl() );

        // Boundary information is set before the install control runs.
        setBoundaryInfo();

        // CVインストール制御
        InstallCVControl();


        return;
    }

    // 選択ＶＤＥＶにFreeボリュームが存在するかチェック
    private boolean FreeChk() {

        RJCVSDGInfo     m_DGInfo;
        RJCVSPGInfo     m_PGInfo;
        RJCVSVDEVInfo   m_VDEVInfo;
        RJCVSVolumeInfo m_Volume;
        int             i;
        int             j;
        int             k;

        int             wkSearchFlg   = 1;   // 1:検索継続  0:検索終了

        // Freeのチェック
        for ( i = 0; i < m_ArrayDGInfo.size() && wkSearchFlg==1; i++ ) {
            m_DGInfo = (RJCVSDGInfo)m_ArrayDGInfo.get(i);
            for ( j = 0; j < m_DGInfo.m_ArrayPGInfo.size(); j++ ) {
                m_PGInfo = (RJCVSPGInfo)m_DGInfo.m_ArrayPGInfo.get(j);
                for ( k = 0; k < m_PGInfo.m_ArrayVDEVInfo.size(); k++ ) {
                    m_VDEVInfo = (RJCVSVDEVInfo)m_PGInfo.m_ArrayVDEVInfo.get(k);
                    if ( m_SelNodeName.equals( m_VDEVInfo.m_VDEVName) ) {
                        int wkSize = m_VDEVInfo.m_ArrayVolInfo.size();
                        for ( int n = 0; n < wkSize; n++ ) {
                            m_Volume = (RJCVSVolumeInfo)m_VDEVInfo.m_ArrayVolInfo.get(n);
                            // Status 3 is the one treated as Free. The method returns on the first
                            // such volume and returns false when no VDEV matches or none is Free.
                            switch (m_Volume.m_VolumeStatus ) {
                            case 3:
                                // Freeが存在する場合
                                return true;
                            default:
                                break;
                            }
                        }
                        wkSearchFlg = 0;
                        break;
                    }
                }
            }
        }
        return false;
    }
    
    // FREE領域情報作成
    private void MakeFreeInf(String str) {

        RJCVSDGInfo     m_DGInfo;
        RJCVSPGInfo     m_PGInfo;
        RJCVSVDEVInfo   m_VDEVInfo;
        RJCVSVolumeInfo m_Volume;
        int             i = 0;
        int             j;
        int             k;

        int             wkSearchFlg   = 1;   // 1:検索継続  0:検索終了
        int             SaveDG        = 0;
        int             SavePG        = 0;

        m_LDEVinVDEV   = 0;

        for ( i = 0; i < m_ArrayDGInfo.size() && wkSearchFlg==1; i++ ) {
            m_DGInfo = (RJCVSDGInfo)m_ArrayDGInfo.get(i);
            for ( j = 0; j < m_DGInfo.m_ArrayPGInfo.size(); j++ ) {
                m_PGInfo = (RJCVSPGInfo)m_DGInfo.m_ArrayPGInfo.get(j);
                for ( k = 0; k < m_PGInfo.m_ArrayVDEVInfo.size(); k++ ) {

                    m_VDEVInfo = (RJCVSVDEVInfo)m_PGInfo.m_ArrayVDEVInfo.get(k);
                    if ( str.equals( m_VDEVInfo.m_VDEVName) ) {
                        int wkSize = m_VDEVInfo.m_ArrayVolInfo.size();
                        // The control object is replaced only when a VDEV matches, so its free
                        // list holds only this VDEV's Free areas.
                        m_CVSInstallCVCtrl = new RJCVSInstallCVCtrl();
                        int wkVDEV_Num = m_VDEVInfo.m_iVDEVNum; //選択Ｔｒｅｅの属するＶＤＥＶ番号
                        for ( int n = 0; n < wkSize; n++ ) {
                            m_Volume = (RJCVSVolumeInfo)m_VDEVInfo.m_ArrayVolInfo.get(n);

                            // With volume flag 3 the free size is the volume's own size. Otherwise
                            // both the size and the slot size come from getSlotSize for the area's
                            // LBA.
                            if ( m_Volume.m_iVolumeFlg == 3 ) {

                                // Statuses 1, 2 and 4 to 8 count as in use, 3 is registered as
                                // free, and any other status is ignored.
                                switch ( m_Volume.m_VolumeStatus ) {
                                    case 1:
                                    case 2:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                        // 使用中のボリュームをカウント
                                        m_LDEVinVDEV++;
                                        break;
                                    case 3:
                                        {
                                        // Free領域の情報を登録
                                        RJCVSInstallCVFreeInf wkCVSInstallCVFreeInf = new RJCVSInstallCVFreeInf();
                                        wkCVSInstallCVFreeInf.m_FreeNo = m_Volume.m_iLocationNo;
                                        wkCVSInstallCVFreeInf.m_FreeSize = m_Volume.m_lVolmeSize;
                                        wkCVSInstallCVFreeInf.m_nPosition = m_Volume.m_nPosition;
                                        wkCVSInstallCVFreeInf.m_LastVolume = m_Volume.m_LastVolume;
                                        wkCVSInstallCVFreeInf.m_nLBA = m_Volume.m_nLBA;
                                        m_CVSInstallCVCtrl.m_FreeList.add(wkCVSInstallCVFreeInf);
                                        break;
                                        }
                                    default:
                                        break;
                                }
                            } else {
                                switch (m_Volume.m_VolumeStatus ) {
                                case 1:
                                case 2:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                        // 使用中のボリュームをカウント
                                        m_LDEVinVDEV++;
                                        break;
                                case 3:
                                    {
                                    // Free領域の情報をスロットサイズで登録
                                    RJCVSInstallCVFreeInf wkCVSInstallCVFreeInf = new RJCVSInstallCVFreeInf();
                                    wkCVSInstallCVFreeInf.m_FreeNo = m_Volume.m_iLocationNo;
                                    wkCVSInstallCVFreeInf.m_FreeSize = getSlotSize(m_DGInfo.m_iDiskGrpNum, m_PGInfo.m_iParityGrpNum, m_VDEVInfo.m_iVDEVNum, m_Volume.m_nLBA);
                                    wkCVSInstallCVFreeInf.m_FreeSlotSize = getSlotSize(m_DGInfo.m_iDiskGrpNum, m_PGInfo.m_iParityGrpNum, m_VDEVInfo.m_iVDEVNum, m_Volume.m_nLBA);

                                    System.out.println( "FreeSlotSize = " + wkCVSInstallCVFreeInf.m_FreeSlotSize );
                                    wkCVSInstallCVFreeInf.m_nPosition = m_Volume.m_nPosition;
                                    wkCVSInstallCVFreeInf.m_LastVolume = m_Volume.m_LastVolume;
                                    wkCVSInstallCVFreeInf.m_nLBA = m_Volume.m_nLBA;
                                    m_CVSInstallCVCtrl.m_FreeList.add(wkCVSInstallCVFreeInf);
                                    break;
                                    }
                                default:
                                    break;
                                }
                            }
                        }
                        SaveDG        = m_DGInfo.m_iDiskGrpNum;
                        SavePG        = m_PGInfo.m_iParityGrpNum;
                        wkSearchFlg = 0;

                        // 同一パリティグループ内の他ＶＤＥＶの使用中ボリュームも加算
                        String wkRflevel = m_DataCVS.getPGInfoData(m_DGInfo.m_iDiskGrpNum, m_PGInfo.m_iParityGrpNum ).getRaidLevel();
                        // For a separated parity group, in-use volumes in the other VDEVs of the
                        // same group are counted too, so the 512 limit covers the whole group and
                        // not just this VDEV.
                        if ( isSep(wkRflevel, m_DGInfo.m_iDiskGrpNum, m_PGInfo.m_iParityGrpNum ) ) { 
                            for ( int idx = 0; idx < m_PGInfo.m_ArrayVDEVInfo.size(); idx++ ) {
                                RJCVSVDEVInfo wkVDEVInf = (RJCVSVDEVInfo)m_PGInfo.m_ArrayVDEVInfo.get(idx);

                                if ( wkVDEVInf.m_iVDEVNum != wkVDEV_Num) {
                                    for (int n = 0; n < wkVDEVInf.m_ArrayVolInfo.size(); n++)    {
                                        m_Volume = (RJCVSVolumeInfo)wkVDEVInf.m_ArrayVolInfo.get(n);
                                        switch (m_Volume.m_VolumeStatus)    {
                                            case 1:
                                            case 2:
                                            case 4:
                                            case 5:
                                            case 6:
                                            case 7:
                                            case 8:
                                                m_LDEVinVDEV++;
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }

        // SaveDG and SavePG stay 0 when no VDEV matched, and the extra count is then requested for
        // group 0/0.
        m_LDEVinVDEV     += getmakePGtoLDEVCnt(SaveDG, SavePG);
        
        return;
    }

}
