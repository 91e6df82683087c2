package lanvivan.client.cv;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDMTreeNode;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataFB4PGInf;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPPKey;
import lanvivan.serverex.data.LUNMgetAllLDEVStatus;

public class RJCVSPanel extends RJComPanel
    implements RJCVSMacro
{
    //************************************************************
    //インスタンス変数
    //************************************************************
    /** 選択したツリーノード名 */
    private String              m_SelNodeName = new String();
    /** CVS情報更新と画面クリアボタン押下設定 */
    private boolean             m_CvsEdtFlg;
    
    /** ディスクグループ情報配列*/
    private ArrayList           m_ArrayDGInfo;
    
    //************************************************************
    //データクラス変数
    //************************************************************
    /** ツリーデータ*/
    RJComDnDTree                m_Tree = new RJComDnDTree();
    /** データクラス  */
    RJDataCVS                   m_DataCVS;
    
    //************************************************************
    //コンポーネント変数
    //************************************************************
    /** CVS作成データ */
    RJCVSCreateCVData           m_CVSCreateCVData;
    /**
     * The status column is compared against this object's failed and normal texts, so it must be
     * set before the selection counters are built.
     */
    RJCVSGuidance               guid;
    
    /** 作成データセット */
    ArrayList                   m_SetArray = new ArrayList();
    /** 仮想エミュレーションタイプ */
    int                         m_BakEmu;
    /**
     * This list is passed into the CBW dialog and replaced by what the dialog returns.
     */
    ArrayList                   m_BlockData= new ArrayList();
    JTable    table = new JTable();
    
    /**
     * These counters are rebuilt by the selection scans, which also rebuild m_FreeVolumeList.
     */
    int m_NotFreecnt=0;
    int m_Freecnt=0;
    int m_StBlockadecnt=0;
    int m_StNormalVolcnt=0;
    int m_ShreddingVolcnt=0;
    
    RJDataCULDEV				m_DataCULDEV;
    ArrayList m_FreeVolumeList=new ArrayList();
    
    /**
     * This must be assigned before the AllFormat, CBW or block data paths run, since they call it
     * without a null check.
     */
    RJCVSLDEVStatuManager     StatusManager=null;
    JToggleButton   statusButton=new JToggleButton();
    ArrayList   m_AllDlgFormList=new ArrayList();
    
    /**
     * Copied into the current create data before it is stored in m_SetArray.
     */
    int m_GLPRNo=0;
    /**
     * ポップアップタイプの取得
     * ＰＰキーによってポップアップメニューの種類は決まる
     * @param kind   3のときは"511"、それ以外は"510"のＰＰキーを参照する
     * @return popupType 0=ベンダーID 99 のとき、それ以外は1～4
     */
    private int getPopuptype(int kind){
        // Vendor ID 99 always yields 0, before any PP key is checked. Otherwise "51C" selects 1/2
        // and its absence selects 3/4. The lower value of each pair means the key for the kind is
        // present.
        int popupType = 0;   //リターン用ポップアップ区分
        if( m_DataControl.getStartParamClass().getVenderID() ==99)
            return popupType;
        
        RJDataPPKey PPKeyData = (RJDataPPKey)m_DataControl.getPPKeyData();
        if( PPKeyData.CheckPP("51C")){
            boolean bolleanFlg = false;
            if( kind ==3 ){ if(PPKeyData.CheckPP("511")) bolleanFlg = true;}
            else          { if(PPKeyData.CheckPP("510")) bolleanFlg = true;}
            if( bolleanFlg )    popupType = 1;
            else                popupType = 2;
        }else{
            boolean bolleanFlg = false;
            if( kind ==3 )  { if(PPKeyData.CheckPP("511")) bolleanFlg = true;}
            else            { if(PPKeyData.CheckPP("510")) bolleanFlg = true;}
            if( bolleanFlg )    popupType = 3;
            else                popupType = 4;
        }
        return popupType;
    }
    
    /**
     * Returns the CVS flag of the last stored set entry, or 0 when nothing has been stored.
     */
    private int getProgType(){
        if(m_SetArray.size()!=0){
            RJCVSCreateCVData getData =(RJCVSCreateCVData)m_SetArray.get(m_SetArray.size()-1);
            return getData.GetCVSFlg();
        }
        return 0;
    }
    
    /**
     * 通常テーブル選択時のテーブルValueを格納する
     * @param table フォーマット詳細の表
     */
    private void makeSelectVolumeInf(JTable table){
        int[] selectedRows = table.getSelectedRows();
        int selectcnt = selectedRows.length;
        // All counters and the free list are reset first, so they describe only the current
        // selection and never add up across calls.
        m_NotFreecnt=0;m_Freecnt=0;m_StBlockadecnt=0;m_StNormalVolcnt=0;m_ShreddingVolcnt=0;
        m_FreeVolumeList.clear();
        for(int i=0;selectcnt > i;i++){
            if(((String)((RJComCellDat)table.getValueAt(selectedRows[i],1)).getUserObject()).equalsIgnoreCase("Free")){
                m_Freecnt++;
                // For Free rows, the hidden object of column 0 is collected rather than the
                // visible text.
                m_FreeVolumeList.add(((RJComCellDat)table.getValueAt(selectedRows[i],0)).getInVisibleObject());
            }
            else{
                if(((String)((RJComCellDat)table.getValueAt(selectedRows[i], 6)).getUserObject()).equalsIgnoreCase(guid.COM_FAILED.getGuidance())){
                    String vol = (String)((RJComCellDat)table.getValueAt(selectedRows[i],1)).getUserObject();
                    if(vol.indexOf(":")!=-1){
                        int n = vol.length();
                        int dot = vol.indexOf(":");
                        // Column 1 holds "CU:LDEV" in hex, and only the two characters after the
                        // colon are read as the LDEV. For example, "1A:3F" gives CU 26 and LDEV
                        // 63. Fewer than two characters after the colon, or non-hex text, makes
                        // the parse throw.
                        int iCU   = Integer.parseInt(vol.substring(0,dot),16);
                        int iLDEV = Integer.parseInt(vol.substring(dot+1,dot+3),16);
                        RJDataLDEV cl = (RJDataLDEV)m_DataCULDEV.getDataLDEV(iCU, iLDEV);
                        if(cl.getLUSEInf()!=0){
                            m_StBlockadecnt++;
                            // Shredding volumes are counted only inside the blockade branch, so
                            // m_ShreddingVolcnt never exceeds m_StBlockadecnt. Journal and pool
                            // volumes are excluded, as are volumes whose volume info is 2.
                            if(cl.getLDEVGuardInf()==(byte)0x80 && (cl.getVolumeInfo()!=2) && !cl.isJnlVol() && !cl.isPoolVolume())
                                m_ShreddingVolcnt++;
                        }
                    }
                }
                else if(((String)((RJComCellDat)table.getValueAt(selectedRows[i], 6)).getUserObject()).equalsIgnoreCase(guid.COM_NORMAL.getGuidance())){
                    String vol = (String)((RJComCellDat)table.getValueAt(selectedRows[i],1)).getUserObject();
                    if(vol.indexOf(":")!=-1){
                        int n = vol.length();
                        int dot = vol.indexOf(":");
                        int iCU   = Integer.parseInt(vol.substring(0,dot),16);
                        int iLDEV = Integer.parseInt(vol.substring(dot+1,dot+3),16);
                        RJDataLDEV cl = (RJDataLDEV)m_DataCULDEV.getDataLDEV(iCU, iLDEV);
                        if(cl.getLUSEInf()!=0){
                            if(!cl.isPoolVolume() && !cl.isJnlVol())
                                m_StNormalVolcnt++;
                        }
                    }
                }
                // Every non-Free row counts here, including rows with no colon or with a status
                // other than failed or normal.
                m_NotFreecnt++;
            }
        }
    }
    
    /**
     * 登録済みテーブル選択時のテーブルValueを格納する
     */
    private void treemakeSelectVolumeInf(){
        // This counts every row of the table field rather than the selection. m_FreeVolumeList is
        // left as it was.
        int selectcnt = table.getRowCount(); ;
        m_NotFreecnt=0;m_Freecnt=0;m_StBlockadecnt=0;m_StNormalVolcnt=0;m_ShreddingVolcnt=0;
        for(int i=0;selectcnt > i;i++){
            if(((String)((RJComCellDat)table.getValueAt(i,1)).getUserObject()).equalsIgnoreCase("Free")){
                m_Freecnt++;
            }
            else{
                if(((String)((RJComCellDat)table.getValueAt(i, 6)).getUserObject()).equalsIgnoreCase(guid.COM_FAILED.getGuidance())){
                    String vol = (String)((RJComCellDat)table.getValueAt(i,1)).getUserObject();
                    if(vol.indexOf(":")!=-1){
                        int n = vol.length();
                        int dot = vol.indexOf(":");
                        int iCU   = Integer.parseInt(vol.substring(0,dot),16);
                        int iLDEV = Integer.parseInt(vol.substring(dot+1,dot+3),16);
                        RJDataLDEV cl = (RJDataLDEV)m_DataCULDEV.getDataLDEV(iCU, iLDEV);
                        if(cl.getLUSEInf()!=0){
                            m_StBlockadecnt++;
                            if(cl.getLDEVGuardInf()==(byte)0x80 && (cl.getVolumeInfo()!=2) && !cl.isJnlVol() && !cl.isPoolVolume())
                                m_ShreddingVolcnt++;
                        }
                    }
                }
                else if(((String)((RJComCellDat)table.getValueAt(i, 6)).getUserObject()).equalsIgnoreCase(guid.COM_NORMAL.getGuidance())){
                    String vol = (String)((RJComCellDat)table.getValueAt(i,1)).getUserObject();
                    if(vol.indexOf(":")!=-1){
                        int n = vol.length();
                        int dot = vol.indexOf(":");
                        int iCU   = Integer.parseInt(vol.substring(0,dot),16);
                        int iLDEV = Integer.parseInt(vol.substring(dot+1,dot+3),16);
                        RJDataLDEV cl = (RJDataLDEV)m_DataCULDEV.getDataLDEV(iCU, iLDEV);
                        if(cl.getLUSEInf()!=0){
                            if(!cl.isPoolVolume() && !cl.isJnlVol())
                                m_StNormalVolcnt++;
                        }
                    }
                }
                m_NotFreecnt++;
            }
        }
    }
    
    /**
     * ニックネーム、状態表示の書式変更(クリアメニュー)
     * @param  event イベント
     */
    void MenuTreeFormat_actionPerformed(ActionEvent event) {
        String msgText = getMsg(3010, 59024);
        Object[] options = { "OK", RJComUty.CAPTION_MSG_CANCEL };
        int ret = RJComDialog.show(
                this,
                msgText,
                0,
                options,
                options[1] );
        // Any answer other than the first option (OK) leaves the edit flag unchanged. Cancel is
        // the default choice.
        if ( ret != 0 )
            return;
        //----書式変更---
        if(setTreeStatus(2))
            m_CvsEdtFlg =true;
    }
    
    /**
     * ＣＶＳ詳細の書式変更(クリアメニュー)
     * @param  event イベント
     */
    void MenuTblFormat_actionPerformed(ActionEvent event) {
        String msgText = getMsg(3010, 59024);
        Object[] options = { "OK", RJComUty.CAPTION_MSG_CANCEL };
        int ret = RJComDialog.show(
                this,
                msgText,
                0,
                options,
                options[1] );
        if ( ret != 0 )
            return;
        //----書式変更---
        setChgStile(2);
        m_CvsEdtFlg=true;
        
    }
    
    /**
     * ニックネーム、状態表示のフォーマット(データシュレッディングメニュー)
     * @param  event イベント
     */
    void MenuTreeShred_actionPerformed(ActionEvent event) {
        String msgText = getMsg(3010, 9370);
        Object[] options = {"OK","Cancel"};
        
        int ret = RJComDialog.show(
                this,
                msgText,
                0,
                options,
                options[1] );
        if ( ret != 0 )
            return;
        //----フォーマット---
        if(setTreeStatus(3))
            m_CvsEdtFlg=true;
    }
    
    /**
     * ＣＶＳ詳細のフォーマット(データシュレッディングメニュー)
     * @param  event イベント
     */
    void MenuTblShred_actionPerformed(ActionEvent event) {
        //-------処理確認ダイヤログ表示------
        String msgText = getMsg(3010, 9370);
        Object[] options = {"OK","Cancel"};
        
        int ret = RJComDialog.show(
                this,
                msgText,
                0,
                options,
                options[1] );
        if ( ret != 0 )
            return;
        //----フォーマット---
        setChgStile(3);
        m_CvsEdtFlg=true;
    }
    
    /**
     * ＣＶＳ詳細のＬＵＳＥＳ登録解除(Blockadeメニュー)
     * @param  event イベント
     */
    void MenuBlockade_actionPerformed(ActionEvent event) {
        //-------処理確認ダイヤログ表示------
        String msgText = getMsg(3010, 59023);
        Object[] options = { "OK", RJComUty.CAPTION_MSG_CANCEL };
        int ret = RJComDialog.show(
                this,
                msgText,
                0,
                options,
                options[1] );
        if ( ret != 0 )
            return;
        //----解除---
        setChgStile(0);
        m_CvsEdtFlg = true;
    }
    
    /**
     * ＣＶＳ詳細のＬＵＳＥ登録(Restoreメニュー)
     * @param  event イベント
     */
    void MenuRestore_actionPerformed(ActionEvent event) {
        //-------処理確認ダイヤログ表示------
        String msgText = getMsg(3010, 59023);
        Object[] options = { "OK", RJComUty.CAPTION_MSG_CANCEL };
        int ret = RJComDialog.show(
                this,
                msgText,
                0,
                options,
                options[1] );
        if ( ret != 0 )
            return;
        //----回復---
        setChgStile(1);
        m_CvsEdtFlg = true;
    }
    
    /**
     * 一括フォーマット(AllFormatメニュー)
     * @param  event イベント
     */
    void MenuAllForm_actionPerformed(ActionEvent event) {
        RJCVSAllDlg dlg =new RJCVSAllDlg(RJComUty.getTopFrame(this),true,m_AllDlgFormList);
        dlg.show();
        if(dlg.getEndType() !=0){
            ArrayList ar = dlg.getselectdata();
            for(int i=0;ar.size()>i;i++){
                RJCVSAllFormData alldata= (RJCVSAllFormData)ar.get(i);
                ArrayList vol=getVDEVtoVolumeList(alldata.getDiskGrpNum(),alldata.getParityGrpNum(),alldata.getVDEVNum());
                boolean bFlg=false;
                int extpg = isExternal(alldata.getDiskGrpNum(),alldata.getParityGrpNum());
                // Groups for which isExternal returns 2 are not formatted.
                if( extpg != 2 ){ //外部ＰＧは対象外
                    for(int g=0;vol.size()>g;g++){
                        RJCVSVolumeInfo inf=(RJCVSVolumeInfo)vol.get(g);
                        // Volumes with status 3 are skipped.
                        if(inf.m_VolumeStatus!=3){
                            RJDataLDEV dl=m_DataCULDEV.getDataLDEV(inf.m_iCU,inf.m_iLDEV);
                            if(dl != null){
                                if((dl.getLDEVGuardInf()==(byte)0x80) && (dl.getVolumeInfo()!=2) && !dl.isJnlVol() && !dl.isPoolVolume()){
                                    LUNMgetAllLDEVStatus[] ldevArray = StatusManager.getAllLDEVStatus(); //ＧＵＩのステータスと比較
                                    for(int k=0;ldevArray.length>k;k++){
                                        if(ldevArray[k].nLogicalDeviceCU==inf.m_iCU
                                        && ldevArray[k].nLogicalDeviceLDEV==inf.m_iLDEV
                                        && ldevArray[k].nLDEVStatus==2){
                                            // Only LDEVs that the status manager reports with
                                            // status 2 are marked for formatting. A volume with no
                                            // status entry is skipped.
                                            setCULDEVFormat(inf.m_iCU,inf.m_iLDEV);
                                            bFlg=true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // bFlg is tracked per selected group, so statuses are re-marked once for each
                // group that had at least one volume formatted.
                if(bFlg){
                    // The current data is re-marked only while its flag is 5. Entries already
                    // stored in m_SetArray are always re-marked.
                    if(m_CVSCreateCVData.GetCVSFlg() ==5)
                        StatusManager.setStatus(3,m_CVSCreateCVData.getLDEVChangeList());
                    for(int k=0;m_SetArray.size()>k;k++){
                        RJCVSCreateCVData getData =(RJCVSCreateCVData)m_SetArray.get(k);
                        StatusManager.setStatus(3,getData.getLDEVChangeList());
                    }
                    m_CvsEdtFlg=true;
                }
            }
            // The status button is disabled even when the dialog selection formatted nothing.
            StatusManager.getStatusBitton().setEnabled(false);
            // With flag 5, the current data is stored with the GLPR number and then replaced by a
            // fresh object. The fresh object carries the set list, emulation type and node name
            // with flag 0, so later edits do not change the stored entry.
            if(m_CVSCreateCVData.GetCVSFlg() ==5 ){
                m_CVSCreateCVData.setGLPRNo(m_GLPRNo);
                m_SetArray.add(m_CVSCreateCVData);
                m_CVSCreateCVData = new RJCVSCreateCVData();
                m_CVSCreateCVData.SetCreateDataList(m_SetArray);
                m_CVSCreateCVData.SetAHBaseEmuType(m_BakEmu);
                m_CVSCreateCVData.SetVDEV(m_SelNodeName);
                m_CVSCreateCVData.SetCVSFlg(0);
            }
            // The table is redrawn before the tree nodes of all stored entries are given icon 38
            // and expanded.
            DspTableData(m_SelNodeName);
            RJCVSCreateCVData getData = null;
            for(int i=0;m_SetArray.size()>i;i++){
                getData =(RJCVSCreateCVData)m_SetArray.get(i);
                RJComDMTreeNode vdevnode= getStringToTreeNode(getData.GetVDEV());
                vdevnode.setIcon(38);
                String boxName =getExGrpID(getData.GetDGNumber(),getData.GetPGNumber(),1);
                RJComDMTreeNode boxnode = getStringToTreeNode("Box " + boxName);
                m_Tree.expandPath(new TreePath(boxnode.getPath()));
                RJDataFB4PGInf PGinf = m_DataCVS.getPGInfoData(getData.GetDGNumber(),getData.GetPGNumber());
                String pg=getExGrpID(getData.GetDGNumber(),getData.GetPGNumber(),0);
                if(PGinf != null){
                    // The RAID level is appended to group IDs not starting with "E" or "V". The
                    // result must equal the tree node label, or the node lookup misses.
                    if (!pg.startsWith("E") && !pg.startsWith("V")){
                        pg +=" "+PGinf.getRaidLevel();
                    }
                    RJComDMTreeNode pgnode = getStringToTreeNode(pg);
                    m_Tree.expandPath(new TreePath(pgnode.getPath()));
                }
                
            }
            m_Tree.updateUI();
        }
    }
    
    /**
     * 一括ＣＢＷ(AllCBWメニュー)
     * @param  event イベント
     */
    void MenuAllCBW_actionPerformed(ActionEvent event) {
        RJDataChange chgtbl;
        chgtbl = (RJDataChange)getDataCtl().getChangeTbl();
        Object[] options = { RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL };
        RJDataMsg b = chgtbl.getMessage(3010, 59118);
        b.setIconClass(RJCom.createImgIcon(getDataCtl(), b.getIconName()));
        int ret= RJComDialog.show(
                this,
                b,
                0,
                options,
                options[0] );
        // Unlike the other confirmations, OK is the default here, and only the first option goes
        // on.
        if ( ret == 0 ){
            CBWDlgShow();
        }
    }
    /**
     *エリヤステータス ＣＢＷ登録ダイアログ
     */
    private void CBWDlgShow(){
        RJCVSAllCtrlBlockWriteDlg CBWDlg = new RJCVSAllCtrlBlockWriteDlg(RJComUty.getTopFrame(this),m_DataControl);
        // The dialog returns the edited block list, which replaces m_BlockData.
        m_BlockData=CBWDlg.show(m_BlockData);
        //CBW適用処理
        if(CBWDlg.getBtnFlg()){
            for(int i=0;i<m_BlockData.size();i++){
                RJCVSExgBlockData data=(RJCVSExgBlockData)m_BlockData.get(i);
                if(data.bTarget){
                    for(int k=0;k<data.m_LDEVInf.size();k++){
                        RJCVSExgBlockDataLDEV ldev=(RJCVSExgBlockDataLDEV)data.m_LDEVInf.get(k);
                        setCULDEVBlockData(ldev.iCU,ldev.iLDEV);
                        // Targeted blocks get block status 3. Untargeted blocks matching a stored
                        // VDEV get status 2, and their entry is taken out of m_SetArray.
                        StatusManager.setBlockStatus(ldev.iCU,ldev.iLDEV,3);
                    }
                }else{
                    for(int j=0;j<m_SetArray.size();j++){
                        RJCVSCreateCVData createdata=(RJCVSCreateCVData)m_SetArray.get(j);
                        if(createdata.GetVDEV().equals(data.sVDEVName)){
                            for(int k=0;k<data.m_LDEVInf.size();k++){
                                RJCVSExgBlockDataLDEV ldev=(RJCVSExgBlockDataLDEV)data.m_LDEVInf.get(k);
                                StatusManager.setBlockStatus(ldev.iCU,ldev.iLDEV,2);
                            }
                            selectTreeNode(createdata,30); //ツリーノードにアイコンセット（ブロック）
                            m_SetArray.remove(j);
                        }
                    }
                }
            }
            // While any set entry remains, there are pending edits and the status button stays
            // disabled. Once none remain, the button is re-enabled and the edit flag is cleared.
            if(m_SetArray.size()!=0){
                StatusManager.getStatusBitton().setEnabled(false);
                m_CvsEdtFlg =true;
                for(int i=0;i<m_SetArray.size();i++){
                    RJCVSCreateCVData createdata=(RJCVSCreateCVData)m_SetArray.get(i);
                    selectTreeNode(createdata,38); //ツリーノードにアイコンセット（ブロック解除）
                }
            }else{
                StatusManager.getStatusBitton().setEnabled(true);
                m_CvsEdtFlg =false;
            }
            DspTableData(m_SelNodeName);
            updateUI();
        }
    }
    
    /**
     *CBW適用処理の際にnodeにアイコンセット＆ツリー展開
     */
    private void selectTreeNode(RJCVSCreateCVData getData,int iconBlock){
        RJComDMTreeNode vdevnode= getStringToTreeNode(getData.GetVDEV());
        vdevnode.setIcon(iconBlock);
        String boxName =getExGrpID(getData.GetDGNumber(),getData.GetPGNumber(),1);
        RJComDMTreeNode boxnode = getStringToTreeNode("Box " + boxName);
        m_Tree.expandPath(new TreePath(boxnode.getPath()));
        RJDataFB4PGInf PGinf = m_DataCVS.getPGInfoData(getData.GetDGNumber(),getData.GetPGNumber());
        String pg=getExGrpID(getData.GetDGNumber(),getData.GetPGNumber(),0);
        if(PGinf != null){
            if (!pg.startsWith("E") && !pg.startsWith("V")){
                pg +=" "+PGinf.getRaidLevel();
            }
            RJComDMTreeNode pgnode = getStringToTreeNode(pg);
            m_Tree.expandPath(new TreePath(pgnode.getPath()));
        }
    }
    /**
     * CBW用のブロックデータを作成して適用する
     */
    private void makeCBWMode(){
        // The block data built from the current statuses replaces any earlier m_BlockData.
        m_BlockData= setApplyDataCBW(makeBlockData());
    }
    /**
     * エリヤステータスで状態の異なるデータ作成
     */
    private ArrayList makeBlockData(){
        boolean check=statusButton.isSelected();
        ArrayList ar = new ArrayList();
        LUNMgetAllLDEVStatus[] ldevArray = StatusManager.getAllLDEVStatus();
        // An empty list is returned when the status toggle is off or the manager reports no LDEV
        // statuses.
        if(check && ldevArray !=null && ldevArray.length >0){
            ar = new ArrayList();
            for(int i=0; i<m_ArrayDGInfo.size(); i++){
                RJCVSDGInfo cl=(RJCVSDGInfo)m_ArrayDGInfo.get(i);
                // Only disk groups numbered 101 and above are collected.
                if(101 <= cl.m_iDiskGrpNum){
                    for(int j=0; j<cl.m_ArrayPGInfo.size(); j++){
                        RJCVSPGInfo pinf=(RJCVSPGInfo)cl.m_ArrayPGInfo.get(j);
                        
                        for(int k=0; k<pinf.m_ArrayVDEVInfo.size(); k++){
                            RJCVSVDEVInfo vinf=(RJCVSVDEVInfo)pinf.m_ArrayVDEVInfo.get(k);
                            RJCVSExgBlockData data=new RJCVSExgBlockData();
                            data.sExgID=RJComUty.getPGDsplayName(cl.m_iDiskGrpNum,pinf.m_iParityGrpNum);
                            data.sVDEVName=vinf.m_VDEVName;
                            for(int l=0; l<vinf.m_ArrayVolInfo.size(); l++){
                                RJCVSVolumeInfo vinfr=(RJCVSVolumeInfo)vinf.m_ArrayVolInfo.get(l);
                                // A volume is considered only when both its external name and its
                                // emulation type are non-empty, and its volume flag is 1 or 2.
                                if(!vinfr.sExternalName.equals("") && !vinfr.m_EmulationType.equals("")){
                                    if(vinfr.m_iVolumeFlg==2 || vinfr.m_iVolumeFlg==1){
                                        for(int k2=0;ldevArray.length>k2;k2++){
                                            if(ldevArray[k2].nLogicalDeviceCU==vinfr.m_iCU
                                            && ldevArray[k2].nLogicalDeviceLDEV==vinfr.m_iLDEV
                                            && ldevArray[k2].nLDEVStatus==2){
                                                RJCVSExgBlockDataLDEV ldev=new RJCVSExgBlockDataLDEV(vinfr.m_iCU,vinfr.m_iLDEV);
                                                // When several LDEVs match, the name of the last one
                                                // wins.
                                                data.sExgName=vinfr.sExternalName;
                                                data.m_LDEVInf.add(ldev);
                                            }
                                            
                                        }
                                    }
                                }
                            }
                            // A VDEV is added only when at least one of its LDEVs has status 2.
                            if(data.m_LDEVInf.size()>0)
                                ar.add(data);
                        }
                    }
                }
            }
            return ar;
        }
        return ar;
    }
    
};
