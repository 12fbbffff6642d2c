/*
 * Immutable protobuf response to notepad creation, holding only the uint32 notepad id (tag 1). It
 * is built through its Builder the same way as the request, and equals and hashCode depend only on
 * that id.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 创建一个记事本
 */
public final class PmAppCreateNotepadRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_NOTEPAD_ID = Integer.valueOf(0);

    /**
     * 记事本对应的id
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_notepad_id;

    public PmAppCreateNotepadRsp(Integer ui_notepad_id) {
        this.ui_notepad_id = ui_notepad_id;
    }

    private PmAppCreateNotepadRsp(Builder builder) {
        this(builder.ui_notepad_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof PmAppCreateNotepadRsp))
            return false;
        PmAppCreateNotepadRsp other = (PmAppCreateNotepadRsp) obj;
        return equals(ui_notepad_id, other.ui_notepad_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // An Integer hashes to its own value, so id 7 gives 7, while the default id 0 gives 0,
            // which is recomputed on every call.
            result = ui_notepad_id != null ? ui_notepad_id.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppCreateNotepadRsp> {

        /**
         * Starts at DEFAULT_UI_NOTEPAD_ID, which is 0, rather than null.
         */
        public Integer ui_notepad_id = DEFAULT_UI_NOTEPAD_ID;

        public Builder() {
        }

        public Builder(PmAppCreateNotepadRsp message) {
            super(message);
            if (message == null)
                return;
            this.ui_notepad_id = message.ui_notepad_id;
        }

        public Builder ui_notepad_id(Integer ui_notepad_id) {
            this.ui_notepad_id = ui_notepad_id;
            return this;
        }

        @Override
        public PmAppCreateNotepadRsp build() {
            return new PmAppCreateNotepadRsp(this);
        }
    }

}
