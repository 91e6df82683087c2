package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.EmulationType;
import lanvivan.client.exdevice.data.ExternalLu;

/**
 * 自動マッピング設定を保持するクラス
 */
public final class AutoMapSetting {
	/**
	 * Marks an unchosen CU or LDEV. It must stay equal to the -1 that isSpecifiedCU and
	 * isSpecifiedCULDEV test.
	 */
	private static final int EMPTY_NUMBER = -1;

	private EmulationType meltEmulation;
	private int miExternalGroup;
	private int miMaxLDEVCount;
	private boolean mbHiCopyMode;
	private boolean mbCacheMode;
	private int miMappingInterval;
	private int miMaxAlternatePathCount;
	private int miCLPRNumber;
	private boolean mbLPRLimit;
	/**
	 * Stored as the caller's array, not a copy, so later changes to that array show through
	 * getAssigningPaths.
	 */
	private ExternalLu[] marrAssigningPaths;

	private AutoMapCULDEV mamcStartCULDEV;

	/**
	 * 必要な設定を指定して、インスタンスを生成する。割り当て対象のCU/LDEVは自動的に選択されるようになる
	 * @param ieltEmulation エミュレータータイプ
	 * @param iExternalGroup 外部グループ番号
	 * @param iMaxLDEVCount LDEV最大マッピング数
	 * @param bHiCopyMode HiCopyモードを使用するかのフラグ
	 * @param bCacheMode キャッシュモードを使用するかのフラグ
	 * @param iMappingInterval LDEV間隔
	 * @param iMaxAlternatePathCount 最大オルタネートパス数
	 * @param iCLPRNumber 割り当て対象を選択するCLPRの番号
	 * @param bLPRLimit LPR制限を行うかのフラグ
	 * @param arrAssigningPaths 割り当てに必要なパスのアレイ
	 */
	public AutoMapSetting(EmulationType  ieltEmulation,
			int             iExternalGroup,
			int             iMaxLDEVCount,
			boolean         bHiCopyMode,
			boolean         bCacheMode,
			int             iMappingInterval,
			int             iMaxAlternatePathCount,
			int             iCLPRNumber,
			boolean         bLPRLimit,
			ExternalLu[]    arrAssigningPaths)
	{
		// Passes null for the start, which the full constructor turns into CU and LDEV of -1.
		this(ieltEmulation, iExternalGroup, iMaxLDEVCount, bHiCopyMode, bCacheMode,
				iMappingInterval, iMaxAlternatePathCount, iCLPRNumber, bLPRLimit, arrAssigningPaths, null);
	}

	/**
	 * 必要な設定とCU/LDEVを指定して、インスタンスを生成する
	 * @param ieltEmulation エミュレータータイプ
	 * @param iExternalGroup 外部グループ番号
	 * @param iMaxLDEVCount LDEV最大マッピング数
	 * @param bHiCopyMode HiCopyモードを使用するかのフラグ
	 * @param bCacheMode キャッシュモードを使用するかのフラグ
	 * @param iMappingInterval LDEV間隔
	 * @param iMaxAlternatePathCount 最大オルタネートパス数
	 * @param iCLPRNumber 割り当て対象を選択するCLPRの番号
	 * @param bLPRLimit LPR制限を行うかのフラグ
	 * @param arrAssigningPaths 割り当てに必要なパスのアレイ
	 * @param amcStartCULDEV 割り当て開始のCU/LDEV。nullの場合は未選択となる
	 */
	public AutoMapSetting(EmulationType  ieltEmulation,
			int             iExternalGroup,
			int             iMaxLDEVCount,
			boolean         bHiCopyMode,
			boolean         bCacheMode,
			int             iMappingInterval,
			int             iMaxAlternatePathCount,
			int             iCLPRNumber,
			boolean         bLPRLimit,
			ExternalLu[]    arrAssigningPaths,
			AutoMapCULDEV   amcStartCULDEV)
	{
		meltEmulation         = ieltEmulation;
		miExternalGroup        = iExternalGroup;
		miMaxLDEVCount         = iMaxLDEVCount;
		mbHiCopyMode           = bHiCopyMode;
		mbCacheMode            = bCacheMode;
		miMappingInterval      = iMappingInterval;
		miMaxAlternatePathCount = iMaxAlternatePathCount;
		miCLPRNumber           = iCLPRNumber;
		mbLPRLimit             = bLPRLimit;
		marrAssigningPaths     = arrAssigningPaths;

		// A null start is replaced here, so getStartCULDEV never returns null and callers test for
		// -1 instead.
		if (amcStartCULDEV == null){
			mamcStartCULDEV = new AutoMapCULDEV(EMPTY_NUMBER, EMPTY_NUMBER);
		}
		else{
			mamcStartCULDEV = amcStartCULDEV;
		}
	}

	/**
	 * 開始CU/LDEVが指定された状態であるかを調べる
	 * @return CUとLDEV共に選択された状態である場合はtrue、どちらかが未選択状態の場合はfalse
	 */
	public boolean isSpecifiedCULDEV() {
		// Stricter than AutoMapCULDEV.isSpecifiedCU, because a chosen CU with LDEV -1 gives false
		// here.
		return !(mamcStartCULDEV.getCUNumber() == -1 || mamcStartCULDEV.getLDEVNumber() == -1);
	}

	/**
	 * エミュレータータイプの取得
	 * @return エミュレータータイプ
	 */
	public EmulationType getEmulationType(){
		return meltEmulation;
	}

	/**
	 * 外部グループ番号の取得
	 * @return 外部グループ番号
	 */
	public int getExternalGroup(){
		return miExternalGroup;
	}

	/**
	 * HiCopyモードを使用するかの取得
	 * @return HiCopyモードを使用する場合はtrue、しない場合はfalse
	 */
	public boolean getHiCopyMode(){
		return mbHiCopyMode;
	}

	/**
	 * LDEV最大マッピング数の取得
	 * @return LDEV最大マッピング数
	 */
	public int getMaxLDEVCount(){
		// AutoMapper treats -1 as no count and then calls setEmulation without one.
		return miMaxLDEVCount;
	}

	/**
	 * キャッシュモードを使用するかの取得
	 * @return キャッシュモードを使用する場合はtrue、しない場合はfalse
	 */
	public boolean getCacheMode(){
		return mbCacheMode;
	}

	/**
	 * LDEV割り当て間隔の取得
	 * @return LDEV割り当て間隔
	 */
	public int getMappingInterval(){
		return miMappingInterval;
	}

	/**
	 * 最大パス数の取得
	 * @return 最大パス数
	 */
	public int getMaxPathCount(){
		// Holds the maximum alternate path count, and AutoMapper sets the required path count to
		// this plus one.
		return miMaxAlternatePathCount;
	}

	/**
	 * CLPR番号の取得
	 * @return CLPR番号
	 */
	public int getMappingCLPR(){
		return miCLPRNumber;
	}

	/**
	 * LPR制限を行うかの取得
	 * @return LPR制限を行う場合はtrue、しない場合はfalse
	 */
	public boolean isLPRLimit(){
		return mbLPRLimit;
	}

	/**
	 * 割り当てに必要なパスのアレイを取得
	 * @return パス情報のアレイ
	 */
	public ExternalLu[] getAssigningPaths(){
		return marrAssigningPaths;
	}

	/**
	 * 割り当て開始CU/LDEVを取得<br>
	 * 未選択の場合は、CU/LDEVが-1である情報が返却される
	 * @return 開始CU/LDEV。-1は未選択を意味する
	 */
	public AutoMapCULDEV getStartCULDEV() {
		return mamcStartCULDEV;
	}
}
