package lanvivan.client.ldevguard.dctl;

import java.util.ArrayList;
import java.util.List;

import lanvivan.serverex.data.DGDsetGuardFile;
import lanvivan.serverex.data.DGDsetLdevGuard;
import lanvivan.serverex.data.DGDsetVtocArea;

/**
 * Guard Pattern's shared functional class.<br>
 */
public abstract class RJDGDGuardPatternCom implements RJDGDGuardPattern, Comparable
{
	/************************************************************************
	 * Constant
	 *
	 ************************************************************************/
	// CU, LDEV no
	protected static final int MAX_CU = 0x40;
	/**
	 * Guard tables are MAX_CU x MAX_LDEV (64 x 256). cu and ldev are used directly as indices with
	 * no range check.
	 */
	protected static final int MAX_LDEV = 0x100;
	// Guard status
	public static final byte GUARD_INHIBIT = (byte)0x00;
	/**
	 * chkGuardStatus accepts only these four values.
	 */
	public static final byte GUARD_RW = (byte)0x80;
	public static final byte GUARD_RO = (byte)0x82;
	public static final byte GUARD_PROTECT = (byte)0x81;
	// File type
	public static final byte FILE_READ = (byte)0x00;
	public static final byte FILE_WRITE = (byte)0x10;
	public static final byte FILE_DELETE = (byte)0x20;

	/**
	 * Constant, all LDEV is initialized in the Guard status..<br>
	 */
	public static byte[][] _defaultGuard;
	/**
	 * One all-INHIBIT table is shared by every pattern. isUnload tests identity with it, so each
	 * pattern must call newGuardPattern before writing its own values.
	 */
	static
	{
		_defaultGuard = new byte[MAX_CU][MAX_LDEV];
		for(int cnt1 = 0; cnt1 < MAX_CU; cnt1++)
		{
			for(int cnt2 = 0; cnt2 < MAX_LDEV; cnt2++)
			{
				_defaultGuard[cnt1][cnt2] = GUARD_INHIBIT;
			}
		}
	}

	/**
	 * Logging.<br>
	 */
	protected final String _logName = getClass().getName();
	/**
	 * Copy.<br>
	 */
	protected boolean _flgCopy = false;
	/**
	 * Rename.<br>
	 */
	protected boolean _flgRename = false;
	/**
	 * Deleted.<br>
	 */
	protected boolean _flgDelete = false;
	/**
	 * Modification of the Guard status.<br>
	 */
	protected boolean _flgAttribute = false;
	/**
	 * VTOC area modification.<br>
	 */
	protected boolean _flgVtoc = false;
	/**
	 * Data control.<br>
	 */
	protected RJDGDDataControl _dctl = null;
	/**
	 * Names.<br>
	 */
	protected String _name = null;
	/**
	 * Old Name.<br>
	 */
	protected String _oldName = null;
	/**
	 * Guard status.<br>
	 */
	protected byte[][] _guard = _defaultGuard;
	/**
	 * Was modified Guard status.<br>
	 */
	protected boolean[][] _flgGuardModify = new boolean[MAX_CU][MAX_LDEV];
	/**
	 * CU List
	 */
	private ArrayList cuList = new ArrayList(0);

	/**
	 * Constructor.<br>
	 * 
	 * @param dctl Data control.<br>
	 * @param name Pattern names.<br>
	 * @throws NullPointerException
	 */
	public RJDGDGuardPatternCom(RJDGDDataControl dctl, String name) throws NullPointerException
	{
		if(dctl == null)
		{
			throw new NullPointerException("dctl is null");
		}
		if(name == null)
		{
			throw new NullPointerException("name is null");
		}
		_dctl = dctl;
		_oldName = _name = name;
	}
	/**
	 * A guard status data is initialized.<br>
	 */
	protected void newGuardPattern()
	{
		// Fresh arrays replace the shared default. From here on, isUnload returns false.
		_guard = new byte[MAX_CU][MAX_LDEV];
		_flgGuardModify = new boolean[MAX_CU][MAX_LDEV];
	}
	/**
	 * The initial value is set for the guard pattern.<br>
	 * @param cu CU no.
	 * @param ldev LDEV no.
	 * @param guard Guard status.
	 * @return false FailPortion is not valid Guard status.<br>
	 */
	public boolean initGuardStatus(int cu, int ldev, byte guard)
	{
		if(cu >= MAX_CU)
		{
			_guard[cu][ldev] = GUARD_INHIBIT;
			_flgGuardModify[cu][ldev] = false;
			return true;
		}
		// An invalid value leaves the entry unchanged and returns false. Callers decide whether to
		// fall back or fail.
		boolean ret = chkGuardStatus(guard);
		if(ret)
		{
			_guard[cu][ldev] = guard;
			_flgGuardModify[cu][ldev] = false;
		}
		return ret;
	}
	/**
	 * 引数のガードパターンをコピーする.<br>
	 * @param guard ガードパターン.<br>
	 */
	public void copyGuardStatus(byte[][] guard)
	{
		// Every LDEV is marked modified and the copy and attribute flags are set, so the whole
		// table is written out. guard must be at least MAX_CU x MAX_LDEV.
		newGuardPattern();
		_flgCopy = true;
		_flgAttribute = true;
		for(int cnt1 = 0; cnt1 < MAX_CU; cnt1++)
		{
			for(int cnt2 = 0; cnt2 < MAX_LDEV; cnt2++)
			{
				_guard[cnt1][cnt2] = guard[cnt1][cnt2];
				_flgGuardModify[cnt1][cnt2] = true;
			}
		}
	}
	/**
	 * 削除する.<br>
	 */
	public void delete()
	{
		// The request is silently ignored when deletion is not allowed.
		if(canDelete()) _flgDelete = true;
	}

