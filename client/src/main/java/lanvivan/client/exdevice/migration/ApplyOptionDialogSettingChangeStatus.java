/*
 * Status type that ApplyOptionDialogPanel sends on each new copy type or pace selection. It wraps
 * the same option object the panel holds.
 */
package lanvivan.client.exdevice.migration;

import lanvivan.client.exdevice.data.MigrationCopyOption;

class ApplyOptionDialogSettingChangeStatus extends ApplyOptionDialogStatus
{

/**
 * ApplyOptionDialogSettingChangeStatus コンストラクタです。
 *
 * @param mcoCurrentOption 決定するマイグレーションコピーオプション
 */
ApplyOptionDialogSettingChangeStatus(MigrationCopyOption mcoCurrentOption)
{
	super(mcoCurrentOption);
}


}
