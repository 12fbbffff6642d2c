/*
 * Shows editable materials, each card holding a name field and a vertical list of spec and unit
 * rows. onBindViewHolder fills a card and rebuilds its rows: the first row carries an add icon
 * that appends a blank row, and later rows carry a delete icon that removes the row and renumbers
 * the rows after it. Each text edit becomes a Message posted to one Handler with a 400 ms delay,
 * and a newer edit for the same kind, card and row replaces the pending one. setListener must be
 * called before the first delayed message runs, because handleMessage calls the listener
 * unchecked.
 */
package com.alteza.pm.biz.notebook.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.pm.R;
import com.alteza.pm.biz.notebook.model.MaterialAttribute;
import com.alteza.pm.biz.notebook.model.MaterialData;

import java.util.List;

public class MaterialRecycerViewAdapter extends RecyclerView.Adapter<MaterialRecycerViewAdapter.MaterialViewHold> {

    /**
     * Message kinds. Each kind and row has its own pending slot in the handler, so name, spec and unit
     * edits are delayed separately.
     */
    public static final int WHAT_NAME = 0;
    public static final int WHAT_SPEC = 1;
    public static final int WHAT_UNIT = 2;

    /**
     * Time in milliseconds that an edit must stay unchanged before it reaches the listener; each
     * further keystroke in the same field restarts the wait.
     */
    public static final int DELAY_MILLIS = 400;

    private Context                       context;
    private List<MaterialData> materials;
    private LayoutInflater        inflater;

    private AttributeListener listener;

    /**
     * Created with no Looper argument, so it runs messages on the thread that constructed the
     * adapter, and that thread must have a Looper.
     */
    private Handler handler;

    /**
     * Replaces any pending message of the same kind and row, so an edit is reported only once typing pauses.
     */
    private void sendDelayed(Message msg, long delayMillis) {
        // The key joins kind, card and row; for example, a spec edit in card 2, row 1 gives
        // "1:2:1". It is interned because Handler matches the obj of pending messages by identity,
        // so equal keys must be the same String instance for the removal to find them.
        msg.obj = (msg.what + ":" + msg.arg1 + ":" + msg.arg2).intern();
        if (handler.hasMessages(msg.what, msg.obj)) {
            handler.removeMessages(msg.what, msg.obj);
        }
        handler.sendMessageDelayed(msg, delayMillis);
    }

