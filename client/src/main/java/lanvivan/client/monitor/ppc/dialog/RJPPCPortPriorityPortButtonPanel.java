/*
 * Container panel that sets up a BorderLayout with an 8-pixel horizontal and a 4-pixel vertical
 * gap and adds no components; its lifecycle and button methods have empty bodies, and showPanel
 * returns true.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.border.Border;
import javax.swing.event.AncestorEvent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihPanel;

public class RJPPCPortPriorityPortButtonPanel extends RJHihPanel {
    private BorderLayout thisLayout = new BorderLayout();
    private static final int TOP_PANEL_HEIGHT = 280;
    private static final int TREE_PANEL_WIDTH = 240;
    private Border centerBorder;
    private Border topBorder;
    private Border treeBorder;
    /**
     * コンストラクタ
     */
    public RJPPCPortPriorityPortButtonPanel() {
        // Delegates with a null supplier.
        this(null);
    }

    /**
     * コンストラクタ
     * @param supplier 
     */
    public RJPPCPortPriorityPortButtonPanel(RJHihDataSupplier supplier)
    {
        super(supplier);    // 親のコンストラクタを呼ぶ必要あり

        // Exceptions from jbInit are printed, and construction still completes.
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 設定
     * @throws Exception 
     */
    void jbInit() throws Exception
    {
        // パネルの設定
        this.setLayout(thisLayout);
        thisLayout.setHgap(8);
        thisLayout.setVgap(4);

        // 枠線の設定
        centerBorder = BorderFactory.createEmptyBorder(4, 8, 4, 8);
        topBorder = BorderFactory.createEmptyBorder(0, 0, 4, 0);
        treeBorder = BorderFactory.createEmptyBorder(0, 0, 0, 8);

    }

    public void init()
    {
    }

    /**
     * パネル状態取得
     * @return true : 正常、false : 異常
     */
    public boolean showPanel(boolean display)
    {
        // Reports success in every case, since init has an empty body.
        init();
        return true;
    }

    public void ancestorAdded(AncestorEvent ancestorEvent)
    {
    }

    public void ancestorRemoved(AncestorEvent ancestorEvent)
    {
    }

    public void ancestorMoved(AncestorEvent ancestorEvent)
    {
    }

    /**
     * ボタンの設定
     * @param temp 
     */
    public void setapButton(JButton temp)
    {
        // サイズ固定
    }

}
