/*
 * Builds the centre of the pool configuration screen as nested split panes: the pool tree over the
 * pool information panel on the left, and the pool LDEV table over the free LDEV table on the
 * right. The free LDEV section also carries an add button and a CU combo box. The constructor
 * first builds the layout, which creates most child panels, and then cross-wires the tree, tables,
 * button and combo box so each can reach the others. init loads the tables, the CU list and the
 * tree, and needs a non-null supplier. refresh clears the tree selection.
 */
package lanvivan.client.pool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.Border;

import lanvivan.client.pool.com.RJQsButton;
import lanvivan.client.pool.com.RJQsComboAdapter;
import lanvivan.client.pool.com.RJQsConst;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.pool.com.RJQsHeaderPanel;
import lanvivan.client.pool.com.RJQsPanel;

/**
 * プール構成画面の中央部分を定義するクラスです。
 */
public class RJPoolPoolCenterPanel extends RJQsPanel implements RJPoolGuideDef {

	//-------------------------------------------------------------------------------------------
	// 定数 / Constant
	private static final int TREE_PANEL_WIDTH = 280;
	/**
	 * Initial divider positions in pixels: TREE_PANEL_WIDTH for the left/right split, this value
	 * for the left column's top/bottom split, and TABLE_PANEL_HIGHT for the right column's.
	 */
	private static final int TREE_PANEL_HIGHT = 270;
	private static final int TABLE_PANEL_HIGHT = 240;
	
	//-------------------------------------------------------------------------------------------
	// コンポーネント / Component
	private RJPoolTreePanel treePanel = new RJPoolTreePanel();
	/**
	 * Created with the object and placed under the tree in createCenterPanel; the tree panel is
	 * handed this instance so it can show the selected pool.
	 */
	private RJPoolInfomationPanel poolInfoPanel = new RJPoolInfomationPanel();
	/**
	 * poolTablePanel, addButton, cuComboBox and freeTablePanel stay null until the create* helpers
	 * run inside the constructor.
	 */
	private RJPoolPoolTablePanel poolTablePanel;
	private RJQsButton addButton;
	private RJPoolCuComboBox cuComboBox;
	private RJPoolFreeTablePanel freeTablePanel;

	//-------------------------------------------------------------------------------------------
	// インスタンス変数 / Instance variable
	private RJPoolDataSupplier supplier;

	/**
	 * プール構成画面の中央部分を生成します。
	 */
	public RJPoolPoolCenterPanel()
	{
		// Leaves supplier null, but init and the CU combo listener both call methods on supplier.
		this(null);
	}

	/**
	 * プール構成画面の中央部分を生成します。
	 */
	public RJPoolPoolCenterPanel(RJPoolDataSupplier supplier)
	{
		this.supplier = supplier;

		// The layout must be built before the wiring below, because building it assigns addButton,
		// cuComboBox, freeTablePanel, poolTablePanel and the treePanel that gets wired.
		setLayout(new BorderLayout());

		// レイアウトを構築
		add(createCenterPanel(), BorderLayout.CENTER);

		// 透過性を設定
		setOpaque(false);

		// リスナーを設定
		// 追加ボタンをフリーLDEVテーブルに登録
		addButton.addActionListener(freeTablePanel);

		// CU コンボボックス
		cuComboBox.addItemListener(new RJQsComboAdapter() {
			// The adapter forwards through its itemStateSelected hook, so the handler runs from
			// that hook rather than directly from itemStateChanged.
			public void itemStateSelected(ItemEvent e){cuComboBox_itemStateChanged(e);}
		});

		// インスタンスを設定
		treePanel.init(supplier, poolTablePanel);;
		// treePanel is the instance created in createLeftTopPanel, the one actually shown, because
		// that method replaced the instance assigned when the field was declared.
		treePanel.setCuComboBox(cuComboBox);
		treePanel.setFreeTablePanel(freeTablePanel);
		treePanel.setPoolInfoPanel(poolInfoPanel);

		// Back-references: the pool table reaches the tree, and the free table reaches the pool
		// table, the add button and the CU combo box.
		poolTablePanel.setTreePanel(treePanel);
		freeTablePanel.setPoolTablePanel(poolTablePanel);
		freeTablePanel.setAddButton(addButton);
		freeTablePanel.setCuComboBox(cuComboBox);
	}

