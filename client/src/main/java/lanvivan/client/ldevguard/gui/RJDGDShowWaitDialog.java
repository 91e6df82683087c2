/*
 * Shows a modal "processing" dialog on its own thread and closes it later. The constructor builds
 * a JDialog holding an icon-and-text panel, sized 300 by 130 and resizable only if a page
 * parameter or a guidance setting reads "ON". show starts an RJDGDShowWindowThread that centres
 * the dialog on its owner or the screen and then shows it; because a modal show blocks its thread,
 * the caller carries on while the dialog is up. dispose waits for the dialog to appear before
 * disposing it, so it is meant to be called after show.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.SwingConstants;

import lanvivan.client.com.RJComDef;

/**
 * 処理中を示すウィンドウ表示用クラス.<BR>
*/
public class RJDGDShowWaitDialog {

	/** ログ出力時に使用するクラス名 */
	private static final String CLASSNAME = "RJDGDShowWaitDialog";

	/** 親ウィンドウ */
	private Frame m_clsParentFrame;

	/** ダイアログタイトル */
	private String m_strDialogTitle;

	/** メッセージダイアログ */
	private JDialog m_dlgWaitDialog;


	//=================================================================================================================
	// Constructor & Initialize
	//=================================================================================================================
	/**
	 * コンストラクタ.<BR>
	 *		本クラスのインスタンスを生成し、初期化する。<BR>
	 * @param owner 親Frame
	 * @param strTitle ダイアログタイトル
	 */
	public RJDGDShowWaitDialog(Frame owner, String strTitle) {

		// nullが引数で渡された時の処理
		if (owner == null) {
			// An owner is required; a null one fails at once rather than when the dialog is built.
			throw new NullPointerException("Owner is not specified.");
		}

		// 親フレームを設定
		m_clsParentFrame = owner;

		// ダイアログタイトルを設定
		if (strTitle==null || strTitle.trim().equals("")) {
			// A null, empty or blank title falls back to the shared dialog title.
			strTitle = RJComDef.DlgTitle;
		}
		m_strDialogTitle = strTitle;

		initInstance();
		return;
	}


	/**
	 * 独自の初期化処理を記述する.<BR> コンストラクタから本メソッドが呼ばれる。<BR>
	 * コンポーネントの設定をしなおす。
	 */
	private void	initInstance() {


		// ダイアログの設定
		m_dlgWaitDialog	= new JDialog(m_clsParentFrame, m_strDialogTitle, true);	// ダイアログ
		// The size is set before showing so the display thread can centre the window using it.
		m_dlgWaitDialog.setSize(new Dimension(300, 130));							// ダイアログサイズ

		// ダイアログ内のレイアウト設定
		Container clsContentPane = m_dlgWaitDialog.getContentPane();
		clsContentPane.setLayout(new RJDGDBorderLayout());
		clsContentPane.add(new WaitDialogPanel(), "Center");

			// ダイアログのリサイズを可能とするか否か
		String htmlSetResizeable		= RJDGDDataManager.getHTMLParameter("LDEVGUARD_ENABLE_RESIZEABLE");
		String propertySetResizeable	= RJDGDGuidanceManager.getString("SETTING_DLG_RESAZABLE");
		// Each source turns resizing on only for the exact, case-sensitive text "ON"; either one
		// is enough, and anything else, null included, leaves the dialog fixed in size.
		if ( (htmlSetResizeable != null && htmlSetResizeable.equals("ON"))
		  || (propertySetResizeable != null && propertySetResizeable.equals("ON"))){
			m_dlgWaitDialog.setResizable(true);
		} else {
			m_dlgWaitDialog.setResizable(false);
		}
		return;
	}


	//=================================================================================================================
	// For WaitDialog
	//=================================================================================================================
	/**
	 * ウェイトダイアログの表示メソッド.<BR>
	 */
	public void show() {

		// ウィンドウを表示するスレッドの生成・開始
		RJDGDShowWindowThread clsShowThread = new RJDGDShowWindowThread(this, m_dlgWaitDialog);
		// Each call starts a new thread; that thread does nothing if the dialog is already
		// showing.
		clsShowThread.start();
		return;
	}


