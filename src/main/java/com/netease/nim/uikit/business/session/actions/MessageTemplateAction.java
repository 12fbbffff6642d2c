/*
 * Input-panel action that opens the message-template web page and sends the text it returns as a
 * text message. The page runs in EaseWebAcitivity with is_im set, and its edit flow ends with a
 * result carrying content_txt. On request code 8, onActivityResult turns that text into a message
 * for the current account and session type.
 */
package com.netease.nim.uikit.business.session.actions;

import android.content.Intent;
import android.text.TextUtils;

import com.alteza.common.router.Router;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageTemplateAction extends BaseAction {

    public MessageTemplateAction() {
        super(R.drawable.nim_message_plus_message_selector, R.string.input_panel_message_template);

    }

    @Override
    public void onClick() {
        int requestCode = makeRequestCode(8);
        Router.buildPostcard("/ease/webactivity/").withString("url", "https://erp.example/h5/index.php?r=BroadcastTemplate")
                .withBoolean("is_im", true)
                .navigation(getActivity(), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 8) {
            String resultTxt = data.getStringExtra("content_txt");
            // Empty or missing text sends nothing.
            if (!TextUtils.isEmpty(resultTxt)) {
                IMMessage textMsg = MessageBuilder.createTextMessage(getAccount(), getSessionType(), resultTxt);
                sendMessage(textMsg);
            }
        }
    }

}
