/*
 * Top-level ENAS screen: it places an RJNasCenterPanel in the inherited board and adds Apply and
 * Cancel buttons. showPanel re-initialises the supplier, center panel and title combo, then sets
 * both buttons from the edit panel's m_bModify. When the inherited restore flag is on and the
 * parent DCR panel is not marked disposed, showPanel saves the combo, table selection and scroll
 * position before the refresh and restores them afterwards. Apply and Cancel go through the base
 * class, and applyEnd or a successful cancel calls showPanel again. checkModify returns false
 * unless the supplier reports boot mode 4 and the center panel has a cache.
 */
package lanvivan.client.enas.nas;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JScrollBar;
import javax.swing.JTable;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.restoreview.DefaultComboBoxViewRestorer;
import lanvivan.client.com.restoreview.DefaultScrollPaneViewRestorer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.RestoreViewException;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.com.restoreview.UnsupportedRestoreModeException;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.dcr.RJDCRFuncPanel;
import lanvivan.client.enas.com.RJNasBasePanel;
import lanvivan.client.enas.com.RJNasDataSupplier;
import lanvivan.client.enas.com.RJNasException;
import lanvivan.client.enas.com.RJNasGuidance;
import lanvivan.client.enas.com.RJNasSuperException;
import lanvivan.client.monitor.com.RJHihSuperException;

