/*
 * A text field that starts with the given text and uses the shared RJComFont.itemFont, the same
 * font this package gives table headers and combo boxes.
 */
package lanvivan.client.hur.dialog.jnl;

import javax.swing.JTextField;

import lanvivan.client.com.RJComFont;
import lanvivan.client.hur.RJHurMacro;

public class RJHurBaseTextField extends JTextField implements RJHurMacro{
    /* static value ----------------------------------------------- */
    private static final String CLASSNAME = "RJHurBaseTextField";

    /* class constructor ------------------------------------------ */
    public RJHurBaseTextField(String s) {
        super(s);
        this.initInstance();
    }

    /* initInstance ------------------------------------------------ */
    private void initInstance() {
        this.setFont(RJComFont.itemFont);
    }
}
