/*
 * Forwards every call of the remote control interfaces to a server object through the RemoteRef
 * field ref inherited from RemoteStub, writing the arguments out and reading the result back. The
 * static initializer picks one of two call paths for the whole class: the single-call
 * RemoteRef.invoke with a reflected Method and a per-method hash, or the older newCall, invoke,
 * done sequence addressed by an index into operations plus interfaceHash. On the older path each
 * method writes its arguments in parameter order and reads the result before done, and the server
 * must read them in that same order. Runtime, remote and declared exceptions pass through
 * unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package lanvivan.serverex.data;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;

/**
 * Implements every versioned interface at once, so a caller holding any of those interface types
 * reaches the same instance. Each overload below matches exactly one entry in operations and one
 * reflected Method field.
 */
public final class RmiControlObjImpl_Stub
    extends RemoteStub
    implements RmiControlObj, RmiControlObj_04_00_00, RmiControlObj_04_02_00, RmiControlObj_04_03_00, RmiControlObj_04_04_00, RmiControlObj_04_04_10, RmiControlObj_04_05_00, RmiControlObj_04_09_00, Remote
{
    /**
     * Fixed serialization id, so stubs serialized under this value can still be read back;
     * changing it makes stubs written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * True only when the static initializer found the four-argument RemoteRef.invoke and resolved
     * every Method below. False sends every method down the newCall path. It is written only
     * during class initialization, so all instances share one choice.
     */
    private static boolean useNewInvoke;
    /**
     * Reflected interface methods handed to the single-call invoke. The numeric suffix equals the
     * method's position in operations, for example _12 is checkSSO at index 12. Each is looked up
     * on the interface version that declares that overload, and they are read only when
     * useNewInvoke is true.
     */
    private static java.lang.reflect.Method $method_SetSSOKey_0;
    private static java.lang.reflect.Method $method_checkLicenseEx_1;
    private static java.lang.reflect.Method $method_checkLicenseEx_2;
    private static java.lang.reflect.Method $method_checkLicenseEx_3;
    private static java.lang.reflect.Method $method_checkLicenseEx_4;
    private static java.lang.reflect.Method $method_checkLicensePr_5;
    private static java.lang.reflect.Method $method_checkLicensePr_6;
    private static java.lang.reflect.Method $method_checkLicensePr_7;
    private static java.lang.reflect.Method $method_checkLicensePr_8;
    private static java.lang.reflect.Method $method_checkLicensePr_9;
    private static java.lang.reflect.Method $method_checkLicensePr_10;
    private static java.lang.reflect.Method $method_checkLicensePr_11;
    private static java.lang.reflect.Method $method_checkSSO_12;
    private static java.lang.reflect.Method $method_getJarFileManifest_13;
    private static java.lang.reflect.Method $method_getLoginId_14;
    private static java.lang.reflect.Method $method_getServerVersion_15;
    private static java.lang.reflect.Method $method_getSupportFunctions_16;
    private static java.lang.reflect.Method $method_getSupportMethods_17;
    private static java.lang.reflect.Method $method_getTime_18;
    private static java.lang.reflect.Method $method_getWebserverProtocol_19;
    private static java.lang.reflect.Method $method_isKeyAlive_20;
    private static java.lang.reflect.Method $method_remotePowerSwitch_21;
    private static java.lang.reflect.Method $method_setUserID_22;
    private static java.lang.reflect.Method $method_setUserIDPr_23;
    private static java.lang.reflect.Method $method_setUserIDPr_24;
    private static java.lang.reflect.Method $method_setUserIDPr_25;
    
    /**
     * Class objects resolved through classForName on first use and cached. The null test at each
     * use in the static initializer fills the field once, so a name that appears many times, such
     * as String, is loaded once and then reused.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class rmiControlObj0409Class;
    static Class stringClass;
    static Class rmiControlObjClass;
    static Class rmiControlObj040410Class;
    static Class rmiControlObj0405Class;
    static Class rmiControlObj0404Class;
    static Class rmiControlObj0403Class;
    static Class rmiControlObj0402Class;
    
    static {
	// A NoSuchMethodException from the probe or from any later lookup lands in the single catch
	// below and switches the whole class to the older path.
	try {
	    // RemoteRef is resolved first because the probe has to ask that interface whether it has
	    // the single-call invoke.
	    Class cl = (remoteRefClass == null)
		? (remoteRefClass = classForName("java.rmi.server.RemoteRef")) : remoteRefClass;
	    // Parameter list of the four-argument invoke: the remote object, a Method, an Object array
	    // and a long hash. The array class uses its binary name, which is the form Class.forName
	    // accepts for arrays.
	    Class[] types = new Class[] { (remoteClass == null) 
			    ? (remoteClass = classForName("java.rmi.Remote")) : remoteClass, (methodClass == null) 
					    ? (methodClass = classForName("java.lang.reflect.Method")) : methodClass, (objectArrayClass == null) 
									    ? (objectArrayClass = classForName("[Ljava.lang.Object;")) : objectArrayClass, Long.TYPE };
	    // Probe only: the returned Method is thrown away. Success means this runtime offers the
	    // single-call form; failure throws NoSuchMethodException straight to the catch.
	    cl.getMethod("invoke", types);
	    // Set before the per-method lookups. If one of them fails afterwards, the catch resets the
	    // flag to false, so a failed lookup never leaves the class on the new path with a Method
	    // missing.
	    useNewInvoke = true;
	    // Each lookup names the interface that declares the overload and gives its exact parameter
	    // types in order. A type or count that differs from that interface throws
	    // NoSuchMethodException. SetSSOKey takes three Strings and is read from
	    // RmiControlObj_04_09_00.
	    $method_SetSSOKey_0 = ((rmiControlObj0409Class == null) 
				   ? (rmiControlObj0409Class = classForName("lanvivan.serverex.data.RmiControlObj_04_09_00"))
				   : rmiControlObj0409Class).getMethod("SetSSOKey", new Class[] { (stringClass == null) 
																  ? (stringClass = classForName("java.lang.String"))
																  : stringClass, (stringClass == null) 
																		 ? (stringClass = classForName("java.lang.String"))
																		 : stringClass, (stringClass == null) 
																					? (stringClass = classForName("java.lang.String"))
																					: stringClass });
	    // The checkLicenseEx overloads 1 to 4 all come from RmiControlObj. They share two Strings
	    // and three ints and differ only by what follows: an int, a String, or a String then an
	    // int.
	    $method_checkLicenseEx_1 = ((rmiControlObjClass == null) 
					? (rmiControlObjClass = classForName("lanvivan.serverex.data.RmiControlObj"))
					: rmiControlObjClass).getMethod("checkLicenseEx", new Class[] { (stringClass == null) 
																	? (stringClass = classForName("java.lang.String")) : stringClass, (stringClass == null) 
																							   ? (stringClass = classForName("java.lang.String")) : stringClass, int.class, int.class, int.class });
	    $method_checkLicenseEx_2 = ((rmiControlObjClass == null) 
					? (rmiControlObjClass = classForName("lanvivan.serverex.data.RmiControlObj"))
					: rmiControlObjClass).getMethod("checkLicenseEx", new Class[] { (stringClass == null) 
																	? (stringClass = classForName("java.lang.String")) : stringClass, (stringClass == null) 
																							   ? (stringClass = classForName("java.lang.String")) : stringClass, int.class, int.class, int.class, int.class });
	    $method_checkLicenseEx_3 = ((rmiControlObjClass == null) 
					? (rmiControlObjClass = classForName("lanvivan.serverex.data.RmiControlObj"))
					: rmiControlObjClass).getMethod("checkLicenseEx", new Class[] { (stringClass == null) 
																	? (stringClass = classForName("java.lang.String")) : stringClass, (stringClass == null) 
																							   ? (stringClass = classForName("java.lang.String")) : stringClass, int.class, int.class, int.class, (stringClass == null) 
																																																			   ? (stringClass = classForName("java.lang.String")) : stringClass });
	    $method_checkLicenseEx_4 = ((rmiControlObjClass == null) 
					? (rmiControlObjClass = classForName("lanvivan.serverex.data.RmiControlObj"))
					: rmiControlObjClass).getMethod("checkLicenseEx", new Class[] { (stringClass == null) 
																	? (stringClass = classForName("java.lang.String")) : stringClass, (stringClass == null) 
																							   ? (stringClass = classForName("java.lang.String")) : stringClass, int.class, int.class, int.class, (stringClass == null) 
																																																			   ? (stringClass = classForName("java.lang.String")) : stringClass, int.class });
	    // The checkLicensePr overloads 5 to 8 mirror checkLicenseEx 1 to 4 parameter for
	    // parameter, and are also resolved on RmiControlObj.
	    $method_checkLicensePr_5 = ((rmiControlObjClass == null) 
					? (rmiControlObjClass = classForName("lanvivan.serverex.data.RmiControlObj"))
					: rmiControlObjClass).getMethod("checkLicensePr", new Class[] { (stringClass == null) 
																	? (stringClass = classForName("java.lang.String")) : stringClass, (stringClass == null) 
																							   ? (stringClass = classForName("java.lang.String")) : stringClass, int.class, int.class, int.class });
	    $method_checkLicensePr_6 = ((rmiControlObjClass == null) 
					? (rmiControlObjClass = classForName("lanvivan.serverex.data.RmiControlObj"))
					: rmiControlObjClass).getMethod("checkLicensePr", new Class[] { (stringClass == null) 
																	? (stringClass = classForName("java.lang.String")) : stringClass, (stringClass == null) 
																							   ? (stringClass = classForName("java.lang.String")) : stringClass, int.class, int.class, int.class, int.class });
	    $method_checkLicensePr_7 = ((rmiControlObjClass == null) 
					? (rmiControlObjClass = classForName("lanvivan.serverex.data.RmiControlObj"))
					: rmiControlObjClass).getMethod("checkLicensePr", new Class[] { (stringClass == null) 
																	? (stringClass = classForName("java.lang.String")) : stringClass, (stringClass == null) 
																							   ? (stringClass = classForName("java.lang.String")) : stringClass, int.class, int.class, int.class, (stringClass == null) 
																																																			   ? (stringClass = classForName("java.lang.String")) : stringClass });
	    $method_checkLicensePr_8 = ((rmiControlObjClass == null) 
					? (rmiControlObjClass = classForName("lanvivan.serverex.data.RmiControlObj"))
					: rmiControlObjClass).getMethod("checkLicensePr", new Class[] { (stringClass == null) 
																	? (stringClass = classForName("java.lang.String")) : stringClass, (stringClass == null) 
																							   ? (stringClass = classForName("java.lang.String")) : stringClass, int.class, int.class, int.class, (stringClass == null) 
																																																			   ? (stringClass = classForName("java.lang.String")) : stringClass, int.class });
	    // Overload 9 extends overload 8 with two more Strings after the last int, for nine
	    // parameters, and is still looked up on RmiControlObj.
	    $method_checkLicensePr_9 = ((rmiControlObjClass == null) 
					? (rmiControlObjClass = classForName("lanvivan.serverex.data.RmiControlObj"))
					: rmiControlObjClass).getMethod("checkLicensePr", new Class[] { (stringClass == null) 
																	? (stringClass = classForName("java.lang.String")) : stringClass, (stringClass == null) 
																							   ? (stringClass = classForName("java.lang.String")) : stringClass, int.class, int.class, int.class, (stringClass == null) 
																																																			   ? (stringClass = classForName("java.lang.String")) : stringClass, int.class, (stringClass == null) 
																																																																							   ? (stringClass = classForName("java.lang.String")) : stringClass, (stringClass == null) 
																																																																																													   ? (stringClass = classForName("java.lang.String")) : stringClass });
	    // Overloads 10 and 11 extend overload 9 by an int, then by an int and a String. They are
	    // looked up on RmiControlObj_04_05_00, so they resolve only if that interface declares
	    // them with these exact types.
	    $method_checkLicensePr_10 = ((rmiControlObj0405Class == null) 
					 ? (rmiControlObj0405Class = classForName("lanvivan.serverex.data.RmiControlObj_04_05_00"))
					 : rmiControlObj0405Class).getMethod("checkLicensePr", new Class[] { (stringClass == null) 
																			     ? (stringClass = classForName("java.lang.String")) : stringClass, (stringClass == null) 
																															       ? (stringClass = classForName("java.lang.String")) : stringClass, int.class, int.class, int.class, (stringClass == null) 
																																																									       ? (stringClass = classForName("java.lang.String")) : stringClass, int.class, (stringClass == null) 
																																																																														       ? (stringClass = classForName("java.lang.String")) : stringClass, (stringClass == null) 
																																																																																																                  ? (stringClass = classForName("java.lang.String")) : stringClass, int.class });
	    $method_checkLicensePr_11 = ((rmiControlObj0405Class == null) 
					 ? (rmiControlObj0405Class = classForName("lanvivan.serverex.data.RmiControlObj_04_05_00"))
					 : rmiControlObj0405Class).getMethod("checkLicensePr", new Class[] { (stringClass == null) 
																			     ? (stringClass = classForName("java.lang.String")) : stringClass, (stringClass == null) 
																															       ? (stringClass = classForName("java.lang.String")) : stringClass, int.class, int.class, int.class, (stringClass == null) 
																																																									       ? (stringClass = classForName("java.lang.String")) : stringClass, int.class, (stringClass == null) 
																																																																														       ? (stringClass = classForName("java.lang.String")) : stringClass, (stringClass == null) 
																																																																																																                  ? (stringClass = classForName("java.lang.String")) : stringClass, int.class, (stringClass == null) 
																																																																																																																																	     ? (stringClass = classForName("java.lang.String")) : stringClass });
	    // checkSSO takes two Strings and an int and is resolved on the same interface as SetSSOKey
	    // and isKeyAlive.
	    $method_checkSSO_12 = ((rmiControlObj0409Class == null) 
				   ? (rmiControlObj0409Class = classForName("lanvivan.serverex.data.RmiControlObj_04_09_00"))
				   : rmiControlObj0409Class).getMethod("checkSSO", new Class[] { (stringClass == null) 
																  ? (stringClass = classForName("java.lang.String"))
																  : stringClass, (stringClass == null) 
																		 ? (stringClass = classForName("java.lang.String"))
																		 : stringClass, int.class });
	    // No-argument methods are looked up with an empty Class array. At call time the new path
	    // passes null as their argument array instead.
	    $method_getJarFileManifest_13 = ((rmiControlObj0404Class == null) 
					     ? (rmiControlObj0404Class = classForName("lanvivan.serverex.data.RmiControlObj_04_04_00"))
					     : rmiControlObj0404Class).getMethod("getJarFileManifest", new Class[] {  });
	    $method_getLoginId_14 = ((rmiControlObjClass == null) 
				     ? (rmiControlObjClass = classForName("lanvivan.serverex.data.RmiControlObj"))
				     : rmiControlObjClass).getMethod("getLoginId", new Class[] { (stringClass == null) 
																 ? (stringClass = classForName("java.lang.String"))
																 : stringClass, (stringClass == null) 
																		? (stringClass = classForName("java.lang.String"))
																		: stringClass });
	    // getServerVersion and getTime take no parameters and come from RmiControlObj, while the
	    // three methods around them come from RmiControlObj_04_03_00 and RmiControlObj_04_04_00.
	    $method_getServerVersion_15 = ((rmiControlObjClass == null) 
					   ? (rmiControlObjClass = classForName("lanvivan.serverex.data.RmiControlObj"))
					   : rmiControlObjClass).getMethod("getServerVersion", new Class[] {  });
	    $method_getSupportFunctions_16 = ((rmiControlObj0403Class == null) 
					      ? (rmiControlObj0403Class = classForName("lanvivan.serverex.data.RmiControlObj_04_03_00"))
					      : rmiControlObj0403Class).getMethod("getSupportFunctions", new Class[] {  });
	    $method_getSupportMethods_17 = ((rmiControlObj0403Class == null) 
					    ? (rmiControlObj0403Class = classForName("lanvivan.serverex.data.RmiControlObj_04_03_00"))
					    : rmiControlObj0403Class).getMethod("getSupportMethods", new Class[] {  });
	    $method_getTime_18 = ((rmiControlObjClass == null) 
				  ? (rmiControlObjClass = classForName("lanvivan.serverex.data.RmiControlObj"))
				  : rmiControlObjClass).getMethod("getTime", new Class[] {  });
	    $method_getWebserverProtocol_19 = ((rmiControlObj0403Class == null) 
					       ? (rmiControlObj0403Class = classForName("lanvivan.serverex.data.RmiControlObj_04_03_00"))
					       : rmiControlObj0403Class).getMethod("getWebserverProtocol", new Class[] {  });
	    // isKeyAlive takes a single String, the shortest parameter list that has any arguments.
	    $method_isKeyAlive_20 = ((rmiControlObj0409Class == null) 
				     ? (rmiControlObj0409Class = classForName("lanvivan.serverex.data.RmiControlObj_04_09_00"))
				     : rmiControlObj0409Class).getMethod("isKeyAlive", new Class[] { (stringClass == null) 
																 ? (stringClass = classForName("java.lang.String"))
																 : stringClass });
	    // remotePowerSwitch is the only method whose first parameter is an int rather than a
	    // String, and it is resolved on RmiControlObj_04_04_10.
	    $method_remotePowerSwitch_21 = ((rmiControlObj040410Class == null) 
					    ? (rmiControlObj040410Class = classForName("lanvivan.serverex.data.RmiControlObj_04_04_10"))
					    : rmiControlObj040410Class).getMethod("remotePowerSwitch", new Class[] { int.class, (stringClass == null) 
																									? (stringClass = classForName("java.lang.String")) : stringClass, (stringClass == null) 
																															  ? (stringClass = classForName("java.lang.String")) : stringClass });
	    // setUserID and the first setUserIDPr come from RmiControlObj; the first setUserIDPr adds
	    // one int after setUserID's three parameters.
	    $method_setUserID_22 = ((rmiControlObjClass == null) 
				    ? (rmiControlObjClass = classForName("lanvivan.serverex.data.RmiControlObj"))
				    : rmiControlObjClass).getMethod("setUserID", new Class[] { (stringClass == null) 
																? (stringClass = classForName("java.lang.String"))
																: stringClass, (stringClass == null) 
																	       ? (stringClass = classForName("java.lang.String"))
																	       : stringClass, int.class });
	    $method_setUserIDPr_23 = ((rmiControlObjClass == null) 
				      ? (rmiControlObjClass = classForName("lanvivan.serverex.data.RmiControlObj"))
				      : rmiControlObjClass).getMethod("setUserIDPr", new Class[] { (stringClass == null) 
																   ? (stringClass = classForName("java.lang.String"))
																   : stringClass, (stringClass == null) 
																		  ? (stringClass = classForName("java.lang.String"))
																		  : stringClass, int.class, int.class });
	    // The other two setUserIDPr overloads come from two different interfaces: the one adding a
	    // String from RmiControlObj_04_02_00, the one adding two Strings from
	    // RmiControlObj_04_05_00.
	    $method_setUserIDPr_24 = ((rmiControlObj0402Class == null) 
				      ? (rmiControlObj0402Class = classForName("lanvivan.serverex.data.RmiControlObj_04_02_00"))
				      : rmiControlObj0402Class).getMethod("setUserIDPr", new Class[] { (stringClass == null) 
																      ? (stringClass = classForName("java.lang.String"))
																      : stringClass, (stringClass == null) 
																		     ? (stringClass = classForName("java.lang.String"))
																		     : stringClass, int.class, int.class, (stringClass == null) 
																													  ? (stringClass = classForName("java.lang.String")) : stringClass });
	    $method_setUserIDPr_25 = ((rmiControlObj0405Class == null) 
				      ? (rmiControlObj0405Class = classForName("lanvivan.serverex.data.RmiControlObj_04_05_00"))
				      : rmiControlObj0405Class).getMethod("setUserIDPr", new Class[] { (stringClass == null) 
																      ? (stringClass = classForName("java.lang.String"))
																      : stringClass, (stringClass == null) 
																		     ? (stringClass = classForName("java.lang.String"))
																		     : stringClass, int.class, int.class, (stringClass == null) 
																													  ? (stringClass = classForName("java.lang.String")) : stringClass, (stringClass == null) 
																																																	      ? (stringClass = classForName("java.lang.String")) : stringClass });
	} catch (NoSuchMethodException e) {
	    // Reached when the runtime lacks the single-call invoke or any lookup above fails. Every
	    // method then uses newCall with its operations index, and the Method fields are not read.
	    useNewInvoke = false;
	}
    }
    
    /**
     * Leaves ref unset. RemoteObject's deserialization fills it in, and a method called before
     * that has no reference to dispatch through.
     */
    public RmiControlObjImpl_Stub() {
    }
    
    /**
     * Binds the stub to an existing remote reference. Every method below dispatches through this
     * ref.
     */
    public RmiControlObjImpl_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Void call at operation index 0 that sends three Strings and reads nothing back. It declares
     * SANRmiException, so that exception gets its own rethrow clause below.
     */
    public void SetSSOKey(String uid, String pwd, String sn) throws RemoteException, SANRmiException {
	try {
	    if (useNewInvoke) {
		// The long is this method's hash for the single-call protocol. It identifies the exact
		// signature to the server, so it is tied to this parameter list and to no other overload.
		ref.invoke(this, $method_SetSSOKey_0, new Object[] { uid, pwd, sn }, 6126053023951866729L);
	    } else {
		// Older path: newCall opens a call for index 0 of operations under interfaceHash, and the
		// arguments go into its output stream in parameter order.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(uid);
		    out.writeObject(pwd);
		    out.writeObject(sn);
		} catch (IOException e) {
		    // MarshalException is a RemoteException, so the RemoteException clause below rethrows
		    // it unchanged instead of wrapping it.
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		// With no result to read, done follows invoke directly to release the call.
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    // Java takes the first catch clause that matches, so these rethrow clauses must stay ahead
	    // of the Exception clause or runtime, remote and SANRmiException failures would be wrapped
	    // too.
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (SANRmiException e) {
	    throw e;
	} catch (Exception e) {
	    // Both invoke forms declare Exception, so this clause is needed to compile. Only checked
	    // exceptions outside the declared list reach it, and UnexpectedException keeps them as the
	    // cause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Operation index 1: sends two Strings and three ints and returns the CheckRetObj the server
     * produced. It declares GetRmiException, which gets its own rethrow clause.
     */
    public CheckRetObj checkLicenseEx(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber) throws RemoteException, GetRmiException {
	try {
	    if (useNewInvoke) {
		// The argument array holds objects, so each int is boxed into an Integer. The reflected
		// parameter types then tell the runtime to send those values as ints.
		Object $result = ref.invoke(this, $method_checkLicenseEx_1, new Object[] { dynamicCode, userCode, new Integer(skipOpt), new Integer(lastAccessLicenseMethod), new Integer(lastAccessLicenseNumber) }, 745103990105206344L);
		// A result of another type fails this cast with ClassCastException, which the
		// RuntimeException clause passes through unchanged.
		return (CheckRetObj) $result;
	    } else {
		// Index 1 must match the checkLicenseEx(String, String, int, int, int) entry in
		// operations, or the server runs a different signature.
		RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(dynamicCode);
		    out.writeObject(userCode);
		    // Ints go out with writeInt, not writeObject, so the server must read them as
		    // primitives at the same positions as these calls.
		    out.writeInt(skipOpt);
		    out.writeInt(lastAccessLicenseMethod);
		    out.writeInt(lastAccessLicenseNumber);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		// The result is read before done in the finally block, because done releases the call and
		// its input stream.
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (CheckRetObj) $result;
		} catch (IOException e) {
		    // Read failures from IOException and ClassNotFoundException both become
		    // UnmarshalException, which, being a RemoteException, passes the outer catch
		    // unchanged.
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    // done runs whether the read succeeds or throws, so the call is released once invoke
		    // has returned.
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (GetRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 2: overload 1 plus a trailing int installID, written after the other three ints and
     * boxed last on the new path.
     */
    public CheckRetObj checkLicenseEx(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, int installID) throws RemoteException, GetRmiException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_checkLicenseEx_2, new Object[] { dynamicCode, userCode, new Integer(skipOpt), new Integer(lastAccessLicenseMethod), new Integer(lastAccessLicenseNumber), new Integer(installID) }, -6398534926520103850L);
		return (CheckRetObj) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(dynamicCode);
		    out.writeObject(userCode);
		    out.writeInt(skipOpt);
		    out.writeInt(lastAccessLicenseMethod);
		    out.writeInt(lastAccessLicenseNumber);
		    out.writeInt(installID);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (CheckRetObj) $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (GetRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 3: the sixth argument is a String, so the older path writes it with writeObject where
     * overload 2 used writeInt. On the wire the two differ only in that value's encoding and in
     * their index.
     */
    public CheckRetObj checkLicenseEx(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode) throws RemoteException, GetRmiException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_checkLicenseEx_3, new Object[] { dynamicCode, userCode, new Integer(skipOpt), new Integer(lastAccessLicenseMethod), new Integer(lastAccessLicenseNumber), authCode }, 6731875037630133346L);
		return (CheckRetObj) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(dynamicCode);
		    out.writeObject(userCode);
		    out.writeInt(skipOpt);
		    out.writeInt(lastAccessLicenseMethod);
		    out.writeInt(lastAccessLicenseNumber);
		    out.writeObject(authCode);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (CheckRetObj) $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (GetRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 4: String authCode then int installID, in that order. Swapping them would name a
     * different signature and shift the stream layout the server reads.
     */
    public CheckRetObj checkLicenseEx(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode, int installID) throws RemoteException, GetRmiException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_checkLicenseEx_4, new Object[] { dynamicCode, userCode, new Integer(skipOpt), new Integer(lastAccessLicenseMethod), new Integer(lastAccessLicenseNumber), authCode, new Integer(installID) }, -6628003045651467338L);
		return (CheckRetObj) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(dynamicCode);
		    out.writeObject(userCode);
		    out.writeInt(skipOpt);
		    out.writeInt(lastAccessLicenseMethod);
		    out.writeInt(lastAccessLicenseNumber);
		    out.writeObject(authCode);
		    out.writeInt(installID);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (CheckRetObj) $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (GetRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 5: the same argument list as checkLicenseEx overload 1, but with its own index and
     * hash, and it returns CheckPrRetObj instead of CheckRetObj.
     */
    public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber) throws RemoteException, GetRmiException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_checkLicensePr_5, new Object[] { dynamicCode, userCode, new Integer(skipOpt), new Integer(lastAccessLicenseMethod), new Integer(lastAccessLicenseNumber) }, 5588143336360054799L);
		// The cast is to CheckPrRetObj; a CheckRetObj coming back from a mismatched operation
		// would fail here as a ClassCastException.
		return (CheckPrRetObj) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(dynamicCode);
		    out.writeObject(userCode);
		    out.writeInt(skipOpt);
		    out.writeInt(lastAccessLicenseMethod);
		    out.writeInt(lastAccessLicenseNumber);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (CheckPrRetObj) $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (GetRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 6: adds int installID as the sixth value, matching checkLicenseEx overload 2 in
     * layout.
     */
    public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, int installID) throws RemoteException, GetRmiException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_checkLicensePr_6, new Object[] { dynamicCode, userCode, new Integer(skipOpt), new Integer(lastAccessLicenseMethod), new Integer(lastAccessLicenseNumber), new Integer(installID) }, -8674983326095923703L);
		return (CheckPrRetObj) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(dynamicCode);
		    out.writeObject(userCode);
		    out.writeInt(skipOpt);
		    out.writeInt(lastAccessLicenseMethod);
		    out.writeInt(lastAccessLicenseNumber);
		    out.writeInt(installID);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (CheckPrRetObj) $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (GetRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 7: adds String authCode as the sixth value, written as an object.
     */
    public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode) throws RemoteException, GetRmiException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_checkLicensePr_7, new Object[] { dynamicCode, userCode, new Integer(skipOpt), new Integer(lastAccessLicenseMethod), new Integer(lastAccessLicenseNumber), authCode }, -6397469483595199288L);
		return (CheckPrRetObj) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(dynamicCode);
		    out.writeObject(userCode);
		    out.writeInt(skipOpt);
		    out.writeInt(lastAccessLicenseMethod);
		    out.writeInt(lastAccessLicenseNumber);
		    out.writeObject(authCode);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (CheckPrRetObj) $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (GetRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 8: authCode then installID, the same order as checkLicenseEx overload 4.
     */
    public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode, int installID) throws RemoteException, GetRmiException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_checkLicensePr_8, new Object[] { dynamicCode, userCode, new Integer(skipOpt), new Integer(lastAccessLicenseMethod), new Integer(lastAccessLicenseNumber), authCode, new Integer(installID) }, -4188689661654099856L);
		return (CheckPrRetObj) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(dynamicCode);
		    out.writeObject(userCode);
		    out.writeInt(skipOpt);
		    out.writeInt(lastAccessLicenseMethod);
		    out.writeInt(lastAccessLicenseNumber);
		    out.writeObject(authCode);
		    out.writeInt(installID);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (CheckPrRetObj) $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (GetRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 9: after installID come reserve_model and reserve_m_code, both written as objects, for
     * nine values in total: four Strings before them and five after counting the two ints.
     */
    public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode, int installID, String reserve_model, String reserve_m_code) throws RemoteException, GetRmiException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_checkLicensePr_9, new Object[] { dynamicCode, userCode, new Integer(skipOpt), new Integer(lastAccessLicenseMethod), new Integer(lastAccessLicenseNumber), authCode, new Integer(installID), reserve_model, reserve_m_code }, 6288725687672864606L);
		return (CheckPrRetObj) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(dynamicCode);
		    out.writeObject(userCode);
		    out.writeInt(skipOpt);
		    out.writeInt(lastAccessLicenseMethod);
		    out.writeInt(lastAccessLicenseNumber);
		    out.writeObject(authCode);
		    out.writeInt(installID);
		    out.writeObject(reserve_model);
		    out.writeObject(reserve_m_code);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (CheckPrRetObj) $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (GetRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 10: overload 9 plus int reserve_num, written last with writeInt. Its Method is
     * resolved on RmiControlObj_04_05_00 rather than RmiControlObj.
     */
    public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode, int installID, String reserve_model, String reserve_m_code, int reserve_num) throws RemoteException, GetRmiException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_checkLicensePr_10, new Object[] { dynamicCode, userCode, new Integer(skipOpt), new Integer(lastAccessLicenseMethod), new Integer(lastAccessLicenseNumber), authCode, new Integer(installID), reserve_model, reserve_m_code, new Integer(reserve_num) }, 6141782830846211560L);
		return (CheckPrRetObj) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(dynamicCode);
		    out.writeObject(userCode);
		    out.writeInt(skipOpt);
		    out.writeInt(lastAccessLicenseMethod);
		    out.writeInt(lastAccessLicenseNumber);
		    out.writeObject(authCode);
		    out.writeInt(installID);
		    out.writeObject(reserve_model);
		    out.writeObject(reserve_m_code);
		    out.writeInt(reserve_num);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (CheckPrRetObj) $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (GetRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 11: the longest overload, eleven values ending with String uri after reserve_num. It
     * is also resolved on RmiControlObj_04_05_00.
     */
    public CheckPrRetObj checkLicensePr(String dynamicCode, String userCode, int skipOpt, int lastAccessLicenseMethod, int lastAccessLicenseNumber, String authCode, int installID, String reserve_model, String reserve_m_code, int reserve_num, String uri) throws RemoteException, GetRmiException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_checkLicensePr_11, new Object[] { dynamicCode, userCode, new Integer(skipOpt), new Integer(lastAccessLicenseMethod), new Integer(lastAccessLicenseNumber), authCode, new Integer(installID), reserve_model, reserve_m_code, new Integer(reserve_num), uri }, -6365594573920154676L);
		return (CheckPrRetObj) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(dynamicCode);
		    out.writeObject(userCode);
		    out.writeInt(skipOpt);
		    out.writeInt(lastAccessLicenseMethod);
		    out.writeInt(lastAccessLicenseNumber);
		    out.writeObject(authCode);
		    out.writeInt(installID);
		    out.writeObject(reserve_model);
		    out.writeObject(reserve_m_code);
		    out.writeInt(reserve_num);
		    out.writeObject(uri);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (CheckPrRetObj) $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (GetRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 12: two Strings and an int, returning CheckPrRetObj like checkLicensePr. Unlike
     * SetSSOKey on the same interface, it declares GetRmiException.
     */
    public CheckPrRetObj checkSSO(String uid, String pwd, int skipOpt) throws RemoteException, GetRmiException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_checkSSO_12, new Object[] { uid, pwd, new Integer(skipOpt) }, 2939479476915336299L);
		return (CheckPrRetObj) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(uid);
		    out.writeObject(pwd);
		    out.writeInt(skipOpt);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (CheckPrRetObj) $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (GetRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Resolves a class by name for the static initializer. ClassNotFoundException becomes
     * NoClassDefFoundError, an Error that the NoSuchMethodException catch does not intercept, so a
     * missing class makes class initialization fail instead of falling back to the older path.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    /**
     * Index 13 with no arguments. The new path passes null for the argument array, and the older
     * path goes straight from newCall to invoke without opening an output stream.
     */
    public String getJarFileManifest() throws RemoteException, GetRmiException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getJarFileManifest_13, null, 73424051101816403L);
		return (String) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (String) $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (GetRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 14: sends two Strings and returns the String the server sent back. It declares
     * SANRmiException.
     */
    public String getLoginId(String loginAccess, String loginPassword) throws RemoteException, SANRmiException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getLoginId_14, new Object[] { loginAccess, loginPassword }, -6878377500254233456L);
		return (String) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(loginAccess);
		    out.writeObject(loginPassword);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (String) $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (SANRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 15 with no arguments, returning a String. It has the same shape as getJarFileManifest
     * but its own index and hash, and it declares SANRmiException instead of GetRmiException.
     */
    public String getServerVersion() throws RemoteException, SANRmiException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getServerVersion_15, null, 1528335367806587545L);
		return (String) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (String) $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (SANRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 16: returns the server's HashMap. Only RemoteException is declared, so the catch chain
     * has no application-exception clause and any other checked exception becomes
     * UnexpectedException.
     */
    public HashMap getSupportFunctions() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getSupportFunctions_16, null, -5324795785465488452L);
		return (HashMap) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (HashMap) $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 17: the same shape as getSupportFunctions with its own index and hash. Both are
     * resolved on RmiControlObj_04_03_00.
     */
    public HashMap getSupportMethods() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getSupportMethods_17, null, -4228025528331595367L);
		return (HashMap) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (HashMap) $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 18 with no arguments, returning a String and declaring SANRmiException.
     */
    public String getTime() throws RemoteException, SANRmiException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getTime_18, null, 1253370244719889472L);
		return (String) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return (String) $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (SANRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 19: returns a primitive int. The new path receives it boxed as an Integer and unboxes
     * it; the older path reads it with readInt.
     */
    public int getWebserverProtocol() throws RemoteException, SANRmiException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getWebserverProtocol_19, null, 3067015586989756155L);
		return ((Integer) $result).intValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // readInt cannot throw ClassNotFoundException, so unlike the object-returning methods
		    // there is only an IOException catch.
		    int $result = in.readInt();
		    return $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (SANRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 20: sends one String and returns a boolean. The new path unboxes a Boolean; the older
     * path reads it with readBoolean.
     */
    public boolean isKeyAlive(String licenseHash) throws RemoteException, SANRmiException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_isKeyAlive_20, new Object[] { licenseHash }, -6736649575504669658L);
		return ((Boolean) $result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(licenseHash);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (SANRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 21: a void call whose argument list starts with the int time, written with writeInt
     * before the two Strings. It declares GetRmiException.
     */
    public void remotePowerSwitch(int time, String pwd_online, String drv) throws RemoteException, GetRmiException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_remotePowerSwitch_21, new Object[] { new Integer(time), pwd_online, drv }, -1284806202475810027L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeInt(time);
		    out.writeObject(pwd_online);
		    out.writeObject(drv);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		// There is no result stream to read for a void method, so done follows invoke directly.
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (GetRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 22: void, sends two Strings then skipOpt. It declares SANRmiException.
     */
    public void setUserID(String loginAccess, String loginPassword, int skipOpt) throws RemoteException, SANRmiException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setUserID_22, new Object[] { loginAccess, loginPassword, new Integer(skipOpt) }, 1677515227734194474L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(loginAccess);
		    out.writeObject(loginPassword);
		    out.writeInt(skipOpt);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (SANRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 23: adds counterMode after skipOpt, written as a second int.
     */
    public void setUserIDPr(String loginAccess, String loginPassword, int skipOpt, int counterMode) throws RemoteException, SANRmiException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setUserIDPr_23, new Object[] { loginAccess, loginPassword, new Integer(skipOpt), new Integer(counterMode) }, -2498398498222671545L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(loginAccess);
		    out.writeObject(loginPassword);
		    out.writeInt(skipOpt);
		    out.writeInt(counterMode);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (SANRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 24: adds String uri after the two ints. Its Method comes from RmiControlObj_04_02_00.
     */
    public void setUserIDPr(String loginAccess, String loginPassword, int skipOpt, int counterMode, String uri) throws RemoteException, SANRmiException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setUserIDPr_24, new Object[] { loginAccess, loginPassword, new Integer(skipOpt), new Integer(counterMode), uri }, 1200109018875864807L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 24, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(loginAccess);
		    out.writeObject(loginPassword);
		    out.writeInt(skipOpt);
		    out.writeInt(counterMode);
		    out.writeObject(uri);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (SANRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Index 25: adds uri and password as the last two objects. Its Method comes from
     * RmiControlObj_04_05_00.
     */
    public void setUserIDPr(String loginAccess, String loginPassword, int skipOpt, int counterMode, String uri, String password) throws RemoteException, SANRmiException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setUserIDPr_25, new Object[] { loginAccess, loginPassword, new Integer(skipOpt), new Integer(counterMode), uri, password }, 8628412604631719864L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 25, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(loginAccess);
		    out.writeObject(loginPassword);
		    out.writeInt(skipOpt);
		    out.writeInt(counterMode);
		    out.writeObject(uri);
		    out.writeObject(password);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (SANRmiException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Signature table for the older path. The position of each entry is the index its method
     * passes to newCall, from 0 for SetSSOKey to 25 for the six-argument setUserIDPr. Inserting or
     * reordering entries without changing those indices makes the indices name other signatures.
     */
    private static final Operation[] operations = {
	new Operation("void SetSSOKey(java.lang.String, java.lang.String, java.lang.String)"), new Operation("lanvivan.serverex.data.CheckRetObj checkLicenseEx(java.lang.String, java.lang.String, int, int, int)"), new Operation("lanvivan.serverex.data.CheckRetObj checkLicenseEx(java.lang.String, java.lang.String, int, int, int, int)"), new Operation("lanvivan.serverex.data.CheckRetObj checkLicenseEx(java.lang.String, java.lang.String, int, int, int, java.lang.String)"), new Operation("lanvivan.serverex.data.CheckRetObj checkLicenseEx(java.lang.String, java.lang.String, int, int, int, java.lang.String, int)"), new Operation("lanvivan.serverex.data.CheckPrRetObj checkLicensePr(java.lang.String, java.lang.String, int, int, int)"), new Operation("lanvivan.serverex.data.CheckPrRetObj checkLicensePr(java.lang.String, java.lang.String, int, int, int, int)"), new Operation("lanvivan.serverex.data.CheckPrRetObj checkLicensePr(java.lang.String, java.lang.String, int, int, int, java.lang.String)"), new Operation("lanvivan.serverex.data.CheckPrRetObj checkLicensePr(java.lang.String, java.lang.String, int, int, int, java.lang.String, int)"), new Operation("lanvivan.serverex.data.CheckPrRetObj checkLicensePr(java.lang.String, java.lang.String, int, int, int, java.lang.String, int, java.lang.String, java.lang.String)"), new Operation("lanvivan.serverex.data.CheckPrRetObj checkLicensePr(java.lang.String, java.lang.String, int, int, int, java.lang.String, int, java.lang.String, java.lang.String, int)"), new Operation("lanvivan.serverex.data.CheckPrRetObj checkLicensePr(java.lang.String, java.lang.String, int, int, int, java.lang.String, int, java.lang.String, java.lang.String, int, java.lang.String)"), new Operation("lanvivan.serverex.data.CheckPrRetObj checkSSO(java.lang.String, java.lang.String, int)"), new Operation("java.lang.String getJarFileManifest()"), new Operation("java.lang.String getLoginId(java.lang.String, java.lang.String)"), new Operation("java.lang.String getServerVersion()"), new Operation("java.util.HashMap getSupportFunctions()"), new Operation("java.util.HashMap getSupportMethods()"), new Operation("java.lang.String getTime()"), new Operation("int getWebserverProtocol()"), new Operation("boolean isKeyAlive(java.lang.String)"), new Operation("void remotePowerSwitch(int, java.lang.String, java.lang.String)"), new Operation("void setUserID(java.lang.String, java.lang.String, int)"), new Operation("void setUserIDPr(java.lang.String, java.lang.String, int, int)"), new Operation("void setUserIDPr(java.lang.String, java.lang.String, int, int, java.lang.String)"), new Operation("void setUserIDPr(java.lang.String, java.lang.String, int, int, java.lang.String, java.lang.String)") };
    
    /**
     * Sent with every newCall on the older path so the server can check that both sides use the
     * same set of methods. The single-call path uses the per-method hashes instead.
     */
    private static final long interfaceHash = -7572469773837090068L;
}
