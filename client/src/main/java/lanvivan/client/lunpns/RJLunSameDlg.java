/*
 * Presents a modal dialog that lists, in a four-column table, the tree nodes sharing one WWN or,
 * in mode 1, one iSCSI name, and reports whether the user confirmed. The constructor stores the
 * tree, the selected path, the node list, the name and the mode. jbInit then lays out components
 * at fixed positions, wider when the mode is nonzero. A caller then invokes Show, which sets the
 * labels for the mode, builds the table model from the node list and blocks in setVisible until OK
 * or Cancel hides the dialog. Horizontal scrolling and header drags keep the header width in step
 * with the table.
 */
package lanvivan.client.lunpns;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataControl;

public class RJLunSameDlg extends RJComModalDialog {
  RJLunTree Target  = null;
  TreePath  PopSelPath = null;
  JPanel    jPanel1 = new JPanel();
  JLabel    TopTitle = new JLabel();
  JPanel    TopTitlePane = new JPanel();
  JPanel    TopOnePoint  = new JPanel();
  JLabel    ChkTitle = new JLabel();
  JLabel    ChkWWNTitle = new JLabel();
  JTextArea  TxtAreaHostData = new JTextArea();
  String    m_strWWN = new String("");
  JScrollPane jScrollPane1 = new JScrollPane();
  RJLunTable  pTBL = new RJLunTable();
  JButton    okPathEnt = new JButton();
  JButton    canPathEnt = new JButton();
  /**
   * Result handed back by Show. It starts false and only the OK and Cancel handlers set it, so it
   * keeps its last value if the dialog is hidden any other way.
   */
  boolean    retBool  = false;
  RJDataControl    jdc;
  /**
   * One renderer instance is shared by all four columns in showChkTbl.
   */
  RJLunTblRend PDcellr = new RJLunTblRend(-1);
  ArrayList  m_SameWWNNodeList = null;
  /**
   * Preferred widths for the four table columns, also summed into the header width. Each instance
   * gets its own array, so the widening of index 1 in jbInit does not affect other dialogs.
   */
  int[]      m_ColumnSize = {90,90,94,90 } ;
  /**
   * 0 selects the WWN layout and labels, and 1 selects iSCSI. jbInit treats any nonzero value as
   * the wide layout, while Show sets labels only for 0 and 1.
   */
  int        m_iMode = 0;

