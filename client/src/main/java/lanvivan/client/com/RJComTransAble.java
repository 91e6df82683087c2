package lanvivan.client.com;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class RJComTransAble implements Transferable {
	/**
	 * These are indices into flavors and must match its order.
	 */
	private static final int STRING = 0;
	private static final int PLAIN_TEXT = 1;
	private static final int FILE_LIST = 2;

	private static final DataFlavor flavors[] = { DataFlavor.stringFlavor,
			DataFlavor.plainTextFlavor, DataFlavor.javaFileListFlavor };

	private static final DataFlavor stringFlavors[] = { DataFlavor.stringFlavor };

	private static final DataFlavor plainFlavors[] = { DataFlavor.plainTextFlavor };

	private static final DataFlavor fileFlavors[] = { DataFlavor.javaFileListFlavor };

	/**
	 * This is set by the constructor and decides what
	 * getTransferDataFlavors reports for this instance.
	 */
	private DataFlavor RetFlavor[];

	private String data;
	private List lst;

	/**
	 * 
	 * コンストラクター
	 * <p/>
	 * コンストラクター
	 * 
	 * @param plainText
	 *            String
	 */
	public RJComTransAble(String plainText) {
		data = plainText;
		RetFlavor = stringFlavors;
	}

	/**
	 * 
	 * コンストラクター
	 * <p/>
	 * コンストラクター
	 * 
	 * @param lst
	 *            List
	 */
	public RJComTransAble(List lst) {
		this.lst = lst;
		RetFlavor = fileFlavors;
	}

	/**
	 * 
	 * コンストラクター
	 * <p/>
	 * コンストラクター
	 * 
	 * @param fileNames
	 *            String[]
	 */
	public RJComTransAble(String[] fileNames) {
		// File names are stored as File objects.
		ArrayList wList = new ArrayList(fileNames.length);
		for (int i = 0; i < fileNames.length; i++) {
			wList.add(new File(fileNames[i]));
		}
		lst = wList;
		RetFlavor = fileFlavors;
	}

	/* (非 Javadoc)
	 * @see java.awt.datatransfer.Transferable#getTransferDataFlavors()
	 */
	public DataFlavor[] getTransferDataFlavors() {
		// A copy is returned so callers cannot change the shared array.
		return (DataFlavor[]) RetFlavor.clone();
	}

	/**
	 * isDataFlavorSupported メソッド
	 * 
	 * @param flavor
	 *            DataFlavor
	 * @return boolean
	 */
	public boolean isDataFlavorSupported(DataFlavor flavor) {
		// A flavor is accepted only when this instance holds the data for it.
		boolean result = false;
		for (int i = 0; i < flavors.length; i++) {
			if (flavors[i].equals(flavor)) {
				result = (i == FILE_LIST) ? lst != null : data != null;
				break;
			}
		}
		return result;
	}

	/* (非 Javadoc)
	 * @see java.awt.datatransfer.Transferable#getTransferData(java.awt.datatransfer.DataFlavor)
	 */
	public Object getTransferData(DataFlavor flavor)
			throws UnsupportedFlavorException, IOException {
		Object obj = null;
		if (flavor.equals(flavors[STRING])) {
			obj = data;
		} else if (flavor.equals(flavors[PLAIN_TEXT]) && data != null) {
			// A new reader is made on each call.
			obj = new StringReader(data);
		} else if (flavor.equals(flavors[FILE_LIST])) {
			obj = lst;
		} else {
			throw new UnsupportedFlavorException(flavor);
		}
		return obj;
	}
}
