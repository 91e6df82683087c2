/*
 * Swing panel that lets an operator edit guard patterns: a tree of pattern files on the left, and
 * on the right a CU combo box, per-attribute LDEV counts and an LDEV table. Selecting a tree node
 * loads that pattern's CU list into the combo, and the tree selection plus the chosen CU together
 * drive showDeviceData, which fills the table and the counts. Popup menus and key bindings lead to
 * setup, copy, rename, delete, attribute and VTOC edits; every one of them first checks write
 * permission and edit mode. Reloads run on background threads that reinitialise the data
 * controller and then call showPanel again on the event thread, guarded by m_bRequestRefresh. The
 * extended-file button opens a file operator dialog; when that dialog closes, a polling thread
 * watches the operator status, locks the frame and finally merges uploaded patterns into the tree.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FilePermission;
import java.security.AccessControlException;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Date;
import java.util.PropertyPermission;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolTip;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComDef;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.ldevguard.dctl.RJDGDDataControl;
import lanvivan.client.ldevguard.dctl.RJDGDErrInfo;
import lanvivan.client.ldevguard.dctl.RJDGDException;
import lanvivan.client.ldevguard.dctl.RJDGDGuardPattern;
import lanvivan.client.ldevguard.dctl.RJDGDLdev;
import lanvivan.client.ldevguard.dctl.RJDGDVtocArea;

//
// メインパネルクラス
//
public class RJDGDMainPanel extends RJDGDComPanel
							implements TreeSelectionListener, ItemListener
{
	
	// クラス名定義
	private static final String CLASSNAME	= "RJDGDMainPanel";
	
	
	// プロパティファイルのフルパス
	public static final String PROPERTY_FILENAME =
		System.getProperty("user.home") + "/.ldevguardjws";
	
	// プロパティファイルのヘッダメッセージ
	public static final String PROPERTY_HEADER =
		"[LDEV Guard File Operator] Property File " +
		RJDGDGUIVersion.getGUIVersion();
	
	// ツリーのポップアップメニュー
	final protected String MENU_PATTERNTREE	= "Pattern Tree Menu";
	// 一覧のポップアップメニュー
	final protected String MENU_DEVICELIST	= "Device List Menu";
	
	// endRequest( level, subCode ) の戻り値
	protected static final int END_REQUEST_APPLY = 1;
	
	
	// キーパターンツリー
	RJDGDKeyPatternTree	m_clsKeyTree;
	/**
	 * Scroll pane around the pattern tree; scrollToBottom is applied to it after a copy and after
	 * the file operator imports patterns, and Shift+F10 uses it as the anchor for the tree popup.
	 */
	RJDGDBaseScrollPane	m_clsKeyTreeScroll;
	
	// LDEV一覧テーブル
	private RJDGDDeviceListTable	m_clsLDEVTable;
	/**
	 * Built in createComponentsInstance as an RJDGDTableScrollPane with the vertical scrollbar
	 * always shown; Shift+F10 anchors the device-list popup on it.
	 */
	private RJDGDBaseScrollPane		m_clsLDEVTableScroll;
	
	// CUコンボボックス
	private RJDGDCUComboBox		m_clsCUCombo;
	
	// ボタン（適用、取消）
	private JButton			m_btnApply;
	/**
	 * Apply and Cancel are enabled by showPanel only when write permission and edit mode both
	 * hold; execApply disables them while an apply is running.
	 */
	private JButton			m_btnCancel;
	
	// 直前にツリーで選択されていた行
	volatile int			m_iLastSelectedFile;
	// 直前にCUコンボボックスで選択されていたCU番号
	private volatile int	m_iLastSelectedCU;
	
	// このパネル
	RJDGDMainPanel			m_clsThisMainPanel = this;
	
	// 属性パネル
	private AttributePanel m_clsAttributePanel;
	
	// 再表示時のデータ更新用フラグ
	// （trueの場合、表示時に最新の情報を取得しにいく）
	boolean			m_bRequestRefresh=true;
	
	// 拡張ファイルボタン
	JButton			m_btnExtendedFile;
	
	// ファイルオペレータ稼動状況の問い合わせ間隔（秒）
	private int m_iPollingInterval;
	// ファイルオペレータ稼動状況をポーリングするスレッド
	private FileOperatorPollingThread m_clsPollingObject;
	// ヘルプボタン
	private JButton m_btnHelp;
	// ファイルオペレータ起動確認フラグ
	private boolean m_bShowStartupConfirm;
	
	
	// コンストラクタ
	public RJDGDMainPanel( RJDataControl DataControler )
	{
		// Only the data controller is passed on here; the Swing components are built in
		// createComponentsInstance.
		super( DataControler );
	}
	
	
	// パネル表示
	public boolean showPanel( boolean bEditMode )
	{
		setEnableGLPRCmb( false );
		
		// When a refresh is pending, the panel is first shown with the data it already has, and a
		// background thread fetches fresh data and then calls showPanel a second time.
		if( m_bRequestRefresh == true ) {
			// スレッドのインスタンスを生成
			Thread initializeThread = new Thread() {
				// Controller initialisation and base-info reload run off the event thread; only
				// the redisplay is posted back to it.
				public void run() {
					try {
						// ＤＧＤコントローラ初期化
						initializeLDEVGuardDataControl();
						
						// ベース情報再取得
						refreshBasicInfo();
					}
					catch( RJDGDException e ) {
						// A failure is wrapped so processRefreshDataException can show the message
						// and end the request; the early return skips the second showPanel, so
						// m_bRequestRefresh stays true and the next showPanel tries again.
						processRefreshDataException(
							new RJDGDRefreshDataException( e ) );
						return;
					}
					
					// パネルの再表示
					SwingUtilities.invokeLater( new Runnable() {
						public void run() {
							// The flag must be cleared before the nested showPanel call, otherwise
							// that call would start another initialise thread and loop without
							// end.
							m_bRequestRefresh = false;
							showPanel(
								RJDGDDataManager.getEditMode()
							);
						}
					});
				}
			};
			// スレッドをスタート
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {
					// Starting the thread from a later event lets the rest of this showPanel call
					// finish on the current data first.
					initializeThread.start();
				}
			});
		}
		
		// The superclass decides whether the panel is shown; all reloading below runs only when it
		// returns true.
		boolean bResult = super.showPanel( bEditMode );
		
		if( bResult ) {
			setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
			try {
				RJDGDRefreshDataException cException = null;
				
				// コンポーネントにアタッチしたリスナーを削除
				m_clsKeyTree.removeTreeSelectionListener( m_clsThisMainPanel );
				m_clsCUCombo.removeItemListener( m_clsThisMainPanel );
				// データを表示
				try {
					// Each of the three reload steps catches its own exception and only keeps it,
					// so a failure in one step does not stop the others; if several fail, the last
					// one is the one reported.
					m_clsKeyTree.refreshData();
				}
				catch( RJDGDRefreshDataException e ) { cException = e; }
				// Clamps the remembered row to the reloaded tree: with row 5 remembered and only 4
				// rows present, selection falls back to row 1.
				if( m_clsKeyTree.getRowCount() <= m_iLastSelectedFile ) {
					m_iLastSelectedFile = 1;
				}
				m_clsKeyTree.setSelectionRow( m_iLastSelectedFile );
				
				try {
					// The CU list comes from the pattern now selected in the tree, so the tree
					// selection must be set before the combo is refilled.
					ArrayList buf = getCuListSelectedPattern( m_clsKeyTree.getSelectionPath() );
					m_clsCUCombo.refreshData( buf );
				}
				catch( RJDGDRefreshDataException e ) { cException = e; }
				// Restores the CU chosen before the reload; what happens when that CU is not in
				// the new list is up to the combo.
				m_clsCUCombo.setSelectedCu( m_iLastSelectedCU );
				
				try {
					// Table and counts are filled last because they read both the tree selection
					// and the combo selection set above.
					showDeviceData();
				}
				catch( RJDGDRefreshDataException e ) { cException = e; }
				
				// 各ボタンの有効／無効を設定
				boolean	bEnable=false;
				// Apply and Cancel are enabled only for a user with write permission who opened
				// the panel in edit mode.
				if( RJDGDDataManager.hasWritePermission() && bEditMode )
				{	bEnable = true;	}
				m_btnApply.setEnabled( bEnable );
				m_btnCancel.setEnabled( bEnable );
				
				setExtendedFileButtonEnabled();
				
				// コンポーネントにリスナーをアタッチ
				m_clsKeyTree.addTreeSelectionListener( m_clsThisMainPanel );
				// Listeners are reattached before a stored exception is rethrown, so the panel
				// keeps reacting to user selections even after a failed reload.
				m_clsCUCombo.addItemListener( m_clsThisMainPanel );
				
				// Rethrows the kept exception into the handler just below, after all steps and the
				// listener restore have run.
				if( cException != null ) {
					throw cException;
				}
			}
			catch( RJDGDRefreshDataException e ) {
				processRefreshDataException( e );
			}
			catch( Exception e ) {
				// Any other exception is logged at level 7 and makes showPanel report false to its
				// caller.
				RJDGDLogManager.putLog(
					7,
					getClass().getName() + ":" + CLASSNAME,
					"showPanel failed."
					+ " [" + e.getMessage() + "]"
				);
				e.printStackTrace();
				
				bResult = false;
			}
			// Focus and cursor are reset whether the reload succeeded or not.
			m_clsKeyTree.requestFocus();
			setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
		}
		
		return bResult;
		
	}	// end of showPanel
	
	
	// 遷移チェック
	public boolean chkSts()
	{
		// Returns whether the tree holds unsaved changes; Apply refuses to run when this is false,
		// and Cancel reloads only when it is true.
		RJDGDLogManager.putLog(
			1,
			getClass().getName() + ":" + CLASSNAME,
			"++++++++++++++++   Call chkSts( )   ++++++++++++++++"
		);
		
		boolean bResult = false;
		
		return m_clsKeyTree.isDataModified();
		
	}	// end of chkSts
	
	
	// すべての文字オブジェクトのインスタンスをすべて削除
	public void rmvObj()
	{
		// リスナーの解放
		if( m_clsKeyTree != null ) {
			// Listeners are detached while the references are still set; the null checks allow a
			// call before the components were created.
			m_clsKeyTree.removeTreeSelectionListener( m_clsThisMainPanel );
		}
		if( m_clsCUCombo != null ) {
			m_clsCUCombo.removeItemListener( m_clsThisMainPanel );
		}
		
		// コンポーネントの解放
		m_btnCancel			= null;
		m_btnApply			= null;
		m_clsLDEVTableScroll= null;
		m_clsLDEVTable		= null;
		m_clsAttributePanel	= null;
		m_clsCUCombo		= null;
		m_clsKeyTreeScroll	= null;
		m_clsKeyTree		= null;
		// Clearing the alias here means callbacks that still run later can no longer reach the
		// panel through it.
		m_clsThisMainPanel	= null;
		
		// ファイルオペレータ稼動状況確認スレッドを停止
		if( m_clsPollingObject != null ) {
			// pollingStop only sets a flag, so the polling thread ends at its next check of that
			// flag rather than at once.
			if( m_clsPollingObject.isAlive() ) {
				m_clsPollingObject.pollingStop();
			}
		}
		m_clsPollingObject = null;
		
		// The superclass cleanup runs last, after this panel's own references and thread have been
		// dropped.
		super.rmvObj();
	}	// end of rmvObj
	
	
	// タブタイトル取得
	public String getTabLabel()
	{	return RJDGDGuidanceManager.getString
		( "STRING_TTL_PPTABTITLE" );
	}	// end of getTabLabel
	
	
	// タブ有効化
	public void setEnabled( final JTabbedPane fTabPane )
	{
		// The tab is found by its title, so the title returned by getTabLabel must match the one
		// used when the tab was added.
		int index = fTabPane.indexOfTab( getTabLabel() );
		
		// ＰＰ状態に応じてタブを有効化／無効化
		RJDGDDataControl cDGDControler = RJDGDDataManager.getDGDControler();
		if( cDGDControler != null ) {
			// The controller's PP state enables or disables the tab; with no controller the tab is
			// left as it was.
			fTabPane.setEnabledAt( index, cDGDControler.getPpStat() );
		}
		
		// パラメータ LDEVGUARD_ENABLE_PPTAB が ON の場合は無条件で有効化
		SwingUtilities.invokeLater( new Runnable()
		{
			public void run()
			{
				// Posted to run after the line above, so an LDEVGUARD_ENABLE_PPTAB value of "ON"
				// enables the tab even when the PP state would disable it.
				String buf = RJDGDDataManager.getHTMLParameter( "LDEVGUARD_ENABLE_PPTAB" );
				if( buf != null && buf.equals( "ON" ) )	fTabPane.setEnabledAt( index, true );
			}
		});
		
	}	// end of setEnabled
	
	
	// 適用終了時の処理
	public void applyEnd( boolean isSucceed, final RJDataMsg cMsg )
	{
		RJDGDLogManager.putLog(
			5,
			getClass().getName() + ":" + CLASSNAME,
			"Call applyEnd"
				+ "(" + isSucceed
				+ ", " + cMsg + ")"
		);
		
		// On success the whole refresh runs on the event thread: selection reset, controller
		// reinitialised, base info reloaded, panel redisplayed, then a result dialog is shown and
		// the base frame, disabled by execApply, is enabled again.
		if( isSucceed ) {
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {
					// After an apply the tree contents can change, so the selection restarts at
					// row 1 instead of the old row.
					m_iLastSelectedFile = 1;
					
					try {
						// ＤＧＤコントローラ初期化
						initializeLDEVGuardDataControl();
						
						// ベース情報再取得
						refreshBasicInfo();
						
						// 画面の再表示
						m_bRequestRefresh = false;
						// m_bRequestRefresh is cleared first so this showPanel does not start a
						// second initialise thread.
						showPanel(
							RJDGDDataManager.getEditMode()
						);
						
						// The result dialog and the frame re-enable below happen only when a
						// controller exists.
						RJDGDDataControl cDGDControler = RJDGDDataManager.getDGDControler();
						if( cDGDControler != null ) {
							RJDGDErrInfo[]
								aErrInfo = cDGDControler.getErrInfo();
							if(	(aErrInfo != null) &&
								(aErrInfo.length > 0))
							{
								// A non-empty error list opens the error detail dialog instead of
								// the completion message; both are posted so they appear after the
								// redisplay.
								SwingUtilities.invokeLater( new Runnable() {
									public void run() {
										// エラーパターンがあった時はそちらを表示
										openErrorDetailDialog();
									}
								});
							}
							else {
								SwingUtilities.invokeLater( new Runnable() {
									public void run() {
										// 適用完了メッセージ表示
										showApplyEndMsg();
									}
								});
							}
							
							// Re-enables the frame that execApply disabled before calling
							// applyStart.
							SwingUtilities.invokeLater( new Runnable() {
								public void run() {
									Frame cFrame = RJDGDDataManager.getBaseFrame();
									if( cFrame != null )	cFrame.setEnabled( true );
								}
							});
						}
						
					}
					catch( RJDGDException e ) {
						RJDGDRefreshDataException cException
							= new RJDGDRefreshDataException( e );
						processRefreshDataException( cException );
					}
				}
			});
		}
		else {
			// On failure, error level 9 shows one fixed message and ends the request through the
			// two-argument endRequest with level 7; any other level shows the message from cMsg
			// and ends with that level through the one-argument form.
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {
					int iErrorLevel = cMsg.getErrorLevel();
					
					if( iErrorLevel == 9 ) {
						RJDGDMessageManager.showMessageDialog(
							m_clsThisMainPanel,
							110,
							56558
						);
						
						// This two-argument form re-enables the frame only when the superclass
						// returns END_REQUEST_APPLY.
						m_clsThisMainPanel.endRequest(
							7,
							0
						);
					}
					else {
						RJDGDMessageManager.showMessageDialog(
							m_clsThisMainPanel,
							cMsg
						);
						
						// The one-argument form re-enables the frame except for levels 6 and 7.
						m_clsThisMainPanel.endRequest(
							iErrorLevel
						);
					}
				}
			});
		}
		
		// These run at once on the calling thread, before the posted runnables above, so the wait
		// dialog is gone when the result dialogs appear.
		closeWaitDialog();
		progressStop();
		setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
	}
	
	// データ更新
	public boolean refresh()
	{
		// Holding the panel's monitor lets refreshEndChk wait on the same monitor until this
		// method has returned.
		synchronized(this)
		{
			RJDGDLogManager.putLog(
				5,
				getClass().getName() + ":" + CLASSNAME,
				"++++++++++++++++    Call refresh( )"
					+ "    ++++++++++++++++"
			);
			boolean bResult = true;
			// The wait cursor is set only when the superclass accepted the refresh; refreshEndChk
			// or setModify later restores the default cursor.
			bResult = super.refresh();
			if( bResult ) {
				setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
			}
			return bResult;
		}
	}	// end of refresh
	
	// データ更新処理終了時チェック
	public void refreshEndChk( int position, int code )
	{
		RJDGDLogManager.putLog(
			5,
			getClass().getName() + ":" + CLASSNAME,
			"++++++++++++++++    Call refreshEndChk( )"
				+ "    ++++++++++++++++"
		);
		
		// The wait dialog covers controller initialisation; both branches below close it.
		openWaitDialog();
		
		// エラーがない場合のみＤＧＤコントローラを初期化
		if( position == 0 ) {
			// Position 0 means the refresh reported no error; only then is the controller
			// reinitialised and the refresh flag cleared.
			try {
				initializeLDEVGuardDataControl();
				
				// リフレッシュ完了フラグを設定
				m_bRequestRefresh = false;
			}
			catch( RJDGDException e ) {
				// An initialisation failure is turned into a position and code, so the superclass
				// end check below reports it like any refresh error.
				position = e.getPosition();
				code     = e.getCode();
			}
		}
		
		// 同期処理の完了を待ち合わせ
		synchronized( this ) {}
		
		// On success the superclass check runs before the wait dialog closes; on error the dialog
		// is closed and the cursor reset before the superclass handles the error.
		if( position == 0 ) {
			// スーパークラスのエンドチェック
			super.refreshEndChk( position, code );
			closeWaitDialog();
			setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
		}
		else {
			closeWaitDialog();
			setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
			super.refreshEndChk( position, code );
		}
		
	}	// end of refreshEndChk
	
	
	// 常に将来の状態にリフレッシュ可能
	public boolean isRefonExpire()
	{	return true;	}
	
	
	// 変更あれば再表示処理で最新情報取得
	public boolean setModify( boolean dataModified )
	{
		// Logs the flag and then asks the superclass whether the change should trigger a reload.
		RJDGDLogManager.putLog(
			5,
			getClass().getName() + ":" + CLASSNAME,
			"++++++++++++++++    Call setModify("
				+ dataModified + ")"
				+ "    ++++++++++++++++"
		);
		
		// スーパークラスの呼び出し
		boolean bResult = super.setModify( dataModified );
		
		// When the superclass accepts the change, the same background reinitialise-and-redisplay
		// sequence used by showPanel is started.
		if( bResult ) {
			// スレッドのインスタンスを生成
			Thread initializeThread = new Thread() {
				public void run() {
					try {
						// ＤＧＤコントローラ初期化
						initializeLDEVGuardDataControl();
						
						// ベース情報再取得
						refreshBasicInfo();
					}
					catch( RJDGDException e ) {
						processRefreshDataException(
							new RJDGDRefreshDataException( e ) );
						return;
					}
					
					// パネルの再表示
					SwingUtilities.invokeLater( new Runnable() {
						public void run() {
							// Cleared before showPanel so the nested call does not start yet
							// another initialise thread.
							m_bRequestRefresh = false;
							showPanel(
								RJDGDDataManager.getEditMode()
							);
						}
					});
				}
			};
			// スレッドをスタート
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {
					initializeThread.start();
				}
			});
		}
		
		// カーソルをデフォルトに戻す
		setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
		
		// The cursor is reset whether or not a reload was started.
		return bResult;
		
	}	// end of setModify
	
	
	// 終了時処理
	public void endRequest( int level )
	{
		// 再取得要求があった場合
		// データの再表示に最新情報取得始める
		if( level == 3 )
		{
			// Level 3 asks for fresh data, so the next showPanel fetches it again from the
			// controller.
			m_bRequestRefresh = true;
		}
		
		// The superclass handles the level first; levels 6 and 7 then return before the frame is
		// touched, so it stays disabled.
		super.endRequest( level );
		
		// レベル 6、7 の場合はフレームを元に戻さない
		if( (level == 6) ||
			(level == 7) )
		{	return;	}
		
		// 無効にしているフレームを元に戻す
		Frame cFrame = RJDGDDataManager.getBaseFrame();
		// Undoes the frame disable done in execApply and in the polling thread.
		if( cFrame != null ) {
			cFrame.setEnabled( true );
		}
		
	}	// end of endRequest
	
	
	// 終了時処理
	public int endRequest( int level, int subCode )
	{
		// The superclass decides the result; only END_REQUEST_APPLY leads to re-enabling the frame
		// here.
		int retCode = super.endRequest( level, subCode );
		
		// 無効にしているフレームを元に戻す
		if( (retCode == END_REQUEST_APPLY) )
		{
			Frame cFrame = RJDGDDataManager.getBaseFrame();
			if( cFrame != null ) {
				cFrame.setEnabled( true );
			}
		}
		
		return retCode;
		
	}	// end of endRequest
	
	
	// タブ切り替え
	public boolean chgTab()
	{
		// When the superclass reports that the tab change went through, the next showPanel is made
		// to fetch fresh data.
		boolean bResult = super.chgTab();
		
		// 本クラスのタブが選択された場合に更新
		if( bResult == true )
		{	m_bRequestRefresh = true;	}
		
		return bResult;
		
	}	// end of chgTab
	
	
	// ベンダＩＤの取得
	public int getVenderID()
	{
		RJDataControl cBaseControler =
			RJDGDDataManager.getBaseControler();
		// waitCtl is called before the start parameters are read from the base controller.
		waitCtl();
		return cBaseControler.getStartParamClass().getVenderID();
	}	// end of getVenderID
	
	
	// レイアウト設定
	protected void buildLayout()
	{
		
		// ###### ヘッダ部の構成（タイトル＋ボタン）######
		
		// タイトル文字列の作成
		final String STRID_PROJECT_TITLE = "STRING_TTL_PPPANELTITLE";
		// Title text and colour are both looked up by the same guidance key.
		String sTitle
			= RJDGDGuidanceManager.getString( STRID_PROJECT_TITLE );
		Color fColor
			= RJDGDGuidanceManager.getColor( STRID_PROJECT_TITLE );
		// タイトルのレイアウト
		RJDGDBasePanel cTitlePanel
			= new RJDGDBaseTitlePanel( sTitle );
		cTitlePanel.setForeground( fColor );
		
		// 拡張ファイルボタンのレイアウト
		RJDGDBasePanel cButton500 = new RJDGDBasePanel();
		{
			// The extended-file button sits alone at the south of the header's east part, with the
			// title filling the rest.
			cButton500.setLayout( new RJDGDBorderLayout() );
			cButton500.add( m_btnExtendedFile, "Center" );
		}
		
		// ボタン部
		RJDGDBasePanel cPanel = new RJDGDBasePanel();
		{
			cPanel.setLayout( new RJDGDBorderLayout() );
			cPanel.add( cButton500, "South" );
		}
		
		// タイトル部 +ボタン部
		RJDGDBasePanel cHeader = new RJDGDBasePanel();
		{
			cHeader.setLayout( new RJDGDBorderLayout() );
			cHeader.add( cTitlePanel, "Center" );
			cHeader.add( cPanel, "East" );
		}
		
		// ###### ツリー部の構成（ラベル＋ツリー）######
		
		// タイトル文字列の作成
		final String STRID_KEYTREE_TITLE = "STRING_TTL_KEYTREETITLE";
		sTitle
			= RJDGDGuidanceManager.getString( STRID_KEYTREE_TITLE );
		fColor
			= RJDGDGuidanceManager.getColor( STRID_KEYTREE_TITLE );
		// タイトルのレイアウト
		RJDGDFieldTitleLabel	cTitleLabel
			= new RJDGDFieldTitleLabel();
		cTitleLabel.setText( sTitle );
		cTitleLabel.setForeground( fColor );
		
		Color cLabelColor
			= RJDGDGuidanceManager.getColor( "COLOR_BACK_LABEL" );
		RJDGDBasePanel	cScrollPanel = new RJDGDInsetsPanel();
		{
			cScrollPanel.setLayout( new RJDGDBorderLayout() );
			cScrollPanel.setOpaque( true );
			cScrollPanel.setBackground( cLabelColor );
			// スクロールパネル（ツリー）
			cScrollPanel.add( m_clsKeyTreeScroll, "Center" );
		}
		// ラベル＋ツリーの矩形
		RJDGDBasePanel					cTreePanel = new RJDGDBasePanel();
		{
			cTreePanel.setLayout( new RJDGDBorderLayout() );
			// Fixes the tree column's width at 230; the border layout stretches the height, so the
			// 10 has little effect.
			cTreePanel.setPreferredSize( new Dimension( 230, 10 ) );
			cTreePanel.add( cTitleLabel, "North");
			cTreePanel.add( cScrollPanel, "Center" );
		}
		
		// ###### 詳細部の構成
		// （ＣＵコンボ ＋ 属性カウント ＋ ＬＤＥＶ一覧テーブル）######
		
		// タイトル文字列の作成
		final String STRID_DETAIL_TITLE = "STRING_TTL_DETAILTITLE";
		sTitle
			= RJDGDGuidanceManager.getString( STRID_DETAIL_TITLE );
		fColor
			= RJDGDGuidanceManager.getColor( STRID_DETAIL_TITLE );
		// タイトルのレイアウト
		cTitleLabel	= new RJDGDFieldTitleLabel();
		cTitleLabel.setText( sTitle );
		cTitleLabel.setForeground( fColor );
		
		final String STRID_INPUTCU_TITLE = "STRING_TTL_INPUTCUTITLE";
		sTitle
			= RJDGDGuidanceManager.getString( STRID_INPUTCU_TITLE );
		fColor
			= RJDGDGuidanceManager.getColor( STRID_INPUTCU_TITLE );
		RJDGDFieldTitleLabel	CUtitleLabel
			= new RJDGDFieldTitleLabel();
		CUtitleLabel.setText( sTitle );
		CUtitleLabel.setForeground( fColor );
		
		// ###### ＣＵコンボ部の構成（タイトル＋コンボ）######
		Color cBackColor = RJDGDGuidanceManager.getColor( "COLOR_BACK_LABEL" );
		RJDGDBasePanel	cCUComboPane = new RJDGDInputAreaPanel();
		{
			cCUComboPane.setOpaque( true );
			cCUComboPane.setBackground( cBackColor );
			cCUComboPane.setLayout( new RJDGDBorderLayout() );
			cCUComboPane.add( m_clsCUCombo, "Center" );
		}
		
		RJDGDBasePanel cFieldPanel = new RJDGDBasePanel();
		{
			cFieldPanel.setLayout( new RJDGDBorderLayout() );
			cFieldPanel.add( cCUComboPane, "West" );
			// The CU combo takes the west side and the attribute count panel fills the rest of the
			// field row.
			cFieldPanel.add( m_clsAttributePanel, "Center" );
		}
		
		RJDGDBasePanel cFieldTitle = new RJDGDBasePanel();
		{
			cFieldTitle.setLayout( new RJDGDBorderLayout() );
			cFieldTitle.add( CUtitleLabel, "West" );
			cFieldTitle.add( cFieldPanel, "Center" );
		}
		
		// ###### ＬＤＥＶテーブル部の構成 ######
		cBackColor = RJDGDGuidanceManager.getColor( "COLOR_BACK_LABEL" );
		RJDGDBasePanel cTableHeaderScrollPanel = new RJDGDInsetsPanel();
		{
			cTableHeaderScrollPanel.setLayout ( new RJDGDBorderLayout() );
			cTableHeaderScrollPanel.setOpaque( true );
			cTableHeaderScrollPanel.setBackground( cBackColor );
			// スクロールパネル（ＬＤＥＶ一覧）
			cTableHeaderScrollPanel.add( m_clsLDEVTableScroll, "Center" );
			
		}
		
		// ###### 詳細エリアの作成（タイトル + ＬＤＥＶリスト）######
		RJDGDBasePanel cDetailInputPane = new RJDGDBasePanel();
		{
			cDetailInputPane.setLayout( new RJDGDBorderLayout() );
			cDetailInputPane.add( cFieldTitle, "North" );
			// The LDEV table fills the detail area under the CU and count row.
			cDetailInputPane.add( cTableHeaderScrollPanel, "Center" );
		}
			
		RJDGDBasePanel cDetailPane = new RJDGDBasePanel();
		{
			cDetailPane.setLayout( new RJDGDBorderLayout() );
			cDetailPane.add( cTitleLabel, "North" );
			cDetailPane.add( cDetailInputPane, "Center" );
		}
		
		// ###### 中央部の構成
		//（ツリー部 ＋ 詳細部）######
		RJDGDBasePanel cCenterPane = new RJDGDBasePanel();
		{
			cCenterPane.setLayout( new RJDGDBorderLayout() );
			// Tree on the left, details in the remaining space.
			cCenterPane.add( cTreePanel, "West" );
			cCenterPane.add( cDetailPane, "Center" );
		}
		
		// ###### ボタン部の構成 ######
		RJDGDBasePanel cBPanel = new RJDGDBasePanel();
		{
			cBPanel.setLayout( new RJDGDBorderLayout() );
			cBPanel.add( m_btnApply, "West" );
			cBPanel.add( m_btnCancel, "East" );
		}
		// ###### ボタン部の構成（余白調整用パネル）######
		RJDGDBasePanel cButtonPanel = new RJDGDInsetsPanel();
		{
			cButtonPanel.setLayout( new RJDGDBorderLayout() );
			// The Apply and Cancel pair is pushed to the right edge of the bottom row.
			cButtonPanel.add( cBPanel, "East" );
		}
		
		
		// ###### 本クラスのベースパネルへの設定
		// （ヘッダ ＋ 中央部 + ボタン部）######
		setLayout( new RJDGDBorderLayout() );
		// The panel itself is laid out as header on top, tree and details in the middle, buttons
		// at the bottom.
		add( cHeader, "North" );
		add( cCenterPane, "Center" );
		add( cButtonPanel, "South" );
		
	}	// end of buildLayout
	
	
	// デストラクタ処理
	protected void finalize()
		throws Throwable
	{
		// Only logs at level 1 before the superclass finaliser runs.
		RJDGDLogManager.putLog(
			1,
			getClass().getName() + ":" + CLASSNAME,
			"++++++++++++++++    finalize( )"
				+ "    ++++++++++++++++"
		);
		super.finalize();
	}
	
	
	
	// デフォルトキーイベントアダプタ取得
	protected KeyListener getDefaultCommonKeyListener()
	{	return new MainPanelCommonKeyAdapter( this );	}
	
	
	// Swingコンポーネントのインスタンスを生成
	protected void createComponentsInstance()
	{
		final String	SUBNAME = "createComponentsInstance";
		RJDGDLogManager.putLog(
			1,
			getClass().getName() + ":" + CLASSNAME,
			"++++++++++++++++   Call " + SUBNAME + "( )   ++++++++++++++++"
		);
		
		// キーパターンツリーの生成
		m_clsKeyTree = new RJDGDKeyPatternTree();
		
		// 右クリックでポップアップメニューの表示
		m_clsKeyTree.addMouseListener(
			new MouseAdapter() {
				public void mouseClicked( MouseEvent e ) {
					// A right click (BUTTON3) on the tree opens the pattern-tree popup; Shift+F10
					// in the key adapter opens the same menu.
					if( e.getButton() == MouseEvent.BUTTON3 )
					{	showPopupMenu( e, MENU_PATTERNTREE );	}
				}
		});
		
		
		// ツリーのスクロール領域の生成
		m_clsKeyTreeScroll = new RJDGDBaseScrollPane( m_clsKeyTree );
		
		// ＣＵコンボボックスの生成
		m_clsCUCombo = new RJDGDCUComboBox();
		
		// 属性パネルの生成
		m_clsAttributePanel = new AttributePanel( this );
		
		// ＬＤＥＶリスト生成
		m_clsLDEVTable = new RJDGDDeviceListTable();
		
		// 右クリックでポップアップメニューの表示
		m_clsLDEVTable.addMouseListener(
			new MouseAdapter() {
				public void mouseClicked( MouseEvent e ) {
					// A right click on the table opens the device-list popup.
					if( e.getButton() == MouseEvent.BUTTON3 )
					{	showPopupMenu( e, MENU_DEVICELIST );	}
				}
			});
		
		m_clsLDEVTableScroll = new RJDGDTableScrollPane( m_clsLDEVTable );
		
		m_clsLDEVTableScroll.setHorizontalScrollBarPolicy(
			JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
		// The vertical scrollbar is always shown; the horizontal one appears only when needed.
		m_clsLDEVTableScroll.setVerticalScrollBarPolicy(
			JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
		

		String STR_BTN_APPLY = "STRING_BTN_APPLY";
		m_btnApply = new RJDGDBaseButton(
			RJDGDGuidanceManager.getString( STR_BTN_APPLY ) );
		m_btnApply.setForeground(
			RJDGDGuidanceManager.getColor( STR_BTN_APPLY ) );
		// The action command is the guidance key itself, and onClickButton dispatches on these
		// exact strings, so a changed key must also be changed there.
		m_btnApply.setActionCommand(
			STR_BTN_APPLY );
		m_btnApply.addActionListener(
			new ActionListener(){
			public void actionPerformed( ActionEvent e )
			{	onClickButton( e );	} } );
		
		
		String STR_BTN_CANCEL = "STRING_BTN_APPLYCANCEL";
		m_btnCancel = new RJDGDBaseButton(
			RJDGDGuidanceManager.getString( STR_BTN_CANCEL ) );
		m_btnCancel.setForeground(
			RJDGDGuidanceManager.getColor( STR_BTN_CANCEL ) );
		m_btnCancel.setActionCommand(
			STR_BTN_CANCEL );
		m_btnCancel.addActionListener(
			new ActionListener(){
			public void actionPerformed( ActionEvent e )
			{	onClickButton( e );	} } );
		
		
		// 拡張ファイルボタンの生成
		String STR_BTN_EXTENDEDFILE = "STRING_BTN_FORAID500";
		// Same pattern as Apply: label and colour come from the guidance key, and the key doubles
		// as the action command.
		m_btnExtendedFile = new RJDGDBaseButton(
			RJDGDGuidanceManager.getString( STR_BTN_EXTENDEDFILE ) );
		m_btnExtendedFile.setForeground(
			RJDGDGuidanceManager.getColor( STR_BTN_EXTENDEDFILE ) );
		m_btnExtendedFile.setActionCommand(
			STR_BTN_EXTENDEDFILE );
		m_btnExtendedFile.addActionListener(
			new ActionListener(){
			public void actionPerformed( ActionEvent cActionEvent )
			{	onClickButton( cActionEvent );	} } );
		
		
		// ファイルオペレータの稼動状況を確認する間隔（秒）の取得
		int iInterval;
		// Reads the polling interval in seconds: a missing or blank parameter or one that does not
		// parse gives 5, and "10" gives 10; the value is used as is by the polling thread's sleep.
		String	strHtmlParam = RJDGDDataManager.getHTMLParameter(
			"LDEVGUARD_POLLING_INTERVAL"
		);
		try {
			if( (strHtmlParam == null) ||
				(strHtmlParam.trim().equals( "" )) ) {
				iInterval = 5;
			}
			else {
				iInterval = Integer.parseInt( strHtmlParam, 10 );
			}
		}
		catch( NumberFormatException e ) {
			iInterval = 5;
		}
		m_iPollingInterval = iInterval;
		
		
		// Row 1 and CU 0 are the starting selection for the first showPanel.
		m_iLastSelectedFile = 1;
		m_iLastSelectedCU = 0;
		
	}	// end of createComponentsInstance
	
	
	// ポップアップメニューの表示
	protected void showPopupMenu( MouseEvent cMouseEvent, String sMenuID )
	{
		// A null popup means no menu is available, so nothing is shown.
		JPopupMenu	cPopup = createPopupMenu( sMenuID );
		if( cPopup != null )
		{	cPopup.show(cMouseEvent.getComponent(),
			cMouseEvent.getX(), cMouseEvent.getY());
		}		
	}	// end of showPopupMenu
	
	// ポップアップメニューの作成
	protected JPopupMenu createPopupMenu( String sMenuID )
	{
		// Returns null for an empty or unknown menu id and whenever the user lacks write
		// permission or is not in edit mode; the callers then show nothing.
		JPopupMenu	cPopup = null;
		
		// 権限、現在のモードによる処理分岐
		boolean		bReadWrite = RJDGDDataManager.hasWritePermission();
		boolean		bEditMode = RJDGDDataManager.getEditMode();
		if( (sMenuID == null) || (sMenuID.equals( "" )) )
		{	return cPopup;	}
		
		else if( sMenuID.equals( MENU_PATTERNTREE ) )
		{
			// The four flags stay false unless a pattern node is selected, so with no selection
			// the items appear but are disabled.
			boolean		bSetup		= false;
			boolean		bCopy		= false;
			boolean		bRename		= false;
			boolean		bDelete		= false;
			
			if( bReadWrite && bEditMode )
			{
				cPopup = new JPopupMenu();
				
				TreePath	cSelectedTreePath =
					m_clsKeyTree.getSelectionPath();
				if( cSelectedTreePath!=null )
				{
					Object	cSelectedObject =
						(cSelectedTreePath.getLastPathComponent());
					// Only KeyPatternTreeNode objects can say which actions they allow; any other
					// node leaves every item disabled.
					if( cSelectedObject instanceof RJDGDKeyPatternTree.KeyPatternTreeNode )
					{
						RJDGDKeyPatternTree.KeyPatternTreeNode	cTreeNode =
							(RJDGDKeyPatternTree.KeyPatternTreeNode)cSelectedObject;
						
						bSetup		= cTreeNode.canSetupToDKC();
						bCopy		= cTreeNode.canCopyFile();
						bRename		= cTreeNode.canRenameFile();
						bDelete		= cTreeNode.canDeleteFile();
					}
				}
				
				final String	STRID_MNU_SETUPTODKC = "STRING_MNU_SETUPTODKC";
				final String	STRING_MNU_SETUPTODKC
					= RJDGDGuidanceManager.getString( STRID_MNU_SETUPTODKC );
				Color		fColor	= RJDGDGuidanceManager.getColor( STRID_MNU_SETUPTODKC );
				
				// DKCへセットアップメニュー
				RJDGDBaseMenuItem	cMenuItem = new RJDGDBaseMenuItem( STRING_MNU_SETUPTODKC );
				cMenuItem.setForeground( fColor );
				cMenuItem.setActionCommand( STRID_MNU_SETUPTODKC );
				// Each item is enabled from its own node flag, and every item routes to
				// onClickMenuItem with its guidance key as command.
				cMenuItem.setEnabled( bSetup );
				cMenuItem.addActionListener(
					new ActionListener(){
						public void actionPerformed( ActionEvent e )
						{	onClickMenuItem( e );	} }
				);
				cPopup.add( cMenuItem );
				
				
				final String	STRID_MNU_FILECOPY = "STRING_MNU_FILECOPY";
				final String	STRING_MNU_FILECOPY
					= RJDGDGuidanceManager.getString( STRID_MNU_FILECOPY );
				fColor	= RJDGDGuidanceManager.getColor( STRID_MNU_FILECOPY );
				
				cMenuItem = new RJDGDBaseMenuItem( STRING_MNU_FILECOPY );
				cMenuItem.setForeground( fColor );
				cMenuItem.setActionCommand( STRID_MNU_FILECOPY );
				cMenuItem.setEnabled( bCopy );
				cMenuItem.addActionListener(
					new ActionListener(){
						public void actionPerformed( ActionEvent e )
						{	onClickMenuItem( e );	} }
				);
				cPopup.add( cMenuItem );
				
				
				final String	STRID_MNU_FILERENAME = "STRING_MNU_FILERENAME";
				final String	STRING_MNU_FILERENAME
					= RJDGDGuidanceManager.getString( STRID_MNU_FILERENAME );
				fColor	= RJDGDGuidanceManager.getColor( STRID_MNU_FILERENAME );
				
				cMenuItem = new RJDGDBaseMenuItem( STRING_MNU_FILERENAME );
				cMenuItem.setForeground( fColor );
				cMenuItem.setActionCommand( STRID_MNU_FILERENAME );
				cMenuItem.setEnabled( bRename );
				cMenuItem.addActionListener(
					new ActionListener(){
						public void actionPerformed( ActionEvent e )
						{	onClickMenuItem( e );	} }
				);
				cPopup.add( cMenuItem );
				
				
				final String	STRID_MNU_FILEDELETE = "STRING_MNU_FILEDELETE";
				final String	STRING_MNU_FILEDELETE
					= RJDGDGuidanceManager.getString( STRID_MNU_FILEDELETE );
				fColor	= RJDGDGuidanceManager.getColor( STRID_MNU_FILEDELETE );
				
				cMenuItem = new RJDGDBaseMenuItem( STRING_MNU_FILEDELETE );
				cMenuItem.setForeground( fColor );
				cMenuItem.setActionCommand( STRID_MNU_FILEDELETE );
				cMenuItem.setEnabled( bDelete );
				cMenuItem.addActionListener(
					new ActionListener(){
						public void actionPerformed( ActionEvent e )
						{	onClickMenuItem( e );	} }
				);
				cPopup.add( cMenuItem );
			}
		}
		
		
		else if( sMenuID.equals( MENU_DEVICELIST ) )
		{
			// Attribute and VTOC items stay disabled unless at least one table row is selected.
			boolean		bChangeAttribute	= false;
			boolean		bToReadWrite		= false;
			boolean		bToReadOnly			= false;
			boolean		bToProtect			= false;
			boolean		bEditVTOCArea		= false;
			boolean		bIconVisible		= false;
			
			if( bReadWrite && bEditMode )
			{
				cPopup = new JPopupMenu();
				
				// With a selection, every flag starts true and is then ANDed with each row's own
				// answer, so one row that refuses disables the item for all.
				int	aSelectedRow[] = m_clsLDEVTable.getSelectedRows();
				if( (aSelectedRow!=null) && (aSelectedRow.length > 0) )
				{
					bChangeAttribute		= true;
					bToReadWrite			= true;
					bToReadOnly				= true;
					bToProtect				= true;
					bEditVTOCArea			= true;
					
					RJDGDLdev	cLdev;
					RJDGDDeviceListTable.RJDGDLDEVObject	cObject;
					
					long lCurrentCapacity=0;
					boolean bIsCapacitySame;
					
					
					// 選択されたＬＤＥＶ全てについて属性変更の可否と
					// VTOCエリア変更の可否（容量が同じ場合のみ）を判定
					for( int i = 0; i < aSelectedRow.length; i++ )
					{
						cObject
							= getLDEVObject( aSelectedRow[ i ] );
						
						cLdev
							= getLDEV( aSelectedRow[ i ] );
						if (cLdev != null) {
							// The first row with LDEV data sets the reference capacity; VTOC
							// editing stays allowed only while every later row matches it, so
							// capacities 100, 100 and 200 disable it.
							if (i == 0) {
								lCurrentCapacity =
									cLdev.getCapacity();
							}
							// Rows whose LDEV is null are skipped and do not affect any flag.
							bIsCapacitySame = (lCurrentCapacity == cLdev
									.getCapacity());
							
							// 属性変更可能か
							bChangeAttribute &=
								cObject.canChangeAttribute();
							// VTOCエリアの変更が可能か
							bEditVTOCArea =
								bEditVTOCArea
									& cObject.canEditVTOCArea()
									& bIsCapacitySame;
						}
					}
				}
				
				
				final String	STRID_MNU_ATTRIBUTE = "STRING_MNU_ATTRIBUTE";
				final String	STRING_MNU_ATTRIBUTE
					= RJDGDGuidanceManager.getString( STRID_MNU_ATTRIBUTE );
				
				// 属性サブメニュー
				RJDGDBaseMenu cMenuAttribute = new RJDGDBaseMenu( STRING_MNU_ATTRIBUTE );
				
				// ＲＷ属性へ変更
				RJDGDBaseMenuItem	cMenuItem = null;
				Icon		cIcon = null;
				Color		fColor;
				// Menu icons are shown when either the LDEVGUARD_ENABLE_MENUICON parameter or the
				// SETTING_MNU_VISIBLEICON guidance setting is "ON".
				String		strOnline = RJDGDDataManager.getHTMLParameter( "LDEVGUARD_ENABLE_MENUICON" );
				String		str = RJDGDGuidanceManager.getString( "SETTING_MNU_VISIBLEICON" );
				if( ((strOnline != null) && (strOnline.equals( "ON" ))) ||
					((str != null) && (str.equals( "ON" ))) )
				{	bIconVisible = true;	}
				
				final String	STRID_MNU_TOREADWRITE = "STRING_MNU_READWRITE";
				final String	STRING_MNU_TOREADWRITE
					= RJDGDGuidanceManager.getString( STRID_MNU_TOREADWRITE );
				fColor	= RJDGDGuidanceManager.getColor( STRID_MNU_TOREADWRITE );
				
				cMenuItem = new RJDGDBaseMenuItem( STRING_MNU_TOREADWRITE );
				cMenuItem.setForeground( fColor );
				cMenuItem.setActionCommand( STRID_MNU_TOREADWRITE );
				cMenuItem.setEnabled( bToReadWrite );
				cMenuItem.addActionListener(
					new ActionListener(){
						public void actionPerformed( ActionEvent e )
						{	onClickMenuItem( e );	} }
				);
				// The three attribute items carry icons only when icons are enabled; otherwise
				// they show text only.
				if( bIconVisible )
				{
					cIcon = RJDGDIconManager.getIcon( "images/LDEVGuard_ReadWrite.gif" );
					cMenuItem.setIcon( cIcon );
				}
				cMenuAttribute.add( cMenuItem );
				
				
				// Ｒ属性へ変更
				final String	STRID_MNU_TOREADONLY = "STRING_MNU_READONLY";
				final String	STRING_MNU_TOREADONLY
					= RJDGDGuidanceManager.getString( STRID_MNU_TOREADONLY );
				fColor	= RJDGDGuidanceManager.getColor( STRID_MNU_TOREADONLY );
				
				cMenuItem = new RJDGDBaseMenuItem( STRING_MNU_TOREADONLY );
				cMenuItem.setForeground( fColor );
				cMenuItem.setActionCommand( STRID_MNU_TOREADONLY );
				cMenuItem.setEnabled( bToReadOnly );
				cMenuItem.addActionListener(
					new ActionListener(){
						public void actionPerformed( ActionEvent e )
						{	onClickMenuItem( e );	} }
				);
				if( bIconVisible )
				{
					cIcon = RJDGDIconManager.getIcon( "images/LDEVGuard_ReadOnly.gif" );
					cMenuItem.setIcon( cIcon );
				}
				cMenuAttribute.add( cMenuItem );
				
				
				// 保護
				final String	STRID_MNU_TOPROTECT = "STRING_MNU_PROTECT";
				final String	STRING_MNU_TOPROTECT
					= RJDGDGuidanceManager.getString( STRID_MNU_TOPROTECT );
				fColor	= RJDGDGuidanceManager.getColor( STRID_MNU_TOPROTECT );
				
				cMenuItem = new RJDGDBaseMenuItem( STRING_MNU_TOPROTECT );
				cMenuItem.setForeground( fColor );
				cMenuItem.setActionCommand( STRID_MNU_TOPROTECT );
				cMenuItem.setEnabled( bToProtect );
				cMenuItem.addActionListener(
					new ActionListener(){
						public void actionPerformed( ActionEvent e )
						{	onClickMenuItem( e );	} }
				);
				if( bIconVisible )
				{
					cIcon = RJDGDIconManager.getIcon( "images/LDEVGuard_Protect.gif" );
					cMenuItem.setIcon( cIcon );
				}
				cMenuAttribute.add( cMenuItem );
				
				// The individual attribute items are enabled by any selection; the submenu as a
				// whole is governed by bChangeAttribute.
				cMenuAttribute.setEnabled( bChangeAttribute );
				// The submenu takes the colour last fetched, which is the one for the protect
				// item.
				cMenuAttribute.setForeground( fColor );
				cPopup.add( cMenuAttribute );
				
				
				// VTOCエリア変更 ダイアログ
				final String	STRID_MNU_EDITVTOCAREA = "STRING_MNU_OPENEDITVTOC";
				final String	STRING_MNU_EDITVTOCAREA
					= RJDGDGuidanceManager.getString( STRID_MNU_EDITVTOCAREA );
				fColor	= RJDGDGuidanceManager.getColor( STRID_MNU_EDITVTOCAREA );
				
				cMenuItem = new RJDGDBaseMenuItem( STRING_MNU_EDITVTOCAREA );
				cMenuItem.setForeground( fColor );
				cMenuItem.setActionCommand( STRID_MNU_EDITVTOCAREA );
				// Enabled only when all selected rows allow VTOC editing and share one capacity,
				// the same rule editVTOCArea checks again.
				cMenuItem.setEnabled( bEditVTOCArea );
				cMenuItem.addActionListener(
					new ActionListener(){
						public void actionPerformed( ActionEvent e )
						{	onClickMenuItem( e );	} }
				);
				cPopup.add( cMenuItem );
			}
		}
		
		return cPopup;
		
	}	// end of createPopupMenu
	
	
	// DKCへセットアップ
	protected void setupToDKC()
	{
		// Runs only with write permission in edit mode, and only when the selected node reports
		// canSetupToDKC.
		final String SUBNAME = "setupToDKC";
		
		RJDGDLogManager.putLog(
			1,
			getClass().getName() + ":" + CLASSNAME,
			"Call " + SUBNAME + "( )"
		);
		
		// 権限、現在のモードによる処理分岐
		boolean bReadWrite = RJDGDDataManager.hasWritePermission();
		boolean bEditMode = RJDGDDataManager.getEditMode();
		if( bReadWrite && bEditMode )
		{
			// スレッドでツリーの選択状態が変わった際の処理
			// が行われるため、ツリーをロック
			synchronized( m_clsKeyTree )
			{
				// The selection is read while the tree is locked, so it matches the node that gets
				// set up.
				TreePath	cSelectedTreePath =
					m_clsKeyTree.getSelectionPath();
				if( cSelectedTreePath !=null )
				{
					Object	cSelectedObject =
						cSelectedTreePath.getLastPathComponent();
					if( cSelectedObject instanceof
						RJDGDKeyPatternTree.KeyPatternTreeNode )
					{
						RJDGDKeyPatternTree.KeyPatternTreeNode	cTreeNode =
							((RJDGDKeyPatternTree.KeyPatternTreeNode)cSelectedObject);
						
						// ツリーノードがセットアップ可能かチェック
						if( cTreeNode.canSetupToDKC() )
						{
							// ツリーノードに応じたセットアップ処理の実行
							cTreeNode.doSetupToDKC();
							
							// ログ
							RJDGDLogManager.putLog(
								5,
								getClass().getName() + ":" + CLASSNAME,
								" + Setup to DKC -> " + cTreeNode
							);
							
							// A setup changes pending data, which decides whether the
							// extended-file button may be enabled.
							setExtendedFileButtonEnabled();
							
						}	// end of if( cTreeNode.canSetupToDKC() )
					}	// end of if( cSelectedObject instanceof ... )
				}	// end of if( cSelectedTreePath !=null )
			}	// end of synchronized( m_clsKeyTree )
		}	// end of if( bReadWrite && bEditMode )
		
		// The tree is repainted even when no setup happened.
		m_clsKeyTree.repaint();
		
	}	// end of setupToDKC
	
	
	// パターンファイルのコピー
	protected void copyPatternFile()
	{
		final String SUBNAME = "copyPatternFile";
		
		RJDGDLogManager.putLog(
			1,
			getClass().getName() + ":" + CLASSNAME,
			"Call " + SUBNAME + "( )"
		);
		
		// 権限、現在のモードによる処理分岐
		boolean bReadWrite = RJDGDDataManager.hasWritePermission();
		boolean bEditMode = RJDGDDataManager.getEditMode();
		// Copying asks for a new name, builds the copy from the selected node, renames it,
		// registers it with the controller, then reloads the tree on the event thread.
		if( bReadWrite && bEditMode )
		{
			// スレッドでツリーの選択状態が変わった際の処理
			// が行われるため、ツリーをロック
			synchronized( m_clsKeyTree )
			{
				TreePath	cSelectedTreePath =
					m_clsKeyTree.getSelectionPath();
				if( cSelectedTreePath!=null )
				{
					Object	cSelectedObject =
						cSelectedTreePath.getLastPathComponent();
					if( cSelectedObject instanceof
						RJDGDKeyPatternTree.KeyPatternTreeNode )
					{
						final RJDGDKeyPatternTree.KeyPatternTreeNode cTreeNode =
							((RJDGDKeyPatternTree.KeyPatternTreeNode)cSelectedObject);
						
						// ツリーノードからコピーファイル可能かチェック
						if( cTreeNode.canCopyFile() )
						{
							// コピーファイルのパターン名を入力
							String strFilename = openInputFilenameDialog();
							
							// キャンセルされた場合は何もしない
							if( (strFilename != null) &&
								(! strFilename.equals( "" )) )
							{
								// コピーファイルの作成
								RJDGDGuardPattern cNewFile = cTreeNode.getCopyFile();
								// If the node gives no copy, nothing is added, yet the tree is
								// still reloaded below.
								if( cNewFile != null )
								{
									// コピーファイルのファイル名を変更
									cNewFile.rename( strFilename );
									// ＤＧＤコントローラにロジカルパターンの追加
									RJDGDDataControl cDGDControler
										= RJDGDDataManager.getDGDControler();
									// Without a controller the renamed copy is built but not added
									// to any pattern list.
									if( cDGDControler!=null )
									{	cDGDControler.addGuardPattern( cNewFile );	}
									
									// ログ
									RJDGDLogManager.putLog(
										5,
										getClass().getName() + ":" + CLASSNAME,
										" + Pattern copy [" + cTreeNode + "] ->"
											+ " [" + cNewFile + "]"
									);
								}
								
								// メインスレッドで表示更新
								final RJDGDMainPanel	listener = m_clsThisMainPanel;
								// The tree reload is posted to the event thread; the selection
								// listener is detached so reselecting the old row does not trigger
								// a device redisplay.
								SwingUtilities.invokeLater( new Runnable(){
									public void run()
									{
										try
										{
											// ツリーを更新して直前の選択行を再選択し、末尾までスクロール
											m_clsKeyTree.removeTreeSelectionListener(
												(TreeSelectionListener)listener );
											// After the reload the old row is selected again and
											// the tree is scrolled to its bottom.
											m_clsKeyTree.refreshData();
											m_clsKeyTree.setSelectionRow(
												m_iLastSelectedFile );
											
											setExtendedFileButtonEnabled();
											
											scrollToBottom( m_clsKeyTreeScroll );
										}
										catch( Exception e )
										{
											RJDGDLogManager.putLog(
												7,
												getClass().getName() + ":" + CLASSNAME,
												"Found Exception : " + e.getMessage()
											);
										}
										finally
										{
											// The listener is reattached in finally, so it comes
											// back even when the reload throws.
											m_clsKeyTree.addTreeSelectionListener(
												(TreeSelectionListener)listener );
										}
									}
								});
							}
							
						}	// end of if( cTreeNode.canCopyFile() )
					}	// end of if( cSelectedObject instanceof ...)
				}	// end of if( cSelectedTreePath !=null )
			}	// end of synchronized( m_clsKeyTree )
		}	// end of if( bReadWrite && bEditMode )
	}	// end of copyPatternFile
	
	
	// パターンファイルのリネーム
	protected void renamePatternFile()
	{
		final String SUBNAME = "renamePatternFile";
		
		RJDGDLogManager.putLog(
			1,
			getClass().getName() + ":" + CLASSNAME,
			"Call " + SUBNAME + "( )"
		);
		
		// 権限、現在のモードによる処理分岐
		boolean bReadWrite = RJDGDDataManager.hasWritePermission();
		boolean bEditMode = RJDGDDataManager.getEditMode();
		// Renaming asks for the name, renames the node in place, tells the tree model to reload
		// that node, and updates the extended-file button.
		if( bReadWrite && bEditMode )
		{
			// スレッドでツリーの選択状態が変わった際の処理
			// が行われるため、ツリーをロック
			synchronized( m_clsKeyTree )
			{
				TreePath	cSelectedTreePath =
					m_clsKeyTree.getSelectionPath();
				if( cSelectedTreePath!=null )
				{
					Object	cSelectedObject =
						cSelectedTreePath.getLastPathComponent();
					if( cSelectedObject instanceof
						RJDGDKeyPatternTree.KeyPatternTreeNode )
					{
						RJDGDKeyPatternTree.KeyPatternTreeNode	cTreeNode =
							((RJDGDKeyPatternTree.KeyPatternTreeNode)cSelectedObject);
						
						// ツリーノードがリネーム可能かチェック
						if( cTreeNode.canRenameFile() )
						{
							// ファイル名の入力
							String strFilename = openInputFilenameDialog();
							
							// キャンセルされた場合は何もしない
							if( (strFilename != null) &&
								(! strFilename.equals( "" )) )
							{
								// ログ
								RJDGDLogManager.putLog(
									5,
									getClass().getName() + ":" + CLASSNAME,
									" + Pattern rename [" + cTreeNode + "] ->"
										+ " [" + strFilename + "]"
								);
								
								// ツリーノードのファイル名を変更
								cTreeNode.doRenameFile( strFilename );
								// モデルに変更された旨を通知
								((DefaultTreeModel)m_clsKeyTree.getModel()).reload( cTreeNode );
								// A rename changes pending data, so the button state is
								// recomputed.
								setExtendedFileButtonEnabled();
							}
							
						}	// end of if( cTreeNode.canRenameFile() )
					}	// end of if( cSelectedObject instanceof ...)
				}	// end of if( cSelectedTreePath !=null )
			}	// end of synchronized( m_clsKeyTree )
		}	// end of if( bReadWrite && bEditMode )
	}	// end of renamePatternFile
	
	
	// パターンファイルの削除
	protected void deletePatternFile()
	{
		final String SUBNAME = "deletePatternFile";
		
		RJDGDLogManager.putLog(
			1,
			getClass().getName() + ":" + CLASSNAME,
			"Call " + SUBNAME + "( )"
		);
		
		// 権限、現在のモードによる処理分岐
		boolean bReadWrite = RJDGDDataManager.hasWritePermission();
		boolean bEditMode = RJDGDDataManager.getEditMode();
		// Deleting removes the node's file and then adjusts the remembered row before reloading
		// the tree on the event thread.
		if( bReadWrite && bEditMode )
		{
			// スレッドでツリーの選択状態が変わった際の処理
			// が行われるため、ツリーをロック
			synchronized( m_clsKeyTree )
			{
				TreePath	cSelectedTreePath =
					m_clsKeyTree.getSelectionPath();
				if( cSelectedTreePath!=null )
				{
					Object	cSelectedObject =
						cSelectedTreePath.getLastPathComponent();
					if( cSelectedObject instanceof
						RJDGDKeyPatternTree.KeyPatternTreeNode )
					{
						
						final RJDGDKeyPatternTree.KeyPatternTreeNode	cTreeNode =
							((RJDGDKeyPatternTree.KeyPatternTreeNode)cSelectedObject);
						
						// ツリーノードがファイル削除可能かのチェック
						if( cTreeNode.canDeleteFile() )
						{
							// 指定されたツリーノードのファイルを削除
							cTreeNode.doDeleteFile();
							
							// ログ
							RJDGDLogManager.putLog(
								5,
								getClass().getName() + ":" + CLASSNAME,
								" + Pattern delete -> " + cTreeNode
							);
							
							// コピーファイル削除時は選択行を補正
							// （選択中の行を削除した場合は再選択しない）
							int iDeletedLine =
								m_clsKeyTree.getRowForPath( cSelectedTreePath );
							// By default the remembered row is reselected after the delete.
							boolean bReselect = true;
							// The row fix-up applies only to copy files; for any other file the
							// remembered row is kept as it is.
							if( cTreeNode.isCopyFile() )
							{
								// Deleting the remembered row itself leaves nothing to reselect.
								if( m_iLastSelectedFile == iDeletedLine )
								{	bReselect = false;	}
								else if( m_iLastSelectedFile > iDeletedLine )
								{
									// A deleted row above shifts the remembered row up: remembered
									// 5, deleted 3 gives 4.
									m_iLastSelectedFile--;
								}
							}
							final boolean	bReselectRow = bReselect;
							
							final RJDGDMainPanel	listener = m_clsThisMainPanel;
							
							// The reload is posted to the event thread with the final choice
							// captured in bReselectRow.
							SwingUtilities.invokeLater( new Runnable(){
								public void run()
								{
									try
									{
										// 再選択する
										if( bReselectRow )
										{
											// When reselecting, the listener is detached so
											// setSelectionRow does not start a redisplay.
											m_clsKeyTree.removeTreeSelectionListener(
												(TreeSelectionListener)listener );
											
											m_clsKeyTree.refreshData();
											m_clsKeyTree.setSelectionRow(
												m_iLastSelectedFile );
												
										}
										// 再選択しない（各種表示クリア）
										else
										{
											// Without reselecting, the listener stays attached and
											// showDeviceData is called directly, so the details
											// reflect whatever selection the reloaded tree has.
											m_clsKeyTree.refreshData();
											m_clsThisMainPanel.showDeviceData();
										}
									}
									catch( RJDGDRefreshDataException e )
									{
										processRefreshDataException( e );
									}
									catch( Exception e )
									{
										RJDGDLogManager.putLog(
											7,
											getClass().getName() + ":" + CLASSNAME,
											"Found Exception : " + e.getMessage()
										);
									}
									finally {
										// The listener is reattached only on the branch that
										// removed it.
										if( bReselectRow )
										{
											m_clsKeyTree.addTreeSelectionListener(
												(TreeSelectionListener)listener );
										}
										// The button state is recomputed after any outcome,
										// including a failed reload.
										setExtendedFileButtonEnabled();
									}
									
								}
							});	// end of SwingUtilities.invokeLater( new Runnable( )
						}	// end of if(cTreeNode.canDeleteFile())
					}	// end of if( cSelectedObject instanceof ...)
				}	// end of if( cSelectedTreePath!=null )
			}	// end of synchronized( m_clsKeyTree )
		}	// end of if( bReadWrite && bEditMode )
	}	// end of deletePatternFile
	
	
	// 属性の変更
	protected void changeAttribute( byte bteAttribute )
	{
		final String	SUBNAME = "changeAttribute";
		
		RJDGDLogManager.putLog(
			1,
			getClass().getName() + ":" + CLASSNAME,
			"Call " + SUBNAME + "(" + bteAttribute + ")"
		);
		
		// 権限、現在のモードによる処理分岐
		boolean bReadWrite = RJDGDDataManager.hasWritePermission();
		boolean bEditMode = RJDGDDataManager.getEditMode();
		// Attribute changes run only with write permission in edit mode, while the table is locked
		// against concurrent selection handling.
		if( bReadWrite && bEditMode )
		{
			// 処理中はＬＤＥＶテーブルをロック
			synchronized
			( m_clsLDEVTable )
			{
				// 処理中の表示
				setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
				
				// With no selected rows, nothing changes and the button state is not recomputed.
				int	aSelectedRow[] = m_clsLDEVTable.getSelectedRows();
				if( (aSelectedRow!=null) && (aSelectedRow.length > 0) )
				{
					RJDGDDeviceListTable.RJDGDLDEVObject	cLDEVObject;

					/// 選択された各々のレコードの属性変更を行う
					for( int i = 0; i < aSelectedRow.length; i++ )
					{
						cLDEVObject
								= getLDEVObject( aSelectedRow[ i ] );
						
						// Rows without an LDEV object are skipped.
						if( cLDEVObject != null )
						{
							cLDEVObject.doChangeAttribute( bteAttribute );
						}
					}
					
					// 拡張ファイルボタンの活性化／非活性化を行う
					setExtendedFileButtonEnabled();
				}
				
				// 待ち合わせ表示終了
				setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
			}
		}
		
		// Both views are repainted even when nothing changed; the counts are updated separately by
		// the callers' showDeviceData.
		m_clsKeyTree.repaint();
		m_clsLDEVTable.repaint();
		
	}	// end of changeAttribute
	
	
	// ファイル名入力ダイアログの表示
	// （入力することを前提としているため、選択パスを必ず持つ）
	protected String openInputFilenameDialog()
	{
		final String SUBNAME = "openInputFilenameDialog";
		
		RJDGDLogManager.putLog(
			1,
			getClass().getName() + ":" + CLASSNAME,
			"Call " + SUBNAME + "( )"
		);
		
		String strResult = null;
		// The caller must have a tree selection, because getSelectionPath is used without a null
		// check.
		Object cSelectedObject =
			m_clsKeyTree.getSelectionPath().getLastPathComponent();
		
		// インスタンスの作成
		RJDGDInputFilenamePanel cInputFilenamePanel
			= new RJDGDInputFilenamePanel();
		// データの設定
		cInputFilenamePanel.setFilename( cSelectedObject.toString() );
		// パネル表示
		String STR_INPUTFILENAME = "STRING_DTL_INPUTFILENAME";
		
		// The current node text is preset in the field, and the edit status is read right after
		// show returns.
		JDialog	cDialog = getDefaultDialog();
		cDialog.getContentPane().add( cInputFilenamePanel );
		cDialog.setTitle( RJDGDGuidanceManager.getString( STR_INPUTFILENAME ) );
		cDialog.pack();
		cDialog.show();
		
		// キャンセルの場合は何も返さない
		int iResult = cInputFilenamePanel.getEditStatus();
		
		// 入力の場合
		if( iResult == RJDGDBaseDialogPanel.EDITSTATUS_APPLY )
		{
			// Returns the typed name only on apply and null otherwise; the callers also treat an
			// empty string as cancel.
			strResult = cInputFilenamePanel.getFilename();
			RJDGDLogManager.putLog(
				5,
				getClass().getName() + ":" + CLASSNAME,
				"Input apply. [" + strResult + "]"
			);
		}
		else
		{
			RJDGDLogManager.putLog(
				5,
				getClass().getName() + ":" + CLASSNAME,
				"Input canceled."
			);
		}
		
		return strResult;
		
	}	// end of openInputFilenameDialog
	
	
	// VTOCエリアの編集
	protected void editVTOCArea()
	{
		final String	SUBNAME = "editVTOCArea";
		
		RJDGDLogManager.putLog(
			1,
			getClass().getName() + ":" + CLASSNAME,
			"Call " + SUBNAME + "( )"
		);
		
		// 権限、現在のモードによる処理分岐
		boolean bReadWrite = RJDGDDataManager.hasWritePermission();
		boolean bEditMode = RJDGDDataManager.getEditMode();
		// The dialog opens only when every selected row allows VTOC editing and all rows share the
		// first row's capacity.
		if( bReadWrite && bEditMode )
		{
			// スレッドでＬＤＥＶリストの選択状態が変わった際の処理
			// が行われるため、テーブルをロック
			synchronized( m_clsLDEVTable )
			{
				int			aSelectedRow[] =
							m_clsLDEVTable.getSelectedRows();
				if( (aSelectedRow!=null) && (aSelectedRow.length > 0) )
				{
					boolean			bEditVTOCArea = true;

					RJDGDLdev		cLdev;
					RJDGDDeviceListTable.RJDGDLDEVObject	cObject;
					
					long lCurrentCapacity = 0;
					
					// 選択されたＬＤＥＶ全てがVTOCエリア変更可能で、
					// 容量が同じ場合だけ編集可能とする
					for( int i = 0; i < aSelectedRow.length; i++ )
					{
						cObject
							= getLDEVObject( aSelectedRow[ i ] );
						
						cLdev
							= getLDEV( aSelectedRow[ i ]);
						
						// VTOCエリアの変更が可能か
						if( !cObject.canEditVTOCArea() ) {
							// The first row that refuses stops the check at once.
							bEditVTOCArea = false;
							break;
						}
						
						// Capacity is compared with the first row: capacities 500, 500 and 400
						// stop at the third row.
						if (i == 0) {
							lCurrentCapacity =
								cLdev.getCapacity();
						}
						if ( lCurrentCapacity
							!= cLdev.getCapacity() ){
							bEditVTOCArea = false;
							break;
						}
						
					}	// end of for
					
					if( bEditVTOCArea )
					{
						// Passing both checks opens the dialog, which applies one end position to
						// every selected row.
						openInputVTOCAreaDialog();
					}
					
				}	// end of if( (aSelectedRow!=null) && ... )
			}	// end of synchronized( m_clsLDEVTable )
		}	// end of if( bReadWrite && bEditMode )
		
	}	// end of editVTOCArea
	
	
	// VTOCエリア入力ダイアログの表示
	protected void openInputVTOCAreaDialog()
	{
		final String SUBNAME = "openInputVTOCAreaDialog";
		
		RJDGDLogManager.putLog(
			1,
			getClass().getName() + ":" + CLASSNAME,
			"Call " + SUBNAME + "( )"
		);
		
		int	aSelectedRow[] = m_clsLDEVTable.getSelectedRows();
		if( (aSelectedRow!=null) && (aSelectedRow.length > 0) )
		{
			// The first selected row supplies the values shown in the dialog.
			int	iRow = aSelectedRow[ 0 ];
			
			RJDGDVtocArea	cArea;
			RJDGDLdev		cLdev;
			
			cArea = getVTOCArea( iRow );
			cLdev = getLDEV( iRow );
			
			// Nothing opens when the first row has no VTOC area.
			if( cArea != null )
			{
				// データの設定
				RJDGDInputVTOCAreaPanel	panel = new RJDGDInputVTOCAreaPanel();
				// The highest cylinder is the capacity minus 1, so a capacity of 3339 shows 3338.
				panel.setFieldValue( "input_maxcylinder",  String.valueOf(cLdev.getCapacity()-1L) );
				// The highest head value is fixed at 14 whatever the LDEV.
				panel.setFieldValue( "input_maxheader", String.valueOf( 14 ) );
				panel.setFieldValue( "input_endcylinder", String.valueOf( cArea.getEndCC() ) );
				panel.setFieldValue( "input_endheader", String.valueOf( cArea.getEndHH() ));
				
				// パネルの表示
				String	titleKey	= "STRING_DTL_INPUTVTOC";
				
				JDialog	cDialog = getDefaultDialog();
				cDialog.getContentPane().add( panel );
				cDialog.setTitle( RJDGDGuidanceManager.getString( titleKey ) );
				cDialog.pack();
				cDialog.show();
				
				// キャンセルの場合は何も返さない
				int iResult = panel.getEditStatus();
				
				// 入力の場合
				if( iResult == RJDGDBaseDialogPanel.EDITSTATUS_APPLY )
				{
					// 処理中の表示
					setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
					
					// 指定されたＬＤＥＶ分だけＶＴＯＣの数値変更
					String	strValue;
					// If a field does not parse, the end cylinder stays 0 and the end head stays
					// 1.
					int		iEndCC	= 0;
					int		iEndHH	= 1;
					// 表示された数値を取得
					strValue = panel.getFieldValue( "input_endcylinder" );
					try
					{
						// The cylinder field is parsed as decimal, and a parse failure is ignored.
						iEndCC = Integer.parseInt( strValue );
					}
					catch( NumberFormatException nfe )
					{}
						
					strValue = panel.getFieldValue( "input_endheader" );
					try
					{
						iEndHH = Integer.parseInt( strValue );
					}
					catch( NumberFormatException nfe )
					{}
						
					
					RJDGDLogManager.putLog(
						5,
						getClass().getName() + ":" + CLASSNAME,
						"Input apply. [" + iEndCC + ":" + iEndHH + "]"
					);
					
					// データの変更
					for( int i = 0; i < aSelectedRow.length; i++ )
					{
						// The same end cylinder and head are written to the VTOC area of every
						// selected row.
						iRow = aSelectedRow[ i ];
						cArea = getVTOCArea( iRow );
						// Uses the area of each row, not the one read for the dialog, so every
						// selected LDEV gets its own update.
						cArea.setEnd( iEndCC, iEndHH );
						
						// 拡張ファイルボタンの活性化／非活性化を行う
						setExtendedFileButtonEnabled();
						
						
						// ログ
						RJDGDLogManager.putLog(
							5,
							getClass().getName() + ":" + CLASSNAME,
							"  + Change VTOC Area -> "
								+ getLDEVObject( iRow )
						);
					}
					
					// データの再表示
					m_clsKeyTree.repaint();
					m_clsLDEVTable.repaint();
					
					// 待ち合わせ表示の終了
					setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
				}
				else
				{
					RJDGDLogManager.putLog(
						5,
						getClass().getName() + ":" + CLASSNAME,
						"Input canceled."
					);
				}
			}	// end of if( cArea!=null )
		}
		
	}	// end of openInputVTOCAreaDialog
	
	
	// エラー情報リストダイアログを表示
	protected void openErrorDetailDialog()
	{
		RJDGDLogManager.putLog(
			1,
			getClass().getName() + ":" + CLASSNAME,
			"Call openErrorDetailDialog( )"
		);
		
		// パネルの表示
		RJDGDErrorDetailPanel cPanel = new RJDGDErrorDetailPanel();
		
		String STR_ERRORS = "STRING_DTL_SHOWERRORS";
		
		// Shows a dialog holding an RJDGDErrorDetailPanel; this is the path used when errors
		// remain after an apply or after the file operator imports patterns.
		JDialog	cDialog = getDefaultDialog();
		cDialog.getContentPane().add( cPanel );
		cDialog.setTitle( RJDGDGuidanceManager.getString( STR_ERRORS ) );
		
		cDialog.pack();
		cDialog.show();
	}	// end of openErrorDetailDialog
	
	
	// 適用実行
	protected void execApply()
	{
		// 適用処理スレッド
		Thread applyThread = new Thread() {
			// The whole apply setup runs on this worker thread: wait cursor, buttons off, base
			// frame disabled, wait dialog, then applyStart.
			public void run() {
				// 処理中の表示
				setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
				
				// ボタンの使用不可設定
				m_btnApply.setEnabled( false );
				// The three buttons stay disabled until showPanel or setExtendedFileButtonEnabled
				// runs again after the apply.
				m_btnCancel.setEnabled( false );
				m_btnExtendedFile.setEnabled( false );
				
				// 画面の無効化
				Frame cBaseFrame = RJDGDDataManager.getBaseFrame();
				if( cBaseFrame != null ) {
					// The frame is disabled here and re-enabled by applyEnd or endRequest.
					cBaseFrame.setEnabled( false );
				}
				
				// 待ち合せダイアログ表示
				openWaitDialog();
				
				// 適用（終了時に applyEnd が呼ばれる）
				try {
					// On success applyEnd is called when the apply finishes; a failure to start
					// calls it directly below.
					RJDGDDataManager.getDGDControler().applyStart();
				}
				catch( RJDGDException e ) {
					// The failure is turned into a message via getMsg and passed as a failed
					// apply, so the error dialog and cleanup follow the same path as any other
					// failure.
					applyEnd( false, getMsg( e.getPosition(), e.getCode() ) );
				}
			}
		};
		
		// スレッドをスタート
		SwingUtilities.invokeLater( new Runnable() {
			// The worker thread is started from a later event on the event queue.
			public void run() {
				applyThread.start();
			}
		});
		
	}	// end of execApply
	
	
	// ＤＧＤデータの読み込み
	// (データモデルの更新)
	protected synchronized void showDeviceData()
			throws RJDGDRefreshDataException {
		// 各コンポーネントのデータ更新：表示
		m_clsLDEVTable.invalidate();
		// The no-argument refreshData calls come first and clear old content, for the counts
		// resetting all three to 0, before the pattern-specific reload below.
		m_clsLDEVTable.refreshData();
		m_clsAttributePanel.invalidate();
		m_clsAttributePanel.refreshData();
		
		// Stays null when nothing is selected, and the table and counts are then filled with no
		// pattern.
		Object cPatternObject = null;
		
		TreePath cSelectedTreePath =
			m_clsKeyTree.getSelectionPath();
		
		if( cSelectedTreePath != null ) {
			Object cSelectedObject =
				(cSelectedTreePath.getLastPathComponent());
			// The selected node's user object is handed to the table and counts; non-pattern
			// objects lead to zero counts.
			cPatternObject = ((DefaultMutableTreeNode) cSelectedObject)
					.getUserObject();
		}
		
		// 選択されたＣＵ
		int iSelectedCUnum = 0;
		try {
			Object cCUNumber
				= m_clsCUCombo.getSelectedItem();
			
			if( cCUNumber != null ) {
				// Combo text is read as hexadecimal, so "0A" selects CU 10; a text that does not
				// parse leaves CU 0.
				iSelectedCUnum = Integer.parseInt(
					cCUNumber.toString(), 16 );
			}
			
			RJDGDLogManager.putLog(
				getClass().getName() + ":" + CLASSNAME,
				"CUComboBox selected item"
					+ " -> [" + cCUNumber + "]" );
		}
		catch( NumberFormatException e ) {}
		
		// Table and counts are filled from the same pattern and CU so they always agree.
		m_clsLDEVTable.refreshData( cPatternObject, iSelectedCUnum );
		m_clsAttributePanel.refreshData( cPatternObject, iSelectedCUnum );
		
		// コンポーネントを有効化
		m_clsLDEVTable.validate();
		// Both components were invalidated before the reload and are validated again at the end.
		m_clsAttributePanel.validate();
		
	}	// end of showDeviceData
	
	
	// 背景処理による Exception 処理
	protected void processRefreshDataException
		( RJDGDRefreshDataException e )
	{
		RJDGDLogManager.putLog(
			getClass().getName() + ":" + CLASSNAME,
			"Found RJRefreshDataException. "
		);
		// The stack trace always goes to standard error, even when no message is shown.
		e.printStackTrace( System.err );		
		
		// Only an exception that wraps a controller exception produces a message; otherwise it is
		// only logged.
		final RJDGDException dgdException = e.getDGDException();
		if( dgdException != null ) {
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {
					RJDataMsg cMsg
						= m_clsThisMainPanel.getMsg(
							dgdException.getPosition(),
							dgdException.getCode());
					
					RJDGDMessageManager.showMessageDialog(
						m_clsThisMainPanel, cMsg);
					
					// The request ends with the error level of the shown message.
					m_clsThisMainPanel.endRequest(
						cMsg.getErrorLevel());
				}
			});
		}
		
	}	// end of processRefreshDataException
	
	
	// 指定された行の LDEV オブジェクトを取得
	private RJDGDDeviceListTable.RJDGDLDEVObject getLDEVObject( int iRow )
	{
		RJDGDDeviceListTable.RJDGDLDEVObject cLDEVObject = null;
		// Rows at or beyond the table's row count give null, so the callers can skip them.
		if( (m_clsLDEVTable.getRowCount() > iRow) )
		{
			// Column 0 holds the LDEV object; any other object type in that cell also gives null.
			Object cObject = m_clsLDEVTable.getValueAt( iRow, 0 );
			if( cObject instanceof RJDGDDeviceListTable.RJDGDLDEVObject )
			{	cLDEVObject = (RJDGDDeviceListTable.RJDGDLDEVObject)cObject;	}
		}
		return cLDEVObject;
	}	// end of getLDEVObject
	
	
	// 指定された行の LDEV を取得
	private RJDGDLdev getLDEV( int iRow )
	{
		RJDGDLdev cLdev = null;
		Object	cObject = null;
		
		// Null whenever the row has no LDEV object.
		RJDGDDeviceListTable.RJDGDLDEVObject cLDEVObject = getLDEVObject( iRow );
		if( cLDEVObject!=null )
		{	cLdev = cLDEVObject.getLDEVInformation();	}
		return cLdev;
	}	// end of getLDEV
	
	
	// 指定された行の VTOCArea を取得
	private RJDGDVtocArea getVTOCArea( int iRow )
	{
		RJDGDVtocArea cArea = null;
		Object	cObject = null;
		
		// Chained through getLDEV, so a row without an LDEV yields a null area.
		RJDGDLdev		cLDEV = getLDEV( iRow );
		if( cLDEV != null )
		{
			cArea	= cLDEV.getVtoc();
		}
		return cArea;
	}	//end of getVTOCArea
	
	
	
	// 拡張ファイルボタンの活性化／非活性化を行う
	// （編集モードかつＰＰ状態で、保留中のデータがない場合のみ活性化）
	final void setExtendedFileButtonEnabled()
	{
		// Enabled only in edit mode when the controller's PP state is set and the tree has no
		// unsaved changes; any pending edit keeps it disabled.
		boolean bEnable = false;
		
		// 編集モードの場合
		if( RJDGDDataManager.getEditMode() ) {
			// Outside edit mode the controller is never read and the button is disabled.
			RJDGDDataControl cControl = RJDGDDataManager.getDGDControler();
			
			// 保留中のデータがある場合は活性化しない
			if(cControl.getPpStat() &&
					(!m_clsKeyTree.isDataModified()) )
			{
				bEnable = true;
			}
		}
		
		// Set on every call, so each edit path can call this after changing data.
		m_btnExtendedFile.setEnabled( bEnable );
	}	// end of setExtendedFileButtonEnabled
	
	
	// ポップアップメニューアイテムクリック
	public void onClickMenuItem( ActionEvent cActionEvent )
	{
		// Commands are the guidance keys assigned in createPopupMenu; an unknown command does
		// nothing.
		String strCommand = cActionEvent.getActionCommand();
		
		RJDGDLogManager.putLog(
			5,
			getClass().getName() + ":" + CLASSNAME,
			"onClickMenuItem( ) [" + strCommand + "]"
		);
		
		// A null or empty command returns before any dispatch.
		if( (strCommand == null) || (strCommand.equals( "" )) )
		{	return;	}
		else if( strCommand.equals( "STRING_MNU_SETUPTODKC" ) )
		{
			// ＤＧＤファイルのＤＫＣへのセットアップ
			this.setupToDKC();
		}
		else if( strCommand.equals( "STRING_MNU_FILECOPY" ) )
		{
			// パターンファイルのコピー
			this.copyPatternFile();
		}
		else if( strCommand.equals( "STRING_MNU_FILERENAME" ) )
		{
			// パターンファイルのリネーム
			this.renamePatternFile();
		}
		else if( strCommand.equals( "STRING_MNU_FILEDELETE" ) )
		{
			// パターンファイルの削除
			this.deletePatternFile();
		}
		else if( strCommand.equals( "STRING_MNU_READWRITE" ) )
		{
			// 属性変更
			this.changeAttribute( RJDGDDefine.GUARD_RW );
			// 再表示
			try {
				// Attribute changes are followed by a redisplay so the counts and table show the
				// new attributes; the file operations and the VTOC edit do not redisplay here.
				showDeviceData();
			}
			catch( RJDGDRefreshDataException e ) {
				processRefreshDataException( e );
			}
		}
		else if( strCommand.equals( "STRING_MNU_READONLY" ) )
		{
			// 属性変更
			this.changeAttribute( RJDGDDefine.GUARD_RO );
			// 再表示
			try {
				showDeviceData();
			}
			catch( RJDGDRefreshDataException e ) {
				processRefreshDataException( e );
			}
		}
		else if( strCommand.equals( "STRING_MNU_PROTECT" ) )
		{
			// 属性変更
			this.changeAttribute( RJDGDDefine.GUARD_PROTECT );
			// 再表示
			try {
				showDeviceData();
			}
			catch( RJDGDRefreshDataException e ) {
				processRefreshDataException( e );
			}
		}
		else if( strCommand.equals( "STRING_MNU_OPENEDITVTOC" ) )
		{
			// ＬＤＥＶのＶＴＯＣエリアを編集する
			this.editVTOCArea();
		}
		
	}	// end of onClickMenuItem
	
	
	// ボタンクリック
	public void onClickButton( ActionEvent cActionEvent )
	{
		// Commands are the guidance keys set on the buttons in createComponentsInstance.
		String strCommand = cActionEvent.getActionCommand();
		
		RJDGDLogManager.putLog(
			5,
			getClass().getName() + ":" + CLASSNAME,
			"onClickButton( ) [" + strCommand + "]"
		);
		
		if( (strCommand != null) && (! strCommand.equals( "" )) )
		{
			// Apply with no unsaved changes shows a message; otherwise a confirmation dialog is
			// shown and a return of 0 starts execApply.
			if( strCommand.equals( "STRING_BTN_APPLY" ) )
			{
				// 遷移チェック
				if( ! chkSts() )
				{
					RJDGDMessageManager.showMessageDialog(
						m_clsThisMainPanel,
						110,
						5030
					);
				}
				// 確認ダイアログ表示
				else if( RJDGDMessageManager.showMessageDialog(
							m_clsThisMainPanel,
							110,
							9102 ) == 0 )
				{
					RJDGDLogManager.putLog(
						getClass().getName() + ":" + CLASSNAME,
						"'Apply' was specified from the user."
					);
					execApply();
				}
			}
			else if( strCommand.equals( "STRING_BTN_APPLYCANCEL" ) )
			{
				// 確認ダイアログ表示
				boolean bIsSelected = cancel();
				// Nothing happens when cancel() reports that the user did not confirm.
				if( bIsSelected )
				{
					RJDGDLogManager.putLog(
						getClass().getName() + ":" + CLASSNAME,
						"'Cancel' was specified from the user."
					);
					// Unsaved changes are discarded by running refresh on a new thread; without
					// changes there is nothing to reload.
					if( chkSts() )
					{
						// 変更を破棄して最新情報を再取得
						Thread refreshDataThread = new Thread() {
							public void run() {
								refresh();
							}
						};
						// スレッドをスタート
						SwingUtilities.invokeLater( new Runnable() {
							public void run() {
								refreshDataThread.start();
							}
						});
					}
				}
			}
			else if( strCommand.equals( "STRING_BTN_FORAID500" ) )
			{
				// ファイル、プロパティ、スレッド操作の権限チェック
				boolean bIsPrivilege = true;
				// The file operator needs full file access, property read and thread modification;
				// if any check fails, it is not opened and a file-access message is shown.
				FilePermission		filePermission = new FilePermission
					( "<<ALL FILES>>", "read,write" );
				PropertyPermission	propertyPermission = new PropertyPermission
					( "*", "read" );
				RuntimePermission	runtimePermission = new RuntimePermission
					( "modifyThread" );
				try
				{
					AccessController.checkPermission( filePermission );
					AccessController.checkPermission( propertyPermission );
					AccessController.checkPermission( runtimePermission );
				}
				catch( AccessControlException e )
				{
					bIsPrivilege = false;
				}
				
				if( bIsPrivilege )
				{
					RJDGDDataControl cDGDControler
						= RJDGDDataManager.getDGDControler();
					
					// ファイルオペレータ設定の読み込み
					try {
						// Operator settings are loaded from PROPERTY_FILENAME in the user's home
						// directory; any failure is ignored and the dialog opens anyway.
						cDGDControler.loadOperatorSettings( PROPERTY_FILENAME );
					}
					catch( Exception e ) {}
					
					// ダイアログタイトル（シリアル番号付き）の作成
					int iSerialNumber;
					try {
						// A serial number that cannot be read counts as 0, which leaves the title
						// without the serial suffix.
						iSerialNumber = cDGDControler.getSubsystemInfo().nDKCSerialNumber;
					}
					catch( Exception e ) {
						iSerialNumber = 0;
					}
					String strSerial = "";
					// Serial 12345 appends four spaces and "[", the serial title string, "12345"
					// and "]" to the dialog title.
					if( iSerialNumber != 0 ) {
						String strSerialTitle
							= RJDGDGuidanceManager.getString( "STRING_OTH_SERIALNO" );
						strSerial = "    [" + strSerialTitle + iSerialNumber + "]";
					}
					String strTitle = RJComDef.DlgTitle + strSerial;
					
					// ファイルオペレータステータスを「稼動中」に設定
					try {
						// If setting the operator status fails, the message is shown, the request
						// ends, and the return skips the final redisplay.
						cDGDControler.setFOStatus( 16777216, 16 );
					}
					catch( RJDGDException e ) {
						RJDataMsg cMsg = m_clsThisMainPanel.getMsg(
							e.getPosition(),
							e.getCode() );
						RJDGDMessageManager.showMessageDialog(
							m_clsThisMainPanel,
							cMsg );
						m_clsThisMainPanel.endRequest(
							cMsg.getErrorLevel() );
						return;
					}
					
					// ファイルオペレータダイアログの表示
					JDialog	cDialog = getDefaultDialog();
					// The close box does nothing by itself; the window listener disposes the
					// dialog, and the dispose leads to windowClosed.
					cDialog.setDefaultCloseOperation( JDialog.DO_NOTHING_ON_CLOSE );
					cDialog.setTitle( strTitle );
					cDialog.addWindowListener( new WindowAdapter() {
						public void windowClosing( WindowEvent event ) {
							cDialog.dispose();
						}
						public void windowClosed( WindowEvent event ) {
							// ファイルオペレータ稼動状況のポーリング開始
							if( cDGDControler != null ) {
								// Each close of the dialog starts a new polling thread, which
								// locks the frame until the operator finishes.
								m_clsPollingObject
									= new FileOperatorPollingThread( RJDGDMainPanel.this );
								m_clsPollingObject.pollingStart();
							}
						}
					});
					
					// The front panel gets the controller and its data before it is added, so the
					// dialog is packed at its filled size.
					RJDGDFOFrontPanel cPanel = new RJDGDFOFrontPanel();
					cPanel.setDataControler( RJDGDDataManager.getDGDControler() );
					cPanel.refreshData();
					cDialog.getContentPane().add( cPanel );
					cDialog.pack();
					cDialog.show();
				}
				else
				{
					// Reached when any of the three permission checks failed.
					RJDGDMessageManager.showMessageDialog( this, RJDGDMessageManager.ERP_CLIENT, RJDGDMessageManager.MSG_CANNOT_FILEACCESS );
				}
			}
			else if( strCommand.equals( "STRING_BTN_HELP" ) )
			{}
		}
		
		// 再表示
		try {
			// Runs after every command, including an empty one or help, so the table and counts
			// are always redrawn.
			showDeviceData();
		}
		catch( RJDGDRefreshDataException e ) {
			processRefreshDataException( e );
		}
		
	}	// end of onClickButton
	
	
	// ツリーの選択更新
	public void valueChanged( TreeSelectionEvent event )
	{
		// Only events that add a path are handled; pure removals are ignored.
		if( event.isAddedPath() )
		{
			TreePath newSelection = event.getNewLeadSelectionPath();
			TreePath oldSelection = event.getOldLeadSelectionPath();
			
			// Old and new paths are logged only when both exist.
			if( (newSelection!=null) &&
				(oldSelection!=null) )
			{
				RJDGDLogManager.putLog(
					5,
					getClass().getName() + ":" + CLASSNAME,
					"KeyPatternTree selection changed. "
					+ oldSelection.getLastPathComponent()
					+ " -> "
					+ newSelection.getLastPathComponent()
				);
			}
			
			// 直前に選択されていた行を記憶
			TreePath cSelectionPath
				= m_clsKeyTree.getSelectionPath();
			if( cSelectionPath != null )
			{
				// The new row and the current CU are stored so later reloads can restore them.
				m_iLastSelectedFile
					= m_clsKeyTree.getRowForPath( cSelectionPath );
				
				// 直前に選択されていたＣＵ番号を記憶
				Object	cCUNumber
					= m_clsCUCombo.getSelectedItem();
				// The CU text is parsed as hexadecimal, as in showDeviceData.
				if( cCUNumber != null ) {
					m_iLastSelectedCU = 
						Integer.parseInt( cCUNumber.toString(), 16 );
				}
				
				// Copies are taken so the posted runnable uses the values from the time of the
				// event.
				final int	iCUNumber = m_iLastSelectedCU;
				final TreePath	selectedPath = cSelectionPath;
				
				// ＣＵリストと同期し表示取得
				SwingUtilities.invokeLater( new Runnable() {
					public void run() {
						try {
							ArrayList cuList =
								getCuListSelectedPattern( selectedPath );
							
							// The combo listener is detached while it is refilled, so its own
							// selection changes do not trigger itemStateChanged and a second
							// redisplay.
							m_clsCUCombo.removeItemListener( m_clsThisMainPanel );
							m_clsCUCombo.refreshData( cuList );
							m_clsCUCombo.setSelectedCu( iCUNumber );
							m_clsCUCombo.addItemListener( m_clsThisMainPanel );
							
							// The redisplay runs after the combo holds the new pattern's CU list
							// and the restored CU.
							m_clsThisMainPanel.showDeviceData();
						}
						catch( RJDGDRefreshDataException cException ) {
							processRefreshDataException( cException );
						}
					}
				});
			}
		}
		
	}	// end of valueChanged
	
	
	// ＣＵコンボボックスの選択更新
	public void itemStateChanged( ItemEvent event )
	{
		int stateChange = event.getStateChange();
		Object cObject_CU = event.getItem();
		
		// Only SELECTED events store the CU and redisplay; the matching DESELECTED event is only
		// logged.
		if( stateChange == ItemEvent.SELECTED )
		{
			RJDGDLogManager.putLog(
				5,
				getClass().getName() + ":" + CLASSNAME,
				"CUComboBox selection changed. New item"
					+ " -> [" + cObject_CU + "]"
			);
			
			// ＣＵコンボボックスのデータを表示
			m_iLastSelectedCU = Integer.parseInt(
				cObject_CU.toString(), 16 );
			
			// The redisplay is posted so it runs after the combo has finished its own selection
			// change.
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {
					try {
						m_clsThisMainPanel.showDeviceData();
					}
					catch( RJDGDRefreshDataException cException ) {
						processRefreshDataException( cException );
					}
				}
			});
		}
		else
		{
			RJDGDLogManager.putLog(
				5,
				getClass().getName() + ":" + CLASSNAME,
				"CUComboBox selection changed. Old item"
					+ " -> [" + cObject_CU + "]"
			);
		}
		
	}	// end of itemStateChanged
	
	
	// 指定されたコンポーネントにおけるスクロールウィンドウを一番下までスクロールさせる
	public void scrollToBottom( final JScrollPane cScrollPane )
	{
		if( cScrollPane != null )
		{
			// Runs later so the view's preferred size already includes rows just added.
			SwingUtilities.invokeLater( new Runnable()
			{
				public void run()
				{
					JViewport	cViewport
						= cScrollPane.getViewport();
					Dimension	cViewSize
						= cViewport.getView().getPreferredSize();
					Rectangle	cViewRect
						= cViewport.getViewRect();
					// The offset is preferred height minus visible height: a view of 600 with 200
					// visible gives 400, and a rectangle starting at 400 shows the bottom.
					int	iOffSet
						= cViewSize.height - cViewRect.height;
					// When everything fits, the offset is 0 or less and nothing scrolls.
					if( iOffSet > 0 )
					{
						cViewport.scrollRectToVisible
						( new Rectangle(0,
						iOffSet,cViewRect.width,cViewRect.height ) );
					}

				} } );

		}	// end of if( cScrollPane != null )

	}	// end of scrollToBottom
	
	
	// 選択されたパターンのＣＵリストを取得
	private ArrayList getCuListSelectedPattern( TreePath cPath )
		throws RJDGDRefreshDataException
	{
		// Starts empty, so a null path or a node that is not a guard pattern yields an empty CU
		// list.
		ArrayList cuList = new ArrayList( 0 );
		if( cPath != null )
		{
			// The last path component is cast to KeyPatternTreeNode, so the path must come from
			// the key pattern tree.
			Object cUserObject =
				((RJDGDKeyPatternTree.KeyPatternTreeNode)cPath.getLastPathComponent())
					.getUserObject();
			if( (cUserObject != null) &&
				(cUserObject instanceof RJDGDGuardPattern) )
			{
				RJDGDGuardPattern cPattern = (RJDGDGuardPattern)cUserObject;
				try {
					// Guard data is loaded before the CU list is read; a load failure is wrapped
					// as a refresh exception for the callers.
					cPattern.loadGuardData();
				}
				catch( RJDGDException e ) {
					throw new RJDGDRefreshDataException( e );
				}
				cuList = cPattern.getCuList();
			}
		}
		return cuList;
	}	// end of getCuListSelectedPattern
	
	
	
	//_____ インナークラス：共通キーイベントアダプタ クラス __	
	
	/**
	* 共通キーイベントのアダプタ ＜社内専用＞
	* このアダプタが貼り付けられたコンポーネント上では以下のキーコンビネーションを有効にする
	*/
	
	protected static class MainPanelCommonKeyAdapter
							extends RJDGDDefaultCommonKeyAdapter
	{
		
		// クラス名定義
		private static final String CLASSNAME
						= "RJDGDMainPanel.MainPanelCommonKeyAdapter";
		
		/**
		 * The owning panel, whose components and actions the key bindings reach.
		 */
		private final RJDGDMainPanel mainPanel;
		
		// コンストラクタ
		protected MainPanelCommonKeyAdapter(
				final RJDGDMainPanel container ) {
			mainPanel = container;
		}
		
		// デバイスデータの再表示
		private void redrawDeviceData() {
			// Used after attribute changes from the keyboard, matching the redisplay that
			// onClickMenuItem does after menu-driven changes.
			try {
				mainPanel.showDeviceData();
			}
			catch( RJDGDRefreshDataException e ) {
				mainPanel.processRefreshDataException( e );
			}
		}
		
		
		//_____ オーバーライドメソッド ________________________________
		
		/**
		* 共通キーイベント処理
		*/
		
		public void processCommonKeyEvent(
				KeyEvent	cKeyEvent )
		{
			// Key code and modifiers are read first; the superclass then handles the event, and
			// the chain below runs whatever it did.
			int		iKeyCode		= cKeyEvent.getKeyCode();
			int		iModifierKeys	= cKeyEvent.getModifiers();
			// Only the first matching branch runs, so the order decides: Ctrl+Alt+P is checked
			// first, and Alt branches precede Ctrl branches, so Ctrl+Alt+C clicks Cancel rather
			// than copying.
			super.processCommonKeyEvent( cKeyEvent );
			
			// Alt + Ctrl + P : アプレットパラメータの出力
			if( ((iModifierKeys &  KeyEvent.ALT_MASK) > 0) &&
				((iModifierKeys &  KeyEvent.CTRL_MASK) > 0) &&
				(iKeyCode == KeyEvent.VK_P) )
			{
				// Ctrl+Alt+P prints the applet parameters.
				RJDGDDefine.printAppletParameters();
			}
			
			// Shift/F10キー
			else if( ((iModifierKeys & KeyEvent.SHIFT_MASK) > 0) &&
				(iKeyCode == KeyEvent.VK_F10) )
			{
				String	strMenuID = null;
				RJDGDBaseScrollPane	cScroll = null;
				// Shift+F10 opens the popup of whichever of the tree or the table has focus; with
				// neither focused nothing happens and the key is not consumed.
				if( mainPanel.m_clsKeyTree.hasFocus() )
				{
					cScroll = mainPanel.m_clsKeyTreeScroll;
					strMenuID = mainPanel.MENU_PATTERNTREE;
				}
				else if( mainPanel.m_clsLDEVTable.hasFocus() )
				{
					cScroll = mainPanel.m_clsLDEVTableScroll;
					strMenuID = mainPanel.MENU_DEVICELIST;
				}
				
				if( (cScroll != null) && (strMenuID != null) )
				{
					// A synthetic right-button press at (10, 10) on the scroll pane places the
					// popup near its top-left corner.
					MouseEvent cMouseEvent
						= new MouseEvent( 
							cScroll, MouseEvent.MOUSE_PRESSED,
							new Date().getTime(),
							InputEvent.BUTTON3_MASK, 10, 10,
							1, true 
						);
					mainPanel.showPopupMenu( cMouseEvent, strMenuID );
					// Consumed only when a popup target was found.
					cKeyEvent.consume();
				}
			}
			
			//____ Alt＋＜コンビネーションキー＞ ____
			
			// Alt + T : パターンツリーにフォーカス
			else if( ((iModifierKeys & KeyEvent.ALT_MASK) > 0) &&
						(iKeyCode == KeyEvent.VK_T) )
			{
				// The Alt bindings move focus or click buttons; doClick goes through the same
				// onClickButton path as a mouse click, including any disabled state.
				mainPanel.m_clsKeyTree.requestFocus();
				cKeyEvent.consume();
			}
			// Alt + U : ＣＵコンボボックスにフォーカス
			else if( ((iModifierKeys & KeyEvent.ALT_MASK) > 0) &&
						(iKeyCode == KeyEvent.VK_U) )
			{
				mainPanel.m_clsCUCombo.requestFocus();
				cKeyEvent.consume();
			}
			// Alt + L : デバイスリストにフォーカス
			else if( ((iModifierKeys & KeyEvent.ALT_MASK) > 0) &&
						(iKeyCode == KeyEvent.VK_L) )
			{
				mainPanel.m_clsLDEVTable.requestFocus();
				cKeyEvent.consume();
			}
			
			// Alt + A : 適用ボタン実行
			else if( ((iModifierKeys & KeyEvent.ALT_MASK) > 0) &&
						(iKeyCode == KeyEvent.VK_A) )
			{
				// Alt+A runs the Apply button.
				mainPanel.m_btnApply.doClick();
				cKeyEvent.consume();
			}
			// Alt + C : 取消ボタン実行
			else if( ((iModifierKeys & KeyEvent.ALT_MASK) > 0) &&
						(iKeyCode == KeyEvent.VK_C) )
			{
				mainPanel.m_btnCancel.doClick();
				cKeyEvent.consume();
			}
			// Alt + F : 拡張ファイルボタン実行
			else if( ((iModifierKeys & KeyEvent.ALT_MASK) > 0) &&
						(iKeyCode == KeyEvent.VK_F) )
			{
				mainPanel.m_btnExtendedFile.doClick();
				cKeyEvent.consume();
			}
			// Alt + H : ヘルプボタン実行
			else if( ((iModifierKeys & KeyEvent.ALT_MASK) > 0) &&
						(iKeyCode == KeyEvent.VK_H) )
			{
				// The help button is clicked only when one has been assigned; the key is consumed
				// either way.
				if( mainPanel.m_btnHelp != null )
				{	mainPanel.m_btnHelp.doClick();	}
				cKeyEvent.consume();
			}
			
			
			//____ Ctrl＋＜コンビネーションキー＞ ____
			
			// Ctrl + S : セットアップ
			else if( ((iModifierKeys & KeyEvent.CTRL_MASK) > 0) &&
						(iKeyCode == KeyEvent.VK_S) )
			{
				// パターンツリーにフォーカスがある場合に限る
				if( mainPanel.m_clsKeyTree.hasFocus() )
				{
					// Ctrl+S sets up only while the tree has focus; otherwise the key stays
					// unconsumed for other handlers.
					mainPanel.setupToDKC();
					cKeyEvent.consume();
				}
			}
			// Ctrl + C : コピー
			else if( ((iModifierKeys & KeyEvent.CTRL_MASK) > 0) &&
						(iKeyCode == KeyEvent.VK_C) )
			{
				// パターンツリーにフォーカスがある場合に限る
				if( mainPanel.m_clsKeyTree.hasFocus() )
				{
					mainPanel.copyPatternFile();
					cKeyEvent.consume();
				}
			}
			// Ctrl + R : リネーム
			else if( ((iModifierKeys & KeyEvent.CTRL_MASK) > 0) &&
						(iKeyCode == KeyEvent.VK_R) )
			{
				// パターンツリーにフォーカスがある場合に限る
				if( mainPanel.m_clsKeyTree.hasFocus() )
				{
					mainPanel.renamePatternFile();
					cKeyEvent.consume();
				}
			}
			// Ctrl + D : 削除
			else if( ((iModifierKeys & KeyEvent.CTRL_MASK) > 0) &&
						(iKeyCode == KeyEvent.VK_D) )
			{
				// パターンツリーにフォーカスがある場合に限る
				if( mainPanel.m_clsKeyTree.hasFocus() )
				{
					mainPanel.deletePatternFile();
					cKeyEvent.consume();
				}
			}
			// Ctrl + W : Read/Write 属性に変更
			else if( ((iModifierKeys & KeyEvent.CTRL_MASK) > 0) &&
						(iKeyCode == KeyEvent.VK_W) )
			{
				// ＬＤＥＶリストにフォーカスがある場合に限る
				if( mainPanel.m_clsLDEVTable.hasFocus() )
				{
					// The attribute keys act only while the LDEV table has focus, and each change
					// is followed by a redisplay of the counts and table.
					mainPanel.changeAttribute( RJDGDDefine.GUARD_RW );
					redrawDeviceData();
					cKeyEvent.consume();
				}
			}	// end of Ctrl + W
			// Ctrl + O : Read Only 属性に変更
			else if( ((iModifierKeys & KeyEvent.CTRL_MASK) > 0) &&
						(iKeyCode == KeyEvent.VK_O) )
			{
				// ＬＤＥＶリストにフォーカスがある場合に限る
				if( mainPanel.m_clsLDEVTable.hasFocus() )
				{
					mainPanel.changeAttribute( RJDGDDefine.GUARD_RO );
					redrawDeviceData();
					cKeyEvent.consume();
				}
			}	// end of Ctrl + O
			// Ctrl + P : Protect 属性に変更
			else if( ((iModifierKeys & KeyEvent.CTRL_MASK) > 0) &&
						(iKeyCode == KeyEvent.VK_P) )
			{
				// ＬＤＥＶリストにフォーカスがある場合に限る
				if( mainPanel.m_clsLDEVTable.hasFocus() )
				{	mainPanel.changeAttribute( RJDGDDefine.GUARD_PROTECT );
				redrawDeviceData();
				cKeyEvent.consume();}
			}	// end of Ctrl + P
			// Ctrl + V : VTOC Area 変更
			else if( ((iModifierKeys & KeyEvent.CTRL_MASK) > 0) &&
						(iKeyCode == KeyEvent.VK_V) )
			{
				// ＬＤＥＶリストにフォーカスがある場合に限る
				if( mainPanel.m_clsLDEVTable.hasFocus() )
				{
					mainPanel.editVTOCArea();
					cKeyEvent.consume();
				}
			}	// end of Ctrl + V
			// Ctrl + E : エラーリスト
			else if( ((iModifierKeys & KeyEvent.CTRL_MASK) > 0) &&
						(iKeyCode == KeyEvent.VK_E) )
			{
				// Ctrl+E opens the error list whatever component has focus.
				mainPanel.openErrorDetailDialog();
				cKeyEvent.consume();
			}	// end of Ctrl + E
			
			
			//____ 単独のキー ____
			
			// Delete アクション（パターンファイルを削除）
			else if( (iKeyCode == KeyEvent.VK_DELETE) &&
						mainPanel.m_clsKeyTree.hasFocus() )
			{
				// Plain Delete removes a pattern file only while the tree has focus.
				mainPanel.deletePatternFile();
				cKeyEvent.consume();
			}
			
		}	// end of processCommonKeyEvent
		
	}	// end of class MainPanelCommonKeyAdapter
	
	
	
	
	//_____ インナークラス：属性パネル クラス __	
	
	/**
	* 属性パネルクラス ＜社内専用＞
	* このクラスではＬＤＥＶの属性カウント用パネルの作成を行う
	*/

	protected static class AttributePanel
							extends RJDGDBasePanel
							implements RJDGDDataRefresh 
	{
		
		// クラス名定義
		private static final String CLASSNAME
							= "RJDGDMainPanel.AttributePanel";
		
		// カウント用ラベル
		private JLabel m_lblReadWrite;
		private JLabel m_lblReadOnly;
		private JLabel m_lblProtect;
		
		// 本クラスが貼り付けられたオーナー
		private final RJDGDMainPanel mainPanel;
		
		// コンストラクタ
		protected AttributePanel( RJDGDMainPanel container )
		{
			// The owning panel is kept for reporting reload errors and for the labels' access to
			// the LDEV table.
			mainPanel = container;
			
			// Swingコンポーネントのインスタンスを生成し、画面情報を初期化
			initInstance();
			
		}	// end of contructor
		
		
		//_____ オーバーライドメソッド ________________________________
		
		public Insets getInsets()
		{
			// A 20-pixel left inset separates the counts from the CU combo.
			return new Insets( 0, 20, 0, 0 );
		}	// end of getInsets
		
		
		// データの初期化
		public void refreshData()
			throws RJDGDRefreshDataException
		{
			// 画面表示
			m_lblReadWrite.setText(
				String.valueOf( 0 ) );
			// The no-argument form resets all three counts to 0 in the standard font and colour.
			m_lblReadWrite.setFont(
				RJDGDDefine.FONT_STANDARD );
			m_lblReadWrite.setForeground( 
				RJDGDGuidanceManager.DEFAULT_STRING_COLOR );
			
			m_lblReadOnly.setText(
				String.valueOf( 0 ) );
			m_lblReadOnly.setFont(
				RJDGDDefine.FONT_STANDARD );
			m_lblReadOnly.setForeground( 
				RJDGDGuidanceManager.DEFAULT_STRING_COLOR );
			
			m_lblProtect.setText(
				String.valueOf( 0 ) );
			m_lblProtect.setFont(
				RJDGDDefine.FONT_STANDARD );
			m_lblProtect.setForeground( 
				RJDGDGuidanceManager.DEFAULT_STRING_COLOR );
		}	// end of refreshData
		
		
		// データの表示
		public synchronized void refreshData(
			Object	cPatternObject,
			int		iSelectedCUnum )
			throws RJDGDRefreshDataException
		{
			RJDGDLogManager.putLog(
				1,
				getClass().getName() + ":" + CLASSNAME,
				"refreshData("
					+ cPatternObject + ", " + iSelectedCUnum + ")"
			);
			
			// Counts and modified flags are gathered per attribute before any label is touched.
			int iReadWriteCount = 0;
			int iReadOnlyCount = 0;
			int iProtectCount = 0;
			boolean bReadWriteModify = false;
			boolean bReadOnlyModify = false;
			boolean bProtectModify = false;
			
			if( cPatternObject!=null && (cPatternObject
				instanceof RJDGDGuardPattern))
			{
				RJDGDGuardPattern cPattern
					= (RJDGDGuardPattern)cPatternObject;
				
				Object cAttributeNumberObject = null;
				
				RJDGDLdev[] aLdev;
				try {
					// Only LDEVs of the selected CU are counted; a load failure is wrapped as a
					// refresh exception.
					aLdev = cPattern.getLdevs( iSelectedCUnum );
				}
				catch( RJDGDException e ) {
					throw new RJDGDRefreshDataException( e );
				}
				
				// A null array leaves all counts at 0.
				if( aLdev!=null ) {
					for( int i = 0; i < aLdev.length; i++ ) {
						// Each LDEV adds to the count of its guard attribute, and its modified
						// flag marks that attribute as changed.
						byte bAttribute = aLdev[ i ].getGuard();
						boolean bModify	= aLdev[ i ].isModify();
						
						switch( bAttribute )
						{
							// Read/Write
							case RJDGDDefine.GUARD_RW:
								iReadWriteCount++;
								bReadWriteModify |= bModify;
								break;
							// Protect
							case RJDGDDefine.GUARD_PROTECT:
								iProtectCount++;
								bProtectModify |= bModify;
								break;
							// Read Only
							case RJDGDDefine.GUARD_RO:
								iReadOnlyCount++;
								bReadOnlyModify |= bModify;
								break;
							// Guard values other than the three known attributes are not counted
							// anywhere.
							default:
								break;
						}
					}
				}
			}
			
			// カラー、フォントを設定の上、表示更新
			Color cNormalColor
				= RJDGDGuidanceManager.DEFAULT_STRING_COLOR;
			// Labels of attributes with at least one modified LDEV use the change font and colour:
			// 3 read/write LDEVs with one modified show "3" highlighted, while unmodified counts
			// stay normal.
			Color cModifyColor
				= RJDGDGuidanceManager.getColor(
					"COLOR_FORE_CHANGEDATA" );
			
			m_lblReadWrite.setText(
				String.valueOf( iReadWriteCount ) );
			if( bReadWriteModify ) {
				m_lblReadWrite.setFont(
					RJDGDDefine.FONT_CHANGE );
				m_lblReadWrite.setForeground( 
					cModifyColor );
			}
			else {
				m_lblReadWrite.setFont(
					RJDGDDefine.FONT_STANDARD );
				m_lblReadWrite.setForeground( 
					cNormalColor );
			}
			
			m_lblReadOnly.setText(
				String.valueOf( iReadOnlyCount ) );
			if( bReadOnlyModify ) {
				m_lblReadOnly.setFont(
					RJDGDDefine.FONT_CHANGE );
				m_lblReadOnly.setForeground( 
					cModifyColor );
			}
			else {
				m_lblReadOnly.setFont(
					RJDGDDefine.FONT_STANDARD );
				m_lblReadOnly.setForeground( 
					cNormalColor );
			}
			
			m_lblProtect.setText(
				String.valueOf( iProtectCount ) );
			if( bProtectModify ) {
				m_lblProtect.setFont(
					RJDGDDefine.FONT_CHANGE );
				m_lblProtect.setForeground( 
					cModifyColor );
			}
			else {
				m_lblProtect.setFont(
					RJDGDDefine.FONT_STANDARD );
				m_lblProtect.setForeground( 
					cNormalColor );
			}
			// Repainted once after all three labels are updated.
			repaint();
			
		}	// end of refreshData
		
		
		// デストラクタ
		protected void finalize()
			throws Throwable
		{
			// コンポーネントの解放
			m_lblProtect	= null;
			// Only clears the label references before the superclass finaliser runs.
			m_lblReadOnly	= null;
			m_lblReadWrite	= null;
			
			super.finalize();
		}	// end of finalize
		
		
		// レイアウト設定
		protected void buildLayout()
		{
			Color cBackColor;
			
			// One row with as many columns as children, so the three labels share the width
			// equally.
			setLayout( new GridLayout( 1, 0 ) );
			setOpaque( true );
			setBackground( Color.white );
			cBackColor = RJDGDGuidanceManager.getColor( "COLOR_BACK_TITLE" );
			// A 2-pixel border in the title background colour frames the counts.
			setBorder(
				BorderFactory.createLineBorder( cBackColor, 2 ) );
			
			// Labels are added read/write, read only, protect, which fixes their left-to-right
			// order.
			add( m_lblReadWrite );
			add( m_lblReadOnly );
			add( m_lblProtect );
		}	// end of buildLayout
		
		
		//_____ その他のメソッド ______________________________________
		
		// Swingコンポーネント作成
		private void initInstance()
		{
			// コンポーネントのサイズを設定
			setPreferredSize( new Dimension( 260, 26 ) );
			
			// カウント用ラベルインスタンスを生成
			m_lblReadWrite	= new AttributeLabel( this, RJDGDDefine.GUARD_RW );
			// Each label is tied to one attribute, which drives its text, icon and double-click
			// selection.
			m_lblReadOnly	= new AttributeLabel( this, RJDGDDefine.GUARD_RO );
			m_lblProtect	= new AttributeLabel( this, RJDGDDefine.GUARD_PROTECT );
			
			// メインスレッドでレイアウト設定と初期表示
			SwingUtilities.invokeLater( new Runnable()
			{
				public void run()
				{
					// Layout and the first zero display are posted to the event thread.
					buildLayout();
					try
					{
						refreshData();
					}
					catch( RJDGDRefreshDataException cException )
					{
						mainPanel.processRefreshDataException( cException );
					}
				}
			});
			
		}	// end of initInstance
		
		
		//_____ インナークラス：ラベル属性 クラス __	
		
		/**
		* 属性ラベルクラス ＜社内専用＞
		*　ツールチップ表示に対応したラベルクラス
		*/
		
		static class AttributeLabel
						extends RJDGDBaseLabel
		{
			
			// クラス名定義
			private static final String CLASSNAME
					= "RJDGDMainPanel.AttributePanel.AttributeLabel";

			// 属性
			private byte	m_bteAttribute;
			
			// 本クラスが貼り付けられたオーナー
			final private AttributePanel attributePanel;
			
			// コンストラクタ
			private AttributeLabel( AttributePanel container,
									byte inputAttribute )
			{
				// The owning panel gives the label access to the LDEV table of the main panel.
				attributePanel = container;
				m_bteAttribute = inputAttribute;
				
				// Swingコンポーネントのインスタンスを生成し、画面情報を初期化
				initInstance();
				// ツールチップ表示の登録
				ToolTipManager.sharedInstance().registerComponent( this );
				
			}	// end of constructor
			
			
			//_____ オーバーライドメソッド __
			
			// ツールチップ文字列の取得
			public String getToolTipText()
			{
				// 親のツールチップ＋テキスト
				String strBuff = super.getToolTipText();
				// The tooltip is the attribute text followed by the count shown: for a label "3"
				// it ends with "  (3)".
				strBuff += "  (" + getText() + ")";
				
				return strBuff;
			}	// end of getToolTipText
			
			
			// ツールチップ・コンポーネント作成
			public JToolTip createToolTip()
			{
				// Tooltips use the standard font rather than the default one.
				JToolTip cToolTip = super.createToolTip();
				cToolTip.setFont( RJDGDDefine.FONT_STANDARD );
				return cToolTip;
			}	// end of createToolTip
			
			
			//_____ その他のメソッド ______________________________________
			
			private void initInstance()
			{
				// テキストの設定
				String strBuff
					= RJDGDUtilities.convertToStringAttribute
							( m_bteAttribute );
				
				// Tooltip text and icon both come from the label's attribute.
				Icon cIcon
					= RJDGDUtilities.convertToIconAttribute
								( m_bteAttribute );
				
				// ツールチップ、アイコンの設定
				setToolTipText( strBuff );
				setIcon( cIcon );
				
				// マウスリスナーを貼り付け
				addMouseListener
				(
					new MouseAdapter ()
					{
						public void mouseClicked( MouseEvent cEvent )
						{
							// 2度クリック
							if( cEvent.getClickCount() == 2 ) {
								// Only a double click selects LDEVs; single clicks are ignored.
								labelDoubleClicked();
							}
						}
					}
				);
				
			}	// end of initInstance
			
			
			// ダブルクリック時の処理
			final void labelDoubleClicked()
			{
				// ＬＤＥＶリストの行数を取得
				int iSelectedCount
					= attributePanel.mainPanel.m_clsLDEVTable.getRowCount();
				
				// 選択の解除
				attributePanel.mainPanel.m_clsLDEVTable.clearSelection();
				
				// The selection is cleared first, then every table row whose LDEV has this label's
				// attribute is added, so a double click on the read-only count selects all
				// read-only rows.
				for( int i = 0; i < iSelectedCount ; i++ ) {
					// ＬＤＥＶを取得し、ラベルと同じ属性のＬＤＥＶを選択
					RJDGDLdev cLdev = attributePanel.mainPanel.getLDEV( i );
					// Rows without LDEV data are never selected.
					if( cLdev!=null )
					{
						// Rows are added one by one, so matching rows need not be contiguous.
						if( cLdev.getGuard() == m_bteAttribute ) {
							attributePanel.mainPanel.m_clsLDEVTable
								.addRowSelectionInterval(i, i);
						}
					}
				}	// end of for (int i = 0; i < iSelectedCount ; i ++)
				
				// ＬＤＥＶリストにフォーカスを合わせる
				attributePanel.mainPanel.m_clsLDEVTable.requestFocus();
				
			}	// end of labelDoubleClicked
			
		}	// end of class AttributeLabel
		
	}	// end of class AttributePanel


	
	// ファイルオペレータ稼動状況ポーリングスレッド
	static class FileOperatorPollingThread extends Thread
	{
		// クラス名定義
		private static final String CLASSNAME
			= "RJDGDMainPanel.FileOperatorPollingThread";
		
		// スレッド停止要求
		private volatile boolean m_bRequestStop;
		
		// このスレッドが作成されたオーナー
		final private RJDGDMainPanel mainPanel;
		
		// コンストラクタ
		private FileOperatorPollingThread( RJDGDMainPanel container ) {
			// A new thread starts with the stop flag cleared; the thread can be started only once.
			super();
			mainPanel = container;
			m_bRequestStop = false;
		}	// end of constructor
		
		
		// スレッドスタート
		public synchronized void pollingStart() {
			// Starts the thread; the panel creates a new instance each time the operator dialog
			// closes.
			start();
		}	// end of pollingStart
		
		
		// スレッドストップ
		public synchronized void pollingStop() {
			// Only sets the flag; the loops below notice it at their next check.
			m_bRequestStop = true;
		}	// end of pollingStop
		
		
		// ポーリング要求を送るメソッド
		public void run() {
			// 必要な各インスタンスを取得
			RJDGDDataControl cDGDControler
				= RJDGDDataManager.getDGDControler();
			// The extended-file button and the frame stay locked from here until the posted unlock
			// at the end of finally.
			Frame cBaseFrame
				= RJDGDDataManager.getBaseFrame();
			
			// 「拡張ファイル」ボタンを無効化
			mainPanel.m_btnExtendedFile.setEnabled( false );
			
			// 画面をロック
			cBaseFrame.setEnabled( false );
			
			// Every controller failure below leads to the catch that shows a message and ends the
			// request, and finally always runs the status and import steps.
			try {
				// ファイルオペレータステータスを「稼動中」に設定
				cDGDControler.setFOStatus( 16777216, 16 );
				
				// 「ファイルオペレータ稼動中」のダイアログを作成
				// 親フレームを取得
				Frame cFrame = RJDGDDataManager.getBaseFrame();
				
				// モーダレスダイアログインスタンスを生成
				final JDialog cDialog
					= new RJDGDBaseDialog( cFrame, false );
				
				// メッセージの取得
				RJDataMsg cMsg = mainPanel.getMsg( RJDGDMessageManager.ERP_CLIENT, RJDGDMessageManager.MSG_OPERATOR_WAITINGSTART );
				
				// アイコンラベル
				JLabel cIconLabel = new JLabel( "" );
				// The information icon from the current look and feel is placed at the top of the
				// dialog.
				cIconLabel.setVerticalAlignment( JLabel.TOP );
				cIconLabel.setIcon(
					UIManager.getIcon( "OptionPane.informationIcon" ) );
				
				// メッセージテキスト用パネルを作成
				RJDGDBasePanel cTextPanel = new RJDGDBasePanel();
				{
					cTextPanel.setLayout( new GridLayout( 0, 1 ) );
					
					// メッセージ文字列を「改行文字」単位に配置
					String strMessage = cMsg.getMessage();
					// The message is split at newlines with one label per line: "A\nB" gives two
					// rows.
					StringTokenizer tokenizer
						= new StringTokenizer( strMessage,"\n" );
					while( tokenizer.hasMoreElements() ) {
						String str = tokenizer.nextToken();
						RJDGDBaseLabel cLabel = new RJDGDBaseLabel( str );
						cLabel.setForeground(
							RJDGDGuidanceManager.DEFAULT_STRING_COLOR );
						cTextPanel.add( cLabel );
					}
				}
				// The text panel is wrapped in another panel before it goes into the center area.
				RJDGDBasePanel cMessagePanel = new RJDGDBasePanel();
				cMessagePanel.add( cTextPanel );
				
				// 「中止」ボタンを作成
				final String STR_BTN_CANCEL = "STRING_BTN_CANCEL";
				String strCancel
					= RJDGDGuidanceManager.getString( STR_BTN_CANCEL );
				Color fColor
					= RJDGDGuidanceManager.getColor( STR_BTN_CANCEL );
				
				RJDGDBaseButton cCancel
					= new RJDGDBaseButton( strCancel );
				cCancel.setActionCommand( STR_BTN_CANCEL );
				cCancel.setForeground( fColor );
				// Cancel, the Escape key and closing the dialog all only set the stop flag.
				cCancel.addActionListener( new ActionListener() {
					public void actionPerformed( ActionEvent event ) {
						pollingStop();
					}	// end of actionPerformed
				});
				
				// ボタンエリア作成
				RJDGDBasePanel cButtonArea = new RJDGDInsetsPanel();
				{
					cButtonArea.setLayout( new RJDGDBorderLayout() );
					cButtonArea.add( cCancel, "East" );
				}
				
				// ダイアログの構成パネルを作成
				RJDGDInsetsPanel cStandardPanel = new RJDGDInsetsPanel()
				{	// ESCキーで中止
					// Escape requests a stop and still passes the event on to the superclass.
					public void processKeyEvent( KeyEvent event )
					{
						if( event.getKeyCode() == KeyEvent.VK_ESCAPE )
						{	pollingStop();	}
						super.processKeyEvent( event );
					}
				};
				{
					// Back Colorを取得
					Color cBackColor = 
						RJDGDGuidanceManager.getColor( "COLOR_BACK_STANDARD" );
					
					cStandardPanel.setLayout( new RJDGDBorderLayout() );
					cStandardPanel.setBackground( cBackColor );
					cStandardPanel.setOpaque( true );
					cStandardPanel.add( cIconLabel, "West" );
					cStandardPanel.add( cMessagePanel, "Center" );
					cStandardPanel.add( cButtonArea , "South" );
				}
				
				// 構成パネルをダイアログに貼り付け
				cDialog.getContentPane().add( cStandardPanel );
				cDialog.pack();
				
				// Closing the dialog stops polling; the dialog itself is disposed after the loop
				// ends.
				cDialog.addWindowListener( new WindowAdapter() {
					public void windowClosing( WindowEvent event ) {
						pollingStop();
					}
				});
				
				// ポーリング開始（初回は10秒、以降は3秒ごとに問い合わせ）
				int iCount = 0;
				// Each pass waits one second, so the first status query comes after about 11
				// seconds and later ones about every 4 seconds.
				int iWaitSec = 10;
				int iFOStat;
				// This loop waits for the operator to start; it ends on a stop request, on a
				// started status or on an exception.
				while( true ) {
					synchronized( this ) {
						// １秒間待機
						try {
							// Nothing notifies this monitor, so each wait ends by its one-second
							// timeout.
							wait( 1000 );
						}
						catch( InterruptedException e ) {
							e.printStackTrace( System.err );
						}
						
						try {
							// Once a stop is requested, the loop skips to disposing the dialog and
							// leaving.
							if( m_bRequestStop == false ) {
								// 秒数カウント
								if( iCount < iWaitSec ) {
									iCount++;
									continue;
								}
								// After the first query the count restarts against 3 instead of
								// 10.
								iCount = 0;
								iWaitSec = 3;
								
								// ＦＯからステータスを読み取る
								cDGDControler.setFOStatus( 16777216, 32 );
								// The status is written and then read back on every query.
								iFOStat = cDGDControler.getFOStatus( 33554432 );
								
								RJDGDLogManager.putLog(
									5,
									getClass().getName() + ":" + CLASSNAME,
									"Operator Status : ["
										+ RJDGDUtilities
											.convertToHexString(
												iFOStat, 8 )
										+ "]" );
								
								// ステータス値に応じた処理
								if( (iFOStat & 0x80000000) != 0 ) {
									// A status with the high bit set stops polling and throws: the
									// timeout message when bit 0x00010000 is also set, otherwise
									// the error-status message.
									System.out.println( "Application was carried." );
									// ファイルオペレータスレッド停止
									pollingStop();
									
									if( (iFOStat & 0x80010000) == 0x80010000 ) {
										throw new RJDGDException( RJDGDMessageManager.ERP_CLIENT, RJDGDMessageManager.MSG_OPERATOR_TIMEOUT );
									}
									throw new RJDGDException( RJDGDMessageManager.ERP_CLIENT, RJDGDMessageManager.MSG_OPERATOR_ERRORSTATUS );
								}
								// アプリケーション終了
								if( (iFOStat & 0x8000) != 0 ) {
									// Bit 0x8000 stops polling; the loop then disposes the dialog
									// and leaves, and the second loop is skipped because the stop
									// flag is set.
									System.out.println( "Application ended." );
									// ファイルオペレータスレッド停止
									pollingStop();
								}
								// アプリケーション稼動中
								else if( ((iFOStat & 0x10) != 0)
										 ||
										 ((iFOStat & 0x20) != 0) )
								{
									// Bit 0x10 or 0x20 ends the wait loop, moving on to the second
									// loop that polls while the application runs.
									System.out.println( "Application started." );
								}
								else {
									// Any other status keeps waiting, and the waiting dialog is
									// shown if it is not yet visible.
									if( (iFOStat & 1) != 0 ) {
										System.out.println( "Waiting for starting of application." );
									}
									else {
										System.out.println( "////////    unknown status    ////////" );
									}
									
									// ダイアログを表示
									if( cDialog.isShowing() == false ) {
										// The dialog is shown from its own thread so the show call
										// does not hold up this loop, which keeps its monitor.
										Thread cShowDialog
											= new Thread() {
											public void run() {
												cDialog.show();
											}
										};
										cShowDialog.start();
									}
									// Continue keeps the loop waiting without disposing the
									// dialog.
									continue;
								}
							}	// end of if( m_bRequestStop == false )
						}	// end of try
						catch( RJDGDException e ) {
							// On an error the dialog is disposed before the exception reaches the
							// outer catch.
							cDialog.dispose();
							throw e;
						}
					}	// end of synchronized( this )
					
					// Reached after a stop request or a started status; either way the waiting
					// dialog goes away.
					cDialog.dispose();
					break;
					
				}	// end of while (true)
				
				// アプリケーション稼動中のポーリング
				while( ! m_bRequestStop ) {
					try {
						// Sleeps the configured interval: 5 seconds gives 5000 milliseconds.
						Thread.sleep( mainPanel.m_iPollingInterval * 1000 );
					}
					catch( InterruptedException e ) {
						e.printStackTrace( System.err );
					}
					
					// Each pass writes the same query status and reads the result, like the first
					// loop.
					cDGDControler.setFOStatus( 16777216, 32 );
					iFOStat = cDGDControler.getFOStatus( 33554432 );
					
					RJDGDLogManager.putLog(
						1,
						getClass().getName() + ":" + CLASSNAME,
						"Operator Status : ["
							+ RJDGDUtilities.convertToHexString( iFOStat, 8 )
							+ "]" );
					
					// The high-bit and 0x8000 checks match those of the first loop.
					if( (iFOStat & 0x80000000) != 0 ) {
						pollingStop();
						if( (iFOStat & 0x80010000) == 0x80010000 ) {
							throw new RJDGDException( RJDGDMessageManager.ERP_CLIENT, RJDGDMessageManager.MSG_OPERATOR_TIMEOUT );
						}
						throw new RJDGDException( RJDGDMessageManager.ERP_CLIENT, RJDGDMessageManager.MSG_OPERATOR_ERRORSTATUS );
					}
					// Bit 0x8000 stops this loop at its next check.
					if( (iFOStat & 0x8000) != 0 ) {
						System.out.println( "Application ended." );
						pollingStop();
					}
				}
			}
			catch( RJDGDException e ) {
				// The stop flag is set here too, and then the message is shown and the request
				// ended with its error level.
				e.printStackTrace( System.err );
				
				pollingStop();
				
				RJDataMsg cMsg
					= mainPanel.getMsg(
						e.getPosition(),
						e.getCode() );
				
				RJDGDMessageManager.showMessageDialog(
					mainPanel.m_clsThisMainPanel,
					cMsg );
				
				mainPanel.m_clsThisMainPanel.endRequest(
					cMsg.getErrorLevel() );
			}
			
			finally {
				// Stays 0 if the final status cannot be read, which skips the import below.
				int	iFOSts	= 0;
				try {
					// ファイルオペレータステータスを取得
					iFOSts = cDGDControler.getFOStatus( 33554432 );
					// The final status is printed, then the end status is written; failures in
					// either are ignored.
					System.out.println( "end status : 0x"
						+ RJDGDUtilities.convertToHexString(
							iFOSts, 8 ) );
					
					// ファイルオペレータステータスを終了に設定
					cDGDControler.setFOStatus( 16777216, 32768 );
				}
				catch( RJDGDException e ) {
					// エラーは無視する
				}
				
				// ファイルオペレータでパターンが編集された場合のみ取り込み
				if( (iFOSts & 0x200) != 0 ) {
					// Uploaded files are imported only when bit 0x200 of the final status is set;
					// leftover errors open the error detail dialog later.
					try {
						// アップロードファイルをパターンリストに追加
						cDGDControler.addUploadFilesToPatternList();
						
						// エラー情報があった場合のみ表示
						RJDGDErrInfo[] aErrInfo = cDGDControler.getErrInfo();
						// The error dialog is posted so it opens on the event thread.
						if(	(aErrInfo != null) &&
								(aErrInfo.length > 0) )
						{
							SwingUtilities.invokeLater( new Runnable() {
								public void run() {
									mainPanel.openErrorDetailDialog();
								}
							});
						}
					}
					catch( RJDGDException e ){
						RJDataMsg cMsg
							= mainPanel.m_clsThisMainPanel.getMsg(
								e.getPosition(),
								e.getCode() );
				
						RJDGDMessageManager.showMessageDialog(
							mainPanel.m_clsThisMainPanel,
							cMsg );
				
						mainPanel.m_clsThisMainPanel.endRequest(
							cMsg.getErrorLevel() );
					}
					
					// After an import the tree is reloaded on the event thread, the old row
					// reselected, then scrolled to the bottom and focused.
					SwingUtilities.invokeLater( new Runnable() {
						public void run() {
							try {
								// The selection listener is detached so reselecting does not start
								// a device redisplay; finally reattaches it.
								mainPanel.m_clsKeyTree.removeTreeSelectionListener(
									mainPanel.m_clsThisMainPanel );
								mainPanel.m_clsKeyTree.refreshData();
								mainPanel.m_clsKeyTree.setSelectionRow(
									mainPanel.m_iLastSelectedFile );
							}
							catch( RJDGDRefreshDataException e ) {
								mainPanel.processRefreshDataException( e );
							}
							finally {
								mainPanel.m_clsKeyTree.addTreeSelectionListener(
									mainPanel.m_clsThisMainPanel );
							}

							// Scrolling and focus follow the reload, even when the reload failed.
							mainPanel.scrollToBottom( mainPanel.m_clsKeyTreeScroll );
							mainPanel.m_clsKeyTree.requestFocus();
						}
					});
				
				}

				// 画面のロックを解除
				SwingUtilities.invokeLater( new Runnable()
				{
					// Runs after every polling outcome, unlocking the frame and recomputing the
					// extended-file button state.
					public void run()
					{
						Frame cBaseFrame
							= RJDGDDataManager.getBaseFrame();
						if( cBaseFrame != null ) {
							cBaseFrame.setEnabled( true );
						}
						mainPanel.setExtendedFileButtonEnabled();
					}
				});
				
			}	// end of finally {...}		

		}	// end of run	

	}	// end of class FileOperatorPollingThread
	
}	// end of class RJDGDMainPanel
