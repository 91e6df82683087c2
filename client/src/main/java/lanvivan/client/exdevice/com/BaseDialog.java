/*
 * Sets up a dialog whose content pane takes the shared component background color, and which
 * handles its own closing: closing empties the content pane and disposes the window, and once
 * closed the garbage collector is run. Every constructor ends in one of two that call the
 * superclass and then initInstance. setupCenterOfComponent centers the dialog over a component, or
 * over the whole screen for null, and then pushes it back inside the screen bounds.
 */
package lanvivan.client.exdevice.com;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;

/**
 * Dialog which inherited javax.swing.JDialog.
 *
 */
public class BaseDialog extends RJComModalDialog {
    //---------------------------------------- [ Constructor ]	->
    /**
     * Constructor of the default.
     */
    public BaseDialog() {
        // The cast to Frame picks the Frame-owner constructor, since a bare null would match both
        // the Dialog and Frame overloads.
        this((Frame)null,"",false);
    }

    /**
     * Constructor.
     */
    public BaseDialog(final Dialog dlgOwner) {
        this(dlgOwner,"",false);
    }

    /**
     * Constructor.
     */
    public BaseDialog(final Dialog dlgOwner,final boolean bModal) {
        this(dlgOwner,"",bModal);
    }

    /**
     * Constructor.
     */
    public BaseDialog(final Dialog dlgOwner,final String strTitle) {
        this(dlgOwner,strTitle,false);
    }

    /**
     * Constructor.
     */
    public BaseDialog(final Dialog dlgOwner,final String strTitle,final boolean bModal) {
        super(dlgOwner,strTitle,bModal);
        initInstance();
    }

    /**
     * Constructor.
     */
    public BaseDialog(final Frame frmOwner) {
        this(frmOwner,"",false);
    }

    /**
     * Constructor.
     */
    public BaseDialog(final Frame frmOwner,final boolean bModal) {
        this(frmOwner,"",bModal);
    }

    /**
     * Constructor.
     */
    public BaseDialog(final Frame frmOwner,final String strTitle) {
        this(frmOwner,strTitle,false);
    }

    /**
     * Constructor.
     */
    public BaseDialog(final Frame frmOwner,final String strTitle
        ,final boolean bModal)
    {
        super(frmOwner,strTitle,bModal);
        initInstance();
    }

    //----------------------------------------- [ Init ] ---->
    /**
     * Initialize.
     */
    private void initInstance() {
        ColorManager manager = ColorManager.getInstance();
        Color color = manager.getComponentBackground();
        getContentPane().setBackground(color);
        // closing is handled by the window listener below
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        // Disposing in windowClosing causes windowClosed to fire afterwards, so the garbage
        // collector runs only after the window has been released.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                ((BaseDialog)e.getSource()).getContentPane().removeAll();
                dispose();
            }
            public void windowClosed(WindowEvent e) {
                ApplicationUtilities.runGarbageCollector();
            }
        });
    }

    //---------------------------------------------- [ Method ] ---->
    /**
     * Set Dialog visible to the center on component.
     * @param component Object which set the center .
     */
    public void setupCenterOfComponent(Component component) {
        Dimension dimEnd = Toolkit.getDefaultToolkit().getScreenSize();

        Dimension dimSrc;
        // With a null component the screen size and origin (0,0) are used, so the dialog is
        // centered on the whole screen.
        if (component == null) dimSrc = dimEnd;
        else dimSrc = component.getSize();
        Point pointSrc;
        // A non-null component must be showing on screen, because getLocationOnScreen needs an
        // on-screen location.
        if (component == null) pointSrc = new Point(0,0);
        else pointSrc = component.getLocationOnScreen();
        Dimension dimDest = getSize();
        // Worked example: a component of 800x600 at (100,50) and a dialog of 400x300 give margins
        // of 200 and 150, so the location is (300,200).
        int nMarginX = (dimSrc.width - dimDest.width) / 2;
        int nMarginY = (dimSrc.height - dimDest.height) / 2;
        int nPointX = (int)(nMarginX + pointSrc.getX());
        int nPointY = (int)(nMarginY + pointSrc.getY());

        // Keeps the dialog inside the screen.
        if (nPointX < 0) nPointX = 0;
        if (nPointY < 0) nPointY = 0;
        // Worked example: on a screen 1024 wide, X 900 with width 400 would overflow, so X becomes
        // 1024-400=624.
        if (nPointX + dimDest.width > dimEnd.width)
            nPointX =  dimEnd.width - dimDest.width;
        if (nPointY + dimDest.height > dimEnd.height)
            nPointY =  dimEnd.height - dimDest.height;
        setLocation(new Point(nPointX,nPointY));
    }
}
