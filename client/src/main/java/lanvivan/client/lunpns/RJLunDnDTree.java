package lanvivan.client.lunpns;

import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.Autoscroll;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Tree that scrolls itself during drag and drop. Every method casts the model to DefaultTreeModel
 * and the nodes to RJLunTNode, so any other model or node type throws ClassCastException.
 */
public class RJLunDnDTree extends JTree implements Autoscroll
{

  /**
   * Scroll objects for dnd item
   */
  //--------------------------------------------------------------
  static int top;			// top position for autoscroll
  /**
   * These edges are static, so all instances share them. getAutoscrollInsets writes them and
   * autoscroll reads them, so the insets must be asked for before scrolling.
   */
  static int left;		// left position for autoscroll
  static int bottom;		// botum position for autoscroll
  static int right;		// right position for autoscroll
  //--------------------------------------------------------------

  /**
   * Getting autoscroll insets
   * @return Insets(autoscroll area insets)
   */
  public Insets getAutoscrollInsets ()
  {
    Rectangle outer = getVisibleRect();
    // The band is 16 px inside the top and bottom and 8 px inside the sides of the visible area.
    // For example, y=100 and height=200 give top=116 and bottom=284.
    top = outer.y+16;
    left = outer.x+8;
    bottom = outer.y+outer.height-16;
    right = outer.x + outer.width-8;
    return new Insets( top, left, bottom, right );
  }

  /**
   * Run autoscroll function
   * @param cursorLocn Point(cursor location)
   */
  public void autoscroll (Point cursorLocn)
  {
    // get view position
    JScrollPane p = (JScrollPane)getParent().getParent(); 
    // The cast above needs the tree to sit in a viewport inside a JScrollPane.
    JScrollBar vs = p.getVerticalScrollBar();
    JScrollBar hs = p.getHorizontalScrollBar();
    // The vertical edges are tested first, so a single call scrolls only one axis, by 8 px.
    if (cursorLocn.y < top)
    {
      // is it necessary ?
      int nowvalue = vs.getValue();
      // Scrolls up only when the value is at least 8, so this step never sets a negative value.
      // The scroll bar model clamps the downward step at its maximum.
      if (nowvalue > 7)
      {
	// move upside
	vs.setValue(vs.getValue()-8);
      }
    }
    else if (cursorLocn.y > bottom)
    {
      // move downside
      vs.setValue(vs.getValue()+8);
    }
    else if (cursorLocn.x < left)
    {
      int nowvalue = hs.getValue();
      // Same lower bound as the vertical case: the value is never taken below 0.
      if (nowvalue > 7)
      {
	// move left side
	hs.setValue(hs.getValue()-8);
      }
    }
    else if (cursorLocn.x > right)
    {
      // move right side
      hs.setValue(hs.getValue()+8);
    }
  }


  /**
   * isLeaf function,TreeModel method not used because of interface diff
   * @param node TreeNode(TreeModel)
   * @return boolean(is leaf or not)
   */
  //-----------------------------------------------------------------
  private boolean getAllows (RJLunTNode node)
  {
    boolean ret;
    // DefaultTreeModel has allows method
    DefaultTreeModel xModel = (DefaultTreeModel)getModel();
    // When the model asks allowsChildren, a node is a leaf only if it disallows children. An empty
    // node that allows children therefore still counts as a directory.
    if (!xModel.asksAllowsChildren())
    {
      // if model is not allows model used Leaf member
      ret = node.isLeaf();
    }
    else
    {
      // if model is allows model used !AllowsChildren function
      ret = !node.getAllowsChildren();
    }
    // not leaf return alse and leaf return true
    return ret;
  }
  /**
   * TreeModel isLeaf method replacement
   * @param node TreeNode
   * @return boolean
   */
  public boolean isLeaf (TreeNode node)
  {
    // using isLeaf(Private Method)
    return getAllows((RJLunTNode)node);
  }
  /**
   * TreeModel isLeaf method replacement
   * @param node RJLunTNode
   * @return boolean
   */
  public boolean isLeaf (RJLunTNode node)
  {
    // using isLeaf(Private Method)
    return getAllows(node);
  }
  /**
   * TreeModel isLeaf method replacement
   * @param path TreePath
   * @return boolean
   */
  public boolean isLeaf (TreePath path)
  {
    // using isLeaf(Private Method)
    return getAllows((RJLunTNode)path.getLastPathComponent());
  }
  //-----------------------------------------------------------------

