/*
 * Shows guard patterns as a single-selection Swing tree: a root node holding two children, the DKC
 * pattern and a pattern header whose children are the file patterns. KeyPatternTreeModel rebuilds
 * that shape from the controller returned by RJDGDDataManager.getDGDControler and swaps it in with
 * setRoot. Each KeyPatternTreeNode carries a type string and an optional colour, and forwards
 * state queries and actions to the RJDGDGuardPattern held as its user object.
 * KeyPatternTreeCellRenderer reads that type and state to choose font, colour and icon. The tree's
 * isDataModified asks the model to walk the nodes for any modified pattern.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.io.Serializable;
import java.util.Enumeration;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.ldevguard.dctl.RJDGDDataControl;
import lanvivan.client.ldevguard.dctl.RJDGDGuardPattern;

/**
 * <p>Class Name: RJDGDKeyPatternTree </p>
 */
public class RJDGDKeyPatternTree
    extends RJDGDBaseTree
{
    /** クラス名 */
    private static final String CLASSNAME = "RJDGDKeyPatternTree"; //$NON-NLS-1$

    /**
     * RJDGDKeyPatternTreeのコンストラクタ
     */
    public RJDGDKeyPatternTree( )
    {
        // The base constructor runs first, so the selection model that initInstance adjusts
        // already exists.
        super( );
        initInstance( );
    }

    /**
     * データの再読み込みを実施します。
     * @throws RJDGDRefreshDataException データの再読み込み処理中にエラーが発生しました。
     */
    public void refreshData( )
        throws RJDGDRefreshDataException
    {
        // Row expansion must follow the reload, since rows are recomputed from whatever model is
        // current once it ends.
        super.refreshData( );

        //Expand the root node and the pattern node.
        this.expandRow( 0 );
        // Row 2 only exists after row 0 is open. With the root shown and expanded, row 1 is the
        // DKC node, which gets no children, and row 2 is the pattern header. If the header has no
        // children, expanding it changes nothing visible.
        this.expandRow( 2 );
    }

    /**
     * ツリーモデルが変更されているかを返します。
     * @return true ... 変更されています。
     * @return false ... 変更されていません。
     */
    public boolean isDataModified( )
    {
        // Stays false unless the model is a KeyPatternTreeModel whose root is a
        // DefaultMutableTreeNode, so any other model reports no changes.
        boolean bReturn = false;
        TreeModel treeModel = this.getModel( );

        if( treeModel instanceof KeyPatternTreeModel )
        {
            //ツリーモデルが変更されているかを判定
            KeyPatternTreeModel keyPatternTreeModel = (KeyPatternTreeModel)treeModel;
            Object objRootNode = keyPatternTreeModel.getRoot( );
            if( objRootNode instanceof DefaultMutableTreeNode )
            {
                // The check starts at the root and covers the whole tree; see
                // KeyPatternTreeModel.isDataModified for how the search stops early.
                bReturn = keyPatternTreeModel.isDataModified( (DefaultMutableTreeNode)objRootNode );
            }
        }

        return bReturn;
    }

    /* (非 Javadoc)
     * @see java.lang.Object#finalize()
     */
    protected void finalize( )
        throws Throwable
    {
        // LEVEL_DEBUG is 1 and putLog only writes when the current output level is at or below the
        // given level. With the default LEVEL_NORMAL of 5, the test 5 <= 1 fails, so this line is
        // dropped unless the level is lowered.
        RJDGDLogManager.putLog( RJDGDLogManager.LEVEL_DEBUG, this.getClass( ).getName( )
            + ":" + CLASSNAME, "++++++++++++++++    finalize( )    ++++++++++++++++" ); //$NON-NLS-1$ //$NON-NLS-2$

        super.finalize( );
    }

    /**
     * デフォルトのセルレンダラーを返します。
     * @return ユーザ定義された KeyPatternTreeCellRendererを返します。
     */
    protected TreeCellRenderer getDefaultCellRenderer( )
    {
        // A fresh renderer is built on each call; being an inner class, it is bound to this tree
        // instance.
        return new KeyPatternTreeCellRenderer( );
    }

    /**
     * 使用するツリーモデルを返します。
     * @return ユーザ定義された KeyPatternTreeModelを返します。
     */
    protected TreeModel getUsedTreeModel( )
    {
        //Get guidance message of root node.
        String strTooltip = RJDGDGuidanceManager.getString( "STRING_TNN_KEYROOT" ); //$NON-NLS-1$
        //Get guidance color of root node.
        Color color = RJDGDGuidanceManager.getColor( "STRING_TNN_KEYROOT" ); //$NON-NLS-1$
        // A colour whose RGB matches the default is replaced by the shared default constant, so
        // the root holds that same object instead of an equal copy.
        if( color.getRGB( ) == RJDGDGuidanceManager.DEFAULT_STRING_COLOR.getRGB( ) )
        {
            color = RJDGDGuidanceManager.DEFAULT_STRING_COLOR;
        }

        //Create root node
        KeyPatternTreeNode rootNode = new KeyPatternTreeNode( this, strTooltip );
        // The root is tagged ROOT_NODE so the renderer gives it the root open and closed icons.
        rootNode.setPatternType( KeyPatternTreeNode.ROOT_NODE );
        rootNode.setForeground( color );

        //Create treemodel
        return new KeyPatternTreeModel( this, rootNode );
    }

    /*NON Javadoc */
    private void initInstance( )
    {
        // Limits selection to one node at a time.
        this.getSelectionModel( ).setSelectionMode(
            TreeSelectionModel.SINGLE_TREE_SELECTION );
    }

    /**
     * <p>Class Name: RJDGDKeyPatternTree.KeyPatternTreeNode</p>
     */
    public static class KeyPatternTreeNode
        extends DefaultMutableTreeNode
        implements Serializable
    {
        /** クラス名 */
        private static final String CLASSNAME = "RJDGDKeyPatternTree.KeyPatternTreeNode"; //$NON-NLS-1$

        /** ルートノード */
        public static final String ROOT_NODE = "root_node"; //$NON-NLS-1$
        /** パターンノード */
        public static final String PATTERN_NODE = "pattern_node"; //$NON-NLS-1$
        /** DKCパターン */
        public static final String DKC_PATTERN = "dkc_pattern"; //$NON-NLS-1$
        /** ファイルパターン */
        public static final String FILE_PATTERN = "file_pattern"; //$NON-NLS-1$

        /**
         * Null until setPatternType is called. Every node that reaches the renderer needs a type,
         * because the renderer calls equals on it. Writes go through a synchronized setter, and
         * reads go through a plain getter on this volatile field.
         */
        private volatile String m_strPatternType;
        /**
         * Null means "use the default colour"; getForeground applies that fallback.
         */
        private Color m_clrForeColor;
        /**
         * The owning tree, fixed when the node is built.
         */
        private final RJDGDKeyPatternTree m_keyTree;

        /* NON Javadoc */
        public KeyPatternTreeNode( RJDGDKeyPatternTree keyTree, String strText )
        {
            // Used for the root and the pattern header. Their user object is a String, so every
            // pattern query below answers false or null for them.
            super( strText );
            m_keyTree = keyTree;
        }

        /* NON Javadoc */
        public KeyPatternTreeNode( RJDGDKeyPatternTree keyTree, RJDGDGuardPattern pattern )
        {
            // Used for the DKC and file pattern nodes. A null pattern is accepted and makes every
            // query answer false or null.
            super( pattern );
            m_keyTree = keyTree;
        }

        /**
         * ノードタイプを設定します。
         * @param strPatternType ノードタイプ
         */
        public synchronized void setPatternType( String strPatternType )
        {
            m_strPatternType = strPatternType;
        }

        /**
         * ノードタイプを返します。
         * @return ノードタイプ
         */
        public String getPatternType( )
        {
            return m_strPatternType;
        }

        /* NON Javadoc */
        public boolean isSetupToDKC( )
        {
            // Same pattern for each query below: forward to the RJDGDGuardPattern user object, or
            // return false when the node holds anything else.
            boolean bReturn = false;
            Object objUser = this.getUserObject( );
            if( objUser != null &&
                objUser instanceof RJDGDGuardPattern )
            {
                bReturn = ( (RJDGDGuardPattern)objUser ).isSetupToDkc( );
            }
            return bReturn;
        }

        /**
         * パターンをDKCへの設定対象として登録します。
         * @return true ... 登録しました。
         * @return false ... 登録できませんでした。
         */
        public boolean doSetupToDKC( )
        {
            // Succeeds only when three things hold: the node holds a pattern, canSetup allows it,
            // and a controller is available. Otherwise nothing is registered and false is
            // returned.
            boolean bReturn = false;
            Object objUser = this.getUserObject( );
            if( objUser != null &&
                objUser instanceof RJDGDGuardPattern )
            {
                RJDGDGuardPattern pattern = (RJDGDGuardPattern)objUser;
                if( pattern.canSetup( ) )
                {
                    RJDGDDataControl control = RJDGDDataManager.getDGDControler( );
                    if( control != null )
                    {
                        // Registration runs while holding the controller's monitor, so it does not
                        // interleave with other code that locks the same controller.
                        synchronized( control )
                        {
                            control.enterSetupToDkc( pattern );
                            bReturn = true;
                        }
                    }
                }
            }
            return bReturn;
        }

        /* NON Javadoc */
        public boolean canSetupToDKC( )
        {
            boolean bReturn = false;
            Object objUser = this.getUserObject( );
            if( objUser != null &&
                objUser instanceof RJDGDGuardPattern )
            {
                bReturn = ( (RJDGDGuardPattern)objUser ).canSetup( );
            }
            return bReturn;
        }

        /* NON Javadoc */
        public boolean isCopyFile( )
        {
            boolean bReturn = false;
            Object objUser = this.getUserObject( );
            if( objUser != null &&
                objUser instanceof RJDGDGuardPattern )
            {
                bReturn = ( (RJDGDGuardPattern)objUser ).isCopy( );
            }
            return bReturn;
        }

        /* NON Javadoc */
        public RJDGDGuardPattern getCopyFile( )
        {
            // Returns the pattern's own getCopy result, or null for non-pattern nodes, so callers
            // must handle null.
            RJDGDGuardPattern pattern = null;
            Object objUser = this.getUserObject( );
            if( objUser != null &&
                objUser instanceof RJDGDGuardPattern )
            {
                pattern = ( (RJDGDGuardPattern)objUser ).getCopy( );
            }
            return pattern;
        }

        /* NON Javadoc */
        public boolean canCopyFile( )
        {
            boolean bReturn = false;
            Object objUser = this.getUserObject( );
            if( objUser != null &&
                objUser instanceof RJDGDGuardPattern )
            {
                bReturn = ( (RJDGDGuardPattern)objUser ).canCopy( );
            }
            return bReturn;
        }

        /* NON Javadoc */
        public boolean isRenameFile( )
        {
            boolean bReturn = false;
            Object objUser = this.getUserObject( );
            if( objUser != null &&
                objUser instanceof RJDGDGuardPattern )
            {
                bReturn = ( (RJDGDGuardPattern)objUser ).isRename( );
            }
            return bReturn;
        }

        /**
         * パターンの名前を変更します。
         * @param strName 新しい名前
         * @return true ... 変更しました。
         * @return false ... 変更できませんでした。
         */
        public boolean doRenameFile( String strName )
        {
            // Returns true whenever the node holds a pattern. canRename is not consulted here, and
            // the rename runs while holding the pattern's monitor.
            boolean bReturn = false;
            Object objUser = this.getUserObject( );
            if( objUser != null &&
                objUser instanceof RJDGDGuardPattern )
            {
                RJDGDGuardPattern pattern = (RJDGDGuardPattern)objUser;
                synchronized( pattern )
                {
                    pattern.rename( strName );
                    bReturn = true;
                }
            }
            return bReturn;
        }

        /* NON Javadoc */
        public boolean canRenameFile( )
        {
            boolean bReturn = false;
            Object objUser = this.getUserObject( );
            if( objUser != null &&
                objUser instanceof RJDGDGuardPattern )
            {
                bReturn = ( (RJDGDGuardPattern)objUser ).canRename( );
            }
            return bReturn;
        }

        /* NON Javadoc */
        public boolean isDeleteFile( )
        {
            boolean bReturn = false;
            Object objUser = this.getUserObject( );
            if( objUser != null &&
                objUser instanceof RJDGDGuardPattern )
            {
                bReturn = ( (RJDGDGuardPattern)objUser ).isDelete( );
            }
            return bReturn;
        }

        /**
         * パターンを削除します。
         * @return true ... 削除しました。
         * @return false ... 削除できませんでした。
         */
        public boolean doDeleteFile( )
        {
            // Returns true as soon as a controller exists and deleteGuardPattern has been called
            // on it. canDelete is not consulted, and no lock is taken here.
            boolean bReturn = false;
            Object objUser = this.getUserObject( );
            if( objUser != null &&
                objUser instanceof RJDGDGuardPattern )
            {
                RJDGDGuardPattern pattern = (RJDGDGuardPattern)objUser;
                RJDGDDataControl control = RJDGDDataManager.getDGDControler( );
                if( control != null )
                {
                    control.deleteGuardPattern( pattern );
                    bReturn = true;
                }
            }
            return bReturn;
        }

        /* NON Javadoc */
        public boolean canDeleteFile( )
        {
            boolean bReturn = false;
            Object objUser = this.getUserObject( );
            if( objUser != null &&
                objUser instanceof RJDGDGuardPattern )
            {
                bReturn = ( (RJDGDGuardPattern)objUser ).canDelete( );
            }
            return bReturn;
        }

        /* NON Javadoc */
        public boolean isModified( )
        {
            // The renderer and the model's modified-search both rely on this. Non-pattern nodes
            // always report unmodified.
            boolean bReturn = false;
            Object objUser = this.getUserObject( );
            if( objUser != null &&
                objUser instanceof RJDGDGuardPattern )
            {
                bReturn = ( (RJDGDGuardPattern)objUser ).isModify( );
            }
            return bReturn;
        }

        /**
         * 文字色を設定します。
         * @param clrForeColor 文字色
         */
        public void setForeground( Color clrForeColor )
        {
            m_clrForeColor = clrForeColor;
        }

        /**
         * 文字色を返します。未設定の場合はデフォルトの文字色を返します。
         * @return 文字色
         */
        public Color getForeground( )
        {
            // Falls back to the shared default colour, so callers never get null. File pattern
            // nodes never have a colour set and always land here.
            Color color = RJDGDGuidanceManager.DEFAULT_STRING_COLOR;
            if( m_clrForeColor != null )
            {
                color = m_clrForeColor;
            }
            return color;
        }
    }

    /**
     * <p>Class Name: RJDGDKeyPatternTree.KeyPatternTreeCellRenderer</p>
     */
    protected class KeyPatternTreeCellRenderer
        extends RJDGDDefaultTreeCellRenderer
    {
    /** クラス名 */
    private static final String CLASSNAME = "RJDGDKeyPatternTree.KeyPatternTreeCellRenderer"; //$NON-NLS-1$

        /**
         * 下記のカスタマイズされた読み取り専用レンダラコンポーネントを返します。
         * ・ツリーノードのノードタイプに応じたアイコンを表示する。
         * ・ツリーノードの編集状態を表現する。
         *
         * @param tree The JTree with which this instance is associated.
         * @param value The current tree node.
         * @param selected This instance is whether to select or not.
         * @param expanded This instance is whether to expand or not.
         * @param leaf This instance is whether to leaf node or not.
         * @param row This instance is the placed row.
         * @param hasFocus This instance is whether has focus or not.
         *
         * @return
         */
        public Component getTreeCellRendererComponent( JTree tree,
            Object value, boolean selected, boolean expanded, boolean leaf, int row,
            boolean hasFocus )
        {
            // The super renderer is assumed to return a JLabel; that label's font, colour and icon
            // are then adjusted in place.
            JLabel label = (JLabel)super.getTreeCellRendererComponent(
                tree, value, selected, expanded, leaf, row, hasFocus );

            //Current node is data node?
            if( value != null &&
                value instanceof KeyPatternTreeNode )
            {
                // A modified pattern gets the change font, and its text colour depends on
                // selection and focus. For example, a selected node in an unfocused tree uses
                // m_clrNoFocusPresetText.
                KeyPatternTreeNode node = (KeyPatternTreeNode)value;

                //Is current node modified?
                if( node.isModified( ) == true )
                {
                    //Set font color
                    label.setFont( RJDGDDefine.FONT_CHANGE );
                    // Checks focus and selection together first, so a selected node in a focused
                    // tree takes the selected-text colour before the selected-only branch is
                    // tried.
                    if( tree.hasFocus( ) &&
                        selected )
                    {
                        label.setForeground( RJDGDBaseRenderer.m_clrSelectedText );
                    }
                    else if( selected )
                    {
                        label.setForeground( RJDGDBaseRenderer.m_clrNoFocusPresetText );
                    }
                    else
                    {
                        label.setForeground( RJDGDBaseRenderer.m_clrPresetText );
                    }
                }
                else
                {
                    // Unmodified nodes only get their own colour when unselected, so the selection
                    // colour set by the super renderer is kept.
                    if( selected == false )
                    {
                        Color foreColor = node.getForeground( );
                        // Colours are compared by RGB. A node whose colour equals the default
                        // keeps whatever colour the super renderer set, and any other colour is
                        // applied.
                        if( foreColor.getRGB( ) != RJDGDGuidanceManager.DEFAULT_STRING_COLOR.getRGB( ) )
                        {
                            //Set font color
                            label.setForeground( foreColor );
                        }
                    }
                }
            }

            //Set icon
            String strResourcePath = "images/LDEVGuard_Dummy.gif"; //$NON-NLS-1$
            // The dummy icon remains only for a KeyPatternTreeNode whose type matches none of the
            // four constants.
            if( value instanceof KeyPatternTreeNode )
            {
                //Load resource of node type.
                KeyPatternTreeNode node = (KeyPatternTreeNode)value;
                String strNodeType = node.getPatternType( );
                // The root icon follows the expanded flag alone, so a collapsed or childless root
                // shows the closed icon.
                if( strNodeType.equals( KeyPatternTreeNode.ROOT_NODE ) )
                {
                    if( expanded == true )
                    {
                        strResourcePath = "images/LDEVGuard_RootOpen.gif"; //$NON-NLS-1$
                    }
                    else
                    {
                        strResourcePath = "images/LDEVGuard_RootClose.gif"; //$NON-NLS-1$
                    }
                }
                else if( strNodeType.equals( KeyPatternTreeNode.PATTERN_NODE ) )
                {
                    // An empty pattern list makes the header a leaf, so it shows the open icon
                    // even when not expanded.
                    if( ( leaf == true ) ||
                        ( expanded == true ) )
                    {
                        strResourcePath = "images/LDEVGuard_FileNodeOpen.gif"; //$NON-NLS-1$
                    }
                    else
                    {
                        strResourcePath = "images/LDEVGuard_FileNodeClose.gif"; //$NON-NLS-1$
                    }
                }
                //Load resource of pattern.
                else if( strNodeType.equals( KeyPatternTreeNode.DKC_PATTERN ) ||
                         strNodeType.equals( KeyPatternTreeNode.FILE_PATTERN ) )
                {
                    // State icons are tested in a fixed order: setup, copy, rename, delete. A
                    // pattern that is both copied and deleted shows the copy icon, because the
                    // first true test wins.
                    if( node.isSetupToDKC( ) )
                    {
                        strResourcePath = "images/LDEVGuard_PatternFile_Setup.gif"; //$NON-NLS-1$
                    }
                    else if( node.isCopyFile( ) )
                    {
                        strResourcePath = "images/LDEVGuard_PatternFile_Copy.gif"; //$NON-NLS-1$
                    }
                    else if( node.isRenameFile( ) )
                    {
                        strResourcePath = "images/LDEVGuard_PatternFile_Rename.gif"; //$NON-NLS-1$
                    }
                    else if( node.isDeleteFile( ) )
                    {
                        strResourcePath = "images/LDEVGuard_PatternFile_Delete.gif"; //$NON-NLS-1$
                    }
                    else
                    {
                        strResourcePath = "images/LDEVGuard_PatternFile.gif"; //$NON-NLS-1$
                    }
                }
            }
            else
            {
                // Values that are not KeyPatternTreeNode get the root icons, open when leaf or
                // expanded and closed otherwise.
                if( ( leaf == true ) ||
                    ( expanded == true ) )
                {
                    strResourcePath = "images/LDEVGuard_RootOpen.gif"; //$NON-NLS-1$
                }
                else
                {
                    strResourcePath = "images/LDEVGuard_RootClose.gif"; //$NON-NLS-1$
                }
            }
            // The icon is looked up by resource path on every render call.
            label.setIcon( RJDGDIconManager.getIcon( strResourcePath ) );

            //Set label height
            Dimension dimension = label.getPreferredSize( );
            // Fixes the row height at 18 pixels and keeps the label's preferred width, so every
            // row is the same height whatever the font.
            label.setPreferredSize( new Dimension( dimension.width, 18 ) );

            return label;
        }

    }

    /**
     * <p>Class Name: RJDGDKeyPatternTree.KeyPatternTreeModel</p>
     */
    protected static class KeyPatternTreeModel
        extends RJDGDBaseTreeModel
    {
    /** クラス名 */
    private static final String CLASSNAME = "RJDGDKeyPatternTree.KeyPatternTreeModel"; //$NON-NLS-1$

        /**
         * Passed to every node this model creates during a rebuild.
         */
        private final RJDGDKeyPatternTree tree;

        /* NON Javadoc */
        protected KeyPatternTreeModel( RJDGDKeyPatternTree keyTree, TreeNode rootNode )
        {
            // The initial root comes from getUsedTreeModel. Children are only added by
            // refreshData.
            super( rootNode );
            tree = keyTree;
        }

        /**
         * 現在の設定情報をもとにデータモデルを再構築します。
         *
         * @throws RJDGDRefreshDataException データモデルの再構築中にエラーが発生しました。
         */
        public void refreshData( )
            throws RJDGDRefreshDataException
        {
            // LEVEL_EVENTTRACE is 0, so this is only written when the output level is 0.
            RJDGDLogManager.putLog(RJDGDLogManager.LEVEL_EVENTTRACE, this.getClass( ).getName( ) + ":" + CLASSNAME, //$NON-NLS-1$
                                   "Call refreshData( )" ); //$NON-NLS-1$
            // The new tree is built on a detached copy of the root, and the model only changes at
            // setRoot.
            try
            {
                //Get current root node.
                DefaultMutableTreeNode rootNode =
                    (DefaultMutableTreeNode)( (DefaultMutableTreeNode)this.getRoot( ) ).clone( );
                if( rootNode != null )
                {
                    //Remove all child nodes from the copied root node.
                    rootNode.removeAllChildren( );

                    //Get Child Node[DKC] color, try to get property from RJDGDGuidance.
                    Color colorChileNode = RJDGDGuidanceManager.getColor(
                        "STRING_TNN_KEYDKC" ); //$NON-NLS-1$
                    //Set value for DKC pattern.
                    RJDGDGuardPattern dkcPattern = this.getKeyPatternDKC( );
                    //Create DKC pattern node.
                    KeyPatternTreeNode dkcNode = new KeyPatternTreeNode( tree, dkcPattern );
                    dkcNode.setPatternType( KeyPatternTreeNode.DKC_PATTERN );
                    dkcNode.setForeground( colorChileNode );
                    // The DKC node always sits at index 0 of the root. That fixed layout lets the
                    // pattern header appear at row 2 once the root is expanded.
                    this.insertNodeInto( dkcNode,
                        rootNode, 0 );

                    //Set pattern color, try to get property from RJDGDGuidance.
                    Color colorMasterNode = RJDGDGuidanceManager.getColor(
                        "STRING_TNN_KEYPATTERN" ); //$NON-NLS-1$
                    //Get guidance message of pattern node.
                    String strMasterMessage = RJDGDGuidanceManager.getString(
                        "STRING_TNN_KEYPATTERN" ); //$NON-NLS-1$
                    //Create pattern node.
                    KeyPatternTreeNode parentNode = new KeyPatternTreeNode( tree, strMasterMessage );
                    parentNode.setPatternType( KeyPatternTreeNode.PATTERN_NODE );
                    parentNode.setForeground( colorMasterNode );
                    // The pattern header always sits at index 1 of the root.
                    this.insertNodeInto( parentNode,
                        rootNode, 1 );

                    //Get pattern file detail.
                    RJDGDGuardPattern[] fileNodes = this.getKeyPatternFile( );
                    //Create pattern file nodes under the pattern node.
                    if( fileNodes != null )
                    {
                        // Children keep the array's order. With three patterns, they land at
                        // indices 0, 1 and 2 under the header. A null array leaves the header
                        // childless.
                        for( int indexNode = 0;
                             indexNode < fileNodes.length;
                             indexNode++ )
                        {
                            RJDGDGuardPattern selectedNode = fileNodes[ indexNode ];
                            //Create data node ( reference the parent node )
                            KeyPatternTreeNode dataNode = new KeyPatternTreeNode( tree, selectedNode );
                            dataNode.setPatternType( KeyPatternTreeNode.FILE_PATTERN );
                            this.insertNodeInto( dataNode,
                                parentNode, indexNode );
                        }
                    }
                }

                //Replace the root node of treemodel.
                this.setRoot( rootNode );
            }
            catch( Exception exception )
            {
                // Any failure is rethrown with only its message, and the cause is not attached.
                // Because setRoot is skipped, the previous root stays in place.
                throw new RJDGDRefreshDataException( exception.getMessage( ) );
            }
        }

        /**
         * 指定されたノード、またはその子孫が変更されているかを返します。
         * @param dataNode 変更されているか判定するツリーノード値。
         * @return true ... 変更されています
         * @return false ... 変更されていません
         */
        public boolean isDataModified( DefaultMutableTreeNode dataNode )
        {
            // A null node counts as unmodified.
            boolean bReturn = false;
            if( dataNode == null )
            {
                return bReturn;
            }

            //Does the selected data have been modified?
            if( dataNode instanceof KeyPatternTreeNode )
            {
                KeyPatternTreeNode keyPatternDataNode = (KeyPatternTreeNode)dataNode;
                // The root and the header hold String user objects, so only pattern nodes can
                // report a change.
                bReturn = keyPatternDataNode.isModified( );
            }
            if( bReturn )
            {
                return bReturn;
            }

            //Check the child nodes recursively.
            Enumeration enuChild = dataNode.children( );
            // Depth-first search that returns on the first modified node found, so the rest of the
            // tree is not visited. Children that are not KeyPatternTreeNode are skipped along with
            // their subtrees.
            while( enuChild.hasMoreElements( ) )
            {
                Object objChild = enuChild.nextElement( );
                if( objChild instanceof KeyPatternTreeNode )
                {
                    KeyPatternTreeNode keyPatternDataNode = (KeyPatternTreeNode)objChild;
                    bReturn = this.isDataModified( keyPatternDataNode );
                    if( bReturn )
                    {
                        return bReturn;
                    }
                }
            }

            // Reached only when neither this node nor any descendant it visits is modified.
            return bReturn;
        }

        /*NON Javadoc */
        protected RJDGDGuardPattern getKeyPatternDKC( )
        {
            RJDGDGuardPattern detail = null;
            Object object = null;

            //Get RJDGDDataControl for Function Control.
            RJDGDDataControl control = RJDGDDataManager.getDGDControler( );

            //Get DKC pattern.
            if( control != null )
            {
                // Returns null when no controller is available. That null then becomes the DKC
                // node's user object.
                detail = control.getGuardPatternOfDkc( );
            }

            return detail;
        }

        /*NON Javadoc */
        protected RJDGDGuardPattern[] getKeyPatternFile( )
        {
            RJDGDGuardPattern[] detail = null;
            Object object = null;

            //Get RJDGDDataControl for Function Control.
            RJDGDDataControl control = RJDGDDataManager.getDGDControler( );

            //Get pattern files.
            if( control != null )
            {
                // Returns null when no controller is available, which leaves the pattern header
                // empty.
                detail = control.getGuardPattern( );
            }

            return detail;
        }

    }

}