	/**
	 * Guardパターン名を取得する<br>
	 * @return Guardパターン名.
	 */
	public String getName()
	{
		return _name;
	}
	/**
	 * Guardパターン名を取得する
	 * @return Guardパターン名
	 */
	public String toString()
	{
		return _name;
	}
	/**
	 * 名前を付ける.<br>
	 * @return false:失敗<br>
	 */
	public boolean rename(String name)
	{
		boolean ret = true;
		// A null name is treated as an empty string. The rename is refused if the name matches any
		// name in the data control's list. _oldName keeps the previous name.
		if(name == null) name = new String();
		String[] names = _dctl.getGuardNameList();
		for(int cnt = 0; cnt < names.length; cnt++)
		{
			if(name.equals(names[cnt]))
			{
				ret = false;
				break;
			}
		}
		if(ret) 
		{
			_name = name;
			_flgRename = true;
		}
		return ret;
	}
	/**
	 * Guard状態を取得する.<br>
	 * @return Guard状態
	 */
	public byte getGuardStatus(int cu, int ldev)
	{
		return _guard[cu][ldev];
	}
	/**
	 * Guard状態を変更する.<br>
	 * @return false:失敗<br>
	 */
	public boolean setGuardStatus(int cu, int ldev, byte guard)
	{
		boolean ret = false;
		// An INHIBIT entry can never be changed here, and no entry can be set to INHIBIT. Setting
		// the same value returns false and sets no flags.
		if(chkGuardStatus(guard) && (guard != GUARD_INHIBIT) && (_guard[cu][ldev] != GUARD_INHIBIT) && (_guard[cu][ldev] != guard))
		{
			_guard[cu][ldev] = guard;
			_flgGuardModify[cu][ldev] = true;
			_flgAttribute = true;
			ret = true;
		}
		return ret;
	}
	/**
	 * Guard状態が有効値か判定する.<br>
	 * @return true:有効<br>
	 */
	public boolean chkGuardStatus(byte guard)
	{
		return	(guard == GUARD_RW || 
				 guard == GUARD_RO || 
				 guard == GUARD_PROTECT ||
				 guard == GUARD_INHIBIT);
	}
	/**
	 * VTOC情報を反映する.<br>
	 * @param vtoc VTOC情報<br>
	 */
	public void setVtocArea(RJDGDVtocArea vtoc)
	{
		if(vtoc.isModify()) _flgVtoc = true;
	}
	/**
	 * LDEVガード情報を取得する.<br>
	 * @return LDEVガード情報<br>
	 */
	protected DGDsetLdevGuard getDGDsetLdevGuard()
	{
		DGDsetLdevGuard ldevGuard = new DGDsetLdevGuard();
		// Guard
		for(int cnt1 = 0; cnt1 < ldevGuard.guard.length; cnt1++)
		{
			for(int cnt2 = 0; cnt2 < ldevGuard.guard[cnt1].length; cnt2++)
			{
				// The loops follow the target's dimensions, so _guard must be at least that large.
				ldevGuard.guard[cnt1][cnt2] = _guard[cnt1][cnt2];
				ldevGuard.error[cnt1][cnt2] = (byte)0xFF;
			}
		}
		return ldevGuard;
	}
	/**
	 * Guardファイル情報を取得する.<br>
	 * @return Guardファイル情報<br>
	 */
	protected DGDsetGuardFile getDGDsetGuardFile(byte write)
	{
		DGDsetGuardFile file = new DGDsetGuardFile();
		// Guard
		for(int cnt1 = 0; cnt1 < file.guard.length; cnt1++)
		{
			for(int cnt2 = 0; cnt2 < file.guard[cnt1].length; cnt2++)
			{
				file.guard[cnt1][cnt2] = _guard[cnt1][cnt2];
			}
		}
		// Name
		file.name = (write == FILE_DELETE ? _oldName : _name);
		// Error
		file.error = (byte)0xFF;
		// Operation
		file.operation = write;
		return file;
	}
	/**
	 * VTOC情報を取得する.（抽象メソッド）<br>
	 * @return VTOC情報<br>
	 */
	protected abstract DGDsetVtocArea[] getDGDsetVtocArea();
	/**
	 * PC上でのGuardパターン変更内容を取得する.（抽象メソッド）<br>
	 * @return PC上でのGuardパターン変更内容<br>
	 */
	public abstract List getSetupData();
	
