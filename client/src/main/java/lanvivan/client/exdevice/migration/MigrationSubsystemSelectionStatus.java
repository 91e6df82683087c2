/*
 * Builds the volume list for the current view type. For every control unit address from 0 up to
 * the controller's maximum, it collects either the external or the own volume lists from the
 * controller.
 */
package lanvivan.client.exdevice.migration;

import java.util.ArrayList;
import java.util.List;

import lanvivan.client.exdevice.data.MigrationDataControl;

/**
 * MigrationSubsystemSelectionStatusのクラスは<code>Migration</code>クラスの構造部品として
 * 使用されます。<br>
 *
 * MigrationSubsystemSelectionStatusのデータフィールドはサブシステムリストを選択する時の
 * 状態変化を保存します。<p>
 *
 * @see Migration
 * @see MigrationDataControl
 */
class MigrationSubsystemSelectionStatus extends MigrationSelectionChangeStatus {

    MigrationSubsystemSelectionStatus(MigrationDataControl mmdcController, String strViewType) {
        super(mmdcController, -1, strViewType);
    }


    public synchronized List getViewTypeVolumeList() {
        MigrationDataControl mmdcController = getController();
        int miMaxCUAddress = mmdcController.getMaxCuAddress();
        String mstrViewType = getViewType();
        List result = new ArrayList();

        if (mstrViewType.equals(MigrationStatus.VIEWTYPE_EXTERNALDEVICES)) {
            // The bound is inclusive: with a maximum address of 2, the lists for addresses 0, 1
            // and 2 are appended in that order. A view type matching neither constant leaves the
            // result empty.
            for (int i = 0; i <= miMaxCUAddress; i++) {
                result.addAll(mmdcController.getExternalVolumeList(i));
            }

        } else if (mstrViewType.equals(MigrationStatus.VIEWTYPE_OWNDEVICES)) {
            for (int i = 0; i <= miMaxCUAddress; i++) {
                result.addAll(mmdcController.getOwnVolumeList(i));
            }
        }

        return result;
    }
}
