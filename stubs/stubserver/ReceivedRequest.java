// Stand-in for the app's backend server, which cannot be had: not a rebuild of it, only what the
// app's socket and upload layers need to talk to. Tests use it in-process (StubServer.start); one
// command starts it on its own (StubServer.main).
package stubserver;

import com.squareup.wire.Message;

import java.io.File;

import gjj.common.Header;

/**
 * One request the server received, in arrival order in StubServer.requests().
 */
public final class ReceivedRequest {

    /**
     * The header's str_cmd, e.g. "account.LoginByMobileToken".
     */
    public final String cmd;

    public final Header header;

    /**
     * The decoded body (an empty body decodes to a message with no field set); null when no Req
     * class names the command (session.Heartbeat, upload.Upload), and for the app's answer to a
     * push (its header tells the code).
     */
    public final Message request;

    /**
     * For upload.Upload: where the uploaded bytes were stored; otherwise null.
     */
    public final File file;

    ReceivedRequest(String cmd, Header header, Message request, File file) {
        this.cmd = cmd;
        this.header = header;
        this.request = request;
        this.file = file;
    }

    @Override
    public String toString() {
        return cmd + " seq=" + header.ui_seq + " " + (file != null ? file : request);
    }
}
