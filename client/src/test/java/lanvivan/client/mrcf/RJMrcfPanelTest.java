package lanvivan.client.mrcf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.data.RJDataPPKey;
import lanvivan.client.data.StandInSession;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.mrcf.qs.RJQsPoolPnl;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.RmiObjImpl;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The local copy panels that the base panel opens, on the stand-in's pairs: open LDEV 0:04 the
 * P-VOL of 0:05 and mainframe 1:00 of 1:01, both PAIR; LU paths CL1-A 000-003 to LDEVs 0:00-0:03.
 */
public class RJMrcfPanelTest {

	StandInSession session;
	RJBasePanel base;

	/** Called at the start of each test, under its timeout. */
	void start() throws Exception {
		session = new StandInSession();
		session.init();
		base = session.basePanel();
	}

	@After
	public void stop() throws Exception {
		if (session != null) {
			session.close();
		}
	}

	/**
	 * Placed in the base panel's function area and shown as RJBasePanel.makePanel does for its
	 * button (the keyed buttons stay off behind the key check), the base panel in a frame.
	 */
	boolean show(RJComFuncPanel panel) throws Exception {
		panel.setParent(base);
		field("m_ctlPanel").set(base, panel);
		((JPanel) field("m_opePanel").get(base)).add(panel);
		session.showFrame();
		SwingUtilities.invokeAndWait(() -> {
			session.applet.getContentPane().add(base);
			session.frame.validate();
		});
		boolean[] shown = new boolean[1];
		SwingUtilities.invokeAndWait(() -> shown[0] = panel.showPanel(false));
		return shown[0];
	}

