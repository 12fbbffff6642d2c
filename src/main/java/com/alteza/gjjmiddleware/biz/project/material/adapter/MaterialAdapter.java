/*
 * Shows each MaterialSku as one list row of multi-line text: name, brand, model and specification,
 * then one "key: value" line per attribute. Rows are reused through a ViewHolder kept in the row's
 * tag. The first row is drawn in the highlight colour and shows its badge view when more rows
 * follow; every other row uses the normal colour with the badge hidden.
 */
package com.alteza.gjjmiddleware.biz.project.material.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.material.model.MaterialSku;

import gjj.common.StrStrPair;

import java.util.List;

/**
 * Rows map one-to-one onto items, and the list is held by reference, not copied, so the caller's
 * list is what gets shown.
 */
public class MaterialAdapter extends BaseAdapter {
    List<MaterialSku> items;
    Context context;
    LayoutInflater inflater;

    public MaterialAdapter(Context context, List<MaterialSku> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when no recycled view is passed in. The holder stored in its
        // tag spares the findViewById calls when the row is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.v_material_category_item, null);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.tv_sku_info);
            holder.badgeView = convertView.findViewById(R.id.v_more_flag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(formatSkuText(items.get(position)));
        // The badge is reset first because a recycled row may come from position 0 with its badge
        // still shown.
        holder.badgeView.setVisibility(View.GONE);
        // Only the first row is highlighted, and its badge appears only when more rows follow:
        // shown for 3 items, hidden for 1.
        if (position == 0) {
            holder.textView.setTextColor(context.getResources().getColor(R.color.text_highlight));
            if (items != null && items.size() > 1)
                holder.badgeView.setVisibility(View.VISIBLE);
        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.text_normal));
        }

        return convertView;
    }

    /**
     * Builds four fixed lines, then one line per attribute. The first attribute adds the newline
     * after specification and the last one adds none, so the text never ends with a newline. For
     * example, attributes (color, white) and (size, 60) put "color: white" and "size: 60" on two
     * final lines. attributes must be non-null, because its size is read directly.
     */
    private String formatSkuText(MaterialSku materialSku) {
        String formatSku = "名称: " + materialSku.name + "\n";
        formatSku += "品牌: " + materialSku.brand + "\n";
        formatSku += "型号: " + materialSku.model + "\n";
        formatSku += "规格: " + materialSku.specification;
        List<StrStrPair> items = materialSku.attributes;
        StrStrPair item;
        for (int i = 0; i < items.size(); i++) {
            item = items.get(i);
            if (i == 0)
                formatSku += "\n";
            if (i == items.size() - 1) {
                formatSku += item.str_key + ": " + item.str_value;
            } else {
                formatSku += item.str_key + ": " + item.str_value + "\n";
            }
        }
        return formatSku;
    }

    /**
     * Caches a row's two child views and is stored as that row's tag.
     */
    class ViewHolder {
        TextView textView;
        View badgeView;
    }
}
