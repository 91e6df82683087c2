/*
 * Lays out the PAV main screen and routes user actions between its three volume lists. A CU combo
 * box on top drives the base and free lists, and the base list drives the alias list next to it.
 * The G button moves the selected free volumes into the base group and sends them to the supplier
 * as aliases. The D button sends the selected aliases back as free volumes and moves them to the
 * free list. The supplier constructor builds and wires the components through jbInit; init then
 * loads the CU list, saving each list's view first and restoring it afterwards.
 */
package lanvivan.client.hpav.pav;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.Timer;
import javax.swing.border.Border;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComImagePanel;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPAVAliasItem;
import lanvivan.client.hpav.com.RJPavConstants;
import lanvivan.client.hpav.com.RJPavException;
import lanvivan.client.hpav.com.RJPavGuidance;
import lanvivan.client.hpav.com.RJPavHeaderPanel;
import lanvivan.client.hpav.com.RJPavPanel;

/***********************************************************
 * （クラス解説）
 *   PAV操作画面のメイン画面を構成するパネルです。
 *   左上　：CUを選択するコンボボックス
 *   左枠内：「BaseVolume」一覧表（選択されたCUのBaseVolumeを表示）
 *   その右の枠内：選択されたBaseVolumeのAliasVolumeの一覧表
 *   中段枠内：上下2つのボタンで左右一覧表間の操作を行います。
 *   右枠内：Free状態のAliasVolumeの一覧表
 ***********************************************************/
public class RJPavCenterPanel extends RJPavPanel implements RJPavDef
{
	// 全体のレイアウト・コンポーネント
	private BorderLayout thisLayout = new BorderLayout();
	private JPanel        northPanel = new JPanel();
	private GridBagLayout northLayout = new GridBagLayout();

	// CUコンボボックス・コンポーネント
	private JLabel cuLabel = new JLabel();
	private RJPavCuComboBox cuComboBox;

	// 分割パネル・コンポーネント
	private JSplitPane centerSplitPanel = new JSplitPane();
	private JSplitPane leftSplitPanel   = new JSplitPane();
	private JSplitPane rightSplitPanel  = new JSplitPane();

	// BaseVolumeリスト・コンポーネント
	private JPanel baseGroundPanel = new JPanel();
	private BorderLayout baseGroundLayout = new BorderLayout();

	private JPanel basePanel = new JPanel();
	private BorderLayout baseLayout = new BorderLayout();

	private RJPavHeaderPanel baseHeaderPanel;
	private RJPavBaseVolumeListPanel baseListPanel;

	// AliasVolumeリスト・コンポーネント
	private JPanel aliasGroundPanel = new JPanel();
	private BorderLayout aliasGroundLayout = new BorderLayout();

	private JPanel aliasPanel = new JPanel();
	private BorderLayout aliasLayout = new BorderLayout();

	private RJPavHeaderPanel aliasHeaderPanel;
	private RJPavAliasVolumeListPanel aliasListPanel;

	// リリース／アサイン・コンポーネント
	private JPanel actionPanel = new JPanel();
	private GridBagLayout actionLayout = new GridBagLayout();

	private RJPavDButton dButton;
	private RJPavGButton gButton;

	// Freeリスト・コンポーネント
	private JPanel freeGroundPanel = new JPanel();
	private BorderLayout freeGroundLayout = new BorderLayout();

	private JPanel freePanel = new JPanel();
	private BorderLayout freeLayout = new BorderLayout();

	private RJPavHeaderPanel freeHeaderPanel;
	private RJPavFreeVolumeListPanel freeListPanel;

    // 矢印パネル・コンポーネント
    private JPanel m_MoveLeft = new JPanel();
    private JPanel m_MoveRight = new JPanel();

