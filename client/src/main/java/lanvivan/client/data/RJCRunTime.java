package lanvivan.client.data;

/**
 * C 由来の実行時補助。
 */
public class RJCRunTime {
	/**
	 * a と b の先頭 len バイトが等しければ true。どちらかが短い時は false。
	 */
	public boolean _memcmp(byte[] a, byte[] b, int len) {
		if (a == null || b == null || a.length < len || b.length < len) {
			return false;
		}
		for (int i = 0; i < len; i++) {
			if (a[i] != b[i]) {
				return false;
			}
		}
		return true;
	}
}
