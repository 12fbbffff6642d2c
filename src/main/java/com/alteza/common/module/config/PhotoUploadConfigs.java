package com.alteza.common.module.config;

import com.alteza.common.lib.network.NetworkQuality;
import com.alteza.common.lib.network.NetworkQualityManager;
import com.alteza.common.lib.util.CommonUtils;

import gjj.config.config_api.AppPhotoUploadConfig;
import gjj.config.config_api.AppStandardTable;

/**
 * Simple wrapper utility for {@link gjj.config.config_api.AppPhotoUploadConfig AppPhotoUploadConfig}. 
 * By default, it reads the default config values. It also reads the config values in {@link gjj.config.config_api.AppStandardTable AppStandardTable}
 * according to the current network.  
 */
public class PhotoUploadConfigs{
    /** maximum width in pixel to scale. */
    public static final int DEFAULT_MAX_WIDTH = 1500;
    /** maximum height in pixel to scale. */
    public static final int DEFAULT_MAX_HEIGHT = 1500;
    /** maximum image size in bytes. When the image size is larger than the value, it needs to scale even if the width and height are less than limit*/
    public static final int DEFAULT_MAX_SIZE = 200 * 1024;
    /** image encode quality */
    public static final int DEFAULT_QUALITY = 70;
    /** image upload timeout value in milliseconds*/
    public static final int DEFAULT_TIMEOUT = 5000;
    /** maximum retry times*/
    public static final int DEFAULT_RETRY_TIMES = 3;
    /** interval between retries in milliseconds */
    public static final int DEFAULT_RETRY_INTERVAL = 3000;

    /** maximum concurrent upload tasks */
    public static final int DEFAULT_MAX_CONCURRENCY = 5;

    /**
     * Get photo upload config
     * @return photo upload config object. If not found, return <code>null</code>
     */
	public static AppPhotoUploadConfig getUploadConfig() {
        return ConfigManager.getInstance().getPhotoUploadConfig();
    }

    /**
     * Read standard table according to current network. If there is no such network 
     * table, return <code>null</code>
     * @return standard table. If not found, return <code>null</code>
     */
    public static AppStandardTable getStandardTable() {
        AppPhotoUploadConfig uploadConfig = getUploadConfig();
        if (uploadConfig == null 
                || CommonUtils.isEmpty(uploadConfig.rpt_msg_standard)) {
            return null;
        }
        
        NetworkQuality networkSpeed = NetworkQualityManager.getInstance().getCurrentQuality();
        if (networkSpeed != null) {
        	int speed = networkSpeed.getLevel();
            for (AppStandardTable standard : uploadConfig.rpt_msg_standard) {
                if (standard.ui_network == speed) {
                    return standard;
                }
            }
        }
        
        return null;
    }

    /**
     * Get maximum width in pixel of the bitmap to scale. 
     * @return maximum width in pixel to scale. Format: 1500(pixel)
     */
    public static int getMaxWidth() {
        AppPhotoUploadConfig uploadConfig = getUploadConfig();
        if (uploadConfig != null && uploadConfig.ui_max_width != null && uploadConfig.ui_max_width > 0) {
            return uploadConfig.ui_max_width;
        }
        
        return DEFAULT_MAX_WIDTH;
    }
    
    /**
     * Get maximum height in pixel of the bitmap to scale
     * @return maximum height in pixel to scale. Format: 1500(pixel)
     */
    public static int getMaxHeight() {
        AppPhotoUploadConfig uploadConfig = getUploadConfig();
        if (uploadConfig != null && uploadConfig.ui_max_height != null && uploadConfig.ui_max_height > 0) {
            return uploadConfig.ui_max_height;
        }
        
        return DEFAULT_MAX_HEIGHT;
    }

    /**
     * Get maximum image size in bytes. The configured value is in KB.
     * @return maximum image size in bytes
     */
    public static int getMaxSize() {
        AppPhotoUploadConfig uploadConfig = getUploadConfig();
        if (uploadConfig != null && uploadConfig.ui_max_size != null && uploadConfig.ui_max_size > 0) {
            return uploadConfig.ui_max_size * 1024;
        }
        
        return DEFAULT_MAX_SIZE;
    }

    /**
     * Get image encoding quality
     * @return image encoding quality
     */
    public static int getQuality() {
        AppStandardTable standardTable = getStandardTable();
        if (standardTable != null && standardTable.ui_photo_quality != null 
                && standardTable.ui_photo_quality > 0) {
            return standardTable.ui_photo_quality;
        }
        
        return DEFAULT_QUALITY;
    }

    /**
     * Get timeout value in milliseconds used to upload image
     * @return timeout value of uploading image task
     */
    public static int getTimeout() {
        AppStandardTable standardTable = getStandardTable();
        if (standardTable != null && standardTable.ui_timeout != null 
                && standardTable.ui_timeout > 0) {
            return standardTable.ui_timeout * 1000;
        }
        
        return DEFAULT_TIMEOUT;
    }

    /**
     *
     * @return max retry times when failing to upload an image
     */
    public static int getRetryTimes() {
        AppStandardTable standardTable = getStandardTable();
        if (standardTable != null && standardTable.ui_retry_times != null 
                && standardTable.ui_retry_times > 0) {
            return standardTable.ui_retry_times;
        }
        
        return DEFAULT_RETRY_TIMES;
    }

    /**
     * 
     * @return interval between each retries in milliseconds
     */
    public static int getRetryInterval() {
        AppStandardTable standardTable = getStandardTable();
        if (standardTable != null && standardTable.ui_retry_interval != null 
                && standardTable.ui_retry_interval >= 0) {
            return standardTable.ui_retry_interval * 1000;
        }
        
        return DEFAULT_RETRY_INTERVAL;
    }

    /**
     *
     * @return max upload task count
     */
    public static int getMaxConcurrency() {
        AppStandardTable standardTable = getStandardTable();
        if (standardTable != null && standardTable.ui_max_concurrency != null
                && standardTable.ui_max_concurrency > 0) {
            return standardTable.ui_max_concurrency;
        }

        return DEFAULT_MAX_CONCURRENCY;
    }
}
