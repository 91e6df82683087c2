/*
 * Panel for moving ports between two port groups: the upper table lists the ports in the dialog
 * item's group, and the lower table lists the ports in the group chosen in a combo box. Add moves
 * the selected lower rows into the item's group. Remove moves the selected upper rows into the
 * combo box's group. Both go through the data controller's changePortGroup and then rebuild both
 * tables with showPanel. Focus, selection and item listeners keep at most one table selected and
 * set the Add/Remove button status. Key presses in child components are re-sent to the panel, so
 * Alt shortcuts work from anywhere inside it.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import lanvivan.client.ecopy.dctl.RJECopyDataControl;

/**
 * Construct Panel.
 */
public class RJECopyConstructPanel extends RJECopyBasePanel
                                    implements RJECopyAddRemoveListener,
                                               FocusListener, ListSelectionListener, ItemListener {
  //*************************************************************************
  // PUBLIC FUNCTION
  //*************************************************************************
  /**
   * Constructor.
   */
  public RJECopyConstructPanel(RJECopyBaseItem item) {
    // The item is stored before buildLayout because the upper title reads its port group ID;
    // buildLayout also relies on the child panels from initInstance already existing.
    m_clsItem = item;

    buildLayout();

    // Filling both tables waits for a later turn of the event thread, after the constructor has
    // returned. When the item's group ID is 0, the combo box is then moved to its second entry; if
    // that changes the selection, itemStateChanged runs.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        // Show
        showPanel();
        if (m_clsItem.getPortGroupID() == 0)
        	m_clsPortSelect.getComboBox().setSelectedIndex(1);
      }
    });
  }

  /**
   * Init Instance.
   */
  protected void initInstance() {
    // Creates the three child panels and wires their listeners; buildLayout only places these
    // panels, so this setup has to come first.
    super.initInstance();

    setPreferredSize(new Dimension(580,500));

    // Key Listener for KeyDown 1
    addKeyListener(new KeyAdapter() {
      // Key presses on the panel itself reach onKeyPressed, which handles the Alt shortcuts;
      // children forward their keys here through transferKeyEvent.
      public void keyPressed(KeyEvent event) {onKeyPressed(event);}
    });

    // Sub Preset Panel
    m_clsSubPreset = new RJECopyConstructPresetTablePanel();

    // Key Listener for KeyDown 2
    m_clsSubPreset.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent event) {transferKeyEvent(event);}
    });
    // Focus Listener
    final RJECopyTable tableSubPreset = m_clsSubPreset.getTable();
    // Focus and selection events from this table drive focusGained and valueChanged, which clear
    // the other table's selection and update the buttons.
    tableSubPreset.addFocusListener(this);
    // Selection Listener
    ListSelectionModel tableSelectionModel = tableSubPreset.getSelectionModel();
    tableSelectionModel.addListSelectionListener(this);
    // Key Listener for KeyDown
    tableSubPreset.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent event) {
        // Tab leaves the whole table panel instead of moving between cells; any other key is
        // re-sent to this panel so Alt shortcuts still work while the table has focus.
        if(event.getKeyCode() == KeyEvent.VK_TAB) {m_clsSubPreset.transferFocus();}
        else transferKeyEvent(event);
      }
    });
    // Mouse Listener
    tableSubPreset.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent event) {onClick_SubPresetTable(event);}
    });
    // Infomation Label
    m_clsSubPreset.getInfomationPanel();
    RJECopyDefine.getString(12111);

    // Add Remove Panel
    m_clsAddRemove = new RJECopyAddRemovePanel();
    // Button clicks come back to this panel through the RJECopyAddRemoveListener interface.
    m_clsAddRemove.addButtonClickListener(this);
    // Key Listener for KeyDown
    m_clsAddRemove.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent event) {transferKeyEvent(event);}
    });

    // Initial Button Status
    m_clsAddRemove.setButtonStatus(4);

    // PortSelect Panel
    m_clsPortSelect = new RJECopyPortSelectTablePanel();
    // Key Listener for KeyDown
    m_clsPortSelect.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent event) {transferKeyEvent(event);}
    });
    // Focus Listener
    final RJECopyTable tablePortSelect = m_clsPortSelect.getTable();
    tablePortSelect.addFocusListener(this);
    // Selection Listener
    tableSelectionModel = tablePortSelect.getSelectionModel();
    tableSelectionModel.addListSelectionListener(this);
    // Key Listener for KeyDown
    tablePortSelect.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent event) {
        if(event.getKeyCode() == KeyEvent.VK_TAB) {m_clsPortSelect.transferFocus();}
        else transferKeyEvent(event);
      }
    });
    // Mouse Listener
    tablePortSelect.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent event) {onClick_PortSelectTable(event);}
    });
    JComboBox targetPreset = m_clsPortSelect.getComboBox();
    // Choosing another group calls itemStateChanged; focusing the combo box calls focusGained.
    targetPreset.addItemListener(this);
    targetPreset.addFocusListener(this);
    targetPreset.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent event) {transferKeyEvent(event);}
    });
  }

  /**
   * Finalize.
   */
  protected void finalize() throws Throwable {
    // Unregisters this panel from the focus, selection, item and button listeners added in
    // initInstance. Each child is read before its field is set to null, so the order within each
    // block matters.
    m_clsItem = null;

    RJECopyTable tableSubPreset =  m_clsSubPreset.getTable();
    tableSubPreset.removeFocusListener(this);
    tableSubPreset.getSelectionModel().removeListSelectionListener(this);
    m_clsSubPreset = null;

    m_clsAddRemove.removeButtonClickListener(this);
    m_clsAddRemove = null;

    JComboBox c = m_clsPortSelect.getComboBox();
    c.removeFocusListener(this);
    c.removeItemListener(this);

    RJECopyTable tablePortSelect = m_clsPortSelect.getTable();
    tablePortSelect.removeFocusListener(this);
    tablePortSelect.getSelectionModel().removeListSelectionListener(this);
    m_clsPortSelect = null;

    m_clsLastFocusedComponent = null;

    super.finalize();
  }

  //*************************************************************************
  // PROTECTED FUNCTION
  //*************************************************************************
  /**
   * Build Layout.
   */
  protected void buildLayout() {
    // Panel
    BorderLayout layout = new BorderLayout();
    layout.setVgap(RJECopyDefine.getDefaultVgap());
    setLayout(layout);

    // Title
    String titleText = RJECopyDefine.getString(6018);
    RJECopyDialogTitlePanel titlePanel = new RJECopyDialogTitlePanel(titleText);
    add(titlePanel, BorderLayout.NORTH);

    // Main Panel
    // Main Panel - Split Size
    int splitSize = 4;
    try {
    	// The divider width comes from string 25001, clamped to 0..4. For example, "7" gives 4 and
    	// "-2" gives 0, and a value that is not an integer keeps the default 4.
    	splitSize = Integer.parseInt(RJECopyDefine.getString(25001));
        if (splitSize<0) splitSize = 0;
        else if (splitSize>4) splitSize = 4;
    }
    catch(NumberFormatException ex) {
    }
    RJECopyBaseSplitPane splitPane0 = new RJECopyBaseSplitPane();
    splitPane0.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
    splitPane0.setDividerSize(splitSize);
    splitPane0.setContinuousLayout( false );
    splitPane0.setOrientation(JSplitPane.VERTICAL_SPLIT);
    // The upper pane starts 195 pixels tall; the lower pane takes the rest.
    splitPane0.setDividerLocation(195);

    // Main Panel - Up Panel
    RJECopyBasePanel upPanel = new RJECopyBasePanel();
    layout = new BorderLayout();
    layout.setVgap(RJECopyDefine.getDefaultVgap());
    upPanel.setLayout(layout);
    String uptitleText =new String("");
   // The title is string 10001, a separator, and the name of the item's port group, looked up by
   // ID through the data controller.
   String targetChassis =RJECopyDefine.getECopyDataCtl().getPortGroupName(m_clsItem.getPortGroupID());
   uptitleText += RJECopyDefine.getString(10001)+"  : "+targetChassis;

   RJECopyPanelTitleLabel uptitleLabel0 = new RJECopyPanelTitleLabel();
   uptitleLabel0.setPreferredSize(new Dimension(10,26));
   uptitleLabel0.setText(uptitleText);
   upPanel.add(uptitleLabel0, BorderLayout.NORTH);
    upPanel.add(m_clsSubPreset, BorderLayout.CENTER);
    splitPane0.add(upPanel,JSplitPane.TOP);

    // Main Panel - Down Panel
    RJECopyBasePanel downPanel = new RJECopyBasePanel();
    layout = new BorderLayout();
    layout.setVgap(RJECopyDefine.getDefaultVgap());
    downPanel.setLayout(layout);
    RJECopyBasePanel calpanel = new RJECopyBasePanel();
    calpanel.add(m_clsAddRemove);
   downPanel.add(calpanel, BorderLayout.NORTH);
   // The add/remove buttons sit above the lower table, between the two groups they move ports
   // across.
   downPanel.add(m_clsPortSelect, BorderLayout.CENTER);
    splitPane0.add(downPanel,JSplitPane.BOTTOM);


    add(splitPane0, BorderLayout.CENTER);

  }

  /**
   * Make Preset Table.
   */
  protected void makePresetTable() {
    // Sub Preset Table
    RJECopyConstructPresetTableData dataPreset = new RJECopyConstructPresetTableData(m_clsItem);
    // Rebuilt from the dialog item on every call, so the table reflects any group changes made
    // since the last call.
    m_clsSubPreset.makeTable(dataPreset);
  }

  /**
   * Show Panel.
   */
  protected void showPanel() {
    // Makd Preset Table
    makePresetTable();

    // Port Select Table
    JComboBox comboPortSelect = m_clsPortSelect.getComboBox();
    // The lower table is built from whatever group the combo box shows at this moment; onAdd and
    // onRemove call showPanel after moving ports so both tables show the new membership.
    RJECopyBaseItem portGroup = (RJECopyBaseItem)comboPortSelect.getSelectedItem();
    RJECopyPortSelectTableData dataPortSelect = new RJECopyPortSelectTableData(portGroup);
    m_clsPortSelect.makeTable(dataPortSelect);
  }

  //*************************************************************************
  // EVENT INTERFACE
  //*************************************************************************
  /**
  * In this method, you specify actions to take when focus moves in to your
  * component.
  *
  * @param event
  */
  public void focusGained(FocusEvent event) {
    // Event Log
    RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  focusGained( )" );

    // Source
    Object source = event.getSource();
    RJECopyTable subPresetTable = m_clsSubPreset.getTable();
    RJECopyTable portSelectTable = m_clsPortSelect.getTable();
    JComboBox comboBox = m_clsPortSelect.getComboBox();

    // Row Count
    int portSelectRowCount = portSelectTable.getRowCount();
    int subPresetRowCount  = subPresetTable.getRowCount();

    // Focus
    try {
      // The source is remembered so focusLost can repaint it and drop the reference.
      m_clsLastFocusedComponent = (Component)source;
    }
    catch (ClassCastException ex) {
    }
    m_clsLastFocusedComponent.repaint();

    // Focusing one table clears the other table's selection. That fires valueChanged, so only the
    // focused table's button can end up enabled.
    if (source == subPresetTable) {
      // Subpreset Table
      if (portSelectRowCount > 0)
        portSelectTable.removeRowSelectionInterval(0, portSelectRowCount - 1);
    }
    else if (source == portSelectTable) {
      // PortSelect Table
      if (subPresetRowCount > 0)
        subPresetTable.removeRowSelectionInterval(0, subPresetRowCount - 1);
    }
    else if (source == comboBox) {
    	// Combo Box
		if (!RJECopyDefine.getString(25008).equals("ON")){
		    // Focusing the combo box clears both selections unless string 25008 is "ON".
		    if (portSelectRowCount > 0)
				portSelectTable.removeRowSelectionInterval( 0, portSelectRowCount - 1 );
			if (subPresetRowCount > 0)
		        subPresetTable.removeRowSelectionInterval( 0, subPresetRowCount - 1 );
		}
    }
  }

  /**
  * In this method, you specify actions to take when focus moves away from your
  * component.
  *
  * @param event
  */
  public void focusLost(FocusEvent event) {
    // Event Log
    RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  focusLost( )" );

    // Focus
    if (m_clsLastFocusedComponent != null) {
      // Repainting lets the component redraw its unfocused look before the reference is dropped.
      m_clsLastFocusedComponent.repaint();
      m_clsLastFocusedComponent = null;
    }
  }

  /**
   * Transfer KeyEvent.
   */
  public void transferKeyEvent(KeyEvent event) {
    // Event Log
    RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  transferKeyEvent( )" );

    // Retargets the same event object to this panel and dispatches it, so the panel's key
    // listener, and through it onKeyPressed, sees keys typed in any child.
    event.setSource(this);
    dispatchEvent(event);
  }

  /**
  * Key Event.
  *
  * @param event
  */
  public void onKeyPressed(KeyEvent event) {
    // Event Log
    RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  onKeyPressed( )" );

    // Alt
    if (event.isAltDown()) {
      // Only Alt combinations are handled; lower-casing makes Alt+P and Alt+Shift+P act the same.
      char alphabet = Character.toLowerCase(event.getKeyChar());
      RJECopyTable targetTable;

      switch (alphabet) {
        case 'p':
          targetTable = m_clsSubPreset.getTable();
          // P goes to the upper table and S to the lower one, selecting and showing the first row,
          // but only if that table is not already focused and has rows.
          if (!targetTable.hasFocus() && targetTable.getRowCount() > 0) {
            targetTable.requestFocus();
            targetTable.setRowSelectionInterval(0,0);
            Rectangle cellRect = targetTable.getCellRect(0, 0, true);
            targetTable.scrollRectToVisible(cellRect);
          }
          break;
        case 's':
          targetTable = m_clsPortSelect.getTable();
          if (!targetTable.hasFocus() && targetTable.getRowCount() > 0) {
            targetTable.requestFocus();
            targetTable.setRowSelectionInterval(0,0);
            Rectangle cellRect = targetTable.getCellRect(0, 0, true);
            targetTable.scrollRectToVisible(cellRect);
          }
          break;
        case 'a':
          targetTable = m_clsPortSelect.getTable();
          // A adds and M removes, each only when its source table has a selection; onAdd and
          // onRemove still return early when both sides are the same group.
          if (targetTable.getSelectedRowCount() > 0)
            onAdd();
          break;
        case 'm':
          targetTable = m_clsSubPreset.getTable();
          if (targetTable.getSelectedRowCount() > 0)
            onRemove();
          break;
        case 'c':
          m_clsPortSelect.getComboBox().requestFocus();
          break;
      }
    }
  }

  /**
  * Mouse Click Event.
  *
  * @param event
  */
  public void onClick_SubPresetTable(MouseEvent event) {
	  // 現在選択されている拠点とサブプリセットに選択されている拠点が同じ場合は処理しない
	  RJECopyBaseItem item = (RJECopyBaseItem)m_clsPortSelect.getComboBox().getSelectedItem();
	  if (item.getPortGroupID() == m_clsItem.getPortGroupID()) return;

    // Left Button
    if ( SwingUtilities.isLeftMouseButton(event) ) {
        // Only even click counts act: count 2 removes the selection, while count 1 or 3 does
        // nothing.
        if (event.getClickCount()%2 == 0)
            onRemove();
    }
  }

  /**
  * Mouse Click Event.
  *
  * @param event
  */
  public void onClick_PortSelectTable(MouseEvent event) {
	  // 現在選択されている拠点とサブプリセットに選択されている拠点が同じ場合は処理しない
	  RJECopyBaseItem item = (RJECopyBaseItem)m_clsPortSelect.getComboBox().getSelectedItem();
	  if (item.getPortGroupID() == m_clsItem.getPortGroupID()) return;

	  // Left Button
      if ( SwingUtilities.isLeftMouseButton(event) ) {
          // Same rule as the upper table: click counts 2, 4 and so on add the selected ports.
          if (event.getClickCount()%2 == 0)
              onAdd();
      }
  }

  //*************************************************************************
  // EVENT IMPLEMENT
  //*************************************************************************
  /**
  * Called when Add button is clicked.
  */
  public void onAdd() {
    //Log
    RJECopyDefine.putLog( "Construct", "onClick Add Button." );

    // RJECopyDataControl
    RJECopyDataControl dataController = RJECopyDefine.getECopyDataCtl();

    // Target Chassis
    JComboBox comboBox = m_clsPortSelect.getComboBox();
    RJECopyBaseItem targrtChassis = (RJECopyBaseItem)comboBox.getSelectedItem();

    // Check
    int toPrtGrpId = m_clsItem.getPortGroupID();
    // Add moves ports from the combo box's group into the item's group; when both are the same
    // group there is nothing to move.
    int fromPrtGrpId = targrtChassis.getPortGroupID();
    if (toPrtGrpId == fromPrtGrpId)
      return;

    // Port Select Table Data
    RJECopyTable table = m_clsPortSelect.getTable();
    // getSelectedRow gives the first selected row, which is kept so the selection can be restored
    // near it after the rebuild.
    int focusRowIndex = table.getSelectedRow();
    int[] selectedRowIndices = table.getSelectedRows();
    int count = selectedRowIndices.length;
    // Each selected row's port is moved by its index. The loop stops at the first failed move, and
    // ports moved before that stay moved.
    for (int i=0; i<count; i++) {
      RJECopyBaseItem item = (RJECopyBaseItem)table.getValueAt(selectedRowIndices[i],0);
      if ( !dataController.changePortGroup(item.getIndex(), toPrtGrpId) )
        break;
    }

    // Show Panel
    this.showPanel();

    // Focus
    if (table.getRowCount() > 0) {
    	table.requestFocus();
        if (focusRowIndex != -1) {
          // Selects the row above the former first selection, or row 0. For example, if row 3 was
          // the first selected row, row 2 is selected and scrolled into view.
          int focusIndex = (focusRowIndex==0) ? focusRowIndex : focusRowIndex-1;
          table.setRowSelectionInterval(focusIndex,focusIndex);
          Rectangle cellRect = table.getCellRect(focusIndex, 0, true);
          table.scrollRectToVisible(cellRect);
        }
        else {
          table.setRowSelectionInterval(0,0);
          // An empty Rectangle lies at the origin, so this scrolls back to the top.
          Rectangle cellRect = new Rectangle();
          table.scrollRectToVisible(cellRect);
        }
    }
    else {
      // When the table is now empty, focus goes to the combo box instead.
      comboBox.requestFocus();
    }
    comboBox.repaint();
  }

  /**
   * Called when Remove button is clicked.
   */
   public void onRemove() {
     //Log
     RJECopyDefine.putLog( "Construct", "onClick Remove Button." );

    // RJECopyDataControl
    RJECopyDataControl dataController = RJECopyDefine.getECopyDataCtl();

    // Target Chassis
    JComboBox comboBox = m_clsPortSelect.getComboBox();
    RJECopyBaseItem targrtChassis = (RJECopyBaseItem)comboBox.getSelectedItem();

    // Check
    int toPrtGrpId = targrtChassis.getPortGroupID();
    // The reverse of onAdd: ports leave the item's group for the group shown in the combo box, and
    // nothing happens when the two are the same.
    int fromPrtGrpId = m_clsItem.getPortGroupID();
    if (toPrtGrpId == fromPrtGrpId)
      return;

    // Sub Preset Table Data
    RJECopyTable table = m_clsSubPreset.getTable();   //サブプリセットテーブル
    int focusRowIndex = table.getSelectedRow();
    int[] selectedRowIndices = table.getSelectedRows();
    int count = selectedRowIndices.length;
    // Same move loop as onAdd, but reading rows of the upper table; it stops at the first failed
    // changePortGroup.
    for (int i=0; i<count; i++) {
      RJECopyBaseItem item = (RJECopyBaseItem)table.getValueAt(selectedRowIndices[i],0);
      if ( !dataController.changePortGroup(item.getIndex(), toPrtGrpId) )
        break;
    }

    // Show Panel
    this.showPanel();

    // Focus
    if (table.getRowCount() > 0) {
      // Refresh
    	table.requestFocus();
      if (focusRowIndex != -1) {
        // Restores focus in the upper table the same way onAdd does, one row above the former
        // first selection.
        int focusIndex = (focusRowIndex==0) ? focusRowIndex : focusRowIndex-1;
        table.setRowSelectionInterval(focusIndex,focusIndex);
        Rectangle cellRect = table.getCellRect(focusIndex, 0, true);
        table.scrollRectToVisible(cellRect);
      }
      else {
        table.setRowSelectionInterval(0,0);
        Rectangle cellRect = new Rectangle();
        table.scrollRectToVisible(cellRect);
      }
    }
    else {
      comboBox.requestFocus();
    }
    comboBox.repaint();
   }

  //*************************************************************************
  // LISTENER INTERFACE
  //*************************************************************************
  /**
  * Event Method which called for each table when value is changed.
  *
  * @param event ListSelectionEvent
  */
  public void valueChanged(ListSelectionEvent event) {
    // Event Log
    RJECopyDefine.putEventLog(getClass().getName(), "  Event Call :  valueChanged( )" );

    // Table
    RJECopyTable subPresetTable = m_clsSubPreset.getTable();
    RJECopyTable portSelectTable = m_clsPortSelect.getTable();

    // Default
    m_clsAddRemove.setButtonStatus(4);
    // 現在選択されている拠点とサブプリセットに選択されている拠点が同じ場合は処理しない
    RJECopyBaseItem item = (RJECopyBaseItem)m_clsPortSelect.getComboBox().getSelectedItem();
    if (item.getPortGroupID() == m_clsItem.getPortGroupID()) return;
    // A selection in the upper table sets status 1, and one in the lower table sets 0. If both
    // tables have a selection, 0 wins because it is set last.
    if (subPresetTable.getSelectedRowCount() > 0)
      // Enable Low
      m_clsAddRemove.setButtonStatus(1);
    if (portSelectTable.getSelectedRowCount() > 0)
      // Enable Up
      m_clsAddRemove.setButtonStatus(0);
  }

  /**
  * On Item State Changed.
  *
  * @param event
  */
  public void itemStateChanged(ItemEvent event) {
	// Unless string 25008 is "ON", changing the group clears both selections; this fires
	// valueChanged for any table that had a selection.
	if (!RJECopyDefine.getString(25008).equals("ON")){
		RJECopyTable subPresetTable = m_clsSubPreset.getTable();
		RJECopyTable portSelectTable = m_clsPortSelect.getTable();
      int portSelectRowCount = portSelectTable.getRowCount();
      int subPresetRowCount  = subPresetTable.getRowCount();
      if (portSelectRowCount > 0)
	  portSelectTable.removeRowSelectionInterval(0, portSelectRowCount - 1);
      if (subPresetRowCount > 0)
        subPresetTable.removeRowSelectionInterval(0, subPresetRowCount - 1);
	}
    // ValueChanged
    valueChanged(new ListSelectionEvent(event.getSource(), 0, 0, true));
  }


  //*************************************************************************
  // PRIVATE MEMBER
  //*************************************************************************
  /** Dialog Item. */
  private RJECopyBaseItem m_clsItem;
  /** SubPreset Table Panel. */
  RJECopyPortGroupTablePanel m_clsSubPreset;
  /** Add Remove Panel. */
  private RJECopyAddRemovePanel m_clsAddRemove;
  /** PortSelect Table Panel. */
  RJECopyPortSelectTablePanel m_clsPortSelect;
  /** Last Focus Component. */
  private Component m_clsLastFocusedComponent;
}