    public MaterialRecycerViewAdapter(Context context, List<MaterialData> materials) {
        this.context = context;
        this.materials = materials;
        inflater = LayoutInflater.from(context);

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                int arg1 = msg.arg1;
                int arg2 = msg.arg2;
                Bundle data = msg.getData();
                if (data == null) {
                    return;
                }
                String value = data.getString("value", "");
                switch (what) {
                    case WHAT_NAME:
                        // Name messages carry only the card position in arg1, while spec and unit
                        // messages also carry the row index in arg2.
                        listener.updateNameValue(arg1, value);
                        break;
                    case WHAT_SPEC:
                        listener.updateSpecValue(arg1, arg2, value);
                        break;
                    case WHAT_UNIT:
                        listener.updateUintValue(arg1, arg2, value);
                        break;
                }
            }
        };
    }

    public void setListener(AttributeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.materials != null ? this.materials.size() : 0;
    }

    @Override
    public void onBindViewHolder(MaterialViewHold viewHolder, int position) {
        // Set before the rows are built, because addAddLine and addLine copy it into each row, and
        // the name watcher and close click read it when their events happen.
        viewHolder.position = position;
        MaterialData data = this.materials.get(position);

        if (data != null) {
            if (!TextUtils.isEmpty(data.name)) {
                // setText fires the name watcher, so binding itself queues a WHAT_NAME message
                // carrying the bound name; the empty-text branch also clears text left behind by a
                // recycled card.
                viewHolder.et_material_name.setText(data.name);
            } else {
                viewHolder.et_material_name.setText("");
            }
            // A recycled holder still holds the rows of the card it showed before.
            viewHolder.layout_add_line.removeAllViews();
            if (!CommonUtils.isEmpty(data.param)) {
                // Builds rows in param order: the first attribute gets the add row with index 0,
                // and each later one gets a delete row whose index is its place in the list; for
                // example, three attributes give rows 0, 1 and 2.
                int parameterPos = 0;
                for (MaterialAttribute materialAttribute : data.param) {
                    if (parameterPos == 0) {
                        viewHolder.addAddLine(materialAttribute);
                    } else {
                        viewHolder.addLine(materialAttribute, parameterPos);
                    }
                    parameterPos++;
                }
            }
        }
    }

    @Override
    public MaterialViewHold onCreateViewHolder(ViewGroup viewGroup, int position) {
        final View card = inflater.inflate(R.layout.notebook_material_can_edit_list_item, viewGroup, false);
        MaterialViewHold viewHolder = new MaterialViewHold(card);
        return viewHolder;
    }

    /**
     * Called by a row when its icon is clicked, with the row view and the row's current lineIndex.
     */
    public interface ClickListener {
        void onLineAction(View view, int position);
    }

    /**
     * Holder for one spec and unit row inside a card's layout_add_line. RecyclerView does not
     * recycle it, and it stores itself as the view tag so that a delete handler can find and
     * renumber the sibling rows.
     */
    class LineViewHold {
        public ClickListener clickListener;
        /**
         * Card position and row index, copied in by addAddLine or addLine. They become arg1 and
         * arg2 of each edit message, and lineIndex drops by one when an earlier row is deleted.
         */
        public int           materialPosition;
        public int           lineIndex;
        @BindView(R.id.et_material_spec)
        EditText             et_material_spec;
        @BindView(R.id.et_material_unit)
        EditText             et_material_unit;
        @BindView(R.id.tv_delete)
        ImageView            tv_delete;
        View                 itemView;

        public LineViewHold(View itemView) {
            this.itemView = itemView;
            itemView.setTag(this);
            ButterKnife.bind(this, itemView);

            et_material_spec.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The fields are read when the edit happens, so a row renumbered after a
                    // delete reports its new index.
                    Message msg = Message.obtain();
                    msg.what = WHAT_SPEC;
                    msg.arg1 = materialPosition;
                    msg.arg2 = lineIndex;

                    Bundle data = new Bundle();
                    data.putString("value", s.toString());
                    msg.setData(data);

                    sendDelayed(msg, DELAY_MILLIS);
                }
            });

            et_material_unit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Message msg = Message.obtain();
                    msg.what = WHAT_UNIT;
                    msg.arg1 = materialPosition;
                    msg.arg2 = lineIndex;

                    Bundle data = new Bundle();
                    data.putString("value", s.toString());
                    msg.setData(data);

                    sendDelayed(msg, DELAY_MILLIS);
                }
            });

        }

        public void setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @OnClick(R.id.tv_delete)
        void onClickRight() {
            if (clickListener != null) {
                clickListener.onLineAction(itemView, lineIndex);
            }
        }
    }

    class MaterialViewHold extends RecyclerView.ViewHolder {
        public int         position;
        @BindView(R.id.et_material_name)
        EditText           et_material_name;
        @BindView(R.id.layout_add_line)
        LinearLayout       layout_add_line;
        public int         extra;

        public MaterialViewHold(View itemView) {
            super(itemView);
            // Binding must come before the watcher is added, because the fields are null until
            // then.
            ButterKnife.bind(this, itemView);

            et_material_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Message msg = Message.obtain();
                    msg.what = WHAT_NAME;
                    // arg2 stays 0 because an obtained Message starts with zeroed fields, so a
                    // name edit in card 3 uses the key "0:3:0".
                    msg.arg1 = position;

                    Bundle data = new Bundle();
                    data.putString("value", s.toString());
                    msg.setData(data);

                    sendDelayed(msg, DELAY_MILLIS);
                }
            });
        }

        @OnClick(R.id.tv_close)
        void close() {
            if (listener != null) {
                listener.closeItem(position);
            }
        }

        /**
         * Builds row 0 with the add icon. lineIndex and materialPosition are set before setText,
         * because setText fires the row's watchers, which read them; an empty spec or unit leaves
         * the field as inflated.
         */
        public void addAddLine(MaterialAttribute parameter) {
            View typeItemView = inflater.inflate(R.layout.notebook_material_can_edit_item_line, null);
            LineViewHold lineViewHold = new LineViewHold(typeItemView);
            lineViewHold.lineIndex = 0;
            lineViewHold.materialPosition = position;
            lineViewHold.tv_delete.setImageResource(R.drawable.icon_material_add);
            if (!TextUtils.isEmpty(parameter.spec)) {
                lineViewHold.et_material_spec.setText(parameter.spec);
            }
            if (!TextUtils.isEmpty(parameter.uint)) {
                lineViewHold.et_material_unit.setText(parameter.uint);
            }

            lineViewHold.setClickListener(new ClickListener() {
                @Override
                public void onLineAction(View view, int position) {
                    MaterialData meData = materials.get(MaterialViewHold.this.position);
                    MaterialAttribute newMem = new MaterialAttribute();
                    // The new blank row takes the current attribute count as its index; for
                    // example, a card with two attributes appends row 2. The adapter does not add
                    // to param itself.
                    addLine(newMem, meData.param.size());

                    if (listener != null) {
                        // Reports the card position, with 0 as the second argument.
                        listener.addAttribute(MaterialViewHold.this.position, 0);
                    }

                }
            });
            layout_add_line.addView(lineViewHold.itemView);
        }

        /**
         * Builds a row with the delete icon at the given index. As in addAddLine, the index and
         * card are set before setText fires the watchers.
         */
        public void addLine(MaterialAttribute parameter, final int index) {
            View typeItemView = inflater.inflate(R.layout.notebook_material_can_edit_item_line, null);
            LineViewHold lineViewHold = new LineViewHold(typeItemView);
            lineViewHold.lineIndex = index;
            lineViewHold.materialPosition = position;
            lineViewHold.tv_delete.setImageResource(R.drawable.icon_material_delete);
            if (!TextUtils.isEmpty(parameter.spec)) {
                lineViewHold.et_material_spec.setText(parameter.spec);
            }
            if (!TextUtils.isEmpty(parameter.uint)) {
                lineViewHold.et_material_unit.setText(parameter.uint);
            }

            lineViewHold.setClickListener(new ClickListener() {
                @Override
                public void onLineAction(View view, int newIndex) {
                    // The row view is removed and later rows are shifted down before the listener
                    // is told, so the listener sees the row's current index.
                    layout_add_line.removeView(view);
                    // Example: with rows 0, 1, 2 and 3, deleting row 1 renumbers rows 2 and 3 to 1
                    // and 2, and row 0 is untouched. Children without a LineViewHold tag are
                    // skipped.
                    for (int i = 0; i < layout_add_line.getChildCount(); i++) {
                        Object tag = layout_add_line.getChildAt(i).getTag();
                        if (tag instanceof LineViewHold && ((LineViewHold) tag).lineIndex > newIndex) {
                            ((LineViewHold) tag).lineIndex--;
                        }
                    }

                    if (listener != null) {
                        listener.removeAttribute(MaterialViewHold.this.position, newIndex);
                    }
                }
            });
            layout_add_line.addView(lineViewHold.itemView);
        }
    }

    /**
     * Receives the card position as pos and the row index as index. The update calls arrive
     * through the handler after the delay, while the add, remove and close calls arrive at once on
     * click.
     */
    public interface AttributeListener {
        void updateNameValue(int pos, String value);

        void addAttribute(int pos, int size);

        void removeAttribute(int pos, int index);

        void updateSpecValue(int pos, int index, String value);

        void updateUintValue(int pos, int index, String value);

        void closeItem(int pos);

    }
}
