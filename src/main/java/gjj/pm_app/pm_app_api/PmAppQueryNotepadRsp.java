/*
 * Returns a notepad query result as an immutable Wire protobuf message holding a total count and a
 * repeated list of Notepad messages. Builder defaults the total to 0 and leaves the list null, and
 * build() passes both through the private constructor into the public one. equals and hashCode
 * cover both fields, and hashCode caches its result in the inherited field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.pm_app.pm_app_comm.Notepad;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppQueryNotepadRsp extends Message
{

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_TOTAL = 0;

    public static final List<Notepad> DEFAULT_RPT_MSG_NOTEPAD = Collections.emptyList();

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_total;

    @ProtoField(tag = 2, messageType = Notepad.class, label = REPEATED)
    public final List<Notepad> rpt_msg_notepad;

    public PmAppQueryNotepadRsp(Integer ui_total, List<Notepad> rpt_msg_notepad)
    {
        this.ui_total = ui_total;
        // The list goes through immutableCopyOf, so the message does not share the caller's list.
        this.rpt_msg_notepad = immutableCopyOf(rpt_msg_notepad);
    }

    private PmAppQueryNotepadRsp(Builder builder)
    {
        this(builder.ui_total, builder.rpt_msg_notepad);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof PmAppQueryNotepadRsp))
        {
            return false;
        }
        PmAppQueryNotepadRsp o = (PmAppQueryNotepadRsp) obj;
        return equals(ui_total, o.ui_total)
                && equals(rpt_msg_notepad, o.rpt_msg_notepad);
    }

    @Override
    public int hashCode()
    {
        int result = hashCode;
        if (result == 0)
        {
            // With both fields null the hash is 0*37+1 = 1; a computed 0 is not cached and is
            // recomputed on each call.
            result = ui_total != null ? ui_total.hashCode() : 0;
            result = result * 37 + (rpt_msg_notepad != null ? rpt_msg_notepad.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppQueryNotepadRsp>
    {

        public Integer ui_total = DEFAULT_UI_TOTAL;

        /**
         * Starts null with no default.
         */
        public List<Notepad> rpt_msg_notepad;

        public Builder()
        {
        }

        public Builder(PmAppQueryNotepadRsp message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            ui_total = message.ui_total;
            // Takes a copy of the source list, so edits made through this builder leave the
            // original message alone.
            rpt_msg_notepad = copyOf(message.rpt_msg_notepad);
        }

        public Builder ui_total(Integer ui_total)
        {
            this.ui_total = ui_total;
            return this;
        }

        public Builder rpt_msg_notepad(List<Notepad> rpt_msg_notepad)
        {
            this.rpt_msg_notepad = checkForNulls(rpt_msg_notepad);
            return this;
        }

        @Override
        public PmAppQueryNotepadRsp build()
        {
            return new PmAppQueryNotepadRsp(this);
        }
    }

}
