// Stand-in for the app's operations backend (qx-ops-api and qx-upload-api): in-memory, loopback only.
//
// Login: GET /operation/sendCode?mobile=P stores P's code, which is always the last 6 digits of P; then
// /operation/operationAPPLogin?mobile=P&code=<those digits> answers the LoginBean. Unknown phones and wrong codes get a message.
// Phones (userType): 13900000001 (2, operator, every right), 13900000002 (2, operator), 13900000004 (4, manager),
// 13900000011 (1, partner with income details), 13900000005 (5, partner), 13900000009 (-1, partner),
// 13900000003 (-3, assist dispatch), 13900000007 (7, unlock only).
// Every other call needs header qxcx-token = the token login returned ("token-" + phone); a missing or unknown one gets
// HTTP 200 {"code":"401","msg":"登录失效",...}. Data: area 1 "杭州西湖区" (2 "杭州上城区" only in the area list), regions 11/12, parks 101-106, vehicles QX100001-20
// around Hangzhou (GCJ-02, centre 30.2741,120.1551), orders id = 100 * type + status (status 1 = grab pool, 2 pending, 3 in progress,
// 4 completed, 5 cancelled; 100 * type + 11..13 finished on earlier days). Run alone: java -cp <classes>:gson-2.10.1.jar stubserver.BackendServer [port]
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    static final String EXPIRED = "401";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    interface Route {
        Object run(Req r) throws Exception;
    }

    /** Ends a call with another envelope code; data goes out as given. */
    static final class Fail extends RuntimeException {
        final String code;
        final Object data;

        Fail(String code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    static Fail fail(String msg) {
        return new Fail("500", msg, null);
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** The newest version's package that the update downloads (placeholder bytes: installing is outside the app). */
    private static final String APK = "qxcx.apk";
    Data data = new Data();
    String base;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        base = "http://127.0.0.1:" + port();
        data.base = base;
        files.put(APK, "qxcx package".getBytes(StandardCharsets.UTF_8));
        Orders.register(this);
        Fleet.register(this);
        Sites.register(this);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seeded data (and no uploads, no sent codes). */
    public synchronized void reset() {
        data = new Data();
        data.base = base;
        files.keySet().removeIf(k -> !k.equals(APK));
    }

    /** A vehicle's controller reports a lock changed on the bike (over Bluetooth): lockState (locking fortifies), helmetLock or batteryLock. */
    public synchronized void report(String equipmentImel, String lock, boolean on) {
        Row v = Data.find(data.vehicles, "equipmentImel", equipmentImel);
        if (v != null) {
            v.put(lock, on ? 1 : 0);
            if (lock.equals("lockState")) {
                v.put("fortified", on ? 1 : 0);
            }
        }
    }

    /** For tests: a field of the data by name (a list of rows, or a row such as "newest"), live: changes show in later answers. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T data(String name) {
        try {
            return (T) Data.class.getDeclaredField(name).get(data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(name, e);
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.base);
    }

    void on(Route r, String... paths) {
        for (String p : paths) {
            routes.put(p, r);
        }
    }

    String storeFile(String name, byte[] bytes) {
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String key = UUID.randomUUID() + ext;
        files.put(key, bytes);
        return base + "/files/" + key;
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (path.startsWith("/files/")) {
                byte[] f;
                synchronized (this) {
                    f = files.get(path.substring(7));
                }
                send(ex, f == null ? 404 : 200, f == null ? new byte[0] : f, path.endsWith(".png") ? "image/png"
                        : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/jpeg");
                return;
            }
            String key = path.equals("/qx-upload-api/aliyun/upload") ? "upload" : path.replaceFirst("^/qx-ops-api(/v2)?(?=/)", "");
            Route route = routes.get(key);
            Map<String, Object> env;
            if (route == null) {
                env = envelope("404", "接口不存在: " + path, null);
            } else {
                Req r;
                try {
                    r = new Req(ex);
                } catch (RuntimeException e) {
                    send(ex, 400, GSON.toJson(envelope("400", "请求格式错误: " + e.getMessage(), null)).getBytes(StandardCharsets.UTF_8),
                            "application/json; charset=utf-8");
                    return;
                }
                synchronized (this) {
                    r.db = data;
                    r.server = this;
                    r.user = Data.find(data.users, "token", ex.getRequestHeaders().getFirst("qxcx-token"));
                    if (r.user == null && !key.equals("/operation/sendCode") && !key.equals("/operation/operationAPPLogin")) {
                        env = envelope(EXPIRED, "登录失效", null);
                    } else {
                        // the user's business area is the one the app last named: the task lists, which name none, show its orders
                        if (r.user != null && Math.max(r.i("manageRegionId"), r.i("franchiseId")) > 0) {
                            r.user.put("areaId", Math.max(r.i("manageRegionId"), r.i("franchiseId")));
                        }
                        env = call(route, r);
                    }
                }
            }
            send(ex, route == null ? 404 : 200, GSON.toJson(env).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }
    }

    private Map<String, Object> call(Route route, Req r) {
        try {
            Object out = route.run(r);
            return envelope("0", r.msg, out);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), f.data);
        } catch (Exception e) {
            e.printStackTrace();
            return envelope("500", "服务器错误: " + e, null);
        }
    }

    static Map<String, Object> envelope(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("message", msg);
        m.put("data", data);
        m.put("time", System.currentTimeMillis());
        return m;
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }

    /** One request: params merged from the query string and the body (JSON, form or multipart), for every method. */
    static final class Req {
        final Map<String, Object> p = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        Row user;
        Data db;
        BackendServer server;
        String msg = "操作成功";

        Req(HttpExchange ex) throws IOException {
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.contains("multipart/form-data")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
                if (m.find()) {
                    multipart(body, m.group(1));
                }
            } else if (text.startsWith("{")) {
                p.putAll(GSON.<Map<String, Object>>fromJson(text, new TypeToken<Map<String, Object>>() { }.getType()));
            } else if (!text.isEmpty()) {
                form(text);
            }
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String kv : s.split("&")) {
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
                p.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length + 2;
                int next = indexOf(body, delim, start);
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headEnd < 0 || headEnd > next) {
                    break;
                }
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] part = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attr(head, "name"), filename = attr(head, "filename");
                if (filename != null) {
                    files.put(filename.isEmpty() ? name : filename, part);
                    p.putIfAbsent(name, filename);
                } else if (name != null) {
                    p.put(name, new String(part, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String head, String name) {
            Matcher m = Pattern.compile("(?<![a-zA-Z])" + name + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) {
                    if (a[i + j] != b[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        boolean has(String k) {
            String s = Row.str(p.get(k));
            return s != null && !s.isEmpty() && !s.equals("null");
        }

        String s(String k) {
            return has(k) ? Row.str(p.get(k)).trim() : null;
        }

        int i(String k) {
            return Row.toInt(p.get(k));
        }

        double d(String k) {
            return Row.toDouble(p.get(k));
        }

        boolean b(String k) {
            return Row.bool(p.get(k));
        }

        /** A list param: a JSON array, or "a,b" / "[a, b]" from a query string or form. */
        List<String> list(String k) {
            Object v = p.get(k);
            List<String> out = new ArrayList<>();
            if (v instanceof List) {
                ((List<?>) v).forEach(x -> out.add(Row.str(x)));
            } else if (has(k)) {
                for (String s : Row.str(v).replaceAll("^\\[|]$", "").split(",")) {
                    if (!s.trim().isEmpty()) {
                        out.add(s.trim());
                    }
                }
            }
            return out;
        }

        /** True when a filter list selects everything: empty, or holding "0", "-1" or "". */
        static boolean all(List<String> l) {
            return l.isEmpty() || l.contains("0") || l.contains("-1") || l.contains("");
        }

        /** A list of JSON objects (beans in the request). */
        @SuppressWarnings("unchecked")
        List<Row> rows(String k) {
            List<Row> out = new ArrayList<>();
            if (p.get(k) instanceof List) {
                for (Object o : (List<?>) p.get(k)) {
                    if (o instanceof Map) {
                        out.add(Row.copy((Map<String, ?>) o));
                    }
                }
            }
            return out;
        }

        @SuppressWarnings("unchecked")
        Row obj(String k) {
            return p.get(k) instanceof Map ? Row.copy((Map<String, ?>) p.get(k)) : new Row();
        }

        int uid() {
            return user == null ? 0 : user.i("id");
        }

        /** A vehicle by the number under one of the keys, or a message. */
        Row vehicle(String... keys) {
            for (String k : keys) {
                Row v = db.vehicle(s(k));
                if (v != null) {
                    return v;
                }
            }
            throw fail("车辆不存在");
        }

        /** The row of the list whose id is the given param, or a message. */
        Row get(List<Row> list, String key, String missing) {
            Row x = Data.find(list, "id", i(key));
            if (x == null) {
                throw fail(missing);
            }
            return x;
        }

        Row order(String key) {
            Row o = db.order(i(key));
            if (o == null) {
                throw fail("工单不存在");
            }
            return o;
        }

        int pageNo() {
            int c = Math.max(i("current"), Math.max(i("currentPage"), i("page")));
            return Math.max(c, 1);
        }

        int pageSize() {
            int s = Math.max(i("pageSize"), i("size"));
            return s > 0 ? s : has("current") || has("currentPage") || has("page") ? 10 : Integer.MAX_VALUE;
        }

        <T> List<T> slice(List<T> all) {
            long from = (long) (pageNo() - 1) * pageSize();
            return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + pageSize())));
        }

        /** The page object {rows,total,current,currentPage,pageSize,totalPage}. */
        Row page(List<?> all) {
            int size = Math.min(pageSize(), Math.max(all.size(), 1));
            return Row.of("rows", slice(all), "total", all.size(), "current", pageNo(), "currentPage", pageNo(),
                    "pageSize", pageSize() == Integer.MAX_VALUE ? all.size() : pageSize(), "totalPage", (all.size() + size - 1) / size);
        }
    }
}
