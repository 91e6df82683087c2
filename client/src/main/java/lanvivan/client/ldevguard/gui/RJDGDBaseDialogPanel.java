/*
 * A dialog panel base that shares one key listener, supplied by the subclass, between itself and
 * its child components that implement RJDGDTransferKeyEventComponent. The listener is added to or
 * removed from those children as container events report them arriving or leaving. The layout is
 * built later on the event thread, not in the constructor.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Component;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyListener;

import javax.swing.SwingUtilities;

/**
*
* <PRE>
* 初期化時に invalidate(), buildLayout(), validate()を呼び出す。
*</PRE>
**/

public abstract class RJDGDBaseDialogPanel extends RJDGDInsetsPanel
                                           implements ContainerListener,
                                                      RJDGDDialogClosableComponent{

    /**
     * Class Constants.
     */
    private static final String CLASSNAME = "RJDGDBaseDialogPanel";

    /**
     * 編集ステータス
     */
    public static final int EDITSTATUS_DESTROY = 0;
    /**
     * Edit status codes: 0 for destroy, 10 for apply and 20 for input error.
     */
    public static final int EDITSTATUS_APPLY = 10;
    public static final int EDITSTATUS_INPUTERROR = 20;


    /**
     * このインスタンスが持つ、キーに対する共通のイベントリスナー。
     */
    private KeyListener m_lsnCommonKeyListener;

    public RJDGDBaseDialogPanel() {
        super();
        initInstance();
    }

    public abstract int getEditStatus();
     /**
      * レイアウトを構築するメソッド。
     */
    protected abstract void buildLayout();


    /**
     * 共通のイベントリスナーを返す。
     */
    protected abstract KeyListener getDefaultCommonKeyListener();

    /**
     * このインスタンスの終了化。
     *
     */
    protected void finalize() throws Throwable
    {
        removeKeyListener(m_lsnCommonKeyListener);
        m_lsnCommonKeyListener = null;
        super.finalize();
    }

    /**
     * このインスタンスの初期化。
     *
     */
    private void initInstance()
    {
        // Called from the constructor, before subclass field initializers run, so the subclass
        // must create the listener without relying on its own fields.
        m_lsnCommonKeyListener = getDefaultCommonKeyListener();
        addKeyListener(m_lsnCommonKeyListener);

        // Deferred with invokeLater so that buildLayout runs after all constructors have finished
        // and subclass fields are set; until then the panel has no built layout.
        SwingUtilities.invokeLater(
            new Runnable()
            {
                public void run(){
                    invalidate();

                    //UI作成
                    buildLayout();

                    validate();
                }
            }
        );


    }

    public void componentAdded(ContainerEvent event)
    {
        Component components = event.getChild();
        if(components instanceof RJDGDTransferKeyEventComponent)
        {
            // Only children of the transfer type get the shared listener, so key events on them
            // reach the same handler as key events on the panel.
            components.addKeyListener(m_lsnCommonKeyListener);
        }
    }

    public void componentRemoved(ContainerEvent event)
    {
        Component components = event.getChild();
        if(components instanceof RJDGDTransferKeyEventComponent)
        {
            components.removeKeyListener(m_lsnCommonKeyListener);
        }
    }

}
