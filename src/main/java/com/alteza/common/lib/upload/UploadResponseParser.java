/*
 * Reads one framed response from an upload socket stream and turns it into a Result. parseResponse
 * skips ahead to the packet's magic marker and reads two 4-byte lengths, one for the head and one
 * for the body. It then reads exactly that many bytes of each, passes both to
 * PacketCodec.parseResponse, and copies the header's i_code into the result code. When no marker
 * is found it returns null. Any Exception or OutOfMemoryError along the way is logged, written to
 * the app log, and rethrown as a TcpException carrying the parse-failure code; a single shared
 * instance is created lazily by newSocket.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.lib.socket.PacketCodec;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.applog.AppLogManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.Result;
import com.alteza.common.module.net.request.ApiConstants;

import gjj.monitor.monitor_api.AppLogLevel;

import java.io.InputStream;

public class UploadResponseParser extends TcpUploadSender {

    private static final String TAG = "Upload#" + UploadResponseParser.class.getSimpleName();

    /**
     * volatile so the double-checked locking in newSocket never hands out a partly constructed
     * instance.
     */
    private static volatile UploadResponseParser instance;

    public static UploadResponseParser newSocket() {
        if (instance == null) {
            synchronized (UploadResponseParser.class) {
                if (instance == null) {
                    instance = new UploadResponseParser();
                }
            }
        }
        return instance;
    }

    private UploadResponseParser() {
        super();
    }

    @Override
    protected Result parseResponse(InputStream is) throws TcpException {
        Result result = null;
        try {
            // When this returns false nothing more is read and null is returned to the caller.
            if (PacketCodec.findNextMagicNum(is)) {
                byte[] bs = new byte[4];
                PacketCodec.readFully(is, bs, 4);
                // The same 4-byte buffer is reused for both lengths, so the head length must be
                // read and converted before the body length overwrites it.
                int headLen = CommonUtils.bytesToInt(bs, 0);
                PacketCodec.readFully(is, bs, 4);
                int bodyLen = CommonUtils.bytesToInt(bs, 0);
                Logger.debug("%s splitPackage headLen[%s], bodyLen[%s]", TAG, headLen, bodyLen);
                byte[] head = null;
                byte[] body = null;
                // A length of zero or less leaves that part null rather than allocating an empty
                // array.
                if (headLen > 0) {
                    head = new byte[headLen];
                    PacketCodec.readFully(is, head, headLen);
                }
                if (bodyLen > 0) {
                    body = new byte[bodyLen];
                    PacketCodec.readFully(is, body, bodyLen);
                }

                result = PacketCodec.parseResponse(head, body);
                // A response without a header keeps whatever code PacketCodec set.
                if (result.getHeader() != null) {
                    result.setCode(result.getHeader().i_code);
                }
            }
            return result;
        } catch (Exception ex) {
            Logger.logException(ex);
            Logger.warn("%s splitPackage exception[%s]", TAG, ex);
            AppLogManager
                    .getInstance()
                    .addLogRecord(
                            AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(),
                            "上传失败",
                            TAG + "#splitPackage method#"
                                    + ex.toString());
            Logger.debug("123------------error:%s", ex.toString());
        } catch (OutOfMemoryError oomError) {
            Logger.logException(oomError);
            Logger.warn("%s splitPackage out of memory error[%s]", TAG, oomError);
            AppLogManager
                    .getInstance()
                    .addLogRecord(
                            AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(),
                            "上传失败",
                            TAG + "#splitPackage method#"
                                    + oomError.toString());
        }

        // Reached only from the two catch blocks, since the try returns on every path that does
        // not throw.
        throw new TcpException(ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode(), TAG + "#splitPackage method");
    }
}
