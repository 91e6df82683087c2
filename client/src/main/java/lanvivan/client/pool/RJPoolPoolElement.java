/*
 * Represents one pool node in the pool tree, holding current pool settings next to the values
 * first loaded from a QSPoolInfo so that isModify and the isModify* methods can report edits.
 * initDetail(QSPoolInfo) loads the settings, derives the usage percentage and blocked state from
 * the reported status, and builds one LDEV child element per pool volume. selectNode fills the
 * pool table from those children and pushes the pool and its CLPR to the info panel, the CU combo
 * box and the free LDEV table. showMenu stores the tree model, node and invoker, then shows a
 * popup whose items checkMenu enables from permissions and pool state. The change, delete and
 * restore actions record their edits through supplier.getApplyData() and refresh the node.
 */
package lanvivan.client.pool;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultTreeModel;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.monitor.abs.RJHihContainMenu;
import lanvivan.client.monitor.abs.RJHihMenuItemActionListener;
import lanvivan.client.monitor.abs.RJHihPopupMenuSTD;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.pool.com.RJQsElement;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.pool.com.RJQsTreePanel;
import lanvivan.serverex.data.QSPoolInfo;
import lanvivan.serverex.data.QSPoolVolInfo;

/**
 * プールツリーの中のプールの要素を定義するクラスです。
 */
