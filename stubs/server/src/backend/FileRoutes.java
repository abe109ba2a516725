// Stand-in for the app's backend (which can't be had): the two multipart uploads (stored in a temp
// folder; receipts also listed with the trade's photos) and the file show path, which also serves the
// seed's pictures (seed/upload, plain placeholders).
package backend;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class FileRoutes {
    private FileRoutes() {
    }

    static void register(Server s) {
        s.route("POST", "file/upload", r -> store(s, r));
        s.route("POST", "file/receipt/upload", r -> store(s, r));
        s.publicRoute("GET", "file/show/{name}", r -> show(s, r.path.get("name")));
        s.publicRoute("GET", "file/show/{dir}/{name}", r -> show(s, r.path.get("dir") + "/" + r.path.get("name")));
    }

    /** True when path names a stored upload, or a picture that the seed names (/seed/upload/ on the class path). */
    static boolean exists(Server s, String path) {
        return path != null && !path.isEmpty() && !path.contains("..")
                && (Files.isRegularFile(s.files.resolve(path)) || FileRoutes.class.getResource("/seed/" + path) != null);
    }

    private static byte[] show(Server s, String path) throws Exception {
        if (!exists(s, path)) throw new Fail("文件不存在");
        if (Files.isRegularFile(s.files.resolve(path))) return Files.readAllBytes(s.files.resolve(path));
        try (java.io.InputStream in = FileRoutes.class.getResourceAsStream("/seed/" + path)) {
            return in.readAllBytes();
        }
    }

    /** Stores the "upfile" part; answers its path. */
    private static String store(Server s, Req r) throws Exception {
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String fileName = "";
        int at = r.contentType.indexOf("boundary=");
        if (at < 0) throw new Fail("请选择文件");
        String boundary = "--" + r.contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps each byte to one char, so the parts can be cut as text and turned back into bytes.
        String all = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String body = part.substring(split + 4);
            if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
            String name = attr(head, "name");
            if ("upfile".equals(name)) {
                file = body.getBytes(StandardCharsets.ISO_8859_1);
                fileName = attr(head, "filename");
            } else if (name != null) {
                fields.put(name, new String(body.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        if (file == null || file.length == 0) throw new Fail("请选择文件");
        int dot = fileName.lastIndexOf('.');
        String ext = dot >= 0 && fileName.length() - dot <= 5 ? fileName.substring(dot) : ".jpg";
        String path = "upload/" + UUID.randomUUID().toString().replace("-", "") + ext;
        Files.createDirectories(s.files.resolve("upload"));
        Files.write(s.files.resolve(path), file);
        if ("trans.receipt".equals(fields.get("root"))) {
            TradeRoutes.addPhoto(s, fields.getOrDefault("memberNo", AuthRoutes.text(r.me, "memberNo")), fields.getOrDefault("to", ""), path);
        }
        return path;
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
