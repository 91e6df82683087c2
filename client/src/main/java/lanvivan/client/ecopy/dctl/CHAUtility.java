package lanvivan.client.ecopy.dctl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataPortInf;

public class CHAUtility {
	
	/** 不明 (PORT 未指定) */
	public static final int SPEED_UNKNOWN = 0;

	/** 標準モード */
	public static final int SPEED_STD = 1;

	/** 16PORT-HIGH SPEED モード*/
	public static final int SPEED_HIGH = 2;

	/** 該当する CHA が未実装 */
	public static final int SPEED_NA = 3;
	
	/** 対象 PORT が含まれる上位 CHA が 32PORT-HIGH SPEED モード被 PACKAGE で構成 */
	public static final int SPEED_HIGH_UPPER = 5;

	/** 対象 PORT が含まれる下位 CHA が 32PORT-HIGH SPEED モード被 PACKAGE で構成 */
	public static final int SPEED_HIGH_LOWER = 6;

	/** 32PORT-HIGH SPEED モード被 PACKAGE 上の PORT は含まれる CHA が 16PORT と 32PORT 構成被でわかれる状態。*/
	public static final int SPEED_MIX = 258;
	
	public static final int PCB_TYPE_16HF = 44;
	public static final int PCB_TYPE_32HF = 45;
	
	/**
	 * PORT が含まれる CHA の高速バスの転送モードを返します。
	 * @param port
	 * @return
	 * 
	 * <DL>
	 * <DT>高速バスの転送モード
	 * 			 
	 *	<DD>SPEED_UNKNOWN	... PORT 未指定</DD>
	 *	<DD>SPEED_STD	... 標準モード</DD>
	 *	<DD>SPEED_HIGH	... 16PORT-HIGH SPEED モード</DD>
	 *	<DD>SPEED_NA	... 該当する CHA が未実装</DD>
	 *	<DD>SPEED_HIGH_UPPER	... 対象 PORT が含まれる上位 CHA が 32PORT-HIGH SPEED モード被 PACKAGE で構成</DD>
	 *	<DD>SPEED_HIGH_LOWER	... 対象 PORT が含まれる下位 CHA が 32PORT-HIGH SPEED モード被 PACKAGE で構成</DD>
	 *	<DD>SPEED_MIX	... 32PORT-HIGH SPEED モード被 PACKAGE 上の PORT は含まれる CHA が 16PORT と 32PORT 構成被でわかれる状態。</DD>
	 * 
	 * </DL>
	 */
	public static int getSpeedMode(RJDataPortInf port){
		
		int ret = SPEED_UNKNOWN;
		
		if(port != null){
			// 標準モードか 16PORT-HIGH SPEED モード
			
			if(isHighSpeed(port)){
				
				ret = SPEED_HIGH;
				
				Collection cha_ports = getIntensivePorts(port);
				Iterator it_cha_port = cha_ports.iterator();
				
				// Only the first two ports of the group are compared. This method returns only
				// SPEED_UNKNOWN, SPEED_STD, SPEED_HIGH or SPEED_MIX.
				if(cha_ports.size() >= 2){
					
					int attr = ((RJDataPortInf)it_cha_port.next()).getPortAttribute();
					if( ((RJDataPortInf)it_cha_port.next()).getPortAttribute() != attr){

						
							// 32PORT-HIGH SPEED モード被 PACKAGE 上の PORT
							// は含まれる CHA が 16PORT と 32PORT 構成被でわかれる
						ret = SPEED_MIX;
					}
				}
				
				
			}
			else {
				
				ret = SPEED_STD;
				
			}
			
		}

		return ret;
	}
	
	/**
	 * port が含まれる CHA が高速転送バスモード （16PORT-HIGH SPEED モード) 
	 * であるかを返します。
	 * @param port
	 * @return
	 * 
	 * <DL>
	 * <DT>高速バスの転送モードか否か - <I>boolean</I>
	 *	<DD>true - 高速バスの転送モード</DD>
	 * 	<DD>false - 標準バスの転送モード</DD>
	 * </DL>
	 */
	public static boolean isHighSpeed(RJDataPortInf port){
		
		boolean is_high = false;
		
		// Each run of four ports in a 16-port block maps to one bit of mode[0], from the high bit
		// down. For example, port 21 gives 21%16=5, 5/4=1, bit 0x40, so only bits 0x80 to 0x10 are
		// ever tested.
		if(port != null){
				
//			0x80  0x40  0x20  0x10  0x08  0x04  0x02  0x01
			
			byte partern = (byte)(0x80 >> ((port.getPortID()%16) / 4));
			byte[] mode = null;

			RJDataCHAInf chaInf = (RJDataCHAInf)port.getDataCHAInf();

			if(chaInf != null){
				
				mode = chaInf.getPCBMode();

			}

			// Missing CHA info or an empty mode array counts as standard mode.
			if(mode != null && mode.length > 0){
				
				is_high = ((partern & mode[0]) != 0);

			}
			
		}
		
		return is_high;
	}


