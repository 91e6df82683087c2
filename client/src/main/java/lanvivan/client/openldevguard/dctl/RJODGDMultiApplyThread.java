/*
 * Runs apply passes one after another on a single RJODGDDataControl until it has no apply data
 * left, then reports them to the original listeners as one combined result. The constructor
 * replaces the control's listener list with one holding only this object. Each finished pass calls
 * applyProcessFinished, and endMultiApply restores the saved list before notifying it.
 */
package lanvivan.client.openldevguard.dctl;

import java.util.ArrayList;
import java.util.logging.Level;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.openldevguard.gui.logging.Logger;

/**
 * 複数回のapply処理をする時に使用するクラス。
 */
final class RJODGDMultiApplyThread implements Runnable, RJODGDApplyEndListener {
	private final String logName = "MultiApply"; //$NON-NLS-1$
	private RJODGDDataControl dc;
	private ArrayList errList;
	private ArrayList saveListener;

	/**
	 * When false, the first failed pass stops the loop; when true, passes continue despite
	 * failures.
	 */
	private boolean modeFlg;

	private boolean runFlg;
	private boolean saveErr;

	private boolean status;

	private RJDataMsg dataMsg;

	/**
	 * インスタンス生成。
	 * @param dc 対応するDataControl
	 * @param modeFlg false/apply処理失敗時、後続のapply処理をすべて中止する
	 */
	public RJODGDMultiApplyThread(RJODGDDataControl dc, boolean modeFlg) {
		this.dc = dc;
		this.modeFlg = modeFlg;
		runFlg = true;
		saveErr = true;
		status = true;
		errList = new ArrayList();
		changeApplyEndListener();
	}

	/**
	 * ApplyEndListenerを変更します。オリジナルapply処理のApplyEndListenerは
	 * 全処理が終了するまで、一時退避させます。
	 */
	private void changeApplyEndListener() {
		saveListener = dc._applyEndListener;
		dc._applyEndListener = new ArrayList();
		dc.addApplyEndListener(this);
	}

	/**
	 * applyデータがなくなるまで、繰り返しapply処理をします。<br>
	 * モードフラグ指定がfalseなら、apply処理で異常が発生した時点で処理を終了します。
	 */
	public void run() {
		Logger.put(Level.FINE, logName, "Start MultiApply"); //$NON-NLS-1$
		boolean dataFlg = true;

		do {
			try {
				RJODGDApplyThread th = new RJODGDApplyThread(dc);
				th.setDataControl(dc._dctl);
				th.start();
				// Joining before the next isApplyData check keeps the passes strictly one at a
				// time.
				th.join();

			}
			catch (RJODGDException e) {
				Logger.put(Level.WARNING, logName, "RJODGDException : No ApplyEndListener."); //$NON-NLS-1$
			}
			catch (InterruptedException e) {
				e.printStackTrace();
			}

			dataFlg = dc.isApplyData();
		}
		while (dataFlg && runFlg);
		endMultiApply();
		Logger.put(Level.FINE, logName, "End MultiApply"); //$NON-NLS-1$
	}

	/**
	 * APPLY処理終了時、コールされます。<br>
	 * 中止すべきか否かを判断します。
	 */
	public void applyProcessFinished(boolean applyStatus, RJDataMsg errData) {
		errList.addAll(dc._errList);
		status &= applyStatus;
		if (saveErr) {
			// Until the first failure each pass overwrites dataMsg; after it saveErr is false, so
			// the first failing pass's message is kept.
			dataMsg = errData;
		}

		if (! applyStatus) {
			runFlg = modeFlg;
			saveErr = false;
		}
	}

	private void endMultiApply() {
		dc._errList = errList;
		dc._applyEndListener = saveListener;

		for (RJODGDApplyEndListener aelListener
				: (ArrayList<RJODGDApplyEndListener>) saveListener) {
			aelListener.applyProcessFinished( status, dataMsg );
		}
	}
}
