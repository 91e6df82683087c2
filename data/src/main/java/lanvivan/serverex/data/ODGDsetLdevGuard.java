/*
 * Extends DGDsetLdevGuard with origin_guard, a 0x40 by 0x100 byte table allocated at construction.
 */
package lanvivan.serverex.data;

public class ODGDsetLdevGuard extends DGDsetLdevGuard {

	public byte[][] origin_guard = new byte[0x40][0x100];
}