  public RJLunSameDlg(Frame frame, RJLunTree REFOB,TreePath treePath,ArrayList sameWWNNodeList,String strWWN,int iMode) {
    super(frame, RJLunGdata.GDD_PDT, true);
    m_strWWN = strWWN;
    Target = REFOB;
    PopSelPath = treePath;
    m_SameWWNNodeList = sameWWNNodeList;
    m_iMode = iMode;
    // A failure during layout is only printed, which leaves a partly built dialog that can still
    // be shown.
    try {
      jbInit();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  // Builds the dialog components; mode 1 (iSCSI) uses a wider layout
  private void jbInit() throws Exception {
    jPanel1.setBackground(RJLunGdata.GDC_SDlgBg);
    if( m_iMode == 0){
      jPanel1.setBounds(new Rectangle(2, 2, 390, 316));
    }else{
      // Widens the name column from 90 to 170 and the panel from 390 to 470, making room for the
      // longer iSCSI names.
      m_ColumnSize[1] = 170;
      jPanel1.setBounds(new Rectangle(2, 2, 470, 316));
    }
    jPanel1.setLayout(null);
    this.getContentPane().setLayout(null);

    TopTitle.setFont(RJComFont.dlgTitleFont);
    TopTitle.setBounds(new Rectangle(14, 0, 338, 23));
    TopTitle.setText(RJLunGdata.GDD_SKP);
    TopTitle.setForeground(RJLunGdata.GDC_SDigTT);
    
    TopTitlePane.setBackground(RJLunGdata.GDC_STopPaneBg);
    TopTitlePane.setBounds(new Rectangle(2, 3, 368, 20));
    TopTitlePane.setLayout(null);
    
    TopOnePoint.setBackground(RJLunGdata.GDC_STopOneBg);
    TopOnePoint.setBounds(new Rectangle(0, 0, 12, 24));
    TopOnePoint.setLayout(null);

    ChkTitle.setBounds(new Rectangle(6, 29, 378, 15));
    ChkTitle.setFont(RJComFont.itemFont);
    if( m_iMode == 0){
      ChkWWNTitle.setBounds(new Rectangle(6, 45, 50, 15));
    }else{
      ChkWWNTitle.setBounds(new Rectangle(6, 45, 80, 15));
    }
    ChkWWNTitle.setFont(RJComFont.itemFont);
    
    TxtAreaHostData.setForeground(RJLunGdata.GDC_SWC);
    TxtAreaHostData.setFont(RJComFont.itemFont);

    TxtAreaHostData.setEditable(false);
    TxtAreaHostData.setOpaque(false);
    TxtAreaHostData.setBackground( RJLunGdata.GDC_SDlgBg );
    TxtAreaHostData.setSelectedTextColor(RJLunGdata.GDC_SWC);
    TxtAreaHostData.setSelectionColor( RJLunGdata.GDC_SDlgBg );
    if( m_iMode == 0){
      TxtAreaHostData.setBounds(new Rectangle(56, 45, 290, 30));
    }
    else{
      TxtAreaHostData.setBounds(new Rectangle(86, 45, 370, 30));
    }
    if( m_iMode == 0){
      jScrollPane1.setBounds(new Rectangle(10, 78, 368, 153));
    } else{
      jScrollPane1.setBounds(new Rectangle(10, 78, 448, 153));
    }
    jScrollPane1.setBackground(RJLunGdata.GDC_SDlgscPaneBg);
    // Scrolling sideways re-syncs the header width with the table's current width.
    jScrollPane1.getHorizontalScrollBar().addAdjustmentListener(
      new java.awt.event.AdjustmentListener() {
        public void adjustmentValueChanged(AdjustmentEvent e) {
          tblHeadValueChanged();
        }
      }
    );
    
    okPathEnt.setText(RJLunGdata.GDD_SOK);
    okPathEnt.setToolTipText(RJLunGdata.GDD_SOK_TIP);
    okPathEnt.setFont(RJComFont.buttonFont);
    if( m_iMode == 0){
      okPathEnt.setBounds(new Rectangle(68, 245, 110, 24));
    }
    else{
      okPathEnt.setBounds(new Rectangle(108, 245, 110, 24));
    }
    okPathEnt.setForeground(RJLunGdata.GDC_SOK_FG);
    okPathEnt.setBackground(RJLunGdata.GDC_SOK_BG);
    okPathEnt.addActionListener( new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        okPathEnt_proc(e);
      }
    });
    
    canPathEnt.addActionListener( new ActionListener(){
      public void actionPerformed(ActionEvent e){
        canPathEnt_proc(e);
      }
    });
    if( m_iMode == 0){
      canPathEnt.setBounds(new Rectangle(210, 245, 110, 24));
    }
    else{
      canPathEnt.setBounds(new Rectangle(250, 245, 110, 24));
    }
    canPathEnt.setFont(RJComFont.buttonFont);
    canPathEnt.setText(RJLunGdata.GDD_SCAN);
    canPathEnt.setToolTipText(RJLunGdata.GDD_SCAN_TIP);
    canPathEnt.setForeground(RJLunGdata.GDC_SCAN_FG);
    canPathEnt.setBackground(RJLunGdata.GDC_SCAN_BG);
    this.setResizable(false);
    
    jPanel1.add(TopTitlePane, null);
    TopTitlePane.add(TopOnePoint, null);
    TopTitlePane.add(TopTitle, null);
    jPanel1.add(jScrollPane1, null);
    jPanel1.add(ChkTitle, null);
    jPanel1.add(ChkWWNTitle, null);
    jPanel1.add(TxtAreaHostData, null);
    jPanel1.add(okPathEnt, null);
    jPanel1.add(canPathEnt, null);
    jScrollPane1.getViewport().add(pTBL, null);
    this.getContentPane().setBackground(RJLunGdata.GDC_SDlgBg);
    this.getContentPane().add(jPanel1, null);
    if( m_iMode == 0){
      // setSize runs after setBounds, so the final height is 344, not 304, while the position
      // stays at 420,350.
      this.setBounds(new Rectangle(420, 350, 402, 304));
      this.setSize(402,344);
    }else{
      this.setBounds(new Rectangle(420, 350, 482, 304));
      this.setSize(482,344);
    }
    JTableHeader h = pTBL.getTableHeader();
    h.setReorderingAllowed(false);
    Dimension dh = h.getPreferredSize();
    // Header height matches the 16-pixel row height set in showChkTbl.
    dh.height = 16;
    // Adds the column widths to the width the header already reports: 90+90+94+90 = 364 in mode 0
    // and 90+170+94+90 = 444 in mode 1.
    for(int i = 0 ; i < m_ColumnSize.length ;  i++ )
      dh.width = dh.width + m_ColumnSize[i];
    h.setPreferredSize(dh);

    h.addMouseListener(
      new MouseAdapter() {
        public void mouseClicked(MouseEvent e) {
          pTbl_mouseClicked(e);
        }
    });
    // Dragging in the header, as when resizing a column, changes the table width, so the header is
    // re-synced.
    h.addMouseMotionListener(
      new MouseMotionAdapter() {
        public void mouseDragged(MouseEvent e) {
          tblHeadValueChanged();

       }
    });
    this.addMouseListener(
      new MouseAdapter() {
        public void mouseEntered(MouseEvent e) {
          repaint();
        }
    });
  }

