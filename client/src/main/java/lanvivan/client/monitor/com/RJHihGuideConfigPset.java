/*
 * Supplies an empty guidance definition table, so getConfig returns an array with no rows and
 * loading it adds nothing.
 */
package lanvivan.client.monitor.com;

public class RJHihGuideConfigPset implements RJHihGuideDefPset
{
    private Object[][] config;

    public RJHihGuideConfigPset()
    {
	this.config = new Object[][]{
	};
    }

    public Object[][] getConfig()
    {
	return this.config;
    }

}
