package com.alteza.gjjmiddleware.biz.project.cabinet;

/**
 * One cabinet drawing attachment: its file name and its URL.
 */
public class CabinetInfo {
    /** 图纸名称 */
    String title;
    /** 图纸地址 */
    String description;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
