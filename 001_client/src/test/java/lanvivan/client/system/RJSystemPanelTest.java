package lanvivan.client.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.StandInSession;
import lanvivan.client.status.RJStatusPanel;

/**
 * The system tab of the status panel. It reads the stand-in's system; its port LEDs need the code
 * base's images/port_led.gif, which the first commit does not hold, so it then reports the image
 * missing and greys out, as it does for any code base without it.
 */
public class RJSystemPanelTest {

	StandInSession session;

	@Before
	public void startServer() throws Exception {
		session = new StandInSession();
		session.init();
	}

	@After
	public void stopServer() throws Exception {
		session.close();
	}

	@Test(timeout = 60000)
	public void showsTheStandInsSystemThenReportsTheMissingLEDImage() throws Exception {
		// the status panel in the base panel, which the applet holds in its frame
		RJBasePanel base = session.basePanel();
		session.showFrame();
		SwingUtilities.invokeAndWait(() -> session.applet.getContentPane().add(base));
		RJStatusPanel status = new RJStatusPanel(session.dc);
		status.setParent(base);
		assertTrue(status.showPanel(false));
		JTabbedPane tabs = (JTabbedPane) status.getComponent(0);
		RJSystemPanel system = (RJSystemPanel) tabs.getComponentAt(2);
		SwingUtilities.invokeLater(() -> tabs.setSelectedIndex(2));

		JOptionPane message = Messages.next();
		assertTrue(String.valueOf(message.getMessage()), String.valueOf(message.getMessage()).endsWith("(8210-7440)"));
		// the base information read from the stand-in, shown behind the message
		assertEquals("64015", system.itemLabel[1].getText());
		assertEquals("50-09-00/00", system.itemLabel[3].getText());
		Messages.answer(message, 0);
		SwingUtilities.invokeAndWait(() -> assertEquals("", system.itemLabel[1].getText()));
	}
}
