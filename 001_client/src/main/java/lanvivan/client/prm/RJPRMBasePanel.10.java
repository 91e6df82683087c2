package lanvivan.client.prm;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.Timer;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.PRMPortAddress;
import lanvivan.serverex.data.PRMProgressStatus;

/**
 * PRM基本パネル。
 * ポート／ENASの条件チェック、貼り付け条件チェック、テーブルのクリック処理、
 * 進捗表示とそれに関するダイアログを扱う。
 */
public class RJPRMBasePanel extends RJPrmComPanel implements RJPRMConst {

    /**
     * ENASポートの構造体
     */
    private class RJENASPort {
        /**
         * Port count for one CHA name; makeENASArray keeps one entry per name.
         */
        String m_ChaName;
        int m_iPortCount;
        public RJENASPort() {
            m_ChaName = "";
            m_iPortCount = 0;
        }
    }

    /**
     * ポート属性High構成を扱う構造体
     */
    private class RJPortHighTable {
        /**
         * Tally of High ports per SID: m_iPortGroup holds the SID, m_iSourceCount the source ports
         * and m_iBuffaCount the paste target ports.
         */
        int m_iPortGroup;
        int m_iSourceCount;
        int m_iBuffaCount;
        public RJPortHighTable() {
            m_iPortGroup = 0;
            m_iSourceCount = 0;
            m_iBuffaCount = 0;
        }
    }

    RJDataControl rdc;
    RJPRMCheckResource prmCheckRes;

    /** 切り取り情報 */
    public RJPRMCutInfo prmCutInfo = null;
    /** SLPRデータの管理 */
    public RJPRMSLPRElement prmSLPRElement;
    public ArrayList prmSLPRElementArray = new ArrayList();
    public int slprNo = 0;

    private int m_Glpr = -1;

    /**
     * Port条件のチェック処理
     */
    private boolean checkPorts() {
        // 条件エラーで帰ってきた場合は、「条件によって無効化されてます」を出す。
        boolean isError = true;
        boolean prmEnasFlag = true;
        ArrayList prmENASPortArray = new ArrayList();

        RJPRMPortDataControl portControl = new RJPRMPortDataControl(rdc);

        // Empty cut information returns true with no dialog. Mode 8 ports are set aside for
        // checkENAS, and modes not listed are ignored.
        ArrayList cutInfoPorts = prmCutInfo.getCutInfoPort();
        for (int i = 0; i < cutInfoPorts.size(); i++) {
            PRMPortAddress portAddress = (PRMPortAddress)cutInfoPorts.get(i);
            int chmode = portControl.getMode(portAddress.nPortID);
            switch (chmode) {
                case 1:
                case 2:
                case 5:
                case 4:
                case 6:
                case 7:
                    isError = false;
                    break;
                case 8:
                    prmEnasFlag = false;
                    prmENASPortArray.add(portAddress);  // ENAS。後ほど検定チェックするため退避
                    break;
                case 10:
                case 11:
                case 12:
                    isError = false;
                    break;
                default:
                    break;
            }
        }

        // isError works as the passing result here: it stays true only while no cut port has mode
        // 1, 2, 4 to 7 or 10 to 12. One dialog is shown however many ports match.
        if (!isError) {
            // 行う処理の選択肢はOKのみ
            Object[] ob = {RJPRMGuide.cmdOK.getGuidance()};

            msgInf = super.getMsg(8510, 55238);
            RJComDialog.show(this, msgInf.getMessage(), 0,
                             msgInf.getIconClass(), ob, ob[0]);
        }
        // checkENAS runs only when at least one mode 8 port was cut, so its selected list is never
        // empty.
        if (!prmEnasFlag) {
            if (!checkENAS(prmENASPortArray)) {
                // 行う処理の選択肢はOKのみ
                Object[] ob = {RJPRMGuide.cmdOK.getGuidance()};
            
                msgInf = super.getMsg(8510, 55239);
                RJComDialog.show(this, msgInf.getMessage(), 0,
                        msgInf.getIconClass(), ob, ob[0]);
                // Both dialogs can appear in one call when the cut holds ports of the listed modes
                // and ENAS ports that fail the check.
                isError = false;
            }
        }
        return isError;
    }
    
