package lanvivan.client.exdevice.presetview;

/**
 * LU一括削除操作の場合の構成詳細表示パネル情報
 *
 */
public class DeleteLUDetailPanelInformation extends DetailPanelInformation {
    // 遅延初期化用 (java.lang.Class)
    static Class externalDeviceClass;
    static Class deleteLUPresetDetailViewPanelClass;

    /**
     * Resolved by name on the first call and kept in the static field for later calls.
     */
    public Class getTargetPresetDataClass() {
        // 遅延初期化
        return (externalDeviceClass == null) ? (externalDeviceClass = classForName("lanvivan.client.exdevice.data.ExternalDevice")) : externalDeviceClass;
    }

    public int getTargetPresetDataOperation() {
        // Uses ExternalDevice data and the LU delete panel, unlike the pair classes that share
        // MigrationVolume.
        return 2;
    }

    public Class getPresetDetailPanelClass() {
        // 遅延初期化
        return (deleteLUPresetDetailViewPanelClass == null) ? (deleteLUPresetDetailViewPanelClass = classForName("lanvivan.client.exdevice.presetview.DeleteLUPresetDetailViewPanel")) : deleteLUPresetDetailViewPanelClass;
    }

    // 内部使用
    static Class classForName(String className) {
        // この場合は通常不可能である
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked exception becomes NoClassDefFoundError, so the getters declare nothing
            // and a missing class fails at first request.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
