package lanvivan.client.exdevice.utility;

import javax.swing.JProgressBar;

/**
 * データのサイズを示す {@link JProgressBar} です。<br>
 * このクラスのデータ値には， byte で表現されたサイズを設定します。<br>
 * <br>
 * byte データとして設定されたデータ値は、setShowType で設定された単位で表現されます。<br>
 * 単位指定には、下記フィールドのいずれかを使用することができます。<br>
 * <UL>
 *   <LI>{@link #SHOW_KILOBINALYBYTES}
 *   <LI>{@link #SHOW_MEGABINALYBYTES}
 *   <LI>{@link #SHOW_GIGABINALYBYTES}
 *   <LI>{@link #SHOW_KILOBYTES}
 *   <LI>{@link #SHOW_MEGABYTES}
 *   <LI>{@link #SHOW_GIGABYTES}
 * </UL>
 */
abstract class DataSizeProgressBar extends JProgressBar{
  
  /**
   * 表示設定としてキロバイナリバイト指定を行う際に指定するフィールドです。<br>
   * 例えば、データ値が 1048576(byte) の場合、変換後の値は、1024.00(KB) となります。<br>
   * @see #getDataSize
   * @see #getDataSize(String)
   * @see #setShowType
   */
  public static final String SHOW_KILOBINALYBYTES = "SHOW_KILOBINALYBYTES";
  
  /**
   * 表示設定としてメガバイナリバイト指定を行う際に指定するフィールドです。<br>
   * 例えば、データ値が 1048576(byte) の場合、変換後の値は、1.00(MB) となります。<br>
   * @see #getDataSize
   * @see #getDataSize(String)
   * @see #setShowType
   */
  public static final String SHOW_MEGABINALYBYTES = "SHOW_MEGABINALYBYTES";
  
  /**
   * 表示設定としてギガバイナリバイト指定を行う際に指定するフィールドです。<br>
   * 例えば、データ値が 1073741824(byte) の場合、変換後の値は、1.00(GB) となります。<br>
   * @see #getDataSize
   * @see #getDataSize(String)
   * @see #setShowType
   */
  public static final String SHOW_GIGABINALYBYTES = "SHOW_GIGABINALYBYTES";
  
  /**
   * 表示設定としてキロバイト指定を行う際に指定するフィールドです。<br>
   * 例えば、データ値が 1000000(byte) の場合、変換後の値は、1000.00(KB) となります。<br>
   * @see #getDataSize
   * @see #getDataSize(String)
   * @see #setShowType
   */
  public static final String SHOW_KILOBYTES = "SHOW_KILOBYTES";
  
  /**
   * 表示設定としてメガバイト指定を行う際に指定するフィールドです。<br>
   * 例えば、データ値が 1000000(byte) の場合、変換後の値は、1.00(MB) となります。<br>
   * @see #getDataSize
   * @see #getDataSize(String)
   * @see #setShowType
   */
  public static final String SHOW_MEGABYTES = "SHOW_MEGABYTES";
  
  /**
   * 表示設定としてギガバイト指定を行う際に指定するフィールドです。<br>
   * 例えば、データ値が 1000000000(byte) の場合、変換後の値は、1.00(GB) となります。<br>
   * @see #getDataSize
   * @see #getDataSize(String)
   * @see #setShowType
   */
  public static final String SHOW_GIGABYTES = "SHOW_GIGABYTES";
  
  /** データ値単位を表す文字列です。デフォルトは SHOW_KILOBINALYBYTES となります。<br> */
  private String mstrShowType = SHOW_KILOBINALYBYTES ;
  
