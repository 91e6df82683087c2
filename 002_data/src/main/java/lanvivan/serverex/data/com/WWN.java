package lanvivan.serverex.data.com;

import java.io.Serializable;

public class WWN implements Serializable {

	public String string;

	public String getString() {
		return string;
	}
}
