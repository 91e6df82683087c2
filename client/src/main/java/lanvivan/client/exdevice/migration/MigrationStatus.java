/*
 * Abstract base for the migration view's data-change status objects. It holds the
 * MigrationDataControl that subclasses read from, and it defines the two accepted view-type
 * strings that isSafeViewType checks against. A status built with the controller constructor
 * always has a controller. One built with the no-argument constructor has none until setController
 * is called.
 */
package lanvivan.client.exdevice.migration;

import lanvivan.client.exdevice.data.MigrationDataControl;
import lanvivan.client.exdevice.event.DataChangeStatus;

/**
 * Migration数据信息变化状态类的类。
 * <p>
 * このクラスは<code>MigrationViewer</code>から使用され、
 * Migration Data Controlから発生するデータ変更イベントで使用されます。
 * データ変更イベントには<code>MigrationDataControl</code>で管理されているUI表示で使用する情報が含まれています。
 * </p>
 * <p>
 * 情報を変更する要因はこのアプリケーションの範囲ではユーザー操作、
 * 及び定期watchがあります。
 * </p>
 * <p>
 * ユーザー操作にはManager nameの変更、ホストグルーピングの選択/非選択ボタン、
 * ポートグルーピングの選択/非選択ボタン、コンボボックスの選択等が含まれます。
 * </p>
 * <p>
 * 定期watchは一定間隔で実行されアサイン等の情報を変更します。
 * </p>
 *
 *
 * @see MigrationViewer
 */
abstract class MigrationStatus implements DataChangeStatus {
    // View type

    /** External Devices Tab */
    static final String VIEWTYPE_EXTERNALDEVICES = "ExternalDevices";

    /** OwnDevices Tab */
    static final String VIEWTYPE_OWNDEVICES = "OwnDevices";

    /**
     * Reached only through getController and setController, and stays null after the no-argument
     * constructor until setController runs.
     */
    private MigrationDataControl mmdcController;


    public MigrationStatus() {
    }

    /**
     * Rejects a null controller with IllegalArgumentException, so a status built this way always
     * has a controller to return.
     */
    public MigrationStatus(MigrationDataControl mmdcController) {
        if (mmdcController == null) {
            String message = "Please specify controller.";
            throw new IllegalArgumentException(message);
        }

        setController(mmdcController);
    }


    /**
     * True only for the two view-type constants; the argument must be non-null because equals is
     * called on it.
     */
    public static boolean isSafeViewType(String viewType) {
        boolean result = false;

        if (viewType.equals(VIEWTYPE_EXTERNALDEVICES))
            result = true;
        else if (viewType.equals(VIEWTYPE_OWNDEVICES))
            result = true;

        return result;
    }

    public MigrationDataControl getController() {
        return mmdcController;
    }

    protected void setController(MigrationDataControl mmdcController) {
        this.mmdcController = mmdcController;
    }
}
