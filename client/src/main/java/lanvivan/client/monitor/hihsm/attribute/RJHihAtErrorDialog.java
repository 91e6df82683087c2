/*
 * Shows a modal dialog that lists, one row per failed logical device, the errors returned after
 * device attributes were set. The constructor builds the nested panels and, as its last step,
 * creates the table model and hands it to the table panel. show(ArrayList) depends on that model:
 * it fills it from each result, widens the message column and then opens the dialog. The close
 * button and the window's close box both reach windowClosing, which disposes the dialog.
 */
package lanvivan.client.monitor.hihsm.attribute;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihButton;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihHeaderPanel;
import lanvivan.client.monitor.com.RJHihPGrpElement;
import lanvivan.client.monitor.com.RJHihTableModel;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.serverex.arg.monitor.HIHsmErrorInfo;
import lanvivan.serverex.arg.monitor.HIHsmSetAttributeInfoEx;

public class RJHihAtErrorDialog extends JDialog
      implements RJHihDef
{
	  //--- member ------------------------------ 
private JPanel groundPanel  = new JPanel();
private BorderLayout groundLayout = new BorderLayout();
private Border groundBorder;
private JPanel basePanel    = new JPanel();
private BorderLayout baseLayout   = new BorderLayout();
private Border baseBorder;
private JPanel centerPanel  = new JPanel();
private Border centerBorder;
private BorderLayout centerLayout = new BorderLayout();
private RJHihHeaderPanel   headerPanel = new RJHihHeaderPanel();
private ErrorTablePanel    tablePanel  = new ErrorTablePanel(this); 
private JPanel buttonPanel  = new JPanel();
private GridBagLayout buttonLayout = new GridBagLayout();
private Border buttonBorder;
private RJHihButton closeButton = new RJHihButton();
private JLabel dmyLabel     = new JLabel();
/**
 * Created at the end of jbInit and filled by show.
 */
private ErrorTableModel model;
private RJHihDataSupplier supplier;

//--- constructor ------------------------------ 
public RJHihAtErrorDialog(Dialog parent, RJHihDataSupplier supplier){
      // The title is passed as null here and set from guidance text in jbInit. The true flag makes
      // the dialog modal, so super.show() in show blocks until the dialog is disposed.
      super(parent, null, true);
      this.supplier = supplier;
      // Enabling window events lets processWindowEvent receive WINDOW_CLOSING even though no
      // WindowListener is registered.
      enableEvents(AWTEvent.WINDOW_EVENT_MASK);
      try{
        jbInit();
      }catch(Exception e){
        // Setup exceptions are only printed, so the dialog is still constructed; if jbInit fails
        // before its last step, model stays null.
        e.printStackTrace();
      }
}//constructor

//---------------------------------------------- 
//Component の初期化メソッド
private void jbInit() throws Exception{
	    // タイトル
	    this.setTitle(RJHihGuidance.text("Attribute/ErrDialogTitle"));
	    // ボーダー
	    groundBorder  = BorderFactory.createEmptyBorder(4, 4, 4, 4);
	    baseBorder    = BorderFactory.createEmptyBorder(4, 4, 4, 4);
	    centerBorder  = BorderFactory.createEmptyBorder(4, 4, 4, 4);
	    buttonBorder  = BorderFactory.createEmptyBorder(4, 0, 4, 0);

	    // ダイアログの大きさを固定で設定
	    this.setResizable(false);
	    // The fixed size must be set before centring, because ownSize below reads it back.
	    this.setSize(new Dimension(560, 300));
	    // 親に対してセンタリングした位置に表示
	    Window w = this.getOwner();
	    // getLocationOnScreen needs the owner to be showing on screen; otherwise the AWT throws
	    // IllegalComponentStateException.
	    Point wPoint = w.getLocationOnScreen();
	    Dimension wSize = w.getSize();
	    Dimension ownSize = this.getSize();
	    // Example: an owner at (100, 50) sized 800 by 600 gives x = 100 + (800 - 560) / 2 = 220
	    // and y = 50 + (600 - 300) / 2 = 200. An owner smaller than the dialog gives a negative
	    // offset, so the dialog starts above and left of the owner's corner.
	    wPoint.x += ( wSize.width - ownSize.width ) / 2;
	    wPoint.y += ( wSize.height - ownSize.height ) / 2;
	    this.setLocation(new Point( wPoint ));
	    
	    // --- groundPanel ---
	    // レイアウトマネージャ
	    groundPanel.setLayout(groundLayout);
	    // 背景色
	    groundPanel.setBackground(RJHihGuidance.color("Attribute/ErrDialogBorderClr"));
	    // ボーダー
	    groundPanel.setBorder(groundBorder);

	    // --- basePanel ---
	    // レイアウトマネージャ
	    basePanel.setLayout(baseLayout);
	    // 背景色
	    basePanel.setBackground(RJHihGuidance.color("Attribute/ErrDialogPanelBgClr"));
	    // ボーダー
	    basePanel.setBorder(baseBorder);
	    // レイアウトマネージャ 水平、垂直方向の間隔
	    baseLayout.setHgap(8);
	    baseLayout.setVgap(4);

	    // ヘッダ
	    headerPanel.setHeader("Attribute/ErrDetailTitle");

	    // --- centerPanel ---
	    // レイアウトマネージャ
	    centerPanel.setLayout(centerLayout);
	    // ボーダー
	    centerPanel.setBorder(centerBorder);
	    // 背景色
	    centerPanel.setBackground(RJHihGuidance.color("Attribute/ErrDetailPanelBgClr"));
	    
	    // --- buttonPanel ---
	    // ボーダー
	    buttonPanel.setBorder(buttonBorder);
	    buttonPanel.setDebugGraphicsOptions(0);
	    // 背景スタイル
	    buttonPanel.setOpaque(false);
	    // レイアウトマネージャ
	    buttonPanel.setLayout(buttonLayout);
	    // closeButton
	    closeButton.setText("Attribute/ErrDlgCloseBtn");
	    closeButton.setPreferredSize(new Dimension(80, 24));
	    closeButton.addActionListener(new ActionListener()
	      {
	        public void actionPerformed(ActionEvent e)
	        {
	          closeButton_actionPerformed(e);
	        }
	      });
	    // dmyLabel
	    dmyLabel.setText("");

	    // パネルの追加
	    getContentPane().add(groundPanel);
	    groundPanel.add(basePanel, BorderLayout.CENTER);//basePanel
	    basePanel.add(headerPanel, BorderLayout.NORTH);//headerPanel
	    basePanel.add(centerPanel, BorderLayout.CENTER);//centerPanel
	    basePanel.add(buttonPanel, BorderLayout.SOUTH);//buttonPanel
	    buttonPanel.add(closeButton,  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));//closeButton
	    centerPanel.add(tablePanel, BorderLayout.CENTER); //tablePanel
	    // The close button sits in grid column 1 with no weight. The empty label in column 0 has
	    // weightx 1.0 and fills horizontally, so it absorbs the spare width and pushes the button
	    // to the right edge.
	    buttonPanel.add(dmyLabel,  new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
	           ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));//dmyLabel
	    
	  // テーブル生成
	  model = new ErrorTableModel(this, supplier);
	  // Model creation comes after every panel is placed; show relies on this model existing.
	  tablePanel.createTable(model);

}

