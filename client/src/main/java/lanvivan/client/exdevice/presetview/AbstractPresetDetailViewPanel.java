/*
 * Shows a list of preset entries one at a time in a dialog panel with back, next and close
 * buttons, and broadcasts each change to registered observers. The constructor first creates the
 * observer list, buttons and center border, then asks the subclass for the center panel. Because
 * of that order, subclass observers are registered after the panel itself and after the built-in
 * navigation observer. setPresetDataArray queues an initialize status and then a change status for
 * the first entry on the event thread, and the back and next buttons move miViewIndex and send a
 * new change status. The navigation observer keeps the border counter and the button enablement in
 * step with miViewIndex.
 */
package lanvivan.client.exdevice.presetview;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.DialogClosablePanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.PresetData;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
外部デバイスプリセット詳細ビュー用パネルを格納する抽象クラスです。
クラスの具体的なインプリメントは<B>AddLUPresetDetailViewPanel</B>クラス
を参照してください。
@see lanvivan.client.exdevice.presetview.AddLUPresetDetailViewPanel
@see lanvivan.client.exdevice.presetview.PresetDetailViewInitializeStatus
@see lanvivan.client.exdevice.presetview.PresetDetailViewDataChangeStatus
@see lanvivan.client.exdevice.event.DataChangeObserver
@see lanvivan.client.exdevice.event.DataChangeStable
@see javax.swing.SwingUtilities
*/
public abstract class AbstractPresetDetailViewPanel
		extends 
			DialogClosablePanel
		implements
			DataChangeObserver,
			DataChangeStable
{
	/**
	データ変更を通知するオブザーバーのコレクション。
	*/
	private ArrayList marlDataChangeObservers;
	/**
	表示対象の{@link PresetData PresetData}のリスト。
	@see lanvivan.client.exdevice.data.PresetData
	*/
	private ArrayList marlPresetDataList;
	/**
	中央パネルのBorder (TitledBorder)
	@see javax.swing.BorderFactory
	*/
	private TitledBorder mbdrCenterPanelBorder;
	/**
	戻るボタン 
	@see lanvivan.client.exdevice.com.BaseButton
	*/
	private JButton mbtnBack;
	/**
	進むボタン  
	@see lanvivan.client.exdevice.com.BaseButton
	*/
	private JButton mbtnNext;
	/**
	閉じるボタン  
	@see lanvivan.client.exdevice.com.BaseButton
	*/
	private JButton mbtnClose;
	/**
	パネルタイトル  
	*/
	private String mstrPanelTitle;
	/**
	表示しているデータ{@link PresetData PresetData}のインデックス  
	@see lanvivan.client.exdevice.data.PresetData
	*/
	private int miViewIndex;

	/**
	 * Passes an empty title, which the other constructor replaces with the default guidance title.
	 */
	public AbstractPresetDetailViewPanel ()
	{
		this( "" );
	}
	
	/**
	@param pstrTitle パネルタイトルを示す文字列。
	*/
	public AbstractPresetDetailViewPanel ( String pstrTitle )
	{
		// A null title, or one made only of whitespace, falls back to the guidance string; any
		// other title is kept as given, without trimming.
		if ( (pstrTitle != null) && !(pstrTitle.trim().equals("")) )
			mstrPanelTitle = pstrTitle;
		else
			mstrPanelTitle =
			GuidanceManager.getInstance().getFieldValue("STRING_TTL_PRESETTINGDETAIL");
		
		// Must run before the layout is built: createSouthPanel adds the buttons,
		// buildDialogPanelLayout sets the border, and the subclass createCenterPanel calls
		// addDataChangeObserver, all of which need the fields set here.
		initializeDialogPanel();
		buildDialogPanelLayout();
	}

	/**
	{@link DataChangeObserver DataChangeObserver}を指定して、
	データ変更通知オブザーバーのリストに追加します。
	@param pdcoObserver データ変更を通知する{@link DataChangeObserver DataChangeObserver}
	@see lanvivan.client.exdevice.event.DataChangeObserver
	*/
	public void addDataChangeObserver ( DataChangeObserver pdcoObserver )
	{
		// Duplicates are not filtered, so adding the same observer twice makes it receive every
		// notification twice, in registration order.
		marlDataChangeObservers.add( pdcoObserver );
	}

	/**
	 * ArrayList.remove drops only the first matching registration.
	 */
	public void removeDataChangeObserver ( DataChangeObserver pdcoObserver )
	{
		marlDataChangeObservers.remove( pdcoObserver );
	}
	
	/**
	 * Clears every observer, including this panel and the navigation observer added at
	 * construction, so later notifications update nothing.
	 */
	public void removeDataChangeObservers ()
	{
		marlDataChangeObservers.clear();
	}
	
	/**
	登録されているオブザーバーにデータ変更を通知します。
	渡す引数として<B>PresetDetailViewInitializeStatus</B>または
	<B>PresetDetailViewDataChangeStatus</B>のどちらかを渡します。
	@param o 送信オブジェクト
	@see lanvivan.client.exdevice.presetview.PresetDetailViewInitializeStatus
	@see lanvivan.client.exdevice.presetview.PresetDetailViewDataChangeStatus
	*/
	public void notifyObservers ( Object o )
	{
		// The whole broadcast runs under a wait cursor with redraw switched off until all
		// observers have returned.
		setWaitCursor();
		setRedraw( false );
	
		// Observers are called in registration order on the caller's thread. The loop walks the
		// live list, so an observer must not add or remove observers from inside updateData.
		for ( DataChangeObserver observer : (ArrayList<DataChangeObserver>)marlDataChangeObservers ) {
			String className = observer.getClass().getName();
			DebugUtilities.debugPrintln(
					"Send " + o + " [Observer = " + className + "]" );
			observer.updateData( this, o );
		}
				
		// Runs after every observer has processed the status and before redraw is switched back
		// on.
		ApplicationUtilities.runGarbageCollector();
		
		setRedraw( true );
		setDefaultCursor();
	}
	
	/**
	ダイアログクローズステータス(10)を返却します。
	@return ダイアログクローズステータス
	*/
	public int getDialogCloseStatus ()
	{
		return 10;
	}

	/**
	pdatPresetDataArrayから、{@link PresetData PresetData}を登録します。
	引数が<I>null</I>の場合、<B>IllegalArgumentException</B>例外が発生します。
	@param pdatPresetDataArray 
	@throws <B>IllegalArgumentException</B> pdatPresetDataArrayが<I>null</I>の場合。
	*/
	public void setPresetDataArray ( final PresetData previousExDevice[] )
		throws IllegalArgumentException
	{
		// The null check comes before the list is cleared, so a rejected call leaves the current
		// entries untouched.
		if ( previousExDevice == null ) {
			throw new IllegalArgumentException( "Need 'PresetData' array." );
		}
		
		// Entries are replaced, not appended; array elements are stored as they are, including any
		// null.
		marlPresetDataList.clear();
		
		for ( int ii = 0;  ii < previousExDevice.length;  ii++ ) {
			marlPresetDataList.add( previousExDevice[ ii ] );
		}

		PresetDetailViewInitializeStatus sendStatus = 
			new PresetDetailViewInitializeStatus( marlPresetDataList );
		// Both notifications are queued with invokeLater, so they run later on the event thread in
		// this order: initialize first, then the change for entry 0. By the time they run,
		// miViewIndex is already 0.
		SwingUtilities.invokeLater( new Runnable()
			{
				public synchronized void run ()
				{
					notifyObservers( sendStatus );
				}
			} );

		// The reset to 0 makes the navigation observer show 1/n with back disabled. With an empty
		// array, the get below throws IndexOutOfBoundsException after the initialize status has
		// already been queued.
		miViewIndex = 0;

		PresetData presetdatInformartion = 
			( PresetData )marlPresetDataList.get( miViewIndex );
		PresetDetailViewDataChangeStatus status =
			new PresetDetailViewDataChangeStatus( presetdatInformartion );
		SwingUtilities.invokeLater( new Runnable()
			{
				public synchronized void run ()
				{
					notifyObservers( status );
				}
			} );
	}

	
	/**
	マルチパスプリセット情報を取得します。
	@param piIndex インデックス
	@return <B>PresetData</B>インスタンス
	@see lanvivan.client.exdevice.data.PresetData
	@throws <B>IndexOutOfBoundsException</B> piIndex < 0 || piIndex >= マルチパスプリセットの数
	*/
	public PresetData getPresetDataAt ( int piIndex )
		throws IndexOutOfBoundsException
	{
		// Bounds are checked by ArrayList.get, which throws IndexOutOfBoundsException for a
		// negative index or one at or past the count.
		PresetData retValue = null;

		if ( marlPresetDataList != null ) {
			retValue = (PresetData)marlPresetDataList.get( piIndex );
		}
		
		return retValue;
	}
	
	/**
	登録されている{@link PresetData PresetData}の数を返却します。
	@return {@link PresetData PresetData}の数
	*/
	public int getPresetDataCount ()
	{
		int retValue = 0;
		
		if ( marlPresetDataList != null ) {
			retValue = marlPresetDataList.size();
		}
		
		return retValue;
	}
	
	/**
	パネルタイトルの文字列を返却します。
	@return 文字列
	*/
	public String getPanelTitle ()
	{
		return mstrPanelTitle;
	}


	/**
	 * Logs the concrete class name when the panel is finalized, then defers to the superclass.
	 */
	protected void finalize () throws Throwable
	{
		String className = getClass().getName();
		DebugUtilities.debugPrintln( className + ".finalize( )" );

		super.finalize();
	}


	/**
	自身にオーバーライドされているクラスで<B>processActionCommand</B>メソッドを実装します。
	@param strActionCommand GUIイベント発生時に取得しようした{@link javax.swing.JButton JButton}クラスの
	アクションコマンドを渡します。
	@see javax.swing.JButton
	*/
	protected synchronized void processActionCommand ( String strActionCommand )
	{
		putLog( "do action [" + strActionCommand + "]." );

		// A null or blank command is reported with a stack trace and otherwise ignored.
		if ( (strActionCommand == null) || strActionCommand.trim().equals("") )
		{
			DebugUtilities.printStackTrace( "コマンドが不正です。" );
			return;
		}
		
		if ( strActionCommand.equals("STRING_BTN_BACK") )
		{
			// There is no bounds check here; back is enabled only while miViewIndex is above 0, so
			// the button state keeps the index in range. Example: at index 1, back moves to 0, and
			// the observer then disables back.
			miViewIndex--;
			PresetData presetData = (PresetData)marlPresetDataList.get( miViewIndex );
			notifyObservers( new PresetDetailViewDataChangeStatus( presetData ) );
		}
		else if ( strActionCommand.equals("STRING_BTN_NEXT") )
		{
			// This step likewise relies on next being disabled at the last entry. With 3 entries,
			// index 1 moves to 2 and the observer then disables next.
			miViewIndex++;
			PresetData presetData = (PresetData)marlPresetDataList.get( miViewIndex );
			notifyObservers( new PresetDetailViewDataChangeStatus( presetData ) );
		}
		else if ( strActionCommand.equals("STRING_BTN_CLOSE") )
		{
			doCloseDialog();
		}
		else
		{
			// Any command other than the three button commands is only reported.
			DebugUtilities.printStackTrace( "処理が未実装です。" );
		}
	}

	/**
	上部パネルを作成します。このクラスでは{@link TitlePanel TitlePanel}を返却します。
	@see lanvivan.client.exdevice.com.TitlePanel
	@return {@link JPanel JPanel}クラスのインスタンス
	*/
	protected JPanel createNorthPanel ()
	{
		return (JPanel)(new TitlePanel( mstrPanelTitle ));
	}
	
	
	/**
	中央パネルを作成します。下位クラスをインスタンス化するためにオーバーライドする必要があります。
	@return {@link JPanel JPanel}クラスのインスタンス
	*/
	protected abstract JPanel createCenterPanel(); 
	
	
	/**
	下部パネルを作成します。このクラスでは<B>戻る</B>、<B>進む</B>、<B>閉じる</B>ボタンの
	{@link JPanel JPanel}クラスのインスタンスを返却します。
	@see javax.swing.JButton
	@return {@link JPanel JPanel}クラスのインスタンス
	*/
	protected JPanel createSouthPanel ()
	{
		// One row with as many columns as buttons, so the three buttons share equal widths with
		// 5-pixel gaps.
		GridLayout glButton = new GridLayout( 1, 0, 5, 3 );
		InputAreaPanel inputAreaPanel = new InputAreaPanel();
		inputAreaPanel.setLayout( glButton );
		inputAreaPanel.setOpaque( false );
		inputAreaPanel.add( mbtnBack );
		inputAreaPanel.add( mbtnNext );
		inputAreaPanel.add( mbtnClose );
		
		BorderLayout blSouth = new BorderLayout( 5, 3 );
		JPanel retValue = new BasePanel();
		
		retValue.setLayout( blSouth );
		retValue.setOpaque( false );
		// Placing the button row at EAST keeps it at its preferred width on the right edge instead
		// of stretching it across the panel.
		retValue.add( inputAreaPanel, BorderLayout.EAST  );
		
		return retValue;
	}

	/**
	ダイアログパネルを初期化します。
	*/
	private void initializeDialogPanel ()
	{
		// -1 means no entry is shown yet; setPresetDataArray resets it to 0.
		miViewIndex = -1;
		
		marlPresetDataList = new ArrayList();
		marlDataChangeObservers = new ArrayList();
		
		// One listener serves all three buttons and dispatches by action command, which is also
		// the guidance key for each button's text and color.
		ActionListener alButtonEvent = new ActionListener()
			{
				public void actionPerformed ( ActionEvent ev )
				{
					String strActionCommand = ev.getActionCommand();
					processActionCommand( strActionCommand );
				}
			};

		GuidanceManager guidanceManager =
				GuidanceManager.getInstance();
		String strActionCommand = "STRING_BTN_BACK";

		// 戻る
		String backButtonTitle =
				guidanceManager.getFieldValue( strActionCommand );
		Color backButtonColor =
				guidanceManager.getFieldColor( strActionCommand );		 
		
		mbtnBack = new BaseButton( backButtonTitle );
		// Back and next start disabled and are enabled only by the navigation observer once a
		// change status arrives.
		mbtnBack.setEnabled( false );
		mbtnBack.setForeground( backButtonColor );
		mbtnBack.setActionCommand( strActionCommand );
		mbtnBack.addActionListener( alButtonEvent );


		strActionCommand = "STRING_BTN_NEXT";
		
		// 進む
		String nextButtonTitle =
				guidanceManager.getFieldValue( strActionCommand );
		Color nextButtonColor =
				guidanceManager.getFieldColor( strActionCommand );		 

		mbtnNext = new BaseButton( nextButtonTitle );
		mbtnNext.setEnabled( false );
		mbtnNext.setForeground( nextButtonColor );
		mbtnNext.setActionCommand( strActionCommand );
		mbtnNext.addActionListener( alButtonEvent );
		
		
		strActionCommand = "STRING_BTN_CLOSE";

		// 閉じる
		String closeButtonTitle =
				guidanceManager.getFieldValue( strActionCommand );
		Color closeButtonColor =
				guidanceManager.getFieldColor( strActionCommand );		 
				
		// Close is never disabled.
		mbtnClose = new BaseButton( closeButtonTitle );
		mbtnClose.setForeground( closeButtonColor );
		mbtnClose.setActionCommand( strActionCommand );
		mbtnClose.addActionListener( alButtonEvent );
		
		
		ColorManager colorManager =
				ColorManager.getInstance();

		Color centerPanelBoderFrame = colorManager.getLineBorderColor();
		Color centerPanelBoderBackground = colorManager.getDefaultCharacterColor();
		
		FontManager fontManager =
				FontManager.getInstance();
		
		Border centerPanelBorder =
				BorderFactory.createLineBorder( centerPanelBoderFrame, 1 );
		// The title starts empty and is drawn at the bottom right; the navigation observer fills
		// it with the position counter.
		mbdrCenterPanelBorder =
				BorderFactory.createTitledBorder( centerPanelBorder, "",
						TitledBorder.RIGHT, TitledBorder.BOTTOM,
						fontManager.getViewLabelFont(),
						centerPanelBoderBackground );
		
		// 表示位置 (n/件数) とボタンの有効状態を更新するオブザーバー
		DataChangeObserver valuesarrayUpdated = new DataChangeObserver ()
			{
				public synchronized void updateData ( DataChangeStable presetdataStable, Object o )
				{
					if ( o instanceof PresetDetailViewDataChangeStatus )
					{
						// Locks the panel, the same monitor processActionCommand holds, so the
						// index and count are read consistently with a navigation step.
						synchronized( AbstractPresetDetailViewPanel.this )
						{
							int countPresetData = getPresetDataCount();
							
							// Example: index 0 of 3 entries gives 1/3 with back disabled and next
							// enabled; index 2 gives 3/3 with back enabled and next disabled.
							String borderTitle =  
									(miViewIndex + 1) + "/" + countPresetData;
							mbdrCenterPanelBorder.setTitle( borderTitle );

							if ( miViewIndex > 0 ) {
								mbtnBack.setEnabled( true );
							} else {
								mbtnBack.setEnabled( false );
							}
							
							if ( miViewIndex < (countPresetData - 1) ) {
								mbtnNext.setEnabled( true );
							} else {
								mbtnNext.setEnabled( false );
							} 
						}
						
						// Repaints so the changed border title and button states are drawn.
						repaint();
					}
				}
			}; 
		
		// This panel is registered first, so its own updateData runs before the navigation
		// observer and before any observers the subclass adds in createCenterPanel.
		addDataChangeObserver( this ); 
		addDataChangeObserver( valuesarrayUpdated );
	}
	
	
	/**
	ダイアログパネルのレイアウトを作成します。
	*/
	private void buildDialogPanelLayout ()
	{
		JPanel northPanel	= createNorthPanel();

		// Runs during the superclass constructor, before any subclass field initializers, so
		// fields the subclass assigns here must not carry initializers of their own.
		JPanel centerPanel	= createCenterPanel();
		// The center panel gets the shared titled border, so whatever the subclass returns shows
		// the position counter.
		centerPanel.setBorder( mbdrCenterPanelBorder );
		JPanel southPanel	= createSouthPanel();
		ColorManager colorManager =
				ColorManager.getInstance();
		Color inputPanelBackground =
				colorManager.getPanelAreaBackground();
		
		BorderLayout layoutCenterPanel = 
				new BorderLayout( 5, 3 );
		setLayout( layoutCenterPanel );
		setBackground( inputPanelBackground );
		setOpaque( true );
		
		add( northPanel	, BorderLayout.NORTH );
		add( centerPanel, BorderLayout.CENTER );
		add( southPanel	, BorderLayout.SOUTH );
	}
}
