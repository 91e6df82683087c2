package lanvivan.client.prm;

/**
 * State shared by the partition panels: the clipboard of the partition tree.
 */
public class RJPRMApp {
	private static final RJPRMClipBoard clipBoard = new RJPRMClipBoard();

	public static RJPRMClipBoard getClipBoard() {
		return clipBoard;
	}
}
