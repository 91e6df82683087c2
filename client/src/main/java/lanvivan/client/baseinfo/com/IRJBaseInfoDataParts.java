package lanvivan.client.baseinfo.com;

/**
 * <br>
 * [機 能] 本インターフェイスは、すべてのタブコンポーネントに実装されるものとする。
 * [解 説] 各タブコンポーネントのデータ収集メソッドを定義します。
 *
 */

public interface IRJBaseInfoDataParts {

    /**
     * <br>
     * [機 能] 各パーツの表示データを収集します。
     * [解 説]
     * [備 考]
     *
     * @param message 収集対象のデータ
     */
    public abstract void collectData(Object message);
}
