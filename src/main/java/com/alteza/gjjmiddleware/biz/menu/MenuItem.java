/*
 * Mutable holder for one menu entry: an integer id, an icon drawable resource id, title and
 * subtitle text, a selected flag and a badge count. The CODE_ constants are plain ints in the runs
 * 1–4, 100–110, 200–203 and 300–316. MenuAdapter finds items by itemId and reads the other fields
 * to draw each cell.
 */
package com.alteza.gjjmiddleware.biz.menu;

public class MenuItem {
    // region 常量
    public static final int CODE_1   = 1;
    public static final int CODE_2   = 2;
    public static final int CODE_3   = 3;
    public static final int CODE_4   = 4;
    public static final int CODE_100 = 100;
    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;
    public static final int CODE_103 = 103;
    public static final int CODE_104 = 104;
    public static final int CODE_105 = 105;
    public static final int CODE_106 = 106;
    public static final int CODE_107 = 107;
    public static final int CODE_108 = 108;
    public static final int CODE_109 = 109;
    public static final int CODE_110 = 110;
    public static final int CODE_200 = 200;
    public static final int CODE_201 = 201;
    public static final int CODE_202 = 202;
    public static final int CODE_203 = 203;
    public static final int CODE_300 = 300;
    public static final int CODE_301 = 301;
    public static final int CODE_302 = 302;
    public static final int CODE_303 = 303;
    public static final int CODE_304 = 304;
    public static final int CODE_305 = 305;
    public static final int CODE_306 = 306;
    public static final int CODE_307 = 307;
    public static final int CODE_308 = 308;
    public static final int CODE_309 = 309;
    public static final int CODE_310 = 310;
    public static final int CODE_311 = 311;
    public static final int CODE_312 = 312;
    public static final int CODE_313 = 313;
    public static final int CODE_314 = 314;
    public static final int CODE_315 = 315;
    public static final int CODE_316 = 316;
    // endregion

    private int itemId;
    private int iconResId;
    private String title;
    private String subtitle;
    /**
     * Defaults to false; MenuAdapter shows no marker on an unselected item, whatever its badge
     * count.
     */
    private boolean selected;
    private int sortOrder;
    /**
     * Zero here makes a selected item show the dot instead of a number.
     */
    private int badgeCount = 0;

    // region get & set
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setBadgeCount(int badgeCount) {
        // No range check: MenuAdapter treats a negative count like zero and shows any count above
        // 99 as 99+.
        this.badgeCount = badgeCount;
    }

    public void setIconResId(int iconResId) {
        // MenuAdapter passes this value straight to getDrawable, so it must be set; the default 0
        // is never a valid resource id.
        this.iconResId = iconResId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setItemId(int itemId) {
        // updateItemState changes every item that carries this id, so two items given the same id
        // always change together.
        this.itemId = itemId;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getItemId() {
        return itemId;
    }
    // endregion

}
