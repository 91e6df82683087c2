/*
 * Table header with an 18-pixel preferred height and colors from RJECopyDefine. Column resizing is
 * always allowed; reordering is allowed only when the setting under key 25004 is "ON".
 * getViewColumnSetting reports whether the 25005 setting was "ON". Both flags are static and are
 * only ever set to true, so once any header has seen "ON", every header built later keeps it.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Dimension;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * JTableHeaderを拡張したクラス<br/>
 *
 */
public class RJECopyBaseTableHeader extends JTableHeader {
    /** 列の並べ替えを許可するかどうか */
    protected static boolean m_bReorder = false;
    /** 列単位の表示設定を許可するかどうか */
    protected static boolean m_bColumnSet = false;

    /**
     * RJECopyBaseTableHeaderクラスのコンストラクタ<br>
     * 
     */
    public RJECopyBaseTableHeader(TableColumnModel clsTcm) {
        super();

        setColumnModel(clsTcm);

        initInstance();
    }

    /**
     * インスタンス変数初期化.
     */
    protected void initInstance() {
        setPreferredSize(new Dimension(0, 18));
        setBackground(RJECopyDefine.getColor(1));
        setForeground(RJECopyDefine.getColor(2000));

        /** 設定が ON の場合のみ許可する */
        if (RJECopyDefine.getString(25004).equals("ON")) {
            m_bReorder = true;
        }
        if (RJECopyDefine.getString(25005).equals("ON")) {
            m_bColumnSet = true;
        }

        setReorderingAllowed(m_bReorder);
        setResizingAllowed(true);
    }

    /**
     * カラムごとの表示設定をするかどうかを返す
     * 
     * @return カラム単位の設定許可
     */
    public boolean getViewColumnSetting() {
        return m_bColumnSet;
    }
}