  // Fills the table with the nodes sharing the same WWN / iSCSI name
  private void showChkTbl()
  {
    RJComEETableModel model;
    DefaultTableColumnModel cModel;
    // Fixed at four columns. The model from getSameWWNTbl must have at least that many, or
    // getColumn throws.
    int    TBL_Size = 4;
    
    // The model is rebuilt on every call from the node list and the mode, replacing any previous
    // model.
    model = RJLunGdata.getSameWWNTbl(m_SameWWNNodeList,m_iMode);
    pTBL.setModel( model );
    pTBL.setRowSelectionAllowed( false );
    // With auto-resize off, the preferred widths below hold, and a table wider than the viewport
    // scrolls sideways instead of shrinking.
    pTBL.setAutoResizeMode( pTBL.AUTO_RESIZE_OFF );
    pTBL.setRowHeight( 16 );
    pTBL.setShowGrid(true);
    // The cast assumes the table still uses JTable's default column model.
    cModel = (DefaultTableColumnModel)pTBL.getColumnModel();
    TableColumn[] column = new TableColumn[TBL_Size];
    for( int i = 0; i < TBL_Size; i++ ){
      column[i] = cModel.getColumn(i);
      column[i].setCellRenderer(PDcellr);
      column[i].setPreferredWidth( m_ColumnSize[i] );
    }
  }

  // Shows the dialog modally; returns true when OK was pressed
  public boolean Show()
  {
    switch(m_iMode)
    {
    case 0:
      this.ChkTitle.setText(RJLunGdata.GDD_SKC);
      this.ChkTitle.setForeground(RJLunGdata.GDC_SKC);
      this.ChkWWNTitle.setText("WWN : ");
      this.TxtAreaHostData.setText(m_strWWN);
      this.ChkWWNTitle.setForeground(RJLunGdata.GDC_SWC);
      break;
    case 1:
      this.TopTitle.setText(RJLunGdata.GDD_SKPiSCSI);
      this.ChkTitle.setText(RJLunGdata.GDD_SKCiSCSI);
      this.ChkTitle.setForeground(RJLunGdata.GDC_SKC);
      this.ChkWWNTitle.setText( "iSCSI name : ");
      String strName = RJLunGdata.getDispTargetData(m_strWWN);
      // Names longer than 32 characters wrap onto a second line. Indices 0-31 go on the first line
      // and the text from index 32 on the second.
      if( strName.length() > 32 ){
        String strData1 = strName.substring(0,32);
        String strData2 = strData1 + "\n";
        String strData3 = strData2 + strName.substring(32, strName.length() );
        this.TxtAreaHostData.setText(strData3);
      }else{
        this.TxtAreaHostData.setText(strName);
      }
      this.ChkWWNTitle.setForeground(RJLunGdata.GDC_SWC);
      break;
    }
    jdc = RJLunGdata.DC;
    // The table is loaded after the labels are set and before setVisible, because setVisible
    // blocks on this modal dialog until a button hides it.
    showChkTbl();
    this.setVisible(true);
    return retBool;
  }

  // OK button
  void okPathEnt_proc(ActionEvent e) {
    retBool = true;
    this.setVisible(false);
  }

  // Cancel button
  void canPathEnt_proc(ActionEvent e){
    retBool = false;
    this.setVisible(false);
  }

   // Sorts the table by the clicked header column
  void pTbl_mouseClicked(MouseEvent e) {
    JTableHeader h = (JTableHeader)e.getSource();
    JTable t = h.getTable();
    TableColumnModel cm = t.getColumnModel();
    // getColumnIndexAtX returns -1 when the click lands past the last column.
    // convertColumnIndexToModel passes negative indexes through unchanged, so the check below
    // skips such clicks.
    int viewColumn = cm.getColumnIndexAtX( e.getX() );
    int column = t.convertColumnIndexToModel(viewColumn);

    // Only single clicks sort. A double click delivers a count of 1 and then 2, so it sorts once.
    if((e.getClickCount() == 1) && (column != -1)){
      // A new sorter is made on every click and sorts by the model column index.
      RJLunTSorter rowSorter = new RJLunTSorter(t, true);
      rowSorter.setRendMode(1);
      rowSorter.Sort(column);
    }
  }

   // Keeps the header width in step with the table width
  final void tblHeadValueChanged()
  {
    JTableHeader h = pTBL.getTableHeader();
    Dimension dd = pTBL.getSize();
    Dimension dh = h.getPreferredSize();
    // The table reports width 0 before it has been laid out. Skipping that case keeps the header
    // from collapsing to zero width.
    if(dd.width > 0){
      dh.width = dd.width ;
      h.setPreferredSize(dh);
    }
  }
}
