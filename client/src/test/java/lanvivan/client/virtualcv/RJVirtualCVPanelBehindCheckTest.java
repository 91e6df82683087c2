package lanvivan.client.virtualcv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.StandInSession;
import lanvivan.client.system.Messages;
import lanvivan.client.virtualcv.dlg.RJVirtualCVAddPGDlg;
import lanvivan.client.virtualcv.dlg.RJVirtualCVCULDEVDlg;
import lanvivan.client.virtualcv.dlg.RJVirtualCVMakeVolDlg;
import lanvivan.client.virtualcv.com.RJVirtualCVComUty;
import lanvivan.serverex.data.EXDgetAllVirtualPgInfo_IN;
import lanvivan.serverex.data.EXDgetAllVirtualPgInfo_OUT;
import lanvivan.serverex.data.PGNoFB4PG;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;
import lanvivan.serverex.data.SanRmiInterfaceList_ALL;
import lanvivan.serverex.data.SanRmiInterfaceManager;

/**
 * The virtual volume jobs behind the pool key check, which the stand-in refuses: the virtual volume
 * panel that the volume manager holds on its tab, shown, then what its group menus and dialogs set,
 * applied as its Apply button applies it.
 */
public class RJVirtualCVPanelBehindCheckTest {

	static StandInSession session;
	static RJDataControl dc;
	static RJVirtualCVPanel panel;

	@BeforeClass
	public static void startServer() throws Exception {
		session = new StandInSession();
		session.showFrame();
		session.init();
		dc = session.dc;
		// the base panel is open before the volume manager's panels are built
		RJBasePanel base = session.basePanel();
		panel = new RJVirtualCVPanel(dc);
		panel.setParent(base);
		// in a frame of its own, which owns its dialogs
		JFrame own = new JFrame();
		own.add(panel);
		own.setSize(820, 560);
		own.setVisible(true);
	}

	@AfterClass
	public static void stopServer() throws Exception {
		session.close();
	}

	/** The stand-in's V-VOL groups as group-PG, read as the panel reads them. */
	static String virtualGroups() throws Exception {
		SanRmiInterfaceManager manager = new SanRmiInterfaceManager(new SanRmiInterfaceList_ALL());
		RmiObj_04_10_00 standIn = (RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME);
		EXDgetAllVirtualPgInfo_OUT out = (EXDgetAllVirtualPgInfo_OUT) manager.toSanRmiOutputInterface(
				standIn.getDataInf(manager.toGetDataInput(new EXDgetAllVirtualPgInfo_IN())));
		StringBuffer sb = new StringBuffer();
		for (PGNoFB4PG g : out.getAllVvolGroupFb4Pg()) {
			sb.append(" " + g.nFB4 + "-" + g.nPG);
		}
		return sb.toString() + " (" + out.getNumOfTotalLdevInVvolGroup() + " LDEVs)";
	}

	/** The showing dialog of the type, once it shows. */
	static Window showing(Class type) throws Exception {
		while (true) {
			for (Window w : Window.getWindows()) {
				if (type.isInstance(w) && Messages.showing(w)) {
					return w;
				}
			}
			Thread.sleep(100);
		}
	}

	/** The value of the dialog's field, which the user fills. */
	static Object field(Object dialog, String name) throws Exception {
		Field f = dialog.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(dialog);
	}

	/** Presses the window's button of the text. */
	static void click(Window w, String text) {
		for (Component c : StandInSession.find(w, AbstractButton.class, new ArrayList<Component>())) {
			if (text.equals(((AbstractButton) c).getText())) {
				SwingUtilities.invokeLater(((AbstractButton) c)::doClick);
			}
		}
	}

	/** The panel's Apply button, confirmed, up to its end message; the codes of the messages. */
	static List<String> apply() throws Exception {
		SwingUtilities.invokeLater(panel.jApplyButton::doClick);
		return Messages.answerNext(2);
	}

