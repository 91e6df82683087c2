/*
 * Backs a Swing table of group rows, each with average and maximum load, a priority attribute and
 * an IOPS or MB/s upper limit, all stored in the base model's entries keyed by column name. The
 * two-argument defineTable fixes the columns and the IO-or-MB display mode and must run before
 * rows are added. Cell edits go through setValueAt, which keeps the two upper limits exclusive and
 * pushes the result to the group tree, the port tree and the supplier. The popup menu's two items
 * call registLUSE to switch selected groups between the two attribute values 1 and 2. SetApplyData
 * then checks the edited rows before they are applied.
 */
package lanvivan.client.monitor.ppc.setwwn;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;

import javax.swing.DefaultCellEditor;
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
import lanvivan.client.monitor.ppc.setport.RJPPCPortPortElement;
import lanvivan.client.monitor.ppc.setport.RJPPCPortPriorityWWNPortTreePanel;

public class RJPPCSetGroupTableModel extends RJHihTableModel
{
	/**
	 * Built once in the constructor with one item per strMenu entry; an item's position is the
	 * index passed to registLUSE, and tbMouseReleased enables items by that same position.
	 */
	private javax.swing.JPopupMenu m_TblPopupMenu = new javax.swing.JPopupMenu();
	private static final String strMenu[] = {
		RJHihGuidance.text("PPCSet/PPCSET_WWNLIST_CONTEXT1"),
		RJHihGuidance.text("PPCSet/PPCSET_WWNLIST_CONTEXT2")
	};
	private boolean flags = true;
	public RJPPCPortPriorityWWNPortTreePanel m_Table = null;
	/**
	 * Stays -1 until defineTable runs; 0 selects the IO headings and values, and any other value
	 * the MB ones, including MiB conversion in getValueAt when it is 1.
	 */
	public int m_nComboSelectedItemIndex = -1;

	private RJPPCPortPriorityWWNPanel m_DlgMainPanel = null;

