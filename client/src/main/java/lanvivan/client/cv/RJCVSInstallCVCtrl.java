/*
 * Tracks the free areas where CVs can be created, as lists of RJCVSInstallCVFreeInf. All methods
 * except DeleteCV use m_PosFreeList when it has entries and m_FreeList otherwise. DeleteCV always
 * indexes m_FreeList, using the number SetCV returns. A TargetRAID of 3 works on m_FreeSize; any
 * other value works on m_FreeSlotSize. SetCV subtracts sizes and DeleteCV adds them back, and each
 * method overwrites the shared m_CVSInstallCVFreeInf cursor.
 */
package lanvivan.client.cv;

import java.util.ArrayList;

public class RJCVSInstallCVCtrl {
	
	public ArrayList						m_FreeList;
	public ArrayList						m_PosFreeList;
	RJCVSInstallCVFreeInf					m_CVSInstallCVFreeInf;
	
	public RJCVSInstallCVCtrl(){
		
		//  Free情報の生成
		m_FreeList			= new ArrayList();
		m_PosFreeList		= new ArrayList();
	}
	
	// ==================================================
	//
	//         ＣＶ作成が可能な最大ＣＶサイズの取得
	public long GetMaxFreeSize( int TargetRAID) {
		long MaxSize	= 0;
		ArrayList p_FreeList	= null;
		
		if ( m_PosFreeList.size() != 0 ) {
			p_FreeList	= m_PosFreeList;
		} else {
			p_FreeList	= m_FreeList;
		}
		// If both lists are empty, get(0) throws IndexOutOfBoundsException.
		m_CVSInstallCVFreeInf	= (RJCVSInstallCVFreeInf)p_FreeList.get(0);
		if ( TargetRAID == 3 ) {
			MaxSize	= m_CVSInstallCVFreeInf.m_FreeSize;
		} else {
			MaxSize	= m_CVSInstallCVFreeInf.m_FreeSlotSize;
		}
		
		for( int i = 1; i < p_FreeList.size(); i++) {
			m_CVSInstallCVFreeInf	= (RJCVSInstallCVFreeInf)p_FreeList.get(i);
			if ( TargetRAID == 3) {
				// The <= comparison lets a later entry of equal size replace the current maximum.
				if ( MaxSize <= m_CVSInstallCVFreeInf.m_FreeSize ) {
					MaxSize	= m_CVSInstallCVFreeInf.m_FreeSize;
				}
			} else {
				if ( MaxSize <= m_CVSInstallCVFreeInf.m_FreeSlotSize ) {
					MaxSize	= m_CVSInstallCVFreeInf.m_FreeSlotSize;
				}
			}
		}
		// RAID5の場合 スロット当りのサイズとして除算する
		if ( TargetRAID != 3 ) MaxSize /= 15;
		
		return( MaxSize );
	}
	
	// ==================================================
	//
	//         ＣＶ作成が可能な最大フリーサイズの登録エリアの取得
	public RJCVSInstallCVFreeInf GetMaxFreeInfoClass() {
		long MaxSize	= 0;
		RJCVSInstallCVFreeInf p_InstallCVFreeInf	= null;
		ArrayList p_FreeList	= null;
		
		if ( m_PosFreeList.size() != 0 ) {
			p_FreeList	= m_PosFreeList;
		} else {
			p_FreeList	= m_FreeList;
		}
		m_CVSInstallCVFreeInf	= (RJCVSInstallCVFreeInf)p_FreeList.get(0);
		// Compares only m_FreeSize, whatever the RAID type.
		MaxSize					= m_CVSInstallCVFreeInf.m_FreeSize;
		p_InstallCVFreeInf		= (RJCVSInstallCVFreeInf)p_FreeList.get(0);
		
		for( int i = 1; i < p_FreeList.size(); i++) {
			m_CVSInstallCVFreeInf	= (RJCVSInstallCVFreeInf)p_FreeList.get(i);
			// Because ties replace the current entry, the last entry with the largest size is
			// returned.
			if ( MaxSize <= m_CVSInstallCVFreeInf.m_FreeSize ) {
				MaxSize				= m_CVSInstallCVFreeInf.m_FreeSize;
				p_InstallCVFreeInf	= m_CVSInstallCVFreeInf;
			}
		}
		
		return( p_InstallCVFreeInf );
	}
	
