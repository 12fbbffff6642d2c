package com.alteza.common.module.upgrade;

/**
 * 版本更新监听
 */

public interface UpgradeListener {
    /**
     * 请求更新成功回调
     *
     * @param isUpgrade 是否有更新
     */
    void onUpgradeSuccess(boolean isUpgrade);

    /**
     * 请求更新失败回调
     */
    void onUpgradeError();
}
