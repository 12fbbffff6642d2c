/*
 * Loads stored material categories from the local database, shows them as an expandable checklist,
 * and when the user confirms, posts the checked item names as a MaterialListHolder event and goes
 * back. initView reads the JSON text of the first stored record, and transformDataModel turns it
 * into MaterialCategory groups with MaterialCategoryItem children. The adapter holds the check
 * state that goToAddbulk reads later. goToManual posts a list holding one MaterialData built with
 * no name instead.
 */
package com.alteza.pm.biz.notebook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.storage.db.BasicMaterialDao;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.notebook.adapter.SelectMaterialAdapter;
import com.alteza.pm.biz.notebook.model.DBMaterialData;
import com.alteza.pm.biz.notebook.model.MaterialCategory;
import com.alteza.pm.biz.notebook.model.MaterialCategoryItem;
import com.alteza.pm.biz.notebook.model.MaterialData;
import com.alteza.pm.biz.parcel.MaterialListHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectMaterialFragment extends BaseRequestFragment {
    @BindView(R.id.listview)
    ExpandableListView mExpandableListView;

    @BindView(R.id.empty_tv)
    TextView mEmptyView;

    private SelectMaterialAdapter mAdapter;
    /**
     * This is the first stored record, or null when the table returned no rows.
     */
    DBMaterialData dbMaterialData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_notebook_material_listview, container, false);
        ButterKnife.bind(this, mRootView);
        // initView needs the bound list and empty views, so it must run after ButterKnife.bind.
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initView(){

        List<DBMaterialData> dbMaterials = DaoFactory.getDao(BasicMaterialDao.class).getAll();
        Logger.log("dbMaterialData = "+dbMaterials,new Object[0]);
        ArrayList<MaterialCategory> materialCategories;
        if(!CommonUtils.isEmpty(dbMaterials)){
             // Only the first row is used, and any further rows are ignored.
             dbMaterialData = dbMaterials.get(0);
             materialCategories = transformDataModel(dbMaterialData.content);
        }else{
            // An empty list lets the empty view show in place of the groups.
            materialCategories = new ArrayList<>();
        }



        mAdapter = new SelectMaterialAdapter(getContext(),materialCategories);
        mExpandableListView.setAdapter(mAdapter);
        mExpandableListView.setEmptyView(mEmptyView);
    }

    /**
     * Expects text of the form {"content":[{"key":name,"value":[item,...]},...]}. For example,
     * {"content":[{"key":"Pipe","value":["A","B"]}]} yields one category named Pipe that holds
     * items A and B.
     */
    public ArrayList<MaterialCategory> transformDataModel(String  content){
        ArrayList<MaterialCategory> materialCategories = new ArrayList<>();
        // Any exception, such as a missing key, is caught here. The categories added before the
        // failure are returned and the rest are dropped, so partial data can reach the list with
        // no visible error.
        try{


            JSONObject jsonObject = new JSONObject(content);


            Logger.log("jsonObject = "+jsonObject,new Object[0]);

            JSONArray contentArray = jsonObject.getJSONArray("content");

            for (int i=0; i<contentArray.length();i++){
                // optJSONObject returns null for an entry that is not an object, and the getString
                // call then throws, which the catch below handles.
                JSONObject jsonItem = contentArray.optJSONObject(i);

                MaterialCategory materialTitle = new MaterialCategory();
                materialTitle.name = jsonItem.getString("key");

                JSONArray valueArray = jsonItem.getJSONArray("value");

                Logger.log("key = "+materialTitle.name+",value = "+valueArray,new Object[0]);

                for(int j = 0; j < valueArray.length();j++){
                    materialTitle.items.add(new MaterialCategoryItem(valueArray.getString(j)));
                }

                // A category is added only after all of its values have been read, so a failure
                // partway through a category leaves that category out entirely.
                materialCategories.add(materialTitle);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return materialCategories;
    }

    @OnClick(R.id.btn_return)
    void goToManual(){



        // The single MaterialData created with no arguments makes receivers get one entry, whereas
        // goToAddbulk can post an empty list.
        ArrayList<MaterialData> materials = new ArrayList<>();
        materials.add(new MaterialData());

        MaterialListHolder holder = new MaterialListHolder(materials);
        EventManager.getInstance().post(holder);
        onBackPressed();
    }

    @OnClick(R.id.btn_sure)
    void goToAddbulk(){



        ArrayList<MaterialData> materials = new ArrayList<>();

        List<MaterialCategory> materialTitles = this.mAdapter.getCategories();

        if(!CommonUtils.isEmpty(materialTitles)){
            for (MaterialCategory title:materialTitles) {
                // checkedCount lets categories with nothing checked be skipped without scanning
                // their items. It has to stay in step with each item's isCheck, or checked items
                // in a category whose count is 0 are not posted.
                if(title.checkedCount>0){
                    for (MaterialCategoryItem item:title.items) {
                        if(item.isCheck){
                            materials.add(new MaterialData(item.name));
                        }
                    }
                }
            }
        }

        // The event is posted even when the list is empty, so receivers still get an event when
        // nothing was checked.
        MaterialListHolder holder = new MaterialListHolder(materials);
        EventManager.getInstance().post(holder);
        onBackPressed();
    }
}
