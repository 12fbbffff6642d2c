/*
 * Builds and reads the framed wire format used on the socket: a 4-character magic tag, a header
 * length, a body length, then the protobuf header and body bytes. pack and packWithLength both
 * write a frame through packProtocol, while findNextMagicNum and readFully serve a reader that
 * locates the next frame and pulls fixed-size fields from the stream. parseResponse decodes a
 * received header with Wire into a Result, getSequence takes its sequence number for callback
 * matching, and headerToString renders a header for logs. Writer and reader share the static magic
 * bytes, and nextSeq hands out request numbers from one atomic counter.
 */
package com.alteza.common.lib.socket;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.Result;
import com.squareup.wire.Wire;

import gjj.common.ClientInfo;
import gjj.common.Header;
import gjj.common.HeaderType;
import gjj.common.StrStrPair;
import gjj.common.Version;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 包拆解组装的编解码类
 *
 */
public class PacketCodec {
    private final static String MAGIC_TAG = "$GJJ";
    /**
     * Filled once by the static block and stays null if encoding fails, after which packing throws
     * and the tag search returns false.
     */
    private static byte[] magicNumBytes = null;
    private final static int magicNumSize = MAGIC_TAG.length();
    private static final int int_size = 4;
    private static final int length_size = 4;
    /**
     * Shared by all requests: getAndIncrement returns 1 first, then 2, 3 and so on, and no two
     * callers get the same value, even across threads.
     */
    private static AtomicInteger seqCounter = new AtomicInteger(1);

    static {
        try {
            magicNumBytes = CommonUtils.toBytes(MAGIC_TAG);
        } catch (UnsupportedEncodingException e) {
            Logger.error(e);
        }
    }

    public static byte[] pack(byte[] head, byte[] body) throws PacketException {
        // A negative upload length tells packProtocol to write the real body length.
        return packProtocol(head, body, -1);
    }

    /**
     * Writes a frame whose body-length field holds uploadBodyLen, while the array ends after the
     * header, so those body bytes are not part of the returned packet.
     */
    public static byte[] packWithLength(byte[] head, final int uploadBodyLen) throws PacketException {
        return packProtocol(head, null, uploadBodyLen);
    }

    private static byte[] packProtocol(byte[] head, byte[] body, final int uploadBodyLen) throws PacketException {
        if (head == null) {
            throw new PacketException();
        }
        if (magicNumBytes == null) {
            throw new PacketException();
        }

        int headLength = 0;
        int bodyLength = 0;

        headLength = head.length;
        if (body != null) {
            bodyLength = body.length;
        }
        Logger.debug("Request# packProtocol headerLen: %s, bodyLen: %s", headLength, bodyLength);

        byte[] packet = null;
        try {
            // The size is the three fixed fields plus both payloads; for a 10-byte header and a
            // 20-byte body that is 4 + 4 + 4 + 10 + 20 = 42 bytes.
            packet = new byte[magicNumSize + length_size + length_size + headLength + bodyLength];

            int offset = 0;
            // Magic num
            System.arraycopy(magicNumBytes, 0, packet, offset, magicNumSize);
            offset += magicNumSize;
            // Header length
            System.arraycopy(CommonUtils.intToBytes(headLength), 0, packet, offset, int_size);
            offset += int_size;
            // Body length
            int postLength = bodyLength;
            // Only a non-negative uploadBodyLen overrides the length; pack passes -1, so its
            // frames always carry the real body length.
            if (uploadBodyLen >= 0) {
                postLength = uploadBodyLen;
            }
            System.arraycopy(CommonUtils.intToBytes(postLength), 0, packet, offset, length_size);
            offset += length_size;

            // protobuf header
            System.arraycopy(head, 0, packet, offset, headLength);
            offset += headLength;

            // protobuf body
            if (body != null) {
                System.arraycopy(body, 0, packet, offset, bodyLength);
                offset += bodyLength;
            }
        } catch (Exception e) {
            Logger.error(e);
            // Any copy failure is logged and rethrown as PacketException, so callers see a single
            // exception type.
            throw new PacketException();
        }

        return packet;
    }

    /**
     * 解析接收到packet包
     */
    public static Result parseResponse(byte[] header, byte[] body) throws Exception {
        // Returns null when Wire cannot parse the header; the body is kept as raw bytes in the
        // Result and is not decoded here.
        Result result = null;
        try {
            Wire wire = new Wire();
            Header respHeader = wire.parseFrom(header, Header.class);
            result = new Result(respHeader, body);
        } catch (IOException e) {
            Logger.error(e);
        }
        return result;
    }

