package lanvivan.client.port;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.RJDataGroupPath;
import lanvivan.client.data.StandInSession;
import lanvivan.client.lunpns.RJLunGdata;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.LUNMgetAllPortInfoEx;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The LU manager panel, built and shown as RJBasePanel.makePanel does for its button: its first tab
 * reads the LU paths from the stand-in; its port tab changes the ports' modes.
 */
public class RJLUNMPanelTest {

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
	public void showPanelReadsTheLUPaths() throws Exception {
		RJBasePanel base = session.basePanel();
		session.showFrame();
		RJLUNMPanel panel = new RJLUNMPanel(session.dc);
		panel.setParent(base);
		assertTrue(panel.showPanel(false));

		// the stand-in's host group 0 of port 0 holds LUN 0 to 3
		RJDataGroupPath group = (RJDataGroupPath) RJLunGdata.getPPath(0).getPathList().get(0);
		assertEquals(0, group.getGroupID());
		assertEquals(4, group.getPathList().size());
	}

	/** Selects the adapter of the port tab's tree, which lists its ports. */
	static void selectAdapter(JTree tree) throws Exception {
		SwingUtilities.invokeAndWait(() -> tree.setSelectionPath(new TreePath(
				((DefaultMutableTreeNode) ((TreeNode) tree.getModel().getRoot()).getChildAt(0).getChildAt(0)).getPath())));
	}

	@Test(timeout = 60000)
	public void portTabSetsASpeedAndAFibreAddressAndApplySendsThem() throws Exception {
		RJLUNMPanel panel = new RJLUNMPanel(session.dc);
		panel.setParent(session.basePanel());
		session.showFrame().getContentPane().add(panel);
		session.frame.validate();
		JTabbedPane tabs = (JTabbedPane) panel.getComponent(0);
		SwingUtilities.invokeAndWait(() -> assertTrue(panel.showPanel(false)));
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(1));
		// Modify, as the base panel's lock button asks the shown panel: confirmed, then shown for changes
		CompletableFuture<Boolean> modify = new CompletableFuture<>();
		SwingUtilities.invokeLater(() -> modify.complete(panel.setModify(true) && panel.showPanel(true)));
		assertEquals(Arrays.asList("(110-9104)"), Messages.answerNext(1));
		assertTrue(modify.get());

		RJPortPanel port = (RJPortPanel) tabs.getComponentAt(1);
		JTree tree = (JTree) StandInSession.find(port, JTree.class, new ArrayList<>()).get(0);
		selectAdapter(tree);
		List<Component> combos = StandInSession.find(port, JComboBox.class, new ArrayList<>());
		JComboBox ports = (JComboBox) combos.get(0), speed = (JComboBox) combos.get(1), address = (JComboBox) combos.get(2);
		JComboBox group = (JComboBox) combos.get(5), adapterMode = (JComboBox) combos.get(6);
		AbstractButton set = button(port, "Set"), apply = button(port, "Apply");
		// CL1-A at 2 Gbps, CL1-B at the fibre address typed in its short form
		SwingUtilities.invokeAndWait(() -> {
			ports.setSelectedItem("CL1-A");
			speed.setSelectedItem("2 Gbps");
			set.doClick();
			ports.setSelectedItem("CL1-B");
			address.setSelectedItem("E8");
			set.doClick();
			// the adapter's first port group at high speed
			ports.setSelectedIndex(0);
			group.setSelectedIndex(0);
			adapterMode.setSelectedItem("High Speed Mode/MIX Mode");
			set.doClick();
		});
		// an address that the conversion table does not hold is refused
		SwingUtilities.invokeLater(() -> {
			ports.setSelectedItem("CL1-C");
			address.setSelectedItem("ZZ");
			set.doClick();
		});
		assertEquals(Arrays.asList("(1010-5010)"), Messages.answerNext(1));
		SwingUtilities.invokeLater(apply::doClick);
		// the confirmation of the apply, then its end
		assertEquals(Arrays.asList("(110-9102)", "(110-9002)"), Messages.answerNext(2));

		LUNMgetAllPortInfoEx[] info = ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getAllPortInfoEx();
		assertEquals(2, info[0].nChannelSpeed);
		assertEquals(0xE8, info[1].nFibreAddress);
		assertEquals(0xEF, info[2].nFibreAddress);
		assertEquals(0x80, ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getCHAInfoHS()[0].byCHAMode[0] & 0xFF);
		// the reloaded tab shows them
		selectAdapter(tree);
		JTable table = (JTable) StandInSession.find(port, JTable.class, new ArrayList<>()).get(0);
		assertEquals("2 Gbps", table.getValueAt(0, 2));
		assertEquals("E8 (1)", table.getValueAt(1, 3));
		assertEquals("EF (0)", table.getValueAt(2, 3));
		// its port group at high speed, read from the stand-in's adapter
		SwingUtilities.invokeAndWait(() -> group.setSelectedIndex(0));
		assertEquals("High Speed Mode/MIX Mode", adapterMode.getSelectedItem());
	}

	@Test(timeout = 60000)
	public void portGroupsOfAnAdapterHoldTheirOwnPorts() throws Exception {
		// a 16-port adapter of the stand-in's fibre package (0x2C): blocks A (ports 0-3) and B (8-11),
		// and the unnamed block of ports 4-7 and 12-15; the port tab reads its guidance first
		RJPortGuidance.getGuidance(session.dc);
		RJPortMode mode = new RJPortMode(session.dc);
		RJPortCHAInf cha = new RJPortCHAInf();
		cha.PakageType = 0x2C;
		cha.PCBMode = new byte[8];
		for (int id = 0; id < 16; id++) {
			RJPortModeInf p = new RJPortModeInf();
			p.PortID = id;
			cha.PortArray.add(p);
		}
		mode.m_ModeList.add(cha);
		mode.PortGroupCreat(session.dc.getChangeTbl());

		List<String> groups = new ArrayList<>();
		for (Object g : cha.PortGroupArray) {
			StringBuffer ports = new StringBuffer(((RJPortGroupInf) g).PortGroupName + ":");
			for (Object p : ((RJPortGroupInf) g).PortArray) {
				ports.append(" " + ((RJPortModeInf) p).PortID);
			}
			groups.add(ports.toString());
		}
		String a = RJPortGuidance.PORTGROUPNAME[0].getGuidance(), b = RJPortGuidance.PORTGROUPNAME[1].getGuidance();
		assertEquals(Arrays.asList(a + ": 0 1 2 3", ": 4 5 6 7 12 13 14 15", b + ": 8 9 10 11"), groups);
	}

	static AbstractButton button(Component c, String text) {
		for (Component b : StandInSession.find(c, AbstractButton.class, new ArrayList<>())) {
			if (text.equals(((AbstractButton) b).getText())) {
				return (AbstractButton) b;
			}
		}
		return null;
	}
}
