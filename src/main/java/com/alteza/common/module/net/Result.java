/*
 * Mutable holder for one network response: a result code, a protocol header and the raw body
 * bytes.
 */
package com.alteza.common.module.net;

import com.alteza.common.lib.socket.PacketCodec;

import gjj.common.Header;

public final class Result {
	private int code;
	private Header header;
	private byte[] body;

	public Result(int code, Header header, byte[] body) {
		this.code = code;
		this.header = header;
		this.body = body;
	}

	/**
	 * Leaves code at its default of 0.
	 */
	public Result(Header header, byte[] body) {
		this.header = header;
		this.body = body;
	}

	public Header getHeader() {
		return header;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	public byte[] getBody() {
		return body;
	}

	public void setBody(byte[] body) {
		this.body = body;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	/**
	 * Prints the code, and the header through PacketCodec, but leaves the body bytes out.
	 */
	@Override
	public String toString() {
		return "Result [code=" + code + ", header="
				+ PacketCodec.headerToString(header) + "]";
	}

}