  /**
   * Making path string from TreePath data
   * @param path String[] or Object[](String array)
   * @param delim String(make path delimiter)
   * @return String(made path string)
   */
  public String makePathStr (Object[] path, String delim)
  {
    String pathstr = "";
    for (int i=0; i < path.length; i++)
    {
      // The first two elements are joined with no delimiter between them. For ["A","B","C","D"]
      // and "/" the result is "AB/C/D". An empty array gives "".
      if (i < 2)
      {
	pathstr += path[i].toString();
      }
      else
      {
	pathstr += delim+path[i].toString();
      }
    }
    return pathstr;
  }
  /**
   * Making path string from TreePath data
   * @param path TreePath
   * @param delim String(make path delimiter)
   * @return String(made path string)
   */
  public String makePathStr (TreePath path, String delim)
  {
    // TreePath to Object[] convert
    Object[] xpath = path.getPath();
    String pathstr = "";
    for (int i=0; i < xpath.length; i++)
    {
      // Joined the same way as the Object[] version. For ["A","B","C"] and "/" the result is
      // "AB/C".
      if (i < 2)
      {
	pathstr += xpath[i].toString();
      }
      else
      {
	pathstr += delim+xpath[i].toString();
      }
    }
    // directory is '<path name>delim'
    if (!isLeaf(path))
    {
      // A non-leaf gets a trailing delimiter, so "AB/C" becomes "AB/C/".
      pathstr += delim;
    }
    return pathstr;
  }

  /**
   * Getting child's TreePath array function
   * @param node RJLunTNode(object path obtain target node)
   * @return TreePath[](child & child's child TreePath array)
   */
  //-----------------------------------------------------------------
  private TreePath[] getChSub( RJLunTNode node )
  {
    DefaultTreeModel xModel = (DefaultTreeModel)getModel();

    // get child's count from node(TreeNode has children count function)
    int ccount = xModel.getChildCount(node);
    
    // Holds direct children only, in model order. A node with no children gives an empty array.
    TreePath[] retpath = new TreePath[ccount];

    for (int i=0; i < ccount; i++)
    {
      retpath[i] = 
	new TreePath(((RJLunTNode)xModel.getChild(node,i)).getPath());
    } 

    return retpath;
  }
    
  /**
   * Getting child TreePath public function
   * @param path TreePath(obtain target path)
   * @return TreePath(contain childs)
   */
  public TreePath[] getChild(TreePath path)
  {
    // using private getChSub 
    return getChSub((RJLunTNode)path.getLastPathComponent());
  }
  /**
   * Getting child TreePath public function
   * @param node TreeNode(obtain target node)
   * @return TreePath(contain childs)
   */
  public TreePath[] getChild(TreeNode node)
  {
    return getChSub((RJLunTNode)node);
  }
  /**
   * Getting child TreePath public function
   * @param node RJLunTNode(obtain target node)
   * @return TreePath(contain childs)
   */
  public TreePath[] getChild( RJLunTNode node )
  {
    return getChSub(node);
  }
  //-----------------------------------------------------------------

