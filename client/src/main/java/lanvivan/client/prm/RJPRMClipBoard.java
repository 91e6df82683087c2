package lanvivan.client.prm;

/**
 * Clipboard of the partition tree: the tag of the node that was copied or cut, with the status
 * (RJPRMConst.CLIPBOARD_*).
 */
public class RJPRMClipBoard implements RJPRMConst {
	private Object dataFormat = null;
	private int status = CLIPBOARD_NOITEM;

	public void setContents(Object dataFormat, int status) {
		this.dataFormat = dataFormat;
		this.status = status;
	}

	public void clear() {
		setContents(null, CLIPBOARD_NOITEM);
	}

	public boolean isEmpty() {
		return status == CLIPBOARD_NOITEM;
	}

	public Object getDataFormat() {
		return dataFormat;
	}

	public int getStatus() {
		return status;
	}
}
