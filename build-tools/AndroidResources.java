/*
 * Unpacks the AARs found in target/aars, compiles each res directory into an aapt2 archive, and
 * links those archives with the app's res into app.ap_. The build fails unless every id in the
 * checked-in R.java equals the linked one. The R.txt from the link then gives one R class per
 * library package, and the last step points Robolectric at the manifest and app.ap_. The static
 * paths are set at the top of main and read by the helpers, so no helper can run before main.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run with `java build-tools/AndroidResources.java`:
 * unpacks the AARs that maven-dependency-plugin copied, compiles their res and the app's res with
 * aapt2, links them against Debian's framework-res.apk with the ids of the checked-in
 * com/example/app/R.java pinned (and checked), writes one R class per library package with the final
 * ids, and the test_config.properties through which Robolectric finds the resources.
 *
 * Arguments: basedir, build directory, aapt2, framework-res.apk, then package=resDir pairs for the
 * stand-in libraries whose res sits in the source tree (e.g. carbon=stubs/carbon/res).
 */
public class AndroidResources {
    static Path base, target, unpacked, classes, compiled, genR;
    static String aapt2, framework;

    public static void main(String[] args) throws Exception {
        // Arguments 0 to 3 are positional, and every argument after them is read as a
        // package=resDir pair further down.
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        aapt2 = args[2];
        framework = args[3];
        unpacked = target.resolve("aar-unpacked");
        classes = target.resolve("aar-classes");
        compiled = target.resolve("res-compiled");
        genR = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        Files.createDirectories(compiled);

        // 1. AARs: unpack each, and put its classes in a directory of its own for the compilers
        List<Library> libs = new ArrayList<>();
        try (Stream<Path> aars = Files.list(target.resolve("aars"))) {
            // Sorted by file name, so the libraries, and with them the link inputs, come in the
            // same order on every run.
            for (Path aar : aars.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
                String name = aar.getFileName().toString().replace(".aar", "");
                Path dir = unpacked.resolve(name);
                // The .done marker is created only after the AAR and all its jars are extracted,
                // so a run that fails midway unpacks that AAR again next time.
                if (!Files.exists(dir.resolve(".done"))) {
                    unzip(aar, dir);
                    Path jar = dir.resolve("classes.jar");
                    // Classes from every AAR's classes.jar and libs jars go into the one
                    // aar-classes directory, and a later file with the same path replaces an
                    // earlier one.
                    if (Files.exists(jar)) unzip(jar, classes);
                    Path jars = dir.resolve("libs");
                    if (Files.isDirectory(jars)) {
                        try (Stream<Path> s = Files.list(jars)) {
                            for (Path j : s.collect(Collectors.toList())) unzip(j, classes);
                        }
                    }
                    Files.createFile(dir.resolve(".done"));
                }
                // Read on every run, cached or not. A manifest with no package attribute gives a
                // null pkg, and step 5 writes no R class for it.
                String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                Library lib = new Library(name, m.find() ? m.group(1) : null, dir.resolve("res"));
                Path rTxt = dir.resolve("R.txt");
                // Without R.txt, symbols stays null and step 5 skips the library, but its res is
                // still compiled and linked.
                if (Files.exists(rTxt)) lib.symbols = Files.readAllLines(rTxt);
                libs.add(lib);
            }
        }
        // For example, foo=path/res makes a library named foo in package foo, with symbols built
        // by symbolsOfResDir. A pair whose directory does not exist is dropped entirely.
        for (int i = 4; i < args.length; i++) {
            String[] kv = args[i].split("=", 2);
            Library lib = new Library(kv[0], kv[0], base.resolve(kv[1]));
            if (!Files.isDirectory(lib.res)) continue;
            lib.symbols = symbolsOfResDir(lib.res);
            libs.add(lib);
        }

        // 2. Compile every res directory
        List<String> linkInputs = new ArrayList<>();
        for (Library lib : libs) {
            // A missing res directory, or one holding only directories, gives neither a zip nor a
            // link input.
            if (!Files.isDirectory(lib.res) || isEmpty(lib.res)) continue;
            Path zip = compiled.resolve(lib.name + ".zip");
            // Recompiled when any path under res, directories included, is newer than the zip. For
            // example, res touched at 2000 ms and the zip written at 1500 ms means a recompile;
            // the reverse reuses the zip.
            if (!Files.exists(zip) || newest(lib.res) > Files.getLastModifiedTime(zip).toMillis()) {
                run(aapt2, "compile", "--dir", lib.res.toString(), "-o", zip.toString());
            }
            linkInputs.add(zip.toString());
        }
        Path appRes = base.resolve("src/main/res");
        Path appZip = compiled.resolve("app.zip");
        // The app's res is always recompiled, and deleting first means a failed compile leaves no
        // earlier app.zip behind.
        Files.deleteIfExists(appZip);
        run(aapt2, "compile", "--dir", appRes.toString(), "-o", appZip.toString());

        // 3. Link, with the checked-in ids pinned
        Map<String, Integer> pinned = checkedInIds(appRes);
        Path stable = target.resolve("stable-ids.txt");
        List<String> stableLines = new ArrayList<>();
        // Each id is written as eight hex digits, e.g. 2131427329 becomes 0x7f0b0001. The TreeMap
        // keeps the lines sorted.
        pinned.forEach((k, v) -> stableLines.add("com.example.app:" + k + " = " + String.format("0x%08x", v)));
        Files.write(stable, stableLines);
        Path rTxt = target.resolve("R.txt");
        List<String> link = new ArrayList<>(List.of(aapt2, "link", "-o", target.resolve("app.ap_").toString(),
                "-I", framework, "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "--auto-add-overlay", "--no-version-vectors", "--output-text-symbols", rTxt.toString(),
                "--stable-ids", stable.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) link.addAll(List.of("-A", assets.toString()));
        // Library archives are plain inputs and the app's archive comes last with -R, so under
        // overlay rules it overrides a library resource of the same type and name.
        // --auto-add-overlay lets it add new ones too.
        link.addAll(linkInputs);
        link.addAll(List.of("-R", appZip.toString()));
        run(link.toArray(new String[0]));

        // 4. The checked-in R must match the linked table exactly
        Map<String, String> linked = new HashMap<>();
        // Lines read "int type name value" or "int[] styleable name { ... }". Splitting into at
        // most four parts keeps the whole brace list in p[3], keyed as type/name.
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            linked.put(p[1] + "/" + p[2], p[3]);
        }
        List<String> mismatches = new ArrayList<>();
        for (Map.Entry<String, Integer> e : checkedInFields().entrySet()) {
            String value = linked.get(e.getKey());
            if (value == null) continue; // not defined by any res: not pinned, not used by a job
            // Integer.decode reads the hex values, e.g. 0x7f0b0001 as 2131427329. int[] values are
            // never decoded, because checkedInFields holds no styleable keys.
            if (Integer.decode(value).intValue() != e.getValue()) mismatches.add(e.getKey() + " " + value);
        }
        // Fails with every mismatching type/field and its linked value, before any R class or
        // config is written.
        if (!mismatches.isEmpty()) throw new IllegalStateException("R.java ids differ from the linked table: " + mismatches);

        // 5. One R class per library package, with the final ids
        for (Library lib : libs) {
            // The app's own package is skipped because its R.java is the checked-in one.
            if (lib.pkg == null || lib.symbols == null || lib.symbols.isEmpty() || lib.pkg.equals("com.example.app")) continue;
            writeR(lib, linked);
        }

        // 6. Robolectric's resource configuration
        Path config = target.resolve("robolectric-config/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("app.ap_") + "\n"
                + "android_custom_package=com.example.app\n");
    }

