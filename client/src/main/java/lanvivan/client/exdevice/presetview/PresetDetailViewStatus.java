/*
 * Marker interface that groups the preset detail-view statuses under DataChangeStatus; it adds no
 * members.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.event.DataChangeStatus;

public interface PresetDetailViewStatus
extends DataChangeStatus {

}
