/*
 * Empty input type, marked only by SanRmiInputInterface; it carries no parameters.
 */
package lanvivan.serverex.data;

public class EXDgetAllVirtualPgInfo_IN implements SanRmiInputInterface {
}
