/*
 * One shared instance owns a single socket. Only the io thread opens, writes to and closes it, so
 * those steps never overlap. open starts a reader thread for each socket; that thread matches
 * numbered answers against the pending map and hands pushed messages to the receiver. Sends the
 * server never answers fail after a timeout posted to the main looper. The pending map is the one
 * state touched by the io, reader and main threads, and its own lock guards it. close ends the
 * socket and, when given a cause, fails every send still waiting.
 */
package client;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calleno.im_lib.entity.Head;
import com.calleno.im_lib.entity.base.Request;
import com.calleno.im_lib.entity.base.Response;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.chat2.ImConfig;
import callback.SendCall;
import callback.SendCallback;
import config.ServerConfig;

/**
 * The IM socket client: one TCP connection to ImConfig.url:port carrying one JSON object a line.
 * A send goes out as {"seq":n,"head":{...}} and the server answers {"seq":n,"code":c}; messages
 * the server pushes come as {"head":{...}} and go to the receiver. Callbacks and the receiver run
 * on the main thread.
 */
public class MessageSender {
    /** A send with no answer within this time fails. */
    private static final long TIMEOUT_MS = 10000L;

    private static MessageSender instance;

    /**
     * A single thread keeps socket, host and port changes in order; because it is a daemon thread,
     * it does not hold the process open.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "im-sender");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Sends awaiting an answer, keyed by their seq. An entry leaves on its answer, its timeout or
     * a close, whichever comes first.
     */
    private final Map<Long, Pending> pending = new HashMap<>();
    /**
     * Only raised inside the pending lock; the first send gets 1.
     */
    private long seq;
    private Socket socket;
    private String host;
    private int port;
    private Receiver receiver;

    /** Gets each message the server pushes. */
    public interface Receiver {
        void onReceive(Head message);
    }

    private static final class Pending implements SendCall {
        final Request request;
        final SendCallback callback;
        final boolean closeAfter;

        Pending(Request request, SendCallback callback, boolean closeAfter) {
            this.request = request;
            this.callback = callback;
            this.closeAfter = closeAfter;
        }

        @Override
        public Request request() {
            return request;
        }
    }

    /**
     * Created on first use; synchronized so two threads cannot create two instances.
     */
    public static synchronized MessageSender getInstance() {
        if (instance == null) {
            instance = new MessageSender();
        }
        return instance;
    }

    public void setReceiver(Receiver receiver) {
        this.receiver = receiver;
    }

    /** Takes the address from ImConfig again; a connection to another address is closed. */
    public void initServer() {
        io.execute(() -> {
            // The port only counts when ImConfig sets one: with ImConfig.port at 0, a socket to
            // the same host stays open.
            if (socket != null && (!address().equals(host) || ImConfig.port != 0 && ImConfig.port != port)) {
                close(new IOException("IM server changed"));
            }
        });
    }

    /** Opens the connection in the background when it is not open. */
    public void connect() {
        io.execute(() -> {
            try {
                open();
            } catch (IOException e) {
                System.out.println(" IM连接  失败 " + e);
            }
        });
    }

    /** Checks the link: an empty packet the server answers. */
    public void sendLogin(SendCallback callback) {
        // A null body leaves the frame as just {"seq":n}.
        write(new Request(null), callback, false);
    }

    public void send(Request request, SendCallback callback) {
        write(request, callback, false);
    }

    /** Sends the offline message and closes the connection once the server has answered. */
    public void sendOffLine(Request request, SendCallback callback) {
        write(request, callback, true);
    }

    private void write(Request request, SendCallback callback, boolean closeAfter) {
        io.execute(() -> {
            Pending call = new Pending(request, callback, closeAfter);
            long id;
            try {
                // Opening comes before numbering, so a failed connect takes no seq.
                open();
                synchronized (pending) {
                    id = ++seq;
                    pending.put(id, call);
                }
                JSONObject frame = new JSONObject(true);
                frame.put("seq", id);
                if (request.getBody() != null) {
                    frame.put("head", JSON.parseObject(request.getBody()));
                }
                OutputStream out = socket.getOutputStream();
                out.write((frame.toJSONString() + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                synchronized (pending) {
                    // Removed by value because a failed open leaves id unassigned.
                    pending.values().remove(call);
                }
                close(e);
                fail(call, e);
                return;
            }
            // Ten seconds later, on the main thread, an entry still present has had no answer.
            // Sends that were answered or closed are already gone, and then nothing happens.
            main.postDelayed(() -> {
                Pending late;
                synchronized (pending) {
                    late = pending.remove(id);
                }
                if (late != null) {
                    fail(late, new IOException("IM server did not answer"));
                }
            }, TIMEOUT_MS);
        });
    }

    private String address() {
        return TextUtils.isEmpty(ImConfig.url) ? ServerConfig.getImHost() : ImConfig.url;
    }

    /** Runs on the io thread. */
    private void open() throws IOException {
        if (socket != null && !socket.isClosed()) {
            return;
        }
        host = address();
        // A zero ImConfig.port falls back to the ServerConfig port.
        port = ImConfig.port != 0 ? ImConfig.port : ServerConfig.getImPort();
        Socket opened = new Socket();
        opened.connect(new InetSocketAddress(host, port), (int) TIMEOUT_MS);
        // Set only after connecting succeeds, so a failed connect leaves socket null and the next
        // send tries again.
        socket = opened;
        // Each reader is bound to its own socket, which lets a stale reader be told apart from the
        // current connection.
        Thread reader = new Thread(() -> read(opened), "im-reader");
        reader.setDaemon(true);
        reader.start();
    }

    private void read(Socket from) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(from.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                JSONObject frame = JSON.parseObject(line);
                // A frame with seq is taken as an answer even when it also carries a head; frames
                // with neither are dropped.
                if (frame.containsKey("seq")) {
                    answer(frame.getLongValue("seq"), frame.getIntValue("code"));
                } else if (frame.containsKey("head")) {
                    Head head = frame.getObject("head", Head.class);
                    main.post(() -> {
                        Receiver current = receiver;
                        if (current != null) {
                            current.onReceive(head);
                        }
                    });
                }
            }
            // This check stops an old reader's end of stream from closing a newer connection.
            io.execute(() -> {
                if (socket == from) {
                    close(new IOException("IM connection closed"));
                }
            });
        } catch (IOException e) {
            io.execute(() -> {
                if (socket == from) {
                    close(e);
                }
            });
        }
    }

    private void answer(long id, int code) {
        Pending call;
        synchronized (pending) {
            call = pending.remove(id);
        }
        // An answer that arrives after its timeout or after a close finds no entry and is ignored.
        if (call == null) {
            return;
        }
        if (call.closeAfter) {
            // Closing with a null cause fails none of the other waiting sends.
            io.execute(() -> close(null));
        }
        // The response carries only the server's code and the original request.
        Response response = new Response.Builder().setCode(code).setRequest(call.request).build();
        main.post(() -> {
            if (call.callback != null) {
                call.callback.onResponse(call, response);
            }
        });
    }

    /** Runs on the io thread: closes the socket and fails every send still waiting. */
    private void close(IOException cause) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
        if (cause == null) {
            return;
        }
        Map<Long, Pending> waiting;
        synchronized (pending) {
            // Copied and cleared under the lock; the failures are posted after the lock is
            // released.
            waiting = new HashMap<>(pending);
            pending.clear();
        }
        for (Pending call : waiting.values()) {
            fail(call, cause);
        }
    }

    private void fail(Pending call, IOException e) {
        main.post(() -> {
            if (call.callback != null) {
                call.callback.onFailure(call, e);
            }
        });
    }
}
