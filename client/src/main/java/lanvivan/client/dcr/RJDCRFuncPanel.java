/*
 * Builds the outer DCR screen: a tab pane holding up to two child panels, an RJDCR and an
 * RJNasPanel, created from start-parameter tab options and colored from window settings. Most
 * public services (showPanel, setModify, refresh, chgChk, rmvChk, chgGLPR, getActiveComPanel)
 * forward to the child at the tab pane's selected index. A user tab switch runs through
 * tabStateChanged. It asks the previously accepted child whether it may leave, shows the new
 * child, and reverts the selection on cancel or failure, with m_valueChgFlg blocking the
 * re-entrant listener call. After a successful showPanel, an administrator's G-LPR is fetched and
 * the E-NAS tab's enabled state is recomputed from it.
 */
package lanvivan.client.dcr;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataStartParam;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.enas.nas.RJNasPanel;

/**
 *         <P>
 *         [概  要]
 *         このクラスは、DCR画面の外周部です。
 *         DCR、E-NASの二種類のパネルがタブで切り替えることが出来ます。
 *         
 */
public class RJDCRFuncPanel extends RJComFuncPanel {
    JTabbedPane m_TabPane = new JTabbedPane();
    /**
     * Sizes m_ChildPanel to one slot per possible tab; slots are filled from index 0 in creation
     * order.
     */
    private final int CHILD_NUM = 2;//n Tab本数分
    /**
     * Slot indexes match tab indexes because each panel is stored at child_cnt and added to
     * m_TabPane immediately; slots for tabs not created stay null.
     */
    RJComPanel[] m_ChildPanel = new RJComPanel[CHILD_NUM];

    private final static int TAB_DCR = 0;
    /**
     * Set to 1 only while this class itself calls setSelectedIndex, so the change listener it
     * triggers returns at once instead of re-running the tab-change checks.
     */
    int m_valueChgFlg = 0;
    /**
     * Index of the last accepted tab; used to ask the leaving child via chgTab, to restore the
     * selection, and to repaint the old tab with unselected colors.
     */
    int m_tabKind = TAB_DCR;
    /**
     * Only set, read and cleared by the three dispose-flag methods below; nothing else in this
     * class consults it.
     */
    boolean m_bDisposePanel = false;
    // *-------- パネル関連文字列（コンストラクタ中引数用） --------*
    	// DCR編集パネルの背景色
    public static RJDataWndInf DCRF_PANEL_BGCLR = null;
    	// タブの未選択時の文字表示色
    public static RJDataWndInf TAB_FGCLR = null;
    	// タブの未選択時の背景色
    public static RJDataWndInf TAB_BGCLR = null;
    	// タブの選択時の文字表示色
    public static RJDataWndInf SELTAB_FGCLR = null;
    	// タブの選択時の背景色
    public static RJDataWndInf SELTAB_BGCLR = null;
    	// DCRのタブ文字列
    public static RJDataWndInf DCR_TAB = null;
    	// E-NASのタブ文字列
    public static RJDataWndInf ENAS_TAB = null;

