package stubs;

import com.alibaba.android.arouter.core.LogisticsCenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Stand-in for the arouter-register Gradle plugin (a build tool that Maven lacks): the plugin
 * rewrites the (empty) private LogisticsCenter.loadRouterMap() to call register("...ARouter$$Root$$x").
 * We do the same at runtime, finding the index classes on the JVM classpath instead of in dex files.
 * Set up in src/test/resources/robolectric.properties (instrumentedPackages and shadows).
 */
@Implements(value = LogisticsCenter.class, isInAndroidSdk = false)
public class ShadowLogisticsCenter {
    static final String PKG = "com/alibaba/android/arouter/routes";

    @Implementation
    protected static void loadRouterMap() {
        for (String cn : findIndexClasses()) {
            // private static void register(String) -> markRegisteredByPlugin() => init() skips dex scan
            ReflectionHelpers.callStaticMethod(LogisticsCenter.class, "register", ClassParameter.from(String.class, cn));
        }
    }

    static TreeSet<String> findIndexClasses() {
        TreeSet<String> out = new TreeSet<>();
        try {
            Enumeration<URL> urls = ShadowLogisticsCenter.class.getClassLoader().getResources(PKG);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    String[] names = new File(url.toURI()).list();
                    if (names != null) for (String n : names) add(out, n);
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(PKG + "/") && n.indexOf('/', PKG.length() + 1) < 0) add(out, n.substring(PKG.length() + 1));
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return out;
    }

    private static void add(TreeSet<String> out, String file) {
        if (!file.endsWith(".class")) return;
        String simple = file.substring(0, file.length() - ".class".length());
        for (String prefix : new String[]{"ARouter$$Root$$", "ARouter$$Providers$$", "ARouter$$Interceptors$$"}) {
            // Classes are picked by name alone. A further '$' after the prefix marks a nested
            // class, which is skipped.
            if (simple.startsWith(prefix) && simple.indexOf('$', prefix.length()) < 0) {
                out.add(PKG.replace('/', '.') + "." + simple);
            }
        }
    }
}
