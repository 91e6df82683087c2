/*
 * A MonArg subclass that adds no fields or methods of its own.
 */
package lanvivan.serverex.arg.monitor;

public class ArgMonitoringInfo extends MonArg {
}