  /**
   * Getting all(child,child's child,...) child count function
   * @param node RJLunTNode(obtain target node)
   * @return int(child count)
   */
  //-----------------------------------------------------------------
  private int getAllChCnt(RJLunTNode node)
  {
    DefaultTreeModel xModel = (DefaultTreeModel)getModel();
    int cnt = 0;
    // get child count (TreeNode has childcount function)
    cnt = xModel.getChildCount(node);
    if ( cnt > 0 )
    {
      // get child 
      TreePath[] child = getChild(node); 
      for (int i=0; i < child.length; i++)
      {
	// get sub tree's count
	RJLunTNode child_node = (RJLunTNode)child[i].getLastPathComponent();
	// Leaves are already counted above, and only non-leaves recurse. The result is all
	// descendants, excluding the node itself.
	if (!isLeaf(child_node))
	{
	  cnt += getAllChCnt(child_node);
	}
      }
      return cnt;
    }
    else
    {
      // not found child
      return cnt;
    }
  }
    
  /**
   * Getting all(child,child's child,...) child count function
   * @param node RJLunTNode(obtain target node)
   * @return int(child count)
   */
  public int getAllChildCount( RJLunTNode node )
  {
    return getAllChCnt(node);
  }
  /**
   * Getting all(child,child's child,...) child count function
   * @param path TreePath(obtain target path)
   * @return int(child count)
   */
  public int getAllChildCount( TreePath path )
  {
    return getAllChCnt((RJLunTNode)path.getLastPathComponent());
  }
  /**
   * Getting all(child,child's child,...) child count function
   * @param node TreeNode(obtain target node)
   * @return int(child count)
   */
  public int getAllChildCount( TreeNode node )
  {
    return getAllChCnt((RJLunTNode)node);
  }
    
  //-----------------------------------------------------------------
  // private 変数 ( 非公開 )
  static private TreePath alltp[];
  /**
   * This buffer and index are shared by every instance. A nested first-call traversal resets both,
   * so one traversal must finish before another starts.
   */
  static private int at_idx;

  /**
   * iscont 0 sizes the buffer with getAllChCnt and resets the index. Any other value keeps filling
   * it. The result is each child followed by its descendants, without the start node.
   */
  private TreePath[] getAllCh(RJLunTNode node, int iscont)
  {
    // get model of this tree
    DefaultTreeModel xModel = (DefaultTreeModel)getModel();
    
    // (GetAllChild function at first call)
    if ( iscont == 0 )
    {
      // alloc treepath buffer, child to buffer top 
      alltp = new TreePath[getAllChCnt(node)];
      // all(child,sub child) treepath buffer index 
      at_idx = 0;
    }

    int ccount = xModel.getChildCount(node);
    
    // if parent has child 
    if (ccount != 0)
    {
      // get treepath form node
      TreePath ctp[] = getChild(node);
      for (int i=0; i < ccount; i++)
      {
	// set treepath to buffer
	alltp[at_idx++] = ctp[i];
	// The fill must use the same leaf test as getAllChCnt, or at_idx runs past the buffer length.
	if (!isLeaf(ctp[i]))
	   {
	     // if child treepath member is not leaf 
	     //  return value by direct(private)
	     getAllCh((RJLunTNode)ctp[i].getLastPathComponent(),1);
	   }
      }
    }
    
    return alltp;
  }
    
  public TreePath[] getAllChild(TreePath path)
  {
    // Treepath -> Node
    TreeNode p = (RJLunTNode)path.getLastPathComponent();
    // get value by direct (private)
    return getAllCh((RJLunTNode)p,0);
  }
  public TreePath[] getAllChild(TreeNode node)
  {
    // get value by direct (private)
    return getAllCh((RJLunTNode)node,0);
  }
  public TreePath[] getAllChild(RJLunTNode node)
  {
    // get value by direct (private)
    return getAllCh(node,0);
  }

