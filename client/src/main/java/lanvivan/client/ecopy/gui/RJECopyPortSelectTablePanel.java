/*
 * Builds the port select panel: a port group combo box above a paged table, with page buttons in
 * the scroll pane corners and an information panel below it. Choosing a group in the combo creates
 * a new RJECopyPortSelectTableData for that group and hands it to the makeTable overload that
 * takes table data. Once cells reach the table, the makeTable override here shows or hides the
 * previous and next buttons and rewrites the row count text. The page buttons call doPageControl,
 * and keys pressed on child components are re-sent with this panel as their source.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
* ポートセレクト画面のテーブルパネルクラスです。<BR><BR>
* ポートグループを選択するコンボボックスと、
* ページ切り替え可能なテーブルおよび情報パネルを提供します。
*/
public class RJECopyPortSelectTablePanel extends RJECopyAbsPagingTablePanel implements ActionListener,ItemListener{ 

	/** テーブルの上に配置するリストコンボボックスです */
	private JComboBox m_clsCombo;
	private RJECopyInformationPanel m_clsInfoPanel;
	/** すべて選択するボタンです。 */
	private RJECopyBaseButton		m_clsSelectAll;
	private JButton					m_btnPagePrevious;
	private JButton					m_btnPageNext;
	
	/** 
	* コンストラクタです。<BR><BR>
	* パネル のレイアウトを定義してください
	*/
	public RJECopyPortSelectTablePanel(){ 
		super();
		// buildLayout reads m_clsCombo, the page buttons and m_clsInfoPanel, so these must already
		// be set before this call.
		buildLayout();
	}

