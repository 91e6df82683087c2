/*
 * Status event for the preset-add action in the pair setting dialog. It inherits the selection
 * data of its parent, so receivers can still ask for the secondary volume list, and it also
 * carries the preset entries that were added.
 */
package lanvivan.client.exdevice.migration;

import lanvivan.client.exdevice.data.MigrationDataControl;
import lanvivan.client.exdevice.data.MigrationVolume;
import lanvivan.client.exdevice.data.PresetData;

/**
 * PairSettingAddPresetStatusのクラスは<code>PairSettingDialog</code>クラスの
 * 構造部品として使用されます。<br>
 *
 * PairSettingAddPresetStatusのデータフィールドはPreset設定追加ボタンを
 * クリックした時にセカンダリボリュームリストの状態変化を保存します。<p>
 *
 * ＊内部にList形式のデータフィールドはdeep copyができません、しかし、
 * <code>PairSettingAddPresetStatus</code>は
 * Table内部データを内部にCopyする以外にそのまま 保存しているから、
 * Table内部データをCopyする必要がありません。<br>
 * また、データフィールドの目的は「temp変数」だから、クローンとして実行で必要がありません。
 *
 * @see PairSetting
 * @see PairSettingDialog
 */
class PairSettingAddPresetStatus extends PairSettingSelectionChangeStatus {
    private PresetData[] marrAddedDatas;

    PairSettingAddPresetStatus(MigrationDataControl mmdcController, MigrationVolume[] marrPrimaryVolumes, int iCUNumber, PresetData[] marrAddedDatas) {
        super(mmdcController, marrPrimaryVolumes, iCUNumber);
        // Keeps the caller's array reference as given; getAddedDatas hands back that same array.
        this.marrAddedDatas = marrAddedDatas;
    }

    public PresetData[] getAddedDatas() {
        return marrAddedDatas;
    }
}
