/*
 * Shows the volumes of the selected pool in a table, with a summary row of total capacity, used
 * volume count and remaining count out of MAX_VOL. Volumes are added from outside through
 * addPoolVolume and removed through a popup menu on the selected rows, which moves them to the
 * free table panel. Both paths update the pool element's capacity and volume count, record the
 * change in the supplier's apply data, refresh the summary and ask the tree panel to reset its
 * selection path. The tree panel and free table panel must be set through their setters, and a
 * pool element must be given through createTable, before volumes are added or deleted.
 */
package lanvivan.client.pool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.monitor.abs.RJHihMenuItemActionListener;
import lanvivan.client.monitor.abs.RJHihPopupMenuSTD;
import lanvivan.client.monitor.abs.RJHihTableDataModel;
import lanvivan.client.pool.com.RJQsConst;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.pool.com.RJQsTablePanel;

/**
 * 右側のテーブルを管理するパネルです。
 * ボリューム追加や、プールを編集したときにサマリ表示するフィールドを持つようにしています。
 */
public class RJPoolPoolTablePanel extends RJQsTablePanel implements RJPoolGuideDef ,RJHihMenuItemActionListener 
{
	/**
	 * The remaining count is this limit minus the table rows; for example, 10 rows leave 1014.
	 */
	private static final int MAX_VOL = 1024;
	
	/** データサプライヤー */
	protected RJPoolDataSupplier supplier;
	
	/** 総容量*/
	private JLabel totalCapaField = new JLabel();
	/** 使用ボリューム数*/
	private JLabel usedVolField = new JLabel();
	/** 残りボリューム数*/
	private JLabel remainVolField = new JLabel();
	
	/**
	 * -1 means no pool element is shown; it is recomputed by every setCountLabel call.
	 */
	private int remainVolCount = -1;
	
	/** ツリーパネル */
	private RJPoolTreePanel treePanel = null;
	
	/**
	 * Receives volumes deleted from the pool and is told to recheck its add button whenever the
	 * counts change.
	 */
	private RJPoolFreeTablePanel freeTablePanel = null; 
	
	/** プールエレメント プールIDを取得するための親のプールエレメント*/
	private RJPoolPoolElement poolElement = null;
	
	/**
	 * Only one item exists, so menuItemActionPerformed treats any menu choice as volume deletion.
	 */
	private static final String[] menuItems = {
		RJQsGuide.text("Pool/PopupDelVol")
	};
	private RJHihPopupMenuSTD menu = null;
		
	/**
	 * コンストラクタ
	 */
	public RJPoolPoolTablePanel()
	{
		this(null);
	}

	/**
	 * コンストラクタ
	 */
	public RJPoolPoolTablePanel(RJPoolDataSupplier supplier)
	{
		// Set before createTable because the default table model is built from this supplier.
		this.supplier = supplier;
		//Table作成
		createTable(null);
		//サマリパネル作成
		add(createSouthPanel(), BorderLayout.SOUTH);
	}

	/**
	 * テーブルを作成します。
	 * @param model モデルクラス
	 */
	public void createTable(RJHihTableDataModel model)
	{
		// Without a pool element the summary fields stay blank and remainVolCount stays -1.
		createTable(null, model);
	}

	/**
	 * テーブルを作成します。<br>
	 * @param poolElement RJPoolPoolElement
	 * @param model RJHihTableDataModel
	 */
	public void createTable(RJPoolPoolElement poolElement, RJHihTableDataModel model)
	{
		this.poolElement = poolElement;
		if(model == null)
		{
			model = new RJPoolPoolLdevTableModel(supplier);
		}
		super.createTable(model);
		// Runs after the base table is built, so the counts are read from the new model.
		setCountLabel();
	}

	/**
	 * プールにボリュームを追加します。<br>
	 * 新規追加、編集時に使用します。
	 * @param applyItem RJPoolApplyItem
	 */
	public void addPoolVolume(RJPoolApplyItem applyItem)
	{
		// Needs poolElement and treePanel to be set, otherwise these calls throw
		// NullPointerException.
		applyItem.setPoolId(poolElement.getPoolId());
		applyItem.setThreshold(poolElement.getThreshold());
		ArrayList volList = applyItem.getPoolVolList();
		//ApplyItemからプールにボリューム情報を追加する。
		//プールの容量とボリューム数も加算する。
		for(int i = 0; i < volList.size(); i++)
		{
			RJPoolLdevElement volume = (RJPoolLdevElement)volList.get(i);
			volume.setPoolId(poolElement.getPoolId());
			// For each volume, the capacity and count are added to the pool and a row is added;
			// the rows are sorted by CU and LDEV once, after the loop.
			poolElement.addCapacity(volume.getCapacity());
			((RJPoolLdevTableModel)model).addRow(volume);
			poolElement.incrementPoolVolCount();
			//CLPR情報は追加したボリュームのCLPR情報を設定します。
			poolElement.setClprNo(volume.getClprNo());
			// The CLPR is overwritten on every pass, so the last volume wins; adding volumes with
			// CLPR 0 and then 1 leaves the pool at CLPR 1.
			poolElement.setClprName(volume.getClprName());
		}
		//ボリュームのCU，LDEV番号でソートする。
		((RJPoolLdevTableModel)model).sortLdev();
		//Applyデータを追加
		supplier.getApplyData().addPoolVol(applyItem);
		//プールのサマリパネルの文字更新
		setCountLabel();
		//ツリーの表示する。
		treePanel.resetSelectionPath();
	}