	/**
	 * ウェイトダイアログの消去メソッド.<BR>
	 * ダイアログが表示されるまで一定回数待ち、表示されなければ
	 *　あきらめる。
	 */
	public void dispose() {

		if (m_dlgWaitDialog != null) {
			// Polls up to 10 times, 600 ms apart, about 6 seconds in all, because the display
			// thread may not have shown the dialog yet.
			for (int i = 0; i < 10; i++) {
				if(m_dlgWaitDialog.isShowing()){
					m_dlgWaitDialog.dispose();
					// Disposing once it is visible lets the blocked show call on the display
					// thread return.
					return;
				}
				try {
					// An interrupted sleep is ignored and the loop simply goes on to the next
					// check.
					Thread.sleep(600);
				} catch (Exception _x) /* 何もしない匿名例外変数 */ {
				} 
			}
			// Reached when the dialog never became visible within the polling window; it is then
			// left as it is, not disposed.
			return;
		}
		return;
	}


	/**
	 * ガベージコレクションを利用するためのメソッド<BR>
	 * 参照をnullにする。
	 */
	protected void finalize() throws Throwable {

		// Clears references to the frame and dialog before the superclass finalizer runs.
		m_clsParentFrame = null;
		m_dlgWaitDialog	 = null;

		super.finalize();
	}


	//=================================================================================================================
	// Inner class
	//=================================================================================================================
	/**
	 * パネルの定義クラス.<BR>
	*/
	private static class WaitDialogPanel
		extends RJDGDBasePanel {

		/** ログ出力時に使用するクラス名 */
		private static final String CLASSNAME = "RJDGDShowWaitDialog.WaitDialogPanel";

		/** 処理中アイコン */
		private	Icon		m_icoWaitIcon;		// 処理中を意味するアイコン

		/** 処理中文字列 */
		private	String		m_strWaitString;	// 処理中を意味する文字列


		//=============================================================================================================
		// Constructor & Initializing method
		//=============================================================================================================
		/**
		 * コンストラクタ.<BR>
		 * 本クラスのインスタンスを生成し、初期化する。<BR>
		 */
		private WaitDialogPanel() {

			initInstance();
			// initInstance must run first, because buildLayout reads the icon and the text it
			// loads.
			buildLayout();
		}


		//=============================================================================================================
		// Implements abstract method in super class
		//=============================================================================================================
		/**
		 * BORDERサイズを返す.<BR><BR>
		 * @return 指定されたinsets
		 * @see java.awt.Container#getInsets()
		 */
		public Insets getInsets() {

			// A 25-pixel left margin and none on the other sides, whatever insets the superclass
			// would give.
			return(new Insets(0, 25, 0, 0));
		}


		//=============================================================================================================
		// Override super class method
		//=============================================================================================================
		/**
		 * ガベージコレクションを利用するためのメソッド<BR>
		 * GC対象<BR>
		 * @see java.lang.Object#finalize()
		 */
		protected void finalize() throws Throwable {

			m_icoWaitIcon	= null;
			super.finalize();
			return;
		}


		//=============================================================================================================
		// Initialize methods
		//=============================================================================================================
		/**
		 * 独自の初期化処理を記述する.<BR>コンストラクタから本メソッドが呼ばれる。
		 */
		private void	initInstance() {

			// 各インスタンス生成
			// アイコン
			m_icoWaitIcon		= RJDGDIconManager.getIcon("images/info-mess.gif");
			// 文字
			m_strWaitString		= RJDGDGuidanceManager.getString("STRING_STE_PROCESSING");
			return;
		}


		/**
		 * このパネルのレイアウト構成を行う<BR>.
		 */
		private void	buildLayout() {

			// ローカル変数
			Font	fontForm	= RJDGDFontManager.getInstance().getBoldFont();

			// パネルに表示するコンポーネントを生成
			// 処理中アイコン
			RJDGDBaseLabel	clsStatusIcon	= new RJDGDBaseLabel();
			// The icon sits on the left in the West slot and the text takes the remaining width in
			// Center.
			clsStatusIcon.setIcon(m_icoWaitIcon);

			// 処理中を示す文字列
			RJDGDBaseLabel	clsStatusText	= new RJDGDBaseLabel();
			clsStatusText.setText(m_strWaitString);
			clsStatusText.setFont(fontForm);
			clsStatusText.setForeground(RJDGDGuidanceManager.DEFAULT_STRING_COLOR);
			clsStatusText.setHorizontalTextPosition(SwingConstants.LEFT);


			// ===　レイアウト設定する　===
			RJDGDBorderLayout	layForm		= new RJDGDBorderLayout();
			// An 8-pixel horizontal gap separates icon and text.
			layForm.setHgap(8);
			// パネルにレイアウトを設定する。
			setLayout(layForm);
			// 各コンポーネントを追加する。
			add(clsStatusIcon,	"West");
			add(clsStatusText,	"Center");

			return;
		}
	}


