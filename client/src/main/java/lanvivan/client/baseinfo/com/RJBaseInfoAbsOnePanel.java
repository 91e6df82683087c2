/*
 * Base for tabs that show a single table. getDataPanel builds the bordered table panel once, using
 * the model a subclass supplies through getTabelModel. For tabs other than the Port tab, a mouse
 * release on the table can open a popup. That happens when the release is a popup trigger and
 * exactly one row is selected. The selected row's LDEV text is then parsed as hexadecimal CU and
 * LDEV numbers. The data controller, reached through the enclosing RJBaseInfoFrame, judges whether
 * those numbers qualify. If they do, a one-item menu is offered that opens the frame's dialog with
 * the controller's display data.
 */
package lanvivan.client.baseinfo.com;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.border.Border;

import lanvivan.client.baseinfo.RJBaseInfoDataControl;
import lanvivan.client.baseinfo.RJBaseInfoFrame;
import lanvivan.client.baseinfo.RJBaseInfoGuidance;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * <br>
 * [機 能] タブコンポーネントが１つのタブパネルにコンポーネント共通の機能を実装しています。
 * [解 説] 
 */
public abstract class RJBaseInfoAbsOnePanel extends RJBaseInfoAbsTabPanel
        implements IRJBaseInfoDataParts {
	
    public static final Rectangle RECT_DISPBTN = new Rectangle(664,4,120,26);

    /**
     * The width of the line border drawn around the data panel.
     */
    private static int TBL_MARGIN = 4; // 枠線の太さ

    private static final int BGPANEL_W = 780; // 色付きエリアの幅
    private static final int BGPANEL_H = 480;// 色付きエリアの高さ
	
    BorderLayout thisLayout = null;
    Border border;// 色付きエリアの枠線

    // テーブル エリア
    RJBaseInfoTablePanel tablePanel;

    /**
     * テーブルエリアを提供するパネル
     */
    JPanel m_Panel; // テーブル貼り付けパネル

    JPopupMenu menu = new JPopupMenu();

    RJBaseInfoDataControl m_dc; // データコントローラー 
    RJBaseInfoFrame f; //  メインにキャスト
    JTable jt; // テーブル
    
    /**
     * <br>[機  能] コンストラクタ
     * <br>[解  説] 引数のタイトルをタブラベルとするタブを生成します｡
     * <br>[備  考]
     * @param enTabTitle Base Infoメインダイアログにおけるタブ名称
     * @param dc 情報表示に必要なコントローラークラス
     */
    public RJBaseInfoAbsOnePanel(String enTabTitle,
            RJDataControl dc) {
    	super(enTabTitle, dc);
    }

    /**
     * This method is reached from the superclass constructor through getCardPanel and is called
     * there more than once. Caching the panel in m_Panel makes every call return the same panel.
     * Its bounds sit below the indigo mark: y = 4 + 24 + 4 = 32, size 780x480.
     */
    public Component getDataPanel() {
        if (m_Panel == null) {
            JPanel panel = new JPanel();
            panel.setBounds(
                    getIndigoPanel().getX(),
                    getIndigoPanel().getY() + getIndigoPanel().getHeight() + GAP,
                    BGPANEL_W, BGPANEL_H);
            panel.setLayout(new BorderLayout());
            panel.setBorder(BorderFactory
                    .createLineBorder(getClr("DP_BG").getColor(), TBL_MARGIN));
            // tablePanel must exist before setModel, because setModel calls
            // tablePanel.createTable.
            tablePanel = new RJBaseInfoTablePanel();

            setModel(getTabelModel());
            panel.add(tablePanel);

            tablePanel.createTable(m_model);

            m_Panel = panel;

            //Port  以外だったら
            if(!this.titleLabel.getText().equals(RJBaseInfoGuidance.TITLE_PORT)){
            	jt = tablePanel.getTable();
            	jt.addMouseListener(new MouseAdapter() {
                    public void mouseReleased(MouseEvent e) {
                        table_mouseReleased(e);
                    }
                });
            }
        }
        return m_Panel;
    }
    
    final void table_mouseReleased(MouseEvent e) {
    	
    	// A new menu is built on each release, so items never accumulate across clicks.
    	JPopupMenu menu = new JPopupMenu();
    	
    	if(menu.isPopupTrigger(e)){
            if (jt.getSelectedRowCount() == 1 ){
            	JMenuItem item = new JMenuItem(RJBaseInfoGuidance.getGuide("DLG","PopUp").getGuidance()); // ＬＵＳＥを生成します。

            	String sel_CULDEV = getSelectedCULDEV();
            	// An empty string means the selected row had no LDEV label, so no menu is shown.
            	if (sel_CULDEV.length() == 0) {
            		return;
            	}
            	
            	// Expects text shaped like "0A:1F": characters 0-1 are CU and characters 3-4 are
            	// LDEV, both hexadecimal. That example gives CU 10 and LDEV 31.
            	String CU = sel_CULDEV.substring(0,2);
        		String Ldev = sel_CULDEV.substring(3,5);
        		int CU_int = Integer.parseInt(CU,16);
        		int Ldev_int = Integer.parseInt(Ldev,16);
            	
        		System.out.println("CU:" + CU_int + " , LDEV:" + Ldev_int);
        		
        		item.addActionListener(new ActionListener() {
        			public void actionPerformed(ActionEvent evt) {
        				createLUSEDlg();
        			}
        		});
        		
        		// Walks up the parent chain to the frame. f and m_dc are stored in fields so
        		// createLUSEDlg can use them when the item is chosen.
        		Component c = this.getParent();
        		
        		while(!(c instanceof RJBaseInfoFrame)){
        			c = c.getParent();
        		}
        			
        		this.f = (RJBaseInfoFrame)c;
        		
        		this.m_dc = this.f.getM_BaseInfoDC();

        		boolean b_use = this.m_dc.judgeLUSE(CU_int, Ldev_int);
        		
        		// The item is shown only when the controller reports a match for this CU and LDEV
        		// pair.
        		if (jt.getSelectedRowCount() == 1 && b_use ) {            		
        			menu.add(item);
        			menu.show(e.getComponent(), e.getX(), e.getY());
        		}
            }
    	}
    }
    
    /**
     * <br>[機  能] ＬＵＳＥを生成します。
     * <br>[解  説]
     * <br>[備  考]
     */
    private void createLUSEDlg() {
    	// Relies on f and m_dc, which table_mouseReleased sets before the menu item can appear.
    	this.f.m_dlg.show( this.m_dc.getDisplayData(RJBaseInfoGuidance.TITLE_DLG) );   	
    }

    /**
     * <br>[機  能] 色定義を取得します。
     * <br>[解  説]
     * <br>[備  考]
     * @param clrNm 色定義名称
     * @return 色定義
     */
    private RJDataWndInf getClr(String clrNm) {
        return RJBaseInfoGuidance.getGuide("CLR", clrNm);
    }

    /**
     * <br>[機  能] 各タブのTableModelを取得します。
     * <br>[解  説] サブクラス側にてオーバーライドし、各クラスの適切なModelを返します。
     * <br>[備  考]
     * @return RJBaseInfoAbsTableModel モデル
     */
    public abstract RJBaseInfoAbsTableModel getTabelModel();

    /**
     * <br>[機  能] 本タブのテーブルにテーブルモデルをセットします。
     * <br>[解  説] Abstractクラスの同メソッドを呼び出します。
     * <br>[備  考]
     * @param model テーブルモデル
     */
    public void setModel(RJBaseInfoAbsTableModel model) {
        // reset clears this manager's table, and super.setModel stores the model in m_model. The
        // inner tablePanel is then rebuilt from that stored model.
        super.reset();
        super.setModel(model);
        this.tablePanel.createTable(this.m_model);
    }
    
    /**
     * <br>[機  能] 選択された行のCU:LDEVを取得します。
     * <br>[解  説]
     * <br>[備  考]
     * @return  CU:LDEV
     */
    private String getSelectedCULDEV() {
        RJBaseInfoAbsTableModel model = getModel();

        int selectedRow = model.getSelectedRow();
        // Looks up the cell by the column name "LDEV" in the selected row. A non-null value must
        // be an RJBaseInfoComLabel whose text is returned.
        Object retObj = model.getValueAt(selectedRow, "LDEV");
        String str_CULDEV = "";
        if (retObj != null) {
            str_CULDEV = ((RJBaseInfoComLabel)retObj).getText();
            System.out.println("Selected CU:LDEV = " + str_CULDEV);
        } else {
            System.out.println("retObj is null");
        }
        return str_CULDEV;
    }
}
