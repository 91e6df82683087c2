/*
 * Button whose text, colours and tooltip come from RJQsGuide entries keyed by the text it is
 * given. When the guide has an entry, the key is kept as item, and the tooltip switches between
 * item+"Tip" and item+"DisaTip" as the enabled state changes.
 */
package lanvivan.client.pool.com;

import javax.swing.JButton;

public class RJQsButton extends JButton implements RJQsConst {

	private String item = null;
	
	public RJQsButton() {
		this(null);
		return;
	}

	public RJQsButton(String arg) {
		// Calls with null first so the text goes through the overridden setText and its guide
		// lookup.
		super((String)null);
		setText(arg);
		setToolTip();
		setFont(boldFont);
		return;
	}

	public void setText(String arg) {
		super.setText(guide(arg));
	}
	
	/**
	 * item is set only when the guide has text for arg; otherwise the raw text is shown and any
	 * earlier item and colours stay.
	 */
	private String guide(String arg) {
		String result = arg;
		if (arg != null) {
			String g = RJQsGuide.text(arg);
			if (g != null) {
				item = arg;
				result = g;
				setForeground(RJQsGuide.color(item));
				setBackground(RJQsGuide.color(item + "BgClr"));
			}
		}
		return result;
	}
	
	public void setEnabled(boolean arg) {
		super.setEnabled(arg);
		setToolTip();
		return;
	}
	
	private void setToolTip() {
		// Without a guide key no tooltip is set.
		if (item != null) {
			String enabled = "Tip";
			if (this.isEnabled() != true) {
				enabled = "DisaTip";
			}
			super.setToolTipText(RJQsGuide.text(item + enabled));
		}
		return;
	}
	
	// tooltips set from outside are only logged; the guide text is used instead
	public void setToolTipText(String s) {
		System.out.println("<<<<<<<<<<<< RJQsButton *** " + s +" >>>>>>>>>>>>");
	}

	public String getItem() {
		if (item == null) {
			getText();
		}
		return item;
	}

}