    private boolean checkPortsHigh(){
        boolean isError = true;
        ArrayList prmPortHighArray = new ArrayList();
        RJPRMPortDataControl portControl = new RJPRMPortDataControl(rdc);
        // スタックされたSLPRを選択しているSLPRの持っているポートで、ポート属性がHighの物を抜き出す。
        int slprNo = prmCutInfo.getSLPRNo();
        // This local slprNo hides the field of the same name; its value comes from the cut
        // information.
        int elmtCount = prmGetSLPRElement(slprNo);
        ArrayList portChk = ((RJPRMSLPRElement)prmSLPRElementArray.get(elmtCount)).getPortList(slprNo);

        for (int i = 0; i < portChk.size(); i++) {
            int portNum = ((PRMPortAddress)portChk.get(i)).nPortID;
            
            // 返ってきたポート属性がHighかどうかのチェック
            int speed = portControl.getSpeed(portNum);
            // Only ports whose speed is 2 count as High.
            if(speed != 2){
                continue;  // Highではない
            }
            
            // High ポート属性を持っている場合、SIDを取得する
            int sourceSidNum = portControl.getModeId(portNum); // 自分が持っているSID
            // No group is ever made for SID -1, so a target port with SID -1 never matches one
            // either.
            if( sourceSidNum != -1 ){
                // 比較する物がポートテーブルにあるか調べる。
                int inPort = getEqualIndex(prmPortHighArray, sourceSidNum);
                if(inPort == (-1)){
                    // ない場合は追加する。
                    RJPortHighTable buffer = new RJPortHighTable();
                    buffer.m_iSourceCount = 1;
                    buffer.m_iPortGroup = sourceSidNum;
                    prmPortHighArray.add(buffer);
                }
                else{
                    // 存在する場合は数を増やす。
                    RJPortHighTable buffer = (RJPortHighTable)prmPortHighArray.get(inPort);
                    buffer.m_iSourceCount = buffer.m_iSourceCount + 1;
                }
            }
        }
        
        if(prmPortHighArray.size() > 0 ){
            // 貼り付け先のポートを取得する。
            ArrayList buffaPorts = prmCutInfo.getCutInfoPort();
            for (int i = 0; i < buffaPorts.size(); i++) {
                int buffaPortNum = ((PRMPortAddress)buffaPorts.get(i)).nPortID;
                // 貼り付け先がHighポート属性を持っていることの判断。
                if( portControl.getSpeed(buffaPortNum) == 2){
                    // High ポート属性を持っている場合、SIDを取得する
                    int buffaSidNum = portControl.getModeId(buffaPortNum); // 貼り付け先の持っているSID
                    // Target ports count only toward SIDs the source SLPR already has; other
                    // target SIDs are ignored.
                    int equalIndex = getEqualIndex(prmPortHighArray, buffaSidNum);
                    if(equalIndex != (-1)){
                        RJPortHighTable buffaTabel = (RJPortHighTable)prmPortHighArray.get(equalIndex);
                        buffaTabel.m_iBuffaCount = buffaTabel.m_iBuffaCount + 1;
                    }
                }
            }
            // 貼り付ける先のポートの数 < 持っているポートの数の場合はエラーを出す。
            for (int i = 0; i < prmPortHighArray.size() ; i++) {
                RJPortHighTable highTable = (RJPortHighTable)prmPortHighArray.get(i);
                // Groups with no matching target port are skipped. Example: SID 3 has 3 High
                // source ports and 2 High target ports, so the user is asked. Each failing group
                // shows its own dialog, and one Cancel makes the result false even if later groups
                // are confirmed.
                if((highTable.m_iBuffaCount > 0) &&
                        (highTable.m_iSourceCount > highTable.m_iBuffaCount)){
                     // 「OK/キャンセル」ボタン表示
                    Object[] ob = {RJPRMGuide.cmdOK.getGuidance(),
                                   RJPRMGuide.cmdCancel.getGuidance()};
                    msgInf = super.getMsg(8510, 59114);
                    
                    // Any return other than 0, the index of OK, counts as Cancel, and Cancel is
                    // the default choice.
                    if (0 != RJComDialog.show(this, msgInf, 0,
                            ob, ob[1])) {
                        // ユーザがCancelボタンを選択した場合
                        isError = false;
                    }
                }
            }
        }
        return isError;
    }
    
