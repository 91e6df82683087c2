/*
 * A MonArg subclass that declares nothing beyond its parent.
 */
package lanvivan.serverex.arg.monitor;

public class HIHsmAutoPlanStatusArgInfo extends MonArg {
}
