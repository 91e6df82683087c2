package lanvivan.client.com;

/**
 * [機能概要]  GLPR(グローバル論理パーティション)の指定に対応した子パネルの印<br>
 * GLPR を選んだ管理者には、これを実装していない子パネルのタブを使えなくする。
 */
public interface RJComGLPRSupport
{
}
