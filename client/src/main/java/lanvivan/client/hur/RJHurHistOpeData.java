/*
 * Turns the codes of one operation history entry into a display string by picking a text key and
 * returning what RJHurGuide.text gives for it. getOperationData chooses a decoder from refCode.
 * Each decoder then switches on the upper bits of opeOrder, or, for pair-creation entries, on
 * opeData2. The methods keep no state and only read their arguments, so they can be called in any
 * order. Codes that no case lists fall back to the HIST_OPE_UNKNOWN text, except in
 * getFailureData, which has its own fallback.
 */
package lanvivan.client.hur;

/**
 * <p>操作履歴情報の表示用文字列を生成する
 * </p>
 */
public class RJHurHistOpeData implements RJHurMacro
{
        /** 履歴情報のリファレンス・コード */
        final int REF22_NORMAL     = 0x000000D8;
        /**
         * These codes, with REF22_NORMAL above, are the case labels of getOperationData. Because
         * they are final and set from constant expressions, they are constant variables and can
         * serve as switch labels even though they are not static.
         */
        final int REF22_CHANGEM     = 0x000000D9;
        final int REF22_CHANGER     = 0x000000DA;
        final int REF22_FAILURE     = 0x000000DC;


        /**
         * 操作履歴情報のOPEデータ文字列を生成して返す
         * @param refCode リファレンス・コード
         * @param opeOrder 操作番号
         * @param opeData1 操作内容(upper byte)
         * @param opeData2 操作内容(lower byte)
         * @return 操作内容を表す文字列
         */
        public String getOperationData(int refCode, int opeOrder, int opeData1, int opeData2)
        {

                String returnStr;

                // refCode alone picks the decoder. Only the normal decoder gets opeData2; the
                // status-change and failure decoders get opeOrder and opeData1.
                switch (refCode){
                        case REF22_NORMAL:
                                returnStr=getNormalOperationData(opeOrder, opeData1, opeData2);
                                break;

                        case REF22_CHANGEM:
                                returnStr=getStatusChangeByMcu(opeOrder, opeData1);
                                break;

                        case REF22_CHANGER:
                                returnStr=getStatusChangeByRcu(opeOrder, opeData1);
                                break;

                        case REF22_FAILURE:
                                returnStr=getFailureData(opeOrder, opeData1);
                                break;

                        default:
                                // Any refCode other than the four REF22 codes lands here, so the
                                // caller always gets a string and never an exception.
                                returnStr=RJHurGuide.text("HIST_OPE_UNKNOWN");
                }

                return returnStr;
        }


        /**
         * 正常な操作履歴のデータを生成して返す
         * @param opeOrder 操作番号
         * @param opeData1 操作内容(upper byte)
         * @param opeData2 操作内容(lower byte)
         * @return 文字列
         */
        private String getNormalOperationData (int opeOrder, int opeData1, int opeData2)
        {
                String returnStr;

                // Only the upper bits of opeOrder pick the operation, and its low four bits are
                // dropped. For example, 0x25 >> 4 gives 2, which leads to getPaircreateCMPData. A
                // negative opeOrder stays negative under the arithmetic shift and falls to the
                // default.
                switch (opeOrder >>4){
                        case 0x00:
                                returnStr=RJHurGuide.text("HIST_OPE_PAIR_DEF");
                                break;

                        // Operations 1 and 2 are pair creation, and their text also depends on
                        // opeData2, so they go to a second-level decoder instead of a fixed key.
                        case 0x01:
                                returnStr=getPaircreateSTData(opeData1, opeData2);
                                break;

                        case 0x02:
                                returnStr=getPaircreateCMPData(opeData1, opeData2);
                                break;

                        case 0x03:
                                returnStr=RJHurGuide.text("HIST_OPE_SUS_ST");
                                break;

                        case 0x04:
                                returnStr=RJHurGuide.text("HIST_OPE_SUS_CMP");
                                break;

                        case 0x05:
                                returnStr=RJHurGuide.text("HIST_OPE_DEL_ST");
                                break;

                        case 0x06:
                                returnStr=RJHurGuide.text("HIST_OPE_DEL_CMP");
                                break;

                        case 0x07:
                                returnStr=RJHurGuide.text("HIST_OPE_DEF_PSUS");
                                break;

                        case 0x08:
                                returnStr=RJHurGuide.text("HIST_OPE_RDY_DLT");
                                break;

                        case 0x09:
                                returnStr=RJHurGuide.text("HIST_OPE_CHG_DLT");
                                break;

                        // Shifted values of 0x0A and above have no operation here and get the
                        // unknown text.
                        default:
                                returnStr=RJHurGuide.text("HIST_OPE_UNKNOWN");
                }

                return returnStr;
        }


