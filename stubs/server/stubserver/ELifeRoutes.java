package stubserver;

/** e_life's paths (app/api CustomerApi, HomeShopApi, OrderApi, api/CartApi); replies ResponseBeen via Reply.okStr / failStr. */
final class ELifeRoutes implements Routes {
    @Override
    public void register(Router router, Store store) {
    }
}
