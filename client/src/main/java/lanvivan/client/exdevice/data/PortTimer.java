package lanvivan.client.exdevice.data;

import java.util.Comparator;

import lanvivan.serverex.data.EXDCHGPortTimer;

/**
 *<p>PortTimerクラス ポートタイマー設定情報</p>
 */
public class PortTimer extends PresetData implements Comparable, Comparator {

	public static int OP_CHG_TIMER = 1 ;	// タイマー変更
	public static int NO_VALUE = -1 ;	// 値なし

	protected PortInfo portInfo = null ;		// 対象ポート
	protected int fliTov = 10 ;		// FLITOV
	protected int pliTov = 5 ;		// PLITOV
	protected int margin = 0 ;		// マージン値

	public static final int FLI_MAX = 99 ;				//  FLIの最大値を設定
	public static final int FLI_MIN = 1 ;				//  FLIの最小値を設定
	public static final int FLI_DEFAULT = 10 ;			//  FLIのデフォルト値を設定
	public static final int PLI_MAX = 99 ;				//  PLIの最大値を設定
	public static final int PLI_MIN = 1 ;				//  PLIの最小値を設定
	public static final int PLI_DEFAULT = 5 ;			//  PLIのデフォルト値を設定
	public static final int MARGIN_MAX = 10 ;			//  MARGINの最大値を設定
	public static final int MARGIN_MIN = 0 ;			//  MARGINの最小値を設定
	public static final int MARGIN_DEFAULT = 0 ;		//  MARGINのデフォルト値を設定


	/**
	 * PortTimerのコンストラクタ
	* PortInfoを設定しません。<br>
	 */
	protected PortTimer(){
	}
	/**
	 * PortTimerのコンストラクタ
	 * 範囲外の値は無視され、デフォルト値のままになります。<br>
	 * @param fliTov FliTov値設定
	 * @param pliTov pliTov値設定
	 * @param margin margin値設定
	 */
	public PortTimer( int fliTov, int pliTov, int margin ){
		// Each value is checked on its own, so PortTimer(0, 7, 3) keeps the default FLITOV of 10
		// but takes PLITOV 7 and margin 3.
		if( chkFliTov( fliTov ) ){
			this.fliTov = fliTov ;
		}
		if( chkPliTov( pliTov ) ){
			this.pliTov = pliTov ;
		}
		if( chkMargin( margin ) ){
			this.margin = margin ;
		}
	}
	/**
	 * ポートを設定します。<br>
	 * @param portInfo 対象ポートを設定します
	 */
	protected void setPortInfo( PortInfo portInfo ){
		this.portInfo = portInfo ;
	}

	/**
	 * 対象ポートを取得します。<br>
	 * まだ設定されていない場合はnullが取得されます
	 * @return 対象ポートを取得します
	 */
	public PortInfo getPortInfo(){
		return portInfo ;
	}

	/**
	 * 設定したFLITOVを取得します。<br>
	 * @return 設定したFLITOVを取得します
	 */
	public int getFliTov(){
		// This reads from getModified(). On an original with an entered edit it returns the edit's
		// value; otherwise it returns its own.
		PortTimer pt = (PortTimer)getModified();
		return pt.fliTov ;
	}
	/**
	 * 本当のFLITOVを取得します。<br>
	 * @return 本当のFLITOVを取得します
	 */
	public int getOrgFliTov(){
		return ((PortTimer)getOriginal()).fliTov ;
	}
	/**
	 * 設定するFLITOVを登録します。<br>
	 * 本当の値と同じ場合登録されない<br>
	 * @param fliTov 設定FLITOVを設定します
	 * @return 自身のオブジェクトを取得します
	 */
	public PresetData setFliTov( int fliTov ){
		PortTimer event = this ;
		// A value that is out of range, or equal to this instance's own field, returns this
		// unchanged.
		if( chkFliTov( fliTov ) && fliTov != this.fliTov ){
			// This instance is never altered. The caller must keep the returned object, a shallow
			// clone that points to the same original.
			event = (PortTimer)clone( OP_CHG_TIMER );
			event.fliTov = fliTov ;
			// 設定値と本当の値が同じになった場合は本当のデータに会わせる
			if( event.isEqualToOriginal() ){
				// When the edit brings all three values back, the original is returned instead of
				// a clone. PresetManager.add stores only clones, so this result is not registered.
				event = (PortTimer)getOriginal();
			}
		}
		return event ;
	}

