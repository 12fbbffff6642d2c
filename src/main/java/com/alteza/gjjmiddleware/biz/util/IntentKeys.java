/*
 * Shared string keys, each starting with key_, for share details, request parameters, categories
 * and delivery-order records; a writer and a reader agree on a key only by using the same
 * constant.
 */
package com.alteza.gjjmiddleware.biz.util;

public class IntentKeys {
	public static final String shareUrl = "key_share_url";
	public static final String shareTitle = "key_share_title";
	public static final String shareDesc = "key_share_desc";
	public static final String firstThumbUrl = "key_first_thumb_url";
	public static final String shareBitmap = "key_share_bitmap";
	public static final String requestParams = "key_request_params";
	public static final String category = "key_category";
	public static final String deliveredCategory ="key_delivered_category";
	public static final String deliveryOrderRecords = "key_delivery_order_records";
}
