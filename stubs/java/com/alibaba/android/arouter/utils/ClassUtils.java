/*
 * Takes class names from the class loader's resources and never reads its context argument, where
 * ARouter's own method uses the context to look up the app's source paths before scanning them.
 */
package com.alibaba.android.arouter.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * Stand-in for arouter-api 1.5.2's ClassUtils (com.alibaba:arouter-api), whose own copy
 * build/android.sh leaves out when it unpacks the AAR. On a device ARouter finds its route classes
 * by scanning the app's dex files for a package; the JVM has no dex, so this lists the classes of
 * that package (and those below it) found on the class path, in directories and jars.
 */
public class ClassUtils {

    /**
     * Declares only IOException; ARouter's own method also declares
     * PackageManager.NameNotFoundException and InterruptedException, as it scans the dex files on
     * a thread pool.
     */
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> roots = ClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("jar".equals(root.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) root.openConnection();
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                        addClass(classNames, entries.nextElement().getName(), path);
                    }
                }
            } else if ("file".equals(root.getProtocol())) {
                Path dir;
                try {
                    dir = Paths.get(root.toURI());
                } catch (URISyntaxException e) {
                    throw new IOException(e);
                }
                try (Stream<Path> files = Files.walk(dir)) {
                    files.forEach(file -> addClass(classNames, path + "/" + dir.relativize(file).toString().replace(File.separatorChar, '/'), path));
                }
            }
        }
        Log.d("ARouter::", "Filter " + classNames.size() + " classes by packageName <" + packageName + ">");
        return classNames;
    }

    private static void addClass(Set<String> classNames, String entry, String path) {
        if (entry.startsWith(path + "/") && entry.endsWith(".class")) {
            classNames.add(entry.substring(0, entry.length() - ".class".length()).replace('/', '.'));
        }
    }
}
