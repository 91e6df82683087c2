/*
 * Static helpers that need no instance: a factory for a DataSorter, a background
 * garbage-collection request, fixed-width hex formatting and grouped decimal formatting. The class
 * keeps no shared state, and every method works only from its arguments. The two-argument hex
 * formatter passes true for uppercase to the three-argument one, and HTMLUtilities uses it to
 * build colour codes.
 */
package lanvivan.client.exdevice.utility;

import java.text.DecimalFormat;

/** 
 * 起動中のアプリケーションから利用可能な一般的なユーティリティを提供するクラスです．
 *
 */
public final class ApplicationUtilities {
  
  /**
   * デフォルトのコンストラクタです．<br>
   * コンストラクタをプライベートに設定することで誤ってインスタンス化されるのを抑制します．<br>
   */
  private ApplicationUtilities() {
    return;
  }
  
  /**
   * 数値の大きさで大小判断を行う {@link DataSorter } を生成します．<br>
   * @return {@link DataSorter} の実装クラス．
   * @see DataSorter
   */
  public static DataSorter createDataSorter() {
    return new NumericalDivisionDataSorter();
  }
  
  /**
   * JavaVirtualMachin のガーベジコレクトを実行します．<br>
   * ガーベジコレクトの実行は即時に終了しません．<br>
   * 3000 msec 待機した後にガーベジコレクトを実行します．<br>
   */
  public static void runGarbageCollector() {
    
    /* 待機時間 3000 msec */
    final long milliSec = 3000;
    ApplicationUtilities.runGarbageCollector( milliSec );
    return;
  }
  
  /**
   * JavaVirtualMachin のガーベジコレクトを実行します．<br>
   * ガーベジコレクトの実行は即時に終了しません．<br>
   * 引数にはガーベジコレクト実行までの待機時間をミリ秒で指定します．<br>
   * @param millis ガーベジコレクト実行までの待機時間(msec 単位)
   */
  public static void runGarbageCollector(final long millis) {
    
    final String strCollectThread = "ApplicationUtilities:garbageCollectThread" ;
    final Thread garbageCollectThread;
    // The caller returns as soon as this thread starts. The thread runs finalization, waits, then
    // requests gc. If the wait is interrupted, gc is skipped and only a log line is written.
    garbageCollectThread = new Thread( strCollectThread ){
      // run is synchronized because this.wait(millis) needs the thread object's monitor; without
      // it, wait would throw IllegalMonitorStateException.
      public synchronized void run() {
        try {
          final Runtime runtime = Runtime.getRuntime();
          runtime.runFinalization();
          this.wait( millis );
          runtime.gc();
        } catch ( InterruptedException ire ) {
          LoggingUtilities.putLog( "ApplicationUtilities", "garbage collect failed." );
        }
      }// run()
    };
    garbageCollectThread.start();
    
    return;
  }
  
  /**
   * 数値を 16 進数表現で表した文字列を戻します。<br>
   * 戻される文字列は大文字に変換するものとします。<br>
   * また、桁数が多い場合は、文字列の後尾から第二引数で指定された文字数分取り出した値を戻します。<br>
   * @param iHex 対象となる数値
   * @param iLength 戻される文字列の文字列長
   * @return Hex 表記された文字列
   */
  public static String convertToHexString(final int iHex,
                                          final int iLength) {
    return convertToHexString(iHex,iLength,true) ;
  }
  
  /**
   * 数値を 16 進数表現で表した文字列を戻します。<br>
   * 対象文字列において大文字小文字の区別は第 3 引数で行うものとします。<br>
   * また、桁数が多い場合は、文字列の後尾から第二引数で指定された文字数分取り出した値を戻します。<br>
   * @param iHex 対象となる数値
   * @param iLength 戻される文字列の文字数
   * @param bUpperCase 大文字に変換する場合は true
   * @return Hex 表記された文字列
   */
  public static String convertToHexString(final int iHex,
                                          final int iLength,
                                          final boolean bUpperCase) {
    
    // A negative iLength fails here with NegativeArraySizeException from the buffer capacity.
    final StringBuffer insufficientStr = new StringBuffer( iLength * 2 ) ;
    
    /* 引数で与えられた長さ分のゼロを入れて、不足分の値を上位のゼロで補う */
    for ( int i = 0; i < iLength ; i++ ) {
      insufficientStr.append("0");
    }
    
    /* 16 進数文字列を付加する */
    insufficientStr.append( Integer.toHexString( iHex ) ) ;
    
    /* バッファ文字列の後尾から指定された桁数だけ取り出して返す */
    final int iStrLength = insufficientStr.length() ;
    // Taking the last iLength characters both pads and truncates: (10, 2) gives "00a" then "0a",
    // (0x1ff, 2) gives "001ff" then "ff", and (-1, 2) gives "ffffffff" cut to "ff". An iLength of
    // 0 yields an empty string.
    final String strVal = insufficientStr.substring( iStrLength - iLength, iStrLength ) ;
    final String strResult;
    if ( bUpperCase ) {
      strResult = strVal.toUpperCase() ;
    } else {
      strResult = strVal.toLowerCase() ;
    }
    return strResult ;
  }
  
  /**
   * 桁区切り表記された数の数値文字列を取得します．<br>
   * @param dbSrc 数値
   * @param iScale 小数点以下の有効桁数
   * @return 桁区切表記された数値文字列
   */
  public static String getArrangedBeamString( final double dbSrc, final int iScale ) {
    // One '0' is added per decimal place, so iScale 2 gives the pattern "#,##0.00" and 1234567.891
    // formats as "1,234,567.89". An iScale of 0 or less gives "#,##0" with no fraction.
    final StringBuffer strBuff = new StringBuffer() ;
    int temp = 1 ;
    for( int i = 0 ; i< iScale  ; i++ ) {
      temp = temp * 10 ;
      strBuff.append("0") ;
    }
    final long newValue = Math.round( dbSrc * temp );
    final double resultValue =  newValue / temp ;
    final StringBuffer strFormat = new StringBuffer() ;
    if( strBuff.length() == 0 ) {
      strFormat.append( "#,##0" ) ;
    } else {
      strFormat.append( "#,##0" ) ;
      strFormat.append( "." ) ;
      strFormat.append( strBuff ) ;
    }
    final String strPattern = new String( strFormat ) ;
    
    final DecimalFormat df = new DecimalFormat( strPattern );
    
    // DecimalFormat rounds with its default HALF_EVEN mode, so 0.125 with iScale 2 becomes "0.12".
    return df.format( dbSrc );
    
  }
}
