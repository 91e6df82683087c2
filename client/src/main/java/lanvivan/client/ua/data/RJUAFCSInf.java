/*
 * Holds one fibre port's fabric authentication settings; each setter keeps the number and its
 * display text in step, and setSwitchMode shows the two-way text only for 2.
 */
package lanvivan.client.ua.data;

/**
 * ファイバポートの FC-SP ファブリック認証の設定。
 */
public class RJUAFCSInf {
	public int		iUAswitch;			//ファブリック認証スイッチ(1:有効)
	public String	sUAswitch;
	public int		iUAswitchMode;		//認証モード(1:片方向 2:双方向)
	public String	sUAswitchMode;
	public String	sUserName;
	public String	sSecret;

	public void setSwitch(int sw) {
		iUAswitch = sw;
		sUAswitch = lanvivan.client.ua.com.RJUAComUty.getsUAswitch(sw);
	}

	public void setSwitchMode(int mode) {
		iUAswitchMode = mode;
		// Any mode other than 2, including 0, gets the one-way text.
		sUAswitchMode = (mode == 2) ? lanvivan.client.ua.RJUAGuidance.COM_AUTMODE_TWO.getGuidance()
									: lanvivan.client.ua.RJUAGuidance.COM_AUTMODE_ONE.getGuidance();
	}
}
