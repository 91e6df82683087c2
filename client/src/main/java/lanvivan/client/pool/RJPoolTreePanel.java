/*
 * Tree panel of the pool view. It shows the root element with the Quick Shadow folder below it and
 * routes popup requests to node objects that provide a menu. It also holds the info panel, CU
 * combo box and free-volume table, which resetTable clears together with the table, so they must
 * be registered through their setters before resetTable runs. init must supply the data supplier
 * before any mouse event, because showPopupMenu reads it.
 */
package lanvivan.client.pool;

import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.tree.TreePath;

import lanvivan.client.monitor.abs.RJHihContainMenu;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.abs.RJHihTreeNodeObject;
import lanvivan.client.pool.com.RJQsTablePanel;
import lanvivan.client.pool.com.RJQsTreePanel;

//
// TreePanel
//
public class RJPoolTreePanel extends RJQsTreePanel { 
	//-----------------------------------------------------
	// 	CLASS ATTRIBUTES
	//-----------------------------------------------------
	private RJPoolDataSupplier supplier		= null;
	private RJPoolCuComboBox	cuComboBox  = null;
	private RJPoolFreeTablePanel	freeTablePanel  = null;
	private RJPoolInfomationPanel	infoPanel  = null;

    //-----------------------------------------------------
    // 	CONSTRUCTOR METHODS
    //-----------------------------------------------------
    public RJPoolTreePanel() {
	    super();
		// The panel itself listens for mouse presses and releases on the tree to detect popup
		// triggers.
		tree.addMouseListener( this );
    }

	//-----------------------------------------------------
	// 抽象クラス (RJQsTreePanel) の初期化処理
	//
	//	[ 引数 ]		supplier ... データサプライア
	//-----------------------------------------------------
	protected void  init( RJPoolDataSupplier supplier, RJQsTablePanel tablePanel )
	{	this.supplier = supplier;
		// The supplier is kept in this class for isModify and is also given to the superclass as
		// its user object.
		super.setUserObject( supplier );
		super.setTablePanel( tablePanel );
	}
	  	//-----------------------------------------------------
	// ROOT OBJECTの設定
	//-----------------------------------------------------
	protected void  setRootObject()
	{
		// Expanding the root right away makes the Quick Shadow folder visible without a click.
		setRootObject( new RJPoolRootElement( this ) );
		expandRoot();
	}
	//-----------------------------------------------------
	//  ツリー選択状態のリセット
	//-----------------------------------------------------
	public void  resetSelectionPath()
	{
		TreePath treePath = tree.getSelectionPath();
		if ( treePath != null ) {
			// Clearing and then setting the same path makes the tree report a selection change
			// again, so listeners refresh for a node that was already selected; with no selection
			// nothing happens.
			tree.clearSelection();
			tree.setSelectionPath( treePath );
		}
	}

	//-----------------------------------------------------
	// テーブル描画のリセット
	//-----------------------------------------------------
	public void resetTable() 
	{
		super.resetTable();

		// After the table is reset, the info panel loses its element, and the CU box and the free
		// table are both given -1.
		RJPoolInfomationPanel infoPanel = getPoolInfoPanel();
		infoPanel.setElement(null);
		
		RJPoolCuComboBox  cuPanel = getCuComboBox();
		cuPanel.setClprNo(-1);
		
		RJPoolFreeTablePanel freeTablePanel = getFreeTablePanel();
		freeTablePanel.setClprNo(-1);
	}
	//-----------------------------------------------------
	// Mouse クリック イベント通知の継承定義
	//-----------------------------------------------------
	public void  mousePressed( MouseEvent ev ) { showPopupMenu( ev ); }
	/**
	 * Handled on both press and release because the look and feel decides which of the two counts
	 * as the popup trigger.
	 */
	public void  mouseReleased( MouseEvent ev ) { showPopupMenu( ev ); }
	//-----------------------------------------------------
	// Popup Menu 表示要求の判定
	//-----------------------------------------------------
	private void  showPopupMenu( MouseEvent ev )
	{
		// The new JPopupMenu is used only to ask whether the event is a popup trigger; menus
		// appear only while the supplier reports isModify.
		JPopupMenu popup = new JPopupMenu();    
		if ( popup.isPopupTrigger( ev ) && supplier.isModify() ) {
			// Picks the row nearest the click and selects it before the menu opens.
			TreePath p =
				tree.getClosestPathForLocation( ev.getX(), ev.getY() );
			tree.setSelectionPath( p );
			RJHihTreeNode node = (RJHihTreeNode) p.getLastPathComponent();
			RJHihTreeNodeObject nodeObject = (RJHihTreeNodeObject) node.getUserObject();
			// Only node objects that implement RJHihContainMenu get a menu; among the elements
			// shown, that is the Quick Shadow folder and not the root.
			if( nodeObject instanceof RJHihContainMenu ) {
				((RJHihContainMenu)nodeObject ).showMenu( tree, ev.getX(),
														  ev.getY(),
														  treeModel,
														  node
														  );
			}
		} 		
	}
	
	//-----------------------------------------------------
	// CUコンポーネントの登録
	//-----------------------------------------------------
	public void setCuComboBox(RJPoolCuComboBox cu) {
		this.cuComboBox = cu;
	}
	//-----------------------------------------------------
	// CU コンポーネントの取得
	//-----------------------------------------------------
	public RJPoolCuComboBox getCuComboBox() {
		return 	cuComboBox;
	}
	//-----------------------------------------------------
	// FreeVolumeテーブルの登録
	//-----------------------------------------------------
	public void setFreeTablePanel(RJPoolFreeTablePanel freeTable) {
		this.freeTablePanel = freeTable;
	}
	//-----------------------------------------------------
	// FreeVolumeテーブルの取得
	//-----------------------------------------------------
	public RJPoolFreeTablePanel getFreeTablePanel() {
		return freeTablePanel;
	}

	//-----------------------------------------------------
	// InfomationPanelの登録
	//-----------------------------------------------------
	public void setPoolInfoPanel(RJPoolInfomationPanel infoPanel) {
		this.infoPanel = infoPanel;
	}
	//-----------------------------------------------------
	// InfomationPanel の取得
	//-----------------------------------------------------
	public RJPoolInfomationPanel getPoolInfoPanel() {
		return infoPanel;
	}


}
