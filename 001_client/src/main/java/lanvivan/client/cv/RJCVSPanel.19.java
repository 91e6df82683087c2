package lanvivan.client.cv;

import java.util.ArrayList;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.serverex.data.CULDEVClass;
import lanvivan.serverex.data.EXDgetAllVirtualPgInfo_OUT;
import lanvivan.serverex.data.LUNMgetAllLDEVStatus;

public class RJCVSPanel
    extends RJComPanel
    implements RJCVSMacro
{
    RJCVSLDEVStatuManager       StatusManager       = null;
	
    RJComWaitingDialog          waitDialog          = null;

    private ArrayList           m_ArrayDGInfo;
    RJCVSShredDialog            m_CVSShredDialog    = null;
    RJCVSEndChk                 m_EndChk;
    ArrayList                   m_SetArray          = new ArrayList<>();
    int                         ApplyType           = 0;
    RJDataCULDEV                m_DataCULDEV;
    RJDataLPRControler          m_DataLPRControler;
	
    // Shredデータ
    RJCVSShuredMakeData       m_RJCVSShuredMakeData;
	
    /**
     * This value is copied into every new CV data entry. A value of 0 disables the check in
     * chkGLPRPr.
     */
    int m_GLPRNo = 0;		//GLPR
	
    int m_VVOL_Count=0;
    /**
     * This is kept across getVVolRemNum calls only while the GLPR change flag is set.
     */
    int m_VVOL_UsedCount=0;
	
    /**
     * This starts empty, so getSHData returns a zero-length array, not null, before the first
     * Shred run.
     */
    public String[]        m_APPLY_SHDATA  = {};

    //閉塞CV数取得
    private int getBlockedCnt(int DGnum,int PGnum,int VDEVnum)
    {
        int ret = 0;

        //============================================================
        //外部種別2はCV不要
        //============================================================
        if(isExternal(DGnum,PGnum)==2)
        {
            return 0;
        }

        //============================================================
        //データベースリスト取得（カウンタ参照用）
        //============================================================
        ArrayList list = getVDEVtoVolumeList(DGnum,PGnum,VDEVnum);
        if(list == null)
        {
            return ret;
        }

        //============================================================
        //VDEVに含まれる閉塞CV数を計算
        //============================================================
        for(int i=0 ; list.size()>i ; i++)
        {
            RJCVSVolumeInfo obj = (RJCVSVolumeInfo)list.get(i);

            if(obj.m_VolumeStatus == 3)
            {
                continue;
            }

            RJDataLDEV ldev = m_DataCULDEV.getDataLDEV(obj.m_iCU,obj.m_iLDEV);
            if(ldev==null)
            {
                continue;
            }
            // Only LDEVs whose guard information is exactly -128 are counted.
            if(ldev.getLDEVGuardInf() != -128)
            {
                continue;
            }
			
            if(ldev.getVolumeInfo()==2)
            {
                continue;
            }
			
            if(ldev.isJnlVol())
            {
                continue;
            }
			
            if(ldev.isPoolVolume())
            {
                continue;
            }
			
            //LUSE構成のみ対象
            if(ldev.getLUSEInf()==0)
            {
                continue;
            }
            else
            {
                {
                    LUNMgetAllLDEVStatus[] status;
                    // Every status entry matching this CU and LDEV with status 2 adds one, so a
                    // duplicated entry is counted twice. The status array is fetched again for
                    // each volume that passes the filters.
                    status = StatusManager.getAllLDEVStatus();

                    for(int si=0; status.length>si; si++)
                    {
                        if(status[si].nLogicalDeviceCU == obj.m_iCU
                           && status[si].nLogicalDeviceLDEV == obj.m_iLDEV
                           && status[si].nLDEVStatus == 2
                            )
                        {
                            ret += 1;
                        }
                    }
                }

            }
        }

        return ret;
    }

    //VDEVのボリュームリスト取得
    private ArrayList getVDEVtoVolumeList(int DGnum,int PGnum,int VDEVnum)
    {
        ArrayList VDEVList = null;
        for(int i=0 ; i<m_ArrayDGInfo.size() ; i++)
        {
            RJCVSDGInfo obj = (RJCVSDGInfo)m_ArrayDGInfo.get(i);
            if(obj.m_iDiskGrpNum == DGnum)
            {
                for(int j=0 ; j<obj.m_ArrayPGInfo.size() ; j++)
                {
                    RJCVSPGInfo objPG = (RJCVSPGInfo)obj.m_ArrayPGInfo.get(j);
                    if(objPG.m_iParityGrpNum == PGnum)
                    {
                        for(int k=0 ; k<objPG.m_ArrayVDEVInfo.size() ; k++)
                        {
                            RJCVSVDEVInfo objVDEV = (RJCVSVDEVInfo)objPG.m_ArrayVDEVInfo.get(k);
                            if(objVDEV.m_iVDEVNum == VDEVnum)
                            {
                                // This returns the VDEV's own list rather than a copy, so callers
                                // must not change it.
                                VDEVList = objVDEV.m_ArrayVolInfo;
                                break;
                            }
                        }
                        // A VDEV whose volume list is null does not end the search, so a later
                        // group with the same numbers can still supply the list.
                        if(VDEVList != null)
                        {
                            break;
                        }
                    }
                }
                if(VDEVList != null)
                {
                    break;
                }
            }
        }
        return VDEVList;
    }

    //フォーマット対象CV取得
    private void setCULDEVFormat(int cu,int ldev)
    {
        ArrayList lusearray = new ArrayList();
        RJDataLDEV crtldev = m_DataCULDEV.getDataLDEV(cu,ldev);
        // Only LUSE volumes are handled. The head LDEV goes first, then its members, and each
        // member may fall under a different VDEV entry.
        if(crtldev.getLUSEInf()!=0)
        {
            lusearray.add(crtldev);
            for(int i=0 ; i<crtldev.getLUSEList().size() ; i++)
            {
                lusearray.add(crtldev.getLUSEList().get(i));
            }
        }
        else
        {
            return;
        }

        for(int i=0 ; i<lusearray.size() ; i++)
        {
            //====================================================================
            //CV作成リスト取得
            //====================================================================
            RJDataLDEV compldev = (RJDataLDEV)lusearray.get(i);
            RJCVSCreateCVData pgdata = getPGsetData(compldev.getFB4(),compldev.getParityGroup(),compldev.getVDEV());
            if(pgdata==null)
            {
                pgdata = new RJCVSCreateCVData();
                pgdata.setNomVDEV(compldev.getFB4(),compldev.getParityGroup(),compldev.getVDEV());
                pgdata.SetVDEV(getExGrpID(compldev.getFB4(),compldev.getParityGroup(),0)+"-("+compldev.getVDEV()+")");
                pgdata.SetCVSFlg(5);
                pgdata.setGLPRNo( m_GLPRNo );
                m_SetArray.add(pgdata);
            }

            //====================================================================
            //LDEV比較、設定
            //====================================================================
            CULDEVClass cmpldev = new CULDEVClass();
            cmpldev.nDeviceCU   = compldev.getCU();
            cmpldev.nDeviceLDEV = compldev.getLDEV();
            pgdata.setLDEVFormat(cmpldev, chkLUSE(cmpldev));
            // The flag is set again here so that entries already in m_SetArray are also marked 5,
            // not only new ones.
            pgdata.SetCVSFlg(5);
        }
    }

    //ブロックデータ取得
    private void setCULDEVBlockData(int cu,int ldev)
    {
        ArrayList lusearray = new ArrayList();
        RJDataLDEV crtldev = m_DataCULDEV.getDataLDEV(cu,ldev);
        // Only LUSE volumes are handled. The head LDEV goes first, then its members, and each
        // member may fall under a different VDEV entry.
        if(crtldev.getLUSEInf()!=0)
        {
            lusearray.add(crtldev);
            for(int i=0 ; i<crtldev.getLUSEList().size() ; i++)
            {
                lusearray.add(crtldev.getLUSEList().get(i));
            }
        }
        else
        {
            return;
        }

        for(int i=0 ; i<lusearray.size() ; i++)
        {
            //====================================================================
            //CV作成リスト取得
            //====================================================================
            RJDataLDEV compldev = (RJDataLDEV)lusearray.get(i);
            RJCVSCreateCVData pgdata = getPGsetDataBlock(compldev.getFB4(),compldev.getParityGroup(),compldev.getVDEV());
            if(pgdata==null)
            {
                pgdata = new RJCVSCreateCVData();
                pgdata.setNomVDEV(compldev.getFB4(),compldev.getParityGroup(),compldev.getVDEV());
                pgdata.SetVDEV(getExGrpID(compldev.getFB4(),compldev.getParityGroup(),0)+"-("+compldev.getVDEV()+")");
                pgdata.SetCVSFlg(10);
                pgdata.setGLPRNo( m_GLPRNo );
                m_SetArray.add(pgdata);
            }

            //====================================================================
            //LDEV比較、設定
            //====================================================================
            CULDEVClass cmpldev = new CULDEVClass();
            cmpldev.nDeviceCU   = compldev.getCU();
            cmpldev.nDeviceLDEV = compldev.getLDEV();

            pgdata.setLDEVCBW(cmpldev,chkLUSE(cmpldev));
            // The flag is set again here so that entries already in m_SetArray are also marked 10,
            // not only new ones.
            pgdata.SetCVSFlg(10);
        }
    }



    //LPR比較
    private boolean chkLPRDelete(RJCVSVolumeInfo vinf)
    {
        boolean ret = true;

        if(!(m_DataLPRControler.isAdministrator()))
        {
			
            // For non-administrators, the CU must be in the usable list of the current SLPR. An
            // empty list rejects every volume.
            final int[] ary = m_DataLPRControler.getUsableCUAddress(m_DataLPRControler.getSLPR());
            ret = false;
            for(int i=0 ; ary.length>i ; i++)
            {
                if(ary[i]==vinf.m_iCU)
                {
                    ret = true;
                    break;
                }
            }
			
        }
        return ret;
    }

    //属性
    private String getAttributeStr(RJDataLDEV ldev)
    {
        String ret = "-";

        if(ldev.isPoolVolume())
        {
            ret = RJCVSGuidance.COM_POOL.getGuidance()+"("+Integer.toString(ldev.getPoolID())+")";
        }
        else if(ldev.isJnlVol())
        {
            ret = RJCVSGuidance.COM_JNL.getGuidance();
        }

        return ret;
    }

    //アイコン
    private int getTableIcon(int id,RJDataLDEV ldev)
    {
        int ret = id;
		
        // The remote command device icon overrides whatever icon id was passed.
        if(ldev.isRmtComDev())
        {
            ret = 23;
        }
        return ret;
    }

    //VVOL取得
    private void getVVolRemNum(EXDgetAllVirtualPgInfo_OUT exRet)
    {
        m_VVOL_Count = exRet.getNumOfTotalLdevInVvolGroup();
        if( ! RJComUty.getChgGLPRFlg() )
        {
            m_VVOL_UsedCount = 0;
        }
        else
        {
            // With the GLPR change flag set, counts added by setVVOLSize are added back on top of
            // the fresh total. For example, a total of 100 and 5 used gives 105. With the flag
            // clear, the used count is reset and not added.
            m_VVOL_Count += m_VVOL_UsedCount;
            System.out.println("[m_VVOL_UsedCount] m_VVOL_UsedCount = " + m_VVOL_UsedCount);
        }
        System.out.println("[getVVolRemNum] V-VOLCount = " + m_VVOL_Count);
    }

    //CV数設定
    private void setVVOLSize(int size)
    {
        // Both counters grow, so the next getVVolRemNum with the change flag set can add this size
        // back.
        m_VVOL_Count += size;
        m_VVOL_UsedCount += size;
        System.out.println("[setVVOLSize] V-VOLCount = " + m_VVOL_Count);
    }

    //CV数取得（上限16384から作成予定数を差し引く）
    private int chkInstallCVData()
    {
        int ret = 16384;

        for(int i=0 ; m_SetArray.size()>i ; i++)
        {
            RJCVSCreateCVData objdt = (RJCVSCreateCVData)m_SetArray.get(i);

            if(objdt.GetCreatCVList()!=null)
            {
                // The result is not clamped. For example, lists of 100 and 50 give 16234, and more
                // than 16384 planned CVs gives a negative value. Entries with a null list are
                // skipped.
                ret -= objdt.GetCreatCVList().size();
            }
        }

        System.out.println("chkInstallCVData() = " + ret);

        return ret;
    }



    //SID、EMUCVディスク型名チェック
    public boolean chkGLPRPr( String p_CLPRDiskTp )
    {
        boolean ret = true;

        // With GLPR number 0, every disk type passes.
        if( m_GLPRNo != 0 )
        {
            if( m_DataControl.getChangeTbl().getEmuFlg( p_CLPRDiskTp ) == 3 )
            {
                ret = false;
            }
            else
            {
                ret = chkEmuPr( p_CLPRDiskTp );
            }
        }
        return ret;
    }

    //EMUディスク型名チェック
    public boolean chkEmuPr( String p_CLPRDiskTp )
    {
        boolean ret = true;

        // Matching is by substring anywhere in the name. The argument must not be null.
        if( (p_CLPRDiskTp.indexOf( "6588-3" ) != -1 ) || ( p_CLPRDiskTp.indexOf( "3380-F" ) != -1 ) || ( p_CLPRDiskTp.indexOf( "NF80-F" ) != -1 ))
        {
            ret = false;
        }
        return ret;
    }


	
    //ApplyタイマーON
    private void ApplyendTimer()
    {
        //Apply処理実行確認
        if( (ApplyType == 5) || (ApplyType == 10) )
        {
            //(1)Apply終了検知
            m_EndChk = new RJCVSEndChk(this , m_DataControl,1);
            m_EndChk.start();
			
        }
        else
        {
            //待機ダイアログ消去
            if(waitDialog != null)
            {
                waitDialog.dispose();
				
            }
            //Shredデータ設定
            setSHData();
            //Shred確認ダイアログ表示
            m_CVSShredDialog = new RJCVSShredDialog(this);
            m_CVSShredDialog.Show();
			
            //(2)Shred終了検知
            m_EndChk = new RJCVSEndChk(this , m_DataControl,2);
            m_EndChk.start();
			
        }
    }
	
    //Shred処理用データ作成
    private void setSHData()
    {
        //Shredデータ設定
        String[] data  = m_RJCVSShuredMakeData.getSetData();
		
        //Shredデータコピー
        m_APPLY_SHDATA = new String[data.length];
		
        for(int i = 0; i < data.length; i++)
        {
            m_APPLY_SHDATA[i] = new String(data[i]);
            System.out.println("SHData = " + data[i]);
        }
		
    }
	
    //Shredデータ取得
    public String[] getSHData()
    {
        // This returns the panel's own array, so changes by the caller are visible here.
        return m_APPLY_SHDATA;
    }
	
}
