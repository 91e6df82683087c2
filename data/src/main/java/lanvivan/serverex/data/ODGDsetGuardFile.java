/*
 * Subclass of DGDsetGuardFile that adds no fields or methods.
 */
package lanvivan.serverex.data;

public class ODGDsetGuardFile extends DGDsetGuardFile {
}