	/**
	 * ウィンドウ表示専用スレッドクラス.<BR>
	*/
	public static class RJDGDShowWindowThread
			extends Thread {


		/** ログ出力時に使用するクラス名 */
		private static final String CLASSNAME = "RJDGDShowWaitDialog.RJDGDShowWindowThread";

		/** 親クラス */
		private final RJDGDShowWaitDialog showWaitDialog;

		/** 表示するウィンドウ */
		private Window m_winShowWindow;

		/**	親Frame */
		private Window m_winParentFrame;

		/**
		 * コンストラクタ.<BR>
		 *	本クラスのインスタンスを生成し、初期化する。<BR>
		 * @param showWaitDialog 親クラス
		 * @param clsShowWindow 表示するウィンドウ
		 */
		public RJDGDShowWindowThread(RJDGDShowWaitDialog showWaitDialog, Window clsShowWindow) {

			super();
			this.showWaitDialog = showWaitDialog;

			if (clsShowWindow == null) {
				// The window is required; without it neither run nor the location logic could
				// work.
				throw new NullPointerException("WindowClass is not specified.");
			}
			m_winShowWindow		= clsShowWindow;
			// The owner is read once here; for a wait dialog it is the frame passed to
			// RJDGDShowWaitDialog.
			m_winParentFrame	= m_winShowWindow.getOwner();
			return;
		}


		/**
		 * スレッドの実体となるメソッド<BR>.
		 */
		public void run(){

			// Skips both positioning and showing when the window is already visible, so a repeated
			// show does not move it.
			if (m_winShowWindow.isShowing() == false) {
				// Positions the window before showing it, so it first appears at the centred
				// place.
				adjustmentWindowLocation();
				m_winShowWindow.show();
			}
			return;
		}


		/**
		 * GC対象.<BR>
		 */
		protected void finalize() throws Throwable {
			m_winShowWindow		= null;
			m_winParentFrame	= null;
			super.finalize();
			return;
		}


		/**
		 * ウィンドウ位置調整メソッド.<BR>
		 */
		private void adjustmentWindowLocation() {

			// ウィンドウの表示位置を調整
			Dimension	windowSize	= m_winShowWindow.getSize();
			Point		parentLocation	= null;

			int	x, y;
			// With no owner the window is centred on the whole screen, e.g. a 1280x1024 screen and
			// a 300x130 window give (490, 447).
			if (m_winParentFrame == null) {
				// ツールキットの取得
				Toolkit	tool        = Toolkit.getDefaultToolkit();

				/* スクリーンサイズの取得 */
				Dimension screenSize	= tool.getScreenSize();

				// スクリーン中央の座標位置
				x = (screenSize.width - windowSize.width) / 2;
				y = (screenSize.height - windowSize.height) / 2;
			} else {
				Dimension parent = m_winParentFrame.getSize();
				parentLocation = m_winParentFrame.getLocationOnScreen();

				/* 親フレームの中央に対する表示位置の設定 */
				x = (parent.width - windowSize.width) / 2  + parentLocation.x;
				// Centres on the owner in screen coordinates, e.g. owner 800x600 at (100, 50) and
				// window 300x130 give x = 250 + 100 = 350 and y = 235 + 50 = 285; a window larger
				// than its owner gets a negative offset from it.
				y = (parent.height - windowSize.height) / 2  + parentLocation.y;
			}

			// 表示位置を設定
			m_winShowWindow.setLocation(x, y);
		}

	}

}
