/*
 * Subclass of DGDsetExtendedGuardFile that adds no fields or methods.
 */
package lanvivan.serverex.data;

public class ODGDsetExtendedGuardFile extends DGDsetExtendedGuardFile {
}