	/**
	 * 設定したPLITOVを取得します。<br>
	 * @return 設定したPLITOVを取得します
	 */
	public int getPliTov(){
		PortTimer pt = (PortTimer)getModified();
		return pt.pliTov ;
	}
	/**
	 * 本当のPLITOVを取得します。<br>
	 * @return 本当のPLITOVを取得します
	 */
	public int getOrgPliTov(){
		return ((PortTimer)getOriginal()).pliTov ;
	}
	/**
	 * 設定するPLITOVを登録します。<br>
	 * 本当の値と同じ場合登録されない<br>
	 * @param pliTov 設定PLITOVを設定します
	 * @return 自身のオブジェクトを取得します
	 */
	public PresetData setPliTov( int pliTov ){
		PortTimer event = this ;
		if( chkPliTov( pliTov ) && pliTov != this.pliTov ){
			event = (PortTimer)clone( OP_CHG_TIMER );
			event.pliTov = pliTov ;
			// 設定値と本当の値が同じになった場合は本当のデータに会わせる
			if( event.isEqualToOriginal() ){
				event = (PortTimer)getOriginal();
			}
		}
		return event ;
	}
	/**
	 * 設定したMarginを取得します。<br>
	 * @return 設定したMarginを取得します
	 */
	public int getMargin(){
		PortTimer pt = (PortTimer)getModified();
		return pt.margin ;
	}
	/**
	 * 本当のMarginを取得します。<br>
	 * @return 本当のMarginを取得します
	 */
	public int getOrgMargin(){
		return ((PortTimer)getOriginal()).margin ;
	}
	/**
	 * 設定するMarginを登録します。<br>
	 * 本当の値と同じ場合登録されない<br>
	 * @param margin 設定marginを設定します
	 * @return 自身のオブジェクトを取得します
	 */
	public PresetData setMargin( int margin ){
		PortTimer event = this ;
		if( chkMargin( margin ) && margin != this.margin ){
			event = (PortTimer)clone( OP_CHG_TIMER );
			event.margin = margin ;
			// 設定値と本当の値が同じになった場合は本当のデータに会わせる
			if( event.isEqualToOriginal() ){
				event = (PortTimer)getOriginal();
			}
		}
		return event ;
	}
	/**
	 * タイマー変更の申請結果を反映します。<br>
	 * 成功の場合は設定値を元のものにコピーする<br>
	 * @param　apply 申請オブジェクト
	 * @return エラーコードを取得します。エラーコードが「0」であれば正常終了したことを示す。
	 */
	protected int	setChgTimerApplyResult( EXDCHGPortTimer apply ){
		int err = apply.nError ;
		// 成功の場合設定値を元のものに反映
		if( err == 0 ){
			// On success the original takes this instance's values. On an instance that is itself
			// the original, this copies onto itself.
			PortTimer clone = (PortTimer)getOriginal();
			clone.fliTov = this.fliTov ;
			clone.pliTov = this.pliTov ;
			clone.margin  = this.margin ;
		}
		return err ;
	}

	/**
	 * 本当の値と同じか確認します。<br>
	 * すべて同じ時のみ本当に戻すためにするため。<br>
	 * @return 同じ場合はtrue とその他はfalseを取得します
	 */
	protected boolean isEqualToOriginal(){
		// All three values must match; a single difference keeps the edit alive.
		return( getOrgFliTov() == this.fliTov && getOrgPliTov() == this.pliTov
						 && getOrgMargin() == this.margin ) ;
	}

	/**
	 * 文字列化
	 * @return String 文字列化した値
	 */
	public String toString(){
		// The text comes from PortInfo, so a PortTimer without a port fails here. PresetManager
		// keys entries by this text, which gives one entry per port.
		return getPortInfo().toString();
	}
	/**
	 * ファイナライザ
	 * @throws Throwable 
	 */
	protected void finalize() throws Throwable {
		portInfo = null ;
		super.finalize();
	}
	/**
	 * EXDApplyControllerへの受け渡しする情報オブジェクトを取得する<br>
	 * @return Object EXDApplyControllerへの受け渡しするデータ
	 */
	public Object getApplyData(){
		EXDCHGPortTimer ct = new EXDCHGPortTimer();
		ct.nExtPortID = getPortInfo().getPortId();
		ct.nFLITov = getFliTov();
		ct.nPLITov = getPliTov();
		ct.nMargin = getMargin();
		// -1 stays until the result is written back, so an unanswered request never reads as
		// success (0).
		ct.nError = -1 ;
		return ct ;
	}
	/**
	 * 申請結果を反映します。<br>
	 * @return エラー用コードを取得します 0の場合終了です。
	 */
	protected int setApplyResult( Object obj ){
		int err = -1 ;
		if( obj instanceof EXDCHGPortTimer ){
			return setChgTimerApplyResult( (EXDCHGPortTimer)obj );
		}
		else{
			throw new ClassCastException();
		}
	}
	/**
	 * 二つのPortTimerを比較します。<br>
	 * @param obj1 1つ目の比較PortTimer
	 * @param obj2 　2つ目の比較PortTimer
	 * @return int　負数:obj1の方が小さい。正数:obj1の方が大きい。0:等しい
	 */
	public int compare( PortTimer obj1, PortTimer obj2 ){
		// Only the ports are compared and the timer values play no part. So equals is true for two
		// timers on the same port with different values.
		return obj1.getPortInfo().compare( obj1.getPortInfo(),
																	 obj2.getPortInfo() );
	}