	/**
	 * set CU List
	 */
	protected void setCuList(ArrayList cuList) {
		this.cuList = cuList;
	}

	/**
	 * Guardデータをロードする.<br>
	 */
	public void loadGuardData() throws RJDGDException
	{
		return;
	}
	
	/**
	 * CU List
	 */
	public ArrayList getCuList() {
		return cuList;
	}
	
	/**
	 * Guardパターンが実行可能か判定する.<br>
	 * @return Trueなら可能<br>
	 */
	public boolean canSetup()
	{
		// Allowed when the data control can accept a new setup or this pattern is already the
		// pending one. It is never allowed on an unloaded or deleted pattern.
		return ((_dctl.canEnterSetupToDkc() || isSetupToDkc()) && !isUnload() && !isDelete());
	}
	/**
	 * Guardパターンが複写可能か判定する.<br>
	 * @return Trueならば可能<br>
	 */
	public boolean canCopy()
	{
		// Copying stops once the data control holds 32 patterns.
		return (_dctl.getGuardPatternSize() < 32 && !isUnload());
	}
	/**
	 * Guardパターンが名称変更可能か判定する.<br>
	 * @return Trueなら可能<br>
	 */
	public boolean canRename()
	{
		return (!isUnload() && !isDelete());
	}
	/**
	 * Guardパターンが削除可能か判定する.<br>
	 * @return Trueなら可能<br>
	 */
	public boolean canDelete()
	{
		boolean ret = !isSetupToDkc();
		// A pending setup can never be deleted. A copy can be deleted even after a rename. Any
		// other renamed pattern cannot.
		return ((ret && !isCopy()) ? !isRename() : ret);
	}
	/**
	 * Guard状態を変更できるかどうか判定する.<br>
	 * @return Trueなら可能<br>
	 */
	public boolean canChgAttribute()
	{
		// Guard status and VTOC changes exclude each other: once one has been made, the other is
		// refused.
		return (!isChgVtoc() && !isDelete() && !isUnload());
	}
	/**
	 * カスタマイズ情報を変更できるかどうか判定する.<br>
	 * @return Trueなら可能<br>
	 */
	public boolean canChgVtoc()
	{
		return (!isChgAttribute() && !isUnload());
	}
	
	/**
	 * Guardパターンに何か変更があったか判定する.<br>
	 * @return Trueなら変更有り<br>
	 */
	public boolean isModify()
	{
		return (isSetupToDkc() || isCopy() || isRename() || isDelete() || isChgAttribute() || isChgVtoc());
	}
	/**
	 * Guardパターンが実装中か判定する.<br>
	 * @return Trueなら実装中<br>
	 */
	public boolean isSetupToDkc()
	{
		RJDGDGuardPattern gpattern = _dctl.getSetupToDkc();
		// equals is not overridden in these classes, so this is an identity check.
		return (gpattern != null ? gpattern.equals(this) : false);
	}
	/**
	 * Guardパターンが複写されたか判定する.<br>
	 * @return Trueなら新設<br>
	 */
	public boolean isCopy()
	{
		return _flgCopy;
	}
	/**
	 * Guardパターンが名称変更されたか判定する.<br>
	 * @return Trueなら名称変更<br>
	 */
	public boolean isRename()
	{
		return _flgRename;
	}
	/**
	 * Guardパターンが削除されたか判定する.<br>
	 * @return Trueなら削除<br>
	 */
	public boolean isDelete()
	{
		return _flgDelete;
	}
	/**
	 * Guard状態が変更されたか判定する.<br>
	 * @return Trueなら変更<br>
	 */
	public boolean isChgAttribute()
	{
		return _flgAttribute;
	}
	/**
	 * VTOC領域情報が変更されたか判定する.<br>
	 * @return Trueなら変更<br>
	 */
	public boolean isChgVtoc()
	{
		return _flgVtoc;
	}
	/**
	 * LDEVが変更されたか判定する.<br>
	 * @return Trueなら変更<br>
	 */
	public boolean isModifyLdev(int cu, int ldev)
	{
		return _flgGuardModify[cu][ldev];
	}
	/**
	 * デフォルトGuardパターンか判定する.<br>
	 * @return Trueならデフォルト
	 */
	public boolean isUnload()
	{
		// Array equals compares references. This is true only while _guard is still the shared
		// default, not when the contents happen to be all INHIBIT.
		return _guard.equals(_defaultGuard);
	}
	/**
	 * コンペアメソッド.<br>
	 */
	public int compareTo(Object object)
	{
		String name = ((RJDGDGuardPattern)object).toString();
		// _name is never null, because the constructor rejects null and rename replaces it with an
		// empty string.
		return _name.compareTo(name);
	}
}
