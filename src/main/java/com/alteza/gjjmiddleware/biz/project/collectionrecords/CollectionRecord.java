/*
 * Holds one row of the collection-records list, and the inherited viewType selects its role. The
 * fragment fills the four totals on a summary row, while the builder fills record id, money, time
 * and finance type on entry rows. getSign turns the finance type into display text and getTypeName
 * does the same for the record id.
 */
package com.alteza.gjjmiddleware.biz.project.collectionrecords;

import com.alteza.common.biz.ui.ViewTypeItem;

/** 实体类 ViewTypeItem
 * 收款记录
 */
public class CollectionRecord extends ViewTypeItem {
    public int recordId; //编号
    public double money; //金额
    /**
     * Filled by addRecord from an int value that is widened to long.
     */
    public long transactionTime; //交易日期
    public boolean showSummary; //显示总数
    public int financeType; //财务类别
    public double receivingAmount;  //已收金额
    public double contractAmount;   //合同总金额
    public double variationAmount;  //变更总金额
    public double projectAmount;    //项目总价

    /**
     * Gives "-" for finance types 0 and 1 and "+" for any other value, such as 2 or -1.
     */
    public String getSign() {
        return financeType == 1 ? "-" :
                financeType == 0 ? "-" :
                        "+";
    }

    //根据编号获取对应的类型名
    public String getTypeName() {
        switch (recordId) {
            case 100: //一期支款
                return "一期支款";
            case 200: //二期支款
                return "二期支款";
            case 300: //三期支款
                return "三期支款";
            case 10: //诚意金
                return "诚意金";
            case 11: //定金
                return "定金";
            case 12: //签约款
                return "签约款";
            case 13: //一期款
                return "一期款";
            case 14: //二期款
                return "二期款";
            case 15: //尾款
                return "尾款";
            case 16: //三期款
                return "三期款";
            case 17: //预售合同收款
                return "预售合同收款";
            case 18: //制图费
                return "制图费";
            case 19: //售后维修款
                return "售后维修款";
            case 20: //诚意金退款
                return "诚意金退款";
            case 21: //定金退款
                return "定金退款";
            case 22: //售中退款
                return "售中退款";
            case 23: //预售款
                return "预售款";
            case 25: //退款
                return "退款";
            case 26: //售中退款
                return "售中退款";
            case 27: //死单退款
                return "死单退款";
            // Any id not listed, such as 24 or 35, gets an empty label rather than an error.
            default:
                return "";
        }
    }
}
