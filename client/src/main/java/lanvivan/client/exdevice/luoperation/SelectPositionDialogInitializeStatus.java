package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.LuOperationDataControl;

//
// 概要: 割り当て箇所選択ダイアログの初期化要求状態を表す。
//
final class SelectPositionDialogInitializeStatus
    extends SelectPositionDialogStatus
{
    //
    // 概要: 初期化要求の元となるコントローラ。
    //
    private LuOperationDataControl mlodController;

    //
    // 概要: 自動マッピングの設定内容。
    //
    private AutoMapSetting mamsSetting;

    //
    // 概要: コンストラクタ。
    //
    // 引数:
    //     lodController 初期化要求の元となるコントローラ
    //     amsSetting    自動マッピングの設定内容
    //
    SelectPositionDialogInitializeStatus(LuOperationDataControl lodController,
                            AutoMapSetting amsSetting)
    {
        super();

        // Neither argument is checked, so the getters return exactly what was passed, null
        // included. This status carries only the controller and the auto-map setting.
        mlodController = lodController;
        mamsSetting = amsSetting;
    }

    //
    // 概要: 元になるコントローラを取得する。
    //
    // 引数:
    //      なし
    //
    // 戻り値;
    //      LuOperationDataControl 元になるコントローラ
    //
    // 例外:
    //      なし
    //
    public LuOperationDataControl getController()
    {
        return mlodController;
    }

    //
    // 概要: 元になる自動マッピングの設定内容を取得する。
    //
    // 引数:
    //      なし
    //
    // 戻り値;
    //      AutoMapSetting 元になる自動マッピングの設定内容
    //
    // 例外:
    //      なし
    //
    public AutoMapSetting getSetting()
    {
        return mamsSetting;
    }
}
