/*
 * Subclass of DGDgetLdevGuard that adds no fields or methods of its own.
 */
package lanvivan.serverex.data;

public class ODGDgetLdevGuard extends DGDgetLdevGuard {
}
