/*
 * Stand-in for the service processor's RMI server, which commands the storage system and is not
 * rebuilt: the session object. It keeps a small storage configuration in memory (a controller, its
 * partition and units, parity groups, LDEVs, ports, host groups and WWNs, LU paths, copy pairs,
 * journals, pools and their volumes, LUSE volumes, V-VOL groups, user accounts, SSIDs and external storage systems with their mapped volumes), answers each operation of RmiObjImpl_Skel's table from it and applies what the set calls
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
import lanvivan.serverex.arg.monitor.ArgMonitoringInfo;
import lanvivan.serverex.arg.luns.LUNSArg;
import lanvivan.serverex.arg.monitor.HIHsmSetMigrationInfoEx;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.arg.monitor.SetPPCControlObject;
import lanvivan.serverex.arg.monitor.SetPPCPriorityPortAllControl;
import lanvivan.serverex.arg.monitor.SetPPCPriorityPortOneControl;

public class RmiObjImpl extends UnicastRemoteObject implements RmiObj_04_10_00 {

	/** The keys that name a row; the others are its values. */
	static final List ID_KEYS = Arrays.asList(new String[] {"PortID", "groupID", "GroupID", "LUN", "CU", "LDEV", "PG", "PoolID", "JnlID", "UnitNo", "ExGroupID", "ExtPGroupID"});
	/** Where getDataChangeTable finds its tables, one folder a kind of row. */
	static final String TABLE_DIR = "/datachange/";

	/** The storage configuration: table name to its rows. The table "controller" has one row. */
	final Map tables = new LinkedHashMap();
	/** The keys of each table's rows, which an emptied table keeps for the set calls that fill it again. */
	final Map shapes = new java.util.concurrent.ConcurrentHashMap();
	final List pending = new ArrayList();
	/** The class name of the first argument of the last commit. */
	String lastCommit = "";
	/** The arguments of the last commit. */
	Object[] committed = new Object[0];
	int lockCount;

	public RmiObjImpl() throws RemoteException {
		Map controller = row(new Object[] {"SerialNumber", 64015, "Serial", "64015", "ProductName", "Storage System",
				"MainVersion", "50-09-00/00", "MIBVersion", 1, "sysName", "stand-in", "sysContact", "", "sysLocation", ""});
		// the remote copy functions that the storage serves, as the support words of getRmcpSupport: word 0
		// bit 4 (0x10), the open device manager
		controller.put("RmcpSupport", new int[] {0x10});
		table("controller").add(controller);
		// the SVP's version, which the client reads as the MIB version text
		controller.put("MibVersion", "50-09-00/00");
		// the version of the SVP's RMI server program, the system tab's RMI Server Version
		controller.put("ServProgVersion", "50-09-00/00");
		// the base emulation type of the storage, which picks the client's table of the emulation types that a custom volume of a
		// VDEV may take (1, 2 or 3)
		controller.put("BaseEmulation", 1);
		table("glpr").add(row(new Object[] {"Glpr", 0, "CUList", new int[] {0, 1}, "PortIDList", new int[] {0, 1, 2, 3}, "SLPRList", new int[] {0}}));
		for (int u = 0; u < 2; u++) {
			table("unit").add(row(new Object[] {"UnitNo", u, "Status", 0}));
		}
		for (int pg = 1; pg <= 2; pg++) {
			table("pg").add(row(new Object[] {"PG", pg, "DG", 1, "DiskGroupNo", 1, "ParityGroupNo", pg, "RAIDLevel", "RAID5(3D+1P)", "RaidLevel", "RAID5(3D+1P)", "EmulationType", "OPEN-V"}));
		}
		// open volumes (volume flag 3), read/write to the LDEV guard (0x80)
		for (int ldev = 0; ldev < 8; ldev++) {
			table("ldev").add(row(new Object[] {"CU", 0, "LDEV", ldev, "DG", 1, "PG", 1 + ldev / 4, "PGNum", 1 + ldev / 4, "EmulationType", "OPEN-V",
					"Size", 2097152L, "RAIDLevel", "RAID5(3D+1P)", "SSID", 4, "Status", 0, "VolumeFlag", 3, "OpenGuard", 0x80,
					"LocationStatus", 2, "LUPathCount", 1, "LDEVStatus", 1, "FB4Num", 1}));
			// its blocks (Size) as user blocks, its capacity and the size of its place in the VDEV in KB
			((Map) table("ldev").get(ldev)).putAll(row(new Object[] {"CapacityLBA", 2097152L, "UserCapacity", 1048576L, "LocationSize", 1048576L}));
		}
		// LDEV 0:03 reserved as a target of volume migration
		((Map) table("ldev").get(3)).put("HIHSMReserve", 1);
		// a CU of mainframe volumes (volume flag 1: mainframe), 3390-3 on parity group 3, SSID 5, without LU paths
		// each a volume of one LDEV (LUPathCount 1, which the client reads as the count of its LU's LDEVs)
		table("pg").add(row(new Object[] {"PG", 3, "DG", 1, "DiskGroupNo", 1, "ParityGroupNo", 3, "RAIDLevel", "RAID5(3D+1P)", "RaidLevel", "RAID5(3D+1P)", "EmulationType", "3390-3"}));
		for (int ldev = 0; ldev < 8; ldev++) {
			table("ldev").add(row(new Object[] {"CU", 1, "LDEV", ldev, "DG", 1, "PG", 3, "PGNum", 3, "EmulationType", "3390-3",
					"Size", 3339L, "RAIDLevel", "RAID5(3D+1P)", "SSID", 5, "Status", 0, "VolumeFlag", 1, "OpenGuard", 0,
					"LocationStatus", 2, "LUPathCount", 1, "LDEVStatus", 1, "FB4Num", 1}));
			// a mainframe volume's size is in cylinders (3339 for 3390-3), its blocks 15 tracks of 116 a cylinder
			((Map) table("ldev").get(8 + ldev)).putAll(row(new Object[] {"CapacityLBA", 3339L * 15 * 116, "UserCapacity", 3339L, "LocationSize", 3339L}));
		}
		// the mainframe volumes read/write (0x80) to the mainframe LDEV guard, without a VTOC area
		for (Object r : rows("ldev", row(new Object[] {"CU", 1}))) {
			((Map) r).putAll(row(new Object[] {"MFGuard", 0x80, "VtocStart", 0, "VtocEnd", 0}));
		}
		// the file operator of the mainframe LDEV guard, which has not run
		table("fileoperator").add(row(new Object[] {"FOStatus", 0}));
		// the fibre channel adapter that holds the ports, under its name in the port table of the
		// client's conversion tables (package 0x2C: fibre, 8 ports), its ports on demand; cluster 1, CHA 1, as
		// the client places ports 0 to 15
		table("cha").add(row(new Object[] {"CHADisplayName", "1A", "CHAPackageType", 0x2C, "CHAMode", new byte[8], "CHAOnDemand", true,
				"CHAClusterNumber", 1, "CHANumber", 1}));
		// its ports in on-demand port groups of two, both released: ports 0 and 1, ports 2 and 3
		for (int group = 0; group < 2; group++) {
			table("podgroup").add(row(new Object[] {"PodGroupID", group, "PodPorts", new int[] {2 * group, 2 * group + 1}, "PodRelease", true}));
		}
		// a NAS channel adapter (package type 46), 1B: cluster 0, adapter number 1
		table("cha").add(row(new Object[] {"CHADisplayName", "1B", "CHAPackageType", 46, "CHAMode", new byte[8], "CHAClusterNumber", 0, "CHANumber", 1}));
		String[] portNames = {"CL1-A", "CL1-B", "CL2-A", "CL2-B"};
		for (int port = 0; port < portNames.length; port++) {
			table("port").add(row(new Object[] {"PortID", port, "PortDisplayName", portNames[port], "PortType", "Fibre",
					"FibreAddress", 0xEF, "FabricConnection", 0, "ChannelSpeed", 0, "PortStatus", 1, "MPStatus", 1, "PortAttribute", 3}));
			// its port priority: a priority port (1) without threshold
			((Map) table("port").get(port)).putAll(row(new Object[] {"PriorityMode", 1, "ThresholdUpper", 0, "ControlMode", 1}));
			// its topology (1: fabric on, FC-AL), host speed (3: auto) and WWN, as the port tab reads them
			((Map) table("port").get(port)).putAll(row(new Object[] {"FabricConnection", 1, "ChannelSpeed", 3,
					"PortWWN", new byte[] {0x50, 0x06, 0x0E, (byte) 0x80, 0, 0, 0x10, (byte) port}}));
			// each host group with its FC-SP authentication: no user (all zeros), no secret, switch off
			table("hostgroup").add(row(new Object[] {"PortID", port, "groupID", 0, "GroupID", 0, "HostgroupNickName",
					"1" + portNames[port].substring(4) + "-G00", "HostMode", 0, "TargetUserName", new byte[8], "TargetSecret", "", "GroupAuthSwitch", 0}));
		}
		// the NAS adapter's port CL1-J (8), in partition 0, with its host group of the NAS system volumes
		table("port").add(row(new Object[] {"PortID", 8, "PortDisplayName", "CL1-J", "PortType", "NAS", "FibreAddress", 0, "FabricConnection", 0,
				"ChannelSpeed", 0, "PortStatus", 1, "MPStatus", 1, "PortAttribute", 0}));
		table("hostgroup").add(row(new Object[] {"PortID", 8, "groupID", 0, "GroupID", 0, "HostgroupNickName", "1J-G00", "HostMode", 0,
				"TargetUserName", new byte[8], "TargetSecret", "", "GroupAuthSwitch", 0}));
		// the cache of each cache partition that the NAS adapter's areas use (MB): none yet
		table("nascache").add(row(new Object[] {"NASCLPR", 0, "NASCluster", 0, "NASCha", 1, "NASCache", new int[8]}));
		// a fibre adapter of a package type that remote copy and eCopy serve (42), cluster 1 CHA 2 (2B), with
		// its ports 24 to 27: CL2-J an initiator (5) for remote copy paths, CL2-K an RCU target (4), CL2-L
		// and CL2-M targets (3), each target with its host group 0
		table("cha").add(row(new Object[] {"CHADisplayName", "2B", "CHAClusterNumber", 1, "CHANumber", 2, "CHAPackageType", 42, "CHAMode", new byte[8]}));
		String[] fibreNames = {"CL2-J", "CL2-K", "CL2-L", "CL2-M"};
		for (int port = 24; port < 28; port++) {
			table("port").add(row(new Object[] {"PortID", port, "PortDisplayName", fibreNames[port - 24], "PortType", "Fibre",
					"FibreAddress", 0xE8, "FabricConnection", 1, "ChannelSpeed", 3, "PortStatus", 1, "MPStatus", 1, "PortAttribute", port == 24 ? 5 : port == 25 ? 4 : 3,
					"PortWWN", new byte[] {0x50, 0x06, 0x0E, (byte) 0x80, 0, 0, 0x10, (byte) port}}));
			if (port > 24) {
				table("hostgroup").add(row(new Object[] {"PortID", port, "groupID", 0, "GroupID", 0, "HostgroupNickName", fibreNames[port - 24].substring(1) + "-G00",
						"HostMode", 0, "TargetUserName", new byte[8], "TargetSecret", "", "GroupAuthSwitch", 0}));
			}
		}
		// eCopy's port group 1 holds host group 0 of CL2-L (timeout 100 s); the other host groups are free (port group 0)
		table("portgroup").add(row(new Object[] {"EcpPort", 26, "EcpHostGroup", 0, "EcpPortGroup", 1, "EcpTimeout", 100}));
		table("wwn").add(row(new Object[] {"PortID", 0, "groupID", 0, "GroupID", 0, "WWN", new byte[] {0x10, 0, 0, 0, (byte) 0xC9, 0x12, 0x34, 0x56}, "WWNNickName", "host0"}));
		// its priority in port priority control: a priority WWN (1)
		((Map) table("wwn").get(0)).put("PriorityMode", 1);
		for (int lun = 0; lun < 4; lun++) {
			table("path").add(row(new Object[] {"PortID", 0, "groupID", 0, "GroupID", 0, "LUN", lun, "CU", 0, "LDEV", lun}));
		}
		// local copy pairs (status 0x20: PAIR): open LDEV 0:04 the P-VOL of 0:05 (MU 0), mainframe 1:00 of 1:01
		table("pair").add(row(new Object[] {"PvolCU", 0, "PvolLDEV", 4, "SvolCU", 0, "SvolLDEV", 5, "PairMU", 0, "PairStatus", 0x20, "CopyPace", 3}));
		table("pair").add(row(new Object[] {"PvolCU", 1, "PvolLDEV", 0, "SvolCU", 1, "SvolLDEV", 1, "PairMU", 0, "PairStatus", 0x20, "CopyPace", 3}));
		// a remote copy pair: LDEV 0:02 the P-VOL of LDEV 2 of the remote system 64016 (status 2: PAIR), its
		// LU CL1-A 00 002 (PairLU, remote copy's port number 0)
		table("rcpair").add(row(new Object[] {"CU", 0, "LDEV", 2, "PairLDEVNo", 2, "PairSN", "64016", "PairSSID", 4, "PairStatus", 2, "SubPairStatus", 0,
				"PairLU", pairLU(0, 0, 2)}));
		// a mainframe remote copy pair: LDEV 1:04 the P-VOL of LDEV 1:04 of the remote system 64016 (SSID 5, status 2: PAIR)
		table("rcpair").add(row(new Object[] {"CU", 1, "LDEV", 4, "PairCUNo", 1, "PairLDEVNo", 4, "PairSN", "64016", "PairSSID", 5, "PairStatus", 2,
				"SubPairStatus", 0}));
		// an open device manager pair (Type bit 0): LDEV 1:05 the P-VOL of LDEV 1:05 of 64016 (status 2: PAIR)
		table("rcpair").add(row(new Object[] {"CU", 1, "LDEV", 5, "PairCUNo", 1, "PairLDEVNo", 5, "PairSN", "64016", "PairSSID", 5, "PairStatus", 2,
				"SubPairStatus", 0, "Type", 1}));
		// that remote system as the RCU of CU 0 (SSID 4) over a fibre path from CL1-B (status 0:
		// normal), with its options: a path at least, 15 s RIO timeout, for remote copy (RCUApp 1,
		// the options' Kind); RcuOfCU its CU, RCUPaths its paths (MCU port, RCU port)
		table("rcu").add(row(new Object[] {"SN", "64016", "SSID", new int[] {4}, "NumofSSID", 1, "NumofPath", 1, "MCUPortNo", 1, "RCUPortNo", 0,
				"PathStatus", 0, "ESCONorFIBRE", 1, "NumofMimPath", 1, "RIOMIHTime", 15, "RCUApp", 1, "RcuOfCU", 0, "RCUPaths", rcuPaths(new int[] {1, 0})}));
		// the same system registered CU-free too (controller ID 4, path group 1), as journal copy uses it
		table("rcu").add(row(new Object[] {"SN", "64016", "SSID", new int[0], "NumofSSID", 0, "NumofPath", 1, "MCUPortNo", 1, "RCUPortNo", 0,
				"PathStatus", 0, "ESCONorFIBRE", 1, "NumofMimPath", 1, "RIOMIHTime", 15, "RCUApp", 1, "CUFree", 1, "ControllerID", 4, "RCUID", 1,
				"RCUPaths", rcuPaths(new int[] {1, 0})}));
		// no remote copy script runs (Running 4: stopped), which the remote copy menus check before an operation
		table("script").add(row(new Object[] {"Running", 4}));
		table("journal").add(row(new Object[] {"JnlID", 0, "JnlLDEV", 6, "JnlStatus", 0}));
		// a journal copy pair of journal group 0, mirror 0: LDEV 0:03 (LU CL1-A group 0 LUN 3) the
		// P-VOL of LDEV 3 of the remote system 64016 (model 4), its journal group 0 (status 2: PAIR)
		table("hurpair").add(row(new Object[] {"HurPvol", hurVol(0, 0, 3, 3), "HurSvol", hurVol(0, 0, 3, 3), "HurPairStatus", 2, "HurMJnl", 0,
				"HurMirror", 0, "HurRJnl", 0, "HurRemoteSN", "64016"}));
		// a mainframe journal copy pair of journal group 2 (its journal volume LDEV 1:07), mirror 0: LDEV 1:06
		// the P-VOL of LDEV 1:06 of the remote system 64016, its journal group 2 (status 2: PAIR)
		table("journal").add(row(new Object[] {"JnlID", 2, "JnlLDEV", 0x107, "JnlStatus", 0}));
		table("hurpair").add(row(new Object[] {"HurPvol", hurVol(0, 0, 0, 0x106), "HurSvol", hurVol(0, 0, 0, 0x106), "HurPairStatus", 2, "HurMJnl", 2,
				"HurMirror", 0, "HurRJnl", 2, "HurRemoteSN", "64016"}));
		table("pool").add(row(new Object[] {"PoolID", 0, "PoolLDEV", 7, "Capacity", 2097152L, "Used", 0L}));
		// the cache (MB): its present size, the sizes it can be extended to on demand, and the one
		// cache partition (CLPR 0) of partition 0 that holds it all
		table("cache").add(row(new Object[] {"PresentCacheSize", 16384, "ExtendCacheSize", new int[] {4096, 8192}, "CacheExtendUnit", 4096, "CacheMinimumSize", 4096}));
		// its partitioning limits: a cache partition at least 4096 MB, in steps of 2048, residency in steps of 512; CUs below 64,
		// 32 partitions
		((Map) table("cache").get(0)).putAll(row(new Object[] {"CLPRMinimum", 4096, "CLPRUnit", 2048, "DCRUnit", 512, "CULimit", 64, "SLPRMax", 32}));
		table("clpr").add(row(new Object[] {"CLPRNo", 0, "CLPRName", "CLPR0", "CLPRCache", 16384}));
		table("poolvol").add(row(new Object[] {"PoolID", 0, "CU", 0, "LDEV", 7}));
		// the SSIDs of CUs 0 and 1, each one a range of 256 LDEVs, as their LDEVs carry them
		table("ssid").add(row(new Object[] {"Boundary", 256, "SSID", new int[][] {{4}, {5}}}));
		// two external storage systems that port CL2-B discovers, the WWN of the first one's target port,
		// and one of its volumes mapped as external group E1-1 over that path (status 3: normal)
		for (String serial : new String[] {"12345", "67890"}) {
			table("extdevice").add(row(new Object[] {"PortID", 3, "VendorName", "VENDOR", "ExtSerialName", "EXTARRAY", "ExtSerialNumber", serial,
					"DevFlags", 1, "SupportFlg", 0x60, "ConfigNum", 1, "Altpathmdlc", 1}));
		}
		table("extwwn").add(row(new Object[] {"WWNEntryID", 0, "ExtWWN", new byte[] {0x50, 0x06, 0x0E, (byte) 0x80, 0, 0, 0x30, 0x39},
				"WWNNickname", "ext0", "WWNTableflag", 0, "Altpathmdlc", 1, "IOtimeout", 15, "Quedpths", 8}));
		table("extlu").add(row(new Object[] {"ExGroupID", 101, "ExtPGroupID", 1, "PortID", 3, "LUN", 0, "WWNEntryID", 0, "ExtPathStatus", 3,
				"OwnerPrio", 0, "Altpthbmps", 0x80, "VendorName", "VENDOR", "ExtSerialName", "EXTARRAY", "ExtSerialNumber", "12345",
				"ExtDevName", "OPEN-V", "ExtDevidenfer", "EXTARRAY 0000", "ExtDevidenfer2", new byte[] {0x60, 0, 0x30, 0x39, 0, 0, 0, 1},
				"ExtMaxLBA", new byte[] {0, 0, 0, 0, 0, 0x20, 0, 0}, "ExtLBAOffset", new byte[8], "Devtypec", 0, "LUTableflag", 0x80, "Altpathmdlc", 1}));
		// the volume (LU 0) that port CL2-B discovers behind the target port of the second system, not mapped
		table("extdisk").add(row(new Object[] {"PortID", 3, "ExtWWN", new byte[] {0x50, 0x06, 0x0E, (byte) 0x80, 0, 1, 0x09, 0x32}, "VendorName", "VENDOR",
				"ExtSerialName", "EXTARRAY", "ExtSerialNumber", "67890", "DevFlags", 1, "LUN", 0, "ExtDevName", "OPEN-V", "ExtDevidenfer", "EXTARRAY 0000",
				"ExtDevidenfer2", new byte[] {0x60, 0, 0x09, 0x32, 0, 0, 0, 0}, "ExtMaxLBA", new byte[] {0, 0, 0, 0, 0, 0x20, 0, 0}, "Devtypec", 0}));
		// the second system's LU 0 on a second path: behind its second target port, discovered by the
		// external port 16 (CL2-A) of the adapter 2A on the other cluster (2)
		table("cha").add(row(new Object[] {"CHADisplayName", "2A", "CHAPackageType", 8, "CHAMode", new byte[8], "CHAClusterNumber", 2}));
		table("port").add(row(new Object[] {"PortID", 16, "PortDisplayName", "CL2-A", "PortType", "Fibre", "FibreAddress", 0xEF, "FabricConnection", 1,
				"ChannelSpeed", 3, "PortStatus", 1, "MPStatus", 1, "PortAttribute", 6, "PortWWN", new byte[] {0x50, 0x06, 0x0E, (byte) 0x80, 0, 0, 0x10, 16}}));
		table("extdevice").add(row(new Object[] {"PortID", 16, "VendorName", "VENDOR", "ExtSerialName", "EXTARRAY", "ExtSerialNumber", "67890",
				"DevFlags", 1, "SupportFlg", 0x60, "ConfigNum", 1, "Altpathmdlc", 1}));
		table("extdisk").add(row(new Object[] {"PortID", 16, "ExtWWN", new byte[] {0x50, 0x06, 0x0E, (byte) 0x80, 0, 1, 0x09, 0x33}, "VendorName", "VENDOR",
				"ExtSerialName", "EXTARRAY", "ExtSerialNumber", "67890", "DevFlags", 1, "LUN", 0, "ExtDevName", "OPEN-V", "ExtDevidenfer", "EXTARRAY 0000",
				"ExtDevidenfer2", new byte[] {0x60, 0, 0x09, 0x32, 0, 0, 0, 0}, "ExtMaxLBA", new byte[] {0, 0, 0, 0, 0, 0x20, 0, 0}, "Devtypec", 0}));
		// its LU 1 on one path only, behind the first target port
		table("extdisk").add(row(new Object[] {"PortID", 3, "ExtWWN", new byte[] {0x50, 0x06, 0x0E, (byte) 0x80, 0, 1, 0x09, 0x32}, "VendorName", "VENDOR",
				"ExtSerialName", "EXTARRAY", "ExtSerialNumber", "67890", "DevFlags", 1, "LUN", 1, "ExtDevName", "OPEN-V", "ExtDevidenfer", "EXTARRAY 0001",
				"ExtDevidenfer2", new byte[] {0x60, 0, 0x09, 0x32, 0, 0, 0, 1}, "ExtMaxLBA", new byte[] {0, 0, 0, 0, 0, 0x20, 0, 0}, "Devtypec", 0}));
		// the user accounts of partition 0: the built-in root, the session's user and one more, read and write everywhere
		String all = "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF";
		for (String user : new String[] {"root", "user", "viewer"}) {
			table("user").add(row(new Object[] {"UserID", user, "SLPRno", 0, "Permission", all, "WritePermission", all, "Authority", 1, "HashPassword", ""}));
		}
		// the session's user, who holds the lock in Modify
		((Map) table("controller").get(0)).put("SessionUser", "user");
		// the program products that the client checks, by their ids, none installed: the key check refuses every key
		String[] products = {"500", "Remote Copy for Mainframe", "501", "Asynchronous Remote Copy for Mainframe", "502", "Remote Copy Option for Mainframe",
				"503", "Extended Remote Copy", "504", "Remote Copy", "505", "Asynchronous Remote Copy", "506", "Local Copy for Mainframe", "507", "Local Copy",
				"508", "Journal Copy for Mainframe", "509", "Journal Copy", "510", "Custom Volume Size", "511", "LU Size Expansion", "512", "LUN Security",
				"513", "Cache Residency", "514", "Cache Residency Option", "515", "Performance Monitor", "516", "Volume Migration", "517", "Port Priority",
				"518", "Volume Security", "519", "LDEV Guard for Mainframe", "51A", "LDEV Guard", "51C", "Shredding", "520", "Alias Volumes",
				"521", "Java Utility", "522", "SNMP", "523", "RMI", "524", "Mainframe Kit", "525", "Mainframe Backup", "52A", "File Exchange",
				"52B", "Snapshot Copy", "52C", "Dynamic Alias Volumes", "544", "Extended Copy", "546", "File Exchange for Mainframe", "559", "Spread",
				"567", "External Storage", "568", "Migration", "5C0", "Partitions"};
		for (int i = 0; i < products.length; i += 2) {
			table("ppkey").add(row(new Object[] {"PPID", products[i], "PPName", products[i + 1]}));
		}
		// SNMP: extension SNMP installed, a manager and the community "public" with a trap destination
		((Map) table("controller").get(0)).put("ExtensionSNMP", 1);
		table("snmpmanager").add(row(new Object[] {"ManagerIP", new byte[] {(byte) 192, (byte) 168, 0, 1}}));
		table("community").add(row(new Object[] {"CommunityName", "public", "TrapIP", new byte[][] {{(byte) 192, (byte) 168, 0, 100}}}));
		// the audit log transfer: the main FTP server in use, the sub server off
		table("ftpserver").add(row(new Object[] {"FTPOutput", true, "FTPAddress", new int[] {0, 0, 0, 0, 192, 168, 0, 20}, "FTPUser", "audit",
				"FTPPassword", "secret", "FTPDir", "/audit"}));
		table("ftpserver").add(row(new Object[] {"FTPOutput", false, "FTPAddress", new int[] {0, 0, 0, 0, 192, 168, 0, 21}, "FTPUser", "",
				"FTPPassword", "", "FTPDir", "/"}));
		// the audit log's syslog output: the main and the sub server off at port 514, no location, no detail
		for (int i = 0; i < 2; i++) {
			table("syslogserver").add(row(new Object[] {"SyslogOn", false, "SyslogAddress", new int[8], "SyslogPort", 514}));
		}
		controller.putAll(row(new Object[] {"AuditLocation", "", "AuditDetail", false}));
		// one service information message (SIM) in the storage's error log
		table("sim").add(row(new Object[] {"SIMRefCode", "7FF102", "SIMSeverity", "000000", "SIMStatus", "Not Completed", "SIMDate", "2026/12/01",
				"SIMTime", "10:20:30"}));
		// the performance monitor: off, gathering each minute (s), with the data that it gathered over the two
		// hours before this start; no port priority control (control flag 0)
		long now = System.currentTimeMillis();
		table("monitor").add(row(new Object[] {"MonSwitch", false, "MonInterval", 60, "MonFrom", new Date(now - 2 * 3600000L), "MonTo", new Date(now),
				"PPCControlFlag", 0, "PPCControlMode", 1, "PPCThreshold", 0L}));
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

	/** The table (an emptied one by the keys that its rows had) that shares most keys with the fields of type; the controller when none does. */
	String tableFor(Class type) {
		String best = "controller";
		int bestScore = 0;
		for (Iterator it = tables.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			List shape = shape((String) e.getKey());
			int score = 0;
			for (Object f : fields(type)) {
				if (keyOf(((Field) f).getName(), shape) != null) {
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

	/** The rows of the table that agree with filter on every key that they share (a WWN too). */
	List rows(String name, Map filter) {
		List result = new ArrayList();
		for (Object o : table(name)) {
			Map r = (Map) o;
			boolean match = true;
			for (Iterator it = filter.entrySet().iterator(); it.hasNext() && match;) {
				Map.Entry e = (Map.Entry) it.next();
				if ((ID_KEYS.contains(e.getKey()) || "WWN".equals(e.getKey())) && r.containsKey(e.getKey())) {
					match = java.util.Objects.deepEquals(r.get(e.getKey()), e.getValue());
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
		for (Object name : tables.keySet()) {
			keys.addAll(shape((String) name));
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
					if (members[i] != null) {
						apply(members[i], values, op);
					}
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

	/**
	 * The table whose rows share most keys with values, an emptied table by the keys that its rows
	 * had; of two that share as many, the one that shares more naming keys.
	 */
	String best(Map values) {
		String best = "controller";
		int bestScore = 0;
		for (Iterator it = tables.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			List shape = shape((String) e.getKey());
			int score = 0;
			for (Object k : values.keySet()) {
				if (shape.contains(k)) {
					score += ID_KEYS.contains(k) ? 101 : 100;
				}
			}
			if (score > bestScore) {
				best = (String) e.getKey();
				bestScore = score;
			}
		}
		return best;
	}

	/** The keys of the table's rows: its first row's, or, once it is emptied, those of the last first row. */
	List shape(String name) {
		List rows = table(name);
		if (!rows.isEmpty()) {
			shapes.put(name, new ArrayList(((Map) rows.get(0)).keySet()));
		}
		return shapes.containsKey(name) ? (List) shapes.get(name) : new ArrayList();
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
		committed = pending.toArray();
		try {
			for (Object arg : pending) {
				if (arg instanceof SetLDEVBlockade || arg instanceof SetLDEVRestore || arg instanceof SetLDEVFormat) {
					// a blockade blocks the named LDEVs (status 2); a restore or a format leaves them normal (1)
					CULDEVClass[] named = arg instanceof SetLDEVBlockade ? ((SetLDEVBlockade) arg).CuLdevClass
							: arg instanceof SetLDEVRestore ? ((SetLDEVRestore) arg).CuLdevClass : ((SetLDEVFormat) arg).CuLdevClass;
					for (CULDEVClass c : named) {
						for (Object r : rows("ldev", row(new Object[] {"CU", c.nDeviceCU, "LDEV", c.nDeviceLDEV}))) {
							((Map) r).put("LDEVStatus", arg instanceof SetLDEVBlockade ? 2 : 1);
						}
					}
					continue;
				}
				if (arg instanceof InitCVEx) {
					// the VDEV's volumes go, their space its free area; the listed ones are made in its space
					InitCVEx init = (InitCVEx) arg;
					release(vdev(init.nSetDiskGroupNo, init.nSetParityGroupNo), volumes(init.nSetDiskGroupNo, init.nSetParityGroupNo));
					Map controller = (Map) table("controller").get(0);
					controller.put("MIBVersion", ((Integer) controller.get("MIBVersion")).intValue() + 1);
					apply(arg, new HashMap(), "Add");
					continue;
				}
				if (arg instanceof DelVolEx || arg instanceof AddCVLong || arg instanceof MakeVolume) {
					applyCV(arg);
					continue;
				}
				if (arg instanceof AddCVLongWithPosition) {
					applyCV(arg);
					continue;
				}
				if (arg instanceof MRCFsetCrtPairMain) {
					// each new local copy pair starts copying (status 0x10: COPY(PD))
					for (MRCFsetCreatePairEx p : ((MRCFsetCrtPairMain) arg).createPair) {
						table("pair").add(row(new Object[] {"PvolCU", p.pVolCu, "PvolLDEV", p.pVolLdev, "SvolCU", p.sVolCu, "SvolLDEV", p.sVolLdev,
								"PairMU", p.muNum, "PairStatus", 0x10, "CopyPace", p.cpPace}));
					}
					continue;
				}
				if (arg instanceof MRCFsetSptPairMain || arg instanceof MRCFsetResPairMain || arg instanceof MRCFsetSusPairMain || arg instanceof MRCFsetDelPairMain) {
					applyLocalPairs(arg);
					continue;
				}
				if (arg instanceof SetUserEntryList) {
					for (SetUserEntryPartial u : ((SetUserEntryList) arg).userinfo) {
						table("user").add(row(new Object[] {"UserID", u.UserPasswd.strUserID, "SLPRno", u.nSLPRno, "Permission", u.strPermission,
								"WritePermission", u.strWritePermission, "Authority", u.nAuthority, "HashPassword", u.UserPasswd.strPassword}));
					}
					continue;
				}
				if (arg instanceof DelUserEntryList || arg instanceof ChgUserEntryList || arg instanceof ChgUserPasswordList) {
					applyUsers(arg);
					continue;
				}
				if (arg instanceof SetQSAddVvol || arg instanceof SetQSReleseVvol) {
					applyVirtualGroups(arg);
					continue;
				}
				if (arg instanceof SetQSAddPool) {
					applyPool((SetQSAddPool) arg);
					continue;
				}
				if (arg instanceof SetQSUpdatePool && ((SetQSUpdatePool) arg).nCommand == 2) {
					deletePools((SetQSUpdatePool) arg);
					continue;
				}
				if (arg instanceof MakeLUSEStructureEx || arg instanceof ReleaseLUSEStructureEx) {
					applyLUSE(arg);
					continue;
				}
				if (arg instanceof HURcreatePairs || arg instanceof HURsuspendPairs || arg instanceof HURdeletePairs) {
					applyJournalPairs(arg);
					continue;
				}
				if (arg instanceof HURsetJNLVols) {
					applyJournalVolumes((HURsetJNLVols) arg);
					continue;
				}
				if (arg instanceof CMNSVPFile) {
					uploadSvpFile((CMNSVPFile) arg);
					continue;
				}
				if (arg instanceof RMCPAddPair) {
					// each new remote copy pair starts copying (status 1: COPY), with the LU of its S-VOL
					for (int i = 0; i < ((RMCPAddPair) arg).NumofPair; i++) {
						RMCPAdd1PairEx p = (RMCPAdd1PairEx) ((RMCPAddPair) arg).Add1Pair[i];
						table("rcpair").add(row(new Object[] {"CU", p.CUNo, "LDEV", p.LDEVNo, "PairLDEVNo", p.PairLDEVNo, "PairSN", p.SN, "PairSSID", p.SSID,
								"PairStatus", 1, "SubPairStatus", 0, "PairLU", pairLU(p.SLU.PortNo, p.SLU.GroupNo, p.SLU.LUN)}));
					}
					continue;
				}
				if (arg instanceof RMCPSupendPair || arg instanceof RMCPResumePair || arg instanceof RMCPDeletePair) {
					applyRemotePairs(arg);
					continue;
				}
				if (arg instanceof ECPsetPortGroup) {
					applyPortGroup((ECPsetPortGroup) arg);
					continue;
				}
				if (arg instanceof RMCPAddRCU || arg instanceof RMCPDeleteRCU || arg instanceof RMCPAddPath || arg instanceof RMCPDeletePath
						|| arg instanceof RMCPAddSSID || arg instanceof RMCPChangeRCUOption) {
					applyRCUs(arg);
					continue;
				}
				if (arg instanceof SetIPSecurityInfoEx) {
					applySNMP((SetIPSecurityInfoEx) arg);
					continue;
				}
				if (arg instanceof SetSystemInfo) {
					applySystemInfo((SetSystemInfo) arg);
					continue;
				}
				if (arg instanceof SetSysLog) {
					applySysLog((SetSysLog) arg);
					continue;
				}
				if (arg instanceof PodsetOnDemand || arg instanceof PodsetOnDemandRelease || arg instanceof PodsetInstall || arg instanceof PodsetSpecialInstall) {
					applyPortOnDemand(arg);
					continue;
				}
				if (arg instanceof AuditFTPData) {
					// each server's settings, with which the audit log is transferred to it
					AuditFTPServ[] servers = ((AuditFTPData) arg).ftpserv;
					for (int i = 0; i < servers.length; i++) {
						((Map) table("ftpserver").get(i)).putAll(row(new Object[] {"FTPOutput", servers[i].bLogOutput, "FTPAddress", servers[i].iIPAddr,
								"FTPUser", servers[i].strUsername, "FTPPassword", servers[i].strPassword, "FTPDir", servers[i].strOutputDir}));
					}
					continue;
				}
				if (arg instanceof ODGDsetLdevGuard || arg instanceof ODGDsetRetentionTerm[]) {
					applyGuards(arg);
					continue;
				}
				if (arg instanceof DGDsetLdevGuard || arg instanceof DGDsetGuardFile || arg instanceof DGDsetVtocArea[]) {
					applyMainframeGuards(arg);
					continue;
				}
				if (arg instanceof LdSecLdevSecurityInfEx) {
					// the volume security configuration, replaced as a whole
					table("ldsec").clear();
					table("ldsec").add(row(new Object[] {"SecurityInf", arg}));
					continue;
				}
				if (arg instanceof SetPAVAliasLDEVCreate) {
					// a free volume of the base's CU becomes an alias of the base volume
					SetPAVAliasLDEVCreate a = (SetPAVAliasLDEVCreate) arg;
					table("alias").add(row(new Object[] {"BaseCU", a.nBaseCU, "BaseLDEV", a.nBaseLDEV, "AliasLDEV", a.nFreeLDEV}));
					continue;
				}
				if (arg instanceof SetPAVAliasLDEVDelete) {
					// the alias is freed
					SetPAVAliasLDEVDelete a = (SetPAVAliasLDEVDelete) arg;
					table("alias").remove(row(new Object[] {"BaseCU", a.nBaseCU, "BaseLDEV", a.nBaseLDEV, "AliasLDEV", a.nFreeLDEV}));
					continue;
				}
				if (arg instanceof lanvivan.serverex.data.applymarker.ApplyMonitor) {
					applyMonitor(arg);
					continue;
				}
				if (arg instanceof SetPPCControlObject || arg instanceof SetPPCPriorityPortAllControl || arg instanceof SetPPCPriorityPortOneControl) {
					applyPortPriority(arg);
					continue;
				}
				if (arg instanceof SetCHAConfigurationHS) {
					applyChaMode((SetCHAConfigurationHS) arg);
					continue;
				}
				if (arg instanceof SetPRMClass) {
					applyPartitions((SetPRMClass) arg);
					continue;
				}
				if (arg instanceof SetENASCachePartial) {
					applyNasCache((SetENASCachePartial) arg);
					continue;
				}
				if (arg instanceof SetOpenDCR || arg instanceof DelOpenDCREx) {
					applyResidency(arg);
					continue;
				}
				if (arg instanceof ONDsetCacheOnDemandEx) {
					// the cache extended on demand, each cache partition by its share
					ONDsetCacheOnDemandEx c = (ONDsetCacheOnDemandEx) arg;
					Map cache = (Map) table("cache").get(0);
					cache.put("PresentCacheSize", ((Integer) cache.get("PresentCacheSize")).intValue() + c.nExtendCacheSize);
					for (int i = 0; c.clpr != null && i < c.clpr.length; i++) {
						for (Object r : table("clpr")) {
							if (((Map) r).get("CLPRNo").equals(c.clpr[i].nCLPR)) {
								((Map) r).put("CLPRCache", ((Integer) ((Map) r).get("CLPRCache")).intValue() + c.clpr[i].nExtendCache);
							}
						}
					}
					continue;
				}
				if (arg instanceof SetSecuritySwitchInfoEx) {
					// the port's LUN security switch, which the port information reads as SecuritySwitch
					SetSecuritySwitchInfoEx sw = (SetSecuritySwitchInfoEx) arg;
					for (Object r : rows("port", row(new Object[] {"PortID", sw.nPortID}))) {
						((Map) r).put("SecuritySwitch", sw.nSwitchOnOff);
					}
					continue;
				}
				if (arg instanceof SetFibreTopologyEx) {
					applyTopology((SetFibreTopologyEx) arg);
					continue;
				}
				if (arg instanceof SetFTApplyTarget) {
					applySpread();
					continue;
				}
				if (arg instanceof EXDsetAddWWN) {
					// a target port's WWN registered under its entry number, valid (table flag 0x80)
					EXDsetAddWWN w = (EXDsetAddWWN) arg;
					table("extwwn").add(row(new Object[] {"WWNEntryID", w.nExtWWNEntryID, "ExtWWN", w.byExtWWN, "WWNNickname", w.sExtWWNNickname,
							"WWNTableflag", 0x80, "Altpathmdlc", w.nAltpathmdlc, "IOtimeout", w.nIOtimeout, "Quedpths", w.nQuedpths}));
					continue;
				}
				if (arg instanceof EXDsetADDLUEx) {
					// an external volume mapped over each of its paths, which are in use (path bitmap 0x80,
					// status 3: normal) as the volume is supported (table flag 0x80)
					EXDsetADDLUEx add = (EXDsetADDLUEx) arg;
					apply(arg, new HashMap(), "Add");
					for (Object r : rows("extlu", row(new Object[] {"ExGroupID", add.nExGroupID, "ExtPGroupID", add.nExtPGroupID}))) {
						((Map) r).putAll(row(new Object[] {"ExtPathStatus", 3, "Altpthbmps", 0x80, "LUTableflag", 0x80, "Altpathmdlc", 1, "ExtLBAOffset", new byte[8]}));
					}
					continue;
				}
				// releasing an external volume deletes its mapping
				apply(arg, new HashMap(), arg instanceof EXDReleaseLU ? "Del" : arg.getClass().getSimpleName());
			}
		} catch (IllegalAccessException e) {
			throw new SetRmiException(3, 2033);
		} finally {
			pending.clear();
		}
	}

	/** The SNMP settings as set: the managers, the communities with their trap destinations, the system. */
	void applySNMP(SetIPSecurityInfoEx set) {
		Map controller = (Map) table("controller").get(0);
		controller.putAll(row(new Object[] {"ExtensionSNMP", set.nPermissionFlag, "sysName", set.SystemInfoclass.szName,
				"sysContact", set.SystemInfoclass.szContact, "sysLocation", set.SystemInfoclass.szLocation}));
		table("snmpmanager").clear();
		for (IPSIPDataClass ip : set.managerIPClass) {
			table("snmpmanager").add(row(new Object[] {"ManagerIP", ip.bIPAddress}));
		}
		table("community").clear();
		for (IPSsetCommunityDataClass c : set.ipsSetCommunity) {
			byte[][] traps = new byte[c.communityIPClass.length][];
			for (int i = 0; i < traps.length; i++) {
				traps[i] = c.communityIPClass[i].bIPAddress;
			}
			table("community").add(row(new Object[] {"CommunityName", c.strCommunityName, "TrapIP", traps}));
		}
	}

	/**
	 * The on-demand port groups that a restrict names by their ids are restricted. A release needs a
	 * port licence for each of its ports, which the stand-in, granting no key, never holds: it
	 * refuses a release, and a licence install by key or without one, as it refuses every key.
	 */
	void applyPortOnDemand(Object arg) throws SetRmiException {
		if (!(arg instanceof PodsetOnDemand)) {
			throw new SetRmiException(RmiControlObjImpl.REFUSED_CODE, RmiControlObjImpl.REFUSED_DATA);
		}
		for (PodPortInfo group : ((PodsetOnDemand) arg).GroupInfo) {
			for (Object r : table("podgroup")) {
				if (((Map) r).get("PodGroupID").equals(group.nPortID)) {
					((Map) r).put("PodRelease", false);
				}
			}
		}
	}

	/** The system's nickname, contact and location as the identity tab sets them. */
	void applySystemInfo(SetSystemInfo set) {
		((Map) table("controller").get(0)).putAll(row(new Object[] {"sysName", set.sysName, "sysContact", set.sysContact, "sysLocation", set.sysLocation}));
	}

	/** The audit log settings: each value whose change flag is set, of the servers by their order, main and sub. */
	void applySysLog(SetSysLog set) {
		Map controller = (Map) table("controller").get(0);
		if (set.B_Detail_change) {
			controller.put("AuditDetail", set.B_Detail);
		}
		if (set.B_Location_change) {
			controller.put("AuditLocation", set.S_Location);
		}
		for (int i = 0; i < set.syslogservset.length; i++) {
			Map server = (Map) table("syslogserver").get(i);
			if (set.syslogservset[i].B_On_change) {
				server.put("SyslogOn", set.syslogservset[i].B_On);
			}
			if (set.syslogservset[i].B_IP_Add_change) {
				server.put("SyslogAddress", set.syslogservset[i].I_IP_Add);
			}
			if (set.syslogservset[i].B_Port_change) {
				server.put("SyslogPort", set.syslogservset[i].I_Port);
			}
		}
	}

	/**
	 * The open volumes' guard attributes (OpenGuard, 0x80 read/write) and retention terms that an
	 * LDEV guard set carries for the LDEVs of the configuration, each one done (error 0).
	 */
	void applyGuards(Object arg) {
		if (arg instanceof ODGDsetLdevGuard) {
			ODGDsetLdevGuard set = (ODGDsetLdevGuard) arg;
			for (Object o : table("ldev")) {
				Map r = (Map) o;
				int cu = ((Integer) r.get("CU")).intValue();
				if (cu < set.guard.length) {
					r.put("OpenGuard", set.guard[cu][((Integer) r.get("LDEV")).intValue()] & 0xFF);
				}
			}
			for (byte[] error : set.error) {
				Arrays.fill(error, (byte) 0);
			}
			return;
		}
		for (ODGDsetRetentionTerm t : (ODGDsetRetentionTerm[]) arg) {
			for (Object r : rows("ldev", row(new Object[] {"CU", t.cu, "LDEV", t.ldev}))) {
				((Map) r).put("RetentionTerm", t.term);
			}
			t.error = 0;
		}
	}

	/** A port's fibre topology (1 to 4), which the port information reads as its fabric connection. */
	void applyTopology(SetFibreTopologyEx set) {
		for (Object r : rows("port", row(new Object[] {"PortID", set.nPortID}))) {
			((Map) r).put("FabricConnection", set.nFibreTopology);
		}
	}

	/**
	 * The spreadsheet file uploaded and not yet applied or cleared, a line a string, or null. A
	 * file is a sheet "[LU Path]" of LU paths, a line "port,host group,LUN,CU:LDEV" each.
	 */
	List spreadFile;

	/** The configuration's LU paths as a spreadsheet file. */
	synchronized FTFileData spreadExport() {
		List lines = new ArrayList();
		lines.add("[LU Path]");
		for (Object o : table("path")) {
			Map r = (Map) o;
			String port = (String) ((Map) rows("port", r).get(0)).get("PortDisplayName");
			lines.add(port + "," + r.get("groupID") + "," + r.get("LUN") + "," + String.format("%02X:%02X", r.get("CU"), r.get("LDEV")));
		}
		FTFileData file = new FTFileData(lines.size());
		lines.toArray(file.strData);
		return file;
	}

	/** The uploaded file (the configuration's when none is) with a line "!code" after each line in error. */
	synchronized FTFileData spreadCheck() {
		List lines = new ArrayList();
		for (String line : spreadFile != null ? (String[]) spreadFile.toArray(new String[0]) : spreadExport().strData) {
			lines.add(line);
			if (spreadRow(line) instanceof Integer) {
				lines.add("!" + spreadRow(line));
			}
		}
		FTFileData file = new FTFileData(lines.size());
		lines.toArray(file.strData);
		return file;
	}

	/**
	 * The LU path that a line of a sheet names, or the code of its mistake: 5010 not four fields or
	 * numbers, 5050 no such port or host group, 5070 no such LDEV; null for a sheet's name.
	 */
	Object spreadRow(String line) {
		if (line.startsWith("[")) {
			return null;
		}
		String[] f = line.split(",");
		try {
			Object port = null;
			for (Object r : table("port")) {
				port = ((Map) r).get("PortDisplayName").equals(f[0].trim()) ? ((Map) r).get("PortID") : port;
			}
			String[] ldev = f[3].trim().split(":");
			Map path = row(new Object[] {"PortID", port, "groupID", Integer.valueOf(f[1].trim()), "GroupID", Integer.valueOf(f[1].trim()),
					"LUN", Integer.valueOf(f[2].trim()), "CU", Integer.valueOf(ldev[0], 16), "LDEV", Integer.valueOf(ldev[1], 16)});
			return f.length != 4 ? (Object) 5010 : port == null || rows("hostgroup", path).isEmpty() ? (Object) 5050
					: rows("ldev", path).isEmpty() ? (Object) 5070 : path;
		} catch (RuntimeException e) {
			return 5010;
		}
	}

	/** Sets each LU path of the uploaded file (a LUN's LDEV replaced), which is then used up. */
	void applySpread() {
		for (String line : spreadCheck().strData) {
			if (spreadRow(line) instanceof Map) {
				Map path = (Map) spreadRow(line);
				table("path").removeAll(rows("path", row(new Object[] {"PortID", path.get("PortID"), "groupID", path.get("groupID"), "LUN", path.get("LUN")})));
				table("path").add(path);
			}
		}
		spreadFile = null;
		Map controller = (Map) table("controller").get(0);
		controller.put("MIBVersion", ((Integer) controller.get("MIBVersion")).intValue() + 1);
	}


	/**
	 * What the mainframe LDEV guard's apply sends, each item done (error 0): the volumes' guards
	 * (MFGuard), a guard file written (operation 0x10) or deleted (0x20) in the table "guardfile",
	 * the volumes' VTOC areas.
	 */
	void applyMainframeGuards(Object arg) {
		if (arg instanceof DGDsetLdevGuard) {
			DGDsetLdevGuard set = (DGDsetLdevGuard) arg;
			for (Object o : table("ldev")) {
				Map r = (Map) o;
				if (r.containsKey("MFGuard")) r.put("MFGuard", set.guard[((Integer) r.get("CU")).intValue()][((Integer) r.get("LDEV")).intValue()] & 0xFF);
			}
			for (byte[] error : set.error) {
				Arrays.fill(error, (byte) 0);
			}
		} else if (arg instanceof DGDsetGuardFile) {
			DGDsetGuardFile file = (DGDsetGuardFile) arg;
			table("guardfile").removeAll(guardFileRows("guardfile", file.name));
			if (file.operation == 0x10) {
				table("guardfile").add(row(new Object[] {"GuardFileName", file.name, "GuardPattern", file.guard}));
			}
			file.error = 0;
		} else {
			for (DGDsetVtocArea v : (DGDsetVtocArea[]) arg) {
				for (Object r : rows("ldev", row(new Object[] {"CU", v.cu, "LDEV", v.ldev}))) {
					((Map) r).putAll(row(new Object[] {"VtocStart", v.start, "VtocEnd", v.end}));
				}
				v.error = 0;
			}
		}
	}

	/** The rows of the guard files of the table, all or those of the name. */
	List guardFileRows(String table, String name) {
		List result = new ArrayList();
		for (Object o : table(table)) {
			Map r = (Map) o;
			if (name == null || name.equals(r.get("GuardFileName"))) {
				result.add(r);
			}
		}
		return result;
	}

	static DGDgetGuardFile guardFile(Map row) {
		DGDgetGuardFile file = new DGDgetGuardFile();
		file.name = (String) row.get("GuardFileName");
		file.guard = (byte[][]) row.get("GuardPattern");
		return file;
	}

	/** Deletes or changes the named users; a change's -1 (and null) leaves the value as it is. */
	void applyUsers(Object arg) {
		Object[] users = arg instanceof DelUserEntryList ? ((DelUserEntryList) arg).userinfo
				: arg instanceof ChgUserEntryList ? ((ChgUserEntryList) arg).userinfo : ((ChgUserPasswordList) arg).userinfo;
		for (Object u : users) {
			Map values = valuesOf(u, new HashMap());
			values.values().removeAll(Arrays.asList(new Object[] {-1}));
			if (u instanceof UserPassword) {
				values.put("HashPassword", ((UserPassword) u).strPassword);
			}
			for (Iterator it = table("user").iterator(); it.hasNext();) {
				Map r = (Map) it.next();
				if (r.get("UserID").equals(values.get("UserID"))) {
					if (arg instanceof DelUserEntryList) {
						it.remove();
					} else {
						r.putAll(values);
					}
				}
			}
		}
	}

	/**
	 * A V-VOL group add adds each group, a VDEV of its group number (the FB4) and PG, with the count
	 * of the LDEVs that it maps, which become its volumes, and the blocks that they leave free; a
	 * release removes each group that it names with its volumes. Each group and LDEV ends with its
	 * error code 0.
	 */
	void applyVirtualGroups(Object arg) {
		if (arg instanceof SetQSAddVvol) {
			for (QSAddVvol g : ((SetQSAddVvol) arg).qsaddvvol) {
				Map group = row(new Object[] {"ExGroupID", g.nExGroupID, "ExtPGroupID", g.nExtPGroupID, "VvolLDEVs", g.LUMapping.length,
						"DG", g.nExGroupID, "PG", g.nExtPGroupID, "EmulationType", g.sEmuType, "CLPRNo", g.nCLPAR, "FreeSize", g.nExtMaxLBA});
				table("vvol").add(group);
				g.nError = 0;
				for (QSLUMapping m : g.LUMapping) {
					install(group, m.nCU, m.nLDEV, g.sEmuType, m.nLbaCapacity).put("SSID", m.nSSID);
					m.nError = 0;
				}
			}
		} else {
			for (QSReleseVvol g : ((SetQSReleseVvol) arg).qsrelesevvol) {
				table("vvol").removeAll(rows("vvol", row(new Object[] {"ExGroupID", g.nExGroupID, "ExtPGroupID", g.nExtPGroupID})));
				table("ldev").removeAll(volumes(g.nExGroupID, g.nExtPGroupID));
				g.nError = 0;
			}
		}
		Map controller = (Map) table("controller").get(0);
		controller.put("MIBVersion", ((Integer) controller.get("MIBVersion")).intValue() + 1);
	}

	/**
	 * The custom volume sets on a VDEV: a volume deleted (volume to space) leaves it, its blocks
	 * joining the VDEV's free area; a volume installed takes its blocks from that area and becomes an
	 * LDEV of the VDEV; a make volume frees the whole VDEV and installs the volumes that it lists.
	 * Their sizes are in KB, or in blocks with unit 1.
	 */
	void applyCV(Object arg) {
		if (arg instanceof DelVolEx) {
			DelVolEx d = (DelVolEx) arg;
			release(vdev(d.nSetDiskGroupNo, d.nSetParityGroupNo), rows("ldev", row(new Object[] {"CU", d.nSetCustomizedVolumeCU, "LDEV", d.nSetCustomizedVolumeLDEV})));
		} else if (arg instanceof AddCVLong) {
			AddCVLong a = (AddCVLong) arg;
			install(vdev(a.nSetDiskGroupNo, a.nSetParityGroupNo), a.nSetCustomizedVolumeCU, a.nSetCustomizedVolumeLDEV, a.strSetEmulationType,
					a.nUnit == 1 ? a.lSetCustomizedVolumeUserSize : a.lSetCustomizedVolumeUserSize * 2);
		} else if (arg instanceof AddCVLongWithPosition) {
			// installed at its position in a free area: the VDEV's free area, which the stand-in keeps as one
			AddCVLongWithPosition a = (AddCVLongWithPosition) arg;
			install(vdev(a.nSetDiskGroupNo, a.nSetParityGroupNo), a.nSetCustomizedVolumeCU, a.nSetCustomizedVolumeLDEV, a.strSetEmulationType,
					a.nUnit == 1 ? a.lSetCustomizedVolumeUserSize : a.lSetCustomizedVolumeUserSize * 2);
		} else {
			MakeVolume m = (MakeVolume) arg;
			Map vdev = vdev(m.nSetDiskGroupNo, m.nSetParityGroupNo);
			release(vdev, volumes(m.nSetDiskGroupNo, m.nSetParityGroupNo));
			for (CVSCULDEVSizeInfoExClass v : m.cvsSizeInfoExclass) {
				if (!v.strSetEmulationType.startsWith("OPEN")) {
					// a mainframe volume, its size in cylinders, as the configuration's mainframe volumes carry it
					install(vdev, v.nSetCustomizedVolumeCU, v.nSetCustomizedVolumeLDEV, v.strSetEmulationType, v.lLDEVSize).putAll(row(new Object[] {"VolumeFlag", 1,
							"OpenGuard", 0, "MFGuard", 0x80, "VtocStart", 0, "VtocEnd", 0, "CapacityLBA", v.lLDEVSize * 15 * 116, "UserCapacity", v.lLDEVSize, "LocationSize", v.lLDEVSize}));
					continue;
				}
				install(vdev, v.nSetCustomizedVolumeCU, v.nSetCustomizedVolumeLDEV, v.strSetEmulationType, v.nUnit == 1 ? v.lLDEVSize : v.lLDEVSize * 2);
			}
		}
		Map controller = (Map) table("controller").get(0);
		controller.put("MIBVersion", ((Integer) controller.get("MIBVersion")).intValue() + 1);
	}

	/** The VDEV (a row of the table "pg" or "vvol") of the disk group (or FB4) and parity group. */
	Map vdev(int dg, int pg) {
		for (Object o : table("vvol")) {
			if (((Map) o).get("DG").equals(dg) && ((Map) o).get("PG").equals(pg)) {
				return (Map) o;
			}
		}
		for (Object o : table("pg")) {
			if (((Map) o).get("DG").equals(dg) && ((Map) o).get("PG").equals(pg)) {
				return (Map) o;
			}
		}
		return null;
	}

	/** The volumes (rows of the table "ldev") of the VDEV of the disk group (or FB4) and parity group. */
	List volumes(Object dg, Object pg) {
		List result = new ArrayList();
		for (Object o : table("ldev")) {
			if (dg.equals(((Map) o).get("DG")) && pg.equals(((Map) o).get("PG"))) {
				result.add(o);
			}
		}
		return result;
	}

	/** The blocks of the VDEV's free area. */
	static long free(Map vdev) {
		return vdev.get("FreeSize") == null ? 0 : ((Number) vdev.get("FreeSize")).longValue();
	}

	/** The volumes leave the VDEV, their blocks joining its free area. */
	void release(Map vdev, List volumes) {
		for (Object o : volumes) {
			vdev.put("FreeSize", free(vdev) + ((Number) ((Map) o).get("Size")).longValue());
		}
		table("ldev").removeAll(volumes);
	}

	/**
	 * An open volume of the blocks, taken from the VDEV's free area, as an LDEV of the VDEV without a
	 * path, with the SSID of its CU's range, in its place in the table; its row.
	 */
	Map install(Map vdev, int cu, int ldev, String emulation, long blocks) {
		vdev.put("FreeSize", free(vdev) - blocks);
		Map ssid = (Map) table("ssid").get(0);
		Map volume = row(new Object[] {"CU", cu, "LDEV", ldev, "DG", vdev.get("DG"), "PG", vdev.get("PG"), "PGNum", vdev.get("PG"),
				"EmulationType", emulation, "Size", blocks, "RAIDLevel", vdev.get("RAIDLevel"),
				"SSID", ((int[][]) ssid.get("SSID"))[cu][ldev / ((Integer) ssid.get("Boundary")).intValue()], "Status", 0, "VolumeFlag", 3,
				"OpenGuard", 0x80, "LocationStatus", 2, "LUPathCount", 1, "LDEVStatus", 1, "FB4Num", vdev.get("DG"), "CapacityLBA", blocks,
				"UserCapacity", blocks / 2, "LocationSize", blocks / 2});
		// in CU:LDEV order, as the client reads the LDEVs
		int at = 0;
		while (at < table("ldev").size() && ((Integer) ((Map) table("ldev").get(at)).get("CU")).intValue() * 256
				+ ((Integer) ((Map) table("ldev").get(at)).get("LDEV")).intValue() < cu * 256 + ldev) {
			at++;
		}
		table("ldev").add(at, volume);
		return volume;
	}

	/** A pool add (command 1) adds each pool with its volumes, a volume add (2) adds the volumes to their pool. */
	void applyPool(SetQSAddPool set) {
		for (QSSetPool p : set.qssetpool) {
			if (set.nCommand == 1) {
				table("pool").add(row(new Object[] {"PoolID", p.nPoolId, "Threshold", p.nPoolThreshold, "Used", 0L}));
			}
			for (int i = 0; p.qssetpoolvol != null && i < p.qssetpoolvol.length; i++) {
				table("poolvol").add(row(new Object[] {"PoolID", p.nPoolId, "CU", p.qssetpoolvol[i].nCU, "LDEV", p.qssetpoolvol[i].nLDEV}));
			}
		}
		Map controller = (Map) table("controller").get(0);
		controller.put("MIBVersion", ((Integer) controller.get("MIBVersion")).intValue() + 1);
	}

	/** A pool delete (command 2) removes each pool that it names with its pool volumes. */
	void deletePools(SetQSUpdatePool set) {
		for (QSUpdatePool p : set.qsupadatepool) {
			table("pool").removeAll(rows("pool", row(new Object[] {"PoolID", p.nPoolId})));
			table("poolvol").removeAll(rows("poolvol", row(new Object[] {"PoolID", p.nPoolId})));
		}
		Map controller = (Map) table("controller").get(0);
		controller.put("MIBVersion", ((Integer) controller.get("MIBVersion")).intValue() + 1);
	}

	/**
	 * The LUSE volumes, a row a volume under the CU and LDEV of its head (the first LDEV that it
	 * joins) with the list of its LDEVs, as getAllLUSEInfoEx reads them: a make adds one, a release
	 * removes the one that it names by its head.
	 */
	void applyLUSE(Object arg) {
		if (arg instanceof ReleaseLUSEStructureEx) {
			ReleaseLUSEStructureEx r = (ReleaseLUSEStructureEx) arg;
			table("luse").removeAll(rows("luse", row(new Object[] {"CU", r.nDeviceCU, "LDEV", r.nDeviceLDEV})));
		} else {
			LUNMCULDEVClass[] ldevs = ((MakeLUSEStructureEx) arg).lunmculdevClass;
			CULDEVClass[] list = new CULDEVClass[ldevs.length];
			for (int i = 0; i < ldevs.length; i++) {
				list[i] = new CULDEVClass();
				list[i].nDeviceCU = ldevs[i].nDeviceCU;
				list[i].nDeviceLDEV = ldevs[i].nDeviceLDEV;
			}
			table("luse").add(row(new Object[] {"CU", list[0].nDeviceCU, "LDEV", list[0].nDeviceLDEV, "culdevlist", list}));
		}
		Map controller = (Map) table("controller").get(0);
		controller.put("MIBVersion", ((Integer) controller.get("MIBVersion")).intValue() + 1);
	}

	/** The monitor settings as set: the switch with its interval. */
	void applyMonitor(Object arg) {
		Map monitor = (Map) table("monitor").get(0);
		if (arg instanceof MonSetMonitoringSwitch) {
			MonSetMonitoringSwitch sw = (MonSetMonitoringSwitch) arg;
			monitor.putAll(row(new Object[] {"MonSwitch", sw.monitoringSwitch, "MonInterval", sw.interval, "MonTo", new Date()}));
		}
		if (arg instanceof HIHsmSetMigrationInfoEx) {
			// a plan (migrationCancel 1) moves each source LDEV to its reserved target; a stop (0) ends it
			HIHsmSetMigrationInfoEx m = (HIHsmSetMigrationInfoEx) arg;
			for (int i = 0; i < m.sourceCu.length; i++) {
				Map plan = row(new Object[] {"MigSourceCU", m.sourceCu[i], "MigSourceLDEV", m.sourceLdev[i], "MigTargetCU", m.targetCu[i],
						"MigTargetLDEV", m.targetLdev[i]});
				table("migration").remove(plan);
				if (m.migrationCancel == 1) {
					table("migration").add(plan);
				}
			}
			m.errorInfo = new lanvivan.serverex.arg.monitor.HIHsmErrorInfo();
		}
	}

	/**
	 * The volume migration data: one class (A, number 0) that holds all parity groups, none fixed; the
	 * LDEVs, a reserved one with the owner (1) of the plan that targets it, else none (0); the plans,
	 * each migrating (status 3) at 0 %.
	 */
	MonitorInfo migrationInfo(Class type) {
		List pgs = table("pg");
		List ldevs = table("ldev");
		List plans = table("migration");
		if (type == HIHsmUseLimit.class) {
			HIHsmUseLimit limit = new HIHsmUseLimit();
			limit.className = new String[] {"A"};
			limit.classNumber = new int[] {0};
			return limit;
		}
		if (type == HIHsmDetailClass.class) {
			HIHsmDetailClass c = new HIHsmDetailClass();
			c.FB4 = new int[pgs.size()];
			c.PG = new int[pgs.size()];
			c.fixed = new boolean[pgs.size()];
			for (int i = 0; i < pgs.size(); i++) {
				c.FB4[i] = ((Integer) ((Map) pgs.get(i)).get("DG")).intValue();
				c.PG[i] = ((Integer) ((Map) pgs.get(i)).get("PG")).intValue();
			}
			return c;
		}
		if (type == HIHsmLdevInfo.class) {
			HIHsmLdevInfo info = new HIHsmLdevInfo();
			info.elements = new lanvivan.serverex.data.com.LDEV[ldevs.size()];
			info.ownerID = new int[ldevs.size()];
			for (int i = 0; i < ldevs.size(); i++) {
				Map r = (Map) ldevs.get(i);
				info.elements[i] = new lanvivan.serverex.data.com.LDEV(((Integer) r.get("CU")).intValue(), ((Integer) r.get("LDEV")).intValue());
				for (Object p : plans) {
					info.ownerID[i] |= r.get("CU").equals(((Map) p).get("MigTargetCU")) && r.get("LDEV").equals(((Map) p).get("MigTargetLDEV")) ? 1 : 0;
				}
			}
			return info;
		}
		if (type == HIHsmManualPlanProgressEx.class) {
			HIHsmManualPlanProgressEx progress = new HIHsmManualPlanProgressEx();
			progress.size = plans.size();
			int[][] columns = new int[7][plans.size()];
			String[] keys = {"MigSourceCU", "MigSourceLDEV", "MigTargetCU", "MigTargetLDEV"};
			for (int i = 0; i < plans.size(); i++) {
				for (int k = 0; k < keys.length; k++) {
					columns[k][i] = ((Integer) ((Map) plans.get(i)).get(keys[k])).intValue();
				}
				columns[4][i] = 1;
				columns[6][i] = 3;
			}
			progress.sourceCU = columns[0];
			progress.sourceLDEV = columns[1];
			progress.targetCU = columns[2];
			progress.targetLDEV = columns[3];
			progress.ownerID = columns[4];
			progress.progress = columns[5];
			progress.allStatus = columns[6];
			return progress;
		}
		return null;
	}

	/**
	 * The port priority control as set: the control (0 none, 1 and 2 ports, 3 WWNs), the threshold of
	 * all priority ports with its unit (1 IO/s, 2 MB/s), each port's priority (1 priority, 2 not) with
	 * its threshold or upper limit and the unit of that.
	 */
	void applyPortPriority(Object arg) {
		Map monitor = (Map) table("monitor").get(0);
		if (arg instanceof SetPPCControlObject) {
			monitor.put("PPCControlFlag", ((SetPPCControlObject) arg).nControlFlag);
		} else if (arg instanceof SetPPCPriorityPortAllControl) {
			SetPPCPriorityPortAllControl all = (SetPPCPriorityPortAllControl) arg;
			monitor.putAll(row(new Object[] {"PPCControlMode", all.nPriority, "PPCThreshold", all.lWatchTime}));
		} else {
			SetPPCPriorityPortOneControl one = (SetPPCPriorityPortOneControl) arg;
			for (int i = 0; i < one.portIDList.size(); i++) {
				for (Object r : rows("port", row(new Object[] {"PortID", one.portIDList.get(i)}))) {
					((Map) r).putAll(row(new Object[] {"PriorityMode", one.priorityList.get(i), "ThresholdUpper", one.watchTimeList.get(i).intValue(),
							"ControlMode", one.hostNoList.get(i)}));
				}
			}
		}
	}

	/** A field's name as the monitor data name it: upper case, without its type prefix (nPortID, bWWN, strName). */
	static String canon(String name) {
		String c = name.replaceFirst("^(n|b|str)(?=[A-Z])", "").toUpperCase();
		return c.equals("DG") ? "FB4" : c.equals("HOSTGROUPID") ? "GROUPID" : c;
	}

	/** The keys of the members of the argument lists that hold arrays, by list name. */
	static final Map MON_LISTS = row(new Object[] {"pgList", new String[] {"FB4", "PG"}, "ldevList", new String[] {"CU", "LDEV"},
			"luList", new String[] {"PORTID", "GROUPID", "LUN"}});

	/**
	 * The resources that a monitor argument names, a row of their keys each: the members of its list,
	 * or of its arrays of the same length, or its one named resource; null when it names none.
	 */
	static List monitorItems(MonArg arg) throws IllegalAccessException {
		List items = new ArrayList();
		Map one = new LinkedHashMap();
		for (Object o : fields(arg.getClass())) {
			Field f = (Field) o;
			Object v = f.get(arg);
			if (v instanceof List) {
				for (Object m : (List) v) {
					Map item = new LinkedHashMap();
					if (m instanceof int[]) {
						for (int i = 0; i < ((int[]) m).length; i++) {
							item.put(((String[]) MON_LISTS.get(f.getName()))[i], ((int[]) m)[i]);
						}
					} else if (m instanceof Integer || m instanceof String) {
						item.put(m instanceof Integer ? "PORTID" : "GROUPNAME", m);
					} else {
						for (Object g : fields(m.getClass())) {
							item.put(canon(((Field) g).getName()), ((Field) g).get(m));
						}
					}
					items.add(item);
				}
			} else if (v instanceof int[]) {
				for (int i = 0; i < ((int[]) v).length; i++) {
					if (items.size() <= i) {
						items.add(new LinkedHashMap());
					}
					((Map) items.get(i)).put(canon(f.getName()), ((int[]) v)[i]);
				}
			} else if (f.getType() == int.class && Arrays.asList(new String[] {"PORTID", "LDEV", "CU"}).contains(canon(f.getName()))) {
				one.put(canon(f.getName()), v);
			}
		}
		if (items.isEmpty() && !one.isEmpty()) {
			items.add(one);
		}
		return items.isEmpty() ? null : items;
	}

	/** The data class that answers the argument: its name less Arg..., ...ArgInfo, under the data package's prefixes. */
	static Class monitorClass(MonArg arg) {
		// the class list of volume migration answers the classes' use limits
		String name = arg.getClass().getSimpleName().replaceFirst("^Arg", "").replace("ArgInfo", "").replace("ClassList", "UseLimit");
		for (String prefix : new String[] {"", "Mon", "PPC", "LDEVMonitor"}) {
			for (String suffix : new String[] {"", "Info"}) {
				try {
					return Class.forName("lanvivan.serverex.data." + prefix + name + suffix);
				} catch (ClassNotFoundException e) {
					// the next form
				}
			}
		}
		return null;
	}

	/** How much a resource does: one and the rows of the LDEVs, LU paths and WWNs that it holds. */
	int load(Map item) {
		int load = 1;
		for (String t : new String[] {"ldev", "path", "wwn"}) {
			for (Object o : table(t)) {
				int shared = 0;
				boolean same = true;
				for (Iterator it = ((Map) o).entrySet().iterator(); it.hasNext();) {
					Map.Entry e = (Map.Entry) it.next();
					String k = canon((String) e.getKey());
					if (item.containsKey(k) && (ID_KEYS.contains(e.getKey()) || "WWN".equals(e.getKey()) || "DG".equals(e.getKey()))) {
						shared++;
						same &= java.util.Objects.deepEquals(item.get(k), e.getValue());
					}
				}
				load += shared > 0 && same ? 1 : 0;
			}
		}
		return load;
	}

	/**
	 * An object of a monitor data class: the keys of item in the fields of their names, in the others
	 * the figures of its load, a point each interval from..to in the arrays (none of migration history).
	 */
	Object monitorElement(Class type, Map item, int points) throws IllegalAccessException {
		Object e = fill(type, new HashMap(), 1);
		int load = load(item);
		boolean figures = false;
		for (Object o : fields(type)) {
			figures |= ((Field) o).getType() == int[].class || ((Field) o).getType() == long[].class;
		}
		for (Object o : fields(type)) {
			Field f = (Field) o;
			Class t = f.getType();
			Object v = item.get(canon(f.getName()));
			// no processor is modelled (composition size 0), no volume has moved
			int figure = f.getName().equals("size") || f.getName().contains("History") ? 0 : load * 12;
			if (v instanceof Number && (t == int.class || t == long.class)) {
				f.set(e, t == int.class ? (Object) ((Number) v).intValue() : (Object) ((Number) v).longValue());
			} else if (v != null && (t.isInstance(v) || t == boolean.class && v instanceof Boolean)) {
				f.set(e, v);
			} else if (figures && (t == int.class || t == long.class)) {
				f.set(e, t == int.class ? (Object) figure : (Object) (long) figure);
			} else if (t.isArray() && t.getComponentType().getName().startsWith("lanvivan.")) {
				// the resources that it holds, of their table
				f.set(e, monitorRows(t.getComponentType(), null, points));
			} else if (t == int[].class || t == long[].class) {
				Object series = Array.newInstance(t.getComponentType(), points);
				for (int i = 0; i < points; i++) {
					Array.set(series, i, t == int[].class ? (Object) (figure / 12 * (10 + i % 5)) : (Object) (long) (figure / 12 * (10 + i % 5)));
				}
				f.set(e, series);
			}
		}
		return e;
	}

	/**
	 * The resources of the table whose rows name most fields of the class (of the argument's group, a
	 * WWN of none: ""), an object of the class each.
	 */
	Object[] monitorRows(Class type, Object arg, int points) throws IllegalAccessException {
		// the table whose rows name most fields of the class
		List names = new ArrayList();
		for (Object o : fields(type)) {
			names.add(canon(((Field) o).getName()));
		}
		List best = new ArrayList();
		int bestScore = 0;
		for (Object t : new ArrayList(tables.keySet())) {
			List keys = new ArrayList();
			for (Object k : shape((String) t)) {
				keys.add(canon((String) k));
			}
			keys.retainAll(names);
			if (keys.size() > bestScore) {
				best = table((String) t);
				bestScore = keys.size();
			}
		}
		// those of the named group (a WWN of none: "")
		String group = null;
		for (Object o : arg == null ? new ArrayList() : fields(arg.getClass())) {
			group = "GROUPNAME".equals(canon(((Field) o).getName())) ? (String) ((Field) o).get(arg) : group;
		}
		List rows = new ArrayList();
		for (Object o : best) {
			Map item = new LinkedHashMap();
			item.put("GROUPNAME", "");
			for (Iterator it = ((Map) o).entrySet().iterator(); it.hasNext();) {
				Map.Entry e = (Map.Entry) it.next();
				item.put(canon((String) e.getKey()), e.getValue());
			}
			if (group == null || group.equals(item.get("GROUPNAME"))) {
				rows.add(monitorElement(type, item, points));
			}
		}
		return rows.toArray((Object[]) Array.newInstance(type, 0));
	}

	/**
	 * The monitor data that the argument asks for, from the configuration: the monitoring term and
	 * switch; one element for each resource that it names; else all resources of the class's table,
	 * or the one object of the class.
	 */
	synchronized MonitorInfo monitorInfo(MonArg arg) {
		Map monitor = (Map) table("monitor").get(0);
		if (Boolean.TRUE.equals(monitor.get("MonSwitch"))) {
			monitor.put("MonTo", new Date());
		}
		Class type = monitorClass(arg);
		if (type == MonMonitoringInfo.class) {
			MonMonitoringInfo info = new MonMonitoringInfo();
			info.status = ((Boolean) monitor.get("MonSwitch")).booleanValue();
			info.interval = ((Integer) monitor.get("MonInterval")).intValue();
			info.shortRangeInfo = new MonMonitoringData();
			info.shortRangeInfo.startDate = (Date) monitor.get("MonFrom");
			info.shortRangeInfo.endDate = (Date) monitor.get("MonTo");
			info.shortRangeInfo.interval = info.interval;
			info.shortRangeInfo.exist = true;
			// the long range keeps a point each 15 minutes
			info.longRangeInfo = new MonMonitoringData();
			info.longRangeInfo.startDate = info.shortRangeInfo.startDate;
			info.longRangeInfo.endDate = info.shortRangeInfo.endDate;
			info.longRangeInfo.interval = 900;
			info.longRangeInfo.exist = true;
			return info;
		}
		if (type == null || migrationInfo(type) != null) {
			return type == null ? null : migrationInfo(type);
		}
		try {
			Date from = null, to = null;
			for (Object o : fields(arg.getClass())) {
				Field f = (Field) o;
				if (f.getType() == Date.class) {
					from = from == null ? (Date) f.get(arg) : from;
					to = (Date) f.get(arg);
				}
			}
			long step = ((Integer) monitor.get("MonInterval")).intValue() * 1000L;
			int points = from == null || to == null ? 1 : (int) Math.max(1, Math.min(1440, (to.getTime() - from.getTime()) / step + 1));
			Map settings = new LinkedHashMap();
			for (Iterator it = monitor.entrySet().iterator(); it.hasNext();) {
				Map.Entry e = (Map.Entry) it.next();
				settings.put(canon(((String) e.getKey()).replaceFirst("^(Mon|PPC)", "")), e.getValue());
			}
			List items = monitorItems(arg);
			if (items != null) {
				Object[] elements = new Object[items.size()];
				for (int i = 0; i < elements.length; i++) {
					elements[i] = monitorElement(type, (Map) items.get(i), points);
				}
				return new MonitorInfoCollection(elements);
			}
			if (MonitorInfo.class.isAssignableFrom(type)) {
				return (MonitorInfo) monitorElement(type, settings, points);
			}
			MonitorInfoArray array = new MonitorInfoArray();
			array.elements = monitorRows(type, arg, points);
			return array;
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The NAS adapters' cache areas (MB) of each cache partition as set. */
	void applyNasCache(SetENASCachePartial set) {
		for (ENASsetCachePartial partial : set.enasCachePartialInfo) {
			for (ENASsetCache c : partial.enasCacheInfo) {
				int[] cache = {c.nCache1, c.nCache2, c.nCache3, c.nCache4, c.nCache5, c.nCache6, c.nCache7, c.nCache8};
				Map values = row(new Object[] {"NASCLPR", partial.nCLPRNo, "NASCluster", c.nClusterNumber, "NASCha", c.nChaNumber});
				boolean found = false;
				for (Object o : table("nascache")) {
					if (((Map) o).entrySet().containsAll(values.entrySet())) {
						((Map) o).put("NASCache", cache);
						found = true;
					}
				}
				if (!found) {
					values.put("NASCache", cache);
					table("nascache").add(values);
				}
			}
		}
	}

	/** The cache partition of the LDEV: the one of its parity group. */
	int clprOf(Object cu, Object ldev) {
		for (Object l : rows("ldev", row(new Object[] {"CU", cu, "LDEV", ldev}))) {
			return clprOf(((Map) l).get("PG"));
		}
		return 0;
	}

	/** The cache partition of the parity group: the one that holds it (PGs, an array of the row), else 0. */
	int clprOf(Object pg) {
		for (Object c : table("clpr")) {
			for (int held : ((Map) c).get("PGs") == null ? new int[0] : (int[]) ((Map) c).get("PGs")) {
				if (pg.equals(held) && !((Map) c).get("CLPRNo").equals(0)) {
					return ((Integer) ((Map) c).get("CLPRNo")).intValue();
				}
			}
		}
		return 0;
	}

	/**
	 * The cache residency as set: an open volume's area (LBA from..to, mode, prestaging) made resident
	 * with the cache that its blocks take (KB), or released; a new configuration (MIBVersion).
	 */
	void applyResidency(Object arg) {
		if (arg instanceof SetOpenDCR) {
			SetOpenDCR set = (SetOpenDCR) arg;
			Map ldev = (Map) rows("ldev", row(new Object[] {"CU", set.nCacheDCRCU, "LDEV", set.nCacheDCRLDEV})).get(0);
			table("dcr").add(row(new Object[] {"CU", set.nCacheDCRCU, "LDEV", set.nCacheDCRLDEV, "DCRMode", set.nCacheDCRMode,
					"StartLBA", set.lCacheStartLBA, "EndLBA", set.lCacheEndLBA, "Prestaging", set.nCachePrestaging, "EmulationType", ldev.get("EmulationType"),
					"DCRSize", (set.lCacheEndLBA - set.lCacheStartLBA + 2) / 2}));
		} else {
			DelOpenDCREx del = (DelOpenDCREx) arg;
			for (Iterator it = table("dcr").iterator(); it.hasNext();) {
				Map r = (Map) it.next();
				if (r.get("CU").equals(del.nCacheDCRCU) && r.get("LDEV").equals(del.nCacheDCRLDEV) && r.get("StartLBA").equals(del.lCacheStartLBA)) {
					it.remove();
				}
			}
		}
		Map controller = (Map) table("controller").get(0);
		controller.put("MIBVersion", ((Integer) controller.get("MIBVersion")).intValue() + 1);
	}

	/**
	 * The remote copy pairs that a split, resync or delete names by the CU and LDEV of its own
	 * volume: a split suspends them (3, or 4 when asked from the S-VOL's side), a resync copies
	 * them again (1), a delete removes them.
	 */
	void applyRemotePairs(Object arg) {
		int count = arg instanceof RMCPSupendPair ? ((RMCPSupendPair) arg).NumofPair
				: arg instanceof RMCPResumePair ? ((RMCPResumePair) arg).NumofPair : ((RMCPDeletePair) arg).NumofPair;
		for (int i = 0; i < count; i++) {
			int cu, ldev;
			Integer status = null;
			if (arg instanceof RMCPSupendPair) {
				RMCPSupend1Pair p = ((RMCPSupendPair) arg).Suspend1Pair[i];
				cu = p.CUNo;
				ldev = p.LDEVNo;
				status = (p.Mode & 0x04) == 0 ? 3 : 4;
			} else if (arg instanceof RMCPResumePair) {
				RMCPResume1Pair p = ((RMCPResumePair) arg).Resume1Pair[i];
				cu = p.CUNo;
				ldev = p.LDEVNo;
				status = 1;
			} else {
				RMCPDelete1Pair p = ((RMCPDeletePair) arg).Delete1Pair[i];
				cu = p.CUNo;
				ldev = p.LDEVNo;
			}
			List pairs = rows("rcpair", row(new Object[] {"CU", cu, "LDEV", ldev}));
			for (Object r : pairs) {
				((Map) r).put("PairStatus", status);
			}
			if (status == null) {
				table("rcpair").removeAll(pairs);
			}
		}
	}

	/**
	 * The RCU sets: an add registers the RCU of a CU (RcuOfCU) or a CU-free one with its SSIDs,
	 * paths and options; the others name a registered one, by its serial number and, in a CU, by
	 * one of its SSIDs, else by its controller and RCU ID: a delete removes the SSIDs that it lists,
	 * and the RCU with the last, a path add or delete adds or removes the paths that it lists, an
	 * SSID add adds the SSIDs, an option change sets the options.
	 */
	void applyRCUs(Object arg) {
		if (arg instanceof RMCPAddRCU) {
			RMCPAddRCU a = (RMCPAddRCU) arg;
			Map r = row(new Object[] {"SN", a.SN, "SSID", Arrays.copyOf(a.SSID, a.NumofSSID), "NumofSSID", a.NumofSSID, "CUFree", a.CUFree,
					"ControllerID", a.ControllerID, "RCUID", a.RCUID, "RCUPaths", new ArrayList()});
			if (a.CUFree == 0) {
				r.put("RcuOfCU", a.CUNo);
			}
			table("rcu").add(r);
			applyRCUs(r, a.RCUOption, a.PathInfo, a.NumofPath, true);
			return;
		}
		String sn = (String) valuesOf(arg, new HashMap()).get("SN");
		int cuFree = field(arg, "CUFree");
		int ssid = arg instanceof RMCPDeleteRCU ? ((RMCPDeleteRCU) arg).SSID[0] : field(arg, "SSID");
		List named = new ArrayList();
		for (Object o : table("rcu")) {
			Map r = (Map) o;
			boolean same = r.get("SN").equals(sn) && Integer.valueOf(cuFree).equals(r.getOrDefault("CUFree", 0));
			if (cuFree == 0) {
				same &= Integer.valueOf(field(arg, "CUNo")).equals(r.get("RcuOfCU")) && Arrays.stream((int[]) r.get("SSID")).anyMatch(x -> x == ssid);
			} else {
				same &= Integer.valueOf(field(arg, "ControllerID")).equals(r.get("ControllerID")) && Integer.valueOf(field(arg, "RCUID")).equals(r.get("RCUID"));
			}
			if (same) {
				named.add(r);
			}
		}
		for (Object o : named) {
			Map r = (Map) o;
			if (arg instanceof RMCPDeleteRCU) {
				// the SSIDs that it lists go; an RCU left without SSIDs (a CU-free one always) goes
				RMCPDeleteRCU del = (RMCPDeleteRCU) arg;
				int[] kept = Arrays.stream((int[]) r.get("SSID")).filter(x -> Arrays.stream(del.SSID, 0, del.NumofSSID).noneMatch(y -> y == x)).toArray();
				r.put("SSID", kept);
				r.put("NumofSSID", kept.length);
				if (kept.length == 0) {
					table("rcu").remove(r);
				}
			} else if (arg instanceof RMCPAddPath || arg instanceof RMCPDeletePath) {
				RMCP1PathtoRCU[] paths = arg instanceof RMCPAddPath ? ((RMCPAddPath) arg).PathInfo : ((RMCPDeletePath) arg).PathInfo;
				applyRCUs(r, null, paths, arg instanceof RMCPAddPath ? ((RMCPAddPath) arg).NumofPath : ((RMCPDeletePath) arg).NumofPath, arg instanceof RMCPAddPath);
			} else if (arg instanceof RMCPAddSSID) {
				RMCPAddSSID add = (RMCPAddSSID) arg;
				int[] ssids = (int[]) r.get("SSID");
				int[] more = Arrays.copyOf(ssids, ssids.length + add.NumofSSID);
				System.arraycopy(add.AddSSID, 0, more, ssids.length, add.NumofSSID);
				r.put("SSID", more);
				r.put("NumofSSID", more.length);
			} else {
				applyRCUs(r, ((RMCPChangeRCUOption) arg).RCUOption, null, 0, true);
			}
		}
	}

	/** The int field of a set call's argument; 0 where it has none. */
	static int field(Object arg, String name) {
		try {
			return arg.getClass().getField(name).getInt(arg);
		} catch (ReflectiveOperationException e) {
			return 0;
		}
	}

	/**
	 * Sets the options of an RCU row (RCUApp its kind), and adds or removes the first count paths;
	 * a set call's RCU port carries the CU in its low byte, which the path drops.
	 */
	void applyRCUs(Map r, RMCPRCUOptionEx option, RMCP1PathtoRCU[] paths, int count, boolean add) {
		if (option != null) {
			r.putAll(row(new Object[] {"ESCONorFIBRE", option.ESCONorFIBRE, "NumofMimPath", option.NumofMimPath, "RIOMIHTime", option.RIOMIHTime,
					"RCUApp", option.Kind, "FreezeOption", option.FreezeOption, "RCUIncident", option.RCUIncident, "RtTime", option.RtTime,
					"VolSusRep", option.VolSusRep}));
		}
		List held = (List) r.get("RCUPaths");
		for (int i = 0; i < count; i++) {
			for (Iterator it = held.iterator(); it.hasNext();) {
				RMCPget1PathtoRCU p = (RMCPget1PathtoRCU) it.next();
				if (p.MCUPortNo == paths[i].MCUPortNo && p.RCUPortNo == paths[i].RCUPortNo >> 8 && p.LinkAdr == paths[i].LinkAdr) {
					it.remove();
				}
			}
			if (add) {
				RMCPget1PathtoRCU p = (RMCPget1PathtoRCU) rcuPaths(new int[] {paths[i].MCUPortNo, paths[i].RCUPortNo >> 8}).get(0);
				p.LinkAdr = paths[i].LinkAdr;
				held.add(p);
			}
		}
	}

	/** An eCopy host group put in its port group with its timeout; port group 0 frees it. */
	void applyPortGroup(ECPsetPortGroup set) {
		for (Iterator it = table("portgroup").iterator(); it.hasNext();) {
			Map r = (Map) it.next();
			if (r.get("EcpPort").equals(set.portId) && r.get("EcpHostGroup").equals(set.hostGroupId)) {
				it.remove();
			}
		}
		if (set.portGroupId != 0) {
			table("portgroup").add(row(new Object[] {"EcpPort", set.portId, "EcpHostGroup", set.hostGroupId, "EcpPortGroup", set.portGroupId,
					"EcpTimeout", set.timeout}));
		}
		set.error = 0;
	}

	/** eCopy's host groups that are in a port group, a row of the portgroup table each. */
	public synchronized ECPgetPortGroup[] getAllPortGroup() {
		List groups = table("portgroup");
		ECPgetPortGroup[] result = new ECPgetPortGroup[groups.size()];
		for (int i = 0; i < result.length; i++) {
			Map r = (Map) groups.get(i);
			result[i] = new ECPgetPortGroup();
			result[i].portId = ((Integer) r.get("EcpPort")).intValue();
			result[i].hostGroupId = ((Integer) r.get("EcpHostGroup")).intValue();
			result[i].portGroupId = ((Integer) r.get("EcpPortGroup")).intValue();
			result[i].timeout = ((Integer) r.get("EcpTimeout")).intValue();
		}
		return result;
	}

	/** The LU of a remote copy pair's other volume, by remote copy's port number, host group and LUN. */
	static RMCPgetHorcPairLU pairLU(int port, int group, int lun) {
		RMCPgetHorcPairLU lu = new RMCPgetHorcPairLU();
		lu.PortNo = port;
		lu.GroupNo = group;
		lu.LUN = lun;
		return lu;
	}

	/** The paths of an RCU row, from MCU and RCU port number pairs, each normal (status 1, as the client reads it). */
	static List rcuPaths(int[] ports) {
		List paths = new ArrayList();
		for (int i = 0; i + 1 < ports.length; i += 2) {
			RMCPget1PathtoRCU p = new RMCPget1PathtoRCU();
			p.MCUPortNo = ports[i];
			p.RCUPortNo = ports[i + 1];
			p.PathStatus = 1;
			paths.add(p);
		}
		return paths;
	}

	/** The RCUs of the CU, or the CU-free ones (cu -1), in their get form. */
	RMCPget1RCU[] rcus(int cu) {
		List result = new ArrayList();
		for (Object o : table("rcu")) {
			Map r = (Map) o;
			if (cu == -1 ? !Integer.valueOf(1).equals(r.get("CUFree")) : !Integer.valueOf(cu).equals(r.get("RcuOfCU"))) {
				continue;
			}
			RMCPget1RCU rcu = (RMCPget1RCU) fill(RMCPget1RCU.class, r, 1);
			rcu.CUNo = Math.max(cu, 0);
			// the client reads the options as the server sends them, in their get form
			rcu.RCUOption = (RMCPgetRCUOptionEx) fill(RMCPgetRCUOptionEx.class, r, 1);
			rcu.RCUOption.Kind = ((Integer) r.get("RCUApp")).intValue();
			rcu.PathInfo = (RMCPget1PathtoRCU[]) ((List) r.get("RCUPaths")).toArray(new RMCPget1PathtoRCU[0]);
			rcu.NumofPath = rcu.PathInfo.length;
			result.add(rcu);
		}
		return (RMCPget1RCU[]) result.toArray(new RMCPget1RCU[0]);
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
			// one detail (error 0) for each item sent, as the client lines them up with its entries
			HURerrorSummary summary = new HURerrorSummary();
			for (Object arg : committed) {
				for (int i = 0; arg instanceof HURsetInterface && i < ((HURsetInterface) arg).getDataCount(); i++) {
					summary.errorDetail.add(new HURerrorDetail());
				}
			}
			return summary;
		}
		// the spreadsheet applied, none of its lines failed (flag 0)
		if (lastCommit.equals("SetFTApplyTarget")) {
			return new SetFTApplyResult();
		}
		// the partition sets end with no error
		if (lastCommit.startsWith("SetPRM")) {
			return new SetPRMResult();
		}
		// the volume security set ends with no host or LDEV in error
		if (lastCommit.startsWith("LdSec")) {
			return new LdSecErrorInf();
		}
		// the external device and LDEV guard sets come back, each with its error code 0
		if (lastCommit.startsWith("ODGD") || lastCommit.startsWith("DGD")) {
			return committed;
		}
		// the V-VOL group sets come back with their error codes
		if (lastCommit.startsWith("SetQSAddVvol") || lastCommit.startsWith("SetQSReleseVvol")) {
			return committed[0];
		}
		if (lastCommit.startsWith("EXD")) {
			for (Object arg : committed) {
				try {
					arg.getClass().getField("nError").setInt(arg, 0);
				} catch (ReflectiveOperationException e) {
					// a set without an error code
				}
			}
			return committed;
		}
		// eCopy's port group sets come back, each with its error code 0
		if (lastCommit.startsWith("ECP")) {
			List groups = new ArrayList();
			for (Object arg : committed) {
				if (arg instanceof ECPsetPortGroup) {
					groups.add(arg);
				}
			}
			return groups.toArray(new ECPsetPortGroup[0]);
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

	public synchronized void FTUpload(int kind, FTFileData file) {
		spreadFile = Arrays.asList(file.strData);
	}

	public FTFileData getFTConfigureDownload(int arg) {
		return spreadExport();
	}

	/** The lock holder, the session's user while it holds the lock. */
	public synchronized String getSetStatusEx() {
		return lockCount > 0 ? "RMI_" + ((Map) table("controller").get(0)).get("SessionUser") : "";
	}

	public void sendFTClientEvent(int event, int function) {
	}

	public void AuditLogReset() {
	}

	public synchronized void FTFileDataClear() {
		spreadFile = null;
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

	/**
	 * The cache-resident volumes, a row of the table "dcr" each (CU, LDEV and the endings of the other
	 * fields: DCRMode, CacheStartLBA ...), which the cache residency sets fill; none at the start.
	 */
	public synchronized DCRgetAllDCRInfo[] getAllDCRInfo() {
		List dcr = table("dcr");
		DCRgetAllDCRInfo[] result = new DCRgetAllDCRInfo[dcr.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = (DCRgetAllDCRInfo) fill(DCRgetAllDCRInfo.class, (Map) dcr.get(i), 1);
		}
		return result;
	}

	public CVSgetAllDVInfoLong[] getAllDVInfoLong() {
		return (CVSgetAllDVInfoLong[]) answer(CVSgetAllDVInfoLong[].class);
	}

	/** The devices that each port discovers, for the ports that discover any. */
	public synchronized EXDgetAllDiscoveryDiskInfo[] getAllDiscoveryDiskInfo() {
		List result = new ArrayList();
		for (Object o : table("port")) {
			EXDgetAllDiscoveryDiskInfo info = new EXDgetAllDiscoveryDiskInfo();
			info.nExtPortID = ((Integer) ((Map) o).get("PortID")).intValue();
			info.PorExtDevInfo = (EXDPorExtDevInfo[]) answer(EXDPorExtDevInfo[].class, "PortID", info.nExtPortID);
			if (info.PorExtDevInfo.length > 0) {
				result.add(info);
			}
		}
		return (EXDgetAllDiscoveryDiskInfo[]) result.toArray(new EXDgetAllDiscoveryDiskInfo[0]);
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

	/** The LDEVs; one that a pool holds has its pool mark (option bit 2) and the pool's id. */
	public synchronized LUNMgetAllLDEVInfoLongPartialUx[] getAllLDEVInfoLongPartialUx() {
		LUNMgetAllLDEVInfoLongPartialUx[] result = (LUNMgetAllLDEVInfoLongPartialUx[]) answer(LUNMgetAllLDEVInfoLongPartialUx[].class);
		for (LUNMgetAllLDEVInfoLongPartialUx r : result) {
			for (Object p : rows("poolvol", row(new Object[] {"CU", r.nLogicalDeviceCU, "LDEV", r.nLogicalDeviceLDEV}))) {
				r.OptionBit.set(2);
				r.nPoolid = ((Integer) ((Map) p).get("PoolID")).intValue();
			}
		}
		return result;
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

	/**
	 * The local copy pair status of the volumes of the kind asked (0: mainframe, 1: open, by their
	 * emulation): a record a CU, in it a record an LDEV with the pairs whose P-VOL it is (no
	 * consistency group). A copying pair is reported once, with progress 0, and has then copied:
	 * COPY(PD) 0x10, COPY(RS) 0x40 and COPY(RS-R) 0x48 become PAIR 0x20, COPY(SP) 0x60 becomes PSUS 0x30.
	 */
	public synchronized MRCFgetPairStatusEx3 getAllMrcfStatusEx3(int arg) {
		MRCFgetPairStatusEx3 status = (MRCFgetPairStatusEx3) answer(MRCFgetPairStatusEx3.class);
		Map cus = new LinkedHashMap();
		for (Object o : table("ldev")) {
			Map v = (Map) o;
			if (String.valueOf(v.get("EmulationType")).startsWith("OPEN") != (arg == 1)) {
				continue;
			}
			List ldevs = (List) cus.get(v.get("CU"));
			if (ldevs == null) {
				cus.put(v.get("CU"), ldevs = new ArrayList());
			}
			MRCFgetPairLdevEx2 ldev = new MRCFgetPairLdevEx2();
			ldev.pVolID = ((Integer) v.get("LDEV")).intValue();
			for (Object p : table("pair")) {
				Map r = (Map) p;
				if (!r.get("PvolCU").equals(v.get("CU")) || !r.get("PvolLDEV").equals(v.get("LDEV"))) {
					continue;
				}
				MRCFgetPairInfEx3 inf = (MRCFgetPairInfEx3) fill(MRCFgetPairInfEx3.class, r, 2);
				inf.sVolCu = ((Integer) r.get("SvolCU")).intValue();
				inf.sVolLdev = ((Integer) r.get("SvolLDEV")).intValue();
				inf.muNum = ((Integer) r.get("PairMU")).intValue();
				inf.splitGrp = -1;
				int copied = inf.PairStatus == 0x60 ? 0x30 : inf.PairStatus == 0x10 || inf.PairStatus == 0x40 || inf.PairStatus == 0x48 ? 0x20 : inf.PairStatus;
				inf.CopyProg = copied == inf.PairStatus ? 100 : 0;
				r.put("PairStatus", copied);
				ldev.alPairInf.add(inf);
			}
			ldev.pairNum = ldev.alPairInf.size();
			ldevs.add(ldev);
		}
		List list = new ArrayList();
		for (Iterator it = cus.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			MRCFgetPairCu cu = new MRCFgetPairCu();
			cu.cuID = ((Integer) e.getKey()).intValue();
			cu.pairLdev = (MRCFgetPairLdev[]) ((List) e.getValue()).toArray(new MRCFgetPairLdev[0]);
			list.add(cu);
		}
		status.pairCu = (MRCFgetPairCu[]) list.toArray(new MRCFgetPairCu[0]);
		return status;
	}

	/**
	 * The local copy pairs that a split, resync, suspend or delete names by its P-VOL and S-VOL: a
	 * split suspends them (PSUS 0x30), or creates the pair split (COPY(SP) 0x60) where there is none;
	 * a resync copies them again (COPY(RS) 0x40, a reverse copy or quick restore COPY(RS-R) 0x48); a
	 * suspend ends them in error (PSUE 0x50); a delete removes them.
	 */
	void applyLocalPairs(Object arg) {
		Object[] named = arg instanceof MRCFsetSptPairMain ? ((MRCFsetSptPairMain) arg).spltPair
				: arg instanceof MRCFsetResPairMain ? ((MRCFsetResPairMain) arg).resPair
				: arg instanceof MRCFsetSusPairMain ? (Object[]) ((MRCFsetSusPairMain) arg).psus : ((MRCFsetDelPairMain) arg).dePair;
		for (Object o : named) {
			Map vols = new LinkedHashMap();
			for (String[] key : new String[][] {{"PvolCU", "pVolCu"}, {"PvolLDEV", "pVolLdev"}, {"SvolCU", "sVolCu"}, {"SvolLDEV", "sVolLdev"}}) {
				try {
					vols.put(key[0], o.getClass().getField(key[1]).get(o));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
			List pairs = new ArrayList();
			for (Object r : table("pair")) {
				if (((Map) r).entrySet().containsAll(vols.entrySet())) {
					pairs.add(r);
				}
			}
			if (arg instanceof MRCFsetDelPairMain) {
				table("pair").removeAll(pairs);
			} else if (arg instanceof MRCFsetSptPairMain && pairs.isEmpty()) {
				MRCFsetSplitPairEx p = (MRCFsetSplitPairEx) o;
				vols.putAll(row(new Object[] {"PairMU", p.muNum, "PairStatus", 0x60, "CopyPace", p.cpPace}));
				table("pair").add(vols);
			}
			int resType = o instanceof MRCFsetResyncPairEx ? ((MRCFsetResyncPairEx) o).ResType : 0;
			for (Object r : pairs) {
				((Map) r).put("PairStatus", arg instanceof MRCFsetSptPairMain ? 0x30 : arg instanceof MRCFsetSusPairMain ? 0x50 : resType == 1 || resType == 129 ? 0x48 : 0x40);
			}
		}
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

	/** The pools, each with the volumes of its pool volume rows. */
	public synchronized QSgetAllPoolVol getAllPoolVol() {
		QSgetAllPoolVol all = (QSgetAllPoolVol) answer(QSgetAllPoolVol.class);
		List pools = table("pool");
		all.poolinfo = new QSPoolInfo[pools.size()];
		for (int i = 0; i < pools.size(); i++) {
			Map pool = (Map) pools.get(i);
			all.poolinfo[i] = (QSPoolInfo) fill(QSPoolInfo.class, pool, 1);
			all.poolinfo[i].nPoolId = ((Integer) pool.get("PoolID")).intValue();
			List vols = rows("poolvol", row(new Object[] {"PoolID", pool.get("PoolID")}));
			all.poolinfo[i].poolvolinfo = new QSPoolVolInfo[vols.size()];
			for (int j = 0; j < vols.size(); j++) {
				all.poolinfo[i].poolvolinfo[j] = (QSPoolVolInfo) fill(QSPoolVolInfo.class, (Map) vols.get(j), 2);
			}
		}
		return all;
	}

	public LUNMgetAllPortAttribute[] getAllPortAttribute() {
		return (LUNMgetAllPortAttribute[]) answer(LUNMgetAllPortAttribute[].class);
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

	/**
	 * The LED of each port position of the 2 clusters, 8 boards a cluster and 16 ports a board:
	 * lit (2: link up) at the configuration's ports, the others not equipped (0). Port CLd-L sits
	 * in cluster (d - 1) % 2; its letter (A to R without I and O) picks the board, four letters a
	 * board, and the port on it with the digit, 1 to 7 on boards 0 to 3 and 9 to F on 4 to 7.
	 */
	public synchronized DKCgetAllPortLEDStatus[] getAllPortLEDStatus() {
		DKCgetAllPortLEDStatus[] result = new DKCgetAllPortLEDStatus[2 * 8 * 16];
		for (int i = 0; i < result.length; i++) {
			result[i] = new DKCgetAllPortLEDStatus();
		}
		for (Object o : table("port")) {
			String name = (String) ((Map) o).get("PortDisplayName");
			int digit = Character.digit(name.charAt(2), 16) - 1;
			int letter = "ABCDEFGHJKLMNPQR".indexOf(name.charAt(4));
			result[digit % 2 * 128 + (digit / 8 * 4 + letter / 4) * 16 + letter % 4 * 4 + digit / 2 % 4].nLEDStatus = 2;
		}
		return result;
	}

	/** The status of each port and of its processor. */
	public synchronized DKCgetPortStatus[] getAllPortStatus() {
		DKCgetPortStatus[] result = new DKCgetPortStatus[table("port").size()];
		for (int i = 0; i < result.length; i++) {
			Map r = (Map) table("port").get(i);
			result[i] = new DKCgetPortStatus();
			result[i].nPortNumber = ((Integer) r.get("PortID")).intValue();
			result[i].nStatus = ((Integer) r.get("PortStatus")).intValue();
			result[i].nMPStatus = ((Integer) r.get("MPStatus")).intValue();
		}
		return result;
	}

	public CVSgetAllVolInfoLong[] getAllVolInfoLong() {
		return (CVSgetAllVolInfoLong[]) vdevs(CVSgetAllVolInfoLong.class);
	}

	public CVSgetAllVolInfoLongPartial[] getAllVolInfoLongPartial() {
		return (CVSgetAllVolInfoLongPartial[]) vdevs(CVSgetAllVolInfoLongPartial.class);
	}

	/**
	 * The VDEVs, a parity group (table "pg") or V-VOL group (table "vvol") each, with their volumes:
	 * the LDEVs of the VDEV's DG and PG with their blocks (Size) and capacity, then the free area
	 * (location status 3) where its freed space stands.
	 */
	synchronized Object[] vdevs(Class type) {
		List all = new ArrayList(table("pg"));
		all.addAll(table("vvol"));
		Object[] result = (Object[]) Array.newInstance(type, all.size());
		for (int i = 0; i < result.length; i++) {
			Map vdev = (Map) all.get(i);
			CVSgetAllVolInfoLong v = (CVSgetAllVolInfoLong) fill(type, vdev, 1);
			v.nDiskGroupNo = ((Integer) vdev.get("DG")).intValue();
			v.nParityGroupNo = v.nLogicalParityGroupNo = ((Integer) vdev.get("PG")).intValue();
			List volumes = volumes(vdev.get("DG"), vdev.get("PG"));
			if (free(vdev) > 0) {
				volumes.add(row(new Object[] {"EmulationType", vdev.get("EmulationType"), "VolumeFlag", 3, "LocationStatus", 3, "Size", free(vdev),
						"LocationSize", free(vdev) / 2}));
			}
			v.cvsAllVolInfoLongDataClass = new CVSgetVolInfoLong[volumes.size()];
			for (int j = 0; j < volumes.size(); j++) {
				Map r = (Map) volumes.get(j);
				v.cvsAllVolInfoLongDataClass[j] = (CVSgetVolInfoLong) fill(CVSgetVolInfoLong.class, r, 2);
				v.cvsAllVolInfoLongDataClass[j].lLBA = ((Number) r.get("Size")).longValue();
				v.cvsAllVolInfoLongDataClass[j].lCapacity = r.get("UserCapacity") == null ? 0 : ((Number) r.get("UserCapacity")).longValue();
			}
			result[i] = v;
		}
		return result;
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

	/** The audit log settings: the location, the detail switch and the main and sub syslog servers. */
	public synchronized AuditConfigData getAuditConfig() {
		Map controller = (Map) table("controller").get(0);
		AuditConfigData result = new AuditConfigData();
		result.B_Detail = ((Boolean) controller.get("AuditDetail")).booleanValue();
		result.S_Location = (String) controller.get("AuditLocation");
		result.syslogserv = new SysLogServ[2];
		for (int i = 0; i < 2; i++) {
			Map r = (Map) table("syslogserver").get(i);
			result.syslogserv[i] = new SysLogServ();
			result.syslogserv[i].B_On = ((Boolean) r.get("SyslogOn")).booleanValue();
			result.syslogserv[i].I_IP_Add = (int[]) r.get("SyslogAddress");
			result.syslogserv[i].I_Port = ((Integer) r.get("SyslogPort")).intValue();
		}
		return result;
	}

	/** The audit log transfer settings of the main and the sub FTP server. */
	public synchronized AuditFTPData getAuditFTP() {
		AuditFTPData result = new AuditFTPData();
		result.ftpserv = new AuditFTPServ[2];
		for (int i = 0; i < 2; i++) {
			Map r = (Map) table("ftpserver").get(i);
			result.ftpserv[i] = new AuditFTPServ();
			result.ftpserv[i].bLogOutput = ((Boolean) r.get("FTPOutput")).booleanValue();
			result.ftpserv[i].iIPAddr = (int[]) r.get("FTPAddress");
			result.ftpserv[i].strUsername = (String) r.get("FTPUser");
			result.ftpserv[i].strPassword = (String) r.get("FTPPassword");
			result.ftpserv[i].strOutputDir = (String) r.get("FTPDir");
		}
		return result;
	}

	public ODGDAuditLock getAuditLockStatus() {
		return (ODGDAuditLock) answer(ODGDAuditLock.class);
	}

	public AuditLogFileData getAuditLogFile() {
		return (AuditLogFileData) answer(AuditLogFileData.class);
	}

	/** The CHAP users of the iSCSI ports: the configuration has fibre ports only. */
	public LUNMgetAuthUserInfoCHAP[] getAuthUserInfoCHAP() {
		return new LUNMgetAuthUserInfoCHAP[0];
	}

	public LUNMgetAuthUserInfoFCSP[] getAuthUserInfoFCSP() {
		return (LUNMgetAuthUserInfoFCSP[]) answer(LUNMgetAuthUserInfoFCSP[].class);
	}

	public synchronized int getBaseEmulationType() {
		return ((Integer) ((Map) table("controller").get(0)).get("BaseEmulation")).intValue();
	}

	public LUNMgetCHAInfo[] getCHAInfo() {
		return (LUNMgetCHAInfo[]) answer(LUNMgetCHAInfo[].class);
	}

	public LUNMgetCHAInfoEx[] getCHAInfoEx() {
		return (LUNMgetCHAInfoEx[]) answer(LUNMgetCHAInfoEx[].class);
	}

	/** The channel adapters, each with its ports on demand or not (CHAOnDemand). */
	public synchronized LUNMgetCHAInfoHS[] getCHAInfoHS() {
		LUNMgetCHAInfoHS[] result = (LUNMgetCHAInfoHS[]) answer(LUNMgetCHAInfoHS[].class);
		for (int i = 0; i < result.length; i++) {
			result[i].isOnDemand = Boolean.TRUE.equals(((Map) table("cha").get(i)).get("CHAOnDemand"));
		}
		return result;
	}

	/** The NAS channel adapters (package type 46 or 48) of the table "cha". */
	public synchronized ENASgetCHNInfo getCHNInfo() {
		List chns = new ArrayList();
		for (Object o : table("cha")) {
			Object type = ((Map) o).get("CHAPackageType");
			if (type.equals(46) || type.equals(48)) {
				ENASCHNInfo chn = (ENASCHNInfo) fill(ENASCHNInfo.class, (Map) o, 1);
				chn.nClusterNumber = ((Integer) ((Map) o).get("CHAClusterNumber")).intValue();
				chns.add(chn);
			}
		}
		ENASgetCHNInfo info = new ENASgetCHNInfo();
		info.enaschninfo = (ENASCHNInfo[]) chns.toArray(new ENASCHNInfo[0]);
		return info;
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

	/**
	 * Each cache partition's cache for NAS (MB): what its resident areas leave free, and the cache
	 * areas that each NAS adapter uses of it.
	 */
	public synchronized ENASgetCachePartial[] getCachePartial() {
		DCRgetDCRCacheInfoPartialEx dcr = getDCRCacheInfoPartialEx();
		ENASgetCachePartial[] result = new ENASgetCachePartial[dcr.nCLPRNo.length];
		for (int i = 0; i < result.length; i++) {
			result[i] = new ENASgetCachePartial();
			result[i].nCLPRNo = dcr.nCLPRNo[i];
			result[i].CacheData = new ENASgetCache();
			result[i].CacheData.nENASCacheSize = (int) (dcr.lFreeCacheSize[i] / 1024);
			List sizes = new ArrayList();
			for (Object o : table("nascache")) {
				Map r = (Map) o;
				if (r.get("NASCLPR").equals(result[i].nCLPRNo)) {
					int[] cache = (int[]) r.get("NASCache");
					ENASCacheSize size = new ENASCacheSize();
					size.nClusterNumber = ((Integer) r.get("NASCluster")).intValue();
					size.nChaNumber = ((Integer) r.get("NASCha")).intValue();
					size.nCache1 = cache[0];
					size.nCache2 = cache[1];
					size.nCache3 = cache[2];
					size.nCache4 = cache[3];
					size.nCache5 = cache[4];
					size.nCache6 = cache[5];
					size.nCache7 = cache[6];
					size.nCache8 = cache[7];
					for (int c : cache) {
						result[i].CacheData.nENASUseCacheSize += c;
					}
					sizes.add(size);
				}
			}
			result[i].CacheData.ENASCacheInfo = (ENASCacheSize[]) sizes.toArray(new ENASCacheSize[0]);
		}
		return result;
	}

	public CREnvInfo getChangeReportEnv() {
		return (CREnvInfo) answer(CREnvInfo.class);
	}

	public CRgetURLInfo[] getChangeReportURLInfo() {
		return (CRgetURLInfo[]) answer(CRgetURLInfo[].class);
	}

	public CMNgetSVPFile getCmnSVPFile(int fileId, String fileName, int point, int count) {
		return (CMNgetSVPFile) answer(CMNgetSVPFile.class);
	}

	/**
	 * The data held for the named SVP files (a path's last part their name), in one piece (next
	 * count 65535: no more), named as the first of them; a file that it does not hold adds nothing.
	 */
	public synchronized CMNgetSvpFileTransfer getCmnSvpFileTransfer(String[] files, String mkFileName, int compFlag, int delFlag, int nextCount) {
		CMNgetSvpFileTransfer data = new CMNgetSvpFileTransfer();
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < files.length; i++) {
			String name = files[i].substring(Math.max(files[i].lastIndexOf('\\'), files[i].lastIndexOf('/')) + 1);
			data.sFileName = i == 0 ? name : data.sFileName;
			for (Object r : table("svpfile")) {
				if (name.equalsIgnoreCase((String) ((Map) r).get("SvpFileName"))) {
					text.append(((Map) r).get("SvpFileText"));
				}
			}
		}
		data.byBinData = text.toString().getBytes(StandardCharsets.UTF_8);
		data.iNextCnt = 65535;
		return data;
	}

	/** An uploaded SVP file: it replaces the held file of its ID and name. */
	void uploadSvpFile(CMNSVPFile file) {
		for (Iterator it = table("svpfile").iterator(); it.hasNext();) {
			Map r = (Map) it.next();
			if (Integer.valueOf(file.FileID).equals(r.get("SvpFileID")) && file.FileName.equalsIgnoreCase((String) r.get("SvpFileName"))) {
				it.remove();
			}
		}
		table("svpfile").add(row(new Object[] {"SvpFileID", file.FileID, "SvpFileName", file.FileName, "SvpFileText", file.Text}));
	}

	public DKCConfBackup getConfBackup() {
		return (DKCConfBackup) answer(DKCConfBackup.class);
	}

	/** The fibre ports of the released on-demand port groups. */
	public synchronized PodgetConsumptionPortNum getConsumptionPortNum() {
		PodgetConsumptionPortNum result = new PodgetConsumptionPortNum();
		for (Object r : table("podgroup")) {
			if (((Boolean) ((Map) r).get("PodRelease")).booleanValue()) {
				result.nFibrePortNum += ((int[]) ((Map) r).get("PodPorts")).length;
			}
		}
		return result;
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

	/**
	 * Each cache partition's cache (KB) that its resident areas use and that is free, and its count of
	 * areas, of the 1024 that it can hold, that are set.
	 */
	public synchronized DCRgetDCRCacheInfoPartialEx getDCRCacheInfoPartialEx() {
		List clprs = table("clpr");
		DCRgetDCRCacheInfoPartialEx info = new DCRgetDCRCacheInfoPartialEx();
		info.nCLPRNo = new int[clprs.size()];
		info.lUsedCacheSize = new long[clprs.size()];
		info.lFreeCacheSize = new long[clprs.size()];
		info.nDCRCount = new int[clprs.size()];
		info.nUsedDCRCount = new int[clprs.size()];
		for (int i = 0; i < clprs.size(); i++) {
			Map clpr = (Map) clprs.get(i);
			info.nCLPRNo[i] = ((Integer) clpr.get("CLPRNo")).intValue();
			for (Object o : table("dcr")) {
				if (clprOf(((Map) o).get("CU"), ((Map) o).get("LDEV")) == info.nCLPRNo[i]) {
					info.lUsedCacheSize[i] += ((Number) ((Map) o).get("DCRSize")).longValue();
					info.nUsedDCRCount[i]++;
				}
			}
			info.lFreeCacheSize[i] = ((Integer) clpr.get("CLPRCache")).intValue() * 1024L - info.lUsedCacheSize[i];
			info.nDCRCount[i] = 1024;
		}
		return info;
	}

	/** The status word of the file operator, as setDGDFOStatus and setDGDUploadFile leave it. */
	public synchronized int getDGDFOStatus(int arg) {
		return ((Integer) ((Map) table("fileoperator").get(0)).get("FOStatus")).intValue();
	}

	/** The guard file that the file operator uploaded last (none: null). */
	public synchronized DGDgetGuardFile getDGDUploadFile() {
		List rows = table("guardupload");
		return rows.isEmpty() ? null : guardFile((Map) rows.get(rows.size() - 1));
	}

	/** The guard files that the file operator uploaded since it started. */
	public synchronized DGDgetGuardFile[] getDGDUploadFiles() {
		DGDgetGuardFile[] result = new DGDgetGuardFile[table("guardupload").size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = guardFile((Map) table("guardupload").get(i));
		}
		return result;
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

	/**
	 * The default volumes of the VDEV, the rows of the table "dv" of its DG and PG (DVSize,
	 * DVEmulationType ...): the OPEN-V VDEVs have none.
	 */
	public synchronized CVSgetDVInfoLong[] getDVInfoLong(int diskGroupNo, int parityGroupNo, int vdevNo) {
		List result = new ArrayList();
		for (Object o : table("dv")) {
			if (((Map) o).get("DG").equals(diskGroupNo) && ((Map) o).get("PG").equals(parityGroupNo)) {
				result.add(fill(CVSgetDVInfoLong.class, (Map) o, 1));
			}
		}
		return (CVSgetDVInfoLong[]) result.toArray(new CVSgetDVInfoLong[0]);
	}

	/**
	 * The general data request: each input object that it carries read back and answered with its
	 * _OUT class; a request without input objects answered from the output class.
	 */
	public GetDataOutput getDataInf(GetDataInput arg) throws GetRmiException {
		if (arg.inputPrm == null || arg.inputPrm.length == 0) {
			return (GetDataOutput) answer(GetDataOutput.class);
		}
		GetDataOutput result = new GetDataOutput();
		result.outputData = new GetDataOutputParam[arg.inputPrm.length];
		for (int i = 0; i < arg.inputPrm.length; i++) {
			// a request without input data names its operation by the code of the function list
			Object input = arg.inputPrm[i].byData == null ? null : new RmiGetObjChange().toObject(arg.inputPrm[i].byData);
			try {
				Object output = input == null ? byCode(arg.inputPrm[i].inputHead.iFuncCode) : input instanceof EXDgetAllVirtualPgInfo_IN ? virtualGroups()
						: answer(Class.forName(input.getClass().getName().replaceAll("_IN$", "_OUT")));
				if (output == null) {
					continue;
				}
				result.outputData[i] = new GetDataOutputParam();
				result.outputData[i].outputHead = arg.inputPrm[i].inputHead;
				result.outputData[i].byData = (byte[]) new RmiSetObjChange().convertBinary(output);
			} catch (ClassNotFoundException e) {
				throw new GetRmiException(10, 6027);
			}
		}
		return result;
	}

	/** The V-VOL groups, each under its group (the FB4) and PG number, and the count of their LDEVs. */
	synchronized EXDgetAllVirtualPgInfo_OUT virtualGroups() {
		EXDgetAllVirtualPgInfo_OUT out = new EXDgetAllVirtualPgInfo_OUT();
		List groups = table("vvol");
		out.allVvolGroupFb4Pg = new PGNoFB4PG[groups.size()];
		for (int i = 0; i < groups.size(); i++) {
			Map g = (Map) groups.get(i);
			out.allVvolGroupFb4Pg[i] = new PGNoFB4PG();
			out.allVvolGroupFb4Pg[i].nFB4 = ((Integer) g.get("ExGroupID")).intValue();
			out.allVvolGroupFb4Pg[i].nPG = ((Integer) g.get("ExtPGroupID")).intValue();
			out.numOfTotalLdevInVvolGroup += ((Integer) g.get("VvolLDEVs")).intValue();
		}
		out.numOfTotalVvolGroup = groups.size();
		return out;
	}

	/**
	 * The answer of the operation whose name follows CODE_ in the function list that has the code;
	 * null, no answer, where this server has no such operation.
	 */
	Object byCode(int code) {
		for (Field f : SanRmiFunctionList_04_09_00.class.getFields()) {
			try {
				if (f.getName().startsWith("CODE_") && f.getInt(null) == code) {
					return getClass().getMethod(f.getName().substring(5)).invoke(this);
				}
			} catch (ReflectiveOperationException | IllegalArgumentException e) {
				break;
			}
		}
		return null;
	}

	public PodgetEntryLicensePortNum getEntryLicensePortNum() {
		return (PodgetEntryLicensePortNum) answer(PodgetEntryLicensePortNum.class);
	}

	public DISKgetErrorLogInfo[] getErrorLogInfo() {
		return (DISKgetErrorLogInfo[]) answer(DISKgetErrorLogInfo[].class);
	}

	/** The SIMs in the storage's error log. */
	public synchronized DISKgetErrorLogInfoEx[] getErrorLogInfoEx() {
		List sims = table("sim");
		DISKgetErrorLogInfoEx[] result = new DISKgetErrorLogInfoEx[sims.size()];
		for (int i = 0; i < result.length; i++) {
			Map r = (Map) sims.get(i);
			result[i] = new DISKgetErrorLogInfoEx();
			result[i].strRefCode = (String) r.get("SIMRefCode");
			result[i].strSeverity = (String) r.get("SIMSeverity");
			result[i].strStatus = (String) r.get("SIMStatus");
			result[i].strDate = (String) r.get("SIMDate");
			result[i].strTime = (String) r.get("SIMTime");
		}
		return result;
	}

	public String getErrorStatus() {
		return "";
	}

	/** The parity groups that external volumes can still be mapped as: 16 less those mapped. */
	public synchronized int getExtCreateParityGroupNum() {
		java.util.Set groups = new java.util.HashSet();
		for (Object r : table("extlu")) {
			groups.add(Arrays.asList(new Object[] {((Map) r).get("ExGroupID"), ((Map) r).get("ExtPGroupID")}));
		}
		return 16 - groups.size();
	}

	public EXDgetExtDiscoveryLUNInfo[] getExtDiscoveryLUNInfo(int portId, byte[] wwn) {
		return (EXDgetExtDiscoveryLUNInfo[]) answer(EXDgetExtDiscoveryLUNInfo[].class);
	}

	public EXDgetExtDiscoveryLUNInfoEx[] getExtDiscoveryLUNInfoEx(int portId, byte[] wwn) {
		return (EXDgetExtDiscoveryLUNInfoEx[]) answer(EXDgetExtDiscoveryLUNInfoEx[].class);
	}

	/** The volumes that the port discovers behind the target port of the WWN. */
	public synchronized EXDgetExtDiscoveryLUNInfoSx[] getExtDiscoveryLUNInfoSx(int portId, byte[] wwn) {
		List result = new ArrayList();
		for (Object r : rows("extdisk", row(new Object[] {"PortID", portId}))) {
			if (Arrays.equals((byte[]) ((Map) r).get("ExtWWN"), wwn)) {
				result.add(fill(EXDgetExtDiscoveryLUNInfoSx.class, (Map) r, 0));
			}
		}
		return (EXDgetExtDiscoveryLUNInfoSx[]) result.toArray(new EXDgetExtDiscoveryLUNInfoSx[0]);
	}

	/** The target ports (a row a volume behind one) that the port discovers. */
	public EXDgetExtDiscoveryWWNInfo[] getExtDiscoveryWWNInfo(int portId, int filter) {
		return (EXDgetExtDiscoveryWWNInfo[]) answer(EXDgetExtDiscoveryWWNInfo[].class, "PortID", portId);
	}

	public EXDgetExtMappingAllInfo getExtMappingAllInfo() {
		return (EXDgetExtMappingAllInfo) answer(EXDgetExtMappingAllInfo.class);
	}

	public EXDgetExtMappingAllInfoEx getExtMappingAllInfoEx() {
		return (EXDgetExtMappingAllInfoEx) answer(EXDgetExtMappingAllInfoEx.class);
	}

	/** The mapped external volumes. */
	public EXDgetExtMappingLuInfo[] getExtMappingLuInfo() {
		return (EXDgetExtMappingLuInfo[]) answer(EXDgetExtMappingLuInfo[].class);
	}

	/** The mapped external volumes. */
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

	public FTFileData getFTCommandDownload() {
		return spreadCheck();
	}

	public HPAVgetFreeLDEV[] getFreeLDEV() {
		return (HPAVgetFreeLDEV[]) answer(HPAVgetFreeLDEV[].class);
	}

	public GlprInfo[] getGlprInfo() {
		return (GlprInfo[]) answer(GlprInfo[].class);
	}

	/** The guard file of the name (none: null). */
	public synchronized DGDgetGuardFile getGuardFile(String arg) {
		List rows = guardFileRows("guardfile", arg);
		return rows.isEmpty() ? null : guardFile((Map) rows.get(0));
	}

	/** The names of the guard files that the mainframe LDEV guard wrote. */
	public synchronized String[] getGuardFileList() {
		String[] names = new String[table("guardfile").size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = (String) ((Map) table("guardfile").get(i)).get("GuardFileName");
		}
		return names;
	}

	public DKCgetHDDInfoLongPartial[] getHDDInfoLongPartial() {
		return (DKCgetHDDInfoLongPartial[]) answer(DKCgetHDDInfoLongPartial[].class);
	}

	/**
	 * The alias volumes of each CU of mainframe LDEVs (volume flag other than 3, open): its LDEVs
	 * are the base volumes, each with the aliases of the table "alias" (BaseCU, BaseLDEV,
	 * AliasLDEV); the free volumes are the numbers of the CU that neither an LDEV nor an alias holds.
	 */
	public synchronized HPAVgetHPAVLDEV[] getHPAVLDEV() {
		List cus = new ArrayList();
		for (Object o : table("ldev")) {
			if (!cus.contains(((Map) o).get("CU")) && !Integer.valueOf(3).equals(((Map) o).get("VolumeFlag"))) {
				cus.add(((Map) o).get("CU"));
			}
		}
		HPAVgetHPAVLDEV[] result = new HPAVgetHPAVLDEV[cus.size()];
		for (int c = 0; c < result.length; c++) {
			boolean[] held = new boolean[256];
			List bases = new ArrayList();
			for (Object o : rows("ldev", row(new Object[] {"CU", cus.get(c)}))) {
				HPAVgetAliasLDEVInfo base = new HPAVgetAliasLDEVInfo();
				base.nBaseLDEV = ((Integer) ((Map) o).get("LDEV")).intValue();
				held[base.nBaseLDEV] = true;
				List aliases = new ArrayList();
				for (Object a : table("alias")) {
					if (((Map) a).get("BaseCU").equals(cus.get(c)) && ((Map) a).get("BaseLDEV").equals(base.nBaseLDEV)) {
						aliases.add(((Map) a).get("AliasLDEV"));
						held[((Integer) ((Map) a).get("AliasLDEV")).intValue()] = true;
					}
				}
				base.nAliasLDEVArray = new int[aliases.size()];
				for (int i = 0; i < aliases.size(); i++) {
					base.nAliasLDEVArray[i] = ((Integer) aliases.get(i)).intValue();
				}
				base.nAliasLDEVArrayCurrent = base.nAliasLDEVArray.clone();
				bases.add(base);
			}
			HPAVFreeLDEVInfo free = new HPAVFreeLDEVInfo();
			List numbers = new ArrayList();
			for (int ldev = 0; ldev < held.length; ldev++) {
				if (!held[ldev]) {
					numbers.add(ldev);
				}
			}
			free.nFreeLDEVArray = new int[numbers.size()];
			for (int i = 0; i < numbers.size(); i++) {
				free.nFreeLDEVArray[i] = ((Integer) numbers.get(i)).intValue();
			}
			result[c] = new HPAVgetHPAVLDEV();
			result[c].nBaseCU = ((Integer) cus.get(c)).intValue();
			result[c].LDEVdata = (HPAVgetAliasLDEVInfo[]) bases.toArray(new HPAVgetAliasLDEVInfo[0]);
			result[c].AliasLDEVClass = result[c].LDEVdata;
			result[c].FreeLDEVClass = new HPAVFreeLDEVInfo[] {free};
		}
		return result;
	}

	static HUR1DataVol hurVol(int port, int hostGroup, int lun, int culdev) {
		HUR1DataVol v = new HUR1DataVol();
		v.port = port;
		v.hostGroup = hostGroup;
		v.lun = lun;
		v.culdev = culdev;
		return v;
	}

	/**
	 * The 256 journal groups, the list index the group number: a group of the journal table is
	 * registered (validity 1) with its journal volume (CU * 256 + LDEV), a master (attribute 1)
	 * with a mirror for each remote journal its pairs copy to; the others are free (0).
	 */
	public synchronized HURgetAllJNLGrps getHurAllJNLGrps(int arg) {
		HURgetAllJNLGrps all = new HURgetAllJNLGrps();
		all.ctgBitmap = new byte[64];
		for (int n = 0; n < 256; n++) {
			HURget1JNLGrpEx g = new HURget1JNLGrpEx();
			g.jnlGrpNumber = n;
			for (Object o : rows("journal", row(new Object[] {"JnlID", n}))) {
				g.validity = 1;
				g.jnlVols.add(((Integer) ((Map) o).get("JnlLDEV")).intValue());
			}
			for (Object o : table("hurpair")) {
				Map r = (Map) o;
				boolean known = false;
				for (Object m : g.mirrors) {
					known |= ((HURget1MIDEx) m).mirrorID == ((Integer) r.get("HurMirror")).intValue();
				}
				if (((Integer) r.get("HurMJnl")).intValue() != n || known) {
					continue;
				}
				HURget1MIDEx mid = new HURget1MIDEx();
				mid.mirrorID = ((Integer) r.get("HurMirror")).intValue();
				mid.pairJNLGrp = ((Integer) r.get("HurRJnl")).intValue();
				mid.pairSerialNumber = (String) r.get("HurRemoteSN");
				mid.modelID = 4;
				// the mirror active (0x10)
				mid.status = 0x10;
				mid.attr = 1;
				g.mirrors.add(mid);
				g.attribute = 1;
				HURget1DKCEx dkc = new HURget1DKCEx();
				dkc.pairSN = mid.pairSerialNumber;
				dkc.typeID = 4;
				g.pairDKCs.add(dkc);
			}
			all.jnlGroups.add(g);
		}
		return all;
	}

	public HURgetAllJNLGrps getHurAllJNLGrpsEx(int arg) {
		return getHurAllJNLGrps(arg);
	}

	/**
	 * The journal copy pairs of the kind (0: mainframe, else open: the volume flag of their
	 * P-VOLs), each the P-VOL of a mirror of the list, in their P-VOLs' order.
	 */
	public synchronized HURgetPairs getHurAllPairs(int arg) {
		HURgetPairs all = new HURgetPairs();
		all.dateOfData = new Date().toString();
		List keys = new ArrayList();
		for (Object o : table("hurpair")) {
			Map r = (Map) o;
			int pvol = ((HUR1DataVol) r.get("HurPvol")).culdev;
			List ldev = rows("ldev", row(new Object[] {"CU", pvol >> 8, "LDEV", pvol & 0xFF}));
			if (ldev.isEmpty() || (arg == 0) != Integer.valueOf(1).equals(((Map) ldev.get(0)).get("VolumeFlag"))) {
				continue;
			}
			List key = Arrays.asList(new Object[] {r.get("HurMJnl"), r.get("HurMirror"), r.get("HurRJnl"), r.get("HurRemoteSN")});
			if (!keys.contains(key)) {
				keys.add(key);
				HURget1Mirror m = new HURget1Mirror();
				m.mjnlGrp = ((Integer) r.get("HurMJnl")).intValue();
				m.mirrorID = ((Integer) r.get("HurMirror")).intValue();
				m.rjnlGrp = ((Integer) r.get("HurRJnl")).intValue();
				m.pairSN = (String) r.get("HurRemoteSN");
				m.modelID = 4;
				all.mirrors.add(m);
			}
			HURget1PairEx p = new HURget1PairEx();
			p.pvol = (HUR1DataVol) r.get("HurPvol");
			p.svol = (HUR1DataVol) r.get("HurSvol");
			p.status = ((Integer) r.get("HurPairStatus")).intValue();
			p.mirrorIndex = keys.indexOf(key);
			all.pairs.add(p);
		}
		return all;
	}

	public HURgetPairs getHurAllPairsEx(int arg) {
		return getHurAllPairs(arg);
	}

	/**
	 * The journal copy pair sets: a create adds its pairs (status 1: COPY), a split suspends the
	 * named pairs (3, or 4 when asked from the S-VOL's side: volType 1), a delete removes them.
	 */
	void applyJournalPairs(Object arg) {
		ArrayList pairs = arg instanceof HURcreatePairs ? ((HURcreatePairs) arg).pairInfo
				: arg instanceof HURsuspendPairs ? ((HURsuspendPairs) arg).pairInfo : ((HURdeletePairs) arg).pairInfo;
		for (Object o : pairs) {
			if (o instanceof HURcreate1Pair) {
				HURcreate1Pair c = (HURcreate1Pair) o;
				// an open S-VOL comes by its LU (LDEV -1): the remote system's LU names the LDEV that this
				// system's LU of that port, host group and LUN names, as for the pairs above
				List lu = c.svol.culdev < 0 ? rows("path", row(new Object[] {"PortID", c.svol.port, "groupID", c.svol.hostGroup, "LUN", c.svol.lun}))
						: new ArrayList();
				if (!lu.isEmpty()) {
					c.svol.culdev = ((Integer) ((Map) lu.get(0)).get("CU")).intValue() * 256 + ((Integer) ((Map) lu.get(0)).get("LDEV")).intValue();
				}
				table("hurpair").add(row(new Object[] {"HurPvol", c.pvol, "HurSvol", c.svol, "HurPairStatus", 1, "HurMJnl", c.mJnlGrp,
						"HurMirror", c.mirrorID, "HurRJnl", c.rJnlGrp, "HurRemoteSN", c.rcuSN}));
				continue;
			}
			HUR1DataVol pvol = o instanceof HURsuspend1Pair ? ((HURsuspend1Pair) o).pvol : ((HURdelete1Pair) o).pvol;
			int volType = o instanceof HURsuspend1Pair ? ((HURsuspend1Pair) o).volType : ((HURdelete1Pair) o).volType;
			for (Iterator it = table("hurpair").iterator(); it.hasNext();) {
				Map r = (Map) it.next();
				if (((HUR1DataVol) r.get("HurPvol")).culdev != pvol.culdev) {
					continue;
				}
				if (o instanceof HURsuspend1Pair) {
					r.put("HurPairStatus", volType == 1 ? 4 : 3);
				} else {
					it.remove();
				}
			}
		}
	}

	/** The journal volumes set: an add (operation 1) registers each in its group, a delete (2) removes it. */
	void applyJournalVolumes(HURsetJNLVols set) {
		for (Object o : set.jnlVol) {
			HURset1JNLVol v = (HURset1JNLVol) o;
			for (Iterator it = rows("journal", row(new Object[] {"JnlID", v.jnlGroup})).iterator(); it.hasNext();) {
				Map r = (Map) it.next();
				if (r.get("JnlLDEV").equals(v.culdev)) {
					table("journal").remove(r);
				}
			}
			if (set.operation == 1) {
				table("journal").add(row(new Object[] {"JnlID", v.jnlGroup, "JnlLDEV", v.culdev, "JnlStatus", 0}));
			}
		}
	}

	public HURgetECTGrps getHurECTGrps(int arg) {
		return (HURgetECTGrps) answer(HURgetECTGrps.class);
	}

	public HURgetHistoryLog getHurHistoryLog(int openMfFlag, int startIndex, int maxCount) {
		return (HURgetHistoryLog) answer(HURgetHistoryLog.class);
	}

	public HURgetHistoryProgress getHurHistoryProgress(int openMfFlag, int action) {
		return (HURgetHistoryProgress) answer(HURgetHistoryProgress.class);
	}

	public HURgetOption getHurOption(int arg) {
		return (HURgetOption) answer(HURgetOption.class);
	}

	public HURgetPairDetail getHurPairDetail(int openMfFlag, HURgetPairDetailParam param) {
		return (HURgetPairDetail) answer(HURgetPairDetail.class);
	}

	public HURgetSystemOption getHurSystemOption(int arg) {
		return (HURgetSystemOption) answer(HURgetSystemOption.class);
	}

	public IPSgetIPSecurityInfo getIPSecurityInfo() {
		return (IPSgetIPSecurityInfo) answer(IPSgetIPSecurityInfo.class);
	}

	/** The SNMP settings: the system, the managers and the communities with their trap destinations. */
	public synchronized IPSgetIPSecurityInfoEx getIPSecurityInfoEx() {
		IPSgetIPSecurityInfoEx result = new IPSgetIPSecurityInfoEx();
		Map controller = (Map) table("controller").get(0);
		result.nPermissionFlag = ((Integer) controller.get("ExtensionSNMP")).intValue();
		result.SystemInfoclass = new IPSystemInfoClass();
		result.SystemInfoclass.nSetIPSgetSystemInfoDataClass((String) controller.get("sysName"), (String) controller.get("sysContact"),
				(String) controller.get("sysLocation"));
		List managers = table("snmpmanager");
		result.managerIPClass = new IPSIPDataClass[managers.size()];
		for (int i = 0; i < managers.size(); i++) {
			result.managerIPClass[i] = new IPSIPDataClass();
			result.managerIPClass[i].nSetIPSIPDataClass((byte[]) ((Map) managers.get(i)).get("ManagerIP"));
		}
		List communities = table("community");
		result.communityDataClass = new IPSsetCommunityDataClass[communities.size()];
		for (int i = 0; i < communities.size(); i++) {
			Map r = (Map) communities.get(i);
			byte[][] traps = (byte[][]) r.get("TrapIP");
			result.communityDataClass[i] = new IPSsetCommunityDataClass();
			result.communityDataClass[i].strCommunityName = (String) r.get("CommunityName");
			result.communityDataClass[i].communityIPClass = new IPSIPDataClass[traps.length];
			for (int j = 0; j < traps.length; j++) {
				result.communityDataClass[i].communityIPClass[j] = new IPSIPDataClass();
				result.communityDataClass[i].communityIPClass[j].nSetIPSIPDataClass(traps[j]);
			}
		}
		return result;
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

	/** The program products of the table "ppkey". */
	public PPKgetKeyDetail getKeyDetail() {
		PPKgetKeyDetail detail = new PPKgetKeyDetail();
		detail.ppkget1ppinfo = (PPKget1PPInfo[]) answer(PPKget1PPInfo[].class);
		detail.nNumOf1PPInfo = detail.ppkget1ppinfo.length;
		return detail;
	}

	public PPKgetKeyDetailPartial[] getKeyDetailPartial() {
		return (PPKgetKeyDetailPartial[]) answer(PPKgetKeyDetailPartial[].class);
	}

	/** A key file refused as a key code is: an entry for each product of the request (kind 3: one outside a suite), each refused. */
	public PPKretFile getKeyFileResult(SetPPKFileInstall arg) {
		PPKretFile file = new PPKretFile();
		file.ppkgetdetail = refused(arg.ppkget1ppinfo);
		file.nNumOfPPKretFileCore = file.ppkgetdetail.nNumOf1PPInfo;
		file.ppkretfilecore = new PPKretFileCore[file.nNumOfPPKretFileCore];
		for (int i = 0; i < file.nNumOfPPKretFileCore; i++) {
			file.ppkretfilecore[i] = new PPKretFileCore();
			file.ppkretfilecore[i].nItemKind = 3;
			file.ppkretfilecore[i].strProductID = file.ppkgetdetail.ppkget1ppinfo[i].strPPID;
			file.ppkretfilecore[i].strProductName = file.ppkgetdetail.ppkget1ppinfo[i].strPPName;
		}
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

	/**
	 * The LDEV numbers of each CU up to the last one that holds LDEVs: the number of an LDEV holds
	 * its emulation group (table e_typegroup) + 10, the free numbers of a block of 32 that holds LDEVs
	 * their group, the others 0.
	 */
	public synchronized CVSgetLDEVIDInfo[] getLDEVIDInfo() throws SANRmiException {
		Map groups = new HashMap();
		try {
			for (ChangeDataOneLine line : (ChangeDataOneLine[]) readTable("e_typegroup")) {
				String[] names = line.strData.split(",");
				for (int i = 1; i < names.length; i++) {
					groups.put(names[i], Integer.valueOf(names[0]));
				}
			}
		} catch (GetRmiException e) {
			throw new SANRmiException(10, 6027);
		}
		int cus = 0;
		for (Object o : table("ldev")) {
			cus = Math.max(cus, ((Integer) ((Map) o).get("CU")).intValue() + 1);
		}
		int[][] ids = new int[cus][256];
		for (Object o : table("ldev")) {
			Map r = (Map) o;
			int cu = ((Integer) r.get("CU")).intValue();
			int ldev = ((Integer) r.get("LDEV")).intValue();
			int group = ((Integer) groups.get(r.get("EmulationType"))).intValue();
			for (int i = ldev / 32 * 32; i < ldev / 32 * 32 + 32; i++) {
				ids[cu][i] = ids[cu][i] < 10 ? group : ids[cu][i];
			}
			ids[cu][ldev] = group + 10;
		}
		CVSgetLDEVIDInfo[] result = new CVSgetLDEVIDInfo[ids.length];
		for (int c = 0; c < ids.length; c++) {
			result[c] = new CVSgetLDEVIDInfo();
			result[c].cvsLDEVIDDataClass = new CVSgetLDEVIDInfoDataClass[256];
			for (int i = 0; i < 256; i++) {
				result[c].cvsLDEVIDDataClass[i] = new CVSgetLDEVIDInfoDataClass();
				result[c].cvsLDEVIDDataClass[i].nLDEVID = ids[c][i];
			}
		}
		return result;
	}

	/** No LDEV security is set: no parity group holds LDEVs under it. */
	public DKCgetLDEVOfLDEVSecuritySetting[] getLDEVOfLDEVSecuritySetting() {
		return new DKCgetLDEVOfLDEVSecuritySetting[0];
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

	/** The volume security configuration last applied; none has a group before. */
	public synchronized LdSecLdevSecurityInfEx getLdSecLdevSecurityInfEx() {
		List rows = table("ldsec");
		return rows.isEmpty() ? (LdSecLdevSecurityInfEx) answer(LdSecLdevSecurityInfEx.class)
				: (LdSecLdevSecurityInfEx) ((Map) rows.get(0)).get("SecurityInf");
	}

	/** No volume reserved: a flag for each LDEV number of each CU up to the last one that holds LDEVs. */
	public synchronized LdSecRsvVolInf getLdSecRsvVolInf() {
		int cus = 0;
		for (Object o : table("ldev")) {
			cus = Math.max(cus, ((Integer) ((Map) o).get("CU")).intValue() + 1);
		}
		LdSecRsvVolInf result = new LdSecRsvVolInf();
		result.rvolCu = new LdSecRsvVolCU[cus];
		for (int cu = 0; cu < cus; cu++) {
			result.rvolCu[cu] = new LdSecRsvVolCU();
			result.rvolCu[cu].iCu = cu;
			result.rvolCu[cu].rvolLdev = new LdSecRsvVolLDEV[0x100];
			for (int ldev = 0; ldev < 0x100; ldev++) {
				result.rvolCu[cu].rvolLdev[ldev] = new LdSecRsvVolLDEV();
				result.rvolCu[cu].rvolLdev[ldev].iLdev = ldev;
			}
		}
		return result;
	}

	/** The mainframe volumes' guards (MFGuard) in a row of 256 for each of the 64 CUs, the others zero. */
	public synchronized DGDgetLdevGuard getLdevGuard() {
		DGDgetLdevGuard result = new DGDgetLdevGuard();
		result.guard = new byte[0x40][0x100];
		for (Object o : table("ldev")) {
			Map r = (Map) o;
			if (r.get("MFGuard") != null) {
				result.guard[((Integer) r.get("CU")).intValue()][((Integer) r.get("LDEV")).intValue()] = ((Integer) r.get("MFGuard")).byteValue();
			}
		}
		return result;
	}

	/** Each port licence key refused with the licence check's code, as every key is. */
	public PodgetLicenseKeyCheck[] getLicenseKeyCheck(String[] arg) {
		PodgetLicenseKeyCheck[] result = new PodgetLicenseKeyCheck[arg.length];
		for (int i = 0; i < result.length; i++) {
			result[i] = new PodgetLicenseKeyCheck();
			result[i].nErrCode = RmiControlObjImpl.REFUSED_DATA;
		}
		return result;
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

	/** The monitoring state (MonMonitoringInfo) for its argument, which the copy functions' usage tabs read. */
	public MonitorInfo getMonitorInfo(MonArg arg) {
		return monitorInfo(arg);
	}

	public MonitorInfo getMonitorInfoBg(MonArg arg) {
		return monitorInfo(arg);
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

	/** The on-demand port groups, each with its ports and whether it is released. */
	public synchronized PodgetOnDemandPortGroupInfo[] getOnDemandPortGroupInfo() {
		PodgetOnDemandPortGroupInfo[] result = new PodgetOnDemandPortGroupInfo[table("podgroup").size()];
		for (int i = 0; i < result.length; i++) {
			Map r = (Map) table("podgroup").get(i);
			int[] ports = (int[]) r.get("PodPorts");
			result[i] = new PodgetOnDemandPortGroupInfo();
			result[i].nPodGroupID = ((Integer) r.get("PodGroupID")).intValue();
			result[i].isRelease = ((Boolean) r.get("PodRelease")).booleanValue();
			result[i].PortInfo = new PodPortInfo[ports.length];
			for (int j = 0; j < ports.length; j++) {
				result[i].PortInfo[j] = new PodPortInfo();
				result[i].PortInfo[j].nPortID = ports[j];
			}
		}
		return result;
	}

	public ODGDgetGuardFile getOpenGuardFile(String arg) {
		return (ODGDgetGuardFile) answer(ODGDgetGuardFile.class);
	}

	public String[] getOpenGuardFileList() {
		return new String[0];
	}

	/** The open volumes' guard attributes, the LDEVs' OpenGuard in a row of 256 for each of the 64 CUs. */
	public synchronized ODGDgetLdevGuard getOpenLdevGuard() {
		ODGDgetLdevGuard result = new ODGDgetLdevGuard();
		result.guard = new byte[0x40][0x100];
		for (Object o : table("ldev")) {
			Map r = (Map) o;
			if (r.get("OpenGuard") != null) {
				result.guard[((Integer) r.get("CU")).intValue()][((Integer) r.get("LDEV")).intValue()] = ((Integer) r.get("OpenGuard")).byteValue();
			}
		}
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

	/**
	 * The partitions: partition 0 with the CUs of the global partition, all ports and the cache
	 * partitions of the table "clpr", each with its cache (MB) and parity groups (a partition's
	 * "PGs", CLPR 0 those of no other), under the partitioning limits of the table "cache".
	 */
	public synchronized PRMClassGx getPRMClassGx() {
		PRMClassGx prm = new PRMClassGx();
		Map cache = (Map) table("cache").get(0);
		prm.nCacheLowerLimit = ((Integer) cache.get("CLPRMinimum")).intValue();
		prm.nCacheAllocationUnit = ((Integer) cache.get("CLPRUnit")).intValue();
		prm.nCacheUpperLimit = ((Integer) cache.get("PresentCacheSize")).intValue();
		prm.nDCRAllocationUnit = ((Integer) cache.get("DCRUnit")).intValue();
		prm.nPCRAllocationUnit = prm.nDCRAllocationUnit;
		prm.nCULimit = ((Integer) cache.get("CULimit")).intValue();
		prm.nSLPRMax = ((Integer) cache.get("SLPRMax")).intValue();
		PRMSLPRClassGx slpr = new PRMSLPRClassGx();
		slpr.strName = "SLPR0";
		slpr.valid = true;
		slpr.nCUAddress = (int[]) ((Map) table("glpr").get(0)).get("CUList");
		slpr.nSSIDAddress = getPRMUsableID()[0].nSSIDAddress;
		slpr.prmPortAddress = new PRMPortAddress[table("port").size()];
		for (int i = 0; i < slpr.prmPortAddress.length; i++) {
			slpr.prmPortAddress[i] = new PRMPortAddress();
			slpr.prmPortAddress[i].nPortID = ((Integer) ((Map) table("port").get(i)).get("PortID")).intValue();
		}
		slpr.prmCLPRClassGx = new PRMCLPRClassGx[table("clpr").size()];
		for (int i = 0; i < slpr.prmCLPRClassGx.length; i++) {
			Map r = (Map) table("clpr").get(i);
			PRMCLPRClassGx clpr = new PRMCLPRClassGx();
			clpr.nID = ((Integer) r.get("CLPRNo")).intValue();
			clpr.strName = (String) r.get("CLPRName");
			clpr.nCacheCapacity = ((Integer) r.get("CLPRCache")).intValue();
			// its DCR and PCR (MB), where its row gives them
			clpr.nDCRCapacity = r.get("CLPRDCR") == null ? 0 : ((Integer) r.get("CLPRDCR")).intValue();
			clpr.nPCRCapacity = r.get("CLPRPCR") == null ? 0 : ((Integer) r.get("CLPRPCR")).intValue();
			clpr.valid = true;
			List disks = new ArrayList();
			for (Object o : table("pg")) {
				Map pg = (Map) o;
				if (clprOf(pg.get("PG")) == clpr.nID) {
					PRMDiskAddress disk = new PRMDiskAddress();
					disk.nDG = ((Integer) pg.get("DG")).intValue();
					disk.nPG = ((Integer) pg.get("PG")).intValue();
					// its capacity (MB): its LDEVs' (KB)
					for (Object l : rows("ldev", row(new Object[] {"PG", pg.get("PG")}))) {
						disk.nDiskCapacity += (int) (((Long) ((Map) l).get("Size")).longValue() / 1024);
					}
					disks.add(disk);
				}
			}
			clpr.prmDiskAddress = (PRMDiskAddress[]) disks.toArray(new PRMDiskAddress[0]);
			slpr.prmCLPRClassGx[i] = clpr;
		}
		slpr.prmCLPRClass = slpr.prmCLPRClassGx;
		prm.prmSLPRClassGx = new PRMSLPRClassGx[] {slpr};
		prm.prmSLPRClass = prm.prmSLPRClassGx;
		return prm;
	}

	/** An adapter's mode (the port groups' speed bits): the adapter of the cluster and CHA number takes it. */
	void applyChaMode(SetCHAConfigurationHS set) {
		for (Object o : table("cha")) {
			Map cha = (Map) o;
			if (Integer.valueOf(set.nClusterNumber).equals(cha.get("CHAClusterNumber")) && Integer.valueOf(set.nCHANumber).equals(cha.get("CHANumber"))) {
				cha.put("CHAMode", set.byActionMode.clone());
			}
		}
	}

	/**
	 * The partition set calls: a changed partition (command 2) gives the cache partitions that it
	 * holds, each with its name, cache and parity groups; a deleted cache partition (4) goes.
	 */
	void applyPartitions(SetPRMClass set) {
		if (set.nCommand == 4) {
			for (Iterator it = table("clpr").iterator(); it.hasNext();) {
				if (((Map) it.next()).get("CLPRNo").equals(((PRMIDClass) set.objClass).nID)) {
					it.remove();
				}
			}
		} else if (set.nCommand == 2) {
			for (PRMCLPRClassGx c : ((PRMSLPRClassGx) set.objClass).prmCLPRClassGx) {
				int[] pgs = new int[c.prmDiskAddress == null ? 0 : c.prmDiskAddress.length];
				for (int i = 0; i < pgs.length; i++) {
					pgs[i] = c.prmDiskAddress[i].nPG;
				}
				Map values = row(new Object[] {"CLPRNo", c.nID, "CLPRName", c.strName, "CLPRCache", c.nCacheCapacity, "PGs", pgs});
				List known = new ArrayList();
				for (Object o : table("clpr")) {
					if (((Map) o).get("CLPRNo").equals(c.nID)) {
						known.add(o);
					}
				}
				if (known.isEmpty()) {
					table("clpr").add(values);
				}
				for (Object o : known) {
					((Map) o).putAll(values);
				}
			}
		}
	}

	/** The partitions' names: SLPR 0 with the cache partitions of the table "clpr". */
	public synchronized PRMName getPRMName() {
		PRMSLPRName slpr = new PRMSLPRName();
		slpr.strName = "SLPR0";
		slpr.prmCLPRName = new PRMCLPRName[table("clpr").size()];
		for (int i = 0; i < slpr.prmCLPRName.length; i++) {
			Map r = (Map) table("clpr").get(i);
			slpr.prmCLPRName[i] = new PRMCLPRName();
			slpr.prmCLPRName[i].nID = ((Integer) r.get("CLPRNo")).intValue();
			slpr.prmCLPRName[i].strName = (String) r.get("CLPRName");
		}
		PRMName name = new PRMName();
		name.prmSLPRName = new PRMSLPRName[] {slpr};
		return name;
	}

	public PRMProgressStatus getPRMProgressStatus() {
		return (PRMProgressStatus) answer(PRMProgressStatus.class);
	}

	/** What the one partition (SLPR 0) may use: the CUs of the global partition and their SSIDs. */
	public synchronized PRMUsableID[] getPRMUsableID() {
		PRMUsableID usable = new PRMUsableID();
		usable.nCUAddress = (int[]) ((Map) table("glpr").get(0)).get("CUList");
		List ssids = new ArrayList();
		for (int[] cu : (int[][]) ((Map) table("ssid").get(0)).get("SSID")) {
			for (int ssid : cu) {
				ssids.add(ssid);
			}
		}
		usable.nSSIDAddress = new int[ssids.size()];
		for (int i = 0; i < ssids.size(); i++) {
			usable.nSSIDAddress[i] = ((Integer) ssids.get(i)).intValue();
		}
		return new PRMUsableID[] {usable};
	}

	/** A port licence key file refused as a key is: one entry, with the licence check's code. */
	public PodgetPackageLicenseKeyCheck[] getPackageLicenseKeyCheck(PodLicenseFile arg) {
		PodgetPackageLicenseKeyCheck refused = new PodgetPackageLicenseKeyCheck();
		refused.nErrCode = RmiControlObjImpl.REFUSED_DATA;
		return new PodgetPackageLicenseKeyCheck[] {refused};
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

	/** The retention terms set on the LDEVs, at CU * 256 + LDEV as the client reads them. */
	public synchronized ODGDgetRetentionTerm[] getRetentionTerm() {
		ODGDgetRetentionTerm[] result = new ODGDgetRetentionTerm[0x40 * 0x100];
		for (Object o : table("ldev")) {
			Map r = (Map) o;
			if (r.get("RetentionTerm") != null) {
				ODGDgetRetentionTerm t = new ODGDgetRetentionTerm();
				t.cu = ((Integer) r.get("CU")).intValue();
				t.ldev = ((Integer) r.get("LDEV")).intValue();
				t.term = ((Integer) r.get("RetentionTerm")).intValue();
				result[t.cu * 0x100 + t.ldev] = t;
			}
		}
		return result;
	}

	public RMCPget1CTGDetail getRmcp1CTGDetail(int arg) {
		return (RMCPget1CTGDetail) answer(RMCPget1CTGDetail.class);
	}

	public RMCPget1PairDetail getRmcp1PairDetail(int cu, int ldev) {
		return (RMCPget1PairDetail) answer(RMCPget1PairDetail.class);
	}

	public RMCPget1PairDetail getRmcp1PairDetail(int port, int group, int lun) {
		return (RMCPget1PairDetail) answer(RMCPget1PairDetail.class);
	}

	/** The 128 consistency groups of remote copy, the index the group number: the configuration registers none. */
	public RMCPgetAllCTG getRmcpAllCTG() {
		RMCPgetAllCTG all = (RMCPgetAllCTG) answer(RMCPgetAllCTG.class);
		all.CTGInf = new RMCPget1CTGEx[128];
		for (int i = 0; i < all.CTGInf.length; i++) {
			all.CTGInf[i] = new RMCPget1CTGEx();
			all.CTGInf[i].SN = "";
		}
		return all;
	}

	public RMCPgetAllCTG getRmcpAllCTGEx() {
		return getRmcpAllCTG();
	}

	/**
	 * The RCUs of each of the 64 CUs (an entry a CU, none with MCUs) and the CU-free ones (CUFree
	 * 1), a row of the rcu table each with its options and paths.
	 */
	public synchronized RMCPgetAllMRCU getRmcpAllMRCU() {
		RMCPgetAllMRCU all = new RMCPgetAllMRCU();
		all.CUPath = new RMCPgetMRCUofCU[64];
		for (int cu = 0; cu < all.CUPath.length; cu++) {
			all.CUPath[cu] = new RMCPgetMRCUofCU();
			all.CUPath[cu].RCU = rcus(cu);
			all.CUPath[cu].MCU = new RMCPget1MCU[0];
		}
		all.FreeCUPath = new RMCPgetMRCUofFreeCU();
		all.FreeCUPath.RCU = rcus(-1);
		return all;
	}

	public RMCPgetAllMRCU getRmcpAllMRCUEx() {
		return getRmcpAllMRCU();
	}

	/**
	 * The remote copy pair list, an entry a CU up to the last that holds LDEVs, a summary for each
	 * of its 256 LDEV numbers, as the client reads them: from its rcpair row, else simplex (0).
	 */
	public synchronized RMCPgetAllPair getRmcpAllPair(int arg) {
		int cus = 0;
		for (Object o : table("ldev")) {
			cus = Math.max(cus, ((Integer) ((Map) o).get("CU")).intValue() + 1);
		}
		RMCPgetAllPair all = (RMCPgetAllPair) answer(RMCPgetAllPair.class);
		all.DateOfData = new java.text.SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date());
		all.CUPairInfo = new RMCPgetPairofCU[cus];
		for (int cu = 0; cu < cus; cu++) {
			all.CUPairInfo[cu] = new RMCPgetPairofCU();
			all.CUPairInfo[cu].CUNo = cu;
			all.CUPairInfo[cu].PairSummary = new RMCPget1PairSummary[0x100];
			for (int ldev = 0; ldev < 0x100; ldev++) {
				List pair = rows("rcpair", row(new Object[] {"CU", cu, "LDEV", ldev}));
				RMCPget1PairSummary s = (RMCPget1PairSummary) fill(RMCPget1PairSummary.class,
						pair.isEmpty() ? row(new Object[] {"PairStatus", 0, "SubPairStatus", 0}) : (Map) pair.get(0), 1);
				s.LDEVNo = ldev;
				all.CUPairInfo[cu].PairSummary[ldev] = s;
			}
		}
		return all;
	}

	public RMCPCUOption getRmcpCUOption() {
		return (RMCPCUOption) answer(RMCPCUOption.class);
	}

	public RMCPgetFuncSW getRmcpFuncSW() {
		return (RMCPgetFuncSW) answer(RMCPgetFuncSW.class);
	}

	public RMCPgetHistoryLog getRmcpHistoryLog(int app, int flag, int maxCount) {
		return (RMCPgetHistoryLog) answer(RMCPgetHistoryLog.class);
	}

	public RMCPgetHistoryProgress getRmcpHistoryProgress(int app, int flag) {
		return (RMCPgetHistoryProgress) answer(RMCPgetHistoryProgress.class);
	}

	public RMCPgetMRCUofCU getRmcpMRCUofCU(int arg) {
		return getRmcpAllMRCU().CUPath[arg];
	}

	public RMCPgetPairofCU getRmcpPairofCU(int arg) {
		return (RMCPgetPairofCU) answer(RMCPgetPairofCU.class, "CU", arg);
	}

	public RMCPgetPairofCU[] getRmcpPairofCU(int[] cus, int opMfType) {
		return (RMCPgetPairofCU[]) answer(RMCPgetPairofCU[].class);
	}

	/** The remote copy script files (file ID 516) that were uploaded, by name. */
	public synchronized RMCPgetScriptFileList getRmcpScriptFileList() {
		RMCPgetScriptFileList list = new RMCPgetScriptFileList();
		List names = new ArrayList();
		for (Object r : table("svpfile")) {
			if (Integer.valueOf(516).equals(((Map) r).get("SvpFileID"))) {
				names.add(((Map) r).get("SvpFileName"));
			}
		}
		list.FileName = (String[]) names.toArray(new String[0]);
		list.Number = names.size();
		return list;
	}

	public RMCPgetScriptState getRmcpScriptState() {
		return (RMCPgetScriptState) answer(RMCPgetScriptState.class);
	}

	/** The remote copy support words: the functions that the storage serves. */
	public synchronized RMCPgetSupport getRmcpSupport() {
		RMCPgetSupport support = (RMCPgetSupport) answer(RMCPgetSupport.class);
		support.Support = ((int[]) ((Map) table("controller").get(0)).get("RmcpSupport")).clone();
		return support;
	}

	public RMCPgetUsageMonitor getRmcpUsageMonitor(int kind, int[] cuNos, int[] ldevNos, int[] portIds, int[] groupIds, int[] luns) {
		return (RMCPgetUsageMonitor) answer(RMCPgetUsageMonitor.class);
	}

	public RMCPgetUsageMonitorEx getRmcpUsageMonitorEx(int kind, int cuNo, int ldevNo, int portId, int groupId, int lun, int app, int date) {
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

	/** One entry for each LDEV of each of the 64 CUs, as the client reads them: the LDEVs' VTOC areas, the others none (start 0). */
	public synchronized DGDgetVtocArea[] getVtocArea() {
		DGDgetVtocArea[] result = new DGDgetVtocArea[0x40 * 0x100];
		for (int i = 0; i < result.length; i++) {
			result[i] = new DGDgetVtocArea();
			result[i].cu = i / 0x100;
			result[i].ldev = i % 0x100;
		}
		for (Object o : table("ldev")) {
			Map r = (Map) o;
			if (r.get("VtocStart") != null) {
				DGDgetVtocArea v = result[((Integer) r.get("CU")).intValue() * 0x100 + ((Integer) r.get("LDEV")).intValue()];
				v.start = ((Integer) r.get("VtocStart")).intValue();
				v.end = ((Integer) r.get("VtocEnd")).intValue();
			}
		}
		return result;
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

	/**
	 * The client's word to the file operator: its start (16) runs it (0x10) afresh, without the
	 * files of an earlier run, unless it runs; any other word (the ask 32, the end 32768) ends it
	 * (0x8000): this stand-in's file operator is the client's own dialog, which has closed when
	 * the client asks. An edited guard file (0x200) stays marked.
	 */
	public synchronized void setDGDFOStatus(int operationId, int status) {
		Map fo = (Map) table("fileoperator").get(0);
		int word = ((Integer) fo.get("FOStatus")).intValue();
		if (status == 16 && (word & 0x10) == 0) {
			table("guardupload").clear();
			word = 0x10;
		} else if (status != 16) {
			word = (word & ~0x10) | 0x8000;
		}
		fo.put("FOStatus", word);
	}

	/** A guard file that the file operator uploads, kept for the client to take (0x200: edited). */
	public synchronized DGDsetExtendedGuardFile setDGDUploadFile(Object arg) {
		DGDsetExtendedGuardFile file = (DGDsetExtendedGuardFile) arg;
		table("guardupload").removeAll(guardFileRows("guardupload", file.name));
		table("guardupload").add(row(new Object[] {"GuardFileName", file.name, "GuardPattern", file.guard}));
		Map fo = (Map) table("fileoperator").get(0);
		fo.put("FOStatus", ((Integer) fo.get("FOStatus")).intValue() | 0x200);
		return file;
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
