package lanvivan.serverex.data;

public class PRMCLPRClassGx extends PRMCLPRClass {

	public int nSLPRID;
	public String strRegisteredDate;
	public boolean valid;

	public boolean isValid() {
		return valid;
	}
}