    /**
     * ポートハイ検定の為のサブ関数
     * 渡ってきたポートテーブルから同一のポートグループがないかを調べる。
     * 
     * @return 同一ポートグループ有り:その位置 -1:無し
     */
    private int getEqualIndex(ArrayList prmPortArray, int groupID){
        // Returns the index of the first entry with this group, or -1.
        int result = (-1);
        for (int j = 0; j < prmPortArray.size() ; j++) {
            if(((RJPortHighTable)prmPortArray.get(j)).m_iPortGroup == groupID){
                result = j;
                break;
            }
        }
        return result;
    }
    
    /**
     * ENASの検定チェック
     * Port条件のチェック処理
     * @param array : 今回の選択されたポートを持っているARRAY
     * @return エラーの場合:false 正常:true
     */

    private boolean checkENAS(ArrayList array) {
        boolean fast_case = false;
        ArrayList array_1 = new ArrayList();
        ArrayList array_2 = new ArrayList();
        // 選択していたポートを文字化させる。
        makeENASArray(array, array_1);
        
        // スタックされているSLPR表全てのCHA／ポート番号を取得する。
        ArrayList sumENASPortArray = new ArrayList();
        for (int i = 0; i < prmSLPRElementArray.size(); i++) {
            ArrayList array2 = getAllEnasArray(((RJPRMSLPRElement)prmSLPRElementArray.get(i)).getPortList(
                    ((RJPRMSLPRElement)prmSLPRElementArray.get(i)).getSLPRNo()));
            // スタックされているポート数を数える
            for (int j = 0; j < array2.size(); j++) {
                sumENASPortArray.add(array2.get(j));
            }
        }
        // STACKされているのポートCHA／ポートの出現個数を文字化させる。
        makeENASArray(sumENASPortArray, array_2);
        
        // The strict test comes first. The selected ENAS ports must use the same CHAs, with the
        // same port count per CHA, as the ENAS ports of all stacked SLPRs taken together. If it
        // fails, a name-only test runs against one SLPR.
        if(CheckEnasCheckAll(array_1,array_2)== true){
            // 全体一致でOKな場合はここへ入ってくる。
            fast_case = true;
        }
        else{
            // This fallback uses the prmSLPRElement and slprNo fields, not the SLPR number from
            // the cut information that checkPortsHigh uses.
            ArrayList slprPorts = prmSLPRElement.getPortList(slprNo);
            ArrayList slprArray = getAllEnasArray(slprPorts);  // SLPR表のポート情報
            ArrayList array_3 = new ArrayList();
            makeENASArray(slprArray,array_3);   // SLPR表の今回使用しているポート数を調べる
            if(CheckEnasCheckPart(array_1,array_3) == true){
                // SLPR全体の部分一致でOKならここへ入ってくる。
                fast_case = true;
            }
        }
        return fast_case;
    }
    
    /**
     * 選択したポートを調べ、CHA名ごとの出現数をresultBuffaに格納する。
     * 
     * @param array ポート情報を持った配列
     * @param resultBuffa 結果を格納する配列
     */
    private void makeENASArray(ArrayList array, ArrayList resultBuffa){
        RJPRMPortDataControl np = new RJPRMPortDataControl(rdc);
        for (int i = 0; i < array.size(); i++) {
            String chaName = np.getCHAName(((PRMPortAddress)array.get(i)).nPortID);
            // すでに出現しているか検索する。
            int num = checkOutENASArray(resultBuffa,chaName);
            if (num == (-1)) {
                // 出現していない場合
                RJENASPort buffer = new RJENASPort();
                buffer.m_iPortCount = 1;
                buffer.m_ChaName = chaName;
                resultBuffa.add(buffer);
            } else {
                // 出現している場合
                int portcounter = ((RJENASPort)resultBuffa.get(num)).m_iPortCount;
                RJENASPort buffa = (RJENASPort)resultBuffa.get(num);
                buffa.m_iPortCount = portcounter + 1;
            }
        }
    }
    
