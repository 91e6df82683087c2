package lanvivan.client.ldevguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.data.StandInSession;
import lanvivan.client.ldevguard.dctl.RJDGDDataControl;
import lanvivan.client.ldevguard.dctl.RJDGDGuardPatternCom;

/**
 * The mainframe LDEV guard behind the licence and program product key checks, through the data
 * control that its panel (a tab of the alias volume frame) initialises.
 */
public class RJDGDGuardRulesTest {

	StandInSession session;

	@Before
	public void start() throws Exception {
		session = new StandInSession();
		session.init();
		session.basePanel();
	}

	@After
	public void stop() throws Exception {
		session.close();
	}

	@Test(timeout = 60000)
	public void onlyMainframeVolumesTakeAGuard() throws Exception {
		RJDGDDataControl control = new RJDGDDataControl(session.dc);
		control.initStructure();
		RJDGDGuardPatternCom dkc = (RJDGDGuardPatternCom) control.getGuardPatternOfDkc();
		// the stand-in's volumes are open ones: each is inhibited and keeps no change
		assertEquals(RJDGDGuardPatternCom.GUARD_INHIBIT, dkc.getGuardStatus(0, 1));
		assertFalse(dkc.setGuardStatus(0, 1, RJDGDGuardPatternCom.GUARD_RO));
		assertTrue(dkc.getCuList().isEmpty());
		assertTrue(control.getApplyData().isEmpty());
	}
}
