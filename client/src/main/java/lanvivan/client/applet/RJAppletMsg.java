/*
 * Maps numeric message IDs to fixed English or Japanese message text. setMsgOption picks the
 * language, setHPXP picks alternate wording for some messages, and getAppletMsg then sends the ID
 * to one of two switch-based lookups. Unknown IDs give an empty string rather than null.
 */
package lanvivan.client.applet;

import lanvivan.client.data.RJDataStartParam;

public class RJAppletMsg {
	/**
	 * When set, the English lookup returns the array-controller wording for connection and
	 * JRE-version errors, and the Japanese lookup does so for connection errors.
	 */
	private boolean isHPXP = false;
	/**
	 * Language selector read by getAppletMsg: 2 picks Japanese, and any other value, including
	 * this default of 0, picks English.
	 */
	int m_lung = 0;
	RJDataStartParam m_startPrm = null;
	
	public RJAppletMsg(RJDataStartParam startPrm)
	{
		this.m_startPrm = startPrm;
	}

	/**
	 * Message IDs that serve as the switch cases below; they must stay distinct, since two equal
	 * case constants in one switch do not compile.
	 */
	static final int LOGON_MSGID = 4005;
	static final int CONN_ERR_MSGID = 6060;
	static final int NETWORK_ERROR = 22;
	static final int ENVIRONMENT_ERROR = 7050;
	static final int ENV_ERR_MSGID = 6026;
	static final int ALREADY_LOGON = 5132;
	static final int ARRAY_REFRESHING = 5510;
	static final int EXCESS_LOGON = 4012;
	static final int JRE_VERSION_MISSMATCH = 56503;

	static final int NO_SLPR = 56529;
	static final int SSO_ERR_MSGID = 56547;

	/**
	 * English texts; embedded newlines split the longer messages into separate lines.
	 */
	static final String LOGON_MSG	 = "The user ID is being login.Do you login forcibly?";
	public static final String CONN_ERR_MSG = 
										"A network error occurred, the SVP is not ready,\n" + 
										"or an error occurred in the SVP.";
	public static final String CONN_ERR_MSG_HPXP = 
		                              "A network error occurred, the array controller is not ready,\n" + 
		                              "or an error occurred in the array controller.";
	static final String ENVIRONMENT_ERR_MSG
			              = "An error occurred. If this problem persists please call Support Center.";
	static final String ALREADY_LOGON_MSG
			              = "The specified user ID is already logged on, or the previous logon was not properly terminated.\n" +
						     "Please try again later. (By default, the session/RMI time-out is one minute.)";
	static final String ARRAY_REFRESHING_MSG
			              = "The array is refreshing, or another user is changing the array's configuration.\n" +
						     "Please try again later.";
	static final String EXCESS_LOGON_MSG
			              = "The number of clients logged on to the RMI server has exceeded 32.";
	static final String JRE_VERSION_MISSMATCH_MSG
			              = "JRE of use is the version which is not supported.\n" +
						     "Please install JRE for support and perform again.";
	static final String JRE_VERSION_MISSMATCH_MSG_HPXP
	                          = "JRE version is not supported.\n" +
						         "Please consult your HP account support representative for the supported JRE versions.";
	
	static final String NO_SLPR_MSG
    					  = "The SLPR that is available does not exist.\n" + 
						     "Please contact the storage administrator and have the SLPR set.";
	static final String SSO_ERR_MSG	 = "An authentication error occurred.";

	/**
	 * Japanese counterparts of the English texts, selected by the same IDs.
	 */
	static final String LOGON_MSGJ	= "ユーザIDはすでにログインされています。強制的にログインしますか?";
	public static final String CONN_ERR_MSGJ
			= "ネットワークエラーが発生したか、SVPが準備完了していないか、\n" +
						       "SVPでエラーが発生しました。";
	public static final String CONN_ERR_MSGJ_HPXP
			= "ネットワークエラーが発生したか、アレイコントローラが準備完了していないか、\n" +
						       "アレイコントローラでエラーが発生しました。";
	static final String ENVIRONMENT_ERR_MSGJ
	   				    = "処理中にエラーが発生しました。 再発するときは保守員に連絡してください。";
	static final String ALREADY_LOGON_MSGJ
			   		    = "他のユーザIDでログインしてください。,\n" +
                           "または、前回の終了方法が正しくなかった（ブラウザの終了ボタンで終了してしまった）\n" +
                           "可能性があります。 RMI　Time-out時間(デフォルト１分)後、\n" +
                           "再度ログインしてください。";
	static final String ARRAY_REFRESHING_MSGJ
			   	        = "アレイ装置が内部処理中, または他のユーザが構成変更中です。\n" +
						      "しばらくしてから再度ログインして下さい。";
	static final String EXCESS_LOGON_MSGJ
			   		    = "接続数が最大（32）を超えました。";
	static final String JRE_VERSION_MISSMATCH_MSGJ
			   	        = "ご使用のJREはサポートされていないバージョンです。\n" +
						      "サポート対象のJREをインストールして再度実行してください。";