    /**
     * 渡ってきたChaName情報から重複があるかどうか調べる。
     * 
     * @param array:ポート情報を持ってきたARRAY
     * @param chaName:CHA名
     * @return 重複している物の位置 無い場合は-1
     */
    private int checkOutENASArray(ArrayList array, String chaName) {
        // 同じ物がないか走査する。
        int num = (-1);
        for (int i = 0; i < array.size(); i++) {
            if (((RJENASPort)array.get(i)).m_ChaName.equals(chaName)) {
                num = i;
                break;
            }
        }
        return num;
    }
    
    /**
     * 配列からポートのモードがENASの物を配列として割り出す
     * 
     * @param array:ポート情報を持った配列
     * @return ENAS のみの情報を持った配列
     */
    private ArrayList getAllEnasArray(ArrayList array) {
        ArrayList bufferArray = new ArrayList();
        RJPRMPortDataControl np = new RJPRMPortDataControl(rdc);
        for (int j = 0; j < array.size(); j++) {
               // 配列からENASを使っている物を探しだす。
            PRMPortAddress portBuffa = (PRMPortAddress)array.get(j);
            // Only mode 8 ports are kept, the same mode that checkPorts sets aside as ENAS.
            if (np.getMode(portBuffa.nPortID) == 8) {
                // ENASである場合は配列に保持する。
                bufferArray.add(portBuffa);
            }
        }
        return bufferArray;
    }
    
    /**
     * 重複チェック　部分一致
     */
    private boolean CheckEnasCheckPart(ArrayList check, ArrayList Water){
        boolean result = false;
        int findnum = 0;
        for(int i = 0;i < check.size();i++){
            RJENASPort cookie = (RJENASPort)check.get(i);
            for(int j = 0;j < Water.size();j++){
                RJENASPort cookie2 = (RJENASPort)Water.get(j);
                if(cookie.m_ChaName.equals(cookie2.m_ChaName)){
                    findnum = findnum + 1;
                }
            }
        }
        // makeENASArray keeps names unique in each list, so each check entry matches at most once.
        // findnum therefore equals check.size() exactly when every selected CHA name occurs in
        // Water; counts are not compared.
        if( findnum == check.size()){
            result = true;
        }
        return result;
    }
    
    /**
     * 重複チェック  全体一致
     */
    private boolean CheckEnasCheckAll(ArrayList check, ArrayList Water){
        boolean result = false;
        int findnum = 0;
        for(int i = 0;i < check.size();i++){
            RJENASPort cookie = (RJENASPort)check.get(i);
            for(int j = 0;j < Water.size();j++){
                RJENASPort cookie2 = (RJENASPort)Water.get(j);
                if(cookie.m_ChaName.equals(cookie2.m_ChaName) &&
                        cookie.m_iPortCount == cookie2.m_iPortCount){
                    findnum = findnum + 1;
                }
            }
        }
        // Passes only if every CHA in check has an entry in Water with the same name and the same
        // port count; extra CHAs in Water do not matter. Example: check {CHA-A:2} passes against
        // Water {CHA-A:2, CHA-B:1} and fails against {CHA-A:3}.
        if( findnum == check.size()){
            result = true;
        }
        return result;
    }
    
    /**
     * 貼り付け先のデバイスグループチェック
     * 貼り付け先のデバイスグループは同じになっているかどうか
     * 
     * @param LDEVarray 貼り付け元デバイス情報
     * @param checkN 無条件チェックかどうかの判断。
     * @param OPENPG_ERROR OPEN-PGが貼り付け可能かどうかの判断。
     * @return true:正常
     */
    private boolean prmCheckPastePG(ArrayList LDEVarray, int checkN, int OPENPG_ERROR) {
        boolean resultPG = true;
        int luseError = 0;
        int mfError  = 0;
        int mrcfError = 0;

        // All three checks run even after one fails, so prmCheckMFPG still shows its dialog.
        if (!prmCheckMRCFPG(LDEVarray,checkN)){
            mrcfError = 1;
        }
        if (!prmCheckLUSEPG(LDEVarray,checkN)) {
            luseError = 1;
        }
        if(!prmCheckMFPG(LDEVarray,checkN,OPENPG_ERROR)){
            // マイクロプログラムの条件のチェック失敗
            mfError = 1;
        }
        if ((luseError != 0) || (mrcfError != 0) || (mfError != 0)){
            // 条件が無効である場合は失敗とする
            resultPG = false;
        }
        return resultPG;
    }
    