    /**
     * DCRファンクションパネルコンストラクタ
     * <p>
     * @param DataCtl    データ制御オブジェクト
     */
    public RJDCRFuncPanel(RJDataControl DataCtl) {
        // Initialization exceptions are printed and swallowed, so construction completes even if
        // the tabs were only partly built.
        super(DataCtl);

        // Tabの生成
        try {
            // Any exception thrown during tab setup is caught below, so the panel is still
            // returned to the caller.
            RJDCRFuncPanel_jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * アプリケーションパネルの初期化処理
     * <p>
     * @return なし
     * @exception Exception  すべての例外
     */
    void RJDCRFuncPanel_jbInit() throws Exception {
        
        RJDataControl dataCtl = getDataCtl();
        // Each setting is read from section "DCR" with a key, a default text and a default color;
        // the results go into static fields, so every construction overwrites the values shared by
        // all instances.
        DCRF_PANEL_BGCLR = RJCom.getWinInf(dataCtl, "DCR", "PanelBgClr", 
                "", Color.lightGray);  
        TAB_FGCLR = RJCom.getWinInf(dataCtl, "DCR", "TabFgClr", 
        		"", Color.black);  
        TAB_BGCLR = RJCom.getWinInf(dataCtl, "DCR", "TabBgClr", 
        		"", Color.lightGray);  
        SELTAB_FGCLR = RJCom.getWinInf(dataCtl, "DCR", "SelTabFgClr", 
        		"", Color.black);  
        SELTAB_BGCLR = RJCom.getWinInf(dataCtl, "DCR", "SelTabBgClr", 
        		"", Color.lightGray);  
        DCR_TAB = RJCom.getWinInf(dataCtl, "DCR", "DCRTab", 
        		"DCR", Color.black);  
        ENAS_TAB = RJCom.getWinInf(dataCtl, "DCR", "ENASTab",  
        		"E-NAS", Color.black);
        
        // パネルの背景色の設定 
        this.setLayout(null);
        // A null layout means the fixed bounds set below (805 by 585 at the origin) alone position
        // the tab pane.
        this.setBackground(DCRF_PANEL_BGCLR.getColor());
        
        // タブの文字表示色、背景色の設定（未選択時）
        m_TabPane.setForeground(TAB_FGCLR.getColor());
        m_TabPane.setBackground(TAB_BGCLR.getColor());
        m_TabPane.setBounds(new Rectangle(0, 0, 805, 585));
        this.add(m_TabPane, null);
        m_TabPane.setFont(RJComFont.ppTabFont);
        
        // タブの作成
        int child_cnt = 0;
        // タブの数を管理
        RJDataStartParam dataStartParam = dataCtl.getStartParamClass();   
        // DCRタブのスイッチがＯＮだったら、タブを作成する
        if (dataStartParam.getTABOption(3,1)) {             // DCRのG-LUN
            // Only this branch and the E-NAS branch advance child_cnt, so the E-NAS tab lands at
            // index 1 when the DCR tab exists and at index 0 when it does not.
            m_ChildPanel[child_cnt] = new RJDCR(dataCtl);
            m_ChildPanel[child_cnt].setParent(this);
            
            // DCRタブの生成
            m_TabPane.add(m_ChildPanel[child_cnt], DCR_TAB.getGuidance());
            child_cnt++;
            
            System.out.println("DCR Tab Create------------------------------------");
        }
        
        // E-NASタブのＳＷがＯＮだったら、タブを作成する
        if (dataStartParam.getTABOption(3,2)) {             // NASのG-LUN
            // Stored at the current child_cnt, which is the same index the tab receives from
            // m_TabPane.add below.
            m_ChildPanel[child_cnt] = new RJNasPanel(dataCtl);
            m_ChildPanel[child_cnt].setParent(this);
            
            // E-NASタブの生成
            m_TabPane.add(m_ChildPanel[child_cnt], ENAS_TAB.getGuidance());
            
            // ベンダID 99以外でPPキー"514"が無ければ非活性にする
            if (dataStartParam.getVenderID() != 99) {
            	// When the vendor ID is anything but 99 and the PP key check for "514" fails, the
            	// E-NAS tab is still created but disabled.
            	if (!dataCtl.getPPKeyData().CheckPP("514") ) 
            		m_TabPane.setEnabledAt(child_cnt, false);
            }
            System.out.println("childCnt = " + child_cnt);
            if (m_ChildPanel[child_cnt] == null)
            System.out.println("null------------------------------------");
            
            System.out.println("ENAS Tab Create------------------------------------");
        }
        
        // 選択されたタブを保存する
        if (dataStartParam.getTABOption(3,1)) {              // DCRのG-LUN
        	// Both branches test the same option and assign TAB_DCR, so m_tabKind is 0 in every
        	// case and the first tab receives the selected colors below.
        	m_tabKind = TAB_DCR;
        } else if(dataStartParam.getTABOption(3,1)) {   // DCRのG-LUN       
        	m_tabKind = TAB_DCR;
        }
        System.out.println("m_TabPane.getComponentCount()="+m_TabPane.getComponentCount());
        // 選択にたタブの文字表示色、背景色の設定
        m_TabPane.setForegroundAt(m_tabKind, SELTAB_FGCLR.getColor());
        m_TabPane.setBackgroundAt(m_tabKind, SELTAB_BGCLR.getColor());
        
        // 当クラスのタブにタブ選択変更リスナーの追加
        m_TabPane.addChangeListener(new ChangeListener() {
            // Fires for every selection change, including those made by setSelectedIndex inside
            // tabStateChanged, which m_valueChgFlg filters out.
            public void stateChanged(ChangeEvent e) {
//              ＜ディスプレイ切り替え処理＞ 
                tabStateChanged(e);
            }
        });
    }
    
    /**
     * タブ変更イベント処理
     * <p>
     * @param event ChangeEvent   イベントの内容
     * @return なし
     */
    public void tabStateChanged(ChangeEvent event) {

        boolean rtn = false;
        boolean edit = false;
        int index = -1;
        // ログイントランザクションコード
        String[] szLogStr = {"[DCR Tab]","[LUSE Tab]"};
        
        // 再帰処理  編集モードの設定(true:編集モード、false:表示)
        if (m_valueChgFlg == 1) {
            return;
        }
	   
        // タブ変更チェック
        rtn = m_ChildPanel[m_tabKind].chgTab();
        if (!rtn)   { 
            // キャンセルが選択された場合、現在タブを維持するため゙、旧タブを選択する。
            m_valueChgFlg = 1;                // 再帰処理回避
            m_TabPane.setSelectedIndex(m_tabKind);     // 旧に戻す
            m_valueChgFlg = 0;                // 再帰処理回避
            putLog("[Status]", "[Tab Change]", "back to tab.", 0);
	        return;
        }

        // 編集モードの取得（取得不可の場合、表示モードが設定される）
        edit = RJCom.getEditMode(m_DataControl);

	        // The wait cursor is restored at the default-cursor call below on both success and
	        // failure, as no return lies between them.
	        RJCom.waitCursor(this);

	        // リフレッシュコール
	        index = m_TabPane.getSelectedIndex();
	        System.out.println("index = " + index);
	        if (m_ChildPanel[index] == null)
	            System.out.println("null-----------------------------");
	        //①再表示フラグ→再表示不要にする。
	        	m_ChildPanel[index].set_RestorViewFlg(false);
            // The restore-view flag is cleared first, then the new child is shown in the edit mode
            // read above.
            rtn = m_ChildPanel[index].showPanel(edit);
            if(rtn == true){
	            // The GLPR combo is disabled for the E-NAS panel and enabled for any other child,
	            // but only when showPanel succeeded.
	            if( m_ChildPanel[index] instanceof RJNasPanel ){	
		            //②GLPR有効/無効設定
		        	setEnableGLPRCmb( false );
	            }else{
	    	        //②GLPR有効/無効設定
	   	        	setEnableGLPRCmb( true );
	            }
            }

	        RJCom.defCursor(this);
        putLog("[Status]", "[Tab Change]", "index=" + index + ":rtn=" + rtn, 1);

        // A failed showPanel re-selects the old tab under the re-entry guard, leaving m_tabKind
        // and the tab colors unchanged.
        if (rtn == false){
	        /*------------------*/
	        /* タブ変更失敗処理 */
	        /*------------------*/
	        /* 現在タブを維持するため旧タブを選択する。  */
	        m_valueChgFlg = 1;                // 再帰処理回避
	        m_TabPane.setSelectedIndex(m_tabKind);    // 旧に戻す
	        m_valueChgFlg = 0;                // 再帰処理回避
        }
        else {    
	        /*------------------*/
	        /* タブ変更成功処理 */
	        /*------------------*/
	        /* 選択タブの文字表示色、背景色を設定    */
            m_TabPane.setForegroundAt(m_tabKind, TAB_FGCLR.getColor());
            m_TabPane.setBackgroundAt(m_tabKind, TAB_BGCLR.getColor());
            // E.g. moving from tab 0 to tab 1: tab 0 has just been given the unselected colors,
            // tab 1 now gets the selected ones, and m_tabKind becomes 1 for the next change.
            m_TabPane.setForegroundAt(index, SELTAB_FGCLR.getColor());
            m_TabPane.setBackgroundAt(index, SELTAB_BGCLR.getColor());
	        // 現在選択されたタブを保存
	        m_tabKind = index;
            putLog("[Status]", "[Tab Change]", "end.", 0);
        }
    }

    /**
     *      パネルの表示ルーチン
     * <P>
     *      処理概要:
     *        　パネルがタブ押下（またはメインメニュー選択）されて、初期表示する時に使用します。
     *      　選択中タブのパネルに編集モードを渡して表示させます。
     * @param  flg : 編集モード（true:編集、false:参照）
     * <br>
     * @return  Turn(boolean) true:正常再表示完了、false:深刻エラー
     */
    public boolean showPanel( boolean flg ){

        /* タブ番号 取得 */
        int index = m_TabPane.getSelectedIndex();
        boolean rtn=false;
        /* Panel表示 */
        if( m_ChildPanel[index] instanceof RJNasPanel ){	
            //②GLPR有効/無効設定
        	setEnableGLPRCmb( false );
        }else{
	        //②GLPR有効/無効設定
       	    setEnableGLPRCmb( true );
        }
        // The GLPR combo state is set before the child is shown, and set again after selTabChenge,
        // which may change which tabs are enabled.
        rtn = m_ChildPanel[index].showPanel( flg );
        
        //GLPR有効/無効設定
        if( rtn == true ){
    	    // Runs only after a successful show, so a failed display never triggers the G-LPR
    	    // request.
    	    selTabChenge();
                if( m_ChildPanel[index] instanceof RJNasPanel ){	
                //②GLPR有効/無効設定
            	setEnableGLPRCmb( false );
                }else{
    	        //②GLPR有効/無効設定
       	        setEnableGLPRCmb( true );
                }
        }
        return rtn;
    }

    /**
     * 編集モードの設定処理
     * <p>
     * @param flg    編集モード（true:編集  false:表示）
     * @return 選択中タブパネルの処理結果
     */
    public boolean setModify(boolean flg){

        /* タブ番号 取得 */
        int index = m_TabPane.getSelectedIndex();
        // Like refresh, chgChk, rmvChk and chgGLPR below, this reaches only the child at the
        // selected tab index; other tabs are not notified.
        boolean rtn = m_ChildPanel[index].setModify(flg);

        return rtn;
    }

    /**
     * タブのリフレッシュ処理
     * <p>
     * @return 選択中タブパネルの処理結果
     */
    public boolean refresh(){

        boolean rtn = true;
  
        // 対象タブパネルを取得
        int index = m_TabPane.getSelectedIndex();
        // リフレッシュコール
        rtn = m_ChildPanel[index].refresh();

        return rtn;
    }

    /**
     * 変更チェック処理
     * <p>
     * @return  rtn     true:正常、false:重症エラー
     */
    public boolean chgChk(){

        boolean rtn = true;
  
        // 対象タブパネルを取得
        int index = m_TabPane.getSelectedIndex();
        rtn = m_ChildPanel[index].chgChk();
        
        if (rtn ==false)   {     // キャンセルが選択された場合、処理終了。
	        return rtn;
        }

        return rtn;
        
    }

    /**
     * タブ生成チェック処理
     * <p>
     * @return  rtn     true:タブ生成有り、false:タブ生成無し
     */
    public boolean rmvChk(){

        boolean rtn = true;

        // 対象タブパネルを取得
        int index = m_TabPane.getSelectedIndex();
        rtn = m_ChildPanel[index].rmvChk();

        return rtn;

    }

    /**
     * オブジェクトの削除時処理
     * <p>
     * @return なし
     */
    public void rmvObj(){
        // Walks every slot and skips null ones, so it also works when only one tab was created;
        // each child is released before its slot is cleared.
        for ( int i=0; i<CHILD_NUM; i++ ) {
            if ( m_ChildPanel[i] != null ) {
                m_ChildPanel[i].rmvObj();
                m_ChildPanel[i] = null;
            }
        }
        // After this, every service that reads m_TabPane would throw a NullPointerException, so
        // this must be the last call on the panel.
        m_TabPane   = null;
    }

    /** 閉塞を示すフラグの設定
     * <P> 
     *     
     * @param なし
     * @return なし
     */
    public void disposePanel() {
    	
    	m_bDisposePanel = true;
    }
    
    /** 閉塞フラグを返す
     * <p>
     *  
     * @param なし
     * @return 閉塞フラグ
     */
    public boolean getDisposeStatus() {

    	return m_bDisposePanel;
    }
    
    /** 閉塞フラグを開放する
     * <p>
     *  
     * @param なし
     * @return なし
     */
    public void clearDisposeStatus() {

    	m_bDisposePanel = false;
    }
    
    
    /** GLPRコンボ変更サービス
     * <p>
     *     GLPRコンボ変更時に実行され、選択中タブパネルへ通知します。
     *          
     * @param glprNo GLPR番号
     * @return 選択中タブパネルの処理結果
     */
   	public boolean chgGLPR(int glprNo) {

		int index  = 0;
		boolean rtn    = true;

		// 対象タブパネルを取得
        index = m_TabPane.getSelectedIndex();
				
		rtn = m_ChildPanel[index].chgGLPR(glprNo);
		
		return rtn;
	}


      /** タブ変更サービス
       * <p>
       *      管理者の場合のみ有効
       *      ログイン情報からG-LPR を取得し、タブの活性状態を設定する。
       * @param なし
       * @return なし
       */

       private void selTabChenge() {
           RJDataControl dataCtl = getDataCtl();
           // Runs only for an administrator; for other users, the tab enabled states are left as
           // they are.
           if (m_DataControl.getRMIObject().isAdministrator() ) {
           	// Blocks until earlier control processing finishes, so the G-LPR request below is not
           	// issued while another is in progress.
           	waitCtl(dataCtl);                // 前の処理が終っているかチェックする。
           	
     		dataCtl.getUserGlpr();

       		// SM制御終了
    		dataCtl.waitDC();
    		ArrayList endList = dataCtl.getEndStatus();
    	    // The first element of the end status is a result code and a non-zero value is an
    	    // error; it and the second element select the message shown, the error level is
    	    // reported, and the tabs are left unchanged.
    	    if (((Integer)endList.get(0)).intValue() != 0) {
    	    	RJDataMsg dataMsg = RJCom.getMsg(dataCtl,(Integer)endList.get(0), (Integer)endList.get(1));
    	    	Object[] options = { RJComUty.CAPTION_MSG_OK };
    	    	RJComDialog.show(this, dataMsg, 0, options, options[0]);
     	        endRequest(dataMsg.getErrorLevel());   // エラー通知
     	        return;
    	    }
    	    // DCにより、変更後のGLPRを取得。
            int glprNo = dataCtl.getUserGlprData();

            // （0:自分のLPR 1-64:指定G-LPR 99:全指定サンフロ）
            chkTabData(glprNo);

            System.out.println("[DCR FUNC]**************GLPRNO = " + glprNo);          
   		}
     }


       /** タブ内容チェックサービス
        * <p>
        * 　　@param　iGLPRNo (0:自分のLPR 1-64:指定G-LPR 99:全指定サンフロ）
        *
        *   0の場合はE-NASタブの活性状態をベンダID・PPキーから設定し、
        *   それ以外で選択中タブがDCRの場合はE-NASタブを非活性にする。
        * @return なし
         */
		private void chkTabData(int iGLPRNo) {
			
			int index = 0;
			RJDataControl dataCtl;
			
			// G-LPR 0: the E-NAS tab is enabled for vendor ID 99, and otherwise only when the
			// "514" PP key check passes.
			if( iGLPRNo == 0 ){
				for( int i=0;i<m_ChildPanel.length;i++ ){
					if( m_ChildPanel[ i ] instanceof RJNasPanel ){ 
						dataCtl = getDataCtl();
						if (dataCtl.getStartParamClass().getVenderID() != 99) {
							if (!dataCtl.getPPKeyData().CheckPP("514") )
		    					m_TabPane.setEnabledAt( i ,false );
		    				else
		    					m_TabPane.setEnabledAt( i ,true );
						} else {
		    				m_TabPane.setEnabledAt( i ,true );
						}
					}
				}
			}else{
		        // 対象タブパネルを取得
		        index = m_TabPane.getSelectedIndex();
		        // Any other G-LPR value disables the E-NAS tab only while the DCR tab is selected;
		        // with the E-NAS tab selected nothing changes.
		        if( m_ChildPanel[ index ] instanceof RJDCR ){ 
					for( int i=0;i<m_ChildPanel.length;i++ ){
						if( m_ChildPanel[ i ] instanceof RJNasPanel ){ 
		   					m_TabPane.setEnabledAt( i ,false );
						}
					}	
					return;
		        }else{ 
					return;
		        }
			}
		}

   /**
    * 前の処理が終るまで待機する。
    * <p>
    * @param control データ制御オブジェクト
    * @return なし
    */
   public void waitCtl(RJDataControl control) {
       // Polls getDoing every 5 ms and blocks the calling thread until it returns false; there is
       // no timeout, and an exception from sleep is ignored and polling goes on.
       while (true)	   {
           if( control.getControlDoing().getDoing() ) {
               try {
           	    Thread.sleep(5);        // 5ms スリープ
               } catch(Exception e){
               }
           }
           else {
               break;
           }
      }
  }

   /**
     * アクティブPanelの取得処理
     * <p>
     * @return   選択中タブのパネル
     */
    public RJComPanel getActiveComPanel(){

        // Returns the child at the selected index, which is null for a slot whose tab was never
        // created.
        int index = m_TabPane.getSelectedIndex();
        // 表示タブをアクティブパネルに設定 (Menu制御に使用)
        return m_ChildPanel[index];
    }
    
}
