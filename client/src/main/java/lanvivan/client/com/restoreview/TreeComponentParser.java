package lanvivan.client.com.restoreview;

import javax.swing.tree.TreePath;

/**
 * {@link javax.swing.JTree ツリー}を解析するインターフェイス.
 */
public interface TreeComponentParser extends ComponentParser
{
    /** 保存したさいのパスと一致する解析対象のパスを検索する(無い時は null). */
    public abstract TreePath searchTreeNode(TreePath savePath);
}
