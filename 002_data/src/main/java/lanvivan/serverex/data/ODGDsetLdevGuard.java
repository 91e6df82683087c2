package lanvivan.serverex.data;

public class ODGDsetLdevGuard extends DGDsetLdevGuard {

	public byte[][] origin_guard;
}
