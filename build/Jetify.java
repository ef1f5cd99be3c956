/*
 * Rewrites compiled classes in place so that references to six support-library classes name their
 * AndroidX equivalents instead. main walks each directory it is given and collects every .class
 * file before touching any. It skips files whose bytes never mention the support package. The rest
 * go through an ASM ClassRemapper fed by the ANDROIDX table, and the result overwrites the
 * original file.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

/**
 * Does the Android build's jetifier job for the unpacked classes of a library built against the support
 * library (arouter-api 1.5.2): its references to support classes become the AndroidX classes that
 * Jetifier maps them to, so that its fragment routes build androidx.fragment.app.Fragment.
 * Usage: java -cp asm.jar:asm-commons.jar build/Jetify.java <classes dir>...
 */
public class Jetify {

    /**
     * Keys and values are slash-separated internal names, as ASM sees them. Only these exact names
     * change; any other support class is left as it is.
     */
    static final Map<String, String> ANDROIDX = Map.of(
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
            "android/support/annotation/NonNull", "androidx/annotation/NonNull",
            "android/support/annotation/Nullable", "androidx/annotation/Nullable",
            "android/support/annotation/RequiresApi", "androidx/annotation/RequiresApi");

    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            List<Path> classes;
            try (Stream<Path> files = Files.walk(Paths.get(dir))) {
                classes = files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : classes) {
                byte[] bytes = Files.readAllBytes(file);
                // Latin-1 turns each byte into one char, so a substring test finds the package
                // name in the raw class without parsing it. Files that fail the test are never
                // rewritten.
                if (!new String(bytes, "ISO-8859-1").contains("android/support/")) {
                    continue;
                }
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(bytes).accept(new ClassRemapper(writer, new SimpleRemapper(Opcodes.ASM9, ANDROIDX)), 0);
                Files.write(file, writer.toByteArray());
            }
        }
    }
}
