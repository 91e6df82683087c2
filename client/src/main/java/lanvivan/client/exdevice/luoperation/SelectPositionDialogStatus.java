/*
 * Marker base type tying select-position dialog statuses to DataChangeStatus.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.event.DataChangeStatus;

abstract class SelectPositionDialogStatus implements DataChangeStatus {}
