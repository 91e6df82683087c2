/*
 * Text field with the shared normal font and a white background, whose copy and paste work only
 * while it is editable and enabled.
 */
package lanvivan.client.monitor.com;

import java.awt.Color;

import javax.swing.JTextField;

public class RJHihTextField extends JTextField {
	public RJHihTextField()
	{
		// A null initial text gives an empty field.
		this(null);
	}
	
	public RJHihTextField(String initStr)
	{
		super(initStr);
		setFont(RJHihDef.normalFont);
		setBackground(Color.white);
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