        /**
         * ペアクリエーション・START時の成功、中断要因を返す
         * @param opeData1 操作内容(upper byte)
         * @param opeData2 操作内容(lower byte)
         * @return 文字列
         */
        private String getPaircreateSTData(int opeData1, int opeData2)
        {
                String returnStr;
                // Only opeData2 decides the text: 0x00 gives HIST_OPE_PAIR_ST, 0x01 gives
                // HIST_OPE_RES_ST, and anything else gives the unknown text. opeData1 does not
                // affect the result.
                switch (opeData2){
                        case 0x00:
                                returnStr=RJHurGuide.text("HIST_OPE_PAIR_ST");
                                break;

                        case 0x01:
                                returnStr=RJHurGuide.text("HIST_OPE_RES_ST");
                                break;

                        default:
                                returnStr=RJHurGuide.text("HIST_OPE_UNKNOWN");
                }
                return returnStr;
        }


        /**
         * ペアクリエーション・COMPLETE時の成功、中断要因を返す
         * @param opeData1 操作内容(upper byte)
         * @param opeData2 操作内容(lower byte)
         * @return 文字列
         */
        private String getPaircreateCMPData(int opeData1, int opeData2)
        {
                String returnStr;

                // Same scheme as getPaircreateSTData, but with the COMPLETE keys: 0x00 gives
                // HIST_OPE_PAIR_CMP and 0x01 gives HIST_OPE_RES_CMP.
                switch (opeData2){
                        case 0x00:
                                returnStr=RJHurGuide.text("HIST_OPE_PAIR_CMP");
                                break;

                        case 0x01:
                                returnStr=RJHurGuide.text("HIST_OPE_RES_CMP");
                                break;

                        default:
                                returnStr=RJHurGuide.text("HIST_OPE_UNKNOWN");
                }
                return returnStr;
        }

        /**
         * ステータスが変化した時のデータを返す (MCU受信)
         * @param opeOrder 操作番号
         * @param opeData1 操作内容(upper byte)
         * @return 文字列
         */
        private String getStatusChangeByMcu(int opeOrder, int opeData1)
        {
                String returnStr;

                // The shifted values 0x00 to 0x0B, 0x0D and 0x0E each have a key. 0x0C has no
                // case, so it reaches the default, as do values of 0x0F and above.
                switch (opeOrder >>4){
                        case 0x0:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGM_SMTOCP");
                                break;

                        case 0x01:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGM_SMTOPR");
                                break;

                        case 0x02:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGM_CPTOPR");
                                break;

                        case 0x03:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGM_CPTOSU");
                                break;

                        case 0x04:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGM_PRTOSU");
                                break;

                        case 0x05:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGM_PRTOSM");
                                break;

                        case 0x06:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGM_CPTOSM");
                                break;

                        case 0x07:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGM_SUTOSM");
                                break;

                        case 0x08:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGM_SUTOCP");
                                break;

                        case 0x09:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGM_HDTOPR");
                                break;

                        case 0x0A:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGM_HDTOCP");
                                break;

                        case 0x0B:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGM_HDTOSM");
                                break;

                        case 0x0D:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGM_SMTOHD");
                                break;

                        case 0x0E:
                                // Unlike its neighbours, this case uses the key HIST_OPE_CHG_TOHD
                                // rather than one with the CHGM prefix, so a text table has to
                                // hold it under that name.
                                returnStr=RJHurGuide.text("HIST_OPE_CHG_TOHD");
                                break;

                        default:
                                returnStr=RJHurGuide.text("HIST_OPE_UNKNOWN");
                }

                return returnStr;

        }

        /**
         * ステータスが変化した時のデータを返す (RCU受信)
         * @param opeOrder 操作番号
         * @param opeData1 操作内容(upper byte)
         * @return 文字列
         */
        private String getStatusChangeByRcu(int opeOrder, int opeData1)
        {
                String returnStr;

                // Only the shifted values 0x00 to 0x06 are mapped; anything else gives the unknown
                // text.
                switch (opeOrder >>4){
                        case 0x0:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGR_SUSST");
                                break;

                        case 0x01:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGR_SUSCMP");
                                break;

                        case 0x02:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGR_DELSTSU");
                                break;

                        case 0x03:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGR_DELSTCP");
                                break;

                        case 0x04:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGR_DELSTPR");
                                break;

                        case 0x05:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGR_DELCMP");
                                break;

                        case 0x06:
                                returnStr=RJHurGuide.text("HIST_OPE_CHGR_DELSTHD");
                                break;

                        default:
                                returnStr=RJHurGuide.text("HIST_OPE_UNKNOWN");
                }

                return returnStr;

        }

        /**
         * 操作情報のエラー情報を生成して返す
         * @param opeOrder 操作番号
         * @param opeData1 操作内容
         * @return 文字列
         */
        private String getFailureData(int opeOrder, int opeData1)
        {
                String returnStr;

                // Only shifted value 0x09 gets its own text. Every other value, including ones no
                // decoder knows, maps to HIST_OPE_SUS_FAIL, so this method never returns the
                // unknown text.
                switch(opeOrder >>4){
                        case 0x09:
                                returnStr=RJHurGuide.text("HIST_OPE_RDY_DLTFAIL");
                                break;

                        default:
                                returnStr=RJHurGuide.text("HIST_OPE_SUS_FAIL");
                }
                return returnStr;
        }

}
