// Stand-in for the app's backend server, which cannot be had: not a rebuild of it, only what the
// app's socket and upload layers need to talk to. Tests use it in-process (StubServer.start); one
// command starts it on its own (StubServer.main).
package stubserver;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import gjj.common.CompressType;
import gjj.common.ExtendHeader;
import gjj.common.Header;
import gjj.common.HeaderType;
import gjj.upload.upload_api.ExtHeaderUpload;
import gjj.upload.upload_api.Ext_upload_api;
import gjj.upload.upload_api.PrepareReq;
import gjj.upload.upload_api.PrepareRsp;
import gjj.upload.upload_api.UploadRsp;

/**
 * Listens on two loopback ports. The main port speaks the framing of the app's TcpManager: each
 * request frame is answered with a response header (same cmd, ui_seq and str_tid, i_code 0) and
 * the command's Rsp, built from the seed, or with no field set when the seed has none; a command
 * with no Rsp class (session.Heartbeat) gets the header alone. The upload port speaks the
 * upload.Prepare / upload.Upload exchange of UploadRequest and stores each file under the upload
 * folder, answering with its file: URL. Every request is printed and kept in requests(). push()
 * sends a request of the server's own (access.SendOnlineNotice) down the open main connections;
 * the app's answer to it is kept in requests() and not answered.
 * <p>
 * In tests: {@code StubServer server = StubServer.start(seedJsonOrFile, uploadDir);} then
 * server.port() / server.uploadPort(), server.requests(), server.stop(); server.seed(json) changes
 * the answers while it runs, server.clearRequests() forgets what it received.
 * From a shell (port 0 takes a free one; the arguments go in exec.arguments, since exec.args would
 * also replace the arguments of the build's android-resources exec step):
 * {@code mvn -q compile exec:java -Dexec.mainClass=stubserver.StubServer
 * -Dexec.arguments=stubs/stubserver/seed.json,10100,10200,target/stub-uploads}
 */
public final class StubServer {

    private static final String PREPARE = "upload.Prepare";
    private static final String UPLOAD = "upload.Upload";

    private final GjjClasses classes;
    private final Wire wire;
    private final Wire uploadWire = new Wire(Ext_upload_api.class);
    private final File uploadDir;
    private final ServerSocket mainSocket;
    private final ServerSocket uploadSocket;
    private final String baseSeed;
    private final Map<String, String> placeholders = new LinkedHashMap<String, String>();
    private volatile Map<String, Message> seeded;
    /**
     * The "$header" fields seeded for some commands (an error code, a prompt).
     */
    private volatile Map<String, Header> seededHeaders;
    private final List<ReceivedRequest> received = new CopyOnWriteArrayList<ReceivedRequest>();
    private final Set<Socket> clients = ConcurrentHashMap.newKeySet();
    private final Set<Socket> mainClients = ConcurrentHashMap.newKeySet();
    private final AtomicInteger pushSeq = new AtomicInteger(1);
    /**
     * The Prepare of each token handed out, so the Upload that quotes it is stored under the
     * file's name.
     */
    private final Map<String, PrepareReq> prepared = new ConcurrentHashMap<String, PrepareReq>();
    private volatile boolean stopped;
    private Thread mainAcceptor;
    private Thread uploadAcceptor;

    private StubServer(String seedText, File uploadDir, int port, int uploadPort) throws IOException {
        this.uploadDir = uploadDir;
        classes = new GjjClasses(StubServer.class.getClassLoader());
        wire = classes.newWire();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        mainSocket = new ServerSocket(port, 50, loopback);
        try {
            uploadSocket = new ServerSocket(uploadPort, 50, loopback);
        } catch (IOException e) {
            mainSocket.close();
            throw e;
        }
        placeholders.put("host", host());
        placeholders.put("port", String.valueOf(port()));
        placeholders.put("uploadPort", String.valueOf(uploadPort()));
        baseSeed = seedText;
        try {
            seed(null);
        } catch (RuntimeException e) {
            mainSocket.close();
            uploadSocket.close();
            throw e;
        }
    }

