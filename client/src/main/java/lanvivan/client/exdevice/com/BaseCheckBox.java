package lanvivan.client.exdevice.com;

import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JCheckBox;

import lanvivan.client.exdevice.event.KeyEventObserver;
import lanvivan.client.exdevice.event.KeyEventStable;

/**
 * CheckBox.
 * Setting of the size.
 * notice of KeyEvent.
 *
 */
public class BaseCheckBox extends JCheckBox implements KeyEventStable {
    /** Observer of the KeyEvent. */
    private ArrayList marlKeyEventObservers;

    //------------------------------------------ [ Constructor ] ---->
    /**
     * Constructor of the default.
     */
    public BaseCheckBox() {
        // The observer list is not created at its declaration, so every constructor, including any
        // new one, must call initInstance.
        initInstance();
    }

    /**
     * Constructor.
     */
    public BaseCheckBox(String strLabel) {
        super(strLabel);
        initInstance();
    }

    /**
     * Constructor.
     */
    public BaseCheckBox(final String strLabel,final boolean bSelect) {
        super(strLabel,bSelect);
        initInstance();
    }

    /**
     * Initialize.
     */
    private void initInstance() {
        marlKeyEventObservers = new ArrayList();
        addKeyListener(new KeyAdapter() {
            public final void keyPressed(KeyEvent event) {
                notifyObservers(event);
            }
        });
    }

    //---------------------------------------------- [ Method ] ---->
    /**
     * Register Observer.
     * @param observer KeyEventObserver Object
     */
    public final void addKeyEventObserver(KeyEventObserver observer) {
        // Duplicates are allowed. An observer added twice is notified twice.
        marlKeyEventObservers.add(observer);
    }

    /**
     * Delete Observer.
     * @param observer KeyEventObserver Object
     */
    public final void removeKeyEventObserver(KeyEventObserver observer) {
        marlKeyEventObservers.remove(observer);
    }

    /** Delete the Observer-Object. */
    public final void removeKeyEventObservers() {
        marlKeyEventObservers.clear();
    }

    /**
     * The reminder of KeyEvent.
     * @param event KeyEvent notified to Stable.
     */
    public final void notifyObservers(KeyEvent event) {
        // Synchronous, in registration order. Changing the list from inside an observer makes the
        // iterator fail.
        Iterator iit = marlKeyEventObservers.iterator();
        KeyEventObserver observer;
        while (iit.hasNext()) {
            observer = (KeyEventObserver)iit.next();
            observer.keyEventFromStable(this,event);
        }
    }

    /** Size-method Dimension-acquisition of the check box. */
    public final Dimension getPreferredSize() {
        Dimension d = super.getPreferredSize();
        // Width has a floor of 90 and height is fixed at 22. Example: a preferred 40x18 becomes
        // 90x22.
        if (d.width < 90) d.width = 90;
        d.height = 22;
        return d;
    }
}