	public RJPPCSetGroupTableModel(RJHihDataSupplier supplier)
	{
		super(supplier);

		// Copying i into the final index lets each anonymous listener capture its own item
		// position, so item 0 calls registLUSE(e, 0) and item 1 calls registLUSE(e, 1).
		for (int i=0; i<this.strMenu.length; i++){
			javax.swing.JMenuItem item = new javax.swing.JMenuItem(this.strMenu[i]);
			final int index = i;
			item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					registLUSE(e, index);
				}
			});
			m_TblPopupMenu.add(item);
		}

	}
	/**
	 * Left empty so that the two-argument overload does the real column setup.
	 */
	protected void defineTable()
	{
		//Dummy
	}
	/**
	 * Also stores the dialog panel, which setValueAtImpl, registLUSE, SetApplyData and
	 * isCellEditable dereference, so it must be called before any of them run.
	 */
	protected void defineTable(int nComboSelectedItemIndex, RJPPCPortPriorityWWNPanel FormMainPanel)
	{
		int i=0;

		m_DlgMainPanel = FormMainPanel;
		m_nComboSelectedItemIndex = nComboSelectedItemIndex;

		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setHeaderMode(2);
		
		// ELM holds the row element itself and is the search key; its icon is hidden.
		addColumnInfo("ELM", RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_PPCGROUP"), 130, new RJHihElement(), true, 0, 
				new RJPPCSetGroupTableCellRenderer(0, this, FormMainPanel));
		setVisibleIcon("ELM", false);
		columnNames.setSearchKey("ELM");
		// Only the heading changes with the mode; the AVE key stays the same, and addRow chooses
		// which value is stored under it.
		if (nComboSelectedItemIndex == 0) {
			addColumnInfo("AVE", RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_AVEIO"),  65, new Integer(0), true, 4,
					new RJPPCSetGroupTableCellRenderer(4, this, FormMainPanel));
		} else {
			addColumnInfo("AVE", RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_AVEMB"),  65, new Integer(0), true, 4,
					new RJPPCSetGroupTableCellRenderer(4, this, FormMainPanel));
		}
		if (nComboSelectedItemIndex == 0) {
			addColumnInfo("MAX", RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_MAXIO"),  65, new Integer(0), true, 4,
					new RJPPCSetGroupTableCellRenderer(4, this, FormMainPanel));
		} else {
			addColumnInfo("MAX", RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_MAXMB"),  65, new Integer(0), true, 4,
					new RJPPCSetGroupTableCellRenderer(4, this, FormMainPanel));
		}
		addColumnInfo("ATTRIBUTE", RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_ATTRIBUTE"), 65, new String(""), true, 0,
				new RJPPCSetGroupTableCellRenderer(0, this, FormMainPanel));
		// Bandwidth Upper IOPS
		addColumnInfo("UPPERIOPS",
					RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_UPPERIO"),
					65, new Integer(0),
					true,
					4,
					new RJPPCSetGroupTableCellRenderer(4, this, FormMainPanel));
		// The IOPS column gets its own editor so the typed text comes back as a Long, which
		// setValueAtImpl casts without checking.
		getTableColumn("UPPERIOPS").setCellEditor(new InnerCellEditor(this));
		setSpecialHeader("UPPERIOPS", RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_SPECIALUPPER"), 2);
		// Bandwidth Upper MBPS
		addColumnInfo("UPPERMBPS",
					RJHihGuidance.text("PPCSet/PPCSET_WWNPORTCOLUMN_UPPERMB"),
					65, new Integer(0),
					true,
					4,
					new RJPPCSetGroupTableCellRenderer(4, this, FormMainPanel));
					// The MB/s column uses the editor variant built with a second field argument;
					// its value also arrives as a Long.
					getTableColumn("UPPERMBPS").setCellEditor(new InnerCellEditorMB(this));
		{
			m_DlgMainPanel.GetTable().setListType(2);
		}
		
	}

	/**
	 * The element must be an RJPPCSetGroupListElement or the cast below throws; when it carries no
	 * row data only ELM is stored and the other columns stay empty.
	 */
	public void addRow(RJHihElement elm) 
	{
		RJHihDataModelEntry entry = newEntry();
		entry.put("ELM", elm);
		RJPPCSetGroupDataContainer obj = ((RJPPCSetGroupListElement) elm).getRowData();
		if (obj != null) {
			entry.put("PPCGROUP" , obj.m_szPPCGroupName);
			// Picks IO or MB figures for AVE and MAX so the stored values match the headings
			// chosen in defineTable.
			if (m_nComboSelectedItemIndex == 0) {
				entry.put("AVE", obj.m_nAverageIO);
				entry.put("MAX", obj.m_nMaximumIO);
			} else {
				entry.put("AVE", obj.m_nAverageMB);
				entry.put("MAX", obj.m_nMaximumMB);				
			}
			entry.put("ATTRIBUTE", obj.m_szAttribute);
			entry.put("UPPERIOPS", obj.m_nUpperIO);
			entry.put("UPPERMBPS", obj.m_nUpperMB);
		}
		
		addRow(entry);		
	}

	/*****************************************************************
	 * Table Data Get & Set 定義
	 ****************************************************************/
	public Object getValueAt(int row, Object obj) {
		// In MB mode, CURRENT, AVE and MAX are stored as Long and shown through
		// RJHihElement.toMiBValue; UPPERMBPS is converted in either mode, and every other column
		// returns the base value unchanged.
		Object o = super.getValueAt(row, obj);
		if (m_nComboSelectedItemIndex == 1 && obj.equals("CURRENT")) {
			Long val = (Long)((RJHihDataModelEntry)rows.get(row)).get("CURRENT");
			if (val != null) {
				o = RJHihElement.toMiBValue(val);
			}
		} else if (m_nComboSelectedItemIndex == 1 && obj.equals("AVE")) {
			Long val = (Long)((RJHihDataModelEntry)rows.get(row)).get("AVE");
			if (val != null) {
				o = RJHihElement.toMiBValue(val);
			}
		} else if (m_nComboSelectedItemIndex == 1 && obj.equals("MAX")) {
			Long val = (Long)((RJHihDataModelEntry)rows.get(row)).get("MAX");
			if (val != null) {
				o = RJHihElement.toMiBValue(val);
			}
		} else if (obj.equals("UPPERMBPS")) {
			Long lValue = (Long)((RJHihDataModelEntry)rows.get(row)).get("UPPERMBPS");
			if (lValue != null) o = RJHihElement.toMiBValue(lValue);
		}
		return o;
	}

	/**
	 * Depth of setValueAt calls in progress; isCellEditable also reads it to refuse editing while
	 * an update is running.
	 */
	private int editingCount = 0;
	/**
	 * A call made while another is already running is dropped, so changes triggered during an
	 * update cannot re-enter it; the finally block restores the count even if the update throws.
	 */
	public void setValueAt(int row, Object colName, Object value) {
		if (editingCount <= 0) {
			try {
				editingCount++;

				setValueAtImpl(row, colName, value);
			} finally {
				editingCount--;
			}
		}
	}	

	/**
	 * The dialog sees a change flag, the row's element gets the new limits, and the port tree and
	 * supplier are updated in that order after the cell itself is written.
	 */
	private void setValueAtImpl(int row, Object colName, Object value) {
		Object orgData = getValueAt(row, colName);

		RJHihElement clm = null;
		clm = (RJHihElement)getValueAt(row, "ELM");
		RJPPCSetGroupListElement elm = (RJPPCSetGroupListElement)clm;
		// Switching to priority clears both upper limits in the element and in the table, since
		// priority groups carry no limit; the non-priority text changes nothing here.
		if (colName.equals("ATTRIBUTE")) {
			if (((String)value).equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO"))) {
				elm.m_nUpperIO = null;
				elm.m_nUpperMB = null;
				super.setValueAt(row, "UPPERMBPS", null);
				super.setValueAt(row, "UPPERIOPS", null);
				elm.m_bUpperChangeFlg = true;
			}
		} else {
			// Whichever limit is written, the other is set to null, so at most one of IOPS and
			// MB/s is held per group.
			if (orgData != null) {
				if (colName.equals("UPPERIOPS")) {
					elm.m_nUpperIO = (Long)value;
					elm.m_nUpperMB = null;
					super.setValueAt(row, "UPPERMBPS", null);
					elm.m_bUpperChangeFlg = true;
				} else if (colName.equals("UPPERMBPS")) {
					elm.m_nUpperMB = (Long)value;
					elm.m_nUpperIO = null;
					super.setValueAt(row, "UPPERIOPS", null);
					elm.m_bUpperChangeFlg = true;
				}
			} else {
				if (colName.equals("UPPERIOPS")) {
					elm.m_nUpperIO = (Long)value;
					elm.m_nUpperMB = null;
					super.setValueAt(row, "UPPERMBPS", null);
					elm.m_bUpperChangeFlg = true;
				} else if (colName.equals("UPPERMBPS")) {
					elm.m_nUpperMB = (Long)value;
					elm.m_nUpperIO = null;
					super.setValueAt(row, "UPPERIOPS", null);
					elm.m_bUpperChangeFlg = true;
				}
			}
		}
		// Marks the dialog as holding unapplied client changes for any column written here.
		m_DlgMainPanel.m_bClientStatusChangeFlag = true;

		super.setValueAt(row, colName, value);

		// Every port that any WWN of this group maps to gets the group's new IO and MB limits,
		// keeping the port tree in step with the table.
		if (colName.equals("UPPERIOPS") || colName.equals("UPPERMBPS")) {
			RJPPCPPCGPpcGElement ppcg = m_DlgMainPanel.getWWNTree().getTreePPCGElement(elm.m_szPPCGroupName);
			// 未選択の場合は選択にしておく
			if (! ppcg.IsDraw) {
				ppcg.selectNodeEX();
			}
			RJPPCPPCGListWwnElement wwn = null;
			for (int i = 0; i<ppcg.PPCPortNode.size(); i++) {
				wwn = (RJPPCPPCGListWwnElement)ppcg.PPCPortNode.get(i);
				ArrayList Data = m_DlgMainPanel.getPortTree().getWWNtoPortElementTree(wwn.m_bWWN);
				for (int k = 0; k<Data.size(); k++) {
					RJPPCPortPortElement port = (RJPPCPortPortElement)Data.get(k);
					port.setListElementUpper(wwn.m_bWWN, elm.m_nUpperIO, elm.m_nUpperMB);
				}
			}
		}

		// The supplier gets a type code and a value: type 1 with the IOPS limit, or type 2 with
		// the MB limit, which wins when both are set; with no limit it gets type 1 and 0. For
		// example an MB limit of 500 sends (group, attribute, 2, 500).
		if (colName.equals("ATTRIBUTE") || colName.equals("UPPERIOPS") || colName.equals("UPPERMBPS")) {
			System.out.println("###########################");
			System.out.println("#### setValueAt Call!! ####");
			System.out.println("###########################");
			int value1 = 0;
			int value2 = 1;
			if (elm.m_nUpperIO != null) {
				value1 = elm.m_nUpperIO.intValue();
				value2 = 1;				
			}
			if (elm.m_nUpperMB != null) {
				value1 = elm.m_nUpperMB.intValue();
				value2 = 2;
			}

			supplier.setAttributeChange(elm.m_szPPCGroupName, elm.m_nAttribute, value2, value1);
		}

	}

	/**
	 * Opens the attribute menu only when at least one row is selected and the event is the
	 * platform's popup trigger.
	 */
	protected void tbMouseReleased(java.awt.event.MouseEvent e, Object colName) {
		int x = e.getX();
		int y = e.getY();
		int[] rows = getSelectedRows();
		if ((rows.length < 1) ) {
			return;
		}

		// This fresh menu is used only to ask whether the event is a popup trigger; the menu shown
		// is m_TblPopupMenu.
		JPopupMenu pop = new JPopupMenu();
		if (pop.isPopupTrigger(e)) {
			boolean flag1 = false;
			boolean flag2 = false;
			// Scans every selected row so each menu item is enabled if at least one row can move
			// in its direction.
			for (int i=0; i<rows.length; i++) {
				RJHihElement clm = (RJHihElement)getValueAt(rows[i], "ELM");
				RJPPCSetGroupListElement elm = (RJPPCSetGroupListElement)clm;
				if (elm.m_nAttribute.intValue() == 1) {
					flag1 = true;
				} else if (elm.m_nAttribute.intValue() == 2) {
					flag2 = true;
				}
			}
			// Item 1 turns attribute 1 into 2, so it needs an attribute-1 row; item 0 turns
			// attribute 2 into 1, so it needs an attribute-2 row.
			m_TblPopupMenu.getComponent(1).setEnabled(flag1);
			m_TblPopupMenu.getComponent(0).setEnabled(flag2);

			m_TblPopupMenu.show(e.getComponent(), e.getX(), e.getY());
		}
	}

	/**
	 * 属性設定
	 */
	void registLUSE(ActionEvent e, int val) {
		// The menu index maps to a target attribute of index plus one: 0 makes groups priority (1)
		// and 1 makes them non-priority (2).
		int[] rows = getSelectedRows();
	
		for (int n=0; n<rows.length; n++) {
			// Ends any cell edit in progress first so a typed value is committed before the
			// attribute it depends on changes.
			if ((m_DlgMainPanel.GetTable().getTable() != null) && (m_DlgMainPanel.GetTable().getTable().getCellEditor() != null)) {
				m_DlgMainPanel.GetTable().getTable().getCellEditor().stopCellEditing();
			}
			
			RJHihElement clm = (RJHihElement)getValueAt(rows[n], "ELM");
			RJPPCSetGroupListElement elm = (RJPPCSetGroupListElement)clm;
			// Rows already at the target attribute are skipped, so repeating the command changes
			// no counters.
			if (elm.m_nAttribute.intValue() == val+1) {
				continue;
			}

			// Going through setValueAt with the priority text makes setValueAtImpl clear both
			// upper limits as well.
			if (val == 0) {
				if (elm.m_nAttribute.intValue() == 2) {
					// 非プライオリティ→プライオリティ
					elm.m_nAttribute = (new Integer(1));
					setValueAt(rows[n], "ATTRIBUTE", RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO"));
					elm.bAttriChangeFlg = true;
				}
			} else {
				if (elm.m_nAttribute.intValue() == 1) {
					// プライオリティ→非プライオリティ
					elm.m_nAttribute = (new Integer(2));
					setValueAt(rows[n], "ATTRIBUTE", RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_NONPRIO"));
					elm.bAttriChangeFlg = true;
				}
			}

			// The tree node for the group takes the new attribute and is selected if needed before
			// its WWN children are changed.
			RJPPCPPCGPpcGElement ppcg = m_DlgMainPanel.getWWNTree().getTreePPCGElement(elm.getName());
			ppcg.m_nPrioMode = elm.m_nAttribute;
			// 未選択の場合は選択にしておく
			if (! ppcg.IsDraw) {
				ppcg.selectNodeEX();
			}
			
			RJPPCPPCGListWwnElement wwn = null;
			for (int i = 0; i<ppcg.PPCPortNode.size(); i++) {
				wwn = (RJPPCPPCGListWwnElement)ppcg.PPCPortNode.get(i);
				wwn.m_bAttriChangeFlg = true;
				wwn.m_nAttribute = (new Integer(val+1));
				// Moves one WWN between the dialog's priority and non-priority totals; a group
				// with three WWNs shifts each total by three.
				if (val == 0) {
					// プライオリティ
					m_DlgMainPanel.GetNorthMainPanel().addTotalPrioWWNCount();		// wwn追加
					m_DlgMainPanel.GetNorthMainPanel().delTotalNonPrioWWNCount();	// wwn削除
				} else {
					// 非プライオリティ
					m_DlgMainPanel.GetNorthMainPanel().addTotalNonPrioWWNCount();	// wwn追加
					m_DlgMainPanel.GetNorthMainPanel().delTotalPrioWWNCount();	// wwn削除
				}

				ArrayList Data = m_DlgMainPanel.getPortTree().getWWNtoPortElementTree(wwn.m_bWWN);
				for (int k = 0; k<Data.size(); k++) {
					RJPPCPortPortElement port = (RJPPCPortPortElement)Data.get(k);
					// Ports of a WWN that becomes priority also lose their upper limits, matching
					// the cleared limits on the group row.
					if (val == 0) {
						// プライオリティ
						port.setListElementAttri(wwn.m_bWWN, new Integer(1));
						port.setListElementUpper(wwn.m_bWWN, null, null);
					} else {
						// 非プライオリティ
						port.setListElementAttri(wwn.m_bWWN, new Integer(2));
					}
				}
			}
			// Marks the group node as not fixed, then redraws the tree and updates the node for
			// the new attribute.
			if ( m_DlgMainPanel != null) {
				m_DlgMainPanel.getWWNTree().getTreePPCGElement(elm.getName()).setFixed(false);
				m_DlgMainPanel.getWWNTree().refresh();
				// ツリー修正
				m_DlgMainPanel.getWWNTree().TreePPCGnodeChange(elm.getName());
			}
		}
		// The table is redrawn once after all selected rows are handled.
		if ( m_DlgMainPanel != null) {
			m_DlgMainPanel.GetTable().refresh();
		}
	}

	/*****************************************************************
	 * Apply implements
	 ****************************************************************/
	public boolean SetApplyData() {
		// Every row is checked before the result is returned; a failing row shows message 5069 on
		// the dialog and the method returns false, otherwise true.
		boolean bResult = true;

		supplier.getDataControl();
		int rows = getRowCount();
		boolean flg = false;
		for (int i=0; i<rows; i++) {
			RJHihElement clm = (RJHihElement)getValueAt(i, "ELM");
			RJPPCSetGroupListElement elm = (RJPPCSetGroupListElement)clm;
			// 変更があった非プライオリティのグループに上限値が無い場合はエラー
			if ((elm.m_bUpperChangeFlg) || ((elm.bAttriChangeFlg) && (elm.m_nAttribute.intValue() == 2))) {
				// A row changed in one of those ways fails only when it is non-priority and has
				// neither an IOPS nor an MB/s limit.
				if ((elm.m_nAttribute.intValue() == 2)&&(elm.m_nUpperIO == null && elm.m_nUpperMB == null)) {
					flg = true;
					continue;
				}
			}
		}

		if (flg) {
			m_DlgMainPanel.MsgBox(supplier.getDataControl(), 5069, 3);
			return false;
		}

		return bResult;
	}

	/**
	 * Narrows the editability passed in by the base class using each row's attribute text and the
	 * dialog's current combo box index, which is read live rather than from
	 * m_nComboSelectedItemIndex.
	 */
	public boolean isCellEditable(int row, Object col, boolean bEditable){
		boolean rtnFlag = bEditable;
		if (bEditable) {
			String sAttr = (String)super.getValueAt(row, "ATTRIBUTE");
			// Index 0 allows editing only UPPERIOPS on non-priority rows and index 1 only
			// UPPERMBPS; priority rows are read-only, and other attribute texts or indexes keep
			// the passed value.
			switch(m_DlgMainPanel.GetComboBox().getSelectedIndex()) {
			case 0:
				if (sAttr.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_NONPRIO"))) {
					if (! col.equals("UPPERIOPS")) {
						rtnFlag = false;
					}
				} else if (sAttr.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO"))) {
					rtnFlag = false;
				}
				break;
			case 1:
				if (sAttr.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_NONPRIO"))) {
					if (! col.equals("UPPERMBPS")) {
						rtnFlag = false;
					}
				} else if (sAttr.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO"))) {
					rtnFlag = false;
				}
				break;
				
			}
				
		}

		// No cell may start editing while setValueAt is running.
		if (editingCount > 0) {
			rtnFlag = false;
		}

		return rtnFlag;	
	}

	/**
	 * Number editor for the IOPS limit column, which commits when its field loses focus.
	 */
	static class InnerCellEditor extends DefaultCellEditor
	{
	    RJPPCTextField	field;
	    boolean editing;
	    private final RJPPCSetGroupTableModel tableModel;
	    public InnerCellEditor(final RJPPCSetGroupTableModel tableModel)
	    {
	        super(new RJPPCTextField(5));
	        this.tableModel = tableModel;
	        editing = false;
	        field = (RJPPCTextField)getComponent();
	        field.addFocusListener(new FocusAdapter()
	        {
	            // Records that the field really received focus, so a later focus loss means the
	            // user left the cell.
	            public void focusGained(FocusEvent e1)
	            {
	                System.out.println("<<< NumberField_focusGained >>>");
	                editing = true;
	            }

	            public void focusLost(FocusEvent e1)
	            {
	                System.out.println("<<< NumberField_focusLost >>>");
	                // Stopping is deferred with invokeLater so the commit happens after the focus
	                // change has finished rather than inside it.
	                if(editing)
	                    EventQueue.invokeLater(new Runnable()
	                    {
	                        public void run()
	                        {
	                            stopCellEditing();
	                        }
	            	});
	            }
	        });
	        field.addAncestorListener(new AncestorListener()
	        {

	            // Takes focus as soon as the field is placed in the table, so typing goes straight
	            // into the cell.
	            public void ancestorAdded(AncestorEvent e1)
	            {
	                System.out.println("<<< NumberField_ancestorAdded >>>");
	                field.requestFocus();
	            }

	            public void ancestorRemoved(AncestorEvent e1)
	            {
	            }

	            public void ancestorMoved(AncestorEvent e1)
	            {
	            }
	        });
	    }

	    /**
	     * Clears the flag so a focus loss after the edit ends does not stop it again.
	     */
	    public boolean stopCellEditing()
	    {
	        editing = false;
	        return super.stopCellEditing();
	    }

	    /**
	     * Wraps the field's value in a Long, the type setValueAtImpl expects for the limit
	     * columns.
	     */
	    public Object getCellEditorValue()
	    {
	        return new Long(((RJPPCTextField)getComponent()).getValue());
	    }

	    /**
	     * Selecting the whole text lets a new number replace the old one without deleting it
	     * first.
	     */
	    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	    {
	        JTextField tf = (JTextField)super.getTableCellEditorComponent(table, value, isSelected, row, column);
	        tf.selectAll();
	        return tf;
	    }
	}

	/**
	 * Same focus-driven editor for the MB/s limit column, built with a field that takes a second
	 * argument.
	 */
	static class InnerCellEditorMB extends DefaultCellEditor
	{
	    RJPPCTextField	field;
	    boolean editing;
	    private final RJPPCSetGroupTableModel tableModel;
	    public InnerCellEditorMB(final RJPPCSetGroupTableModel tableModel)
	    {
	        // The field's behaviour for the arguments 5 and 3 is set by RJPPCTextField.
	        super(new RJPPCTextField(5, 3));
	        this.tableModel = tableModel;
	        editing = false;
	        field = (RJPPCTextField)getComponent();
	        field.addFocusListener(new FocusAdapter()
	        {
	            public void focusGained(FocusEvent e1)
	            {
	                System.out.println("<<< NumberField_focusGained >>>");
	                editing = true;
	            }

	            public void focusLost(FocusEvent e1)
	            {
	                System.out.println("<<< NumberField_focusLost >>>");
	                if(editing)
	                    EventQueue.invokeLater(new Runnable()
	                    {
	                        public void run()
	                        {
	                            stopCellEditing();
	                        }
	            	});
	            }
	        });
	        field.addAncestorListener(new AncestorListener()
	        {

	            public void ancestorAdded(AncestorEvent e1)
	            {
	                System.out.println("<<< NumberField_ancestorAdded >>>");
	                field.requestFocus();
	            }

	            public void ancestorRemoved(AncestorEvent e1)
	            {
	            }

	            public void ancestorMoved(AncestorEvent e1)
	            {
	            }
	        });
	    }

	    public boolean stopCellEditing()
	    {
	        editing = false;
	        return super.stopCellEditing();
	    }

	    public Object getCellEditorValue()
	    {
	        return new Long(((RJPPCTextField)getComponent()).getValue());
	    }

	    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	    {
	        JTextField tf = (JTextField)super.getTableCellEditorComponent(table, value, isSelected, row, column);
	        tf.selectAll();
	        return tf;
	    }
	}
	
	
	void subFunction() {
		long val = 123456;
		
		val = val * 100;
		if (val % 1024 != 0) {
			val = val + 1024;
		}

		val = val / 1024;
		
		long high = val / 100;
		
		long low = val % 100;
	}
	/**
	 * A press is handled like a release because some platforms report the popup trigger on press
	 * and others on release.
	 */
	public void tbMousePressed(java.awt.event.MouseEvent e, Object colName) {
		tbMouseReleased(e,colName);
	}
	
}
