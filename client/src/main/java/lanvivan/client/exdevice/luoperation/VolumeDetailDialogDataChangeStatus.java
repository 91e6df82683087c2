/*
 * Wraps either an Ldev or a MigrationVolume as a volume detail dialog status by handing it to the
 * VolumeDetailDialogStatus base, and returns that object's LUSE list on request.
 */
package lanvivan.client.exdevice.luoperation;

import java.util.ArrayList;
import java.util.List;

import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.data.MigrationVolume;

/**
 * [LM] 汎用的なデータ変更通知ステータスクラス。
 * <p>
 * 主にLui<->データコントロール間のデータ転送に使用される。
 *
 * <br><br>
 *
 */
class VolumeDetailDialogDataChangeStatus
	extends VolumeDetailDialogStatus
{
	/**
	 * 汎用的なデータ変更通知ステータスクラスオブジェクト構築。
	 * <p>
	 * コンストラクタとして、各種オブジェクトを内包するステータスクラスを
	 * 追加することで、オブジェクトの種類をラッピングして管理することが出来る。
	 *
	 * @param	aLdev			Ldevオブジェクト
	 */
	VolumeDetailDialogDataChangeStatus(Ldev aLdev)
	{
		super(aLdev);

		return;
	}


	/**
	 * 汎用的なデータ変更通知ステータスクラスオブジェクト構築。
	 * <p>
	 * コンストラクタとして、各種オブジェクトを内包するステータスクラスを
	 * 追加することで、オブジェクトの種類をラッピングして管理することが出来る。
	 *
	 * @param	aMigVol			MigrationVolumeオブジェクト
	 */
	VolumeDetailDialogDataChangeStatus(MigrationVolume aMigVol)
	{
		super(aMigVol);

		return;
	}


	/**
	 * 内包するオブジェクトよりLUSEリストを取得する。
	 * すべてのオブジェクトがLUSEリストを保持していないため、
	 * オブジェクトの種類によってLUSEリストがとれないことがあり得る。
	 * @return	このオブジェクトが保持しているLUSEのリスト
	 */
	public List getLUSEList()
	{
		// Builds a new list on each call, so callers can change it without touching the wrapped
		// object's list.
		ArrayList alArray = new ArrayList();
		Object objObject = getObject();
		// The branch follows the wrapped object's runtime type; for any other type the returned
		// list stays empty rather than null.
		if (objObject instanceof Ldev)
		{
			Ldev ldTmp = (Ldev) objObject;
			alArray.addAll(ldTmp.getLuseList());
		}
		else if (objObject instanceof MigrationVolume)
		{
			MigrationVolume mvTmp = (MigrationVolume) objObject;
			alArray.addAll(mvTmp.getLuseList());
		}

		return alArray;
	}

}
