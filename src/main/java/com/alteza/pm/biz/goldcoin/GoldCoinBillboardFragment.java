/*
 * Shows the logged-in user's coin total above a short billboard built from the billboard response.
 * initView sets up CoinBillboardAdapter with an empty list, writes the total from the cached user
 * info, and sends the first request as type 4. An error-page retry sends type 3 after a successful
 * server response and type 4 before one. onRequestFinished reduces the entries on a TaskExecutor
 * thread to the first three plus the user's own lower-ranked entry. It then, on the UI thread,
 * closes the loading dialog, shows the scroll content and passes the rows to the adapter. The
 * right button opens GetGoldCoinFragment.
 */
package com.alteza.pm.biz.goldcoin;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.request.PmRequestFactory;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.NiubiStatisticsData;
import gjj.pm_app.pm_app_api.PmAppGetNiubiBillboardRsp;

import java.util.ArrayList;
import java.util.List;

public class GoldCoinBillboardFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {


    @BindView(R.id.coin_gold_tv_count)
    TextView mCoinGoldTvCount;
    @BindView(R.id.coin_gold_lv)
    ListView mCoinGoldLv;
    @BindView(R.id.coin_gold_slv_content)
    ScrollView mCoinGoldSlvContent;
    private CoinBillboardAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflation and binding happen together on the first call only. Later calls reuse
        // mRootView, which already has its bindings.
        if (null == mRootView) {
            mRootView = inflater.inflate(R.layout.fragment_gold_coin_billboard, container, false);
            ButterKnife.bind(this, mRootView);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        ArrayList<NiubiStatisticsData> data = new ArrayList<>();
        mAdapter = new CoinBillboardAdapter(AppHelper.getContext(), data);
        mCoinGoldLv.setAdapter(mAdapter);
        // A retry from the error page picks type 3 or 4 from mMarkResponseFromServer, as the other
        // fragment does on a pull.
        setErrorPageListener(v -> {
            if (mMarkResponseFromServer) {
                doRequest(3);
            } else {
                doRequest(4);

            }

        });
        PMUserInfo userInfo = (PMUserInfo) AppHelper.getNetHandler().getUserInfo();
        // The stored amount is rounded to the nearest integer with halves going up, so 99.5 shows
        // 100.
        int amount = (int) Math.round(userInfo.amount);
        setCoinCount(amount);
           doRequest(4);
    }

    private void setCoinCount(int amount) {
        // The number is inserted with a trailing space, and that same text is searched for. For
        // example, amount 120 puts "120 " into the string, indexOf gives its start, and end is
        // start plus 4. The span sizes that text to 18sp and colors it gold.
        String coinText = String.format(getString(R.string.my_gold_coin), amount + " ");
        int start = coinText.indexOf(amount + " ");
        int end = start + (amount + " ").length();
        Spannable spannable = new SpannableString(coinText);
        int size =  (int) getResources().getDimension(R.dimen.textsize_18sp);
        spannable.setSpan(new AbsoluteSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gold_text)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCoinGoldTvCount.setText(spannable);

    }

    @Override
    public void onRightBtnClick() {
        super.onRightBtnClick();
        // The new page is opened with the back label, the get_gold_coin title and 0 as the last
        // argument.
        PageNavigator.startPageFromResIds(getActivity(), GetGoldCoinFragment.class,
                null, R.string.back, R.string.get_gold_coin, 0);
    }

    @Override
    public void doRequest(int requestType) {
        // The loading dialog shown here is closed by dismissLoadingDialog in onRequestFinished, on
        // the branch that receives a data list.
        showLoadingDialog(R.string.loading, false);
        DataRequest request = PmRequestFactory.newNiubiBillboardRequest(requestType);
        RequestManager.getInstance().execute(request, this);

    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle response) {
        if (getActivity() == null) {
            return;
        }

        String name = request.getRequestType();
        if ("pm_app.PmAppGetNiubiBillboard".equals(name)) {

            int result = response.getInt("resultCode");
            if (result == 0) {
                // A resultCode of 0 sets the flag, so later retries send type 3.
                mMarkResponseFromServer = true;
            }

            TaskExecutor.execute(() -> {

                PmAppGetNiubiBillboardRsp rspWrap = (PmAppGetNiubiBillboardRsp) response.getSerializable("rsp.body");

                // A missing body or missing list shows the empty view. An empty but non-null list
                // goes to the else branch and gives the adapter no rows.
                if (rspWrap == null
                        || rspWrap.rpt_msg_data == null) {
                    runOnUiThread(() -> {
                        showEmptyView();
                    });
                } else {

                    final List<NiubiStatisticsData> msgData = rspWrap.rpt_msg_data;
                    Logger.d("Alex" + msgData.size());
                    // The user is matched by comparing each entry's str_name with the nickname,
                    // and the first match wins. str_name must not be null because equals is called
                    // on it.
                    String nickName = ((PMUserInfo) AppHelper.getNetHandler().getUserInfo()).nickName;
                    int userPosition = -1;
                    for (int i = 0; i < msgData.size(); i++) {
                        NiubiStatisticsData message = msgData.get(i);
                        if (message.str_name.equals(nickName)) {
                            userPosition = i;
                            break;
                        }
                    }
                    // top three, plus the current user when ranked below them
                    List<NiubiStatisticsData> rankedData = new ArrayList<>();
                    // Worked cases: with 10 entries and the user at index 6, the rows are 0, 1, 2
                    // and 6. With the user at index 1, or not found (-1), only rows 0 to 2 are
                    // kept. A list of 2 entries is copied whole.
                    if (msgData.size() <= 3) {
                        rankedData.clear();
                        rankedData.addAll(msgData);
                    } else {
                        for (int i = 0; i < 3; i++) {
                            rankedData.add(msgData.get(i));
                        }
                        if (userPosition >= 3) {
                            rankedData.add(msgData.get(userPosition));
                        }
                    }
                    Logger.d("Alex_msgData:" + msgData.size() + "rankedData:" + rankedData.size() + "userPosition:" + userPosition);


                    // The adapter's getView shows a fourth row, at position 3, with its ui_rank
                    // text, so the user's real rank appears rather than a medal.
                    runOnUiThread(() -> {
                        dismissLoadingDialog();
                        mCoinGoldSlvContent.setVisibility(View.VISIBLE);
                        mAdapter.updateData(rankedData);
                        // The check keeps get(0) from being called on an empty list.
                        if (!msgData.isEmpty()) {
                            Logger.d("Alex" + msgData.get(0).str_name);
                        }
                    });
                }


            });

        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle response, int resultCode, int errorCode) {
        if (getActivity() == null) {
            return;
        }
        // 接口返回的错误类型头
        Header header = (Header) response.getSerializable("rsp.header");
        // The load_fail string is used when there is no header or the header's prompt is empty.
        // Unlike the other fragment, there is no refresh indicator to stop here.
        if (null == header || TextUtils.isEmpty(header.str_prompt)) {
            showErrorView(getStringSafe(R.string.load_fail));
        } else {
            showErrorView(header.str_prompt);
        }
    }

}
