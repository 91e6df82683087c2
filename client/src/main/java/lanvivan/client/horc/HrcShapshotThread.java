/*
 * Builds a text snapshot of copy pairs on a background thread, for the panel that created it. Each
 * path in the parent's list is resolved to a pair summary by CU and LDEV, and entries the display
 * filter rejects are skipped. The rest become fixed-width lines, which are handed to
 * parent.SetSnapshotObject in blocks: the first call passes 0 and later calls pass 1. The parent's
 * list objects are shared, not copied, at construction. When the scan ends, or fails, the result
 * code goes to HorcSnapshotThreadEnd.
 */
package lanvivan.client.horc;

import java.util.ArrayList;

import javax.swing.JLabel;

import lanvivan.client.data.RJDataRmcp1PairSummary;
import lanvivan.client.data.RJDataRmcpPairofCU;

class HrcShapshotThread extends Thread
{
	/**
	 * Keeps the outer loop running, but every path through its body sets this false, so the scan
	 * runs once.
	 */
	boolean			bEnd = true;
	/**
	 * Stays 0 on success; set to -1 when a hand-off returns false or an exception is caught.
	 */
	int				endtype = 0;
	RJHrcChildPanelPair parent;
	ArrayList	allPaths;
	ArrayList	pairOf1CU;
	int			numOfAllPath;
	RJRmcpDisplayFilterClass filter;

