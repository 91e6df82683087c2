package lanvivan.client.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * Begins behind the licence check (StandInSession), runs RJDataControl.Init on the stand-in's
 * session object and opens the base panel, as RJTitleApplet does after a passing check.
 */
public class RJDataControlBehindCheckTest {

	StandInSession session;

	@After
	public void stopServer() throws Exception {
		session.close();
	}

	@Test(timeout = 120000)
	public void initGetsTheTablesAndTheBasePanelOpens() throws Exception {
		session = new StandInSession();
		RJDataControl dc = session.dc;
		dc.Init();
		assertEquals(Arrays.asList(0, 0), dc.getEndStatus());
		assertEquals("KB", dc.getChangeTbl().getWndInf("COMMON", "UNIT_KB").getGuidance());

		dc.start();
		while (!dc.isStartReady()) {
			Thread.sleep(100);
		}
		assertTrue(session.basePanel().getInitSts());
	}
}
