/*
 * Deprecated record type that adds a checked flag, a title and content text to BaseRecord.
 */
package com.alteza.pm.biz.project.progress;

import com.alteza.pm.biz.base.BaseRecord;

@Deprecated
public class ProgressNote extends BaseRecord {

    public boolean checked;
    public String title;
    public String content;
}