	// ==================================================
	//
	//   ＣＶ作成候補の空き領域情報の取得
	//
	public ArrayList getFreeListArray() {
		ArrayList p_FreeList	= null;
		
		if ( m_PosFreeList.size() != 0 ) {
			p_FreeList	= m_PosFreeList;
		} else {
			p_FreeList	= m_FreeList;
		}
		return( p_FreeList );
	}
	
	// ==================================================
	//
	//         ＣＶ作成が可能なフリーエリアの書き換え
	public int SetCV( int NewNo, long CVSize, int TargetRAID) {
		int MatchFlag	= 0;
		// Stays 65535 when no entry fits the requested size.
		int retc		= 65535;
		ArrayList p_FreeList	= null;
		
		if ( m_PosFreeList.size() != 0 ) {
			p_FreeList	= m_PosFreeList;
		} else {
			p_FreeList	= m_FreeList;
		}
		int i = 0;
		// First fit: the first entry with enough room is charged, and MatchFlag then ends the
		// loop.
		for( ; i < p_FreeList.size() && MatchFlag == 0; i++) {
			m_CVSInstallCVFreeInf	= (RJCVSInstallCVFreeInf)p_FreeList.get(i);
			if ( TargetRAID == 3) {
				if ( CVSize <= m_CVSInstallCVFreeInf.m_FreeSize ) {
					m_CVSInstallCVFreeInf.m_FreeSize	-= CVSize;
					//
					m_CVSInstallCVFreeInf.m_CVNoList.add( Integer.toString( NewNo ) );
					//
					MatchFlag	= 1;
				}
			} else {
				if ( CVSize <= m_CVSInstallCVFreeInf.m_FreeSlotSize ) {
					m_CVSInstallCVFreeInf.m_FreeSlotSize	-= CVSize;
					//
					m_CVSInstallCVFreeInf.m_CVNoList.add( Integer.toString( NewNo ) );
					//
					MatchFlag	= 1;
				}
			}
		}
		
		// In the m_FreeList case, the loop increments i once more after a match; for example, a
		// match at index 2 leaves i at 3, so 2 is returned.
		if ( MatchFlag != 0 ) {
			// For m_PosFreeList, returns the m_FreeList index with the same m_FreeNo, so DeleteCV
			// can address it; if none matches, 65535 is returned.
			if ( m_PosFreeList.size() != 0 ) {
				for( int j = 0; m_FreeList.size() > j; j++) {
					RJCVSInstallCVFreeInf tmp;
					tmp	= (RJCVSInstallCVFreeInf)m_FreeList.get(j);
					if ( m_CVSInstallCVFreeInf.m_FreeNo == tmp.m_FreeNo ) {
						retc	= j;
						break;
					}
				}
			} else {
				// ループ終了時に1つ進んでいるため戻す
				retc	= i-1;
			}
		}
		
		return( retc );
	}
	
	// ==================================================
	//
	//         DELETE　ＣＶ作成が可能なフリーエリアの書き換え
	public void DeleteCV( int MatchNo, long Size, int TargetRAID) {
		ArrayList p_FreeList	= null;
		
		p_FreeList	= m_FreeList;
		// An index at or past the list size, such as 65535 from a failed SetCV, is ignored.
		if ( MatchNo < p_FreeList.size() ) {
			m_CVSInstallCVFreeInf	= (RJCVSInstallCVFreeInf)p_FreeList.get(MatchNo);
			if ( TargetRAID == 3) {
				m_CVSInstallCVFreeInf.m_FreeSize		+= Size;
			} else {
				m_CVSInstallCVFreeInf.m_FreeSlotSize	+= Size;
			}
		}
	}
	
}
