package lanvivan.client.exdevice;

/**.
 * 画面表示情報をGUIクラスに通知するインターフェースです。
 *
**/
public interface Observer {
}