	public static int getPCBType(RJDataPortInf port){
		
		int package_type = PCB_TYPE_16HF;

		// 16HF is the result when the port or its CHA info is null.
		if(port != null && port.getDataCHAInf() != null)
		{
			package_type = ((RJDataCHAInf)port.getDataCHAInf()).getPackageType();
		}

		return package_type;
	}
	
	public static boolean isLongwave(RJDataPortInf inf){
		boolean is_longwave = false;
		return is_longwave;
	}
	
	/**
	 * port 属する CHA の代表 PORT のIDを返します。
	 * @param port - 対象PORT
	 *     
	 * @return - 代表 PORT のIDId
	 */
	public static int getKeyPortId(RJDataPortInf inf){
			
		int key_port_id = -1;
		
		if(inf != null){
			
			// The byte masks widen to ints with all high bits set, so only low bits are cleared.
			// 0xFD clears bit 1 and 0xFC clears bits 0 and 1. For example, port 7 gives key 5 in
			// standard mode and key 4 in high speed.
			byte readMode = (byte)0XFD;
			if(isHighSpeed(inf)){
				readMode = (byte)0XFC;
			}			
			key_port_id = inf.getPortID() & readMode;
			
		}
	
		return key_port_id;
	}
	
	/**
	 * 指定されたPORT が CHA の代表 PORT か否かを返します。
	 * @param port - 対象PORT
	 *     
	 * @return - true ... 代表 PORT
	 * @return - false ... 代表PORT 以外のPORT
	 */
	public static boolean isKeyPort(RJDataPortInf inf){
		
		boolean is_key = false;

		if(inf != null){
			
			is_key = (inf.getPortID() == getKeyPortId(inf));
			
		}

		return is_key;
	}
	
	
	/**
	 * 指定されたPORT と最も高い処理リソースを共有する PORT の { @link RJDataPortInf 
     * RJDataPortInf } オブジェクトの列挙を返します。
	 * 
	 * @param inf  { @link RJDataPortInf RJDataPortInf } オブジェクトの一つ
     *   
	 * @return PORT を表す { @link RJDataPortInf RJDataPortInf } オブジェクトの列挙
	 */
	public static Collection getIntensivePorts(RJDataPortInf inf){
		
		Collection cha_ports = new ArrayList();

		if(inf != null){
			
			// In standard mode the group is key and key+2, e.g. 5 and 7. In high speed it is four
			// consecutive IDs, e.g. 4 to 7. This matches the bits cleared in getKeyPortId.
			int cnt = 2;			// 16PORT-HIGH SPEED もドの場合、2PORTずつで高速バスを共有する
			int interval = 2;		// 連続したPORT間の実除区間サイズを表す
			
			/*
			 * 32PORT-HIGH SPEED モード
			 */
			if(isHighSpeed(inf)){
				
				cnt = 4;
				interval = 1;
			}
						
			int cha_port_id = getKeyPortId(inf);

			RJDataCHAInf chaInf = (RJDataCHAInf)inf.getDataCHAInf();
			
			while(cnt > 0){
		
				RJDataPortInf tmp = searchPort(chaInf, cha_port_id);

				// IDs not found in the CHA port list are skipped, so the result may hold fewer
				// than cnt ports, or none when the CHA info is null.
				if(tmp != null){

					cha_ports.add(tmp);

				}

				cnt--;
				
				// CHA のPORT についてはPORTIDがカウントアップされる
				cha_port_id += interval;		
			}
			
		}
				
		return cha_ports;
	}
	
	/**
	 * Builds "first(second/third/...)", e.g. "A(B/C/D)". A single port gives just its name, and a
	 * null port or empty group gives "".
	 */
	public static String getKeyPortName(RJDataPortInf port){
		
		StringBuffer buf = new StringBuffer();
		
		if(port != null){
			
			Collection cha_port = getIntensivePorts(port);
			Iterator cha_it = cha_port.iterator();
			
			if(cha_it.hasNext()){
				
				buf.append(((RJDataPortInf)cha_it.next()).getPortName());
				
			}
			
				
			if(cha_it.hasNext()){

				buf.append("(");
				
				buf.append(((RJDataPortInf)cha_it.next()).getPortName());

				while(cha_it.hasNext()){
					
					buf.append("/");
					buf.append(((RJDataPortInf)cha_it.next()).getPortName());
					
				}
				
				buf.append(")");
			}
		}
		
		return buf.toString();
	}
	
	
	public static RJDataPortInf searchPort(RJDataCHAInf cha, int key_port_id){
		
		RJDataPortInf port = null;
		
		if(cha != null){
		
			Iterator it = cha.getPortList().iterator();
			while(it.hasNext()){
				
				port = (RJDataPortInf)it.next();

				if(port.getPortID() == key_port_id){
										
					break;
				}

				// Cleared on every miss so that no match returns null, not the last port examined.
				port = null;
			}
		}
		
		return port;
	}
}
