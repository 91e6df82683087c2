/*
 * Treats a button's caption as a guidance key; when the guidance has text for that key, the text,
 * its foreground and background colours and its enabled or disabled tool tip replace the raw
 * caption.
 */
package lanvivan.client.enas.com;

import javax.swing.JButton;

import lanvivan.client.com.RJComFont;

/**
 *  JButton that swaps its text with the character string
 *  read from Guidance.
 */
public class RJNasButton extends JButton implements RJNasDef {
	private String item = null;
	
	public RJNasButton() {
		this(null);
	}
	
	public RJNasButton(String text) {
		// Text is set only after super returns, so the item field initializer, which runs after
		// the super constructor, cannot wipe a key that setText stored.
		super((String)null);
		setText(text);
		setToolTip();
		setFont(RJComFont.buttonFont);
	}
	
	// override
	public void setText(String text) {
		super.setText(guide(text));
	}
	
	private String guide(String item) {
		String string = item;
		if (item != null) {
			String guide = RJNasGuidance.text(item);
			if (guide != null) {
				this.item = item;
				string = guide;
				setForeground(RJNasGuidance.color(item));
				setBackground(RJNasGuidance.color(item + "BgClr"));
			}
		}
		return string;
	}
	
	public void setEnabled(boolean state) {
		super.setEnabled(state);
		setToolTip();
	}
	
	private void setToolTip() {
		if (item != null) {
			String tip = isEnabled() ? "Tip" : "DisaTip";
			// The tip key is the guidance key plus Tip or DisaTip, chosen by the enabled state;
			// super is used because this class's setToolTipText only prints its text.
			super.setToolTipText(RJNasGuidance.text(item + tip));
		}
	}
	
	public void setToolTipText(String text) {
		System.out.println("<<<<<<<<<<<< RJNasButton *** " + text + " >>>>>>>>>>>>");
	}
	
	public String getItem() {
		if (item == null) {
			getText();
		}
		return item;
	}
	
}
