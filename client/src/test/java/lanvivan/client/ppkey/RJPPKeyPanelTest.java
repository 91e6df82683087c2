package lanvivan.client.ppkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.com.RJComTextField;
import lanvivan.client.data.StandInSession;
import lanvivan.client.snmpinformation.RJInstallFuncPanel;
import lanvivan.client.system.Messages;

/**
 * The program product key panel of the install function, in modify mode: the licence list names
 * the stand-in's products, none installed, and a made-up key code or key file is checked by the
 * stand-in's licence server, which refuses every key.
 */
public class RJPPKeyPanelTest {

	StandInSession session;
	RJPPKeyPanel panel;

	@Before
	public void openPanel() throws Exception {
		session = new StandInSession();
		session.init();
		// the install function's first tab, opened after the message that the base panel shows for it without key 521
		panel = (RJPPKeyPanel) session.openInModify(15, RJInstallFuncPanel.class, "(110-5084)").getActiveComPanel();
	}

	@After
	public void stopServer() throws Exception {
		session.close();
	}

	/** The row of the licence list that names the product. */
	int row(String name) {
		for (int i = 0; i < panel.m_Table.getRowCount(); i++) {
			if (name.equals(String.valueOf(panel.m_Table.getValueAt(i, 0)))) {
				return i;
			}
		}
		throw new AssertionError(name);
	}

	/** Install, its confirmation (4010-9010) answered with OK; the error codes of the list that shows the refusal. */
	List<String> install() throws Exception {
		SwingUtilities.invokeLater(() -> panel.m_InstallBtn.doClick());
		assertEquals(Arrays.asList("(4010-9010)"), Messages.answerNext(1));
		RJPPKeyListDialog list = (RJPPKeyListDialog) shown(RJPPKeyListDialog.class);
		List<String> codes = new ArrayList<>();
		SwingUtilities.invokeAndWait(() -> {
			JTable table = list.m_Table;
			for (int i = 0; i < table.getRowCount(); i++) {
				codes.add(String.valueOf(table.getValueAt(i, 1)) + ": " + table.getValueAt(i, 8));
			}
			list.dispose();
		});
		return codes;
	}

	static Window shown(Class type) throws Exception {
		while (true) {
			for (Window w : Window.getWindows()) {
				if (type.isInstance(w) && Messages.showing(w)) {
					return w;
				}
			}
			Thread.sleep(50);
		}
	}

	@Test(timeout = 60000)
	public void licenceListNamesTheProductsNoneInstalled() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			assertTrue(panel.m_Table.getRowCount() > 30);
			for (int i = 0; i < panel.m_Table.getRowCount(); i++) {
				assertEquals("Not Installed", String.valueOf(panel.m_Table.getValueAt(i, 4)));
			}
			assertEquals("522", ((RJPPKeyCellDat) panel.m_Table.getValueAt(row("SNMP"), 2)).getObject());
		});
	}

	@Test(timeout = 60000)
	public void madeUpKeyCodeIsReportedRefused() throws Exception {
		// the SNMP row selected, a made-up key code
		SwingUtilities.invokeAndWait(() -> {
			int snmp = row("SNMP");
			panel.m_Table.setRowSelectionInterval(snmp, snmp);
			((RJComTextField) StandInSession.find(panel, RJComTextField.class, new ArrayList<>()).get(0)).setText("MADEUPKEY0123456789");
		});
		assertTrue(install().contains("SNMP: 405 6060"));
	}

	@Test(timeout = 60000)
	public void madeUpKeyFileIsReportedRefused() throws Exception {
		File file = new File("target/madeup.plk");
		Files.write(file.toPath(), "MADEUPKEYFILE".getBytes());
		// the file chosen through the Refer button's file chooser
		SwingUtilities.invokeAndWait(() -> panel.m_FileRadio.doClick());
		SwingUtilities.invokeLater(() -> panel.m_ReferBtn.doClick());
		List<Component> found = new ArrayList<>();
		while (found.isEmpty()) {
			Thread.sleep(50);
			for (Window w : Window.getWindows()) {
				if (Messages.showing(w)) {
					StandInSession.find(w, JFileChooser.class, found);
				}
			}
		}
		JFileChooser chooser = (JFileChooser) found.get(0);
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFile(file.getAbsoluteFile());
			chooser.approveSelection();
		});
		SwingUtilities.invokeAndWait(() -> assertEquals("madeup.plk", panel.m_FileNameText.getText()));
		assertTrue(install().contains("SNMP: 405 6060"));
	}
}
