package lanvivan.client.syslog;

/**
 * 監査ログ(syslog)タブの定数。
 */
public interface RJslDef
{
	/** 不正なアドレスを置き換える既定値(IPv6形式8要素、プライマリ用) */
	static final int[] def_IPv6 = { 0, 0, 0, 0, 0, 0, 0, 0 };
	/** 不正なアドレスを置き換える既定値(セカンダリ用) */
	static final int[] def_IPv6_2 = { 0, 0, 0, 0, 0, 0, 0, 0 };
}
