package lanvivan.serverex.data;

public class PRMCLPRClassGx extends PRMCLPRClass {

	public int nSLPRID;
	public String strRegisteredDate;
	/** A cache partition is valid (its GLPR in use) unless the server marks it otherwise; one that the client creates is. */
	public boolean valid = true;

	public boolean isValid() {
		return valid;
	}
}
