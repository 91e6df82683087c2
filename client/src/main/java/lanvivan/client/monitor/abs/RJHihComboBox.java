package lanvivan.client.monitor.abs;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.SwingConstants;

/*
 * クラス名
 *     RJHihComboBox
 * 機能
 *     画面表示 ComboBox
 */

public class RJHihComboBox extends JComboBox {

	// ComboBox
	protected RJHihComboItemListener target = null;

	public RJHihComboBox() {

		// The model keeps the caller's array itself and does not copy it.
		setModel(new AbsComboModel(this));

		// Renderer
		DefaultListCellRenderer renderer = new DefaultListCellRenderer();
		setRenderer(renderer);
		// This must follow setRenderer, because it casts the renderer to DefaultListCellRenderer.
		setHorizontalAlignment(SwingConstants.CENTER);

		// ComboBox動作時リスナー
		this.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e_) {
				comboItemChanged(e_);
			}
		});
	}

	/**
	 * If the renderer is replaced by another type, this throws ClassCastException.
	 */
	public void setHorizontalAlignment(int alignment) {
		DefaultListCellRenderer renderer;
		renderer = (DefaultListCellRenderer) getRenderer();
		renderer.setHorizontalAlignment(alignment);
	}

	/**
     * @share ComboBoxの動作時に呼ばれる.
	 * @param EVENT
	 */
	public void comboItemChanged(ItemEvent e_) {
		// Deselection events are ignored; the listener gets only the new index.
		if (target != null && e_.getStateChange() == ItemEvent.SELECTED) {
			target.comboItemStateChanged(getSelectedIndex());
		}
	}

	/**
     * @share ComboBoxの値を変更する.
	 * @param items
	 *            選択項目
	 * @param target
	 *            選択処理
	 */
	public void setItems(Object[] items, RJHihComboItemListener target) {
		setItems(items, 0, target);
	}

	/**
     * @share ComboBoxの値を変更する.
	 * @param items
	 *            選択項目
	 * @param selIdx
	 *            初期に選択する index
	 * @param target
	 *            選択処理
	 */
	public void setItems(Object[] items, int selIdx,
			RJHihComboItemListener target) {
		// A null target keeps the listener set earlier.
		if (target != null) {
			this.target = target;
		}
		// Clearing first makes the new selection differ from the old one, so SELECTED fires even
		// when the same item is chosen again.
		setSelectedIndex(-1);
		((AbsComboModel) this.getModel()).setItems(items, selIdx);
	}

	static class AbsComboModel extends DefaultComboBoxModel {
		public Object[] items;

		AbsComboModel(RJHihComboBox abc) {
			super();
			items = null;
		}

		public int getSize() {
			int rc = 0;
			if (items != null)
				rc = items.length;
			return rc;
		}

		public Object getElementAt(int idx) {
			return items[idx];
		}

		/**
         * @share ComboBox の items を変更する.
		 * @param tmps
		 *            選択項目
		 * @param selIdx
		 *            初期に選択する index
		 */
		public void setItems(Object[] tmps, int selIdx) {
			items = tmps;
			// tmps must be non-null and selIdx must lie inside it; an empty array throws.
			setSelectedItem(tmps[selIdx]);
		}
	}
}