    /**
     * name names the unpack directory and the compiled zip. symbols holds R.txt-format lines; it
     * is filled after construction and is null when there are none.
     */
    static class Library {
        final String name, pkg;
        final Path res;
        List<String> symbols;
        Library(String name, String pkg, Path res) { this.name = name; this.pkg = pkg; this.res = res; }
    }

    /** type/name -> id of the checked-in R.java, under the names the res defines. */
    static Map<String, Integer> checkedInIds(Path appRes) throws IOException {
        // Only dotted style names change; any other field keeps its own key, e.g.
        // layout/item_workout.
        Map<String, String> names = fieldNames(appRes);
        Map<String, Integer> ids = new TreeMap<>();
        checkedInFields().forEach((k, v) -> ids.put(names.getOrDefault(k, k), v));
        return ids;
    }

    /** type/field -> value of every int constant of R.java but the styleable indices. */
    static Map<String, Integer> checkedInFields() throws IOException {
        Map<String, Integer> fields = new TreeMap<>();
        // type follows the last nested class header seen. Fields of styleable are left out because
        // they hold attribute indices, not ids.
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        // Only decimal literals, optionally negative, match; a field written any other way is not
        // read.
        Pattern field = Pattern.compile("public static final int (\\w+) = (-?\\d+);");
        for (String line : Files.readAllLines(base.resolve("src/main/java/com/example/app/R.java"))) {
            Matcher c = cls.matcher(line), f = field.matcher(line);
            if (c.find()) type = c.group(1);
            else if (f.find() && !"styleable".equals(type)) fields.put(type + "/" + f.group(1), Integer.parseInt(f.group(2)));
        }
        return fields;
    }