    /**
     * Starts on two free loopback ports.
     *
     * @param seedJsonOrFile the seed's JSON text (starting with '{'), or the path of a seed file;
     *                       null for none
     * @param uploadDir      where uploaded files are stored; created if missing
     */
    public static StubServer start(String seedJsonOrFile, File uploadDir) throws IOException {
        return start(seedJsonOrFile, uploadDir, 0, 0);
    }

    /**
     * Starts on the given loopback ports (0 for a free one).
     */
    public static StubServer start(String seedJsonOrFile, File uploadDir, int port, int uploadPort) throws IOException {
        if (!uploadDir.isDirectory() && !uploadDir.mkdirs()) {
            throw new IOException("cannot create " + uploadDir);
        }
        StubServer server = new StubServer(seedText(seedJsonOrFile), uploadDir, port, uploadPort);
        server.mainAcceptor = server.acceptLoop(server.mainSocket, false, "stub-server-main");
        server.uploadAcceptor = server.acceptLoop(server.uploadSocket, true, "stub-server-upload");
        log("listening on " + server.host() + ":" + server.port() + ", uploads on " + server.host() + ":"
                + server.uploadPort() + " into " + uploadDir.getAbsolutePath() + ", seeded: " + server.seeded.keySet());
        return server;
    }

    /**
     * Answers from now on with the start's seed, its commands replaced by those of this one (JSON
     * text or a file, as for start; null for the start's seed alone). Each call starts again from
     * the start's seed.
     */
    public void seed(String seedJsonOrFile) throws IOException {
        Map<String, Header> headers = new LinkedHashMap<String, Header>();
        Map<String, Message> answers = SeedMessages.build(baseSeed, placeholders, classes, headers);
        if (seedJsonOrFile != null) {
            Map<String, Header> moreHeaders = new LinkedHashMap<String, Header>();
            Map<String, Message> more = SeedMessages.build(seedText(seedJsonOrFile), placeholders, classes, moreHeaders);
            headers.keySet().removeAll(more.keySet());
            answers.putAll(more);
            headers.putAll(moreHeaders);
        }
        seededHeaders = headers;
        seeded = answers;
    }

    /**
     * Sends cmd with body as a request from the server (header type request, a ui_seq of its own)
     * on every open main-port connection, as the backend pushes to the app's long connection.
     *
     * @return how many connections it was written to (0 while the app has none open)
     */
    public int push(String cmd, Message body) {
        Header.Builder builder = new Header.Builder();
        builder.ui_header_type = HeaderType.HEADER_TYPE_REQ.getValue();
        builder.str_cmd = cmd;
        builder.ui_seq = pushSeq.getAndIncrement();
        builder.str_tid = UUID.randomUUID().toString();
        builder.ui_compress_type = CompressType.COMPRESS_NONE.getValue();
        Header header = builder.build();
        byte[] frame = FrameCodec.pack(header.toByteArray(), body != null ? body.toByteArray() : null);
        int sent = 0;
        for (Socket socket : mainClients) {
            try {
                synchronized (socket) {
                    OutputStream out = socket.getOutputStream();
                    out.write(frame);
                    out.flush();
                }
                sent++;
            } catch (IOException e) {
                log("=> " + cmd + ": connection from port " + socket.getPort() + " failed: " + e);
            }
        }
        log("=> " + cmd + " seq=" + header.ui_seq + " to " + sent + " connection(s) " + body);
        return sent;
    }

    /**
     * Forgets the requests received so far.
     */
    public void clearRequests() {
        received.clear();
    }

    /**
     * The loopback address both ports are bound to, as text.
     */
    public String host() {
        return mainSocket.getInetAddress().getHostAddress();
    }

    public int port() {
        return mainSocket.getLocalPort();
    }

    public int uploadPort() {
        return uploadSocket.getLocalPort();
    }

    /**
     * The requests received so far on both ports, oldest first.
     */
    public List<ReceivedRequest> requests() {
        return new ArrayList<ReceivedRequest>(received);
    }

