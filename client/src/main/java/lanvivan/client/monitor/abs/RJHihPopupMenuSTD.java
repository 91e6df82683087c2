package lanvivan.client.monitor.abs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * TABLE의 Popup Menu의 표준 형식
 *
 */
public class RJHihPopupMenuSTD extends JPopupMenu {

    /**
     * Every item click is forwarded here without a null check, so a null listener fails only when
     * an item is clicked.
     */
    private RJHihMenuItemActionListener listener;   // 이벤트 델리게이터


    /**
     * RJHihPopupMenuSTD 생성자
     *
     * <pre>
     * @param listener
     *                  menuItem 선택시 발생하는 이벤트 Listener
     * @param items
     *                  popup Menu에 보이는 item 들의 명칭
     *
     */
    public RJHihPopupMenuSTD(RJHihMenuItemActionListener listener, Object[] items)
    {
        this.listener = listener;       //listener 수신

        // With null items the menu is built with no entries.
        if (items != null){
        	init(items);
        }
    }

    /**
     * popup 개체를 생성한다.
     * <pre>
     *
     * @param items            popup Menu에 보이는 item들의 명칭
     *
     */
    private void init(Object[] items) {

        for (int i = 0; i < items.length; i++) {
            // A null entry still gets an item, labelled with a single space, so later items keep
            // their positions.
            JMenuItem item = createItem(((items[i]!=null)?items[i].toString():" "));    //menuItem 생성
            // The index is the position in the items array, null entries included, and is what the
            // listener receives.
            item.addActionListener(new MenuItemActionAdapter(i));   //선언된 Listener에, Event를 Adapt

            this.add(item);     //생성된 menuItem을 popupMenu에 add
        }
    }

    /**
     * JMenuItem을 만든다.
     * <pre>
     *
     * @param text
     *                 item의 이름
     *
     * @return JMenuItem
     *                 생성된 JMenuItem을 return
     */
    protected JMenuItem createItem(String text) {

    	// Subclasses may override this to supply another item type. It runs from the constructor,
    	// before any subclass fields are initialized.
    	return new JMenuItem(text);
    }

    /**
     * <pre>
     *
     *   listener와 Adapter를 만드는 클래스
     *
     *</pre>
     *
     */
    protected class MenuItemActionAdapter implements ActionListener {

    	/**
    	 * Position of this item in the items array passed to the constructor.
    	 */
    	private int itemNumber;     //포함된 PopupMenu의 번호를 가지는 변수

        /**
         * MenuItemActionAdapter의 생성자
         *<pre>
         *
         * @param itemNumber    MenuItem의 갯수(순서)
         */
        protected MenuItemActionAdapter(int itemNumber) {
            this.itemNumber = itemNumber;
        }

        /**
         * JMenuItem Click시 발생하는 이벤트 리스너
         * <pre>
         *
         * @param e    ActionEvent
         */
        public void actionPerformed(ActionEvent e) {
            listener.menuItemActionPerformed(e, itemNumber);    //listener.menuItemActionPerformed를 지시
        }
    }

}
