package lanvivan.client.ecopy.gui;

/**
 * Abstract panel holding one RJECopyTree; subclasses fill it through makeTree.
 */
public abstract class RJECopyAbsTreePanel
	extends RJECopyBasePanel
{
	private RJECopyTree	m_clsTree;

		//  protected RJECopyAbsTreePanel()
	protected RJECopyAbsTreePanel()
	{
	}

		//  protected @Override void finalize()
	protected void finalize()
		throws Throwable
	{
		m_clsTree = null;
		super.finalize();
	}

		//  protected void setTree(RJECopyTree)
	protected void setTree(RJECopyTree tree)
	{
		// Only stores the reference; no listeners are attached here.
		m_clsTree = tree;
	}

		//  public final RJECopyTree getTree()
	public final RJECopyTree getTree()
	{
		return m_clsTree;
	}

		//  public abstract void makeTree(RJECopyAbsTreeData)
	public abstract void makeTree(RJECopyAbsTreeData treeData);
}
