package lanvivan.client.exdevice.com;

import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

import lanvivan.client.exdevice.event.KeyEventObserver;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;

/**
 * ComboBox.
 * notice of KeyEvent.
 *
 */
public class BaseComboBox extends JComboBox implements KeyEventStable {
    /** Observer of the KeyEvent. */
    private ArrayList marlKeyEventObservers = new ArrayList();

    //------------------------------------------ [ Constructor ] ---->
    /**
     * Constructor.
     */
    public BaseComboBox() {
        this(null);
    }

    /**
     * Constructor.
     */
    public BaseComboBox(ComboBoxModel mdlData) {
        // Starts with JComboBox's default empty model. A given model replaces it only when
        // non-null, so null keeps the empty default.
        super();
        /** Key listener. */
        addKeyListener(new KeyAdapter() {
            // notifies the observers of the pressed key
            public void keyPressed(KeyEvent e) {
                notifyObservers(e);
            }
        });
        setFont(FontManager.getInstance().getNormalFont());
        setBackground(Color.white);

        // The model is set last, after the listener, font and background.
        if (mdlData != null) setModel(mdlData);
    }

    //---------------------------------------------- [ Method ] ---->
    /**
     * Register Observer.
     * @param observer KeyEventObserver Object
     */
    public void addKeyEventObserver(KeyEventObserver observer) {
        // Duplicates are allowed. An observer added twice is notified twice.
        marlKeyEventObservers.add(observer);
    }

    /**
     * Delete Observer.
     * @param observer KeyEventObserver Object
     */
    public void removeKeyEventObserver(KeyEventObserver observer) {
        marlKeyEventObservers.remove(observer);
    }

    /** Delete the Observer-Object. */
    public void removeKeyEventObservers() {
        marlKeyEventObservers.clear();
    }

    /**
     * The reminder of KeyEvent.
     * @param event KeyEvent notified to Stable.
     */
    public void notifyObservers(KeyEvent event) {
        // Synchronous, in registration order. Changing the list from inside an observer makes the
        // iterator fail.
        Iterator iit = marlKeyEventObservers.iterator();
        KeyEventObserver observer;
        while (iit.hasNext()) {
            observer = (KeyEventObserver)iit.next();
            observer.keyEventFromStable(this,event);
        }
    }
}
