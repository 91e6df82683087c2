/*
 * Debug support shared through two static flags. mbSingleMode is set only when main runs.
 * mbDebugMode is set by setDebugMode and checked by debugPrint and debugPrintln before they print
 * to standard output with a "@ [DebugMode] " prefix. printStackTrace builds a private exception
 * just to print the current call stack. main sets the look and feel and then builds a test frame
 * around a DefaultFuncPanel on the Swing event thread.
 */
package lanvivan.client.exdevice.utility;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import lanvivan.client.exdevice.DefaultFuncPanel;

/**
 * このクラスはデバッグ用に使用するユーティリティクラスです。<br>
 */
public final class DebugUtilities {
  
  /**
   * The exception is private and is only constructed in printStackTrace to capture the call stack;
   * it is never thrown.
   */
  private static final class DebugException extends Exception {
    private DebugException() {
      super() ;
      return ;
    }
    private DebugException( final String message ) {
      super( message ) ;
      return ;
    }
  }
  
  /** 
   * デフォルトのコンストラクタです。<br>
   * Utility クラスはインスタンス化して使うものではないため、デフォルトコンストラクタはプライベート定義とし
   * 悪用を避けるものとします。
   */
  private DebugUtilities() {
    return ;
  }
  
  /** シングルモード稼動 or マルチモード稼動 */
  private static boolean mbSingleMode = false ;
  
  /**
   * シングルモードかどうかを判定します。このメソッドによるシングルモードの判定は {@link #main} がコールされた
   * 時点で、シングルモードで稼動していると判定します。
   * @return {@link #main} がコールされている場合は true, そうではない場合は false を戻す
   */
  public static boolean isSingleMode() {
    // The value stays false unless main has run in this JVM, and no code here resets it.
    return mbSingleMode ;
  }
  
  /**
   * 例外のスタックトレース内容を<br>
   * インスタンス化されたメッセージと共に標準出力に出力します。<br>
   * @param message スタックトレースの頭にメッセージとして出力される情報
   * @see java.lang.Throwable#printStackTrace(PrintStream)
   **/
  public static void printStackTrace( final String message ) {
    // Creating the exception here records a stack whose top frames are this method and its caller,
    // so the printout shows where printStackTrace was called. The output goes to System.out, not
    // System.err.
    new DebugException( message ).printStackTrace( System.out ) ;
  }
  
  /** デバッグモードフラグ */
  private static boolean mbDebugMode = false ;
  
  /**
   * デバッグモードかどうかを判別します。デバッグモードの設定を行うには {@link #setDebugMode(boolean) } を使用してください。<br>
   * デバッグモードがオンの場合、 {@link #debugPrintln(String) } によるログ出力が行われます。<br>
   * @return true の場合デバッグモードオン
   */
  public static boolean isDebugMode() {
    return mbDebugMode ;
  }
  
  /**
   * デバッグモードの ON_OFF の状態を設定します。デバッグモードの設定がオンの場合、 {@link #debugPrint(String) } が実行された<br>
   * 際に設定されたメッセージが標準出力に出力されます。<br>
   * @param newDebugMode true の場合デバッグモードオンが指定されます<br>
   */
  public static void setDebugMode(final boolean newDebugMode) {
    // This is a plain static field with no synchronization; debugPrint and debugPrintln read it on
    // every call.
    mbDebugMode = newDebugMode ;
    return ;
  }
  
  /**
   * デバッグモードの ON_OFF の状態に従って、与えられた引数の文字列を標準出力にログ出力します。<br>
   * <blockquote><pre>
   * 'System.out.print(String) に同じ'
   * </pre></blockquote>
   * @param str 標準出力に出力する文字列
   * @see #isDebugMode
   */
  public static void debugPrint(final String str) {
    if ( isDebugMode() ) {
      System.out.print( "@ [DebugMode] " + str ) ;
    }
    return ;
  }
  
  /**
   * デバッグモードの ON_OFF の状態に従って、与えられた引数の文字列を標準出力にログ出力します。<br>
   * <blockquote><pre>
   * 'System.out.println(String) に同じ'
   * </pre></blockquote>
   * @param str 標準出力に出力する文字列
   * @see #isDebugMode
   */
  public static void debugPrintln(final String str) {
    if ( isDebugMode() ) {
      System.out.println( "@ [DebugMode] " + str ) ;
    }
    return ;
  }
  
  /** 使用メモリ情報ウィンドウを表示します。 **/
  public static void showUsedMemoryWindow() {
    
    final UsedMemoryPanel usePanel = new UsedMemoryPanel();
    final JFrame debugFrame = new JFrame("Used Memory Window");
    // DISPOSE_ON_CLOSE closes only this window, unlike the EXIT_ON_CLOSE frame built in main.
    debugFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    debugFrame.getContentPane().add( usePanel );
    debugFrame.pack();
    debugFrame.show();
    
    return ;
    
  }
  
  /**
   * DefaultFuncPanel のテスト
   */
    public static void main(String[] args) {
      
      // The flag is set first, so anything created later in main sees isSingleMode() as true.
      DebugUtilities.mbSingleMode = true ;
      
      try {
        // Any failure is caught below, printed to standard error, and the default look and feel
        // stays in place; this includes a missing os.name property, which causes a
        // NullPointerException.
        if ( System.getProperty("os.name").indexOf("Windows") == -1 ) {
          final String metalLookAndFeel = "javax.swing.plaf.metal.MetalLookAndFeel" ;
          UIManager.setLookAndFeel( metalLookAndFeel );
        } else {
          final String windowsLookAndFeel = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel" ;
          UIManager.setLookAndFeel( windowsLookAndFeel);
        }
      } catch ( Exception e ) {
        System.err.println( "set LookAndFeel failed." );
        e.printStackTrace ( System.err );
      }
      
      final JFrame debugFrame = new JFrame("Debug Window");
      debugFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      
      final Runnable runnable = new Runnable() {
        public synchronized void run() {
          
          final Dimension dim = new Dimension(806,586) ;
          final DefaultFuncPanel df = new DefaultFuncPanel( null ) ;
          df.setPreferredSize( dim ) ;
          debugFrame.getContentPane().add( df, BorderLayout.CENTER );
          debugFrame.pack();
          debugFrame.show();
          
          df.showPanel( false ) ;
          
          return ;
        }
      };
      // The panel is built and shown on the Swing event thread. main returns right after queuing
      // the task, and the JVM ends when the debug frame is closed.
      SwingUtilities.invokeLater( runnable );
      
    }
}
