package lanvivan.client.lunpns;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicTableUI;

/**
 * LUN管理のテーブル用UI。選択済みの行を押した時は選択を変えず、複数行の選択のまま
 * ドラッグできるようにする。ドラッグせずに離した時はその行だけを選択する。
 */
public class BasicTableUIex extends BasicTableUI {

	protected MouseInputListener createMouseInputListener() {
		final MouseInputListener handler = super.createMouseInputListener();
		return new MouseInputListener() {
			/** 選択済みの行を押して選択を保留している間 true */
			boolean pending = false;

			public void mousePressed(MouseEvent e) {
				int row = table.rowAtPoint(e.getPoint());
				pending = SwingUtilities.isLeftMouseButton(e) && !e.isShiftDown() && !e.isControlDown()
						&& row >= 0 && table.isRowSelected(row);
				if (pending) {
					table.requestFocus();
				} else {
					handler.mousePressed(e);
				}
			}

			public void mouseReleased(MouseEvent e) {
				if (pending) {
					pending = false;
					handler.mousePressed(e);
				}
				handler.mouseReleased(e);
			}

			public void mouseDragged(MouseEvent e) {
				if (!pending) {
					handler.mouseDragged(e);
				}
			}

			public void mouseClicked(MouseEvent e) {
				handler.mouseClicked(e);
			}

			public void mouseEntered(MouseEvent e) {
				handler.mouseEntered(e);
			}

			public void mouseExited(MouseEvent e) {
				handler.mouseExited(e);
			}

			public void mouseMoved(MouseEvent e) {
				handler.mouseMoved(e);
			}
		};
	}
}
