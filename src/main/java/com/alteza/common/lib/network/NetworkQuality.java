/*
 * Three network quality grades, each carrying an int level from 1 (POOR) to 3 (GOOD).
 */
package com.alteza.common.lib.network;

/**
 * 网络质量等级，与上传配置表的 ui_network 对应
 */
public enum NetworkQuality {
    POOR(1),
    MODERATE(2),
    GOOD(3);

    private final int level;

    NetworkQuality(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