	static final String NO_SLPR_MSGJ
    					  = "使用できるSLPRが存在しません。\n" + 
                           "ストレージ管理者にSLPRの設定を依頼してください。";

	static final String SSO_ERR_MSGJ
			   		    = "認証エラーが発生しました。";

	/**
	 * Takes effect on the next getAppletMsg call, because the language is read on every lookup.
	 */
	public void setMsgOption(int js)
	{
		m_lung = js;
		return;
	}
	
	public String getAppletMsg(int errMsgID)
	{
		String errMsg = "";
		int lang = m_lung;
		RJDataStartParam startPrm = m_startPrm;
		// For example, an option of 1 with ID 5132 returns ALREADY_LOGON_MSG, while an option of 2
		// returns ALREADY_LOGON_MSGJ.
		if (lang != 2)
			errMsg = getIDtoEMsg(errMsgID);
		else {
			errMsg = getIDtoJMsg(errMsgID);
		}
		return errMsg;
	}

	private String getIDtoEMsg(int errMsgID)
	{
		String errMsg = "";
		switch (errMsgID) {
			case CONN_ERR_MSGID :
				// The flag is read at lookup time, so a setHPXP call made after construction
				// changes later results.
				if( isHPXP() == false )
				{
					errMsg = CONN_ERR_MSG;
				}
				else
				{
					errMsg = CONN_ERR_MSG_HPXP;
				}
				break;
			// ENV_ERR_MSGID and ENVIRONMENT_ERROR are separate IDs that yield the same
			// environment-error text.
			case ENV_ERR_MSGID :
				errMsg = ENVIRONMENT_ERR_MSG;
				break;
			case LOGON_MSGID :
				errMsg = LOGON_MSG;
				break;
			case ALREADY_LOGON :
				errMsg = ALREADY_LOGON_MSG;
				break;
			case EXCESS_LOGON:
				errMsg = EXCESS_LOGON_MSG;
				break;
			case ARRAY_REFRESHING:
				errMsg = ARRAY_REFRESHING_MSG;
				break;
			case JRE_VERSION_MISSMATCH:
				if( isHPXP() == false )
				{
					errMsg = JRE_VERSION_MISSMATCH_MSG;
				}
				else
				{
					errMsg = JRE_VERSION_MISSMATCH_MSG_HPXP;
				}
				break;
			case NO_SLPR :
				errMsg = NO_SLPR_MSG;
				break;
			case SSO_ERR_MSGID :
				errMsg = SSO_ERR_MSG;
				break;
			case ENVIRONMENT_ERROR :
				errMsg = ENVIRONMENT_ERR_MSG;
				break;
			default :
				// Unlisted IDs yield an empty string, never null, so callers can test the length
				// instead of testing for null.
				errMsg = "";
				break;
		}
		return errMsg;
	}

	private String getIDtoJMsg(int errMsgID)
	{
		String errMsg = "";
		// Covers the same ten IDs as getIDtoEMsg, so an ID known in one language is known in the
		// other.
		switch (errMsgID) {
			case CONN_ERR_MSGID :
				if( isHPXP() == false )
				{
					errMsg = CONN_ERR_MSGJ;
				}
				else
				{
					errMsg = CONN_ERR_MSGJ_HPXP;
				}
				break;
			case ENV_ERR_MSGID :
				errMsg = ENVIRONMENT_ERR_MSGJ;
				break;
			case LOGON_MSGID :
				errMsg = LOGON_MSGJ;
				break;
			case ALREADY_LOGON :
				errMsg = ALREADY_LOGON_MSGJ;
				break;
			case EXCESS_LOGON:
				errMsg = EXCESS_LOGON_MSGJ;
				break;
			case ARRAY_REFRESHING:
				errMsg = ARRAY_REFRESHING_MSGJ;
				break;
			case JRE_VERSION_MISSMATCH:
				errMsg = JRE_VERSION_MISSMATCH_MSGJ;
				break;
			case NO_SLPR :
				errMsg = NO_SLPR_MSGJ;
				break;
			case SSO_ERR_MSGID :
				errMsg = SSO_ERR_MSGJ;
				break;
			case ENVIRONMENT_ERROR :
				errMsg = ENVIRONMENT_ERR_MSGJ;
				break;
			default :
				errMsg = "";
				break;
		}
		return errMsg;
	}
	public boolean isHPXP() {
		return isHPXP;
	}
	public void setHPXP(boolean isHPXP) {
		this.isHPXP = isHPXP;
	}
}