	public void init()
	{
		// Both tables are initialised and the combo is filled with the free CUs before the tree is
		// initialised last.
		poolTablePanel.init();
		freeTablePanel.init();

		// フリーLDEVのCUをコンボボックスへ設定
		cuComboBox.setItems(supplier.getFreeCuList());

		treePanel.init();
	}

	private void cuComboBox_itemStateChanged(ItemEvent e)
	{
		supplier.putLog("[Pool]",
						"[CU#]",
						"ComboBox itemStateChanged(SELECTED): "+ cuComboBox.getSelectedItem());
		// Each CU selection is logged, then the free LDEV table is asked to list the volumes of
		// that CU.
		freeTablePanel.showVolumeList(cuComboBox.getSelectedItem());
	}

	public void refresh()
	{
		// Only the tree selection is cleared; the tables and the combo box keep their contents.
		treePanel.clearSelectedPath();
	}

	//-----------------------------------------------------------------------------------
	private JSplitPane createCenterPanel() {
		// The outer horizontal split puts the tree column on the left at TREE_PANEL_WIDTH; each
		// column is itself a vertical split. All three use a 2-pixel divider and continuous
		// layout.
		JSplitPane splitPane = new JSplitPane();
		splitPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
		splitPane.setContinuousLayout(true);
		splitPane.setDividerSize(2);
		splitPane.setDividerLocation(TREE_PANEL_WIDTH);
		splitPane.setOpaque(false);

		JSplitPane paneLeft = new JSplitPane();
		// The 4-pixel right padding here and the 4-pixel left padding on paneRight leave a gap on
		// each side of the outer divider.
		paneLeft.setBorder(BorderFactory.createEmptyBorder(0,0,0,4));
		paneLeft.setOrientation(JSplitPane.VERTICAL_SPLIT);
		paneLeft.setContinuousLayout(true);
		paneLeft.setDividerSize(2);
		paneLeft.setDividerLocation(TREE_PANEL_HIGHT);
		paneLeft.setOpaque(false);

		JSplitPane paneRight = new JSplitPane();
		paneRight.setBorder(BorderFactory.createEmptyBorder(0,4,0,0));
		paneRight.setOrientation(JSplitPane.VERTICAL_SPLIT);
		paneRight.setOrientation(JSplitPane.VERTICAL_SPLIT);
		paneRight.setContinuousLayout(true);
		paneRight.setDividerSize(2);
		paneRight.setDividerLocation(TABLE_PANEL_HIGHT);
		paneRight.setOpaque(false);

		splitPane.add(paneLeft, JSplitPane.LEFT);
		splitPane.add(paneRight, JSplitPane.RIGHT);

		paneLeft.add(createLeftTopPanel(), JSplitPane.TOP);
		paneLeft.add(poolInfoPanel, JSplitPane.BOTTOM);

		paneRight.add(createRightTopPanel(), JSplitPane.TOP);
		paneRight.add(createRightBottomPanel(), JSplitPane.BOTTOM);

		return splitPane;
	}

	private JPanel createLeftTopPanel()
	{
		JPanel panel = new JPanel(new BorderLayout(8, 4));
		RJQsHeaderPanel header = new RJQsHeaderPanel("Pool/TreeTitle");
		Border border = BorderFactory.createEmptyBorder(4,8,4,8);

		// Replaces the tree panel created when the field was declared, so the constructor later
		// wires this new instance.
		treePanel = new RJPoolTreePanel();
		treePanel.setBorder(border);
		treePanel.setBackground(RJQsGuide.color("Pool/TreePanelBgClr"));
		panel.setOpaque(false);

		panel.add(header, BorderLayout.NORTH);
		panel.add(treePanel, BorderLayout.CENTER);
		return panel;
	}

