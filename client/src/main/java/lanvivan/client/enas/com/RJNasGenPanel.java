/*
 * Serves as a base panel for absolute-layout screens that share a data supplier. It sets no layout
 * manager and uses the package label font, keeps an optional title, and offers helpers to measure
 * label text and to build function buttons of uniform size.
 */
package lanvivan.client.enas.com;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;

import lanvivan.client.com.RJComFont;

public class RJNasGenPanel extends JPanel implements RJNasDef {
    protected RJNasDataSupplier supplier;

    private String title = null;

//***************************************************************
public RJNasGenPanel() {
    this(null);
}
//***************************************************************
public RJNasGenPanel(RJNasDataSupplier supplier) {
	super();
    this.supplier = supplier;

	setLayout(null);
    setFont(RJComFont.labelFont);
}
// ************************************************************************************************
public int stringWidth(Component base, String label){
    // Text is measured with the font of the given component, not this panel's font. A measured
    // width of 13 becomes 16, while 12 stays 12.
    int width = getFontMetrics(base.getFont()).stringWidth(label);
    // round up to a multiple of 4
    width = (width + 3) / 4 * 4;
    return width;
}
// ************************************************************************************************
	public String getTitle(){
		return title;
	}
// ************************************************************************************************
	public void setTitle(String title) {
		this.title = title;
	}
// **************************************************************
    public JButton newButton(String text) {
        JButton button = new RJNasButton(text);
        // The label also serves as the action command and component name, so the button can be
        // identified by its label in action events and by name.
        button.setActionCommand(text);
        button.setName(text);
        button.setMargin(new Insets(2, 4, 2, 4));

        Dimension preferredSize = button.getPreferredSize();
        // Height is forced to 24 and width is raised to at least 80, so a button preferring 50 by
        // 22 ends up 80 by 24, while one preferring 120 keeps 120. The minimum size is set to the
        // same values.
        preferredSize.height = FUNC_BUTTON_HEIGHT;
        if (preferredSize.width < FUNC_BUTTON_WIDTH)
            preferredSize.width = FUNC_BUTTON_WIDTH;

        button.setPreferredSize(new Dimension(preferredSize.width, preferredSize.height));
        button.setMinimumSize(new Dimension(preferredSize.width, preferredSize.height));

        return button;
    }

}
