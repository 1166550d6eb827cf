/*
 * Rewrites support-library type names inside class files, in place, to their AndroidX and Material
 * names. For each directory argument it walks the whole tree. Each file whose path ends in .class
 * is parsed by ASM's ClassReader. It then passes through a ClassRemapper that sends every internal
 * type name to the anonymous Remapper, and a ClassWriter writes it back over the same file. The
 * Remapper tries the PREFIXES keys in insertion order and rewrites only the first one that starts
 * the name.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Rewrites the support-library names in the class files under the given folders to their AndroidX
 * names, as Gradle's jetifier would: SmartRefreshLayout's AAR is built against the support library.
 */
public class Jetify {
    /**
     * Insertion order matters because the first matching key wins. The ViewPager entry must stay
     * above "android/support/v4/view/", or android/support/v4/view/ViewPager would become
     * androidx/core/view/ViewPager.
     */
    private static final Map<String, String> PREFIXES = new LinkedHashMap<>();

    static {
        PREFIXES.put("android/support/annotation/", "androidx/annotation/");
        PREFIXES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        PREFIXES.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        PREFIXES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
        PREFIXES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        PREFIXES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    // Only the matched prefix is swapped and the rest of the name is kept, so
                    // android/support/v7/widget/RecyclerView$Adapter becomes
                    // androidx/recyclerview/widget/RecyclerView$Adapter.
                    if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
                }
                return name;
            }
        };
        for (String dir : args) {
            // try-with-resources closes the directory walk even when a class file fails to read or
            // write.
            try (Stream<Path> files = Files.walk(Path.of(dir))) {
                // The stream is cast to Iterable so a plain for loop can run over it; the
                // IOException from readAllBytes and write can then leave main, which a forEach
                // lambda would not allow.
                for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                    ClassReader reader = new ClassReader(Files.readAllBytes(file));
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    // A second run changes nothing more, since no rewritten name starts with any
                    // key.
                    Files.write(file, writer.toByteArray());
                }
            }
        }
    }
}