	/**
	 * 比較。<br>
	 * @param obj1 1つ目の比較PortTimer
	 * @param obj2 　2つ目の比較EXDCHGPortTimer
	 * @return int　負数:obj1の方が小さい。正数:obj1の方が大きい。0:等しい
	 */
	public int compare( PortTimer obj1, EXDCHGPortTimer obj2 ){
		return obj1.getPortInfo().compare( obj1.getPortInfo(),
																	 obj2.nExtPortID );
	}

	/**
	 * 二つのオブジェクトを比較します。<br>
	 * @param obj1 1つ目のオブジェクト。比較オブジェクトはPortTimerもしくはEXDCHGPortTimerである<br>
	 * @param obj2 2つ目のオブジェクト。比較オブジェクトはPortTimerもしくはEXDCHGPortTimerである<br>
	 * @return int 負数:obj1が小さい　正数:obj1が大きい 0:等しい
	 */
	public int compare( Object obj1, Object obj2 ){
		int err = -1 ;
		if( obj1 instanceof PortTimer && obj2 instanceof PortTimer  ){
			return compare( (PortTimer)obj1, (PortTimer)obj2 );
		}
		else if( obj1 instanceof PortTimer && obj2 instanceof EXDCHGPortTimer ){
			return compare( (PortTimer)obj1, (EXDCHGPortTimer)obj2 );
		}
		else if( obj1 instanceof EXDCHGPortTimer && obj2 instanceof PortTimer ){
			// The result is negated because the arguments are swapped to reuse the PortTimer-first
			// overload.
			return -compare( (PortTimer)obj2, (EXDCHGPortTimer)obj1 );
		}
		// Two EXDCHGPortTimer objects, a null, or any other type end up here.
		throw new ClassCastException();
	}
	/**
	 * 等しいか比べます。<br>
	 * @param obj 比較オブジェクト
	 * @return boolean 等しい場合は true
	 */
	public boolean equals( Object obj ){
		boolean isEquals = false ;
		try{
			// Any exception from compare makes the result false, whether a ClassCastException or
			// one caused by a missing PortInfo.
			isEquals =( compare( this, obj ) == 0 );
		}
		catch( Exception e ){
		}
		return isEquals ;
	}

   /**
	 * オブジェクトを比較します。<br>
	 * 比較できない場合はClassCastException例外を引き起こします。<br>
    * @param obj 比較オブジェクト PortTimerもしくはEXDCHGPortTimerのみ
	* @return int このオブジェクトが比較オブジェクトより小さい場合は負数、2つのオブジェクトが等しい場合は 0、このオブジェクトが比較オブジェクトより大きい場合は正数
    * @exception ClassCastException 比較オブジェクトがPortTimerもしくはEXDCHGPortTimer以外
    */
	public int compareTo( Object obj ){
		return compare( this, obj );
	}
	/**
	 * 指定した値がFLIかチェックします。<br>
	 * @param value チェック値
	 * @return 範囲内であれば true
	 */
	public static boolean chkFliTov( int value ){
		boolean isOk = false ;
		// The bounds are inclusive: 1 and 99 pass, 0 and 100 do not.
		if( value >= FLI_MIN && value <= FLI_MAX ){
			isOk = true ;
		}
	  return isOk ;
	}
	/**
	 * 指定した値がPLIか確認する<br>
	 * @param value チェック値
	 * @return 範囲内であれば true
	 */
	public static boolean chkPliTov( int value ){
		boolean isOk = false ;
		if( value >= PLI_MIN && value <= PLI_MAX ){
			isOk = true ;
		}
	  return isOk ;
	}
	/**
	 * 指定した値がMargin確認する<br>
	 * @param value チェック値
	 * @return 範囲内であれば true
	 */
	public static boolean chkMargin( int value ){
		boolean isOk = false ;
		// Unlike FLITOV and PLITOV, margin may be 0, so its range is 0 to 10 inclusive.
		if( value >= MARGIN_MIN && value <= MARGIN_MAX ){
			isOk = true ;
		}
	  return isOk ;
	}
}
