/*
 * Input-panel action that lets the user pick any openable file through the system chooser and
 * sends it as a file message in the current session. onClick starts the picker for a result.
 * onActivityResult, on request code 3, hands the returned data to SendFileHelper. Its callback
 * builds a file message named after the file and passes it to sendMessage.
 */
package com.netease.nim.uikit.business.session.actions;

import android.content.Intent;

import com.alteza.common.module.log.Logger;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.helper.SendFileHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class FileAction extends BaseAction {

    private static final String TAG = "FileAction";

    public FileAction() {
        super(R.drawable.nim_message_plus_file_selector, R.string.input_panel_file);
    }

    @Override
    public void onClick() {
        int requestCode = makeRequestCode(3);
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is accepted, and CATEGORY_OPENABLE limits the choices to content that can
        // be opened as a stream.
        i.setType("*/*");
        i.addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooser = Intent.createChooser(i, null);
        getActivity().startActivityForResult(chooser, requestCode);
        Logger.d("RequestCode.GET_LOCAL_FILE=3");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3) {
            SendFileHelper.sendFileAfterSelfFilePicker(getActivity(), data, new SendFileHelper.Callback() {
                @Override
                public void sendFile(File file) {
                    IMMessage fileMessage = MessageBuilder.createFileMessage(getAccount(), getSessionType(), file, file.getName());
                    sendMessage(fileMessage);
                }
            });

        }
    }
}
