package lanvivan.client.exdevice;

/**.
 * Singletonのインターフェースです。
 *
**/
public interface Singleton {
	/**
	 * インスタンスを削除します。
	**/
	void destroyInstance();
}
