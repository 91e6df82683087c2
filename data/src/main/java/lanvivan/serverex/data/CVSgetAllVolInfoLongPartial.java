/*
 * Adds nothing to CVSgetAllVolInfoLong; only the subclass type tells the two apart.
 */
package lanvivan.serverex.data;

public class CVSgetAllVolInfoLongPartial extends CVSgetAllVolInfoLong {
}
