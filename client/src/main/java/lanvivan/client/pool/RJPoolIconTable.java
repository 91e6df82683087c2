package lanvivan.client.pool;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;

/**
 * This class is Pool(Pool) icon values management class.
 *<br>
 * @see <code>RJDataControl</code>
 */

public class RJPoolIconTable {

    //--------------------------------------------------------------------------------------
    // Static constants identifying the icons; each is an index into iconTable.
    //--------------------------------------------------------------------------------------
    
    /** root node(open)  */
    public static final int RootOpen 			 			=		0;
    /** root node(close)  */
    public static final int RootClose			 			=		RootOpen;
    /** folder node(open)  */
    public static final int FolderOpen						=		1;
    /** folder node(close) */
    public static final int FolderClose						=		2;
    /** arrow  */
    public static final int UpArrow							=		3;
    /** information mark */
    public static final int InfoMessage 					=		5;

    /** pool normal*/
    public static final int PoolNormal 						=		7;
    /** pool warning */
    public static final int PoolWarning						=		11;
    /** pool blocked*/
    public static final int PoolBlocked						=		8;
    /** pool normal(deleting) */
    public static final int PoolNormalDel					=		9;
    /** pool protect(deleting) */
    public static final int PoolBlockedDel					=		10;
    /** Offset of a pool icon */
    public static final int POOL_DEL_OFFSET				=		(PoolNormalDel-PoolNormal);

    /** LDEV is a normal case */
    public static final int LdevNormal						=		14;
    /** LU in the configured state of LUSE */
    public static final int LdevLuse				    	=		15;

    /** controller */
    private static RJDataControl controller= null;

    /** terminating flag */
    private static boolean termFlag= false;

    /** Icon file simple name table. Entries without an icon are null. */
    private static final String iconTable[]= {
           null,					        // [RootOpen]                                	 root node (no icon)
           "open.gif",				        // [FolderOpen]                               	 folder(open)
           "close.gif",				        // [FolderClose]                                	 folder(close)
           "vertical_arrow.gif",					        // [UpArrow]
           null,
           "Info-Mess.gif",			        // [InfoMessage]
           null,
           "Pool_Normal.gif",                         // [PoolNormal]                                  normal
           "Pool_Protect.gif",                         // [PoolBlocked]                                  ブロック
           "Pool_Normal_Del.gif",                    // [POOL_DEL_OFFSET+PoolNormal]                      normal
           "Pool_Protect_Del.gif",                    // [POOL_DEL_OFFSET+PoolBlocked]                  protect
           "Pool_Warning.gif",                        // [PoolWarning]                                 warning
           null,
           null,
           "dcrNoLDEV.gif",			        // [LdevNormal]                                  normal
           "LUSE_LDEV.gif",                           // [LdevLuse]                                    LUSE
           null,
           "CircleBLUE.GIF",		        // [CircleNormal]  
           "CircleRED.GIF",			        // [CircleError] 
           "CircleYELLOW.GIF",                        // [CircleWarning]
           null
   };

    /////////////////////////////////////////////////////////////////////////////
    // SETTING of the controller
    /////////////////////////////////////////////////////////////////////////////

    /**
     * controller is set up.
     *
     * @param cntl      setting controller
     *
     */

    public static void setDataControl(RJDataControl cntl) {
        // Passing null switches getIcon back to loading from the local icon directory, unless
        // terminate has already been called.
        controller= cntl;
    }

    public static RJDataControl getDataControl() {
        return controller;
    }

    /////////////////////////////////////////////////////////////////////////////
    // The method which calls the icon
    /////////////////////////////////////////////////////////////////////////////

    /**
     * call the icon
     *
     * @param	 id		        Icon ID.
     * @return   Icon           The corresponding icon object, or null when there is none.
     *
     */

    public static Icon getIcon(int id) {
       Icon icon= null;
       // id indexes iconTable directly, so only 0 to 20 are valid; any other value throws
       // ArrayIndexOutOfBoundsException. Null entries at 0 (both RootOpen and RootClose), 4, 6,
       // 12, 13, 16 and 20 yield no icon. Deleting variants sit POOL_DEL_OFFSET = 9 - 7 = 2 above
       // their base: PoolNormal 7 + 2 = 9 and PoolBlocked 8 + 2 = 10. PoolWarning 11 + 2 = 13 is
       // null, so warning has no deleting icon.
       String fn= iconTable[id];

       // Without a controller the icon is loaded from the local icon directory unless terminated
       if ( fn != null ) {
           // A controller set by setDataControl takes precedence over the local directory.
           // termFlag is not checked on this branch, so setting a controller again after terminate
           // still yields icons.
           if ( controller != null ) {
               icon= RJCom.createImgIcon(controller, fn);
           } else if ( !termFlag ) {
               // The path is relative, so it resolves against the process working directory, not
               // the class path.
               icon= new ImageIcon("icon/" + fn);
           }
       }
       // This is null for a null table entry, and also after terminate when no controller has been
       // set again.
       return icon;
    }

    /** 
     * Termination is requested. 
     * 
     */
    
    public static void terminate() {
        // Nothing in this class clears termFlag, so the local directory fallback stays off once
        // terminate has run.
        termFlag=true;
        controller= null;
    }
}