    /** style/field -> style/name for the styles whose names hold dots. */
    static Map<String, String> fieldNames(Path appRes) throws IOException {
        Map<String, String> names = new HashMap<>();
        Pattern style = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
        try (Stream<Path> s = Files.walk(appRes)) {
            for (Path p : s.filter(p -> p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                // Only files directly inside values* directories are scanned. For example, <style
                // name="Theme.App.Dark"> gives style/Theme_App_Dark -> style/Theme.App.Dark.
                Matcher m = style.matcher(Files.readString(p));
                while (m.find()) names.put("style/" + m.group(1).replace('.', '_'), "style/" + m.group(1));
            }
        }
        return names;
    }

    /** R.txt-like lines for a res directory of the source tree (file resources and values names). */
    static List<String> symbolsOfResDir(Path res) throws IOException {
        List<String> lines = new ArrayList<>();
        Pattern value = Pattern.compile("<(\\w+)\\s+name=\"([^\"]+)\"");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // The type is the directory name before its first qualifier, e.g. drawable-hdpi
                // gives drawable and values-de gives values.
                String type = p.getParent().getFileName().toString().split("-")[0];
                if (!type.equals("values")) {
                    // Names stop at the first dot, e.g. drawable-hdpi/icon.9.png gives "int
                    // drawable icon 0". writeR puts the linked id in place of the 0 when the link
                    // has one.
                    lines.add("int " + type + " " + p.getFileName().toString().split("\\.")[0] + " 0");
                    continue;
                }
                // Every element with a name attribute counts. Its tag gives the type, and dots
                // become underscores, e.g. <string name="a.b"> gives "int string a_b 0".
                Matcher m = value.matcher(Files.readString(p));
                while (m.find()) lines.add("int " + m.group(1) + " " + m.group(2).replace('.', '_') + " 0");
            }
        }
        return lines;
    }

    /**
     * Builds pkg.R with one nested class per type, sorted by type name, with fields in symbol
     * order.
     */
    static void writeR(Library lib, Map<String, String> linked) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        Set<String> seen = new HashSet<>();
        for (String line : lib.symbols) {
            String[] p = line.split(" ", 4);
            // Lines with fewer than three parts are skipped, and so is a repeated type/name. For
            // example, a string in both values and values-de is written once.
            if (p.length < 3 || !seen.add(p[1] + "/" + p[2])) continue;
            // The linked id is used when there is one; otherwise the symbol's own value, or 0 when
            // the line has none.
            String value = linked.getOrDefault(p[1] + "/" + p[2], p.length > 3 ? p[3] : "0");
            boolean array = p[0].equals("int[]");
            types.computeIfAbsent(p[1], t -> new StringBuilder())
                    .append("    public static final ").append(array ? "int[] " : "int ").append(p[2]).append(" = ")
                    .append(array ? value.replace("{", "{ ").replace("}", " }") : value).append(";\n");
        }
        StringBuilder java = new StringBuilder("package " + lib.pkg + ";\n\npublic final class R {\n");
        types.forEach((t, body) -> java.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
        java.append("}\n");
        // For example, package a.b.c goes to generated-sources/r/a/b/c/R.java, rewritten on every
        // run.
        Path file = genR.resolve(lib.pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, java);
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path falls outside dir, such as ../x, is skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes, and overwrites files left by an earlier
                // unpack or another jar.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean isEmpty(Path dir) throws IOException {
        // True when no regular file lies anywhere below dir, so a tree of empty subdirectories
        // counts as empty.
        try (Stream<Path> s = Files.walk(dir)) { return s.noneMatch(Files::isRegularFile); }
    }

    static long newest(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Directory times count too, so adding a file under res also triggers a recompile.
            return s.mapToLong(p -> p.toFile().lastModified()).max().orElse(0);
        }
    }

    static void run(String... command) throws IOException, InterruptedException {
        // inheritIO shows aapt2's output in the build log, and any non-zero exit fails the build
        // with the full command line.
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", command));
    }
}
