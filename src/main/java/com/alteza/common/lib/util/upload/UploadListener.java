/*
 * Receives an upload's outcome: uploaded URLs, an error bundle, or cancellation.
 */
package com.alteza.common.lib.util.upload;

import android.os.Bundle;

import java.util.ArrayList;

public interface UploadListener {
    void uploadFinished(ArrayList<String> uploadedUrls);

    void uploadError(Bundle data);

    void uploadCancel();
}
