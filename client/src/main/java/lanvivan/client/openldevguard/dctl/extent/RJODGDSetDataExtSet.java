package lanvivan.client.openldevguard.dctl.extent;

import java.util.ArrayList;
import java.util.logging.Level;

import lanvivan.client.openldevguard.dctl.RJODGDDataControl;
import lanvivan.client.openldevguard.dctl.RJODGDRmiUtil;
import lanvivan.client.openldevguard.gui.logging.Logger;
import lanvivan.client.openldevguard.utility.StringUtilities;
import lanvivan.serverex.data.ODGDsetExtInfo;
import lanvivan.serverex.data.ODGDsetExtInfoContents;

/**
 * insertExtInfo() の引数としてDTCSデータを設定するために使用するクラスです.<br>
 * <p>
 * ODGDsetExtInfo クラスの形式に従った配列を簡単に作成することができます.
 * </p>
 * @see ODGDsetExtInfo
 * @see ODGDsetExtInfoContents
 * @see RJODGDDataControl
 *
 */
class RJODGDSetDataExtSet {

	private int culdev;
	/**
	 * A list keeps insertion order and allows duplicate extIDs, unlike the set used for integrate
	 * data.
	 */
	private ArrayList setData;

	/**
	 * セットアップデータの Cu および Ldev を指定してオブジェクトを構築します.<br>
	 * デフォルトのコンストラクタは利用できません.
	 * @param cu 対象となる論理デバイスの Cu 番号
	 * @param ldev 対象となる論理デバイスの Ldev 番号
	 */
	public RJODGDSetDataExtSet(int cu, int ldev) {
		// Cu and Ldev are packed into one int. The logging in getSetupData unpacks it again.
		this.culdev = RJODGDRmiUtil.changeCuLdevToInt(cu, ldev);
		this.setData = new ArrayList();
	}

	/* ----- setter ----- */
	/**
	 * ExtentID, Attribute, Start LBA, LBA Size, 保存期間 を指定してセットアップデータを追加します.
	 * @param extID ExtentID
	 * @param startLBA Start LBA
	 * @param lbaSize LBA Size
	 * @param attr Attribute
	 * @param extTerm 保存期間
	 * @return 追加できた場合はtrue
	 */
	public boolean set(int extID, long startLBA, long lbaSize, byte attr, int extTerm) {
		ODGDsetExtInfoContents make = new ODGDsetExtInfoContents();
		make.extID     = extID;
		make.attribute = attr;
		make.startLBA  = startLBA;
		make.lbaSize   = lbaSize;
		make.extTerm   = extTerm;

		// ArrayList.add returns true, so this method always returns true.
		return setData.add(make);
	}


	/* ----- Setup Data ----- */
	/**
	 * ODGDsetExtInfoクラスを取得します.
	 * @return ODGDsetExtInfoクラス
	 */
	public ODGDsetExtInfo getSetupData() {
		ODGDsetExtInfo data = new ODGDsetExtInfo();
		data.cuLdev = this.culdev;
		// Later set calls do not change this array, but its elements are the same objects held
		// here.
		data.extInfoContents = (ODGDsetExtInfoContents[]) setData.toArray(new ODGDsetExtInfoContents[setData.size()]);

		Logger.put(Level.FINER, "ExtInfo", new StringBuffer("Set Data = ")
			.append(RJODGDRmiUtil.changeIntToCuLdev(this.culdev).toString())
			.append(" ")
			.append(data.extInfoContents.length)
			.append(" data")
			.toString()
		);
		for (int i = 0; i<data.extInfoContents.length; i++) {
			Logger.put(Level.FINEST, "ExtInfo", new StringBuffer("[")
				.append(RJODGDDataControl.toPrefixString(5, ' ', Integer.toString(data.extInfoContents[i].extID)))
				.append("] = [")
				.append(StringUtilities.toHexString(data.extInfoContents[i].attribute, 2, true))
				.append(", ")
				.append(RJODGDDataControl.toPrefixString(5, ' ', Integer.toString(data.extInfoContents[i].extTerm)))
				.append("]")
				.append("[")
				.append(data.extInfoContents[i].startLBA)
				.append("-")
				.append(data.extInfoContents[i].startLBA + data.extInfoContents[i].lbaSize - 1)
				.append("(")
				.append(data.extInfoContents[i].lbaSize)
				.append(")]")
				.toString()
			);		
		}
		return data;

	}

}
