/*
 * Shows a numbered message in a dialog with either OK alone or OK and Cancel, with button labels
 * taken from the guide. The message is fetched through the superclass using the application number
 * given to the constructor, which replaces the default of 6010.
 */
package lanvivan.client.horc;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;

/**
 * メッセージ出力機能クラスの定義
 *
 */
public class RJUsgMsgOut extends RJRmcpComPanel {
	RJDataControl dc;
	int    msgApp = 6010;
	String logApp = "[HORC]";
	RJRmcpGuide RJHorcGuide;

    /**
     * コンストラクタ
     * @param dc データ管理クラス
     * @param appNo アプリケーション番号
     */
	public RJUsgMsgOut(RJRmcpDataControl dc, int appNo) {
		super(dc);
		this.dc = dc.getDataControl();
		RJHorcGuide = dc.getRmcpGuide();
		this.msgApp = appNo;
	}

    /**
     * ボタン種類に合わせたメッセージを出力する
     * @param button 0:OKのみ、1:OK,CANCEL
     * @param msgIndex メッセージ番号
     * @return 押したボタン
     */
	public int msgOut(int button, int msgIndex) {
		Object[] okCancelButtons	= new Object[2];
		Object[] okButton			= new Object[1];
		int select					= 0;
		RJDataMsg data;

		okCancelButtons[0]	= RJHorcGuide.cmdOK.getGuidance();
		okCancelButtons[1]	= RJHorcGuide.cmdCancel.getGuidance();
		okButton[0]			= okCancelButtons[0];
		data = super.getMsg(msgApp, msgIndex);  // get message
		// A button value of 0 shows OK with OK as the default; 1 shows OK and Cancel with Cancel
		// as the default. Any other value shows nothing and returns 0.
		if(0 == button) {
			select = RJComDialog.show(this, data, 0,
							 okButton, okButton[0]);
		} else if(1 == button) {
			select = RJComDialog.show(this, data, 0,
							 okCancelButtons, okCancelButtons[1]);
		}

		return select;
	}
}
