/*
 * Shows a dialog panel where the user types a name for a pattern file, with OK and Cancel buttons.
 * Every edit runs doInputCheck(null), and OK is enabled only while the trimmed, lower-cased name
 * is non-empty, no longer than RJDGDDefine.MAX_FILENAME_LENGTH, and unlike both the controller's
 * current pattern name and every name fetched at construction. m_iEditStatus starts as
 * EDITSTATUS_DESTROY, becomes EDITSTATUS_APPLY when OK is pressed and EDITSTATUS_INPUTERROR when a
 * check fails; a key adapter maps Ctrl+Enter and Esc to the two buttons.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import lanvivan.client.ldevguard.dctl.RJDGDDataControl;

/** <p>
 * このクラスは、パターンファイル名の入力を行うパネルＧＵＩクラスです。
 * </p>
 */


public class RJDGDInputFilenamePanel
	extends RJDGDBaseDialogPanel
{
	
	// ************************** クラスフィールド **************************
	/**
	 * RJDGDInputFilenamePanel のクラス名。
	 */
	private static final String CLASSNAME = "RJDGDInputFilenamePanel";
	
	
	// **************************** メンバフィールド ****************************

	/**
	 * ファイル名入力フィールド。
	 */
	private RJDGDFilenameField	m_fldFilename;

	/**
	 * OKボタン。
	 */
	private RJDGDBaseButton		m_btnSettingOk;

	/**
	 * キャンセルボタン。
	 */
	private RJDGDBaseButton		m_btnSettingCancel;

	/**
	* ユーザの入力状態を表す変数。
	*/
	private volatile int m_iEditStatus;

	// 構成変数
	/**
	 * パターンファイル名リスト
	 */
	private String[] m_sarFilenames;
	// **************************** メソッド ****************************


	/**
	 * このコンストラクタは、パネルを生成します。
	 */
	public RJDGDInputFilenamePanel()
	{
	  // initInstance creates the field and both buttons that buildLayout places, so they must
	  // exist before the layout is built.
	  super();
		
		// モジュールの初期化を行います。
		initInstance();
	}



	/**
	 * このメソッドは、ファイル名フィールドに文字列を設定します。
	 * 
	 *@param parm_strFilename ファイル名。
	 */
	public void setFilename( String parm_strFilename )
	{
		// Setting the text fires the field's document listener, so the name is rechecked and OK is
		// enabled or disabled to match.
		m_fldFilename.setText( parm_strFilename );
	}



	/**
	 * このメソッドは、入力されたファイル名を前後の空白を除いて返します。
	 * 
	 *@return ファイル名。
	 */
	public String getFilename()
	{
		// Only trimmed, not lower-cased: the case the user typed is kept, although doInputCheck
		// compares names without case.
		return m_fldFilename.getText().trim();
	}



	/**
	 * このメソッドは、パネルを閉じるボタン群を返します。
	 * 
	 *@return キャンセルボタンと OK ボタン。
	 */
	public JButton[] getClosableButtons()
	{
		return new JButton[] { m_btnSettingCancel, m_btnSettingOk };
	}



	/**
	* このメソッドは、当パネルのキーリスナを提供します。
	* 
	*@return キーリスナ
	*/
	protected KeyListener getDefaultCommonKeyListener()
	{
		// Each call makes a new adapter bound to this panel, whose shortcuts click this panel's
		// own OK and Cancel buttons.
		return new InputFilenamePanelCommonKeyAdapter( this );
	}

	

	/**
	* このメソッドは、パネルレイアウトを構築します。
	* フィールドパネルのレイアウトを定義します。
	*/
	protected void buildLayout()
	{


		// ********** 1 ) タイトルパネルを構成します。
		// *** 1.1 ) タイトルパネルを構成します。
		String		strTitle	= RJDGDGuidanceManager.getString( "STRING_DPT_INPUTFILENAME" );	//!< タイトル文字列
		Color		clrTitle	= RJDGDGuidanceManager.getColor( "STRING_DPT_INPUTFILENAME" );	//!< タイトル飾り色
		RJDGDBaseTitlePanel	pnlTitle = new RJDGDBaseTitlePanel( strTitle );						//!< タイトルパネル
		pnlTitle.setForeground( clrTitle );

		// *** 1.2 ) フィールドタイトルラベルの生成を行います。
		String		strInputTitle	= RJDGDGuidanceManager.getString( "STRING_TTL_INPUTFILENAME" );	//!< タイトル文字列
		Color		clrInputTitle	= RJDGDGuidanceManager.getColor( "STRING_TTL_INPUTFILENAME" );	//!< タイトル飾り色
		RJDGDFieldTitleLabel lblFieldTitle	= new RJDGDFieldTitleLabel();							//!< フィールドタイトルラベル

		lblFieldTitle.setText( strInputTitle );
		lblFieldTitle.setForeground( clrInputTitle );


		// ********** 2 ) 各フィールドパネルを構成します。
		// *** 2.1 ) 各フィールドパネルの背景色を定義します。
		Color	clrFieldPanel =																	//!< フィールドパネル用背景色
			RJDGDGuidanceManager.getColor( "COLOR_BACK_LABEL" );

		// RJDGDInputAreaPanel gives the field a 2-pixel top and bottom and a 4-pixel side margin
		// inside the coloured background.
		RJDGDBasePanel pnlInput = new RJDGDInputAreaPanel();									//!< 値入力パネル
		pnlInput.setOpaque( true );
		pnlInput.setLayout( new RJDGDBorderLayout() );
		pnlInput.setBackground(	clrFieldPanel );
		pnlInput.add( m_fldFilename, BorderLayout.CENTER );

		RJDGDBasePanel pnlInputField = new RJDGDBasePanel();	//!< 入力フィールド用パネル
		pnlInputField.setLayout( new RJDGDBorderLayout() );
		pnlInputField.add( lblFieldTitle,	BorderLayout.WEST );
		pnlInputField.add( pnlInput,		BorderLayout.CENTER );


		// ********** 3 ) タイトルと入力フィールドをまとめたパネルを構成します。


		RJDGDBasePanel pnlTitlePanels = new RJDGDBasePanel();
		pnlTitlePanels.setLayout( new RJDGDBorderLayout() );
		pnlTitlePanels.add( pnlTitle,		BorderLayout.NORTH );
		pnlTitlePanels.add( pnlInputField,	BorderLayout.CENTER );



		// ********** 4 ) 操作ボタン配置パネルを構成します。
		// *** 4.1 ) 操作ボタン配置パネルを構成します。
		RJDGDBasePanel pnlButtons = new RJDGDBasePanel();					//!< 操作ボタン配置パネル
		pnlButtons.setLayout( new RJDGDBorderLayout() );
		pnlButtons.add( m_btnSettingOk,		BorderLayout.WEST );
		pnlButtons.add( m_btnSettingCancel,	BorderLayout.EAST );

		// *** 4.2 ) 操作パネルを構成します。
		RJDGDBasePanel pnlCommands = new RJDGDInsetsPanel();	//!< 操作パネル
		pnlCommands.setLayout( new RJDGDBorderLayout() );
		// Placing the button row in the east slot keeps both buttons at the right edge instead of
		// stretching them across the width.
		pnlCommands.add( pnlButtons,		BorderLayout.EAST );


		
		// ********** 5 ) 構成したパネルを配置します。
		setLayout( new RJDGDBorderLayout() );


		add( pnlTitlePanels,	BorderLayout.NORTH );
		add( pnlCommands,		BorderLayout.SOUTH );

		// **** 要求フォーカスを、入力フィールドに移動します。
		m_fldFilename.requestFocus();


	}




	/**
	* このメソッドは、入力チェックを行います。
	*@param  parm_objAction アクション起動オブジェクト。
	*@return 入力チェック結果。
	*/
	public boolean doInputCheck( Object parm_objAction )
	{
        // 作業用
		String strFilename	= null;	//!< ファイル名


		// **************** 1 ) 変数の宣言を行います。
		// *** 1.1 ) 復帰値を定義します。
		boolean bReturn = false;		//!< 入力チェック結果

		// *** 1.2 ) 起動ボタンが存在すればボタン名を取得します。
		
		JButton	btnAction;	//!< オペレーションボタン
		
		// A non-null argument must be a JButton or the cast throws ClassCastException; null, as
		// passed by the field listener, skips the button branch.
		btnAction = (JButton)parm_objAction;

		// コマンドタイプを取得します。
		if( btnAction != null ) {
			// For a while strFilename holds the button's action command, not a file name, and is
			// logged as such below.
			strFilename = btnAction.getActionCommand();
		}

		RJDGDLogManager.putLog( 1,
			getClass().getName()+":"+CLASSNAME, "doInputCheck('"+strFilename+"')" );


		// **************** 2 ) 入力可否チェックを行います。
		// *** 2.0 ) 起動ボタンが指定され、そのコマンドが OK 以外の場合 true とします。
		if( ( btnAction != null ) && ( ( strFilename == null ) || ( !( strFilename.equals( "STRING_BTN_OK" ) ) )) ) {

			// Any button other than OK, such as Cancel with command STRING_BTN_CANCEL, passes
			// without the field being checked, so a bad name never blocks cancelling.
			bReturn = true;

		} else {

			// *** 2.1 ) ファイル名が入力されているかを確認します。
			strFilename = m_fldFilename.getText().toLowerCase().trim();

			// Example: '  Plan1.PTN ' becomes 'plan1.ptn', which is non-empty and passes if its 9
			// characters are within MAX_FILENAME_LENGTH; an all-blank entry becomes '' and leaves
			// the result false.
			if( ( strFilename != null ) && !( strFilename.trim().equals( "" ) ) && ( strFilename.trim().length() <= RJDGDDefine.MAX_FILENAME_LENGTH ) ) {

				// *** 2.3 ) 指定されたファイル名が、設定中のパターンファイル名と同一の場合
				//           不可とします。
				RJDGDDataControl dgdControlUnit = RJDGDDataManager.getDGDControler();

				// With no controller the current-pattern comparison is skipped; otherwise a name
				// equal, ignoring case and outer spaces, to the controller's current guard pattern
				// name is rejected.
				if( ( dgdControlUnit == null )
						|| !( strFilename.equals( dgdControlUnit.getGuardPatternOfDkc().getName().toLowerCase().trim() ) ) ) {

					// *** 2.4 ) 指定されたファイル名が、パターンファイル名リスト内の物と
					//           同一の場合 false とします。
					bReturn = true;
					// The list was fetched once at construction, and if it is null only the
					// current-pattern rule applies; a list entry 'PLAN1.PTN ' matches the typed
					// 'plan1.ptn' and rejects it.
					if( m_sarFilenames != null ) {
						for( int iIndex = 0; iIndex < m_sarFilenames.length; iIndex++ ) {
							if( strFilename.equals( m_sarFilenames[iIndex].toLowerCase().trim() ) ) {
								bReturn = false;
								break;
							}
						}
					}
				}
			}
		}


		// **************** 復帰値を返します。
		if( !( bReturn ) ) {
			// Only failures change the status, so a later passing check leaves
			// EDITSTATUS_INPUTERROR in place until OK sets EDITSTATUS_APPLY.
			m_iEditStatus = EDITSTATUS_INPUTERROR;	// 入力不可
		}

		return bReturn;
	}




	
	/**
	* このメソッドは、ユーザの入力状態を返します。
	* 
	*@return ユーザの入力状態を返します。
	*/
	public int getEditStatus()
	{
		// The value is whichever status was set last: the initial EDITSTATUS_DESTROY,
		// EDITSTATUS_APPLY from OK, or EDITSTATUS_INPUTERROR from a failed check; Cancel sets
		// nothing here.
		return m_iEditStatus;
	}

	
	
	/**
	 * このメソッドは、当クラスのデストラクタです。
	 *
	 *@exception Throwable メソッド内で発生したスローアブル例外。
	 */
	protected void finalize()
	throws Throwable
	{
		m_sarFilenames = null;
		m_btnSettingCancel = null;
		m_btnSettingOk = null;
		m_fldFilename = null;

		RJDGDLogManager.putLog( 1,
			getClass().getName()+":"+CLASSNAME, "++++++++++++++++    finalize( )    ++++++++++++++++" );
		super.finalize();
	}
	
	



	// ******************************** フィールド操作 ******************************** //
	
	
	/**
	* このメソッドは、ファイル名フィールドの変更時に入力チェックを行い、
	* OKボタンの有効状態を更新します。
	* 
	*@param  parm_evtDocument ドキュメントイベント。
	*/
	protected void onChangeFilenameField( DocumentEvent parm_evtDocument )
	{

		// **************** ユーザ入力のチェックを行います。
		synchronized( parm_evtDocument.getDocument() ) {
			// The check runs while holding the document's monitor, so other code synchronizing on
			// the same document waits; null makes doInputCheck validate the field text rather than
			// a button.
			if( doInputCheck( null ) ) {
				m_btnSettingOk.setEnabled( true );
			} else {
				m_btnSettingOk.setEnabled( false );
			}

		}

		return;

	}
	
	
	
	// **************** メンバフィールドに依存する初期化フロー。 **************** //
	
	/**
	 * このメソッドは、当クラスのインスタンス内のフィールド変数に対する初期化処理を行います。
	 */
	private void initInstance()
	{


		// Until OK is pressed or a check fails, getEditStatus reports EDITSTATUS_DESTROY.
		m_iEditStatus = EDITSTATUS_DESTROY;


		// **************** 構成パターンファイル名リストを取得します。
		RJDGDDataControl dgdControlUnit = RJDGDDataManager.getDGDControler();

		// Without a controller m_sarFilenames stays null and the duplicate-name scan is skipped;
		// the list is not refetched, so names added after construction are not checked.
		if( dgdControlUnit != null ) {
			m_sarFilenames = dgdControlUnit.getGuardNameList();
		}



		// ********** 1 ) 値入力フィールドを生成します。
		m_fldFilename = new RJDGDFilenameField();
		m_fldFilename.setStringLimit( RJDGDDefine.MAX_FILENAME_LENGTH );
		
		// All three document events revalidate, so typing, deleting and setText each update the OK
		// button.
		m_fldFilename.getDocument().addDocumentListener( new DocumentListener() {
			public void insertUpdate(	DocumentEvent	parm_evtDocument ) {	onChangeFilenameField( parm_evtDocument );	}
			public void removeUpdate(	DocumentEvent	parm_evtDocument ) {	onChangeFilenameField( parm_evtDocument );	}
			public void changedUpdate(	DocumentEvent	parm_evtDocument ) {	onChangeFilenameField( parm_evtDocument );	}
		} );



		// ********** 2 ) 各種操作ボタンを生成します。
		// *** 2.1 ) Ｏｋボタンを生成します。
		String			strBtnOk	= RJDGDGuidanceManager.getString( "STRING_BTN_OK" );	//!< ボタン文字列
		Color			clrBtnOk	= RJDGDGuidanceManager.getColor( "STRING_BTN_OK" );		//!< ボタン飾り色
		
		m_btnSettingOk = new RJDGDBaseButton( strBtnOk );
		m_btnSettingOk.setForeground(	clrBtnOk );
		// doInputCheck recognises OK only by this command string, so the two must stay the same.
		m_btnSettingOk.setActionCommand( "STRING_BTN_OK" );
		// Starts disabled because the empty field fails the check; the first valid edit enables
		// it.
		m_btnSettingOk.setEnabled( false );

		m_btnSettingOk.addActionListener(
		new ActionListener() {
			public void actionPerformed( ActionEvent parm_evtAction ) {
				m_iEditStatus = EDITSTATUS_APPLY;	// OK 押下
			}
		});


		// *** 2.2 ) キャンセルボタンを生成します。
		String			strBtnCncl	= RJDGDGuidanceManager.getString( "STRING_BTN_CANCEL" );	//!< ボタン文字列
		Color			clrBtnCncl	= RJDGDGuidanceManager.getColor( "STRING_BTN_CANCEL" );		//!< ボタン飾り色
		
		m_btnSettingCancel = new RJDGDBaseButton( strBtnCncl );
		m_btnSettingCancel.setForeground(	clrBtnCncl );
		// Cancel is never disabled here, and its command makes doInputCheck return true for it.
		m_btnSettingCancel.setActionCommand( "STRING_BTN_CANCEL" );



		// ********** 3 ) パネル自身の描画環境を設定します。


		setBackground( RJDGDGuidanceManager.getColor( "COLOR_BACK_PANEL" ) );


		this.setOpaque( true );
		// Preferred and minimum size are both 350 by 98 pixels, so the layout cannot shrink the
		// panel below that.
		this.setPreferredSize( new Dimension( 350, 98 ) );
		this.setMinimumSize( new Dimension( 350, 98 ) );
		
		return;

	}


	/**
	 * After the base adapter's handling, Ctrl+Enter clicks OK and Esc clicks Cancel, and the key
	 * event is consumed in either case.
	 */
	protected static class InputFilenamePanelCommonKeyAdapter
	extends RJDGDDefaultCommonKeyAdapter
	{
		/**
		* InputFilenamePanelCommonKeyAdapter のクラス名。
		*/
		private static final String CLASSNAME = "RJDGDInputFilenamePanel.InputFilenamePanelCommonKeyAdapter";
		
		
		/**
		* パネルを保持します。
		*/
		private final RJDGDInputFilenamePanel panel;
		
		/**
		 * このメソッドは、当イベントアダプタを構築します。
		 * 
		 *@param parm_pnlInputFieldPanel このアダプタが接続されたフィールドパネル
		 */
		protected InputFilenamePanelCommonKeyAdapter( RJDGDInputFilenamePanel parm_pnlInputFieldPanel )
		{
		  super();
			panel = parm_pnlInputFieldPanel;
		}
		
		
		
		public void processCommonKeyEvent( KeyEvent parm_evtKey )
		{
			
			// ローカル変数
			
			//  KeyEventから入力文字をインポートします。
			int iKeyEvent = parm_evtKey.getKeyCode();		//!< 押下キー
			char cKeyChar = parm_evtKey.getKeyChar();		//!< 入力文字
			// CTRL_MASK is tested on its own, so Ctrl+Shift+Enter also counts as Ctrl+Enter.
			int iModifiers = parm_evtKey.getModifiers();	//!< 修飾キー
			
			Object objSource = parm_evtKey.getSource();		//!< キーイベントを発生させたオブジェクト
			
			super.processCommonKeyEvent( parm_evtKey );
			

			// コントロールキー + ENTER キーの場合、OK ボタンを押下します。
			if( ( ( iModifiers & InputEvent.CTRL_MASK ) > 0 ) && ( iKeyEvent == KeyEvent.VK_ENTER ) ) {
				// doClick on a disabled button fires no action, so Ctrl+Enter cannot apply a name
				// that failed the check, though the key is still consumed.
				panel.m_btnSettingOk.doClick();
				parm_evtKey.consume();

			// ESC キーの場合、キャンセルボタンを押下します。
			} else if( iKeyEvent == KeyEvent.VK_ESCAPE ) {
				panel.m_btnSettingCancel.doClick();
				parm_evtKey.consume();
			}
			
		}
	}
	


}
