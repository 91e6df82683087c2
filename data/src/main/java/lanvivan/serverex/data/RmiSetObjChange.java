package lanvivan.serverex.data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * Turns a setting object into the bytes that are sent for it; RmiGetObjChange reads them back.
 */
public class RmiSetObjChange {

	/** The bytes of the object, or null if it cannot be written. */
	public Object convertBinary(Object data) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(data);
			out.close();
			return bytes.toByteArray();
		} catch (IOException e) {
			return null;
		}
	}
}
