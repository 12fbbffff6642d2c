package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class PmAppGetMsgUnreadCntReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final Integer DEFAULT_UI_MSG_TYPE = 0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_project_id;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_msg_type;

    public PmAppGetMsgUnreadCntReq(String str_project_id, Integer ui_msg_type) {
        this.str_project_id = str_project_id;
        this.ui_msg_type = ui_msg_type;
    }

    private PmAppGetMsgUnreadCntReq(Builder builder) {
        this(builder.str_project_id, builder.ui_msg_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetMsgUnreadCntReq)) return false;
        PmAppGetMsgUnreadCntReq other = (PmAppGetMsgUnreadCntReq) o;
        return equals(str_project_id, other.str_project_id)
                && equals(ui_msg_type, other.ui_msg_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_project_id != null ? str_project_id.hashCode() : 0;
            result = result * 37 + (ui_msg_type != null ? ui_msg_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetMsgUnreadCntReq> {

        public String str_project_id = PmAppGetMsgUnreadCntReq.DEFAULT_STR_PROJECT_ID;
        public Integer ui_msg_type = PmAppGetMsgUnreadCntReq.DEFAULT_UI_MSG_TYPE;

        public Builder() {
        }

        public Builder(PmAppGetMsgUnreadCntReq message) {
            super(message);
            if (message == null) return;
            str_project_id = message.str_project_id;
            ui_msg_type = message.ui_msg_type;
        }

        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public Builder ui_msg_type(Integer ui_msg_type) {
            this.ui_msg_type = ui_msg_type;
            return this;
        }

        @Override
        public PmAppGetMsgUnreadCntReq build() {
            return new PmAppGetMsgUnreadCntReq(this);
        }
    }
}
