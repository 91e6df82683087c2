/*
 * Base dialog for PPC settings. It accepts a frame, dialog or window owner and creates uniformly
 * sized buttons.
 */
package lanvivan.client.monitor.com;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;

public class RJHihPPCSetDialog extends JDialog implements RJHihDef {

	public RJHihPPCSetDialog( Frame owner, String title, boolean modal) {
		super( owner, title, modal);
	}

	public RJHihPPCSetDialog( Dialog owner, String title, boolean modal) {
		super( owner, title, modal);
	}

	/** Owner given as a frame or a dialog (or null). */
	public RJHihPPCSetDialog( Window owner, String title, boolean modal) {
		// Maps the boolean onto the default modality type, or onto modeless.
		super( owner, title, modal ? Dialog.DEFAULT_MODALITY_TYPE : Dialog.ModalityType.MODELESS);
	}

	public JButton newButton( String text) {
		JButton r = new RJHihButton( text);
		// The action command and the name both equal the text, so handlers can tell buttons apart
		// by their label.
		r.setActionCommand( text);
		r.setName( text);
		r.setMargin( new Insets(2, 4, 2, 4));
		Dimension size = r.getPreferredSize();
		size.height = 24;
		// Height is fixed at 24 and width raised to at least 60, so buttons with short labels
		// still get the same minimum size.
		if( size.width < 60) size.width = 60;
		r.setPreferredSize( new Dimension( size.width, size.height));
		r.setMinimumSize( new Dimension( size.width, size.height));
		return r;
	}

}
