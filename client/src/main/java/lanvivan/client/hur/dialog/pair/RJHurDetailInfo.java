/*
 * Turns one pair-detail record into display strings for a pair-detail view. init fetches the
 * mirror for an index from the parent pair child panel, then caches its detail record, own path
 * and LDEV, and prints a trace. Every getter reads these cached fields, so init (run by the
 * constructor) must come first. Most getters map numeric codes to guide text through RJHurGuide
 * and return null for codes they do not handle. Volume strings depend on the volume type (0 is
 * P-VOL, 1 is S-VOL) and on isOpen. getInformation gathers times, timer, SEQCHK and resync lines
 * into one Vector.
 */
package lanvivan.client.hur.dialog.pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Icon;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.hur.RJHurAbsChildPanel;
import lanvivan.client.hur.RJHurChildPanelPair;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.RJHurVolumeElement;
import lanvivan.client.hur.RJHurVolumeMirror;
import lanvivan.serverex.data.HUR1DataVol;
import lanvivan.serverex.data.HURget1PairDetail;

public class RJHurDetailInfo
	extends RJHurAbstractInfo
	implements RJHurMacro
{
	private HURget1PairDetail detail = null;
	private RJHurDataControl control = null;
	private RJDataPathInf	 path = null;
	public  int index = 0;
	private boolean box = false;

	private RJDataLDEV dataLdev = null;

	/**
	 * Passes the "PAIRDT_" prefix to the base class and loads the record for the given index as
	 * selected.
	 */
	public RJHurDetailInfo(
		RJHurAbsChildPanel parent,
		RJHurDataControl control,
		int index )
	{
		super( "PAIRDT_", parent, control, index );

		this.control = control;
		this.index = index;
		init(index, true);
	}

	/**
	 * childPanel must be a RJHurChildPanelPair or the cast fails. printTrace runs last because it
	 * calls getPvol and getSvol, which need detail, path and dataLdev to be set already.
	 */
	public void init( int index, boolean selected )
	{
		RJHurChildPanelPair parent = (RJHurChildPanelPair)childPanel;
		RJHurVolumeMirror mirror = parent.getDetail(index, selected);
		RJHurVolumeElement element = mirror.getVolumeElement();

		detail = mirror.getPairDetail();
		path = parent.getDetailMyPath(index);
		dataLdev = element.getDataLDEV();
		this.index = index;
		
		printTrace();

	}

	/**
	 * The controller maps the record to a guide key, and RJHurGuide turns that key into display
	 * text.
	 */
	public String getStatusString()
	{
		return RJHurGuide.text(
			control.convertDetailStatusString(detail)
		);
	}

	public Icon getStatusIcon()
	{
		Icon icon = null;

		icon = control.convertDetailStatusIcon(detail);

		return icon;
	}

	/**
	 * Returns null when the volume is not open. Otherwise it builds one item per duplicate path
	 * from the LDEV, each with model ID 4, a converted port name, host group and LUN, then sorts
	 * them. No duplicate paths gives an empty array.
	 */
	public Object[] getAlternativePath()
	{
		Object[] itemVOLs = null;
		RJHurItemList list = new RJHurItemList();

		ArrayList altpath = dataLdev.getDupPath();
		RJDataPathInf path = null;
		String hostName = null;
		RJHurItemVOL item = null;

		if(isOpen() == true)
		{
			//代替パス
			for(Iterator iter = altpath.iterator(); iter.hasNext();)
			{
				path = (RJDataPathInf)iter.next();

				item = new RJHurItemVOL(this);

				//ポート名
				hostName = RJHurDataControl.convertPortName( 4, path.getPortID() );
			
				item.setModelID( 4 );
				item.setPortName( hostName );
				item.setHostGroup( path.getGroupID() );
				item.setLun( path.getLUN() );

				list.add( item );
			}

			list.sort();

			itemVOLs = list.toArray();
		}

		return itemVOLs;
	}

	public int getProgress()
	{
		return detail.progress;
	}

	public String getPvol()
	{
		// When this side is the P-VOL, its own LDEV is shown; otherwise the partner is read from
		// detail.pvol.
		boolean isPvol = getVolType() == 0;
		return getVol(isPvol, detail.pvol);
	}

	public String getSvol()
	{
		boolean isSvol = getVolType() == 1;
		return getVol(isSvol, detail.svol);
	}

	/**
	 * Trace for an open S-VOL asking for the P-VOL: main is false, so a context is built from
	 * detail.pvol's port, host group, LUN and CU:LDEV. Its LDEV string gets the external sign,
	 * then the port is prefixed as "port (ldev)". For the main side of an open volume, the context
	 * is built from the own path with model 4 and volume 0. When the volume is not open, no port
	 * prefix is added.
	 */
	private String getVol(boolean main, HUR1DataVol vol)
	{
		String result = new String();
		RJHurItemVOL context = null;

		//自ボリューム
		if(main == true)
		{
			result = dataLdev.toString();
		}
		else
		{
			//パス情報をコンテクストに設定。
			if(isOpen() == true)
			{
				context = this.createItemVOL(
					detail.modelID,
					vol.port,
					vol.hostGroup,
					vol.lun,
					vol.culdev
				);
				result = context.toLDEVString();
			}
			//パス無し
			else
			{
				context = this.createItemVOLEx(
					detail.modelID,
					vol.culdev
				);
				result = context.toLDEVString();
			}

			//外部ボリュームの記号を付ける。
			result = result + control.getExternalSign(detail.external);
		}

		// Only open volumes carry a port, so only they get the prefix.
		if(isOpen() == true)
		{
			if(context == null)
			{
				context = this.createItemVOL(
					4,
					path.getPortID(),
					path.getGroupID(),
					path.getLUN(),
					0
				);
			}

			String port = context.toPortString();
			result = port + " (" + result + ")";
		}

		return result;
	}

	private RJHurItemVOL createItemVOL(
		int modelID, 
		int port, 
		int group, 
		int lun,
		int volID
	)
	{
		String hostName = RJHurDataControl.convertPortName( modelID,port );

		RJHurItemVOL item = new RJHurItemVOL(this);

		item.setModelID( modelID );
		item.setPortName( hostName );
		item.setHostGroup( group );
		item.setLun( lun );
		item.setVol( volID );

		return item;
	}

	/**
	 * Carries no port, host group or LUN, for volumes that are not open.
	 */
	private RJHurItemVOL createItemVOLEx(
		int modelID, 
		int volID)
	{
		RJHurItemVOL item = new RJHurItemVOL(this);
		item.setModelID(modelID);
		item.setVol(volID);
		return item;
	}

	public String getPvolEmu()
	{
		return detail.pvolDevice;
	}

	public String getPvolCapa()
	{
		// The block count is halved before formatting, and integer division drops an odd block.
		// For example, 4194304 blocks become 2097152.
		long capa = detail.pvolCapacity / 2;

		StringBuffer buffer = new StringBuffer();
		buffer.append( RJComUty.ktoGSlong(capa) );
		buffer.append( RJHurGuide.text("PAIRDT_CapacityGB") );
		return buffer.toString();
	}

	public String getPvolCyl()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append( Integer.toString(detail.pvolCylinder) );
		buffer.append( " " );
		buffer.append( RJHurGuide.text("PAIRDT_Cylinders"));

		return buffer.toString();
	}

	public String getPvolBlock()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append( Long.toString(detail.pvolCapacity) );
		buffer.append( " " );
		buffer.append( RJHurGuide.text("PAIRDT_blocks") );

		return buffer.toString();
	}

	public String getSvolEmu()
	{
		return detail.svolDevice;
	}

	public String getSvolCapa()
	{
		long capa = detail.svolCapacity / 2;

		StringBuffer buffer = new StringBuffer();
		buffer.append( RJComUty.ktoGSlong(capa) );
		buffer.append( RJHurGuide.text("PAIRDT_CapacityGB") );

		return buffer.toString();
	}

	public String getSvolCyl()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append( Integer.toString(detail.svolCylinder) );
		buffer.append( " " );
		buffer.append( RJHurGuide.text("PAIRDT_Cylinders") );

		return buffer.toString();
	}

	public String getSvolBlock()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append( Long.toString(detail.svolCapacity) );
		buffer.append( " " );
		buffer.append( RJHurGuide.text("PAIRDT_blocks") );

		return buffer.toString();
	}


	/**
	 * Takes the CLPR from the own side's CU:LDEV. A volume type other than 0 or 1 returns an empty
	 * string.
	 */
	public String getClprName()
	{
		String clprName = "";
		if(getVolType() == 0)
		{
			HUR1DataVol vol;

			vol = detail.pvol;
			clprName = getChildPanel().getFormattedCLPR(vol.culdev);
		}
		else if(getVolType() == 1)
		{
			HUR1DataVol vol = detail.svol;
			clprName = getChildPanel().getFormattedCLPR(vol.culdev);
		}

		return clprName;
	}

	public String getRjnlGrp()
	{
		RJHurItemRJNL item = new RJHurItemRJNL(detail.rjnlGrp, null);
		return item.toString();
	}

	public String getMjnlGrp()
	{
		RJHurItemMJNL item = new RJHurItemMJNL(detail.mjnlGrp);
		return item.toString();
	}

	public String getMirrorID()
	{
		RJHurItemMirror item = new RJHurItemMirror(null, detail.mirrorID);
		return item.toString();
	}

	public String getCTG()
	{
		RJHurItemCTG item = new RJHurItemCTG(detail.ctGrp);
		return item.toString();
	}

	/**
	 * Only path type 1 is mapped; any other value returns null.
	 */
	public String getPath()
	{
		String path = null;
		if(detail.pathType == 1)
		{
			path = RJHurGuide.text("PAIRDT_Fibre");
		}

		return path;
	}
	
	//エラーレベル
	public String getErrLvl()
	{
		String errLvl = null;

		int errorLevel = detail.errLevel;
		
		//グループ単位
		if( errorLevel == 0 )
		{
			errLvl = RJHurGuide.text("ErrorLevel_Grp");
		}
		//ボリューム単位
		else if( errorLevel == 1 )
		{
			errLvl = RJHurGuide.text("ErrorLevel_Vol");
		}

		return errLvl;
	}
	
	//CFW(ControlFieldWrite)
	public String getCFW()
	{
		String cfw = null;

		int cfwdata = detail.cfw;
		
		if( cfwdata == 0 )
		{
			//P-VOLのみ更新
			cfw = RJHurGuide.text("CFW_OnlyP");
		}
		else if( cfwdata == 1 )
		{
			//P-VOLからS-VOLへコピー
			cfw = RJHurGuide.text("CFW_CopyToS");
		}

		return cfw;
	}
	
	//RCU
	public String getRCU()
	{
		//表記
		StringBuffer sb = new StringBuffer();
		
		//s/n
		sb.append(detail.pairSN);
		//型名
		sb.append("(");
		// The output is the serial number followed by the model in parentheses, as rendered by
		// RJHurDefaultItem.
		sb.append( new RJHurDefaultItem(new Integer(detail.modelID), 2));
		sb.append(")");

		return sb.toString();
	}
	
	//Priority
	public String getPriority()
	{
		return String.valueOf(detail.priority);
	}
	
	//S-VOLライト有効無効
	public String getSvolWrite()
	{
		// For example, svolWrt 1, volType 1 and svolWrtRcvd 0 give the Enable text followed by the
		// Not Received text in parentheses. A P-VOL gets no receive suffix, and an svolWrt other
		// than 0 or 1 returns null.
		String svolWrtString = null;
		
		//有効の場合
		if( detail.svolWrt == 1 )
		{
			svolWrtString = RJHurGuide.text("PAIRDT_Enable");

			//S-VOLの場合、イネーブルの後ろに受信状況も表示。
			if( detail.volType == 1 )
			{
				//未受信
				if( detail.svolWrtRcvd == 0 )
				{
					String rcvd = RJHurGuide.text("PAIRDT_NotReceived");
					svolWrtString = svolWrtString + "(" + rcvd + ")";
				}
				//受信済
				else if( detail.svolWrtRcvd == 1 )
				{
					String rcvd = RJHurGuide.text("PAIRDT_Received");
					svolWrtString = svolWrtString + "(" + rcvd + ")";
				}
			}
		}
		//無効
		else if( detail.svolWrt == 0 )
		{
			svolWrtString = RJHurGuide.text("PAIRDT_Disable");
		}

		return svolWrtString;
	}

	public String getEstablishedTime()
	{
		return detail.establishedTime;
	}

	public String getUpdatedTime()
	{
		return detail.updateTime; 
	}

	public int getVolType()
	{
		return detail.volType;
	}

	//ConsistencyTime
	public String getConsistencyTime()
	{
		// A value is produced only for HUR_MF with the system timer (kind 0) and ctValid 1. When
		// agree is 1, the CTDiff label is appended after a space.
		String consis = null;

		if( getPPKindString().equals( "HUR_MF" ) == true )
		{
			switch( detail.timerKind )
			{
				//システムタイマー
				case 0:
					if( detail.ctValid == 1 )
					{
						if(detail.agree == 1){
							StringBuffer buffer = new StringBuffer();
							buffer.append(detail.ct);
							buffer.append(" ");
							buffer.append(RJHurGuide.text("PAIRDT_CTDiff"));
							consis = buffer.toString();
						}
						else{
							consis = detail.ct;
						}
					}
			}
		}

		return consis;
	}

	//タイマータイプ
	public String getTimerType()
	{
		// Returns null for kinds other than HUR_MF and for timer codes outside 0 to 2.
		String type = null;

		if( getPPKindString().equals( "HUR_MF" ) == true )
		{
			switch( detail.timerKind )
			{
				//システムタイマー
				case 0:
					type = RJHurGuide.text("TimerType_System");
					break;

				//ローカルタイマー
				case 1:
					type = RJHurGuide.text("TimerType_Local");
					break;

				//なし
				case 2:
					type = RJHurGuide.text("TimerType_None");
					break;
			}
		}

		return type;
	}
	
	//SEQCHK
	public String getSEQCHK()
	{
		// Returns an empty string rather than null, because getInformation adds it without
		// checking.
		String seqChk = "";

		if( detail.seqchk == 1 )
		{
			//シーケンシャルチェック有効(S)のときは(S)を表示
			seqChk = RJHurGuide.text("PAIRDT_SEQCHK");
		}
		//無効(N)の場合は何も表示しない

		return seqChk;
	}
	
	//ReverseResync
	public String getResyncMode()
	{
		// Null unless the kind is HUR_MF and reverseResync is 1. getInformation adds this result
		// unchecked, so the Vector can hold a null element.
		String resync = null;

		if( getPPKindString().equals( "HUR_MF" ) == true )
		{
			switch( detail.reverseResync )
			{
				//リバースリシンク 
				case 1:
					resync = RJHurGuide.text("Resync_Reverse");
					break;
	
				//それ以外は表示しない 
			}
		}

		return resync;
	}
	
	/**
	 * A flag set by setState and returned as-is by getState.
	 */
	protected void setState( boolean box ){ this.box = box;}

	public boolean getState()
	{
	 	return box;
	}
	
	/**
	 * Writes status, volume type and both volumes to standard output. The P-VOL line is skipped
	 * when the status is Deleting and this is not the P-VOL. The S-VOL line is skipped in
	 * SMPL, and in Deleting unless this is the S-VOL.
	 */
	private void printTrace()
	{
		String status = getStatusString();
		int	volType = getVolType();
		String volTypeString = (volType == 0) ? "P-VOL" : "S-VOL";

		String line = "[PairDetail] ";
		
		System.out.println(line + "Status  : " + status);
		System.out.println(line + "VolType : " + volTypeString);

		//Deleting時には、相手側ボリュームなし
		if( status.equals(RJHurGuide.text("PAIRDT_Deleting")) == false || volType == 0 )
		{
			System.out.println(line + "P-VOL   : " + getPvol()    );
		}

		String smpl = RJHurGuide.text("PAIRDT_SMPL");
		String deleting = RJHurGuide.text("PAIRDT_Deleting");

		//SMPL時は相手側ボリュームなし
		//Deleting時には、相手側ボリュームなし
		if( (status.equals(smpl) == false) && 
			(status.equals(deleting) == false || volType == 1 ))
		{
			System.out.println(line + "S-VOL   : " + getSvol()    );
		}

		System.out.println(line + "------------------------------");
	}

	/**
	 * An SMPL pair yields an empty Vector. Otherwise lines come in this order: established time,
	 * updated time, consistency time (HUR_MF only), timer type, SEQCHK (HUR_MF only) and resync
	 * mode. Each of the first four is added only when it is non-null and non-empty.
	 */
	public Vector getInformation()
	{
		Vector list = new Vector();

		if( getStatusString().equals( RJHurGuide.text("PAIRDT_SMPL")) != true )
		{
			String data = getEstablishedTime();

			if( data != null )
			{
				if( data.length() != 0 )
				{
					StringBuffer buffer = new StringBuffer();
					buffer.append( RJHurGuide.text("PAIRDT_EstablishedTimeLbl") );
					buffer.append( data );
					list.add( buffer.toString() );
				}
			}

			data = getUpdatedTime();
			if( data != null )
			{
				if( data.length() != 0 )
				{
					StringBuffer buffer = new StringBuffer();
					buffer.append( RJHurGuide.text("PAIRDT_UpdatedTimeLbl" ) );
					buffer.append( data );
					list.add( buffer.toString() );
				}
			}

			if( getPPKindString().equals( "HUR_MF" ) == true )
			{
				data = getConsistencyTime();
				if( data != null )
				{
					if( data.length() != 0 )
					{
						StringBuffer buffer = new StringBuffer();
						buffer.append( RJHurGuide.text("ConsisTime" ) );
						buffer.append( data );
						list.add( buffer.toString() );
					}
				}
			}

			data = getTimerType();
			if( data != null )
			{
				if( data.length() != 0 )
				{
					StringBuffer buffer = new StringBuffer();
					buffer.append( RJHurGuide.text("TimerType" ) );
					buffer.append( data );
					list.add( buffer.toString() );
				}
			}

			if( getPPKindString().equals( "HUR_MF" ) == true )
			{
				list.add( getSEQCHK() );
			}

			list.add( getResyncMode() );
		}
		return list;
	}
 	
 	public int getPairStatus(){
 		return detail.status;
 	}
 	
 	public int getIntermix(){
 		return detail.intermix;
 	}
 	
 	public int getDelta(){
 		return detail.delta;
 	}

	/**
	 * Read from the cached LDEV rather than the detail record.
	 */
	public int getLUSECnt(){
		return dataLdev.getLUSECnt();
	}
 	
}
