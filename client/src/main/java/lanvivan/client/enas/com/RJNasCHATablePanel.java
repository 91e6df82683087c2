/*
 * Table panel for chart data that calls the drowChart hook, empty here, after each data update so
 * subclasses can redraw. Its nested selection model caps a selection at eight rows: whole
 * intervals are clamped around the anchor, extra intervals are refused once eight rows are
 * selected, and moving the lead stops where eight rows would be reached. The chart panel comes
 * through setChart and the centre panel through the constructor.
 */
package lanvivan.client.enas.com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListSelectionModel;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.enas.nas.RJNasCenterPanel;
import lanvivan.client.enas.nas.RJNasChartPanel;
import lanvivan.client.enas.nas.RJNasEditPanel;

/**
 *  Table panel which manages chart panel. 
 */
public class RJNasCHATablePanel extends RJNasTablePanel implements RJNasDef,ActionListener {

	/** 選択数の最大値 */
	private static final int MAX_SEL_COUNT = 8;
	
	private static class InnerListSelectionModel extends DefaultListSelectionModel {
		private final RJNasCHATablePanel outerPanel;
		/**
		 * コンストラクタ
		 * @param table 親パネル
		 */
		public InnerListSelectionModel(RJNasCHATablePanel table) {
			this.outerPanel = table;
		}
		/**
		 * 指定範囲を選択します。<br>
		 * 既に最大数以上選択されている場合は何もしません。
		 * @param anchor 選択順序の基準
		 * @param lead 選択順序の基準
		 */
	    public void addSelectionInterval(int anchor, int lead) {
	        // The check counts the rows selected before this call, so once eight are selected, any
	        // further add is refused whole.
	        if (getCount() < MAX_SEL_COUNT) {
	            super.addSelectionInterval(anchor, lead);
			}
	    }
		/**
		 * 指定範囲を選択します。<br>
		 * 最大数を満たすまでで調整されます。
		 * @param anchor 選択順序の基準
		 * @param lead 選択順序の基準
		 */
	    public void setSelectionInterval(int anchor, int lead) {
			// Example: anchor 3 and lead 20 give difLen 10, so rows 3 to 10 are selected, eight in
			// all; anchor 10 and lead -5 become lead 3 through the lower bound.
			int difLen = (anchor + MAX_SEL_COUNT) - 1;
			if (lead > difLen) {
				lead = difLen;
			} else if (lead < (anchor - MAX_SEL_COUNT) + 1) {
				lead = (anchor - MAX_SEL_COUNT) + 1;
			}
			super.setSelectionInterval(anchor, lead);
	    }
		/**
	     * 選択範囲調整
	     * @param newIndex 移動先インデックス
	     */
	    public void setLeadSelectionIndex(int newIndex) {
	        int count = getCount();
	        int fir = getAnchorSelectionIndex();
	        // Ignored when eight rows are already selected or when there is no anchor (index -1).
	        if (count < MAX_SEL_COUNT && fir >= 0) {
	            int lea = newIndex;
                // 上方向移動
	            if (fir < newIndex) {
	                // Both directions use getAvailIndex, which walks from the anchor toward
	                // newIndex and may stop short of it.
	                int got = getAvailIndex(fir, newIndex, count);
	                lea = got;
	            // 下方向移動
	            } else if (fir > newIndex) {
	                int got = getAvailIndex(fir, newIndex, count);
	                lea = got;
	            // 同じ位置
	            } else {
	            }
	            super.setLeadSelectionIndex(lea);
	        }
	    }
		/**
		 * 選択済みレコード数を計算します。
		 * @return 選択済みレコード数
		 */
	    private int getCount() {
	        // Scans only between the lowest and highest selected index; with nothing selected both
	        // are -1 and the result is 0.
	        int count = 0;
	        int max = getMaxSelectionIndex();
	        for (int i = getMinSelectionIndex(); i <= max; i++) {
	            if (isSelectedIndex(i)) {
	                count++;
	            }
	        }
	        return count;
	    }
		/**
		 * 利用可能な選択済みインデックスを取得します。
		 * @param from 検索開始
		 * @param to 検索終了
		 * @param count 選択済み数
		 * @return 利用可能な選択済みインデックス
		 */
	    private int getAvailIndex(int from, int to, int count) {
	        int fir = from;
	        // Example: with only row 2 selected (count 1), walking from 2 to 12 skips row 2 as
	        // already selected, rows 3 to 9 raise the count to 8, and 9 is returned, so rows 2 to
	        // 9 are covered. If eight is never reached, the walk ends at to; when from equals to,
	        // from is returned.
	        if (from < to) {
	            // 上方向移動
	            for (;;) {
	                if (fir < to) {
	                    if (!isSelectedIndex(fir)) {
	                        count++;
	                        if (count >= MAX_SEL_COUNT) {
	                            break;
	                        }
	                    }
	                    fir++;
	                } else {
	                    break;
	                }
	            }
	        } else if (from > to) {
	            // 下方向移動
	            for (;;) {
	                if (fir > to) {
	                    if (!isSelectedIndex(fir)) {
	                        count++;
	                        if (count >= MAX_SEL_COUNT) {
	                            break;
	                        }
	                    }
	                    fir--;
	                } else {
	                    break;
	                }
	            }
	        } else {
	            // 選択位置移動なし
	        }
	        return fir;
	    }
	}
	
