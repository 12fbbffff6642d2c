/*
 * Holds the app-wide config as a lazily built singleton. On first use it loads the protobuf
 * response from shared preferences, or else from a raw default resource that it also saves there,
 * parses it with Wire and copies each section into its own field. It then listens for update
 * broadcasts. An update with a new version replaces only the sections that differ and posts a
 * ConfigChangedEvent tagged 1 to 9 for each one. requestConfig sends the current version to the
 * server, and the reply is expected to come back through that broadcast.
 */
package com.alteza.common.module.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.event.ConfigChangedEvent;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.FileUtils;
import com.alteza.common.module.download.DownloadListener;
import com.alteza.common.module.notification.DownloadManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.resources.AppConstants;
import com.squareup.wire.Wire;

import gjj.config.config_api.AppAccessConfig;
import gjj.config.config_api.AppAreaConfig;
import gjj.config.config_api.AppGetConfigRsp;
import gjj.config.config_api.AppLoadingPhotoConfig;
import gjj.config.config_api.AppLogConfig;
import gjj.config.config_api.AppPhotoDownloadConfig;
import gjj.config.config_api.AppPhotoUploadConfig;
import gjj.config.config_api.AppReportConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Only getInstance creates the manager, so the fields below start empty until init applies a
 * parsed config.
 */
public class ConfigManager {
    /**
     * The receiver acts on broadcasts only when they carry this action plus a serialized
     * AppGetConfigRsp under KEY_CONFIG_DATA.
     */
    public static final String ACTION_CONFIG_UPDATE = "action_gjj_config_update";
    public static final String KEY_CONFIG_DATA = "key_gjj_config_data";
    /**
     * Passed to registerReceiver as the broadcast permission, so only senders holding it can
     * deliver updates.
     */
    public static final String PERMISSION_CONFIG_UPDATE = "com.alteza.pm.permission.CONFIG_UPDATE";

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * before init has finished.
     */
    private static volatile ConfigManager instance;

    private AppGetConfigRsp appConfig;
    /**
     * Stays -1 until a config is applied. It is sent as config_version in requestConfig and
     * decides whether onConfigUpdated does anything.
     */
    private int configVersion = -1;

    private List<AppLoadingPhotoConfig> loadingPhotoConfigs;
    private AppPhotoDownloadConfig photoDownloadConfig;
    private AppPhotoUploadConfig photoUploadConfig;
    private AppLogConfig logConfig;
    private AppAccessConfig accessConfig;

    private AppReportConfig photoUploadReportConfig;
    private AppReportConfig photoDownloadReportConfig;
    private AppReportConfig clickReportConfig;
    private AppReportConfig bizReportConfig;
    private AppAreaConfig areaConfig;


