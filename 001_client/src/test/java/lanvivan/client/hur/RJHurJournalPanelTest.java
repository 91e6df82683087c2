package lanvivan.client.hur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.data.StandInSession;

/**
 * The journal group tab of the function panel that RJBasePanel opens for journal copy, on the
 * stand-in session begun behind the licence check.
 */
public class RJHurJournalPanelTest {

	StandInSession session;

	@Before
	public void start() throws Exception {
		session = new StandInSession();
		session.init();
		session.showFrame();
	}

	@After
	public void stop() throws Exception {
		session.close();
	}

	/**
	 * The journal tab, shown, lists the stand-in's journal group 00 as a master group whose
	 * mirror is active (the groups as the session sends them, read as base and extended groups).
	 */
	@Test(timeout = 60000)
	public void journalTabListsTheMasterGroup() throws Exception {
		RJHurFuncPanel panel = new RJHurFuncPanel(session.dc);
		session.applet.getContentPane().add(panel);
		session.frame.validate();
		RJHurChildPanelJNL journalTab = (RJHurChildPanelJNL) panel.hurChildPanels[0];

		assertTrue(journalTab.showPanel(false));
		JTable table = (JTable) RJHurPairJobsTest.find(journalTab, JTable.class);
		assertEquals("00", table.getValueAt(0, 0).toString());
		assertEquals(RJHurGuide.text("JNLTAB_JNLGATTR_MASTER"), table.getValueAt(0, 1).toString());
		assertEquals(RJHurGuide.text("JNLTAB_JNLGSTAT_ACTIVE"), table.getValueAt(0, 2).toString());
	}
}
