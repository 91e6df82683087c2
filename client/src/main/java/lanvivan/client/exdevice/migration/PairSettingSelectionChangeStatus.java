/*
 * Status event for a selection change in the pair setting dialog's primary volume table. It holds
 * the controller, the selected primary volumes and the selected control unit number.
 * getSecondaryVolumeList combines these three to ask the controller for candidate secondary
 * volumes.
 */
package lanvivan.client.exdevice.migration;

import java.util.ArrayList;
import java.util.List;

import lanvivan.client.exdevice.data.MigrationDataControl;
import lanvivan.client.exdevice.data.MigrationVolume;

/**
 * PairSettingSelectionChangeStatusのクラスは<code>PairSettingDialog</code>クラスの
 * 構造部品として使用されます。<br>
 *
 * PairSettingSelectionChangeStatusのデータフィールドはプライマリーボリューム
 * テーブルで選択行を変化する時にセカンダリリストの状態変化を保存します。<p>
 *
 * ＊内部に<code>MigrationDataControl</code>, <code>MigrationVoulme</code>形式の
 * データフィールドはdeep copyができません、しかし、
 * <code>PairSettingSelectionChangeStatus</code>は
 * <code>PairSettingDialog</code>構造部品のクラスだから、
 * <code>PairSettingDialog</code>が現在委任している<code>MigrationDataControl</code>, <code>MigrationVolume</code>の使用が必要ので、
 * CopyしないでUniqueなデータフィールドを管理します。<br>
 * また、データフィールドがクローンとして実行で必要がありません。
 *
 * @see PairSettingDialog
 */
class PairSettingSelectionChangeStatus extends PairSettingDialogStatus {
    private MigrationDataControl mmdcController;
    private MigrationVolume[] marrPrimaryVolumes;
    /**
     * A value of -1 means no control unit is selected; getSecondaryVolumeList then returns an
     * empty list.
     */
    private int miCUNumber;

    PairSettingSelectionChangeStatus(MigrationDataControl mmdcController,
                                     MigrationVolume[] marrPrimaryVolumes,
                                     int iCUNumber) {

        this.mmdcController = mmdcController;
        this.marrPrimaryVolumes = marrPrimaryVolumes;
        this.miCUNumber = iCUNumber;
    }

    public MigrationDataControl getController() {
        return mmdcController;
    }

    public MigrationVolume[] getSelectedPrimaryVolumes() {
        return marrPrimaryVolumes;
    }

    public int getSelectedCUNumber() {
        return miCUNumber;
    }

    public List getSecondaryVolumeList() {
        List result = new ArrayList();
        MigrationDataControl mmdcController = getController();
        MigrationVolume[] marrPrimaryVolume = getSelectedPrimaryVolumes();
        int iCUNumber = getSelectedCUNumber();

        // Candidates are looked up only when the selection is non-empty, all selected volumes
        // share one structure, and a control unit is selected; otherwise the empty list is
        // returned. The first volume stands for the whole selection because the structure check
        // has made them equivalent.
        if ((marrPrimaryVolume != null) &&
                (isSameStructureVolumes(marrPrimaryVolume)) &&
                (iCUNumber != -1)) {

            result.addAll(mmdcController.getCandidateVolumeList(iCUNumber, marrPrimaryVolume[0]));
        }

        return result;
    }

    /**
     * Compares each later volume with the first through isSameStructure and stops at the first
     * mismatch. For three volumes where the second differs, the result is false after one
     * comparison. Null or empty input gives false.
     */
    private boolean isSameStructureVolumes(MigrationVolume[] marrPrimaryVolumes) {
        boolean result;

        if (marrPrimaryVolumes != null && marrPrimaryVolumes.length != 0) {
            if (marrPrimaryVolumes.length == 1) {
                //just 1 volume selected
                result = true;
            } else {
                MigrationVolume targetVolume = marrPrimaryVolumes[0];
                result = true;
                for (int i = 1; i < marrPrimaryVolumes.length; i++) {
                    if (targetVolume.isSameStructure(marrPrimaryVolumes[i]) == false) {
                        result = false;
                        break;
                    }
                }
            }
        } else {
            //volume not selected
            result = false;
        }

        return result;
    }
}
