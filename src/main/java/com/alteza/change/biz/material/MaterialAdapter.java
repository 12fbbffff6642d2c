/*
 * Flat list adapter that draws each Row with one of three layouts, chosen by the row's kind: kind
 * 4 uses the remark layout, kind 6 uses the reason layout with its value tinted by color_fb8828,
 * and every other kind uses the generic title and content row. Kind 3 rows also show an icon and
 * open a detail view when tapped. The row whose name matches a fixed label turns each line of its
 * value into a link that posts that line as an event. Views are reused through holder objects kept
 * in each view's tag.
 */
package com.alteza.change.biz.material;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.change.R;
import com.alteza.change.biz.model.ParcelableString;
import com.alteza.change.biz.material.model.Row;
import com.alteza.common.biz.widget.MessageDialog;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.toast.AppHelper;

import java.util.List;

/**
 * 装饰材料装修变更
 */
public class MaterialAdapter extends BaseAdapter {
    /**
     * Used for resource lookups, for the detail view opened from kind 3 rows and for the dialog in
     * showConfirmDialog.
     */
    Context context;
    private LayoutInflater inflater;
    private List<Row> items;

    public MaterialAdapter(List<Row> items, Context context) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, and getEntry and getItemViewType make the same null check.
        return items != null ? items.size() : 0;
    }

    public Row getEntry(final int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are not used, so every row reports 0.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's kind is returned directly as the view type, so every kind must lie between 0
        // and 6 to fit getViewTypeCount. ListView hands a recycled view only to a row of the same
        // type.
        return items != null ? items.get(position).getKind() : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 7;
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Because views are only reused within one type, the tag of a recycled view always holds
        // the holder class that matches this kind, so the casts below are consistent.
        final int kind = getItemViewType(position);
        final Row entry = getEntry(position);

        if (kind == 4) {
            TextViewHolder2 holder;
            if (convertView == null) {
                holder = new TextViewHolder2();
                // Inflated with a null parent, so the XML root's layout parameters are not
                // resolved against the list.
                convertView = inflater.inflate(R.layout.i_cd_row_remark_2, null);
                holder.titleView = (TextView) convertView.findViewById(R.id.cd_row_title_view);
                holder.valueView = (TextView) convertView.findViewById(R.id.cd_row_subtitle_view);
                convertView.setTag(holder);
            } else {
                holder = (TextViewHolder2) convertView.getTag();
            }

            holder.titleView.setText(entry.getName());
            holder.valueView.setText(entry.getValue());

        } else if (kind == 6) {
            TextViewHolder2 holder;
            if (convertView == null) {
                holder = new TextViewHolder2();
                convertView = inflater.inflate(R.layout.i_cd_reason_2, null);
                holder.titleView = (TextView) convertView.findViewById(R.id.cd_constructing_reason_label_view);
                holder.valueView = (TextView) convertView.findViewById(R.id.cd_constructing_reason_text_view);
                convertView.setTag(holder);
            } else {
                holder = (TextViewHolder2) convertView.getTag();
            }

            holder.titleView.setText(entry.getName());
            holder.valueView.setText(entry.getValue());
            holder.valueView.setTextColor(context.getResources().getColor(R.color.color_fb8828));

        } else {
            ItemViewHolder holder;
            if (convertView == null) {
                holder = new ItemViewHolder();
                convertView = inflater.inflate(R.layout.i_cd_row_2, null);
                holder.titleView = (TextView) convertView.findViewById(R.id.cd_row_title_view);
                holder.valueView = (TextView) convertView.findViewById(R.id.cd_row_content_view);
                holder.iconView = (ImageView) convertView.findViewById(R.id.cd_row_icon_view);

                // The icon is set only when the view is inflated. A recycled kind 3 view already
                // carries it, because kind 3 has its own view type.
                if (kind == 3) {
                    holder.iconView.setVisibility(View.VISIBLE);
                    holder.iconView.setImageResource(R.drawable.cd_add_intention_selector);
                }
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }

            if (kind == 3) {
                holder.titleView.setText(entry.getName());
                // A new listener is attached on every bind so that it captures the current entry
                // rather than one from an earlier row.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.showDetail(context, entry.getName(), entry.getValue());
                    }
                });
            } else {
                holder.titleView.setText(entry.getName());

                // Rows whose name equals this fixed label get one link per line instead of plain
                // text.
                if ("\u8054\u7cfb\u51fd\u7f16\u53f7".equals(entry.getName())) {
                    final String valueText = entry.getValue();

                    // each line of the value becomes its own clickable link
                    SpannableString spannableString = new SpannableString(valueText);
                    String[] split = valueText.split("\n");
                    // from moves past each matched line so that repeated lines map to separate
                    // ranges. For "A1\nB2" the spans are 0 to 2 and 3 to 5. For "X\nX" the second
                    // search starts at 1 and finds 2 to 3.
                    int from = 0;
                    for (final String numb : split) {
                        int start = valueText.indexOf(numb, from);
                        int end = start + numb.length();
                        from = end;

                        // Each span posts its own line's text as a ParcelableString on the
                        // EventManager. updateDrawState gives the link the text_blue colour and an
                        // underline.
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(AppHelper.getResources().getColor(com.alteza.resources.R.color.text_blue));
                                ds.setUnderlineText(true);
                                ds.clearShadowLayer();
                            }

                            @Override
                            public void onClick(@NonNull View widget) {
                                EventManager.getInstance().post(new ParcelableString(numb));
                            }
                        };
                        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // LinkMovementMethod is what lets the spans receive taps, and the transparent
                    // highlight hides the pressed-state tint.
                    holder.valueView.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.valueView.setHighlightColor(AppHelper.getResources().getColor(com.alteza.resources.R.color.transparent));
                    holder.valueView.setText(spannableString);

                } else {
                    holder.valueView.setText(entry.getValue());
                }
            }
        }

        return convertView;
    }

    /**
     * Builds a cancellable dialog that shows title and content on two lines. Its confirm button
     * starts an ACTION_CALL intent with content as a tel: URI.
     */
    private void showConfirmDialog(String title, final String content) {
        MessageDialog dialog = new MessageDialog(context, R.style.my_dialog_Theme_dialog, true);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setMessage(title + "\n" + content);
        dialog.setConfirmText(R.string.copy_txt);
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + content));
                context.startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Holder for the kind 4 and kind 6 layouts, both of which have a title text and a value text.
     */
    class TextViewHolder2 {
        TextView titleView;
        TextView valueView;
    }

    /**
     * Holder for the generic row layout that every other kind shares.
     */
    class ItemViewHolder {
        TextView titleView;
        TextView valueView;
        ImageView iconView;
    }
}
