// Stand-in for the insurer's server (not the real one): its data. Tables come from the plain text
// files beside the server; what the app creates (customers, proposals, policies, claims, uploads,
// sessions) is kept in memory on top of them until the server stops or /stub-admin/reset is called.
//
// Table file format: "== name: col1 | col2 | ..." starts a table, each following line is a row with
// cells separated by " | ", "#" starts a comment line, and a cell "today+N" / "today-N" is the date
// N days from today (dd/MM/yyyy). lists.txt holds list routes instead (see there).

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class Store {
    final Path dir;
    final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();
    final List<ListRoute> routes = new ArrayList<>();

    // State built up by the app's calls.
    final Map<String, String> sessions = new LinkedHashMap<>();          // token -> userId
    final Map<String, Map<String, Object>> proposals = new LinkedHashMap<>(); // proposalNumber -> record
    final Map<String, Map<String, Object>> uploads = new LinkedHashMap<>();   // key -> {fileName, mimetype, bytes, ...}
    final List<Map<String, String>> auditTrail = new ArrayList<>();
    final AtomicLong seq = new AtomicLong(100000);
    int paidPaymentsLeft;   // set only by the test-only admin path

    Store(Path dir) throws IOException {
        this.dir = dir;
        load();
    }

    synchronized void load() throws IOException {
        tables.clear();
        routes.clear();
        sessions.clear();
        proposals.clear();
        uploads.clear();
        auditTrail.clear();
        paidPaymentsLeft = 0;
        try (var files = Files.list(dir)) {
            for (Path p : files.sorted().toList()) {
                String name = p.getFileName().toString();
                if (!name.endsWith(".txt")) continue;
                List<String> lines = Files.readAllLines(p, StandardCharsets.UTF_8);
                if (name.equals("lists.txt")) readRoutes(lines);
                else readTables(lines);
            }
        }
    }

    private void readTables(List<String> lines) {
        String[] cols = null;
        List<Map<String, String>> rows = null;
        for (String raw : lines) {
            String line = raw.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.startsWith("== ")) {
                int c = line.indexOf(':');
                String name = line.substring(3, c).strip();
                cols = splitCells(line.substring(c + 1));
                rows = tables.computeIfAbsent(name, k -> new ArrayList<>());
                continue;
            }
            if (cols == null) throw new IllegalStateException("row outside a table: " + line);
            String[] cells = splitCells(line);
            Map<String, String> row = new LinkedHashMap<>();
            for (int k = 0; k < cols.length; k++) row.put(cols[k], k < cells.length ? relativeDate(cells[k]) : "");
            rows.add(row);
        }
    }

    /** A cell "today", "today+30" or "today-400" (days) becomes that date as dd/MM/yyyy. */
    static String relativeDate(String cell) {
        var m = java.util.regex.Pattern.compile("today([+-]\\d+)?").matcher(cell);
        if (!m.matches()) return cell;
        long days = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
        return java.time.LocalDate.now().plusDays(days).format(StubServer.DMY);
    }

    static String[] splitCells(String s) {
        String[] parts = s.split("\\|", -1);
        for (int k = 0; k < parts.length; k++) parts[k] = parts[k].strip();
        return parts;
    }

    private void readRoutes(List<String> lines) {
        for (String raw : lines) {
            String line = raw.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] c = splitCells(line);
            if (c.length != 4) throw new IllegalStateException("list route needs 4 cells: " + line);
            routes.add(new ListRoute(List.of(c[0].split("[ ,]+")), c[1], c[2], c[3]));
        }
    }

    List<Map<String, String>> table(String name) {
        List<Map<String, String>> t = tables.get(name);
        if (t == null) throw new IllegalStateException("no table " + name);
        return t;
    }

    /** First row of a table whose column equals the value (ignoring case), or null. */
    Map<String, String> row(String table, String col, String value) {
        if (value == null) return null;
        for (Map<String, String> r : table(table)) if (value.trim().equalsIgnoreCase(r.get(col))) return r;
        return null;
    }

    List<Map<String, String>> rows(String table, String col, String value) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : table(table)) if (value != null && value.trim().equalsIgnoreCase(r.get(col))) out.add(r);
        return out;
    }

    /** Looks a value up: the description column of the row whose key column matches. */
    String describe(String table, String keyCol, String key, String descCol) {
        Map<String, String> r = row(table, keyCol, key);
        return r == null ? "" : r.get(descCol);
    }

    String next() { return String.valueOf(seq.incrementAndGet()); }

    /** A list route from lists.txt: paths | table | filters | fields. */
    record ListRoute(List<String> paths, String table, String filters, String fields) {}
}