    /**
     * マイクロファームウェアの条件チェックを行う。
     * 
     * @param LDEVarray:LDEV配列が格納されている物(貼り付け元)
     * @param checkN:貼り付け実施 : target ／非貼り付け実施: source＋target
     * @param OPENPG_ERROR:OPEN貼り付けが可能かどうか。
     * @return true:正常 false:エラー
     */
    private boolean prmCheckMFPG(ArrayList LDEVarray,int checkN,int OPENPG_ERROR){
        boolean result = true;
        int buffaCounter = LDEVarray.size();
        // The loop stops at the first failing disk, so at most one dialog appears. An empty list
        // passes.
        for(int i = 0; i< buffaCounter;i++){
            RJPRMDiskAddress address = (RJPRMDiskAddress)LDEVarray.get(i);
            if( prmCheckPG(address)){
                
                // A type 3 disk passes when the OPEN PG support flag is set, m_Glpr is 0 or
                // OPENPG_ERROR is 0; otherwise message 55575 is shown.
                if((bGLPRSupport_OPENPG == true) || (m_Glpr == 0) || OPENPG_ERROR == 0 ){
                    continue;
                }
                else{
                    Object[] ob = {RJPRMGuide.cmdOK.getGuidance()};
                    msgInf = super.getMsg(8510, 55575);
                    RJComDialog.show(this, msgInf.getMessage(), 0,
                            msgInf.getIconClass(), ob, ob[0]);
                    result = false;
                    break;
                }
            }
            else{
                // For other disk types, checkN 0 accepts the disk if its emulation check passes or
                // either override holds. Any other checkN rejects the first such disk with message
                // 55240.
                if(checkN == 0){
                    // 非無条件が適用された状態（対象が、Target／ Source＋Target）
                    if((isMFPG_GLPRnValid(address)) || 
                            (m_Glpr == 0) || OPENPG_ERROR == 0){
                        continue;
                    }
                    else{
                        // GLPRnが無効の場合
                        Object[] ob = {RJPRMGuide.cmdOK.getGuidance()};
                        msgInf = super.getMsg(8510, 55575);
                        RJComDialog.show(this, msgInf.getMessage(), 0,
                                msgInf.getIconClass(), ob, ob[0]);
                        result = false;
                        break;                        
                    }
                }
                else{
                    Object[] ob = {RJPRMGuide.cmdOK.getGuidance()};
                    msgInf = super.getMsg(8510, 55240);
                    RJComDialog.show(this, msgInf.getMessage(), 0,
                            msgInf.getIconClass(), ob, ob[0]);
                    result = false;
                    break;
                }
            }
        }
        return result;   
    }
    
    /**
     * ディスクの種別が3であるかどうかを判定する。
     * @param address ディスク情報
     * @return 種別が3の場合:true それ以外:false
     */
    private boolean prmCheckPG(RJPRMDiskAddress address) {
        boolean result = true;
        if (address.getType() != 3) {
            result = false;
        }
        return result;
 
    }
    private boolean isMFPG_GLPRnValid(RJPRMDiskAddress address) {
        
        boolean isValid = true;
        int i;
        String temp;
        
        String baseEmu = address.getBaseEmu();
        String[] mainframes = { "6588-3", "3380-F", "NF80-F" };

        // When bGLPRSupport_M_PG is set, every emulation is valid.
        if (bGLPRSupport_M_PG == false) {
            for (i = 0; i < mainframes.length; i++) {
                // The length test keeps substring from throwing on base emulations shorter than
                // the prefix. A match is by prefix, so "3380-F1" is invalid.
                if (baseEmu.length() >= mainframes[i].length()) {
                    temp = baseEmu.substring(0, mainframes[i].length());
                    if(mainframes[i].equals(temp)) {
                        isValid = false;
                        break;
                    }
                }
            }
        }
        
        return isValid;
    }
    
