/*
 * Saves the selection of a JComboBox and later applies it to a combo box by matching items through
 * their string form. saveViewComponent keeps the combo box returned by
 * ComboBoxComponentUtilities.createCopyComboBox and selects in it the item that matches the
 * source's selection. restoreViewComponent searches the target for the copy's selected item and
 * selects it. Both steps use one shared ComboBoxComponentParser, which each call re-points at the
 * combo box it must search. A restore-mode bit mask, 1 by default, decides whether the selection
 * is restored.
 */
package lanvivan.client.com.restoreview;

import java.awt.Component;

import javax.swing.JComboBox;

import lanvivan.client.com.restoreview.utility.ComboBoxComponentUtilities;

public class DefaultComboBoxViewRestorer implements ViewRestorer
{
    /** 復元モード */
    private int miRestoreMode;
    /** 選択されたコンボボックス内容保存用オブジェクト */
    private JComboBox mclsSaveComboBox;
    /** 選択されたコンボボックス内容から比較対象アイテムを検索するオブジェクト */
    private ComboBoxComponentParser mclsComponentParser;

    /** 
     * コンストラクタ<br>
     * 選択されたコンボボックス内容保存 
     */
    public DefaultComboBoxViewRestorer()
    {
        super();
        // Javabeans環境と同じく初期処理を分離する。
        initInstance();
    }

    /** 
     * コンストラクタ<br>
     * 選択されたコンボボックス内容保存 
     * 
     * @param savedComboBox 選択されたコンボボックス内容保存 
     */
    public DefaultComboBoxViewRestorer(JComboBox savedComboBox) 
        throws UnsupportedComponentException
    {
        // this() runs first, so the restore mode and the parser exist before saveViewComponent
        // calls getComponentParser.
        this();
        saveViewComponent(savedComboBox);
    }

    /** 初期処理 */
    private void initInstance()
    {
        // メンバ変数の初期化
        int iMode = 0;
        // コンボボックス選択状態の復元(ビット1)をデフォルトとする
        iMode = iMode | 1;

        // 復帰処理モードを設定する
        try
        {
            // Mode 1 passes this class's isSupportedRestoreMode. The no-argument constructor
            // declares no checked exception, so a rejection is rethrown as a RuntimeException.
            setRestoreMode(iMode);
        } catch (UnsupportedRestoreModeException exc)
        {
            // 原因はデフォルト値の設定ミスなのでRuntimeExceptionへ変換する. 
            throw new RuntimeException();
        }

        // 解析対象コンポーネントはコンボボックス用解析オブジェクトを設定する
        mclsComponentParser = createDefaultComponentParser();
    }

    /** オブジェクト破棄 */
    protected void finalize() throws Throwable
    {
        mclsSaveComboBox = null;
        mclsComponentParser = null;

        super.finalize();
    }

    /**
     * 選択されたコンボボックス内容保存を行う。<br> 
     * <br>
     * 
     * @param containerComponent 保存対象<code>JComboBox</code>
     */
    public void saveViewComponent(Component containerComponent) throws UnsupportedComponentException
    {
        // JComboBoxとキャストできない場合は異常 
        if (!(containerComponent instanceof JComboBox))
        {
            throw new UnsupportedComponentException("Any components other than 'javax.swing.JComboBox' are not supported.");
        }
        JComboBox normalComboBox = (JComboBox) containerComponent;

        // 保存用選択されたコンボボックスをコピーする
        mclsSaveComboBox = ComboBoxComponentUtilities.createCopyComboBox(normalComboBox);

        // 選択されたコンボボックスアイテムと一致するコンボボックスアイテムを検索するオブジェクトに選択されたコンボボックスを設定する
        ComboBoxComponentParser arcsComponentParser = (ComboBoxComponentParser) getComponentParser();
        // The shared parser now targets the copy, so the search below looks for the source's
        // selected item among the copy's items. The copy's selection is changed only when a match
        // is found; a null source selection leaves the copy as it was built.
        arcsComponentParser.setAnalysisComponent(mclsSaveComboBox);

        // 対応するコンボボックスアイテムを検索する。
        // コンボボックスアイテムが一致する場合はコンボボックス選択状態を更新する。
        int iSearchRow = arcsComponentParser.searchComboBoxRow(normalComboBox.getSelectedItem());
        if (iSearchRow != ComboBoxComponentParser.UNKNOWN_COMBOBOX_ROW)
        {
            mclsSaveComboBox.setSelectedIndex(iSearchRow);
        }
    }

