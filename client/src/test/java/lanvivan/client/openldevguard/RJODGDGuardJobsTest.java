package lanvivan.client.openldevguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.data.StandInSession;
import lanvivan.client.openldevguard.gui.main.LDEVWrapper;
import lanvivan.client.openldevguard.gui.main.StandardDataControlWrapper;
import lanvivan.serverex.data.ODGDsetExtAllMode;
import lanvivan.serverex.data.RmiObjImpl;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The open LDEV guard's jobs behind the licence and program product key checks, through the data
 * control wrapper that its main panel works on.
 */
public class RJODGDGuardJobsTest {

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

	RmiObj_04_10_00 standIn() throws Exception {
		return (RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME);
	}

	/** The volume of the given LDEV number of CU 0 as the main panel lists it. */
	static LDEVWrapper volume(StandardDataControlWrapper wrapper, int ldev) throws Exception {
		for (LDEVWrapper v : wrapper.getAllLDEVs()) {
			if (v.getCUNumber() == 0 && v.getLDEVNumber() == ldev) {
				return v;
			}
		}
		throw new AssertionError("no LDEV 00:0" + ldev);
	}

	@Test(timeout = 60000)
	public void readOnlyVolumeAndItsTermReachTheStandIn() throws Exception {
		// as the main panel's Read Only menu with its term dialog, then Apply
		StandardDataControlWrapper wrapper = new StandardDataControlWrapper(session.dc);
		final List<Boolean> ends = new ArrayList<Boolean>();
		wrapper.addApplyEndListener((normal, msg) -> ends.add(normal));
		wrapper.initializeAllData();
		LDEVWrapper volume = volume(wrapper, 1);
		assertEquals((byte) 0x80, volume.getAttribute());
		assertTrue(volume.canChangeAttribute());
		volume.changeAttribute((byte) -126);
		volume.setRetentionTerm(365);
		wrapper.executeApply();
		while (ends.isEmpty()) {
			Thread.sleep(50);
		}
		assertTrue(ends.get(0));
		assertEquals(0, wrapper.getApplyErrors().length);
		assertEquals((byte) 0x82, standIn().getOpenLdevGuard().guard[0][1]);
		assertEquals(365, standIn().getRetentionTerm()[1].term);
	}

	@Test(timeout = 60000)
	public void termFollowsTheAttributeWithinItsBounds() throws Exception {
		StandardDataControlWrapper wrapper = new StandardDataControlWrapper(session.dc);
		wrapper.initializeAllData();
		LDEVWrapper volume = volume(wrapper, 2);
		// a read/write volume keeps no term
		assertFalse(volume.canChangeRetentionTerm());
		// protect starts with six years; past sixty years is refused, unlimited (-1) is not
		volume.changeAttribute((byte) -127);
		assertEquals(2190, volume.getRetentionTerm());
		volume.setRetentionTerm(365 * 60 + 1);
		assertEquals(2190, volume.getRetentionTerm());
		volume.setRetentionTerm(-1);
		assertEquals(-1, volume.getRetentionTerm());
		// read/write again takes back the term read, and nothing is left to apply
		volume.changeAttribute((byte) -128);
		assertEquals(0, volume.getRetentionTerm());
		assertFalse(wrapper.hasModified());
	}

	@Test(timeout = 60000)
	public void expirationLockWaitsForPendingGuardChanges() throws Exception {
		StandardDataControlWrapper wrapper = new StandardDataControlWrapper(session.dc);
		wrapper.initializeAllData();
		assertTrue(wrapper.isEnabledExpirationLock());
		volume(wrapper, 3).changeAttribute((byte) -126);
		assertTrue(wrapper.hasModified());
		assertFalse(wrapper.isEnabledExpirationLock());
	}

	@Test(timeout = 60000)
	public void extentDefaultOfAVolumeReachesTheStandIn() throws Exception {
		// as the main panel's Extent Default dialog on one volume, then Apply
		StandardDataControlWrapper wrapper = new StandardDataControlWrapper(session.dc);
		final List<Boolean> ends = new ArrayList<Boolean>();
		wrapper.addApplyEndListener((normal, msg) -> ends.add(normal));
		wrapper.initializeAllData();
		wrapper.setExtentDefaultTarget(volume(wrapper, 1), new ArrayList<LDEVWrapper>());
		wrapper.executeApply();
		while (ends.isEmpty()) {
			Thread.sleep(50);
		}
		// the stand-in's last set, once the apply has ended: the volume, all default (mode 0x80)
		Field f = RmiObjImpl.class.getDeclaredField("committed");
		f.setAccessible(true);
		Object[] sent = (Object[]) f.get(standIn());
		assertEquals(1, sent.length);
		assertEquals(1, ((ODGDsetExtAllMode) sent[0]).cuLdev);
		assertEquals((byte) 0x80, ((ODGDsetExtAllMode) sent[0]).mode);
		// a second Extent Default, on another volume, reaches it too
		ends.clear();
		wrapper.setExtentDefaultTarget(volume(wrapper, 2), new ArrayList<LDEVWrapper>());
		wrapper.executeApply();
		while (ends.isEmpty()) {
			Thread.sleep(50);
		}
		sent = (Object[]) f.get(standIn());
		assertEquals(1, sent.length);
		assertEquals(2, ((ODGDsetExtAllMode) sent[0]).cuLdev);
	}
}
