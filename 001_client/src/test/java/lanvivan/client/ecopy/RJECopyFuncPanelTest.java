package lanvivan.client.ecopy;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.StandInSession;
import lanvivan.client.ecopy.gui.RJECopyFuncPanel;

/** The eCopy panel that RJBasePanel's eCopy button opens, in the base panel in the applet's frame. */
public class RJECopyFuncPanelTest {

	static StandInSession session;

	@BeforeClass
	public static void startServer() throws Exception {
		session = new StandInSession();
		session.showFrame();
		session.init();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		session.close();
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

	@Test(timeout = 60000)
	public void panelWithoutASupportedFibreAdapterSaysSo() throws Exception {
		RJBasePanel base = session.basePanel();
		RJECopyFuncPanel[] panel = new RJECopyFuncPanel[1];
		// as RJBasePanel.makePanel on the event thread: made, added, shown
		SwingUtilities.invokeAndWait(() -> {
			session.applet.getContentPane().add(base);
			panel[0] = new RJECopyFuncPanel(session.dc);
			panel[0].setParent(base);
			base.add(panel[0], 0);
			session.applet.validate();
			assertTrue(panel[0].showPanel(false));
		});
		// the stand-in's only channel adapter (package type 8) is none that eCopy serves
		JOptionPane message = null;
		while (message == null) {
			for (Window w : Window.getWindows()) {
				message = message == null && w instanceof JDialog && w.isShowing() ? find(((JDialog) w).getContentPane()) : message;
			}
			Thread.sleep(50);
		}
		assertTrue(String.valueOf(message.getMessage()).contains("9510-8659"));
		JOptionPane shown = message;
		SwingUtilities.invokeAndWait(() -> shown.setValue(shown.getOptions()[0]));
	}
}