    /**
     * The Rsp this server answers cmd with (the seeded one, or one with no field set); null when
     * no Rsp class names the command. A test can store the seeded config.AppGetConfig answer as
     * the app's cached config so that the app connects here from its start.
     */
    public Message response(String cmd) {
        Message seededRsp = seeded.get(cmd);
        if (seededRsp != null) {
            return seededRsp;
        }
        Class<? extends Message> type = classes.response(cmd);
        return type == null ? null : SeedMessages.empty(type);
    }

    /**
     * Closes both ports and every open connection. Returns once the ports no longer accept.
     */
    public void stop() {
        stopped = true;
        closeQuietly(mainSocket);
        closeQuietly(uploadSocket);
        for (Socket client : clients) {
            closeQuietly(client);
        }
        clients.clear();
        mainClients.clear();
        // A listening socket closed under a blocked accept is released only when that accept
        // returns, so until then it could still take a connection.
        try {
            mainAcceptor.join(5000);
            uploadAcceptor.join(5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        log("stopped");
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 4) {
            System.err.println("usage: stubserver.StubServer <seed.json> <port> <uploadPort> <uploadDir>");
            System.exit(2);
        }
        StubServer server = start(args[0], new File(args[3]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
        server.mainAcceptor.join();
    }

    private static String seedText(String seedJsonOrFile) throws IOException {
        if (seedJsonOrFile == null) {
            return "{}";
        }
        if (seedJsonOrFile.trim().startsWith("{")) {
            return seedJsonOrFile;
        }
        return new String(Files.readAllBytes(new File(seedJsonOrFile).toPath()), StandardCharsets.UTF_8);
    }

    private Thread acceptLoop(final ServerSocket serverSocket, final boolean upload, final String name) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!stopped) {
                    final Socket socket;
                    try {
                        socket = serverSocket.accept();
                    } catch (IOException e) {
                        if (!stopped) {
                            log(name + " stopped accepting: " + e);
                        }
                        return;
                    }
                    clients.add(socket);
                    if (!upload) {
                        mainClients.add(socket);
                    }
                    Thread connection = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            serve(socket, upload);
                        }
                    }, name + "-" + socket.getPort());
                    connection.setDaemon(true);
                    connection.start();
                }
            }
        }, name);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    private void serve(Socket socket, boolean upload) {
        try {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            FrameCodec.FrameHead head;
            while ((head = FrameCodec.readHead(in)) != null) {
                byte[] answer = upload ? answerUpload(head, in) : answerMain(head, in);
                if (answer != null) {
                    synchronized (socket) {
                        out.write(answer);
                        out.flush();
                    }
                }
            }
        } catch (IOException e) {
            if (!stopped) {
                log("connection from port " + socket.getPort() + " ended: " + e);
            }
        } finally {
            clients.remove(socket);
            mainClients.remove(socket);
            closeQuietly(socket);
        }
    }

    private byte[] answerMain(FrameCodec.FrameHead head, InputStream in) throws IOException {
        byte[] body = FrameCodec.readBody(in, head.bodyLength);
        Header header = wire.parseFrom(head.header, Header.class);
        String cmd = header.str_cmd;
        if (header.ui_header_type != null && header.ui_header_type == HeaderType.HEADER_TYPE_RSP.getValue()) {
            // The app's answer to a push: kept, not answered.
            received.add(new ReceivedRequest(cmd, header, null, null));
            log("<- " + cmd + " seq=" + header.ui_seq + " answer to a push, i_code=" + header.i_code);
            return null;
        }
        Message request = null;
        Class<? extends Message> requestType = classes.request(cmd);
        if (requestType != null) {
            try {
                request = wire.parseFrom(body != null ? body : new byte[0], requestType);
            } catch (IOException e) {
                log("<- " + cmd + ": body is not a " + requestType.getSimpleName() + ": " + e);
            }
        }
        received.add(new ReceivedRequest(cmd, header, request, null));
        log("<- " + cmd + " seq=" + header.ui_seq + " "
                + (request != null ? request : "(" + head.bodyLength + " body bytes, no Req class)"));
        Message rsp = response(cmd);
        Header answer = responseHeader(header, seededHeaders.get(cmd));
        log("-> " + cmd + " seq=" + header.ui_seq + " i_code=" + answer.i_code + " " + (rsp != null ? rsp : "(header only)"));
        return FrameCodec.pack(answer.toByteArray(), rsp != null ? rsp.toByteArray() : null);
    }

    private byte[] answerUpload(FrameCodec.FrameHead head, InputStream in) throws IOException {
        Header header = uploadWire.parseFrom(head.header, Header.class);
        String cmd = header.str_cmd;
        Message request = null;
        File file = null;
        Message rsp = null;
        if (PREPARE.equals(cmd)) {
            byte[] body = FrameCodec.readBody(in, head.bodyLength);
            PrepareReq prepare = uploadWire.parseFrom(body != null ? body : new byte[0], PrepareReq.class);
            request = prepare;
            String token = UUID.randomUUID().toString();
            prepared.put(token, prepare);
            PrepareRsp.Builder builder = new PrepareRsp.Builder();
            builder.str_token = token;
            builder.ui_offset = 0;
            rsp = builder.build();
        } else if (UPLOAD.equals(cmd)) {
            file = store(in, head.bodyLength, uploadToken(header));
            UploadRsp.Builder builder = new UploadRsp.Builder();
            builder.str_file_url = file.toURI().toString();
            rsp = builder.build();
        } else {
            FrameCodec.readBody(in, head.bodyLength);
            log("<- " + cmd + ": not an upload command, answered with the header alone");
        }
        received.add(new ReceivedRequest(cmd, header, request, file));
        log("<- " + cmd + " seq=" + header.ui_seq + " " + (file != null ? head.bodyLength + " bytes" : request));
        log("-> " + cmd + " seq=" + header.ui_seq + " i_code=0 " + (rsp != null ? rsp : "(header only)"));
        return FrameCodec.pack(responseHeader(header, null).toByteArray(), rsp != null ? rsp.toByteArray() : null);
    }

    /**
     * The token of the Prepare that this Upload follows, from the header's upload extension.
     */
    private static String uploadToken(Header header) {
        ExtendHeader ext = header.msg_ext_header;
        if (ext == null) {
            return null;
        }
        ExtHeaderUpload upload = ext.getExtension(Ext_upload_api.msg_ext_header_upload);
        return upload != null ? upload.str_token : null;
    }

    /**
     * Copies the length file bytes that follow an Upload header to uploadDir/token/name, name
     * being the Prepare's file name.
     */
    private File store(InputStream in, int length, String token) throws IOException {
        PrepareReq prepare = token != null ? prepared.get(token) : null;
        String name = prepare != null && prepare.str_file_name != null && !prepare.str_file_name.isEmpty()
                ? new File(prepare.str_file_name).getName() : "upload";
        File dir = new File(uploadDir, token != null ? token : UUID.randomUUID().toString());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, name);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int left = Math.max(length, 0);
            while (left > 0) {
                int read = in.read(buffer, 0, Math.min(buffer.length, left));
                if (read == -1) {
                    throw new IOException("stream ended " + left + " bytes before the end of " + file);
                }
                out.write(buffer, 0, read);
                left -= read;
            }
        } finally {
            out.close();
        }
        return file;
    }

    /**
     * What the app's socket layer needs of a response header: the response type, the request's
     * cmd (GjjOperation checks it), ui_seq (the callback key) and str_tid, and code 0 unless the
     * seed gives the command's header fields.
     */
    private static Header responseHeader(Header request, Header seededHeader) {
        Header.Builder builder = new Header.Builder();
        builder.ui_header_type = HeaderType.HEADER_TYPE_RSP.getValue();
        builder.str_cmd = request.str_cmd;
        builder.ui_seq = request.ui_seq;
        builder.str_tid = request.str_tid;
        builder.i_code = 0;
        builder.ui_compress_type = CompressType.COMPRESS_NONE.getValue();
        if (seededHeader != null) {
            if (seededHeader.i_code != null) {
                builder.i_code = seededHeader.i_code;
            }
            builder.str_msg = seededHeader.str_msg;
            builder.str_prompt = seededHeader.str_prompt;
        }
        return builder.build();
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private static void log(String message) {
        System.out.println("stub-server " + message);
    }
}