	/**
	 * テーブルの選択行が変わったときに呼び出されるメソッドです。
	 * @param e リスナー引数	
	 */
	public void valueChanged(ListSelectionEvent e)
	{

	}

	/**
	 * テーブルを完成したときに呼び出されるメソッドです。<br>
	 */
	public void completedTable()
	{
		// The summary is refreshed whenever the base class finishes the table.
		super.completedTable();
		setCountLabel();
	}

	/**
	 * プールのサマリエリアのテキストフィールドに値を設定します。<br>
	 */
	private void setCountLabel()
	{
		// Fields are blanked first so that a panel without a pool shows empty values rather than
		// stale ones.
		usedVolField.setText(null);
		remainVolField.setText(null);
		totalCapaField.setText(null);
		remainVolCount = -1;
		if(poolElement != null)
		{
			// The used count comes from the model's rows, not from the pool element's volume
			// counter.
			int rowCount = model.getRowCount();
			totalCapaField.setText(poolElement.toCapacityString());
			usedVolField.setText(String.valueOf(rowCount));
			remainVolCount = MAX_VOL - rowCount;
			remainVolField.setText(String.valueOf(remainVolCount));
		}
		//追加ボタンのイネーブルを更新する。
		if(freeTablePanel != null)
		{
			// Called after remainVolCount has been updated, so the free table sees the new count.
			freeTablePanel.setAddButtonEnabled();
		}
	}
	
	/**
	 * ボリューム削除メニューを表示します。<br>
	 * @param evt イベント引数
	 * @param option オプション
	 */
	public void showPopupMenu(MouseEvent evt, Object option)
	{
		// ポップアップメニュー
		if(new JPopupMenu().isPopupTrigger(evt))
		{
			//編集、新規追加で使用できます。
			if(isAddActionEnable())
			{
				// The menu appears only when the clicked row is one of the selected rows;
				// binarySearch needs a sorted array, for example selection {5,2,7} becomes
				// {2,5,7}, a click on row 5 finds index 1, and a click on row 3 gives a negative
				// index and no menu.
				JTable table = (JTable)evt.getSource();
				int rowIndex = table.rowAtPoint(evt.getPoint());	//メニュークリックした行
				int[] indices = table.getSelectedRows();
				Arrays.sort(indices);
				int ix = Arrays.binarySearch(indices, rowIndex);
				if(ix >= 0)
				{
					//選択している行の場合だけポップアップを表示する。
					menu = new RJHihPopupMenuSTD(this, menuItems);
					menu.show(table, evt.getX(), evt.getY());
				}
	    	}
		}
	}

	/**
	 * ボリューム削除が実行可能かチェックします。<br>
	 * 1)選択したボリュームが編集可能であること
	 * 2)選択したボリュームがプールに所属していること(プールID>=0)
	 * 上記２つの状態でない場合はボリューム削除メニューを表示しません。
	 * @return boolean true=実行可能 / false=実行不可
	 */
	private boolean isAddActionEnable()
	{
		// Returns true for an empty selection because the loop does not run; the popup path still
		// needs the clicked row to be selected.
		boolean enable = true;
		int[] indices = model.getSelectedRows();
		for(int i = 0; i < indices.length; i++)
		{
			// Each row must store an RJPoolLdevElement under the key "LDEV".
			RJPoolLdevElement vol = (RJPoolLdevElement)model.getRow(indices[i]).get("LDEV");
			if(!vol.getModify().isModify() || vol.getPoolId() < 0)
			{	
				enable = false;
				break;
			}
		}
		return enable;
	}

	/**
	 * メニューのアクションイベントを処理します。
	 * @param e アクションイベント
	 * @param arg 選択したメニューインデックス 0=ボリューム削除
	 */
	public void menuItemActionPerformed(ActionEvent e, int arg)
	{
		//メニューの実行処理
		RJPoolApplyItem applyItem = new RJPoolApplyItem();
		// A single apply item collects every selected volume, so one deletion is recorded per menu
		// action.
		applyItem.setPoolId(poolElement.getPoolId());
		// ボリューム削除
		int[] indices = model.getSelectedRows();
		for(int i = 0; i < indices.length; i++)
		{
			RJPoolLdevElement volume = (RJPoolLdevElement)model.getRow(indices[i]).get("LDEV");
			// A pool id of -1 marks the volume as free, which isAddActionEnable then treats as not
			// deletable.
			volume.setPoolId(-1);
			//プールの容量とボリューム数を更新
			//フリーボリュームに追加
			//ApplyItemとして保持
			poolElement.addCapacity(-volume.getCapacity());
			// Capacity is subtracted by adding its negative value, mirroring addPoolVolume.
			poolElement.decrementPoolVolCount();
			freeTablePanel.addFreeVolume(volume);
			applyItem.addPoolVol(volume);
		}
		//選択したボリュームをプールから削除する。
		model.remove();
		((RJPoolLdevTableModel)model).sortLdev();
		// Recorded after the rows are removed and sorted, and setCountLabel then reads the smaller
		// model.
		supplier.getApplyData().deletePoolVol(applyItem);
		setCountLabel();
		//選択したツリーパスを更新する。
		treePanel.resetSelectionPath();
	}

