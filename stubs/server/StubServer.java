// Stand-in for the insurer's server (not the real one). It answers the paths the app requests
// (REST under OICLWebServiceProvider/rest/, servlets and payment pages under OICLWebServiceProvider/,
// the sheep-and-goat API under ServiceProvider/rest/, the broker MIS report and the KYC service's
// config and workflow calls) from its data files beside it and from what the app sends.
// Plain JDK (com.sun.net.httpserver), listens on 127.0.0.1 only.
//
// Usage: java -cp target/stub-server StubServer [port, default 8765] [data dir, default stubs/server]

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One handled request. */
    interface Handler { Res handle(Req r) throws Exception; }

    static Store store;
    static final Map<String, Handler> handlers = new LinkedHashMap<>();
    /** The query parameters the last request to each path carried in its URL (for stub-admin/last-query). */
    static final Map<String, Map<String, String>> lastQueries = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path dir = Path.of(args.length > 1 ? args[1] : "stubs/server");
        store = new Store(dir);
        Accounts.register(handlers);
        Sales.register(handlers);
        Claims.register(handlers);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::serve);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("Stand-in insurer server on http://127.0.0.1:" + port + "/ (data: " + dir.toAbsolutePath() + ")");
    }

    // ---------------------------------------------------------------- HTTP

    private static void serve(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req r = new Req(ex);
            synchronized (store) {
                res = dispatch(r);
            }
            System.out.println(r.method + " /" + r.rawPath + " -> " + res.status);
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.text(500, "stand-in server error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        byte[] body = res.body;
        ex.sendResponseHeaders(res.status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** The list the data files route this path to, or null. */
    static Res listRoute(Req r) {
        for (Store.ListRoute rt : store.routes) if (rt.paths().contains(r.path)) return Res.json(list(rt, r));
        return null;
    }

    static Res dispatch(Req r) throws Exception {
        String p = r.path;
        if (p.startsWith("stub-admin/")) return admin(r);
        lastQueries.put(p, r.query);
        // Like a real server, the REST API refuses a session token it does not know (ended by logout, by a login
        // elsewhere or by stub-admin/reset). Guests send none; login, logout and sign-up paths take any.
        if (!r.auth.isEmpty() && r.rawPath.startsWith("OICLWebServiceProvider/rest/") && !store.sessions.containsKey(r.auth)
                && !p.matches("(login|logout|forgotPassword)/.*|registration/registerCustomer"))
            return Res.text(401, "unknown or ended session");
        Handler h = handlers.get(p);
        if (h != null) return h.handle(r);
        Res listed = listRoute(r);
        if (listed != null) return listed;
        int slash = p.lastIndexOf('/');
        String last = p.substring(slash + 1);
        String product = slash > 0 ? p.substring(0, p.indexOf('/')) : "";
        switch (last) {
            case "calculatePremium", "cpacalculatePremium" -> { return Sales.quote(r, product, true); }
            case "personalDetailsContinue", "cpapersonalDetailsContinue", "personalDetails" -> { return Sales.quote(r, product, false); }
            case "uploadImage", "uploadHealthCertificate", "uploadSheepGoatImage" -> { return Sales.upload(r); }
            default -> { }
        }
        if (p.startsWith("W/") && store.row("servlet", "servlet", p.substring(2)) != null) return Sales.paymentPage(r);
        Res kyc = Accounts.kycConfig(r);
        if (kyc != null) return kyc;
        return Res.text(404, "The stand-in server has no path " + r.rawPath);
    }

    /**
     * Test-only paths: POST stub-admin/payments?paid=N (next N payment pages answer paid), POST stub-admin/reset,
     * POST stub-admin/last-query?path=P (the query parameters the last request to path P carried in its URL).
     */
    static Res admin(Req r) throws IOException {
        if (!r.method.equals("POST")) return Res.text(405, "admin paths take POST");
        switch (r.path) {
            case "stub-admin/payments" -> {
                String n = r.param("paid");
                store.paidPaymentsLeft = n == null || n.isBlank() ? 1 : Integer.parseInt(n.trim());
                return Res.json(Json.obj("paidPaymentsLeft", store.paidPaymentsLeft));
            }
            case "stub-admin/reset" -> {
                store.load();
                lastQueries.clear();
                return Res.json(Json.obj("reset", true));
            }
            case "stub-admin/last-query" -> {
                return Res.json(lastQueries.getOrDefault(Req.normalize(r.param("path")), new LinkedHashMap<>()));
            }
            default -> { return Res.text(404, "no admin path " + r.path); }
        }
    }

    // ---------------------------------------------------------------- generic lists (lists.txt)

    /** Builds a bare JSON array from a list route: rows of its table, filtered and shaped. */
    static List<Object> list(Store.ListRoute rt, Req r) {
        List<Map<String, String>> rows = new ArrayList<>(store.table(rt.table()));
        String sortParam = null;
        for (String f : rt.filters().split("\\s+")) {
            if (f.isEmpty() || f.equals("-")) continue;
            if (f.startsWith("sort:")) { sortParam = f.substring(5); continue; }
            if (f.startsWith("@")) {
                String col = f.substring(1, f.indexOf('=')), fixed = f.substring(f.indexOf('=') + 1);
                rows.removeIf(row -> !fixed.equalsIgnoreCase(row.get(col)));
                continue;
            }
            boolean optional = f.startsWith("?");
            if (optional) f = f.substring(1);
            boolean among = f.contains("~");
            String[] pc = f.split("[=~]", 2);
            String param = pc[0], col = pc.length > 1 ? pc[1] : pc[0];
            String v = r.param(param);
            if (v == null || v.isBlank()) {
                if (!optional) rows.clear();
                continue;
            }
            String want = v.trim();
            if (among) rows.removeIf(row -> !List.of(row.get(col).toUpperCase().split("\\s+")).contains(want.toUpperCase()));
            else rows.removeIf(row -> !want.equalsIgnoreCase(row.get(col)));
        }
        if (sortParam != null) {
            String col = r.param(sortParam);
            if (col != null && !rows.isEmpty() && rows.get(0).containsKey(col))
                rows.sort(Comparator.comparing(row -> row.get(col)));
        }
        List<String> fields = tokens(rt.fields());
        List<Object> out = new ArrayList<>();
        for (Map<String, String> row : rows) {
            if (fields.size() == 1 && fields.get(0).startsWith("=")) {
                out.add(row.get(fields.get(0).substring(1)));
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            for (String f : fields) {
                int eq = f.indexOf('=');
                String key = eq < 0 ? f : f.substring(0, eq);
                String expr = eq < 0 ? f : f.substring(eq + 1);
                Object v;
                if (expr.startsWith("'")) v = expr.substring(1, expr.length() - 1);
                else if (expr.equals("#null")) v = null;
                else if (expr.equals("#true") || expr.equals("#false")) v = expr.equals("#true");
                else if (!row.containsKey(expr)) throw new IllegalStateException("table " + rt.table() + " has no column " + expr);
                else v = row.get(expr);
                putPath(item, key, v);
            }
            out.add(item);
        }
        return out;
    }

    /** Splits on spaces, keeping 'quoted text' together. */
    static List<String> tokens(String s) {
        List<String> out = new ArrayList<>();
        StringBuilder b = new StringBuilder();
        boolean q = false;
        for (char c : s.toCharArray()) {
            if (c == '\'') q = !q;
            if (c == ' ' && !q) {
                if (b.length() > 0) out.add(b.toString());
                b.setLength(0);
            } else b.append(c);
        }
        if (b.length() > 0) out.add(b.toString());
        return out;
    }

    static void putPath(Map<String, Object> m, String dotted, Object v) {
        String[] parts = dotted.split("\\.");
        for (int k = 0; k < parts.length - 1; k++) {
            Object next = m.get(parts[k]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                m.put(parts[k], next);
            }
            m = Json.cast(next);
        }
        m.put(parts[parts.length - 1], v);
    }

    // ---------------------------------------------------------------- shared helpers

    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    static String today() { return LocalDate.now().format(DMY); }

    /** Reads d/M/yyyy, d-M-yyyy, yyyy-MM-dd (time after a space or T ignored); null if none fits. */
    static LocalDate date(String s) {
        if (s == null || s.isBlank()) return null;
        s = s.trim().split("[ T]")[0];
        for (String f : new String[]{"d/M/yyyy", "d-M-yyyy", "yyyy-M-d", "d.M.yyyy"}) {
            try { return LocalDate.parse(s, DateTimeFormatter.ofPattern(f)); } catch (Exception ignored) { }
        }
        return null;
    }

    /** "http://host:port/" as the app reached this server (for URLs put into answers). */
    static String base(Req r) { return "http://" + r.host + "/"; }

    static String policyPdfUrl(Req r, String policyNo) {
        return base(r) + "OICLWebServiceProvider/policyDownload?policyNo=" + policyNo;
    }

    static long num(String s) {
        if (s == null) return 0;
        String d = s.replace(",", "").trim();
        try { return Math.round(Double.parseDouble(d)); } catch (NumberFormatException e) { return 0; }
    }

    // ---------------------------------------------------------------- request / response

    static final class Req {
        final String method, rawPath, path, host, body;
        final byte[] bytes;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        final Object json;
        final String auth;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawPath();
            rawPath = raw.startsWith("/") ? raw.substring(1) : raw;
            path = normalize(decode(rawPath));
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h == null ? "127.0.0.1" : h;
            String a = ex.getRequestHeaders().getFirst("Authorization");
            auth = a == null ? "" : a.replaceFirst("(?i)^Bearer\\s+", "").trim();
            parsePairs(ex.getRequestURI().getRawQuery(), query);
            try (InputStream in = ex.getRequestBody()) { bytes = in.readAllBytes(); }
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            ct = ct == null ? "" : ct;
            if (ct.startsWith("multipart/form-data")) {
                parseMultipart(ct);
                body = "";
            } else {
                body = new String(bytes, StandardCharsets.UTF_8);
                if (ct.startsWith("application/x-www-form-urlencoded")) parseForm(body);
            }
            Object j = null;
            String t = body.trim();
            if (t.startsWith("{") || t.startsWith("[")) {
                try { j = Json.parse(t); } catch (IllegalArgumentException ignored) { }
            }
            json = j;
        }

        /** Drops the host's fixed prefixes: REST paths bare, servlets as "W/x". */
        static String normalize(String p) {
            if (p.startsWith("OICLWebServiceProvider/rest/")) p = p.substring("OICLWebServiceProvider/rest/".length());
            else if (p.startsWith("OICLWebServiceProvider/")) p = "W/" + p.substring("OICLWebServiceProvider/".length());
            else if (p.startsWith("ServiceProvider/rest/")) p = p.substring("ServiceProvider/rest/".length());
            while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
            return p;
        }

        /** The form body "jsonAsString=..." of the payment pages: raw JSON or URL-encoded JSON. */
        private void parseForm(String b) {
            if (b.startsWith("jsonAsString=")) {
                String v = b.substring("jsonAsString=".length());
                form.put("jsonAsString", v.trim().startsWith("{") ? v : decode(v));
            } else parsePairs(b, form);
        }

        static void parsePairs(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int eq = kv.indexOf('=');
                if (eq < 0) into.putIfAbsent(decode(kv), "");
                else into.putIfAbsent(decode(kv.substring(0, eq)), decode(kv.substring(eq + 1)));
            }
        }

        static String decode(String s) {
            try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
        }

        private void parseMultipart(String ct) {
            int bi = ct.indexOf("boundary=");
            if (bi < 0) return;
            String boundary = ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(bytes, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < bytes.length && bytes[start] == '-' && bytes[start + 1] == '-') break;
                int next = indexOf(bytes, delim, start);
                int headEnd = indexOf(bytes, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start), gap = 4;
                if (headEnd < 0 || (next >= 0 && headEnd > next)) { headEnd = indexOf(bytes, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start); gap = 2; }
                if (headEnd < 0 || next < 0) break;
                String head = new String(bytes, start, headEnd - start, StandardCharsets.UTF_8);
                int dataEnd = next - (next >= 2 && bytes[next - 2] == '\r' ? 2 : 1); // line break before the delimiter
                byte[] data = java.util.Arrays.copyOfRange(bytes, headEnd + gap, Math.max(headEnd + gap, dataEnd));
                String name = attr(head, "name"), file = attr(head, "filename"), type = "";
                for (String line : head.split("\r?\n"))
                    if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                if (name != null) {
                    parts.put(name, new Part(name, file, type, data));
                    if (file == null) form.put(name, new String(data, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String head, String a) {
            var m = java.util.regex.Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int k = from; k <= hay.length - needle.length; k++) {
                for (int n = 0; n < needle.length; n++) if (hay[k + n] != needle[n]) continue outer;
                return k;
            }
            return -1;
        }

        /** A named value: from the query, else the form, else a top-level field of a JSON body. */
        String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            if (json instanceof Map<?, ?> m && m.containsKey(name)) {
                Object v = m.get(name);
                return v == null ? null : Json.str(v);
            }
            return null;
        }

        Map<String, Object> jsonObject() {
            return json instanceof Map ? Json.cast(json) : new LinkedHashMap<>();
        }
    }

    record Part(String name, String fileName, String contentType, byte[] data) {}

    static final class Res {
        final int status;
        final String type;
        final byte[] body;

        Res(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }

        static Res json(Object v) { return json(200, v); }
        static Res json(int status, Object v) { return new Res(status, "application/json; charset=utf-8", Json.write(v).getBytes(StandardCharsets.UTF_8)); }
        static Res text(int status, String s) { return new Res(status, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
        static Res html(String s) { return new Res(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
        static Res pdf(byte[] b) { return new Res(200, "application/pdf", b); }
        static Res file(Path p, String type) throws IOException { return new Res(200, type, Files.readAllBytes(p)); }
    }

    // ---------------------------------------------------------------- a minimal PDF

    /** A one-page PDF with the given lines of text (Helvetica), written by hand. */
    static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL\n");
        for (String l : lines) {
            String esc = l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replaceAll("[^\\x20-\\x7e]", "?");
            content.append('(').append(esc).append(") Tj T*\n");
        }
        content.append("ET\n");
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int k = 0; k < objs.length; k++) {
            offsets.add(sb.length());
            sb.append(k + 1).append(" 0 obj\n").append(objs[k]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.writeBytes(sb.toString().getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }
}
