// Stand-in for ARouter's launcher (arouter-api): init finds the route roots, build(path) gives a Postcard.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ARouter {
    private static final String ROUTES = "com.alibaba.android.arouter.routes";
    private static final String ROOT_PREFIX = "ARouter$$Root$$";
    private static final ARouter INSTANCE = new ARouter();

    private final Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
    private final Map<String, RouteMeta> routes = new HashMap<>();
    private Context context;

    /**
     * Scans class-path folders and jars, not the dex files ARouter scans in an app; a second init
     * clears and reloads both maps.
     */
    public static void init(Application application) {
        INSTANCE.context = application;
        INSTANCE.groups.clear();
        INSTANCE.routes.clear();
        ClassLoader loader = ARouter.class.getClassLoader();
        try {
            for (String name : rootClassNames(loader)) {
                ((IRouteRoot) Class.forName(name, true, loader).getDeclaredConstructor().newInstance())
                        .loadInto(INSTANCE.groups);
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter init failed", e);
        }
    }

    /**
     * Gives the instance even before init, where ARouter throws.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The route for a path, loading its group on first use; null when no route matches. */
    public RouteMeta route(String path) {
        RouteMeta meta = routes.get(path);
        if (meta == null && path.length() > 1 && path.indexOf('/', 1) > 0) {
            Class<? extends IRouteGroup> group = groups.remove(path.substring(1, path.indexOf('/', 1)));
            if (group != null) {
                try {
                    group.getDeclaredConstructor().newInstance().loadInto(routes);
                } catch (Exception e) {
                    throw new IllegalStateException("route group of " + path, e);
                }
                meta = routes.get(path);
            }
        }
        if (meta == null) {
            Log.w("ARouter", "There's no route matched! Path = [" + path + "]");
        }
        return meta;
    }

    public Context context() {
        return context;
    }

    /** The generated root classes, found in the routes package of each class path entry. */
    private static List<String> rootClassNames(ClassLoader loader) throws Exception {
        List<String> names = new ArrayList<>();
        String folder = ROUTES.replace('.', '/');
        Enumeration<URL> urls = loader.getResources(folder);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.toURI()).list();
                for (String file : files == null ? new String[0] : files) {
                    if (file.startsWith(ROOT_PREFIX) && file.endsWith(".class")) {
                        names.add(ROUTES + "." + file.substring(0, file.length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String entry = e.nextElement().getName();
                    if (entry.startsWith(folder + "/" + ROOT_PREFIX) && entry.endsWith(".class")) {
                        names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return names;
    }
}