//+-----------------------------------------------------------------+
//| class name : RJNasPanel
//|
//|     function : GUI接続画面生成・提示
//|
//|     (1) RJNasPanel()
//|         アプライボタン、キャンセルボタン　の設定
//|     (2) showPanel()
//|         コンポーネント再配置
//|     (3) getWindowName()
//|         ウィンドウ名を取得する
//|     (4) checkModify()
//|         コンポーネントが使用できるフラグ。
//|     (5) setModify()
//|         modify情報を設定する。
//|     (6) applyButton_actionPerformed()
//|         アプライボタン処理イベント
//|     (7) cancelButton_actionPerformed()
//|         キャンセルボタン処理イベント
//|     (8) applyEnd()
//|         アプライ後にメッセージを出力する。
//|     (9) Panel_change()
//|         CLPRを切り替える。
//+-----------------------------------------------------------------+
public class RJNasPanel extends RJNasBasePanel
{
//
//Centerpanelを宣言
//=================================================================
private RJNasCenterPanel centerPanel;
protected Vector rows = new Vector();
// ボタン
//=================================================================
public JButton applyButton = null;			// 設定ボタン
public JButton cancelButton = null;
//=================================================================

private int[] restorerRows = null;

//RestoreView用変数
DefaultComboBoxViewRestorer restorerCLPRComboBox = new DefaultComboBoxViewRestorer();
DefaultTableViewRestorer restorerTable = new DefaultTableViewRestorer();
DefaultScrollPaneViewRestorer restorerScrollPane_list = new DefaultScrollPaneViewRestorer();
JScrollBar Tblsel_bar = null;

public RJNasPanel( ){
	this(null);
	}
//+-----------------------------------------------------------------+
//| constructor
//|
//|     args
//|
//|     return
//|         なし
//+-----------------------------------------------------------------+
public RJNasPanel( RJDataControl dctl)
{
	super( dctl);
	super.set_Panel(this);	//ComboListenerがmodifyの記録処理をdisableにするためにPanelの初期化
	try
	{
		supplier = supplier;
		// A supplier is built from dctl only when none is present after the base constructor.
		if(supplier == null){
					RJNasDataSupplier sup = new RJNasDataSupplier(dctl);
					supplier = sup;
		}
		// Registered before jbInit, which hands this same supplier to the new RJNasCenterPanel.
		supplier.pushParentPanel(this);
		jbInit();
	}
	catch (Exception ex)
	{
		ex.printStackTrace();
	}
}

//+-----------------------------------------------------------------+
//| method name: jbInit
//|
//|     function: ボタンの設置。
//|
//|     return
//|         なし
//+-----------------------------------------------------------------+
private void jbInit() throws Exception
{

	// set default Panel
	constructPanel();

	// メインタイトル
	this.setMainTitle(RJNasGuidance.text("ENAS/MAIN_TITLE"));

    // initialize component
	centerPanel = new RJNasCenterPanel(this.supplier,this);

	this.centerboad.add( centerPanel, BorderLayout.CENTER );


  	//アプライボタン
	applyButton = newButton( "ENAS/APPLYBUTTON");

	this.addButton( this.applyButton,0);
	this.applyButton.addActionListener( new ActionListener()
	{
		public void actionPerformed(java.awt.event.ActionEvent e)
		{
			applyButton_actionPerformed(e);
		}
	});

	//キャンセルボタン
	cancelButton = newButton("ENAS/CANCELBUTTON");
	this.addButton( this.cancelButton,0);
	this.cancelButton.addActionListener( new ActionListener()
	{
		public void actionPerformed(java.awt.event.ActionEvent e)
		{
			cancelButton_actionPerformed(e);
		}
	});

	this.buttonCreate();
}

//+-----------------------------------------------------------------+
//| method name: showPanel
//|
//|     function: 画面を再配置する。
//|
//|     return
//|         表示に成功した場合true
//+-----------------------------------------------------------------+
public boolean showPanel( boolean refreshFlg )
{
	//RestoreView用
	boolean bflg = super.Get_RestorViewFlg();

	// fl_disposeStatus is read only when the parent is an RJDCRFuncPanel; otherwise it stays
	// false, and view saving depends on the restore flag alone.
	boolean fl_disposeStatus = false;
	RJDCRFuncPanel pnl = null;
	if (m_Parent != null) {
		if (m_Parent instanceof RJDCRFuncPanel) {
			pnl = (RJDCRFuncPanel)m_Parent;
			fl_disposeStatus = pnl.getDisposeStatus();
		}
	}
	// Saves selection, combo and scroll state before init reloads the data, so panel_get can put
	// them back afterwards.
	if(bflg && ! fl_disposeStatus ){
		panel_set();
	}
	boolean ret = true;
	// Both buttons are disabled first, so they stay off if init throws.
	applyButton.setEnabled(false);
	cancelButton.setEnabled(false);

	try
	{
		// 下位クラス情報を取得
		supplier.init();

		centerPanel.init(refreshFlg);
		titlePanel.cmbInit(supplier);
		//アプライボタンの状態を設定する。
		applyButton.setEnabled(centerPanel.geteditPanel().m_bModify);
		//キャンセルボタンの状態を設定する。
		cancelButton.setEnabled(centerPanel.geteditPanel().m_bModify);

		if(bflg && ! fl_disposeStatus ){
			panel_get();
		}
		if(pnl != null) {
			// The dispose mark is cleared only after a refresh that threw nothing, so later
			// showPanel calls can save and restore the view again.
			pnl.clearDisposeStatus();
		}
	}
	catch( RJNasException nasException)
	{
		// Exception 発生時は画面を表示しない
		ret = false;
	}
	catch( RJNasSuperException superException)
	{
		// Exception 発生時はログ出力して画面を表示しない
		ret = false;
		supplier.putLog("[Nas]", "[showPanel]","Nas:catch RJNasSuperException "+ superException.getMessage());
	}
	// After either caught exception the panel is hidden instead of being added.
	if( ret)
	{
		this.addPanel();
		this.setVisible(true);
	}else
	{
		this.setVisible(false);
	}
	// The flag is turned back on every time, so the skip requested by cancel affects only that one
	// redraw.
	super.set_RestorViewFlg(true);
	return ret;
}

//+-----------------------------------------------------------------+
//| method name: getWindowName
//|
//|     function: ウィンドウ名を取得する。
//|
//|     return
//|         ウィンドウ名
//+-----------------------------------------------------------------+
public String getWindowName( )
{
	return "ENAS";
}

//+-----------------------------------------------------------------+
//| method name: setModify
//|
//|     function: modify情報を設定する。
//|
//|     return
//|         なし
//+-----------------------------------------------------------------+
public boolean setModify(boolean modify) {
	boolean bflg = false;
	// Only when the base class accepts the change does it reach the center panel and the buttons;
	// the return value is the base result.
	bflg = super.setModify(modify);
	try {
		if( bflg) {
			// CenterPanel modify機能設定
			centerPanel.setModify(modify);
			applyButton.setEnabled(centerPanel.geteditPanel().m_bModify);
			cancelButton.setEnabled(centerPanel.geteditPanel().m_bModify);

		}
	}
	catch (RJHihSuperException b) {
		System.out.println("RJHihPerformancePanel.setModify: catch RJHihSuperException ");
	}
	return bflg;
	}

//+-----------------------------------------------------------------+
//| method name: applyButton_actionPerformed
//|
//|     function: アプライボタン処理イベント
//|
//|     return
//|         なし
//+-----------------------------------------------------------------+
public void applyButton_actionPerformed(ActionEvent ev)
{
	// Disabled during apply and re-enabled only when super.apply returns nonzero; a zero result
	// leaves it off until showPanel sets it again.
	applyButton.setEnabled(false);
	supplier.putLog("[ENAS]", "Apply", "Start");
	int rtn;
    rtn = super.apply(false);
    if(rtn != 0){
        applyButton.setEnabled(true);
    }
	supplier.putLog("[ENAS]", "Apply", "End");
}

//+-----------------------------------------------------------------+
//| method name: applyEnd
//|
//|     function: アプライ後にメッセージを出力する。
//|
//|     return
//|         なし
//+-----------------------------------------------------------------+
public void applyEnd(boolean ret)
{
	supplier.putLog("[ENAS]", "ApplyEnd", "Start");
	System.out.println("ret = " + ret );
	// On success the screen is redrawn, and the completion message appears only if that redraw
	// succeeded. On failure the error dialog is shown; a return of 1 restores the setting list and
	// re-enables Apply.
	if(ret == true)
	{
		// 画面再表示
		if( showPanel( true) )
		{
		    // 設定成功のメッセージ BOX
			this.showApplyEndMsg();
		}
	}
	else
	{
		// エラーメッセージ DIALOG表示
		int iRet = this.endRequest( this.getErrLevel(), 0);
		// "OK" ボタン選択時
		if( iRet == 1 )
		{
			// 設定情報再取得
			m_DataControl.APCustom_restoreSetList();

			applyButton.setEnabled(true);
		}

	}
}

//+-----------------------------------------------------------------+
//| method name: cancelButton_actionPerformed
//|
//|     function: キャンセルボタン処理イベント
//|
//|     return
//|         なし
//+-----------------------------------------------------------------+
public void cancelButton_actionPerformed(ActionEvent ev) {
	boolean	bflg =true;

	// ログ出力
	this.putLog( "[ENAS]", "[Cancel]", "start.", 0);

	// 編集情報再取得
	bflg = super.cancel();
	// After a successful cancel the restore flag is cleared, so the redraw below skips saving and
	// restoring selection, combo and scroll state and shows the reloaded data as is.
	if( bflg)
	{
		//画面を再表示
		super.set_RestorViewFlg(false);

		showPanel( true );
	}

	// ログ出力
	this.putLog( "[ENAS]", "[Cancel]", "end. rtn=" + bflg, 0);
}

//+-----------------------------------------------------------------+
//| method name: MsgBox
//|
//|     function: GUI情報メッセージBOX表示
//|
//|     return
//|         選択されたボタン
//+-----------------------------------------------------------------+
public int MsgBox( RJDataControl dctl, int code, int msgbtntyp)
    {
    int rqid = 4110;	//REQVALUE
	int ret = 0;

    RJDataMsg msg = RJCom.getMsg(dctl, rqid, code);

    Icon dlgIcon = msg.getIconClass();
    //CR置換処理
    String msgStr = RJComUty.CRconv(msg.getMessage());

	// msgbtntyp 0, 1 and 2 choose the button set and return the clicked button; any other value
	// shows a plain message and returns 0.
	switch( msgbtntyp) {
	  case 0:
		ret = RJComUty.MessageBox( this, msgStr, "OK_CANCEL_OPTION", dlgIcon );										  
		break;
		
	  case 1:
		ret = RJComUty.MessageBox( this, msgStr, "YES_NO_OPTION", dlgIcon );										  
		break;
		
	  case 2:
		ret = RJComUty.MessageBox( this, msgStr, "YES_NO_CANCEL_OPTION", dlgIcon );										  
		break;
		
      default:
		RJComUty.MessageBox( this, msgStr, dlgIcon );										  
   		break;
    }
	return ret;
}

//------------------------------------------------
//起動モードが4以外、またはキャッシュなしの場合は編集不可
//------------------------------------------------
public boolean checkModify( boolean modifyFlg)
{
	// Example: boot mode 4 with bISNoCache false returns modifyFlg unchanged; any other mode
	// returns false even when modifyFlg is true.
	if ((supplier.getBootMode() !=  4)
			|| (centerPanel.bISNoCache)){
		return false;
	}
	else {
		return( modifyFlg);
	}
}

public void Panel_change( int icl_prno)
{
   // Switching is delegated to the center panel; this class keeps no CLPR number of its own.
   centerPanel.chg_CLPR(icl_prno);
}

//+-----------------------------------------------------------------+
//| method name: panel_set
//|
//|     function: 表示状態保存
//|
//|     return
//|         NONE.
//+-----------------------------------------------------------------+
private void panel_set() {
	//選択行保持
	if( centerPanel.getTablePanel().getDataModel() != null ){
		// Copies the selected indexes so they survive the refresh. With no data model an empty
		// array is stored, so panel_get selects nothing.
		int[] rows = centerPanel.getTablePanel().getVPTable().getSelectedRows();
		restorerRows = new int[rows.length];
		for( int j=0;j<rows.length;j++){
			restorerRows[j] = rows[j];
		}
	}
	else{
		restorerRows = new int[0];
	}

 	// ViewRestore 追加
    try {
    	// An unsupported component skips the remaining saves without any message.
    	restorerCLPRComboBox.saveViewComponent( titlePanel.m_CLPRcmb );
    	restorerTable.saveViewComponent( centerPanel.getTablePanel().getVPTable());
    	restorerScrollPane_list.saveViewComponent( centerPanel.getTableScrPanel() );
    }
    catch ( UnsupportedComponentException e ) { }

 }

//+-----------------------------------------------------------------+
//| method name: panel_get
//|
//|     function: 表示状態復元
//|
//|     return
//|         NONE.
//+-----------------------------------------------------------------+
private void panel_get() {

    // ViewRestore 追加
	try {
		// Runs only within the same showPanel call that ran panel_set, so restorerRows is already
		// filled.
		restorerCLPRComboBox.setRestoreMode(1);
	    restorerCLPRComboBox.restoreViewComponent( titlePanel.m_CLPRcmb );

	}
	catch ( RestoreViewException e ) { e.printStackTrace( System.err ); }

   // 表示状態復元
    if( centerPanel.getTablePanel().getDataModel() != null ){
	    JTable vtable;
	    vtable = centerPanel.getTablePanel().getVPTable();
	    try {
	    	restorerTable.setRestoreMode(12288);
	    	restorerTable.restoreViewComponent(vtable);
	    	// Selection is rebuilt from the saved indexes after the restorer runs; indexes past
	    	// the current rows, such as 7 when only 5 rows remain, are skipped.
	    	vtable.clearSelection();
	    	for(int i=0;i<restorerRows.length;i++){
	    		int row = restorerRows[i];
	    		if( row >= 0 && row < vtable.getRowCount()){
	    			vtable.addRowSelectionInterval(row,row);
	    		}
    		}
		}
		catch ( UnsupportedComponentException e ) { }
		catch ( UnsupportedRestoreModeException e ) { }
	}

	try {
		restorerScrollPane_list.setRestoreMode( 768 );
		restorerScrollPane_list.restoreViewComponent(centerPanel.getTableScrPanel());
	}
	catch ( RestoreViewException e ) { e.printStackTrace( System.err ); }
}//private void panel_get

}//public class RJNasPanel extends RJNasBasePanel
