package lanvivan.client.devicehealth;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTabbedPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.com.RJComCellDat;
import lanvivan.client.data.StandInSession;
import lanvivan.client.status.RJStatusPanel;
import lanvivan.client.status.RJStatusPanelTest;

/** The device health tab of the status panel lists the SIMs of the stand-in's error log. */
public class RJDevHealthPanelTest {

	StandInSession session;

	@Before
	public void startServer() throws Exception {
		session = new StandInSession();
		session.init();
	}

	@After
	public void stopServer() throws Exception {
		session.close();
	}

	@Test(timeout = 60000)
	public void historyListsTheStandInsSIM() throws Exception {
		RJStatusPanel status = RJStatusPanelTest.open(session);
		JTabbedPane tabs = (JTabbedPane) status.getComponent(0);
		tabs.setSelectedIndex(1);
		RJDevHealthPanel health = (RJDevHealthPanel) status.getActiveComPanel();

		assertEquals(1, health.m_StatHisList.getRowCount());
		List row = new ArrayList();
		for (int column = 0; column < 4; column++) {
			row.add(((RJComCellDat) health.m_StatHisList.getValueAt(0, column)).getUserObject());
		}
		// reference code, error level (the conversion table's level of severity 000000), status, date and time
		assertEquals(Arrays.asList("7FF102", "Good", "Not Completed", "2026/12/01 10:20:30"), row);
	}
}
