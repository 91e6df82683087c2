/*
 * Combo box whose items are drawn left aligned with 8 px side padding and with display text looked
 * up in RJQsGuide. The selected index is found by searching the model with equals.
 */
package lanvivan.client.pool.com;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingConstants;

public class RJQsBaseComboBox extends JComboBox implements RJQsConst {

	public RJQsBaseComboBox() {
		super();
		init();
		return;
	}

	public RJQsBaseComboBox(Object[] items) {
		super(items);
		init();
		return;
	}

	public RJQsBaseComboBox(ComboBoxModel model) {
		super(model);
		init();
		return;
	}

	private void init() {
		BaseListCellRenderer renderer = new BaseListCellRenderer(this);
		// The renderer must be installed before the alignment call, which casts it to
		// DefaultListCellRenderer.
		setRenderer(renderer);
		setHorizontalAlignment(SwingConstants.LEFT);
		return;
	}
	
	public void setHorizontalAlignment(int alignment) {
		((DefaultListCellRenderer)getRenderer()).setHorizontalAlignment(alignment);
		return;
	}

	public int getSelectedIndex() {
		int result = -1;
		// Returns the first element equal to the selected item, so duplicates resolve to the
		// lowest index; null elements are skipped, and -1 means nothing is selected or no match is
		// found.
		Object selectObj = getModel().getSelectedItem();
		ComboBoxModel model = getModel();
		int size = model.getSize();
		for (int pos = 0; pos < size; pos++) {
			Object obj = model.getElementAt(pos);
			if (obj != null) {
				if (obj.equals(selectObj) == true) {
					result = pos;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * レンダーアクションとパディング
	 * */
	static class BaseListCellRenderer extends DefaultListCellRenderer {

		private final RJQsBaseComboBox combo;
		
		BaseListCellRenderer(RJQsBaseComboBox combo) {
			this.combo = combo;
			return;
		}

		public Component getListCellRendererComponent(
								JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			Component result = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			JLabel label = (JLabel)result;
			label.setBorder(BorderFactory.createEmptyBorder(0, 8, 0, 8));
			// The shown text is used as a guide key; when the guide has no entry for it, the raw
			// text stays.
			String text = RJQsGuide.text(label.getText());
			if (text == null) {
				text = label.getText();
			}
			label.setText(text);
			return result;
		}
		
	}
	
}
