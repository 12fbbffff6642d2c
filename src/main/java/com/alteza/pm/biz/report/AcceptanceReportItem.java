package com.alteza.pm.biz.report;

import com.alteza.pm.biz.base.BaseRecord;

import gjj.construct.patrol_api.AcceptanceProduct;

/**
 * One row of the acceptance report list. viewType picks the row (1 top paper edge, 2 bottom edge,
 * 3 header, 4 group title, 5 product, 6 separator); product rows also keep their product.
 */
public class AcceptanceReportItem extends BaseRecord {
    public int viewType;
    public String title;
    public String description;
    public String quoteQuantity;
    public String actualQuantity;
    public AcceptanceProduct product;
}
