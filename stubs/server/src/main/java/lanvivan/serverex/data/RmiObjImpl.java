/*
 * Stand-in for the service processor's RMI server, which commands the storage system and is not
 * rebuilt: the session object. It keeps a small storage configuration in memory (a controller, its
 * partition and units, parity groups, LDEVs, ports, host groups and WWNs, LU paths, copy pairs,
 * journals and pools), answers each operation of RmiObjImpl_Skel's table from it and applies what the set calls
 * change. Each table is a list of rows; a row maps the ending of a data class's field name (LDEV,
 * PortID, groupID ...) to its value, so one helper builds the answers of every operation: answer()
 * takes the table that shares most field names with the class asked for and fills one object a row.
 */
package lanvivan.serverex.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lanvivan.serverex.arg.cvs.CVSArg;
import lanvivan.serverex.arg.lunm.LUNMArg;
import lanvivan.serverex.arg.luns.LUNSArg;
import lanvivan.serverex.arg.monitor.MonArg;

public class RmiObjImpl extends UnicastRemoteObject implements RmiObj_04_10_00 {

	/** The keys that name a row; the others are its values. */
	static final List ID_KEYS = Arrays.asList(new String[] {"PortID", "groupID", "GroupID", "LUN", "CU", "LDEV", "PG", "PoolID", "JnlID", "UnitNo"});
	/** Where getDataChangeTable finds its tables, one folder a kind of row. */
	static final String TABLE_DIR = "/datachange/";

	/** The storage configuration: table name to its rows. The table "controller" has one row. */
	final Map tables = new LinkedHashMap();
	final List pending = new ArrayList();
	/** The class name of the first argument of the last commit. */
	String lastCommit = "";
	int lockCount;

	public RmiObjImpl() throws RemoteException {
		Map controller = row(new Object[] {"SerialNumber", 64015, "Serial", "64015", "ProductName", "Storage System",
				"MainVersion", "50-09-00/00", "MIBVersion", 1, "sysName", "stand-in", "sysContact", "", "sysLocation", ""});
		table("controller").add(controller);
		table("glpr").add(row(new Object[] {"Glpr", 0, "CUList", new int[] {0}, "PortIDList", new int[] {0, 1, 2, 3}, "SLPRList", new int[] {0}}));
		for (int u = 0; u < 2; u++) {
			table("unit").add(row(new Object[] {"UnitNo", u, "Status", 0}));
		}
		for (int pg = 1; pg <= 2; pg++) {
			table("pg").add(row(new Object[] {"PG", pg, "DG", 1, "DiskGroupNo", 1, "ParityGroupNo", pg, "RAIDLevel", "RAID5(3D+1P)", "EmulationType", "OPEN-V"}));
		}
		for (int ldev = 0; ldev < 8; ldev++) {
			table("ldev").add(row(new Object[] {"CU", 0, "LDEV", ldev, "DG", 1, "PG", 1 + ldev / 4, "PGNum", 1 + ldev / 4, "EmulationType", "OPEN-V",
					"Size", 2097152L, "RAIDLevel", "RAID5(3D+1P)", "SSID", 4, "Status", 0}));
		}
		// the fibre channel adapter that holds the ports, under its name in the port table of the
		// client's conversion tables
		table("cha").add(row(new Object[] {"CHADisplayName", "1A", "CHAPackageType", 8, "CHAMode", new byte[8]}));
		String[] portNames = {"CL1-A", "CL1-B", "CL2-A", "CL2-B"};
		for (int port = 0; port < portNames.length; port++) {
			table("port").add(row(new Object[] {"PortID", port, "PortDisplayName", portNames[port], "PortType", "FIBRE",
					"FibreAddress", 0xEF, "FabricConnection", 0, "ChannelSpeed", 0, "PortStatus", 0}));
			table("hostgroup").add(row(new Object[] {"PortID", port, "groupID", 0, "GroupID", 0, "HostgroupNickName",
					"1" + portNames[port].substring(4) + "-G00", "HostMode", 0}));
		}
		table("wwn").add(row(new Object[] {"PortID", 0, "groupID", 0, "GroupID", 0, "WWN", new byte[] {0x10, 0, 0, 0, (byte) 0xC9, 0x12, 0x34, 0x56}, "WWNNickName", "host0"}));
		for (int lun = 0; lun < 4; lun++) {
			table("path").add(row(new Object[] {"PortID", 0, "groupID", 0, "GroupID", 0, "LUN", lun, "CU", 0, "LDEV", lun}));
		}
		table("pair").add(row(new Object[] {"PvolLDEV", 0, "SvolLDEV", 4, "PairStatus", 1, "CopyPace", 3}));
		table("pair").add(row(new Object[] {"PvolLDEV", 1, "SvolLDEV", 5, "PairStatus", 1, "CopyPace", 3}));
		table("journal").add(row(new Object[] {"JnlID", 0, "JnlLDEV", 6, "JnlStatus", 0}));
		table("pool").add(row(new Object[] {"PoolID", 0, "PoolLDEV", 7, "Capacity", 2097152L, "Used", 0L}));
	}

	List table(String name) {
		List rows = (List) tables.get(name);
		if (rows == null) {
			rows = new ArrayList();
			tables.put(name, rows);
		}
		return rows;
	}

	static Map row(Object[] keysAndValues) {
		Map row = new LinkedHashMap();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			row.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return row;
	}

