package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The IM socket server the chat client (client.MessageSender) connects to (app.im.host /
 * app.im.port, and imUrl / imPort in the server config). One JSON object a line: the client sends
 * {"seq":n,"head":{...}} and gets {"seq":n,"code":c}; messages for a user are pushed as
 * {"head":{...}}. A login (businessType 9) with the account's token binds the connection to the
 * user and delivers what arrived meanwhile. Chat messages are kept in the "imMessage" table and
 * relayed to the target user, or to every member of a group (target 2); receipts (8) go back to
 * the sender and mark the message delivered; read notices (20) are relayed; heartbeats (13) are
 * answered; an offline message (10) unbinds the user.
 */
final class ImServer {
    private static final int RECEIPT = 8;
    private static final int LOGIN = 9;
    private static final int OFFLINE = 10;
    private static final int HEARTBEAT = 13;
    private static final int READ = 20;

    /** Held so the port stays bound for the life of the process. */
    private static ServerSocket socket;
    private static Store store;
    /** The connection each signed-in user is reached on. */
    private static final Map<Long, Connection> online = new HashMap<>();

    private ImServer() {
    }

    /** Binds a free loopback port, starts accepting and returns the port. */
    static int start(Store store) throws IOException {
        ImServer.store = store;
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        store.secConfig.put("imUrl", socket.getInetAddress().getHostAddress());
        store.secConfig.put("imPort", socket.getLocalPort());
        Thread acceptor = new Thread(ImServer::accept, "stubserver-im");
        acceptor.setDaemon(true);
        acceptor.start();
        return socket.getLocalPort();
    }

    private static void accept() {
        while (true) {
            try {
                Connection connection = new Connection(socket.accept());
                Thread reader = new Thread(connection::serve, "stubserver-im-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static final class Connection {
        private final Socket client;
        private long userId;

        Connection(Socket client) {
            this.client = client;
        }

        void serve() {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    JSONObject frame = JSON.parseObject(line);
                    JSONObject head = frame.getJSONObject("head");
                    int code = head == null ? 0 : handle(head);
                    JSONObject answer = new JSONObject(true);
                    answer.put("seq", frame.getLongValue("seq"));
                    answer.put("code", code);
                    write(answer);
                }
            } catch (IOException ignored) {
            } finally {
                unbind();
            }
        }

        private int handle(JSONObject head) {
            int type = head.getIntValue("businessType");
            System.out.println("[stubserver] IM " + type + " from " + head.getLongValue("sendUserId"));
            if (type == LOGIN) {
                return login(head);
            }
            if (userId == 0 || userId != head.getLongValue("sendUserId")) {
                return -1;
            }
            switch (type) {
                case HEARTBEAT:
                    JSONObject pong = new JSONObject(true);
                    pong.put("businessType", HEARTBEAT);
                    pong.put("targetId", userId);
                    push(pong);
                    return 0;
                case OFFLINE:
                    unbind();
                    return 0;
                case RECEIPT:
                    receipt(head);
                    return 0;
                default:
                    relay(head, type != READ);
                    return 0;
            }
        }

        private int login(JSONObject head) {
            JSONObject account = store.accountByToken(head.getString("token"));
            boolean ok = account != null && account.getLongValue("id") == head.getLongValue("sendUserId");
            JSONObject result = new JSONObject(true);
            result.put("businessType", LOGIN);
            result.put("content", ok ? "1" : "0");
            result.put("targetId", head.getLongValue("sendUserId"));
            if (!ok) {
                push(result);
                return -1;
            }
            unbind();
            userId = head.getLongValue("sendUserId");
            push(result);
            // What waited goes out before the connection is online, so nothing relayed meanwhile overtakes it.
            synchronized (online) {
                for (JSONObject waiting : store.select("imInbox", row -> row.getLongValue("to") == userId)) {
                    push(waiting.getJSONObject("head"));
                    store.delete("imInbox", row -> row == waiting);
                }
                online.put(userId, this);
            }
            return 0;
        }

        /** Keeps a chat message and hands it to its target, or to each other member of its group. */
        private void relay(JSONObject head, boolean keep) {
            long target = head.getLongValue("targetId");
            if (keep) {
                JSONObject row = new JSONObject(true);
                row.put("id", head.getString("id"));
                row.put("from", userId);
                row.put("target", target);
                row.put("group", head.getIntValue("target") == 2);
                row.put("delivered", false);
                row.put("head", head);
                store.insert("imMessage", row);
            }
            if (head.getIntValue("target") != 2) {
                deliver(target, head);
                return;
            }
            if (store.select("imGroupMember", row -> row.getLongValue("group") == target
                    && row.getLongValue("user") == userId).isEmpty()) {
                JSONObject member = new JSONObject(true);
                member.put("group", target);
                member.put("user", userId);
                store.insert("imGroupMember", member);
            }
            for (JSONObject member : store.select("imGroupMember", row -> row.getLongValue("group") == target)) {
                if (member.getLongValue("user") != userId) {
                    deliver(member.getLongValue("user"), head);
                }
            }
        }

        /** Marks the message delivered and tells its sender. */
        private void receipt(JSONObject head) {
            String id = head.getString("id");
            List<JSONObject> sent = store.select("imMessage", row -> row.getString("id").equals(id));
            if (sent.isEmpty()) {
                return;
            }
            JSONObject message = sent.get(0);
            message.put("delivered", true);
            JSONObject notice = new JSONObject(true);
            notice.put("id", id);
            notice.put("businessType", RECEIPT);
            notice.put("sendUserId", userId);
            notice.put("targetId", message.getLongValue("from"));
            notice.put("target", 1);
            deliver(message.getLongValue("from"), notice);
        }

        private void unbind() {
            synchronized (online) {
                if (userId != 0 && online.get(userId) == this) {
                    online.remove(userId);
                }
            }
            userId = 0;
        }

        private void push(JSONObject head) {
            JSONObject frame = new JSONObject(true);
            frame.put("head", head);
            write(frame);
        }

        private void write(JSONObject frame) {
            try {
                synchronized (this) {
                    OutputStream out = client.getOutputStream();
                    out.write((frame.toJSONString() + "\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            } catch (IOException e) {
                unbind();
            }
        }
    }

    /** Pushes to the user's connection, or keeps it until the user logs in. */
    /** Whether a connection is signed in as the user (what the server's delivery looks at). */
    static boolean online(long userId) {
        synchronized (online) {
            return online.containsKey(userId);
        }
    }

    private static void deliver(long to, JSONObject head) {
        Connection connection;
        synchronized (online) {
            connection = online.get(to);
            if (connection == null) {
                JSONObject waiting = new JSONObject(true);
                waiting.put("to", to);
                waiting.put("head", head);
                store.insert("imInbox", waiting);
                return;
            }
        }
        connection.push(head);
    }
}
