package com.alteza.common.module.report;

import com.alteza.common.lib.upload.FileUploadStatistics;

/**
 * 上传统计回调类
 *
 */
public interface UploadReportListener {

    /**
     * 文件上传完成回调接口
     * @param statistics 上传统计模型类
     * @param clientError 客户端错误码
     * @param serverError 服务端返回错误码
     * @param bosId 上传的bosId
     */
    void onUploadComplete(String serverIp, int port,FileUploadStatistics statistics, Integer clientError, Integer serverError,
                          String bosId, boolean reset);
}
