/*
 * Converts storage sizes between decimal units (K, M, G, factor 1000) and binary units (Mi, Gi,
 * factor 1024) with BigDecimal arithmetic. Every overload funnels into
 * convertVolumeSize(BigDecimal, int, String). That method raises the input to 32 decimal places,
 * picks a branch by comparing convertType with the string constants, and truncates the answer to
 * the requested scale. Only a few branches do a single multiply or divide; the others recurse into
 * the same method with DEFAULT_SCALE, chaining steps through K or M so intermediates keep 32
 * decimals. The class holds no mutable state, and main prints every conversion for three sample
 * values.
 */
package lanvivan.client.exdevice.utility;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * {@link BigInteger} や {@link BigDecimal} で表されたボリュームサイズの単位変換を行うことができます。<br>
 * サイズ変換を行う際は {@link #convertVolumeSize(BigInteger,String)} を呼び出します。<br>
 * <br>
 * 単位変換を行う際の種類は下記フィールドなどで定義されています。<br>
 * <UL>
 *   <LI>{@link #KILO_TO_MEGA} - K から M に変換する際に指定します。
 *   <LI>{@link #KILO_TO_MEGA_BINARY} - K から Mi に変換する際に指定します。
 *   <LI>{@link #KILO_TO_GIGA_BINARY} - K から Gi に変換する際に指定します。
 *   <LI>{@link #MEGA_TO_GIGA} - M から G に変換する際に指定します。
 *   <LI>{@link #GIGA_TO_GIGA_BINARY} - G から Gi に変換する際に指定します。
 *   <LI>{@link #GIGA_TO_MEGA} - G から M に変換する際に指定します。
 *   <LI>{@link #GIGA_TO_MEGA_BINARY} - G から Mi に変換する際に指定します。
 * </UL>
 */
public final class BigVolumeSizeConverter{
  /**
   * デフォルトコンストラクタは使用できません。
   */
  private BigVolumeSizeConverter() {}
  
  /**
   * 10 進単位のボリュームサイズの変換を行う際の基準サイズです。
   */
  public static final BigDecimal DEFAULT_CONVERT_SIZE = new BigDecimal(1000.0);
  
  /**
   * 2 進単位のボリュームサイズの変換を行う際の基準サイズです。
   */
  public static final BigDecimal BINARY_CONVERT_SIZE = new BigDecimal(1024.0);
  
  /**
   * K 表記から M 表記に変換する際に指定します。
   */
  public final static String KILO_TO_MEGA = "K to M";
  
  /**
   * K 表記から Mi 表記に変換する際に指定します。
   */
  public final static String KILO_TO_MEGA_BINARY = "K to Mi";
  
  /**
   * K 表記から G 表記に変換する際に指定します。
   */
  public final static String KILO_TO_GIGA = "K to G";
  
  /**
   * K 表記から Gi 表記に変換する際に指定します。
   */
  public final static String KILO_TO_GIGA_BINARY = "K to Gi";
  
  /**
   * M 表記から K 表記に変換する際に指定します。
   */
  public final static String MEGA_TO_KILO = "M to K";
  
  /**
   * M 表記から Mi 表記に変換する際に指定します。
   */
  public final static String MEGA_TO_MEGA_BINARY = "M to Mi";
  
  /**
   * M 表記から G 表記に変換する際に指定します。
   */
  public final static String MEGA_TO_GIGA = "M to G";
  
  /**
   * M 表記から Gi 表記に変換する際に指定します。
   */
  public final static String MEGA_TO_GIGA_BINARY = "M to Gi";
  
  /**
   * Mi 表記から K 表記に変換する際に指定します。
   */
  public final static String MEGA_BINARY_TO_KILO = "Mi to K";
  
  /**
   * Mi 表記から M 表記に変換する際に指定します。
   */
  public final static String MEGA_BINARY_TO_MEGA = "Mi to M";
  
  /**
   * Mi 表記から G 表記に変換する際に指定します。
   */
  public final static String MEGA_BINARY_TO_GIGA = "Mi to G";
  
  /**
   * Mi 表記から Gi 表記に変換する際に指定します。
   */
  public final static String MEGA_BINARY_TO_GIGA_BINARY = "Mi to Gi";
  
  /**
   * G 表記から Gi 表記に変換する際に指定します。
   */
  public final static String GIGA_TO_GIGA_BINARY = "G to Gi";
  
  /**
   * G 表記から Mi 表記に変換する際に指定します。
   */
  public final static String GIGA_TO_MEGA_BINARY = "G to Mi";
  
  /**
   * G 表記から M 表記に変換する際に指定します。
   */
  public final static String GIGA_TO_MEGA = "G to M";
  
  /**
   * G 表記から K 表記に変換する際に指定します。
   */
  public final static String GIGA_TO_KILO = "G to K";
  
  /**
   * Gi 表記から G 表記に変換する際に指定します。
   */
  public final static String GIGA_BINARY_TO_GIGA = "Gi to G";
  
  /**
   * Gi 表記から Mi 表記に変換する際に指定します。
   */
  public final static String GIGA_BINARY_TO_MEGA_BINARY = "Gi to Mi";
  
  /**
   * Gi 表記から M 表記に変換する際に指定します。
   */
  public final static String GIGA_BINARY_TO_MEGA = "Gi to M";
  
  /**
   * Gi 表記から K 表記に変換する際に指定します。
   */
  public final static String GIGA_BINARY_TO_KILO = "Gi to K";
  
  /**
   * 変換計算時の小数部桁数です。
   */
  protected final static int DEFAULT_SCALE = 32 ;
  
  /**
   * 整数を指定してボリュームサイズの変換を行います。戻り値の小数部は切り捨てられます。<br>
   * @param bint 変換前のボリュームサイズ
   * @param convertType 変換の種類を表す定数値
   * @return 単位を変換したBigDecimal データ
   * @see #convertVolumeSize(BigDecimal,String)
   */
  public static BigDecimal convertVolumeSize(final BigInteger bint,
                                             final String convertType) {
    
    // new BigDecimal(BigInteger) has scale 0, so the value is exact. Because no scale is passed
    // on, the result ends up truncated to a whole number; 1500 with KILO_TO_MEGA gives 1.
    final BigDecimal bdc = new BigDecimal( bint );
    
    return BigVolumeSizeConverter.convertVolumeSize( bdc, convertType ) ;
  }
  
  /**
   * 整数を指定してサイズ変換を行います。戻り値は、小数部の長さが指定された値が返されます。<br>
   * @param bint 変換前のボリュームサイズ
   * @param iScale 戻される値の小数部の有効桁数
   * @param convertType 変換の種類を表す定数値
   * @return 単位を変換した BigDecimal データ
   * @see #convertVolumeSize(BigDecimal,String)
   */
  public static BigDecimal convertVolumeSize(final BigInteger bint,
                                             final int iScale,
                                             final String convertType) {
    // Like the two-argument form but keeps iScale decimals; 1500 with KILO_TO_MEGA and iScale 2
    // gives 1.50.
    final BigDecimal bdc = new BigDecimal( bint ) ;
    return BigVolumeSizeConverter.convertVolumeSize( bdc, iScale, convertType) ;
  }
  
  /**
   * サイズ変換を行います。戻り値の小数部は切り捨てられます。<br>
   * @param src 変換前のボリュームサイズ
   * @param convertType 変換の種類を表す定数値
   * @return 単位を変換した BigDecimal データ
   * @see #convertVolumeSize(BigDecimal,int,String)
   */
  public static BigDecimal convertVolumeSize(final BigDecimal src,
                                             final String convertType) {
    // Scale 0 makes the final ROUND_DOWN drop the fraction toward zero. So 765.432 K to M becomes
    // 0.765432 and then 0, and a negative result such as -1.5 becomes -1.
    return BigVolumeSizeConverter.convertVolumeSize( src, 0, convertType ) ;
  }
  /**
   * サイズ変換を行います。戻り値は、小数部の長さが指定された値が返されます。<br>
   * 変換された小数部の桁数が指定された数値よりも長い場合は切り捨てて戻します。<br>
   * @param src 変換前のボリュームサイズ
   * @param iScale 戻される値の小数部の有効桁数
   * @param convertType 変換の種類を表す定数値
   * @return 単位を変換した BigDecimal データ
   */
  public static BigDecimal convertVolumeSize(final BigDecimal src,
                                             final int iScale,
                                             final String convertType) {
    
    /* 小数点以下の有効桁値を設定して変換を行う */
    BigDecimal bdcResultDc = src ;
    // The scale is raised first because divide(divisor, roundingMode) keeps the dividend's scale.
    // Without it, a scale-0 value of 1500 divided by 1000 would round HALF_UP to 2 instead of
    // giving 1.5. A null src fails here with NullPointerException before convertType is checked.
    // An input with more than 32 decimals is rounded HALF_UP at this step.
    bdcResultDc = bdcResultDc.setScale( DEFAULT_SCALE, BigDecimal.ROUND_HALF_UP ) ;
    final BigDecimal bdcResult ;
    // Types are matched with equals, so any string equal to a constant works, not only the
    // constant itself. A null type and any unmatched string both raise IllegalArgumentException.
    if (convertType == null) {
      throw new IllegalArgumentException("Do not unknown convert kind.");
    } else if (convertType.equals(KILO_TO_MEGA)) {
      // A direct division keeps scale 32 and rounds HALF_UP only when the quotient needs more than
      // 32 decimals; 1 K to M gives 0.001.
      bdcResult = bdcResultDc.divide(DEFAULT_CONVERT_SIZE, BigDecimal.ROUND_HALF_UP);
    } else if (convertType.equals(KILO_TO_MEGA_BINARY)) {
      // Dividing by 1024 is exact while 32 places suffice; 1 K gives 0.0009765625 Mi.
      bdcResult = bdcResultDc.divide(BINARY_CONVERT_SIZE, BigDecimal.ROUND_HALF_UP);
    } else if (convertType.equals(KILO_TO_GIGA)) {
      // K to G goes K to M and then divides by 1000. The recursive call returns a value already at
      // scale 32, so its ROUND_DOWN changes nothing; 1000000 K gives 1000 M and then 1 G.
      final BigDecimal bdc1 = BigVolumeSizeConverter.convertVolumeSize( bdcResultDc, DEFAULT_SCALE, BigVolumeSizeConverter.KILO_TO_MEGA);
      bdcResult = bdc1.divide(DEFAULT_CONVERT_SIZE, BigDecimal.ROUND_HALF_UP);
    } else if (convertType.equals(KILO_TO_GIGA_BINARY)) {
      // K to M binary and then a further divide by 1024 makes a total divisor of 1048576;
      // 1509949440 K gives 1440 Gi.
      final BigDecimal bdc1 = BigVolumeSizeConverter.convertVolumeSize( bdcResultDc, DEFAULT_SCALE, BigVolumeSizeConverter.KILO_TO_MEGA_BINARY);
      bdcResult = bdc1.divide(BINARY_CONVERT_SIZE, BigDecimal.ROUND_HALF_UP);
    } else if (convertType.equals(MEGA_TO_KILO)) {
      // The product keeps scale 32 because DEFAULT_CONVERT_SIZE, built from the integral double
      // 1000.0, has scale 0.
      bdcResult = bdcResultDc.multiply(DEFAULT_CONVERT_SIZE);
    } else if (convertType.equals(MEGA_TO_MEGA_BINARY)) {
      // Decimal to binary megabytes goes through K: 1 M becomes 1000 K and then 0.9765625 Mi.
      final BigDecimal bdc1 = BigVolumeSizeConverter.convertVolumeSize( bdcResultDc, DEFAULT_SCALE, BigVolumeSizeConverter.MEGA_TO_KILO);
      final BigDecimal bdc2 = BigVolumeSizeConverter.convertVolumeSize( bdc1, DEFAULT_SCALE, BigVolumeSizeConverter.KILO_TO_MEGA_BINARY);
      bdcResult = bdc2 ;
    } else if (convertType.equals(MEGA_TO_GIGA)) {
      bdcResult = bdcResultDc.divide(DEFAULT_CONVERT_SIZE, BigDecimal.ROUND_HALF_UP);
    } else if (convertType.equals(MEGA_TO_GIGA_BINARY)) {
      // 1 M becomes 1000 K, then K to Gi divides by 1024 twice, giving 0.00095367431640625 Gi.
      final BigDecimal bdc1 = BigVolumeSizeConverter.convertVolumeSize( bdcResultDc, DEFAULT_SCALE, BigVolumeSizeConverter.MEGA_TO_KILO);
      final BigDecimal bdc2 = BigVolumeSizeConverter.convertVolumeSize( bdc1, DEFAULT_SCALE, BigVolumeSizeConverter.KILO_TO_GIGA_BINARY);
      bdcResult = bdc2 ;
    } else if (convertType.equals(MEGA_BINARY_TO_KILO)) {
      // 1 Mi times 1024 gives 1024 K, still at scale 32.
      bdcResult = bdcResultDc.multiply(BINARY_CONVERT_SIZE);
    } else if (convertType.equals(MEGA_BINARY_TO_MEGA)) {
      // 1 Mi becomes 1024 K and then 1.024 M.
      final BigDecimal bdc1 = BigVolumeSizeConverter.convertVolumeSize( bdcResultDc, DEFAULT_SCALE, BigVolumeSizeConverter.MEGA_BINARY_TO_KILO);
      final BigDecimal bdc2 = BigVolumeSizeConverter.convertVolumeSize( bdc1, DEFAULT_SCALE, BigVolumeSizeConverter.KILO_TO_MEGA);
      bdcResult = bdc2;
    } else if (convertType.equals(MEGA_BINARY_TO_GIGA)) {
      // 1 Mi becomes 1024 K and then, through K to M and a further divide by 1000, 0.001024 G.
      final BigDecimal bdc1 = BigVolumeSizeConverter.convertVolumeSize( bdcResultDc, DEFAULT_SCALE, BigVolumeSizeConverter.MEGA_BINARY_TO_KILO);
      final BigDecimal bdc2 = BigVolumeSizeConverter.convertVolumeSize( bdc1, DEFAULT_SCALE, BigVolumeSizeConverter.KILO_TO_GIGA);
      bdcResult = bdc2;
    } else if (convertType.equals(MEGA_BINARY_TO_GIGA_BINARY)) {
      // 1024 Mi becomes 1048576 K and then exactly 1 Gi.
      final BigDecimal bdc1 = BigVolumeSizeConverter.convertVolumeSize( bdcResultDc, DEFAULT_SCALE, BigVolumeSizeConverter.MEGA_BINARY_TO_KILO);
      final BigDecimal bdc2 = BigVolumeSizeConverter.convertVolumeSize( bdc1, DEFAULT_SCALE, BigVolumeSizeConverter.KILO_TO_GIGA_BINARY);
      bdcResult = bdc2;
    } else if (convertType.equals(GIGA_TO_GIGA_BINARY)) {
      // G to K is itself two levels, G to M and then M to K, a total factor of 1000000. Dividing
      // by 1048576 turns 1 G into 0.95367431640625 Gi.
      final BigDecimal bdc1 = BigVolumeSizeConverter.convertVolumeSize( bdcResultDc, DEFAULT_SCALE, BigVolumeSizeConverter.GIGA_TO_KILO);
      final BigDecimal bdc2 = BigVolumeSizeConverter.convertVolumeSize( bdc1, DEFAULT_SCALE, BigVolumeSizeConverter.KILO_TO_GIGA_BINARY);
      bdcResult = bdc2;
    } else if (convertType.equals(GIGA_TO_MEGA_BINARY)) {
      // 1 G becomes 1000000 K and then 976.5625 Mi.
      final BigDecimal bdc1 = BigVolumeSizeConverter.convertVolumeSize( bdcResultDc, DEFAULT_SCALE, BigVolumeSizeConverter.GIGA_TO_KILO);
      final BigDecimal bdc2 = BigVolumeSizeConverter.convertVolumeSize( bdc1, DEFAULT_SCALE, BigVolumeSizeConverter.KILO_TO_MEGA_BINARY);
      bdcResult = bdc2;
    } else if (convertType.equals(GIGA_TO_MEGA)) {
      bdcResult = bdcResultDc.multiply(DEFAULT_CONVERT_SIZE);
    } else if (convertType.equals(GIGA_TO_KILO)) {
      // G to M and then M to K multiply by 1000 twice, so 2 G gives 2000000 K.
      final BigDecimal bdc1 = BigVolumeSizeConverter.convertVolumeSize( bdcResultDc, DEFAULT_SCALE, BigVolumeSizeConverter.GIGA_TO_MEGA);
      final BigDecimal bdc2 = BigVolumeSizeConverter.convertVolumeSize( bdc1, DEFAULT_SCALE, BigVolumeSizeConverter.MEGA_TO_KILO);
      bdcResult = bdc2 ;
    } else if (convertType.equals(GIGA_BINARY_TO_GIGA)) {
      // Gi to K recurses several levels, Gi to M through Mi and then M to K, so 1 Gi becomes
      // 1048576 K and then 1.048576 G.
      final BigDecimal bdc1 = BigVolumeSizeConverter.convertVolumeSize( bdcResultDc, DEFAULT_SCALE, BigVolumeSizeConverter.GIGA_BINARY_TO_KILO);
      final BigDecimal bdc2 = BigVolumeSizeConverter.convertVolumeSize( bdc1, DEFAULT_SCALE, BigVolumeSizeConverter.KILO_TO_GIGA);
      bdcResult = bdc2 ;
    } else if (convertType.equals(GIGA_BINARY_TO_MEGA_BINARY)) {
      // 1 Gi times 1024 gives 1024 Mi.
      bdcResult = bdcResultDc.multiply(BINARY_CONVERT_SIZE);
    } else if (convertType.equals(GIGA_BINARY_TO_MEGA)) {
      // 1 Gi becomes 1024 Mi, then Mi to M gives 1.048576 M.
      final BigDecimal bdc1 = BigVolumeSizeConverter.convertVolumeSize( bdcResultDc, DEFAULT_SCALE, BigVolumeSizeConverter.GIGA_BINARY_TO_MEGA_BINARY);
      final BigDecimal bdc2 = BigVolumeSizeConverter.convertVolumeSize( bdc1, DEFAULT_SCALE, BigVolumeSizeConverter.MEGA_BINARY_TO_MEGA);
      bdcResult = bdc2 ;
    } else if (convertType.equals(GIGA_BINARY_TO_KILO)) {
      // 1 Gi becomes 1048.576 M through the previous branch, then 1048576 K.
      final BigDecimal bdc1 = BigVolumeSizeConverter.convertVolumeSize( bdcResultDc, DEFAULT_SCALE, BigVolumeSizeConverter.GIGA_BINARY_TO_MEGA);
      final BigDecimal bdc2 = BigVolumeSizeConverter.convertVolumeSize( bdc1, DEFAULT_SCALE, BigVolumeSizeConverter.MEGA_TO_KILO);
      bdcResult = bdc2 ;
    } else {
      throw new IllegalArgumentException("Do not unknown convert kind." ) ;
    }
    
    /* 指定された小数桁に切り捨てる */
    final BigDecimal bdcTemp2 = bdcResult.setScale( iScale, BigDecimal.ROUND_DOWN ) ;
    
    return bdcTemp2;
  }
  
  /**
   * 各種のサイズ変換を行い結果を標準出力に出力します。
   * @param args 使用しません。
   */
  public static void main(String[] args) {
    
    /* 複数サイズの変換を行う */
    final BigDecimal[] sizeList = { new BigDecimal( "1509949440" ),
                                    new BigDecimal( "765.432" ),
                                    new BigDecimal( "876.543" )
    };
    
    System.out.println( "変換を始めます。" );
    // Each call uses the two-argument overload, so every printed result is a whole number.
    for ( int i = 0; i < sizeList.length ; i++ ) {
      final BigDecimal src = sizeList[i] ;
      System.out.println( new StringBuffer().append( "対象の数値 : " ).append( src.toString() ).toString() );
      System.out.println( "---------------------------------------------" );
      // For the first sample, 1509949440 K is 1509949.44 M, which prints as 1509949.
      System.out.println( new StringBuffer().append( "K to M\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.KILO_TO_MEGA )).toString() );
      System.out.println( new StringBuffer().append( "K to Mi\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.KILO_TO_MEGA_BINARY )).toString() );
      System.out.println( new StringBuffer().append( "K to G\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.KILO_TO_GIGA )).toString() );
      // 1509949440 divided by 1048576 is exactly 1440, so no fraction is lost on this line.
      System.out.println( new StringBuffer().append( "K to Gi\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.KILO_TO_GIGA_BINARY )).toString() );
      // For the third sample, 876.543 M times 1000 prints as 876543.
      System.out.println( new StringBuffer().append( "M to K\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.MEGA_TO_KILO )).toString() );
      System.out.println( new StringBuffer().append( "M to Mi\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.MEGA_TO_MEGA_BINARY )).toString() );
      System.out.println( new StringBuffer().append( "M to G\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.MEGA_TO_GIGA )).toString() );
      System.out.println( new StringBuffer().append( "M to Gi\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.MEGA_TO_GIGA_BINARY )).toString() );
      System.out.println( new StringBuffer().append( "Mi to K\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.MEGA_BINARY_TO_KILO )).toString() );
      System.out.println( new StringBuffer().append( "Mi to M\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.MEGA_BINARY_TO_MEGA )).toString() );
      System.out.println( new StringBuffer().append( "Mi to G\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.MEGA_BINARY_TO_GIGA )).toString() );
      System.out.println( new StringBuffer().append( "Mi to Gi\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.MEGA_BINARY_TO_GIGA_BINARY )).toString() );
      System.out.println( new StringBuffer().append( "G to Gi\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.GIGA_TO_GIGA_BINARY )).toString() );
      System.out.println( new StringBuffer().append( "G to Mi\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.GIGA_TO_MEGA_BINARY )).toString() );
      System.out.println( new StringBuffer().append( "G to M\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.GIGA_TO_MEGA )).toString() );
      System.out.println( new StringBuffer().append( "G to K\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.GIGA_TO_KILO )).toString() );
      System.out.println( new StringBuffer().append( "Gi to G\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.GIGA_BINARY_TO_GIGA )).toString() );
      System.out.println( new StringBuffer().append( "Gi to Mi\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.GIGA_BINARY_TO_MEGA_BINARY )).toString() );
      System.out.println( new StringBuffer().append( "Gi to M\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.GIGA_BINARY_TO_MEGA )).toString() );
      System.out.println( new StringBuffer().append( "Gi to K\t-> " ).append( BigVolumeSizeConverter.convertVolumeSize( src, BigVolumeSizeConverter.GIGA_BINARY_TO_KILO )).toString() );
      System.out.println();
      System.out.println();
    }
  }
  
}
