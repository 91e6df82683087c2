package lanvivan.client.ecopy.gui;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.ecopy.dctl.RJECopyDataControl;
import lanvivan.client.ecopy.dctl.RJECopyIndex;

/**
 * Error detail of the preset rows chosen: for each row its port and host group, then the message
 * of the error that the last apply left on it, with its code (position-detail). Either button
 * closes the dialog.
 */
public class RJECopyDetailDialog extends RJECopyBaseDialog implements RJECopyBaseDialog.DialogButtonListener {

	public RJECopyDetailDialog(Frame parent, RJECopyBaseItem[] items, String title) {
		super(parent, makeDetail(items), title);
		setDialogButtonListener(this);
	}

	static JScrollPane makeDetail(RJECopyBaseItem[] items) {
		RJECopyDataControl datactl = RJECopyDefine.getECopyDataCtl();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < items.length; i++) {
			RJECopyIndex index = items[i].getIndex();
			if (index == null) {
				continue;
			}
			int pos = datactl.getErrorPosition(index);
			int code = datactl.getError(index);
			sb.append(datactl.getPresetPortName(index)).append(' ').append(datactl.getHostGroupName(index)).append('\n');
			if (code != -1) {
				RJDataMsg msg = RJCom.getMsg(RJECopyGuidance.getDataCtl(), pos, code);
				sb.append("  ").append(msg.getMessage()).append(" (").append(pos).append('-').append(code).append(")\n");
			}
		}
		JTextArea text = new JTextArea(sb.toString());
		text.setEditable(false);
		JScrollPane pane = new JScrollPane(text);
		pane.setPreferredSize(new Dimension(480, 240));
		return pane;
	}

	public void show() {
		pack();
		setLocationRelativeTo(getOwner());
		super.show();
	}

	public void onDialogOk(RJECopyBaseDialog dlg) {
		dispose();
	}

	public void onDialogCancel(RJECopyBaseDialog dlg) {
		dispose();
	}
}
