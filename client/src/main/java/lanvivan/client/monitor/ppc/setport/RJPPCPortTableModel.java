/*
 * Table model for the WWN list of a port-priority dialog: each row keeps an
 * RJPPCPortListWwnElement under "ELM" with its nickname, group, average and maximum load,
 * attribute and upper limits. The two-argument defineTable must run before rows are added or
 * edited, because it stores the dialog panel and combo index that addRow, getValueAt, setValueAt
 * and the popup actions read. Cell edits go through setValueAt, which blocks nested calls with
 * editingCount, updates the element, reports the new limit to the supplier and pushes it to the
 * port tree. A popup menu moves selected rows between priority and non-priority, and SetApplyData
 * refuses to apply while a changed non-priority row has no limit.
 */
package lanvivan.client.monitor.ppc.setport;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTableModel;
import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityWWNPanel;
import lanvivan.client.monitor.ppc.dialog.RJPPCTextField;
import lanvivan.client.monitor.ppc.setwwn.RJPPCWWNPortTableCellRenderer;

public class RJPPCPortTableModel extends RJHihTableModel {
	
	/**
	 * Built once in the constructor with two items: item 0 turns selected rows into priority rows
	 * and item 1 turns them into non-priority rows, both through registLUSE.
	 */
	private JPopupMenu					m_TblPopupMenu = new JPopupMenu();
	private static final String[]		strMenu = { RJHihGuidance.text("PPCSet/PPCSET_WWNLIST_CONTEXT1"),
												  RJHihGuidance.text("PPCSet/PPCSET_WWNLIST_CONTEXT2")
	};
	private boolean flags = true;
	public RJPPCPortPriorityWWNPortTreePanel m_Table = null;
	/**
	 * Stays -1 until defineTable runs. addRow treats 0 as IO mode and any other value as MB mode,
	 * while getValueAt converts only when the value is exactly 1.
	 */
	public int							m_nComboSelectedItemIndex = -1;	//Save Selected ComboBox index
	private RJPPCPortPriorityWWNPanel	m_DlgMainPanel = null;	//parent panel
	/**
	 * Greater than zero while setValueAtImpl is running. Nested setValueAt calls are dropped
	 * during that time, and isCellEditable refuses every cell.
	 */
	private int							editingCount = 0;  // for re-entrant check

