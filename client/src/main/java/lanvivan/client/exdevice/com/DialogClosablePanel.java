/*
 * Base panel for dialog contents that closes its enclosing Dialog, switches the cursor, forwards
 * log messages and can suspend on-screen painting. While setRedraw(REDRAW_DISABLE) is in effect,
 * paint draws into an offscreen image that nothing here copies to the screen, so the display stays
 * unchanged until setRedraw(REDRAW_ENABLE) switches back and repaints. A container listener
 * registers this panel as key event observer on each added child that implements KeyEventStable,
 * and it unregisters the panel when that child is removed. Subclasses report the dialog outcome
 * through getDialogCloseStatus.
 */
package lanvivan.client.exdevice.com;

abstract public class DialogClosablePanel extends javax.swing.JPanel implements lanvivan.client.exdevice.event.KeyEventObserver {

	/**
	 * ダイアログ上の「キャンセル」ボタンが押下されたことを示す定数
	 */
	static final public int CANCEL_OPTION = 0;

	/**
	 * ダイアログ上の「OK」ボタンが押下されたことを示す定数
	 */
	static final public int OK_OPTION = 10;

	/**
	 * 再描画有効
	 */
	static final protected boolean REDRAW_ENABLE = true;

	/**
	 * 再描画無効
	 */
	static final protected boolean REDRAW_DISABLE = false;

	/** スクリーン再描画時に使用するオフスクリーンイメージ */
	private java.awt.Image mimgOffScreenImage;

	/** true     設定されているオフスクリーンイメージを使用して描画する */
	/** false    直接描画する */
	private boolean mbOffScreenRequest;

	/**
	 * Because paint is final, subclasses cannot override it, so the offscreen switch applies to
	 * all painting of this panel.
	 */
	final public void paint(java.awt.Graphics grPainter) {

		if (mbOffScreenRequest) {

			java.awt.Graphics grOffScreen = mimgOffScreenImage.getGraphics();

			try {
				super.paint(grOffScreen);
			} finally {
				// The image's Graphics is disposed even if painting throws, since a new one is
				// taken on every paint.
				grOffScreen.dispose();
			}

		} else {

			super.paint(grPainter);
		}
	}

	/**
	 * ダイアログを閉じる
	 */
	public void doCloseDialog() {

		// ダイアログをクローズする
		java.awt.Dialog dialog =
				(java.awt.Dialog)javax.swing.SwingUtilities.getAncestorOfClass(
				java.awt.Dialog.class, this);

		// getAncestorOfClass returns null when no Dialog encloses this panel. Then nothing is
		// disposed and only a stack trace is printed.
		if (dialog != null) {

			dialog.dispose();

			putLog("Dispose dialog window.");

		} else {

			lanvivan.client.exdevice.utility.DebugUtilities.printStackTrace("Can't found 'Dialog' class.");
		}
	}

	/**
	 * マウスカーソルを通常の矢印にする
	 */
	public void setDefaultCursor() {

		setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	}

	/**
	 * マウスカーソルを待ち状態にする
	 */
	public void setWaitCursor() {

		setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
	}

	/**
	 * ダイアログ上の入力(ユーザの選択が)完了か否かを判断し、定数で返す
	 * 
	 * @return 完了したときは OK_OPTION、未だ入力中もしくはユーザがキャンセルした時は CANCEL_OPTION を返す
	 */
	abstract public int getDialogCloseStatus();

	/**
	 * ログを格納する
	 * 
	 * @param lgiRJData
	 *            RJDataControlクラス
	 * @param strScreenName
	 *            画面名
	 * @param strMethodName
	 *            メソッド名
	 * @param strErrorMessage
	 *            エラーメッセージ
	 * @param iLogLevel
	 *            ログレベル
	 */
	public void putLog(lanvivan.client.data.RJDataControl lgiRJData, String strScreenName, String strMethodName,
			String strErrorMessage, int iLogLevel) {

		lanvivan.client.exdevice.utility.LoggingUtilities.putLog(lgiRJData, strScreenName, strMethodName,
				strErrorMessage, iLogLevel);
	}

