// Replaces ARouter's arouter-api com.alibaba.android.arouter.launcher.ARouter. The real init finds the
// generated route tables by scanning dex files, which the JVM host doesn't have; this one finds the
// same tables (com.alibaba.android.arouter.routes.ARouter$$Root$$*) on the class path, loads a group
// when one of its paths is first asked for, and navigates to activities and providers.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;

public final class ARouter {

    private static final String ROUTE_ROOT_PACKAGE = "com.alibaba.android.arouter.routes";
    private static final String ROOT_PREFIX = "ARouter$$Root$$";
    private static final ARouter INSTANCE = new ARouter();

    private static volatile boolean hasInit;
    private static Context context;
    private static final Map<String, Class<? extends IRouteGroup>> groupsIndex = new HashMap<>();
    private static final Map<String, RouteMeta> routes = new HashMap<>();
    private static final Map<Class<?>, Object> providers = new HashMap<>();

    private ARouter() {
    }

    public static synchronized void init(Application application) {
        if (hasInit) return;
        context = application;
        try {
            for (String className : routeClassNames()) {
                // Only the root group tables are loaded. ARouter's init also loads the generated
                // provider and interceptor tables, so here interceptors never run and providers
                // can be reached only by path, not by interface.
                if (className.startsWith(ROUTE_ROOT_PACKAGE + "." + ROOT_PREFIX)) {
                    ((IRouteRoot) Class.forName(className).getConstructor().newInstance()).loadInto(groupsIndex);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter::ARouter init logistics center exception! [" + e.getMessage() + "]", e);
        }
        hasInit = true;
    }

    public static ARouter getInstance() {
        if (!hasInit) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return INSTANCE;
    }

    public Postcard build(String path) {
        if (path == null || !path.startsWith("/") || path.indexOf('/', 1) < 0) {
            throw new IllegalArgumentException("ARouter::Parameter is invalid!");
        }
        return new Postcard(path, path.substring(1, path.indexOf('/', 1)));
    }

    /** Finds the route of a postcard, loading its group's table on first use. */
    public static synchronized RouteMeta findRoute(Postcard postcard) {
        RouteMeta meta = routes.get(postcard.getPath());
        if (meta == null) {
            Class<? extends IRouteGroup> group = groupsIndex.remove(postcard.getGroup());
            if (group == null) {
                return null;
            }
            try {
                group.getConstructor().newInstance().loadInto(routes);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ARouter::Fatal exception when loading group meta. [" + e.getMessage() + "]", e);
            }
            meta = routes.get(postcard.getPath());
        }
        return meta;
    }

    /** The one instance of a provider class, created and initialised on first use. */
    public static synchronized Object provider(Class<?> destination) {
        Object instance = providers.get(destination);
        if (instance == null) {
            try {
                instance = destination.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ARouter::Init provider failed! " + e.getMessage(), e);
            }
            ((com.alibaba.android.arouter.facade.template.IProvider) instance).init(context);
            providers.put(destination, instance);
        }
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    private static List<String> routeClassNames() throws IOException {
        List<String> names = new ArrayList<>();
        String dir = ROUTE_ROOT_PACKAGE.replace('.', '/');
        Enumeration<URL> urls = ARouter.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).list();
                if (files == null) continue;
                for (String file : files) {
                    if (file.endsWith(".class")) {
                        names.add(ROUTE_ROOT_PACKAGE + "." + file.substring(0, file.length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String entry = entries.nextElement().getName();
                    if (entry.startsWith(dir + "/") && entry.endsWith(".class") && entry.indexOf('/', dir.length() + 1) < 0) {
                        names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return names;
    }
}
