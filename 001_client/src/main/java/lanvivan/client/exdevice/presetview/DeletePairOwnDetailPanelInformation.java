package lanvivan.client.exdevice.presetview;

/**
 * ペア一括削除の場合の構成詳細表示パネル情報
 *
 */
public class DeletePairOwnDetailPanelInformation extends DetailPanelInformation {

    // 遅延初期化用 (java.lang.Class)
    static Class migrationVolumeClass;
    static Class migrationPresetDetailViewPanelClass;

    /**
     * Resolved by name on the first call and kept in the static field afterwards.
     */
    public Class getTargetPresetDataClass() {
        // 遅延初期化
        return (migrationVolumeClass == null) ? (migrationVolumeClass = classForName("lanvivan.client.exdevice.data.MigrationVolume")) : migrationVolumeClass;
    }

    public int getTargetPresetDataOperation() {
        // Shares MigrationVolume and its panel with the other pair classes and is told apart only
        // by this code.
        return 18;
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
            // The checked exception becomes an Error, so a missing class is reported when it is
            // first requested.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
