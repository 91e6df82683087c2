/*
 * Subclass of DGDgetGuardFile that adds no fields or methods of its own.
 */
package lanvivan.serverex.data;

public class ODGDgetGuardFile extends DGDgetGuardFile {
}
