package lanvivan.client.ldevguard.gui;

import lanvivan.client.data.RJDataMsg;

/**
 *
 * <PRE>
 * アプライ処理後に成功の失敗の判断がしたい場合に
 * 使用する。
 *
 * 最終的なアプライ処理が
 * 正常に終了したかどうかを判断するリスナーとする
 *
 *</PRE>
 */
public interface RJDGDApplyEndListener
{
    /**
     * アプライ処理の最後に呼ばれる。
     */
    void applyEnd(boolean isError, RJDataMsg errMsg);

}
