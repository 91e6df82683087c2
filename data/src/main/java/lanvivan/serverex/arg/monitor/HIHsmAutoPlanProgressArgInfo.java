/*
 * A MonArg subclass with no fields or methods of its own.
 */
package lanvivan.serverex.arg.monitor;

public class HIHsmAutoPlanProgressArgInfo extends MonArg {
}
