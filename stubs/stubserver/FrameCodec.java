// Stand-in for the app's backend server, which cannot be had: not a rebuild of it, only what the
// app's socket and upload layers need to talk to. Tests use it in-process (StubServer.start); one
// command starts it on its own (StubServer.main).
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The socket framing of the app's PacketCodec, written out here because PacketCodec logs through
 * the app's Logger, which needs a running app: the magic "$GJJ", the header length and the body
 * length as 4-byte big-endian ints (CommonUtils.intToBytes), the serialized gjj.common.Header,
 * then the body bytes. Nothing is compressed or encrypted (the app sends COMPRESS_NONE).
 * An upload frame declares the length of the file bytes that follow its header.
 */
final class FrameCodec {

    static final byte[] MAGIC = "$GJJ".getBytes(StandardCharsets.UTF_8);

    private FrameCodec() {
    }

    /**
     * The start of one frame: the header bytes and the declared body length. The body is still
     * in the stream.
     */
    static final class FrameHead {
        final byte[] header;
        final int bodyLength;

        FrameHead(byte[] header, int bodyLength) {
            this.header = header;
            this.bodyLength = bodyLength;
        }
    }

    /**
     * Reads up to the end of the next frame's header, skipping bytes until the magic as
     * PacketCodec.findNextMagicNum does. Returns null when the stream ends before a magic.
     */
    static FrameHead readHead(InputStream in) throws IOException {
        byte[] window = new byte[MAGIC.length];
        int filled = 0;
        while (true) {
            int b = in.read();
            if (b == -1) {
                return null;
            }
            if (filled < window.length) {
                window[filled++] = (byte) b;
            } else {
                System.arraycopy(window, 1, window, 0, window.length - 1);
                window[window.length - 1] = (byte) b;
            }
            if (filled == window.length && isMagic(window)) {
                break;
            }
        }
        DataInputStream data = new DataInputStream(in);
        int headerLength = data.readInt();
        int bodyLength = data.readInt();
        byte[] header = new byte[headerLength];
        data.readFully(header);
        return new FrameHead(header, bodyLength);
    }

    /**
     * The frame's body: null for a zero length, as TcpManager.readStream leaves it.
     */
    static byte[] readBody(InputStream in, int length) throws IOException {
        if (length <= 0) {
            return null;
        }
        byte[] body = new byte[length];
        try {
            new DataInputStream(in).readFully(body);
        } catch (EOFException e) {
            throw new IOException("stream ended inside a body of " + length + " bytes", e);
        }
        return body;
    }

    /**
     * A whole frame, as PacketCodec.pack builds it; a null body counts as empty.
     */
    static byte[] pack(byte[] header, byte[] body) {
        int bodyLength = body == null ? 0 : body.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream(MAGIC.length + 8 + header.length + bodyLength);
        out.write(MAGIC, 0, MAGIC.length);
        writeInt(out, header.length);
        writeInt(out, bodyLength);
        out.write(header, 0, header.length);
        if (body != null) {
            out.write(body, 0, bodyLength);
        }
        return out.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }

    private static boolean isMagic(byte[] window) {
        for (int i = 0; i < MAGIC.length; i++) {
            if (window[i] != MAGIC[i]) {
                return false;
            }
        }
        return true;
    }
}
