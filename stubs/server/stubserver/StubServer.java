package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Replaces the programs' backend: an HTTP server on a free loopback port whose paths come from the
 * parts in {@link #PARTS}. Starting it sets the settings the app reads: {@code app.server.url}
 * (http://127.0.0.1:PORT) and {@code app.im.host} / {@code app.im.port}. It starts holding the rows of
 * elife-data.json (e_life's areas with their streets and its shop categories).
 */
public final class StubServer {
    /** Each part registers its own paths; add a part here, its paths in its own file. */
    private static final List<Routes> PARTS = List.of(new TaskAppRoutes(), new AccountRoutes(), new ELifeRoutes(), new EOrderRoutes(), new JobRoutes(), new WalletRoutes(), new HomeRoutes(), new PublishRoutes(), new ChatRoutes(), new EMeRoutes(), new ECartRoutes(), new EBusinessRoutes(), new EAcctRoutes(), new EAddressRoutes(), new EShopsRoutes(), new EImRoutes());

    private static StubServer instance;

    private final Store store = new Store();
    private final Router router = new Router();
    private final HttpServer http;
    private final int imPort;

    private StubServer() throws IOException {
        for (Routes part : PARTS) {
            part.register(router, store);
        }
        load(store, "/stubserver/elife-data.json");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stubserver");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        imPort = ImServer.start(store);
    }

    /** Puts each row of the data file (table name: [rows]) into its table. */
    private static void load(Store store, String file) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(file)) {
            JSONObject data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (String table : data.keySet()) {
                JSONArray rows = data.getJSONArray(table);
                for (int i = 0; i < rows.size(); i++) {
                    store.insert(table, rows.getJSONObject(i));
                }
            }
        }
    }

    /** Starts the server once (later calls return the same one) and points the settings at it. */
    public static synchronized StubServer ensureStarted() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException("stub server did not start", e);
            }
            System.out.println("[stubserver] listening on " + instance.url());
        }
        System.setProperty("app.server.url", instance.url());
        System.setProperty("app.im.host", "127.0.0.1");
        System.setProperty("app.im.port", String.valueOf(instance.imPort));
        return instance;
    }

    public static StubServer start() {
        return ensureStarted();
    }

    /** Whether the IM server has the user signed in (messages to the user are pushed, not kept waiting). */
    public static boolean imOnline(long userId) {
        return ImServer.online(userId);
    }

    public static Store store() {
        return ensureStarted().store;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Router.Handler handler = router.find(exchange.getRequestURI().getPath());
            if (handler == null) {
                reply = new Reply(404, "text/plain", ("no such path: " + exchange.getRequestURI().getPath()).getBytes());
            } else {
                reply = handler.handle(new Req(exchange, store));
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes());
        }
        System.out.println("[stubserver] " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()
                + " -> " + reply.status);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }
}
