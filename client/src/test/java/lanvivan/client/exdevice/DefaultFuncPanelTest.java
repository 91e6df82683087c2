package lanvivan.client.exdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPPKey;
import lanvivan.client.data.StandInSession;
import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.EmulationType;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalDeviceWWN;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.ExternalProduct;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.VdevManager;
import lanvivan.client.exdevice.luoperation.AutoMapCULDEV;
import lanvivan.client.exdevice.luoperation.AutoMapSetting;
import lanvivan.client.exdevice.luoperation.AutoMappingDialogPanel;
import lanvivan.client.exdevice.luoperation.AutoMappingUtilities;
import lanvivan.client.exdevice.luoperation.LUOperationPanel;
import lanvivan.client.exdevice.luoperation.addlu.EnhancedAddLUDialogPanel;
import lanvivan.client.exdevice.luoperation.addlu.EnhancedHDEVTableModel;
import lanvivan.client.exdevice.luoperation.addlu.EnhancedLDEVMappingPanel;
import lanvivan.client.exdevice.portoperation.PortOperationPanel;
import lanvivan.client.exdevice.presetview.AbstractPresetDetailViewPanel;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.EXDReleaseLU;
import lanvivan.serverex.data.EXDgetExtMappingLuInfoEx;
import lanvivan.serverex.data.EXDsetADDLU;
import lanvivan.serverex.data.PPKgetPPKey;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The external device panel, opened as RJBasePanel opens it for its function button, on the stand-in's
 * configuration.
 */
public class DefaultFuncPanelTest {

	StandInSession session;

	@Before
	public void start() throws Exception {
		session = new StandInSession();
		session.initIdle();
	}

	@After
	public void stop() throws Exception {
		session.close();
	}

	static boolean holds(TreeNode node, String text) {
		boolean found = text.equals(String.valueOf(node));
		for (int i = 0; i < node.getChildCount() && !found; i++) {
			found = holds(node.getChildAt(i), text);
		}
		return found;
	}

	@Test(timeout = 60000)
	public void opensWithItsThreeOperationsAndListsTheDiscoveredSystem() throws Exception {
		// the base panel first, as the applet opens it before any function button is pressed
		lanvivan.client.base.RJBasePanel base = session.basePanel();
		DefaultFuncPanel panel = new DefaultFuncPanel(session.dc);
		panel.setParent(base);
		session.applet.getContentPane().add(panel);
		session.showFrame();
		assertTrue(panel.showPanel(false));

		// the panel builds its operations on a thread of its own
		List<Component> found = StandInSession.find(panel, JTabbedPane.class, new ArrayList<Component>());
		while (found.isEmpty() || ((JTabbedPane) found.get(0)).getTabCount() < 3) {
			Thread.sleep(100);
			found = StandInSession.find(panel, JTabbedPane.class, new ArrayList<Component>());
		}
		JTabbedPane tabs = (JTabbedPane) found.get(0);
		assertEquals(3, tabs.getTabCount());
		assertEquals("LU Operation", tabs.getTitleAt(0));
		assertEquals("Port Operation", tabs.getTitleAt(1));
		// the LU operation opens first, with the subsystem's tree of external ports
		while (StandInSession.find(tabs.getComponentAt(0), JTree.class, new ArrayList<Component>()).isEmpty()) {
			Thread.sleep(100);
		}
		JTree tree = (JTree) StandInSession.find(tabs.getComponentAt(0), JTree.class, new ArrayList<Component>()).get(0);
		assertEquals("Subsystem", tree.getModel().getRoot().toString());
		// once read, the tree holds the external system that the stand-in's port CL2-B discovers and
		// that has no mapped volume
		while (!holds((TreeNode) tree.getModel().getRoot(), "VENDOR:EXTARRAY(67890)")) {
			Thread.sleep(100);
		}
	}

	/** The mapped volume E1-1 of the external system 12345, as the LU operation reads it. */
	static ExternalDevice mappedVolume(LuOperationDataControl control) throws Exception {
		control.initStructure();
		for (Object p : control.getProducts()) {
			if (p.toString().equals("VENDOR:EXTARRAY(12345)")) {
				ExternalDevice device = (ExternalDevice) ((ExternalProduct) p).getDevices().iterator().next();
				assertEquals(1, device.getExg());
				return device;
			}
		}
		throw new AssertionError("no mapped volume");
	}