	/**
	 * 現在選択されたプールエレメントを取得します。<br>
	 * @return RJPoolPoolElement(プールエレメント)
	 */
	public RJPoolPoolElement getPoolElement()
	{
		return poolElement;
	}
	
	/**
	 * プール表示に追加可能なボリューム個数を取得します。<br>
	 * フリーボリューム表示では設定されません。
	 * @return int 追加可能ボリューム数 <br>
	 * -1の場合はプールが選択されていません。
	 */
	public int getRremainVolCount()
	{
		return remainVolCount;
	}
	
	/**
	 * ツリーパネルを設定します。<br>
	 * ボリュームを追加・削除時に、ツリーの選択パスの更新を指示します。
	 * @param treePanel RJPoolTreePanel
	 */
	public void setTreePanel(RJPoolTreePanel treePanel)
	{
		this.treePanel = treePanel;
	}
	
	/**
	 * フリーテーブルパネルを設定します。<br>
	 * 削除したボリュームの追加と、追加ボタンのイネーブル制御に使用します。
	 * @param freeTablePanel RJPoolFreeTablePanel
	 */
	public void setFreeTablePanel(RJPoolFreeTablePanel freeTablePanel)
	{
		this.freeTablePanel = freeTablePanel;
	}
	
	
	/**
	 * プールに所属するボリュームの情報(個数、容量)を表すパネル<br>
	 * @return JPanel パネル
	 */
	private JPanel createSouthPanel()
	{
		// One row of three label and value pairs; only the total capacity field has horizontal
		// weight 0.1, so any extra width goes to it.
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setPreferredSize(new Dimension(200, 16));
		panel.setMinimumSize(new Dimension(200, 16));
		//パネル背景色
		panel.setBackground(RJQsGuide.color("Pool/PoolTableMarginBgClr"));
		//セットするコンポーネントを作成
		JLabel l1 = new JLabel(RJQsGuide.text("Pool/PoolTableTotalCapaLbl"));
		l1.setForeground(RJQsGuide.color("Pool/PoolTableTotalCapaLbl"));
		l1.setHorizontalAlignment(JLabel.RIGHT);
		l1.setFont(RJQsConst.boldFont);
		
		totalCapaField.setForeground(RJQsGuide.color("Pool/PoolTableTotalCapaField"));
		totalCapaField.setPreferredSize(new Dimension(80, 14));
		totalCapaField.setMinimumSize(new Dimension(80, 14));
		totalCapaField.setFont(RJQsConst.boldFont);
		totalCapaField.setHorizontalAlignment(JLabel.CENTER);
		
		JLabel l2 = new JLabel(RJQsGuide.text("Pool/PoolTableUsedVolLbl"));
		l2.setForeground(RJQsGuide.color("Pool/PoolTableUsedVolLbl"));
		l2.setHorizontalAlignment(JLabel.RIGHT);
		l2.setFont(RJQsConst.boldFont);
		
		usedVolField.setForeground(RJQsGuide.color("Pool/PoolTableUsedVolField"));
		usedVolField.setPreferredSize(new Dimension(32, 14));
		usedVolField.setMinimumSize(new Dimension(32, 14));
		usedVolField.setFont(RJQsConst.boldFont);
		usedVolField.setHorizontalAlignment(JLabel.CENTER);
		
		JLabel l3 = new JLabel(RJQsGuide.text("Pool/PoolTableRemaningVolLbl"));
		l3.setForeground(RJQsGuide.color("Pool/PoolTableRemaningVolLbl"));
		l3.setHorizontalAlignment(JLabel.RIGHT);
		l3.setFont(RJQsConst.boldFont);
		
		remainVolField.setForeground(RJQsGuide.color("Pool/PoolTableRemaningVolField"));
		remainVolField.setPreferredSize(new Dimension(32, 14));
		remainVolField.setMinimumSize(new Dimension(32, 14));
		remainVolField.setFont(RJQsConst.boldFont);
		remainVolField.setHorizontalAlignment(JLabel.CENTER);
		
		//パネルに追加
		panel.add(l1,
			new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(0, 8, 0, 0), 0, 0));
		
		panel.add(totalCapaField,
			new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 2, 0, 8), 0, 0));
		
		panel.add(l2,
			new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		
		panel.add(usedVolField,
			new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 2, 0, 8), 0, 0));
				
		panel.add(l3,
			new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		
		panel.add(remainVolField,
			new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 2, 0, 8), 0, 0)); 
		
		return panel;
	}
}
