/*
 * A combo box whose list entries are centered and whose model serves a plain Object array set
 * through setItems. Each change of selection passes the selected index to the
 * RJPPCPortPriorityWWNComboBoxPanel given with the items. The model gives no notice when items are
 * swapped; instead, getSize detects a change in length and sets the selection again.
 */
package lanvivan.client.monitor.ppc.setwwn;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.SwingConstants;

import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityWWNComboBoxPanel;

/** パフォーマンス画面用コンボボックスクラスのwwn版
 */
public class RJPPCPerfComboBoxWWN extends JComboBox {

/** コンストラクタ。
 */
	public RJPPCPerfComboBoxWWN() {
		setModel(new PerfComboModel(this));
		// A default renderer with centered alignment replaces the combo box's own renderer for
		// every item.
		DefaultListCellRenderer renderer = new DefaultListCellRenderer();
		renderer.setHorizontalAlignment(SwingConstants.CENTER);	
		setRenderer(renderer);
	}
	
/** 選択された条件が変更された時に機能する
 */	
    public void selectedItemChanged(){
		super.selectedItemChanged();	
		// target stays null until setItems runs, so selection changes before then are ignored.
		if (target != null) {
            target.comboItemChanged(getSelectedIndex());
        }
	}
	
/** 表示する条件、パフォーマンス画面を設定する
 */	
	// 初期化する。
	// 第一引数 お題 表示したい項目をセットする。
	// 第二引数 親
	public void setItems(Object[] items, RJPPCPortPriorityWWNComboBoxPanel e) {
		target = e;
		PerfComboModel model = (PerfComboModel)getModel();
		model.setItems(items);
	}

/** 親の呼び出し元を設定する
 */
	private RJPPCPortPriorityWWNComboBoxPanel target = null;
	
/** コンボボックス用モデル
 */	
private static class PerfComboModel extends DefaultComboBoxModel{
/** 表示データ
 */	
	public Object[] items;
/** 前回のサイズ
 */
private int preSize;
/** オーナークラス
 */
	private final RJPPCPerfComboBoxWWN owner;
	
/** コンストラクタ
 * @param owner オーナークラス
 */
	public PerfComboModel(RJPPCPerfComboBoxWWN owner){
		this.owner = owner;
		items=null;
		preSize=0;
	}

/** サイズを返す
 * @return サイズ
 */
	public int getSize(){
		int size=0;
		if(items!=null)size=items.length;
		// A change in length since the last call, for example from 2 to 4, clears the selection
		// and restores it. DefaultComboBoxModel fires change events for both steps, so the combo
		// box sees the new list.
		if(preSize != size){
			preSize=size;
			Object selected=getSelectedItem();
			setSelectedItem(null);
			setSelectedItem(selected);
		}
		return size;
	}	

/** 引数のインデックスのデータを返す
 * @param index インデックス
 * @return objectデータ
 */
	public Object getElementAt(int index){
		// Reads the current array directly; an index outside it throws.
		return items[index];
	}

/** アイテムを設置する
 */
	public void setItems(Object[] items){
		this.items=items;
		// items[0] requires at least one item and makes the first item the selection each time.
		setSelectedItem(items[0]);
	}
}
}