	/** What ApplyThread sends for the preset (its last item) and how it hands on the server's answer. */
	class Control extends LuOperationDataControl {
		Control() {
			super(session.dc);
		}

		Object send(int option) {
			setApplyOption(option);
			List data = getApplyData();
			return data.get(data.size() - 1);
		}

		void end(Object answer) throws EXDException {
			createErrInfo(new Object[] {answer});
		}

		List<Integer> refused(Object answer) {
			try {
				end(answer);
			} catch (EXDException e) {
				return Arrays.asList(e.getPosition(), e.getCode());
			}
			throw new AssertionError("not refused");
		}
	}

	/** The volume LU 0 of the system 67890, as the DiscoveryWWN view lists it behind either target port. */
	static ExternalDevice discovered(LuOperationDataControl control) throws Exception {
		control.initStructure();
		for (Object p : control.getProducts()) {
			if (p.toString().equals("VENDOR:EXTARRAY(67890)")) {
				for (Object wwn : ((ExternalProduct) p).getDiscoveryWwn()) {
					for (Object lu : ((ExternalProduct) p).getDiscoveryLu((ExternalDeviceWWN) wwn)) {
						if (((ExternalLu) lu).getLun() == 0) {
							return ((ExternalLu) lu).getDeviceInfo();
						}
					}
				}
			}
		}
		throw new AssertionError("no discovered volume");
	}

	static Component named(Container c, Class type, int index) {
		return StandInSession.find(c, type, new ArrayList<Component>()).get(index);
	}

