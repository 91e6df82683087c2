/*
 * Builds the account screen's center area: a split pane with the user tree on the left and a user
 * info panel on the right. The constructor wires the tree to the supplier and the info panel.
 * Status and apply-data requests are delegated to the tree panel, and showPanel also resets the
 * info panel.
 */
package lanvivan.client.account;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.Border;

import lanvivan.client.account.com.RJcSplitPane;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.pool.com.RJQsHeaderPanel;
import lanvivan.client.pool.com.RJQsPanel;

public class RJAccCenterPanel extends RJQsPanel implements RJAccGuideDef
{
	protected RJAccDataSupplier supplier;
	/**
	 * Replaced by a new instance in createLeftPanel during construction; the instance from this
	 * initializer is not added to the layout.
	 */
	private RJAccTreePanel treePanel = new RJAccTreePanel();
	private RJAccUserInfoPanel userInfoPanel;

	/**
	 * アカウント画面中央部Panel
	 *
	 * @param inSupplier 画面間Ｉ／Ｆ
	 */
	public RJAccCenterPanel(RJAccDataSupplier inSupplier)
	{
		inSupplier.putLog("[Account]","[Center]","Make");
		supplier = inSupplier;

		setLayout(new BorderLayout());

		add(createCenterPanel(), BorderLayout.CENTER);
		setOpaque(false);
		// Must come after createCenterPanel. That call replaces treePanel and creates
		// userInfoPanel; earlier, the tree would be initialised with a null info panel and then
		// discarded.
		treePanel.init(supplier,userInfoPanel);
	}

	/**
	 * 画面を表示する（切り替えるＰａｎｅｌが選択された）
	 *
	 * @return trueを返却
	 */
	public boolean showPanel()
	{
		supplier.putLog("[Account]","[Center]","Appear");
		// Each appearance resets the info panel and re-runs the tree's no-argument init; the
		// constructor's two-argument init has already run by then.
		userInfoPanel.reset();
		treePanel.init();
		return true;
	}

	/**
	 * 画面の再表示を行う
	 *
	 * @return trueを返却
	 */
	public boolean refresh()
	{
		return true;
	}

	/**
	 * ツリーPanelの状態チェック結果を返却する
	 *
	 * @return treePanel.chkSts()の結果
	 */
	public boolean chkSts()
	{
		return treePanel.chkSts();
	}

/**
 * 変更時(set)申請データクラス返却
 *
 * @return 申請データクラス
 */
	public RJAccApplyData collectApplyData()
 {
	 return treePanel.collectApplyData();
 }

	/**
	 * 中央部Panelを作成する
	 *
	 * @return 中央部Panel
	 */
	private JSplitPane createCenterPanel()
	{
		JSplitPane jcenterSPane = new RJcSplitPane();
		// The divider starts 240 pixels from the left edge, giving the tree its initial width.
		jcenterSPane.setDividerLocation(240);
		jcenterSPane.add(createLeftPanel(), "left");
		jcenterSPane.add(createRightPanel(), "right");
		return jcenterSPane;
	}

	/**
	 * 中央部Panel（左側）を作成する
	 *
	 * @return 中央部Panel（左側）
	 */
	private JPanel createLeftPanel()
	{
		JPanel return_panel = new JPanel(new BorderLayout(8,4));

		return_panel.setBorder( BorderFactory.createEmptyBorder(0,0,0,4));

		RJQsHeaderPanel treeHead = new RJQsHeaderPanel("Account/TreeTitle");

		Border border = BorderFactory.createEmptyBorder(4,8,4,8);
		treePanel = new RJAccTreePanel();
		treePanel.setBorder(border);
		treePanel.setBackground(RJQsGuide.color("Account/TreePanelBgClr"));

		return_panel.setOpaque(false);
		return_panel.add(treeHead,BorderLayout.NORTH);
		return_panel.add(treePanel,BorderLayout.CENTER);

		return return_panel;
	}

	/**
	 * 中央部Panel（右側）を作成する
	 *
	 * @return 中央部Panel（右側）
	 */
	private JPanel createRightPanel()
	{
		userInfoPanel = new RJAccUserInfoPanel(supplier);
		Border borderS = BorderFactory.createEmptyBorder(0,4,0,0);
		userInfoPanel.setBorder(borderS);
		return userInfoPanel;
	}
}
