package lanvivan.client.exdevice.luoperation;
import java.awt.Cursor;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.restoreview.DefaultScrollPaneViewRestorer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.exdevice.DefaultFuncPanel;
import lanvivan.client.exdevice.ExternalDevicePanel;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BaseDialog;
import lanvivan.client.exdevice.data.ApplyEndListener;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventObserver;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.LoggingUtilities;

/**
 * Swing panel for LU operations. It observes key and data-change events and listens for apply-end
 * notifications from its data controller. rmvObj() tears all of this down.
 */
public class LUOperationPanel extends RJComPanel
    implements ExternalDevicePanel, KeyEventObserver, DataChangeObserver, DataChangeStable,
               ApplyEndListener {

    //データ変化リスナ
    protected ArrayList marlDataChangeObservers;

    /**
     * One listener is shared by the Apply, Cancel and Filter buttons. rmvObj() removes it from
     * each button before clearing this field.
     */
    protected ActionListener mlnrCommandListener;
    
    //内部詳細ビューの種別
    protected String mstrViewType;

    //ボタン
    protected BaseButton mbtnApply;
    protected BaseButton mbtnCancel;
    protected BaseButton mbtnFilter;
    
    //ツリーテーブル
    protected JTree mtreDeviceTree;
    
    protected JTable mtblDetailTable;
    
    protected JTable mtblPresetTable;
    
    //スクロールペイン
    protected JScrollPane msrpDeviceTreeScroll;
    protected JScrollPane msrpDetailTableScroll;
    protected JScrollPane msrpPresetTableScroll;
    
    //ビュー復旧リスナ
    protected DefaultTreeViewRestorer mvrrDeviceTreeRestorer;
    protected DefaultScrollPaneViewRestorer mvrrDeviceTreeScrollRestorer;
    protected DefaultTreeViewRestorer mvrrWWNTreeRestorer;
    protected DefaultScrollPaneViewRestorer mvrrWWNTreeScrollRestorer;
    protected DefaultTreeViewRestorer mvrrPortTreeRestorer;
    protected DefaultScrollPaneViewRestorer mvrrPortTreeScrollRestorer;
    protected DefaultTableViewRestorer mvrrDetailTableRestorer;
    protected DefaultScrollPaneViewRestorer mvrrDetailTableScrollRestorer;
    protected DefaultTableViewRestorer mvrrPresetTableRestorer;
    protected DefaultScrollPaneViewRestorer mvrrPresetScrollRestorer;
    
    //Show画面切り替え時の排他制御用のロックオブジェクト
    protected Object mobjShowPanelLockObject;
    
    //データ設定用
    LuOperationDataControl mdcrDataController;

    
    //破棄
    public synchronized void rmvObj(){
        
        
        //イベントリスナの削除
        if(mbtnApply != null){
            // Detach the listener while the field still holds it. Once it is nulled,
            // removeActionListener can no longer name the instance to remove.
            mbtnApply.removeActionListener(mlnrCommandListener);
            mbtnApply = null;
        }
        
        if(mbtnCancel != null){
            mbtnCancel.removeActionListener(mlnrCommandListener);
            mbtnCancel = null;
        }
        
        if(mbtnFilter != null){
            mbtnFilter.removeActionListener(mlnrCommandListener);
            mbtnFilter = null;
        }
        
        // Cleared only after every button has dropped it, so no button is left pointing at this
        // listener.
        mlnrCommandListener = null;
        
        mtreDeviceTree = null;
        mtblDetailTable = null;
        mtblPresetTable = null;
         
        msrpDeviceTreeScroll = null;
        msrpDetailTableScroll = null;
        msrpPresetTableScroll = null;
         
        if(mvrrDeviceTreeRestorer != null){
            // Each restorer releases its saved view component before its reference is dropped, so
            // the saved view is not kept alive through the restorer.
            mvrrDeviceTreeRestorer.releaseSavedViewComponent();
            mvrrDeviceTreeRestorer = null;
        }
        
        if(mvrrDeviceTreeScrollRestorer != null){
            mvrrDeviceTreeScrollRestorer.releaseSavedViewComponent();
            mvrrDeviceTreeScrollRestorer = null;
        }
        
        if(mvrrWWNTreeRestorer != null){
            mvrrWWNTreeRestorer.releaseSavedViewComponent();
            mvrrWWNTreeRestorer = null;
        }
        
        if(mvrrWWNTreeScrollRestorer != null){
            mvrrWWNTreeScrollRestorer.releaseSavedViewComponent();
            mvrrWWNTreeScrollRestorer = null;
        }
        
        if(mvrrPortTreeRestorer != null){
            mvrrPortTreeRestorer.releaseSavedViewComponent();
            mvrrPortTreeRestorer = null;
        }
        
        if(mvrrPortTreeScrollRestorer != null){
            mvrrPortTreeScrollRestorer.releaseSavedViewComponent();
            mvrrPortTreeScrollRestorer = null;
        }
        
        if(mvrrDetailTableRestorer != null){
            mvrrDetailTableRestorer.releaseSavedViewComponent();
            mvrrDetailTableRestorer = null;
        }
        
        if(mvrrDetailTableScrollRestorer != null){
            mvrrDetailTableScrollRestorer.releaseSavedViewComponent();
            mvrrDetailTableScrollRestorer = null;
        }
        
        if(mvrrPresetTableRestorer != null){
            mvrrPresetTableRestorer.releaseSavedViewComponent();
            mvrrPresetTableRestorer = null;
        }
        
        if(mvrrPresetScrollRestorer != null){
            mvrrPresetScrollRestorer.releaseSavedViewComponent();
            mvrrPresetScrollRestorer = null;
        }
        
        mobjShowPanelLockObject = null;
        
        //データ変化イベントリスナの削除
        removeDataChangeObservers();
        // Set to null only after removeDataChangeObservers() has run, so that call still sees the
        // list.
        marlDataChangeObservers = null;
        
        
        //データコントローラの切断/破棄
        if(mdcrDataController != null){
            // Unregister this panel before dropping the controller, so the controller stops
            // calling back into a torn-down panel.
            mdcrDataController.removeApplyEndListener(this);
            mdcrDataController = null;
        }
        
        //データ変化イベントリスナの削除
        removeDataChangeObserver(this);
        
    }


    /** ***********************************************************************************************
     *              データ操作部
     *********************************************************************************************** **/
    
    
    /**
     * データ適用ボタン制御用
     */
    public boolean chkSts(){

        boolean ret = false;
        // Apply is enabled only when the preset manager holds at least one entry. An empty preset
        // list gives false. Must not be called after rmvObj(), which sets mdcrDataController to
        // null.
        if(!mdcrDataController.getPresetManager().getAllEntry().isEmpty()){
            ret = true;
        }

        return ret;
    }

    /** ***********************************************************************************************
     *              ロギング制御
     *********************************************************************************************** **/
    /**
     * 操作ログ書き出しメソッド
     * @param pstrScreenID 画面ID
     * @param pstrControlID コントロールID
     * @param pstrOperation 操作内容
     * @param pintOpeType 操作種別
     */
    public void putLog(String pstrScreenID, String pstrControlID,
                        String pstrOperation, int pintOpeType){
        
        // Every log line goes through the panel's data control, so logging needs getDataCtl() to
        // return the live controller.
        LoggingUtilities.putLog(getDataCtl(),
                                pstrScreenID, pstrControlID,
                                pstrOperation, pintOpeType);
        
    }
    
    
    /**
     * 操作ログ書き出しメソッド
     * (画面単位で使うラッパー)
     * 中からputLog(画面ID, コントロールID, 文字列, 操作種別)を呼び出す
     * @param pstrOperation 操作内容
     */
    public void putLog(String pstrOperation){
        
        //快適動作ログの親パネルは"ExDevice"
        String lstrScreenID = "ExDevice";
        // All panel-level log lines use screen "ExDevice" and control "LUOperation". Only the
        // operation text and type vary.
        String lstrControlID = "LUOperation";
        // The one-argument form always logs with operation type 0.
        putLog(lstrScreenID, lstrControlID, pstrOperation, 0);

    }
    
    
    /**
     * 操作ログ書き出しメソッド
     * (画面単位で使うラッパー)
     * 中からputLog(画面ID, コントロールID, 文字列, 操作種別)を呼び出す
     * @param pstrOperation 操作内容
     * @param pintOpeType 操作種別
     */
    public void putLog(String pstrOperation, int pintOpeType){
        
        //快適動作ログの親パネルは"ExDevice"
        String lstrScreenID = "ExDevice";
        String lstrControlID = "LUOperation";
        putLog(lstrScreenID, lstrControlID, pstrOperation, pintOpeType);
      
    }
    

    
    /** ***********************************************************************************************
     *              カーソル制御
     *********************************************************************************************** **/
    /**
     * カーソルをデフォルトに戻す
     */
    public void setDefaultCursor(){
        
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        
    }


    /**
     * カーソルを待機状態に変更
     */
    public void setWaitCursor(){
        
        setCursor(new Cursor(Cursor.WAIT_CURSOR));

    }
    
    
    /** ***********************************************************************************************
     *              ダイアログの作成制御
     *********************************************************************************************** **/
    /**
     * ウィンドウ型ダイアログの作成
     * @return ダイアログ
     */
    public BaseDialog createBaseDialog(){
        
        //ダイアログ
        BaseDialog ldgDialog = null;

        //親ウィンドウ取得
        JFrame ljfrParentFrame;

        //自パネルを格納
        JPanel ljpnSelfPanel = this;
        //親ウィンドウ取得
        ljfrParentFrame = DefaultFuncPanel.getTopFrame( ljpnSelfPanel );
        //ダイアログ
        ldgDialog = DefaultFuncPanel.createDefaultDialog(ljfrParentFrame, true);
            
        // The dialog's parent is the top frame that contains this panel. It is created through the
        // shared default factory with the flag true.
        return ldgDialog;

    }


    /** ***********************************************************************************************
     *              アクセサ（ビュータイプ関連）
     *********************************************************************************************** **/
    /**
     * 内部でのビュータイプを取得するメソッド
     * @return 内部でのビュータイプ
     */
    public String getDetailViewType() {
        // Null until a subclass or another class in the package assigns mstrViewType.
        return mstrViewType;
    }


    /** ***********************************************************************************************
     *              アクセサ（情報編集権関連）
     *********************************************************************************************** **/
    /**
     * 情報を編集可能な状態かを判定するメソッド
     * @return 編集可能:true, 編集不可:false
     */
    public boolean canEditInformation(){
        RJDataControl ldcrDataColtorol;     //データコントローラ
        int lintTabID;                      //タブID
        boolean lblnEditMode;               //Show画面のEditModeの取得結果の保存用
        boolean lblnHasProductWritePermissiont;     //Show画面の製品権限の取得結果の保存用

        // Edit mode and product write permission are both fetched on every call. The permission
        // check runs even when edit mode is off.
        ldcrDataColtorol = getDataCtl();
        // The tab ID selects which product's write permission is checked.
        lintTabID = getTabID();

        //Show画面のEditModeを取得
        lblnEditMode = RJCom.getEditMode( ldcrDataColtorol );

        //プロダクトの権限を取得
        lblnHasProductWritePermissiont = DefaultFuncPanel.hasProductWritePermission( ldcrDataColtorol, lintTabID );

        //編集モードが"On"かつプロダクトが書き込み権限を持つ場合のみ、情報の編集が可能
        return lblnEditMode && lblnHasProductWritePermissiont;

    }

    
    /** ***********************************************************************************************
     *              デストラクタ（デバッグ用）
     *********************************************************************************************** **/
    
    /**
     * デバッグ用表示メソッド。
     */
    protected void finalize() throws Throwable{
        
        String lstrClassName;               //クラス名
        // The runtime class name is used, so subclasses report under their own name.
        lstrClassName = this.getClass().getName();
        
        //ファイナライズ時にデバッグ用表示
        DebugUtilities.debugPrintln(lstrClassName + ".finalize( )");
        
          // Runs after the debug print so that superclass finalization still happens.
          super.finalize();
          
    }

}