	// ボーダー・オブジェクト
	private Border centerSplitBorder;
	private Border leftSplitBorder;
	private Border rightSplitBorder;
	private Border baseGroundBorder;
	private Border baseBorder;
	private Border aliasGroundBorder;
	private Border aliasBorder;
	private Border freeBorder;
	private Border actionBorder;

	private Timer timer;

	public RJPavCenterPanel()
	{
		// Builds no child components; only the constructor below runs jbInit.
		super(null);
	}

	public RJPavCenterPanel(RJPavDataSupplier supplier)
	{
		super(supplier);
		try
		{
			// An exception from jbInit is printed, and the panel keeps whatever components were
			// added before it.
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		// Empty borders only add spacing (top, left, bottom, right, in pixels). The base and alias
		// grounds get 4 pixels on their facing sides, so the two lists sit 8 pixels apart.
		centerSplitBorder    = BorderFactory.createEmptyBorder(4, 4, 4, 4);
		leftSplitBorder      = BorderFactory.createEmptyBorder();
		rightSplitBorder	 = BorderFactory.createEmptyBorder();
		baseGroundBorder     = BorderFactory.createEmptyBorder(0, 0, 0, 4);
		baseBorder           = BorderFactory.createEmptyBorder(4, 8, 8, 8);
		aliasGroundBorder    = BorderFactory.createEmptyBorder(0, 4, 0, 0);
		aliasBorder          = BorderFactory.createEmptyBorder(4, 8, 8, 8);
		freeBorder           = BorderFactory.createEmptyBorder(4, 8, 8, 8);
		actionBorder         = BorderFactory.createEmptyBorder(0, 8, 0, 8);

		this.setLayout(thisLayout);
		this.setOpaque(false);
		thisLayout.setHgap(8);
		thisLayout.setVgap(4);

		northPanel.setLayout(northLayout);
		northPanel.setOpaque(false);

		// Label text and colour come from the guidance keys, as do the panel background colours
		// below.
		cuLabel.setText(RJPavGuidance.text("HPAV/CuComboLbl"));
		cuLabel.setForeground(RJPavGuidance.color("HPAV/CuComboLbl"));
		cuLabel.setFont(RJComFont.labelFont);

		cuComboBox = new RJPavCuComboBox((RJPavDataSupplier)supplier);
		cuComboBox.setFont(RJPavConstants.normalFont);
		cuComboBox.setPreferredSize(new Dimension(60, 21));
		cuComboBox.addItemListener(new ItemListener() {
									public void itemStateChanged(ItemEvent e) {
										cuComboBox_itemStateChanged(e);
									}
		});

		// A divider size of 0 leaves no divider to drag; the widths come from the fixed divider
		// locations set at the end of jbInit.
		centerSplitPanel.setBorder(centerSplitBorder);
		centerSplitPanel.setDividerSize(0); // no split line
		centerSplitPanel.setContinuousLayout(true); // continuous resize
		centerSplitPanel.setOpaque(false);

		leftSplitPanel.setBorder(leftSplitBorder);
		leftSplitPanel.setDividerSize(0); // no split line
		leftSplitPanel.setContinuousLayout(true); // continuous resize
		leftSplitPanel.setOpaque(false);

		rightSplitPanel.setBorder(rightSplitBorder);
		rightSplitPanel.setDividerSize(0); // no split line
		rightSplitPanel.setContinuousLayout(true); // continuous resize
		rightSplitPanel.setOpaque(false);

		baseHeaderPanel = new RJPavHeaderPanel("HPAV/BaseVolumeTitle");

		baseGroundLayout.setVgap(4);
		baseGroundPanel.setLayout(baseGroundLayout);
		baseGroundPanel.setBorder(baseGroundBorder);

		basePanel.setLayout(baseLayout);
        basePanel.setBackground(RJPavGuidance.color("HPAV/BaseVolumePanelBgClr"));
		basePanel.setBorder(baseBorder);

		baseListPanel = new RJPavBaseVolumeListPanel("HPAV/BV", (RJPavDataSupplier)supplier);

		aliasHeaderPanel = new RJPavHeaderPanel("HPAV/AliasVolumeTitle");

		aliasGroundLayout.setVgap(4);
		aliasGroundPanel.setLayout(aliasGroundLayout);
		aliasGroundPanel.setBorder(aliasGroundBorder);

		aliasPanel.setLayout(aliasLayout);
        aliasPanel.setBackground(RJPavGuidance.color("HPAV/AliasVolumePanelBgClr"));
		aliasPanel.setBorder(aliasBorder);

		aliasListPanel = new RJPavAliasVolumeListPanel("HPAV/AV", (RJPavDataSupplier)supplier);

		freeHeaderPanel = new RJPavHeaderPanel("HPAV/FreeVolumeTitle");

		freeGroundLayout.setVgap(4);
		freeGroundPanel.setLayout(freeGroundLayout);

		freePanel.setBackground(RJPavGuidance.color("HPAV/FreeVolumePanelBgClr"));
		freePanel.setLayout(freeLayout);
		freePanel.setBorder(freeBorder);

		freeListPanel = new RJPavFreeVolumeListPanel("HPAV/FV", (RJPavDataSupplier)supplier);

		actionPanel.setLayout(actionLayout);
		actionPanel.setBorder(actionBorder);

        // Each arrow panel is 100 by 100 with a null layout, so the button placed in it keeps the
        // bounds set on it below.
        m_MoveLeft = RJComImagePanel.createLeftArrowPanel(supplier.getDataControl());
        m_MoveLeft.setPreferredSize(new Dimension(100,100));
        m_MoveLeft.setMinimumSize(new Dimension(100,100));
        m_MoveLeft.setLayout(null);
        
        m_MoveRight = RJComImagePanel.createRightArrowPanel(supplier.getDataControl());
        m_MoveRight.setPreferredSize(new Dimension(100,100));
        m_MoveRight.setMinimumSize(new Dimension(100,100));
        m_MoveRight.setLayout(null);
        
        // Both buttons start disabled; afterwards the list panels they are handed at the end of
        // jbInit and setEnabledM in init change their state.
        dButton = new RJPavDButton((RJPavDataSupplier)supplier, "HPAV/ReleaseBtn");
		dButton.setMargin(new Insets(2, 4, 2, 4)); // top-bottom, left-right
		dButton.setEnabled(false);
		dButton.addActionListener(new ActionListener() {
									public void actionPerformed(ActionEvent e) {
										dButton_actionPerformed(e);
									}
		});

		gButton = new RJPavGButton((RJPavDataSupplier)supplier, "HPAV/AssignBtn");
		gButton.setMargin(new Insets(2, 4, 2, 4)); // top-bottom, left-right
		gButton.setEnabled(false);
		gButton.addActionListener(new ActionListener() {
								public void actionPerformed(ActionEvent e) {
									gButton_actionPerformed(e);
								}
		});


		this.add(northPanel, BorderLayout.NORTH);
		// The label sits in column 0 and the combo in column 1. Weightx 1.0 with a WEST anchor
		// gives the spare width to the combo's cell, while the combo keeps its 60 by 21 size
		// because fill is NONE.
		northPanel.add(cuComboBox,
						   new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
												  GridBagConstraints.WEST,
												  GridBagConstraints.NONE,
												  new Insets(0, 0, 0, 0),
												  0, 0));
		northPanel.add(cuLabel,
						   new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
												  GridBagConstraints.CENTER,
												  GridBagConstraints.NONE,
												  new Insets(0, 4, 0, 8),
												  0, 0));

