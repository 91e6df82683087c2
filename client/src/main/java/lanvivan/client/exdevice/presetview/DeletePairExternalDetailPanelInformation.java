/*
 * Maps MigrationVolume preset data with operation code 2 to MigrationPresetDetailViewPanel. The
 * same code 2 is used elsewhere with ExternalDevice data.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.MigrationVolume;

/**
 * ペア一括削除の場合の構成詳細表示パネル情報
 *
 */
public class DeletePairExternalDetailPanelInformation extends DetailPanelInformation {

    public Class getTargetPresetDataClass() {
        return MigrationVolume.class;
    }

    public int getTargetPresetDataOperation() {
        return 2;
    }

    public Class getPresetDetailPanelClass() {
        return MigrationPresetDetailViewPanel.class;
    }
}
