/*
 * Builds a fixed-size panel: a title strip with a status icon and the window info's guidance text,
 * above a scrolled, read-only, two-column table. The constructor lays out the components through
 * jbInit, and dspStatusList must come after it to fill them. Entry 0 of the list passed to
 * dspStatusList sets the title icon. Every later entry becomes one table row: an icon with a name,
 * then a result text, and both cells carry that entry's color value.
 */
package lanvivan.client.devicehealth;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * Layout is absolute, so any size change means editing the rectangles here and in jbInit together.
 */
public class RJDevHealthList extends JPanel {
    /**
     * Passed as the second constructor argument of every cell in both columns.
     */
    private static final short CELL_STAT  = 0;

    /** ステータス一覧 */
    private JLabel  m_StatIcon  = new JLabel();
    /**
     * Starts empty and gets a fresh model on each dspStatusList call.
     */
    private JTable  m_DataList  = new JTable();

    private RJDevHealthTblCRenderer  m_Tcellr = new RJDevHealthTblCRenderer();
	private ListSelectionModel	m_SelModel;
    /**
     * コンストラクタ
     */
    public RJDevHealthList(RJDataControl dataCtl, RJDataWndInf   wndInf) {
        // Exceptions are only printed, so a failure leaves a partly built panel that is still
        // returned.
        try {
            jbInit(dataCtl, wndInf);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * コンポーネント初期化
     */
    void jbInit(RJDataControl dataCtl, RJDataWndInf wndInf) throws Exception {
		RJDevHealthGetData	get = new RJDevHealthGetData(dataCtl, 1);

        JLabel      statlab       = new JLabel();
        JPanel      statpnl       = new JPanel();
        JPanel      statTitlePnl  = new JPanel();
        JScrollPane lstpan        = new JScrollPane();

        // With a null layout every child needs explicit bounds: the 28-pixel title strip sits at
        // the top, and the list panel fills y 32 to 320.
        this.setLayout(null);
        this.setSize(388, 320);
        this.setBackground(get.STATPANEL.getColor());

        // ステータス一覧
        statTitlePnl.setLayout(null);
        statTitlePnl.setBackground(get.STATTITLEPANEL.getColor());
        statTitlePnl.setBounds(new Rectangle(0, 0, 388, 28));
        m_StatIcon.setBackground(get.STATICON.getColor());
        m_StatIcon.setBounds(new Rectangle(4, 0, 28, 28));
        statlab.setFont(new Font("Dialog", Font.BOLD, 12));
        statlab.setForeground(wndInf.getColor());
        statlab.setText(wndInf.getGuidance());
        statlab.setBounds(new Rectangle(36, 0, 346, 28));
        statpnl.setLayout(null);
        statpnl.setBackground(get.WKPANEL.getColor());
        statpnl.setBounds(new Rectangle(0, 32, 388, 288));
        lstpan.setBounds(new Rectangle(4, 4, 380, 280));
        m_DataList.setBackground(get.STATLIST.getColor());
        m_DataList.setShowGrid(false);
        // Disabling the table together with turning off row selection makes the list display-only.
        m_DataList.setEnabled(false);
        // 損傷部位リストの選択可能設定
        m_DataList.setRowSelectionAllowed(false);
        this.add(statTitlePnl, null);
        statTitlePnl.add(statlab, null);
        statTitlePnl.add(m_StatIcon, null);
        this.add(statpnl, null);
        statpnl.add(lstpan, null);
        lstpan.getViewport().add(m_DataList, null);
	}

    /**
     * ステータス一覧項目
     * @param  StatArraylist ステータス一覧
     */
    public void dspStatusList(ArrayList StatArraylist) {
		ArrayList		aOjt = new ArrayList();
		Icon			StatIcon;
		int				iMaxHeight = 0, iAttr;
		int				iarCnt = StatArraylist.size();

		RJComEETableModel  m = new RJComEETableModel();
		// One row per entry after the header entry, so 4 entries give 3 rows. An empty list gives
		// size -1, and array creation throws before any row is built.
		RJDevHealthCellDat  d[][] = new RJDevHealthCellDat[iarCnt-1][2];

		for (int i = 0; i < iarCnt; i++) {
			aOjt = new ArrayList();

			//------------- 上段 --------------------
			// StatArraylist[0] ArrayList
			//  0[Icon]    - アイコン
			//
			//-------------- 一覧 --------------------
			// StatArraylist[i] ArrayList
			//  0[Icon]    - アイコン
			//  1[String]  - ステータス処理名
			//  2[Integer] - 表示色
			//  3[String]  - 比較結果
			//----------------------
			aOjt = (ArrayList)StatArraylist.get(i);
			// Entry 0 has only an icon, and it goes to the title strip, not into the table.
			if (i == 0) {
				// ステータス表示 (アイコン)
				m_StatIcon.setIcon((Icon)aOjt.get(0));
			}
			else {
				JLabel j = new JLabel((String)aOjt.get(1));
				StatIcon = (Icon)aOjt.get(0);
				j.setIcon(StatIcon);
				// Keeps the tallest icon seen so that every row can fit it.
				if(StatIcon.getIconHeight() > iMaxHeight){
					iMaxHeight = StatIcon.getIconHeight();
				}
				// The same color value goes on both cells, so the whole row shares one color.
				iAttr = ((Integer)aOjt.get(2)).intValue();    // Row_Color
				d[i-1][0] = new RJDevHealthCellDat((String)aOjt.get(1), CELL_STAT);
				d[i-1][0].setIconData((Icon)aOjt.get(0));
				d[i-1][0].setAttr(iAttr);
				d[i-1][1] = new RJDevHealthCellDat((String)aOjt.get(3), CELL_STAT);
				d[i-1][1].setAttr(iAttr);
			}
		}
		// リスト用
		String  title[] = {"H1", "H2"};
		m.setColumnCount(2);
		m.setRowCount(iarCnt-1);
		m.setDataVector(d, title);
		m_DataList.setModel(m);

		// Icons 16 and 24 pixels high give rows 26 pixels high. With no data rows the height stays
		// at 2.
		m_DataList.setRowHeight(iMaxHeight + 2);

		DefaultTableColumnModel  tcm = (DefaultTableColumnModel)m_DataList.getColumnModel();
		TableColumn              tc[] = new TableColumn[2];
		for (int j = 0; j < tcm.getColumnCount(); j++) {
			tc[j] = tcm.getColumn(j);
			tc[j].setCellRenderer(m_Tcellr);
		}
		// Indexing column 1 relies on the model built just above always having two columns.
		tc[1].setResizable(false);
		JTableHeader head = m_DataList.getTableHeader();
		// 列移動禁止
		head.setReorderingAllowed(false);
		// ヘッダ非表示
		Dimension myDimension = head.getPreferredSize();
		// A zero-height header hides the placeholder titles H1 and H2.
		myDimension.height = 0;
		head.setPreferredSize(myDimension);
	}
}
