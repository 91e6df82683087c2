/*
 * Maps ExternalDevice preset data with operation code 2 to DeleteLUPresetDetailViewPanel. The same
 * code 2 is used elsewhere with MigrationVolume data.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.ExternalDevice;

/**
 * LU一括削除操作の場合の構成詳細表示パネル情報
 *
 */
public class DeleteLUDetailPanelInformation extends DetailPanelInformation {

    public Class getTargetPresetDataClass() {
        return ExternalDevice.class;
    }

    public int getTargetPresetDataOperation() {
        return 2;
    }

    public Class getPresetDetailPanelClass() {
        return DeleteLUPresetDetailViewPanel.class;
    }
}