	/**
	* インスタンス変数を初期化します。
	*/
	protected void initInstance() {
		super.initInstance();
		
		setPreferredSize(new Dimension(400, 153));

		m_clsCombo = getDefaultComboBox();
		// The panel itself is the listener, so itemStateChanged runs for every item event of the
		// combo.
		m_clsCombo.addItemListener(this);
		
		setTable(new RJECopyTable());

		// The select-all button exists only when setting 25006 reads "ON"; later code checks
		// m_clsSelectAll for null because of this.
		if (true == RJECopyDefine.getString(25006).equals("ON")) {
			RJECopyDefine.getString(12010);
			m_clsSelectAll = new RJECopyBaseButton();
			m_clsSelectAll.setIcon(RJECopyDefine.getIcon(18));
			m_clsSelectAll.addActionListener(this);
			m_clsSelectAll.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyPressed(java.awt.event.KeyEvent e) {
					transferKeyEvent(e);	// キーイベント渡す
				}
			});
		}

		m_btnPagePrevious = new JButton();
		m_btnPagePrevious.setFocusPainted(false);
		m_btnPagePrevious.setMargin(new Insets(2, 2, 2, 2));
		m_btnPagePrevious.setVerticalAlignment(SwingConstants.BOTTOM);
		// The page buttons start hidden; makeTable shows them only when hasPreviousPage or
		// hasNextPage is true.
		m_btnPagePrevious.setVisible(false);
		m_btnPagePrevious.setIcon(RJECopyDefine.getIcon(19));
		m_btnPagePrevious.addActionListener(this);
		// Key presses on the button go through transferKeyEvent so that the panel receives them.
		m_btnPagePrevious.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent e) {
				transferKeyEvent(e);	// キーイベント渡す
			}
		});

		m_btnPageNext = new JButton();
		m_btnPageNext.setFocusPainted(false);
		m_btnPageNext.setMargin(new Insets(2, 2, 2, 2));
		m_btnPageNext.setVisible(false);
		m_btnPageNext.setIcon(RJECopyDefine.getIcon(20));
		m_btnPageNext.addActionListener(this);
		m_btnPageNext.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent e) {
				transferKeyEvent(e);	// キーイベント渡す
			}
		});

		m_clsInfoPanel = new RJECopyInformationPanel();
		m_clsInfoPanel.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent e) {
				transferKeyEvent(e);	// キーイベント渡す
			}
		});

	}

	/**
	登録したリスナーを解除し、参照を解放します。
	@throws Throwable スーパークラスの finalize() がスローする例外
	*/

	protected void finalize() throws Throwable 
	{
		m_clsCombo			= null;
		m_clsInfoPanel = null;

		// Only the buttons had this panel added as an action listener, so only they are detached
		// here.
		if ( m_clsSelectAll != null) {
			m_clsSelectAll.removeActionListener(this);	// リスナー登録を開放する
			m_clsSelectAll = null;
		}

		if ( m_btnPagePrevious != null) {
			m_btnPagePrevious.removeActionListener(this);	// リスナー登録を開放する
			m_btnPagePrevious = null;
		}

		if ( m_btnPageNext != null) {
			m_btnPageNext.removeActionListener(this);	// リスナー登録を開放する
			m_btnPageNext	= null;
		}

	  super.finalize();
  }

	/**
	* パネル のレイアウトを生成します。<BR><BR>
	* BorderLayout を使用し、以下を配置します。<BR>
	* 　　　　　　 1.　上部: ラベルとコンボボックス<BR>
	* 　　　　　　 2.　中央: テーブルと情報パネル
	*/
	protected void buildLayout() 
	{
		Dimension comboBoxSize;

		BorderLayout lay = new BorderLayout();
		lay.setVgap(RJECopyDefine.getDefaultVgap());
		setLayout(lay);
		RJECopyTable table = getTable();

		// ラベルとコンボボックスを上部に配置する
		RJECopyBasePanel	panelCombo = new RJECopyBasePanel();
		BorderLayout	lay1 = new BorderLayout();
		lay1.setHgap(RJECopyDefine.getDefaultHgap());
		panelCombo.setLayout(lay1);
		RJECopyColumnTitleLabel tmpLabel = new RJECopyColumnTitleLabel();
		tmpLabel.setText(RJECopyDefine.getString(7002));
		panelCombo.add(tmpLabel, BorderLayout.WEST);

		comboBoxSize = m_clsCombo.getPreferredSize();
		// The combo sits in a panel with no layout manager, so it needs explicit bounds: x 4, y 2,
		// preferred width plus 20 pixels.
		m_clsCombo.setBounds(new Rectangle(4, 2, comboBoxSize.width + 20, comboBoxSize.height));

		RJECopyBasePanel	panelt = new RJECopyBasePanel();
		panelt.setLayout(null);
		panelt.setBackground(RJECopyDefine.getColor(4));
		panelt.add(m_clsCombo);
		panelCombo.add(panelt, BorderLayout.CENTER);

		add(panelCombo, BorderLayout.NORTH);

		// テーブルと情報パネルを中央に配置する
	
		RJECopyBasePanel panelTable = new RJECopyComponentPanel();
		// Without a table the center panel stays empty.
		if (table != null) {

			RJECopyBaseScrollPane tableScrollPane;
			// When setting 25009 reads "ON" an RJECopyTableScrollPane is used; otherwise the base
			// scroll pane.
			if ( true == RJECopyDefine.getString(25009).equals("ON")) {
				tableScrollPane = new RJECopyTableScrollPane(table);
			} else {
				tableScrollPane = new RJECopyBaseScrollPane(table);
			}
			// Both scroll bars are always shown, so the right-hand corners keep room for the page
			// buttons.
			tableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			tableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			// The upper-left corner is filled only when the select-all button was created.
			if (m_clsSelectAll != null) {
				tableScrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER, m_clsSelectAll);
			}
			tableScrollPane.setCorner(JScrollPane.UPPER_RIGHT_CORNER, m_btnPagePrevious);
			tableScrollPane.setCorner(JScrollPane.LOWER_RIGHT_CORNER, m_btnPageNext);
			panelTable.setBackground(RJECopyDefine.getColor(4));
			panelTable.setLayout(new BorderLayout());
			panelTable.add(tableScrollPane, BorderLayout.CENTER);
			panelTable.add(m_clsInfoPanel, BorderLayout.SOUTH);
		
		}
		add(panelTable, BorderLayout.CENTER);
	}


	/**
	 * テーブルを作成し、ページボタンと情報表示を更新します。
	 */
	public void makeTable(RJECopyBaseCellItem[][] Data) {

		super.makeTable(Data);
		
		// This runs after super.makeTable, so the page flags reflect the new data.
		m_btnPagePrevious.setVisible(hasPreviousPage());
		m_btnPageNext.setVisible(hasNextPage());

		setInformation();
	}

	/**
	 *リストコンポーネントの参照を返します。
	 *
	 * @return JComboBoxオブジェクトへの参照
	 */
	final public JComboBox getComboBox()
	{
		return m_clsCombo;
	}

	/**
	 * テーブルの表示行数情報を情報パネルに表示します。<BR>
	 * 行がない場合は空のメッセージを設定します。
	 */
	protected void setInformation(){
		RJECopyInformationPanel info		= m_clsInfoPanel;
		RJECopyTable						table	= getTable();
		String										strTemp	= "";
		
		int tablecount = table.getRowCount();

		if (tablecount > 0) {
			RJECopyDefine.getECopyDataCtl();

			// The cell at row 0, column 0 must be an RJECopyBaseItem or this cast fails.
			RJECopyBaseItem item = (RJECopyBaseItem)table.getValueAt(0, 0);
			item.getPortGroupID();

			strTemp += "<TABLE BORDER=0 WIDTH=640 ALIGN='right'>";
			strTemp += "<TR><TD ALIGN='right'>";
			strTemp += "<TABLE BORDER=0>";
			strTemp += "<TR>";
			String	boldb = "<B>";										// ボールドB
			String	bolde = "</B>";										// ボールドE
			// Bold tags are dropped when getFontLanguage returns 2.
			if (RJECopyDefine.getFontLanguage() == 2) {
				boldb = "";											// ボールドB
				bolde = "";											// ボールドE
			}
			
			String str2 = RJECopyDefine.getString(6009);
			int cnt = getTotalDataCount();


			String str1;
			// When the table shows every entry, only the count is shown; otherwise a range
			// followed by the total is shown.
			if (tablecount == cnt) {
				str1 = String.valueOf(tablecount);
			} else {
				// Example: displayed page 1, 100 rows and 8292 entries give a start of 8192, so
				// the text is "8193-8292 / 8292".
				int start = (getDisplayedPage()) * 8192;
				str1 = String.valueOf(start + 1) + "-" + String.valueOf(start + tablecount)
						+ " / " + String.valueOf(cnt);
			}

			strTemp += "<TD>" + boldb + str1 + " " + str2 + bolde + "</TD>";
			strTemp += "</TR>";
			strTemp += "</TABLE>";
			strTemp += "</TD></TR>";
			strTemp += "</TABLE>";
			info.setMessage(strTemp);

		} else {
			// With no rows the message is cleared.
			strTemp		=  "";
			info.setMessage(strTemp);
		}

	}


	/**
	 * ActionEvent処理をします。
	 *
	 * @param ActionEvent イベント
	 */
	public void actionPerformed(ActionEvent evt) {
		RJECopyDefine.putEventLog(getClass().getName(), "  Event Call :  actionPerformed( )");
		
		Object obj = evt.getSource();
		
		// The wait cursor is shown while the action runs and is set back to the default
		// afterwards.
		setCursor(new Cursor(Cursor.WAIT_CURSOR));

		// Focus moves to the table before every row is selected.
		if (obj == m_clsSelectAll) {
			RJECopyTable table = getTable();
			if (table != null) {
				table.requestFocus();
				table.selectAll();
			}
		} else if (obj == m_btnPagePrevious){
			// doPageControl takes 1 for the previous page and 2 for the next.
			doPageControl(1);	// 前ページ
		} else if (obj == m_btnPageNext){
			doPageControl(2);	// 次ページ
		}

		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

	}

	/**
	 * デフォルトのコンボボックスを生成します。
	 *
	 * @return ポートグループのコンボボックス
	 */
	protected JComboBox getDefaultComboBox() {
		return new RJECopyPortGroupComboBox();
	}

	/**
	 * ItemEvent処理をします。<BR>
	 * 選択されたポートグループから<BR>
	 * RJECopyPortSelectTableData クラスにテーブル データを作成し、<BR>
	 * makeTable()メソッドをコールしてテーブルに反映します。
	 *
	 * @param ItemEvent イベント
	 */
	public void itemStateChanged(ItemEvent arg0)
	{
		RJECopyDefine.putEventLog(getClass().getName(), "  Event Call :  itemStateChanged( )");

		// The state change is not checked, so each item event the combo sends rebuilds the data
		// from whichever item is selected at that moment.
		if( arg0.getSource() == getComboBox() ) {
			RJECopyBaseItem item = (RJECopyBaseItem)m_clsCombo.getSelectedItem();
			// A new data object is made each time, so the group's entries are loaded again from
			// the data control.
			RJECopyAbsPagingTableData table = new RJECopyPortSelectTableData(item);
			makeTable(table);
		}
	}

	/**
	 * KeyEvent処理をします。<BR>
	 * 子コンポーネントで入力されたキーをこのパネルに転送します。
	 *
	 * @param KeyEvent イベント
	 */
	public void transferKeyEvent(KeyEvent e) {

		RJECopyDefine.putEventLog(getClass().getName(), "  Event Call :  transferKeyEvent( )");

		// 送信元をこのパネルに変更して配信する
		e.setSource(this);
		// Re-sending the event with this panel as its source lets key listeners on the panel
		// handle keys pressed on its buttons and information panel.
		dispatchEvent(e);
	}
}
