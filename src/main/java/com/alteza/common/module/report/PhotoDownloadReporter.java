package com.alteza.common.module.report;

/**
 * Where the result of each photo download is reported. The StatReporter registers itself here.
 */
public class PhotoDownloadReporter {

    /**
     * Told when a photo download has finished, successfully or not.
     */
    public interface DownloadReportListener {
        void onDownloadComplete(String serverIp, long time, String photoUrl, Integer photoSize,
                                Integer downloadCost, Integer clientError, Integer serverError,
                                String msg, boolean force);
    }

    private static volatile DownloadReportListener listener;

    public static void register(DownloadReportListener reportListener) {
        listener = reportListener;
    }
}
