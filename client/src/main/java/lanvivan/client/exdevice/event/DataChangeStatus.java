/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package lanvivan.client.exdevice.event;

public interface DataChangeStatus {
}