//WindowEvent 加工メソッド
protected void processWindowEvent(WindowEvent e){
		    // ウィンドウが閉じられているとき
		    if( e.getID() == WindowEvent.WINDOW_CLOSING) windowClosing();
		    else super.processWindowEvent(e);

}
//---------------------------------------------- 

//表示メソッド
public void show(ArrayList info){
		    // Each element must be an HIHsmSetAttributeInfoEx or the cast throws
		    // ClassCastException. An empty list still opens the dialog with an empty table.
		    for(Iterator itr = info.iterator(); itr.hasNext(); ){
		      model.addRow((HIHsmSetAttributeInfoEx)(itr.next()));
		    }
		    // Widening runs once, after all rows are in, so the message column is sized to the
		    // longest message added.
		    model.completedModel();
		    // Because the dialog is modal, this call returns only after the dialog has been
		    // closed.
		    super.show();
}

// closeButton アクション
void closeButton_actionPerformed(ActionEvent e){
    windowClosing();         // ダイアログクローズ
}
//---------------------------------------------- 

public void windowClosing(){
  dispose();
}

//---------------------------------------------- 
static class ErrorTablePanel extends RJHihTablePanel{
  private final RJHihAtErrorDialog errorDialog;
  public ErrorTablePanel(RJHihAtErrorDialog parent){
    
    super(null);
    errorDialog  = parent;
  }
}

