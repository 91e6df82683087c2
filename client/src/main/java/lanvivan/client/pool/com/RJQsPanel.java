/*
 * Base panel with absolute layout and the shared normal font, plus helpers that measure text width
 * rounded up to a multiple of 4 and build uniformly sized buttons. It also holds a title.
 */
package lanvivan.client.pool.com;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * <code>JPanel</code>クラスを拡張したクラスです。
 *
 */
public class RJQsPanel extends JPanel implements RJQsConst {
    //-----------------------------------------------------constructor

    /**
     * RJQsPanelクラスのインスタンスを生成します。
     *
     */
    public RJQsPanel() {
        // A null layout means every child added here must be given explicit bounds, or it will not
        // be shown.
        setLayout(null);
        setFont(RJQsConst.normalFont);
    }

    //-----------------------------------------------------public
    /**
     * 指定されたコンポーネントのFontMetricsで文字列が
     * 占めるであろう幅を4の倍数に切り上げて返します。
     *
     * @param c コンポーネント
     * @param text 文字列
     * @return 文字列が占めるであろう幅
     */
    public int stringWidth(Component c, String text) {
        FontMetrics fm = getFontMetrics(c.getFont());
        int width = fm.stringWidth(text);
        // Rounds up to the next multiple of 4. For example, 61 gives 64/4*4 = 64, while 60 gives
        // 63/4*4 = 60.
        return (width + 3) / 4 * 4;
    }

    /**
     * @return タイトル
     */
    public String getTitle() {
        return title;
    }

    /**
     * タイトルを設定します。
     *
     * @param title タイトル
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 共通のデザインを持つボタンを生成します。
     *
     * @param name ボタンの名前です。
     * @return ボタンオブジェクト 
     */
    public JButton newButton(String name) {
        // The name doubles as the action command and the component name, so listeners and
        // name-based lookups such as RJQsTablePanel.getComponent can find this button.
        JButton rbc = new RJQsButton(name);
        rbc.setActionCommand(name);				// デフォルトセット
        rbc.setName(name);						// デフォルトセット
        rbc.setMargin(new Insets(2,4,2,4));
        Dimension d = rbc.getPreferredSize();

        // Height is fixed at 24 and width is raised to at least 60. A preferred width of 45
        // becomes 60, and 80 stays 80.
        d.height = 24;
        if (d.width < 60) {
            d.width = 60;
        }
        // A fresh Dimension is given to each setter so that preferred and minimum size do not
        // share one object.
        rbc.setPreferredSize(new Dimension(d.width, d.height));
        rbc.setMinimumSize(new Dimension(d.width, d.height));

        return rbc;
    }

    //-----------------------------------------------------protected
    //-----------------------------------------------------private
    //-----------------------------------------------------main
    /** タイトル */
    private String title = null;

}
