package lanvivan.client.ua.com;

/**
 * ポート認証(UA)画面の共通の型。
 */
public interface RJUAMacro {
}
