package lanvivan.client.hpav.com;

/**
 * <pre>
 * カスタマイズ例外クラス
 * </pre>
 */

public class RJPavException
    extends Exception
{

    /**
     * <pre>
     * コンストラクタ
     * </pre>
     *
     */
    public RJPavException() {
        // Leaves the message null.
        this(null);
    }


    /**
     * <pre>
     * コンストラクタ
     * </pre>
     *
     * @param str エラーメッセージ
     */
    public RJPavException(String str) {
        super(str);
    }

}
