/*
 * Bundles the pieces of a performance center view: a tree panel, range and kind combo boxes, a
 * button component and a chart panel, plus the owning RJHihPerfCenterPanel and a data supplier.
 * Only the two combo boxes are created here; the tree, button and chart fields start null and
 * their getters return whatever is stored. init needs treePanel set first, then links it to the
 * parent's panel. The remaining methods are overridable hooks with fixed defaults.
 */
package lanvivan.client.monitor.performance;

import javax.swing.JComponent;
import javax.swing.JLabel;

import lanvivan.client.monitor.com.RJHihChartPanel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;

public class RJHihPerfCenterCompo implements RJHihDef {
    //ツリーパネルモデル

    
    protected RJHihPerfTreePanel    treePanel = null;      // $$p0 getTreePanel()参照
    
    
    private RJHihPerfComboBox       rangeComboBox = new RJHihPerfComboBox(); // $$p0 getRangeComboBox()参照
    private RJHihPerfComboBox       kindComboBox = new RJHihPerfComboBox(); // $$p0 getKindComboBox()参照          
    protected JComponent            buttonCompo = null; // $$p0 getButtonCompo()参照

    protected RJHihPerfChartPanel   chartPanel = null; // $$p0 getChartPanel()参照
    
    /**
     * Read by init to hand its parent panel to the tree panel.
     */
    protected RJHihPerfCenterPanel parent;
    protected RJHihDataSupplier supplier;
    /**
     * Holds the flag passed to the most recent init call.
     */
    protected boolean mode;

    public RJHihPerfCenterCompo(RJHihPerfCenterPanel p, RJHihDataSupplier sp) {
        parent = p;
        supplier = sp;
    }
    /**
     * センターパネルを初期化する。
     * ツリーパネルを初期化し、親パネルを設定する。
     */
    public void init(boolean m) {
        mode = m;     
        // treePanel must be non-null here; it is initialized before it receives the parent's
        // panel.
        treePanel.init();
        treePanel.setComPanel(parent.getParentPanel());
    }


    public RJHihPerfTreePanel getTreePanel() {
         return treePanel;
    }

    public RJHihPerfComboBox getRangeComboBox() {
         return rangeComboBox;
    }

    public RJHihPerfComboBox getKindComboBox(){
         return kindComboBox;
    }
    
    public JComponent getButtonCompo(){
         return buttonCompo;
    }

    /**
     * 所定のボタンコンポーネントのコンストラクション&リターン。
     * ボタンエリアに使用した場合に必要な場合のみオーバライド必要
     * @return 追加コンポーネント（既定は空のラベル）
     */
    public JComponent createExtraCompo() {
        // Returns a new empty label on every call.
        return new JLabel();
    }        

    public RJHihChartPanel getChartPanel() {
        return chartPanel;          
    }

    /**
     * リージョンコンボのタブがキー選択可能かを返す。
     * @return 既定は常にtrue
     */
    public boolean isTabOption() {
        return true;
    }

    /**
     * リージョンコンボが有効かを返す。
     * @return 既定は常にtrue
     */
    public boolean isTabEnable() {
        return true;
    }

    /**
     * ダイアログを表示する。
     * 既定では何もしない。
     */          
    public void showDialog() {

    }

    /**          
     * PPの使用可否          
     * @return PPの使用可否          
     */          
    public boolean getPPStatus() {
        // The default always reports false.
        return false;
    }

}
