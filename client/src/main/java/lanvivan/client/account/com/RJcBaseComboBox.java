/*
 * Combo box whose cells are drawn by a renderer that pads each cell and passes its text through
 * RJQsGuide, and whose selected index is found by an equality search over the model. Every
 * constructor ends in init, so the renderer is in place before any alignment call.
 */
package lanvivan.client.account.com;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;

import lanvivan.client.pool.com.RJQsConst;
import lanvivan.client.pool.com.RJQsGuide;

public class RJcBaseComboBox
	extends JComboBox
	implements RJQsConst
{
	public RJcBaseComboBox() {
		super();
		init();
	}

	public RJcBaseComboBox(Object[] item) {
		super(item);
		init();
	}

	public RJcBaseComboBox(ComboBoxModel aModel) {
		super(aModel);
		init();
	}
	
	private void init() {
		// The renderer must be installed first, because setHorizontalAlignment casts the current
		// renderer to DefaultListCellRenderer.
		setRenderer(new BaseListCellRenderer(this));
		setHorizontalAlignment(JLabel.LEFT);
	}

	public void setHorizontalAlignment(int alignment) {
		((DefaultListCellRenderer) getRenderer()).setHorizontalAlignment(alignment);
	}
	
	/**
	 * 選択中の項目と equals で一致する最初の要素の位置を返します。
	 */
	public int getSelectedIndex() {
		// Returns the first element equal to the selected item and skips null elements; with
		// elements A, B, A and A selected it gives 0, and it stays -1 when nothing matches.
		int index = -1;
		Object selected = dataModel.getSelectedItem();
		int size = dataModel.getSize();
		for (int i=0; i<size; i++) {
			Object obj = dataModel.getElementAt(i);
			if(obj != null && obj.equals(selected)) {
				index = i;
				break;
			}
		}
		return index;
	}

	static class BaseListCellRenderer extends DefaultListCellRenderer
	{
		private final RJcBaseComboBox comboBox;
		
		BaseListCellRenderer(RJcBaseComboBox aBox) { super(); comboBox = aBox; }

		public Component getListCellRendererComponent(
			JList list, Object value, int index, boolean isSelected, boolean cellHasFocus
		) {
			JLabel label = (JLabel) super.getListCellRendererComponent(
				list, value, index, isSelected, cellHasFocus
			);
			label.setBorder(BorderFactory.createEmptyBorder(0, 8, 0, 8));
			String text = RJQsGuide.text(label.getText());
			// Text that RJQsGuide.text maps to null is shown unchanged.
			if (text == null) { text = label.getText(); }
			label.setText(text);
			return label;
		}
	}
}
