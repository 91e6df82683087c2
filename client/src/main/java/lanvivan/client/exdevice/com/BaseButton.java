package lanvivan.client.exdevice.com;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JButton;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.event.KeyEventObserver;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;

/**
 * Button.
 * Setting of the font and the color.
 * Notice of KeyEvent.
 *
 */
public final class BaseButton extends JButton implements KeyEventStable {
    /** Observer of the KeyEvent. */
    private ArrayList marlKeyEventObservers = new ArrayList();

    //------------------------------------------ [ Constructor ] ---->
    /**
     * Constructor of the default.
     */
    public BaseButton() {
        this("");
    }

    /**
     * Constructor.
     */
    public BaseButton(final String strLabel) {
        this(strLabel,null);
    }

    /**
     * Constructor.
     */
    public BaseButton(final String strLabel,final Icon icon) {
        super(strLabel,icon);
        //
        /** Key listener. */
        addKeyListener(new KeyAdapter() {
            // notifies the observers of the pressed key
            public void keyPressed(KeyEvent e) {
                // Every key pressed on the button is passed to all registered observers.
                notifyObservers(e);
            }
        });
        //
        ColorManager manager = ColorManager.getInstance();
        // Colors and font are read once from the shared managers at construction.
        Color colorFore = manager.getComponentForeground();
        Color colorBack = manager.getComponentBackground();
        setFont(FontManager.getInstance().getViewLabelFont());
        setForeground(colorFore);
        setBackground(colorBack);
    }

    //---------------------------------------------- [ Method ] ---->
    /**
     * Register Observer.
     * @param observer Object.
     */
    public void addKeyEventObserver(KeyEventObserver observer) {
        // Duplicates are allowed. An observer added twice is notified twice, and one remove call
        // deletes only one occurrence.
        marlKeyEventObservers.add(observer);
    }

    /**
     * Delete Observer.
     * @param observer Object.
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
        // Observers are called synchronously in registration order. An observer must not add or
        // remove observers from inside keyEventFromStable, since the iterator fails fast.
        Iterator iit = marlKeyEventObservers.iterator();
        KeyEventObserver observer;
        while (iit.hasNext()) {
            observer = (KeyEventObserver)iit.next();
            observer.keyEventFromStable(this,event);
        }
    }

    /** Size-method Dimension-acquisition of the button. */
    public final Dimension getPreferredSize() {
        Dimension dimension = super.getPreferredSize();
        // Width has a floor of 90 and height is fixed at 24. Example: a preferred 60x26 becomes
        // 90x24.
        if (dimension.width < 90) dimension.width = 90;
        dimension.height = 24;
        return dimension;
    }
}
