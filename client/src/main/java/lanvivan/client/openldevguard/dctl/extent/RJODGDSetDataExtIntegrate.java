/*
 * Builds, for one logical device, a list of per-extent integrate requests ordered by extent ID,
 * ready to pass on as an ODGDsetExtIntegrate. The three set overloads all go through
 * getExtIntegrateContents, which takes out any entry already held for that extent ID, copies its
 * fields into a fresh object and removes the old one. Repeated calls for one extent therefore
 * merge into a single entry whose operation byte gathers each call's flag bit. getSetupData turns
 * the set into an array and logs the device, the count and each entry.
 */
package lanvivan.client.openldevguard.dctl.extent;

import java.util.Comparator;
import java.util.TreeSet;
import java.util.logging.Level;

import lanvivan.client.openldevguard.dctl.RJODGDDataControl;
import lanvivan.client.openldevguard.dctl.RJODGDRmiUtil;
import lanvivan.client.openldevguard.gui.logging.Logger;
import lanvivan.client.openldevguard.utility.StringUtilities;
import lanvivan.serverex.data.ODGDsetExtIntegrate;
import lanvivan.serverex.data.ODGDsetExtIntegrateContents;

/**
 *  extIntegrate() 系の RJEDCtl メソッドの引数として、extID\属性、extID\保存期間\実行モードを
 *  容易に設定できるようにするクラスです.
 * <p>
 * ODGDsetExtIntegrate クラスの形式に従った配列を簡単に作成することができます.
 * </p>
 * @see ODGDsetExtIntegrate
 * @see ODGDsetExtIntegrateContents
 * @see RJODGDDataControl
 *
 */
final class RJODGDSetDataExtIntegrate {

	/**
	 * Operation flag bits; each set overload ORs one or two of them into an entry's operation
	 * byte, so they combine, and MODE_ALL is 0x80 once held in a byte.
	 */
	public static final byte MODE_ALL            = -0x80;
	public static final byte MODE_GUARD          =  0x40;
	public static final byte MODE_RETENTIONTERM  =  0x20;
	public static final byte MODE_EXT_DELETE     =  0x10;
	public static final byte MODE_SHRED          =  0x08;
	
	private int culdev;
	private TreeSet setData;

	/**
	 * コンストラクタ.
	 *
	 */
	public RJODGDSetDataExtIntegrate(int cu, int ldev) {
		this.culdev = RJODGDRmiUtil.changeCuLdevToInt(cu, ldev);
		// The comparator looks only at extID, so the set holds at most one entry per extent and
		// contains and remove match by extent ID alone; relational operators avoid the overflow a
		// subtraction could give.
		this.setData = new TreeSet( new Comparator() {
			public int compare(Object obj1, Object obj2) {
				if (((ODGDsetExtIntegrateContents)obj1).extID > ((ODGDsetExtIntegrateContents)obj2).extID)
					return 1;
				else if(((ODGDsetExtIntegrateContents)obj1).extID < ((ODGDsetExtIntegrateContents)obj2).extID){
					return -1;
				}else{
					return 0;
				}
			}
		});
	}
	
	private ODGDsetExtIntegrateContents getExtIntegrateContents(int extID) {
		ODGDsetExtIntegrateContents contents = new ODGDsetExtIntegrateContents();
		contents.extID = extID;
		// On a match, tailSet(contents).first() is the smallest element not below the probe, which
		// is the held entry with the same extID; removing it lets the caller add the updated
		// object back.
		if (setData.contains(contents)) {
			ODGDsetExtIntegrateContents current = (ODGDsetExtIntegrateContents)setData.tailSet(contents).first();
			copyExtIntegrateContents(contents, current);
			setData.remove(current);
		}
		return contents;
	}
	
	private void copyExtIntegrateContents(ODGDsetExtIntegrateContents make, ODGDsetExtIntegrateContents current) {
		make.attribute = current.attribute;
		make.extTerm   = current.extTerm;
		make.operation = current.operation;
	}
	
	/**
	 * insert remove 共通属性を設定.
	 * @param extID
	 * @param mode
	 * @return
	 */
	public boolean set(int extID, byte mode) {
		ODGDsetExtIntegrateContents make = getExtIntegrateContents(extID);
		make.attribute = mode;
		// OR keeps flags from earlier calls: set(7, attr) then set(7, true) leaves operation 0x40
		// | 0x10 = 0x50.
		make.operation = (byte)(make.operation | MODE_GUARD);
		return setData.add(make);
	}
	
	/**
	 * insert 共通 保存期間を設定.
	 * @param extID
	 * @param extTerm
	 * @return
	 */
	public boolean set(int extID, int extTerm) {
		// An int argument such as set(id, 30) selects this overload, so setting the attribute
		// needs a byte-typed value.
		ODGDsetExtIntegrateContents make = getExtIntegrateContents(extID);
		make.extTerm = extTerm;
		make.operation = (byte)(make.operation | MODE_RETENTIONTERM);
		return setData.add(make);

	}
	
	/**
	 * remove 共通属性を設定.
	 * @param extID
	 * @param shredFlag
	 * @return
	 */
	public boolean set(int extID, boolean shredFlag) {
		ODGDsetExtIntegrateContents make = getExtIntegrateContents(extID);
		make.operation = (byte)(make.operation | MODE_EXT_DELETE);
		if (shredFlag)
			make.operation = (byte)(make.operation | MODE_SHRED);
		return setData.add(make);
	}

	

	/* ----- Setup Data ----- */
	/**
	 * ODGDsetExtIntegrateクラスを取得します.
	 * @return ODGDsetExtIntegrateクラス
	 */
	public ODGDsetExtIntegrate getSetupData() {
		ODGDsetExtIntegrate data = new ODGDsetExtIntegrate();
		data.cuLdev = this.culdev;
		// TreeSet iteration order makes this array sorted by ascending extID.
		data.extIntegrateContents = (ODGDsetExtIntegrateContents[]) setData.toArray(new ODGDsetExtIntegrateContents[setData.size()]);

		Logger.put(Level.FINER, "ExtIntegrate", new StringBuffer("Set Data = ")
			.append(RJODGDRmiUtil.changeIntToCuLdev(this.culdev).toString())
			.append(" ")
			.append(data.extIntegrateContents.length)
			.append(" data")
			.toString()
		);
		for (int i = 0; i<data.extIntegrateContents.length; i++) {
			Logger.put(Level.FINEST, "ExtIntegrate", new StringBuffer("[")
				.append(RJODGDDataControl.toPrefixString(5, ' ', Integer.toString(data.extIntegrateContents[i].extID)))
				.append("] = [")
				.append(StringUtilities.toHexString(data.extIntegrateContents[i].attribute, 2, true))
				.append(", ")
				.append(RJODGDDataControl.toPrefixString(5, ' ', Integer.toString(data.extIntegrateContents[i].extTerm)))
				.append("]  Mode<")
				.append(StringUtilities.toHexString(data.extIntegrateContents[i].operation, 2, true))
				.append(">")
				.toString()
			);		
		}
		return data;

	}

}
