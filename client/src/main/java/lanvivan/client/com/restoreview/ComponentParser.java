package lanvivan.client.com.restoreview;

import java.awt.Component;

/** {@link javax.swing.JComboBox コンボボックス}や{@link javax.swing.JTable テーブル}を解析するインターフェイス */
public interface ComponentParser
{
    /** 
     * 保存したときの内容と一致するようコンポーネム解析を行う.<br>
     * @param containerComponent 解析対象コンポーネント
     */
    public abstract void setAnalysisComponent(Component containerComponent)
        throws UnsupportedComponentException;
}
