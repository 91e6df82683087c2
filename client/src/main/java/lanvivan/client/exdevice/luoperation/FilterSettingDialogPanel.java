/*
 * Dialog panel that lets the user switch two display filters on or off, one for internal devices
 * and one for unsupported products, and close it with OK, Close or ESC. The constructor builds
 * each ON/OFF radio pair in its own ButtonGroup from the starting values. It wires OK and Close to
 * doActionCommand through one shared listener keyed by action command, then calls
 * buildPanelLayout. The SVP-boot flag must be stored before both steps, because it enables the
 * internal pair and decides whether that row is laid out at all. After closing, the caller reads
 * getDialogCloseStatus and the two filter getters.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JRadioButton;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseRadioButton;
import lanvivan.client.exdevice.com.DialogClosablePanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * 【フィルタ設定ダイアログを実現する】インターフェースを与えるクラス。
 * <br>
 * <br><b>注 意 :</b><br>
 *     なし。
 * <br>
 */

public class FilterSettingDialogPanel extends DialogClosablePanel
{
	//===============================================
	// このクラスのプライベート変数。
	//===============================================

	// 各種ダイアログボタン。
	private JRadioButton    mrbnInternalON;		// 内部デバイス ON ボタン。
	private JRadioButton    mrbnInternalOFF;	// 内部デバイス OFF ボタン。
	private JRadioButton    mrbnUnsupportedON;		// 非サポート製品 ON ボタン。
	private JRadioButton    mrbnUnsupportedOFF;	// 非サポート製品 OFF ボタン。
	private JButton    mbtnOK;		// ＯＫボタン。
	private JButton    mbtnClose;	// 閉じるボタン。

