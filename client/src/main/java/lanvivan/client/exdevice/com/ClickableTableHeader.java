/*
 * Table header that reports clicks as sort requests and draws the pressed column with a darker
 * double border. Its mouse listeners write three volatile fields, the pointed view column and the
 * pressed and still-in-cell flags, which the inner renderer reads whenever a header cell is
 * painted. A click maps the view column to its model index and sends it as a SortRequestStatus
 * through notifyObservers to each added DataChangeObserver. The renderer wraps the superclass
 * default renderer that createDefaultRenderer keeps.
 */
package lanvivan.client.exdevice.com;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

public class ClickableTableHeader extends javax.swing.table.JTableHeader
		implements lanvivan.client.exdevice.event.DataChangeStable {

	/** ポイントしているセルの列位置のインデックス */
	volatile int miPointingColumnIndex;

	/** クリック判定のために、マウスボタンが押下されているときにtrueとするフラグ */
	volatile boolean mbCellPressing;

	/** クリック判定のために、ポイント中のセルにおいてtrueとするフラグ */
	volatile boolean mbCellEntering;

	/** 本来のテーブルヘッダが持つデフォルトのレンダラーを保持しておく */
	private javax.swing.table.TableCellRenderer mtcrOldRenderer;

	/** オブザーバークラスを保持する */
	private java.util.ArrayList marlDataChangeObservers = new java.util.ArrayList();

	/**
	 * クラス (ClickableTableHeader) のインスタンスを構築する
	 * 
	 * @param tcmColumnModel
	 *            テーブルヘッダが持つTableColumnModel
	 */
	public ClickableTableHeader(javax.swing.table.TableColumnModel tcmColumnModel) {

		super(tcmColumnModel);

		addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent meEvent) {

				Point pCurMousePoint = meEvent.getPoint();
				javax.swing.table.TableColumnModel tcmColumnModel = getColumnModel();
				// columnAtPoint gives -1 to the right of the last column, so such clicks send
				// nothing.
				int iViewColumn = columnAtPoint(pCurMousePoint);

				if (iViewColumn != -1) {

					// Sending the model index keeps sorting tied to the data column after columns
					// are reordered: model column 0 dragged to view position 2 still yields
					// SortRequestStatus(0).
					int iModelIndex = tcmColumnModel.getColumn(iViewColumn).getModelIndex();
					SortRequestStatus srStatus = new SortRequestStatus(iModelIndex);
					notifyObservers(srStatus);

				}
			}

			public void mousePressed(MouseEvent meEvent) {

				mbCellPressing = true;
				mbCellEntering = true;

				repaint();
			}

			public void mouseReleased(MouseEvent meEvent) {

				mbCellPressing = false;
				mbCellEntering = false;

				repaint();
			}
		});

		addMouseMotionListener(new MouseMotionAdapter() {

			public void mouseDragged(MouseEvent meEvent) {

				Point pCurMousePoint = meEvent.getPoint();
				int iPointingColumnIndex = columnAtPoint(pCurMousePoint);

				miPointingColumnIndex = iPointingColumnIndex;
				// A drag clears mbCellEntering, so the pressed border is not drawn again until the
				// next press.
				mbCellEntering = false;
			}

			public void mouseMoved(MouseEvent meEvent) {

				Point pCurMousePoint = meEvent.getPoint();
				int iPointingColumnIndex = columnAtPoint(pCurMousePoint);

				miPointingColumnIndex = iPointingColumnIndex;
			}
		});
	}

	/**
	 * 指定されたオブザーバーを登録する
	 * 
	 * @param dcoObserver
	 *            オブザーバーへのリファレンス
	 */
	public void addDataChangeObserver(lanvivan.client.exdevice.event.DataChangeObserver dcoObserver) {

		marlDataChangeObservers.add(dcoObserver);
	}

	/**
	 * 指定されたオブザーバーのリンクを外す
	 * 
	 * @param dcoObserver
	 *            取り外し対象のオブザーバー
	 */
	public void removeDataChangeObserver(lanvivan.client.exdevice.event.DataChangeObserver dcoObserver) {

		marlDataChangeObservers.remove(dcoObserver);
	}

	/**
	 * 全てのオブザーバーのリンクを外す
	 */
	public void removeDataChangeObservers() {

		marlDataChangeObservers.clear();
	}

	/**
	 * 登録されている全てのオブザーバーにデータ変更を通知する
	 * 
	 * @param objNotifyTarget
	 *            通知する内容
	 */
	public void notifyObservers(Object objNotifyTarget) {

		java.util.Iterator iterator = marlDataChangeObservers.iterator();

		while (iterator.hasNext()) {

			lanvivan.client.exdevice.event.DataChangeObserver eachObserver =
					(lanvivan.client.exdevice.event.DataChangeObserver) iterator.next();

			// Observers run in registration order on the caller's thread, and each is given this
			// header as the source.
			eachObserver.updateData(this, objNotifyTarget);
		}
	}

	/**
	 * ClickableTableHeaderRendererを返す
	 * 
	 * @return ClickableTableHeaderRenderer
	 */
	protected javax.swing.table.TableCellRenderer createDefaultRenderer() {

		// If this runs while the superclass constructor is running, the field keeps the value
		// stored here, because it has no initializer.
		if (mtcrOldRenderer == null) {

			mtcrOldRenderer = super.createDefaultRenderer();
		}

		return new ClickableTableHeaderRenderer();
	}

	/**
	 * テーブルヘッダー用セルレンダラークラス
	 */
	class ClickableTableHeaderRenderer implements javax.swing.table.TableCellRenderer {

		public java.awt.Component getTableCellRendererComponent(javax.swing.JTable table, Object obj, boolean isSelected,
				boolean hasFocus, int row, int column) {

			java.awt.Component component = mtcrOldRenderer.getTableCellRendererComponent(table, obj, isSelected,
					hasFocus, row, column);

			// Both flags are true only from a press until the release or the first drag.
			if (mbCellPressing && mbCellEntering) {

				if (miPointingColumnIndex == column) {

					if (component instanceof javax.swing.JComponent) {

						javax.swing.JComponent currentComponent = (javax.swing.JComponent) component;

						java.awt.Color cBackgroundColor = currentComponent.getBackground();

						// Color.darker scales each channel by 0.7, so a (200,200,200) background
						// gives a (140,140,140) fill and a (98,98,98) line.
						java.awt.Color cFillColor = cBackgroundColor.darker();
						java.awt.Color cLineColor = cFillColor.darker();

						javax.swing.border.Border bInternalBorder = javax.swing.BorderFactory
								.createLineBorder(cFillColor);
						javax.swing.border.Border bExternalBorder = javax.swing.BorderFactory
								.createLineBorder(cLineColor);

						// The darker line border is outer and the fill-colored one inner, forming
						// a two-pixel frame around the pressed cell.
						javax.swing.border.Border bTargetBorder = javax.swing.BorderFactory.createCompoundBorder(
								bExternalBorder, bInternalBorder);

						currentComponent.setBorder(bTargetBorder);
						currentComponent.setOpaque(true);
					}
				}
			}

			return component;
		}
	}
}
