package lanvivan.client.system;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** The program's message boxes (RJComDialog's option panes) as a user meets and answers them. */
public class Messages {

	/** The option pane of the next message box that shows. */
	public static JOptionPane next() throws Exception {
		while (true) {
			for (Window w : Window.getWindows()) {
				// read off the event thread: a dialog may still lack its root pane
				JOptionPane pane = w instanceof JDialog && showing(w) && ((JDialog) w).getRootPane() != null ? find(((JDialog) w).getContentPane()) : null;
				if (pane != null) {
					return pane;
				}
			}
			Thread.sleep(50);
		}
	}

	/** Whether a message box shows. */
	public static boolean shown() {
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && showing(w) && find(((JDialog) w).getContentPane()) != null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Whether the window shows, with its shown event queued: an option pane clears its value on that
	 * event, so an answer queued before it would be lost. A window still in its constructor is listed
	 * and counts as visible, but has no peer yet.
	 */
	public static boolean showing(Window w) {
		synchronized (w.getTreeLock()) {
			return w.isShowing() && w.isDisplayable();
		}
	}

	/** Presses the button of the given index, which closes the box. */
	public static void answer(JOptionPane pane, int index) throws Exception {
		SwingUtilities.invokeAndWait(() -> pane.setValue(pane.getOptions()[index]));
		for (Window box = SwingUtilities.getWindowAncestor(pane); box != null && box.isShowing(); box = SwingUtilities.getWindowAncestor(pane)) {
			Thread.sleep(20);
		}
	}

	/** Answers the next message boxes with their first button; their codes "(function-message)", which end the texts. */
	public static List<String> answerNext(int count) throws Exception {
		List<String> codes = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			JOptionPane pane = next();
			String text = String.valueOf(pane.getMessage());
			codes.add(text.substring(text.lastIndexOf('(')));
			answer(pane, 0);
		}
		return codes;
	}

	static JOptionPane find(Container c) {
		for (Component child : c.getComponents()) {
			JOptionPane pane = child instanceof JOptionPane ? (JOptionPane) child : child instanceof Container ? find((Container) child) : null;
			if (pane != null) {
				return pane;
			}
		}
		return null;
	}
}
