package lanvivan.client.openldevguard.dctl.extent;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.openldevguard.dctl.RJODGDGetRmi;

/**
 * Base for the extent and VMA RMI readers. Support is read from the funcOption bits of the
 * superclass.
 */
abstract class RJODGDGetRmiExt extends RJODGDGetRmi {


    // ODHSAPI コマンド対応可否判定 Flag

    /** true : [Extent State 設定 可能 (Extent 機能対応)] / false [Extent 非対応 か / Vma 対応 機種] */
    private static final int FUNC_EXTENT = 0x40000000;


    /** コンストラクタ */
    public RJODGDGetRmiExt(RJDataControl client, int resolution) {
        super(client, resolution);
    }


    /** ODHS API コマンドの 対応・未対応 を 判定する(Protected)) */
    protected final boolean isSupport() {

        boolean result = false;

        // Extent 対応か判定
        if ((funcOption & FUNC_EXTENT) == FUNC_EXTENT) {
            // The extent bit of funcOption (0x40000000) marks support; the top bit (0x80000000)
            // is the VMA bit.
            result = true;
        }

        return result;
        
    }


}
