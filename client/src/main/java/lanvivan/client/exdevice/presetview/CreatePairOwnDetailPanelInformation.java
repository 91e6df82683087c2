/*
 * Maps MigrationVolume preset data with operation code 17 to MigrationPresetDetailViewPanel, the
 * panel shared with the other pair detail entries.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.MigrationVolume;

/**
 * ペア一括作成の場合の構成詳細表示パネル情報
 *
 */
public class CreatePairOwnDetailPanelInformation extends DetailPanelInformation {

    public Class getTargetPresetDataClass() {
        return MigrationVolume.class;
    }

    public int getTargetPresetDataOperation() {
        return 17;
    }

    public Class getPresetDetailPanelClass() {
        return MigrationPresetDetailViewPanel.class;
    }
}
