package com.alteza.imcomponent.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alteza.imcomponent.R;
import com.alteza.imcomponent.session.SessionHelper;
import com.netease.nim.uikit.business.session.activity.BaseActivity;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个会话里命中搜索的全部聊天记录，点一条进入群聊并定位到这条消息
 */
public class GlobalSearchDetailActivity2 extends BaseActivity implements AdapterView.OnItemClickListener {

    private static final String EXTRA_RECORD = "record";

    private List<MsgIndexRecord> records = new ArrayList<>();

    public static void start(Context context, MsgIndexRecord record) {
        Intent intent = new Intent(context, GlobalSearchDetailActivity2.class);
        intent.putExtra(EXTRA_RECORD, record);
        context.startActivity(intent);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_global_search_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        MsgIndexRecord record = (MsgIndexRecord) getIntent().getSerializableExtra(EXTRA_RECORD);
        mTitleBar.setTitle(UserInfoHelper.getUserTitleName(record.getSessionId(), record.getSessionType()));
        records = NIMClient.getService(MsgService.class)
                .searchSessionBlock(record.getQuery(), record.getSessionType(), record.getSessionId());
        ListView listView = (ListView) findViewById(R.id.search_detail_list);
        listView.setAdapter(new RecordAdapter());
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MsgIndexRecord record = records.get(position);
        SessionHelper.startTeamSession(this, record.getSessionId(), record.getMessage());
    }

    /**
     * 每行是消息的内容和时间
     */
    private class RecordAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return records == null ? 0 : records.size();
        }

        @Override
        public Object getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_global_search_detail, parent, false);
            }
            MsgIndexRecord record = records.get(position);
            ((TextView) convertView.findViewById(R.id.search_detail_content)).setText(record.getMessage().getContent());
            ((TextView) convertView.findViewById(R.id.search_detail_time))
                    .setText(DateFormat.format("yyyy-MM-dd HH:mm", record.getMessage().getTime()));
            return convertView;
        }
    }
}
