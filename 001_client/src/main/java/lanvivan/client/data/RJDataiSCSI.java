package lanvivan.client.data;

import lanvivan.serverex.data.LUNSiSCSINameClass;

/**
 * ホストグループのiSCSIネーム(iSCSI のイニシエータ)。
 * 装置から読んだ値を控え(Bak)として持ち、画面での追加・削除・変更・移動を示すフラグを持つ。
 */
public class RJDataiSCSI extends RJDataBaceClass {
	String			m_iSCSI;				//iSCSIネーム
	String			m_NickName;			//ニックネーム
	String			m_iSCSIBak;			//装置から読んだiSCSIネーム
	String			m_NickNameBak;		//装置から読んだニックネーム
	RJDataLUNSGrp	m_Parent;			//所属ホストグループ
	RJDataLUNSGrp	m_ParentBak;		//装置から読んだ所属ホストグループ
	boolean			m_bNew = false;		//追加
	boolean			m_bDel = false;		//削除

	/** 装置から読んだiSCSIネーム */
	public RJDataiSCSI(LUNSiSCSINameClass inf, RJDataLUNSGrp parent) {
		this(inf.striSCSIName, inf.striSCSINickName);
		m_Parent = parent;
		m_ParentBak = parent;
	}

	/** 装置から読んだiSCSIネーム(ホストグループに属さない一覧の項目) */
	public RJDataiSCSI(String value, String nickname) {
		m_iSCSI = value;
		m_NickName = nickname;
		m_iSCSIBak = value;
		m_NickNameBak = nickname;
	}

	/** 画面で追加したiSCSIネーム */
	public RJDataiSCSI(String value, String nickname, RJDataLUNSGrp parent) {
		this(value, nickname);
		m_Parent = parent;
		m_bNew = true;
		m_bTc = true;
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
		m_NickName = nickname;
		m_bTc = true;
	}

	/** 削除する */
	public void deliSCSI() {
		m_bDel = true;
		m_bTc = true;
	}

	/** 削除されていなければ true */
	public boolean IsiSCSI() {
		return !m_bDel;
	}

	public RJDataLUNSGrp getParentClass() {
		return m_Parent;
	}

	public void setParentClass(RJDataLUNSGrp parent) {
		m_Parent = parent;
		if (parent != null) {
			m_bDel = false;
		}
		m_bTc = true;
	}

	public boolean isNewChk() {
		return m_bNew;
	}

	/** 装置から読んだものと別のホストグループへ移動した */
	public boolean isMovChk() {
		return !m_bNew && m_Parent != null && m_Parent != m_ParentBak;
	}

	/** ニックネームを変更した */
	public boolean isRenChk() {
		return !same(m_NickName, m_NickNameBak);
	}

	/** iSCSIネームを変更した */
	public boolean isRen2Chk() {
		return !same(m_iSCSI, m_iSCSIBak);
	}

	private static boolean same(String a, String b) {
		return (a == null) ? (b == null) : a.equals(b);
	}
}
