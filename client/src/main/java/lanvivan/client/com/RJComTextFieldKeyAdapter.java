/*
 * Forwards each key-pressed event to the textField_keyPressed method of the RJComTextField given
 * to its constructor; other key events do nothing.
 */
package lanvivan.client.com;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class RJComTextFieldKeyAdapter extends KeyAdapter
{
    private final RJComTextField adaptee;

    RJComTextFieldKeyAdapter(RJComTextField adaptee)
    {
        this.adaptee = adaptee;
    }

    public void keyPressed(KeyEvent e)
    {
        adaptee.textField_keyPressed(e);
    }
}
