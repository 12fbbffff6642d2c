/*
 * Defines an immutable Wire protobuf message for a cabinet record. It holds a repeated list of
 * UserAppMainCategory, two uint32 numbers, a CabinetStatus, an embedded CabinetSizeInfo, a
 * repeated list of the nested Drawing message and a signature URL string. Both lists pass through
 * immutableCopyOf in the public constructor, which build() also reaches through the private one.
 * Drawing is a self-contained nested message with its own Builder; it follows the same
 * constructor, equals, cached hashCode and builder pattern as the outer class.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.quoter.quoter_cabinet.CabinetSizeInfo;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class UserAppCabinet extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The Builder does not start from this or from DEFAULT_RPT_MSG_DRAWING; both of its list
     * fields begin null.
     */
    public static final List<UserAppMainCategory> DEFAULT_RPT_MSG_MAIN_CATEGORY = Collections.emptyList();
    public static final Integer DEFAULT_UI_UPDATE_TIME = 0;
    public static final Integer DEFAULT_UI_CABINET_TYPE = 0;
    /**
     * The Builder does not apply this either: its e_status starts null.
     */
    public static final CabinetStatus DEFAULT_E_STATUS = CabinetStatus.CABINET_STATUS_FOR_SIGNING;
    public static final List<Drawing> DEFAULT_RPT_MSG_DRAWING = Collections.emptyList();
    public static final String DEFAULT_STR_USER_SIGNATURE_URL = "";

    @ProtoField(tag = 1, label = REPEATED, messageType = UserAppMainCategory.class)
    public final List<UserAppMainCategory> rpt_msg_main_category;

    /**
     * Both uint32 fields are held as signed Integer, so wire values above 2147483647 read back
     * negative.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_update_time;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_cabinet_type;

    @ProtoField(tag = 4, type = ENUM)
    public final CabinetStatus e_status;

    /**
     * No type attribute is given, so Wire treats the field as an embedded message of the declared
     * CabinetSizeInfo type.
     */
    @ProtoField(tag = 5)
    public final CabinetSizeInfo msg_cabinet_size;

    @ProtoField(tag = 6, label = REPEATED, messageType = Drawing.class)
    public final List<Drawing> rpt_msg_drawing;

    @ProtoField(tag = 7, type = STRING)
    public final String str_user_signature_url;

    public UserAppCabinet(List<UserAppMainCategory> rpt_msg_main_category, Integer ui_update_time, Integer ui_cabinet_type, CabinetStatus e_status, CabinetSizeInfo msg_cabinet_size, List<Drawing> rpt_msg_drawing, String str_user_signature_url) {
        // The two repeated fields are wrapped by immutableCopyOf; the scalar and message fields
        // are stored as passed, null included.
        this.rpt_msg_main_category = immutableCopyOf(rpt_msg_main_category);
        this.ui_update_time = ui_update_time;
        this.ui_cabinet_type = ui_cabinet_type;
        this.e_status = e_status;
        this.msg_cabinet_size = msg_cabinet_size;
        this.rpt_msg_drawing = immutableCopyOf(rpt_msg_drawing);
        this.str_user_signature_url = str_user_signature_url;
    }

    private UserAppCabinet(Builder builder) {
        this(builder.rpt_msg_main_category, builder.ui_update_time, builder.ui_cabinet_type, builder.e_status, builder.msg_cabinet_size, builder.rpt_msg_drawing, builder.str_user_signature_url);
        // The builder's values go through the public constructor first, so the list wrapping
        // applies to built messages too. setBuilder follows because the this(...) call has to come
        // first.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppCabinet)) return false;
        UserAppCabinet other = (UserAppCabinet) o;
        // All seven fields take part, in declaration order. Message's static equals treats two
        // nulls as equal, and the lists compare element by element through List.equals.
        return equals(rpt_msg_main_category, other.rpt_msg_main_category)
                && equals(ui_update_time, other.ui_update_time)
                && equals(ui_cabinet_type, other.ui_cabinet_type)
                && equals(e_status, other.e_status)
                && equals(msg_cabinet_size, other.msg_cabinet_size)
                && equals(rpt_msg_drawing, other.rpt_msg_drawing)
                && equals(str_user_signature_url, other.str_user_signature_url);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list contributes 1, matching an empty list's hash. Example with both lists
            // null and every other field null, 0 or "": 1, then 37, 1369, 50653 and 1874161. Next
            // comes 1874161*37+1 = 69343958, then 69343958*37 = 2565726446, which overflows int
            // and wraps to -1729240850. A non-null e_status adds an identity-based enum hash, so
            // the cached value may differ between JVM runs.
            result = rpt_msg_main_category != null ? rpt_msg_main_category.hashCode() : 1;
            result = result * 37 + (ui_update_time != null ? ui_update_time.hashCode() : 0);
            result = result * 37 + (ui_cabinet_type != null ? ui_cabinet_type.hashCode() : 0);
            result = result * 37 + (e_status != null ? e_status.hashCode() : 0);
            result = result * 37 + (msg_cabinet_size != null ? msg_cabinet_size.hashCode() : 0);
            result = result * 37 + (rpt_msg_drawing != null ? rpt_msg_drawing.hashCode() : 1);
            result = result * 37 + (str_user_signature_url != null ? str_user_signature_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppCabinet> {

        /**
         * List and object fields start null, while the two integers and the URL start at their
         * DEFAULT_ values.
         */
        public List<UserAppMainCategory> rpt_msg_main_category;
        public Integer ui_update_time = UserAppCabinet.DEFAULT_UI_UPDATE_TIME;
        public Integer ui_cabinet_type = UserAppCabinet.DEFAULT_UI_CABINET_TYPE;
        public CabinetStatus e_status;
        public CabinetSizeInfo msg_cabinet_size;
        public List<Drawing> rpt_msg_drawing;
        public String str_user_signature_url = UserAppCabinet.DEFAULT_STR_USER_SIGNATURE_URL;

        public Builder() {
        }

        /**
         * Lists go through copyOf and the rest are assigned directly; a null message returns early
         * and keeps the initial values.
         */
        public Builder(UserAppCabinet message) {
            super(message);
            if (message == null) return;
            rpt_msg_main_category = copyOf(message.rpt_msg_main_category);
            ui_update_time = message.ui_update_time;
            ui_cabinet_type = message.ui_cabinet_type;
            e_status = message.e_status;
            msg_cabinet_size = message.msg_cabinet_size;
            rpt_msg_drawing = copyOf(message.rpt_msg_drawing);
            str_user_signature_url = message.str_user_signature_url;
        }

        public Builder rpt_msg_main_category(List<UserAppMainCategory> rpt_msg_main_category) {
            // checkForNulls screens the list for null elements before it is stored.
            this.rpt_msg_main_category = checkForNulls(rpt_msg_main_category);
            return this;
        }

        public Builder ui_update_time(Integer ui_update_time) {
            this.ui_update_time = ui_update_time;
            return this;
        }

        public Builder ui_cabinet_type(Integer ui_cabinet_type) {
            this.ui_cabinet_type = ui_cabinet_type;
            return this;
        }

        public Builder e_status(CabinetStatus e_status) {
            this.e_status = e_status;
            return this;
        }

        public Builder msg_cabinet_size(CabinetSizeInfo msg_cabinet_size) {
            this.msg_cabinet_size = msg_cabinet_size;
            return this;
        }

        public Builder rpt_msg_drawing(List<Drawing> rpt_msg_drawing) {
            // Same null-element screening as rpt_msg_main_category.
            this.rpt_msg_drawing = checkForNulls(rpt_msg_drawing);
            return this;
        }

        public Builder str_user_signature_url(String str_user_signature_url) {
            this.str_user_signature_url = str_user_signature_url;
            return this;
        }

        @Override
        public UserAppCabinet build() {
            return new UserAppCabinet(this);
        }
    }

    /**
     * Nested message that holds a drawing name string and a URL string; it is the element type of
     * rpt_msg_drawing, which the outer message writes under tag 6.
     */
    public static final class Drawing extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_STR_DRAWING_NAME = "";
        public static final String DEFAULT_STR_DRAWING_URL = "";

        @ProtoField(tag = 1, type = STRING)
        public final String str_drawing_name;

        @ProtoField(tag = 2, type = STRING)
        public final String str_drawing_url;

        public Drawing(String str_drawing_name, String str_drawing_url) {
            this.str_drawing_name = str_drawing_name;
            this.str_drawing_url = str_drawing_url;
        }

        private Drawing(Builder builder) {
            // Same order as the outer class: field values go through the public constructor first,
            // then setBuilder.
            this(builder.str_drawing_name, builder.str_drawing_url);
            setBuilder(builder);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Drawing)) return false;
            Drawing other = (Drawing) o;
            return equals(str_drawing_name, other.str_drawing_name)
                    && equals(str_drawing_url, other.str_drawing_url);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            // 0 marks a hash that is not computed; a Drawing with two empty or null strings hashes
            // to 0*37+0 = 0 and is recomputed on every call.
            if (result == 0) {
                result = str_drawing_name != null ? str_drawing_name.hashCode() : 0;
                result = result * 37 + (str_drawing_url != null ? str_drawing_url.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<Drawing> {

            /**
             * Both start as "", so a Drawing built without setters has empty strings, not nulls.
             */
            public String str_drawing_name = Drawing.DEFAULT_STR_DRAWING_NAME;
            public String str_drawing_url = Drawing.DEFAULT_STR_DRAWING_URL;

            public Builder() {
            }

            /**
             * A null message keeps the empty-string defaults.
             */
            public Builder(Drawing message) {
                super(message);
                if (message == null) return;
                str_drawing_name = message.str_drawing_name;
                str_drawing_url = message.str_drawing_url;
            }

            public Builder str_drawing_name(String str_drawing_name) {
                this.str_drawing_name = str_drawing_name;
                return this;
            }

            /**
             * Accepts null and returns this builder for chaining.
             */
            public Builder str_drawing_url(String str_drawing_url) {
                this.str_drawing_url = str_drawing_url;
                return this;
            }

            @Override
            public Drawing build() {
                return new Drawing(this);
            }
        }
    }
}
