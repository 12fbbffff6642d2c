/*
 * Frames a request the way the app does with `PacketCodec`, then reads the bytes back step by step
 * with the codec's own readers. It first finds the magic, then reads the two 4-byte lengths, then
 * the header and body bytes. `parseResponse` turns those into a `Result`. The body is then parsed
 * with `Wire` and compared with the original message as a whole, and its nested, repeated and enum
 * fields are checked one by one.
 */
package com.alteza.common.lib.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.net.Result;
import com.alteza.common.module.net.operation.OperationHelper;
import com.squareup.wire.Wire;

import gjj.common.Header;
import gjj.common.StrStrPair;
import gjj.monitor.monitor_api.AppLogLevel;
import gjj.monitor.monitor_api.AppLogRecord;
import gjj.monitor.monitor_api.AppLogReportReq;
import gjj.monitor.monitor_api.PlatformType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;

/**
 * Protocol messages: a request framed by PacketCodec is read back as TcpManager reads a packet,
 * with nested, repeated and enum fields intact.
 */
@RunWith(RobolectricTestRunner.class)
public class PacketCodecTest {

    @Test
    public void framedRequestParsesBackWithNestedRepeatedAndEnumFields() throws Exception {
        // The record covers two enum fields, a string and a repeated nested pair.
        AppLogRecord record = new AppLogRecord.Builder()
                .e_app_log_level(AppLogLevel.APP_LOG_LEVEL_WARNING)
                .e_platform_type(PlatformType.PLAT_FORM_TYPE_ANDROID)
                .str_msg("上传失败")
                .rpt_msg_extra_info(Collections.singletonList(new StrStrPair.Builder().str_key("k").str_value("v").build()))
                .build();
        // The repeated field holds two records; the second sets only its message, so the unset
        // fields must survive the round trip too.
        AppLogReportReq req = new AppLogReportReq.Builder()
                .rpt_msg_log_record(Arrays.asList(record, new AppLogRecord.Builder().str_msg("第二条").build()))
                .build();
        // The sequence is put into the header here and must come back out of `getSequence`.
        int seq = PacketCodec.nextSeq();
        Header header = OperationHelper.buildHeader("monitor.AppLogReport", seq);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(new byte[]{7, 'G', 'J'}); // bytes before the magic are skipped
        stream.write(PacketCodec.pack(header.toByteArray(), req.toByteArray()));
        ByteArrayInputStream in = new ByteArrayInputStream(stream.toByteArray());

        // It consumes the stream up to and including the magic, so the next bytes are the lengths.
        assertTrue(PacketCodec.findNextMagicNum(in));
        // The header length comes first, then the body length. The buffer is reused, so each
        // length is turned into an array before the next read overwrites it.
        byte[] length = new byte[4];
        PacketCodec.readFully(in, length, 4);
        byte[] headerBytes = new byte[CommonUtils.bytesToInt(length, 0)];
        PacketCodec.readFully(in, length, 4);
        byte[] bodyBytes = new byte[CommonUtils.bytesToInt(length, 0)];
        // The header bytes come before the body bytes, in the same order as the lengths.
        PacketCodec.readFully(in, headerBytes, headerBytes.length);
        PacketCodec.readFully(in, bodyBytes, bodyBytes.length);
        Result result = PacketCodec.parseResponse(headerBytes, bodyBytes);

        assertEquals("monitor.AppLogReport", result.getHeader().str_cmd);
        assertEquals(Integer.valueOf(seq), PacketCodec.getSequence(result));
        AppLogReportReq parsed = new Wire().parseFrom(result.getBody(), AppLogReportReq.class);
        // The whole message must compare equal; the checks below single out the enum and the
        // nested value.
        assertEquals(req, parsed);
        assertEquals(AppLogLevel.APP_LOG_LEVEL_WARNING, parsed.rpt_msg_log_record.get(0).e_app_log_level);
        assertEquals("v", parsed.rpt_msg_log_record.get(0).rpt_msg_extra_info.get(0).str_value);
    }
}
