package lanvivan.client.spread;

import com.sun.java.swing.plaf.motif.MotifLookAndFeel;
import com.sun.java.swing.plaf.windows.WindowsLookAndFeel;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
  * Gestion des différentes Look and Feel de la JVM.<P>
  * 
  * Le Look and Feel standard laisse en place le Look and Feel courant.
  */
public class JwsLookAndFeelManager {
  /**
    * Look and feel standard.
    */
  public static final int LOOKANDFEEL_DEFAULT = 0;

  /**
    * Look and feel Java.
    */
  public static final int LOOKANDFEEL_METAL = 1;

  /**
    * Look and feel "CDE/Motif".
    */
  public static final int LOOKANDFEEL_CDE_MOTIF = 2;

  /**
    * Look and feel Microsoft Windows 
    */
  public static final int LOOKANDFEEL_WINDOWS = 3;
  
  // Look and feel utilisées dans cette classe.
  private final static MetalLookAndFeel  m_feelMetal  = new MetalLookAndFeel();
  /**
   * All three instances are built when the class loads, whichever one is later chosen.
   */
  private final static MotifLookAndFeel  m_feelMotif  = new MotifLookAndFeel();
  private final static WindowsLookAndFeel  m_feelWindows = new WindowsLookAndFeel();
  
  // Noms des look and feels utilisées.
  private static final String m_sFeelMetal  = m_feelMetal.getName();
  private static final String m_sFeelMotif  = m_feelMotif.getName();
  private static final String m_sFeelWindows = m_feelWindows.getName();
  
  /**
    * Change le Look and Feel de l'application.
    *
    * @param lookAndFeelType   Look and Feel à utiliser
    */
  public final static void setLookAndFeel(int lookAndFeelType) {
    // Starts from the current look and feel, so LOOKANDFEEL_DEFAULT or any unrecognised value
    // reapplies it unchanged.
    LookAndFeel feel = UIManager.getLookAndFeel();
    switch (lookAndFeelType) {
      case LOOKANDFEEL_METAL :
        feel = m_feelMetal;
        break;
      case LOOKANDFEEL_CDE_MOTIF :
        feel = m_feelMotif;
        break;
      case LOOKANDFEEL_WINDOWS :
        feel = m_feelWindows;
        break;
    } // end switch
    // UIManager rejects a look and feel the platform does not support, such as Windows elsewhere;
    // the current one then stays.
    try {
      UIManager.setLookAndFeel(feel);
    }
    catch (Exception e) {
    }
  }
  
  /**
    * Renvoie le Look and Feel courant de l'application.
    *
    * @return  le Look and Feel courant de l'application.
    */
  public final static int getLookAndFeel() {
    // Matched by display name, not by class, so any look and feel sharing one of these names maps
    // to its constant.
    String sLookAndFeel = UIManager.getLookAndFeel().getName();

    int retourLookAndFeel;
    if (sLookAndFeel.equals(m_sFeelMetal)) {
      retourLookAndFeel = LOOKANDFEEL_METAL;
    }
    else if (sLookAndFeel.equals(m_sFeelMotif)) {
      retourLookAndFeel = LOOKANDFEEL_CDE_MOTIF;
    }
    else if (sLookAndFeel.equals(m_sFeelWindows)) {
      retourLookAndFeel = LOOKANDFEEL_WINDOWS;
    }
    else {
      // Look and Feel n'est pas standard.
      retourLookAndFeel = LOOKANDFEEL_DEFAULT;
    }
    
    return retourLookAndFeel;
  } // end getLookAndFeel
}
