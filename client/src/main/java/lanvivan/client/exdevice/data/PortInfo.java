/*
 * Wraps one RJDataPortInf with its port ID, key port name, an editable PortAttribute and a
 * PortTimer, each linked back to this object. Ordering and equality compare only the port ID. A
 * pending attribute change and a pending timer change block each other.
 */
package lanvivan.client.exdevice.data;

import java.util.Collection;
import java.util.Comparator;

import lanvivan.client.data.RJDataPortInf;

public class PortInfo
	implements Comparable, Comparator
{
	protected RJDataPortInf basePortInf = null;

	protected int pid = -1;

	protected String name = new String();
	
//	保持するタイマ
	protected PortTimer timer = new PortTimer();
	
//	属性
	protected PortAttribute attribute = new PortAttribute();

	/**
	 * Returned by getTimer in place of the real timer when the port's original attribute is not 6.
	 */
	protected PortTimer nullTimer;

	protected PortInfo(){
		nullTimer = new NullPortTimer();
	}

	public PortInfo(RJDataPortInf portInf,
					PortTimer pTimer){
		this();

		basePortInf = portInf;

		pid = basePortInf.getPortID();

		name = CHAUtility.getKeyPortName(basePortInf);

		int attr = portInf.getPortAttribute();
		// A speed mode of 258 overrides whatever attribute the port reports with 256.
		if (CHAUtility.getSpeedMode(portInf) == 258) {
			attr = 256;
		}
		attribute = new PortAttribute(attr);
		attribute.setPortInfo(this);

		// A null pTimer leaves the default PortTimer created with the field.
		if (null != pTimer) {
			timer = pTimer;
		}
		timer.setPortInfo(this);

		nullTimer.setPortInfo(this);
	}

	public RJDataPortInf getBasePortInf(){
		return basePortInf;
	}

	public String getName(){
		return name;
	}


//	属性を取得

	public PortAttribute getAttribute() {
		return attribute;
	}

//	pcbスピードを取得する
	public int getPcbSpeed(){
		return CHAUtility.getSpeedMode(basePortInf);
	}

//　timerを取得

	public PortTimer getTimer() {

		PortTimer pTimer = nullTimer;
		// Decided on the original attribute, not the pending one, so editing the attribute to 6
		// does not expose the real timer.
		if(attribute.getOrgAttribute() == 6){
			pTimer = timer;
		}

		return pTimer;
	}

	public boolean isModify(){
		return (attribute.isModify() || timer.isModify());
	}

	public int getPortId(){
		return this.pid;
	}
//	タイムアウト値変更
//	 true  := 変更可
//	 false := 変更不可

	public boolean canChgTimer(){
		boolean ret = true;
		if (attribute.isModify() == true) ret = false;
		return ret;
	}
	

//	ポートアトリビュート
//	 true  := 変更可
//	 false := 変更不可

	public boolean canChgAttribute() {
		boolean ret = true;
		if (timer.isModify() == true) ret = false;
		return ret;
	}

	public Collection getIntensivePorts(){
		return CHAUtility.getIntensivePorts(basePortInf);
	}

	public String toString(){
		return getName();
	}

	public int getSLPR(){
		return basePortInf.getSLPR();
	}

	public int compare(PortInfo myPorttInfo, int pcbPid){

		// Plain subtraction of IDs, e.g. port 5 against 3 gives 2.
		return myPorttInfo.getPortId() - pcbPid;

	}

	public int compare(Object a, Object b){

		return ((PortInfo)a).getPortId()
				- ((PortInfo)b).getPortId();

	}

	public boolean equals(Object obj){

		boolean result = false;
		try{
			// Any obj that is not a PortInfo throws ClassCastException in compare, which is caught
			// here so the method returns false.
			result = (this.compare(this, obj) == 0);
		}catch(Exception e){
//			illegal object

		}

		return result;

	}

	public int compareTo(Object obj){

		return this.compare(this, obj);

	}
}
