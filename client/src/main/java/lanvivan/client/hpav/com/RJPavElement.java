package lanvivan.client.hpav.com;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Icon;

import lanvivan.client.monitor.abs.RJHihContainIcon;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.abs.RJHihTreeNodeObject;

/**
 * <pre>
 * ツリー項目
 * </pre>
 */
public class RJPavElement
  extends      Object
  implements   RJPavConstants,
               Comparable,
               Serializable,
               RJHihContainIcon,
               RJHihTreeNodeObject
{


    /** 項目名 */
    protected String                  name;

    /** データ提供クラス */
    protected RJPavAbstractDataSupplier supplier;

    /** 子ノードのリスト */
    protected ArrayList     children = null;

    /** 子ノードのマップ */
    protected HashMap       childrenMap = null;


    /**
     * <pre>
     * 引数なしコンストラクタ
     * </pre>
     *
     */
    public RJPavElement() {
        // Starts with the name "???" and no supplier.
        this("???", null);
    }


    /**
     * <pre>
     * コンストラクタ
     * </pre>
     *
     * @param name ノード項目名
     * @param supplier データ提供クラス
     */
    public RJPavElement(String name,
                         RJPavAbstractDataSupplier supplier) {
        this.name     = name;
        // The supplier may be null; the name must not be, since equals and compareTo call methods
        // on it.
        this.supplier = supplier;
    }


    /**
     * <pre>
     * 引数のオブジェクトと比較して、同じ名称かどうかをみる
     * </pre>
     *
     * @param o 比較対照とするオブジェクト
     *
     * @return 同じ名称なら : true / 異なる場合 : false
     */
    public boolean equals(Object o) {
        boolean ret = false;

        if (o instanceof RJPavElement) {
            // Equality is decided by name alone; the supplier and children are not compared.
            ret = name.equals(((RJPavElement) o).getName());
        }

        return ret;
    }


    /**
     * <pre>
     * 名称を返す
     * </pre>
     *
     * @return 名称
     */
    public String getName() {
        return name;
    }


    /**
     * <pre>
     * 名称をセットする
     * </pre>
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }


    /**
     * <pre>
     * データ提供クラスをセットする
     * （継承するクラスで厳密化したい場合には setSupplier メソッドを再定義して、
     *   データ提供クラスをセットすること）
     * </pre>
     *
     * @param supplier データ提供クラス
     */
    public void setSupplier(RJPavAbstractDataSupplier supplier) {
        this.supplier = supplier;
    }


    /**
     * <pre>
     * 名称を返す
     * </pre>
     *
     * @return 名称
     */
    public String toString() {
        return name;
    }


    /**
     * <pre>
     * 同じ階層内での比較方法を定義する（名称順）
     * </pre>
     *
     * @param o 比較対照とするオブジェクト
     *
     * @return 比較結果（RJPavElement 以外の場合は 1）
     */
    public int compareTo(Object o) {
        int ret = 1;

        if (o instanceof RJPavElement) {
            // Orders by String.compareTo, which is case-sensitive; a non-element argument always
            // gives 1.
            ret =  name.compareTo(((RJPavElement) o).getName());
        }

        return ret;
    }


    //==================================================================
    // Interface RJHihContainIcon
    //==================================================================


    /**
     * <pre>
     * ノードのアイコンを返す
     * </pre>
     *
     * @return ノードのアイコン
     */
    public Icon getIcon() {
        return getIcon(false);
    }


    /**
     * <pre>
     * okIcon を true / false することによって通常アイコンと
     * 異常アイコンを使い分けることが出来る
     * </pre>
     *
     * @param okIcon ノードの正常アイコン : true / 異常アイコン : false
     * @return ノードのアイコン（使わないときはnullを返す）
     */
    public Icon getIcon(boolean okIcon) {
        // null means no icon. The no-argument form asks with false.
        return null;
    }


    //==================================================================
    // Interface RJHihTreeNodeObject
    //==================================================================


    /**
     * <pre>
     * 子ノードの生成
     * - 継承するクラスでこのメソッドを再定義する
     * </pre>
     */
    public void createChildren(RJHihTreeManager treeManager,
                               RJHihTreeNode details,
                               boolean selected,
                               int index) {
        // 継承クラスはこのメソッドをオーバライドする
    }


    /**
     * <pre>
     * このノードが子ノードを持てるかどうか
     * </pre>
     *
     * @return 枝ノード → true / 葉ノード → false
     */
    public void createChildren(RJHihTreeManager treeManager, RJHihTreeNode details) {
        createChildren(treeManager, details, false, 0);
    }

    public boolean getAllowsChildren() {
        // A leaf by default; subclasses that build children must also return true here.
        return false;
    }


    /**
     * <pre>
     * 選択したノードの操作を行う
     * </pre>
     *
     * @param selectNode 選択したノード
     */
    public void selectNode(RJHihTreeNode selectNode) {
        // 個々のクラスで処理を実装したい場合は、継承クラスがこのメソッドを
        // オーバライドして処理を実装すればよい
    }


    /**
     * <pre>
     * 0以上の数値の場合のみ Integer を生成する
     * </pre>
     *
     * @param i 数値(0以上ならインスタンス生成)
     * @return 生成した場合はインスタンス / そうでない場合は null
     */
    public static Integer newInteger(int i) {
        Integer ii = null;
        // Negative values give null; for example, -1 gives null and 0 gives 0.
        if (i >= 0) {
            ii = new Integer(i);
        }
        return ii;
    }
}
