/*
 * Saves the scroll position of a JScrollPane and later applies it again, one axis at a time.
 * saveViewComponent keeps the pane returned by ScrollPaneComponentUtilities.createCopyScrollPane
 * and sets on it the source's position, clamped by the shared ScrollPaneComponentParser.
 * restoreViewComponent takes the copy's position, clamps it to the target's sizes and writes it
 * into the target's viewport. The parser is re-pointed before each clamp at the pane whose sizes
 * apply. The restore mode combines HORIZONTAL_VIEWPORT_RESTORE and VERTICAL_VIEWPORT_RESTORE, and
 * both are set by default.
 */
package lanvivan.client.com.restoreview;

import java.awt.Component;
import java.awt.Point;

import javax.swing.JScrollPane;

import lanvivan.client.com.restoreview.utility.ScrollPaneComponentUtilities;

public class DefaultScrollPaneViewRestorer implements ViewRestorer
{
    /** 水平スクロールバー復帰ビットマスク */
    public static final int HORIZONTAL_VIEWPORT_RESTORE = 256;
    /** 垂直スクロールバー復帰ビットマスク */
    public static final int VERTICAL_VIEWPORT_RESTORE = 512;

    /** 復元モード */
    private int miRestoreMode;
    /** 選択されたスクロールパネルの内容保存オブジェクト */
    private JScrollPane mclsSaveScrollPane;
    /** 選択されたスクロール内容からビュー情報を検索するオブジェクト */
    private ScrollPaneComponentParser mclsComponentParser;

    /** 
     * コンストラクタ<br>
     * 選択されたスクロールパネル内容保存 
     */
    public DefaultScrollPaneViewRestorer()
    {
        super();
        // Javabeans環境と同じく初期処理を分離する。
        initInstance();
    }

    /** 
     * コンストラクタ<br>
     * 選択されたスクロールパネル内容保存 
     * 
     * @param orgWaitingScrollPane 選択されたスクロールパネル内容
     */
    public DefaultScrollPaneViewRestorer(JScrollPane orgWaitingScrollPane)
        throws UnsupportedComponentException
    {
        // this() runs first, so the mode and the parser exist before saveViewComponent calls
        // getComponentParser.
        this();
        saveViewComponent(orgWaitingScrollPane);
    }

    /** 初期処理 */
    private void initInstance()
    {
        // メンバ変数の初期化
        int iMode = 0;
        // スクロールパネル内容の復帰の水平スクロールバーをデフォルトとする
        iMode = iMode | HORIZONTAL_VIEWPORT_RESTORE;
        // スクロールパネル内容の復帰の垂直スクロールバーをデフォルトとする
        iMode = iMode | VERTICAL_VIEWPORT_RESTORE;

        // 復帰処理モードを設定する
        try
        {
            // The value 256|512 = 768 passes this class's check. The no-argument constructor
            // declares no checked exception, so a rejection is rethrown as a RuntimeException.
            setRestoreMode(iMode);
        } catch (UnsupportedRestoreModeException exc)
        {
            // 原因はデフォルト値の設定ミスなのでRuntimeExceptionへ変換する. 
            throw new RuntimeException();
        }

        // 解析対象コンポーネントはスクロールパネル用解析オブジェクトを設定する
        mclsComponentParser = createDefaultComponentParser();
    }

    /** オブジェクト破棄 */
    protected void finalize() throws Throwable
    {
        mclsSaveScrollPane = null;
        mclsComponentParser = null;
        super.finalize();
    }

    /**
     * 選択されたスクロールパネル内容保存を行う。<br> 
     * <br>
     * 
     * @param containerComponent 保存対象<code>ScrollPane</code>
     */
    public void saveViewComponent(Component containerComponent) throws UnsupportedComponentException
    {
        // JScrollPaneとキャストできない場合は異常 
        if (!(containerComponent instanceof JScrollPane))
        {
            throw new UnsupportedComponentException("Any components other than 'javax.swing.JScrollPane' are not supported.");
        }
        JScrollPane orgScrollPane = (JScrollPane) containerComponent;

        // 保存用選択されたスクロールパネルをコピーする
        mclsSaveScrollPane = ScrollPaneComponentUtilities.createCopyScrollPane(orgScrollPane);

        // 保存用選択されたスクロールパネル内容からビュー情報を検索するオブジェクトに選択された内容を設定する
        ScrollPaneComponentParser arcsComponentParser = (ScrollPaneComponentParser) getComponentParser();
        arcsComponentParser.setAnalysisComponent(mclsSaveScrollPane);

        // ビュー情報を検索して保存用スクロールパネル内容に設定する。
        Point ptViewPosition = arcsComponentParser.findViewPosition(orgScrollPane);
        // The source position has been clamped against the copy's own viewport and component
        // sizes, so the stored position lies within the copy's extent as those sizes report it.
        mclsSaveScrollPane.getViewport().setViewPosition(ptViewPosition);
    }

