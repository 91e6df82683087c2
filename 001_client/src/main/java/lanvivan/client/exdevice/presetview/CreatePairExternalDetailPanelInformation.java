package lanvivan.client.exdevice.presetview;

/**
 * ペア一括作成の場合の構成詳細表示パネル情報
 *
 */
public class CreatePairExternalDetailPanelInformation extends DetailPanelInformation {

    // 遅延初期化用 (java.lang.Class)
    static Class migrationVolumeClass;
    static Class migrationPresetDetailViewPanelClass;

    /**
     * Looked up by name on the first call and cached in the static field. Later calls return the
     * cached Class.
     */
    public Class getTargetPresetDataClass() {
        // 遅延初期化
        return (migrationVolumeClass == null) ? (migrationVolumeClass = classForName("lanvivan.client.exdevice.data.MigrationVolume")) : migrationVolumeClass;
    }

    public int getTargetPresetDataOperation() {
        // Same data and panel classes as the other pair information classes. Only this operation
        // code tells them apart.
        return 1;
    }

    public Class getPresetDetailPanelClass() {
        // 遅延初期化
        return (migrationPresetDetailViewPanelClass == null) ? (migrationPresetDetailViewPanelClass = classForName("lanvivan.client.exdevice.presetview.MigrationPresetDetailViewPanel")) : migrationPresetDetailViewPanelClass;
    }

    // 内部使用
    static Class classForName(String className) {
        // この場合は通常不可能である
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrown as an Error so the getters need no checked exception. A missing class fails
            // at first use.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