	static Field field(String name) throws Exception {
		Field f = RJBasePanel.class.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	/**
	 * Modify on with the base panel's lock button, its question answered OK; again after a refresh,
	 * which leaves View as the stand-in names no holder of the lock.
	 */
	void modify() throws Exception {
		if ((Boolean) field("m_modifyMode").get(base)) {
			return;
		}
		AbstractButton lock = (AbstractButton) field("m_BaseExcluLockBtn").get(base);
		SwingUtilities.invokeLater(lock::doClick);
		Messages.answer(Messages.next(), 0);
		while (!(Boolean) field("m_modifyMode").get(base) || !lock.isEnabled()) {
			Thread.sleep(50);
		}
	}

	/** The stand-in's local copy pair rows. */
	List pairs() throws Exception {
		return table("pair");
	}

	/** The rows of the stand-in's in-memory table of the name. */
	List table(String name) throws Exception {
		RmiObjImpl server = (RmiObjImpl) session.registry.lookup(RmiStandInServer.SESSION_NAME);
		Field tables = RmiObjImpl.class.getDeclaredField("tables");
		tables.setAccessible(true);
		return (List) ((Map) tables.get(server)).get(name);
	}

	/** Selects the rows of the table whose column holds the volumes (CU << 8 | LDEV in its low bits). */
	static void select(JTable table, int column, int... vols) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			table.clearSelection();
			for (int r = 0; r < table.getRowCount(); r++) {
				for (int vol : vols) {
					if ((((RJRCCellDatExt) table.getValueAt(r, column)).getData() & 0xFFFF) == vol) {
						table.addRowSelectionInterval(r, r);
					}
				}
			}
		});
	}

	/** A right click on the table's first selected row, which opens its menu. */
	static void rightClick(JTable table) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Rectangle cell = table.getCellRect(table.getSelectedRow(), 0, true);
			table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK,
					cell.x + 2, cell.y + 2, 1, true, MouseEvent.BUTTON3));
		});
	}

	/** Clicks the button on the event thread and waits for the dialog that it opens; the dialog's panel. */
	static <T extends Component> T open(RJOMrcfGetData data, AbstractButton button, Class<T> type) throws Exception {
		SwingUtilities.invokeLater(button::doClick);
		while (true) {
			if (data.nowDlg != null && data.nowDlg.isShowing()) {
				List<Component> found = StandInSession.find(data.nowDlg.getContentPane(), type, new ArrayList<Component>());
				if (!found.isEmpty()) {
					return type.cast(found.get(0));
				}
			}
			Thread.sleep(50);
		}
	}

	/** The base panel's refresh button, as the user presses it to read the stand-in again. */
	void refresh() throws Exception {
		AbstractButton button = (AbstractButton) field("m_BaseRefreshBtn").get(base);
		SwingUtilities.invokeLater(button::doClick);
		// runs once the click has begun the refresh
		SwingUtilities.invokeAndWait(() -> { });
		while ((Boolean) field("isRefreshing").get(base) || !button.isEnabled()) {
			Thread.sleep(50);
		}
		SwingUtilities.invokeAndWait(() -> { });
		modify();
	}

	/** The pair list's menu item, enabled for the rows of the P-VOLs (CU << 8 | LDEV); the panel of the dialog that it opens. */
	<T extends Component> T menu(RJOMrcfDispMain main, int item, Class<T> type, int... pvols) throws Exception {
		select(main.m_PairList, main.getVolColumn(), pvols);
		rightClick(main.m_PairList);
		assertTrue(main.m_Menu[item].isEnabled());
		return open(main.DataCtrl, main.m_Menu[item], type);
	}

	/** Presses the dialog's button, which sets the presets and closes it; the preset list's P-VOLs. */
	static String preset(RJOMrcfDispMain main, AbstractButton ok) throws Exception {
		SwingUtilities.invokeAndWait(ok::doClick);
		while (!main.m_Apply.isEnabled()) {
			Thread.sleep(50);
		}
		String s = "";
		for (int r = 0; r < main.m_PresetList.getRowCount(); r++) {
			s += main.m_PresetList.getValueAt(r, main.getVolColumn()) + " ";
		}
		return s.trim();
	}

	/** Presses the pair tab's Apply; the end message's code, once the list shows what the stand-in reads. */
	static String apply(RJOMrcfDispMain main) throws Exception {
		SwingUtilities.invokeLater(main.m_Apply::doClick);
		String code = Messages.answerNext(1).get(0);
		SwingUtilities.invokeAndWait(() -> { });
		return code;
	}

	/** The pair list's status texts of the rows of the P-VOLs. */
	static String status(RJOMrcfDispMain main, int... pvols) {
		String s = "";
		for (int r = 0; r < main.m_PairList.getRowCount(); r++) {
			for (int vol : pvols) {
				if ((((RJRCCellDatExt) main.m_PairList.getValueAt(r, main.getVolColumn())).getData() & 0xFFFF) == vol) {
					s += main.m_PairList.getValueAt(r, main.getStatColumn()) + " ";
				}
			}
		}
		return s.trim();
	}

	/** The stand-in's status codes of the pairs of the P-VOLs (CU << 8 | LDEV). */
	String standIn(int... pvols) throws Exception {
		String s = "";
		for (Object o : pairs()) {
			Map r = (Map) o;
			for (int vol : pvols) {
				if (r.get("PvolCU").equals(vol >> 8) && r.get("PvolLDEV").equals(vol & 0xFF)) {
					s += r.get("PairStatus") + " ";
				}
			}
		}
		return s.trim();
	}

	/**
	 * Two pairs, LDEVs 0:00 and 0:01 (LUNs 000 and 001) the P-VOLs of 0:02 and 0:03 (LUNs 002 and
	 * 003), created in the Paircreate dialog that the pair list's menu opens (after a Set that
	 * asks for more S-VOLs than the list holds below the chosen one), then split, resynchronised
	 * and deleted (Pairsplit-S) through the same menu; each Apply reaches the stand-in and reads
	 * back after the reload.
	 */
	@Test(timeout = 120000)
	public void openPairsCreatedSplitResyncedAndDeleted() throws Exception {
		start();
		RJOMrcfFuncPanel panel = new RJOMrcfFuncPanel(session.dc);
		assertTrue(show(panel));
		modify();
		RJOMrcfDispMain main = (RJOMrcfDispMain) panel.tabPanel[RJOMrcfFuncPanel.DISP_MAIN];
		RJMrcfCreatePair create = menu(main, RJOMrcfDataControl.MENU_CREATE, RJMrcfCreatePair.class, 0x0000, 0x0001);
		SwingUtilities.invokeAndWait(() -> create.m_pVolList.setRowSelectionInterval(0, 1));
		assertEquals(2, create.m_sVolList.getRowCount());
		SwingUtilities.invokeAndWait(() -> create.m_sVolList.setRowSelectionInterval(1, 1));
		SwingUtilities.invokeLater(create.m_SetBtn::doClick);
		assertEquals("(0-55004)", Messages.answerNext(1).get(0));
		SwingUtilities.invokeAndWait(() -> {
			create.m_sVolList.setRowSelectionInterval(0, 0);
			create.m_SetBtn.doClick();
		});
		assertEquals(4, create.m_pVolList.getRowCount());
		assertEquals("000(00:00) 001(00:01)", preset(main, create.m_Ok));
		assertEquals("(110-9002)", apply(main));
		assertEquals("32 32", standIn(0x0000, 0x0001));
		assertEquals("COPY(PD) COPY(PD)", status(main, 0x0000, 0x0001));
		refresh();
		assertEquals("PAIR PAIR", status(main, 0x0000, 0x0001));

		preset(main, menu(main, RJOMrcfDataControl.MENU_SPLT, RJOMrcfSplitPair.class, 0x0000, 0x0001).m_Ok);
		apply(main);
		assertEquals("48 48", standIn(0x0000, 0x0001));
		assertEquals("PSUS PSUS", status(main, 0x0000, 0x0001));

		preset(main, menu(main, RJOMrcfDataControl.MENU_RYSC, RJMrcfResyncPair.class, 0x0000, 0x0001).m_OkBtn);
		apply(main);
		assertEquals("COPY(RS) COPY(RS)", status(main, 0x0000, 0x0001));
		refresh();
		assertEquals("PAIR PAIR", status(main, 0x0000, 0x0001));

		// Pairsplit-S: its presets name the P-VOLs by their LUNs
		assertEquals("000(00:00) 001(00:01)", preset(main, menu(main, RJOMrcfDataControl.MENU_DELT, RJMrcfDelPair.class, 0x0000, 0x0001).m_DelBtn));
		apply(main);
		assertEquals("", standIn(0x0000, 0x0001));
		assertEquals("SMPL SMPL", status(main, 0x0000, 0x0001));
	}

	/** The detail dialog of the pair of LDEV 0:04, opened from the pair list's menu, shows the P-VOL's status and its pair. */
	@Test(timeout = 60000)
	public void detailDialogShowsThePair() throws Exception {
		start();
		RJOMrcfFuncPanel panel = new RJOMrcfFuncPanel(session.dc);
		assertTrue(show(panel));
		RJOMrcfDispMain main = (RJOMrcfDispMain) panel.tabPanel[RJOMrcfFuncPanel.DISP_MAIN];
		RJMrcfDetailDlg detail = menu(main, RJOMrcfDataControl.MENU_DTL, RJMrcfDetailDlg.class, 0x0004);
		assertTrue(detail.m_pVolStat.getText().endsWith(RJOMrcfDataControl.NORMAL));
		assertEquals(1, detail.m_sVolPathLst.getRowCount());
		assertEquals("00:05 PAIR", detail.m_sVolPathLst.getValueAt(0, 1) + " " + detail.m_sVolPathLst.getValueAt(0, 3));
		SwingUtilities.invokeAndWait(detail.m_OkBtn::doClick);
	}

	/**
	 * Two mainframe presets, 1:02 and 1:03 with 1:04 and 1:05, the preset list sorted by its S-Vol
	 * column twice (descending); the preset menu's Delete on the first row drops the preset of that
	 * row, 1:03.
	 */
	@Test(timeout = 120000)
	public void mainframeSortedPresetDeleted() throws Exception {
		start();
		session.installKeys("521", RJDataPPKey.FUNC_NAME_HMRCF);
		RJMrcfFuncPanel panel = (RJMrcfFuncPanel) session.open(base, 8);
		modify();
		RJMrcfDispMain main = (RJMrcfDispMain) panel.tabPanel[0];
		RJMrcfMFCrtSpltPair create = menu(main, RJOMrcfDataControl.MENU_CREATE, RJMrcfMFCrtSpltPair.class, 0x0102, 0x0103);
		SwingUtilities.invokeAndWait(() -> create.m_sVolList.setRowSelectionInterval(0, 1));
		select(create.m_tVolList, RJOMrcfDataControl.MF_VOL_CULDEV, 0x0104);
		SwingUtilities.invokeAndWait(create.m_SetBtn::doClick);
		assertEquals("01:02 01:03", preset(main, create.m_Ok));
		Component header = main.m_PresetList.getTableHeader();
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < 2; i++) {
				header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 2, 2, 1, false, MouseEvent.BUTTON1));
			}
			main.m_PresetList.setRowSelectionInterval(0, 0);
		});
		assertEquals("01:03", main.m_PresetList.getValueAt(0, RJOMrcfDataControl.MF_PRE_SVOL).toString());
		SwingUtilities.invokeAndWait(((AbstractButton) main.m_PrePopup.getComponent(0))::doClick);
		assertEquals(1, main.m_PresetList.getRowCount());
		assertEquals("01:02", main.m_PresetList.getValueAt(0, RJOMrcfDataControl.MF_PRE_SVOL).toString());
	}

	/**
	 * The mainframe panel lists the pairs of the mainframe volumes (1:00 the S-VOL of 1:01); pairs
	 * of 1:02 and 1:03 with 1:04 and 1:05 created in the Paircreate dialog of its menu (after a Set
	 * that asks for more T-Vols than the list holds below the chosen one), and the pair of 1:00
	 * suspended, reach the stand-in and read back; after the reload the new pairs are split,
	 * resynchronised and deleted through the same menu, each read back after its Apply.
	 */
	@Test(timeout = 120000)
	public void mainframePairsCreatedSuspendedSplitResyncedAndDeleted() throws Exception {
		start();
		session.installKeys("521", RJDataPPKey.FUNC_NAME_HMRCF);
		RJMrcfFuncPanel panel = (RJMrcfFuncPanel) session.open(base, 8);
		modify();
		RJMrcfDispMain main = (RJMrcfDispMain) panel.tabPanel[0];
		assertEquals("Duplex", status(main, 0x0100));
		assertEquals("01:01", main.m_PairList.getValueAt(0, RJOMrcfDataControl.MF_PAIR_TVOL).toString());
		RJMrcfMFCrtSpltPair create = menu(main, RJOMrcfDataControl.MENU_CREATE, RJMrcfMFCrtSpltPair.class, 0x0102, 0x0103);
		SwingUtilities.invokeAndWait(() -> {
			create.m_sVolList.setRowSelectionInterval(0, 1);
			create.m_tVolList.setRowSelectionInterval(create.m_tVolList.getRowCount() - 1, create.m_tVolList.getRowCount() - 1);
		});
		// two S-Vols from the last T-Vol: the list holds too few T-Vols below it
		SwingUtilities.invokeLater(create.m_SetBtn::doClick);
		assertEquals("(7110-55004)", Messages.answerNext(1).get(0));
		select(create.m_tVolList, RJOMrcfDataControl.MF_VOL_CULDEV, 0x0104);
		SwingUtilities.invokeAndWait(create.m_SetBtn::doClick);
		assertEquals("01:02 01:03", preset(main, create.m_Ok));
		assertEquals("(110-9002)", apply(main));
		assertEquals("32 32", standIn(0x0102, 0x0103));
		assertEquals("Pending Pending", status(main, 0x0102, 0x0103));

		preset(main, menu(main, RJOMrcfDataControl.MENU_PSUS, RJMrcfMFSuspendPair.class, 0x0100).m_OkBtn);
		apply(main);
		assertEquals("80", standIn(0x0100));
		assertEquals("Suspend", status(main, 0x0100));
		refresh();
		assertEquals("Duplex Duplex", status(main, 0x0102, 0x0103));

		preset(main, menu(main, RJOMrcfDataControl.MENU_SPLT, RJMrcfMFCrtSpltPair.class, 0x0102, 0x0103).m_Ok);
		apply(main);
		assertEquals("48 48", standIn(0x0102, 0x0103));
		assertEquals("Split Split", status(main, 0x0102, 0x0103));

		preset(main, menu(main, RJOMrcfDataControl.MENU_RYSC, RJMrcfMFResyncPair.class, 0x0102, 0x0103).m_OkBtn);
		apply(main);
		assertEquals("32 32", standIn(0x0102, 0x0103));
		refresh();
		assertEquals("Duplex Duplex", status(main, 0x0102, 0x0103));

		// the delete presets name the T-VOLs, their code not yet applied shows no error
		preset(main, menu(main, RJOMrcfDataControl.MENU_DELT, RJMrcfMFDelPair.class, 0x0102, 0x0103).m_DelBtn);
		assertEquals("01:04 " + RJOMrcfDataControl.OMR_COM_NO_DATA.getGuidance(), main.m_PresetList.getValueAt(0, RJOMrcfDataControl.MF_PRE_TVOL)
				+ " " + main.m_PresetList.getValueAt(0, RJOMrcfDataControl.MF_PRE_CODE));
		apply(main);
		assertEquals("", standIn(0x0102, 0x0103));
		assertEquals("Simplex Simplex", status(main, 0x0102, 0x0103));
	}

	/**
	 * LDEV 0:04, the P-VOL of 0:05, of 3 * 2^31 KB, beyond the int range: the pair list shows its
	 * capacity in MB.
	 */
	@Test(timeout = 60000)
	public void pairListShowsACapacityBeyondTheIntRange() throws Exception {
		session = new StandInSession();
		for (Object o : table("ldev")) {
			if (((Map) o).get("CU").equals(0) && ((Map) o).get("LDEV").equals(4)) {
				((Map) o).put("Size", 3L << 31);
			}
		}
		session.init();
		base = session.basePanel();
		RJOMrcfFuncPanel panel = new RJOMrcfFuncPanel(session.dc);
		assertTrue(show(panel));
		RJOMrcfDispMain main = (RJOMrcfDispMain) panel.tabPanel[RJOMrcfFuncPanel.DISP_MAIN];
		select(main.m_PairList, main.getVolColumn(), 0x0004);
		assertEquals("6291456.00", main.m_PairList.getValueAt(main.m_PairList.getSelectedRow(), RJOMrcfDataControl.PAIR_CAPA).toString());
	}

	/**
	 * The stand-in's pool 0 of 3 * 2^30 KB (3 TB), 2^30 KB of it used: the pool tab's table shows
	 * its capacity, its use and its use rate.
	 */
	@Test(timeout = 60000)
	public void poolTableShowsAPoolBeyondTheIntRange() throws Exception {
		start();
		Map pool = (Map) table("pool").get(0);
		pool.put("PoolCapa", 3L << 30);
		pool.put("Used", 1L << 30);
		RJOMrcfFuncPanel panel = new RJOMrcfFuncPanel(session.dc);
		assertTrue(show(panel));
		RJQsPoolPnl pools = (RJQsPoolPnl) panel.tabPanel[RJOMrcfFuncPanel.POOL_MAIN];
		SwingUtilities.invokeAndWait(() -> assertTrue(pools.showPanel(false)));
		assertEquals("3145728.00 1048576.00 33%", pools.m_MainTbl.getValueAt(0, 1) + " " + pools.m_MainTbl.getValueAt(0, 2) + " "
				+ pools.m_MainTbl.getValueAt(0, 3));
	}
}