	/**
	 * フィルタ設定パネルのコンストラクタ。
	 * <br>
	 * <br><b>注意 :</b><br>
	 *     なし。
	 * @param	bInternalOn		内部デバイスのフィルタの初期選択状態。
	 * @param	bUnsupportedOn	非サポート製品のフィルタの初期選択状態。
	 * @param	bBootFromSVP	SVP から起動された場合 true。
	 */
	public FilterSettingDialogPanel(
		boolean	bInternalOn,
		boolean	bUnsupportedOn,
		boolean	bBootFromSVP)
	{

    	// まず親クラスを構築する。
		super();

		// Must be set before the buttons and the layout below read it; the field's declaration
		// further down gives it no starting value.
		mbBootFromSVP = bBootFromSVP;

		//=====================================================================
		// まずは、上部パネルから。
		//=====================================================================
		GuidanceManager	guidanceMgr	= GuidanceManager.getInstance();

		// 内部デバイス... ON.
		String strINTERNALON	= guidanceMgr.getFieldValue(
															"STRING_BTN_INTERNALON");
		final JRadioButton JINTERNALON= new BaseRadioButton( strINTERNALON );
		// Non-opaque buttons let the panel's background color show through behind them.
		JINTERNALON.setOpaque( false );
		JINTERNALON.setSelected( bInternalOn );
		// Outside an SVP boot the internal pair stays disabled and buildPanelLayout also leaves it
		// off the screen, so its value remains the one passed in.
		JINTERNALON.setEnabled( mbBootFromSVP );
		mrbnInternalON		= JINTERNALON;

		// 内部デバイス... OFF.
		String strINTERNALOFF	= guidanceMgr.getFieldValue(
															"STRING_BTN_INTERNALOFF");
		final JRadioButton JINTERNALOFF= new BaseRadioButton(
															( strINTERNALOFF )
															);
		JINTERNALOFF.setOpaque( false );
		// OFF starts as the inverse of ON, so exactly one button of the pair is selected from the
		// start, and the group below keeps it that way.
		JINTERNALOFF.setSelected( ! bInternalOn );
		JINTERNALOFF.setEnabled( mbBootFromSVP );
		mrbnInternalOFF		= JINTERNALOFF;

		// グループ化。
		ButtonGroup brbnINTERNALDEVICES	= new ButtonGroup();
		// A ButtonGroup allows only one selected button, so reading the ON button alone is enough
		// to know the state of the pair.
		brbnINTERNALDEVICES.add( JINTERNALON );
		brbnINTERNALDEVICES.add( JINTERNALOFF );

		// 非サポート製品... ON.
		String strUNSUPPORTEDON	= guidanceMgr.getFieldValue(
															"STRING_BTN_INTERNALON"
															);
		final JRadioButton JUNSUPPORTEON= new BaseRadioButton( strUNSUPPORTEDON );
		JUNSUPPORTEON.setOpaque( false );
		// The unsupported-product pair is always enabled, whether or not the panel was booted from
		// SVP.
		JUNSUPPORTEON.setSelected( bUnsupportedOn );
		mrbnUnsupportedON		= JUNSUPPORTEON;

		// 非サポート製品... OFF.
		String strUNSUPPORTOFF	= guidanceMgr.getFieldValue(
															"STRING_BTN_INTERNALOFF"
															);
		final JRadioButton JUNSUPPORTEOFF= new BaseRadioButton(
															( strUNSUPPORTOFF )
															);
		JUNSUPPORTEOFF.setOpaque( false );
		JUNSUPPORTEOFF.setSelected( ! bUnsupportedOn );
		mrbnUnsupportedOFF		= JUNSUPPORTEOFF;

		// グループ化。
		ButtonGroup brbnUNSUPPORTEDDEVICES	= new ButtonGroup();
		brbnUNSUPPORTEDDEVICES.add( JUNSUPPORTEON );
		brbnUNSUPPORTEDDEVICES.add( JUNSUPPORTEOFF );

		// ダイアログボタンのアクションリスナー。
		ActionListener  actlstnDiag	= new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// コマンドを処理する。
				String  strCmd	= e.getActionCommand();
				// Both buttons share this listener; the action command set on each button, not its
				// visible label, selects the branch in doActionCommand.
				doActionCommand( strCmd );

				// 次へ。
				return;
			}
		};

		// OK ボタン。
		String strOK	= guidanceMgr.getFieldValue( "STRING_BTN_OK" );
		// The color is looked up with the same guidance key as the label text.
		Color clrOK	= guidanceMgr.getFieldColor( "STRING_BTN_OK" );
		final JButton JOK = new BaseButton( strOK );
		JOK.setForeground( clrOK );
		// The command string is the guidance key and must stay equal to the literal compared in
		// doActionCommand, or the click falls into the not-implemented branch.
		JOK.setActionCommand( "STRING_BTN_OK" );
		JOK.addActionListener( actlstnDiag );
		mbtnOK	= JOK;

		// 閉じるボタン。
		String strCLOSE	= guidanceMgr.getFieldValue( "STRING_BTN_CLOSE" );
		Color clrCLOSE	= guidanceMgr.getFieldColor( "STRING_BTN_CLOSE" );
		final JButton JCLOSE = new BaseButton( strCLOSE );
		JCLOSE.setForeground( clrCLOSE );
		JCLOSE.setActionCommand( "STRING_BTN_CLOSE" );
		JCLOSE.addActionListener( actlstnDiag );
		mbtnClose	= JCLOSE;

		// これですべての管理対象機器の設定ができたので、
		// 続いてこのダイアログのレイアウトを行う。
		buildPanelLayout();

		// これで終わり。
		return;
	}

	///////////////////////////////////////////////////////////////////////////
	// キーイベントが発生した場合に、入力先オブジェクトから転送してくるキーイベントを
	// 処理します。ESC キーでダイアログを閉じます。
	///////////////////////////////////////////////////////////////////////////
	public void keyEventFromStable(	KeyEventStable	transferManager,
									KeyEvent 		e)
	{
		//
		String	strKeyText		;
		String	strModifierText	;
		int 	iKeyCode		;
		int 	iModifier		;

		// まず、キーの状況とコード、修飾子を入手する。
		iKeyCode		= e.getKeyCode()	;
		iModifier		= e.getModifiers()	;

		// 次に、キーコードと修飾子からそれらを表す文字列を入手する。
		strKeyText		= KeyEvent.getKeyText(		iKeyCode	)	;
		strModifierText	= KeyEvent.getKeyModifiersText( iModifier	)	;

		// デバグ情報
		String	strOwnerClassName	;
		// The log gives the sender's class name, then a line of the form "[modifiers + key]" built
		// from the KeyEvent text helpers.
		strOwnerClassName	= transferManager.getClass().getName()	;
		DebugUtilities.debugPrintln(
			new StringBuffer().append(strOwnerClassName).append(" : transferKeyEvent.")
					.toString()
							)				;
		DebugUtilities.debugPrintln(
			new StringBuffer().append("\t [").append(strModifierText).append(" + ").append(strKeyText)
					.append("]")
					.toString()
							)				;

		// 処理ずみでないことを再確認する。
		if( e.isConsumed()			)	{ return ;	}

		// ESC キーだった場合、ダイアログを閉じます。
		if( iKeyCode == KeyEvent.VK_ESCAPE )
		{
			// ESC closes without touching miCloseStatus, so the status keeps whatever it held
			// before, which is 0 unless OK was already handled.
			doCloseDialog()	;

			// これで処理ができました。
			e.consume()						;

			// 次へ。
			return							;
		}

		// 他へはまだ作っていません。
		return							;
	}

	//===============================================
	// このクラスのプライベート変数。
	//===============================================
	// 閉じた種類を表す定数。定義変数「CLOSE_STATUS_～」を使用します。
	protected int miCloseStatus = 0;

	// SVP から起動されたかどうか。
	protected boolean mbBootFromSVP;

	///////////////////////////////////////////////////////////////////////////
	/**
	 * insetを返します。
	 * <br>
	 * <br><b>注意 :</b><br>
	 *     なし。
	 *
	 * @return  insets
	 *
	 */
	public final Insets getInsets()
	{

		// とりあえず、4ドットの余白を持たせます。
		return (new Insets(4, 4, 4, 4));
	}

	///////////////////////////////////////////////////////////////////////////
	// ダイアログがどのように閉じられたかを入手します。
	///////////////////////////////////////////////////////////////////////////
	public int	getDialogCloseStatus()
	{
		// Reads 10 after OK and 0 after Close. The field starts at 0, so a dialog closed only by
		// ESC also reads 0.
		return miCloseStatus;
	}

	/**
	 * @return 内部デバイスを非表示にする/しない
	 */
	public boolean getInternalDevicesFilter()
	{
		// True when the ON button of the internal pair is selected. The fields still hold the
		// buttons after removeAll, so the value can be read after the dialog has closed.
		return( mrbnInternalON.isSelected());
	}

	/**
	 * @return サポート外製品を非表示にする/しない
	 */
	public boolean getUnsupportedDeviceFilter()
	{
		// Same rule for the unsupported-product pair: true when its ON button is selected,
		// readable after closing.
		return( mrbnUnsupportedON.isSelected());
	}

	///////////////////////////////////////////////////////////////////////////
	// この画面に関するレイアウトを行います。
	///////////////////////////////////////////////////////////////////////////
	protected void buildPanelLayout()
	{
		// Horizontal gap in pixels used by every grid and border layout built here; the vertical
		// gap is always 3.
		final int	ALL_MATESIZE	= 5;

		GuidanceManager guidanceMgr	;

		// 上部の見出しパネル
		TitlePanel				pnlT		= null;
		// 内部デバイスのフィルタ表示パネル
		BasePanel   		pnlC		= null;
		// 各データ表示パネル 2
		BasePanel    		pnlCB		= null;
		// 各データ表示パネル一覧
		TitleAndFieldListPanel	pnlList		= null;
		// ボタンのレイアウト用パネル（全体）
		InputAreaPanel    		pnlButton	= null;
		// レイアウトマージン用パネル
		BasePanel				pnlMargin	= null;


		// いまここにあるオブジェクトの参照を最初つくります。
		LayoutManager	lmgT	;

		//-----------------------------------
		// 部分工程文字列を入手します。
		//-----------------------------------
		guidanceMgr		= GuidanceManager.getInstance();

		//-----------------------------------
		// まずは部分工程を完了させる。
		//-----------------------------------
		String	strProcName	= guidanceMgr.getFieldValue( "STRING_TTL_FILTER" );
		// メイン見出しパネルを構築しまーす
		pnlT	= new TitlePanel( strProcName );

		// すべてのデータ項目をセットすべきビューの集合。
		pnlList	= new TitleAndFieldListPanel();

		// 内部デバイスのフィルタ指定がブートの時しか有効でない。

		//-----------------------------------
		// 次に、各種データのレイアウトを行う。
		//-----------------------------------
		if ( mbBootFromSVP )
		{
			// The internal-device row is added only for an SVP boot; otherwise the list shows just
			// the unsupported-product row.
			String	strFILTERINTERNALDEVICES	= guidanceMgr.getFieldValue(
							"STRING_LBL_FILTERINTERNAL"
							);

			// One row with as many equal-width columns as components, so ON and OFF sit side by
			// side and share the width.
			lmgT	= new GridLayout( 1, 0, ALL_MATESIZE, 3 );

			pnlC	= new BasePanel();
			pnlC.setLayout( lmgT );
			pnlC.setOpaque( false );
			pnlC.add( mrbnInternalON );
			pnlC.add( mrbnInternalOFF );

			pnlList.addTitleAndField( new TitleAndFieldListPanel.TitleAndFieldItem( strFILTERINTERNALDEVICES, pnlC ) );
		}

		//-----------------------------------
		// 次に、各種データのレイアウトを行う。
		//-----------------------------------
		String	strFILTERUNSUPPORTEDDEVICES	= guidanceMgr.getFieldValue(
						"STRING_LBL_FILTERUNSUPPORTED"
						);

		// A new layout object is made for each panel instead of sharing one.
		lmgT	= new GridLayout( 1, 0, ALL_MATESIZE, 3 );

		pnlCB	= new BasePanel();
		pnlCB.setLayout( lmgT );
		pnlCB.setOpaque( false );
		pnlCB.add( mrbnUnsupportedON );
		pnlCB.add( mrbnUnsupportedOFF );

		pnlList.addTitleAndField( new TitleAndFieldListPanel.TitleAndFieldItem( strFILTERUNSUPPORTEDDEVICES, pnlCB ) );

		// これらのレイアウトをまとめたパネルを作成します。
		lmgT	= new BorderLayout( ALL_MATESIZE, 3 );

		// The variable is reused for a wrapper panel, and the row panel built above stays
		// reachable because the list already holds it. Placing the list at NORTH keeps it at its
		// preferred height instead of stretching to fill the center.
		pnlCB	= new BasePanel();
		pnlCB.setLayout( lmgT );
		pnlCB.setOpaque( false );
		pnlCB.add( pnlList, BorderLayout.NORTH );

		//-----------------------------------
		// ボタンをレイアウトし、パネルに入れる。
		//-----------------------------------
		lmgT	= new GridLayout( 1, 0, ALL_MATESIZE, 3 );

		pnlButton	= new InputAreaPanel();
		pnlButton.setLayout( lmgT );
		pnlButton.setOpaque( false );
		pnlButton.add( mbtnOK );
		pnlButton.add( mbtnClose );

		// これらのレイアウトをまとめたパネルを作成します。
		lmgT= new BorderLayout( ALL_MATESIZE, 3 );

		pnlMargin	= new BasePanel();
		pnlMargin.setLayout( lmgT );
		pnlMargin.setOpaque( false );
		// EAST pushes the OK and Close buttons to the right edge of the bottom strip.
		pnlMargin.add( pnlButton, BorderLayout.EAST );

		//-----------------------------------
		// 色情報はここにあります。
		//-----------------------------------
		ColorManager	colorMgr= ColorManager.getInstance();

		// このパネルの色を設定します。
		Color clrPanelAreaFG	= colorMgr.getPanelAreaForeground();
		Color clrPanelAreaBG	= colorMgr.getPanelAreaBackground();

		//-----------------------------------
		// 何はともあれここにレイアウトする。
		//-----------------------------------
		// とにかく、３分割状態でレイアウトします。
		lmgT	= new BorderLayout( ALL_MATESIZE, 3 );

		// パネルの配置準備
		this.setLayout( lmgT );
		// Opaque so that the background color set next is actually painted.
		this.setOpaque( true );
		this.setForeground( clrPanelAreaFG );
		this.setBackground( clrPanelAreaBG );

		// つづいてメイン見出しパネルの設定
		this.add( pnlT , BorderLayout.NORTH  );

		// つづいてメインデータ表示パネルの設定
		this.add( pnlCB, BorderLayout.CENTER );

		// つづいてボタンパネルの設定
		this.add( pnlMargin, BorderLayout.SOUTH  );

		// これで終わり
		return;
	}

	///////////////////////////////////////////////////////////////////////////
	// アクションイベント発生時に呼び出される、画面操作行動の実体です。
	// この画面の操作動作を規定します。
	///////////////////////////////////////////////////////////////////////////
	protected synchronized void doActionCommand(String strCommand)
	{
		// まず入力情報を報告する。
		putLog(
			new StringBuffer().append("do action [").append(strCommand)
					.append("].")
					.toString()
			  );

		// ここにくる時点で、コマンド文字列が渡ってきているかチェックする。
		if( ( strCommand == null ) || ( strCommand.trim().equals("") ) )
		{
			// 実行できなくなる。
			DebugUtilities.printStackTrace( "コマンドが不正です。" );
			// A null or blank command is reported with a stack trace and changes nothing,
			// including the close status, and the dialog stays open.
			return;
		}

		// "OK" ボタンが押された。
		if( strCommand.equals( "STRING_BTN_OK" ) )
		{
			// 受け付けて閉じたことを記録する。
			miCloseStatus	= 10;

			// ダイアログを閉じます。
			doCloseDialog();
			// パネルの構成要素をすべて取り除きます。
			removeAll();

		// "閉じる" ボタンが押された。
		}else if( strCommand.equals( "STRING_BTN_CLOSE" ) )
		{
			// 閉じるので、特に処理はありません。
			miCloseStatus	= 0;

			// ダイアログを閉じます。
			doCloseDialog();

			// パネルの構成要素をすべて取り除きます。
			removeAll();
		}else{
			// 実行できなくなる。
			DebugUtilities.printStackTrace( "処理が未実装です。" );
			// An unknown command is reported the same way and also leaves the dialog open with its
			// close status unchanged.
			return;
		}

		// これで終わり。
		return;
	}
}
