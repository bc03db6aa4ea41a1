package stubserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Routing table: exact path (with leading slash) to handler. */
public final class Router {

    /** Answers one request; the request's path is already matched. */
    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();

    public Router on(String path, Handler handler) {
        if (routes.putIfAbsent(path, handler) != null) {
            throw new IllegalStateException("path registered twice: " + path);
        }
        return this;
    }

    /** The exact path, else the nearest path above it registered with a trailing slash (the rest: path parameters). */
    Handler find(String path) {
        Handler handler = routes.get(path);
        for (int end = path.lastIndexOf('/'); handler == null && end >= 0; end = end == 0 ? -1 : path.lastIndexOf('/', end - 1)) {
            handler = routes.get(path.substring(0, end + 1));
        }
        return handler;
    }
}