	/**
	 * Each menu item's listener passes its position, captured in the final cnt, to registLUSE, so
	 * the order of strMenu decides which action each item performs.
	 */
	public RJPPCPortTableModel(RJHihDataSupplier supplier, RJPPCPortPriorityWWNPortTreePanel m_Table) {
		super(supplier);

		this.m_Table = m_Table;
		for (int i = 0 ; i < 2 ; i++) {
			JMenuItem m_MenuContext = new JMenuItem(strMenu[i]);
			final int cnt = i;			
			m_MenuContext.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					registLUSE(e, cnt);
				}
			});
			m_TblPopupMenu.add(m_MenuContext);
		}
	}
	
	/**
	 * Left empty on purpose; the columns are built by the overload that receives the combo index
	 * and the dialog panel.
	 */
	protected void defineTable() {
	}
	
	/**
	 * Stores the panel and mode before adding any column, because the renderers and the later row
	 * and edit handling rely on them.
	 */
	protected void defineTable(int nComboSelectedItemIndex, RJPPCPortPriorityWWNPanel m_DlgMainPanel) {
		String szTitle, szTotalIOMB;
		
		this.m_DlgMainPanel = m_DlgMainPanel;
		m_nComboSelectedItemIndex = nComboSelectedItemIndex;
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setHeaderMode(2);
		
		addRHColumnInfo("ELM"                     , RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_WWN"      ), 160, new RJHihElement(), true, 0, new RJPPCWWNPortTableCellRenderer(0, this, m_DlgMainPanel));
		setVisibleIcon("ELM",false);
		columnNames.setSearchKey("ELM");
		addColumnInfo("NICKNAME"                     , RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_NICKNAME"), 80, new String(""), true, 0, new RJPPCWWNPortTableCellRenderer(0, this, m_DlgMainPanel));
		addColumnInfo("PPCGROUP"                   , RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_PPCGROUP"), 80, new String(""), true, 0, new RJPPCWWNPortTableCellRenderer(0, this, m_DlgMainPanel));
		// Index 0 gives the IO titles; any other index gives the MB titles.
		if(m_nComboSelectedItemIndex == 0) {
			szTitle       = RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_PORT_IO"     );
			szTotalIOMB   = RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_TOTAL_IO"    );
		}else {
			szTitle       = RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_PORT_MB"     );
			szTotalIOMB   = RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_TOTAL_MB"    );
		}
		String strAve = RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_AVE");
		String strMax = RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_MAX");
		// AVE/MAX and AVET/MAXT are added as pairs with the same average and maximum labels.
		// setSpecialHeader on the first column of each pair adds the per-port or total title
		// chosen above.
		addColumnInfo("AVE"                    , strAve, 65, new Long(0), true, 4, new RJPPCWWNPortTableCellRenderer(4, this, m_DlgMainPanel));
		addColumnInfo("MAX"                    , strMax, 65, new Long(0), true, 4, new RJPPCWWNPortTableCellRenderer(4, this, m_DlgMainPanel));
		setSpecialHeader("AVE",szTitle,2);
		addColumnInfo("AVET"                    , strAve, 65, new Long(0), true, 4, new RJPPCWWNPortTableCellRenderer(4, this, m_DlgMainPanel));
		addColumnInfo("MAXT"                    , strMax, 65, new Long(0), true, 4, new RJPPCWWNPortTableCellRenderer(4, this, m_DlgMainPanel));
		setSpecialHeader("AVET",szTotalIOMB,2);
		
		addColumnInfo("ATTRIBUTE"                  , RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_ATTRIBUTE"), 60, new String(""), true, 0, new RJPPCWWNPortTableCellRenderer(0, this, m_DlgMainPanel));
		addColumnInfo("UPPERIOPS"                  , RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_UPPERIO"), 65, new Long(0), true, 4, new RJPPCWWNPortTableCellRenderer(4, this, m_DlgMainPanel));
		// Each upper-limit column gets its own editor: InnerCellEditor for UPPERIOPS and
		// InnerCellEditorMB, whose field is built with an extra argument, for UPPERMBPS.
		getTableColumn("UPPERIOPS").setCellEditor(new InnerCellEditor(this));
		setSpecialHeader("UPPERIOPS",RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_SPECIALUPPER"),2);
		addColumnInfo("UPPERMBPS"                  , RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_UPPERMB"), 65, new Long(0), true, 4, new RJPPCWWNPortTableCellRenderer(4, this, m_DlgMainPanel));
		getTableColumn("UPPERMBPS").setCellEditor(new InnerCellEditorMB(this));
		m_DlgMainPanel.GetTable().setListType(1);
	}
	
	/**
	 * The element must be an RJPPCPortListWwnElement or the cast fails. When getRowData returns
	 * null, only ELM is filled and every other column stays empty.
	 */
	public void addRow(RJHihElement rwe) {
		RJHihDataModelEntry row = availEntry(newEntry());
		row.put("ELM", rwe);
		// 通常の更新時に呼ばれる
		RJPPCPortDataContainer stPPCWWNInfoEnt = ((RJPPCPortListWwnElement)rwe).getRowData();
		if (stPPCWWNInfoEnt != null) {
			row.put("NICKNAME", stPPCWWNInfoEnt.m_szNickName);
			row.put("PPCGROUP", stPPCWWNInfoEnt.m_szPPCGroupName);
			// Only one set of load figures is stored, IO or MB, depending on the mode fixed in
			// defineTable. The raw Long values go into the row, and getValueAt converts them when
			// they are read.
			if (m_nComboSelectedItemIndex == 0) {
				row.put("AVE"   , stPPCWWNInfoEnt.m_nAverageIO);
				row.put("MAX"   , stPPCWWNInfoEnt.m_nMaximumIO);
				row.put("AVET"   , stPPCWWNInfoEnt.m_nAverageTotalIO);
				row.put("MAXT"   , stPPCWWNInfoEnt.m_nMaximumTotalIO);
			}else {
				row.put("AVE"   , stPPCWWNInfoEnt.m_nAverageMB);
				row.put("MAX"   , stPPCWWNInfoEnt.m_nMaximumMB);
				row.put("AVET"   , stPPCWWNInfoEnt.m_nAverageTotalMB);
				row.put("MAXT"   , stPPCWWNInfoEnt.m_nMaximumTotalMB);
			}
			row.put("ATTRIBUTE", stPPCWWNInfoEnt.m_szAttribute);
			row.put("UPPERIOPS", stPPCWWNInfoEnt.m_nUpperIO);
			row.put("UPPERMBPS", stPPCWWNInfoEnt.m_nUpperMB);
		}
	}

	/**
	 * In MB mode (index 1), CURRENT, AVE, MAX, AVET and MAXT are shown through toMiBValue while the row keeps
	 * the raw Long. UPPERMBPS is converted in every mode.
	 */
	public Object getValueAt(int index, Object key)
	{
		// The stored entry is read straight from rows rather than from ret. If the stored value is
		// null, super's result is returned unchanged; a non-Long value in these columns would fail
		// the cast.
		Object ret = super.getValueAt(index, key);
		if (((m_nComboSelectedItemIndex == 1) && (key.equals("CURRENT")))) {
			Long lVal = (Long)(((RJHihDataModelEntry)rows.get(index)).get("CURRENT"));
			if (lVal != null) {
				ret = RJHihElement.toMiBValue(lVal);
			}
		} else if ((m_nComboSelectedItemIndex == 1) && (key.equals("AVE") || key.equals("AVET"))) {
			Long lVal = (Long)(((RJHihDataModelEntry)rows.get(index)).get(key.equals("AVE") ? "AVE" : "AVET"));
			if (lVal != null) {
				ret = RJHihElement.toMiBValue(lVal);
			}
		} else if ((m_nComboSelectedItemIndex == 1) && (key.equals("MAX") || key.equals("MAXT"))) {
			Long lVal = (Long)(((RJHihDataModelEntry)rows.get(index)).get(key.equals("MAX") ? "MAX" : "MAXT"));
			if (lVal != null) {
				ret = RJHihElement.toMiBValue(lVal);
			}
		} else if (key.equals("UPPERMBPS")) {
			Long lVal = (Long)(((RJHihDataModelEntry)rows.get(index)).get("UPPERMBPS"));
			if (lVal != null) {
				ret = RJHihElement.toMiBValue(lVal);
			}
		}
		return ret;
	}
	
	/**
	 * A call that arrives while another is in progress is logged and ignored. The finally block
	 * always decrements the counter, even if setValueAtImpl throws; otherwise the counter would
	 * stay above zero and isCellEditable would lock the whole table.
	 */
	public void setValueAt(int row, Object col, Object val) {
		supplier.putLog("[PPC_WWN]", "[setValueAt]","("+row+", "+col+", "+val+") nest = "+editingCount);
		if(editingCount > 0) {
			supplier.putLog("[PPC_WWN]", "[setValueAt]","end");
			return;
		}
		try {
			editingCount++;
			setValueAtImpl(row, col, val);
		} finally {
			editingCount--;
		}
		supplier.putLog("[PPC_WWN]", "[setValueAt]","end");
	}
	/**
	 * before is read through getValueAt, so in MB mode it holds the converted value. The
	 * upper-limit paths always set one limit and clear the other in both the element and the row,
	 * so at most one of m_nUpperIO and m_nUpperMB stays non-null.
	 */
	private void setValueAtImpl(int row, Object col, Object val) {
		Object before = getValueAt(row, col);
		RJPPCPortListWwnElement WwnElement = (RJPPCPortListWwnElement)(RJHihElement)getValueAt(row, "ELM");
		if (col.equals("ATTRIBUTE")) {
			// Setting the attribute to the priority text clears both limits, because priority rows
			// carry no upper limit. An attribute change does not set m_IsChanged here; registLUSE
			// marks it with bAttriChangeFlg instead.
			if (((String)val).equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO"))) {
				WwnElement.m_nUpperIO = null;
				WwnElement.m_nUpperMB = null;
				super.setValueAt(row, "UPPERMBPS", null);
				super.setValueAt(row, "UPPERIOPS", null);
			}
		} else if (before != null) {
			if (col.equals("UPPERIOPS")) {
				WwnElement.m_nUpperIO = (Long)val;
				WwnElement.m_nUpperMB = null;
				super.setValueAt(row, "UPPERMBPS", null);
			} else if (col.equals("UPPERMBPS")) {
				WwnElement.m_nUpperMB = (Long)val;
				WwnElement.m_nUpperIO = null;
				super.setValueAt(row, "UPPERIOPS", null);
			}
			WwnElement.m_IsChanged = true;
		} else {
			if (col.equals("UPPERIOPS")) {
				WwnElement.m_nUpperIO = (Long)val;
				WwnElement.m_nUpperMB = null;
				super.setValueAt(row, "UPPERMBPS", null);
			} else if (col.equals("UPPERMBPS")) {
				WwnElement.m_nUpperMB = (Long)val;
				WwnElement.m_nUpperIO = null;
				super.setValueAt(row, "UPPERIOPS", null);
			}
			WwnElement.m_IsChanged = true;
		}
		// Marks the dialog as changed before the edited value itself is written. The other limit
		// column was already cleared above.
		m_DlgMainPanel.m_bClientStatusChangeFlag = true;
		super.setValueAt(row, col, val);
		// The supplier gets a type code and a value. For example, entering 50 in UPPERMBPS leaves
		// only m_nUpperMB set, giving code 2 and value 50. With both limits null, as after
		// switching to priority, the defaults are code 1 and value 0.
		if (col.equals("ATTRIBUTE") || col.equals("UPPERIOPS") || col.equals("UPPERMBPS")) {
			// 1 = IO upper limit, 2 = MB upper limit
			long nullVal = 0;
			int nullIOMB = 1;
			if (WwnElement.m_nUpperIO != null) {
				nullVal = WwnElement.m_nUpperIO.intValue();
				nullIOMB = 1;
			}
			if (WwnElement.m_nUpperMB != null) {
				nullVal = WwnElement.m_nUpperMB.intValue();
				nullIOMB = 2;
			}
			supplier.ChgPPCWWNPriorityInfo(WwnElement.m_bWWN,
				WwnElement.m_nAttribute,
				nullIOMB,
				nullVal
			);
		}
		//Update Port
		m_DlgMainPanel.getPortTree().setWWNtoPortElementTreeTolist_IOMB(WwnElement.m_bWWN, WwnElement.m_nUpperIO, WwnElement.m_nUpperMB	);
	}
	
	/**
	 * Returns early when no row is selected. JPopupMenu.isPopupTrigger asks the look and feel
	 * whether the event is a popup gesture, so a new menu instance is enough for the test.
	 */
	protected void tbMouseReleased(MouseEvent e,Object col){

		int xx=e.getX();
		int yy=e.getY();
		int aaa[] = getSelectedRows();
		if (aaa.length < 1) {
			return;
		}
		JPopupMenu m_pop = new JPopupMenu();
		if (m_pop.isPopupTrigger(e)) {
			// attribute 1 = priority, 2 = non-priority
			boolean isSettingPrio = false;
			boolean isSettingNonPrio = false;
			// Grouped rows never enable an item. If any ungrouped selected row has attribute 1
			// (priority), item 1 is enabled; if any has attribute 2 (non-priority), item 0 is
			// enabled. For example, selecting one priority row and one grouped row enables only
			// item 1.
			for(int ii=0;ii<aaa.length;ii++){
				RJPPCPortListWwnElement wwnTab =(RJPPCPortListWwnElement)(RJHihElement)getValueAt(aaa[ii],"ELM");
				if (wwnTab.m_nAttribute.intValue() == 1
						&& wwnTab.m_szPPCGroupName == null) {
					isSettingPrio = true;
				}else if (wwnTab.m_nAttribute.intValue() == 2
						&& wwnTab.m_szPPCGroupName == null) {
					isSettingNonPrio = true;
				}
			}
			m_TblPopupMenu.getComponent(1).setEnabled(isSettingPrio);
			m_TblPopupMenu.getComponent(0).setEnabled(isSettingNonPrio);
	
			m_TblPopupMenu.show(e.getComponent(), e.getX(), e.getY());
		}
	}
	/**
	 * For cnt 0, each ungrouped selected row with attribute 2 becomes 1. For any other cnt,
	 * attribute 1 becomes 2. Rows that are grouped or already in the target state are skipped, so
	 * the dialog's prio/non-prio totals move by one for each row actually changed.
	 */
	void registLUSE(ActionEvent ae, int cnt) {
		int aaa[] = getSelectedRows();
		for (int index = 0; index < aaa.length; index++) {
			// Any active cell edit is stopped first. This commits a pending limit edit through
			// setValueAt before the attribute changes, so it does not land on the row afterwards.
			if (m_DlgMainPanel.GetTable().getTable() != null) {
				if (m_DlgMainPanel.GetTable().getTable().getCellEditor() != null) {
					m_DlgMainPanel.GetTable().getTable().getCellEditor().stopCellEditing();
				}
			}
			RJPPCPortListWwnElement wwnTab = (RJPPCPortListWwnElement)(RJHihElement)getValueAt(aaa[index],"ELM");
			if (cnt == 0) {
				if (wwnTab.m_szPPCGroupName == null) {
					if (wwnTab.m_nAttribute.intValue() == 2) {
						// The new attribute must be on the element before setValueAt runs, because
						// setValueAtImpl passes m_nAttribute to ChgPPCWWNPriorityInfo. Writing the
						// priority text also clears both limits.
						wwnTab.m_nAttribute = new Integer(1);
						setValueAt(aaa[index], "ATTRIBUTE", RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO"));
						m_DlgMainPanel.getPortTree().setAttri(wwnTab.m_bWWN, 1);
						wwnTab.bAttriChangeFlg = true;
						m_DlgMainPanel.GetNorthMainPanel().addTotalPrioWWNCount();
						m_DlgMainPanel.GetNorthMainPanel().delTotalNonPrioWWNCount();
						m_DlgMainPanel.getPortTree().setWWNtoPortElementTreeTolist_Attri(wwnTab.m_bWWN,wwnTab.m_nAttribute);
					}
				}
			}else {
				if (wwnTab.m_szPPCGroupName == null) {
					if (wwnTab.m_nAttribute.intValue() == 1) {
						wwnTab.m_nAttribute = new Integer(2);
						setValueAt(aaa[index], "ATTRIBUTE", RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_NONPRIO"));
						m_DlgMainPanel.getPortTree().setAttri(wwnTab.m_bWWN, 2);
						wwnTab.bAttriChangeFlg = true;
						m_DlgMainPanel.GetNorthMainPanel().addTotalNonPrioWWNCount();
						m_DlgMainPanel.GetNorthMainPanel().delTotalPrioWWNCount();
						m_DlgMainPanel.getPortTree().setWWNtoPortElementTreeTolist_Attri(wwnTab.m_bWWN,wwnTab.m_nAttribute);
					}
				}
			}
			supplier.getDataControl();
		}
		// The table is refreshed once, after all selected rows have been processed.
		if (m_DlgMainPanel != null) {
			m_DlgMainPanel.GetTable().refresh();
		}
	}
	
	/**
	 * The first pass checks every row that changed, through an edit or a popup attribute switch,
	 * and is non-priority. If such a row has neither an IO nor an MB limit, a message box is shown
	 * and false is returned. For example, switching a row to non-priority without entering a limit
	 * blocks the apply.
	 */
	public boolean SetApplyData() {
		boolean bSetData = true;
		supplier.getDataControl();
		int rows = this.getRowCount();
		int nul = 0;
		for (int row = 0; row < rows; row++) {
			RJPPCPortListWwnElement WwnElement = (RJPPCPortListWwnElement)(RJHihElement)getValueAt(row, "ELM");
			if (((WwnElement.m_IsChanged == true) || (WwnElement.bAttriChangeFlg == true)
			) && (WwnElement.m_nAttribute.intValue() == 2)) {
				if ((WwnElement.m_nUpperIO == null) && (WwnElement.m_nUpperMB == null)) {
					nul = 1;
				}
			}
		}
		if (nul == 1) {
			m_DlgMainPanel.MsgBox(supplier.getDataControl(), 5069,3);
			bSetData = false;
		} else {
		for (int row = 0; row < rows; row++) {
			RJPPCPortListWwnElement WwnElement = (RJPPCPortListWwnElement)(RJHihElement)getValueAt(row, "ELM");
			if (WwnElement.m_IsChanged == true) {
				int nUpperSetValue = 0;
				int nIOMB = 1;
				if (WwnElement.m_nAttribute.intValue() == 1) {
					nIOMB = 0;
					nUpperSetValue = 0;
				}else {
					if (WwnElement.m_nUpperIO != null) {
						nUpperSetValue= WwnElement.m_nUpperIO.intValue();
						nIOMB = 1;
					}else if (WwnElement.m_nUpperMB != null) {
						nUpperSetValue= WwnElement.m_nUpperMB.intValue();
						nIOMB = 2;
					}
				}
			}
			
			if (WwnElement.m_chgNickFlg == true) {
			}

		}
		}
		return bSetData;
	}
	
	/**
	 * Grouped rows (non-null PPCGROUP) are never editable. For other rows that are editable by
	 * default, the live combo selection decides: in IO mode a non-priority row allows only
	 * UPPERIOPS, in MB mode only UPPERMBPS, and priority rows allow nothing. Any other attribute
	 * text or combo index keeps defaultFlag.
	 */
	public boolean isCellEditable(int row, Object key, boolean defaultFlag){
		boolean flag = defaultFlag;
		Object obj = super.getValueAt(row, "PPCGROUP");
		if (obj == null) {
			if (flag) {
				String attr = (String)super.getValueAt(row, "ATTRIBUTE");
				switch(m_DlgMainPanel.GetComboBox().getSelectedIndex()) {
				case 0://IO
					if (attr.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_NONPRIO"))) {
						if ((key.equals("UPPERIOPS")) == false) {
							flag = false;
						}
					}else if (attr.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO"))) {
						flag = false;
					}
						break;
				case 1://MB
					if (attr.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_NONPRIO"))) {
						if ((key.equals("UPPERMBPS")) == false) {
							flag = false;
						}
					}else if (attr.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO"))) {
						flag = false;
					}
						break;
				}
			}
		}else {
			flag = false;
		}
		// Refuses edits while setValueAt is in progress, so an editor cannot open in the middle of
		// an update.
		if (this.editingCount > 0 ) {
			flag = false;
		}
		return flag;
	}

	/**
	 * Editor for UPPERIOPS. editing is set when the field gains focus. If focus is lost during an
	 * edit, stopCellEditing is posted to the event queue, so the focus change finishes before the
	 * value is committed.
	 */
	static class InnerCellEditor extends DefaultCellEditor
	{
		RJPPCTextField field;
		boolean editing;
		private final RJPPCPortTableModel	tableModel;
		public InnerCellEditor(RJPPCPortTableModel inModel)
		{
			super(new RJPPCTextField(5));
			tableModel = inModel;
			editing = false;
			field = (RJPPCTextField)getComponent();
			// フォーカスリスナーを追加
			field.addFocusListener(new FocusAdapter()
			{
				public void focusGained(FocusEvent e)
				{
					System.out.println("<<< NumberField_focusGained >>>");
					editing = true;
				}
				public void focusLost(FocusEvent e)
				{
					System.out.println("<<< NumberField_focusLost >>>");
					if (editing) {
						// 編集の確定はイベントキューで後から行う
						EventQueue.invokeLater(new Runnable() {
							public void run() {
								stopCellEditing();
							}
						});
					}
				}
			});
			// 親が表示されたらフォーカスを当てる
			field.addAncestorListener(new AncestorListener()
			{
				public void ancestorAdded(AncestorEvent e)
				{
					System.out.println("<<< NumberField_ancestorAdded >>>");
					field.requestFocus();
				}
				public void ancestorRemoved(AncestorEvent e)
				{}
				public void ancestorMoved(AncestorEvent e)
				{}
			});
		}
		/**
		 * Resets editing so that later focus changes do not post another commit for an edit that
		 * is already closed.
		 */
		public boolean stopCellEditing()
		{
			editing = false;
			return super.stopCellEditing();
		}
		// セルの入力コンポーネントから値を Long 型で取得する。
		public Object getCellEditorValue()
		{	
			// Hands setValueAt a Long, which setValueAtImpl casts when storing the limit in the
			// element.
			return new Long(((RJPPCTextField)getComponent()).getValue());
		}
		
		public Component getTableCellEditorComponent(
				JTable table, Object value, boolean isSelected, int row, int column) {
			JTextField c = (JTextField)super.getTableCellEditorComponent(
					table, value, isSelected, row, column);
			// Selects the existing text so that typing replaces the old value instead of appending
			// to it.
			c.selectAll();
			return c;
		}
		
	}
	
	/**
	 * Same behaviour as InnerCellEditor, but used for UPPERMBPS and built on a field created with
	 * a second constructor argument.
	 */
	static class InnerCellEditorMB extends DefaultCellEditor
	{
		RJPPCTextField field;
		boolean editing;
		private final RJPPCPortTableModel	tableModel;
		public InnerCellEditorMB(RJPPCPortTableModel inModel)
		{
			super(new RJPPCTextField(5,3));
			tableModel = inModel;
			editing = false;
			field = (RJPPCTextField)getComponent();
			// フォーカスリスナーを追加
			field.addFocusListener(new FocusAdapter()
			{
				public void focusGained(FocusEvent e)
				{
					System.out.println("<<< NumberField_focusGained >>>");
					editing = true;
				}
				public void focusLost(FocusEvent e)
				{
					System.out.println("<<< NumberField_focusLost >>>");
					if (editing) {
						// 編集の確定はイベントキューで後から行う
						EventQueue.invokeLater(new Runnable() {
							public void run() {
								stopCellEditing();
							}
						});
					}
				}
			});
			// 親が表示されたらフォーカスを当てる
			field.addAncestorListener(new AncestorListener()
			{
				public void ancestorAdded(AncestorEvent e)
				{
					System.out.println("<<< NumberField_ancestorAdded >>>");
					field.requestFocus();
				}
				public void ancestorRemoved(AncestorEvent e)
				{}
				public void ancestorMoved(AncestorEvent e)
				{}
			});
		}
		/**
		 * Resets editing so that later focus changes do not post another commit for an edit that
		 * is already closed.
		 */
		public boolean stopCellEditing()
		{
			editing = false;
			return super.stopCellEditing();
		}
		// セルの入力コンポーネントから値を Long 型で取得する。
		public Object getCellEditorValue()
		{
			return new Long(((RJPPCTextField)getComponent()).getValue());
		}
		
		/**
		 * Selects the existing text so that typing replaces the old value.
		 */
		public Component getTableCellEditorComponent(
				JTable table, Object value, boolean isSelected, int row, int column) {
			JTextField c = (JTextField)super.getTableCellEditorComponent(
					table, value, isSelected, row, column);
			c.selectAll();
			return c;
		}
		
	}
	/**
	 * Adding 1024 when there is a remainder makes the division round up. 12345600 % 1024 is 256,
	 * so 12346624 / 1024 gives 12057, which splits into a1 = 120 and a2 = 57.
	 */
	void subFunction(){
		long tmpval=123456L*100L;
		if(tmpval%1024 != 0)
		{
			tmpval = tmpval+1024;
		}
		tmpval = tmpval/1024;	// Convert to MB/s
		
		long a1 = tmpval / 100;
		long a2 = tmpval % 100;
	}
	/**
	 * Forwards presses to tbMouseReleased so the popup-trigger test runs on both press and
	 * release; platforms differ on which of the two events is the trigger.
	 */
	public void tbMousePressed(MouseEvent e,Object col){
		tbMouseReleased(e, col);
	}
	
}
