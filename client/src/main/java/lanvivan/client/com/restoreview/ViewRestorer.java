package lanvivan.client.com.restoreview;

import java.awt.Component;

/**
 * コンポーネントの表示状態(選択・展開・列幅・スクロール位置)を保存し、
 * 再表示の後に復帰するインターフェイス。
 */
public interface ViewRestorer
{
    /** 表示状態を保存する. */
    public abstract void saveViewComponent(Component containerComponent) throws UnsupportedComponentException;

    /** 保存した表示状態を復帰する. */
    public abstract void restoreViewComponent(Component containerComponent) throws UnsupportedComponentException;

    /** 保存した表示状態があるか. */
    public abstract boolean hasSavedViewComponent();

    /** 保存した表示状態を破棄する. */
    public abstract void releaseSavedViewComponent();

    /** 復帰処理モードを設定する. */
    public abstract void setRestoreMode(int iMode) throws UnsupportedRestoreModeException;

    /** 復帰処理モードを取得する. */
    public abstract int getRestoreMode();

    /** 解析対象コンポーネントを解析する {@link ComponentParser} を設定する. */
    public abstract void setComponentParser(ComponentParser parserComponentParser) throws IllegalArgumentException;

    /** 解析に使う {@link ComponentParser}. */
    public abstract ComponentParser getComponentParser();

    /** 復帰処理モードに対応しているか. */
    public abstract boolean isSupportedRestoreMode(int iMode);
}
