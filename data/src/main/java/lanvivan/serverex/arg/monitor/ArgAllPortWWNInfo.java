/*
 * A MonArg subclass that declares no fields or methods beyond its parent.
 */
package lanvivan.serverex.arg.monitor;

public class ArgAllPortWWNInfo extends MonArg {
}