    /**
     * 選択されたコンボボックス内容復帰を行う。<br> 
     * 
     * @param containerComponent 適用対象<code>JComboBox</code>
     */
    public void restoreViewComponent(Component containerComponent) throws UnsupportedComponentException
    {
        // JComboBoxとキャストできない場合は異常 
        if (!(containerComponent instanceof JComboBox))
        {
            throw new UnsupportedComponentException("Any components other than 'javax.swing.JComboBox' are not supported.");
        }
        // コンボボックスが保存されている場合のみ復元処理を実施する. 
        boolean blnSaveComp = hasSavedViewComponent();
        // With no saved copy the call returns without changes, but only after the type check
        // above, so a wrong component type throws either way.
        if (blnSaveComp)
        {
            JComboBox normalComboBox = (JComboBox) containerComponent;

            // 選択されたコンボボックスアイテムと一致するコンボボックスアイテムを検索するオブジェクトに選択されたコンボボックスを設定する
            ComboBoxComponentParser arcsComponentParser = (ComboBoxComponentParser) getComponentParser();
            // Re-points the shared parser at the target, so after a restore it no longer refers to
            // the saved copy.
            arcsComponentParser.setAnalysisComponent(normalComboBox);

            // コンボボックスアイテムの復帰を行う場合は対応するコンボボックスアイテムを検索する。
            // コンボボックスアイテムが一致する場合はコンボボックス選択状態を更新する。
            int iRestore = getRestoreMode();
            // Bit 1 is the only mode bit, so with mode 0 the target's selection is left alone.
            if ((iRestore & 1) > 0)
            {
                // If no item in the target has the same string as the copy's selected item, the
                // target keeps its current selection. Example: saved "B" and target items "A","B"
                // give row 1.
                int iSearchRow = arcsComponentParser.searchComboBoxRow(mclsSaveComboBox.getSelectedItem());
                if (iSearchRow != DefaultComboBoxComponentParser.UNKNOWN_COMBOBOX_ROW)
                {
                    normalComboBox.setSelectedIndex(iSearchRow);
                }
            }
        }
    }

    /**
     * 復帰処理モードを設定する。<br> 
     * <br>
     * 
     * @param iMode 復帰処理モード
     * 
     * @throws UnsupportedRestoreModeException 対応していない復帰処理モードを設定した場合発生
     */
    public void setRestoreMode(int iMode) throws UnsupportedRestoreModeException
    {
        //   復帰処理モードがサポートしていない値の場合はUnsupportedRestoreModeExceptionを発生する。 
        if (isSupportedRestoreMode(iMode) == false)
        {
            String strMessage = new StringBuffer().append("The parameter which is not supported was specified [")
                .append(iMode)
                .append("].")
                .toString();
            throw new UnsupportedRestoreModeException(strMessage);
        }
        // With this class's check, the stored mode is 0 or 1.
        miRestoreMode = iMode;
    }

    /** 
     * 復帰処理モードを取得する。<br>
     * <br>
     * @return 復帰処理モード
     */
    public int getRestoreMode()
    {
        return miRestoreMode;
    }

    /** 
     * 解析対象コンポーネントを解析する{@link restoreview.ComponentParser}を設定する。<br> 
     * 
     * @param parserComponentParser {@link restoreview.ComponentParser}
     * 
     * @throws IllegalArgumentException 指定パラメータが有効ではない場合に発生する。
     */
    public void setComponentParser(ComponentParser parserComponentParser)
        throws IllegalArgumentException
    {
        // 設定パラメータがサポート外の場合
        if (parserComponentParser == null || !(parserComponentParser instanceof ComboBoxComponentParser))
        {
            throw new IllegalArgumentException("Any components other than 'restoreview.ComboBoxComponentParser' are not supported.");
        }
        // Replaces the parser used by every later save and restore. It gets no analysis target
        // here, because saveViewComponent and restoreViewComponent set one before each search.
        mclsComponentParser = (ComboBoxComponentParser) parserComponentParser;
    }

    /** 
     * 保存したさいの内容と一致するようコンポーネントを解析する{@link restoreview.ComponentParser}を取得する。<br> 
     * 
     * @return {@link restoreview.ComponentParser}
     */
    public ComponentParser getComponentParser()
    {
        return mclsComponentParser;
    }

    /**
     * サポートしている復帰処理モードかチェックする。<br> 
     *
     * @return true=サポートしている, false=サポートしていない 
     */
    public boolean isSupportedRestoreMode(int iMode)
    {
        // Nothing may be left after clearing bit 1, so 0 and 1 pass while 2 or 3 fail.
        return (iMode & ~1) == 0;
    }

    /**
     * 保存コンポーネントがあるかチェックする。<br> 
     *
     * @return true=有り, false=無し 
     */
    public boolean hasSavedViewComponent()
    {
        // True from a successful saveViewComponent until releaseSavedViewComponent.
        return mclsSaveComboBox != null;
    }

    /** 
     * 保存しているコンポーネントを解除する。<br> 
     */
    public void releaseSavedViewComponent()
    {
        // コンボボックス内容を解除する
        mclsSaveComboBox = null;
    }

    /** 
     * 保存コンポーネントを取得する。<br>
     */
    protected JComboBox getSavedViewComponent()
    {
        return mclsSaveComboBox;
    }

    /** 
     * デフォルトのコンポーネント解析を作成する。<br>
     */
    protected ComboBoxComponentParser createDefaultComponentParser()
    {
        // Called from the constructor through initInstance, so an override runs before the
        // subclass's own field initializers.
        return new DefaultComboBoxComponentParser();
    }
}
