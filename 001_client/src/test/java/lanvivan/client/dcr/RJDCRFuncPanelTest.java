package lanvivan.client.dcr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JTree;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.data.StandInSession;

/**
 * The cache residency panel, opened as RJBasePanel opens it for its function button, on the stand-in's
 * configuration.
 */
public class RJDCRFuncPanelTest {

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

	@Test(timeout = 60000)
	public void opensWithTheNasTabAndOffersNoLdevWithoutItsKey() throws Exception {
		// the base panel first, as the applet opens it before any function button is pressed
		lanvivan.client.base.RJBasePanel base = session.basePanel();
		RJDCRFuncPanel panel = new RJDCRFuncPanel(session.dc);
		panel.setParent(base);
		session.applet.getContentPane().add(panel);
		session.showFrame();
		assertTrue(panel.showPanel(false));

		// the DCR tab, and the NAS channel view of enas beside it
		assertEquals(1, StandInSession.find(panel, RJDCR.class, new ArrayList<Component>()).size());
		assertEquals(1, StandInSession.find(panel, lanvivan.client.enas.nas.RJNasPanel.class, new ArrayList<Component>()).size());
		JTree tree = (JTree) StandInSession.find(panel, JTree.class, new ArrayList<Component>()).get(0);
		Object root = tree.getModel().getRoot();
		assertEquals("LDEV", root.toString());
		// the stand-in licenses no program product: without key 513 no open LDEV is offered for residency
		assertEquals(0, tree.getModel().getChildCount(root));
	}
}
