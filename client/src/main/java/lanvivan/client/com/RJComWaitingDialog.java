/*
 * A non-modal wait dialog that runs a Runnable on a new thread while keeping the caller inside
 * show until that work ends. On the event dispatch thread, show pumps and dispatches events itself
 * so the interface stays live. On any other thread it waits on the tree lock, and run's finally
 * block wakes either kind of waiter. A one-shot timer keeps the dialog up for at least the delay:
 * dispose only records a close request until the timer has fired, and disposeDelay does the real
 * close.
 */
package lanvivan.client.com;

import java.awt.AWTEvent;
import java.awt.ActiveEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.MenuComponent;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

/**
 * RJComWaitingDialog クラス
 * 
 */
public class RJComWaitingDialog extends JDialog implements Runnable {

	//-------------------------------------
	// インスタンスフィールド
	//-------------------------------------
	private int delayTime = 600;
	private Runnable process;
	/**
	 * True from just before the worker thread starts until its finally block; both wait loops in
	 * waitEventImpl exit when it turns false.
	 */
	private boolean running = false;
	private Timer openTimer;
	/**
	 * Set when the open timer has fired; until then dispose only records closeReq.
	 */
	private boolean openTimeout = true;
	private boolean closeReq = true;
	/**
	 * Depth of nested waitEvent calls, as when an event dispatched by the wait loop shows another
	 * wait; above one, each pumped event is logged.
	 */
	private int nestCount = 0;

	private static final String CATCHING_MSG = "Catching an Exception in when executing RJComWaitingDialog";

	//===================================================================================//
	// コンストラクタ・メソッド
	//===================================================================================//
	//-------------------------------------
	// コンストラクタ
	//-------------------------------------

	/**
	 * 
	 * コンストラクター
	 * <p/>
	 * コンストラクター
	 * @param owner Frame
	 * @param icon Icon
	 * @param title String
	 * @param message String
	 */
	public RJComWaitingDialog(Frame owner, Icon icon, String title, String message) {
		super(owner, title, false);
		init(icon, message);
	}

	/**
	 * 
	 * コンストラクター
	 * <p/>
	 * コンストラクター
	 * @param owner Dialog
	 * @param icon Icon
	 * @param title String
	 * @param message String
	 */
	public RJComWaitingDialog(Dialog owner, Icon icon, String title, String message) {
		super(owner, title, false);
		init(icon, message);
	}

	/**
	 * init メソッド
	 * 
	 * @param icon
	 *            Icon
	 * @param message
	 *            String
	 */
	private void init(Icon icon, String message) {
		setSize(260, 120);
		setResizable(false);

		// Panel
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());

		// Label 
		JLabel label = new JLabel();
		label.setIcon(icon);
		label.setFont(new Font("Dialog", Font.BOLD, 14));
		label.setHorizontalAlignment(SwingConstants.CENTER);
		label.setText(message);

		getContentPane().add(panel);

		// Turns off delivery of window events to this dialog's own event processing, so window
		// events such as a close request are not acted on by it while no window listener is
		// registered.
		disableEvents(AWTEvent.WINDOW_EVENT_MASK);

		panel.add(label, java.awt.BorderLayout.CENTER);

