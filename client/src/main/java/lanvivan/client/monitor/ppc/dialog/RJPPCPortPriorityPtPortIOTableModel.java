/*
 * Builds and drives the port priority table, where each row is one port element showing average
 * and maximum load in IO/s or MB/s, with editable threshold and upper-limit cells. defineTable,
 * given the combo index and the dialog's main panel, must run first: it fixes the unit for the AVE
 * and MAX columns, installs the renderers and numeric editors, and keeps the panel that later
 * calls query. addRow copies an element's fields into a row entry, getValueAt converts MB/s
 * figures to MiB for display, and setValueAt clears values that no longer fit a changed attribute
 * and marks the panel as changed. isCellEditable opens only the column that suits the row's
 * attribute and the current unit.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTableModel;
import lanvivan.client.monitor.performance.portlun.RJHihPtPortDetailChartData;
import lanvivan.client.monitor.ppc.setport.RJPPCPortTableCellRenderer;

public class RJPPCPortPriorityPtPortIOTableModel extends RJHihTableModel {
  
private RJHihPtPortDetailChartData DetailData = null;
public boolean bChangeFlg = false;
/**
 * Captured in defineTable: 0 selects the IO/s figures for AVE and MAX and any other index the MB/s
 * ones; it is not updated when the combo changes later.
 */
public int m_nComboSelectedItemIndex = -1;
/**
 * Must be set through defineTable before setValueAt, or isCellEditable with isEditable true, since
 * both dereference it.
 */
