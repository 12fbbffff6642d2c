/*
 * Builds a RequestEvent from request parameters and hands it to the manager returned by
 * TcpManager.applyConfig(); cancellation goes to the same manager by request id.
 */
package com.alteza.common.lib.datadroid.c.a;

import android.content.Context;
import android.os.SystemClock;

import com.alteza.common.lib.socket.RequestEvent;
import com.alteza.common.lib.socket.TcpManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public final class RequestDispatcher {
    private static final String TAG = RequestDispatcher.class.getSimpleName();
	private static final String CHARSET = "UTF-8";

	private RequestDispatcher() {};

	/**
	 * requestId becomes seq, the URL becomes cmd and priority is stored as callback; the returned
	 * value is the elapsedRealtime reading, in milliseconds since boot, stored as both startTime
	 * and timestamp.
	 */
	public static long send(Context context, String requestUrl, byte[] body,
			int requestId, RequestEvent.Priority priority, boolean cached,
			boolean gzipped,
			boolean secure, boolean compressed) {
		RequestEvent requestEvent = new RequestEvent();
        requestEvent.setBody(body);
        requestEvent.seq = requestId;
        requestEvent.cmd = requestUrl;
        requestEvent.callback = priority;
        requestEvent.startTime = SystemClock.elapsedRealtime();
        requestEvent.timestamp = requestEvent.startTime;

        TcpManager.applyConfig().sendRequest(requestEvent);
        return requestEvent.timestamp;
	}


	/**
	 * requestId must be the same number passed to send as its seq.
	 */
	public static void cancelRequest(int requestId) {
        TcpManager.applyConfig().cancelCallback(requestId);
	}



	/**
	 * close must run before toByteArray, because closing the gzip stream writes its trailer and
	 * flush alone leaves the output incomplete.
	 */
	private static byte[] gzip(byte[] data) throws IOException {
		ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
		OutputStream gzipOutputStream = new GZIPOutputStream(byteOutputStream);

		gzipOutputStream.write(data);
		gzipOutputStream.flush();
		gzipOutputStream.close();

		byte[] gzippedData = byteOutputStream.toByteArray();

		return gzippedData;
	}
}
