package lanvivan.client.ldsec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.data.RJDataDSLdevGrp;
import lanvivan.client.data.RJDataDSSecurityGrp;
import lanvivan.client.data.StandInSession;
import lanvivan.serverex.data.LdSecLdevSecurityInfEx;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * Volume security behind the licence and program product key checks: its panel, which the alias
 * volume frame holds, in a frame of its own.
 */
public class RJLdSecJobsTest {

	StandInSession session;
	JFrame frame = new JFrame();

	@Before
	public void start() throws Exception {
		session = new StandInSession();
		session.init();
		session.basePanel();
	}

	@After
	public void stop() throws Exception {
		frame.dispose();
		session.close();
	}

	RJLdSecMainPnl show() {
		RJLdSecMainPnl panel = new RJLdSecMainPnl(session.dc);
		frame.getContentPane().add(panel);
		frame.setSize(800, 600);
		frame.setVisible(true);
		assertTrue(panel.showPanel(true));
		return panel;
	}

	@Test(timeout = 60000)
	public void createdSecurityGroupReachesTheStandIn() throws Exception {
		RJLdSecMainPnl panel = show();
		// the group generation dialog that the tree's menu opens (18), its name typed and OK pressed
		RJLdSecSpecifyGrp dialog = new RJLdSecSpecifyGrp(panel.DataCtrl, null, 0);
		dialog.m_Name.setText("SEC01");
		dialog.m_Ok_actionPerformed();
		// Apply, as the panel's apply sends it
		assertEquals(0, panel.DataCtrl.ApplyStart());
		assertTrue(panel.DataCtrl.bEndMsg);
		LdSecLdevSecurityInfEx inf = ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getLdSecLdevSecurityInfEx();
		assertEquals(1, inf.secInf.length);
		assertEquals("SEC01", inf.secInf[0].szGrpName);
	}

	@Test(timeout = 60000)
	public void securityGroupHoldsOnlyWithItsGroups() throws Exception {
		RJLdSecDataCtrl ctrl = show().DataCtrl;
		// an LDEV group of LDEV 00:01 and a security group on it, as their dialogs add them
		RJDataDSLdevGrp ldevs = new RJDataDSLdevGrp();
		ldevs.szGrpName = "LDG";
		ldevs.iLdevBmp = ctrl.secInf.getLdevBitMap(new int[] {0x00000001});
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