    private BroadcastReceiver configReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_CONFIG_UPDATE.equals(intent.getAction()) && intent.hasExtra(KEY_CONFIG_DATA)) {
                Object newConfig = intent.getSerializableExtra(KEY_CONFIG_DATA);
                // The instanceof test also rejects a null or foreign extra, which is then ignored.
                if (newConfig instanceof AppGetConfigRsp) {
                    onConfigUpdated((AppGetConfigRsp) newConfig);
                }
            }

        }
    };

    private ConfigManager() {
    }

    public AppGetConfigRsp getAppConfig() {
        return appConfig;
    }

    public AppAccessConfig getAccessConfig() {
        return accessConfig;
    }

    public List<AppLoadingPhotoConfig> getLoadingPhotoConfigs() {
        return loadingPhotoConfigs;
    }

    public AppLogConfig getLogConfig() {
        return logConfig;
    }

    public AppPhotoDownloadConfig getPhotoDownloadConfig() {
        return photoDownloadConfig;
    }

    public AppPhotoUploadConfig getPhotoUploadConfig() {
        return photoUploadConfig;
    }

    public AppReportConfig getBizReportConfig() {
        return bizReportConfig;
    }

    public AppReportConfig getClickReportConfig() {
        return clickReportConfig;
    }

    public AppReportConfig getPhotoDownloadReportConfig() {
        return photoDownloadReportConfig;
    }

    public AppReportConfig getPhotoUploadReportConfig() {
        return photoUploadReportConfig;
    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    // init runs on a local reference before it is published, so callers never see
                    // a half-loaded manager. Being inside the lock, the disk reads and receiver
                    // registration happen only once.
                    ConfigManager manager = new ConfigManager();
                    manager.init();
                    instance = manager;
                }
            }
        }

        return instance;
    }

    private void init() {
        byte[] bytes = null;

        // The protobuf bytes are stored as an ISO-8859-1 string because that charset maps each
        // byte 0 to 255 to one char and back, so they survive the round trip unchanged.
        String config = AppHelper.getSharedPreferences().getString("pref_key_app_config", null);
        if(!TextUtils.isEmpty(config)){
            try {
                bytes = config.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }
        }

        // Also reached when the saved string is empty or could not be encoded.
        if (bytes == null) {
            // if not saved, read default configuration file
            bytes = readRawConfig(AppHelper.getContext());
        }

        // If parsing throws, every section field stays null and the getters return null. The
        // receiver is still registered below, so a later broadcast can fill them.
        if (bytes != null) {
            try {
                Wire wire = new Wire();
                applyConfig(wire.parseFrom(bytes, AppGetConfigRsp.class));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        registerConfigReceiver();
    }

    private byte[] readRawConfig(Context context) {
        byte[] bytes = null;
        InputStream is = null;
        try{
            is = context.getResources().openRawResource(AppConstants.raw.default_config);
            bytes = new byte[is.available()];
            is.read(bytes);
            //save local file to shareprenference
            AppHelper.getSharedPreferences().edit().putString("pref_key_app_config", new String(bytes, "ISO-8859-1")).commit();
        } catch (IOException e) {
            e.printStackTrace();
            // Returning null makes init skip parsing entirely.
            bytes = null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        return bytes;
    }

    private void applyConfig(AppGetConfigRsp newConfig) {
        appConfig = newConfig;
        // Must match the version check in onConfigUpdated, otherwise an identical broadcast would
        // be applied again.
        configVersion = newConfig.ui_config_version;
        loadingPhotoConfigs = newConfig.rpt_msg_loading_photo_config;
        photoDownloadConfig = newConfig.msg_photo_download_config;
        photoUploadConfig = newConfig.msg_photo_upload_config;
        logConfig = newConfig.msg_log_config;
        accessConfig = newConfig.msg_access_config;

        photoUploadReportConfig = newConfig.msg_photo_upload_report_config;
        photoDownloadReportConfig = newConfig.msg_photo_download_report_config;
        clickReportConfig = newConfig.msg_click_report_config;
        bizReportConfig = newConfig.msg_biz_report_config;
        areaConfig = newConfig.msg_area_config;

        // Only the main process starts the address download, so other processes do not fetch the
        // same file.
        if (AppHelper.isMainProcess()) {
        	downloadAddressFile(areaConfig);
        }

    }
    
    public void downloadAddressFile(final AppAreaConfig areaConfig){
    	// Returns early when the area section is absent or the package name is not the one checked
    	// here.
    	if (areaConfig == null || !AppHelper.getPackageName2().equals("com.alteza.user")) {
			return;
		}
    	
    	// The stored version defaults to 0, so the first config with a positive ui_area_version
    	// triggers a download.
    	int oldVersion = AppHelper.getSharedPreferences().getInt("pref_key_address_version", 0);
        Logger.debug("@@@ ui_area_version"+areaConfig.ui_area_version);
        Logger.debug("@@@ oldVersion"+oldVersion);
        Logger.debug("@@@ str_area_url"+areaConfig.str_area_url);
        // For example, a stored version of 3 with a config of 4 downloads, while a config of 3 or
        // lower does nothing.
        if (areaConfig.ui_area_version > oldVersion) {
            try {                            	 
                File file = new File(FileUtils.getStorageDir(AppHelper.getContext()), "address.txt");
                DownloadListener callback = new DownloadListener(){
                    @Override
                    public void onError(String url, int error) {
                        Logger.info("UpgradeService onError");
                    }

                    @Override
                    public void onResult(String url, String filePath) {
                        Logger.info("UpgradeService onComplete");
                        // The version is stored only on success, so after a failed download the
                        // next applyConfig tries again.
                        AppHelper.getSharedPreferences().edit().putInt("pref_key_address_version", areaConfig.ui_area_version).commit();
                    }

					@Override
					public void onProgress(long total, long done) {
					}                   	 
                };
                
                // Any old file is deleted first so the download writes into a fresh path.
                if (file.exists()) {
                	file.delete();
                	file = new File(FileUtils.getStorageDir(AppHelper.getContext()), "address.txt");
                }
                
                DownloadManager.getInstance().download(callback, areaConfig.str_area_url, file.getAbsolutePath()); 
                
        	} catch(Exception e){
            	// Any failure while preparing the download is logged and swallowed, so config
            	// loading carries on.
            	Logger.trace(e);
            }
        } 
    }
    
    private void onConfigUpdated(AppGetConfigRsp newConfig) {
        // Only the version is compared, so a broadcast with the same version but different
        // contents is ignored.
        if (configVersion == newConfig.ui_config_version) {
            return;
        }
        appConfig = newConfig;
        configVersion = newConfig.ui_config_version;

        EventManager em = EventManager.getInstance();
        // Each section is compared separately. If only the log section differs, it alone is
        // replaced and one event tagged 4 is posted.
        if (!CommonUtils.isEqual(loadingPhotoConfigs, newConfig.rpt_msg_loading_photo_config)) {
            loadingPhotoConfigs = newConfig.rpt_msg_loading_photo_config;
            em.post(new ConfigChangedEvent(1), false, false);
        }

        if (!CommonUtils.isEqual(photoDownloadConfig, newConfig.msg_photo_download_config)) {
            photoDownloadConfig = newConfig.msg_photo_download_config;
            em.post(new ConfigChangedEvent(2), false, false);
        }

        if (!CommonUtils.isEqual(photoUploadConfig, newConfig.msg_photo_upload_config)) {
            photoUploadConfig = newConfig.msg_photo_upload_config;
            em.post(new ConfigChangedEvent(3), false, false);
        }

        if (!CommonUtils.isEqual(logConfig, newConfig.msg_log_config)) {
            logConfig = newConfig.msg_log_config;
            em.post(new ConfigChangedEvent(4), false, false);
        }

        if (!CommonUtils.isEqual(accessConfig, newConfig.msg_access_config)) {
            accessConfig = newConfig.msg_access_config;
            em.post(new ConfigChangedEvent(5), false, false);
        }

        if (!CommonUtils.isEqual(photoUploadReportConfig, newConfig.msg_photo_upload_report_config)) {
            photoUploadReportConfig = newConfig.msg_photo_upload_report_config;
            em.post(new ConfigChangedEvent(6), false, false);
        }

        if (!CommonUtils.isEqual(photoDownloadReportConfig, newConfig.msg_photo_download_report_config)) {
            photoDownloadReportConfig = newConfig.msg_photo_download_report_config;
            em.post(new ConfigChangedEvent(7), false, false);
        }

        if (!CommonUtils.isEqual(clickReportConfig, newConfig.msg_click_report_config)) {
            clickReportConfig = newConfig.msg_click_report_config;
            em.post(new ConfigChangedEvent(8), false, false);
        }

        if (!CommonUtils.isEqual(bizReportConfig, newConfig.msg_biz_report_config)) {
            bizReportConfig = newConfig.msg_biz_report_config;
            em.post(new ConfigChangedEvent(9), false, false);
        }

        // The area section is replaced without posting an event and without starting a new address
        // download.
        if (!CommonUtils.isEqual(areaConfig, newConfig.msg_area_config)) {
            areaConfig = newConfig.msg_area_config;
        }
    }

    public void requestConfig() {
        DataRequest request = new DataRequest("config.AppGetConfig");
        request.setCommand("config.AppGetConfig");

        // Sends -1 when no config has been applied yet.
        request.put("config_version", configVersion);
        request.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);

        // No callback is passed, so nothing in this method handles the response.
        RequestManager.getInstance().send(request, null);
    }

    /**
     * Asks the server for the current config (same as requestConfig); the answer arrives through
     * the config update broadcast.
     */
    public void fetchConfig() {
        requestConfig();
    }

    private void registerConfigReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_CONFIG_UPDATE);
        // With a null scheduler Handler, onReceive runs on the main thread, and field updates
        // happen there.
        AppHelper.getContext().registerReceiver(configReceiver, filter, PERMISSION_CONFIG_UPDATE, null);
    }

    /**
     * Compares the whole response, not just its version, so any field difference counts as a
     * change.
     */
    public boolean isConfigChanged(AppGetConfigRsp config) {
        return !CommonUtils.isEqual(appConfig, config);
    }
}