	static void press(JPanel dialog, String command) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Component b : StandInSession.find(dialog, AbstractButton.class, new ArrayList<Component>())) {
				if (command.equals(((AbstractButton) b).getActionCommand())) {
					((AbstractButton) b).doClick();
				}
			}
		});
	}

	/**
	 * The LU operation of the external device function as the base panel's makePanel opens it, behind
	 * the base panel's key check (which keeps the function's button disabled) and behind the
	 * volumes' check of program product 567, which is marked installed in the client's key data as
	 * the stand-in grants no key; then Modify on with the base panel's lock button.
	 */
	LUOperationPanel openInModify() throws Exception {
		RJBasePanel base = session.basePanel();
		SwingUtilities.invokeAndWait(() -> session.applet.getContentPane().add(base));
		session.showFrame();
		// the subsystem's information, which the base panel reads once, on the first function that
		// it opens (the applet opens its default function on its start): read later, by makePanel,
		// in a modal wait, the panel's own reading would run meanwhile, both on the one data control
		SwingUtilities.invokeAndWait(() -> assertTrue(base.getSubSystemInfo()));
		PPKgetPPKey key = new PPKgetPPKey();
		key.strPPID = "567";
		key.nInstallStatus = 1;
		Field keys = RJDataControl.class.getDeclaredField("m_DataPPKey");
		keys.setAccessible(true);
		keys.set(session.dc, new RJDataPPKey(new PPKgetPPKey[] {key}));
		Method makePanel = RJBasePanel.class.getDeclaredMethod("makePanel", ActionEvent.class, JToggleButton.class, int.class);
		makePanel.setAccessible(true);
		SwingUtilities.invokeAndWait(() -> {
			try {
				makePanel.invoke(base, null, new JToggleButton(), 13);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		});
		settle();
		Field lock = RJBasePanel.class.getDeclaredField("m_BaseExcluLockBtn");
		lock.setAccessible(true);
		SwingUtilities.invokeLater(((JToggleButton) lock.get(base))::doClick);
		// the mode change's confirmation; the panel reads the configuration again
		assertEquals(Arrays.asList("(110-9104)"), Messages.answerNext(1));
		settle();
		return (LUOperationPanel) named(base, LUOperationPanel.class, 0);
	}

	/**
	 * As a user waits: until the panel's own threads (and those that they start, also through the
	 * event queue) have ended and the frame takes input again, three times in a row.
	 */
	void settle() throws Exception {
		for (int quiet = 0; quiet < 3; quiet++) {
			Thread.sleep(50);
			SwingUtilities.invokeAndWait(() -> {
			});
			for (Thread t : Thread.getAllStackTraces().keySet()) {
				if (t.getName().matches("(LUOperation|DefaultFuncPanel|addingPreset).*")) {
					t.join();
					quiet = -1;
				}
			}
			quiet = session.frame.isEnabled() ? quiet : -1;
		}
	}

	/** The node under the LU operation's device tree's root that the names lead to, opened and selected. */
	TreeNode select(LUOperationPanel panel, String... names) throws Exception {
		JTree tree = (JTree) named(panel, JTree.class, 0);
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getModel().getRoot();
		for (String name : names) {
			DefaultMutableTreeNode parent = node;
			SwingUtilities.invokeAndWait(() -> tree.expandPath(new TreePath(parent.getPath())));
			settle();
			for (int i = 0; i < parent.getChildCount(); i++) {
				node = name.equals(parent.getChildAt(i).toString()) ? (DefaultMutableTreeNode) parent.getChildAt(i) : node;
			}
			assertEquals(name, node.toString());
		}
		TreePath path = new TreePath(node.getPath());
		SwingUtilities.invokeAndWait(() -> tree.setSelectionPath(path));
		settle();
		return node;
	}

	/** The menu item of the detail table's popup menu on the row whose LUN is lun, clicked (its dialog opens). */
	static void menu(LUOperationPanel panel, String lun, String command) throws Exception {
		JTable detail = (JTable) named(panel, JTable.class, 0);
		JMenuItem[] item = new JMenuItem[1];
		SwingUtilities.invokeAndWait(() -> {
			for (int row = 0; row < detail.getRowCount(); row++) {
				if (lun.equals(detail.getValueAt(row, 0))) {
					detail.setRowSelectionInterval(row, row);
					Rectangle cell = detail.getCellRect(row, 0, true);
					detail.dispatchEvent(new MouseEvent(detail, MouseEvent.MOUSE_RELEASED, 0, 0, cell.x + 2, cell.y + 2, 1, true, MouseEvent.BUTTON3));
				}
			}
			for (Window w : Window.getWindows()) {
				for (Component c : StandInSession.find(w, JMenuItem.class, new ArrayList<Component>())) {
					item[0] = c.isShowing() && command.equals(((JMenuItem) c).getActionCommand()) ? (JMenuItem) c : item[0];
				}
			}
		});
		assertTrue(item[0].isEnabled());
		SwingUtilities.invokeLater(item[0]::doClick);
	}

	/** The dialog panel of the type in the shown dialog, with external group 2 entered and OPEN-V chosen. */
	static <T extends JPanel> T dialog(Class<T> type) throws Exception {
		List<Component> found = new ArrayList<Component>();
		while (found.isEmpty()) {
			Thread.sleep(50);
			for (Window w : Window.getWindows()) {
				found.addAll(Messages.showing(w) ? StandInSession.find(w, type, new ArrayList<Component>()) : new ArrayList<Component>());
			}
		}
		T dialog = type.cast(found.get(0));
		SwingUtilities.invokeAndWait(() -> {
			((JTextField) named(dialog, JTextField.class, 0)).setText("2");
			JComboBox emulation = (JComboBox) named(dialog, JComboBox.class, 0);
			emulation.setSelectedIndex(emulation.getItemCount() - 1);
			assertEquals("OPEN-V", emulation.getSelectedItem().toString());
		});
		return dialog;
	}

	/** The Add LU dialog on the volume: linear mapping from LDEV 0:08 (a double click on its tile), OK. */
	void addLu(LUOperationPanel panel, String lun) throws Exception {
		menu(panel, lun, "STRING_MNU_ADDLOGICALUNIT");
		EnhancedAddLUDialogPanel dialog = dialog(EnhancedAddLUDialogPanel.class);
		press(dialog, "STRING_BTN_LINEARMAPPING");
		SwingUtilities.invokeAndWait(() -> {
			EnhancedLDEVMappingPanel map = (EnhancedLDEVMappingPanel) named(dialog, EnhancedLDEVMappingPanel.class, 0);
			for (int i = 0; i < map.getWidth() * map.getHeight(); i++) {
				int x = i % map.getWidth(), y = i / map.getWidth();
				if (map.getLDEVNumberAt(new Point(x, y)) == 8) {
					for (MouseListener l : map.getMouseListeners()) {
						l.mouseClicked(new MouseEvent(map, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 2, false, MouseEvent.BUTTON1));
					}
					break;
				}
			}
		});
		press(dialog, "STRING_BTN_OK");
		settle();
	}

	/** The preset table's rows: WWN, LUN, group, emulation, LDEVs, error. */
	static List<String> presets(LUOperationPanel panel) throws Exception {
		JTable preset = (JTable) named(panel, JTable.class, 1);
		List<String> rows = new ArrayList<String>();
		SwingUtilities.invokeAndWait(() -> {
			for (int row = 0; row < preset.getRowCount(); row++) {
				List<Object> cells = new ArrayList<Object>();
				for (int column = 0; column < 6; column++) {
					cells.add(preset.getValueAt(row, column));
				}
				rows.add(cells.toString());
			}
		});
		return rows;
	}

	static void apply(LUOperationPanel panel) throws Exception {
		for (Component b : StandInSession.find(panel, JButton.class, new ArrayList<Component>())) {
			if ("STRING_BTN_APPLY".equals(((JButton) b).getActionCommand())) {
				SwingUtilities.invokeLater(((JButton) b)::doClick);
			}
		}
	}

	/** The paths (port, status) over which the stand-in maps external group E2. */
	List<String> pathsOfE2() throws Exception {
		List<String> paths = new ArrayList<String>();
		for (EXDgetExtMappingLuInfoEx lu : ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getExtMappingLuInfoEx()) {
			for (int i = 0; lu.nExGroupID == VdevManager.toInternalExg(2) && i < lu.LuPathInfo.length; i++) {
				paths.add(lu.sExtSerialNumber + " port " + lu.LuPathInfo[i].nExtPortID + " status " + lu.LuPathInfo[i].byExtPathStatus);
			}
		}
		Collections.sort(paths);
		return paths;
	}

	/** Applied, confirmed, ended; the volume then stands in the stand-in over both paths and, read again, in the tree. */
	void appliedAndMapped(LUOperationPanel panel) throws Exception {
		apply(panel);
		assertEquals(Arrays.asList("(610-59056)", "(110-9102)"), Messages.answerNext(2));
		settle();
		assertEquals(Arrays.asList("(110-56535)"), Messages.answerNext(1));
		assertEquals(Arrays.asList("67890 port 16 status 3", "67890 port 3 status 3"), pathsOfE2());
		assertEquals("E2", select(panel, "External Devices", "VENDOR:EXTARRAY(67890)", "E2").toString());
		assertTrue(presets(panel).isEmpty());
	}

	@Test(timeout = 60000)
	public void addLuOfTheDiscoveredVolumeReachesTheStandIn() throws Exception {
		LUOperationPanel panel = openInModify();
		// the volume behind the system's second target port (over port 16), as a new external group
		select(panel, "External Devices", "VENDOR:EXTARRAY(67890)", "Discovery", "50060E8000010933");
		addLu(panel, "0000");
		// the required two paths, over both target ports: no error
		assertEquals(Arrays.asList("[50060E8000010933, 0000, E2-1, OPEN-V, 1, ]"), presets(panel));
		appliedAndMapped(panel);
	}

	@Test(timeout = 90000)
	public void addLuAfterEveryMappedVolumeIsDeletedReachesTheStandIn() throws Exception {
		LUOperationPanel panel = openInModify();
		// Delete LU of E1-1, the one mapped volume, applied: the stand-in maps none
		select(panel, "External Devices", "VENDOR:EXTARRAY(12345)", "E1");
		menu(panel, "EXTARRAY 0000", "STRING_LBL_DELETELOGICALUNIT");
		settle();
		apply(panel);
		assertEquals(Arrays.asList("(610-59056)", "(610-59014)", "(110-9102)"), Messages.answerNext(3));
		settle();
		assertEquals(Arrays.asList("(110-56535)"), Messages.answerNext(1));
		assertEquals(0, ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getExtMappingLuInfoEx().length);
		select(panel, "External Devices", "VENDOR:EXTARRAY(67890)", "Discovery", "50060E8000010933");
		addLu(panel, "0000");
		appliedAndMapped(panel);
		// discovery still reads both target ports
		select(panel, "External Devices", "VENDOR:EXTARRAY(67890)", "Discovery", "50060E8000010932");
		select(panel, "External Devices", "VENDOR:EXTARRAY(67890)", "Discovery", "50060E8000010933");
	}

	@Test(timeout = 60000)
	public void autoMappedVolumeReachesTheStandIn() throws Exception {
		LUOperationPanel panel = openInModify();
		select(panel, "External Devices", "VENDOR:EXTARRAY(67890)", "Discovery", "50060E8000010932");
		menu(panel, "0000", "STRING_MNU_AUTOMAPPING");
		AutoMappingDialogPanel dialog = dialog(AutoMappingDialogPanel.class);
		press(dialog, "STRING_BTN_OK");
		// it maps on a thread of its own, then closes
		while (SwingUtilities.getWindowAncestor(dialog).isShowing()) {
			Thread.sleep(50);
		}
		settle();
		assertEquals(1, presets(panel).size());
		appliedAndMapped(panel);
	}

	@Test(timeout = 60000)
	public void volumeOnOnePathIsRefused() throws Exception {
		LUOperationPanel panel = openInModify();
		// LU 1 stands behind one target port only: fewer paths than the two required
		select(panel, "External Devices", "VENDOR:EXTARRAY(67890)", "Discovery", "50060E8000010932");
		addLu(panel, "0001");
		assertEquals(Arrays.asList("[50060E8000010932, 0001, E2-1, OPEN-V, 1, 610-59061]"), presets(panel));
		// Apply stops on it before anything is sent
		apply(panel);
		assertEquals(Arrays.asList("(610-59064)"), Messages.answerNext(1));
		settle();
		assertEquals(new ArrayList<String>(), pathsOfE2());
		assertEquals(1, presets(panel).size());
	}

	@Test(timeout = 60000)
	public void refusedAddStaysPresetAndItsWithdrawalFreesItsNumbers() throws Exception {
		// the mapping that the Auto Mapping dialog's OK makes: OPEN-V in external group 2 from the first free LDEV
		Control control = new Control();
		ExternalDevice discovered = discovered(control);
		EmulationType openV = (EmulationType) control.getEmuManager().getAdaptiveList(discovered, false).iterator().next();
		AutoMapSetting setting = new AutoMapSetting(openV, 2, -1, false, false, 0, 0, 0, true, null, new AutoMapCULDEV(-1, -1));
		ExternalDevice device = (ExternalDevice) AutoMappingUtilities.executeMapping(control, setting, new ExternalDevice[] {discovered})[0];
		Ldev ldev = (Ldev) device.getLdevs().iterator().next();
		assertEquals(Arrays.asList(0, 8), Arrays.asList(ldev.getCu(), ldev.getLdev()));
		int freeGroups = control.getVdevManager().getUsablePgCnt();
		assertTrue(control.getPresetManager().add(device));
		assertEquals(freeGroups - 1, control.getVdevManager().getUsablePgCnt());

		// the server refuses it: its code is reported and the volume stays in the preset, mapped
		EXDsetADDLU answer = (EXDsetADDLU) control.send(LuOperationDataControl.APPLY_OPT_NORMAL);
		answer.nError = 5000;
		assertEquals(Arrays.asList(605, 5000), control.refused(answer));
		assertEquals(1, control.getPresetManager().getAllEntry().size());
		assertTrue(!control.getLdevManager().getUsableLdevMap(0, openV)[8]);

		// withdrawn from the preset, its LDEV number and parity group are free again
		control.getPresetManager().remove(device);
		assertTrue(control.getLdevManager().getUsableLdevMap(0, openV)[8]);
		assertEquals(freeGroups, control.getVdevManager().getUsablePgCnt());

		// mapped again and added: it keeps them
		device = (ExternalDevice) AutoMappingUtilities.executeMapping(control, setting, new ExternalDevice[] {discovered})[0];
		assertTrue(control.getPresetManager().add(device));
		answer = (EXDsetADDLU) control.send(LuOperationDataControl.APPLY_OPT_NORMAL);
		answer.nError = 0;
		control.end(answer);
		assertTrue(control.getPresetManager().getAllEntry().isEmpty());
		assertEquals(2, device.getExg());
		assertTrue(!control.getLdevManager().getUsableLdevMap(0, openV)[8]);
		assertEquals(freeGroups - 1, control.getVdevManager().getUsablePgCnt());
	}

	@Test(timeout = 60000)
	public void deletedExternalVolumeLeavesTheStandIn() throws Exception {
		// what the LU operation does: read the configuration, preset the volume's deletion, apply
		LuOperationDataControl control = new LuOperationDataControl(session.dc);
		final List<RJDataMsg> ends = new ArrayList<RJDataMsg>();
		control.addApplyEndListener(msg -> ends.add(msg));
		ExternalDevice device = mappedVolume(control);
		assertTrue(control.getPresetManager().add(device.delete()));
		control.applyStart();
		while (ends.isEmpty()) {
			Thread.sleep(50);
		}
		assertEquals(0, ends.get(0).getErrorCode());
		assertTrue(device.getProduct().getDevices().isEmpty());
		RmiObj_04_10_00 server = (RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME);
		assertEquals(0, server.getExtMappingLuInfoEx().length);
	}

	@Test(timeout = 60000)
	public void releaseIsForcedOnlyWhenAskedAndEndsAsTheServerAnswers() throws Exception {
		Control control = new Control();
		ExternalDevice device = mappedVolume(control);
		assertTrue(control.getPresetManager().add(device.delete()));

		// an answer for another volume: the release is reported as not applied
		EXDReleaseLU answer = (EXDReleaseLU) control.send(LuOperationDataControl.APPLY_OPT_NORMAL);
		answer.nExGroupID++;
		answer.nError = 0;
		assertEquals(Arrays.asList(610, 9005), control.refused(answer));

		// a forced release that the server refuses: its code is reported, the volume and preset stay
		answer = (EXDReleaseLU) control.send(LuOperationDataControl.APPLY_OPT_FORCE);
		assertEquals(1, answer.byForcemode);
		answer.nError = 5000;
		assertEquals(Arrays.asList(605, 5000), control.refused(answer));
		assertEquals(1, control.getPresetManager().getAllEntry().size());
		assertEquals(1, device.getProduct().getDevices().size());

		// applied again without force, it is not forced; over the licensed capacity it is released
		// all the same, and the capacity code is kept for the panel
		answer = (EXDReleaseLU) control.send(LuOperationDataControl.APPLY_OPT_NORMAL);
		assertEquals(0, answer.byForcemode);
		answer.nError = LuOperationDataControl.ERC_LICENSED_CAPACITY_OVER;
		control.end(answer);
		assertTrue(device.getProduct().getDevices().isEmpty());
		assertEquals(LuOperationDataControl.ERC_EXD_LICENSED_CAPACITY_OVER, control.getLicensedCapacityOverErc());
	}

	@Test(timeout = 60000)
	public void addLuDialogSortsItsVolumesOnAHeaderClick() throws Exception {
		LUOperationPanel panel = openInModify();
		select(panel, "External Devices", "VENDOR:EXTARRAY(67890)", "Discovery", "50060E8000010933");
		menu(panel, "0000", "STRING_MNU_ADDLOGICALUNIT");
		EnhancedAddLUDialogPanel dialog = dialog(EnhancedAddLUDialogPanel.class);
		JTable volumes = (JTable) named(dialog, JTable.class, 0);
		List<Object> numbers = new ArrayList<Object>();
		SwingUtilities.invokeAndWait(() -> {
			// a volume that the emulation divides into two LDEVs: rows 1 and 2
			EnhancedHDEVTableModel model = (EnhancedHDEVTableModel) volumes.getModel();
			Ldev ldev = (Ldev) model.getValueFromRowAt(0);
			model.setViewDatas(new Ldev[] {ldev, ldev});
			// the number column's header clicked twice: descending
			JTableHeader header = volumes.getTableHeader();
			Rectangle title = header.getHeaderRect(0);
			for (int click = 0; click < 2; click++) {
				header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, 0, 0, title.x + 2, title.y + 2, 1, false, MouseEvent.BUTTON1));
			}
			numbers.addAll(Arrays.asList(volumes.getValueAt(0, 0), volumes.getValueAt(1, 0)));
		});
		press(dialog, "STRING_BTN_CANCEL");
		assertEquals(Arrays.asList("2", "1"), numbers);
	}

	/** The popup menu item with the text on the table's row, clicked. */
	static void popup(JTable table, int row, String text) throws Exception {
		JMenuItem[] item = new JMenuItem[1];
		SwingUtilities.invokeAndWait(() -> {
			Rectangle cell = table.getCellRect(row, 0, true);
			table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_RELEASED, 0, 0, cell.x + 2, cell.y + 2, 1, true, MouseEvent.BUTTON3));
			for (Window w : Window.getWindows()) {
				for (Component c : StandInSession.find(w, JMenuItem.class, new ArrayList<Component>())) {
					item[0] = c.isShowing() && text.equals(((JMenuItem) c).getText()) ? (JMenuItem) c : item[0];
				}
			}
		});
		SwingUtilities.invokeLater(item[0]::doClick);
	}

	@Test(timeout = 60000)
	public void portAttributeChangeDetailShowsThePreset() throws Exception {
		JTabbedPane tabs = (JTabbedPane) SwingUtilities.getAncestorOfClass(JTabbedPane.class, openInModify());
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(1));
		settle();
		PortOperationPanel panel = (PortOperationPanel) named(tabs, PortOperationPanel.class, 0);
		SwingUtilities.invokeAndWait(() -> ((JTree) named(panel, JTree.class, 0)).setSelectionRow(0));
		// target port CL1-A changed to external, then the preset's detail
		popup((JTable) named(panel, JTable.class, 0), 0, "Change to External");
		settle();
		List<String> shown = presetDetail((JTable) named(panel, JTable.class, 1));
		// titles, then values: the stand-in's port has no timer values
		assertEquals(Arrays.asList("Port", "Attribute", "PCB Mode", "Fibre Loop I/O TOV", "Path Loop I/O TOV", "STRING_LBL_MARGIN",
				"CL1-A(CL1-C)", "Target*External", "Standard", "-", "-", "-"), shown.subList(1, shown.size() - 1));
	}

	/** The texts of the labels that "Preset Detail" on the preset table's first row shows, its dialog then closed. */
	List<String> presetDetail(JTable presets) throws Exception {
		SwingUtilities.invokeAndWait(() -> presets.setRowSelectionInterval(0, 0));
		popup(presets, 0, "Preset Detail");
		List<Component> detail = new ArrayList<Component>();
		while (detail.isEmpty()) {
			Thread.sleep(50);
			for (Window w : Window.getWindows()) {
				StandInSession.find(w, AbstractPresetDetailViewPanel.class, detail);
			}
		}
		settle();
		List<String> shown = new ArrayList<String>();
		SwingUtilities.invokeAndWait(() -> {
			for (Component c : StandInSession.find(detail.get(0), JLabel.class, new ArrayList<Component>())) {
				shown.add(((JLabel) c).getText());
			}
			SwingUtilities.getWindowAncestor(detail.get(0)).dispose();
		});
		return shown;
	}

	@Test(timeout = 90000)
	public void pathCheckDetailShowsThePreset() throws Exception {
		LUOperationPanel panel = openInModify();
		// the discovered volume mapped as E2, over the external port CL2-A among others
		select(panel, "External Devices", "VENDOR:EXTARRAY(67890)", "Discovery", "50060E8000010933");
		addLu(panel, "0000");
		appliedAndMapped(panel);
		// its path on CL2-A, in the port tab, checked; then the preset's detail
		JTree ports = (JTree) named(panel, JTree.class, 2);
		SwingUtilities.invokeAndWait(() -> {
			((JTabbedPane) named(panel, JTabbedPane.class, 0)).setSelectedIndex(2);
			ports.expandRow(1);
			ports.setSelectionRow(2);
		});
		settle();
		JTable paths = (JTable) named(panel, JTable.class, 0);
		SwingUtilities.invokeAndWait(() -> paths.setRowSelectionInterval(0, 0));
		popup(paths, 0, "Check Path");
		settle();
		List<String> shown = presetDetail((JTable) named(panel, JTable.class, 1));
		assertEquals(Arrays.asList("CL2-A", "50060E8000010933", "0000", "EXTARRAY 0000", "E2-1"), shown.subList(6, 11));
	}
}