//---------------------------------------------- 
static class ErrorTableModel extends RJHihTableModel{
      private final RJHihAtErrorDialog errorDialog;
      //--- constructor --------------------------- 
      ErrorTableModel(RJHihAtErrorDialog parent, RJHihDataSupplier supplier){
	        super(supplier);
	        errorDialog = parent;
      }

      //---------------------------------------------- 
      protected void defineTable(){
          // 自動サイズ変更モードをセット
          setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
          // カラム情報の追加
          addRHColumnInfo("LDEV", RJHihGuidance.text("Attribute/ErrListLDEVLbl"), 84, new String(""), false, SwingConstants.CENTER);
          // PGカラムはアイコン非表示
          addColumnInfo("PG", RJHihGuidance.text("Attribute/ErrListPGLbl"), 60, new String(""), false, SwingConstants.CENTER);
          setVisibleIcon("PG", false);
          addColumnInfo("TYPE", RJHihGuidance.text("Attribute/ErrListTypeLbl"), 80, new String(""), false, SwingConstants.CENTER);
          // メッセージ情報の定義
          columnNames.addKey("DATAMSG");
          // With auto-resize off, the column widths total 84 + 60 + 80 + 340 = 564. DATAMSG,
          // registered just above with addKey only, gets no column. Each entry therefore keeps the
          // full message object, while only its text is displayed under MSG.
          addColumnInfo("MSG", RJHihGuidance.text("Attribute/ErrListMsgLbl"), 340, new String(""), false, SwingConstants.LEFT);
      }//defineTable
      
      /**
       * One result can produce several rows. Device index idx pairs getCu(idx) and getLdev(idx)
       * with errorCodes[idx], and indexes whose code is 0 are skipped. For example, a count of 3
       * with error codes {0, 7, 0} adds a single row, for index 1. errorCodes must hold at least
       * getCount() entries.
       */
      public void addRow(HIHsmSetAttributeInfoEx info){
                
                HIHsmErrorInfo ei = info.getErrorInfo();
                Integer partCode = new Integer(ei.partCode);
                int [] errcodes = ei.errorCodes;
                for(int idx = 0; idx < info.getCount(); idx++){
                        if(errcodes[idx] == 0)continue;
                        // LDEV情報生成
                        int cu = info.getCu(idx), ldev = info.getLdev(idx);
                        RJHihAtLdevElement le
                                    = new RJHihAtLdevElement(cu, ldev, supplier, null);
                        // The element is built with no table panel and without use information; it
                        // only supplies the device and its FB4 and PG values for the row.
                        le.initDetail(false);
                        // PG情報生成
                        int fb4 = le.getFB4();
                        int pg  = le.getPG();
                        RJHihPGrpElement pge
                                    = new RJHihPGrpElement(fb4, pg, supplier, null);
                        // メッセージ生成
                        ArrayList msgkeys = new ArrayList();
                        Integer errCode   = new Integer(errcodes[idx]);
                        msgkeys.add(partCode);
                        msgkeys.add(errCode);
                        // The message is looked up by the pair [partCode, error code]. The result
                        // must be non-null, because getMessage() is called on it below.
                        RJDataMsg msg     = supplier.getMessage(msgkeys);
                        // モデル生成
                        RJHihDataModelEntry entry = newEntry();
                        entry.put("LDEV", le);
                        entry.put("PG", pge);
                        // The reserve flag belongs to the whole result, so every row from one info
                        // object shows the same TYPE.
                        entry.put("TYPE", new Integer(info.getReserveFlag()));
                        entry.put("DATAMSG", msg);
                        entry.put("MSG", msg.getMessage());
                        addRow(entry);
                }
      }//addRow

      //--- method --------------------------------- 
      public Object getValueAt( int row, Object columnKey ){
          Object res = super.getValueAt(row, columnKey);
          // TYPE is stored as an Integer and turned into text only on read: 0 gives the normal
          // label and any other value gives the reserved label.
          if(res != null && columnKey.equals("TYPE")){
            res = RJHihGuidance.text(((Integer)res).intValue() == 0
                ?"Attribute/ErrListTypeNormal":"Attribute/ErrListTypeReserved");
       }//if
          return res;
      }//getValueAt

      //---------------------------------------------- 
      public void completedModel(){
          // Sets MSG to the widest MSG value plus 8.
          setColumnWidth("MSG",    getMaxWidth("MSG") + 8);
      }//completedModel

}//class ErrorTableModel
//---------------------------------------------- 

}
