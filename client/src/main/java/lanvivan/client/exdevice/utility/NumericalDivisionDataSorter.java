/*
 * Turns each sort key into a string in which every run of digits is replaced by its count of
 * significant digits, padded to four digits plus '@', followed by the digits without leading
 * zeros, so that plain string comparison orders embedded numbers by value. createSortTarget passes
 * the rewritten key and the untouched data to the parent class's createSortTarget. divideKeyObject
 * walks the key one character at a time, collecting alternating text and digit pieces in a list,
 * and createStringWithBeamIndex rewrites each digit piece. For example "file10" and "file9" become
 * "file0002@10" and "file0001@9", so file9 sorts first.
 */
package lanvivan.client.exdevice.utility;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;

/***************************************************************
*   数値を連続文字列と見做さず分解したデータのソートが可能なデータソーター実装クラスです。  <br>
*   <code>DefaultDataSorter</code>のサブクラスです。                            <br>
*   このデータソーターは、キー文字列中の連続する数値列を             <br>
*   "0003@100" のように置換したキーを持つソーティング対象オブジェクトを返します。<br>
*   これは数値列の桁数を表す"0003@"と、先頭の0を除いた数値列"100"から構成されるものです。    <br>
*                                           <br>
*   "100A" < "2A" の様に通常のStringクラスとして処理すれば値順にならないキーも、  <br>
*   "0001@2A" < "0003@100A" となる様に置換します。                                               <br>
*                                           <br>
*                                           <br>
*   class  NumericalDivisionDataSorter <br>
*       |<--DefaultDataSorter           <br>
*                                           <br>
*   @see DefaultDataSorter                    <br>
***************************************************************/
public class NumericalDivisionDataSorter extends DefaultDataSorter
{

    /***********************************************************
    *   ソートするためのキーとオブジェクト(データ)から <br>
    *   ソートするための<code>SortTarget</code>を生成して返します。  ##BODY1<br>
    *       parm1：キー                     <br>
    *       parm2：オブジェクト(データ)             <br>
    *       ret  ：ソートするための<code>SortTarget</code>  <br>
    ***********************************************************/
    protected SortTarget createSortTarget(Object objKey, Object objData)
    {
        // Only the key is rewritten; objData is passed to the parent unchanged. A null objKey
        // fails with NullPointerException, because divideKeyObject calls toString on it.
        return super.createSortTarget(this.divideKeyObject(objKey), objData);
    }


    /***********************************************************
    *   オブジェクトのキーを分解して、<code>SortTarget</code>のキーにセットする文字列を返します。 ##BODY2    <br>
    *       parm1：キーとなるオブジェクト  <br>
    *       ret  ：キーにセットする文字列  <br>
    ***********************************************************/
    protected String divideKeyObject(Object objKey)
    {
        // ObjectのtoStringメソッドで文字列化
        String strKey = objKey.toString();

        // 置換結果を連結するバッファ
        StringBuffer async = null;

        // 文字イテレータを生成
        StringCharacterIterator iterator = new StringCharacterIterator(strKey);

        /**
        * ソートの結果、本来の値順が望ましい結果になるよう置換された文字列を格納する配列、
        * この配列の文字列を連結したものを置換結果キーとして使用する。
        */
        ArrayList list = new ArrayList();

        // 数値列のバッファを生成
        StringBuffer nums  = new StringBuffer();

        // True while the buffer holds digits. Each switch between digits and non-digits flushes
        // the buffer to the list, converting it first if it held digits. For "ab12c", "ab" is
        // flushed when '1' arrives, "12" becomes "0002@12" when 'c' arrives, and "c" is added
        // after the loop.
        boolean isNumCont = false;

        // iterateの先頭に持ってくる
        char chr = iterator.first();

        // 文字がなくなるまでループ
        while ( chr != CharacterIterator.DONE )
        {
            // Character.isDigit decides the split. When the key begins with a digit, the first
            // flush adds an empty string, which leaves the joined result unchanged.
            if ( Character.isDigit(chr) )
            {
                // 今までの文字が数値列でない場合
                if ( isNumCont == false )
                {
                    // バッファを一時オブジェクトに退避。
                    list.add(new String(nums));
                    // 数値列のバッファを初期化
                    nums.delete(0, nums.length());
                }
                // バッファに格納
                nums.append(chr);

                // 数値列フラグを立てる
                isNumCont = true;
            }
            else
            {
                // 今までの文字が数値列の場合
                if ( isNumCont == true )
                {
                    int len = nums.length();
                    // 数値列＠時のキーを格納
                    list.add(this.createStringWithBeamIndex(new String(nums)));
                    // 数値列のバッファを初期化
                    nums.delete(0, len);
                }
                // 通常の文字列の場合
                nums.append(chr);

                // 数値列フラグをおろす
                isNumCont = false;
            }
            // iterateを次に
            chr = iterator.next();
        }

        // 最後が数値列であれば、数値列扱いで置換する。
        if ( isNumCont == true )
        {
            // 数値列＠時のキーを格納
            String cache = this.createStringWithBeamIndex(new String(nums));
            // 数値列＠時のキーを格納,文字列のバッファを初期化
            nums  = new StringBuffer();
            // A trailing digit run is converted here and then stored by the single add below. That
            // add also stores a trailing text run, and for an empty key it stores an empty string,
            // so the result is "".
            nums.append(cache);
        }
        // 最後の一回格納。
        list.add(new String(nums));

        // 配列の文字列を結合して結合結果を戻り値とする。
        async = new StringBuffer();

        Iterator iterlator = list.iterator();
        while ( iterlator.hasNext() )
        {
            // 連結文字列の格納
            String obj = (String)iterlator.next();
            async.append( obj );
        }
        return new String(async);
    }


    /***********************************************************
    *   連続する数値列文字列の文字列を置換して、ソート結果を本来の   <br>
    *   値順に変換するような文字列を取得します。 ##BODY3         <br>
    *   ex:"0003@100"                     <br>
    *       parm1：キー文字列               <br>
    *       ret  ：置換された文字列      <br>
    ***********************************************************/
    protected String createStringWithBeamIndex(String str)
    {
        // Starts at the last index so an all-zero run keeps one '0': "000" becomes "0001@0", while
        // "007" drops its zeros to "0001@7". Callers always pass a non-empty run of digits.
        int iBeamPosition = str.length() - 1;

        // 先頭にある0を無視し、実際の数値列のみの文字列にする
        for ( int i = 0; i < str.length(); i++ )
        {
            if ( str.charAt(i) != '0' )
            {
                iBeamPosition = i;
                break;
            }
        }
        // 本来のキーとなる数値のみの文字列
        String strNum    = str.substring( iBeamPosition , str.length() );

        // ＠の前にくる部分の文字列
        String strIndexed = "0000" + strNum.length() + "@";

        // 桁数を4桁の0埋め文字列にする( ex:3桁であれば"0003@")
        strIndexed = strIndexed.substring(  strIndexed.length() - 5 );

        // 最終的に文字列比較で本来の順序になるように加工された文字列を返す
        strIndexed = strIndexed + strNum;

        // For "0042" the count 2 becomes "00002@", which is trimmed to its last five characters
        // "0002@", giving "0002@42". Since the prefix keeps only four count digits, ordering by
        // length holds up to 9999 significant digits.
        return strIndexed;
    }
}
