/*
 * Shows a 300x160 wait dialog owned by the panel's top window, centred on that owner or on the
 * screen. It holds a guidance label, an empty second label and a Close button. The components are
 * built lazily by their getters, and each one is created only on its first request. Pressing Close
 * disables the button, hides the dialog and calls the panel's StopEndChk.
 */
package lanvivan.client.cv;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

import lanvivan.client.com.RJComDef;

//==================================================
//
//			フォーマット待ちダイアログ
//
//==================================================
public class RJCVSFormatWaitDlg extends JDialog {
	
    /**
     * Each component is null until its getter first builds it; after that the getter returns the
     * same instance.
     */
    private Panel  	panel 		= null;
    private Label  	label 		= null;
    private Label  	label2	 	= null;
    private Button 	button 		= null;
    
    RJCVSPanel 		m_RJCVSPanel;

    public RJCVSFormatWaitDlg( RJCVSPanel Frame ) {
    	// The owner is the panel's m_topclass, and calcDialogLocation centres the dialog on that
    	// window.
    	super( Frame.m_topclass, RJComDef.DlgTitle );
        
        m_RJCVSPanel		= Frame;
        initialize();
    }

    private void initialize() {
    	
        this.setContentPane( getPanel() );
        // The size must be set before calcDialogLocation, which reads getSize; if the order were
        // swapped, a 0x0 size would be centred and the dialog would sit off-centre.
        this.setSize( 300, 160 );
        this.setResizable(false);
        Point pt = calcDialogLocation();
        this.setLocation(pt);
        // Removes window events from the dialog's event mask.
        disableEvents(AWTEvent.WINDOW_EVENT_MASK);
    }
    
    // ==================================================
    private Panel getPanel() {
        if (panel == null) {
            panel = new Panel();
            panel.setBackground( RJCVSGuidance.DLGCOLOR.getColor() );
            // Uses a null layout, so each child is placed only by its own setBounds call.
            panel.setLayout(null);
            panel.add(getLabel(), null);
            panel.add(getLabel2(), null);
            panel.add(getButton(), null);
        }
        return panel;
    }
    
    // ==================================================
    private Label getLabel() {
        if (label == null) {
            label 	= new Label();
            label.setBounds(0, 24, 300, 24);
            label.setText( RJCVSGuidance.FORMATSTOPGD1.getGuidance() );
            label.setAlignment(Label.CENTER);
        }
        return label;
    }
    
    // ==================================================
    private Label getLabel2() {
        if (label2 == null) {
            label2 	= new Label();
            // y = 24+24+2 = 50, so this label sits 2 px below the first one, which spans y 24 to
            // 48.
            label2.setBounds(0, 24+24+2, 300, 24);
            label2.setText( "" );
            label2.setAlignment(Label.CENTER);
        }
        return label2;
    }

    // ==================================================
    private Button getButton() {
        if (button == null) {
            button = new Button();
            // x 96 plus half of width 92 gives a centre of 142, close to the middle of the 300 px
            // dialog.
            button.setBounds(96, 94, 92, 23);
            button.setLabel( RJCVSGuidance.COM_CLOSEBTN.getGuidance() );
            button.addActionListener(new ActionListener() {
            	public void actionPerformed(ActionEvent a) {
            		push_Close();
            	}
            });
        }
        return button;
    }
    
    // ==================================================

    // just dialog
    protected Point calcDialogLocation() {
        Point pt = null;
        // this dialog's owner
        Window window = this.getOwner();
        if ( window != null ) {
            // If the dialog has the owner,
            // calclate the location of the dialog
            // corresponding to the owner.
            pt = window.getLocationOnScreen();
            //
            Dimension ownerDim = window.getSize();
            Dimension dlgDim = this.getSize();
            // Example: an owner at (100,100) of size 800x600 places a 300x160 dialog at (350,320).
            pt.x += ( ownerDim.width - dlgDim.width ) / 2;
            pt.y += ( ownerDim.height - dlgDim.height ) / 2;
            //
            pt = new Point(pt);
        }
        else {
            // If the dialog has no owner,
            //   calclate the location of the dialog
            //   corresponding to the display area of the default toolkit.
            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension dlgDim = this.getSize();
            // adjust my dimension
            if ( dlgDim.height > dim.height ) {
                dlgDim.height = dim.height;
            }
            if ( dlgDim.width > dim.width ) {
                dlgDim.width = dim.width;
            }
            //
            pt = new Point( (dim.width - dlgDim.width) / 2, (dim.height - dlgDim.height) / 2 );
        }
        //
        return pt;
    }
    
    // ==================================================

	//******************************************************************************************
	//	Closeボタン
	//
	public void push_Close() {
		System.out.println("--- push_Close()");
		
		// Disabled first, so further clicks on the button have no effect after the first one.
		this.getButton().setEnabled(false);
		
		this.setVisible(false);
		
		m_RJCVSPanel.StopEndChk();
		
	}
	
    // ==================================================
}
