/*
 * Renders a mixed list of quote rows in a RecyclerView, choosing one of four layouts from each
 * row's view type: a title line, a pair of texts, a product entry, or a strip of up to four
 * photos. onCreateViewHolder inflates a layout for each type and onBindViewHolder fills the
 * matching holder, so the type codes 0 to 3 must agree across getItemViewType, both of those
 * methods and HiddenHydropRow. Product rows backed by a branch get an editable amount field whose
 * text is mirrored into the caller's inputValues map, keyed by the branch's ui_basic_id. Binding
 * reads that same map to restore the text when a field is reused for another row.
 */
package com.alteza.gjjmiddleware.biz.hydropowercovert.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.util.DecimalInputFilter;
import com.alteza.gjjmiddleware.biz.hydropowercovert.model.HiddenHydropRow;

import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

public class HiddenHydropAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HiddenHydropRow> items;
    Context context;
    Activity activity;
    private LayoutInflater inflater;
    /**
     * Shared with the caller, since the constructor keeps the passed map itself, so amounts typed
     * here show up in whatever map was supplied. Keys are branch ui_basic_id values; a null map
     * turns off both saving and restoring.
     */
    private HashMap<Integer, String> inputValues;
    /**
     * Remembers the watcher last attached to each amount field so that a rebind can remove it
     * before adding a new one; weak keys let dropped fields be released.
     */
    private final WeakHashMap<EditText, TextWatcher> amountWatchers = new WeakHashMap<>();


    public HiddenHydropAdapter(Activity activity,List<HiddenHydropRow> items, HashMap<Integer, String> inputValues) {
        this.activity = activity;
        // Inflation and image loading use the application context taken from the activity, not the
        // activity itself.
        this.context = activity.getApplicationContext();
        this.items = items;
        this.inputValues = inputValues;
        inflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Each code maps to one layout and holder class, and onBindViewHolder casts to the same
        // class for the same code, so these pairs must be changed together.
        if (viewType == 0) {
            View view = inflater.inflate(MiddlewareR.LayoutRes.item_hydrop_title, parent, false);
            holder = new TitleViewHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(MiddlewareR.LayoutRes.item_hydrop_text_pair, parent, false);
            holder = new TextPairViewHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(MiddlewareR.LayoutRes.item_hydrop_product, parent, false);
            holder = new ProductViewHolder(view);
        } else if (viewType == 3) {
            View view = inflater.inflate(MiddlewareR.LayoutRes.item_hydrop_photo, parent, false);
            holder = new PhotoViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // position is the adapter position at bind time, and the click listener below captures it.
        final HiddenHydropRow row = items.get(position);
        if (row.getViewType() == 0) {
            ((TitleViewHolder) holder).titleText.setText(row.getTitle());
        } else if (row.getViewType() == 1) {
            ((TextPairViewHolder) holder).leftText.setText(row.getValue());
            ((TextPairViewHolder) holder).rightText.setText(row.getDetail());
        } else if (row.getViewType() == 2) { // 商品项
            // Every visibility here is set in both branches because a recycled holder may still
            // show the state of the row it held before.
            ProductViewHolder viewHolder = (ProductViewHolder) holder;

            // A row with an item is read-only and shows its subtotal and quantity; otherwise the
            // row is read as a branch, which must then be non-null, and it shows the amount input
            // instead.
            if (row.getItem() != null) {
                final String name = row.getItem().msg_hdhyp_basic.str_name;
                viewHolder.nameText.setText(name);

                // 金额
                viewHolder.amountText.setText("金额：" + CommonUtils.formatMoney(row.getItem().d_subtotal) + "元");

                // 规格
                viewHolder.specText.setText("规格：" + row.getItem().msg_hdhyp_basic.str_specification);
                // 单位
                viewHolder.unitText.setText("单位：" + row.getItem().msg_hdhyp_basic.str_unit);
                // 单价
                viewHolder.priceText.setText("单价：" + CommonUtils.formatMoney(row.getItem().d_price) + "元");
                // 数量
                String qr = CommonUtils.formatQuantity(row.getItem().d_quantity);
                viewHolder.quantityText.setText("数量：" + qr);
                viewHolder.quantityText.setVisibility(View.VISIBLE);

                // When prices are hidden, the amount and price lines are dropped for item rows;
                // branch rows below show the price either way.
                if (CommonUtils.isPriceHidden()) {
                    viewHolder.amountText.setVisibility(View.GONE);
                    viewHolder.priceText.setVisibility(View.GONE);
                } else {
                    viewHolder.amountText.setVisibility(View.VISIBLE);
                    viewHolder.priceText.setVisibility(View.VISIBLE);
                }

                viewHolder.basicPanel.setVisibility(View.GONE);
            } else {  // 底层  列表可编辑
                final String name = row.getBranch().msg_hdhyp_basic.str_name;
                viewHolder.nameText.setText(name);
                // 规格
                viewHolder.specText.setText("规格：" + row.getBranch().msg_hdhyp_basic.str_specification);
                // 单位
                viewHolder.unitText.setText("单位：" + row.getBranch().msg_hdhyp_basic.str_unit);
                // 单价
                viewHolder.priceText.setText("单价：" + CommonUtils.formatMoney(row.getBranch().d_price) + "元");
                viewHolder.priceText.setVisibility(View.VISIBLE);
                viewHolder.quantityText.setVisibility(View.GONE);
                viewHolder.basicPanel.setVisibility(View.VISIBLE);
                viewHolder.amountText.setVisibility(View.GONE);

                // The tag is set before the watcher is bound and before setText, because setText
                // fires the watcher, which stores the text under whatever id the tag holds at that
                // moment; with the old tag still in place, the restored text would land under the
                // previous row's id.
                Integer basicId = row.getBranch().ui_basic_id;
                viewHolder.inputField.setTag(basicId);

                // This runs on every bind and replaces the field's previous listener, so a
                // recycled field keeps one. The listener reads the tag at change time and writes
                // under the current id.
                bindAmountWatcher(viewHolder.inputField);

                // setText notifies the watcher added just above, which writes the shown text back
                // into inputValues under basicId, so binding alone leaves an entry for this id;
                // the decimal filter from bindAmountWatcher is already on the field at this point.
                if (inputValues != null) {
                    viewHolder.inputField.setText(inputValues.get(basicId));
                }

            }

            // Toggles selection and redraws only this entry; it uses the position captured at bind
            // time, not one looked up at click time.
            viewHolder.containerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    row.setSelected(!row.getSelected());
                    notifyItemChanged(position);
                }
            });

            // Selected and expanded are unboxed here, so product rows are expected to have both
            // set before they are bound.
            if (row.getSelected()) {
                viewHolder.checkIcon.setImageResource(MiddlewareR.DrawableRes.ic_item_selected);
                viewHolder.selectedPanel.setVisibility(View.VISIBLE);
            } else {
                viewHolder.selectedPanel.setVisibility(View.GONE);
                viewHolder.checkIcon.setImageResource(MiddlewareR.DrawableRes.ic_item_unselected);
            }

            // An expanded row hides its bottom divider, and a collapsed row shows it.
            if (row.getExpanded()) {
                viewHolder.divider.setVisibility(View.GONE);
            } else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
        } else if (row.getViewType() == 3) {
            PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
            // Each of the four slots works the same way: a non-empty URL shows the image and hides
            // the caption, while a null or empty URL hides the image and shows the caption in its
            // place; each load asks the factory for a new default loader.
            if (!TextUtils.isEmpty(row.getPhoto1Url())) {
                viewHolder.photoOne.setVisibility(View.VISIBLE);
                viewHolder.captionOne.setVisibility(View.GONE);
                (ImageLoaderFactory.createDefault()).loadImage(context, viewHolder.photoOne, row.getPhoto1Url());
            } else {
                viewHolder.photoOne.setVisibility(View.GONE);
                viewHolder.captionOne.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(row.getPhoto2Url())) {
                viewHolder.photoTwo.setVisibility(View.VISIBLE);
                viewHolder.captionTwo.setVisibility(View.GONE);
                (ImageLoaderFactory.createDefault()).loadImage(context, viewHolder.photoTwo, row.getPhoto2Url());
            } else {
                viewHolder.photoTwo.setVisibility(View.GONE);
                viewHolder.captionTwo.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(row.getPhoto3Url())) {
                viewHolder.photoThree.setVisibility(View.VISIBLE);
                viewHolder.captionThree.setVisibility(View.GONE);
                (ImageLoaderFactory.createDefault()).loadImage(context, viewHolder.photoThree, row.getPhoto3Url());
            } else {
                viewHolder.photoThree.setVisibility(View.GONE);
                viewHolder.captionThree.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(row.getPhoto4Url())) {
                viewHolder.photoFour.setVisibility(View.VISIBLE);
                viewHolder.captionFour.setVisibility(View.GONE);
                (ImageLoaderFactory.createDefault()).loadImage(context, viewHolder.photoFour, row.getPhoto4Url());
            } else {
                viewHolder.photoFour.setVisibility(View.GONE);
                viewHolder.captionFour.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike getItemCount, this reads items directly; RecyclerView only asks for positions
        // below the count.
        return items.get(position).getViewType();
    }

    /**
     * Holder for type 0, a single title line.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;

        public TitleViewHolder(View v) {
            super(v);
            titleText = (TextView)v.findViewById(MiddlewareR.IdRes.tv_title);
        }
    }

    /**
     * Holder for type 1, with two text views filled from the row's value and detail.
     */
    public class TextPairViewHolder extends RecyclerView.ViewHolder {
        private TextView leftText;
        private TextView rightText;

        public TextPairViewHolder(View v) {
            super(v);
            leftText = (TextView)v.findViewById(MiddlewareR.IdRes.tv_left);
            rightText = (TextView)v.findViewById(MiddlewareR.IdRes.tv_right);
        }
    }

    /**
     * Holder for type 2; one layout serves both item rows and branch rows, and the bind code
     * switches which parts show.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout containerLayout;
        private LinearLayout selectedPanel;
        private TextView nameText, amountText;
        private ImageView checkIcon;

        private LinearLayout basicPanel;
        private EditText inputField;
        private TextView specText, unitText, priceText, quantityText;
        private View divider;

        public ProductViewHolder(View v) {
            super(v);

            containerLayout = (RelativeLayout)v.findViewById(MiddlewareR.IdRes.rl_container);
            selectedPanel = (LinearLayout)v.findViewById(MiddlewareR.IdRes.ll_selected_panel);
            nameText = (TextView)v.findViewById(MiddlewareR.IdRes.tv_name);
            amountText = (TextView)v.findViewById(MiddlewareR.IdRes.tv_amount);
            checkIcon = (ImageView)v.findViewById(MiddlewareR.IdRes.iv_check);
            basicPanel = (LinearLayout) v.findViewById(MiddlewareR.IdRes.ll_basic_panel);
            inputField = (EditText) v.findViewById(MiddlewareR.IdRes.et_input);
            specText = (TextView)v.findViewById(MiddlewareR.IdRes.tv_spec);
            unitText = (TextView)v.findViewById(MiddlewareR.IdRes.tv_unit);
            priceText = (TextView)v.findViewById(MiddlewareR.IdRes.tv_price);
            quantityText = (TextView)v.findViewById(MiddlewareR.IdRes.tv_quantity);
            divider = v.findViewById(MiddlewareR.IdRes.v_divider);
        }
    }

    /**
     * Holder for type 3, with a photo and a caption for each of four slots.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView photoOne, photoTwo, photoThree, photoFour;
        private TextView captionOne, captionTwo, captionThree, captionFour;

        public PhotoViewHolder(View v) {
            super(v);
            photoOne = (ImageView)v.findViewById(MiddlewareR.IdRes.iv_photo_one);
            photoTwo = (ImageView)v.findViewById(MiddlewareR.IdRes.iv_photo_two);
            photoThree = (ImageView)v.findViewById(MiddlewareR.IdRes.iv_photo_three);
            photoFour = (ImageView)v.findViewById(MiddlewareR.IdRes.iv_photo_four);
            captionOne = (TextView)v.findViewById(MiddlewareR.IdRes.tv_caption_one);
            captionTwo = (TextView)v.findViewById(MiddlewareR.IdRes.tv_caption_two);
            captionThree = (TextView)v.findViewById(MiddlewareR.IdRes.tv_caption_three);
            captionFour = (TextView)v.findViewById(MiddlewareR.IdRes.tv_caption_four);
        }
    }

    /**
     * Attaches a new decimal filter and a new text watcher to an amount field, first removing the
     * watcher recorded for that field so a recycled field keeps only one. Callers must set the
     * field's tag to the current basic id before calling this.
     */
    private void bindAmountWatcher(final EditText editText) {
        DecimalInputFilter filter = new DecimalInputFilter();
        // Input is limited to three decimal places and a maximum value of 1000000.0, as enforced
        // by DecimalInputFilter; setFilters replaces any filters already on the field.
        filter.setDecimalPlaces(3);
        filter.setMaxValue(1000000.0);
        editText.setFilters(new InputFilter[] { filter });

        TextWatcher oldWatcher = amountWatchers.get(editText);
        if (oldWatcher != null) {
            editText.removeTextChangedListener(oldWatcher);
        }

        // Only onTextChanged acts, storing the whole current text, including an empty string when
        // the field is cleared.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (inputValues != null) {
                    inputValues.put((Integer) editText.getTag(), charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        };
        editText.addTextChangedListener(watcher);
        // Recorded so that the next bind of this field can remove this watcher.
        amountWatchers.put(editText, watcher);
    }

}
