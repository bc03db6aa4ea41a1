package stubserver;

/**
 * One part of the backend replacement: each part (TaskAppRoutes, ELifeRoutes, JobRoutes, ...) puts
 * its own paths into the router in its own file. StubServer.PARTS lists them.
 */
public interface Routes {
    void register(Router router, Store store);
}
