/*
 * Builds the single line of text for the information area below the tree panel. When a
 * MigrationSelectionChangeStatus arrives, updateData counts the volumes in the view list that have
 * an original target volume, appends that count to a guidance label, stores the result and fires
 * an information-changed event. getInformation returns whatever was stored last. Other
 * notifications leave the text unchanged.
 */
package lanvivan.client.exdevice.migration;

import java.util.Collection;
import java.util.Iterator;

import lanvivan.client.exdevice.com.InformationAreaModel;
import lanvivan.client.exdevice.data.MigrationVolume;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.InformationAreaModelEvent;
import lanvivan.client.exdevice.guidance.GuidanceManager;

/**
 * 組織情報ツリーパネル下部インフォメーション表示エリアのモデルクラス
 * 組織情報ツリーパネルの下部インフォメーション表示エリアのモデルクラス
 * 
 *
 */
public class DetailInformationAreaModel
	extends InformationAreaModel
{
	/** インフォメーション文字列 */
	private String[] mstrInformationStrings = {""};


	/**
	 * コンストラクタ
	 */
	public DetailInformationAreaModel(){
	}
	
	/* (non-Javadoc)
	 * @see lanvivan.client.exdevice.event.DataChangeObserver#updateData(lanvivan.client.exdevice.event.DataChangeStable, java.lang.Object)
	 */
	public synchronized void updateData(
		DataChangeStable subject,
		Object arg)
	{
		//文字列作成を行う
		GuidanceManager gManager = GuidanceManager.getInstance(); 
		String[] strInformationStrings = null;
		
		if (arg instanceof MigrationSelectionChangeStatus){
			MigrationSelectionChangeStatus ss = (MigrationSelectionChangeStatus)arg;
			
			//nullチェック
			Collection viewTypeVolumeList = ss.getViewTypeVolumeList();
			// If the list is null, the stored array becomes null and the event still fires, so
			// getInformation returns null afterwards.
			if (viewTypeVolumeList != null){
				//PAIR数を計算
				int iCount = 0;
				for (Iterator iterator = viewTypeVolumeList.iterator();iterator.hasNext();){
					MigrationVolume migrationVolume = (MigrationVolume)iterator.next();
				
					// Only volumes with an original target volume count as pairs; with five
					// volumes of which two have targets, the label gets "2" appended.
					if (migrationVolume.getOrgTargetVolume() != null){
						iCount ++;
					}
				}
				
				String strPairCount = gManager.getFieldValue("STRING_LBL_PAIRVOLUMECOUNT");
				strPairCount += String.valueOf(iCount);
				strInformationStrings = new String[]{strPairCount};
			}
			
			//表示文字列を設定
			mstrInformationStrings = strInformationStrings;

			//変化を通知
			InformationAreaModelEvent eve = new InformationAreaModelEvent(this);
			fireInformationChanged(eve);
		}
	}

	/**
	 * このインフォメーションが持つ文字列の配列を返す。
	 * @return 文字列の配列 配列(未設定状態を示す"")
	 */
	public String[] getInformation(){
		// Before any selection notification this returns the one-element array holding an empty
		// string.
		return mstrInformationStrings;
	}
}
