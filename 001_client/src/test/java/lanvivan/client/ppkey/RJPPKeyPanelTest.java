package lanvivan.client.ppkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.StandInSession;
import lanvivan.client.snmpinformation.RJInstallFuncPanel;
import lanvivan.serverex.data.PPKgetKeyDetail;
import lanvivan.serverex.data.SetPPInstallChk;

/**
 * The program product key panel of the install function: a key code installed for a product is
 * checked by the stand-in's licence server, which refuses every key.
 */
public class RJPPKeyPanelTest {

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
	public void aKeyCodeInstallIsReportedRefused() throws Exception {
		// the install function panel, built and shown as RJBasePanel.makePanel does for its button
		RJBasePanel base = session.basePanel();
		session.showFrame();
		RJInstallFuncPanel install = new RJInstallFuncPanel(session.dc);
		install.setParent(base);
		assertTrue(install.showPanel(true));
		RJPPKeyPanel panel = (RJPPKeyPanel) install.getActiveComPanel();
		assertTrue(panel.m_Table.getRowCount() > 0);

		// InstallFunc after the confirmation: a selected product, a made-up key code, the check
		panel.m_Table.setRowSelectionInterval(0, 0);
		panel.m_KeyCodeAppData = "MADEUPKEY0123456789";
		Method make = RJPPKeyPanel.class.getDeclaredMethod("make1PPChkParam", int.class);
		make.setAccessible(true);
		SetPPInstallChk request = (SetPPInstallChk) make.invoke(panel, 1);
		assertTrue(RJPPKeyPanel.guid.getKeyInstallResult(panel, request));

		PPKgetKeyDetail result = RJPPKeyPanel.guid.m_getKeyInstallResult;
		Method preChk = RJPPKeyPanel.class.getDeclaredMethod("isPreChkOK", PPKgetKeyDetail.class);
		preChk.setAccessible(true);
		assertFalse((Boolean) preChk.invoke(panel, result));
		// the error list that errDisplay shows: the product's row carries the refusal
		String name = null;
		for (int i = 0; i < result.ppkget1ppinfo.length; i++) {
			if (request.strPPCode.equals(result.ppkget1ppinfo[i].strPPID)) {
				name = result.ppkget1ppinfo[i].strPPName;
			}
		}
		String code = null;
		for (Object o : RJPPKeyPanel.guid.mkSetReleaseTblData(result)) {
			if (((RJPPKeyErrorTableData) o).m_strPPName.equals(name)) {
				code = ((RJPPKeyErrorTableData) o).m_strErrCode;
			}
		}
		assertEquals("405 6060", code);
	}
}
