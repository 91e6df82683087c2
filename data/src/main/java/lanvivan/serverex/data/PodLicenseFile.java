package lanvivan.serverex.data;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;

public class PodLicenseFile implements Serializable {

	public String strFileName;
	public byte[] byData;

	/** Reads the license file; SANRmiException (10, 7060) if it cannot be read. */
	public PodLicenseFile(File file) throws SANRmiException {
		strFileName = file.getName();
		try {
			byData = Files.readAllBytes(file.toPath());
		} catch (IOException e) {
			throw new SANRmiException(10, 7060);
		}
	}
}
