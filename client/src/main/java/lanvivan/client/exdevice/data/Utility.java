/*
 * Static helpers convert BigInteger and byte values to fixed-width byte arrays or zero-padded hex
 * text, convert KiB counts to LBA counts, and log an exception with up to five stack frames
 * through LoggingUtilities.
 */
package lanvivan.client.exdevice.data;

import java.math.BigInteger;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.exdevice.utility.LoggingUtilities;

/**
 *プログラム共通で使用する汎用的なメソッドを集めたクラス。<br>
 */
public class Utility {

	/**
	 * 指定したBigInteger型の値を指定したバイト数のbyte配列に変換して<br>
	 * 返します。<br>
	 */
	public static byte[] bigIntToByteArray(BigInteger val, int len) {
		byte[] byteValue = new byte[len];
		byte[] rawValue = val.toByteArray();
		// toByteArray is big-endian two's complement of minimal length: a shorter result is
		// right-aligned behind zero bytes, a longer one keeps its last len bytes; 255 gives [00
		// FF], so len 4 yields [00 00 00 FF] and len 1 yields [FF].
		if(rawValue.length < byteValue.length){
			System.arraycopy(rawValue, 0, byteValue, byteValue.length - rawValue.length, rawValue.length);
		}else{
			System.arraycopy(rawValue, rawValue.length - byteValue.length, byteValue, 0, byteValue.length);
		}
		return byteValue;
	}

	/**
	 * 指定したBigInteger型の値を指定した16進数で整形した文字列に<br>
	 * 変換して返します。<br>
	 * @param val 変換対象の値
	 * @param len 16進数の場合は 2桁で1バイト
	 * @return 先頭を0で埋めた16進数の文字列
	 */
	public static String bigIntToHexString(BigInteger val, int len) {
		String rawValue = val.toString(16);
		StringBuffer zeroBuff = new StringBuffer(rawValue);
		// Pads with leading zeros only; 255 with len 4 gives "00ff", and text already longer than
		// len is returned unchanged.
		while(zeroBuff.length() < len){
			zeroBuff.insert(0, '0');
		}
		return zeroBuff.toString();
	}

	/**
	 * 指定した値に「2」をかけ、LBAデータ単位に変換して<br>
	 * BigInteger型にして返します。<br>
	 * @param blockCount KB表示単位
	 * @return KB表示単位数からLBA単位数に変換して返します
	 */
	public static BigInteger kibToLba(long blockCount) {
		String strCount = Long.toString(blockCount);
		// Shifting left by one doubles the count, so 3 KiB becomes 6 LBAs.
		return new BigInteger(strCount).shiftLeft(1);
	}

	/**
	 * 指定したbyte配列値を16進数にして返します。
	 * @param array　変換対象のbyte配列値
	 * @return 16進数にしたbyte配列値
	 */
	public static String byteArrayToHexString(byte[] array) {
		StringBuffer buff = new StringBuffer();
		for (int c = 0; c < array.length; c++) {
			buff.append(byteToHexString(array[c]));
		}
		return buff.toString();
	}

	/**
	 * バイト型データを16進数の文字列に変換して返します。
	 * @param value 変換対象のbyte値
	 * @return 16進数の文字列
	 */
	public static String byteToHexString(byte value) {
		// Masking with 0xFF stops sign extension, so -1 gives "ff" instead of "ffffffff", and 10
		// gives "a", which is then padded to "0a".
		String hex =  Integer.toHexString(value & 0xFF);
		if(hex.length()<2){
			hex=new StringBuffer("0").append(hex).toString();
		}
		return hex;
	}
	
	/**
	 * 指定したExceptionのメッセージとスタックトレースをログに書き込みます<br>
	 * @param rjDataControl ログ出力に使用するRJDataControl
	 * @param pre 先頭に付加する文字列
	 * @param e エラーログとして出力するException
	 */
	public static void putExceptionLog(RJDataControl rjDataControl, String pre, Exception e) {
		// A null exception logs nothing, and a null prefix becomes an empty string.
		if(e == null) {
			return;
		}
		pre = (pre == null) ? "" : pre;
		LoggingUtilities.putLog(rjDataControl, pre, e.toString());
		StackTraceElement stack[] = e.getStackTrace();
		// At most the first five frames are logged, each as a separate line with the same prefix.
		for (int c=0; c<stack.length && c<5; c++) {
			StringBuffer message = new StringBuffer(" at ");
			message.append(stack[c].getMethodName());
			message.append("(");
			message.append(stack[c].getFileName());
			message.append(":");
			message.append(stack[c].getLineNumber());
			message.append(")");
			LoggingUtilities.putLog(rjDataControl, pre, message.toString());
		}
	}
}
