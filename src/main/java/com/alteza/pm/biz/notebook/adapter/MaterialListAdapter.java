/*
 * Shows a read-only list of materials, where each row has a name and one sub-line per attribute
 * giving its spec and unit. getView recycles the outer row through a MaterialViewHold stored as
 * the tag, but each time the row is bound it empties the line container and inflates a new
 * LineViewHold for every attribute. The holder's position is set before lines are added, so each
 * line records which material it belongs to. A null list counts as empty, and a null entry leaves
 * the row's views untouched.
 */
package com.alteza.pm.biz.notebook.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.pm.R;
import com.alteza.pm.biz.notebook.model.MaterialAttribute;
import com.alteza.pm.biz.notebook.model.MaterialData;

import java.util.List;

public class MaterialListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<MaterialData> materials;

    public MaterialListAdapter(Context context, List<MaterialData> list) {
        this.context = context;
        this.materials = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return materials != null ? materials.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // i is not range-checked, so List.get throws for an index outside the list.
        return materials != null ? materials.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        Logger.log("getView() position =" + i, new Object[0]);

        MaterialViewHold viewHold;

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.notebook_material_cant_edit_list_item, viewGroup, false);
            viewHold = new MaterialViewHold(convertView);
            convertView.setTag(viewHold);
        } else {
            viewHold = (MaterialViewHold) convertView.getTag();
        }

        // This must come before addLine and addIndexedLine, which copy it into each line's
        // materialPosition.
        viewHold.position = i;

        MaterialData materialData = materials.get(i);

        if (materialData != null) {

            // The name is set to an empty string explicitly because a recycled row view still
            // shows the previous material's name.
            if (!TextUtils.isEmpty(materialData.name)) {
                viewHold.et_material_name.setText(materialData.name);
            } else {
                viewHold.et_material_name.setText("");
            }

            // Without this, a recycled row would keep the lines from its previous bind. For
            // example, a row that showed 3 lines and is now bound to a material with 2 attributes
            // would show 5 lines.
            viewHold.layout_add_line.removeAllViews();

            // The first attribute goes through addLine with lineId 0, and each later one goes
            // through addIndexedLine with its index. For example, three attributes give lineIds 0,
            // 1 and 2.
            int lineId = 0;//是否第一次

            if (!CommonUtils.isEmpty(materialData.param)) {
                for (MaterialAttribute p : materialData.param) {
                    if (lineId == 0) {
                        viewHold.addLine(p);
                    } else {
                        viewHold.addIndexedLine(p, lineId);
                    }

                    lineId++;
                }
            }
        }

        return convertView;
    }

    /**
     * Holder kept as the row's tag, and its position is overwritten on each bind.
     */
    class MaterialViewHold {

        @BindView(R.id.et_material_name)
        TextView et_material_name;

        @BindView(R.id.layout_add_line)
        LinearLayout layout_add_line;

        public int position;

        public MaterialViewHold(View view) {
            ButterKnife.bind(this, view);
        }

        public void addLine(MaterialAttribute p) {

            // Because the line is inflated with no parent, the layout_ attributes on the root of
            // the line layout are not applied, and addView below gives the line the container's
            // default layout params.
            View rootV = inflater.inflate(R.layout.notebook_material_cant_edit_item_line, null);

            LineViewHold lineViewHold = new LineViewHold(rootV);

            lineViewHold.lineId = 0;

            lineViewHold.materialPosition = this.position;

            // Empty fields keep whatever text the line layout defines, because each line is newly
            // inflated.
            if (!TextUtils.isEmpty(p.spec)) {
                lineViewHold.et_material_spec.setText(p.spec);
            }

            if (!TextUtils.isEmpty(p.uint)) {
                lineViewHold.et_material_unit.setText(p.uint);
            }
            layout_add_line.addView(lineViewHold.rootView);

        }

        /**
         * Behaves like addLine except that lineId takes the given index instead of 0.
         */
        public void addIndexedLine(MaterialAttribute p, int id) {

            Logger.log("attribute = " + p + ",id = " + id, new Object[0]);

            View rootV = inflater.inflate(R.layout.notebook_material_cant_edit_item_line, null);

            LineViewHold lineViewHold = new LineViewHold(rootV);

            lineViewHold.lineId = id;

            lineViewHold.materialPosition = this.position;

            if (!TextUtils.isEmpty(p.spec)) {
                lineViewHold.et_material_spec.setText(p.spec);
            }

            if (!TextUtils.isEmpty(p.uint)) {
                lineViewHold.et_material_unit.setText(p.uint);
            }
            layout_add_line.addView(lineViewHold.rootView);

        }

    }


    /**
     * Holder for one attribute line. It is created anew for each line on every bind and is never
     * reused.
     */
    class LineViewHold {

        @BindView(R.id.et_material_spec)
        TextView et_material_spec;

        @BindView(R.id.et_material_unit)
        TextView et_material_unit;

        View rootView;

        /**
         * Set to 0 for a material's first attribute and otherwise to the attribute's index in
         * param.
         */
        public int lineId;//是否第一次

        /**
         * Copied from MaterialViewHold.position when the line is created.
         */
        public int materialPosition;//所在主项的位置(位置:0,1,2...)

        public LineViewHold(View rootView) {
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }

    }


}
