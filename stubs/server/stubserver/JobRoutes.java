package stubserver;

/** The job module's paths (api.ApiService: /goodSelect/*, /config/getZiZhi, ...). */
final class JobRoutes implements Routes {
    @Override
    public void register(Router router, Store store) {
    }
}
