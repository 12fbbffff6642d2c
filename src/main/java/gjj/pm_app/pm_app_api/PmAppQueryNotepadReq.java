/*
 * Describes a notepad query request as an immutable Wire protobuf message: two repeated filter
 * lists, a Boolean ordering flag and two paging numbers. Callers fill a Builder, which starts from
 * ordering false, start position 0 and section size 10, and build() sends its fields through the
 * private constructor into the public one. equals and hashCode compare and hash all five fields,
 * and hashCode caches its result in the inherited field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppQueryNotepadReq extends Message
{

    private static final long serialVersionUID = 0L;

    public static final List<String> DEFAULT_RPT_STR_PM_UID = Collections.emptyList();

    public static final List<Integer> DEFAULT_RPT_UI_NOTEPAD_ID = Collections.emptyList();

    /**
     * Ordering flag defaults to false; the field name keeps its spelling because Builder methods
     * and field access use it.
     */
    public static final Boolean DEFAULT_B_IS_ORDER_DESENDING = false;

    public static final Integer DEFAULT_UI_START_POS = 0;

    /**
     * Default paging is start position 0 with a section size of 10.
     */
    public static final Integer DEFAULT_UI_SECTION_SIZE = 10;
    /**
     * 项目经理uid
     */
    @ProtoField(tag = 1, type = STRING, label = REPEATED)
    public final List<String> rpt_str_pm_uid;

    /**
     * UINT32 values are held in a signed Integer, so a wire value above Integer.MAX_VALUE shows up
     * as negative in Java.
     */
    @ProtoField(tag = 2, type = UINT32, label = REPEATED)
    public final List<Integer> rpt_ui_notepad_id;

    @ProtoField(tag = 3, type = BOOL)
    public final Boolean b_is_order_desending;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_start_pos;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_section_size;

    /**
     * Stores arguments without applying defaults; both repeated lists go through immutableCopyOf,
     * so later changes to the caller's lists do not reach this message.
     */
    public PmAppQueryNotepadReq(List<String> rpt_str_pm_uid, List<Integer> rpt_ui_notepad_id, Boolean b_is_order_desending, Integer ui_start_pos, Integer ui_section_size)
    {
        this.rpt_str_pm_uid = immutableCopyOf(rpt_str_pm_uid);
        this.rpt_ui_notepad_id = immutableCopyOf(rpt_ui_notepad_id);
        this.b_is_order_desending = b_is_order_desending;
        this.ui_start_pos = ui_start_pos;
        this.ui_section_size = ui_section_size;
    }

    private PmAppQueryNotepadReq(Builder builder)
    {
        // Delegates field assignment to the public constructor first, then passes the builder to
        // the base class through setBuilder.
        this(builder.rpt_str_pm_uid, builder.rpt_ui_notepad_id, builder.b_is_order_desending, builder.ui_start_pos, builder.ui_section_size);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof PmAppQueryNotepadReq))
        {
            return false;
        }
        PmAppQueryNotepadReq o = (PmAppQueryNotepadReq) obj;
        // Equal only when all five fields match through the inherited equals helper; list equality
        // compares elements in order.
        return equals(rpt_str_pm_uid, o.rpt_str_pm_uid)
                && equals(rpt_ui_notepad_id, o.rpt_ui_notepad_id)
                && equals(b_is_order_desending, o.b_is_order_desending)
                && equals(ui_start_pos, o.ui_start_pos)
                && equals(ui_section_size, o.ui_section_size);
    }

    @Override
    public int hashCode()
    {
        // A cached 0 means not yet computed; with every field null the result goes 1, 37, then
        // 1369, 50653 and 1874161, because the two lists each contribute 1 and the scalars 0.
        int result = hashCode;
        if (result == 0)
        {
            result = rpt_str_pm_uid != null ? rpt_str_pm_uid.hashCode() : 1;
            result = result * 37 + (rpt_ui_notepad_id != null ? rpt_ui_notepad_id.hashCode() : 1);
            result = result * 37 + (b_is_order_desending != null ? b_is_order_desending.hashCode() : 0);
            result = result * 37 + (ui_start_pos != null ? ui_start_pos.hashCode() : 0);
            result = result * 37 + (ui_section_size != null ? ui_section_size.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppQueryNotepadReq>
    {

        /**
         * Both list fields start null, unlike the scalar fields, which start at their defaults.
         */
        public List<String> rpt_str_pm_uid;

        public List<Integer> rpt_ui_notepad_id;

        public Boolean b_is_order_desending = DEFAULT_B_IS_ORDER_DESENDING;

        public Integer ui_start_pos = DEFAULT_UI_START_POS;

        public Integer ui_section_size = DEFAULT_UI_SECTION_SIZE;

        public Builder()
        {
        }

        /**
         * Copies every field from an existing message so it can be edited and rebuilt; a null
         * message keeps the defaults, and the lists are taken through copyOf.
         */
        public Builder(PmAppQueryNotepadReq message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            rpt_str_pm_uid = copyOf(message.rpt_str_pm_uid);
            rpt_ui_notepad_id = copyOf(message.rpt_ui_notepad_id);
            b_is_order_desending = message.b_is_order_desending;
            ui_start_pos = message.ui_start_pos;
            ui_section_size = message.ui_section_size;
        }

        /**
         * 项目经理uid
         */
        public Builder rpt_str_pm_uid(List<String> rpt_str_pm_uid)
        {
            // The list is passed through checkForNulls when it is set, so a list with problems is
            // caught here rather than at build().
            this.rpt_str_pm_uid = checkForNulls(rpt_str_pm_uid);
            return this;
        }

        public Builder rpt_ui_notepad_id(List<Integer> rpt_ui_notepad_id)
        {
            this.rpt_ui_notepad_id = checkForNulls(rpt_ui_notepad_id);
            return this;
        }

        public Builder b_is_order_desending(Boolean b_is_order_desending)
        {
            this.b_is_order_desending = b_is_order_desending;
            return this;
        }

        public Builder ui_start_pos(Integer ui_start_pos)
        {
            this.ui_start_pos = ui_start_pos;
            return this;
        }

        public Builder ui_section_size(Integer ui_section_size)
        {
            this.ui_section_size = ui_section_size;
            return this;
        }

        @Override
        public PmAppQueryNotepadReq build()
        {
            // Builds a new immutable request from the current builder state; the builder stays
            // usable afterwards.
            return new PmAppQueryNotepadReq(this);
        }
    }

}
