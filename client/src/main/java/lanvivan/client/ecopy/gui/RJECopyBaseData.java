package lanvivan.client.ecopy.gui;

/**
 * Holds one data object for subclasses. getData returns the same reference that was passed to the
 * constructor.
 */
public class RJECopyBaseData
{
	private	Object	m_clsData;

		//  public RJECopyBaseData(Object data)
	public RJECopyBaseData(Object data)
	{
		m_clsData = data;
	}

		//  protected void finalize()
	protected void finalize()
		throws Throwable
	{
		m_clsData = null;
		super.finalize();
	}

		//  protected Object getData()
	protected Object 		getData()
	{
		return m_clsData;
	}
}
