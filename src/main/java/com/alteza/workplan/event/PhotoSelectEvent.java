package com.alteza.workplan.event;

import java.util.ArrayList;

/**
 * 照片选择结果：选中的照片路径
 */
public class PhotoSelectEvent {

    /**
     * Paths of the chosen photos, in the order they were picked.
     */
    public ArrayList<String> paths;
}
