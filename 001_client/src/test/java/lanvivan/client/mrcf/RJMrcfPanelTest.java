package lanvivan.client.mrcf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.data.StandInSession;

/**
 * The local copy panels that the base panel opens, on the stand-in's pairs.
 */
public class RJMrcfPanelTest {

	StandInSession session;
	RJBasePanel base;
	JFrame frame = new JFrame();

	/** Called at the start of each test, under its timeout. */
	void start() throws Exception {
		session = new StandInSession();
		session.init();
		base = session.basePanel();
	}

	@After
	public void stop() throws Exception {
		frame.dispose();
		if (session != null) {
			session.close();
		}
	}

	/** Placed in a frame and shown as the base panel shows its function panel. */
	boolean show(RJComFuncPanel panel) {
		panel.setParent(base);
		frame.getContentPane().add(panel);
		frame.setSize(810, 600);
		frame.setVisible(true);
		return panel.showPanel(false);
	}

	static String svols(ArrayList pairs) {
		String s = "";
		for (int i = 0; pairs != null && i < pairs.size(); i++) {
			s += ((RJOMrcfPairData) pairs.get(i)).isLdev + " ";
		}
		return s.trim();
	}

	@Test(timeout = 60000)
	public void openPanelListsTheStandInsPairs() throws Exception {
		start();
		RJOMrcfFuncPanel panel = new RJOMrcfFuncPanel(session.dc);
		assertTrue(show(panel));
		assertEquals("4", svols(panel.DataCtrl.getVolumePairInf(0, 0)));
	}

	@Test(timeout = 60000)
	public void createdPairReachesTheStandIn() throws Exception {
		start();
		RJOMrcfFuncPanel panel = new RJOMrcfFuncPanel(session.dc);
		show(panel);
		RJOMrcfPairInf pair = new RJOMrcfPairInf();
		pair.ipLdev = 2;
		pair.isLdev = 3;
		pair.icpPace = 3;
		assertTrue(panel.DataCtrl.setPresetData(pair, 0));
		assertTrue(panel.DataCtrl.setApplyData(panel.tabPanel[RJOMrcfFuncPanel.DISP_MAIN], true));
		assertTrue(panel.DataCtrl.initMrcfData(0));
		assertEquals("3", svols(panel.DataCtrl.getVolumePairInf(0, 2)));
	}

	@Test(timeout = 60000)
	public void mainframePanelOpensWithoutTheOpenVolumes() throws Exception {
		start();
		RJMrcfFuncPanel panel = new RJMrcfFuncPanel(session.dc);
		assertTrue(show(panel));
		assertEquals(null, panel.DataCtrl.getVolumePairInf(0, 0));
	}
}
