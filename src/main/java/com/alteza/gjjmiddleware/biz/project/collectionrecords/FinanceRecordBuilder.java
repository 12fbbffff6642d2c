/*
 * Turns server finance entries into list rows and holds shared text styles. fillRecords filters
 * entries by status and record id, and addRecord appends a row for each entry kept. The static
 * spans are built once when the class loads, from the app context and resources, so both must be
 * available before first use.
 */
package com.alteza.gjjmiddleware.biz.project.collectionrecords;

import android.graphics.Typeface;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;

import gjj.gplatform.finance.finance_api.FinanceInfo;

import java.util.List;

/**
 * 解析数据，字符串的处理
 */
public class FinanceRecordBuilder {

    /**
     * Each size is converted from dip to pixels and back, and the span is told that the value is
     * in dip.
     */
    public static AbsoluteSizeSpan titleSizeSpan   = new AbsoluteSizeSpan(CommonUtils.pxToDip(AppHelper.getContext(), CommonUtils.dipToPx(20.0F)), true);
    public static AbsoluteSizeSpan largeSizeSpan   = new AbsoluteSizeSpan(CommonUtils.pxToDip(AppHelper.getContext(), CommonUtils.dipToPx(16.0F)), true);
    public static AbsoluteSizeSpan mediumSizeSpan  = new AbsoluteSizeSpan(CommonUtils.pxToDip(AppHelper.getContext(), CommonUtils.dipToPx(14.0F)), true);
    public static AbsoluteSizeSpan smallSizeSpan   = new AbsoluteSizeSpan(CommonUtils.pxToDip(AppHelper.getContext(), CommonUtils.dipToPx(12.0F)), true);

    public static StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

    /**
     * Styles of the summary amounts: the received amount and its share in the highlight colour,
     * the other amounts in the normal text colour, and every amount in the large size.
     */
    public static ForegroundColorSpan receivedStyleSpan = new ForegroundColorSpan(AppHelper.getResources().getColor(R.color.highlight));
    public static ForegroundColorSpan amountStyleSpan = new ForegroundColorSpan(AppHelper.getResources().getColor(R.color.text_normal));
    public static AbsoluteSizeSpan commonStyleSpan = new AbsoluteSizeSpan(CommonUtils.pxToDip(AppHelper.getContext(), CommonUtils.dipToPx(16.0F)), true);

    //填充记录列表
    public static List<CollectionRecord> fillRecords(List<CollectionRecord> records, List<FinanceInfo> rpt, boolean isShowBottom) {
        // Appends to the list passed in and returns that same list, keeping entries only with
        // status 4 or 5. Ids 100, 200 and 300 are added only when isShowBottom is true, ids 19, 35
        // to 39 and 50 never, and all others only when it is false, so the two flag values select
        // disjoint groups. For example, status 4 id 100, status 5 id 13 and status 1 id 14 give
        // only the id 13 row with false and only the id 100 row with true.
        for (FinanceInfo item : rpt) {
            if(item.ui_status.intValue() != 4 &&
                item.ui_status.intValue() != 5)
                continue;

            if (item.ui_record_id.intValue() == 100 ||
                    item.ui_record_id.intValue() == 200 ||
                    item.ui_record_id.intValue() == 300) {
                if(isShowBottom) {
                    addRecord(records, item);
                }
            } else if(item.ui_record_id.intValue() == 19 ||
                    item.ui_record_id.intValue() == 35 ||
                    item.ui_record_id.intValue() == 36 ||
                    item.ui_record_id.intValue() == 37 ||
                    item.ui_record_id.intValue() == 38 ||
                    item.ui_record_id.intValue() == 39 ||
                    item.ui_record_id.intValue() == 50){
                //这些编号的记录不显示
            } else {
                if(!isShowBottom){
                    addRecord(records, item);
                }
            }

        }
        return records;
    }

    //添加一条记录
    public static void addRecord(List<CollectionRecord> records, FinanceInfo finance) {
        CollectionRecord record = new CollectionRecord();
        // Entry rows use view type 3 and leave showSummary false; the time is read as an int and
        // then widened to long.
        record.viewType = 3;
        record.recordId = finance.ui_record_id;
        record.money = finance.d_money;
        record.transactionTime = finance.ui_transaction_time.intValue();
        record.financeType = finance.ui_finance_type;
        records.add(record);
    }
}
