/*
 * Maps MigrationVolume preset data with operation code 1 to MigrationPresetDetailViewPanel, the
 * same panel class used by the other pair detail entries.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.MigrationVolume;

/**
 * ペア一括作成の場合の構成詳細表示パネル情報
 *
 */
public class CreatePairExternalDetailPanelInformation extends DetailPanelInformation {

    public Class getTargetPresetDataClass() {
        return MigrationVolume.class;
    }

    public int getTargetPresetDataOperation() {
        return 1;
    }

    public Class getPresetDetailPanelClass() {
        return MigrationPresetDetailViewPanel.class;
    }
}
