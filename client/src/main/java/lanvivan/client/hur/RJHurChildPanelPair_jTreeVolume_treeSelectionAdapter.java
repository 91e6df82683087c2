package lanvivan.client.hur;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Forwards jTreeVolume selection changes to jTreeVolume_valueChanged on the pair panel.
 */
class RJHurChildPanelPair_jTreeVolume_treeSelectionAdapter implements TreeSelectionListener {
	RJHurChildPanelPair adaptee;

	RJHurChildPanelPair_jTreeVolume_treeSelectionAdapter(RJHurChildPanelPair adaptee) {
		this.adaptee = adaptee;
	}

	public void valueChanged(TreeSelectionEvent e) {
		adaptee.jTreeVolume_valueChanged(e);
	}
}
