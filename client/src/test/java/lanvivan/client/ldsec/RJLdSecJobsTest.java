package lanvivan.client.ldsec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static lanvivan.client.hpav.RJMainFramePanelTest.button;
import static lanvivan.client.hpav.RJMainFramePanelTest.click;
import static lanvivan.client.hpav.RJMainFramePanelTest.menu;
import static lanvivan.client.hpav.RJMainFramePanelTest.settle;
import static lanvivan.client.hpav.RJMainFramePanelTest.showing;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.data.RJDataDSLdevGrp;
import lanvivan.client.data.RJDataDSSecurityGrp;
import lanvivan.client.data.StandInSession;
import lanvivan.client.hpav.RJMainFramePanelTest;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.LdSecLdevSecurityInfEx;
import lanvivan.serverex.data.LdSecSecurityGrpInf;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * Volume security, the tab of the alias volume frame, behind the licence and program product key
 * checks, with Modify on.
 */
public class RJLdSecJobsTest {

	StandInSession session;

	@Before
	public void start() throws Exception {
		session = new StandInSession();
		session.init();
	}

	@After
	public void stop() throws Exception {
		session.close();
	}

	RJLdSecMainPnl open() throws Exception {
		return RJMainFramePanelTest.modify(session, RJMainFramePanelTest.open(session), 1, RJLdSecMainPnl.class);
	}

	@Test(timeout = 90000)
	public void groupsReachTheStandInByApply() throws Exception {
		RJLdSecMainPnl panel = open();
		// the LDEV table lists the volumes of CU 01, the mainframe CU
		assertEquals("01", panel.m_CuCmb.getSelectedItem());
		assertEquals(8, panel.m_LdevTbl.getRowCount());
		// two security groups, an LDEV group and a host group, each from its root's menu
		create(panel, panel.m_Roots[RJLdSecMainPnl.NODE_SEC], "SEC01");
		create(panel, panel.m_Roots[RJLdSecMainPnl.NODE_SEC], "SEC02");
		// a name taken already is refused with its message, and the dialog stays for another
		RJLdSecSpecifyGrp taken = dialog(panel, panel.m_Roots[RJLdSecMainPnl.NODE_SEC]);
		SwingUtilities.invokeAndWait(() -> taken.m_Name.setText("SEC01"));
		SwingUtilities.invokeLater(button(taken, "OK")::doClick);
		assertEquals(Arrays.asList("(9110-7061)"), Messages.answerNext(1));
		SwingUtilities.invokeAndWait(button(taken, "Cancel")::doClick);
		settle(session);
		create(panel, panel.m_Roots[RJLdSecMainPnl.NODE_LDEV], "LDG");
		create(panel, panel.m_Roots[RJLdSecMainPnl.NODE_HOST], "HG");
		// volumes 01:00 and 01:01 into the LDEV group, each from its row's menu
		for (int row = 0; row < 2; row++) {
			Rectangle r = panel.m_LdevTbl.getCellRect(row, 0, true);
			JMenuItem item = menu(panel.m_LdevTbl, r.x + 5, r.y + 5, "LDEV Group List...");
			SwingUtilities.invokeLater(item::doClick);
			RJLdSecSetLdev dialog = showing(RJLdSecSetLdev.class);
			SwingUtilities.invokeAndWait(() -> {
				dialog.m_GrpList.setSelectedValue("LDG", false);
				button(dialog, "OK").doClick();
			});
			settle(session);
		}
		assertEquals(Arrays.asList("(110-9102)", "(110-9002)"), click(session, button(panel, "Apply"), 2));
		LdSecLdevSecurityInfEx inf = ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getLdSecLdevSecurityInfEx();
		List<String> names = new ArrayList<>();
		for (LdSecSecurityGrpInf sec : inf.secInf) {
			names.add(sec.szGrpName);
		}
		assertEquals(Arrays.asList("SEC01", "SEC02"), names);
		assertEquals("LDG", inf.ldevInf[0].szGrpName);
		assertTrue(Arrays.equals(new int[] {0x10000, 0x10001}, inf.ldevInf[0].iLdev));
		assertEquals(1, inf.htGrpInf.length);
		assertEquals("HG", inf.htGrpInf[0].szGrpName);
		// read back into the tree
		assertEquals("[SEC01, SEC02]", children(panel.m_Roots[RJLdSecMainPnl.NODE_SEC]));
		assertEquals("[LDG]", children(panel.m_Roots[RJLdSecMainPnl.NODE_LDEV]));
		assertEquals("[HG]", children(panel.m_Roots[RJLdSecMainPnl.NODE_HOST]));
	}

	/** A group of the name, made by the "Setting..." item of the tree root's menu. */
	void create(RJLdSecMainPnl panel, TreeNode root, String name) throws Exception {
		RJLdSecSpecifyGrp dialog = dialog(panel, root);
		SwingUtilities.invokeAndWait(() -> {
			dialog.m_Name.setText(name);
			button(dialog, "OK").doClick();
		});
		settle(session);
	}

	/** The dialog that the "Setting..." item of the tree root's menu opens. */
	static RJLdSecSpecifyGrp dialog(RJLdSecMainPnl panel, TreeNode root) throws Exception {
		JTree tree = panel.m_Tree;
		int row = 0;
		while (!root.toString().equals(String.valueOf(tree.getPathForRow(row).getLastPathComponent()))) {
			row++;
		}
		Rectangle r = tree.getRowBounds(row);
		JMenuItem item = menu(tree, r.x + 5, r.y + 5, "Setting...");
		SwingUtilities.invokeLater(item::doClick);
		return showing(RJLdSecSpecifyGrp.class);
	}

	static String children(TreeNode root) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < root.getChildCount(); i++) {
			names.add(root.getChildAt(i).toString());
		}
		return names.toString();
	}

	@Test(timeout = 60000)
	public void securityGroupHoldsOnlyWithItsGroups() throws Exception {
		RJLdSecDataCtrl ctrl = open().DataCtrl;
		// an LDEV group of LDEV 01:01 and a security group on it, as their dialogs add them
		RJDataDSLdevGrp ldevs = new RJDataDSLdevGrp();
		ldevs.szGrpName = "LDG";
		ldevs.iLdevBmp = ctrl.secInf.getLdevBitMap(new int[] {0x00010001});
		ctrl.secInf.addDSLdevGrp(ctrl.secInf.m_RJDataSLdevGrp, ldevs);
		ctrl.setPresetLdevGrp(ctrl.secInf.m_RJDataSLdevGrp);
		RJDataDSSecurityGrp sec = new RJDataDSSecurityGrp();
		sec.szGrpName = "SEC";
		sec.szLdevGrp = "LDG";
		sec.iEnable = 1;
		ctrl.secInf.addDSSecurityGrp(ctrl.secInf.m_RJDataSSecurityGrp, sec);
		ctrl.setPresetSecGrp(ctrl.secInf.m_RJDataSSecurityGrp);
		assertTrue(ctrl.isEnableSecGrp(ctrl.getSecurityGrp("SEC")));
		// not while disabled, nor as an access group without a host group
		sec.iEnable = 0;
		assertFalse(ctrl.isEnableSecGrp(sec));
		sec.iEnable = 1;
		sec.iGrpAtrb = 1;
		assertFalse(ctrl.isEnableSecGrp(sec));
		// a deleted LDEV group leaves the security group without volumes
		assertTrue(ctrl.setDeleteLdevGrp("LDG"));
		assertNull(ctrl.getSecurityGrp("SEC").szLdevGrp);
		assertFalse(ctrl.isEnableSecGrp(ctrl.getSecurityGrp("SEC")));
	}
}
