/*
 * Three-column model for the LDEV dialog; columns are keyed "CULDEV", "EMULATION" and "CAPA_CYL",
 * and addRow fills one entry under those same keys.
 */
package lanvivan.client.cv;

import javax.swing.event.ListSelectionEvent;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;

public class RJCVSSuperLdevTableModel extends RJCVSPerfTableModel {

	RJCVSGuidance guid;
    RJCVSPanel m_CVSPanel;

	/* コンストラクタ */
  public RJCVSSuperLdevTableModel(RJCVSPanel tm)
  {
      super();
      m_CVSPanel = tm;
      // Columns are defined once, in the constructor, after the base constructor has run.
      defineTable2();
  }

  protected void defineTable2() {
      setHeaderMode(1);
      // super.defineTable is empty in RJCVSPerfTableModel, so only the three columns below are
      // added.
      super.defineTable();

      addColumnInfo("CULDEV", guid.OPNV_LDEVDLG_TBLCULDEV.getGuidance(), 46, new String(""),  false, 0);
      addColumnInfo("EMULATION", guid.OPNV_LDEVDLG_TBLEMU.getGuidance(), 84, new String(""),  false, 0);
      addColumnInfo("CAPA_CYL", guid.OPNV_LDEVDLG_TBLECAP.getGuidance(), 96, new String(""),  false, 4);
  }

  /** 行追加 */
  public void addRow(String LDEV,String EMU,String CAP) {
      RJHihDataModelEntry entry = newEntry();
      entry.put("CULDEV",LDEV);
      entry.put("EMULATION",EMU);
      entry.put("CAPA_CYL",CAP);
      addRow(entry);
  }

  public Object getValueAt(int row, Object clm)
  {
    return super.getValueAt(row, clm);

  }

  /** 選択イベント */
  public void valueChanged(ListSelectionEvent e) {
      // The body is empty, so selection changes have no effect in this model.
      if (getSelectedRows().length > 0) {
      }
  }
}
