/*
 * Wire message for one project feed entry: a nested PmAppConstructNode, a photo description
 * string, a repeated list of photo URL strings and a repeated list of PmAppUploadPhotoInfo
 * messages. The Builder gathers these, build() runs the private constructor, and the public
 * constructor stores both lists through immutableCopyOf while the nested node and description are
 * stored as given. equals and hashCode walk the four fields in the same order, so the nested
 * message's own equals and hashCode decide part of each result.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class PmAppProjectFeeds extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PHOTO_DESC = "";
    public static final List<String> DEFAULT_RPT_STR_PHOTO_URL = Collections.emptyList();
    public static final List<PmAppUploadPhotoInfo> DEFAULT_RPT_MSG_PHOTO_INFO = Collections.emptyList();

    /**
     * No type is given, so the field is encoded as an embedded message.
     */
    @ProtoField(tag = 1)
    public final PmAppConstructNode msg_construct_node;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String str_photo_desc;

    @ProtoField(tag = 3, type = Datatype.STRING, label = Label.REPEATED)
    public final List<String> rpt_str_photo_url;

    /**
     * messageType names the element class because list type arguments are erased at runtime.
     */
    @ProtoField(tag = 4, label = Label.REPEATED, messageType = PmAppUploadPhotoInfo.class)
    public final List<PmAppUploadPhotoInfo> rpt_msg_photo_info;

    private PmAppProjectFeeds(Builder builder) {
        this(builder.msg_construct_node, builder.str_photo_desc, builder.rpt_str_photo_url, builder.rpt_msg_photo_info);
        // this(...) must run first in Java, so all four final fields are set before setBuilder
        // receives the builder.
        setBuilder(builder);
    }

    public PmAppProjectFeeds(PmAppConstructNode msg_construct_node, String str_photo_desc, List<String> rpt_str_photo_url, List<PmAppUploadPhotoInfo> rpt_msg_photo_info) {
        this.msg_construct_node = msg_construct_node;
        this.str_photo_desc = str_photo_desc;
        this.rpt_str_photo_url = immutableCopyOf(rpt_str_photo_url);
        this.rpt_msg_photo_info = immutableCopyOf(rpt_msg_photo_info);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof PmAppProjectFeeds)) return false;
        PmAppProjectFeeds o = (PmAppProjectFeeds) obj;
        return equals(msg_construct_node, o.msg_construct_node)
                && equals(str_photo_desc, o.str_photo_desc)
                && equals(rpt_str_photo_url, o.rpt_str_photo_url)
                && equals(rpt_msg_photo_info, o.rpt_msg_photo_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: with a null node and an empty description the first two steps give 0 and
            // 0*37+0=0; two empty lists then add 1 each, giving 1 and then 1*37+1=38.
            result = msg_construct_node != null ? msg_construct_node.hashCode() : 0;
            result = result * 37 + (str_photo_desc != null ? str_photo_desc.hashCode() : 0);
            result = result * 37 + (rpt_str_photo_url != null ? rpt_str_photo_url.hashCode() : 1);
            result = result * 37 + (rpt_msg_photo_info != null ? rpt_msg_photo_info.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PmAppProjectFeeds> {

        public PmAppConstructNode msg_construct_node;
        public String str_photo_desc;
        public List<String> rpt_str_photo_url;
        public List<PmAppUploadPhotoInfo> rpt_msg_photo_info;

        public Builder() {
            // Each new Builder builds a fresh default node, so build() without
            // msg_construct_node() yields a non-null node rather than null; the two lists are left
            // null.
            msg_construct_node = new PmAppConstructNode.Builder().build();
            str_photo_desc = DEFAULT_STR_PHOTO_DESC;
        }

        public Builder(PmAppProjectFeeds message) {
            super(message);
            if (message == null) return;
            // The nested node is shared by reference; only the lists go through copyOf.
            this.msg_construct_node = message.msg_construct_node;
            this.str_photo_desc = message.str_photo_desc;
            this.rpt_str_photo_url = copyOf(message.rpt_str_photo_url);
            this.rpt_msg_photo_info = copyOf(message.rpt_msg_photo_info);
        }

        public Builder msg_construct_node(PmAppConstructNode msg_construct_node) {
            this.msg_construct_node = msg_construct_node;
            return this;
        }

        public Builder str_photo_desc(String str_photo_desc) {
            this.str_photo_desc = str_photo_desc;
            return this;
        }

        public Builder rpt_str_photo_url(List<String> rpt_str_photo_url) {
            this.rpt_str_photo_url = checkForNulls(rpt_str_photo_url);
            return this;
        }

        public Builder rpt_msg_photo_info(List<PmAppUploadPhotoInfo> rpt_msg_photo_info) {
            this.rpt_msg_photo_info = checkForNulls(rpt_msg_photo_info);
            return this;
        }

        @Override
        public PmAppProjectFeeds build() {
            return new PmAppProjectFeeds(this);
        }
    }
}
