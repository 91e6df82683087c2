package lanvivan.client.ldevguard.gui;

import java.io.IOException;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.ldevguard.dctl.RJDGDException;
import lanvivan.serverex.data.DGDgetGuardFile;
import lanvivan.serverex.data.DGDsetExtendedGuardFile;
import lanvivan.serverex.data.DISKgetSubsystemInfo;

/**
 *  このインターフェースは、RJDGDフェイルオーバパネルを制御する<br>
 *  クラスを実装するためのインターフェースです。<br>
 */
public interface
    RJDGDFODataControler
{
    ////////////////////////////////////////////////////////////////
    //  Public Methods
    ////////////////////////////////////////////////////////////////
    /**
     *  このメソッドは、ガードファイル名リストを取得します。<br>
     *  @return String[] ガードファイル名リスト
     */
    public String[]
        getGuardNameList();

    /**
     *  このメソッドは、ガードファイルを取得します。<br>
     *  @param guardName ガード名
     *  @return DGDgetGuardFileオブジェクト
     *  @exception RJDGDException 取得に失敗した場合
     */
    public DGDgetGuardFile
        downloadGuardFile( String guardName )
        throws RJDGDException;
    
    /**
     *  このメソッドは、ガードファイルをアップロードします。<br>
     *  @param extendGuard 拡張ガードファイル
     *  @exception RJDGDException アップロードに失敗した場合
     */
    public void
        uploadGuardFile( DGDsetExtendedGuardFile extendGuard )
        throws RJDGDException;

    /**
     *  このメソッドは、プロパティを取得します。<br>
     * 
     *  @param key プロパティーキー
     *  @return プロパティーの値
     */
    public String
        getProperty( String key );

    /**
     *  このメソッドは、プロパティを設定します。<br>
     * 
     *  @param key プロパティーキー
     *  @param  value 設定する値
     *  @return プロパティーの値
     */
    public Object
        setProperty( String key, String value );

    /**
     *  このメソッドは、サブシステム情報を取得します。<br>
     * 
     *  @return DISKgetSubsystemInfoオブジェクト
     */
    public DISKgetSubsystemInfo
        getSubsystemInfo()
        throws RJDGDException;

    /**
     *  このメソッドは、ガードファイルが定義されているかを確認します。<br>
     * 
     *  @return true :  定義されている<br>
     *          false : 定義されていない
     */
    public boolean
        isFileUploaded()
        throws RJDGDException;
    
    /**
     *  このメソッドは、フェイルオーバステータスを設定します。<br>
     *  @param index ボリュームインデックス
     *  @param targetStatus フェイルオーバステータス
     *  @exception RJDGDException 設定に失敗した場合
     */
    public void
        setFOStatus( int index, int targetStatus )
        throws RJDGDException;
    
    /**
     *  このメソッドは、フェイルオーバステータスを取得します。<br>
     *  @param index ボリュームインデックス
     *  @return 取得できたフェイルオーバステータス
     *  @exception RJDGDException 取得に失敗した場合
     */
    public int
        getFOStatus( int index )
        throws RJDGDException;

    /**
     *  このメソッドは、RJDataMsgオブジェクトを取得します。<br>
     *  @param platform プラットフォーム
     *  @param msgCode メッセージコード
     *  @return RJDataMsgオブジェクト
     */
    public RJDataMsg
        getMessageObject( int platform, int msgCode );
    
    /**
     *  このメソッドは、対象ボリューム情報がオープンかどうかをチェックします。<br>
     *  @return true : オープン<br>
     *         false : 非オープン
     */
    public boolean
        isTargetOpenVolume();
    
    /**
     * 操作設定ファイルを読み込みます。<br>
     * 
     * @param dir an absolute pathname to the directory to store(FO)
     * @throws IOException
     * @throws NullPointerException
     */
    void
        loadOperatorSettings(String dir)
        throws IOException, NullPointerException;
    
    /**
     * 操作設定ファイルを保存します。<br>
     * 
     * @param dir an absolute pathname to the directory to store (FO)
     * @param pairid ペア
     * @throws IOException
     * @throws NullPointerException
     */
    void
        storeOperatorSettings(String dir, String pairid)
        throws IOException, NullPointerException;

    
}// End interface : RJDGDFODataControler end.