	/**
	 * ログを格納する
	 * 
	 * @param strScreenName
	 *            画面名
	 * @param strMethodName
	 *            メソッド名
	 * @param strErrorMessage
	 *            エラーメッセージ
	 * @param iLogLevel
	 *            ログレベル
	 */
	public void putLog(String strScreenName, String strMethodName, String strErrorMessage, int iLogLevel) {

		// A null RJDataControl is passed on to LoggingUtilities, and the other arguments are
		// forwarded unchanged.
		putLog(null, strScreenName, strMethodName, strErrorMessage, iLogLevel);
	}

	/**
	 * ログを格納する (ログレベル指定無し)
	 * 
	 * @param strErrorMessage
	 *            エラーメッセージ
	 */
	public void putLog(String strErrorMessage) {

		// Logs under screen name "ExDevice" with level 0, using the runtime class name as the
		// method name, so subclasses log their own name.
		putLog("ExDevice", getClass().getName(), strErrorMessage, 0);
	}

	/**
	 * ログを格納する
	 * 
	 * @param strErrorMessage
	 *            エラーメッセージ
	 * @param iLogLevel
	 *            ログレベル
	 */
	public void putLog(String strErrorMessage, int iLogLevel) {

		putLog("ExDevice", getClass().getName(), strErrorMessage, iLogLevel);
	}

	/**
	 * コンストラクタ
	 */
	public DialogClosablePanel() {

		super();

		// getClass already gives the subclass here, so the log names the concrete panel.
		putLog("Create dialog panel.");

		/** 自分が持っている各コンポーネントにキーイベントオブザーバを自動登録するリスナーを作成する. */
		addContainerListener(new java.awt.event.ContainerListener() {

			// Only direct children fire this listener, so components nested inside an added child
			// are not registered.
			public void componentAdded(java.awt.event.ContainerEvent ceEvent) {

				addComponent(ceEvent);
			}

			public void componentRemoved(java.awt.event.ContainerEvent ceEvent) {

				removeComponent(ceEvent);
			}
		});
	}

	/**
	 * 画面再描画の有効と無効を設定する
	 */
	protected final void setRedraw(boolean bIsRedrawEnable) {

		if (bIsRedrawEnable) {

			mbOffScreenRequest = false;

			// The repaint draws the current state that was held back while painting went
			// offscreen.
			super.repaint();

		} else {

			java.awt.Dimension dsView = getSize();

			// createImage returns null when the panel is not displayable; then mbOffScreenRequest
			// becomes false and painting remains direct.
			mimgOffScreenImage = super.createImage(dsView.width, dsView.height);

			mbOffScreenRequest = (mimgOffScreenImage != null);
		}
	}

	/**
	 * 終了前処理
	 */
	protected void finalize()
		throws Throwable {

		getClass().getName();

		putLog("Called finalize method.");

		super.finalize();
	}

	/**
	 * コンポーネントが追加された際にキーイベントオブザーバを自動登録する為の処理
	 */
	private void addComponent(java.awt.event.ContainerEvent ceEvent) {

		java.awt.Component cmpTarget = ceEvent.getChild();

		if (cmpTarget instanceof lanvivan.client.exdevice.event.KeyEventStable) {

			((lanvivan.client.exdevice.event.KeyEventStable)cmpTarget).addKeyEventObserver(this);
		}
	}

	/**
	 * コンポーネントが削除された際にキーイベントオブザーバを自動削除する為の処理
	 */
	private void removeComponent(java.awt.event.ContainerEvent ceEvent) {

		java.awt.Component cmpTarget = ceEvent.getChild();

		// Mirrors addComponent, so a removed child no longer sends key events to this panel.
		if (cmpTarget instanceof lanvivan.client.exdevice.event.KeyEventStable) {

			((lanvivan.client.exdevice.event.KeyEventStable)cmpTarget).removeKeyEventObserver(this);
		}

		// 削除されたコンテナが持つ子コンポーネントも全て削除する
		if (cmpTarget instanceof java.awt.Container) {

			((java.awt.Container)cmpTarget).removeAll();
		}
	}
}
