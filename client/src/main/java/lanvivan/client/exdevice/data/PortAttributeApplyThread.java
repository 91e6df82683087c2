/*
 * Applies port attribute (mode) changes on a background thread, one PortAttribute from applyList
 * at a time. run calls applyAttribute, which turns each entry into an RMCPChangePort and hands it
 * to the data control. applyPortChangeCmd then reads the RCErrorInf result and maps it to a
 * message stored on the entry. Afterwards the whole list goes to absDctl.createErrInfo. The
 * finally block always sets the end status and calls applyEndNotice, whether the run succeeded or
 * failed.
 */
package lanvivan.client.exdevice.data;

import java.util.Collection;
import java.util.Iterator;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.exdevice.utility.LoggingUtilities;
import lanvivan.client.horc.RJRmcpError;
import lanvivan.serverex.data.RCErrorInf;
import lanvivan.serverex.data.RMCPChangePort;

public class PortAttributeApplyThread extends ApplyThread {

	protected String logName = "PortAttributeApplyThread";

	protected static final int ERC_NORMAL				= 0;

	protected static final int MSG_NODETAILINF			= 7060;
	protected static final int MSG_SVOLEXIST			= 6516;

	private static final int ERP_HORCCLI				= 6010;
	private static final int ERP_HORCHIC				= 6005;

	/**
	 * Compared with the RMCP code taken from the first error detail; a match is reported as
	 * MSG_SVOLEXIST under ERP_CLIENT instead of a generic HIC message.
	 */
	private static final int ERC_HORC_PORT_SVOLEXIST	= 8892;

	public PortAttributeApplyThread(AbstractDataControl absDctl)
		throws EXDException
	{
		super(absDctl);
	}

	public void run() {

		String plog = "";

		RJDataControl dctl = getCommonDataControl();

//		メッセージ部品を取得
		EXDException err = new EXDException(ERP_CLIENT ,ERC_NORMAL);
		try{

			LoggingUtilities.putLog(dctl, logName, "Start");

			// threadStatus is 32 while work is in progress and is set to 48 in finally, so it
			// changes on every exit path.
			threadStatus = 32;

//		port attributeの変更
			applyAttribute();

			try{
				
				Object[] data = applyList.toArray();

				// ClassCastException from here is caught below and turned into an EXDException
				// with MSG_NODETAILINF.
				absDctl.createErrInfo(data);

			}catch(ClassCastException illegalData){
				plog = "ApplyEnd Data Unmatch."
							+ "(" + illegalData.getMessage() + ")";

				LoggingUtilities.putLog(dctl, logName, plog);
				throw new EXDException(ERP_CLIENT, MSG_NODETAILINF, plog);
			}

		}catch(EXDException e){
			err = e;
		}catch(Exception e){
			Utility.putExceptionLog(dctl, logName, e);
			e.printStackTrace();
			err = new EXDException(ERP_CLIENT, MSG_NODETAILINF);

		}finally{
			int pos = err.getPosition();
			int kind = err.getCode();
			RJDataMsg errInf = RJCom.getMsg(dctl, pos, kind);
			String msg = "ApplyThread End Status=(" + pos + ":" + kind + ")";
			LoggingUtilities.putLog(dctl, logName, msg);

			threadStatus = 48;
			// Called from finally, so the listener is notified even after a failure; errInf comes
			// from whichever exception was recorded last.
			applyEndNotice(errInf);
		}

	}

