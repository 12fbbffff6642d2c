/*
 * Request message with a project id string at tag 1 and two unsigned numbers, ui_offset and
 * ui_num, at tags 101 and 102. Values come from the public constructor or from the Builder, which
 * starts all three at the DEFAULT_ constants and passes itself to the private constructor in
 * build(). equals and hashCode cover all three fields, and the hash is cached after the first
 * non-zero result.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetMyApplyProjectFundReq extends Message {

    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final Integer DEFAULT_UI_OFFSET = 0;
    public static final Integer DEFAULT_UI_NUM = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_project_id;
    /**
     * Tags above 15 need a two-byte key on the protobuf wire. For example, tag 101 with varint
     * wire type 0 gives key 808, which encodes as two bytes.
     */
    @ProtoField(tag = 101, type = Message.Datatype.UINT32)
    public final Integer ui_offset;
    @ProtoField(tag = 102, type = Message.Datatype.UINT32)
    public final Integer ui_num;

    public GetMyApplyProjectFundReq(String str_project_id, Integer ui_offset, Integer ui_num) {
        this.str_project_id = str_project_id;
        this.ui_offset = ui_offset;
        this.ui_num = ui_num;
    }

    private GetMyApplyProjectFundReq(Builder builder) {
        this(builder.str_project_id, builder.ui_offset, builder.ui_num);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetMyApplyProjectFundReq)) return false;
        GetMyApplyProjectFundReq o_req = (GetMyApplyProjectFundReq) o;
        return equals(str_project_id, o_req.str_project_id)
                && equals(ui_offset, o_req.ui_offset)
                && equals(ui_num, o_req.ui_num);
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Example: str_project_id null, ui_offset 20 and ui_num 10 give 0, then 20, then 750.
            hashCode = (str_project_id != null ? str_project_id.hashCode() : 0);
            hashCode = hashCode * 37 + (ui_offset != null ? ui_offset.hashCode() : 0);
            hashCode = hashCode * 37 + (ui_num != null ? ui_num.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public static final class Builder extends Message.Builder<GetMyApplyProjectFundReq> {

        public String str_project_id = DEFAULT_STR_PROJECT_ID;
        public Integer ui_offset = DEFAULT_UI_OFFSET;
        public Integer ui_num = DEFAULT_UI_NUM;

        public Builder() {
        }

        public Builder(GetMyApplyProjectFundReq msg) {
            super(msg);
            // A null message leaves all three fields at their defaults.
            if (msg == null) return;
            this.str_project_id = msg.str_project_id;
            this.ui_offset = msg.ui_offset;
            this.ui_num = msg.ui_num;
        }

        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public Builder ui_offset(Integer ui_offset) {
            this.ui_offset = ui_offset;
            return this;
        }

        public Builder ui_num(Integer ui_num) {
            this.ui_num = ui_num;
            return this;
        }

        @Override
        public GetMyApplyProjectFundReq build() {
            return new GetMyApplyProjectFundReq(this);
        }
    }
}
