import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Run with Java's single-file source launcher: java -cp JETIFIER_CP Jetify.java IN_DIR OUT_DIR
 * Rewrites android.support.* references of third-party AARs to androidx.* (what Gradle's Jetifier does).
 * AndroidX and Material AARs are copied unchanged.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        File in = new File(args[0]), out = new File(args[1]);
        out.mkdirs();
        Set<FileMapping> todo = new LinkedHashSet<>();
        File[] files = in.listFiles();
        if (files == null) return;
        for (File f : files) {
            String n = f.getName();
            if (!n.endsWith(".aar")) continue;
            File to = new File(out, n);
            if (to.exists() && to.lastModified() >= f.lastModified()) continue;
            if (n.startsWith("androidx.") || n.startsWith("com.google.")) {
                Files.copy(f.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } else {
                todo.add(new FileMapping(f, to));
            }
        }
        if (todo.isEmpty()) return;
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        p.transform2(todo, true, false);
        System.out.println("jetified " + todo.size() + " AAR(s)");
    }
}
