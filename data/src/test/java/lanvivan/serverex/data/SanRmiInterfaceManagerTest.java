/*
 * Tests the mapping between typed interfaces and generic RMI requests. toGetDataInput puts one
 * input under its function code, with the input serialized in byData. toSanRmiOutputInterface
 * deserializes the first output entry's bytes back into the typed output. A supported function's
 * output format refuses bytes that are not a serialized object by throwing GetRmiException.
 */
package lanvivan.serverex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SanRmiInterfaceManagerTest {

	@Test
	public void wrapsTheInputUnderItsCodeAndUnwrapsTheOutput() throws GetRmiException {
		SanRmiInterfaceManager manager = new SanRmiInterfaceManager(new SanRmiInterfaceList_ALL());
		GetDataInput request = manager.toGetDataInput(new EXDgetAllVirtualPgInfo_IN());
		assertEquals(1, request.iFuncListCnt);
		assertEquals(SanRmiFunctionList_04_09_00.CODE_getAllVirtualPgInfo, request.inputPrm[0].inputHead.iFuncCode);
		assertTrue(new RmiGetObjChange().toObject(request.inputPrm[0].byData) instanceof EXDgetAllVirtualPgInfo_IN);

		EXDgetAllVirtualPgInfo_OUT out = new EXDgetAllVirtualPgInfo_OUT();
		out.b3390_3 = true;
		GetDataOutput answer = new GetDataOutput();
		answer.outputData = new GetDataOutputParam[] { new GetDataOutputParam() };
		// Only outputData[0] is filled, and the manager is expected to read the answer from that
		// first entry.
		answer.outputData[0].byData = (byte[]) new RmiSetObjChange().convertBinary(out);
		assertTrue(((EXDgetAllVirtualPgInfo_OUT) manager.toSanRmiOutputInterface(answer)).exists3390_3());
	}

	@Test(expected = GetRmiException.class)
	public void refusesBytesThatAreNoObject() throws GetRmiException {
		// The code is defined in SanRmiFunctionList_04_03_00 yet is looked up in the supported
		// functions of the 04_09_00 list.
		new SanRmiFunctionList_04_09_00().getSupportFunction().get(SanRmiFunctionList_04_03_00.CODE_getXrcOptionInf)
				.getOutputFormat().toObject(new byte[] { 1, 2, 3 });
	}
}
