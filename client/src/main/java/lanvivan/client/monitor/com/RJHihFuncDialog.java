/*
 * Dialog contract: showing, forced closing with an error level, and reading that level.
 */
package lanvivan.client.monitor.com;

//HIHSM	ダイアログのクラスで機能依存のあるタブが存在する場合に使う
//		利用する場合は一つのダイアログに一つのクラスとする
//		このクラスのshowメソッドの呼び出しは、機能依存がある場合、ココを介して実行する
public interface RJHihFuncDialog {

	void show();
	void windowForcedClosing(int errorLevel);
	int getErrorLevel();
}