	public HrcShapshotThread( RJHrcChildPanelPair p ) {
		parent = p;
		allPaths = p.allPaths;
		numOfAllPath = p.numOfAllPath;
		filter = p.filter;
		pairOf1CU = p.pairOf1CU;
	}
	public void run() {
		while( bEnd )
		{
			try
			{
		// Stays true until the first block is handed over, which selects mode 0 for that call and
		// mode 1 afterwards.
		boolean bFirst = true;
		int pathId;
		String output = null;
		int iSecLine = 0;
		// Block size for hand-offs. For example, 600 matching entries go out as 256 and 256 inside
		// the loop, then 88 after it.
		int nSecLine = 256;
		for( pathId = 0; pathId < numOfAllPath; pathId++ )
		{
			RJHorcPGL RJPGL = (RJHorcPGL)allPaths.get( pathId );
			int CU = RJPGL.getCUNumber();
			int LDEV = RJPGL.getLDEVNumber();


			// The lists are indexed directly by CU number and LDEV number, so an index with no
			// entry throws and the catch ends the run with -1.
			RJDataRmcpPairofCU PairCU = (RJDataRmcpPairofCU)pairOf1CU.get( CU );
			RJDataRmcp1PairSummary pair = (RJDataRmcp1PairSummary)PairCU.getPairList().get( LDEV );

			int Type = pair.getType();
			int Async = pair.getAsync();
			int PairStatus = pair.getPairStatus();
			int Behavior = pair.getPairOption().getBehavior();

			// Entries with Type bit 0x01 are never listed. A filter value of -1 means any CU or
			// any volume type; VolType 0 keeps entries without bit 0x02, and any other value keeps
			// entries with it.
			if( ((Type & 0x01) == 0 ) &&
				( (filter.CU == -1) || (CU == filter.CU)) &&
				( (filter.VolType == -1) ||
					((filter.VolType == 0) && ((Type & 0x02) == 0)) ||
					((filter.VolType != 0) && ((Type & 0x02) != 0)) ) )
			{
				String gui = null, sub = null, line = null, output2 = null, output3 = null;
				// A continue inside this switch applies to the enclosing for loop, so it moves on
				// to the next path. Statuses 2 and 193 share the Duplex label, and every unlisted
				// status counts as Suspend.
				switch( PairStatus )
				{
				case 0:
					if( filter.SMPL != 1 ) continue;
					gui = "Simplex      "; break;
				case 1:
					if( filter.COPY != 1 ) continue;
					gui = "Pending      "; break;
				case 2:
				case 193:
					if( filter.PAIR != 1 ) continue;
					gui = "Duplex       "; break;
				case 96:
					if( filter.Suspending != 1 ) continue;
					gui = "Suspending   "; break;
				case 97:
					if( filter.Deleting != 1 ) continue;
					gui = "Deleting     "; break;
				default:
					if( filter.PSUSE != 1 ) continue;
					gui = "Suspend      "; break;
				}

				// simplex pairs skip the sync mode, CT group and channel kind filters
				if( PairStatus != 0 )
				{
					boolean bchk = true;
					// SyncMode 0 requires neither bit 0x10 nor 0x20, 1 requires 0x10, and any
					// other value requires 0x20.
					if( filter.SyncMode == -1 ) bchk = true;
					else if( filter.SyncMode == 0 ) bchk = ((Type & 0x30) == 0);
					else if( filter.SyncMode == 1 ) bchk = ((Type & 0x10) != 0);
					else bchk = ((Type & 0x20) != 0);
					if( !bchk ) continue;

					if( filter.CTGroup != -1 )
					{

						// Keeps only entries with Type bit 0x10 whose low seven Async bits equal
						// the group. For example, Async 0x485 gives group 5.
						if( (filter.CTGroup != (Async & 0x7f)) ||
							((Type & 0x10) == 0) )
							continue;
					}

					if( (filter.ChaKind != -1) &&
						( ((filter.ChaKind == 0) && ((Type & 0x04) == 0)) ||
						  ((filter.ChaKind != 0) && ((Type & 0x04) != 0)) ) )
						continue;
				}

				// Async bit 0x400 marks sequence; any Seqchk other than -1 drops entries without
				// it.
				int SequenceFlag = (Async & 0x400) != 0 ? 1 : 0;
				if( (SequenceFlag == 0) && (filter.Seqchk != -1) ) continue;

				// Fills the seven-character sub column, adding a "SEQ," prefix when the sequence
				// flag is set. In the listed suspend statuses, Async bit 0x800 chooses VOL over
				// GRP, and each choice is gated by its own filter.
				if( (Type & 0x30) != 0 )
				{
					if( (Type & 0x10) != 0 )
					{
						if( (Type & 0x02) != 0 )
						{
							switch( PairStatus )
							{
							case 4:
							case 5:
							case 8:
							case 9:
							case 80:
							case 99:
							case 160:
								if( (Async & 0x800) != 0 )
								{
									if( filter.Sub_LU != 1 ) continue;
									if( SequenceFlag != 0 ) sub = "SEQ,VOL";
									else sub = "VOL    ";
								}
								else
								{
									if( filter.Sub_Grp != 1 ) continue;
									if( SequenceFlag != 0 ) sub = "SEQ,GRP";
									else sub = "GRP    ";
								}
								break;
							case 98:
								if( filter.Sub_OFF != 1 ) continue;
								if( SequenceFlag != 0 ) sub = "SEQ,OFF";
								else sub = "OFF    ";
								break;
							default:
								if( SequenceFlag != 0 ) sub = "SEQ    ";
								else sub = "       ";
								break;
							}
						}
						else
						{
							if( SequenceFlag != 0 ) sub = "SEQ    ";
							else sub = "       ";
						}
					}
					else
					{
						// Entries with only bit 0x20 show CNT or CMP for statuses 161 and 162.
						switch( PairStatus )
						{
						case 161:
							if( filter.SusCnt != 1 ) continue;
							if( SequenceFlag != 0 ) sub = "SEQ,CNT";
							else sub = "CNT    ";
							break;
						case 162:
							if( filter.SusCmp != 1 ) continue;
							if( SequenceFlag != 0 ) sub = "SEQ,CMP";
							else sub = "CMP    ";
							break;
						default:
							if( SequenceFlag != 0 ) sub = "SEQ    ";
							else sub = "       ";
							break;
						}
					}
				}
				else if( SequenceFlag != 0 ) sub = "SEQ    ";
				else sub = "       ";

				// CU and LDEV are printed in uppercase hex, padded to two digits. For example, CU
				// 10 and LDEV 3 give "0A:03 ".
				output2 = Integer.toHexString( CU ).toUpperCase();
				if( output2.length() == 1 ) output2 = "0" + output2;
				line = output2 + ":";

				output2 = Integer.toHexString( LDEV ).toUpperCase();
				if( output2.length() == 1 ) output2 = "0" + output2;
				line = line + output2 + " ";

				line = line + gui + " " + sub + " ";

				// Partner columns appear only for statuses other than 0 and 97; otherwise they are
				// filled with blanks of the same width.
				if( (PairStatus != 0) &&
					(PairStatus != 97) )
				{
					line = line + pair.getPairSN() + " ";
					// The SSID is padded to four hex digits, so 0x1A prints as "001A".
					output2 = Integer.toHexString( pair.getPairSSID() ).toUpperCase();
					while( output2.length() < 4 )
						output2 = "0" + output2;
					line = line + output2 + " ";
					output2 = Integer.toHexString( pair.getPairCU() ).toUpperCase();
					if( output2.length() == 1 ) output2 = "0" + output2;
					line = line + output2 + ":";

					output2 = Integer.toHexString( pair.getPairLDEV() ).toUpperCase();
					if( output2.length() == 1 ) output2 = "0" + output2;
					line = line + output2 + " ";

					output2 = "(M)";
					if( (Type & 0x02) != 0 )
						output2 = "(R)";
					if( (Type & 0x30) == 0 )
						line = line + "Sync" + output2 + " ";
					else if( (Type & 0x10) != 0 )
						line = line + "Asyn" + output2 + " ";
					else
						line = line + "Prdc" + output2 + " ";

					// Behavior bit 0x08 wins over bit 0x04.
					if( (Behavior & 0x08) != 0 ) output3 = "Status";
					else if( (Behavior & 0x04) != 0 ) output3 = "Data  ";
					else output3 = "Never ";
					line = line + output3 + " ";

					output2 = "Cylinder";
					if( (Type & 0x80) != 0 )
						output2 = "Track   ";
					line = line + output2 + " ";

					if( (Type & 0x10) != 0 )
					{
						output2 = Integer.toHexString( Async & 0x7f ).toUpperCase();
						if( output2.length() == 1 ) output2 = "0" + output2;
					}
					else output2 = "  ";
					line = line + output2 + "  ";

					if( (Type & 0x10) != 0 )
					{
						output2 = "GRP";
						if( (Behavior & 0x40) != 0 )
							output2 = "VOL";
					}
					else output2 = "   ";

					line = line + output2 + " ";

					if( (Type & 0x02) == 0 )
					{
						// Priority is shown only for entries without bit 0x02, padded to three
						// digits, so 7 prints as "007".
						int pri = pair.getPriority();
						output2 = Integer.toString( pri );
						while( output2.length() < 3 )
							output2 = "0" + output2;
						output2 = output2 + "  ";
						line += output2;
					}
					else line = line + "     ";
				}
				else
				{
					line += "      ";
					line += "     ";
					line += "  :";
					line += "   ";
					line += "        ";
					line += "       ";
					line += "         ";
					line += "    ";
					line += "    ";
					line += "     ";
				}

				// The parent decides whether the progress column applies. Every line ends with a
				// newline either way.
				if( parent.IsCopyProgressValid( Type, Async, PairStatus ) )
				{
					output2 = Integer.toString( pair.getCopyProgress() );
					while( output2.length() < 3 )
						output2 = "0" + output2;

					line = line + output2 + "  \n";
				}
				else line += "     \n";

				if( output == null ) output = line;
				else output += line;
				iSecLine++;
				// hand the collected lines over in blocks of nSecLine
				if( iSecLine == nSecLine )
				{
					// The label shows the CU of the entry that completed the block. A failed
					// hand-off leaves the for loop with endtype -1.
					JLabel l = parent.horcLabelPairOpe;
					l.setText( RJRmcpGuide.LabelSnapshot.getGuidance() + ": CU#" + parent.RJHrcGuide.CuList[CU] );
					if( bFirst )
					{
						bFirst = false;
						if(!parent.SetSnapshotObject( output, 0, 1 ) ) {
							bEnd = false;
							endtype = -1;
							break;
						}
					}
					else
						if(!parent.SetSnapshotObject( output, 1, 1 )) {
							bEnd = false;
							endtype = -1;
							break;
						}


					output = null;
					iSecLine = 0;
				}

			}
		}
		// Skipped after a break. If no block was sent yet, the remainder goes out with mode 0,
		// even when it is null because nothing matched. Otherwise it is sent with mode 1, and only
		// when non-empty.
		if( bEnd ) {
			if( bFirst ) {
				if( !parent.SetSnapshotObject( output, 0, 1 ) ) endtype = -1;
			}
		else if( output == null ) ;
		else if( !parent.SetSnapshotObject( output, 1, 1 ) )
			endtype = -1;
			}
			bEnd = false;
			} catch(Exception e ) {
				bEnd = false;
				endtype = -1;
			}
		}
		// Runs once the loop exits, reporting 0 or -1.
		parent.HorcSnapshotThreadEnd( endtype );
	}
}