  /**
   * データのサイズを取得します。<br>
   * データのサイズは、{@link DataSizeProgressBar#setShowType(String)} で指定された値で補正されます。
   * @return 単位補正されたデータサイズ
   * @see DataSizeProgressBar#SHOW_KILOBINALYBYTES
   * @see DataSizeProgressBar#SHOW_MEGABINALYBYTES
   * @see DataSizeProgressBar#SHOW_GIGABINALYBYTES
   * @see DataSizeProgressBar#SHOW_KILOBYTES
   * @see DataSizeProgressBar#SHOW_MEGABYTES
   * @see DataSizeProgressBar#SHOW_GIGABYTES
   */
  public double getDataSize() {
    // Uses the unit last set with setShowType, which is SHOW_KILOBINALYBYTES until then.
    return getDataSize( mstrShowType );
  }
  
  /**
   * 指定した単位別のデータサイズを取得します。<br>
   * @param strShowType 単位指定
   * @return 単位補正されたデータサイズ
   * @see DataSizeProgressBar#SHOW_KILOBINALYBYTES
   * @see DataSizeProgressBar#SHOW_MEGABINALYBYTES
   * @see DataSizeProgressBar#SHOW_GIGABINALYBYTES
   * @see DataSizeProgressBar#SHOW_KILOBYTES
   * @see DataSizeProgressBar#SHOW_MEGABYTES
   * @see DataSizeProgressBar#SHOW_GIGABYTES
   * @exception IllegalArgumentException 不明な単位表現が渡されたときに発生する。
   */
  public double getDataSize( final String strShowType ) {
    // Both null and unknown names throw IllegalArgumentException with no message.
    if( strShowType == null ) {
      throw new IllegalArgumentException();
    }
    
    // The largest divisors, 1073741824 and 1000000000, are below Integer.MAX_VALUE, so the int
    // products do not overflow before they widen to double.
    double size = 0 ;
    if( strShowType.equals(SHOW_KILOBINALYBYTES) ) {
      size = 1024 ;
    } else if( strShowType.equals(SHOW_MEGABINALYBYTES) ) {
      size = 1024*1024 ;
    } else if( strShowType.equals(SHOW_GIGABINALYBYTES) ) {
      size = 1024*1024*1024 ;
    } else if( strShowType.equals(SHOW_KILOBYTES) ) {
      size = 1000 ;
    } else if( strShowType.equals(SHOW_MEGABYTES) ) {
      size = 1000*1000 ;
    } else if( strShowType.equals(SHOW_GIGABYTES) ) {
      size = 1000*1000*1000 ;
    } else {
      throw new IllegalArgumentException();
    }
    
    // getValue is an int, so a byte size above Integer.MAX_VALUE cannot be held. The division is
    // in double: 1048576 gives 1024.0 with SHOW_KILOBINALYBYTES and 1.0 with SHOW_MEGABINALYBYTES.
    return (getValue()/size);
  }
  
  /**
   * byte データ値を、何の単位で表示するかを指定します。
   * @param strShowType 単位指定
   * @see DataSizeProgressBar#SHOW_KILOBINALYBYTES
   * @see DataSizeProgressBar#SHOW_MEGABINALYBYTES
   * @see DataSizeProgressBar#SHOW_GIGABINALYBYTES
   * @see DataSizeProgressBar#SHOW_KILOBYTES
   * @see DataSizeProgressBar#SHOW_MEGABYTES
   * @see DataSizeProgressBar#SHOW_GIGABYTES
   * @exception IllegalArgumentException 不明な単位表現が渡されたときに発生する。
   */
  public void setShowType( final String strShowType ) {
    // Only the six constants are stored, so mstrShowType is always a known name and getDataSize()
    // without arguments does not throw.
    if( (strShowType != null
            && !strShowType.equals(SHOW_KILOBINALYBYTES)
            && !strShowType.equals(SHOW_MEGABINALYBYTES)
            && !strShowType.equals(SHOW_GIGABINALYBYTES)
            && !strShowType.equals(SHOW_KILOBYTES)
            && !strShowType.equals(SHOW_MEGABYTES)
            && !strShowType.equals(SHOW_GIGABYTES) )
            || strShowType == null ) {
      throw new IllegalArgumentException();
    }
    mstrShowType = strShowType ;
    return;
  }
  
}
