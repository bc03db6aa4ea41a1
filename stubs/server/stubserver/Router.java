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

    /** The exact path, else a path registered with a trailing slash for its last segment (a path parameter). */
    Handler find(String path) {
        Handler handler = routes.get(path);
        return handler != null ? handler : routes.get(path.substring(0, path.lastIndexOf('/') + 1));
    }
}
