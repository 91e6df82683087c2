/*
 * Extends the syslog IP field with change tracking for the FTP tab. setValue records the loaded
 * address as a baseline. chkSts reports a change when the address differs from that baseline
 * according to the inherited check, or when editing is forced. colleagueChanged shows that state
 * as blue italic text.
 */
package lanvivan.client.ftp;

import lanvivan.client.syslog.RJslIPField;

/**
 *<p>タイトル: RJftpIPField</p>
 *<p>説明: ftp転送タブ用ipフィールドコントローラクラス </p>
 */
public class RJftpIPField extends RJslIPField
{

//---------------------------------------------------------------------------
// フィールド
//---------------------------------------------------------------------------
	int[] initIPNum;
	/**
	 * When true, chkSts reports a change whatever the address holds.
	 */
	boolean forceEdit = false;
	
//---------------------------------------------------------------------------
// 値を設定する
//---------------------------------------------------------------------------
	public void setValue(int[] ip)
	{
		// Listeners are detached while the value is loaded and reattached at the end, so they are
		// absent while the fields are filled.
		releaseListener();
		// This array becomes the baseline that chkSts compares against.
		this.initIPNum = ip;
		super.setValue(ip);
		// A freshly loaded value counts as unchanged, so the changed styling is cleared.
		setBlue(false);
		setItalic(false);
		setListener();
	}
	
//---------------------------------------------------------------------------
// 値の変更を判定する
//---------------------------------------------------------------------------
	public boolean chkSts()
	{
		// Forced editing wins; otherwise the result comes from the inherited check against the
		// baseline set by setValue.
		return (forceEdit || check(initIPNum));
	}
    
//---------------------------------------------------------------------------
// colleagueからの変更通知を受け取る
//---------------------------------------------------------------------------
	public void colleagueChanged()
	{
		// Italic and blue both follow the same test, so they turn on and off together.
		setItalic(chkSts());
		setBlue(chkSts());
	}
	
//---------------------------------------------------------------------------
// 強制的に変更されたとみなすか否かを設定する
//---------------------------------------------------------------------------
	public void setForceEdit(boolean forceEdit)
	{
		// Only stores the flag; the styling updates on the next colleagueChanged call.
		this.forceEdit = forceEdit;
	}

//---------------------------------------------------------------------------
// キーリスナーを削除する
//---------------------------------------------------------------------------
	public void releaseListener()
	{
		// Applies to each of the col_num sub-fields.
		for(int ii=0;ii<col_num;ii++) {
			fields[ii].releaseListener();
		}	// end of for(ii)
	}

//---------------------------------------------------------------------------
// キーリスナーを設定する
//---------------------------------------------------------------------------
	public void setListener()
	{
		// Reattaches listeners on every sub-field; setValue calls this last.
		for(int ii=0;ii<col_num;ii++) {
			fields[ii].setListener();
		}	// end of for(ii)
	}
}
