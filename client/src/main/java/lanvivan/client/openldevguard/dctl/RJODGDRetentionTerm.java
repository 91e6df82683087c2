/*
 * Keeps a retention term for each control unit and device in two grids: the original values loaded
 * by initTerm and the current values edited by setTerm. A counter tracks how many cells differ
 * from their original. getApplyData collects each differing cell into one array of change records.
 * Control-unit numbers are mapped to grid rows through dctl.
 */
package lanvivan.client.openldevguard.dctl;

import lanvivan.serverex.data.ODGDsetRetentionTerm;

public class RJODGDRetentionTerm {
protected int[][] curTerms=new int[MAX_CU][MAX_LDEV];
protected int[][] orgTerms=new int[MAX_CU][MAX_LDEV];
protected int chgCount=0;
protected RJODGDDataControl dctl;

protected RJODGDRetentionTerm(RJODGDDataControl dctl){this.dctl=dctl;}

private static final int MAX_CU=64;
private static final int MAX_LDEV=256;
public static final int RT_MIN=0;
public static final int RT_MAX=365*60;
public static final int RT_UNLIMITED=-1;
public static final int RT_DEFAULT=365*6;

public int getTerm(int cu,int ldev){
  int cuIndex=dctl.getCuToIndex(cu);
  return curTerms[cuIndex][ldev];
}

public int getOldTerm(int cu,int ldev){
  int cuIndex=dctl.getCuToIndex(cu);
  return orgTerms[cuIndex][ldev];
}

public boolean setTerm(int cu,int ldev,int value){
  boolean ret=chkTerm(value);
  if(ret){
    int cuIndex=dctl.getCuToIndex(cu);
    if(curTerms[cuIndex][ldev]!=value){
      // If the cell still matched its original, this edit makes it differ, so the count rises; if
      // the new value equals the original, it falls back. Example: with an original of 10, setting
      // 20 gives +1, setting 30 leaves the count as it is, and setting 10 gives -1.
      if(orgTerms[cuIndex][ldev]==curTerms[cuIndex][ldev])chgCount++;
      if(orgTerms[cuIndex][ldev]==value)chgCount--;
      curTerms[cuIndex][ldev]=value;
    }
  }
  return ret;
}

public boolean isModify(){
  return (chgCount!=0);
}

public static boolean chkTerm(int value){
  return ((value>=RT_MIN && value<=RT_MAX) || value==RT_UNLIMITED);
}

/**
 * Writes the value into both grids, so the cell counts as unchanged and chgCount is left alone.
 */
protected boolean initTerm(int cu,int ldev,int value){
  boolean ret=chkTerm(value);
  if(ret){
    int cuIndex=dctl.getCuToIndex(cu);
    int[] ldevs=orgTerms[cuIndex];
    curTerms[cuIndex][ldev]=value;
    ldevs[ldev]=value;
  }
  return ret;
}

protected java.util.Collection getApplyData(){
  java.util.ArrayList ret=new java.util.ArrayList();
  for(int i=0;i<MAX_CU;i++){
    for(int f=0;f<MAX_LDEV;f++){
      int curVal=curTerms[i][f];
      int oldVal=orgTerms[i][f];
      if(curVal!=oldVal){
        ODGDsetRetentionTerm str=new ODGDsetRetentionTerm();
        str.cu=dctl.getIndexToCu(i);
        str.ldev=f;
        str.term=curVal;
        str.oldTerm=oldVal;
        str.error=-1;
        ret.add(str);
      }
    }
  }
  ODGDsetRetentionTerm[] setRs=new ODGDsetRetentionTerm[ret.size()];
  for(int i=0;i<setRs.length;i++){
    setRs[i]=(ODGDsetRetentionTerm)(ret.get(i));
  }
  java.util.ArrayList res=new java.util.ArrayList();
  // With no changes the collection is empty; otherwise it holds a single array.
  if(setRs.length>0)res.add(setRs);
  return res;
}
}
