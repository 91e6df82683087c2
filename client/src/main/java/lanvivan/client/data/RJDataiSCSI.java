/*
 * Holds one host-group iSCSI name on top of RJDataHostMember, alongside the WWN entry. m_iSCSIBak
 * keeps the name given at construction. isRen2Chk compares it with the name that changeiSCSI may
 * replace.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.LUNSiSCSINameClass;

/**
 * ホストグループのiSCSIネーム(iSCSI のイニシエータ)。
 */
public class RJDataiSCSI extends RJDataHostMember {
	String	m_iSCSI;			//iSCSIネーム
	String	m_iSCSIBak;		//装置から読んだiSCSIネーム

	/** 装置から読んだiSCSIネーム */
	public RJDataiSCSI(LUNSiSCSINameClass inf, RJDataLUNSGrp parent) {
		super(inf.striSCSINickName, parent, false);
		m_iSCSI = inf.striSCSIName;
		m_iSCSIBak = inf.striSCSIName;
	}

	/** 装置から読んだiSCSIネーム(ホストグループに属さない一覧の項目) */
	public RJDataiSCSI(String value, String nickname) {
		super(nickname, null, false);
		m_iSCSI = value;
		m_iSCSIBak = value;
	}

	/** 画面で追加したiSCSIネーム */
	public RJDataiSCSI(String value, String nickname, RJDataLUNSGrp parent) {
		super(nickname, parent, true);
		m_iSCSI = value;
		m_iSCSIBak = value;
	}

	public String getiSCSI() {
		return m_iSCSI;
	}

	public String getiSCSIBak() {
		return m_iSCSIBak;
	}

	public String getiSCSINickName() {
		return m_NickName;
	}

	public String getiSCSINickNameBak() {
		return m_NickNameBak;
	}

	/** iSCSIネームとニックネームを変更する */
	public void changeiSCSI(String value, String nickname) {
		m_iSCSI = value;
		// The name is replaced before the inherited change handles the nickname. deleteiSCSI
		// leaves both name fields as they are.
		change(nickname);
	}

	/** 削除する */
	public void deliSCSI() {
		delete();
	}

	/** 削除されていなければ true */
	public boolean IsiSCSI() {
		return !m_bDel;
	}

	/** iSCSIネームを変更した */
	public boolean isRen2Chk() {
		// Only the name is compared here; the nickname and its backup are not part of this check.
		return !same(m_iSCSI, m_iSCSIBak);
	}
}
