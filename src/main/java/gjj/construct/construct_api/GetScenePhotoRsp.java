/*
 * Immutable Wire response with two uint32 counters and a repeated ScenePhotoPhase list under tags
 * 1 to 3. The Builder starts both integers at 0 but leaves the list null. build feeds all three
 * into the public constructor, which wraps the list with immutableCopyOf. equals compares the
 * three fields in order, and hashCode caches a 37-based mix of them.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class GetScenePhotoRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_TIMESTAMP = 0;
    public static final Integer DEFAULT_UI_PHOTOS_LEFT = 0;
    public static final List<ScenePhotoPhase> DEFAULT_RPT_MSG_PHOTO_PHASE = Collections.emptyList();

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_timestamp;

    /**
     * A UINT32 value is held in a signed Integer, so wire values above Integer.MAX_VALUE read back
     * as negative numbers.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_photos_left;

    @ProtoField(tag = 3, label = REPEATED, messageType = ScenePhotoPhase.class)
    public final List<ScenePhotoPhase> rpt_msg_photo_phase;

    public GetScenePhotoRsp(Integer ui_timestamp, Integer ui_photos_left, List<ScenePhotoPhase> rpt_msg_photo_phase) {
        this.ui_timestamp = ui_timestamp;
        this.ui_photos_left = ui_photos_left;
        this.rpt_msg_photo_phase = immutableCopyOf(rpt_msg_photo_phase);
    }

    private GetScenePhotoRsp(Builder builder) {
        this(builder.ui_timestamp, builder.ui_photos_left, builder.rpt_msg_photo_phase);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetScenePhotoRsp)) return false;
        GetScenePhotoRsp o = (GetScenePhotoRsp) other;
        return equals(ui_timestamp, o.ui_timestamp)
                && equals(ui_photos_left, o.ui_photos_left)
                && equals(rpt_msg_photo_phase, o.rpt_msg_photo_phase);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = ui_timestamp != null ? ui_timestamp.hashCode() : 0;
            result = result * 37 + (ui_photos_left != null ? ui_photos_left.hashCode() : 0);
            // A null list adds 1, which matches an empty list's hash. Example: ui_timestamp 1,
            // ui_photos_left 2 and an empty list give 1, then 1*37+2 = 39, then 39*37+1 = 1444.
            result = result * 37 + (rpt_msg_photo_phase != null ? rpt_msg_photo_phase.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetScenePhotoRsp> {

        public Integer ui_timestamp = DEFAULT_UI_TIMESTAMP;
        public Integer ui_photos_left = DEFAULT_UI_PHOTOS_LEFT;
        /**
         * Unlike the two counters, this field has no default, so a Builder that is never given a
         * list passes null on to the constructor.
         */
        public List<ScenePhotoPhase> rpt_msg_photo_phase;

        public Builder() {
        }

        public Builder(GetScenePhotoRsp message) {
            super(message);
            // A null message keeps the two zero defaults and the null list.
            if (message == null) return;
            ui_timestamp = message.ui_timestamp;
            ui_photos_left = message.ui_photos_left;
            rpt_msg_photo_phase = copyOf(message.rpt_msg_photo_phase);
        }

        public Builder ui_timestamp(Integer ui_timestamp) {
            this.ui_timestamp = ui_timestamp;
            return this;
        }

        public Builder ui_photos_left(Integer ui_photos_left) {
            this.ui_photos_left = ui_photos_left;
            return this;
        }

        /**
         * Replaces the whole list rather than appending to it, so the order of this call relative
         * to the other setters does not matter.
         */
        public Builder rpt_msg_photo_phase(List<ScenePhotoPhase> rpt_msg_photo_phase) {
            this.rpt_msg_photo_phase = checkForNulls(rpt_msg_photo_phase);
            return this;
        }

        @Override
        public GetScenePhotoRsp build() {
            return new GetScenePhotoRsp(this);
        }
    }
}
