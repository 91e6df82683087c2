package lanvivan.serverex.data;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Turns the bytes of a general data output back into the object that the server wrote.
 */
public class RmiGetObjChange {

	public Object toObject(byte[] data) throws GetRmiException {
		try {
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new GetRmiException(10, 7060);
		}
	}
}
