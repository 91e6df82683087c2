package lanvivan.client.hur.dialog.pair;

/**
 * Raised when the data of a pair dialog cannot be built; the dialogs catch it and stay closed.
 */
public class RJHurPairDialogException extends RuntimeException {

	public RJHurPairDialogException(String message) {
		super(message);
	}
}
