/*
 * Holds five optional values as an immutable Wire protobuf message: the UINT32 fields
 * ui_start_time and ui_end_time, the string str_aid, and the UINT32 pair ui_start_pos and
 * ui_section_size. Callers fill a Builder whose fields start at the DEFAULT_ constants, and
 * build() passes it through the private constructor into the public one. equals and hashCode cover
 * the five fields, and hashCode caches its result in the field inherited from Message.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class QueryUnpaidProjectReq extends Message {

    public static final Integer DEFAULT_UI_START_TIME = 0;
    public static final Integer DEFAULT_UI_END_TIME = 0;
    public static final String DEFAULT_STR_AID = "";
    public static final Integer DEFAULT_UI_START_POS = 0;
    /**
     * ui_section_size has the only non-zero default, so a Builder left untouched builds a message
     * with 10 here.
     */
    public static final Integer DEFAULT_UI_SECTION_SIZE = 10;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_start_time;
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_end_time;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String str_aid;
    /**
     * Tags 12 and 13 are the field numbers written on the wire, so changing them breaks decoding
     * of messages encoded with the old numbers.
     */
    @ProtoField(tag = 12, type = Datatype.UINT32)
    public final Integer ui_start_pos;
    @ProtoField(tag = 13, type = Datatype.UINT32)
    public final Integer ui_section_size;

    /**
     * Arguments are stored as given, nulls included; the DEFAULT_ values are applied only by the
     * Builder, never by this constructor.
     */
    public QueryUnpaidProjectReq(Integer ui_start_time, Integer ui_end_time, String str_aid, Integer ui_start_pos, Integer ui_section_size) {
        this.ui_start_time = ui_start_time;
        this.ui_end_time = ui_end_time;
        this.str_aid = str_aid;
        this.ui_start_pos = ui_start_pos;
        this.ui_section_size = ui_section_size;
    }

    private QueryUnpaidProjectReq(QueryUnpaidProjectReq.Builder builder) {
        this(builder.ui_start_time, builder.ui_end_time, builder.str_aid, builder.ui_start_pos, builder.ui_section_size);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof QueryUnpaidProjectReq)) return false;
        QueryUnpaidProjectReq o = (QueryUnpaidProjectReq) obj;
        return equals(ui_start_time, o.ui_start_time)
                && equals(ui_end_time, o.ui_end_time)
                && equals(str_aid, o.str_aid)
                && equals(ui_start_pos, o.ui_start_pos)
                && equals(ui_section_size, o.ui_section_size);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash is not computed yet, so a message whose real hash is
        // 0 recomputes it on every call; the cache cannot go stale because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = ui_start_time != null ? ui_start_time.hashCode() : 0;
            result = result * 37 + (ui_end_time != null ? ui_end_time.hashCode() : 0);
            result = result * 37 + (str_aid != null ? str_aid.hashCode() : 0);
            result = result * 37 + (ui_start_pos != null ? ui_start_pos.hashCode() : 0);
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0;
            // for example ui_start_time 1, the next three fields null and ui_section_size 10 give
            // 1, 37, 1369, 50653, then 50653*37+10 = 1874171.
            result = result * 37 + (ui_section_size != null ? ui_section_size.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<QueryUnpaidProjectReq> {

        public Integer ui_start_time = DEFAULT_UI_START_TIME;
        public Integer ui_end_time = DEFAULT_UI_END_TIME;
        public String str_aid = DEFAULT_STR_AID;
        public Integer ui_start_pos = DEFAULT_UI_START_POS;
        public Integer ui_section_size = DEFAULT_UI_SECTION_SIZE;

        public Builder() {
        }

        /**
         * A null message returns right after super(message), so the fields keep the DEFAULT_
         * starting values they were given.
         */
        public Builder(QueryUnpaidProjectReq message) {
            super(message);
            if (message == null) return;
            this.ui_start_time = message.ui_start_time;
            this.ui_end_time = message.ui_end_time;
            this.str_aid = message.str_aid;
            this.ui_start_pos = message.ui_start_pos;
            this.ui_section_size = message.ui_section_size;
        }

        public QueryUnpaidProjectReq.Builder ui_start_time(Integer ui_start_time) {
            this.ui_start_time = ui_start_time;
            return this;
        }

        public QueryUnpaidProjectReq.Builder ui_end_time(Integer ui_end_time) {
            this.ui_end_time = ui_end_time;
            return this;
        }

        public QueryUnpaidProjectReq.Builder str_aid(String str_aid) {
            this.str_aid = str_aid;
            return this;
        }

        public QueryUnpaidProjectReq.Builder ui_start_pos(Integer ui_start_pos) {
            this.ui_start_pos = ui_start_pos;
            return this;
        }

        public QueryUnpaidProjectReq.Builder ui_section_size(Integer ui_section_size) {
            this.ui_section_size = ui_section_size;
            return this;
        }

        @Override
        public QueryUnpaidProjectReq build() {
            return new QueryUnpaidProjectReq(this);
        }
    }

}
