package lanvivan.client.com.restoreview;

import java.awt.Point;

import javax.swing.JScrollPane;

/**
 * {@link javax.swing.JScrollPane スクロールペイン}を解析するインターフェイス.
 */
public interface ScrollPaneComponentParser extends ComponentParser
{
    /** スクロールペインの表示位置を求める. */
    public abstract Point findViewPosition(JScrollPane orgScrollPane);
}
