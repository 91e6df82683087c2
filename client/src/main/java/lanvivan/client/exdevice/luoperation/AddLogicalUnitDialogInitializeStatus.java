package lanvivan.client.exdevice.luoperation;

/**
 * This class indicates "Add LogicalUnit Dialog" initialized.
 * don't need any properties.
 */
class AddLogicalUnitDialogInitializeStatus extends AddLogicalUnitDialogStatus {
}
