package lanvivan.client.data;

import lanvivan.serverex.data.LUNSWWNClass;

/**
 * ホストグループのWWN(ファイバチャネルのホスト)。
 * 装置から読んだ値を控え(Bak)として持ち、画面での追加・削除・変更・移動を示すフラグを持つ。
 */
public class RJDataWWN extends RJDataBaceClass {
	byte[]			m_WWN;				//WWN
	String			m_NickName;			//ニックネーム
	byte[]			m_WWNBak;			//装置から読んだWWN
	String			m_NickNameBak;		//装置から読んだニックネーム
	RJDataLUNSGrp	m_Parent;			//所属ホストグループ
	RJDataLUNSGrp	m_ParentBak;		//装置から読んだ所属ホストグループ
	boolean			m_bNew = false;		//追加
	boolean			m_bDel = false;		//削除

	/** 装置から読んだWWN */
	public RJDataWWN(LUNSWWNClass inf, RJDataLUNSGrp parent) {
		this(inf.bWWN, inf.strWWNNickName);
		m_Parent = parent;
		m_ParentBak = parent;
	}

	/** 装置から読んだWWN(ホストグループに属さない一覧の項目) */
	public RJDataWWN(byte[] value, String nickname) {
		m_WWN = value;
		m_NickName = nickname;
		m_WWNBak = value;
		m_NickNameBak = nickname;
	}

	/** 画面で追加したWWN */
	public RJDataWWN(byte[] value, String nickname, RJDataLUNSGrp parent) {
		this(value, nickname);
		m_Parent = parent;
		m_bNew = true;
		m_bTc = true;
	}

	public byte[] getWWN() {
		return m_WWN;
	}

	public byte[] getWWNBak() {
		return m_WWNBak;
	}

	public String getWWNNickName() {
		return m_NickName;
	}

	public String getWWNNickNameBak() {
		return m_NickNameBak;
	}

	/** WWNとニックネームを変更する */
	public void changeWWN(byte[] value, String nickname) {
		m_WWN = value;
		m_NickName = nickname;
		m_bTc = true;
	}

	/** 削除する */
	public void delWWN() {
		m_bDel = true;
		m_bTc = true;
	}

	/** 削除されていなければ true */
	public boolean IsWWN() {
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

	/** WWNを変更した */
	public boolean isRen2Chk() {
		return !java.util.Arrays.equals(m_WWN, m_WWNBak);
	}

	private static boolean same(String a, String b) {
		return (a == null) ? (b == null) : a.equals(b);
	}
}
