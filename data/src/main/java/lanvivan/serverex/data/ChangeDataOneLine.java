package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable holder of one string of change data.
 */
public class ChangeDataOneLine implements Serializable {

	public String strData;
}
