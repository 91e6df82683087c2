/*
 * Packs a serializable input object into a one-entry GetDataInput request, taking the function
 * code from the input's class through the shared list. It also turns the bytes of the first output
 * entry of a GetDataOutput back into an object.
 */
package lanvivan.serverex.data;

/**
 * Wraps an input object into a general data request (getDataInf) and unwraps the output of its
 * answer.
 */
public class SanRmiInterfaceManager {

	private SanRmiInterfaceList_ALL list;

	public SanRmiInterfaceManager(SanRmiInterfaceList_ALL list) {
		this.list = list;
	}

	public GetDataInput toGetDataInput(SanRmiInputInterface input) {
		byte[] data = (byte[]) new RmiSetObjChange().convertBinary(input);
		GetDataInput request = new GetDataInput();
		request.iFuncListCnt = 1;
		request.inputPrm = new GetDataInputParam[1];
		request.inputPrm[0] = new GetDataInputParam();
		request.inputPrm[0].inputHead = new GetDataHead();
		// The class must be a key in funcCodes: a missing entry gives null, and unboxing it into
		// the int field throws NullPointerException.
		request.inputPrm[0].inputHead.iFuncCode = list.funcCodes.get(input.getClass());
		request.inputPrm[0].inputHead.iJikkousuu = 1;
		// The size header is set from the same byte array stored in byData, so the two always
		// match.
		request.inputPrm[0].inputHead.iFuncSize = data.length;
		request.inputPrm[0].byData = data;
		return request;
	}

	public SanRmiOutputInterface toSanRmiOutputInterface(GetDataOutput output) throws GetRmiException {
		// Only outputData[0] is read; any further entries are ignored.
		return (SanRmiOutputInterface) new RmiGetObjChange().toObject(output.outputData[0].byData);
	}
}