	@Test(timeout = 180000)
	public void groupOfTwoVolumesMadeInItsDialogsReachesTheStandInShowsAndIsDeleted() throws Exception {
		assertTrue(panel.showPanel(true));
		// Add V-VOL Group from the tree's menu: the group's dialog as it opens (the first free group,
		// OPEN-V, CLPR 0), two volumes of 1024 MB, numbered from the first free number of CU 0
		SwingUtilities.invokeLater(panel.m_MenuAddPG::doClick);
		click(showing(RJVirtualCVAddPGDlg.class), RJVirtualCVGuidance.ADDPGDLGSETBTN.getGuidance());
		Window volumes = showing(RJVirtualCVMakeVolDlg.class);
		SwingUtilities.invokeAndWait(() -> {
			try {
				((JTextField) field(volumes, "m_Capa_TextField")).setText("1024");
				((JTextField) field(volumes, "m_Rem_TextField")).setText("2");
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		click(volumes, RJVirtualCVGuidance.MAKEVOLDLGSETBTN.getGuidance());
		click(volumes, RJVirtualCVGuidance.MAKEVOLDLGNEXTBTN.getGuidance());
		Window numbers = showing(RJVirtualCVCULDEVDlg.class);
		JTable vols = (JTable) field(numbers, "m_VVolList");
		JTable grid = (JTable) field(numbers, "m_CULDEVList");
		SwingUtilities.invokeAndWait(() -> {
			vols.setRowSelectionInterval(0, 1);
			for (int cell = 0; cell < grid.getRowCount() * grid.getColumnCount(); cell++) {
				if (((RJComCellDat) grid.getValueAt(cell / grid.getColumnCount(), cell % grid.getColumnCount())).getStatus() == 7) {
					grid.changeSelection(cell / grid.getColumnCount(), cell % grid.getColumnCount(), false, false);
					grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
					break;
				}
			}
		});
		click(numbers, RJVirtualCVGuidance.CULDEVDLGNEXTBTN.getGuidance());
		while (!panel.chkSts()) {
			Thread.sleep(100);
		}
		assertEquals(Arrays.asList("(110-9002)"), apply().subList(1, 2));
		int[] group = RJVirtualCVComUty.getFB4PGNO(1);
		assertEquals(" " + group[0] + "-" + group[1] + " (2 LDEVs)", virtualGroups());

		// the reload shows the group with its two volumes; Delete from its menu, and Apply
		JTree tree = panel.m_Tree;
		Object node = tree.getModel().getChild(tree.getModel().getRoot(), 0);
		assertEquals(" V 1 - 1", node.toString());
		tree.setSelectionPath(new TreePath(new Object[] {tree.getModel().getRoot(), node}));
		String rows = "";
		for (int r = 0; r < panel.m_Table.getRowCount(); r++) {
			rows += ((RJComCellDat) panel.m_Table.getValueAt(r, 0)).getUserObject() + ";";
		}
		assertEquals("00:08 V ;00:09 V ;Free;", rows);
		SwingUtilities.invokeAndWait(panel.m_MenuDelPG::doClick);
		apply();
		assertEquals(" (0 LDEVs)", virtualGroups());
	}

	@Test(timeout = 180000)
	public void volumesSelectedInTheirTableSortedDownwardsAreAllDeleted() throws Exception {
		assertTrue(panel.showPanel(true));
		// three volumes of 1024 MB in a new group's volume dialog; two clicks on the number header
		// sort the table downwards, and the first two rows (volumes 3 and 2) are deleted
		SwingUtilities.invokeLater(panel.m_MenuAddPG::doClick);
		click(showing(RJVirtualCVAddPGDlg.class), RJVirtualCVGuidance.ADDPGDLGSETBTN.getGuidance());
		Window volumes = showing(RJVirtualCVMakeVolDlg.class);
		JTable table = (JTable) field(volumes, "m_LDEVTbl");
		SwingUtilities.invokeAndWait(() -> {
			try {
				((JTextField) field(volumes, "m_Capa_TextField")).setText("1024");
				((JTextField) field(volumes, "m_Rem_TextField")).setText("3");
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		click(volumes, RJVirtualCVGuidance.MAKEVOLDLGSETBTN.getGuidance());
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < 2; i++) {
				table.getTableHeader().dispatchEvent(new MouseEvent(table.getTableHeader(), MouseEvent.MOUSE_CLICKED, 0, 0, 10, 5, 1, false));
			}
			table.setRowSelectionInterval(0, 1);
		});
		click(volumes, RJVirtualCVGuidance.MAKEVOLDLGDELBTN.getGuidance());
		String[] rows = {""};
		SwingUtilities.invokeAndWait(() -> {
			for (int r = 0; r < table.getRowCount(); r++) {
				rows[0] += ((RJComCellDat) table.getValueAt(r, 0)).getUserObject() + ";";
			}
		});
		click(volumes, RJVirtualCVGuidance.MAKEVOLDLGCANCELBTN.getGuidance());
		while (volumes.isShowing()) {
			Thread.sleep(100);
		}
		assertEquals("1;", rows[0]);
	}
}
