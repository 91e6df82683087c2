/*
 * Data supplier for the audit log tab. initialize fetches the audit configuration through the
 * shared RJDataControl and keeps it, and the getters read fields of that stored object, so they
 * must not be called before initialize has succeeded. It also holds the edit mode and a force flag
 * that no method here resets once it is set.
 */
package lanvivan.client.syslog;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.pool.com.RJQsAbsDataSupplier;
import lanvivan.client.pool.com.RJQsException;
import lanvivan.serverex.data.AuditConfigData;
import lanvivan.serverex.data.SysLogServ;

/**
 * 監査ログ(syslog)タブのデータサプライヤ。現在の設定(AuditConfigData)を取得して持つ。
 */
public class RJslDataControl extends RJQsAbsDataSupplier implements RJslDef
{
	private AuditConfigData	config;				//現在の設定
	private boolean			modify = false;		//編集可否
	private boolean			compel_out = false;	//強制フラグ

	public RJslDataControl(RJDataControl controller)
	{
		super(controller);
	}

	public boolean isModify()
	{
		return modify;
	}

	public void setMode(boolean modify)
	{
		// Editing is granted only if it is requested and isPermission(0, -128) also returns true.
		this.modify = modify && isPermission(0, -128);
	}

	/** 現在の設定を取得する */
	public void initialize() throws RJQsException
	{
		// The cursor is restored in finally, whether the request succeeds or a step throws.
		try {
			waitCursor(getParentPanel());
			waitControl();
			controller.getAuditConfig();
			confirm();
			config = controller.getAuditConfigData();
		} finally {
			defaultCursor(getParentPanel());
		}
	}

	public boolean detail_Enable()
	{
		return config.B_Detail;
	}

	public String getLocation()
	{
		return config.S_Location;
	}

	public SysLogServ getMain_state()
	{
		return config.syslogserv[0];
	}

	public SysLogServ getSub_state()
	{
		return config.syslogserv[1];
	}

	/**
	 * アドレスの検査。IPv4 部分(添字4)の先頭が 0、全要素が 0、0～255 の範囲外は不正。
	 */
	public boolean check_IP(SysLogServ serv)
	{
		int[] ip = serv.I_IP_Add;
		// Checks run in order: element 4 being zero fails at once, then any element outside 0 to
		// 255 fails; {0,0,0,0,192,168,0,1} passes and {0,0,0,0,10,256,0,1} fails.
		if (ip[4] == 0) {
			return false;
		}
		boolean allZero = true;
		for (int k = 0; k < 8; k++) {
			if (ip[k] < 0 || ip[k] > 255) {
				return false;
			}
			if (ip[k] != 0) {
				allZero = false;
			}
		}
		return !allZero;
	}

	public void compel_set()
	{
		compel_out = true;
	}

	public boolean compel_get()
	{
		return compel_out;
	}
}
