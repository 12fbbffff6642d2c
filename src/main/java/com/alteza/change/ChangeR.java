package com.alteza.change;

/**
 * Resource ids used by the engineering change and approval screens, one nested class per resource
 * type. Every value is the id aapt generated in {@link R}.
 */
public final class ChangeR {

    private ChangeR() {
    }

    public static final class color {
        public static final int node_line = R.color.node_line;
    }

    public static final class string {
        public static final int house_area_format = R.string.house_area_format;
        public static final int quotation_sponsor_desc = R.string.quotation_sponsor_desc;
        public static final int project_change_title = R.string.project_change_title;
        public static final int no_change_data_tip = R.string.no_change_data_tip;
        public static final int hidden_hydrop_new = R.string.hidden_hydrop_new;
        public static final int abort_sponsor_desc = R.string.abort_sponsor_desc;
    }

    public static final class layout {
        public static final int item_change_confirmation = R.layout.item_change_confirmation;
        public static final int fragment_project_change_v2 = R.layout.fragment_project_change_v2;
    }

    public static final class id {
        public static final int status_line = R.id.status_line;
        public static final int status_icon = R.id.status_icon;
        public static final int signature = R.id.signature;
        public static final int remarks = R.id.remarks;
        public static final int refresh_recycler_view = R.id.refresh_recycler_view;
        public static final int audit_time = R.id.audit_time;
        public static final int audit_name = R.id.audit_name;
        /**
         * The sponsor icons below are stored by the abort and quotation loaders as the sponsor
         * badge (DepartmentInfo level) and shown with setImageResource, so they are drawables.
         */
        public static final int abort_sponsor_icon = R.drawable.abort_sponsor_icon;
        public static final int quotation_sponsor_icon = R.drawable.quotation_sponsor_icon;
    }

    public static final class drawable {
        public static final int ic_node_waiting = R.drawable.ic_node_waiting;
        public static final int ic_node_passed = R.drawable.ic_node_passed;
        public static final int ic_node_overrule = R.drawable.ic_node_overrule;
        public static final int divider_line = R.drawable.divider_line;
    }

    public static final class array {
        public static final int change_node_status = R.array.change_node_status;
    }
}
