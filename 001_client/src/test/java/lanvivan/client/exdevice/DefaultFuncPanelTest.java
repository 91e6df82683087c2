package lanvivan.client.exdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.StandInSession;
import lanvivan.client.exdevice.com.BaseDialog;
import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.EmulationType;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalDeviceWWN;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.ExternalProduct;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.PresetData;
import lanvivan.client.exdevice.data.VdevManager;
import lanvivan.client.exdevice.icon.DataControlIconModel;
import lanvivan.client.exdevice.icon.IconManager;
import lanvivan.client.exdevice.luoperation.AutoMapCULDEV;
import lanvivan.client.exdevice.luoperation.AutoMapSetting;
import lanvivan.client.exdevice.luoperation.AutoMappingDialogPanel;
import lanvivan.client.exdevice.luoperation.AutoMappingUtilities;
import lanvivan.client.exdevice.luoperation.addlu.EnhancedAddLUDialogPanel;
import lanvivan.client.exdevice.luoperation.addlu.EnhancedLDEVMappingPanel;
import lanvivan.serverex.data.EXDReleaseLU;
import lanvivan.serverex.data.EXDgetExtMappingLuInfoEx;
import lanvivan.serverex.data.EXDsetADDLU;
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

	/** The volumes that port CL2-B discovers behind the system 67890, as the DiscoveryWWN view lists them. */
	static ExternalLu[] discovered(LuOperationDataControl control) throws Exception {
		control.initStructure();
		List<ExternalLu> lus = new ArrayList<ExternalLu>();
		for (Object p : control.getProducts()) {
			if (p.toString().equals("VENDOR:EXTARRAY(67890)")) {
				for (Object wwn : ((ExternalProduct) p).getDiscoveryWwn()) {
					lus.addAll(((ExternalProduct) p).getDiscoveryLu((ExternalDeviceWWN) wwn));
				}
			}
		}
		assertEquals(1, lus.size());
		return lus.toArray(new ExternalLu[0]);
	}

	static Component named(Container c, Class type, int index) {
		return StandInSession.find(c, type, new ArrayList<Component>()).get(index);
	}

	/**
	 * What the panel does with a dialog's presets: enters them, applies them and, the apply ended well,
	 * reads the configuration again; the volumes then mapped in the stand-in and in the client, with
	 * their external groups.
	 */
	List<String> applied(LuOperationDataControl control, List presets) throws Exception {
		final List<RJDataMsg> ends = new ArrayList<RJDataMsg>();
		control.addApplyEndListener(msg -> ends.add(msg));
		for (Object preset : presets) {
			assertTrue(control.getPresetManager().add((PresetData) preset));
		}
		control.applyStart();
		while (ends.isEmpty()) {
			Thread.sleep(50);
		}
		assertEquals(0, ends.get(0).getErrorCode());
		List<String> mapped = new ArrayList<String>();
		RmiObj_04_10_00 server = (RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME);
		for (EXDgetExtMappingLuInfoEx lu : server.getExtMappingLuInfoEx()) {
			mapped.add(lu.sExtSerialNumber + " E" + VdevManager.fromInternalExg(lu.nExGroupID));
		}
		control.refreshDeviceInformation();
		for (Object p : control.getProducts()) {
			for (Object d : ((ExternalProduct) p).getDevices()) {
				mapped.add(d + " E" + ((ExternalDevice) d).getExg());
			}
		}
		return mapped;
	}

	/** The dialog on the volume in a window, with external group 2 entered and OPEN-V chosen. */
	static void open(JPanel dialog, Runnable setVolumes) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			setVolumes.run();
			BaseDialog window = DefaultFuncPanel.createDefaultDialog((Frame) null, false);
			window.getContentPane().add(dialog);
			window.pack();
			window.setVisible(true);
			((JTextField) named(dialog, JTextField.class, 0)).setText("2");
			JComboBox emulation = (JComboBox) named(dialog, JComboBox.class, 0);
			emulation.setSelectedIndex(emulation.getItemCount() - 1);
			assertEquals("OPEN-V", emulation.getSelectedItem().toString());
		});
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

	@Test(timeout = 60000)
	public void addedVolumeReachesTheStandIn() throws Exception {
		// what the Add LU item does behind its key check, with the icons from the host as the function
		// panel sets them up: the dialog on the discovered volume, linear mapping from LDEV 0:08 (a
		// double click on its tile), OK
		IconManager.getInstance().setIconModel(new DataControlIconModel(session.dc));
		LuOperationDataControl control = new LuOperationDataControl(session.dc);
		ExternalLu[] lus = discovered(control);
		EnhancedAddLUDialogPanel dialog = new EnhancedAddLUDialogPanel(control);
		open(dialog, () -> dialog.setViewObjectList(Arrays.asList(lus)));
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
		assertEquals(10, dialog.getDialogCloseStatus());
		assertEquals("[00:08]", ((ExternalDevice) dialog.getPresetEntries().get(0)).getLdevs().toString());
		List<String> mapped = applied(control, dialog.getPresetEntries());
		assertTrue(mapped.toString(), mapped.containsAll(Arrays.asList("67890 E2", "VENDOR:EXTARRAY(67890)6000093200000000 E2")));
	}

	@Test(timeout = 60000)
	public void autoMappedVolumeReachesTheStandIn() throws Exception {
		// what the Auto Mapping item does behind its key check: the dialog on the discovered volume, OK
		LuOperationDataControl control = new LuOperationDataControl(session.dc);
		ExternalLu[] lus = discovered(control);
		AutoMappingDialogPanel dialog = new AutoMappingDialogPanel(control);
		open(dialog, () -> dialog.setAutoMapDevices(lus));
		press(dialog, "STRING_BTN_OK");
		while (dialog.getDialogCloseStatus() != 10) {
			Thread.sleep(50);
		}
		List<String> mapped = applied(control, dialog.getPresetEntries());
		assertTrue(mapped.toString(), mapped.containsAll(Arrays.asList("67890 E2", "VENDOR:EXTARRAY(67890)6000093200000000 E2")));
	}

	@Test(timeout = 60000)
	public void refusedAddStaysPresetAndItsWithdrawalFreesItsNumbers() throws Exception {
		// the mapping that the Auto Mapping dialog's OK makes: OPEN-V in external group 2 from the first free LDEV
		Control control = new Control();
		ExternalDevice discovered = discovered(control)[0].getDeviceInfo();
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
}
