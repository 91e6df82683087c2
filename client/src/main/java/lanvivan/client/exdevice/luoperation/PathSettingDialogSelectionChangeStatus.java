/*
 * Selection-change status that carries only the external device, stored through the inherited
 * setObject.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.ExternalDevice;

/**
 * PathSettingDialogクラスにおける選択変更時を表すステータスクラスです。<br>
 */
class PathSettingDialogSelectionChangeStatus extends PathSettingDialogStatus {

    PathSettingDialogSelectionChangeStatus(ExternalDevice device) {
        setObject(device);
    }
}