		this.add(centerSplitPanel, BorderLayout.CENTER);
		// centerSplitPanel holds leftSplitPanel (base list beside alias list) on the left and
		// rightSplitPanel (action column beside free list) on the right.
		centerSplitPanel.add(leftSplitPanel, JSplitPane.LEFT);

		baseGroundPanel.setOpaque(false);
		leftSplitPanel.add(baseGroundPanel, JSplitPane.LEFT);
		baseGroundPanel.add(baseHeaderPanel, BorderLayout.NORTH);
		baseGroundPanel.add(basePanel, BorderLayout.CENTER);
		basePanel.add(baseListPanel, BorderLayout.CENTER);

		aliasGroundPanel.setOpaque(false);
		leftSplitPanel.add(aliasGroundPanel, JSplitPane.RIGHT);
		aliasGroundPanel.add(aliasHeaderPanel, BorderLayout.NORTH);
		aliasGroundPanel.add(aliasPanel, BorderLayout.CENTER);
		aliasPanel.add(aliasListPanel, BorderLayout.CENTER);

		centerSplitPanel.add(rightSplitPanel, JSplitPane.RIGHT);
		actionPanel.setOpaque(false);
		rightSplitPanel.add(actionPanel, JSplitPane.LEFT);
		// Both buttons share the same bounds because each sits alone in its own null-layout arrow
		// panel: the release (D) button in the right-pointing one and the assign (G) button in the
		// left-pointing one, matching the free list on the right.
		dButton.setBounds(new Rectangle(10, 38, 60, 24));
        gButton.setBounds(new Rectangle(10, 38, 60, 24));
        m_MoveRight.add(dButton);
        m_MoveLeft.add(gButton);
        actionPanel.add( m_MoveRight,
                                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                                GridBagConstraints.CENTER,
                                                                 GridBagConstraints.HORIZONTAL,
                                                                 new Insets(0, 0, 20, 0),
                                                                 0, 0));
        actionPanel.add( m_MoveLeft,
                                new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                                                                GridBagConstraints.CENTER,
                                                                 GridBagConstraints.HORIZONTAL,
                                                                 new Insets(10, 0, 20, 0),
                                                                 0, 0));


		freeGroundPanel.setOpaque(false);
		rightSplitPanel.add(freeGroundPanel, JSplitPane.RIGHT);
		freeGroundPanel.add(freeHeaderPanel, BorderLayout.NORTH);
		freeGroundPanel.add(freePanel, BorderLayout.CENTER);
		freePanel.add(freeListPanel, BorderLayout.CENTER);


		// Fixed pixel positions: the base list is 260 wide, the base and alias pair 520 wide, and
		// the action column 100 wide before the free list.
		leftSplitPanel.setDividerLocation(260);
		centerSplitPanel.setDividerLocation(520);
		rightSplitPanel.setDividerLocation(100);

		// Cross-links: the base panel refreshes the alias panel and the G button, and the alias
		// panel knows its base panel and the D button. The free panel also drives the G button, so
		// a selection change in either list can update it.
		baseListPanel.setAliasListPanel(aliasListPanel);
		baseListPanel.setGButton(gButton);

		aliasListPanel.setBaseListPanel(baseListPanel);
		aliasListPanel.setDButton(dButton);

		freeListPanel.setGButton(gButton);
	}

	public boolean init(boolean enabled)
	{
		boolean retval = true;
		// Views are saved before init resets the lists and restored at the end, each only when its
		// own save returned true; flags[0], [1] and [2] are the base, alias and free lists.
		boolean flags[] = new boolean[3];

		flags[0] = baseListPanel.saveView();
		flags[1] = aliasListPanel.saveView();
		flags[2] = freeListPanel.saveView();

		// current selected [CU]
		boolean saveFlag = cuComboBox.saveView();

		baseListPanel.init();
		freeListPanel.init();

		dButton.setEnabledM(enabled);
		gButton.setEnabledM(enabled);

		// The combo is emptied first, so it stays empty if reading the CU list throws. The
		// exception makes init return false, but the saved views are still restored.
		cuComboBox.setItems(null);
		try
		{
			int[] cu = ((RJPavDataSupplier)supplier).getPAVCUList();
			cuComboBox.setItems(cu);
			// An empty CU list is still loaded into the combo, and a message dialog with a single
			// OK option is shown over the parent panel.
			if (cu.length == 0)
			{
				RJDataMsg msg =
							RJCom.getMsg(supplier.getDataControl(), 9010, 9303);
				Object[] options = {RJPavGuidance.text("HPAV/OK")};
				RJComDialog.show(supplier.getParentPanel(),
								 msg,
								 0,
								 options,
								 options[0]);
			}
		}
		catch (RJPavException e)
		{
			retval = false;
		}

		if (saveFlag)
		{
			cuComboBox.restoreView();
		}

		if (flags[0])
		{
			baseListPanel.restoreView();
		}

		if (flags[1])
		{
			aliasListPanel.restoreView();
		}

		if (flags[2])
		{
			freeListPanel.restoreView();
		}

		return retval;
	}


	//###########################################################
	//#    action section
	//###########################################################
    /***********************************************************
     * （処理概要）
     *   Gボタンを押下すると、
     *   Freeリストの選択された行をBaseリストの選択された行の
     *   グループに保持します。
	 ***********************************************************/
	private void gButton_actionPerformed(ActionEvent e)
	{
		// Sends to the supplier only when createItems built something, but the selected elements
		// are moved from the free list into the base group either way.
		RJPavLdevElement[] src = freeListPanel.getSelectedElements();
		ArrayList list = baseListPanel.createItems(src);
		if (list.size() > 0)
		{
			((RJPavDataSupplier)supplier).setPAVAlias(list);
		}

		freeListPanel.removeElements(src);
		baseListPanel.addElements(src);
	}

    /***********************************************************
     * （処理概要）
     *   Dボタンを押下すると、
     *   Aliasリストの選択された行をFreeリストに戻します。
	 ***********************************************************/
	private void dButton_actionPerformed(ActionEvent e)
	{
		// Each selected alias becomes an item holding its CU, its own LDEV and the LDEV of its
		// initial base, so every selected element needs a non-null initial base. The list is sent
		// even when it is empty, and then the elements leave the alias list and join the free
		// list.
		RJPavLdevElement[] src = aliasListPanel.getSelectedElements();
		ArrayList list = new ArrayList();
		for (int i=0; i<src.length; i++)
		{
			list.add(new RJDataPAVAliasItem(src[i].getCU(), src[i].getLDev(),
											src[i].getBaseLdev().getLDev()));
		}

		((RJPavDataSupplier)supplier).setPAVFreeLdev(list);

		aliasListPanel.removeElements();
		freeListPanel.addElements(src);
	}


	//###########################################################
	//#    event section
	//###########################################################
    /***********************************************************
     * （処理概要）
     *   CUコンボボックスの選択が変更された場合、呼び出されます。
     *   選択されたCUに合わせて、BaseリストとFreeリストを表示します。
	 ***********************************************************/
	private void cuComboBox_itemStateChanged(ItemEvent e)
	{
		// A combo box fires an item event for the deselected entry and another for the newly
		// selected one; acting only on SELECTED loads the lists once per change.
		if (e.getStateChange() == ItemEvent.SELECTED)
		{
			putLog("[HPAV]", "[CU#]",
                   "ComboBox itemStateChanged(SELECTED): "+cuComboBox.getSelectedItem(), 0);

			boolean baseFlag = baseListPanel.saveView();
			boolean freeFlag = freeListPanel.saveView();

			// Both lists load for the selected CU. The base list reuses its cached model when that
			// CU has already been shown since the last init.
			baseListPanel.showVolumeList(cuComboBox.getSelectedValue());
			freeListPanel.showVolumeList(cuComboBox.getSelectedValue());

			if (baseFlag)
			{
				baseListPanel.restoreView();
			}

			if (freeFlag)
			{
				freeListPanel.restoreView();
			}
		}
	}

}
