package lanvivan.client.ftp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.data.StandInSession;
import lanvivan.client.pool.com.RJQsButton;
import lanvivan.client.status.RJStatusPanel;
import lanvivan.client.status.RJStatusPanelTest;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.AuditFTPData;
import lanvivan.serverex.data.AuditFTPServ;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The audit log transfer tab of the status panel in modify mode: Perform sends the settings shown,
 * a server's Transfer button the settings saved.
 */
public class RJftpTabPanelTest {

	StandInSession session;
	RJStatusPanel status;
	RJftpTabPanel ftp;
	List<Component> fields = new ArrayList<>();
	List<Component> buttons = new ArrayList<>();

	@Before
	public void openTab() throws Exception {
		session = new StandInSession();
		session.init();
		status = RJStatusPanelTest.open(session);
		((JTabbedPane) status.getComponent(0)).setSelectedIndex(4);
		ftp = (RJftpTabPanel) status.getActiveComPanel();
		SwingUtilities.invokeAndWait(() -> assertTrue(ftp.showPanel(true)));
		// in the order of the rows: user and folder of the main server, then of the sub server;
		// the main server's Transfer, the sub server's and Perform
		collect(ftp);
	}

	@After
	public void stopServer() throws Exception {
		session.close();
	}

	void collect(Container c) {
		for (Component child : c.getComponents()) {
			if (child instanceof RJftpASCIITextField) {
				fields.add(child);
			} else if (child instanceof RJQsButton) {
				buttons.add(child);
			} else if (child instanceof Container) {
				collect((Container) child);
			}
		}
	}

	static Component find(Container c, Class type) {
		for (Component child : c.getComponents()) {
			Component found = type.isInstance(child) ? child : child instanceof Container ? find((Container) child, type) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Presses the button and answers the message boxes that follow with their first button; their codes. */
	List<String> press(int button, int messages) throws Exception {
		SwingUtilities.invokeLater(() -> ((RJQsButton) buttons.get(button)).doClick());
		return Messages.answerNext(messages);
	}

	AuditFTPServ standIn(int server) throws Exception {
		return ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getAuditFTP().ftpserv[server];
	}

	@Test(timeout = 60000)
	public void performSendsTheChangedFolder() throws Exception {
		RJftpASCIITextField folder = (RJftpASCIITextField) fields.get(1);
		SwingUtilities.invokeAndWait(() -> {
			folder.selectAll();
			folder.replaceSelection("/audit2");
		});
		// the confirmation, then the end of the test
		assertEquals(Arrays.asList("(110-9102)", "(10010-55638)"), press(2, 2));
		assertEquals("/audit2", standIn(0).strOutputDir);
		assertEquals("audit", standIn(0).strUsername);
	}

	@Test(timeout = 60000)
	public void aPasswordOnlyPassedThroughStaysStored() throws Exception {
		RJftpASCIIPassField password = (RJftpASCIIPassField) find(ftp, RJftpASCIIPassField.class);
		RJftpASCIITextField folder = (RJftpASCIITextField) fields.get(1);
		// the tab in a shown window, the user clicking into the password and then into the folder
		session.frame.setContentPane(status);
		session.frame.validate();
		SwingUtilities.invokeAndWait(() -> password.dispatchEvent(new FocusEvent(password, FocusEvent.FOCUS_GAINED)));
		SwingUtilities.invokeAndWait(() -> {
			folder.selectAll();
			folder.replaceSelection("/audit2");
		});
		assertEquals(Arrays.asList("(110-9102)", "(10010-55638)"), press(2, 2));
		assertEquals("secret", standIn(0).strPassword);
	}

	@Test(timeout = 60000)
	public void transferSendsTheSavedSettingsOnlyWhenNoneIsUnsaved() throws Exception {
		RJftpASCIITextField user = (RJftpASCIITextField) fields.get(0);
		SwingUtilities.invokeAndWait(() -> user.replaceSelection("x"));
		// refused: the change is not saved
		assertEquals(Arrays.asList("(10010-55641)"), press(0, 1));
		SwingUtilities.invokeAndWait(() -> user.setText("audit"));
		// the saved settings are sent: the confirmation, then the end of the transfer
		assertEquals(Arrays.asList("(110-9102)"), press(0, 1));
		assertEquals(Arrays.asList("(10010-55638)"), Messages.answerNext(1));
		assertEquals("audit", standIn(0).strUsername);
	}

	@Test(timeout = 60000)
	public void aStoredFolderCutByTheFieldIsNoUnsavedChange() throws Exception {
		// the main server's folder stored with characters that the field does not take
		AuditFTPData stored = ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getAuditFTP();
		stored.ftpserv[0].strOutputDir = "/audit/\u76e3\u67fb";
		session.dc.setObject(stored);
		assertTrue(session.dc.Apply2Start());
		while (session.dc.getControlDoing().getDoing()) {
			Thread.sleep(50);
		}
		SwingUtilities.invokeAndWait(() -> assertTrue(ftp.showPanel(true)));
		// the saved settings are sent, not refused as unsaved: the confirmation, then the end
		assertEquals(Arrays.asList("(110-9102)"), press(0, 1));
		assertEquals(Arrays.asList("(10010-55638)"), Messages.answerNext(1));
		assertEquals("/audit/\u76e3\u67fb", standIn(0).strOutputDir);
	}

	@Test(timeout = 60000)
	public void storedSettingsThatTheTabCorrects() throws Exception {
		// the sub server stored off with no address, a folder without its leading slash and a
		// password without a user
		AuditFTPData stored = ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getAuditFTP();
		stored.ftpserv[1].iIPAddr = new int[8];
		stored.ftpserv[1].strOutputDir = "logs";
		stored.ftpserv[1].strPassword = "pw";
		session.dc.setObject(stored);
		assertTrue(session.dc.Apply2Start());
		while (session.dc.getControlDoing().getDoing()) {
			Thread.sleep(50);
		}
		SwingUtilities.invokeLater(() -> ftp.showPanel(true));
		// no output without a valid address: the tab says so and turns the output on
		assertEquals(Arrays.asList("(10010-55011)"), Messages.answerNext(1));
		SwingUtilities.invokeAndWait(() -> {
			AuditFTPServ shown = ((RJftpCenterPanel) find(ftp, RJftpCenterPanel.class)).mediator[1].getValue();
			assertTrue(shown.bLogOutput);
			assertEquals("/logs", shown.strOutputDir);
			assertEquals("", shown.strPassword);
			assertTrue(ftp.chkSts());
		});
	}
}
