// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

/**
 * Customizes the chat screens of one kind of session (single or team chat).
 */
public class SessionCustomization implements Serializable {

    /** Whether the chat offers stickers. */
    public boolean withSticker;

    /**
     * Gets the results of activities started from the chat screen. Does nothing by default.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /**
     * @return the attachment of a sticker message for the sticker item of category, or null when
     * stickers are not sent as messages
     */
    public MsgAttachment createStickerAttachment(String category, String item) {
        return null;
    }
}