  /**
   * With iscont 0 the node argument is ignored. Each selected path is followed by its descendants.
   * A selected path under another selected path is counted and stored twice. With no selection,
   * alltp is cleared and null is returned.
   */
  private TreePath[] getSelCh(RJLunTNode node, int iscont)
  {
    // get model of this tree
    DefaultTreeModel xModel = (DefaultTreeModel)getModel();

    // iscont is ( 0(FIRST), 1(NOT first))
    if (iscont == 0)
    {
      // get select treepath(s)
      TreePath[] stp = getSelectionPaths(); 
      if (stp != null)
	{
	  // get select treepath count
	  int cnt=stp.length;
	  for (int i=0; i<stp.length; i++)
	    // if non leaf, add sub child count
	    if (!isLeaf(stp[i]))
	      cnt += getAllChildCount(stp[i]);
	  // allocate sub child treepath buffer
	  alltp = new TreePath[cnt];
	  // initialize sub child (value of cur position)
	  at_idx = 0;
	  for (int i=0; i<stp.length; i++)
	    {
	      // set select treepath to top
	      alltp[at_idx++] = stp[i];
	      if (!isLeaf(stp[i]))
		{
		  // if sub child has child(not leaf) get value
		  getSelCh((RJLunTNode)stp[i].getLastPathComponent(),1);
		}
	    }
	}
      else
	{
	  // nothing selected
	  alltp = null;
	}
    }
    // not first
    else
    {
      // get child count
      int chcnt = xModel.getChildCount(node);
      // if child count != 0
      if (chcnt != 0)
	{
	  // get child treepath(s)
	  TreePath ctp[] = getChild(node);
	  for (int i=0; i<chcnt; i++)
	    {
	      // set child to sub buffer
	      alltp[at_idx++] = ctp[i];
	      // if child has child(not leaf)
	      if (!isLeaf(ctp[i]))
		// get value different class(numbers)
		// not first info
		getSelCh((RJLunTNode)ctp[i].getLastPathComponent(),1);
	    }
	}
    }
    // return all selected item and child's infomations
    return alltp;
  }
  
  // get selected item childs
  public TreePath[] getSelChild()
  {
    // first(iscont == 0);
    return getSelCh(null, 0);
  }

  // return childs has this name item
  public TreePath getMatchPath(TreePath path,String objstr)
  {
    // Returns the first direct child whose text equals objstr ignoring case, or null if none does.
    TreePath Lchild = null;
    
    // get parent's child counts
    DefaultTreeModel xModel = (DefaultTreeModel)getModel();
    int cnt = xModel.getChildCount((RJLunTNode)path.getLastPathComponent());
      
    // buffer for child get value
    TreePath[] mt = new TreePath[cnt]; 

    // get parent's childs
    mt = getChild(path);

    for (int i=0; i<cnt; i++)
      {
	// get child's name(compare)
	if (objstr.equalsIgnoreCase(mt[i]
				   .getLastPathComponent().toString()))
	  {
	    // set match object
	    Lchild = mt[i];
	    break;
	  }
      }
    // return menu object
    return Lchild;
  }

  // return this Path's parent Path
  public TreePath getParent(TreePath pPath)
  {
    // get model of this tree
    DefaultTreeModel xModel = (DefaultTreeModel)getModel();

    // For the root, getParent yields null, and building the path then throws NullPointerException.
    RJLunTNode Nparent=null;
    // get parent Node(getPath return value can use directly tree path parameter)
    Nparent = (RJLunTNode)((RJLunTNode)pPath.getLastPathComponent()).getParent();
    // return parent treepath
    return new TreePath(Nparent.getPath());
  }
  public TreePath getParent(RJLunTNode node)
  {
    RJLunTNode Nparent=null;
    // get parent Node(getPath return value can use directly tree path parameter)
    Nparent = (RJLunTNode)node.getParent();
    // return parent treepath
    return new TreePath(Nparent.getPath());
  }

  // set Node status function
  public void setStatus( TreePath pPath, int stat)
  {
    ((RJLunTNode)pPath.getLastPathComponent()).setStatus(stat);
  }
  // get node status function
  public int getStatus( TreePath pPath)
  {
    return ((RJLunTNode)pPath.getLastPathComponent()).getStatus();
  }

