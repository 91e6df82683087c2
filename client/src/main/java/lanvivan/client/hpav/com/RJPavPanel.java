/*
 * Base panel that keeps the data supplier and passes log lines on to it; without a supplier,
 * putLog drops them.
 */
package lanvivan.client.hpav.com;

import javax.swing.JPanel;

/**
 * HPAV画面の部品パネルの基底。データサプライヤを持ち、ログを出す
 */
public class RJPavPanel extends JPanel implements RJPavConstants {

	protected RJPavAbstractDataSupplier supplier;

	public RJPavPanel(RJPavAbstractDataSupplier supplier) {
		this.supplier = supplier;
	}

	public void putLog(String tag, String action, String msg, int level) {
		if (supplier != null) {
			supplier.putLog(tag, action, msg, level);
		}
	}
}
