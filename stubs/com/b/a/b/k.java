// Stand-in for VideoProcessor (com.hw.videoprocessor), which no registry serves: only the members this
// app calls, under the shortened names the code uses. k = util.VideoProgressListener.
package com.b.a.b;

/**
 * Told how far processing has got.
 */
public interface k {
    /**
     * onProgress: percent runs from 0 to 1.
     */
    void a(float percent);
}
