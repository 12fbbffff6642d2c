/*
 * Holds one request's URL, body, sequence number and flags for subclasses to configure with
 * chained setters. Dispatch, either directly or through setListener, passes them all to
 * RequestDispatcher.send. cancel reuses the stored sequence number, so it reaches the same request
 * only while that number is unchanged.
 */
package com.alteza.common.lib.datadroid.d;

import android.content.Context;

import com.alteza.common.lib.socket.RequestEvent;
import com.alteza.common.lib.datadroid.c.a.RequestDispatcher;
import com.alteza.common.module.log.Logger;

public	abstract class NetworkConnection {

	private static final String TAG = NetworkConnection.class.getSimpleName();
	protected final Context context;
	protected final String url;
	protected byte[] body = null;
	/**
	 * Holds the sequence number written by setSequence or setRetryCount; send uses it as the
	 * request id and cancel uses it to cancel.
	 */
	protected int retryCount;
	/**
	 * These four flags are only passed through to RequestDispatcher.send.
	 */
	protected boolean cacheable = false;
	protected boolean secure = false;
	protected boolean compressed = false;
	protected boolean gzipped = false;

	/**
	 * A null URL is logged and throws NullPointerException; context is stored unchecked.
	 */
	public NetworkConnection(Context context, String url) {

		// Make sure URL is valid
		if (url == null) {
			Logger.error("%sNetworkConnection.NetworkConnection - request URL cannot be null.","DataDroid#");
			throw new NullPointerException("Request URL has not been set.");
		}

		this.context = context;
		this.url = url;
	}

	public NetworkConnection setCacheable(boolean cacheable) {
		this.cacheable = cacheable;
		return this;
	}

	public NetworkConnection setSecure(boolean secure) {
		this.secure = secure;
		return this;
	}

	public NetworkConnection setCompressed(boolean compressed) {
		this.compressed = compressed;
		return this;
	}

	public NetworkConnection setGzipped(boolean gzipped) {
		this.gzipped = gzipped;
		return this;
	}

	public byte[] getBody(){
		return body;
	}
	
	public void setBody(byte[] body){
		this.body = body;
	}
	
	/**
	 * The header's sequence number; it is the id the reply and cancel are matched by.
	 */
	public void setSequence(int sequence) {
		setRetryCount(sequence);
	}

	/**
	 * Sets who hears the reply and dispatches the connection, so the body and sequence must be set
	 * before.
	 */
	public void setListener(RequestEvent.Priority listener) {
		// The timestamp returned by dispatch is dropped here, and each call sends again.
		dispatch(listener);
	}

	public int getRetryCount() {
		return retryCount;
	}

	/**
	 * Shares its field with setSequence, so either call changes the id used by dispatch and
	 * cancel.
	 */
	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}
	
	/**
	 * Dispatches the connection
	 */
	public long dispatch(RequestEvent.Priority priority) {

		// body may still be null here; the result is the send's elapsedRealtime timestamp.
		long requestTimestamp = RequestDispatcher.send(this.context, this.url, this.body,
				this.retryCount, priority,this.cacheable,  this.gzipped, this.secure, this.compressed);
		
		return requestTimestamp;
		
	}

	/**
	 * 取消当前请求
	 */
	public void cancel() {
		// Changing the sequence after dispatch makes this cancel the new number, not the request
		// already sent.
		RequestDispatcher.cancelRequest(this.retryCount);
	}
}
