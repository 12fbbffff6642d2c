/*
 * A plain mutable bean for one delivery record in a SupplyOrder's item list; each field is read
 * and written through its own getter and setter, and nothing is validated or copied.
 */
package com.alteza.gjjmiddleware.biz.project.supply.model;

import java.util.List;

/**
 * 配送单中的一条配送记录：标题、时间、内容、备注和照片
 */
public class MaterialItem2 {
    String title;
    /**
     * Held as text exactly as set; no date format is parsed or enforced here.
     */
    String time;
    String content;
    String remark;
    /**
     * Photo URLs; null hides the photo grid.
     */
    List<String> photos;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}
