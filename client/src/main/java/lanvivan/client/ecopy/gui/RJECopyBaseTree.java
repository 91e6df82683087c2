/*
 * Tree that installs RJECopyBaseTreeRenderer and registers with the shared ToolTipManager, so tips
 * appear and createToolTip builds them as RJECopyBaseToolTip. Mouse presses go through
 * onMousePress to a left or right hook. A right press on an unselected node makes that node the
 * only selection, as in RJECopyBaseTable.
 */
package lanvivan.client.ecopy.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JToolTip;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;

/**
 * JTreeを拡張したクラス<br/>
 * 
 */
public class RJECopyBaseTree extends JTree {
    /**
     * RJECopyBaseTreeクラスのコンストラクタ<br>
     * 
     */
    public RJECopyBaseTree() {
        super();

        initInstance();
    }

    /**
     * インスタンス変数初期化.
     */
    protected void initInstance() {
        /** マウスリスナー生成 */
        addMouseListener(
            new MouseAdapter() {
                /**
                 * マウス押下
                 * 
                 * @param e マウスイベント
                 */
                public void mousePressed(MouseEvent e) {
                    onMousePress(e);
                }
            }
        );

        setCellRenderer(new RJECopyBaseTreeRenderer());

        /** ToolTipマネージャに登録 */
        ToolTipManager.sharedInstance().registerComponent(this);
    }

    /**
     * 左クリック、右クリックイベント<br/>
     * 
     * @param e マウスイベント
     */
    final void onMousePress(MouseEvent e) {
        RJECopyDefine.putEventLog(getClass().getName(), "  Event Call :  onClick( )");
        // Middle-button presses are logged but reach neither hook.
        if (SwingUtilities.isLeftMouseButton(e)) {
            onLeftPressed(e);
        }
        else if (SwingUtilities.isRightMouseButton(e)) {
            onRightPressed(e);
        }
return ;
    }

    /**
     * 左クリック<br/>
     * 
     * @param e マウスイベント
     */
    protected void onLeftPressed(MouseEvent e) {
// Empty hook; subclasses override it to act on left presses.
return ;
    }

    /**
     * 右クリック<br/>
     * 選択していない行を右クリックしたときに、選択目標は強制的に右クリックされたものにする。
     * 
     * @param e マウスイベント
     */
    protected void onRightPressed(MouseEvent e) {
        int nRow;

        // getRowForLocation gives -1 outside every node's bounds, so a right-click on empty space
        // only requests focus. Example: with rows 2 and 4 selected, a right-click on row 4 keeps
        // both, while a right-click on row 6 leaves only row 6.
        nRow = getRowForLocation(e.getX(), e.getY());
        requestFocus();
        if ((nRow != -1) && (!isRowSelected(nRow))) {
            removeSelectionInterval(0, getRowCount() - 1);
            addSelectionInterval(nRow, nRow);
        }

return ;
    }

    /**
     * ToolTipの作成<br/>
     * 
     * @return ToolTip
     */
    public JToolTip createToolTip() {
        return (new RJECopyBaseToolTip());
    }
}
