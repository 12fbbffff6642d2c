/*
 * Read-only summary that shows every main material category as a tag and marks the ones already
 * delivered as selected. onCreateView inflates the layout into mRootView, binds the views and
 * fills them, then hands off to the base class's onCreateView. Both the category list and the
 * delivered list come from the fragment arguments. Nothing is drawn when the category list is null
 * or empty.
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.project.evaluate.FlowLayout;
import com.alteza.gjjmiddleware.biz.project.evaluate.TagAdapter;
import com.alteza.gjjmiddleware.biz.project.evaluate.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MianMaterialDispatchingOverviewFragment extends BaseRequestFragment {
    //主材概要信息;
    @BindView(2131493269)
    TextView mainMaterialTypeTitle;
    @BindView(2131493267)
    TextView mainMaterialTypeRedtip;
    @BindView(2131493268)
    TagFlowLayout mainMaterialTypeTagflowlyt;
    Unbinder unbinder;
    ArrayList<String> materialTypes;
    ArrayList<String> deliveredTypes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = LayoutInflater.from(getActivity()).inflate(MiddlewareR.LayoutRes.fragment_main_material_dispatching_overview, container, false);
        ButterKnife.bind(this, mRootView);
        initView();
        // mRootView is assigned first, and the view returned is whatever the base class's
        // onCreateView produces.
        return super.onCreateView(inflater, container, savedInstanceState);

    }


    private void initView() {
        Bundle args = getArguments();
        materialTypes = args.getStringArrayList("key_category");
        deliveredTypes =  args.getStringArrayList("key_delivered_category");

        mainMaterialTypeTitle.setText(getString(MiddlewareR.StringRes.main_material_overview_type_title));
        // The red tip is always hidden on this page.
        mainMaterialTypeRedtip.setVisibility(View.GONE);
        if (null != materialTypes && materialTypes.size() > 0) {
            mainMaterialTypeTagflowlyt.setAdapter(getAdapter(materialTypes, mainMaterialTypeTagflowlyt));
            mainMaterialTypeTagflowlyt.setEnabled(false);
            if (deliveredTypes != null && deliveredTypes.size()>0) {
                // Delivered names are mapped to their first index in the category list. For
                // example, categories [A, B, C] and delivered [C, X] give {2}: unknown names are
                // skipped, and duplicates collapse in the set.
                Set<Integer> posSet=new HashSet<>();
                for(int i=0;i<deliveredTypes.size();i++)
                                if(materialTypes.contains(deliveredTypes.get(i)))
                                   posSet.add(materialTypes.indexOf(deliveredTypes.get(i)));
                mainMaterialTypeTagflowlyt.getAdapter().setSelectedSet(posSet);

            }
        }
    }


    /**
     * Each tag is inflated against the flow layout without being attached, then given its category
     * text.
     */
    private TagAdapter getAdapter(List<String> datas, final TagFlowLayout flowLayout) {

        return new TagAdapter<String>(datas) {
            @Override
            public View createView(FlowLayout parent, int position, String text) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(MiddlewareR.LayoutRes.item_main_material_type_tag, flowLayout, false);
                tv.setText(text);
                return tv;
            }
        };

    }

}