    /* 以下の貼り付け条件関連は未処理 */
    /**
     * MRCF貼り付け条件
     */
    private boolean prmCheckMRCFPG(ArrayList LDEVarray,int checkN){
        return true;
    }
    /**
     * LUSE貼り付け条件
     */    
    private boolean prmCheckLUSEPG(ArrayList LDEVarray,int checkN){
        return true;
    }
    
    
    
    
    /**
     * SLPRのかさ上げを行ったときCLPRでリソース不足になるかどうか
     * @return true:OK, false:NG
     */
    private boolean totalCountCLPR(){
        boolean result = true;
        int buffalo = 0;
        for(int i = 0;i < prmSLPRElementArray.size();i++){
            RJPRMSLPRElement element = (RJPRMSLPRElement)prmSLPRElementArray.get(i);
            buffalo = buffalo + element.countCLPR(element.getSLPRNo());
            // The check fails once the running total reaches 32, not only above it: 20 plus 12
            // fails. Elements after that point are not counted, and an empty array passes.
            if( 32 <= buffalo){
                result = false;
                break;
            }
        }
        return result;
    }
    
    
     /**
      * クリックテーブルの値取得
      * @param e MouseEvent
      * @param jTable JTable
      */
     private void prmTableSlpr_mouseClicked(MouseEvent e, JTable jTable) {
         // The comparison with BUTTON3_MASK is exact, so a right click held with Shift or Ctrl is
         // ignored, as are left and middle clicks.
         if (e.getModifiers() != InputEvent.BUTTON3_MASK) {
             return;
         }
         RJPRMMakeTable.listRClickCtrl(jTable,
                                       new Point(e.getX(), e.getY()));
         prmMenuDisplayForTable(e,hasWritePermission(RJPRMGuide.getPPFunc(),
                                             RJPRMGuide.getPPTabBase()));
         DefaultTableViewRestorer tmpViewRes = null;

         return;

     }
     /**
      * <p>
      * テーブルのカーソル保持（キーが一つの場合）
      * </p>
      *
      * @param event MouseEvent マウスクリックイベント
      * @param tbl JTable 対象テーブル
      */
     void tbl_mouseClicked_1row(MouseEvent event, JTable tbl) {
         try {
             // The restorer is created before the base click handling runs and restores
             // afterwards, so the cursor returns to the row whose first column value matches.
             DefaultTableViewRestorer tmpViewRes = new DefaultTableViewRestorer(tbl);
             super.tbl_mouseClicked(event);
             // Existing restore mode bits are kept and 0x3000 is OR-ed onto them.
             tmpViewRes.setRestoreMode(tmpViewRes.getRestoreMode() |
                                       0x3000);
             tmpViewRes.setComponentParser(new RJComTableParser());
             String[] columnKey = new String[1];
             columnKey[0] = tbl.getColumnName(0);
             ( (RJComTableParser)tmpViewRes.getComponentParser()).setColumnToSearch(
                     columnKey);
             tmpViewRes.restoreViewComponent(tbl);
             tmpViewRes.releaseSavedViewComponent();
             tmpViewRes = null;
         } catch (Exception e) {
               e.printStackTrace(); 
               // アプリ異常処理
               ExceptionProcess(e);
         }
     }
     /**
      * <p>
      * テーブルのカーソル保持（キーが二つの場合）
      * </p>
      *
      * @param event MouseEvent マウスクリックイベント
      * @param tbl JTable 対象テーブル
     */
    void tbl_mouseClicked_2rows(MouseEvent event, JTable tbl) {
        try {

            DefaultTableViewRestorer tmpViewRes = new DefaultTableViewRestorer(tbl);

            super.tbl_mouseClicked(event);
            tmpViewRes.setRestoreMode(tmpViewRes.getRestoreMode() |
                                      0x3000);
            tmpViewRes.setComponentParser(new RJComTableParser());
            // Rows are matched on the first two columns together.
            String[] columnKey = new String[2];
            columnKey[0] = tbl.getColumnName(0);
            columnKey[1] = tbl.getColumnName(1);

            ( (RJComTableParser)tmpViewRes.getComponentParser()).setColumnToSearch(columnKey);
            tmpViewRes.restoreViewComponent(tbl);
            tmpViewRes.releaseSavedViewComponent();
            tmpViewRes = null;
        } catch (Exception e) {
             e.printStackTrace(); 
            // アプリ異常処理
            ExceptionProcess(e);
        }
    }
    JProgressBar m_Progress = new JProgressBar();
    JLabel m_jProgString = new JLabel();
    
