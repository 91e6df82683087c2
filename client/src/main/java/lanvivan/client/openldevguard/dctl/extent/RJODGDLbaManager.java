/*
 * Tracks the free LBA ranges inside a fixed window as a set ordered by start address. set carves a
 * range out of the single free range that holds it. release returns a range to the set and merges
 * it with touching free neighbours. isSet tests whether a range lies wholly within one free range.
 * Each lookup in findFreeLba overwrites the shared fields tmp and free, so set reads free right
 * after isSet and no search may happen in between.
 */
package lanvivan.client.openldevguard.dctl.extent;

import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

public final class RJODGDLbaManager {
    
    private long lbaMin;
    private long lbaMax;
    private TreeSet freeArea; //開始アドレスの昇順に空き領域を保持する。
	/**
	 * Scratch key for searches; RJODGDLba refuses size 0, so this starts as start 0, size 1.
	 */
	private RJODGDLba tmp = new RJODGDLba(0,0); 
	/**
	 * Result of the last findFreeLba call; set reads it right after isSet.
	 */
	private RJODGDLba free;
    
	
    RJODGDLbaManager(long start,long end) {
        // Ranges compare by start only, so two ranges with the same start count as equal and the
        // set keeps just one of them.
        this.freeArea = new TreeSet(
            new Comparator() {
                public int compare(Object a, Object b) {
                    if (((RJODGDLba)a).start > ((RJODGDLba)b).start) {
                        return 1;
                    } else if (((RJODGDLba)a).start < ((RJODGDLba)b).start) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            }
        );
        long chkStart = start;
        long chkEnd = end;
        // Reversed bounds fall back to 0; e.g. start 10 and end 5 both become 0.
        if (start > end) {
        	chkStart = 0;
        	chkEnd = 0;
        }
        if (start > 0xFFFFFFFFl) {
        	chkStart = 0;
        }
        if (end > 0xFFFFFFFFl) {
        	chkEnd = 0;
        }
        // The size is end minus start, so end is exclusive here; e.g. start 0 and end 1000 give
        // one free range of 1000 blocks, with lbaMin 0 and lbaMax 999. If RJODGDLba refuses the
        // values, the range falls back to start 0 and size 1.
        RJODGDLba init = new RJODGDLba(chkStart,chkEnd-chkStart);
        freeArea.add(init);
        this.lbaMin = init.start;
        this.lbaMax = init.start+init.size-1;
	}	
    
    
    /**
     * 指定位置の空きエリア情報を取得する。
     * @param lba 指定位置
     */
    private void findFreeLba(RJODGDLba lba){
        // The headSet below start+1 holds each range that starts at or before lba.start, and its
        // last member is the only one that can contain lba; e.g. with free ranges at 0 and 500,
        // lba.start 600 picks the range at 500.
        tmp.start = lba.start + 1;
        SortedSet headSet = freeArea.headSet(tmp);
        if(headSet.isEmpty()) {
            free = null;
        } else {
            free = (RJODGDLba)headSet.last();
        }
    }
    

    /**
     * 指定位置が空きエリア内に収まっているかチェックする。
     * @param lba 指定位置
     */
    public boolean isSet(RJODGDLba lba){
        findFreeLba(lba);
        // Ends are exclusive: [lba.start, lba.start+size) must fit inside [free.start,
        // free.start+size).
        if(free != null && free.start <= lba.start && lba.start+lba.size <= free.start+free.size) {
            return true;
        } else {
            return false;
        }
    }
    
    
    public boolean isSet(int s,int count){
        // The ints widen to long; a negative value makes RJODGDLba fall back to start 0, size 1,
        // and that range is checked instead.
        RJODGDLba lba = new RJODGDLba(s,count); 
        return isSet(lba);
    }
    
    
    /**
     * 指定位置を設定する。
     * @param lba 指定位置
     */
    boolean set(RJODGDLba lba){
        // The range must lie wholly inside one free range, which is split around it.
        if (!isSet(lba)) {
            return false;
        }
        // free was set by the isSet call just above.
        RJODGDLba found = free;
        freeArea.remove(found);
        // Example: splitting free range 0 size 1000 around start 100 size 50 leaves 0 size 100 on
        // the left and 150 size 850 on the right.
        if (lba.start > found.start) {
            freeArea.add(new RJODGDLba(found.start, lba.start - found.start));
        }
        long end = lba.start + lba.size;
        long foundEnd = found.start + found.size;
        if (foundEnd > end) {
            freeArea.add(new RJODGDLba(end, foundEnd - end));
        }
		return true;
    }
    
    
    /**
     * 指定位置を解放する。
     * @param lba 指定位置
     */
    boolean release(RJODGDLba lba){
        // Works on a copy, so the caller's object is never put into the set.
        RJODGDLba rel = new RJODGDLba(lba.start, lba.size);
        
        long low = 0;
        RJODGDLba lowArea;
        // headSet holds the ranges that start before rel.start; low is the first block after the
        // nearest of them, or lbaMin when there is none.
        SortedSet lowSet = freeArea.headSet(rel);
        if(lowSet.isEmpty()) {
            // With no lower neighbour, the scratch range tmp stands in for it.
            lowArea = tmp;
            lowArea.size = lbaMax;
            low = lbaMin;
        } else {
            lowArea = ((RJODGDLba)lowSet.last());
            low = lowArea.start + lowArea.size;
        }
        
        long hi = 0;
        RJODGDLba hiArea;
        // tailSet holds the ranges that start at or after rel.start; hi is the last block before
        // the nearest of them, or lbaMax when there is none. Because of this, releasing a range
        // whose start is already free fails.
        SortedSet hiSet = freeArea.tailSet(rel);
        if(hiSet.isEmpty()) {
            hiArea = tmp;
            hiArea.start = lbaMin;
            hi = lbaMax;
        } else {
            hiArea = ((RJODGDLba)hiSet.first());
            hi = hiArea.start - 1;
        }
        // The released range must fit wholly in the used gap; e.g. free ranges 0 size 100 and 150
        // size 850 give low 100 and hi 149, so releasing 100 size 50 passes.
        if(rel.start < low || hi < rel.start+rel.size-1) {
            return false;
        } else {
            // A range that touches its upper neighbour absorbs it; in the example, rel grows to
            // size 900 and the range at 150 is removed.
            if(rel.start+rel.size == hiArea.start) {
                rel.size = hiArea.start+hiArea.size - rel.start;
                freeArea.remove(hiArea);
            }
            // A range that touches its lower neighbour widens that neighbour in place instead of
            // being added, and the order holds because the start is unchanged; the example ends
            // with one range, 0 size 1000.
            if(lowArea.start+lowArea.size == rel.start) {
                lowArea.size = rel.start+rel.size - lowArea.start;
            }
            else {
                freeArea.add(rel);
            }
            return true;
        }
    }
    
    
	/**
	 * Both ends are compared inclusively against lbaMin and lbaMax.
	 */
	boolean chkValue(int start, int end) {
		return lbaMin <= start && end <= lbaMax;
	}
	
	
	public long getFirstFreeArea(){ 
		long ret = 0;
		// Returns 0 when no free range is left, the same value as for a free range that starts at
		// 0.
		if (freeArea.size() != 0) {ret = ((RJODGDLba)freeArea.first()).start; }
		return ret;
	}
	/**
	 * TreeSet.first throws NoSuchElementException when no free range is left.
	 */
	public long getFirstFreeSize(){ return ((RJODGDLba)freeArea.first()).size; }
	
	
	public long getRangeMin() { return lbaMin; }
	public long getRangeMax() { return lbaMax; }
	
	
    public String toString(){
        StringBuffer buffer = new StringBuffer();
        buffer.append("FreeSize: ");
        buffer.append(freeArea.size());
        buffer.append("  FreeArea: ");
        // At 100 or more ranges, only the highest range is printed, after the marker <Last>.
        if (freeArea.size()<100) {
            for (Iterator iterator = freeArea.iterator(); iterator.hasNext();){
                RJODGDLba lba = (RJODGDLba)iterator.next();
                buffer.append("[");
                buffer.append(lba.start);
                buffer.append("-");
                // Prints the last block inclusively, then the size in parentheses.
                buffer.append(lba.start+lba.size-1);
		buffer.append("(");
		buffer.append(lba.size);
		buffer.append(")] ");
            }
        } else {
	buffer.append("<Last>");
                RJODGDLba lba = (RJODGDLba)freeArea.last();
                buffer.append("[");
                buffer.append(lba.start);
                buffer.append("-");
                buffer.append(lba.start+lba.size-1);
		buffer.append("(");
		buffer.append(lba.size);
		buffer.append(")] ");
        }
        return buffer.toString();
    }
    
}
