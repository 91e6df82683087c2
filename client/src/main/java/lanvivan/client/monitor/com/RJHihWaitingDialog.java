/*
 * Shows a small non-modal Processing... dialog centred on its owner and keeps it up for at least
 * TimerDelay milliseconds after each show call. show starts a one-shot timer, while dispose only
 * records a close request. The dialog is hidden by whichever of dispose or the timer comes second,
 * and only once the owner window is enabled.
 */
package lanvivan.client.monitor.com;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.WindowConstants;
import javax.swing.border.Border;

/**
 * RJHihWaitingDialog
 * 処理待機中を表示するダイアログ。
 *
 */
public class RJHihWaitingDialog extends JDialog implements RJHihDef
{
    /**
     * Minimum time the dialog stays visible after show, and also the interval between retries
     * while the owner is disabled.
     */
    private static final int TimerDelay = 600;   // タイマーの待機時間 [msec]

    private JPanel centerPanel;
    private BorderLayout centerLayout;
    private Border centerBorder;
    private JLabel messageLabel;

    private Window window;
    private RJHihAbstractDataSupplier supplier;

    private Timer openTimer;
    /**
     * openTimeout is true once the minimum display time has passed, and closeReq is true once
     * dispose has been called. Both start true and show resets them to false.
     */
    private boolean openTimeout;
    private boolean closeReq;

    /**
     * コンストラクタ
     * @param owner 呼び元のダイアログ
     * @param supplier Supplier
     */
    public RJHihWaitingDialog(Dialog owner, RJHihAbstractDataSupplier supplier)
    {
        super(owner);
        this.supplier = supplier;
        this.init();
    }

    /**
     * コンストラクタ
     * @param owner 呼び元のフレーム
     * @param supplier Supplier
     */
    public RJHihWaitingDialog( Frame owner, RJHihAbstractDataSupplier supplier)
    {
        super(owner);
        this.supplier = supplier;
        this.init();
    }

    /**
     * 初期化処理
     * 
     */
    private void init()
    {
        centerPanel = new JPanel();
        centerLayout = new BorderLayout();
        messageLabel = new JLabel();

        openTimeout = true;
        closeReq = true;

        window = getOwner();
        System.out.println("new RJHihWaitingDialog : " + window.getClass().getName());

        setTitle(RJHihGuidance.text("Performance/ProcessingDialogTitle"));
        setModal(false);
        this.supplier = supplier;

        try
        {
            jbInit();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * レイアウト処理
     * 
     * @throws Exception
     */
    private void jbInit() throws Exception
    {
        // Borderの設定。
        centerBorder = BorderFactory.createEmptyBorder(8, 16, 8, 16);

        // Labelの設定。
        messageLabel.setIcon(RJHihIconTable.getIcon(5));
        messageLabel.setIconTextGap(16);
        messageLabel.setText("Processing...");

        // allownEventsの設定。
        disableEvents(AWTEvent.WINDOW_EVENT_MASK);

        // ダイアログの大きさを設定。位置は表示時に設定。
        setSize(new Dimension(240, 120));

        // panelの設定。
        centerPanel.setLayout(centerLayout);
        centerPanel.setBorder(centerBorder);
        getContentPane().add(centerPanel, BorderLayout.CENTER);
        centerPanel.add(messageLabel, BorderLayout.CENTER);

        // propertyの設定。
        setResizable(false);

        // 明示的にDispose()しない限り閉じない。
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        // 設定したオープンタイマーが動作すると、openTimeout を true に設定し、
        // closeReq が true の場合は直退く。
        openTimer = new Timer(TimerDelay, new OpenTimerAdapter());
        // One-shot, so each show or retry leads to exactly one check.
        openTimer.setRepeats(false);
    }

    /**
     * ダイアログを表示。
     */
    public void show()
    {
        if(window != null)
        {
            // A repeated call while the dialog is visible skips repositioning but still restarts
            // the minimum display time.
            if(!isShowing())
            {
                // 親の中心に設定。
                Dimension parent = window.getSize();
                Dimension self = this.getSize();
                Point owner = window.getLocationOnScreen();

                // Centres on the owner: with an 800x600 owner at (100, 50) and this 240x120
                // dialog, the location becomes (380, 290).
                owner.x += (parent.width - self.width) / 2;
                owner.y += (parent.height - self.height) / 2;
                this.setLocation(owner);

                super.show();

                // Paints the contents at once through getGraphics rather than waiting for a queued
                // repaint. getGraphics may return null, hence the check before dispose.
                Graphics g = this.getGraphics();
                this.paintAll(g);
                if (g != null) {
                    g.dispose();
                }
            }

            closeReq = false;
            openTimeout = false;
            // Calling stop and then start restarts the full delay even if a tick was already
            // pending.
            openTimer.stop();
            openTimer.start();
        }
    }

    /**
     * ダイアログを閉じる。
     */
    public void dispose()
    {
        // Does not call the superclass dispose; closing ends in disposeDelay, which only hides the
        // dialog.
        closeReq = true;

        if(isShowing())
        {
            // openTimerが動作していると消さない。
            if(openTimeout)
            {
                // Before the delay has passed nothing happens here; the timer handler hides the
                // dialog later because closeReq is now set.
                disposeDelay();
            }
        }
    }

    /**
     * openTimerのイベントハンドラ。
     * @param e ActionEvent
     */
    public void actionPerformed_OpenTimer(ActionEvent e)
    {
        // Marks the minimum time as passed. A later dispose then hides the dialog at once, and a
        // dispose made earlier is carried out now.
        openTimeout = true;

        if(isShowing())
        {
            // ダイアログを消すべきかどうか。
            if(closeReq)
            {
                disposeDelay();
            }
        }
    }

    /**
     * 待機ダイアログを消す。
     */
    private void disposeDelay()
    {
        // While the owner is disabled, hiding is put off and retried every TimerDelay milliseconds
        // until the owner is enabled.
        if(window.isEnabled())
        {
            super.setVisible(false);
        }
        else
        {
            // 呼び元が他で使用中だったので、再チェックするまでタイマーをリスタートする。
            openTimer.start();
        }
    }

    private class OpenTimerAdapter implements ActionListener
    {
        /** 
         * overrideメソッド
         */
        public void actionPerformed(ActionEvent e)
        {
            // Forwards each timer tick to the dialog's handler on the Swing event thread, where
            // Swing timers fire.
            actionPerformed_OpenTimer(e);
        }
    }
}
