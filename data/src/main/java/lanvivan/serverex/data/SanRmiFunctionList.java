package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The functions of the general data interface (getDataInf), by function code.
 */
public class SanRmiFunctionList implements Serializable {

	private HashMap<Integer, SanRmiFunction> functions = new HashMap<Integer, SanRmiFunction>();

	protected void add(int funcCode) {
		functions.put(funcCode, new SanRmiFunction(funcCode));
	}

	public SanRmiFunction get(int funcCode) {
		return functions.get(funcCode);
	}
}