public RJPPCPortPriorityPortPanel m_DlgMainPanel= null;


	public RJPPCPortPriorityPtPortIOTableModel(RJHihDataSupplier dataSupplier) {
		super(dataSupplier);
	}

	/**
	 * The no-argument form builds nothing; columns come only from the two-argument overload.
	 */
	protected void defineTable() {
	}

  protected void defineTable(int nComboSelectedItemIndex, RJPPCPortPriorityPortPanel DlgMainPanel) {
		Object blankPopup = null;
    this.m_DlgMainPanel = DlgMainPanel;
    this.m_nComboSelectedItemIndex = nComboSelectedItemIndex;
    
    setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    setHeaderMode(2);
		
    addColumnInfo("ELM", RJHihGuidance.text("PPCSet/PPCSET_PORTCOLUMN_PORT"), 70, new RJHihElement(), false, JLabel.CENTER);
    setVisibleIcon("ELM", false);
    setSpecialHeader("ELM",
      RJHihGuidance.text("PPCSet/PPCSET_PORTCOLUMN_SPECIALBLANK"), JLabel.RIGHT);
    // Only the header text depends on the unit here; addRow picks the matching values with the
    // same index test.
    if(nComboSelectedItemIndex == 0) {
      addColumnInfo("AVE", RJHihGuidance.text("PPCSet/PPCSET_PORTCOLUMN_AVEIO"), 60
        , new Long(0), false, JLabel.RIGHT);
    } else {
      addColumnInfo("AVE", RJHihGuidance.text("PPCSet/PPCSET_PORTCOLUMN_AVEMB"), 60
        , new Long(0), false, JLabel.RIGHT);
    }
    if(nComboSelectedItemIndex == 0) {
      addColumnInfo("MAX", RJHihGuidance.text("PPCSet/PPCSET_PORTCOLUMN_MAXIO"), 60
        , new Long(0), false, JLabel.RIGHT);
    } else {
      addColumnInfo("MAX", RJHihGuidance.text("PPCSet/PPCSET_PORTCOLUMN_MAXMB"), 60
        , new Long(0), false, JLabel.RIGHT);
    }
    // The attribute column and the four limit columns are declared editable and share one renderer
    // type that is given this model and the main panel; isCellEditable narrows editing row by row.
    addColumnInfo("ATTRIBUTE", RJHihGuidance.text("PPCSet/PPCSET_PORTCOLUMN_ATTRIBUTE"), 60
    , new String(""), true, JLabel.CENTER, new RJPPCPortTableCellRenderer(SwingConstants.CENTER, this, m_DlgMainPanel));
    // Threshold (IO/s)
    addColumnInfo("THRESHOULD_IOPS", RJHihGuidance.text("PPCSet/PPCSET_PORTCOLUMN_THREIO"), 30
    , new Long(0), true, JLabel.RIGHT, new RJPPCPortTableCellRenderer(SwingConstants.RIGHT, this, m_DlgMainPanel));
    // IO/s columns use the single-argument text field editor and MB/s columns the
    // InnerCellEditorMB variant; both return Long values.
    getTableColumn("THRESHOULD_IOPS").setCellEditor(new InnerCellEditor(this));
    setSpecialHeader("THRESHOULD_IOPS",
      RJHihGuidance.text("PPCSet/PPCSET_PORTCOLUMN_SPECIALTHRE"), JLabel.LEFT);
    // Threshold (MB/s)
    addColumnInfo("THRESHOULD_MB/s", RJHihGuidance.text("PPCSet/PPCSET_PORTCOLUMN_THREMB"), 30
    , new Long(0), true, JLabel.RIGHT, new RJPPCPortTableCellRenderer(SwingConstants.RIGHT, this, m_DlgMainPanel));
    getTableColumn("THRESHOULD_MB/s").setCellEditor(new InnerCellEditorMB(this));
    // Upper limit (IO/s)
    addColumnInfo("UPPER_IOPS", RJHihGuidance.text("PPCSet/PPCSET_PORTCOLUMN_UPPERIO"), 30
    , new Long(0), true, JLabel.RIGHT, new RJPPCPortTableCellRenderer(SwingConstants.RIGHT, this, m_DlgMainPanel));
    getTableColumn("UPPER_IOPS").setCellEditor(new InnerCellEditor(this));
    setSpecialHeader("UPPER_IOPS",
      RJHihGuidance.text("PPCSet/PPCSET_PORTCOLUMN_SPECIALUPPER"), JLabel.LEFT);
    // Upper limit (MB/s)
    addColumnInfo("UPPER_MB/s", RJHihGuidance.text("PPCSet/PPCSET_PORTCOLUMN_UPPERMB"), 30
    , new Long(0), true, JLabel.RIGHT, new RJPPCPortTableCellRenderer(SwingConstants.RIGHT, this, m_DlgMainPanel));
    getTableColumn("UPPER_MB/s").setCellEditor(new InnerCellEditorMB(this));
    
	}

	/**
	 * The element must be an RJPPCPortPriorityPtPortElement. The entry holds the element's Long
	 * values as they are now, so a later change to an element field does not reach the row unless
	 * it is written there as well.
	 */
	public void addRow(RJHihElement elm) {
		RJHihDataModelEntry entry = newEntry();
		entry.put("ELM", elm);
    if(m_nComboSelectedItemIndex == 0) {
      entry.put("AVE", ((RJPPCPortPriorityPtPortElement)elm).m_nAverageIO);
      entry.put("MAX", ((RJPPCPortPriorityPtPortElement)elm).m_nMaximumIO);
    } else {
      entry.put("AVE", ((RJPPCPortPriorityPtPortElement)elm).m_nAverageMB);
      entry.put("MAX", ((RJPPCPortPriorityPtPortElement)elm).m_nMaximumMB);
    }
    entry.put("ATTRIBUTE", ((RJPPCPortPriorityPtPortElement)elm).getAttribute());
    entry.put("THRESHOULD_IOPS", ((RJPPCPortPriorityPtPortElement)elm).m_nThresholdIO);
    entry.put("THRESHOULD_MB/s", ((RJPPCPortPriorityPtPortElement)elm).m_nThresholdMB);
    entry.put("UPPER_IOPS", ((RJPPCPortPriorityPtPortElement)elm).m_nUpperIO);
    entry.put("UPPER_MB/s", ((RJPPCPortPriorityPtPortElement)elm).m_nUpperMB);

		addRow(entry);
	}

  /**
   * Returns the cell value; MB/s values are converted to MiB for display.
   * @param row
   * @param columnIdentifier
   * @return value
   */
  public Object getValueAt(int row, Object columnIdentifier) {
    // Starts from the stored value; only the AVE, MAX and CURRENT branches and the two MB/s limit
    // branches replace it, and the other branches read the entry without changing what is
    // returned.
    Object value = super.getValueAt(row, columnIdentifier);
    Long m_nValue = null;
    String m_strValue = null;
    
    if (columnIdentifier.equals("CURRENT")) {
      m_nValue = (Long) ((RJHihDataModelEntry) rows.get(row)).get("CURRENT");
      // Average, maximum and current figures are converted only while the table shows MB/s (index
      // 1); with index 0, an AVE of 1200 is returned as stored.
      if(m_nComboSelectedItemIndex == 1){
        if(m_nValue != null){
          value = RJHihElement.toMiBValue(m_nValue);
        }
      }
    } else if (columnIdentifier.equals("AVE")) {
      m_nValue = (Long) ((RJHihDataModelEntry) rows.get(row)).get("AVE");
      if(m_nComboSelectedItemIndex == 1){
        if(m_nValue != null){
          value = RJHihElement.toMiBValue(m_nValue);
        }
      }
    } else if (columnIdentifier.equals("MAX")) {
      m_nValue = (Long) ((RJHihDataModelEntry) rows.get(row)).get("MAX");
      if(m_nComboSelectedItemIndex == 1){
        if(m_nValue != null){
          value = RJHihElement.toMiBValue(m_nValue);
        }
      }
    } else if (columnIdentifier.equals("ATTRIBUTE")) {
      m_strValue = (String)((RJHihDataModelEntry) rows.get(row)).get("ATTRIBUTE");
    } else if (columnIdentifier.equals("THRESHOULD_IOPS")) {
      m_nValue = (Long) ((RJHihDataModelEntry) rows.get(row)).get("THRESHOULD_IOPS");
    } else if (columnIdentifier.equals("THRESHOULD_MB/s")) {
      // The MB/s limit columns are converted whenever they are non-null, regardless of the combo
      // index.
      m_nValue = (Long) ((RJHihDataModelEntry) rows.get(row)).get("THRESHOULD_MB/s");
      if(m_nValue != null){
        value = RJHihElement.toMiBValue(m_nValue);
      }
    } else if (columnIdentifier.equals("UPPER_IOPS")) {
      m_nValue = (Long) ((RJHihDataModelEntry) rows.get(row)).get("UPPER_IOPS");
    } else if (columnIdentifier.equals("UPPER_MB/s")) {
      m_nValue = (Long) ((RJHihDataModelEntry) rows.get(row)).get("UPPER_MB/s");
      if(m_nValue != null){
        value = RJHihElement.toMiBValue(m_nValue);
      }
    }
		return value;
	}

	/*
	 * Stores the cell value. Changing the attribute clears the values of the
	 * other attribute; a zero threshold is stored as empty.
	 */
  public void setValueAt(int row, Object columnIdentifier, Object value) {
    Object orgValue = getValueAt(row, columnIdentifier);
    // Fetches the row's element through this class's getValueAt; the ELM column matches no branch,
    // so the stored element comes back unchanged.
    RJPPCPortPriorityPtPortElement elm = (RJPPCPortPriorityPtPortElement) (RJHihElement) getValueAt(row, "ELM");

    // value must be a non-null String here; choosing the priority text drops the upper limits, and
    // any other text drops the thresholds.
    if (columnIdentifier.equals("ATTRIBUTE")) {
      if(((String)value).equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO"))){
        // Both the element fields and the row cells are cleared, because the row holds its own
        // references taken in addRow; the element's m_nPriority is left as it was.
        elm.m_nUpperIO = null;
        elm.m_nUpperMB = null;
        super.setValueAt(row, "UPPER_MB/s",null);
        super.setValueAt(row, "UPPER_IOPS",null);
      } else {
        elm.m_nThresholdIO = null;
        elm.m_nThresholdMB = null;
        super.setValueAt(row, "THRESHOULD_MB/s",null);
        super.setValueAt(row, "THRESHOULD_IOPS",null);
      }
    } else if(columnIdentifier.equals("THRESHOULD_MB/s") || columnIdentifier.equals("THRESHOULD_IOPS")){
      // A threshold of 0 is stored as null, while an upper limit of 0 is kept as 0.
      if(value != null && ((Long)value).longValue() == 0){
        value = null;
      }
    }
    // Every edit, even one that stores the same value, marks the dialog's client status as
    // changed.
    m_DlgMainPanel.m_bClientStatusChangeFlag = true;
    super.setValueAt(row, columnIdentifier, value);
    
  }
	
  /**
	 * Only the column matching the row's attribute and the selected unit is editable;
	 * thresholds are locked while the check box is selected.
	 */
	public boolean isCellEditable(int row, Object colId, boolean isEditable) {
	  boolean andBoo = false;
    String tempSrt = null;

    // When the base reports the cell as not editable the answer stays false; otherwise the checks
    // below can only narrow it.
    if (isEditable) {
      tempSrt = (String)super.getValueAt(row, "ATTRIBUTE");
      // Reads the live combo box selection, not the index captured in defineTable.
      switch (m_DlgMainPanel.GetComboBox().getSelectedIndex()) {
        case 0: // IO/s
          // With IO/s and the priority text, only THRESHOULD_IOPS opens, so even the ATTRIBUTE
          // column is closed for that row; an attribute matching neither text leaves every column
          // as the base allowed.
          if(tempSrt.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO"))){
            if(colId.equals("THRESHOULD_IOPS") == false){
              andBoo = isEditable & false;
            } else {
              andBoo = isEditable;
            }
          } else if(tempSrt.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_NONPRIO"))){
            if(colId.equals("UPPER_IOPS") == false){
              andBoo = isEditable & false;
            } else {
              andBoo = isEditable;
            }
          } else {
            andBoo = isEditable;
          }
          break;
        case 1: // MB/s
          if(tempSrt.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO"))){
            if(colId.equals("THRESHOULD_MB/s") == false){
              andBoo = isEditable & false;
            } else {
              andBoo = isEditable;
            }
          } else if(tempSrt.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_NONPRIO"))){
            if(colId.equals("UPPER_MB/s") == false){
              andBoo = isEditable & false;
            } else {
              andBoo = isEditable;
            }
          } else {
            andBoo = isEditable;
          }
          break;
        default:
          andBoo = isEditable;
      }
      // A selected check box closes both threshold columns whatever the attribute and unit.
      if(m_DlgMainPanel.GetCheckBox().isSelected()){
        if((colId.equals("THRESHOULD_IOPS") || colId.equals("THRESHOULD_MB/s"))){
          andBoo = isEditable & false;
        }
      }
    } else {
      andBoo = isEditable;
    }
		return andBoo;
	}

  /**
   * Edits IO/s values; the editing flag records whether the field holds focus, so that losing
   * focus commits the edit only once.
   */
  static class InnerCellEditor extends DefaultCellEditor {
    RJPPCTextField field;
    boolean editing;
    private final RJPPCPortPriorityPtPortIOTableModel tableModel;

    public InnerCellEditor(RJPPCPortPriorityPtPortIOTableModel tm) {
      super(new RJPPCTextField(5));
      tableModel = tm;
      editing = false;

      field = (RJPPCTextField) getComponent();
      field.addFocusListener(
        new FocusAdapter() {
          // Focus arrives through the ancestor listener below when the table installs the field.
          public void focusGained(FocusEvent evt){
            System.out.println("<<< NumberField_focusGained >>>");
            editing = true;
          }
          public void focusLost(FocusEvent evt){
            System.out.println("<<< NumberField_focusLost >>>");
            // Losing focus ends the edit and stores the value; stopCellEditing clears the flag, so
            // a second loss of focus does nothing.
            if(editing){
              stopCellEditing();
            }
          }
        }
      );

      // Give the field focus as soon as it is shown
      field.addAncestorListener(
        new AncestorListener() {
          public void ancestorAdded(AncestorEvent event) {
            System.out.println("<<< NumberField_ancestorAdded >>>");
            // Asks for focus as soon as the field joins the table, which in turn sets editing
            // through focusGained.
            field.requestFocus();
          }

          public void ancestorRemoved(AncestorEvent event) {
          }
                                        
          public void ancestorMoved(AncestorEvent event) {
          }
        }
      );
    }

    public boolean stopCellEditing(){
      editing = false;
      return super.stopCellEditing();
    }

    public Object getCellEditorValue(){
      // Always a new Long built from the field's value, so setValueAt can cast threshold edits to
      // Long.
      return new Long((((RJPPCTextField) getComponent())).getValue());
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column){
      JTextField editor = (JTextField) super.getTableCellEditorComponent(
                          table, value, isSelected, row, column);
      // Selects the existing text so that typing replaces it instead of appending to it.
      editor.selectAll();

      return editor;
    }
  }

  /**
   * Behaves like InnerCellEditor for the MB/s columns; only the text field is built with the
   * arguments 5 and 3.
   */
  static class InnerCellEditorMB extends DefaultCellEditor {
    RJPPCTextField field;
    boolean editing;
    private final RJPPCPortPriorityPtPortIOTableModel tableModel;

    public InnerCellEditorMB(RJPPCPortPriorityPtPortIOTableModel tm) {
      super(new RJPPCTextField(5, 3));
      tableModel = tm;
      editing = false;

      field = (RJPPCTextField) getComponent();
      field.addFocusListener(
        new FocusAdapter() {
          public void focusGained(FocusEvent evt){
            System.out.println("<<< NumberField_focusGained >>>");
            editing = true;
          }
          public void focusLost(FocusEvent evt){
            System.out.println("<<< NumberField_focusLost >>>");
            if(editing){
              stopCellEditing();
            }
          }
        }
      );

      // Give the field focus as soon as it is shown
      field.addAncestorListener(
        new AncestorListener() {
          public void ancestorAdded(AncestorEvent event) {
            System.out.println("<<< NumberField_ancestorAdded >>>");
            field.requestFocus();
          }

          public void ancestorRemoved(AncestorEvent event) {
          }
                                        
          public void ancestorMoved(AncestorEvent event) {
          }
        }
      );
    }

    public boolean stopCellEditing(){
      editing = false;
      return super.stopCellEditing();
    }

    public Object getCellEditorValue(){
      return new Long((((RJPPCTextField) getComponent())).getValue());
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column){
      JTextField editor = (JTextField) super.getTableCellEditorComponent(
                          table, value, isSelected, row, column);
      editor.selectAll();

      return editor;
    }
  }
}
