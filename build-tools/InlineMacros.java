/*
 * Inlines resource macros into the XML files found under res/ folders below the directory given as
 * the first argument, in two passes. The first pass reads each file containing "<macro", collects
 * every definition into one shared name-to-value map and rewrites the file without them. The
 * second pass replaces each @macro/NAME reference with its resolved value. The passes must run in
 * this order because a reference in one file may name a macro defined in another. When a name is
 * defined twice, the value read last wins.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * java InlineMacros.java AARS_DIR
 * aapt 1 knows no <macro> (aapt2 only, used by material >= 1.7): drop the definitions and
 * replace every @macro/NAME reference in the unpacked AARs' res/ by the macro's value.
 */
public class InlineMacros {
    /**
     * The leading \s* makes a removed definition take its indentation with it. [^<]* means a value
     * containing '<' is not matched, and such a definition stays in the file.
     */
    static final Pattern DEF = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    public static void main(String[] args) throws IOException {
        List<Path> xml;
        try (Stream<Path> s = Files.walk(Path.of(args[0]))) {
            // Matching "/res/" assumes '/' as the path separator.
            xml = s.filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path p : xml) {
            String t = Files.readString(p, StandardCharsets.UTF_8);
            if (!t.contains("<macro")) continue;
            Matcher m = DEF.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Files.writeString(p, DEF.matcher(t).replaceAll(""), StandardCharsets.UTF_8);
        }
        int files = 0;
        for (Path p : xml) {
            String t = Files.readString(p, StandardCharsets.UTF_8);
            if (!t.contains("@macro/")) continue;
            Matcher m = REF.matcher(t);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(resolve(macros, m.group(1))));
            m.appendTail(sb);
            Files.writeString(p, sb.toString(), StandardCharsets.UTF_8);
            files++;
        }
        System.out.println("inlined " + macros.size() + " macros in " + files + " files");
    }

    static String resolve(Map<String, String> macros, String name) {
        String v = macros.get(name);
        if (v == null) throw new IllegalStateException("unknown macro " + name);
        Matcher m = REF.matcher(v);
        return m.matches() ? resolve(macros, m.group(1)) : v;
    }
}
