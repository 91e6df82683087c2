/*
 * Base modal dialog that opens where the last dialog of any kind was disposed, or centered on the
 * screen, and applies a shared resizable setting and a default title. It logs each opening and
 * closing. It listens to its own content pane: when a component implementing
 * RJDGDDialogClosableComponent is added, each of its closable buttons gets a listener that closes
 * the dialog once that component's input check passes. dispose stores the location, then empties
 * the content pane.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

import javax.swing.JButton;

import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComModalDialog;

public class RJDGDBaseDialog extends RJComModalDialog
                             implements ContainerListener
{
    /**
     * Class Constants.
     */
    private static final String CLASSNAME = "RJDGDBaseDialog";

    /**
     * ウィンドウのリサイズの有無
     */
    private static boolean WINDOW_RESIZABLE;

    /**
     * ダイアログの最終位置
     */
    private static Point m_pntDialogLocation = null;


    /**
     * このクラスの静的な初期化。
     *
     */
    static {
        // Resizing is on when either the HTML parameter or the guidance setting is exactly "ON",
        // and a missing value counts as off; it is computed once per class load and shared by all
        // dialogs.
        String strExtentionConfig = null;
        String strExtentionGuidance = null;

        strExtentionConfig = RJDGDDataManager.getHTMLParameter("LDEVGUARD_ENABLE_RESIZEABLE");
        strExtentionGuidance = RJDGDGuidanceManager.getString("SETTING_DLG_RESAZABLE");

        if ( (strExtentionConfig != null && strExtentionConfig.equals("ON"))
        ||
             (strExtentionGuidance != null && strExtentionGuidance.equals("ON")) )
        {
            WINDOW_RESIZABLE = true;
        }

        else
        {
            WINDOW_RESIZABLE = false;
        }


    }

    public RJDGDBaseDialog()
    {
        this((Frame)null, "", false);

    }

    public RJDGDBaseDialog(Dialog parentDialog)
    {
        this(parentDialog, "", false);
    }

    public RJDGDBaseDialog(Dialog parentDialog, boolean modal)
    {
        this(parentDialog, "", modal);
    }

    public RJDGDBaseDialog(Dialog parentDialog, String title)
    {
        this(parentDialog, title, false);
    }

    public RJDGDBaseDialog(Dialog parentDialog, String title, boolean modal)
    {
        super(parentDialog, title, modal);
    }

    public RJDGDBaseDialog(Frame parentFrame)
    {
        this(parentFrame, "", false);
    }

    public RJDGDBaseDialog(Frame parentFrame, boolean modal)
    {
        this(parentFrame, "", modal);
    }

    public RJDGDBaseDialog(Frame parentFrame, String title)
    {
        this(parentFrame, title, false);
    }

    public RJDGDBaseDialog(Frame parentFrame, String title, boolean modal)
    {
        super(parentFrame, title, modal);
    }

    public void show()
    {
        try{
            // getComponent(0) throws ArrayIndexOutOfBoundsException when the content pane is
            // empty; in that case only the log line is skipped.
            Component dlgContent = getContentPane().getComponent(0);

            RJDGDLogManager.putLog(
                5,
                getClass().getName() + ":" + CLASSNAME,
                "Open Dialog. [" + dlgContent + "]");

        //Do Nothing
        }catch(ArrayIndexOutOfBoundsException exp){}

        // The position comes from the static last location, so every dialog opens where the last
        // disposed dialog of any type stood.
        setLocation(getDialogLocation());

        //このダイアログの固有の設定を行う。
        setResizable(WINDOW_RESIZABLE);
        String title = getTitle();
        // A null or empty title is replaced with the common dialog title.
        if(title == null || title.equals(""))
            setTitle(RJComDef.DlgTitle);

        super.show();
    }

    public void dispose()
    {
        try{
            Component dlgContent = getContentPane().getComponent(0);

            RJDGDLogManager.putLog(
                5,
                getClass().getName() + ":" + CLASSNAME,
                "Close Dialog. [" + dlgContent + "]");

        //Do Nothing
        }catch(ArrayIndexOutOfBoundsException exp){}

        // Saved before removeAll and super.dispose so the next show can reuse it.
        m_pntDialogLocation = getLocation();
        // Removing the content fires componentRemoved, which does nothing here.
        getContentPane().removeAll();
        super.dispose();
    }


    /**
     * ContentPaneへのコンポーネント追加を監視する。
     */
    protected void dialogInit()
    {
        super.dialogInit();

        // dialogInit runs inside the JDialog constructor, so the listener is in place before a
        // subclass adds its content.
        getContentPane().addContainerListener(this);

    }

    protected void finalize() throws Throwable
    {
        getContentPane().removeContainerListener(this);
        super.finalize();
    }

    private Point getDialogLocation()
    {
        int x = 0;
        int y = 0;

        if(m_pntDialogLocation != null)
        {
            x = m_pntDialogLocation.x;
            y = m_pntDialogLocation.y;
        }

        //前回の位置が設定されていない。
        if(x == 0 && y == 0)
        {
            // A stored position of exactly (0,0) counts as not set. Example: a 1280x1024 screen
            // and a 400x300 preferred size give ((1280-400)/2, (1024-300)/2) = (440, 362).
            Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension size = getPreferredSize();
            x = (screen.width - size.width) / 2;
            y = (screen.height - size.height) / 2;
        }
        return new Point(x, y);
    }

    public void componentAdded(ContainerEvent event)
    {
        Component components = event.getChild();
        //ダイアログ上のComponentに対する設定を行う。
        if(components instanceof RJDGDDialogClosableComponent)
        {
            final RJDGDDialogClosableComponent parentComponent =
                            (RJDGDDialogClosableComponent)components;
            JButton[] closableButtons = null;

            // A null array means the component has no closable buttons.
            closableButtons = parentComponent.getClosableButtons();
            if(closableButtons != null)
            {
                int counts = closableButtons.length;
                for(int i = 0; i < counts; i++)
                {
                    //ダイアログを閉じるボタンの処理をする。
                    closableButtons[i].addActionListener(
                        new ActionListener(){
                            public void actionPerformed(ActionEvent event){
                                boolean inputCheckOK = false;
                                Object result = event.getSource();
                                // doInputCheck receives the clicked button; a false result leaves
                                // the dialog open.
                                inputCheckOK = parentComponent.doInputCheck(result);
                                if(inputCheckOK)
                                    dispose();

                            }
                        });
                    // Each button in turn becomes the root pane's default, so the last one in the
                    // array ends up as the default button.
                    getRootPane().setDefaultButton(closableButtons[i]);

                }
            }
        }
    }

    public void componentRemoved(ContainerEvent event)
    {
        //処理なし
    }

}
