/*
 * A field-only data holder for one construction node in a site trend list, mixing node data (ids,
 * dates, status, photos) with display state such as the expanded flag, button text and banner
 * fields; all fields are public and set directly.
 */
package com.alteza.gjjmiddleware.biz.project.workplan.model;

import com.alteza.workplan.plan.model.PlanAttachment;
import com.alteza.workplan.plan.model.WorkPlanNodeData;

import java.util.List;

/**
 * 工地动态中的一个施工节点
 */
public class TrendItem {
    /**
     * The boxed Integer fields here may hold null, and unboxing a null one into an int throws
     * NullPointerException.
     */
    public Integer nodeId;
    public String nodeName;
    public Integer phaseId;
    public String projectId;
    public Integer seq;
    /** 开始日期 */
    public String startTime;
    public String displayStartTime;
    /** 结束日期 */
    public String endTime;
    /** 节点状态，ConstructNodeStatus 的值 */
    public Integer status;
    /** 照片描述 */
    public String photoDesc;
    /** 节点照片，主图在前 */
    public List<PlanAttachment> photos;
    /** 第一张标准图的缩略图地址 */
    public String stdPhotoUrl;
    public boolean expanded;
    /** 打开节点详情时用的节点数据 */
    public WorkPlanNodeData nodeData;

    /** 节点按钮上的文字 */
    public String actionText;
    /** 附件数 */
    public int attachmentCount;
    /** 横幅链接 */
    public String linkUrl;
    /** 横幅文字 */
    public String marqueeText;
    /** 节点负责人 */
    public String contactName;
    public String contactNumber;
    /** 分享标题 */
    public String shareTitle;
    /** 点击整行是否可以进入节点编辑 */
    public boolean editable;
}
