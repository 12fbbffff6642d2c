/*
 * Renders one after-sale record as a RecyclerView list in which each AfterSaleInfo row picks its
 * layout through its id, so a single model type feeds ten kinds of rows. onCreateViewHolder
 * inflates the layout for the id and builds a holder that caches that layout's views.
 * onBindViewHolder copies the relevant getters into those views and wires taps and text edits.
 * Selections made in the list live in adapter fields rather than in the items: the handling-range
 * checkboxes, the warranty radio pair, the toggle radio and the photo list. A tap updates the
 * field, rebinds the row with notifyItemChanged, then reports the new value through the one
 * AdapterItemListener.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.adapter;

import android.app.Activity;
import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.project.aftersale.model.AfterSaleInfo;
import com.alteza.gjjmiddleware.biz.util.DecimalInputFilter;
import com.alteza.picker.bean.ImageItem;
import com.alteza.workplan.node.NodePhotoAdapter;

import gjj.erp.construction.construction_erp.AfterSaleHandleRange;
import gjj.erp.construction.construction_erp.AfterSaleIsAssure;
import gjj.gplatform.after_sale.after_sale_api.FileInfo;
import gjj.gplatform.after_sale.after_sale_api.MaintenanceFeeType;

import java.util.ArrayList;
import java.util.List;

/**
 * The RecyclerView asks getItemViewType for each position, gets the info's id, and passes it back
 * as viewType to onCreateViewHolder. onBindViewHolder switches on the same id, so the holder cast
 * in each case matches the holder created for that id.
 */
