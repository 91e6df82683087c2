/*
 * Lets a panel reload its state, with editing enabled or disabled.
 */
package lanvivan.client.monitor.option;

public interface RJHihMonitoringChildPanel {
    public void init(boolean enabled);
}
