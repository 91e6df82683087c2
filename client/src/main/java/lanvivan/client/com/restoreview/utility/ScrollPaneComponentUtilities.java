/*
 * Helpers that read a JScrollPane's view size, visible rectangle and scroll position, and build a
 * copy that keeps only sizes and position. createCopyScrollPane calls getComponentSize and
 * getViewportViewPosition while holding the source pane's monitor. Those calls lock the same pane
 * again, which Java's reentrant monitors allow. Each helper locks the pane it is given, so they
 * are serialised with any caller that synchronizes on that pane.
 */
package lanvivan.client.com.restoreview.utility;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * <b>javax.swing.JScrollPane</b>に対して、便利なユーティリティメソッドが集約された<br>
 * ユーティリティクラスです。<br>
 *
 *
 */
public final class ScrollPaneComponentUtilities {

	private final static boolean DEBUG_MODE = false;

	private static JFrame mfrmDebugWindow = null;

	/**
	 * インスタンス化を制限します。<br>
	 *
	 */
	private ScrollPaneComponentUtilities() {
		return;
	}

	/**
	 * 引数のコンポーネントのコピーコンポーネントを作成し取得します。<br>
	 * <br>
	 * 作成したコンポーネントは格納されたコンポーネント、列ヘッダ、行ヘッダと<br>
	 * 同じ大きさの空のパネルと、表示位置のみを持ちます。<br>
	 * <br>
	 * <font color="red">同期をとって処理を行います。</font><br>
	 *
	 * @param clsComp コピーコンポーネントを作成するコンポーネント
	 * @return コピーコンポーネント
	 */
	public static JScrollPane createCopyScrollPane(JScrollPane clsComp) {

		Dimension clsDim = null;
		JPanel clsPanel = null;
		JScrollPane clsScrollPane = null;
		Dimension clsScrollDim = null;

		synchronized (clsComp) {

			clsPanel = new JPanel();

			// The empty panel takes the source view's preferred size, or 0×0 when there is no
			// view, so the copy's scrollable extent matches the source.
			clsPanel.setPreferredSize(getComponentSize(clsComp));

			// The copy's preferred size is the source pane's current actual size, not its
			// preferred size.
			clsScrollDim = clsComp.getSize();
			clsScrollPane = new JScrollPane(clsPanel);
			clsScrollPane.setPreferredSize(clsScrollDim);

			JViewport clsCHdr = null;
			JViewport clsRHdr = null;
			clsCHdr = clsComp.getColumnHeader();
			clsRHdr = clsComp.getRowHeader();

			JPanel panel = null;
			JViewport clsWkHdr = null;

			// A header is copied only when it exists and holds a view; it becomes an empty panel
			// with the header view's preferred size.
			if (clsCHdr != null) {

				Component clsWkCmp = clsCHdr.getView();

				if (clsWkCmp != null) {

					clsDim = clsWkCmp.getPreferredSize();
					panel = new JPanel();
					panel.setPreferredSize(clsDim);

					clsWkHdr = new JViewport();
					clsWkHdr.setView(panel);
					clsScrollPane.setColumnHeader(clsWkHdr);
				}
			}

			if (clsRHdr != null) {

				Component clsWkCmp = clsRHdr.getView();

				if (clsWkCmp != null) {

					clsDim = clsWkCmp.getPreferredSize();
					panel = new JPanel();
					panel.setPreferredSize(clsDim);

					clsWkHdr = new JViewport();
					clsWkHdr.setView(panel);
					clsScrollPane.setRowHeader(clsWkHdr);
				}
			}

			// Carries the source's scroll offset into the copy's viewport.
			Point pt = getViewportViewPosition(clsComp);
			clsScrollPane.getViewport().setViewPosition(pt);

		}

		return clsScrollPane;
	}

	/**
	 * 現在の<b>javax.swing.JScrollPane</b>の位置を取得します。<br>
	 *
	 * @param clsScrollPane 現在の位置を取得する<b>javax.swing.JScrollPane</b>
	 * @return 現在の位置
	 */
	public static Point getViewportViewPosition(JScrollPane clsScrollPane) {
		// A null pane gives null, not a zero point.
		Point clsVal = null;

		if (clsScrollPane != null) {
			synchronized (clsScrollPane) {
				clsVal = clsScrollPane.getViewport().getViewPosition();
			}
		}

		return clsVal;
	}

	/**
	 * <b>javax.swing.JScrollPane</b>の表示領域の大きさを取得します。<br>
	 *
	 * @param clsScrollPane　表示領域の大きさを取得する<b>javax.swing.JScrollPane</b>
	 * @return　表示領域の大きさ
	 */
	public static Dimension getViewportSize(JScrollPane clsScrollPane) {

		// Uses the width and height of the visible part of the view; a null pane gives 0×0.
		if (clsScrollPane != null) {
			int iWidth = 0;
			int iHeight = 0;
			synchronized (clsScrollPane) {
				Rectangle clsRect = clsScrollPane.getViewport().getViewRect();
				iWidth = clsRect.width;
				iHeight = clsRect.height;
			}
			Dimension clsSize = new Dimension(iWidth, iHeight);
			return clsSize;
		}
		else {
			return new Dimension(0, 0);
		}
	}

	/**
	 * <b>javax.swing.JScrollPane</b>に格納されたコンポーネントのサイズを取得します。<br>
	 * <br>
	 * 格納されたコンポーネントが<b>Null</b>の場合は0のサイズを持つ<br>
	 * <b>java.awt.Dimension</b>を返却します。<br>
	 *
	 * @param clsScrollPane　コンポーネントサイズを取得する<b>javax.swing.JScrollPane</b>
	 * @return 格納されたコンポーネントサイズ
	 */
	public static Dimension getComponentSize(JScrollPane clsScrollPane) {

		// Starts at 0×0, so a null pane or an empty viewport yields that size.
		Dimension clsSize = new Dimension(0, 0);

		if (clsScrollPane != null) {
			synchronized (clsScrollPane) {
				Component cmp = clsScrollPane.getViewport().getView();
				if (cmp != null) {
					clsSize = cmp.getPreferredSize();
				}
			}
		}

		return clsSize;
	}
}
