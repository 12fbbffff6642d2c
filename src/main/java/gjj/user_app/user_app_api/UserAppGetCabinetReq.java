/*
 * Request holding one unsigned 32-bit cabinet id at tag 1, set through the constructor or a
 * Builder that starts from the default id.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class UserAppGetCabinetReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_CABINET_ID = 0;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_cabinet_id;

    public UserAppGetCabinetReq(Integer ui_cabinet_id) {
        this.ui_cabinet_id = ui_cabinet_id;
    }

    private UserAppGetCabinetReq(Builder builder) {
        this(builder.ui_cabinet_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppGetCabinetReq)) return false;
        UserAppGetCabinetReq other = (UserAppGetCabinetReq) o;
        return equals(ui_cabinet_id, other.ui_cabinet_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is just the id's Integer hash, which is the value itself: id 42 hashes to
            // 42. An id of 0 or null gives 0, which is never cached.
            result = ui_cabinet_id != null ? ui_cabinet_id.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppGetCabinetReq> {

        /**
         * A new Builder starts from the default id, so build without a setter call yields a
         * message with a non-null id.
         */
        public Integer ui_cabinet_id = UserAppGetCabinetReq.DEFAULT_UI_CABINET_ID;

        public Builder() {
        }

        public Builder(UserAppGetCabinetReq message) {
            super(message);
            if (message == null) return;
            ui_cabinet_id = message.ui_cabinet_id;
        }

        public Builder ui_cabinet_id(Integer ui_cabinet_id) {
            this.ui_cabinet_id = ui_cabinet_id;
            return this;
        }

        @Override
        public UserAppGetCabinetReq build() {
            return new UserAppGetCabinetReq(this);
        }
    }
}
