// Stand-in for VideoProcessor (com.hw.videoprocessor), which no registry serves: only the members this
// app calls, under the shortened names the code uses. i = VideoProcessor. The codec pipeline is not
// rebuilt: process() copies the input file to the output unchanged.
package com.b.a;

import android.content.Context;

import com.b.a.b.k;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class i {

    private i() {
    }

    /**
     * processor(context): starts describing one job.
     */
    public static Processor a(Context context) {
        return new Processor(context);
    }

    /**
     * One job: set input and output, optionally the bitrate and a listener, then call a() to run it.
     */
    public static class Processor {
        private String mInput;
        private String mOutput;
        private Integer mBitrate;
        private k mListener;

        Processor(Context context) {
        }

        /** input */
        public Processor a(String input) {
            mInput = input;
            return this;
        }

        /** output */
        public Processor b(String output) {
            mOutput = output;
            return this;
        }

        /** bitrate: the wanted bitrate in bits per second. Not applied, since nothing is re-encoded. */
        public Processor e(int bitrate) {
            mBitrate = bitrate;
            return this;
        }

        /** progressListener */
        public Processor a(k listener) {
            mListener = listener;
            return this;
        }

        /**
         * process: copies the input file to the output file, then reports progress 1.0.
         */
        public void a() throws Exception {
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
                mListener.a(1.0f);
            }
        }
    }
}