public class AfterSaleDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View types, as returned by AfterSaleInfo#getId()
    private static final int ITEM_TYPE_SUMMARY = 1;
    private static final int ITEM_TYPE_PHONE = 2;
    private static final int ITEM_TYPE_TEXT_PAIR = 3;
    private static final int ITEM_TYPE_INPUT = 4;
    private static final int ITEM_TYPE_PHOTO = 5;
    private static final int ITEM_TYPE_ACTION = 6;
    private static final int ITEM_TYPE_DEDUCTION = 7;
    private static final int ITEM_TYPE_RANGE = 8;
    private static final int ITEM_TYPE_FEE = 9;
    /**
     * These ids must agree with both switch statements. A new row kind needs a case in
     * onCreateViewHolder and a matching case in onBindViewHolder, or its id creates or binds
     * nothing.
     */
    private static final int ITEM_TYPE_TOGGLE = 10;

    /**
     * Stored as the caller's list reference. Rows read from it on every bind, so a caller that
     * edits the list must also call the matching notify method before the next layout.
     */
    private List<AfterSaleInfo> items;

    /**
     * Handed to every editable photo adapter built for a refundable photo row. The field is
     * assigned only here, so each of those adapters receives this same list instance.
     */
    private ArrayList<ImageItem> selectedPhotos = new ArrayList<>();

    /**
     * Checkbox flags for the range row. Only that row's click handlers flip them and recompute
     * handleRange from the pair, so the two flags and handleRange always change together.
     */
    private boolean constructionSelected = false;
    private boolean materialSelected = false;
    /**
     * Drawn by the range row as two checkboxes and reported through onHandleRangeChanged. It
     * starts unknown, and both boxes show unchecked until the first tap.
     */
    private AfterSaleHandleRange handleRange = AfterSaleHandleRange.HANDLE_RANGE_UNKNOWN;
    /**
     * Starts unknown. The range row's radio taps can set only over-warranty or in-warranty, so
     * once the user picks one, the row cannot return it to unknown.
     */
    private AfterSaleIsAssure assureStatus = AfterSaleIsAssure.AFTER_SALE_ASSURE_UNKNOW;

    /**
     * -1 means no choice has been made yet. A tap on the first icon stores 1 and a tap on the
     * second stores 0, so 1 draws the first icon checked and 0 draws the second.
     */
    private int radioSelection = -1;

    /**
     * The constructor sets context to the application context, which is used for inflation and
     * string lookup. The Activity itself is kept for placing calls and building photo adapters.
     */
    Context context;
    Activity activity;
    private LayoutInflater inflater;

    /**
     * May be null until a setter runs. Every callback checks it first, so taps and edits made
     * before a listener is set are dropped without error.
     */
    private AdapterItemListener listener;
    /**
     * Replaced by a new adapter each time a refundable photo row is bound, so getPhotoAdapter
     * returns the one created by the most recent such bind.
     */
    private NodePhotoAdapter photoAdapter;

    /**
     * Inflation uses an inflater built from the application context instead of the Activity. The
     * items list may be null, and getItemCount then reports zero rows.
     */
    public AfterSaleDetailAdapter(Activity activity, List<AfterSaleInfo> items) {
        this.activity = activity;
        context = activity.getApplicationContext();
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An id outside the ten constants matches no case, so the method returns null for it.
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case ITEM_TYPE_SUMMARY:
                // Passing false inflates the row against the parent's layout params without
                // attaching it, because RecyclerView adds the returned view itself.
                view = inflater.inflate(MiddlewareR.LayoutRes.after_sale_item_summary, parent, false);
                holder = new SummaryHolder(view);
                break;
            case ITEM_TYPE_PHONE:
                view = inflater.inflate(MiddlewareR.LayoutRes.after_sale_item_clickable, parent, false);
                holder = new ClickableHolder(view);
                break;
            case ITEM_TYPE_TEXT_PAIR:
                view = inflater.inflate(MiddlewareR.LayoutRes.after_sale_item_text_pair, parent, false);
                holder = new TextPairHolder(view);
                break;
            case ITEM_TYPE_INPUT:
                view = inflater.inflate(MiddlewareR.LayoutRes.after_sale_item_input, parent, false);
                holder = new InputHolder(view);
                break;
            case ITEM_TYPE_PHOTO:
                view = inflater.inflate(MiddlewareR.LayoutRes.after_sale_item_photo, parent, false);
                holder = new PhotoHolder(view);
                break;
            case ITEM_TYPE_ACTION:
                view = inflater.inflate(MiddlewareR.LayoutRes.after_sale_item_action, parent, false);
                holder = new ActionHolder(view);
                break;
            case ITEM_TYPE_DEDUCTION:
                view = inflater.inflate(MiddlewareR.LayoutRes.after_sale_item_deduction, parent, false);
                holder = new DeductionHolder(view);
                break;
            case ITEM_TYPE_RANGE:
                view = inflater.inflate(MiddlewareR.LayoutRes.after_sale_item_range, parent, false);
                holder = new RangeHolder(view);
                break;
            case ITEM_TYPE_FEE:
                view = inflater.inflate(MiddlewareR.LayoutRes.after_sale_item_fee, parent, false);
                holder = new FeeHolder(view);
                break;
            case ITEM_TYPE_TOGGLE:
                view = inflater.inflate(MiddlewareR.LayoutRes.after_sale_item_toggle, parent, false);
                holder = new ToggleHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The value of position is captured at bind time. The click handlers below close over both
        // info and this position.
        final AfterSaleInfo info = items.get(position);
        switch (info.getId()) {
            case ITEM_TYPE_SUMMARY:
                SummaryHolder summaryHolder = (SummaryHolder) viewHolder;
                summaryHolder.titleView.setText(info.getName());
                String type = "";
                // Maps the sort order to a contract-type label. For example, sortOrder 5 gives
                // "臻品家Plus". Any value not listed here, such as 3, leaves type empty, and the line
                // then shows the label with nothing after it.
                if (info.getSortOrder() == 99) {
                    type = "未知";
                } else if (info.getSortOrder() == 0) {
                    type = "个性化";
                } else if (info.getSortOrder() == 4) {
                    type = "臻品家";
                } else if (info.getSortOrder() == 5) {
                    type = "臻品家Plus";
                } else if (info.getSortOrder() == 6) {
                    type = "臻品家Plus二小";
                }

                // A create time of zero or less keeps this not-completed label, so the
                // seconds-to-date conversion runs only for positive times.
                String time = "未竣工";
                if (info.getCreateTime() > 0) {
                    // getCreateTime() is a long, so the seconds-to-milliseconds product is
                    // computed in 64 bits. For example, 1500000000 seconds gives
                    // 1500000000000 ms, which would not fit in an int product.
                    time = CommonUtils.formatDate(info.getCreateTime() * 1000);
                }

                // For example, sortOrder 0 with a positive time yields "签约类型：个性化 / 竣工时间：" followed
                // by the formatted date.
                summaryHolder.detailView.setText("签约类型：" + type + " / 竣工时间："
                        + time);

                break;
            case ITEM_TYPE_PHONE:
                ClickableHolder clickableHolder = (ClickableHolder) viewHolder;
                clickableHolder.titleView.setText(info.getRemark());
                clickableHolder.valueView.setText(info.getContactPhone());
                // Rebinding replaces the previous click listener. A recycled arrow therefore
                // always dials the contact of the row currently bound, read at the moment of the
                // tap.
                clickableHolder.arrowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String phoneNumber = info.getContactPhone();
                        String name = info.getContactPerson();
                        // A call is placed only when both the number and the name are non-empty. A
                        // number with a blank name does nothing.
                        if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(name)) {
                            CommonUtils.callPhone(activity, phoneNumber, name);
                        }
                    }
                });
                break;
            case ITEM_TYPE_TEXT_PAIR:
                TextPairHolder pairHolder = (TextPairHolder) viewHolder;
                pairHolder.titleView.setText(info.getHandler());
                pairHolder.valueView.setText(info.getHandlerPhone());
                break;
            case ITEM_TYPE_INPUT:
                InputHolder inputHolder = (InputHolder) viewHolder;
                inputHolder.titleView.setText(info.getAddress());
                // The old watcher is detached before any setText below. Programmatic text, such as
                // the cleared field or the read-only description, is therefore never reported to
                // onInputChanged as if the user had typed it.
                if (inputHolder.watcher != null) {
                    inputHolder.inputView.removeTextChangedListener(inputHolder.watcher);
                    inputHolder.watcher = null;
                }
                // Urgent rows get an editable field that reports typing. Other rows show the
                // stored description as fixed, unfocusable text.
                if (info.isUrgent()) {
                    // The text is cleared only when the field was disabled, meaning it was last
                    // bound as a read-only row. The old description therefore does not become
                    // editable input, while an already enabled field keeps its current text.
                    if (!inputHolder.inputView.isEnabled()) {
                        inputHolder.inputView.setText("");
                        inputHolder.inputView.setEnabled(true);
                        inputHolder.inputView.setFocusable(true);
                        inputHolder.inputView.setFocusableInTouchMode(true);
                    }
                    // This watcher sends the whole current text to onInputChanged after each edit,
                    // not the single changed part.
                    inputHolder.watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String result = s.toString();
                            if (listener != null) {
                                listener.onInputChanged(result);
                            }
                        }
                    };
                    // The watcher is attached only after any clearing above, so the listener hears
                    // only edits made after this bind.
                    inputHolder.inputView.addTextChangedListener(inputHolder.watcher);
                } else {
                    // Read-only mode turns off enabled and both focus flags, so the field accepts
                    // neither taps nor keyboard focus.
                    inputHolder.inputView.setText(info.getDescription());
                    inputHolder.inputView.setEnabled(false);
                    inputHolder.inputView.setFocusable(false);
                    inputHolder.inputView.setFocusableInTouchMode(false);
                }
                break;
            case ITEM_TYPE_PHOTO:
                PhotoHolder photoHolder = (PhotoHolder) viewHolder;
                photoHolder.titleView.setText(info.getReason());

                // Refundable rows get an editable grid backed by selectedPhotos, with add and
                // remove callbacks forwarded to the listener. Other rows show the record's
                // attachments as a fixed grid.
                if (info.isRefundable()) {
                    // The third argument is 1 for this editable grid and 0 for the read-only grid
                    // below. A new adapter is built on every bind and stored in the photoAdapter
                    // field.
                    photoAdapter = new NodePhotoAdapter(activity, selectedPhotos, 1);
                    photoAdapter.setRemoveListener(new NodePhotoAdapter.OnPhotoRemovedListener() {
                        @Override
                        public void onPhotoRemoved(ImageItem imageItem) {
                            if (listener != null) {
                                listener.onPhotoRemoved(imageItem);
                            }
                        }
                    });
                    photoAdapter.setAddClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onAddPhotoClick();
                            }
                        }
                    });
                    photoHolder.photoGrid.setAdapter(photoAdapter);
                    photoHolder.photoGrid.setVisibility(View.VISIBLE);
                } else {
                    // With a null or empty attachment list the grid is hidden. The method then
                    // returns at once, which ends the bind for this row.
                    if (info.getAttachments() == null || info.getAttachments().size() <= 0) {
                        photoHolder.photoGrid.setVisibility(View.GONE);
                        return;
                    }
                    ArrayList<ImageItem> lists = new ArrayList<ImageItem>();
                    // Only str_path is copied from each FileInfo. For example, two attachments
                    // give a two-item list whose ImageItems carry just those paths.
                    for (FileInfo file : info.getAttachments()) {
                        ImageItem item = new ImageItem();
                        item.path = file.str_path;
                        lists.add(item);
                    }
                    NodePhotoAdapter adapter = new NodePhotoAdapter(activity, lists, 0);
                    photoHolder.photoGrid.setAdapter(adapter);
                    photoHolder.photoGrid.setVisibility(View.VISIBLE);
                }
                break;
            case ITEM_TYPE_ACTION:
                ActionHolder actionHolder = (ActionHolder) viewHolder;
                actionHolder.titleView.setText(info.getProjectName());
                // The whole row is the tap target. The listener receives no argument, so it cannot
                // tell which action row was tapped.
                actionHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onActionClick();
                        }
                    }
                });
                break;
            case ITEM_TYPE_DEDUCTION:
                DeductionHolder deductionHolder = (DeductionHolder) viewHolder;
                deductionHolder.projectCodeView.setText(info.getProjectCode());
                deductionHolder.startDateView.setText(info.getStartDate());
                // An empty end date shows the choose placeholder in place of a blank value. The
                // installer view below follows the same rule.
                if (TextUtils.isEmpty(info.getEndDate())) {
                    deductionHolder.endDateView.setText("请选择");
                } else {
                    deductionHolder.endDateView.setText(info.getEndDate());
                }
                if (TextUtils.isEmpty(info.getInstaller())) {
                    deductionHolder.installerView.setText("请选择");
                } else {
                    deductionHolder.installerView.setText(info.getInstaller());
                }
                // The index passed to onOptionPick names the picker: 0 for the start date and 1
                // for the end date here, and 2 for the feedback row in the range case.
                deductionHolder.startDateLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onOptionPick(0);
                        }
                    }
                });
                deductionHolder.endDateLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onOptionPick(1);
                        }
                    }
                });
                break;
            case ITEM_TYPE_RANGE:
                final RangeHolder rangeHolder = (RangeHolder) viewHolder;
                // An empty address leaves the view's current text unchanged instead of clearing
                // it.
                if (!TextUtils.isEmpty(info.getInstallAddress())) {
                    rangeHolder.addressView.setText(info.getInstallAddress());
                }
                rangeHolder.addressLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The row's root view is passed so the listener can work relative to
                            // this row.
                            listener.onAddressPick(rangeHolder.itemView);
                        }
                    }
                });
                rangeHolder.signatureView.setText(info.getSignature());
                if (TextUtils.isEmpty(info.getFeedback())) {
                    rangeHolder.feedbackView.setText("请选择");
                } else {
                    rangeHolder.feedbackView.setText(info.getFeedback());
                }
                rangeHolder.feedbackLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onOptionPick(2);
                        }
                    }
                });

                // Both checkboxes are drawn from handleRange, not from the two flags. For example,
                // HANDLE_RANGE_MATERIAL draws construction unchecked and material checked, and
                // unknown or any other value draws both unchecked.
                if (handleRange == AfterSaleHandleRange.HANDLE_RANGE_BOTH_MIX) {
                    rangeHolder.constructionIcon.setImageResource(MiddlewareR.DrawableRes.checkbox_checked);
                    rangeHolder.materialIcon.setImageResource(MiddlewareR.DrawableRes.checkbox_checked);
                } else if (handleRange == AfterSaleHandleRange.HANDLE_RANGE_CONSTRUCTION) {
                    rangeHolder.constructionIcon.setImageResource(MiddlewareR.DrawableRes.checkbox_checked);
                    rangeHolder.materialIcon.setImageResource(MiddlewareR.DrawableRes.checkbox_unchecked);
                } else if (handleRange == AfterSaleHandleRange.HANDLE_RANGE_MATERIAL) {
                    rangeHolder.constructionIcon.setImageResource(MiddlewareR.DrawableRes.checkbox_unchecked);
                    rangeHolder.materialIcon.setImageResource(MiddlewareR.DrawableRes.checkbox_checked);
                } else {
                    rangeHolder.constructionIcon.setImageResource(MiddlewareR.DrawableRes.checkbox_unchecked);
                    rangeHolder.materialIcon.setImageResource(MiddlewareR.DrawableRes.checkbox_unchecked);
                }

                // Neither icon is checked while the status is unknown. A status outside the three
                // listed values matches no branch and leaves the icons as they were.
                if (assureStatus == AfterSaleIsAssure.AFTER_SALE_ASSURE_UNKNOW) {
                    rangeHolder.overAssureIcon.setImageResource(MiddlewareR.DrawableRes.radio_unchecked);
                    rangeHolder.inAssureIcon.setImageResource(MiddlewareR.DrawableRes.radio_unchecked);
                } else if (assureStatus == AfterSaleIsAssure.AFTER_SALE_IS_OVER_ASSURE) {
                    rangeHolder.overAssureIcon.setImageResource(MiddlewareR.DrawableRes.radio_checked);
                    rangeHolder.inAssureIcon.setImageResource(MiddlewareR.DrawableRes.radio_unchecked);
                } else if (assureStatus == AfterSaleIsAssure.AFTER_SALE_IS_IN_ASSURE) {
                    rangeHolder.overAssureIcon.setImageResource(MiddlewareR.DrawableRes.radio_unchecked);
                    rangeHolder.inAssureIcon.setImageResource(MiddlewareR.DrawableRes.radio_checked);
                }

                // Each tap flips one flag and recomputes the range from both. Starting from both
                // off, a construction tap gives CONSTRUCTION. A material tap then gives BOTH_MIX,
                // and another construction tap gives MATERIAL.
                rangeHolder.constructionIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        constructionSelected = !constructionSelected;
                        if (constructionSelected && materialSelected) {
                            handleRange = AfterSaleHandleRange.HANDLE_RANGE_BOTH_MIX;
                        } else if (constructionSelected) {
                            handleRange = AfterSaleHandleRange.HANDLE_RANGE_CONSTRUCTION;
                        } else if (materialSelected) {
                            handleRange = AfterSaleHandleRange.HANDLE_RANGE_MATERIAL;
                        } else {
                            handleRange = AfterSaleHandleRange.HANDLE_RANGE_UNKNOWN;
                        }
                        // The row is rebound first so its icons reflect the new state, and only
                        // then is the listener told the new range.
                        notifyItemChanged(position);
                        if (listener != null) {
                            listener.onHandleRangeChanged(handleRange);
                        }
                    }
                });
                rangeHolder.materialIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        materialSelected = !materialSelected;
                        if (constructionSelected && materialSelected) {
                            handleRange = AfterSaleHandleRange.HANDLE_RANGE_BOTH_MIX;
                        } else if (constructionSelected) {
                            handleRange = AfterSaleHandleRange.HANDLE_RANGE_CONSTRUCTION;
                        } else if (materialSelected) {
                            handleRange = AfterSaleHandleRange.HANDLE_RANGE_MATERIAL;
                        } else {
                            handleRange = AfterSaleHandleRange.HANDLE_RANGE_UNKNOWN;
                        }
                        notifyItemChanged(position);
                        if (listener != null) {
                            listener.onHandleRangeChanged(handleRange);
                        }
                    }
                });
                // These two taps set the field directly instead of toggling, so tapping the icon
                // already chosen redraws the row and reports the same status again.
                rangeHolder.overAssureIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        assureStatus = AfterSaleIsAssure.AFTER_SALE_IS_OVER_ASSURE;
                        notifyItemChanged(position);
                        if (listener != null) {
                            listener.onAssureChanged(assureStatus);
                        }
                    }
                });
                rangeHolder.inAssureIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        assureStatus = AfterSaleIsAssure.AFTER_SALE_IS_IN_ASSURE;
                        notifyItemChanged(position);
                        if (listener != null) {
                            listener.onAssureChanged(assureStatus);
                        }
                    }
                });
                break;
            case ITEM_TYPE_FEE:
                FeeHolder feeHolder = (FeeHolder) viewHolder;
                // The unit is appended by string concatenation to whatever getDepositAmount
                // returns.
                feeHolder.amountView.setText(info.getDepositAmount() + "元");
                // Starts as the choose placeholder. Unknown and any fee type not listed below keep
                // that placeholder as the label.
                String feeType = "请选择";
                if (info.getFeeType() == MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_UNKNOW) {
                    feeType = "请选择";
                } else if (info.getFeeType() == MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_PREMIUM) {
                    feeType = "扣质保金";
                } else if (info.getFeeType() == MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_DOUBLE_PREMIUM) {
                    feeType = "双倍扣除质保金";
                } else if (info.getFeeType() == MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_WITHHOLD_PREMIUM) {
                    feeType = "质保金余额不足其他项目代扣质保金";
                } else if (info.getFeeType() == MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_DOUBLE_WITHHOLD) {
                    feeType = "双倍代扣";
                } else if (info.getFeeType() == MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_PM_OWN_PAYMENT) {
                    feeType = "项目经理自费购买主材";
                } else if (info.getFeeType() == MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_USER_OWN_PAYMENT) {
                    feeType = "过保业主缴费维修";
                }
                feeHolder.feeTypeView.setText(feeType);

                // The premium-project picker is shown only for the two withhold fee types. For
                // every other type it is hidden, which also makes its click handler unreachable.
                if (info.getFeeType() == MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_WITHHOLD_PREMIUM ||
                        info.getFeeType() == MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_DOUBLE_WITHHOLD) {
                    feeHolder.premiumLayout.setVisibility(View.VISIBLE);
                } else {
                    feeHolder.premiumLayout.setVisibility(View.GONE);
                }
                if (info.getPremiumProject() != null) {
                    // The project name and the available premium, turned into text by
                    // concatenation, fill the format string. Without a chosen project the choose
                    // placeholder is shown.
                    feeHolder.premiumProjectView.setText(context.getString(MiddlewareR.StringRes.premium_project_format, info.getPremiumProject().str_project_name, "" + info.getPremiumProject().d_pm_available_premium));
                } else {
                    feeHolder.premiumProjectView.setText("请选择");
                }

                // The previous watcher is detached so that a recycled holder never has two
                // watchers on one field reporting the same edit twice.
                if (feeHolder.depositWatcher != null) {
                    feeHolder.depositInput.removeTextChangedListener(feeHolder.depositWatcher);
                }
                // Text in depositInput is reported through onFeeAmountChanged on every change,
                // during onTextChanged. Emptying the field reports the empty string.
                feeHolder.depositWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (TextUtils.isEmpty(s)) {
                            if (listener != null) {
                                listener.onFeeAmountChanged("");
                            }
                        } else {
                            if (listener != null) {
                                listener.onFeeAmountChanged(s.toString());
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
                feeHolder.depositInput.addTextChangedListener(feeHolder.depositWatcher);

                if (feeHolder.deductionWatcher != null) {
                    feeHolder.deductionInput.removeTextChangedListener(feeHolder.deductionWatcher);
                }
                // Text in deductionInput is reported through onDepositChanged on every change,
                // with the same empty-string rule as the watcher above.
                feeHolder.deductionWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (TextUtils.isEmpty(s)) {
                            if (listener != null) {
                                listener.onDepositChanged("");
                            }
                        } else {
                            if (listener != null) {
                                listener.onDepositChanged(s.toString());
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                feeHolder.deductionInput.addTextChangedListener(feeHolder.deductionWatcher);

                // A tap only asks the listener to choose a fee type. The label changes after the
                // model is updated and the row is rebound.
                feeHolder.feeTypeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onFeeTypeClick();
                        }
                    }
                });

                feeHolder.premiumLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onPremiumClick();
                        }
                    }
                });
                break;
            case ITEM_TYPE_TOGGLE:
                ToggleHolder toggleHolder = (ToggleHolder) viewHolder;
                // Assured rows get a live radio pair driven by radioSelection. Other rows show a
                // fixed state taken from getStatus and accept no taps.
                if (info.isAssured()) {
                    // For example, after a tap on the second icon radioSelection is 0, and this
                    // draws first unchecked and second checked.
                    if (radioSelection == -1) {
                        toggleHolder.firstIcon.setImageResource(MiddlewareR.DrawableRes.radio_unchecked);
                        toggleHolder.secondIcon.setImageResource(MiddlewareR.DrawableRes.radio_unchecked);
                    } else if (radioSelection == 0) {
                        toggleHolder.firstIcon.setImageResource(MiddlewareR.DrawableRes.radio_unchecked);
                        toggleHolder.secondIcon.setImageResource(MiddlewareR.DrawableRes.radio_checked);
                    } else if (radioSelection == 1) {
                        toggleHolder.firstIcon.setImageResource(MiddlewareR.DrawableRes.radio_checked);
                        toggleHolder.secondIcon.setImageResource(MiddlewareR.DrawableRes.radio_unchecked);
                    }
                    // Each tap stores its index, rebinds the row, then reports the index. The
                    // first icon reports 1 and the second reports 0.
                    toggleHolder.firstIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            radioSelection = 1;
                            notifyItemChanged(position);
                            if (listener != null) {
                                listener.onRadioChanged(radioSelection);
                            }
                        }
                    });
                    toggleHolder.secondIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            radioSelection = 0;
                            notifyItemChanged(position);
                            if (listener != null) {
                                listener.onRadioChanged(radioSelection);
                            }
                        }
                    });
                } else {
                    // The listeners are cleared so that a holder recycled from an assured row
                    // stops changing radioSelection.
                    toggleHolder.firstIcon.setOnClickListener(null);
                    toggleHolder.secondIcon.setOnClickListener(null);
                    // Only a status of exactly 1 checks the first icon. Every other status,
                    // including 0, checks the second.
                    if (info.getStatus() == 1) {
                        toggleHolder.firstIcon.setImageResource(MiddlewareR.DrawableRes.radio_checked);
                        toggleHolder.secondIcon.setImageResource(MiddlewareR.DrawableRes.radio_unchecked);
                    } else {
                        toggleHolder.firstIcon.setImageResource(MiddlewareR.DrawableRes.radio_unchecked);
                        toggleHolder.secondIcon.setImageResource(MiddlewareR.DrawableRes.radio_checked);
                    }
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null list reports type 0. getItemCount also reports zero rows in that case, so this
        // path is not used for real rows.
        if (items != null) {
            return items.get(position).getId();
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * The single listener for every row's taps and edits; a later call replaces it.
     */
    public void setItemListener(AdapterItemListener listener) {
        this.listener = listener;
    }

    /**
     * Summary row with a title and a single detail line that joins contract type and completion
     * time.
     */
    public class SummaryHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView detailView;

        public SummaryHolder(View view) {
            super(view);

            titleView = (TextView) view.findViewById(MiddlewareR.IdRes.summary_title);
            detailView = (TextView) view.findViewById(MiddlewareR.IdRes.summary_detail);
        }
    }

    /**
     * Contact row. Only the arrow icon is clickable, and it dials the contact.
     */
    public class ClickableHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView valueView;
        private ImageView arrowView;

        public ClickableHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(MiddlewareR.IdRes.clickable_title);
            valueView = (TextView) view.findViewById(MiddlewareR.IdRes.clickable_value);
            arrowView = (ImageView) view.findViewById(MiddlewareR.IdRes.clickable_arrow);
        }
    }

    /**
     * Handler row: the handler's name and phone as plain, non-clickable text.
     */
    public class TextPairHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView valueView;

        public TextPairHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(MiddlewareR.IdRes.text_pair_title);
            valueView = (TextView) view.findViewById(MiddlewareR.IdRes.text_pair_value);
        }
    }

    /**
     * Text-entry row. The watcher field holds the currently attached TextWatcher so the next bind
     * can detach it before rebinding.
     */
    public class InputHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private EditText inputView;
        private TextWatcher watcher;

        public InputHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(MiddlewareR.IdRes.input_title);
            inputView = (EditText) view.findViewById(MiddlewareR.IdRes.input_content);
        }
    }

    /**
     * Photo row. The grid is given a new adapter on every bind, editable or read-only depending on
     * the record.
     */
    public class PhotoHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private UnScrollableGridView photoGrid;

        public PhotoHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(MiddlewareR.IdRes.photo_title);
            photoGrid = (UnScrollableGridView) view.findViewById(MiddlewareR.IdRes.photo_grid);
        }
    }

    public class ActionHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public ActionHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(MiddlewareR.IdRes.action_title);
        }
    }

    /**
     * Date and installer row. Only the two date layouts are given click handlers in the bind.
     */
    public class DeductionHolder extends RecyclerView.ViewHolder {
        private TextView projectCodeView;
        private TextView endDateView;
        private TextView startDateView;
        private TextView installerView;

        private RelativeLayout endDateLayout;
        private RelativeLayout startDateLayout;

        public DeductionHolder(View view) {
            super(view);
            startDateLayout = (RelativeLayout) view.findViewById(MiddlewareR.IdRes.start_date_layout);
            endDateLayout = (RelativeLayout) view.findViewById(MiddlewareR.IdRes.end_date_layout);

            projectCodeView = (TextView) view.findViewById(MiddlewareR.IdRes.project_code);
            endDateView = (TextView) view.findViewById(MiddlewareR.IdRes.end_date);
            startDateView = (TextView) view.findViewById(MiddlewareR.IdRes.start_date);
            installerView = (TextView) view.findViewById(MiddlewareR.IdRes.installer);
        }
    }

    /**
     * Range row, holding the address and feedback pickers, the construction and material
     * checkboxes, and the two warranty radio icons.
     */
    public class RangeHolder extends RecyclerView.ViewHolder {
        private ImageView constructionIcon;
        private ImageView materialIcon;
        private ImageView overAssureIcon;
        private ImageView inAssureIcon;

        private TextView addressView;
        private TextView signatureView;
        private TextView feedbackView;
        private RelativeLayout addressLayout;
        private RelativeLayout feedbackLayout;

        public RangeHolder(View view) {
            super(view);

            addressLayout = (RelativeLayout) view.findViewById(MiddlewareR.IdRes.address_layout);
            addressView = (TextView) view.findViewById(MiddlewareR.IdRes.address);

            feedbackLayout = (RelativeLayout) view.findViewById(MiddlewareR.IdRes.feedback_layout);
            signatureView = (TextView) view.findViewById(MiddlewareR.IdRes.signature);
            feedbackView = (TextView) view.findViewById(MiddlewareR.IdRes.feedback);

            constructionIcon = (ImageView) view.findViewById(MiddlewareR.IdRes.construction_icon);
            materialIcon = (ImageView) view.findViewById(MiddlewareR.IdRes.material_icon);

            overAssureIcon = (ImageView) view.findViewById(MiddlewareR.IdRes.over_assure_icon);
            inAssureIcon = (ImageView) view.findViewById(MiddlewareR.IdRes.in_assure_icon);
        }
    }

    /**
     * Fee row. Each text field keeps its own watcher field so that rebinding can swap the watchers
     * without stacking them.
     */
    public class FeeHolder extends RecyclerView.ViewHolder {
        private TextView amountView;
        private EditText depositInput;
        private EditText deductionInput;
        private TextWatcher depositWatcher;
        private TextWatcher deductionWatcher;

        private TextView feeTypeView;
        private RelativeLayout feeTypeLayout;

        private RelativeLayout premiumLayout;
        private TextView premiumProjectView;

        public FeeHolder(View view) {
            super(view);
            amountView = (TextView) view.findViewById(MiddlewareR.IdRes.fee_amount);
            depositInput = (EditText) view.findViewById(MiddlewareR.IdRes.deposit_input);
            deductionInput = (EditText) view.findViewById(MiddlewareR.IdRes.deduction_input);
            feeTypeLayout = (RelativeLayout) view.findViewById(MiddlewareR.IdRes.fee_type_layout);
            feeTypeView = (TextView) view.findViewById(MiddlewareR.IdRes.fee_type);
            premiumLayout = (RelativeLayout) view.findViewById(MiddlewareR.IdRes.premium_layout);
            premiumProjectView = (TextView) view.findViewById(MiddlewareR.IdRes.premium_project);

            // One filter instance inside one array is set on both inputs, so both follow the same
            // decimal and maximum settings.
            DecimalInputFilter filter = new DecimalInputFilter();
            filter.setDecimalPlaces(2);
            filter.setMaxValue(1E7);
            InputFilter[] filters = new InputFilter[]{filter};
            depositInput.setFilters(filters);
            deductionInput.setFilters(filters);
        }
    }

    public class ToggleHolder extends RecyclerView.ViewHolder {
        private ImageView firstIcon;
        private ImageView secondIcon;

        public ToggleHolder(View view) {
            super(view);
            firstIcon = (ImageView) view.findViewById(MiddlewareR.IdRes.first_icon);
            secondIcon = (ImageView) view.findViewById(MiddlewareR.IdRes.second_icon);
        }
    }

    /**
     * Writes the same field as setItemListener. Whichever setter is called last decides which
     * listener receives callbacks.
     */
    public void setAdapterItemListener(AdapterItemListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for user actions in the rows. The adapter sends values only and never updates the
     * items, so the listener owns any change to the model.
     */
    public interface AdapterItemListener {
        /**
         * From the range row's address layout, with that row's root view as the argument.
         */
        void onAddressPick(View v);

        /**
         * 0 is the start date, 1 the end date and 2 feedback, following the indices passed in the
         * bind.
         */
        void onOptionPick(int index);

        /**
         * Sent after each checkbox tap, carrying the range derived from both flags.
         */
        void onHandleRangeChanged(AfterSaleHandleRange range);

        /**
         * Sent after a warranty radio tap. The value is only ever over-warranty or in-warranty.
         */
        void onAssureChanged(AfterSaleIsAssure isAssure);

        void onActionClick();

        /**
         * Carries the full text of an urgent row's field after each edit.
         */
        void onInputChanged(String input);

        /**
         * Forwarded from the editable photo grid's remove callback.
         */
        void onPhotoRemoved(ImageItem item);

        void onAddPhotoClick();

        /**
         * Receives 1 for the first icon and 0 for the second.
         */
        void onRadioChanged(int radioIndex);

        /**
         * Fired from depositInput, with the empty string when that field is empty.
         */
        void onFeeAmountChanged(String amount);

        /**
         * Fired from deductionInput, with the empty string when that field is empty.
         */
        void onDepositChanged(String amount);

        void onFeeTypeClick();

        /**
         * Reachable only while the premium layout is visible, which happens for the two withhold
         * fee types.
         */
        void onPremiumClick();
    }

    /**
     * Null until a refundable photo row has been bound. After that it returns the adapter created
     * by the latest such bind.
     */
    public NodePhotoAdapter getPhotoAdapter() {
        return photoAdapter;
    }

    /**
     * The contact row's call arrow (AfterSaleClickListener): dials the row's contact when both the
     * number and the name are present.
     */
    static void callContact(AfterSaleDetailAdapter adapter, AfterSaleInfo info, View view) {
        String phoneNumber = info.getContactPhone();
        String name = info.getContactPerson();
        // The same check as the contact row's arrow. The call is made through the given adapter's
        // Activity instead of the application context.
        if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(name)) {
            CommonUtils.callPhone(adapter.activity, phoneNumber, name);
        }
    }
}