	static List fields(Class type) {
		List list = new ArrayList();
		for (Field f : type.getFields()) {
			if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
				list.add(f);
			}
		}
		return list;
	}

	/** The longest key of the row that the field's name ends with, or null. */
	static String keyOf(String fieldName, Iterable keys) {
		String best = null;
		for (Object k : keys) {
			String key = (String) k;
			if (fieldName.endsWith(key) && (best == null || key.length() > best.length())) {
				best = key;
			}
		}
		return best;
	}

	/** The table that shares most keys with the fields of type; the controller when none does. */
	String tableFor(Class type) {
		String best = "controller";
		int bestScore = 0;
		for (Iterator it = tables.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			List rows = (List) e.getValue();
			if (rows.isEmpty()) {
				continue;
			}
			int score = 0;
			for (Object f : fields(type)) {
				if (keyOf(((Field) f).getName(), ((Map) rows.get(0)).keySet()) != null) {
					score++;
				}
			}
			if (score > bestScore) {
				best = (String) e.getKey();
				bestScore = score;
			}
		}
		return best;
	}

	/** The rows of the table that agree with filter on every key that they share. */
	List rows(String name, Map filter) {
		List result = new ArrayList();
		for (Object o : table(name)) {
			Map r = (Map) o;
			boolean match = true;
			for (Iterator it = filter.entrySet().iterator(); it.hasNext() && match;) {
				Map.Entry e = (Map.Entry) it.next();
				if (ID_KEYS.contains(e.getKey()) && r.containsKey(e.getKey())) {
					match = r.get(e.getKey()).equals(e.getValue());
				}
			}
			if (match) {
				result.add(r);
			}
		}
		return result;
	}

	/** An answer of the given type (a data class or an array of one) built from the configuration. */
	synchronized Object answer(Class type, Object... filter) {
		return answer(type, row(filter), 0);
	}

	Object answer(Class type, Map filter, int depth) {
		if (type.isArray()) {
			Class c = type.getComponentType();
			if (!c.getName().startsWith("lanvivan.") || depth > 2) {
				return Array.newInstance(c, 0);
			}
			String name = tableFor(c);
			List rows = "controller".equals(name) ? new ArrayList() : rows(name, filter);
			Object array = Array.newInstance(c, rows.size());
			for (int i = 0; i < rows.size(); i++) {
				Array.set(array, i, fill(c, (Map) rows.get(i), depth));
			}
			return array;
		}
		List rows = rows(tableFor(type), filter);
		return fill(type, rows.isEmpty() ? (Map) table("controller").get(0) : (Map) rows.get(0), depth);
	}

	Object fill(Class type, Map row, int depth) {
		Object obj;
		try {
			obj = type.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			return null;
		}
		for (Object o : fields(type)) {
			Field f = (Field) o;
			Class t = f.getType();
			String key = keyOf(f.getName(), row.keySet());
			Object value = key == null ? null : row.get(key);
			try {
				if (value != null && (t == int.class || t == long.class || t == short.class || t == byte.class) && value instanceof Number) {
					Number n = (Number) value;
					f.set(obj, t == int.class ? (Object) n.intValue() : t == long.class ? (Object) n.longValue()
							: t == short.class ? (Object) n.shortValue() : (Object) n.byteValue());
				} else if (value != null && t == String.class) {
					f.set(obj, value instanceof byte[] ? hex((byte[]) value) : String.valueOf(value));
				} else if (value != null && t.isInstance(value)) {
					f.set(obj, value);
				} else if (f.get(obj) == null) {
					if (t.isArray()) {
						f.set(obj, answer(t, row, depth + 1));
					} else if (t.getName().startsWith("lanvivan.") && depth < 2) {
						f.set(obj, fill(t, row, depth + 1));
					} else if (t == String.class) {
						f.set(obj, "");
					} else if (t.isAssignableFrom(ArrayList.class) || t.isAssignableFrom(HashMap.class) || t == BitSet.class) {
						f.set(obj, t.isAssignableFrom(ArrayList.class) ? new ArrayList() : t == BitSet.class ? (Object) new BitSet() : new HashMap());
					}
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return obj;
	}

	static String hex(byte[] bytes) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			sb.append(Character.forDigit((bytes[i] >> 4) & 0xF, 16)).append(Character.forDigit(bytes[i] & 0xF, 16));
		}
		return sb.toString().toUpperCase();
	}

	/** The keys and values that an argument object of a set call carries, named as in the tables. */
	Map valuesOf(Object arg, Map parent) {
		Map values = new LinkedHashMap(parent);
		List keys = new ArrayList();
		for (Object rows : tables.values()) {
			for (Object r : (List) rows) {
				keys.addAll(((Map) r).keySet());
			}
		}
		for (Object o : fields(arg.getClass())) {
			Field f = (Field) o;
			String key = keyOf(f.getName(), keys);
			try {
				Object value = f.get(arg);
				if (key != null && value != null && (!f.getType().isArray() || value instanceof byte[])) {
					values.put(key, value);
					if (key.equals("groupID") || key.equals("GroupID")) {
						values.put("groupID", value);
						values.put("GroupID", value);
					}
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return values;
	}

	/**
	 * Applies one argument object of a set call, each member of a nested array as a row of its own
	 * with the keys of its holder: Add... adds the row, Del... removes the rows that it names, any
	 * other changes the values of those rows.
	 */
	void apply(Object arg, Map parent, String op) throws IllegalAccessException {
		Map values = valuesOf(arg, parent);
		for (Object o : fields(arg.getClass())) {
			Field f = (Field) o;
			if (f.getType().isArray() && f.getType().getComponentType().getName().startsWith("lanvivan.") && f.get(arg) != null) {
				Object[] members = (Object[]) f.get(arg);
				for (int i = 0; i < members.length; i++) {
					apply(members[i], values, op);
				}
				return;
			}
		}
		String name = best(values);
		boolean named = false;
		for (Object k : values.keySet()) {
			named |= ID_KEYS.contains(k);
		}
		if ("controller".equals(name) || !named) {
			return;
		}
		if (op.startsWith("Add")) {
			table(name).add(values);
		} else if (op.startsWith("Del")) {
			table(name).removeAll(rows(name, values));
		} else {
			for (Object r : rows(name, values)) {
				((Map) r).putAll(values);
			}
		}
		Map controller = (Map) table("controller").get(0);
		controller.put("MIBVersion", ((Integer) controller.get("MIBVersion")).intValue() + 1);
	}

	/** The table whose rows share most keys with values. */
	String best(Map values) {
		String best = "controller";
		int bestScore = 0;
		for (Iterator it = tables.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			List rows = (List) e.getValue();
			int score = 0;
			for (Object k : values.keySet()) {
				if (!rows.isEmpty() && ((Map) rows.get(0)).containsKey(k)) {
					score++;
				}
			}
			if (score > bestScore) {
				best = (String) e.getKey();
				bestScore = score;
			}
		}
		return best;
	}

	// ---- the operations with state of their own

	public synchronized int lock() {
		return ++lockCount;
	}

	public synchronized int unlock() {
		lockCount = 0;
		return 0;
	}

	public void logOff() {
	}

	public void healthCheck() {
	}

	public void FTHealthCheck(int arg) {
	}

	public synchronized void setTransactionStart() {
		pending.clear();
	}

	public synchronized int setMethods(List arg) {
		pending.addAll(arg);
		return 0;
	}

	public synchronized int setAllMethods(List arg) {
		pending.addAll(arg);
		return 0;
	}

	/** Applies what the set calls of this transaction carry. */
	public synchronized void setCommit() throws SetRmiException {
		lastCommit = pending.isEmpty() ? "" : pending.get(0).getClass().getSimpleName();
		try {
			for (Object arg : pending) {
				if (arg instanceof MRCFsetCrtPairMain) {
					for (MRCFsetCreatePairEx p : ((MRCFsetCrtPairMain) arg).createPair) {
						table("pair").add(row(new Object[] {"PvolLDEV", p.pVolLdev, "SvolLDEV", p.sVolLdev, "PairStatus", 16, "CopyPace", p.cpPace}));
					}
					continue;
				}
				apply(arg, new HashMap(), arg.getClass().getSimpleName());
			}
		} catch (IllegalAccessException e) {
			throw new SetRmiException(3, 2033);
		} finally {
			pending.clear();
		}
	}

	public synchronized void setAllCansel() {
		pending.clear();
	}

	/** Nonzero: the last commit has ended. */
	public int getStatusInfo() {
		return 1;
	}

	/**
	 * The error summary of the last commit, none failed: the client reads a HURerrorSummary after
	 * journal copy sets and an RCErrorInf after the other copy sets.
	 */
	public synchronized Object getStatusInfoEx() {
		if (lastCommit.startsWith("HUR")) {
			return new HURerrorSummary();
		}
		RCErrorInf result = new RCErrorInf();
		result.tDetail = new RCErrorDetail[0];
		return result;
	}

	public int getSetStatus() {
		return 0;
	}

	/** The time with the server's time zone: a ServerDate, which the client casts the Date to. */
	public Date getServerTime() {
		ServerDate now = new ServerDate();
		now.timeZoneID = java.util.TimeZone.getDefault().getID();
		return now;
	}

	/**
	 * The tables that the client's RJDataChange reads, by file name, from the resources under
	 * TABLE_DIR: a folder a row class (AllString, String, OneLine), a file a table, a line a row
	 * with its fields parted by tabs in the order of the row class's fields.
	 */
	public ArrayList getDataChangeTable(ArrayList names) throws GetRmiException {
		ArrayList result = new ArrayList();
		for (Object name : names) {
			result.add(readTable((String) name));
		}
		return result;
	}

	static Object readTable(String name) throws GetRmiException {
		Class[] kinds = {ChangeDataAllString.class, ChangeDataString.class, ChangeDataOneLine.class};
		String[][] columns = {{"strMibData", "strChangeData1", "strChangeData2", "strChangeData4"},
				{"nMibData", "nMibData2", "strChangeData1", "strChangeData2", "strChangeData3"}, {"strData"}};
		for (int k = 0; k < kinds.length; k++) {
			InputStream in = RmiObjImpl.class.getResourceAsStream(TABLE_DIR + kinds[k].getSimpleName().substring(10) + "/" + name + ".txt");
			if (in == null) {
				continue;
			}
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
				List rows = new ArrayList();
				for (String line = reader.readLine(); line != null; line = reader.readLine()) {
					if (line.length() == 0) {
						continue;
					}
					Object row = kinds[k].getDeclaredConstructor().newInstance();
					String[] cols = columns[k].length == 1 ? new String[] {line} : line.split("\t", -1);
					for (int i = 0; i < cols.length && i < columns[k].length; i++) {
						Field f = kinds[k].getField(columns[k][i]);
						f.set(row, f.getType() == int.class ? (Object) Integer.decode(cols[i]) : cols[i]);
					}
					rows.add(row);
				}
				return rows.toArray((Object[]) Array.newInstance(kinds[k], 0));
			} catch (IOException | ReflectiveOperationException | RuntimeException e) {
				System.out.println("[server] table " + name + ": " + e);
				throw new GetRmiException(10, 6027);
			}
		}
		System.out.println("[server] no table " + name);
		throw new GetRmiException(10, 6027);
	}

	// ---- the operations that answer from the configuration

	public void FTUpload(int arg0, FTFileData arg1) {
	}

	public FTFileData getFTConfigureDownload(int arg) {
		return (FTFileData) answer(FTFileData.class);
	}

	public String getSetStatusEx() {
		return "";
	}

	public void sendFTClientEvent(int arg0, int arg1) {
	}

	public void AuditLogReset() {
	}

	public void FTFileDataClear() {
	}

	public void SysLogReset() {
	}

	public void changeUserGlpr(int arg) {
	}

	public LogonUserInfo[] forcedLogoff(int arg) {
		return (LogonUserInfo[]) answer(LogonUserInfo[].class);
	}

	public int forcedLogoff(int arg0, String arg1) {
		return 0;
	}

	public int forcedLogoff(int arg0, String arg1, String arg2) {
		return 0;
	}

	public int forcedUnlock(int arg) {
		return 0;
	}

	public int forcedUnlock(int arg0, String arg1) {
		return 0;
	}

	public int forcedUnlock(int arg0, String arg1, String arg2) {
		return 0;
	}

	public ActiveUserInfo[] getActiveUserList() {
		return (ActiveUserInfo[]) answer(ActiveUserInfo[].class);
	}

	public ActiveUserInfo[] getActiveUserList(int arg) {
		return (ActiveUserInfo[]) answer(ActiveUserInfo[].class);
	}

	public ActiveUserInfoEx[] getActiveUserListEx() {
		return (ActiveUserInfoEx[]) answer(ActiveUserInfoEx[].class);
	}

	public ActiveUserInfoEx[] getActiveUserListEx(int arg) {
		return (ActiveUserInfoEx[]) answer(ActiveUserInfoEx[].class);
	}

	public ActiveUserInfoExPartial[] getActiveUserListExPartial() {
		return (ActiveUserInfoExPartial[]) answer(ActiveUserInfoExPartial[].class);
	}

	public ActiveUserInfoExPartial[] getActiveUserListExPartial(int arg) {
		return (ActiveUserInfoExPartial[]) answer(ActiveUserInfoExPartial[].class);
	}

	public HPAVgetAliasLDEV[] getAliasLDEV() {
		return (HPAVgetAliasLDEV[]) answer(HPAVgetAliasLDEV[].class);
	}

	public DCRgetAllDCRInfo[] getAllDCRInfo() {
		return (DCRgetAllDCRInfo[]) answer(DCRgetAllDCRInfo[].class);
	}

	public CVSgetAllDVInfoLong[] getAllDVInfoLong() {
		return (CVSgetAllDVInfoLong[]) answer(CVSgetAllDVInfoLong[].class);
	}

	public EXDgetAllDiscoveryDiskInfo[] getAllDiscoveryDiskInfo() {
		return (EXDgetAllDiscoveryDiskInfo[]) answer(EXDgetAllDiscoveryDiskInfo[].class);
	}

	public LUNSgetAllHostgroupInfoEx[] getAllHostgroupInfoEx() {
		return (LUNSgetAllHostgroupInfoEx[]) answer(LUNSgetAllHostgroupInfoEx[].class);
	}

	public LUNSgetAllHostgroupInfoEx[] getAllHostgroupInfoSx() {
		return (LUNSgetAllHostgroupInfoEx[]) answer(LUNSgetAllHostgroupInfoEx[].class);
	}

	public LUNSgetAllHostgroupInfoiSCSI[] getAllHostgroupInfoiSCSI() {
		return (LUNSgetAllHostgroupInfoiSCSI[]) answer(LUNSgetAllHostgroupInfoiSCSI[].class);
	}

	public LUNMgetAllLDEVInfoLong[] getAllLDEVInfoLong() {
		return (LUNMgetAllLDEVInfoLong[]) answer(LUNMgetAllLDEVInfoLong[].class);
	}

	public LUNMgetAllLDEVInfoLongPartial[] getAllLDEVInfoLongPartial() {
		return (LUNMgetAllLDEVInfoLongPartial[]) answer(LUNMgetAllLDEVInfoLongPartial[].class);
	}

	public LUNMgetAllLDEVInfoLongPartialEx[] getAllLDEVInfoLongPartialEx() {
		return (LUNMgetAllLDEVInfoLongPartialEx[]) answer(LUNMgetAllLDEVInfoLongPartialEx[].class);
	}

	public LUNMgetAllLDEVInfoLongPartialSx[] getAllLDEVInfoLongPartialSx() {
		return (LUNMgetAllLDEVInfoLongPartialSx[]) answer(LUNMgetAllLDEVInfoLongPartialSx[].class);
	}

	public LUNMgetAllLDEVInfoLongPartialUx[] getAllLDEVInfoLongPartialUx() {
		return (LUNMgetAllLDEVInfoLongPartialUx[]) answer(LUNMgetAllLDEVInfoLongPartialUx[].class);
	}

	public LUNMgetAllLDEVStatus[] getAllLDEVStatus() {
		return (LUNMgetAllLDEVStatus[]) answer(LUNMgetAllLDEVStatus[].class);
	}

	public LUNMgetAllLUSEInfoEx[] getAllLUSEInfoEx() {
		return (LUNMgetAllLUSEInfoEx[]) answer(LUNMgetAllLUSEInfoEx[].class);
	}

	public MRCFgetPairStatusEx getAllMrcfStatus(int arg) {
		return (MRCFgetPairStatusEx) answer(MRCFgetPairStatusEx.class);
	}

	public MRCFgetPairStatusEx0 getAllMrcfStatusEx(int arg) {
		return (MRCFgetPairStatusEx0) answer(MRCFgetPairStatusEx0.class);
	}

	public MRCFgetPairStatusEx2 getAllMrcfStatusEx2(int arg) {
		return (MRCFgetPairStatusEx2) answer(MRCFgetPairStatusEx2.class);
	}

	/** The pair table as the local copy pair status: CU 0, a record a P-VOL with its pairs. */
	public synchronized MRCFgetPairStatusEx3 getAllMrcfStatusEx3(int arg) {
		MRCFgetPairStatusEx3 status = (MRCFgetPairStatusEx3) answer(MRCFgetPairStatusEx3.class);
		Map pvols = new LinkedHashMap();
		for (Object o : table("pair")) {
			Map r = (Map) o;
			MRCFgetPairLdevEx2 ldev = (MRCFgetPairLdevEx2) pvols.get(r.get("PvolLDEV"));
			if (ldev == null) {
				ldev = new MRCFgetPairLdevEx2();
				ldev.pVolID = ((Integer) r.get("PvolLDEV")).intValue();
				pvols.put(r.get("PvolLDEV"), ldev);
			}
			MRCFgetPairInfEx3 inf = (MRCFgetPairInfEx3) fill(MRCFgetPairInfEx3.class, r, 2);
			inf.sVolLdev = ((Integer) r.get("SvolLDEV")).intValue();
			ldev.alPairInf.add(inf);
			ldev.pairNum = ldev.alPairInf.size();
		}
		MRCFgetPairCu cu = new MRCFgetPairCu();
		cu.pairLdev = (MRCFgetPairLdev[]) pvols.values().toArray(new MRCFgetPairLdev[0]);
		status.pairCu = new MRCFgetPairCu[] {cu};
		return status;
	}

	public DKCgetAllLDEV[] getAllPGLDEVNumber() {
		return (DKCgetAllLDEV[]) answer(DKCgetAllLDEV[].class);
	}

	public DKCgetAllPG[] getAllPGNumber() {
		return (DKCgetAllPG[]) answer(DKCgetAllPG[].class);
	}

	public DKCgetAllPGPartial[] getAllPGNumberPartial() {
		return (DKCgetAllPGPartial[]) answer(DKCgetAllPGPartial[].class);
	}

	public LUNMgetAllPathInfoLong[] getAllPathInfoLong() {
		return (LUNMgetAllPathInfoLong[]) answer(LUNMgetAllPathInfoLong[].class);
	}

	public QSgetAllPoolVol getAllPoolVol() {
		return (QSgetAllPoolVol) answer(QSgetAllPoolVol.class);
	}

	public LUNMgetAllPortAttribute[] getAllPortAttribute() {
		return (LUNMgetAllPortAttribute[]) answer(LUNMgetAllPortAttribute[].class);
	}

	public ECPgetPortGroup[] getAllPortGroup() {
		return (ECPgetPortGroup[]) answer(ECPgetPortGroup[].class);
	}

	public LUNMgetAllPortInfoEx[] getAllPortInfoEx() {
		return (LUNMgetAllPortInfoEx[]) answer(LUNMgetAllPortInfoEx[].class);
	}

	/** The full port rows, which the client reads as such. */
	public LUNMgetAllPortInfoExPartial[] getAllPortInfoExPartial() {
		return (LUNMgetAllPortInfoExPartial[]) answer(LUNMgetAllPortInfoEx[].class);
	}

	public LUNMgetAllPortInfoSx[] getAllPortInfoSx() {
		return (LUNMgetAllPortInfoSx[]) answer(LUNMgetAllPortInfoSx[].class);
	}

	public LUNMgetAllPortInfoSxPartial[] getAllPortInfoSxPartial() {
		return (LUNMgetAllPortInfoSxPartial[]) answer(LUNMgetAllPortInfoSx[].class);
	}

	public DKCgetAllPortLEDStatus[] getAllPortLEDStatus() {
		return (DKCgetAllPortLEDStatus[]) answer(DKCgetAllPortLEDStatus[].class);
	}

	public DKCgetPortStatus[] getAllPortStatus() {
		return (DKCgetPortStatus[]) answer(DKCgetPortStatus[].class);
	}

	public CVSgetAllVolInfoLong[] getAllVolInfoLong() {
		return (CVSgetAllVolInfoLong[]) answer(CVSgetAllVolInfoLong[].class);
	}

	public CVSgetAllVolInfoLongPartial[] getAllVolInfoLongPartial() {
		return (CVSgetAllVolInfoLongPartial[]) answer(CVSgetAllVolInfoLongPartial[].class);
	}

	public LUNSgetAllWWNList[] getAllWWNList() {
		return (LUNSgetAllWWNList[]) answer(LUNSgetAllWWNList[].class);
	}

	public LUNSgetAlliSCSIList[] getAlliSCSIList() {
		return (LUNSgetAlliSCSIList[]) answer(LUNSgetAlliSCSIList[].class);
	}

	public iSCSIgetAlliSCSIPortData[] getAlliSCSIPortData() {
		return (iSCSIgetAlliSCSIPortData[]) answer(iSCSIgetAlliSCSIPortData[].class);
	}

	/** The audit log settings: a main and a sub syslog server, neither in use. */
	public AuditConfigData getAuditConfig() {
		AuditConfigData result = (AuditConfigData) answer(AuditConfigData.class);
		result.syslogserv = new SysLogServ[2];
		for (int i = 0; i < 2; i++) {
			result.syslogserv[i] = new SysLogServ();
			result.syslogserv[i].I_IP_Add = new int[8];
			result.syslogserv[i].I_Port = 514;
		}
		return result;
	}

	/** The audit log transfer settings: a main and a sub FTP server, neither in use. */
	public AuditFTPData getAuditFTP() {
		AuditFTPData result = new AuditFTPData();
		result.ftpserv = new AuditFTPServ[2];
		for (int i = 0; i < 2; i++) {
			result.ftpserv[i] = (AuditFTPServ) answer(AuditFTPServ.class);
			result.ftpserv[i].iIPAddr = new int[8];
		}
		return result;
	}

	public ODGDAuditLock getAuditLockStatus() {
		return (ODGDAuditLock) answer(ODGDAuditLock.class);
	}

	public AuditLogFileData getAuditLogFile() {
		return (AuditLogFileData) answer(AuditLogFileData.class);
	}

	public LUNMgetAuthUserInfoCHAP[] getAuthUserInfoCHAP() {
		return (LUNMgetAuthUserInfoCHAP[]) answer(LUNMgetAuthUserInfoCHAP[].class);
	}

	public LUNMgetAuthUserInfoFCSP[] getAuthUserInfoFCSP() {
		return (LUNMgetAuthUserInfoFCSP[]) answer(LUNMgetAuthUserInfoFCSP[].class);
	}

	public int getBaseEmulationType() {
		return 0;
	}

	public LUNMgetCHAInfo[] getCHAInfo() {
		return (LUNMgetCHAInfo[]) answer(LUNMgetCHAInfo[].class);
	}

	public LUNMgetCHAInfoEx[] getCHAInfoEx() {
		return (LUNMgetCHAInfoEx[]) answer(LUNMgetCHAInfoEx[].class);
	}

	public LUNMgetCHAInfoHS[] getCHAInfoHS() {
		return (LUNMgetCHAInfoHS[]) answer(LUNMgetCHAInfoHS[].class);
	}

	public ENASgetCHNInfo getCHNInfo() {
		return (ENASgetCHNInfo) answer(ENASgetCHNInfo.class);
	}

	public LUNMgetCULDEVInfoLong[] getCULDEVInfoLong(int arg) {
		return (LUNMgetCULDEVInfoLong[]) answer(LUNMgetCULDEVInfoLong[].class, "CU", arg);
	}

	public LUNMgetCULDEVInfoLongPartial[] getCULDEVInfoLongPartial(int arg) {
		return (LUNMgetCULDEVInfoLongPartial[]) answer(LUNMgetCULDEVInfoLongPartial[].class, "CU", arg);
	}

	public LUNMgetCULDEVInfoLongPartialEx[] getCULDEVInfoLongPartialEx(int arg) {
		return (LUNMgetCULDEVInfoLongPartialEx[]) answer(LUNMgetCULDEVInfoLongPartialEx[].class, "CU", arg);
	}

	public LUNMgetCULDEVInfoLongPartialSx[] getCULDEVInfoLongPartialSx(int arg) {
		return (LUNMgetCULDEVInfoLongPartialSx[]) answer(LUNMgetCULDEVInfoLongPartialSx[].class, "CU", arg);
	}

	public LUNMgetCULDEVInfoLongPartialUx[] getCULDEVInfoLongPartialUx(int arg) {
		return (LUNMgetCULDEVInfoLongPartialUx[]) answer(LUNMgetCULDEVInfoLongPartialUx[].class, "CU", arg);
	}

	public Object getCVSInfo(CVSArg arg) {
		return null;
	}

	public ENASgetCache getCache() {
		return (ENASgetCache) answer(ENASgetCache.class);
	}

	public ONDgetCacheOnDemand getCacheOnDemand() {
		return (ONDgetCacheOnDemand) answer(ONDgetCacheOnDemand.class);
	}

	public ONDgetCacheOnDemandEx getCacheOnDemandEx() {
		return (ONDgetCacheOnDemandEx) answer(ONDgetCacheOnDemandEx.class);
	}

	public ENASgetCachePartial[] getCachePartial() {
		return (ENASgetCachePartial[]) answer(ENASgetCachePartial[].class);
	}

	public CREnvInfo getChangeReportEnv() {
		return (CREnvInfo) answer(CREnvInfo.class);
	}

	public CRgetURLInfo[] getChangeReportURLInfo() {
		return (CRgetURLInfo[]) answer(CRgetURLInfo[].class);
	}

	public CMNgetSVPFile getCmnSVPFile(int arg0, String arg1, int arg2, int arg3) {
		return (CMNgetSVPFile) answer(CMNgetSVPFile.class);
	}

	public CMNgetSvpFileTransfer getCmnSvpFileTransfer(String[] arg0, String arg1, int arg2, int arg3, int arg4) {
		return (CMNgetSvpFileTransfer) answer(CMNgetSvpFileTransfer.class);
	}

	public DKCConfBackup getConfBackup() {
		return (DKCConfBackup) answer(DKCConfBackup.class);
	}

	public PodgetConsumptionPortNum getConsumptionPortNum() {
		return (PodgetConsumptionPortNum) answer(PodgetConsumptionPortNum.class);
	}

	public PairStatus getCopyStatus(int arg) {
		return (PairStatus) answer(PairStatus.class);
	}

	public DCRgetDCRCacheInfo getDCRCacheInfo() {
		return (DCRgetDCRCacheInfo) answer(DCRgetDCRCacheInfo.class);
	}

	public DCRgetDCRCacheInfoPartial getDCRCacheInfoPartial() {
		return (DCRgetDCRCacheInfoPartial) answer(DCRgetDCRCacheInfoPartial.class);
	}

	public DCRgetDCRCacheInfoPartialEx getDCRCacheInfoPartialEx() {
		return (DCRgetDCRCacheInfoPartialEx) answer(DCRgetDCRCacheInfoPartialEx.class);
	}

	public int getDGDFOStatus(int arg) {
		return 0;
	}

	public DGDgetGuardFile getDGDUploadFile() {
		return (DGDgetGuardFile) answer(DGDgetGuardFile.class);
	}

	public DGDgetGuardFile[] getDGDUploadFiles() {
		return (DGDgetGuardFile[]) answer(DGDgetGuardFile[].class);
	}

	public DISKgetDKCDKUStatusInfo getDKCDKUStatusInfo() {
		return (DISKgetDKCDKUStatusInfo) answer(DISKgetDKCDKUStatusInfo.class);
	}

	public DISKgetDKCStatusInfo getDKCStatusInfo() {
		return (DISKgetDKCStatusInfo) answer(DISKgetDKCStatusInfo.class);
	}

	public DISKgetDKCStatusInfoEx getDKCStatusInfoEx() {
		return (DISKgetDKCStatusInfoEx) answer(DISKgetDKCStatusInfoEx.class);
	}

	public DKCgetDKUListInfo[] getDKUListInfo() {
		return (DKCgetDKUListInfo[]) answer(DKCgetDKUListInfo[].class);
	}

	public DKCgetDKUListInfoEx[] getDKUListInfoEx() {
		return (DKCgetDKUListInfoEx[]) answer(DKCgetDKUListInfoEx[].class);
	}

	public DISKgetDKUStatusInfo getDKUStatusInfo() {
		return (DISKgetDKUStatusInfo) answer(DISKgetDKUStatusInfo.class);
	}

	public PPKgetDRStatusInfo getDRStatusInfo() {
		return (PPKgetDRStatusInfo) answer(PPKgetDRStatusInfo.class);
	}

	public CVSgetDVInfoLong[] getDVInfoLong(int arg0, int arg1, int arg2) {
		return (CVSgetDVInfoLong[]) answer(CVSgetDVInfoLong[].class);
	}

	public GetDataOutput getDataInf(GetDataInput arg) {
		return (GetDataOutput) answer(GetDataOutput.class);
	}

	public PodgetEntryLicensePortNum getEntryLicensePortNum() {
		return (PodgetEntryLicensePortNum) answer(PodgetEntryLicensePortNum.class);
	}

	public DISKgetErrorLogInfo[] getErrorLogInfo() {
		return (DISKgetErrorLogInfo[]) answer(DISKgetErrorLogInfo[].class);
	}

	/** The stand-in's storage has logged no error. */
	public DISKgetErrorLogInfoEx[] getErrorLogInfoEx() {
		return new DISKgetErrorLogInfoEx[0];
	}

	public String getErrorStatus() {
		return "";
	}

	public int getExtCreateParityGroupNum() {
		return 0;
	}

	public EXDgetExtDiscoveryLUNInfo[] getExtDiscoveryLUNInfo(int arg0, byte[] arg1) {
		return (EXDgetExtDiscoveryLUNInfo[]) answer(EXDgetExtDiscoveryLUNInfo[].class);
	}

	public EXDgetExtDiscoveryLUNInfoEx[] getExtDiscoveryLUNInfoEx(int arg0, byte[] arg1) {
		return (EXDgetExtDiscoveryLUNInfoEx[]) answer(EXDgetExtDiscoveryLUNInfoEx[].class);
	}

	public EXDgetExtDiscoveryLUNInfoSx[] getExtDiscoveryLUNInfoSx(int arg0, byte[] arg1) {
		return (EXDgetExtDiscoveryLUNInfoSx[]) answer(EXDgetExtDiscoveryLUNInfoSx[].class);
	}

	public EXDgetExtDiscoveryWWNInfo[] getExtDiscoveryWWNInfo(int arg0, int arg1) {
		return (EXDgetExtDiscoveryWWNInfo[]) answer(EXDgetExtDiscoveryWWNInfo[].class);
	}

	public EXDgetExtMappingAllInfo getExtMappingAllInfo() {
		return (EXDgetExtMappingAllInfo) answer(EXDgetExtMappingAllInfo.class);
	}

	public EXDgetExtMappingAllInfoEx getExtMappingAllInfoEx() {
		return (EXDgetExtMappingAllInfoEx) answer(EXDgetExtMappingAllInfoEx.class);
	}

	public EXDgetExtMappingLuInfo[] getExtMappingLuInfo() {
		return (EXDgetExtMappingLuInfo[]) answer(EXDgetExtMappingLuInfo[].class);
	}

	public EXDgetExtMappingLuInfoEx[] getExtMappingLuInfoEx() {
		return (EXDgetExtMappingLuInfoEx[]) answer(EXDgetExtMappingLuInfoEx[].class);
	}

	public EXDgetExtMappingWWNInfo[] getExtMappingWWNInfo() {
		return (EXDgetExtMappingWWNInfo[]) answer(EXDgetExtMappingWWNInfo[].class);
	}

	public EXDgetExtMappingWWNInfoEx[] getExtMappingWWNInfoEx() {
		return (EXDgetExtMappingWWNInfoEx[]) answer(EXDgetExtMappingWWNInfoEx[].class);
	}

	public EXDgetExtMigHistory[] getExtMigHistory() {
		return (EXDgetExtMigHistory[]) answer(EXDgetExtMigHistory[].class);
	}

	public EXDgetExtMigPairVolume[] getExtMigPairVolume() {
		return (EXDgetExtMigPairVolume[]) answer(EXDgetExtMigPairVolume[].class);
	}

	public EXDgetExtPortTimeoutInfo[] getExtPortTimeoutInfo() {
		return (EXDgetExtPortTimeoutInfo[]) answer(EXDgetExtPortTimeoutInfo[].class);
	}

	public ODGDgetExtDetail getExtentDetail(int arg) {
		return (ODGDgetExtDetail) answer(ODGDgetExtDetail.class);
	}

	public ODGDgetExtInfo getExtentInfo() {
		return (ODGDgetExtInfo) answer(ODGDgetExtInfo.class);
	}

	/** No command file has been handed over: an empty one. */
	public FTFileData getFTCommandDownload() {
		return new FTFileData(0);
	}

	public HPAVgetFreeLDEV[] getFreeLDEV() {
		return (HPAVgetFreeLDEV[]) answer(HPAVgetFreeLDEV[].class);
	}

	public GlprInfo[] getGlprInfo() {
		return (GlprInfo[]) answer(GlprInfo[].class);
	}

	public DGDgetGuardFile getGuardFile(String arg) {
		return (DGDgetGuardFile) answer(DGDgetGuardFile.class);
	}

	public String[] getGuardFileList() {
		return new String[0];
	}

	public DKCgetHDDInfoLongPartial[] getHDDInfoLongPartial() {
		return (DKCgetHDDInfoLongPartial[]) answer(DKCgetHDDInfoLongPartial[].class);
	}

	public HPAVgetHPAVLDEV[] getHPAVLDEV() {
		return (HPAVgetHPAVLDEV[]) answer(HPAVgetHPAVLDEV[].class);
	}

	public HURgetAllJNLGrps getHurAllJNLGrps(int arg) {
		return (HURgetAllJNLGrps) answer(HURgetAllJNLGrps.class);
	}

	public HURgetAllJNLGrps getHurAllJNLGrpsEx(int arg) {
		return (HURgetAllJNLGrps) answer(HURgetAllJNLGrps.class);
	}

	public HURgetPairs getHurAllPairs(int arg) {
		return (HURgetPairs) answer(HURgetPairs.class);
	}

	public HURgetPairs getHurAllPairsEx(int arg) {
		return (HURgetPairs) answer(HURgetPairs.class);
	}

	public HURgetECTGrps getHurECTGrps(int arg) {
		return (HURgetECTGrps) answer(HURgetECTGrps.class);
	}

	public HURgetHistoryLog getHurHistoryLog(int arg0, int arg1, int arg2) {
		return (HURgetHistoryLog) answer(HURgetHistoryLog.class);
	}

	public HURgetHistoryProgress getHurHistoryProgress(int arg0, int arg1) {
		return (HURgetHistoryProgress) answer(HURgetHistoryProgress.class);
	}

	public HURgetOption getHurOption(int arg) {
		return (HURgetOption) answer(HURgetOption.class);
	}

	public HURgetPairDetail getHurPairDetail(int arg0, HURgetPairDetailParam arg1) {
		return (HURgetPairDetail) answer(HURgetPairDetail.class);
	}

	public HURgetSystemOption getHurSystemOption(int arg) {
		return (HURgetSystemOption) answer(HURgetSystemOption.class);
	}

	public IPSgetIPSecurityInfo getIPSecurityInfo() {
		return (IPSgetIPSecurityInfo) answer(IPSgetIPSecurityInfo.class);
	}

	public IPSgetIPSecurityInfoEx getIPSecurityInfoEx() {
		return (IPSgetIPSecurityInfoEx) answer(IPSgetIPSecurityInfoEx.class);
	}

	public JudgeJNLVol getJudgeJNLVol() {
		return (JudgeJNLVol) answer(JudgeJNLVol.class);
	}

	public PPKgetKeyDetail getKeyAvailableResult(PPKgetKeyDetail arg) {
		return (PPKgetKeyDetail) answer(PPKgetKeyDetail.class);
	}

	public PPKgetKeyBasic getKeyBasic() {
		return (PPKgetKeyBasic) answer(PPKgetKeyBasic.class);
	}

	public PPKgetKeyDetail getKeyDetail() {
		return (PPKgetKeyDetail) answer(PPKgetKeyDetail.class);
	}

	public PPKgetKeyDetailPartial[] getKeyDetailPartial() {
		return (PPKgetKeyDetailPartial[]) answer(PPKgetKeyDetailPartial[].class);
	}

	public PPKretFile getKeyFileResult(SetPPKFileInstall arg) {
		PPKretFile file = (PPKretFile) answer(PPKretFile.class);
		file.ppkgetdetail = refused(arg.ppkget1ppinfo);
		return file;
	}

	/** The licence server's answer to a key install: every product of the request refused with the licence check's code. */
	static PPKgetKeyDetail refused(PPKget1PPInfo[] products) {
		PPKgetKeyDetail detail = new PPKgetKeyDetail();
		detail.ppkget1ppinfo = products == null ? new PPKget1PPInfo[0] : products;
		detail.nNumOf1PPInfo = detail.ppkget1ppinfo.length;
		for (PPKget1PPInfo info : detail.ppkget1ppinfo) {
			info.nErrCode = RmiControlObjImpl.REFUSED_DATA;
			info.nUpdate = 0;
		}
		return detail;
	}

	public PPKgetKeyDetail getKeyInstallResult(SetPPInstallChk arg) {
		return refused(arg.ppkget1ppinfo);
	}

	public PPKgetKeyLicense getKeyLicense() {
		return (PPKgetKeyLicense) answer(PPKgetKeyLicense.class);
	}

	public PPKgetKeyLicenseEx getKeyLicenseEx() {
		return (PPKgetKeyLicenseEx) answer(PPKgetKeyLicenseEx.class);
	}

	public PPKgetKeyLicenseExPartial[] getKeyLicenseExPartial() {
		return (PPKgetKeyLicenseExPartial[]) answer(PPKgetKeyLicenseExPartial[].class);
	}

	public PPKgetKeyLicensePartial[] getKeyLicensePartial() {
		return (PPKgetKeyLicensePartial[]) answer(PPKgetKeyLicensePartial[].class);
	}

	public CVSgetLDEVFormatProgInfo getLDEVFormatProgInfo() {
		return (CVSgetLDEVFormatProgInfo) answer(CVSgetLDEVFormatProgInfo.class);
	}

	public CVSgetLDEVIDInfo[] getLDEVIDInfo() {
		return (CVSgetLDEVIDInfo[]) answer(CVSgetLDEVIDInfo[].class);
	}

	public DKCgetLDEVOfLDEVSecuritySetting[] getLDEVOfLDEVSecuritySetting() {
		return (DKCgetLDEVOfLDEVSecuritySetting[]) answer(DKCgetLDEVOfLDEVSecuritySetting[].class);
	}

	public Object getLUNMInfo(LUNMArg arg) {
		return null;
	}

	public ONDgetLUNOnDemand[] getLUNOnDemand() {
		return (ONDgetLUNOnDemand[]) answer(ONDgetLUNOnDemand[].class);
	}

	public Object getLUNSInfo(LUNSArg arg) {
		return null;
	}

	public LdSecHostList getLdSecHostList() {
		return (LdSecHostList) answer(LdSecHostList.class);
	}

	public LdSecHostListEx getLdSecHostListEx() {
		return (LdSecHostListEx) answer(LdSecHostListEx.class);
	}

	public LdSecLdevSecurityInf getLdSecLdevSecurityInf() {
		return (LdSecLdevSecurityInf) answer(LdSecLdevSecurityInf.class);
	}

	public LdSecLdevSecurityInfEx getLdSecLdevSecurityInfEx() {
		return (LdSecLdevSecurityInfEx) answer(LdSecLdevSecurityInfEx.class);
	}

	public LdSecRsvVolInf getLdSecRsvVolInf() {
		return (LdSecRsvVolInf) answer(LdSecRsvVolInf.class);
	}

	/** No guard set: a zero for each LDEV of each of the 255 CUs that the client reads. */
	public DGDgetLdevGuard getLdevGuard() {
		DGDgetLdevGuard result = new DGDgetLdevGuard();
		result.guard = new byte[0xff][0x100];
		return result;
	}

	public PodgetLicenseKeyCheck[] getLicenseKeyCheck(String[] arg) {
		return (PodgetLicenseKeyCheck[]) answer(PodgetLicenseKeyCheck[].class);
	}

	public PodgetLicensePastRecord getLicensePastRecord() {
		return (PodgetLicensePastRecord) answer(PodgetLicensePastRecord.class);
	}

	public LogonUserInfo[] getLogonUserList() {
		return (LogonUserInfo[]) answer(LogonUserInfo[].class);
	}

	public LogonUserInfo[] getLogonUserList(int arg) {
		return (LogonUserInfo[]) answer(LogonUserInfo[].class);
	}

	public DKCgetPortCUInfo[] getMFPortCUInfo() {
		return (DKCgetPortCUInfo[]) answer(DKCgetPortCUInfo[].class);
	}

	public MonitorInfo getMonitorInfo(MonArg arg) {
		return (MonitorInfo) answer(MonitorInfo.class);
	}

	public MonitorInfo getMonitorInfoBg(MonArg arg) {
		return (MonitorInfo) answer(MonitorInfo.class);
	}

	public MRCFgetHistInf getMrcfHistStatusEx(int arg) {
		return (MRCFgetHistInf) answer(MRCFgetHistInf.class);
	}

	public MRCFgetHistInfEx getMrcfHistStatusEx2(int arg) {
		return (MRCFgetHistInfEx) answer(MRCFgetHistInfEx.class);
	}

	public MRCFgetHistInfEx2 getMrcfHistStatusEx3(int arg) {
		return (MRCFgetHistInfEx2) answer(MRCFgetHistInfEx2.class);
	}

	public ODGDFuncOption getODGDFuncOption() {
		return (ODGDFuncOption) answer(ODGDFuncOption.class);
	}

	public MRCFgetHistInf getOMrcfAllHistStatus(int arg) {
		return (MRCFgetHistInf) answer(MRCFgetHistInf.class);
	}

	public MRCFgetPairStatus getOMrcfAllPairStatus(int arg) {
		return (MRCFgetPairStatus) answer(MRCFgetPairStatus.class);
	}

	public MRCFgetPairStatus getOMrcfAllPairStatusEx(int arg) {
		return (MRCFgetPairStatus) answer(MRCFgetPairStatus.class);
	}

	public MRCFgetPairStatus getOMrcfAllPairStatusEx2(int arg) {
		return (MRCFgetPairStatus) answer(MRCFgetPairStatus.class);
	}

	public MRCFctgInf getOMrcfCtgInf(int arg) {
		return (MRCFctgInf) answer(MRCFctgInf.class);
	}

	public MRCFgetOptInf getOMrcfOptionStatus(int arg) {
		return (MRCFgetOptInf) answer(MRCFgetOptInf.class);
	}

	public PodgetOnDemandPortGroupInfo[] getOnDemandPortGroupInfo() {
		return (PodgetOnDemandPortGroupInfo[]) answer(PodgetOnDemandPortGroupInfo[].class);
	}

	public ODGDgetGuardFile getOpenGuardFile(String arg) {
		return (ODGDgetGuardFile) answer(ODGDgetGuardFile.class);
	}

	public String[] getOpenGuardFileList() {
		return new String[0];
	}

	public ODGDgetLdevGuard getOpenLdevGuard() {
		ODGDgetLdevGuard result = new ODGDgetLdevGuard();
		result.guard = new byte[0xff][0x100];
		return result;
	}

	public CVSgetPGInfoEx[] getPGInfoEx() {
		return (CVSgetPGInfoEx[]) answer(CVSgetPGInfoEx[].class);
	}

	public CVSgetPGInfoPartial[] getPGInfoPartial() {
		return (CVSgetPGInfoPartial[]) answer(CVSgetPGInfoPartial[].class);
	}

	public PPKgetPPKey[] getPPKey() {
		return (PPKgetPPKey[]) answer(PPKgetPPKey[].class);
	}

	public PPKgetPPKeyPartial[] getPPKeyPartial() {
		return (PPKgetPPKeyPartial[]) answer(PPKgetPPKeyPartial[].class);
	}

	public PRMClass getPRMClass() {
		return (PRMClass) answer(PRMClass.class);
	}

	public PRMClassGx getPRMClassGx() {
		return (PRMClassGx) answer(PRMClassGx.class);
	}

	public PRMName getPRMName() {
		return (PRMName) answer(PRMName.class);
	}

	public PRMProgressStatus getPRMProgressStatus() {
		return (PRMProgressStatus) answer(PRMProgressStatus.class);
	}

	public PRMUsableID[] getPRMUsableID() {
		return (PRMUsableID[]) answer(PRMUsableID[].class);
	}

	public PodgetPackageLicenseKeyCheck[] getPackageLicenseKeyCheck(PodLicenseFile arg) {
		return (PodgetPackageLicenseKeyCheck[]) answer(PodgetPackageLicenseKeyCheck[].class);
	}

	public iSCSIgetPingInfo getPingInfo(iSCSIgetPingParam arg) {
		return (iSCSIgetPingInfo) answer(iSCSIgetPingInfo.class);
	}

	public LUNSgetPortHostgroupInfoEx[] getPortHostgroupInfoEx(int arg) {
		return (LUNSgetPortHostgroupInfoEx[]) answer(LUNSgetPortHostgroupInfoEx[].class, "PortID", arg);
	}

	public LUNSgetPortHostgroupInfoEx[] getPortHostgroupInfoSx(int arg) {
		return (LUNSgetPortHostgroupInfoEx[]) answer(LUNSgetPortHostgroupInfoEx[].class, "PortID", arg);
	}

	public LUNSgetPortHostgroupInfoiSCSI[] getPortHostgroupInfoiSCSI(int arg) {
		return (LUNSgetPortHostgroupInfoiSCSI[]) answer(LUNSgetPortHostgroupInfoiSCSI[].class, "PortID", arg);
	}

	public LUNMgetPortPathInfoLong[] getPortPathInfoLong(int arg) {
		return (LUNMgetPortPathInfoLong[]) answer(LUNMgetPortPathInfoLong[].class, "PortID", arg);
	}

	public int getProgInfo() {
		return 0;
	}

	public ODGDgetRetentionTerm[] getRetentionTerm() {
		return (ODGDgetRetentionTerm[]) answer(ODGDgetRetentionTerm[].class);
	}

	public RMCPget1CTGDetail getRmcp1CTGDetail(int arg) {
		return (RMCPget1CTGDetail) answer(RMCPget1CTGDetail.class);
	}

	public RMCPget1PairDetail getRmcp1PairDetail(int arg0, int arg1) {
		return (RMCPget1PairDetail) answer(RMCPget1PairDetail.class);
	}

	public RMCPget1PairDetail getRmcp1PairDetail(int arg0, int arg1, int arg2) {
		return (RMCPget1PairDetail) answer(RMCPget1PairDetail.class);
	}

	public RMCPgetAllCTG getRmcpAllCTG() {
		return (RMCPgetAllCTG) answer(RMCPgetAllCTG.class);
	}

	public RMCPgetAllCTG getRmcpAllCTGEx() {
		return (RMCPgetAllCTG) answer(RMCPgetAllCTG.class);
	}

	public RMCPgetAllMRCU getRmcpAllMRCU() {
		return (RMCPgetAllMRCU) answer(RMCPgetAllMRCU.class);
	}

	public RMCPgetAllMRCU getRmcpAllMRCUEx() {
		return (RMCPgetAllMRCU) answer(RMCPgetAllMRCU.class);
	}

	public RMCPgetAllPair getRmcpAllPair(int arg) {
		return (RMCPgetAllPair) answer(RMCPgetAllPair.class);
	}

	public RMCPCUOption getRmcpCUOption() {
		return (RMCPCUOption) answer(RMCPCUOption.class);
	}

	public RMCPgetFuncSW getRmcpFuncSW() {
		return (RMCPgetFuncSW) answer(RMCPgetFuncSW.class);
	}

	public RMCPgetHistoryLog getRmcpHistoryLog(int arg0, int arg1, int arg2) {
		return (RMCPgetHistoryLog) answer(RMCPgetHistoryLog.class);
	}

	public RMCPgetHistoryProgress getRmcpHistoryProgress(int arg0, int arg1) {
		return (RMCPgetHistoryProgress) answer(RMCPgetHistoryProgress.class);
	}

	public RMCPgetMRCUofCU getRmcpMRCUofCU(int arg) {
		return (RMCPgetMRCUofCU) answer(RMCPgetMRCUofCU.class, "CU", arg);
	}

	public RMCPgetPairofCU getRmcpPairofCU(int arg) {
		return (RMCPgetPairofCU) answer(RMCPgetPairofCU.class, "CU", arg);
	}

	public RMCPgetPairofCU[] getRmcpPairofCU(int[] arg0, int arg1) {
		return (RMCPgetPairofCU[]) answer(RMCPgetPairofCU[].class);
	}

	public RMCPgetScriptFileList getRmcpScriptFileList() {
		return (RMCPgetScriptFileList) answer(RMCPgetScriptFileList.class);
	}

	public RMCPgetScriptState getRmcpScriptState() {
		return (RMCPgetScriptState) answer(RMCPgetScriptState.class);
	}

	public RMCPgetSupport getRmcpSupport() {
		return (RMCPgetSupport) answer(RMCPgetSupport.class);
	}

	public RMCPgetUsageMonitor getRmcpUsageMonitor(int arg0, int[] arg1, int[] arg2, int[] arg3, int[] arg4, int[] arg5) {
		return (RMCPgetUsageMonitor) answer(RMCPgetUsageMonitor.class);
	}

	public RMCPgetUsageMonitorEx getRmcpUsageMonitorEx(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
		return (RMCPgetUsageMonitorEx) answer(RMCPgetUsageMonitorEx.class);
	}

	public RMCPgetUsageState getRmcpUsageState(int arg) {
		return (RMCPgetUsageState) answer(RMCPgetUsageState.class);
	}

	public RmiTimeoutValue[] getRmiTimeoutValue() {
		return (RmiTimeoutValue[]) answer(RmiTimeoutValue[].class);
	}

	public RmiTimeoutValue getRmiTimeoutValue(String arg) {
		return (RmiTimeoutValue) answer(RmiTimeoutValue.class);
	}

	public CVSgetSSIDInfo getSSIDInfo() {
		return (CVSgetSSIDInfo) answer(CVSgetSSIDInfo.class);
	}

	public String getScratchSpace() {
		return "";
	}

	public long getSetConfirmInfo(int arg0, int arg1, int arg2, long arg3, int arg4, long arg5, int arg6) {
		return 0;
	}

	public BASEgetSetStatusSx getSetStatusSx() {
		return (BASEgetSetStatusSx) answer(BASEgetSetStatusSx.class);
	}

	public DKCgetShreddingStatus[] getShreddingStatus(int arg) {
		return (DKCgetShreddingStatus[]) answer(DKCgetShreddingStatus[].class);
	}

	public DISKgetSubsystemInfo getSubsystemInfo() {
		return (DISKgetSubsystemInfo) answer(DISKgetSubsystemInfo.class);
	}

	public AuditLogFileData getSysLogFile() {
		return (AuditLogFileData) answer(AuditLogFileData.class);
	}

	public DKCgetSystemOption[] getSystemOption() {
		return (DKCgetSystemOption[]) answer(DKCgetSystemOption[].class);
	}

	public UserEntryInfo[] getUserEntryInfo() {
		return (UserEntryInfo[]) answer(UserEntryInfo[].class);
	}

	public UserEntryInfo getUserEntryInfo(String arg) {
		return (UserEntryInfo) answer(UserEntryInfo.class);
	}

	public UserEntryInfoPartial[] getUserEntryInfoPartial() {
		return (UserEntryInfoPartial[]) answer(UserEntryInfoPartial[].class);
	}

	public UserEntryInfoPartial getUserEntryInfoPartial(String arg) {
		return (UserEntryInfoPartial) answer(UserEntryInfoPartial.class);
	}

	public int getUserGlpr() {
		return 0;
	}

	public UserPasswordList[] getUserPasswordList() {
		return (UserPasswordList[]) answer(UserPasswordList[].class);
	}

	public DISKgetVersionInfoEx getVersionInfoEx() {
		return (DISKgetVersionInfoEx) answer(DISKgetVersionInfoEx.class);
	}

	public CVSgetVolInfoLong[] getVolInfoLong(int arg0, int arg1, int arg2) {
		return (CVSgetVolInfoLong[]) answer(CVSgetVolInfoLong[].class);
	}

	public CVSgetVolInfoLongPartial[] getVolInfoLongPartial(int arg0, int arg1, int arg2) {
		return (CVSgetVolInfoLongPartial[]) answer(CVSgetVolInfoLongPartial[].class);
	}

	public DGDgetVtocArea[] getVtocArea() {
		return (DGDgetVtocArea[]) answer(DGDgetVtocArea[].class);
	}

	public LUNSgetWWNList getWWNList(int arg) {
		return (LUNSgetWWNList) answer(LUNSgetWWNList.class);
	}

	public String getWritePermission() {
		return "";
	}

	public XRCdataOption getXrcOptionInf() {
		return (XRCdataOption) answer(XRCdataOption.class);
	}

	public iSCSIgetiSNSAddInfo[] getiSNSAddInfo(int[] arg) {
		return (iSCSIgetiSNSAddInfo[]) answer(iSCSIgetiSNSAddInfo[].class);
	}

	public iSCSIgetiSNSDelInfo[] getiSNSDelInfo(int[] arg) {
		return (iSCSIgetiSNSDelInfo[]) answer(iSCSIgetiSNSDelInfo[].class);
	}

	public void operationLogWrite(ArrayList arg) {
	}

	public int refreshEx(int arg0, int arg1, int arg2, int arg3) {
		return 0;
	}

	public int refreshSx(int arg0, int arg1, int arg2, int arg3, int arg4) {
		return 0;
	}

	public void setDGDFOStatus(int arg0, int arg1) {
	}

	public DGDsetExtendedGuardFile setDGDUploadFile(Object arg) {
		return (DGDsetExtendedGuardFile) answer(DGDsetExtendedGuardFile.class);
	}

	public void setUserTimeoutValue(String arg0, int arg1) {
	}

	public int useMonitor(boolean arg) {
		return 0;
	}

	public int viewRefreshEx(int arg0, int arg1, int arg2, int arg3) {
		return 0;
	}
}
