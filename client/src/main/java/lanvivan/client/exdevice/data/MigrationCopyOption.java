/*
 * Holds the copy type and pace for a migration and turns them into an EXDsetExtMigPairCopyType for
 * the apply request, logging what it sends. The defaults are TYPE_COPY and PACE_MEDIUM. Each
 * setter accepts only its own listed constants, so getApplyData always works from a known type and
 * pace.
 */
package lanvivan.client.exdevice.data;

import lanvivan.client.exdevice.utility.LoggingUtilities;
import lanvivan.serverex.data.EXDsetExtMigPairCopyType;

public class MigrationCopyOption {

	public final static int TYPE_COPY = 0;
	public final static int TYPE_NOCOPY = 1;

	protected final static String logName = "Migration";

	protected final static int PACE_MEDIUM = 1;
	protected final static int PACE_SLOW = 2;
	protected final static int PACE_FASTER = 3;

	/**
	 * コンストラクタ
	 */
	public MigrationCopyOption() {
	}

	/**
	 * マイグレーションタイプを取得する
	 *
	 * @return マイグレーションタイプ
	 */
	public int getType() {
		return type;
	}

	/**
	 * マイグレーションタイプをセットする
	 *
	 * @param aType マイグレーションタイプ
	 */
	public void setType(int aType) {
		// Values other than TYPE_COPY and TYPE_NOCOPY fall through the switch and leave the
		// current type unchanged, with no error.
		switch (aType) {
		case TYPE_COPY:
		case TYPE_NOCOPY:
			type = aType;
		}
	}

	/**
	 * マイグレーションペースを取得する
	 *
	 * @return マイグレーションペース
	 */
	public int getPace() {
		return pace;
	}

	/**
	 * マイグレーションペースをセットする
	 *
	 * @param aPace マイグレーションペース
	 */
	public void setPace(int aPace) {
		// Any value other than the three pace constants is ignored, so pace keeps its previous
		// value.
		switch (aPace) {
		case PACE_MEDIUM:
		case PACE_SLOW:
		case PACE_FASTER:
			pace = aPace;
		}
	}

	/**
	 * エクステントに使用するデータを取得する
	 *
	 * @return pair copy type data
	 */
	protected Object getApplyData() {
		EXDsetExtMigPairCopyType aCopyPace =
			new EXDsetExtMigPairCopyType();
		aCopyPace.nCopyType = type;
		// Each pace constant maps to the same number (SLOW 2, FASTER 3, MEDIUM 1 by default).
		switch (pace) {
		case PACE_SLOW:
			aCopyPace.nCopyPace = 2;
			break;
		case PACE_FASTER:
			aCopyPace.nCopyPace = 3;
			break;
		default:
			aCopyPace.nCopyPace = 1;
		}

		// for log
		StringBuffer logMessage = new StringBuffer();
		// For example, type NOCOPY with pace SLOW logs "CopyOption [type=1:pace=2]".
		logMessage.append("CopyOption [type=");
		logMessage.append(aCopyPace.nCopyType);
		logMessage.append(":pace=");
		logMessage.append(aCopyPace.nCopyPace);
		logMessage.append("]");
		LoggingUtilities.putLog(logName, logMessage.toString());

		return aCopyPace;
	}

	/***type***/
	private int type = TYPE_COPY;
	/***pace***/
	private int pace = PACE_MEDIUM;
}