    /**
     * 選択されたスクロールパネル内容の復帰を行う。<br> 
     * 
     * @param containerComponent 適用対象<code>ScrollPane</code>
     */
    public void restoreViewComponent(Component containerComponent) throws UnsupportedComponentException
    {
        // JScrollPaneとキャストできない場合は異常 
        if (!(containerComponent instanceof JScrollPane))
        {
            throw new UnsupportedComponentException("Any components other than 'javax.swing.JScrollPane' are not supported.");
        }
        // スクロールパネルが保存されている場合のみ復元処理を実施する. 
        boolean blnSaveComp = hasSavedViewComponent();
        // With no saved copy the call returns without changes, but only after the type check
        // above, so a wrong component type throws either way.
        if (blnSaveComp)
        {
            JScrollPane nowScrollPane = (JScrollPane) containerComponent;

            // 保存された選択内容からビュー情報を検索するオブジェクトに比較対象内容を設定する
            ScrollPaneComponentParser arcsComponentParser = (ScrollPaneComponentParser) getComponentParser();
            // Clamping now uses the target's sizes, so a saved position beyond the target's
            // content is pulled back inside it.
            arcsComponentParser.setAnalysisComponent(nowScrollPane);

            // The target's current position is kept for any axis whose mode bit is clear.
            Point orgViewPosition = ScrollPaneComponentUtilities.getViewportViewPosition(nowScrollPane);

            // ビュー情報を検索して保存用スクロールパネル内容からビュー座標を取得する。
            Point savePosition = arcsComponentParser.findViewPosition(mclsSaveScrollPane);

            int posX = (int) orgViewPosition.getX();
            int posY = (int) orgViewPosition.getY();

            // 復元モードに対応するビュー座標が有る場合は復元する
            int iRestoreMode = getRestoreMode();
            // Example: mode 256, saved (200,50) and current (0,80) give (200,80). Mode 0 writes
            // the current position back unchanged.
            if ((iRestoreMode & HORIZONTAL_VIEWPORT_RESTORE) > 0)
            {
                posX = (int) savePosition.getX();
            }
            if ((iRestoreMode & VERTICAL_VIEWPORT_RESTORE) > 0)
            {
                posY = (int) savePosition.getY();
            }

            Point pointViewPosition = new Point(posX, posY);

            // ビュー座標をスクロールパネルに反映する
            nowScrollPane.getViewport().setViewPosition(pointViewPosition);
        }
    }

    /**
     * 復帰処理モードを設定する。<br> 
     * <br>
     * 
     * @param iRestoreMode 復帰処理モード
     * 
     * @throws UnsupportedRestoreModeException 対応していない復帰処理モードを設定した場合発生
     */
    public void setRestoreMode(int iRestoreMode) throws UnsupportedRestoreModeException
    {
        //   復帰処理モードがサポートしていない値の場合はUnsupportedRestoreModeExceptionを発生する。 
        if (isSupportedRestoreMode(iRestoreMode) == false)
        {
            String strMessage = new StringBuffer().append("The parameter which is not supported was specified [")
                .append(iRestoreMode)
                .append("].")
                .toString();
            throw new UnsupportedRestoreModeException(strMessage);
        }
        miRestoreMode = iRestoreMode;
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
        if (parserComponentParser == null || !(parserComponentParser instanceof ScrollPaneComponentParser))
        {
            throw new IllegalArgumentException("Any components other than 'restoreview.ScrollPaneComponentParser' are not supported.");
        }
        // Replaces the parser used by every later save and restore. Its target is set during those
        // calls, not here.
        mclsComponentParser = (ScrollPaneComponentParser) parserComponentParser;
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
     * <br>
     * @return true=サポートしている, false=サポートしていない 
     */
    public boolean isSupportedRestoreMode(int iRestoreMode)
    {
        // Only bits 256 and 512 may be set, so 0, 256, 512 and 768 pass while 1 or 1024 fail.
        return (iRestoreMode & ~HORIZONTAL_VIEWPORT_RESTORE & ~VERTICAL_VIEWPORT_RESTORE) == 0;
    }

    /**
     * 保存コンポーネントがあるかチェックする。<br> 
     *
     * @return true=有り, false=無し 
     */
    public boolean hasSavedViewComponent()
    {
        // True from a successful saveViewComponent until releaseSavedViewComponent.
        return mclsSaveScrollPane != null;
    }

    /** 
     * 保存しているコンポーネントを解除する。<br> 
     */
    public void releaseSavedViewComponent()
    {
        // スクロールパネル内容を解除する
        mclsSaveScrollPane = null;
    }

    /** 
     * 保存コンポーネントを取得する。<br>
     */
    protected JScrollPane getSavedViewComponent()
    {
        return mclsSaveScrollPane;
    }

    /** 
     * デフォルトのコンポーネント解析を作成する。<br>
     */
    protected ScrollPaneComponentParser createDefaultComponentParser()
    {
        // Called from the constructor through initInstance, so an override runs before the
        // subclass's own field initializers.
        return new DefaultScrollPaneComponentParser();
    }
}
