/*
 * Fills the abstract preset view with the detail of one external device: four labeled values and
 * an error message on the left, and an LDEV table on the right. createCenterPanel runs inside the
 * superclass constructor and builds the labels and table. It also registers the table model and
 * column model as observers of this panel, so they receive the same initialize and change statuses
 * this panel does. Each change status reaches updateData here, which reads the device being shown
 * and rewrites every label. Escape key events passed to keyEventFromStable close the dialog.
 */
package lanvivan.client.exdevice.presetview;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseScrollPane;
import lanvivan.client.exdevice.com.BaseTable;
import lanvivan.client.exdevice.com.ClickableTableHeader;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.InputTitlePanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.luoperation.LUOperationUtilities;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
<B>AddLUPresetDetailViewPanel</B>クラスは外部ストレージデバイスに外部デバイスのプリセット情報付加
を行う際に使用される詳細パネルクラスです。<B>AddLUDetailPanelInformation</B>で約束した外部デバイス
の<B>プリセット情報付加</B>に対する詳細ビューを表示します。
詳細な仕様については<B>DetailPanelInformation</B>クラスを参照して下さい。
<IL>
<LI>中央パネル
<UL>
<LI>中央パネルの左側には、外部デバイス情報を表示します。
<LI>中央パネルの右側には、LDEVリストを表示します。
</UL>
</IL>
@see lanvivan.client.exdevice.presetview.DetailPanelInformation
@see lanvivan.client.exdevice.presetview.AddLUDetailPanelInformation
@see lanvivan.client.exdevice.presetview.AbstractPresetDetailViewPanel
*/
class AddLUPresetDetailViewPanel
extends
	AbstractPresetDetailViewPanel
{
	/**
	WWN名ラベル 
	@see javax.swing.JLabel
	*/
	protected JLabel mlblWWNName;
	/**
	論理ユニット番号ラベル 
	@see javax.swing.JLabel
	*/
	protected JLabel mlblLogicalUnit;
	/**
	外部グループラベル 
	@see javax.swing.JLabel
	*/
	protected JLabel mlblExternalGroup;
	/**
	エミュレーションタイプラベル 
	@see javax.swing.JLabel
	*/
	protected JLabel mlblEmulationType;
	/**
	エラーメッセージ 
	@see javax.swing.JTextArea
	*/
	protected JTextArea mtaaErrorMessage;
	
	AddLUPresetDetailViewPanel ()
	{
		super();
	}

	/**
	 * A null or blank title falls back to the default title in the superclass.
	 */
	AddLUPresetDetailViewPanel ( String strPanelTitle )
	{
		super( strPanelTitle );
	}
		
	/**
	<B>AddLUPresetDetailViewPanel</B>クラスのデータ変更時に呼び出される処理です。
	以下のオブジェクトを受け取るものとします。
	<IL>
	<LI>lanvivan.client.exdevice.presetview.PresetDetailViewInitializeStatus
	<LI>lanvivan.client.exdevice.presetview.PresetDetailViewDataChangeStatus
	</IL>
	<B>PresetDetailViewDataChangeStatus</B>オブジェクトを受け取った場合は、
	<B>外部デバイス</B>の構成を保持する<B>AltPathInfo</B>の中の<B>ExternalLu</B>からWWN名、LUN
	を取得します。さらに、<B>外部デバイス</B>の構成を保持する<B>ExternalDevice</B>オブジェクト
	からエミュレーションタイプ、外部グループ、エラーメッセージを取得し画面に表示します。
	@see lanvivan.client.exdevice.presetview.PresetDetailViewInitializeStatus
	@see lanvivan.client.exdevice.presetview.PresetDetailViewDataChangeStatus
	@see lanvivan.client.exdevice.data.ExternalLu
	@see lanvivan.client.exdevice.data.ExternalDevice
	@see lanvivan.client.exdevice.event.DataChangeObserver
	@see lanvivan.client.exdevice.event.DataChangeStable
	*/
	public synchronized void updateData ( DataChangeStable stable, Object o )
	{
		// Nothing is displayed for the initialize status; only the cast is done here.
		if ( o instanceof PresetDetailViewInitializeStatus )
		{
			PresetDetailViewInitializeStatus events
					= (PresetDetailViewInitializeStatus)o;
		}
		else if ( o instanceof PresetDetailViewDataChangeStatus )
		{
			PresetDetailViewDataChangeStatus status
					= (PresetDetailViewDataChangeStatus)o;	
	
			// The view data must be an ExternalDevice, the class AddLUDetailPanelInformation
			// returns as its target; any other type throws ClassCastException here.
			ExternalDevice externalDevice =
					(ExternalDevice)status.getViewData();
			
			Collection collectionAltPaths =
					externalDevice.getAltPathInfo().getAltPaths();
			
			// Every field starts empty and all five are written below, so values from the
			// previously shown device never linger.
			String strExternalDevice	= "";
			String strWWN				= "";
			String strLUN				= "";
			String strExternalGroup		= "";
			String strEmulationType		= "";
			String strErrorMessage		= "";

			// Only the first alternate path supplies the WWN and LUN; with no paths, both stay
			// blank.
			if ( collectionAltPaths.size() > 0 )
			{
				Iterator iterator = collectionAltPaths.iterator();
				ExternalLu externalLu = 	
						(ExternalLu)iterator.next();
				strWWN = externalLu.getWwnInfo().toString();
				strLUN = LUOperationUtilities.createLUNForDisplay( externalLu.getLun() );
			}
			
			// The group text is built from getExg and getPgid by the display helper and then
			// prefixed with the guidance header.
			strExternalDevice =
					LUOperationUtilities.createExternalGroupNameForDisplay(
							externalDevice.getExg(), externalDevice.getPgid() );
							
			GuidanceManager guidanceManager =
					GuidanceManager.getInstance();
			String strExternalGroupHeader =
					guidanceManager.getFieldValue( "STRING_DAT_EXGHEADER" );
			
			strExternalGroup = strExternalGroupHeader + strExternalDevice;
			strEmulationType = externalDevice.getEmulation().getType();
			RJDataMsg errorInformation =
					 externalDevice.getErrInfo(); 
			// With an error code of 0 the message stays blank. Otherwise line breaks become
			// spaces, so the wrapping text area reflows the message as one paragraph.
			if ( errorInformation.getErrorCode() != 0 )
			{
				strErrorMessage = errorInformation.getMessage() ;
				strErrorMessage = strErrorMessage.replace( '\n', ' ' );
			}

			// The components are set directly. This method is reached through notifyObservers,
			// which setPresetDataArray queues on the event thread and which button actions call
			// from their listener.
			mlblWWNName.setText( strWWN );
			mlblLogicalUnit.setText( strLUN );
			mlblExternalGroup.setText( strExternalGroup );
			mlblEmulationType.setText( strEmulationType );
			mtaaErrorMessage.setText( strErrorMessage );
		}
		else
		{
			// Statuses of any other type are only logged.
			DebugUtilities.debugPrintln( "Unknown status [" + o + "]" );
		}
	}
	
	/**
	<B>ESC</B>キーが押された場合、ダイアログを閉じます。
	@param skevtStable イベント送信オブジェクト
	@param ev {@link KeyEvent KeyEvent}クラスのイベント情報
	*/
	public void keyEventFromStable ( KeyEventStable skevtStable, KeyEvent ev )
	{
		// The key and modifier texts are computed only for the debug log.
		int keyCode = ev.getKeyCode();
		int modifiers = ev.getModifiers();

		String keyCodeText = KeyEvent.getKeyText( keyCode );
		String keyModifiersText = KeyEvent.getKeyModifiersText( modifiers );

		String className = skevtStable.getClass().getName();
		DebugUtilities.debugPrintln( className + " : transferKeyEvent." );
		DebugUtilities.debugPrintln( "\t [" + keyModifiersText + " + " + keyCodeText + "]" );

		// An event already consumed elsewhere is left alone. Escape closes the dialog and is
		// consumed so later listeners do not act on it again.
		if ( !(ev.isConsumed()) )
		{
			// [ESC]が押された場合、ダイアローグを閉じるようにします。
			if ( keyCode == KeyEvent.VK_ESCAPE )
			{
				doCloseDialog();
				ev.consume();
			}
		}
	}	

	/**
	コンポーネントの境界のマージン(Inset)を返却します。このクラスでは４を返却します。
	@return 外側マージン
	*/
	public Insets getInsets ()
	{
		// A new 4-pixel Insets is returned on every call, so a caller changing the returned object
		// cannot alter the panel's margin.
		return new Insets( 4, 4, 4, 4 );
	}
      
	
	/**
	中央パネルを作成します。
	以下の機能を組み合わせ表示をします。
	:
	<B>フィールド項目の表示</B>
	TitleAndFieldListPanel
	:
	<B>LDEV</B>テーブルの表示
	AddLUSSIDTableModel
	AddLUSSIDTableColumnModel
	AddLUSSIDTableCellRenderer
	ClickableTableHeader
	:
	<I>addDataChangeObserver</I>を利用して各クラスのオブザーバーの登録
	@see javax.swing.JLabel
	@see javax.swing.JPanel
	@see lanvivan.client.exdevice.presetview.PresetDetailViewInitializeStatus
	@see lanvivan.client.exdevice.presetview.PresetDetailViewDataChangeStatus
	@see lanvivan.client.exdevice.com.InputAreaPanel
	@see lanvivan.client.exdevice.com.TitleAndFieldListPanel
	@see lanvivan.client.exdevice.com.TitleAndFieldListPanel.TitleAndFieldItem
	@see lanvivan.client.exdevice.com.ClickableTableHeader
	@see lanvivan.client.exdevice.presetview.AddLUSSIDTableModel
	@see lanvivan.client.exdevice.presetview.AddLUSSIDTableColumnModel
	@see lanvivan.client.exdevice.presetview.AddLUSSIDTableCellRenderer
	*/
	protected JPanel createCenterPanel ()
	{
		// Called from the superclass constructor through buildDialogPanelLayout, before this
		// class's field initializers run. The label and text-area fields are assigned here, so
		// giving them initializers would overwrite them afterwards.
		FontManager fontManager =
				FontManager.getInstance();
		
		Font labelFont		= fontManager.getViewLabelFont();
		Font errorMessageFont = fontManager.getErrorFont();
		ColorManager colorManager =
				ColorManager.getInstance();
		
		Color defaultCharacterColor =
				colorManager.getDefaultCharacterColor();
		Color errorMessageForegroundColor =
				colorManager.getErrorDataForeground();
		Color selectedFieldForegroundColor =
				colorManager.getSelectedLineForeground();
		Color selectedFieldBackgroundColor =
				colorManager.getSelectedLineBackground();

		
		mlblWWNName = new JLabel();
		mlblWWNName.setFont( labelFont );
		mlblWWNName.setForeground( defaultCharacterColor );
		
		mlblLogicalUnit = new JLabel();
		mlblLogicalUnit.setFont( labelFont );
		mlblLogicalUnit.setForeground( defaultCharacterColor );
		
		mlblExternalGroup = new JLabel();
		mlblExternalGroup.setFont( labelFont );
		mlblExternalGroup.setForeground( defaultCharacterColor );
		
		mlblEmulationType = new JLabel();
		mlblEmulationType.setFont( labelFont );
		mlblEmulationType.setForeground( defaultCharacterColor );

		// Read-only, transparent and word-wrapped, so long error messages flow within the pane
		// while still being selectable with the selection colors above.
		mtaaErrorMessage = new JTextArea();
		mtaaErrorMessage.setSelectedTextColor( selectedFieldForegroundColor );
		mtaaErrorMessage.setSelectionColor( selectedFieldBackgroundColor );
		mtaaErrorMessage.setFont( labelFont );
		mtaaErrorMessage.setOpaque( false );
		mtaaErrorMessage.setForeground( defaultCharacterColor );
		mtaaErrorMessage.setLineWrap( true );
		mtaaErrorMessage.setWrapStyleWord( true );
		mtaaErrorMessage.setEditable( false );

		GuidanceManager guidanceManager =
				GuidanceManager.getInstance();
		// The left column lists WWN, LUN, external group and emulation type in that order, each
		// title paired with the label updateData fills.
		TitleAndFieldListPanel tfpLeftPanel = 
				new TitleAndFieldListPanel();

		String strExternalWWN = 	guidanceManager.getFieldValue(
				"STRING_LBL_WWN" ); 
		TitleAndFieldListPanel.TitleAndFieldItem tfDisplayWWN =
				new TitleAndFieldListPanel.TitleAndFieldItem(
						strExternalWWN, mlblWWNName ); 
		tfpLeftPanel.addTitleAndField( tfDisplayWWN );


		String strExternalLUN = 	guidanceManager.getFieldValue(
				"STRING_LBL_LOGICALUNITNUMBER" ); 
		TitleAndFieldListPanel.TitleAndFieldItem tfDisplayLUN =
				new TitleAndFieldListPanel.TitleAndFieldItem(
						strExternalLUN, mlblLogicalUnit ); 
		tfpLeftPanel.addTitleAndField( tfDisplayLUN );


		String strExternalExt = 	guidanceManager.getFieldValue(
				"STRING_LBL_EXTERNALGROUP" ); 
		TitleAndFieldListPanel.TitleAndFieldItem tfDisplayExt =
				new TitleAndFieldListPanel.TitleAndFieldItem(
						strExternalExt, mlblExternalGroup	);
		tfpLeftPanel.addTitleAndField( tfDisplayExt );


		String strEmulationType = 	guidanceManager.getFieldValue(
				"STRING_LBL_EMULATIONTYPE" ); 
		TitleAndFieldListPanel.TitleAndFieldItem tfDisplayEmulationType =
				new TitleAndFieldListPanel.TitleAndFieldItem(
						strEmulationType, mlblEmulationType	);
		tfpLeftPanel.addTitleAndField( tfDisplayEmulationType );
		TitleAndFieldListPanel tfpErrorMessagePanel = 
				new TitleAndFieldListPanel();
		String strErrorMessage = 
				guidanceManager.getFieldValue( "STRING_LBL_ERRORMESSAGE" ); 
		
		// The 10-pixel preferred width is small because the pane sits in the CENTER of
		// pnlInformation and is stretched to the available width; the 60-pixel height sets its
		// visible area.
		Dimension dimension =
				new Dimension( 10, 60 );
		Border emptyBorder =
				BorderFactory.createEmptyBorder();
		final BaseScrollPane pnsErrorMessage =
				new BaseScrollPane( mtaaErrorMessage );
		pnsErrorMessage.setPreferredSize( dimension );
		pnsErrorMessage.setBorder( emptyBorder );
		pnsErrorMessage.setOpaque( false );
		// Both the scroll pane and its viewport are made transparent so the text area shows the
		// panel background.
		pnsErrorMessage.getViewport().setOpaque( false );

		TitleAndFieldListPanel.TitleAndFieldItem tfpDisplayErrorMessage =
				new TitleAndFieldListPanel.TitleAndFieldItem(
						strErrorMessage, pnsErrorMessage );
		tfpErrorMessagePanel.addTitleAndField( tfpDisplayErrorMessage );

		BorderLayout layoutInformation = 	
				new BorderLayout( 5, 3 );
		JPanel pnlInformation = 
				new BasePanel();
		pnlInformation.setLayout( layoutInformation );
		pnlInformation.setOpaque( false );
		pnlInformation.add( tfpLeftPanel, BorderLayout.NORTH );
		pnlInformation.add( tfpErrorMessagePanel, BorderLayout.CENTER );


		Dimension dmSizeExternalDeviceClmnTitle =
				new Dimension( 150, 26 );
		String strExternapDeviceClmnTitle = 
				guidanceManager.getFieldValue( "STRING_LBL_LDEV" );
		InputTitlePanel lblTitleExternalDevice = 
				new InputTitlePanel( strExternapDeviceClmnTitle );
		lblTitleExternalDevice.setPreferredSize( dmSizeExternalDeviceClmnTitle );
		
		
		// The model and column model are added after this panel and the navigation observer, so on
		// each notification they run after the labels and counter have been updated.
		AddLUSSIDTableModel luTableModelExternalDevice =
				new AddLUSSIDTableModel();
		addDataChangeObserver( luTableModelExternalDevice );
		
		AddLUSSIDTableColumnModel luTableColumnModelExternalDevice = 
				new AddLUSSIDTableColumnModel();
		addDataChangeObserver( luTableColumnModelExternalDevice );
		
		AddLUSSIDTableCellRenderer luSSIDTableCellRendener = 
				new AddLUSSIDTableCellRenderer();
	
		ClickableTableHeader luTableHeaderExternalDevice =
				new ClickableTableHeader( luTableColumnModelExternalDevice );
		luTableHeaderExternalDevice.setReorderingAllowed( false );
		// Header clicks reach the table model through the header's own observer list, which is
		// separate from this panel's.
		luTableHeaderExternalDevice.addDataChangeObserver( luTableModelExternalDevice );
		
		JTable tblExternalGroup = new BaseTable();
		tblExternalGroup.setDefaultRenderer(
			Object.class, luSSIDTableCellRendener );
	
		tblExternalGroup.setTableHeader(
				luTableHeaderExternalDevice );
		tblExternalGroup.setColumnModel(
				luTableColumnModelExternalDevice );
		tblExternalGroup.setModel(
				luTableModelExternalDevice );
		// All columns resize together with the table width, and selection is limited to a single
		// whole row.
		tblExternalGroup.setAutoResizeMode( JTable.AUTO_RESIZE_ALL_COLUMNS );
		tblExternalGroup.setColumnSelectionAllowed( false );
		tblExternalGroup.setRowSelectionAllowed( true );
		tblExternalGroup.setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION );
	
		tblExternalGroup.setShowGrid( true );
		tblExternalGroup.setShowHorizontalLines( true );
		tblExternalGroup.setShowVerticalLines( true );


		// 186 by 180 sets the LDEV area's preferred size; because the vertical scroll bar is
		// always shown, the table width does not change when rows exceed the height.
		final Dimension dmSizeReferenceCAsScrollPane =
				new Dimension( 186, 180 );
		final BaseScrollPane pnsExternalDevice =
				new BaseScrollPane( tblExternalGroup );
		pnsExternalDevice.setPreferredSize( dmSizeReferenceCAsScrollPane );
		pnsExternalDevice.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );

		Color backgroundArea =
				colorManager.getInputAreaBackground();
		
		BorderLayout datTableLayout = 
				new BorderLayout( 5, 3 );

		JPanel pnlReferenceCAScrollPane = 
				new InputAreaPanel();
		pnlReferenceCAScrollPane.setLayout( datTableLayout ); 
		pnlReferenceCAScrollPane.setBackground( backgroundArea );
		pnlReferenceCAScrollPane.setOpaque( true );
		pnlReferenceCAScrollPane.add( pnsExternalDevice, BorderLayout.CENTER );


		BorderLayout layoutLDEVTitle = 	
				new BorderLayout( 5, 3 );
		JPanel pnlLDEV = 
				new BasePanel();
		pnlLDEV.setLayout( layoutLDEVTitle );
		pnlLDEV.setOpaque( false );
		pnlLDEV.add( lblTitleExternalDevice, BorderLayout.NORTH );
		pnlLDEV.add( pnlReferenceCAScrollPane, BorderLayout.CENTER );


		// The information area at CENTER takes whatever width remains of the 600 by 240 preferred
		// size, while the LDEV panel at EAST keeps its preferred width.
		Dimension dmSizeCenterPanel = 
				new Dimension( 600, 240 );
		BorderLayout layoutCenterPanel = 	
				new BorderLayout( 5, 3 );
		JPanel retValue = 
				new BasePanel();
		retValue.setLayout( layoutCenterPanel );
		retValue.setOpaque( false );
		retValue.setPreferredSize( dmSizeCenterPanel );

		retValue.add( pnlInformation,	BorderLayout.CENTER );
		retValue.add( pnlLDEV,	BorderLayout.EAST );
		
		return retValue;
	}

}
