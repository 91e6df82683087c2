package lanvivan.client.data;

/**
 * ホストグループに登録するホスト(WWN・iSCSI ネーム)の共通部分。
 * 装置から読んだ値を控え(Bak)として持ち、画面での追加・削除・変更・移動を示す。
 */
public abstract class RJDataHostMember extends RJDataBaceClass {
	String			m_NickName;			//ニックネーム
	String			m_NickNameBak;		//装置から読んだニックネーム
	RJDataLUNSGrp	m_Parent;			//所属ホストグループ
	RJDataLUNSGrp	m_ParentBak;		//装置から読んだ所属ホストグループ
	boolean			m_bNew = false;		//追加
	boolean			m_bDel = false;		//削除

	RJDataHostMember(String nickname, RJDataLUNSGrp parent, boolean added) {
		m_NickName = nickname;
		m_NickNameBak = nickname;
		m_Parent = parent;
		m_ParentBak = added ? null : parent;
		m_bNew = added;
		m_bTc = added;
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

	void change(String nickname) {
		m_NickName = nickname;
		m_bTc = true;
	}

	void delete() {
		m_bDel = true;
		m_bTc = true;
	}

	static boolean same(Object a, Object b) {
		return (a == null) ? (b == null) : a.equals(b);
	}
}
