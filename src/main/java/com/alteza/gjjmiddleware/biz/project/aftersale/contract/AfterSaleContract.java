/*
 * Defines the view and presenter pair for the after-sale screen. The presenter loads application
 * progress and the category tree, and submits an application. The view receives the results
 * through setCategoryData, setData, the submit callbacks, and the empty and error states.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.contract;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.ui.PresenterView;
import com.alteza.gjjmiddleware.biz.project.aftersale.model.AfterSaleCategory;
import com.alteza.gjjmiddleware.biz.project.aftersale.model.AfterSaleInfo;

import gjj.erp.construction.construction_erp.AfterSaleHandleRange;
import gjj.erp.construction.construction_erp.AfterSaleIsAssure;
import gjj.erp_app.erp_app_api.ErpAppGetAfterSaleInfoRsp;

import java.util.List;

public class AfterSaleContract {
	/**
	 * setData receives the mapped list together with the raw response it came from.
	 */
	public interface AfterSaleView extends PresenterView {
		void setCategoryData(List<AfterSaleCategory> categoryData);

		void setData(List<AfterSaleInfo> data, ErpAppGetAfterSaleInfoRsp rsp);

		void submitSuccess();

		void submitFail();

		void showError(String msg);

		void showEmpty();

		/**
		 * Receives the available deposit as a double amount.
		 */
		void setAvailableDeposit(double amount);

		void showDialog();

		void dissmissDialog();

	}

	/**
	 * submitAfterSale takes every form value as a separate argument. Ids and the category and
	 * urgent values are ints, and price, buyPrice and amount are doubles. Nothing here checks
	 * their values before they reach the implementation.
	 */
	public interface AfterSalePresenter extends ActionCallback {

		/**
		 * 查询申请的进展
		 */
		void loadAfterSaleInfo(String skuId);

		/**
		 * 确定售后的施工项目
		 */
		void loadCategories(String projectCode, String premiumProjectId);

		/**
		 * 提交售后申请
		 */
		void submitAfterSale(String skuId, int categoryId, String serviceType,
							 int subCategoryId, int premiumProjectId, String desc,
							 List<String> viewImages, String projectCode,
							 String contactPerson, String contactPhone,
							 int category, int urgent,
							 AfterSaleHandleRange range,
							 AfterSaleIsAssure isAssure, double price, double buyPrice,
							 double amount, int refundable, String reason, int assignId);

	}

}
