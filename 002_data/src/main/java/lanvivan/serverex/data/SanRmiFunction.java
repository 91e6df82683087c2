package lanvivan.serverex.data;

import java.io.Serializable;

public class SanRmiFunction implements Serializable {

	public int outputFormat;

	public int getOutputFormat() {
		return outputFormat;
	}
}
