/*
 * Reads one response packet from a server stream, through a single shared instance. parseResponse
 * scans forward to the next magic number. It then reads two 4-byte lengths, one for the header and
 * one for the body, reads each part whose length is positive, and passes both to
 * PacketCodec.parseResponse. The result is null when no magic number is found or when any step
 * throws.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.lib.socket.PacketCodec;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.Result;

import java.io.InputStream;

/**
 * a package splitter of stream from server
 * 
 */
@Deprecated
public class StreamPackageSplitter extends UploadSession {
  private static final String logTag = "Upload#" + StreamPackageSplitter.class.getSimpleName();

  private static volatile StreamPackageSplitter instance;

  /**
   * Double-checked locking on a volatile field, so concurrent callers build at most one instance.
   */
  public static StreamPackageSplitter connect() {
    if (instance == null) {
      synchronized (StreamPackageSplitter.class) {
        if (instance == null) {
          instance = new StreamPackageSplitter();
        }
      }
    }
    return instance;
  }

  private StreamPackageSplitter() {
  }

  @Override
  protected Result parseResponse(InputStream is) {
    Result result = null;
    try {
      // parse
      if (PacketCodec.findNextMagicNum(is)) {
        // Reused for both length fields; each readFully overwrites all four bytes.
        byte[] lenBuffer = new byte[4];

        int headLength, bodyLength;
        byte[] respHead, respBody;
        PacketCodec.readFully(is, lenBuffer, lenBuffer.length);
        headLength = CommonUtils.bytesToInt(lenBuffer, 0);

        PacketCodec.readFully(is, lenBuffer, lenBuffer.length);
        bodyLength = CommonUtils.bytesToInt(lenBuffer, 0);
        Logger.info("%s splitPackage headLen[%s], bodyLen[%s]", logTag, headLength, bodyLength);

        respHead = null;
        respBody = null;

        // A zero or negative length leaves that part null instead of allocating an array.
        if (headLength > 0) {
          respHead = new byte[headLength];
          PacketCodec.readFully(is, respHead, respHead.length);
        }

        if (bodyLength > 0) {
          respBody = new byte[bodyLength];
          PacketCodec.readFully(is, respBody, respBody.length);
        }

        result = PacketCodec.parseResponse(respHead, respBody);
        // When a header was parsed, its i_code replaces the result's code; otherwise the code
        // stays as PacketCodec set it.
        if (result.getHeader() != null) {
          result.setCode(result.getHeader().i_code);
        }
      }
    } catch (Exception e) {
      Logger.log(e);
      Logger.error("%s splitPackage exception[%s]", logTag, e);
    }
    return result;
  }

}
