/*
 * Base for the dialog's notification statuses: it holds one MigrationCopyOption reference, and
 * receivers such as ApplyOptionDialogPanel.updateData write control values into that object in
 * place.
 */
package lanvivan.client.exdevice.migration;

import lanvivan.client.exdevice.data.MigrationCopyOption;

abstract class ApplyOptionDialogStatus
{

private MigrationCopyOption mmcoCurrentOption;

/**
 * ApplyOptionDialogStatus コンストラクタです。
 *
 * @param mcoCurrentOption
 */
ApplyOptionDialogStatus(MigrationCopyOption mcoCurrentOption)
{
	this.mmcoCurrentOption = mcoCurrentOption;
}

/**
 * コピーオプションを返します。
 * 
 * @return MigrationCopyOption
 */
public MigrationCopyOption getCopyOption()
{
	return this.mmcoCurrentOption;
}


}
