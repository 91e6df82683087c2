/*
 * Text area that uses the shared normal font and allows copy and paste only while it is editable
 * and enabled.
 */
package lanvivan.client.monitor.com;

import javax.swing.JTextArea;

public class RJHihTextArea extends JTextArea {
	public RJHihTextArea()
	{
		super();
		setFont(RJHihDef.normalFont);
	}

	// コピー
	public void copy() {
		if (isEditable() && isEnabled()) {
			super.copy();
		}
	}

	// 貼りつけ
	public void paste() {
		if (isEditable() && isEnabled()) {
			super.paste();
		}
	}
}
