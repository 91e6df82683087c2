/*
 * Wraps a pair of int values, FB4 and PG, held in an RJDataFB4PG, and gives them value identity:
 * two instances are equal when both numbers match, and they order by FB4 first, then PG.
 */
package lanvivan.client.pool.com;

import lanvivan.client.data.RJDataFB4PG;

/**
 * RAID Surveyor PG data manager.
 *
 */
public class RJQsDataPG implements Comparable {

    protected RJDataFB4PG fb4pg = null;

    public RJQsDataPG(int p_fb4, int p_pg) {
        this.fb4pg = new RJDataFB4PG(p_fb4, p_pg);
    }

    public int getFB4() {
        return fb4pg.getFB4();
    }

    public int getPG() {
        return fb4pg.getPG();
    }

    public boolean equals(Object obj) {
        boolean flag = false;
        if(obj instanceof RJQsDataPG) {
            flag = fb4pg.getFB4() == ((RJQsDataPG)obj).getFB4()
                && fb4pg.getPG() == ((RJQsDataPG)obj).getPG();
        }
        return flag;
    }

    /**
     * Matches equals, so equal pairs hash alike; e.g. FB4 2 and PG 5 give 31*2+5 = 67.
     */
    public int hashCode() {
        return 31 * fb4pg.getFB4() + fb4pg.getPG();
    }

    /**
     * An argument that is not an RJQsDataPG compares as 0. Example: (1,9) against (2,0) gives 1-2
     * = -1, so (1,9) sorts first.
     */
    public int compareTo(Object obj) {
        int flag = 0;
        if(obj instanceof RJQsDataPG) {
            if((flag = fb4pg.getFB4() - ((RJQsDataPG)obj).getFB4()) == 0) {
                flag = fb4pg.getPG() - ((RJQsDataPG)obj).getPG();
            }
        }
        return flag;
    }

    public String toString() {
        return fb4pg.toString();
    }

    public boolean isExternal() {
        return fb4pg.isExternal();
    }
}
