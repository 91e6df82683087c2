/*
 * Status event that carries a volume list from the pair setting dialog to its receivers unchanged.
 */
package lanvivan.client.exdevice.migration;

import java.util.List;

/**
 * PairSettingRetrieveVolumeStatusのクラスは<code>PairSettingDialog</code>クラスにて
 * 使用されます。<br>
 *
 * PairSettingRetrieveVolumeStatusのデータフィールドはペアリング情報の追加リスト情報を
 * 保存します。<p>
 *
 * <code>PairSettingDialog</code>から呼び出すペアリング情報の追加を実行する時に
 * UIに会わせてViewerで表示できるListからVolumeインスタンス以外のUIインスタンスが使用されるので、
 * IOのため<code>PairSetting</code>クラスでこのクラスを使用します。
 *
 * @see PairSetting
 * @see PairSettingDialog
 */
class PairSettingRetrieveVolumeStatus extends PairSettingDialogStatus {
    private List mlstVolumeList;

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getVolumeList.
     */
    PairSettingRetrieveVolumeStatus(List mlstVolumeList) {
        this.mlstVolumeList = mlstVolumeList;
    }

    public List getVolumeList() {
        return mlstVolumeList;
    }
}