	/**
	 *  チャート
	 */
    private RJNasChartPanel ChartPanel = null;

	/**
	 * 編集パネル
	 */
	private RJNasEditPanel EditPanel = null;
	
	private RJNasCenterPanel CenterPanel = null;

	/**
	 * コンストラクタ
	 */
	 public RJNasCHATablePanel() {
	 	this(null,null);
	 }

	/**
	 * コンストラクタ
	 * @param supplier データサプライア
	 * @param CP センターパネル
	 */
	public RJNasCHATablePanel(RJNasDataSupplier supplier, RJNasCenterPanel CP) {
		super(supplier);
		this.CenterPanel = CP;
	}

	/**
	 * データ更新完了
	 */
	public void completedTable() {
		// The base table completion runs first, so drowChart sees the updated data.
		super.completedTable();
		drowChart();
	}
	 
	/**
	 * 選択が変更されたときに呼び出されます。
	 */
	public void valueChanged(ListSelectionEvent e) {
		DefaultListSelectionModel model = (DefaultListSelectionModel)e.getSource();
	}
	
	/**
	 * 選択範囲調整
	 * @param model リストの選択モデル
	 */
    private void restrictSelection( DefaultListSelectionModel model) {
        int count = 0;
        int max = model.getMaxSelectionIndex();
        System.out.println("restrictSelection " + model.getMinSelectionIndex() + " " + max);
        for (int i = model.getMinSelectionIndex(); i <= max; i++ ) {
            if (model.isSelectedIndex(i)) {
                // On the ninth selected row found, the rows from that one to the old maximum are
                // removed and the table is refreshed.
                if (++count > RJNasCHATablePanel.MAX_SEL_COUNT) {
                    System.out.println("removeIndexInterval " + i + max);
                    model.removeIndexInterval( i, max );
                    refresh();
                }
            }
        }
    }
	
	/** 
     * Drow a chart.
     * It isn't necessary for default implementation.
     */
    protected void drowChart() {
	}
	
   public void actionPerformed(ActionEvent e) {
   }
	
	public void setChart(RJNasChartPanel chat) {
		this.ChartPanel = chat;
	}
	
	/**
	 * 情報をリセットします。
	 */
	public void reset() {
		super.reset();
		if (ChartPanel != null) {
		}
	}
	
	/**
	 * テーブルを非表示にする場合に呼び出される処理です。
	 */
	public void hideTable() {
		// Calls the superclass reset directly, so this class's reset override is skipped.
		super.reset();
    }

}
