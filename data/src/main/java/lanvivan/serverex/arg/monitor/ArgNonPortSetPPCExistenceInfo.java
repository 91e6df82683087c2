/*
 * A MonArg subclass with no fields or methods beyond its parent.
 */
package lanvivan.serverex.arg.monitor;

public class ArgNonPortSetPPCExistenceInfo extends MonArg {
}
