// Stand-in for VideoProcessor (com.hw.videoprocessor), which no registry serves: only the members this
// app calls, under the library's names. The codec pipeline is not rebuilt: process() copies the input
// file to the output unchanged.
package com.hw.videoprocessor;

import android.content.Context;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {

    private VideoProcessor() {
    }

    /**
     * Starts describing one job.
     */
    public static Processor processor(Context context) {
        return new Processor(context);
    }

    /**
     * One job: set input and output, optionally the bitrate and a listener, then call process() to run it.
     */
    public static class Processor {
        private String mInput;
        private String mOutput;
        private Integer mBitrate;
        private VideoProgressListener mListener;

        Processor(Context context) {
        }

        public Processor input(String input) {
            mInput = input;
            return this;
        }

        public Processor output(String output) {
            mOutput = output;
            return this;
        }

        /** The wanted bitrate in bits per second. Not applied, since nothing is re-encoded. */
        public Processor bitrate(int bitrate) {
            mBitrate = bitrate;
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Copies the input file to the output file, then reports progress 1.0.
         */
        public void process() throws Exception {
            InputStream in = new FileInputStream(mInput);
            try {
                OutputStream out = new FileOutputStream(mOutput);
                try {
                    byte[] buffer = new byte[64 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    out.close();
                }
            } finally {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (mListener != null) {
                mListener.onProgress(1.0f);
            }
        }
    }
}
