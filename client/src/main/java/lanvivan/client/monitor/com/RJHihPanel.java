/*
 * Base panel that keeps a data supplier and a title for subclasses, and helps size text and
 * buttons.
 */
package lanvivan.client.monitor.com;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JButton;
import javax.swing.JPanel;

public class RJHihPanel extends JPanel implements RJHihDef {

	protected RJHihDataSupplier supplier;
	private String title = null;

	public RJHihPanel() { this( null); }

	public RJHihPanel( RJHihDataSupplier supplier) {
		super();
		this.supplier = supplier;

		// Starts with no layout manager and the shared normal font; subclasses may install their
		// own layout.
		this.setLayout( (LayoutManager)null);
		this.setFont( normalFont);
	}

	public int stringWidth( Component textComponent, String text) {
		FontMetrics metrics = getFontMetrics( textComponent.getFont());
		int    len = metrics.stringWidth( text);
		// Rounds the pixel width up to a multiple of 4: 37 becomes 40, and 40 stays 40.
		return ( (len + 3) / 4 * 4);
	}
	
	public String getTitle(){
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}

	public JButton newButton( String text) {
		JButton r = new RJHihButton( text);
		r.setActionCommand( text);
		r.setName( text);
		r.setMargin( new Insets(2, 4, 2, 4));
		Dimension size = r.getPreferredSize();
		// Buttons are 24 pixels high and at least 60 wide, the same sizing as the dialog's helper.
		size.height = 24;
		if( size.width < 60) size.width = 60;
		r.setPreferredSize( new Dimension( size.width, size.height));
		r.setMinimumSize( new Dimension( size.width, size.height));
		return r;
	}
}
