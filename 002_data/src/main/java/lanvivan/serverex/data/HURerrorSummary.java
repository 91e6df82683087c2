package lanvivan.serverex.data;

import java.io.Serializable;

public class HURerrorSummary implements Serializable {

	public Object errorDetail;
}
