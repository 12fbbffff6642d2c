// Stand-in for VideoProcessor (com.hw.videoprocessor), which no registry serves: only the members this
// app calls, under the library's names.
package com.hw.videoprocessor.util;

/**
 * Told how far processing has got.
 */
public interface VideoProgressListener {
    /**
     * percent runs from 0 to 1.
     */
    void onProgress(float percent);
}
