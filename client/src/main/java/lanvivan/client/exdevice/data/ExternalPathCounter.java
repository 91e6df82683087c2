/*
 * Tracks which external paths are assigned to each port, capped at a fixed count per port, and
 * offers a comparator that ranks ports by load. Paths are kept in one lazily created map per port
 * index, keyed by ExternalLu.toString, so a path counts once. Port IDs outside 0 to _pAmount-1 are
 * never stored: checks fail, counts read 0 and path lists come back empty.
 */
package lanvivan.client.exdevice.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;

public class ExternalPathCounter {

	/**
	 * Counts are divided by this before they are compared; at 1 the comparator uses the raw
	 * counts.
	 */
	private static int BALANCING_THRESHOLD = 1;
	
	private HashMap[] mPathMapList;
	private int mPathCountMax;
	
	public ExternalPathCounter(int _pAmount, int _pCountMax) {
		mPathMapList = new HashMap[_pAmount];
		mPathCountMax = _pCountMax;
	}
	
	public boolean canAddPath(ExternalLu _path) {
		
		boolean canAdd = false;
		
		if (_path != null) {
			int pid = _path.getPortId();
			if (pidRange(pid)) {
				// Capacity is checked before the key, so re-adding a path that is already present
				// still fails once the port is full.
				canAdd = (getPathMap(pid).size() < mPathCountMax);
			}
		}		
		return canAdd;
	}
	
	public boolean canRemovePath(ExternalLu _path) {
		
		boolean canRemove = false;
		
		if (_path != null) {
			int pid = _path.getPortId();
			if (pidRange(pid)) {
				canRemove = (getPathMap(pid).containsKey(_path.toString()));
			}
		}

		return canRemove;
	}
	
	public boolean add(ExternalLu _path) {
		boolean canAdd = canAddPath(_path);
		
		if (canAdd) {
			HashMap paths = getPathMap(_path.getPortId());
			// A path with an existing key replaces the stored one without raising the count.
			paths.put(_path.toString(), _path);
		}
		
		return canAdd;
	}
	
	public boolean remove(ExternalLu _path) {
		boolean canRemove = canRemovePath(_path);
		
		if (canRemove) {
			HashMap paths = getPathMap(_path.getPortId());
			paths.remove(_path.toString());
		}
		
		return canRemove;
	}
	
	public void init() {
		for (int pIndex=0; pIndex<mPathMapList.length; pIndex++) {
			if (mPathMapList[pIndex] != null) {
				// Maps are emptied but kept, so later adds reuse them.
				mPathMapList[pIndex].clear();
			}
		}
	}
	
	public int getPathCount(int _pid) {
		int count = 0;
		if (pidRange(_pid)) {
			HashMap paths = getPathMap(_pid);
			count = paths.size();
		}
		return count;
	}
	
	public Comparator getComparator() {
		return new PathCountComparator();
	}
	
	public Collection getPaths(int _pid) {
		Collection pathsCol = new ArrayList();
		if (pidRange(_pid)) {
			pathsCol.addAll(getPathMap(_pid).values());
		}
		return pathsCol;
	}
	
    protected void finalize()
	throws Throwable
    {
    	init();
    	mPathMapList = null;
    	super.finalize();
    }
    
    private boolean pidRange(int _pid) {
    	return (_pid >= 0 && _pid < mPathMapList.length);
    }
    
    private HashMap getPathMap(int _pid) {
    	// Maps are created on first use, so untouched ports cost nothing.
    	if (mPathMapList[_pid] == null) {
			mPathMapList[_pid] = new HashMap();
		}

		return mPathMapList[_pid];
    }
    
	class PathCountComparator implements Comparator {
		
		public int compare(Object _o1, Object _o2) {
			return compare(exchange(_o1), exchange(_o2));
		}
		
		/**
		 * Accepts an ExternalLu (its port ID is used) or an Integer port ID, so callers can mix
		 * both; any other type raises ClassCastException.
		 */
		private int exchange(Object _object) {
			
			int pid = -1;
			
			if (_object instanceof ExternalLu ) {
				ExternalLu lu = (ExternalLu)_object;
				pid = lu.getPortId();
			}
			else if (_object instanceof Integer) {
				pid = ((Integer)_object).intValue();
			}
			else {
				throw new ClassCastException(_object.getClass().toString());
			}
			
			return pid;
		}
		
		/**
		 * Counts of 3 and 1 give 2, so the busier port sorts later and an ascending sort puts the
		 * least-loaded ports first.
		 */
		public int compare(int _pid1, int _pid2) {
			
			// パス数をBALANCING_THRESHOLD単位で比較する
			return ( (getPathCount(_pid1)/BALANCING_THRESHOLD) - (getPathCount(_pid2)/BALANCING_THRESHOLD) );
		}		
	}
}
