/*
 * Holds a table name; equalTable compares it and throws if given null.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ChangeDataObject implements Serializable {

	public String strTableName;

	public boolean equalTable(String tableName) {
		return tableName.equals(strTableName);
	}
}
