/*
 * Holds one editable spin for a single timeout value, limited to 35–290 with 100 as the default,
 * and shows it at its preferred size. Key presses on the spin are forwarded to this panel's own
 * listeners. setValue falls back to the default when the spin rejects a value, and getValue
 * returns 0 once the spin has been cleared.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 *
 * 個別タイムアウト設定画面
 *
 */
public class PresetMoidfySetTimeoutPanel extends RJECopyBasePanel {

  /**
   * 許容最大時間
   */
  public static final int MAX_TIME = 290;
  
  /**
   * 許容最小時間
   */
  public static final int MIN_TIME = 35;

  /**
   * デフォルトの時間
   */
  public static final int DEF_TIME = 100;

  /** タイムアウト値入力用スピン */
  private RJECopyBaseSpin m_clsSpin;

  /**
   * コンストラクタ
   *
   */
  public PresetMoidfySetTimeoutPanel() {
    super();
    buildLayout();
  }

  /**
   * @see RJECopyBasePanel#initInstance
   */
  protected void initInstance() {
    super.initInstance();
    this.setPreferredSize( new Dimension(62, 20));
    
    // buildLayout, run from the constructor, reads m_clsSpin, so the spin must already have been
    // created here before it runs.
    m_clsSpin = new RJECopyEditableSpin();
    m_clsSpin.setMaximum( MAX_TIME );
    m_clsSpin.setMinimum( MIN_TIME );
    m_clsSpin.setValue( DEF_TIME );
    m_clsSpin.addKeyListener(
      new KeyAdapter(){
        public void keyPressed( final KeyEvent e ) {
          transferKeyEvent( e );
        }
      }
    );
  }
  
  /**
   * @see Object#finalize
   */
  protected void finalize() throws Throwable {
    m_clsSpin = null;
    super.finalize();
  }
  
  /**
   * レイアウトを組み立てます
   */
  protected void buildLayout() {
    this.setLayout( new BorderLayout() );

    RJECopyBasePanel    panel;
    panel = new RJECopyBasePanel();
    
    Dimension size = m_clsSpin.getPreferredSize();
    // With the null layout set below, the BorderLayout constraint has no effect; these bounds
    // place the spin at its preferred size in the top-left corner.
    m_clsSpin.setBounds( new Rectangle( 0, 0, size.width, size.height ) );
    
    panel.setLayout( null );
    panel.setBackground( RJECopyDefine.getColor( 4 ) );
    panel.add(m_clsSpin, BorderLayout.CENTER);

    this.add( panel, BorderLayout.CENTER );
    
  }
  
  /**
   * イベントを親コンポーネントに渡します。
   *
   * @param event 
   */
  public void transferKeyEvent( KeyEvent event ) {
    RJECopyDefine.putEventLog( this.getClass().getName(), "  Event Call :  transferKeyEvent( )" );
    // Re-dispatching the event with this panel as its source lets listeners on the panel handle
    // keys typed into the spin.
    event.setSource( this );
    dispatchEvent(event);
  }
  
  /**
   * 指定値を設定します。
   * 範囲外の場合はデフォルト値を設定します。
   *
   * @param value 値
   */
  public void setValue( int value ) {
    if ( m_clsSpin != null ) {
      try {
        m_clsSpin.setValue( value );
      }
      catch (IllegalArgumentException ex) {
        // If the spin rejects the value with IllegalArgumentException, the default of 100 is set
        // instead.
        m_clsSpin.setValue( DEF_TIME );
      }
    }
  }
  
  /**
   * 設定値を返します。
   *
   * @return 設定値
   */
  public int getValue() {
    int value = 0;    
    if ( m_clsSpin != null ) {
      // accept() is called on the spin before its value is read.
      m_clsSpin.accept();
      value = m_clsSpin.getValue();
    }    
    return value;
  }

}
