/*
 * Holds one host-group WWN on top of RJDataHostMember, which keeps the nickname, parent and delete
 * state. Each constructor stores the same array in m_WWN and m_WWNBak. isRen2Chk therefore reports
 * a change only after changeWWN puts a different array in m_WWN.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.LUNSWWNClass;

/**
 * ホストグループのWWN(ファイバチャネルのホスト)。
 */
public class RJDataWWN extends RJDataHostMember {
	byte[]	m_WWN;			//WWN
	byte[]	m_WWNBak;		//装置から読んだWWN

	/** 装置から読んだWWN */
	public RJDataWWN(LUNSWWNClass inf, RJDataLUNSGrp parent) {
		super(inf.strWWNNickName, parent, false);
		m_WWN = inf.bWWN;
		m_WWNBak = inf.bWWN;
	}

	/** 装置から読んだWWN(ホストグループに属さない一覧の項目) */
	public RJDataWWN(byte[] value, String nickname) {
		super(nickname, null, false);
		m_WWN = value;
		m_WWNBak = value;
	}

	/** 画面で追加したWWN */
	public RJDataWWN(byte[] value, String nickname, RJDataLUNSGrp parent) {
		super(nickname, parent, true);
		m_WWN = value;
		m_WWNBak = value;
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
		change(nickname);
	}

	/** 削除する */
	public void delWWN() {
		delete();
	}

	/** 削除されていなければ true */
	public boolean IsWWN() {
		return !m_bDel;
	}

	/** WWNを変更した */
	public boolean isRen2Chk() {
		// Arrays.equals compares contents, so a new array with the same bytes still counts as
		// unchanged.
		return !java.util.Arrays.equals(m_WWN, m_WWNBak);
	}
}
