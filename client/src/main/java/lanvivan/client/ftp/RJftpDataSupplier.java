/*
 * Supplies the FTP tab's data: initialize fetches the FTP configuration from the controller and
 * keeps it, and getFTPData returns one server's entry from it. It also holds the edit-allowed
 * flag, which the center panel reads to enable its button, and a one-way force flag. check_IP
 * validates an IP address array. initialize must succeed before getFTPData is called, or the
 * stored configuration is still null.
 */
package lanvivan.client.ftp;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.pool.com.RJQsAbsDataSupplier;
import lanvivan.client.pool.com.RJQsException;
import lanvivan.serverex.data.AuditFTPData;
import lanvivan.serverex.data.AuditFTPServ;

/**
 *<p>タイトル: RJftpDataSupplier</p>
 *<p>説明: ftp転送タブのデータプロバイダー </p>
 */
public class RJftpDataSupplier extends RJQsAbsDataSupplier
	implements RJftpDef
{
//---------------------------------------------------------------------------
// フィールド
//---------------------------------------------------------------------------
	private AuditFTPData	ftpConfig = null;	// ftp設定情報
	/**
	 * Starts true and changes only through setMode.
	 */
	private boolean			modify = true;		// 編集可否フラグ

	/**
	 * compel_set is the only method here that writes it, and it only ever writes true.
	 */
	public boolean compel_out = false;	// 強制フラグ
		
//---------------------------------------------------------------------------
// 内部メソッド（コンストラクタ）
//---------------------------------------------------------------------------
	//コンストラクタ
	public RJftpDataSupplier()
	{
		// Passes a null controller to the base class; initialize, getAuditFTP and setObject use
		// controller.
		this(null);
	}

	public RJftpDataSupplier(RJDataControl controller)
	{
		// The base class keeps the controller, which getAuditFTP and setObject use as the
		// inherited field controller.
		super(controller);
	}

//---------------------------------------------------------------------------
// 編集可否を取得する
//---------------------------------------------------------------------------
	public boolean isModify()
	{
		return modify;
	}
	
//---------------------------------------------------------------------------
// 編集可否を設定する
//---------------------------------------------------------------------------
	public void setMode(boolean modify)
	{
		// Editing is allowed only when the caller asks for it and isPermission(0, -128) also
		// returns true; a false request always wins.
		this.modify = modify && isPermission(0, -128);
	}
	
//---------------------------------------------------------------------------
// FTPデータの初期化（設定情報の取得）
//---------------------------------------------------------------------------
	public void initialize() throws RJQsException
	{
		try
		{
			// The finally block restores the cursor even when the fetch throws RJQsException; in
			// that case ftpConfig keeps its previous value.
			waitCursor(getParentPanel());
			ftpConfig = getAuditFTP();		// ftp転送設定
		} finally {
			defaultCursor(getParentPanel());
		}
	}

//---------------------------------------------------------------------------
// ftp転送設定を要求して取得する
//---------------------------------------------------------------------------
	private AuditFTPData getAuditFTP() throws RJQsException
	{
		// The request is issued, then confirm runs, and only then is the result read from the
		// controller. An exception from confirm ends the call before the read.
		waitControl();
		controller.getAuditFTP();
		confirm();
		return controller.getAuditFTPData();
	}
	
//---------------------------------------------------------------------------
// 指定したftp値を取得する
//---------------------------------------------------------------------------
	public AuditFTPServ getFTPData(int flg)
	{
		// flg is a server index, 0 or 1; this needs a completed initialize.
		return ftpConfig.ftpserv[flg];
	}
	
//---------------------------------------------------------------------------
// オブジェクトの設定
//---------------------------------------------------------------------------
	public void setObject(Object o)
	{
		controller.setObject(o);
	}

//---------------------------------------------------------------------------
// IPアドレスチェック
//---------------------------------------------------------------------------
	public boolean check_IP(AuditFTPServ ftpdata)
	{
		// Each stage runs only while nchk is still true, so the first failed rule decides the
		// result.
		boolean		nchk = true;
		
		// 先頭が0
		if (nchk == true){
			// For an address not marked IPv6, element 4 equal to 0 rejects it.
			if (( ftpdata.bIPv6 == false ) && (ftpdata.iIPAddr[4] == IPNumV4_Min))  nchk=false;
		}
		
		//すべて0
		if (nchk == true){
			// Counts zeros across all eight elements; for example, an array of eight zeros counts
			// 8 and is rejected.
			int nzero=0;
			for(int k=0;k<8;k++){
				if (ftpdata.iIPAddr[k] == IPNumV4_Min) nzero+=1;
			}
			if (nzero == 8) nchk=false;		//全部０のとき、はじく
		}
		
		//IPアドレスが255より上or0未満
		if (nchk == true){
			// Every element must lie between 0 and 255; for example, a 300 or a -1 in any slot
			// fails, and the loop stops at the first one.
			for(int k=0;k<8;k++){
				if ((ftpdata.iIPAddr[k] < IPNumV4_Min) || (ftpdata.iIPAddr[k] > IPNumV4_Max)) {
					nchk=false;
					break;
				}
			}
		}

		return nchk;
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
