/*
 * Computes a scroll position for a JScrollPane. The view position read from one pane is clamped so
 * that the viewport of the analysis pane, set with setAnalysisComponent, stays within that pane's
 * component size. With no analysis pane the result is (0,0). Positions and sizes are read through
 * ScrollPaneComponentUtilities.
 */
package lanvivan.client.com.restoreview;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JScrollPane;

import lanvivan.client.com.restoreview.utility.ScrollPaneComponentUtilities;

public class DefaultScrollPaneComponentParser implements ScrollPaneComponentParser
{
    /** 解析対象コンポーネント */
    private JScrollPane mslpAnalysisComponent;

    /** コンストラクタ */
    public DefaultScrollPaneComponentParser()
    {
    }

    /** コンストラクタ(分析対象スクロールパネル) */
    public DefaultScrollPaneComponentParser(JScrollPane slpAnalysisComp)
        throws UnsupportedComponentException
    {
        setAnalysisComponent(slpAnalysisComp);
    }

    /** オブジェクト破棄 */
    protected void finalize() throws Throwable
    {
        mslpAnalysisComponent = null;

        super.finalize();
    }

    /** 
     * コンポーネム解析を行う.<br>
     * @param containerComponent スクロールパネル
     */
    public void setAnalysisComponent(Component containerComponent) throws UnsupportedComponentException
    {
        // JScrollPaneとキャストできない場合は異常 
        if (!(containerComponent instanceof JScrollPane))
        {
            throw new UnsupportedComponentException("Any components other than 'javax.swing.JScrollPane' are not supported.");
        }
        mslpAnalysisComponent = (JScrollPane) containerComponent;
    }

    /** 解析対象コンポーネントを取得する. */
    protected Component getAnalysisComponent()
    {
        return mslpAnalysisComponent;
    }

    /** 現時点のスクロールパネルから保存したさいのビュー座標を検索する. */
    public Point findViewPosition(JScrollPane orgScrollPane)
    {
        Point pointViewPosition = new Point(0, 0);
        // 解析対象コンポーネントが存在しない場合はすぐに終了する.
        JScrollPane scrollAnalysisComp = (JScrollPane) getAnalysisComponent();
        if (scrollAnalysisComp == null)
        {
            return pointViewPosition;
        }

        // 保存したときのスクロールバーの位置を取得した実ウィンドウのサイズでサイズ補正を行う.
        Point orgViewPosition = ScrollPaneComponentUtilities.getViewportViewPosition(orgScrollPane);
        // The position comes from the argument, but both sizes come from the analysis pane, so the
        // argument's position is fitted to the analysis pane's extent.
        Dimension orgViewportSize = ScrollPaneComponentUtilities.getViewportSize(scrollAnalysisComp);
        Dimension orgComponentSize = ScrollPaneComponentUtilities.getComponentSize(scrollAnalysisComp);
        // X座標がコンポーネント幅をはみ出す場合は補正する
        int iPositionX = 0;
        // Example: saved x 300, viewport width 200 and component width 400 give 300+200 > 400, so
        // x becomes 200, the largest x whose viewport still ends within the component.
        if ((orgViewPosition.getX() + orgViewportSize.width) > orgComponentSize.width)
        {
            iPositionX = orgComponentSize.width - orgViewportSize.width;
        } else
        {
            // 整数へダーティキャスト
            iPositionX = (int) orgViewPosition.getX();
        }
        // Y座標がコンポーネント高さをはみ出す場合は補正する
        int iPositionY = 0;
        // Same rule for height: saved y 90, viewport height 100 and component height 150 give 190
        // > 150, so y becomes 50.
        if ((orgViewPosition.getY() + orgViewportSize.height) > orgComponentSize.height)
        {
            iPositionY = orgComponentSize.height - orgViewportSize.height;
        } else
        {
            // 整数へダーティキャスト
            iPositionY = (int) orgViewPosition.getY();
        }

        // 負の場合は、0とする
        if (iPositionX < 0)
        {
            // A component narrower than its viewport gives a negative value, for example width 150
            // with viewport 200 gives -50, which is raised to 0.
            iPositionX = 0;
        }
        if (iPositionY < 0)
        {
            iPositionY = 0;
        }

        // 計算したビュー座標でPointを生成する.
        pointViewPosition = new Point(iPositionX, iPositionY);
        return pointViewPosition;
    }
}
