/*
 * Presents a list of RJODGDCuLdev devices as a read-only list whose elements are per-device setup
 * objects built afresh on each get. With operation MODE_EXT_COPY, each element is the copy
 * builder's ODGDsetExtInfo with its cuLdev replaced by that device's; any other operation yields
 * an ODGDsetExtAllMode holding that byte. Since only get and size are overridden, AbstractList
 * rejects add, set and remove.
 */
package lanvivan.client.openldevguard.dctl.extent;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import lanvivan.client.openldevguard.dctl.RJODGDCuLdev;
import lanvivan.client.openldevguard.dctl.RJODGDRmiUtil;
import lanvivan.client.openldevguard.gui.logging.Logger;
import lanvivan.client.openldevguard.utility.StringUtilities;
import lanvivan.serverex.data.ODGDsetExtAllMode;
import lanvivan.serverex.data.ODGDsetExtInfo;

/**
 *  insertExtAllMode() および insertExtInfo() の引数としてDTCSデータを設定するために使用する
 *  クラスの集合クラスです.
 * <p>
 *  このクラスは ODGDsetExtAllMode もしくは ODGDsetExtInfo クラスを構築した場合と同様な振る
 *  舞いをするようになっており、これら以外のクラスあるいはメソッドを利用しても正しく処理する
 *  ことはできません.
 * </p>
 * <p>
 *  ODGDsetExtAllMode や ODGDsetExtInfo クラスの他に、引数が CuLdev のクラスを渡すように
 *  なっており、変更メソッドを使用しない場合はこのクラスはちょうど ArrayList の役割をします.
 * </p>
 * <p>
 *  一度以下のコンストラクタを通して構築したオブジェクトの内部を直接操作することはできません.
 * </p>
 * @see ODGDsetExtAllMode
 * @see ODGDsetExtInfo
 * @see RJODGDDataControl
 */
final class RJODGDSetDataVolume extends AbstractList {

	public static final byte MODE_EXT_COPY = 0x0;
	public static final byte MODE_EXT_DEFAULT = (byte)0x80;
	public static final byte MODE_EXT_RELEASE = 0x40;
	private static final byte MODE_SHRED = 0x20;
	/**
	 * 0x40 | 0x20 gives 0x60.
	 */
	public static final byte MODE_EXT_RELEASE_SHRED = 0x40 | MODE_SHRED;

	private List setupList;
	
	private byte operation;
	private RJODGDSetDataExtSet copy;

	/**
	 * コンストラクタ.
	 * @param list
	 * @param mode
	 */
	public RJODGDSetDataVolume(List list, byte mode) {
		this(list, mode, null);
	}

	public RJODGDSetDataVolume(List list, byte mode, RJODGDSetDataExtSet copy) {
		// The list is copied, so later changes to the caller's list do not show here.
		this.setupList = new ArrayList(list);
		this.operation = mode;
		this.copy = copy;
	}

	public Object get(int index) {
		RJODGDCuLdev culdev = (RJODGDCuLdev) setupList.get(index);
		int usable = RJODGDRmiUtil.changeCuLdevToInt(culdev.cu, culdev.ldev);
				
		// This branch needs a non-null copy; the two-argument constructor leaves copy null, so get
		// would throw NullPointerException for MODE_EXT_COPY.
		if (operation == MODE_EXT_COPY) {
			// Each call builds a new object and logs through getSetupData, so the cuLdev set below
			// belongs to this element only.
			ODGDsetExtInfo info = copy.getSetupData();
			info.cuLdev = usable;
			return info;
		}else{
			ODGDsetExtAllMode mode = new ODGDsetExtAllMode();
			mode.cuLdev = usable;
			mode.mode = operation;
	
			Logger.put(Level.FINER, "ExtAllMode", new StringBuffer("Set Data = Mode<")
				.append(StringUtilities.toHexString(mode.mode, 2, true))
				.append(">")
				.toString()
			);
			return mode;
		}
	}

	public int size() {
		return setupList.size();
	}	

}