  // DTree Node 複製
  public RJLunTNode clone( RJLunTNode node )
  {
    // Deep copy of the subtree. The user object, status and icon are shared with the source. The
    // copy is not inserted into any model.
    RJLunTNode newNode=null;

    // make new tree Node
    newNode = new RJLunTNode (node.getUserObject(),
			          !isLeaf(node),
				  node.getStatus(),
				  node.getIcon());
    // get tree model
    DefaultTreeModel xModel = (DefaultTreeModel)getModel();
    // get node's child count
    int cnt = xModel.getChildCount(node);
    // child's clone
    for (int i=0;i<cnt;i++)
      newNode.add(clone((RJLunTNode)(xModel.getChild(node,i))));

    return newNode;
  }
  // DTree Location Node 複製
  public RJLunTNode clone( TreePath parent )
  {
    RJLunTNode pNode = (RJLunTNode)parent.getLastPathComponent();
    return clone(pNode);
  }
    
  // TreePath list item string
  public String getItemStr( TreePath item )
  {
    // The user object must be a String, or the cast throws.
    return (String)((RJLunTNode)item.getLastPathComponent()).getUserObject();
  }
  // RJLunTNode パスのルートノードを得る
  public RJLunTNode getRoot( TreePath path )
  {
    // return root Node
    return (RJLunTNode)((RJLunTNode)path.getLastPathComponent()).getRoot();
  }
  // このコンポーネントのルートノードを得る
  public TreePath getRoot( )
  {
    
    RJLunTNode rNode = null;

    // get model of this tree
    DefaultTreeModel xModel = (DefaultTreeModel)getModel();

    // Model of this DnDList is DefaultTreeModel
    // return root node
    rNode = (RJLunTNode)xModel.getRoot();
    // default tree model root has only one
    return new TreePath(rNode.getPath());
  }
    
  // 指定パスの Node を TreePath から得る
  public RJLunTNode getNode( TreePath node )
  {
    return (RJLunTNode)node.getLastPathComponent();
  }

  // 子ノード指定追加
  public TreePath addChild(TreePath parent, TreePath son)
  // return son path
  {
    // model of this DnD List(tree) is DefaultTreeModel
    RJLunTNode tSon = (RJLunTNode)son.getLastPathComponent();
    RJLunTNode tParent = (RJLunTNode)parent.getLastPathComponent();
    DefaultTreeModel xModel = (DefaultTreeModel)getModel();

    // insert node to parent tail
    xModel.insertNodeInto(tSon,tParent,xModel.getChildCount(tParent));
    return new TreePath(tSon.getPath());
  }
  // RJLunTNode を子ノードに定義
  public TreePath addChild(TreePath parent, RJLunTNode son)
  // return son path
  {
    RJLunTNode tParent = (RJLunTNode)parent.getLastPathComponent();
    DefaultTreeModel xModel = (DefaultTreeModel)getModel();
    xModel.insertNodeInto(son,tParent,xModel.getChildCount(tParent));
    return new TreePath(son.getPath());
  }

  // 指定のツリーパス削除
  public void delPath(TreePath path)
  {
    // get Node from TreePath
    RJLunTNode tRemove = (RJLunTNode)path.getLastPathComponent();
    // removeNodeFromParent throws IllegalArgumentException for a node without a parent, such as
    // the root.
    DefaultTreeModel xModel = (DefaultTreeModel)getModel();
    // remove node from parent
    xModel.removeNodeFromParent(tRemove);
  }
  // Node指定削除
  public void delPath(RJLunTNode Node)
  {
    DefaultTreeModel xModel = (DefaultTreeModel)getModel();
    // remove node from parent
    xModel.removeNodeFromParent(Node);
  }
    
} // End RJLunDnDTree class