    public int DspProgress(int data) {
        int flag = 1;
        
        // Returns 1 while progress is shown, and 0 when the bar is hidden or either component is
        // null; prmProgTimerReceived ends the wait on 0.
        if (( m_Progress != null) &&
            ( m_jProgString != null )){
            int InfFlg = prmGetInfFlg();
            // prmGetInfFlg gives -1 when there is no status data, which is nonzero, so missing
            // status keeps the bar shown.
            if( InfFlg != 0){
                
                m_Progress.setVisible(true);    // プログレスバーを表示する
                m_jProgString.setVisible(true); // プログレスバーを表示する
                m_Progress.setValue(data);
                //  Show updated ProgressBar
                Rectangle rect = m_Progress.getVisibleRect();
                // paintImmediately repaints the bar at once instead of queueing a repaint.
                m_Progress.paintImmediately(rect);
                
            } else {
                m_Progress.setVisible(false);   // プログレスバーを隠す
                m_jProgString.setVisible(false);    // プログレスバーを隠す
                flag = 0;
            }
        } else {
            flag = 0;
        }
        return flag;
    }
    private int prmGetInfFlg(){
        int Data = -1;
        
        PRMProgressStatus progress = rdc.getPRMProgressStatusData();
        if (progress != null) {
            Data = progress.nStatus;
        System.out.println("PRM_prmGetInfFlg() Progressdata=" + Data);
        }
        return Data;
    }
    
    private int prmGetInfData(){
        int Data = 0;
        
        PRMProgressStatus progress = rdc.getPRMProgressStatusData();
        if (progress != null) {
            Data = progress.nProgress;
        }
        return Data;
    }
    
    /**
     * m_loop_ProgressExistがfalseになるまで待機する。
     */
    private void prmProgressStart(){
        
        int LoopCnt = 1;         // 表示回数
        int prmRetryCnt  = 0;    // リトライ回数
        int prmRetryCount = 1;
        int indexStat = 0;
        int indexProg = 0;

        // The flag is polled every 5 seconds, so the wait can last up to 5 seconds after it is
        // cleared. Interrupts do not end the wait.
        while(m_loop_ProgressExist){
                try{
                    Thread.sleep(5000L);
                }
                catch(InterruptedException e){  //  Sleep error
                    continue;
                }
                catch(Exception e2){      // Sleep Invalid error
                    continue;
                }
        } // while
	
    } 
    
    

    boolean m_loop_ProgressExist = false;
    
    private static boolean bGLPRSupport_OPENPG = false;
    private static boolean bGLPRSupport_M_PG = false;

    
    public void endWaitDlg() {
        if(waitDlg != null) {
            // The reference is cleared even when the dialog is no longer showing, so a later show
            // needs a new dialog.
            if (waitDlg.isShowing()) {
                System.out.println("PRM_InProgressDialog dispose");
                waitDlg.dispose();
            }
            waitDlg = null;
        }
    }
    /**
     * Shared by all the checks; each dialog overwrites it.
     */
    private RJDataMsg msgInf = null;
    private Timer getProgTimer = new Timer(15000,null);
    String sTRCKey;
    RJComWaitingDialog waitDlg;

    /**
     * 自身または親をたどり、表示されている最初のコンポーネントを返す。
     */
    public Component getVisibleComponent(Component comp) {
        Component visibleComp;
        // Returns null when neither the component nor any parent is visible.
        for (visibleComp = comp; visibleComp != null && !visibleComp.isVisible();
                visibleComp = visibleComp.getParent()) {
        }
        return visibleComp;
    }

    Frame nowFrame = null;  
    public Frame getTopFrame(Component comp) {
        
        // The first frame found is cached and returned on every later call, whatever component is
        // passed.
        if (nowFrame == null) {
            nowFrame = RJComUty.getTopFrame(comp);
        }
        return nowFrame;
    }

