/*
 * Orders journal pair records for sorting, first by the culdev of the volume shown for each pair,
 * then by a key built from journal group and mirror ID. The mirror is looked up in the mirror list
 * of the server data passed in.
 */
package lanvivan.client.hur;

import java.util.Comparator;

import lanvivan.serverex.data.HUR1DataVol;
import lanvivan.serverex.data.HURget1Mirror;
import lanvivan.serverex.data.HURget1Pair;
import lanvivan.serverex.data.HURgetPairs;

class RJHurComparatorSvrPairs implements Comparator, RJHurMacro
{	HURgetPairs			inf;
	RJHurDataControl	hurdc;

	public RJHurComparatorSvrPairs(RJHurDataControl hdc, HURgetPairs svrinf)
	{	super();
		hurdc = hdc;
		inf = svrinf;
	}

	public int compare(Object objA, Object objB)
	{	HURget1Pair svrpairA, svrpairB;
		HURget1Mirror svrmrrA=null, svrmrrB=null;
		HUR1DataVol vol1A, vol1B;
		int id1A=(-1), id2B=(-1);
		int result;

		svrpairA = (HURget1Pair)objA;
		vol1A = svrpairA.pvol;
		svrpairB = (HURget1Pair)objB;
		vol1B = svrpairB.pvol;
		// If checkPairStatus(status, 1) is true there is no mirror lookup, so the key stays -1 and
		// the pair sorts before pairs on the same volume that have a mirror.
		if(RJHurDataControl.checkPairStatus(svrpairA.status, 1) != true)
			svrmrrA = (HURget1Mirror)inf.mirrors.get(svrpairA.mirrorIndex);
		if(svrmrrA != null){	id1A = svrmrrA.mjnlGrp*4+svrmrrA.mirrorID;
			// A nonzero pairKind switches to the secondary volume and the remote journal group;
			// for example, rjnlGrp 2 with mirrorID 1 gives key 2*4+1 = 9.
			if( svrpairA.pairKind != 0 ){	vol1A = svrpairA.svol;
				id1A = svrmrrA.rjnlGrp*4+svrmrrA.mirrorID;
			}
		}
		if(RJHurDataControl.checkPairStatus(svrpairB.status, 1) != true)
			svrmrrB = (HURget1Mirror)inf.mirrors.get(svrpairB.mirrorIndex);
		if(svrmrrB != null){	id2B = svrmrrB.mjnlGrp*4+svrmrrB.mirrorID;
			if( svrpairB.pairKind != 0 ){	vol1B = svrpairB.svol;
				id2B = svrmrrB.rjnlGrp*4+svrmrrB.mirrorID;
			}
		}
		if(0 != (result = vol1A.culdev-vol1B.culdev))
			return(result);
		return((int)(id1A-id2B));
	}

}
