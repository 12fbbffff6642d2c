/*
 * Declares callbacks for an upload result, stopping, and teardown.
 */
package com.alteza.common.lib.upload;

/**
 * 上传状态监听
 * 
 */
@Deprecated
public interface UploadListener {

    void onResult(UploadRequest request, boolean success);

    void onStop();

    void destroy();
}