	private void applyAttribute()
		throws EXDException
	{

		String plog = "";

		RJDataControl dctl = getCommonDataControl();

		// The iterator and current entry live outside the try so the catch can mark the failing
		// entry and continue over the ones not yet sent.
		Iterator iter = applyList.iterator();
//		異常終了した場合に見れるようにtryの外側で宣言
		PortAttribute pa = null;
		RCErrorInf err = null;
		try{
			while(iter.hasNext()){
				pa = (PortAttribute)iter.next();

				Collection c = pa.getPortInfo().getIntensivePorts();
				Iterator portiter = c.iterator();
				int cnt = 0;
				// Array is sized from the collection and filled in iteration order with the IDs of
				// the intensive ports.
				int[] portNumber = new int[c.size()];
				while(portiter.hasNext()){
					portNumber[cnt] =
						((RJDataPortInf)portiter.next()).getPortID();

					cnt++;

				}

				RMCPChangePort param = new RMCPChangePort();
//				ConsFCCtl側必要なパラメータの変換

				param.Mode = convertPortMode(pa.getAttribute());

				param.PortNumber = portNumber;
				param.NumofPort = portNumber.length;


				StringBuffer sbuf = new StringBuffer("Pre Change Statrt");
				sbuf.append(";mode=" + pa.getOrgAttribute());
				sbuf.append("->" + pa.getAttribute());
				sbuf.append(";pid=");
				for(int i = 0; (i < param.NumofPort); i++){
					sbuf.append(param.PortNumber[i]+",");
				}
				plog = sbuf.toString();
				LoggingUtilities.putLog(dctl, logName, plog);

//				set parameter
					
				waitCtl();
				dctl.setRMCPChangePort(param);

				RJDataMsg applyResult = applyPortChangeCmd();

				pa.setApplyResult(applyResult);
			}

		}catch(EXDException apErr){

			RJDataMsg errInf = RJCom.getMsg(dctl, apErr.getPosition(), apErr.getCode());
			// An error of level 9 is rethrown with no results written to the entries. Any other
			// level copies the same errInf onto the failing entry and every remaining one, then
			// rethrows. Entries applied earlier keep their own results.
			if(9 == errInf.getErrorLevel()){
				throw apErr;
			}else{
				if(null != pa){
					pa.setApplyResult(errInf);
				}

				while(iter.hasNext()){
					pa = (PortAttribute)iter.next();

					pa.setApplyResult(errInf);
				}
				throw apErr;

			}

		}

	}

	private RJDataMsg applyPortChangeCmd()
		throws EXDException
	{

		String plog = "";

		RCErrorInf err = null;
		RJDataMsg applyResult = null;
		RJDataControl dctl = getCommonDataControl();
		// Default result (ERP_CLIENT, 0) is what a successful change returns.
		applyResult = RJCom.getMsg(dctl, ERP_CLIENT, 0);

		apply2Control();

		try{

			waitCtl();

			// A result that is not an RCErrorInf raises ClassCastException, which becomes
			// MSG_NODETAILINF.
			err = (RCErrorInf)dctl.getApply2Data();
			plog = "apply detail =" + err.Rslt;
			LoggingUtilities.putLog(dctl, logName, plog);

			if(err.Rslt == ERC_NORMAL){
				return applyResult;
			}

//			check if error information exists or not

				
			if((err.NumofOrder < 1)
			|| (err.NumofOrder > err.tDetail.length)){
				throw new EXDException(ERP_CLIENT ,MSG_NODETAILINF);

			}else{
//				checking of only the first error

				int hicerr = RJRmcpError.getRmcpErrcd(err.tDetail[0].ErrCode);
				if(hicerr == PortAttributeApplyThread.ERC_HORC_PORT_SVOLEXIST){
					applyResult =
						RJCom.getMsg(dctl
								, PortAttributeApplyThread.ERP_CLIENT
								, PortAttributeApplyThread.MSG_SVOLEXIST);

				}else{

//					ERP_HORCHIC + "hic error number" にてエラーレベル/メッセージIDを
//					取り出すメッセージ部品を作成

					applyResult =
						RJCom.getMsg(dctl
									, PortAttributeApplyThread.ERP_HORCHIC
									, hicerr);
				}

			}

		}catch(ClassCastException illegalData){
			throw new EXDException(ERP_CLIENT, MSG_NODETAILINF);
		}

		return applyResult;

	}
//	port modeの変換

	private int convertPortMode(int mode){
		// Mode 3 maps to 0xFF, 5 to 0x00 and 6 to 0x0F. Any other mode keeps -1, which is placed
		// in param.Mode as is.
		int convMode = -1;

		switch(mode){
			case 3:
				convMode = 0xFF;
				break;

			case 5:
//				LoopID = 0
				convMode = 0x00;
				break;

			case 6:
//				LoopID = 0xF
				convMode = 0x0F;
				break;

		}

		return convMode;
	}

}
