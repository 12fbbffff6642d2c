/*
 * Holds one extension descriptor that attaches an optional ExtHeaderUpload to ExtendHeader
 * messages under tag 100; the private constructor blocks instantiation.
 */
package gjj.upload.upload_api;

import com.squareup.wire.Extension;

import gjj.common.ExtendHeader;

public final class Ext_upload_api {

    public static final Extension<ExtendHeader, ExtHeaderUpload> msg_ext_header_upload = Extension
            .messageExtending(ExtHeaderUpload.class, ExtendHeader.class)
            .setName("gjj.upload.upload_api.msg_ext_header_upload").setTag(100).buildOptional();

    private Ext_upload_api() {
    }
}
