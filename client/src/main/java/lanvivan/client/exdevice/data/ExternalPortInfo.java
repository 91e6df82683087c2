/*
 * Represents one port of an externally connected device. It is built from an RJDataPortInf and a
 * PortTimer, and it keeps the PortManager so that it can reach the shared external path counter
 * through the manager's data control. Path queries look up the counter by this port's id. The
 * status and modification checks then work from that same path collection.
 */
package lanvivan.client.exdevice.data;

import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;

import lanvivan.client.data.RJDataPortInf;

/**
 * 外部接続機器のポート（接続ポート）を表現するクラス。
 */
public class ExternalPortInfo extends PortInfo {
	/** ポート管理クラスへの参照 */
	private PortManager mPortManager = null;
	
	/**
	 * コンストラクタ
	 */
	protected ExternalPortInfo(){}
	
	/**
	 * コンストラクタ
	 */
	public ExternalPortInfo(PortManager portManager, RJDataPortInf aPort, PortTimer timer) {
		super(aPort, timer);
		
		mPortManager = portManager;
		// The display name is derived from the port data by CHAUtility, not passed in by the
		// caller.
		name = CHAUtility.createPortName(aPort);
	}
	
	/**
	 * このポートまでの外部パスを取得する。
	 *
	 * @return このポートまでのパスのコレクションオブジェクト
	 */
	public Collection getAllExtPaths() {
		
		int pid = getPortId();
		ExternalPathCounter counter = getPathCounter();
		
		return counter.getPaths(pid);
	}
	
	/**
	 * このポートまでの外部パスの数を取得する。
	 *
	 * @return パスの数
	 */
	public int getExtPathCount() {
		int pid = getPortId();
		ExternalPathCounter counter = getPathCounter();
		
		return counter.getPathCount(pid);
	}
	
	/**
	 * The counter is fetched again from the manager's data control on every call, so a non-null
	 * manager is required. The protected no-argument constructor leaves it null.
	 */
	private ExternalPathCounter getPathCounter() {
		ExternalPathCounter counter = mPortManager.getDataControl().getExtPathCounter();
		
		return counter;
	}
	
	/**
	 * 外部パスの状態を取得する。
	 *
	 * @return 外部パスの状態（パスが無い場合は10）
	 */
	public int getExtPathStatus() {
		// 10 is the result when the port has no external paths. Otherwise every path's status is
		// folded into one BitSet and the principal status is chosen from it.
		int status = 10;
		Collection allPaths = getAllExtPaths();
		
		if(!allPaths.isEmpty()) {
			BitSet statuses = ExternalAltPath.getPathStatusSum(allPaths);
			status = ExternalDevice.getPrincipalStatus(statuses);
		}
		
		return status;
	}
	
	/**
	 * 属性を変更できるかどうかを通知する。
	 *
	 * @return 属性が変更可能なら<code>true</code>
	 */
	public boolean canChgAttribute() {
		return false;
	}

	/**
	 * ファイナライザ
	 */
	protected void finalize() throws Throwable {
		mPortManager = null;
		
		super.finalize();
	}
	
	/* (非 Javadoc)
	 * @see lanvivan.client.exdevice.data.PortInfo#isModify()
	 */
	public boolean isModify() {
		// The port's own change flag comes first, and the loop stops at the first modified path.
		// Each path is cast to ExternalLu, so the counter must return ExternalLu elements.
		boolean flgContinue = super.isModify();
		Iterator iter = getAllExtPaths().iterator();
		
		while(!flgContinue && iter.hasNext()) {
			ExternalLu lu = (ExternalLu)iter.next();
			flgContinue |= lu.isModify();
		}
		
		return flgContinue;
	}
	
	/**
	 * Timerを返します。
	 * @return Timer
	 */
	public PortTimer getTimer() {
		return timer;
	}
}
