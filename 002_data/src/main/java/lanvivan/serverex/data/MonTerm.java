package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.Date;

public class MonTerm implements Serializable {

	public int dataKind;
	public Date endTime;
	public Date startTime;

	public int getDataKind() {
		return dataKind;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Date getStartTime() {
		return startTime;
	}
}
