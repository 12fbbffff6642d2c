/*
 * Shows a patrol quality report as a RecyclerView list whose rows are ReportItem objects tagged
 * with a viewType number. onCreateViewHolder inflates a layout and holder for each type.
 * onBindViewHolder casts the holder back and fills it from the item, so both switches must agree
 * on which number maps to which holder class. Type 1 and type 2 rows use plain holders with
 * nothing to bind. Types 3 to 6 are header, section title, quality row and summary. Any other type
 * goes to the base adapter in both methods.
 */
package com.alteza.pm.biz.report;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.BaseRecyclerViewAdapter;

import gjj.construct.patrol_api.PatrolQualityResult;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CraftCheckReportAdapter extends BaseRecyclerViewAdapter<ReportItem> {

    /**
     * The resources object and both colors are read once, in the constructor, and reused on every
     * bind.
     */
    private Resources resources;
    private int passColor;
    private int rectifyColor;

    public CraftCheckReportAdapter(Context context, List<ReportItem> items) {
        super(context, items);

        resources = context.getResources();
        // The green pass color and the orange rectify color style a quality row's result text in
        // case 5.
        passColor = resources.getColor(R.color.color_0db26a);
        rectifyColor = resources.getColor(R.color.orange);
    }

    /**
     * The row type is the viewType the report builder stored in each item.
     */
    @Override
    public int getItemViewType(int position) {
        return getItemAt(position).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ReportItem item = getItemAt(position);
        // Types 1 and 2 have no case here and fall to the default branch. Each cast below relies
        // on onCreateViewHolder having built the matching holder class for that same number.
        switch (getItemViewType(position)) {
            case 3: {
                final ReportHeaderViewHolder t = (ReportHeaderViewHolder) holder;
                t
                    .constructName
                    .setText(item.title);
                // The date line is the watch_report string followed by item.text, which the
                // fragment sets to the formatted patrol time.
                t.reportDate.setText(resources.getString(R.string.watch_report) + item.text);
                // Only the exact pass value shows the pass image. Any other result value,
                // including one not listed in PatrolQualityResult, shows the redo image.
                if (item.result == PatrolQualityResult.PATROL_QUALITY_PASS.getValue()) {
                    t.reportResult.setImageResource(R.drawable.report_img_status_pass);
                } else {
                    t.reportResult.setImageResource(R.drawable.report_img_status_redo);
                }

                // The photo adapter set in onCreateViewHolder is reused across binds. With no
                // photos the grid is only hidden, and setPhotos is not called.
                if (!CommonUtils.isEmpty(item.photos)) {
                    ((CraftCheckReportPhotoAdapter) t.gridView.getAdapter()).setPhotos(item.photos);

                    t.gridView.setVisibility(View.VISIBLE);
                } else {
                    t.gridView.setVisibility(View.GONE);
                }

            }
            break;
            case 4: {
                final TypeTitleViewHolder t = (TypeTitleViewHolder) holder;
                t.typeTitle.setText(item.title);
            }
            break;
            case 5: {
                final TypeContentViewHolder t = (TypeContentViewHolder) holder;
                t.categoryName.setText(item.title);
                t.categoryDesc.setText(item.text);

                // The conclusion text and its arrow are shown or hidden together. An empty or null
                // conclusion hides both, so a recycled row keeps no stale text visible.
                if (!TextUtils.isEmpty(item.conclusion)) {
                    t.resultDesc.setVisibility(View.VISIBLE);
                    t.textArrow.setVisibility(View.VISIBLE);
                    t.resultDesc.setText(item.conclusion);
                } else {
                    t.resultDesc.setVisibility(View.GONE);
                    t.textArrow.setVisibility(View.GONE);
                }

                // Color, label and leading icon all change together, so a recycled row switching
                // between pass and rectify never mixes the two styles.
                if (item.result == PatrolQualityResult.PATROL_QUALITY_PASS.getValue()) {
                    t.resultState.setTextColor(passColor);
                    t.resultState.setText(resources.getString(R.string.report_result_pass));
                    t
                        .resultState
                        .setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.report_img_status2_done), null, null, null);
                } else {
                    t.resultState.setTextColor(rectifyColor);
                    t.resultState.setText(resources.getString(R.string.report_result_rectify));
                    t
                        .resultState
                        .setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.report_img_status2_redo), null, null, null);
                }
            }
            break;
            // This case has no braces, so t is declared in the switch's own scope. That compiles
            // only because the earlier t variables live in their own blocks and no later case
            // declares another t.
            case 6:
                final SummaryViewHolder t = (SummaryViewHolder) holder;
                t.summaryTv.setText(item.text);
                break;
            // Types 1 and 2, and any unknown type, are bound by the base adapter.
            default:
                super.onBindViewHolder(holder, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;
        // Types 1 and 2 inflate the paper top and paper bottom layouts into holders with no bound
        // views. Every other unlisted type is created by the base adapter.
        switch (viewType) {
            case 1: {
                View headerView = inflater.inflate(R.layout.acceptance_report_item_paper_top, parent, false);
                holder = new TopViewHolder(headerView);
            }
            break;
            case 3: {
                View headerView = inflater.inflate(R.layout.report_craft_check_header_info, parent, false);
                holder = new ReportHeaderViewHolder(headerView);

                ReportHeaderViewHolder t = (ReportHeaderViewHolder) holder;
                // Each header holder gets its own photo adapter, starting with an empty list.
                // onBindViewHolder later fills it through setPhotos, and that cast needs this
                // adapter to be in place.
                CraftCheckReportPhotoAdapter adapter = new CraftCheckReportPhotoAdapter(context, new ArrayList<>());
                t.gridView.setAdapter(adapter);
            }
            break;
            case 4: {
                View headerView = inflater.inflate(R.layout.report_craft_check_type_title, parent, false);
                holder = new TypeTitleViewHolder(headerView);
            }
            break;
            case 5: {
                View headerView = inflater.inflate(R.layout.report_craft_check_type_item, parent, false);
                holder = new TypeContentViewHolder(headerView);
            }
            break;
            case 2: {
                View headerView = inflater.inflate(R.layout.acceptance_report_item_paper_bottom, parent, false);
                holder = new BottomViewHolder(headerView);
            }
            break;
            case 6: {
                View headerView = inflater.inflate(R.layout.report_craft_check_summary, parent, false);
                holder = new SummaryViewHolder(headerView);
            }
            break;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }

        return holder;
    }

    /**
     * These holders only wrap the top and bottom layouts and bind no views.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class TopViewHolder extends RecyclerView.ViewHolder {

        public TopViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Fields are package-private so the matching _ViewBinding class can assign them. They stay
     * null until ButterKnife.bind runs in the constructor.
     */
    public class ReportHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.construct_name)
        TextView constructName;
        @BindView(R.id.report_date)
        TextView reportDate;
        @BindView(R.id.report_result)
        ImageView reportResult;
        @BindView(R.id.pic_grid)
        UnScrollableGridView gridView;

        public ReportHeaderViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the binding class for this holder and fills the annotated
            // fields. A missing view fails here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    public class TypeTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.type_title)
        TextView typeTitle;

        public TypeTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class TypeContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.category_name)
        TextView categoryName;
        @BindView(R.id.category_desc)
        TextView categoryDesc;
        @BindView(R.id.result_state)
        TextView resultState;
        @BindView(R.id.result_desc)
        TextView resultDesc;
        @BindView(R.id.imageView2)
        ImageView textArrow;

        public TypeContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class SummaryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.summary_tv)
        TextView summaryTv;

        public SummaryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
