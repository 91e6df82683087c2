package lanvivan.client.syslog;

/**
 * 監査ログ(syslog)タブのガイダンス。キーは "syslog/項目名" で RJQsGuide から引く。
 */
public interface RJslGuide extends RJslDef
{
}
