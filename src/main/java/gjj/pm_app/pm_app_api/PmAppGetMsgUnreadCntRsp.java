package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class PmAppGetMsgUnreadCntRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_UNREAD_CNT = 0;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_unread_cnt;

    public PmAppGetMsgUnreadCntRsp(Integer ui_unread_cnt) {
        this.ui_unread_cnt = ui_unread_cnt;
    }

    private PmAppGetMsgUnreadCntRsp(Builder builder) {
        this(builder.ui_unread_cnt);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetMsgUnreadCntRsp)) return false;
        PmAppGetMsgUnreadCntRsp other = (PmAppGetMsgUnreadCntRsp) o;
        return equals(ui_unread_cnt, other.ui_unread_cnt);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = ui_unread_cnt != null ? ui_unread_cnt.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetMsgUnreadCntRsp> {

        public Integer ui_unread_cnt = PmAppGetMsgUnreadCntRsp.DEFAULT_UI_UNREAD_CNT;

        public Builder() {
        }

        public Builder(PmAppGetMsgUnreadCntRsp message) {
            super(message);
            if (message == null) return;
            ui_unread_cnt = message.ui_unread_cnt;
        }

        public Builder ui_unread_cnt(Integer ui_unread_cnt) {
            this.ui_unread_cnt = ui_unread_cnt;
            return this;
        }

        @Override
        public PmAppGetMsgUnreadCntRsp build() {
            return new PmAppGetMsgUnreadCntRsp(this);
        }
    }
}