	private JPanel createRightTopPanel()
	{
		JPanel panel = new JPanel(new BorderLayout(8, 4));
		RJQsHeaderPanel header = new RJQsHeaderPanel("Pool/PoolTableTitle");
		Border border = BorderFactory.createEmptyBorder(4,8,4,8);

		// Created here rather than at declaration because it needs supplier, which the constructor
		// stores before building the layout.
		poolTablePanel = new RJPoolPoolTablePanel(supplier);
		poolTablePanel.setBorder(border);
		poolTablePanel.setBackground(RJQsGuide.color("Pool/PoolTablePanelBgClr"));
		panel.setOpaque(false);

		panel.add(header, BorderLayout.NORTH);
		panel.add(poolTablePanel, BorderLayout.CENTER);
		return panel;
	}

	private JPanel createRightBottomPanel()
	{
		JPanel panel = new JPanel(new BorderLayout());
		// This local wrapper shadows the freeTablePanel field; this.freeTablePanel below refers to
		// the table panel that the constructor wires.
		JPanel freeTablePanel = new JPanel(new BorderLayout(8, 4));
		RJQsHeaderPanel header = new RJQsHeaderPanel("Pool/FreeTableTitle");
		// createCuComboPanel assigns cuComboBox, so the combo exists once this section is built.
		header.setComponent(createCuComboPanel());
		Border border = BorderFactory.createEmptyBorder(4,8,4,8);

		this.freeTablePanel = new RJPoolFreeTablePanel(supplier);
		this.freeTablePanel.setBorder(border);
		this.freeTablePanel.setBackground(RJQsGuide.color("Pool/FreeTablePanelBgClr"));
		// Applies to the local wrapper panel, not to the free table panel.
		freeTablePanel.setOpaque(false);

		freeTablePanel.add(header, BorderLayout.NORTH);
		freeTablePanel.add(this.freeTablePanel, BorderLayout.CENTER);

		panel.setOpaque(false);
		// Puts the add button row above the free LDEV header and table.
		panel.add(createAddButtonPanel(), BorderLayout.NORTH);
		panel.add(freeTablePanel, BorderLayout.CENTER);
		return panel;
	}

	private JPanel createAddButtonPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createEmptyBorder(2,0,2,0));

		RJPoolButtonPanel addButtonPanel = new RJPoolButtonPanel();
		addButton = addButtonPanel.getButton();
		// Starts disabled; the free table panel is given this button in the constructor and is
		// also registered as its action listener.
		addButton.setEnabled(false);

		panel.setOpaque(false);
		panel.add(addButtonPanel, new GridBagConstraints(0,0,1,1,0,0,
				GridBagConstraints.CENTER,
				GridBagConstraints.NONE,
				new Insets(0,0,0,0),0,0));

		return panel;
	}

	private JPanel createCuComboPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBackground(RJQsGuide.color("Pool/CuComboPanelBgClr"));

		JLabel cuComboLabel = new JLabel(RJQsGuide.text("Pool/CuComboLbl"));
		cuComboLabel.setFont(RJQsConst.boldFont);
		cuComboLabel.setForeground(RJQsGuide.color("Pool/CuComboLbl"));
		cuComboLabel.setPreferredSize(new Dimension(40, 24));

		cuComboBox = new RJPoolCuComboBox();
		// The label is 40x24 and the combo 64x24; with NONE fill and zero weights, both keep these
		// preferred sizes within the header.
		cuComboBox.setPreferredSize(new Dimension(64,24));

		panel.add(cuComboLabel,new GridBagConstraints(0,0,1,1,0,0,
			GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0,4,0,0),0,0));
		panel.add(cuComboBox,new GridBagConstraints(1,0,1,1,0,0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0,0,0,0),0,0));

		return panel;
	}
}