    private void showDialogProg() {
       
        Component visivibleComp = getVisibleComponent(this);
        waitDlg = RJComUty.getDefaultWaitingDialog(rdc,getTopFrame(visivibleComp));
        
       
        Runnable r = new Runnable() {
            public void run() {
            }
        };
        System.out.println("PRM_InProgressAfterApply");
        if(waitDlg != null){
            System.out.println("PRM_InProgressDialog show");
            waitDlg.show(r);
        }
        else{
            putLog(sTRCKey, "showDialogProg()", "Data refresh error end.",
                   0);
        }

        // This blocks until m_loop_ProgressExist is false and then closes the dialog. The wait
        // happens even when no dialog could be created.
        prmProgressStart();
        System.out.println("PRM_EndProgressAfterApply");
        endWaitDlg();
    }

    private void prmSetTempDisk(ArrayList array,int backUP_LDEVAddress,int source_Unkind) {
        prmCheckRes.setTempDisk(array,backUP_LDEVAddress,source_Unkind);
    }


    private boolean hasLuseCancel(ArrayList array,int luArrayCount, int target_unkind) {
        
        // 「OK/キャンセル」ボタン表示
        Object[] ob = {RJPRMGuide.cmdOK.getGuidance(), RJPRMGuide.cmdCancel.getGuidance()};
        int pasteCondition = prmCheckRes.hasLUSEError();
        if (pasteCondition != 0) {
            // Status 1 uses message 59070; 2 and any other nonzero value use 59052. Zero means no
            // LUSE error and returns false.
            switch(pasteCondition) {
            case 1:
                msgInf = super.getMsg(8510, 59070);
                break;
            case 2:
                msgInf = super.getMsg(8510, 59052);
                break;
            default:
                msgInf = super.getMsg(8510, 59052);
                break;
            }

            // Any return other than 0 counts as Cancel. prmCheckRes is then updated with false,
            // and true tells the caller the user cancelled.
            if (0 != RJComDialog.show(this, msgInf, 0,
                                                     ob, ob[1])) {
                // ユーザがCancelボタンを選択した場合
                prmCheckRes.update(false);
                return true;
            } 
        }
        return false;
    }
    
    private boolean hasLumnPortCancel(int luArrayCount) {
        boolean result = false;
        if(prmCheckRes.hasPortError()){
            // 「OK/キャンセル」ボタン表示
            Object[] ob = {RJPRMGuide.cmdOK.getGuidance(), RJPRMGuide.cmdCancel.getGuidance()};
            msgInf = super.getMsg(8510, 59051);
             if (0 != RJComDialog.show(this, msgInf, 0,ob,
                                                    ob[1])) {
                        // ユーザがCancelボタンを選択した場合
                        prmCheckRes.update(false);
                       result = true;
                    }
        }
        return result;
    }
    
    private boolean hasNASErrorLUN1() {
        
        // エラーNASチェック
        if (prmCheckRes.hasNASErrorSLPR()) {
            // 行う処理の選択肢はOKのみ
            Object[] ob = {RJPRMGuide.cmdOK.getGuidance()};

            // Unlike hasNASErrorLUN_A, this path does not call prmCheckRes.update(false).
            msgInf = super.getMsg(8510, 55241);
            RJComDialog.show(this, msgInf.getMessage(), 0,
                                    msgInf.getIconClass(), ob, ob[0]);
            return true;
        }
        return false; // NASエラーなし
    }


    private boolean hasNASErrorLUN_A(ArrayList array,int luArrayCount,
                                     int  target_Unkind ) {
        
        // エラーNASチェック
        if (prmCheckRes.hasNASError()) {
            // 行う処理の選択肢はOKのみ
            Object[] ob = {RJPRMGuide.cmdOK.getGuidance()};

            msgInf = super.getMsg(8510, 55242);
            RJComDialog.show(this, msgInf.getMessage(), 0,
                                     msgInf.getIconClass(), ob, ob[0]);
            prmCheckRes.update(false);
            return true;
        }
        return false; // NASエラーなし
    }
    
    private void prmProgTimerReceived() {
        System.out.println(sTRCKey+", prmProgTimerReceived!!");

            // A 0 here clears the flag, which lets prmProgressStart return. The timer is stopped
            // so this step does not run again.
            if(DspProgress( prmGetInfData() )==0){
                m_loop_ProgressExist = false;
                System.out.println(sTRCKey+", prmProgTimerReceived:m_loop_ProgressExist="+
                                   m_loop_ProgressExist);
                prmApplyCancelBtnEnabled();
                getProgTimer.stop();
            }
            repaint();
        }

    
}