    public static String headerToString(Header header) {
        final StringBuilder buf = CommonUtils.newStringBuilder();
        // For a null header nothing is appended.
        if (header != null) {
            int headerType = 0;
            // A missing header type is printed and compared as 0.
            if (header.ui_header_type != null) {
                headerType = header.ui_header_type;
            }
            buf.append("Header{")
                    .append("ui_header_type=").append(headerType)
                    .append(", str_cmd=").append(header.str_cmd)
                    .append(", ui_seq=").append(header.ui_seq)
                    .append(", str_tid=").append(header.str_tid);
            // Request headers add the identity fields, the version and the device key/value pairs;
            // response headers add the result code, message and prompt; any other type gets only
            // the common fields.
            if (headerType == HeaderType.HEADER_TYPE_REQ.getValue()) {
                buf.append(", ui_mid=").append(header.ui_mid)
                        .append(", str_mid=").append(header.str_mid)
                        .append(", str_uid=").append(header.str_uid)
                        .append(", str_aid=").append(header.str_aid)
                        .append(", str_company_id=").append(header.str_company_id);

                ClientInfo clientInfo = header.msg_client_info;
                if (clientInfo != null) {
                    Version version = clientInfo.msg_version;
                    if (version != null) {
                        buf.append(", ui_build_version=").append(version.ui_build_version)
                                .append(", msg_version=").append(version.ui_major_version).append('.')
                                .append(version.ui_minor_version).append('.')
                                .append(version.ui_revision_version);
                    }

                    List<StrStrPair> deviceInfoList = clientInfo.rpt_msg_device_info;
                    if (!CommonUtils.isEmpty(deviceInfoList)) {
                        for (StrStrPair pair : deviceInfoList) {
                            buf.append(", ").append(pair.str_key).append('=').append(pair.str_value);
                        }
                    }
                }
            } else if (headerType == HeaderType.HEADER_TYPE_RSP.getValue()) {
                buf.append(", i_code=").append(header.i_code)
                        .append(", str_msg=").append(header.str_msg)
                        .append(", str_prompt=").append(header.str_prompt);
            }
            buf.append('}');
        }
        return buf.toString();
    }

    public static Integer getSequence(Result response) {
        Integer callbackId = null;
        if (response != null && response.getHeader() != null) {
            // A sequence of 0 yields null, so such a response is treated as having no sequence to
            // match.
            int cid = response.getHeader().ui_seq;
            if (cid != 0) {
                callbackId = cid;
            }
        }

        return callbackId;
    }

    /**
     * 全读完固定数量字节
     * @throws java.io.IOException
     */
    public static void readFully(InputStream inputstream, byte[] buffer, int length) throws IOException {
        int byteReaded = 0;
        int readCount;
        // Loops because read may return fewer bytes than asked; for example, length 8 filled by
        // reads of 5 then 3 ends normally, while 5 then end of stream leaves 5 read and throws
        // IOException.
        while (true) {
            readCount = inputstream.read(buffer, byteReaded, length - byteReaded);
            if (readCount == -1) {
                break;
            }
            if (readCount > 0)
                byteReaded += readCount;
            if (byteReaded >= length)
                break;
        }
        if (length != byteReaded)
            throw new IOException();
    }

    /**
     * 在流中查找下一个魔数
     * @return 是否找到
     * @throws IOException
     */
    public static boolean findNextMagicNum(InputStream inputStream) throws IOException {
        if (magicNumBytes == null) {
            Logger.warn("Request# findNextMagicNum sMagicNumBytes is null");
            return false;
        }
        // First fills a 4-byte window from the stream; if the stream ends before the window is
        // full, the method returns false.
        byte[] qBuffer = new byte[magicNumSize];
        for (int indexInQueue = 0; indexInQueue < magicNumSize; ) {
            int byteReaded = -1;
            byteReaded = inputStream.read();
            if (byteReaded != -1) {
                qBuffer[indexInQueue] = (byte) byteReaded;
                indexInQueue++;
            } else {
                return false;
            }
        }

        // check first 4 bytes
        if (magicNumBytes[0] == qBuffer[0] && magicNumBytes[1] == qBuffer[1] &&
                magicNumBytes[2] == qBuffer[2] && magicNumBytes[3] == qBuffer[3]) {
            Logger.info("Request# splitPackage readNextPackage find MAGIC_NUM");
            return true;
        }

        // Slides the window one byte at a time while incoming bytes belong to the tag; with input
        // x$GJJ the first window x$GJ fails, then J shifts in to give $GJJ and the search returns
        // true.
        while (true) {
            // check last 4 bytes.
            int byteReaded = -1;
            byteReaded = inputStream.read();
            if (byteReaded != -1) {
                byte byteRead = (byte) byteReaded;
                // A byte outside the tag cannot be part of any match that contains it, so the
                // whole window is discarded and four fresh bytes are read as the new window.
                if (magicNumBytes[0] == byteRead || magicNumBytes[1] == byteRead || magicNumBytes[2] == byteRead || magicNumBytes[3] == byteRead) {
                    qBuffer[0] = qBuffer[1];
                    qBuffer[1] = qBuffer[2];
                    qBuffer[2] = qBuffer[3];
                    qBuffer[3] = byteRead;
                } else {
                    Logger.info("Request# splitPackage readNextPackage byte is not contained in magicNum, skip");
                    for (int indexInQueue = 0; indexInQueue < magicNumSize; ) {
                        byteReaded = -1;
                        byteReaded = inputStream.read();
                        if (byteReaded == -1) {
                            return false;
                        } else {
                            qBuffer[indexInQueue] = (byte) byteReaded;
                            indexInQueue++;
                        }
                    }
                }
            } else {
                // End of stream anywhere in the search returns false rather than throwing.
                return false;
            }

            // check magic num
            if (magicNumBytes[0] == qBuffer[0] && magicNumBytes[1] == qBuffer[1] &&
                    magicNumBytes[2] == qBuffer[2] && magicNumBytes[3] == qBuffer[3]) {
                Logger.info("Request# splitPackage readNextPackage find MAGIC_NUM");
                return true;
            }
        }
    }

    public static int nextSeq() {
        return seqCounter.getAndIncrement();
    }

}