		ActionListener timerListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionPerformedOpenTimer(e);
			}
		};

		// The initial delay is taken here, and setTimerValue updates this timer later.
		openTimer = new Timer(delayTime, timerListener);
		// Fires once per start; show stops and restarts it for each showing.
		openTimer.setRepeats(false);
	}

	/**
	 * 
	 * タイマの開始時間（表示される時間）を取得します。
	 * <p/>
	 * タイマの開始時間（表示される時間）を取得します。
	 * @return int
	 */
	public int getTimerValue() {
		return this.delayTime;
	}

	/**
	 * 
	 * タイマの開始時間（表示される時間）を設定する
	 * <p/>
	 * タイマの開始時間（表示される時間）を設定する
	 * @param n int ミリ秒単位で指定する
	 */
	public void setTimerValue(int n) {
		// Both delays are set, but with repeats off only the initial delay decides when the dialog
		// may close.
		this.delayTime = n;
		openTimer.setInitialDelay(n);
		openTimer.setDelay(n);
	}

	/* (非 Javadoc)
	 * @see java.awt.Window#show()
	 */
	public void show() {
		// Shows with no work, so the worker thread ends almost at once and the wait returns soon
		// after.
		show(null);
	}

	/**
	 * 
	 * ダイアログを表示する。
	 * <p/>
	 * sleep 
	 * 等を Runnable の引数に設定するとユーザインタフェースをブロックせずに 待機することが可能。
	 * @param runnable Runnable
	 */
	public void show(Runnable runnable) {
		process = runnable;

		// Centers on the owner only when the dialog is not yet visible. Example: an owner at
		// (100,50) sized 800x600 and this 260x120 dialog give (100+270, 50+240) = (370,290).
		if (!isShowing()) {
			Window owner = getOwner();
			Dimension ownerSize = owner.getSize();
			Dimension mySize = getSize();
			Point location = owner.getLocationOnScreen();
			location.x += (ownerSize.width - mySize.width) / 2;
			location.y += (ownerSize.height - mySize.height) / 2;
			setLocation(location);
		}

		// running is set before the thread starts, and the wait comes after super.show, so the
		// dialog is visible while the work runs.
		Thread t = new Thread(this);
		running = true;
		t.start();

		super.show();
		Toolkit.getDefaultToolkit().getSystemEventQueue();
		if (EventQueue.isDispatchThread()) {
			// Paints the whole dialog synchronously here so its contents are drawn before the
			// event pump takes over.
			Graphics g = getGraphics();
			paintAll(g);
			if (g != null) {
				g.dispose();
			}
		}
		// Each show starts a fresh minimum-display period: earlier close requests are dropped and
		// the timer restarts from zero.
		closeReq = false;
		openTimeout = false;
		openTimer.stop();
		openTimer.start();
		waitEvent();

	}

	// executing process.
	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		try {
			if (process != null) {
				process.run();
			}
		} finally {
			// running is cleared under the tree lock so a thread waiting in waitEventImpl sees the
			// change. The empty posted runnable gives getNextEvent an event to return, so the
			// dispatch-thread loop rechecks running.
			synchronized (getTreeLock()) {
				running = false;
				EventQueue.invokeLater(new Runnable() {
					public void run() {
					} // awake waitEvent().
				});
				getTreeLock().notifyAll();
			}
		}
	}

	// wait until finish executing the process.
	private void waitEvent() {
		try {
			if (nestCount > 0) {
				System.out.println("WaitingDialog:>>>>>>>>>> Nest Count = " + nestCount
						+ " <<<<<<<<<<");
			}
			++nestCount;
			waitEventImpl();
		} finally {
			--nestCount;
		}
	}

	// wait until finish executing the process.
	private void waitEventImpl() {
		EventQueue ev = Toolkit.getDefaultToolkit().getSystemEventQueue();
		try {
			if (EventQueue.isDispatchThread()) {
				// This loop does the dispatch thread's work itself, so events keep being handled
				// while show blocks.
				while (running) {
					AWTEvent event = ev.getNextEvent();

					if (nestCount > 1) {
						System.out.print("<" + event + " : ");
						dispatchEventEx(event);
						System.out.println(">");
					} else {
						dispatchEventEx(event);
					}

				}
			} else {
				// Off the dispatch thread the caller just waits; an interrupt does not end the
				// wait early, and the interrupt status is restored once the work is done.
				synchronized (getTreeLock()) {
					boolean interrupted = false;
					while (running) {
						try {
							getTreeLock().wait();
						} catch (InterruptedException ie) {
							interrupted = true;
						}
					}
					if (interrupted) {
						Thread.currentThread().interrupt();
					}
				}
			}
		} catch (ThreadDeath ex) {
			System.err.println(CATCHING_MSG);
			ex.printStackTrace();
		} catch (InterruptedException ex) {
			System.err.println(CATCHING_MSG);
			ex.printStackTrace();
		}
	}

	/**
	 * Dispatches by kind of event or source; a RuntimeException from one event is printed and the
	 * pump loop goes on.
	 */
	private void dispatchEventEx(AWTEvent ev) {
		try {
			Object target = ev.getSource();

			if (ev instanceof ActiveEvent) {
				((ActiveEvent) ev).dispatch();
			} else if (target instanceof Component) {
				((Component) target).dispatchEvent(ev);
			} else if (target instanceof MenuComponent) {
				((MenuComponent) target).dispatchEvent(ev);
			}
		} catch (RuntimeException ex) {
			System.err.println(CATCHING_MSG);
			ex.printStackTrace();
		}
	}

	/* (非 Javadoc)
	 * @see java.awt.Window#dispose()
	 */
	public void dispose() {
		// Before the timer fires, dispose only sets closeReq, and the timer handler closes the
		// dialog later. Example: with a 600 ms delay and dispose called at 200 ms, nothing happens
		// until 600 ms. Only disposeDelay calls the real dispose.
		closeReq = true;
		if (isShowing() && openTimeout) {
			disposeDelay();
		}
	}

	// rest process after a fixed period of time since show the dialog.
	private void actionPerformedOpenTimer(ActionEvent ev) {
		openTimeout = true;
		if (isShowing() && closeReq) {
			disposeDelay();
		}
	}

	/**
	 * 
	 * 所有者が無効で他に表示中の子ウィンドウがない場合はタイマを再開し、
	 * それ以外の場合はダイアログを破棄する。
	 */
	private void disposeDelay() {
		Window owner = getOwner();
		boolean visibleSon = false;
		Window[] sons = owner.getOwnedWindows();
		for (int i = 0; i < sons.length; i++) {
			if (sons[i] != this && sons[i].isVisible()) {
				visibleSon = true;
				break;
			}
		}
		// A disabled owner with no other visible owned window restarts the timer, so the same
		// check runs again after another delay.
		if (owner.isEnabled() || visibleSon) {
			super.dispose();
		} else {
			openTimer.start();
		}
	}
}
