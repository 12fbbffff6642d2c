// Stand-in for the app's backend server, which cannot be had: not a rebuild of it, only what the
// app's socket and upload layers need to talk to. Tests use it in-process (StubServer.start); one
// command starts it on its own (StubServer.main).
package stubserver;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The gjj protocol classes on the classpath, indexed once by simple name. A command "svc.Name"
 * names the pair NameReq / NameRsp; where a simple name is found in several packages, the one
 * under gjj.svc is taken (the service part does not always match the package:
 * erp.business.FinishedTask is in gjj.erp.construction).
 */
final class GjjClasses {

    private static final String ROOT = "gjj";

    private final ClassLoader loader;
    private final Map<String, List<String>> bySimpleName = new HashMap<String, List<String>>();
    private final List<Class<?>> extensionHolders = new ArrayList<Class<?>>();
    private final Map<String, Class<? extends Message>> found = new ConcurrentHashMap<String, Class<? extends Message>>();

    GjjClasses(ClassLoader loader) throws IOException {
        this.loader = loader;
        Set<String> names = new TreeSet<String>();
        Enumeration<URL> roots = loader.getResources(ROOT);
        while (roots.hasMoreElements()) {
            scanUrl(roots.nextElement(), names);
        }
        // Jars without directory entries are not found as resources.
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (entry.endsWith(".jar")) {
                scanJar(new File(entry), names);
            } else if (!entry.isEmpty()) {
                scanDirectory(new File(entry, ROOT), ROOT, names);
            }
        }
        for (String name : names) {
            String simpleName = name.substring(name.lastIndexOf('.') + 1);
            List<String> list = bySimpleName.get(simpleName);
            if (list == null) {
                list = new ArrayList<String>(1);
                bySimpleName.put(simpleName, list);
            }
            list.add(name);
            if (simpleName.startsWith("Ext_")) {
                try {
                    extensionHolders.add(Class.forName(name, true, loader));
                } catch (Throwable t) {
                    System.out.println("stub-server: extension holder " + name + " not loaded: " + t);
                }
            }
        }
        if (bySimpleName.isEmpty()) {
            throw new IOException("no gjj classes found on the classpath");
        }
    }

    /**
     * A parser that knows every extension declared in the gjj Ext_* classes, so extension headers
     * are decoded and shown.
     */
    Wire newWire() {
        return new Wire(extensionHolders);
    }

    Class<? extends Message> request(String cmd) {
        return find(cmd, "Req");
    }

    Class<? extends Message> response(String cmd) {
        return find(cmd, "Rsp");
    }

    private Class<? extends Message> find(String cmd, String suffix) {
        if (cmd == null || cmd.lastIndexOf('.') <= 0) {
            return null;
        }
        String key = cmd + '/' + suffix;
        Class<? extends Message> type = found.get(key);
        if (type != null) {
            return type;
        }
        int dot = cmd.lastIndexOf('.');
        List<String> candidates = bySimpleName.get(cmd.substring(dot + 1) + suffix);
        if (candidates == null) {
            return null;
        }
        String chosen = candidates.get(0);
        String servicePackage = ROOT + '.' + cmd.substring(0, dot) + '.';
        for (String candidate : candidates) {
            if (candidate.startsWith(servicePackage)) {
                chosen = candidate;
                break;
            }
        }
        try {
            type = Class.forName(chosen, true, loader).asSubclass(Message.class);
        } catch (ClassNotFoundException e) {
            return null;
        }
        found.put(key, type);
        return type;
    }

    private static void scanUrl(URL url, Set<String> names) throws IOException {
        if ("file".equals(url.getProtocol())) {
            try {
                scanDirectory(new File(url.toURI()), ROOT, names);
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        } else if ("jar".equals(url.getProtocol())) {
            URLConnection connection = url.openConnection();
            if (connection instanceof JarURLConnection) {
                addJarEntries(((JarURLConnection) connection).getJarFile(), names);
            }
        }
    }

    private static void scanDirectory(File dir, String packageName, Set<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                scanDirectory(file, packageName + '.' + name, names);
            } else if (name.endsWith(".class") && name.indexOf('$') < 0) {
                names.add(packageName + '.' + name.substring(0, name.length() - ".class".length()));
            }
        }
    }

    private static void scanJar(File file, Set<String> names) throws IOException {
        if (!file.isFile()) {
            return;
        }
        JarFile jar = new JarFile(file);
        try {
            addJarEntries(jar, names);
        } finally {
            jar.close();
        }
    }

    private static void addJarEntries(JarFile jar, Set<String> names) {
        Enumeration<JarEntry> entries = jar.entries();
        while (entries.hasMoreElements()) {
            String name = entries.nextElement().getName();
            if (name.startsWith(ROOT + '/') && name.endsWith(".class") && name.indexOf('$') < 0) {
                names.add(name.substring(0, name.length() - ".class".length()).replace('/', '.'));
            }
        }
    }
}