public class RJPoolPoolElement extends RJPoolElement
	implements RJHihContainMenu, RJHihMenuItemActionListener {

	//-------------------------------------------------------------------------------------------
	// 定数 / Constant
	public static final int POOL_STS_BLKINSID = 0x1000;		// 閉塞SIDが存在する
	public static final int POOL_STS_BLKINOUTSID = 0x1001;	// INとOUTの閉塞SIDが存在する
	public static final int POOL_STS_PFULL = 0x1002;		// プールが満杯
	public static final int POOL_STS_POOLNCRT = 0x1003;		// プールが未作成
	public static final int POOL_STS_POOLCRT = 0x1004;		// プールが作成済み
	public static final int POOL_STS_NORMAL = 0x1005;		// 通常状態          （取得時のプールの状態）
	public static final int POOL_STS_PFUS = 0x1006;			// 使用率オーバー    （取得時のプールの状態）
	public static final int POOL_STS_POOLEXT = 0x1007;		// プールが拡張中    （取得時のプールの状態）
	public static final int POOL_STS_POOLFREE = 0x1008;		// 未接続のプール情報（取得時のプールの状態）

	//-------------------------------------------------------------------------------------------
	// インスタンス変数 / Instance variable
	// DBからの初期値
	private int poolIdInit = -1;
	// プールID
	private int poolId = -1;
	// プール削除フラグ
	private boolean deletePool = false;

	// DBからの初期値
	private int thresholdInit = 0;
	// プール使用率閾値
	private int threshold = 0;

	// DBからの初期値
	private int grainSizeInit = 1;
	// 使用率拡張単位
	private int grainSize = 1;

	// DBからの初期値
	private int poolKindInit = 1;
	// プール種類
	private int poolKind = 1;

	// プール容量
	private long capacity = 0;
	// プール使用容量
	private long used = 0;
	// プール使用率
	private int usedPercent = 0;
	// プール状態
	private int status = 0;

	// DBからの初期値
	private boolean blockedInit = false;
	// 閉塞フラグ
	private boolean blocked = false;
	// DBからの初期値
	private int poolVolCountInit = 0;
	// プールに束縛されたLDEV数
	private int poolVolCount = 0;
	// CLPR 番号
	private int clprNo = -1;
	// CLPR 名
	private String clprName = null;

	// メニュー
	private String menuItems[] = {
			RJQsGuide.text("Pool/PopupChangePoolInfo"),
			RJQsGuide.text("Pool/PopupDeletePoolInfo"),
			RJQsGuide.text("Pool/PopupRestorePoolInfo")
	};
	// メニュ親コンポーネント
	private Component parent = null;
	// 呼び出し元
	private JComponent invoker;
	// DefaultTreeModel
	private DefaultTreeModel treeModel = null;
	// TreeNode
	private RJHihTreeNode node = null;

	/**
	 * プールツリーの中のプールの要素を生成します。
	 * @param id プールID
	 */
	public RJPoolPoolElement(int id)
	{
		this(id, null);
	}

	/**
	 * プールツリーの中のプールの要素を生成します。
	 * @param id プールID
	 * @param treePanel RJQsTreePanel
	 */
	public RJPoolPoolElement(int id, RJQsTreePanel treePanel)
	{
		// The pool id text becomes the element's label; the tree model is taken from the panel
		// only when one is given, and showMenu can set it later.
		super(String.valueOf(id), treePanel);

		this.poolId = id;
		this.children = new ArrayList();
		if (treePanel != null) {
			this.treeModel = treePanel.getTreeModel();
		}
	}

	/**
	 * プール情報の詳細情報を設定します。
	 * @param poolInfo プール情報
	 */
	public void initDetail(QSPoolInfo poolInfo)
	{
		// poolIdInit is copied from poolId even when poolInfo is null, so only elements that never
		// pass through this method keep -1 and count as new pools in isNewPool and checkMenu.
		this.poolIdInit = this.poolId;

		if (poolInfo != null) {
			this.thresholdInit = this.threshold = poolInfo.nPoolThreshold;
			this.grainSizeInit = this.grainSize = poolInfo.nPoolGrainSize;
			this.poolKindInit = this.poolKind = poolInfo.nPoolKind;
			// The reported capacity and usage are multiplied by 1024 as long values;
			// calcUsedPercent works on these scaled numbers.
			this.capacity = poolInfo.nPoolCapa * 1024L;
			this.used = poolInfo.nPoolUsed * 1024L;
			this.status = poolInfo.nPoolStatus;

			// 使用率
			this.initUsedPercent();

			supplier.putLog("[Pool]",
					"[QSPoolInfo]",
					"ID="+this.poolId
								+ ", Threshold="+poolInfo.nPoolThreshold
								+ ", Kind="+poolInfo.nPoolKind
								+ ", Status="+"[0x"+supplier.toHexString(this.status, 8)+"]"
								+ ", Capa=["+poolInfo.nPoolCapa+", "+poolInfo.nPoolUsed + "]");

			// 閉塞か
			if (status == POOL_STS_BLKINSID
				|| status == POOL_STS_BLKINOUTSID
				|| status == POOL_STS_PFULL)
			{
				// blocked and blockedInit are both set, so a pool loaded as blocked is not
				// reported as modified until restorePool clears blocked.
				this.blocked = true;
				this.blockedInit = true;
			}

			// プールVOLインフォ
			QSPoolVolInfo[] poolvolinfo = poolInfo.poolvolinfo;
			// poolvolinfo must be non-null. Each volume becomes a child LDEV element tied to this
			// pool's id.
			for (int i = 0; i < poolvolinfo.length; i++) {
				QSPoolVolInfo poolvol = poolvolinfo[i];
				RJPoolLdevElement element =
					new RJPoolLdevElement(poolvol.nCU, poolvol.nLDEV, this.treePanel);
				element.setBlocked(poolvol.nLDEVStatus);
				element.initDetail(this.poolId);
				// The CLPR is overwritten on every pass, so the last volume's CLPR wins. With no
				// volumes, clprNo stays -1 and toClprString returns an empty string.
				this.clprNo = element.getClprNo();
				this.clprName = element.getClprName();
				this.children.add(element);
			}
			// Both counts start equal, so later increments and decrements show up in
			// isModifyPoolVolCount.
			this.poolVolCountInit = this.poolVolCount = children.size();
		}
	}

	/**
	 * Adjusts the computed percentage so it agrees with the status the server reported. With a
	 * threshold of 80: under NORMAL a computed 85 becomes 79, so getIcon shows no warning. Under
	 * PFUS a computed 70 becomes 80. Under PFUS a computed 100 becomes 99. Under PFULL the value
	 * is always 100.
	 */
	private void initUsedPercent()
	{
		// 計算値
		this.calcUsedPercent();

		if (this.status == POOL_STS_NORMAL && this.threshold != 0
			&& this.usedPercent >= this.threshold) {
			// 通常状態の場合、計算値が閾値以上になった場合・・閾値-1
			this.usedPercent = this.threshold - 1;
		} else if (this.status == POOL_STS_PFUS && this.usedPercent < this.threshold) {
			// 使用率オーバーで計算値が閾値未満の場合・・閾値
			this.usedPercent = this.threshold;
		} else if (this.status == POOL_STS_PFUS
			&& usedPercent == 100)
		{
			// 計算値 = 100の場合、99にとどめる
			this.usedPercent = 99;
		} else if (this.status == POOL_STS_PFULL) {
			// プールが満杯の場合、100
			this.usedPercent = 100;
		}
	}

	/**
	 * Rounds values strictly between 0 and 1 up to 1, so any nonzero usage shows at least 1%; all
	 * others are floored. For example, used 3 of 1000 gives 0.3, shown as 1, and 999 of 1000 gives
	 * 99.9, shown as 99. With capacity 0 the double division gives NaN, which casts to 0, or
	 * Infinity, which casts to Integer.MAX_VALUE.
	 */
	private void calcUsedPercent()
	{
		// 0 と 1 の間は切り上げ、それ以外は切り捨て
		double devide = (double)(this.used*100L)/(double)(this.capacity);
		double percent = (devide > 0 && devide < 1) ?
								Math.ceil((devide)) : Math.floor((devide));
		this.usedPercent = (int)percent;
	}

	/**
	 * プール情報の詳細情報を設定します。
	 * @param applyItem プール情報
	 */
	public void initDetail(RJPoolApplyItem applyItem)
	{
		// Only the current values change, not the *Init values, so isModify and the isModify*
		// methods report the difference; a null item is ignored.
		if (applyItem != null) {
			this.threshold = applyItem.getThreshold();
			this.grainSize = applyItem.getGrainSize();
			this.poolKind = applyItem.getKind();
		}
	}

	/**
	 * The table model is reused once it exists. Otherwise saveModel is used or a new model is
	 * created, and its rows are filled from the children between beginSetting and completeSetting.
	 */
	public void selectNode(RJHihTreeNode selectNode)
	{
		this.node = selectNode;

		RJPoolPoolTablePanel tablePanel = (RJPoolPoolTablePanel)treePanel.getTablePanel();
		if (model == null)
		{
			// モデルデータが生成されていない場合は、生成
			model = saveModel;
			if (model == null) {
				model = new RJPoolPoolLdevTableModel(supplier);
			}
			model.beginSetting();
			// テーブルを再生成
			tablePanel.createTable(this, model);
			for (Iterator it = children.iterator(); it.hasNext();)
			{
				RJPoolLdevElement leaf = (RJPoolLdevElement)it.next();
				model.addRow(leaf);
			}
			model.completeSetting();
			tablePanel.completedTable();
		}
		else {
			// モデルデータが生成されているので、そのモデルを使用してテーブルを再生成
			tablePanel.createTable(this, model);
		}

		// The CLPR of the selected pool is handed to the info panel's CU combo box and to the free
		// LDEV table; after the last volume is removed this value is -1.
		RJPoolTreePanel pChild = (RJPoolTreePanel)treePanel;
		if (pChild != null) {
			// プール情報を設定
			pChild.getPoolInfoPanel().setElement(this);
			// フリーLDEVコンボボックスのCUを設定
			pChild.getCuComboBox().setClprNo(this.clprNo);
			pChild.getFreeTablePanel().setClprNo(this.clprNo);
		}
	}

	public Icon getIcon(boolean hasTreePath)
	{
        // The icon is PoolWarning once usage reaches a nonzero threshold, and PoolBlocked when
        // blocked, whatever the usage; deletion adds POOL_DEL_OFFSET, so blocked and deleted gives
        // PoolBlockedDel.
        int index = RJPoolIconTable.PoolNormal;

        // 閾値加算条件追加
	    if (this.threshold != 0 && this.usedPercent >= this.threshold)
	        index = RJPoolIconTable.PoolWarning;

	    if (this.blocked) index = RJPoolIconTable.PoolBlocked;
	    if (this.deletePool) {
	        index += RJPoolIconTable.POOL_DEL_OFFSET;
	    }
	    return RJPoolIconTable.getIcon(index);
	}

    /**
     * Equality, hashing and ordering all depend only on poolId, so two elements for the same pool
     * are interchangeable in sets and maps.
     */
    public boolean equals(Object obj)
    {
    	if (obj instanceof RJPoolPoolElement) {
			RJPoolPoolElement pool = (RJPoolPoolElement)obj;
			if (this.poolId == pool.getPoolId()) {
				return true;
			} else {
				return false;
			}
    	} else {
    		return false;
    	}
    }

    public int hashCode()
    {
    	return this.poolId;
    }

    /**
     * Orders elements by ascending pool id; any object that is not a pool element compares as 0.
     */
    public int compareTo(Object obj)
    {
    	int ret = 0;
    	if (obj instanceof RJPoolPoolElement) {
    		RJPoolPoolElement pool = (RJPoolPoolElement)obj;
    		ret = this.poolId - pool.getPoolId();
		}
    	return ret;
    }

    public String toString()
    {
		// The id is passed as an Integer, so a plain number placeholder in the template is
		// formatted by MessageFormat under the current locale.
		String tmplate = RJQsGuide.text("Pool/NodePool");
		// メッセージフォーマットに従って、表示文字列を生成
		Object[] args = {new Integer(this.poolId) };
		MessageFormat format = new MessageFormat(tmplate);
    	return format.format(args);
    }

    public void setTreeNode(RJHihTreeNode node)
    {
    	this.node = node;
    }

	/**
	 * DB の初期値と変更値に変更があるか判定します。
	 * @return DB の初期値と変更値に変更があるとき true
	 */
	protected boolean isModify()
	{
		// A new pool shows as modified through its id mismatch with -1; deletion counts as a
		// modification even when nothing else changed.
		return (this.poolIdInit != this.poolId		// プールIDが異なる
				|| this.thresholdInit != this.threshold	// プール使用率閾値が異なる
				|| this.grainSizeInit != this.grainSize	// プール使用率拡張単位が異なる
				|| this.poolKindInit != this.poolKind	// プール種類が異なる
				|| this.blockedInit != this.blocked		// 閉塞復旧
				|| this.poolVolCountInit != this.poolVolCount	// PoolVOL編集
				|| this.deletePool														// プール削除が選択されている
		);
	}

	/**
	 * プールIDを返します。
	 * @return プールID
	 */
	public int getPoolId()
	{
		return this.poolId;
	}

	/**
	 * 新規プール追加時、プールIDが変更されたとき true
	 * @return 新規プール追加時、プールIDが変更されたとき true
	 */
	public boolean isNewPool()
	{
		return (this.poolIdInit != this.poolId);
	}

	/**
	 * プール削除が選択されたとき true を返します。
	 * @return プール削除が選択されたか否か
	 */
	public boolean isDeletePool()
	{
		return this.deletePool;
	}

	/**
	 * プール使用率閾値を返します。
	 * @return プール使用率閾値
	 */
	public int getThreshold()
	{
		return this.threshold;
	}

	/**
	 * プール使用率閾値が変更されたとき true
	 * @return プール使用率閾値が変更されたとき true
	 */
	public boolean isModifyThreshold()
	{
		return this.thresholdInit != this.threshold;
	}

	/**
	 * プール使用率拡張単位を返します。
	 * @return プール使用率拡張単位
	 */
	public int getGrainSize()
	{
		return this.grainSize;
	}

	/**
	 * プール種類を返します。
	 * @return プール種類
	 */
	public int getPoolKind()
	{
		return this.poolKind;
	}

	/**
	 * プール種類が変更されたとき true
	 * @return プール種類が変更されたとき true
	 */
	public boolean isModifyPoolKind()
	{
		return this.poolKindInit != this.poolKind;
	}

	/**
	 * プールキャパシティーを返します。
	 * @return プールキャパシティー
	 */
	public long getCapacity()
	{
		return this.capacity;
	}

	/**
	 * プールキャパシティーを増やします。
	 */
	public void addCapacity(long poolVolCapa)
	{
		// プールキャパシティー（256 境界に切り下げた値で加算）
		this.capacity += poolVolCapa - (poolVolCapa % 256L);
		// プールの使用率を再計算
		this.calcUsedPercent();

		// プールの使用率を再計算の結果としてプールの閉塞フラグを設定
		this.blocked = (this.usedPercent >= 100);
	}

	/**
	 * プール総容量を返します。
	 * @return プール総容量
	 */
	public String toCapacityString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(RJComUty.ktoGSlong(this.capacity));
		sb.append(" ");
		sb.append(RJQsGuide.text("Pool/CapacityGB"));
		return sb.toString();
	}

	/**
	 * プール使用量を返します。
	 * @return プール使用量
	 */
	public long getUsed()
	{
		return this.used;
	}

	/**
	 * プール使用量を返します。
	 * @return プール使用量
	 */
	public String toUsedString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(RJComUty.ktoGSlong(this.used));
		sb.append(" ");
		sb.append(RJQsGuide.text("Pool/CapacityGB"));
		return sb.toString();
	}

	/**
	 * プール使用率を返します。
	 * @return プール使用率
	 */
	public int getUsedPercent()
	{
		return this.usedPercent;
	}

	/**
	 * プール状態を返します。
	 * @return プール状態
	 */
	public int getStatus()
	{
		return this.status;
	}

	/**
	 * プールの状態を返します。閉塞時 true
	 * @return プールの状態
	 */
	public boolean isBlocked() {
		return blocked;
	}

	/**
	 * プール復旧済みが設定されたとき true
	 * @return プール復旧済みが設定されたとき true
	 */
	public boolean isModifyBlocked()
	{
		return this.blockedInit != this.blocked;
	}

	/**
	 * プールに定義された PoolVOL 数を返します。
	 * @return プールに定義された PoolVOL 数
	 */
	public int getPoolVolCount()
	{
		return poolVolCount;
	}
	/**
	 * プールに定義された PoolVOL 数に変更があったか否かを返します。
	 * @return プールに定義された PoolVOL 数に変更があったとき true
	 */
	public boolean isModifyPoolVolCount()
	{
		return this.poolVolCountInit != this.poolVolCount;
	}

	/**
	 * プールに定義された PoolVOL 数に 1 加算します。
	 */
	public void incrementPoolVolCount()
	{
		// The count changes first, then the node is repainted through the tree model; node must
		// already have been set by setTreeNode, selectNode or showMenu.
		this.poolVolCount++;
		treePanel.getTreeModel().nodeChanged(node);
		treePanel.refresh();
	}

	/**
	 * プールに定義された PoolVOL 数から 1 減算します。
	 */
	public void decrementPoolVolCount()
	{
		this.poolVolCount--;
		// When no volumes remain, the CLPR is cleared, so toClprString returns an empty string and
		// selectNode passes -1 to the combo box and free table.
		if (this.poolVolCount <= 0) {
			this.clprNo = -1;
			this.clprName = null;
		}
		treePanel.getTreeModel().nodeChanged(node);
		treePanel.refresh();
	}

	/**
	 * CLPR No を返します。
	 * @return CLPR No
	 */
	public int getClprNo()
	{
		return this.clprNo;
	}
	public void setClprNo(int clprNo)
	{
		this.clprNo = clprNo;
	}
	/**
	 * CLPR 名称を返します。
	 * @return CLPR 名称
	 */
	public String getClprName() {
		return clprName;
	}
	public void setClprName(String clprName) {
		this.clprName = clprName;
	}
	/**
	 * CLPR No、名称を表示文字列に整形して返します。
	 * @return 表示用CLPR文字列
	 */
	public String toClprString()
	{
		String clpr = "";
		// A negative clprNo, as set at construction or after the last volume is removed, yields an
		// empty string.
		if (this.clprNo >= 0) {
			clpr = RJQsElement.toClprString(new Integer(this.clprNo), this.clprName);
		}
		return clpr;
	}

	/**
	 * ポップアップメニューを表示します。
	 * @param invoker この JPopupMenu を呼び出すコンポーネント
	 * @param x ポップアップメニューの基点となるx位置
	 * @param y ポップアップメニューの基点となるy位置
	 * @param treeModel DefaultTreeModel
	 * @param node プールノード
	 */
	public void showMenu(JComponent invoker, int x, int y,
											DefaultTreeModel treeModel, RJHihTreeNode node)
	{
		// These are stored for menuItemActionPerformed and the action methods, which call
		// nodeChanged and revalidate on them after the popup closes.
		this.treeModel = treeModel;
		this.node = node;
		this.invoker = invoker;

		RJHihPopupMenuSTD menu = null;
		if (this.menuItems != null) {
			// menu is always null here, so a new popup is built on every call.
			if (menu == null) {
				menu = new RJHihPopupMenuSTD(this, this.menuItems);
			}
			// checkMenu returns null when no item is enabled, and in that case no popup is shown.
			menu = (RJHihPopupMenuSTD)checkMenu(menu);
			if (menu != null) {
				Component tmp = invoker.getParent();
				int x2 = x;
				int y2 = y;

				// Walks up the parent chain and stops at the first Frame. parent ends up as that
				// Frame, or null if there is none, and actionChange later uses it as the dialog
				// owner.
				while(true) {
					if (tmp == null) break;
					x2 = x2 + tmp.getX();
					y2 = y2 + tmp.getY();
					if (tmp instanceof Frame) break;
					tmp = tmp.getParent();
				}
				this.parent = tmp;
				menu.show(invoker, x, y);
			}
		}
	}
	private JPopupMenu checkMenu(JPopupMenu menu)
	{
		// All three items are disabled first, and each is then enabled on its own. The method
		// returns the menu if at least one item is enabled, and null otherwise.
		JPopupMenu rtn = null;
		// プール情報変更
		((JMenuItem)menu.getComponent(0)).setEnabled(false);
		// プール削除
		((JMenuItem)menu.getComponent(1)).setEnabled(false);
		// プール復旧
		((JMenuItem)menu.getComponent(2)).setEnabled(false);

		RJPoolApplyData checkData = supplier.getApplyData();

		// プール情報変更の権限
		if (checkData.isOK(4)
			&& (usedPercent < 95)
			&& !isBlocked())
		{
			((JMenuItem)menu.getComponent(0)).setEnabled(true);
			// Change needs permission flag 4, usage below 95 and an unblocked pool; at 95% the
			// item stays disabled.
			rtn = menu;
		}

		// プール削除の権限
		if ( (checkData.isOK(16)
				&& isDeleteCondition())
				|| (this.poolIdInit < 0 && this.poolVolCount == 0) )
		{
			((JMenuItem)menu.getComponent(1)).setEnabled(true);
			// Delete is allowed with permission flag 16 when nothing is used and the pool is not
			// already deleted. It is also allowed, whatever the permission, for a new pool
			// (poolIdInit below 0) that has no volumes.
			rtn = menu;
		}

		// プール復旧の権限
		if (checkData.isOK(8) && isRestoreCondition()) {
			((JMenuItem)menu.getComponent(2)).setEnabled(true);
			// Restore needs permission flag 8 and a pool that is blocked for a status other than
			// PFULL.
			rtn = menu;
		}
		return rtn;
	}

	public boolean isDeleteCondition()
	{
		return (used == 0 && !deletePool);
	}

	public boolean isRestoreCondition()
	{
		return (isBlocked() && status != POOL_STS_PFULL);
	}

	/**
	 * menuItemIndex follows the order of menuItems: change, delete, restore.
	 */
	public void menuItemActionPerformed(ActionEvent e, int menuItemIndex)
	{
		JComponent component = (JComponent)e.getSource();

		switch(menuItemIndex) {
			case 0:	// プール情報変更
					actionChange();
					break;
			case 1:	// プール情報削除
					actionDelete();
					break;
			case 2:	// プール情報復旧
					actionRestore();
					break;
			default:
					break;
		}

		// invoker comes from showMenu, which must therefore run before any menu action.
		invoker.revalidate();
		invoker.repaint(1L);

		RJPoolTreePanel pChild = (RJPoolTreePanel)treePanel;
		if (pChild != null) {
			// プール情報を変更
			pChild.getPoolInfoPanel().setElement(this);
			// After any action, the info panel is shown this element again and the free LDEV table
			// is given a valueChanged(null) call.
			pChild.getFreeTablePanel().valueChanged(null);
		}
	}

	private void actionChange()
	{
		RJPoolInfoDialog dialog = new RJPoolInfoDialog((Frame) parent);

		RJPoolApplyItem applyItem = new RJPoolApplyItem(poolId);
		applyItem.setThreshold(threshold);
		applyItem.setUsedPercent(usedPercent);
		applyItem.setGrainSize(grainSize);
		applyItem.setKind(poolKind);

		dialog.show(applyItem);

		// Only a threshold that differs from the current one is applied. Grain size and kind from
		// the dialog result are not copied back, and a null result changes nothing.
		RJPoolApplyItem poolInfo = dialog.getResult();
		if (poolInfo != null) {
			if (this.threshold != poolInfo.getThreshold()) {
				this.threshold = poolInfo.getThreshold();
				poolInfo.setThreshold(this.threshold);
				// 初期値に戻ったときは、無効とする
				if (threshold == thresholdInit) {
					// For example, with a loaded threshold of 70, changing it to 80 and then back
					// to 70 sends the second change marked invalid.
					poolInfo.setInvalidity(true);
				}
				supplier.getApplyData().changePoolInfo(poolInfo);
				treeModel.nodeChanged(node);
			}
		}
	}

	private void actionDelete()
	{

		Object[] options = {RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL};
		RJDataMsg msg = supplier.getMessage(311059602);
		int n = supplier.showMessage(supplier.getParentPanel(), msg, 0, options, options[0]);

		// 0 is the index of the OK option; a new pool is removed from the tree, while a loaded
		// pool is only marked deleted.
		if (n == 0) {
			if (this.poolIdInit < 0) {
				// 追加されたプールを削除
				deleteNewPool();
			} else {
				// データベースのプールを削除
				deletePool();
			}
		}
	}

	/**
	 * The node stays in the tree. deletePool makes getIcon add the delete offset and makes
	 * isModify true, and each child LDEV is detached by setting its pool id to -1.
	 */
	public void deletePool()
	{
		RJPoolApplyItem applyItem = null;
		applyItem = new RJPoolApplyItem(poolId);
		supplier.getApplyData().deletePoolInfo(applyItem);

		deletePool = true;
		// ツリーに変更表示
		treeModel.nodeChanged(node);
		for (Iterator it = children.iterator(); it.hasNext();)
		{
			RJPoolLdevElement leaf = (RJPoolLdevElement)it.next();
			leaf.setPoolId(-1);
		}
	}

	private void deleteNewPool()
	{
		RJPoolApplyItem applyItem = null;
		applyItem = new RJPoolApplyItem(poolId);
		// The delete record for a pool that was added in this session is marked invalid, and its
		// node is removed from the tree.
		applyItem.setInvalidity(true);
		supplier.getApplyData().deletePoolInfo(applyItem);

		treePanel.removeNode(node);
	}

	private void actionRestore()
	{
		Object[] options = {RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL};
		RJDataMsg msg = supplier.getMessage(311059603);
		int n = supplier.showMessage(supplier.getParentPanel(), msg, 0, options, options[0]);

		if (n == 0) restorePool();
	}

	public void restorePool()
	{
		// blockedInit stays true, so after a restore isModifyBlocked and isModify report the
		// change.
		blocked = false;

		RJPoolApplyItem applyItem = null;
		applyItem = new RJPoolApplyItem(poolId);
		supplier.getApplyData().restorePoolInfo(applyItem);

		// ツリーに変更表示
		treeModel.nodeChanged(node);
	}
}
