package lanvivan.client.hur;

/**
 * One preset entry of a HUR operation. It keeps the error part and code that an apply marked on
 * it, and whether the apply ended normally for it.
 */
public abstract class RJHurAbsPresetData {

	/** Error part, 0 when no error is marked */
	private int errorPart = 0;

	/** Error code, 0 when no error is marked */
	private int errorCode = 0;

	/** true once an apply has ended normally for this entry */
	private boolean normalEnd = false;

	/** Object of the scroll table that the entry stands for */
	private Object refObject = null;

	/**
	 * Converts the entry into the RMI data object of its operation.
	 */
	public abstract Object convertRMI();

	public int getErrorPart() {
		return errorPart;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorPart(int errorPart) {
		this.errorPart = errorPart;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Marks the result of an apply. Part and code 0 mean the entry ended normally.
	 */
	public void setResult(int errorPart, int errorCode) {
		this.errorPart = errorPart;
		this.errorCode = errorCode;
		normalEnd = (errorPart == 0 && errorCode == 0);
	}

	/**
	 * Drops the mark of an earlier apply.
	 */
	public void clearError() {
		errorPart = 0;
		errorCode = 0;
		normalEnd = false;
	}

	public boolean isError() {
		return errorPart != 0 || errorCode != 0;
	}

	public boolean isNormalEnd() {
		return normalEnd;
	}

	public void setRefObject(Object refObject) {
		this.refObject = refObject;
	}

	public Object getRefObject() {
		return refObject;
	}

	/**
	 * Entries with a range ("LU" or "Group") take it over; others have none.
	 */
	public void setRange(String range) {
	}
}
