/*
 * A modal dialog that lists entries from the table model returned by RJLunGdata.getIPTbl() in a
 * two-column, header-sortable table. The constructor lays out fixed-position components once
 * through jbInit. Each call to Show loads the current model, sets column widths and renderers, and
 * blocks in setVisible(true) until OK_BTN_proc hides the dialog. A single click on a column header
 * sorts the table by that column's model index.
 */
package lanvivan.client.lunpns;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTableSorterEx;

public class RJLunIPDlg extends JDialog
{

  JPanel jPanel1 = new JPanel();
  JLabel TopTitle = new JLabel();
  JPanel TopTitlePane = new JPanel();
  JPanel TopOnePoint = new JPanel();
  JScrollPane PScPane = new JScrollPane();
  RJLunTable IPTable = new RJLunTable();
  JButton OK_BTN = new JButton();
  RJLunTblRend DPcellr = new RJLunTblRend(-1);

  /**Construct the dialog*/
  public RJLunIPDlg(Frame frame)
  {
    // The third argument true makes the dialog modal, so Show does not return until the dialog is
    // hidden.
    super(frame, RJLunGdata.GDD_PDT, true);
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      // A failure in jbInit is only printed, so the dialog may still be shown with only some of
      // its components built.
      e.printStackTrace();
    }
  }

  javax.swing.border.TitledBorder titledBorder;

  /**Component initialization*/
  private void jbInit() throws Exception
  {
    titledBorder = new TitledBorder("");

    // --------------------------------------------------------------
    getContentPane().setLayout( null );

    jPanel1.setBackground( RJLunGdata.GDC_IPDlgBg );
    jPanel1.setBounds( new Rectangle(2, 1, 319, 227) );
    jPanel1.setLayout( null );

    TopTitle.setBounds( new Rectangle(14, 0, 299, 23) );
    TopTitle.setOpaque( false );
    TopTitle.setForeground( RJLunGdata.GDC_IPTopPaneBg );
    TopTitle.setFont( new Font("Dialog", Font.BOLD, 14) );
    TopTitle.setText( RJLunGdata.GDD_IPAddr );

    TopTitlePane.setLayout( null );
    TopTitlePane.setBounds( new Rectangle(6, 6, 313, 20) );
    TopTitlePane.setBackground( RJLunGdata.GDC_IPDlgPaneBg );

    TopOnePoint.setBackground( RJLunGdata.GDC_IPTopOneBg );
    TopOnePoint.setBounds( new Rectangle(0, 0, 12, 24) );
    TopOnePoint.setLayout( null );

    // テーブルスクロールパネル 
    PScPane.getViewport().setBackground( RJLunGdata.GDC_IPScPaneBg );
	PScPane.setBounds( new Rectangle(12, 51, 119+174, 88) );

    OK_BTN.setText( RJLunGdata.GDD_IPOK );
    OK_BTN.setToolTipText( RJLunGdata.GDD_DOK_TIP );
    OK_BTN.setBounds( new Rectangle(114, 171, 95, 24) );
    OK_BTN.setFont( new Font("Dialog", Font.BOLD, 12) );
    OK_BTN.setForeground( RJLunGdata.GDC_IPOK_FG );
    OK_BTN.setBackground(  RJLunGdata.GDC_IPOK_BG );
    OK_BTN.addActionListener(new ActionListener()
			     {
			       public void actionPerformed(ActionEvent e)
			       {
				 OK_BTN_proc( e );
			       }
			     });

    this.setResizable( false );
    // setBounds fixes the location at 420,350; the later setSize(327, 232) replaces the 418x374
    // size but keeps that location.
    this.setBounds( new Rectangle(420, 350, 418, 374) );  
    this.getContentPane().add( jPanel1 , null);
    jPanel1.add(TopTitlePane, null);
    TopTitlePane.add(TopOnePoint, null);
    TopTitlePane.add(TopTitle, null);
    jPanel1.add(PScPane, null);
    jPanel1.add(OK_BTN, null);
    PScPane.getViewport().add( IPTable, null );
    // --------------------------------------------------------------

    this.setSize(new Dimension(327, 232));


    // テーブルヘッダマウスイベント設定
    JTableHeader header = IPTable.getTableHeader();
    // Header columns cannot be dragged into a new order, so the widths and renderers that Show
    // sets by index stay on the same columns.
    header.setReorderingAllowed( false );
    Dimension dim = header.getPreferredSize();
    // The header height is forced to 16 pixels, matching the row height that Show sets.
    dim.height = 16;
    header.setPreferredSize( dim );
    header.addMouseListener(new MouseAdapter()
			    {
			      public void mouseClicked(MouseEvent e)
			      {
				IPTable_mouseClicked( e );
			      }
			    });
    
    // リペイントマウスイベント
    this.addMouseListener(new MouseAdapter()
			  {
			    public void mouseEntered(MouseEvent e)
			    {
    			      repaint();
			    }
			  });


  }

  // Close button
  void OK_BTN_proc(ActionEvent e)
  {
    this.setVisible(false);
  }

  /**
   * IPアドレス一覧表示
   */
  public void Show ()
  {
    // The model is fetched on every call, so each showing reflects the data RJLunGdata holds at
    // that moment.
    RJComEETableModel VPtable = RJLunGdata.getIPTbl();   // タイトル行

    // Widths are applied by position: column 0 gets 50 and column 1 gets 100.
    final int DWS[] = {50,100}; // テーブルの列幅 
    final int PARACOL = 2;  // デフォルト列数
    IPTable.setModel( VPtable );
    IPTable.setRowSelectionAllowed( false );
    // When a column border is dragged, only the neighbouring column gives or takes the width, so
    // the total width stays the same.
    IPTable.setAutoResizeMode( JTable.AUTO_RESIZE_NEXT_COLUMN );
    // 行高さ
    IPTable.setRowHeight( 16 );
    
    DefaultTableColumnModel colModel =
      (DefaultTableColumnModel)IPTable.getColumnModel();

    for ( int i=0; i<colModel.getColumnCount(); i++)
      {
	TableColumn tmpcol = colModel.getColumn(i);
	tmpcol.setPreferredWidth( DWS[i] );
      }

    TableColumn col[] =  new TableColumn[PARACOL];
    for ( int i=0; i<PARACOL; i++)
      {
	col[i] = colModel.getColumn(i);
	col[i].setCellRenderer( DPcellr );
      }
    // The last column's own border cannot be dragged by the user.
    col[PARACOL-1].setResizable( false );

    // show dlg
    this.setVisible( true );
    
  }
  
  /**
   * [IPTable_mouseClicked]イベント
   * @param e MouseEvent
   */
  void IPTable_mouseClicked(MouseEvent e)
  {
    int x,y; //マウスイベント時のカーソル座標
    int imodel; //選択モデルカラム

    //マウス座標取得
    x=e.getX();
    y=e.getY();

    //カラムヘッダ取得
    JTableHeader header=(JTableHeader)e.getSource();
    JTable table=header.getTable();
    TableColumnModel columnModel=table.getColumnModel();
    // getColumnIndexAtX returns -1 when the click lies past the last column;
    // convertColumnIndexToModel passes -1 through, which the check below rejects.
    int col=columnModel.getColumnIndexAtX(x);
    imodel=table.convertColumnIndexToModel(col);

    // Only clicks with a count of 1 sort; the second click of a double click has a count of 2 and
    // does nothing.
    if((e.getClickCount()==1)&&(imodel!=-1)){
      //ソート指定
      RJComTableSorterEx sorter=new RJComTableSorterEx(table, true); 
      sorter.Sort( imodel );
    }
  }


} // End class RJLunIPDlg
