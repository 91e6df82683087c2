/*
 * Adds a node to a tree, inserting it through the tree's model after the parent's last child so
 * that views are told of the change.
 */
package lanvivan.client.ecopy.gui;

import java.util.NoSuchElementException;


public class RJECopyTree extends RJECopyBaseTree
{
    public RJECopyBaseTreeNode addTreeItem( RJECopyBaseTreeNode Root,
                                            Object NewNode )
    {
        RJECopyBaseTreeNode clsNewNode = new RJECopyBaseTreeNode( NewNode );
        // Wraps the plain value in a new node and hands it to the node overload.
        return addTreeItem( Root, clsNewNode );
    }

    public RJECopyBaseTreeNode addTreeItem( RJECopyBaseTreeNode Root,
                                            RJECopyBaseTreeNode NewNode )
    {
        RJECopyBaseTreeNode clsNewNode = null;
        // With no parent the node is returned as is and is never inserted into this tree's model.
        if ( Root == null )
        {
            RJECopyBaseTreeModel clsRJECopyBaseTreeModel = new RJECopyBaseTreeModel( NewNode );
            clsNewNode = NewNode;
        }
        else
        {
            RJECopyBaseTreeNode clsNodes = null;
            try
            {
                clsNodes = (RJECopyBaseTreeNode)Root.getLastChild();
            }
            catch ( NoSuchElementException e )
            {
                clsNodes = Root;
            }
            RJECopyBaseTreeModel clsModel = (RJECopyBaseTreeModel)getModel();
            // The index is one past the last child: with three children the last sits at 2, so the
            // new node goes to 3. If getIndexOfChild reports -1 for Root, the index is 0 and the
            // node becomes the first child.
            int iIndex = clsModel.getIndexOfChild( Root, clsNodes ) + 1;
            clsModel.insertNodeInto( NewNode, Root, iIndex );
            clsNewNode = NewNode;
        }
        return clsNewNode;
    }

}
