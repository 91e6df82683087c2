/*
 * Describes one free area: its number, the remaining m_FreeSize or m_FreeSlotSize (chosen by
 * TargetRAID in RJCVSInstallCVCtrl), the CV numbers placed in it, and LDEV placement data. Of the
 * fields, only m_CVNoList is set up by the constructor.
 */
package lanvivan.client.cv;

import java.util.ArrayList;

//==================================================
//
//	空き領域情報
public class RJCVSInstallCVFreeInf {
	public int					m_FreeNo;			// Free領域番号
	public long					m_FreeSize;			// Freeサイズ
	public long					m_FreeSlotSize;
	public ArrayList			m_CVNoList;
	// CV割当済みLDEV配置データ用
	public int						m_nPosition;		// ポジション（１リスト内での）
	public long						m_nLBA;				// LBA(1リスト内第1LDEVのMCU開始LBA位置)
	public int	m_LastVolume;		// 最後にCVに配置されたLDEVからの次の使用ボリューム(1リスト内)
	
	public RJCVSInstallCVFreeInf() {
		
		m_CVNoList		= new ArrayList();
	}
}
