/*
 * Status type that ApplyOptionDialogPanel sends once from its constructor. It wraps the panel's
 * current copy option and adds no behavior to its base.
 */
package lanvivan.client.exdevice.migration;

import lanvivan.client.exdevice.data.MigrationCopyOption;

class ApplyOptionDialogInitializeStatus extends ApplyOptionDialogStatus
{

/**
 * ApplyOptionDialogInitializeStatus コンストラクタです。
 *
 * @param mcoCurrentOption 決定するマイグレーションコピーオプション
 */
ApplyOptionDialogInitializeStatus(MigrationCopyOption mcoCurrentOption)
{
	super(mcoCurrentOption);
}


}
