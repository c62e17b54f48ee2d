package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the studio's PHP backend (index.php?g=cgapit&amp;m=MODULE&amp;a=ACTION, upload.php), which
 * can't be had. Rows come from the class-path resource stubserver/data.json and live in memory per
 * instance; stubserver/routes.json maps each m/a onto a few generic operations (see its "_format").
 */
public class StubServer {
    static final int PAGE_SIZE = 10;
    static final Charset UTF8 = Charset.forName("UTF-8");
    static final Charset LATIN1 = Charset.forName("ISO-8859-1");
    static final List<String> AUTH_FIELDS = Arrays.asList("uuid", "shopid", "MANAGER_ID", "GROUP_ID", "token", "g", "m", "a");
    static final String[] PUBLIC_EMPLOYEE = {"id", "name", "phone", "imgsrc", "shopid", "groupid"};

    private final HttpServer http;
    private final JsonObject data = load("data.json");
    private final JsonObject routes = new JsonObject();
    private final Map<String, byte[]> files = new HashMap<String, byte[]>();
    private final Map<String, String> fileTypes = new HashMap<String, String>();
    private String lastLoginId;

    /** A failure reply: {"code":code,"message":message}. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    private StubServer(int port) throws IOException {
        for (Map.Entry<String, JsonElement> e : load("routes.json").entrySet()) {
            if (e.getValue().isJsonObject()) routes.add(e.getKey().toLowerCase(), e.getValue());
        }
        // Seeded files (a row of "files" with a path and a text content) are served like uploads.
        for (JsonElement f : rows("files")) {
            files.put(str(f.getAsJsonObject(), "path"), str(f.getAsJsonObject(), "content").getBytes(UTF8));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port), seeded from stubserver/data.json. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("StubServer could not start on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    /** The live rows (collections by name), for tests to read what a write stored. */
    public JsonObject data() { return data; }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("StubServer listening on " + s.baseUrl());
    }

    private static JsonObject load(String name) {
        InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name);
        if (in == null) throw new IllegalStateException("class-path resource stubserver/" + name + " is missing");
        try {
            return new JsonParser().parse(relativeDates(new String(readAll(in), UTF8))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            try { in.close(); } catch (IOException ignored) { }
        }
    }

    /** Seed dates are written relative to the day the server starts: {today}, {today+3}, {today-1}. */
    private static String relativeDates(String text) {
        Matcher m = Pattern.compile("\\{today([+-]\\d+)?\\}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            int days = m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""));
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L));
            m.appendReplacement(out, date);
        }
        m.appendTail(out);
        return out.toString();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            synchronized (this) {
                if (files.containsKey(path)) {
                    send(ex, files.get(path), fileTypes.get(path));
                    return;
                }
            }
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> query = new LinkedHashMap<String, String>();
            parseForm(ex.getRequestURI().getRawQuery(), query);
            Map<String, String> p = new LinkedHashMap<String, String>(query);
            Map<String, Object> file = new HashMap<String, Object>();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                parseMultipart(body, type, p, file);
            } else {
                parseForm(new String(body, UTF8), p);
            }
            String script = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
            String key = script.isEmpty() || script.equals("index.php")
                    ? first(query.get("m"), p.get("m")) + "/" + first(query.get("a"), p.get("a")) : script;
            JsonObject reply;
            synchronized (this) {
                try {
                    reply = dispatch(key.toLowerCase(), p, file);
                } catch (Fail f) {
                    reply = reply(f.code, f.getMessage());
                }
            }
            String json = new GsonBuilder().disableHtmlEscaping().create().toJson(reply).replace("{base}", baseUrl());
            send(ex, json.getBytes(UTF8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, ("{\"code\":0,\"message\":\"服务器错误: " + e + "\"}").getBytes(UTF8), "application/json; charset=utf-8");
        }
    }

    private static void send(HttpExchange ex, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts go into fields; the (last) file part into file: name, filename, type, bytes. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> fields, Map<String, Object> file) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) return;
        for (String part : new String(body, LATIN1).split(Pattern.quote("--" + b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (part.startsWith("--") || split < 0) continue;
            String head = new String(part.substring(0, split).getBytes(LATIN1), UTF8);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = match(head, "name=\"([^\"]*)\""), filename = match(head, "filename=\"([^\"]*)\"");
            if (filename == null) {
                fields.put(name, new String(content.getBytes(LATIN1), UTF8));
            } else {
                file.put("name", name);
                file.put("filename", filename);
                file.put("type", match(head, "(?i)content-type:\\s*([^\\r\\n]+)"));
                file.put("bytes", content.getBytes(LATIN1));
            }
        }
    }

    private static String match(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- routes

    private JsonObject dispatch(String key, Map<String, String> p, Map<String, Object> file) {
        JsonObject route = routes.has(key) ? routes.getAsJsonObject(key) : null;
        if (route == null) {
            System.err.println("StubServer: 未知接口 " + key + " " + p);
            throw new Fail(0, "未知接口 " + key);
        }
        String op = str(route, "op");
        JsonObject caller = caller(p, !op.equals("login") && !"false".equals(str(route, "auth")));
        for (JsonElement f : array(route, "require")) {
            if (isEmpty(p.get(f.getAsString()))) throw new Fail(0, "缺少参数 " + f.getAsString());
        }
        JsonObject found = null;
        if (route.has("lookup")) {
            JsonObject l = route.getAsJsonObject("lookup");
            found = firstRow(l, p, caller);
            if (found == null) throw new Fail(0, or(str(l, "missing"), "记录不存在"));
        }
        JsonObject reply;
        if (op.equals("login")) reply = login(p);
        else if (op.equals("list")) reply = list(route, p, caller);
        else if (op.equals("get")) reply = get(route, p, caller);
        else if (op.equals("update")) reply = update(route, p, caller);
        else if (op.equals("insert")) reply = insert(route, p, caller);
        else if (op.equals("contacts")) reply = contacts(route, p, caller);
        else if (op.equals("upload")) reply = upload(route, p, caller, file);
        else throw new Fail(0, "未知操作 " + op);
        if (found != null) {
            for (JsonElement c : array(route.getAsJsonObject("lookup"), "reply")) {
                reply.add(c.getAsString(), found.has(c.getAsString()) ? found.get(c.getAsString()) : new JsonPrimitive(""));
            }
        }
        return reply;
    }

    /** The calling employee: by MANAGER_ID (its uuid checked when one is posted), else the last login. */
    private JsonObject caller(Map<String, String> p, boolean checkUuid) {
        String id = p.get("MANAGER_ID"), uuid = p.get("uuid");
        JsonObject e = isEmpty(id) ? null : find(rows("employees"), "id", id);
        if (checkUuid && !isEmpty(id) && !isEmpty(uuid) && (e == null || !uuid.equals(str(e, "uuid")))) {
            throw new Fail(999, "你的账号已在其它设备登录");
        }
        if (e == null && lastLoginId != null) {
            e = find(rows("employees"), "id", lastLoginId);
            if (e != null && isEmpty(str(e, "uuid"))) e = null;
        }
        return e;
    }

    private JsonObject login(Map<String, String> p) {
        String keynumber = p.get("keynumber"), username = p.get("username"), password = p.get("password");
        if (isEmpty(keynumber)) throw new Fail(0, "请输入公司编号");
        if (isEmpty(username) || isEmpty(password)) throw new Fail(0, "请输入用户名和密码");
        JsonObject shop = find(rows("shops"), "keynumber", keynumber);
        if (shop == null) throw new Fail(0, "公司编号不存在");
        JsonObject emp = null;
        for (JsonElement r : rows("employees")) {
            JsonObject e = r.getAsJsonObject();
            if (str(e, "shopid").equals(str(shop, "id")) && str(e, "username").equals(username)) emp = e;
        }
        if (emp == null || !str(emp, "password_md5").equalsIgnoreCase(password)) throw new Fail(0, "用户名或密码错误");
        emp.addProperty("uuid", UUID.randomUUID().toString());
        String sign = isEmpty(p.get("sign")) ? UUID.randomUUID().toString().replace("-", "") : p.get("sign");
        emp.addProperty("sign", sign);
        lastLoginId = str(emp, "id");

        JsonObject reply = reply(1, "登录成功");
        JsonObject user = publicEmployee(emp);
        user.addProperty("uuid", str(emp, "uuid"));
        reply.add("user", user);
        JsonObject dept = find(rows("departments"), "id", str(emp, "department_id"));
        JsonObject departmentArray = new JsonObject();
        departmentArray.addProperty("id", str(emp, "department_id"));
        departmentArray.addProperty("name", dept == null ? "" : str(dept, "name"));
        reply.add("department_array", departmentArray);
        JsonObject menus = data.has("menus") ? data.getAsJsonObject("menus") : new JsonObject();
        JsonElement menu = menus.get(str(emp, "menu"));
        if (menu == null || !menu.isJsonArray()) menu = menus.get("default");
        reply.add("androidMenu", menu != null && menu.isJsonArray() ? menu : new JsonArray());
        reply.addProperty("imgsrc", str(shop, "logo"));
        reply.addProperty("sign", sign);
        reply.addProperty("iscanscancode", emp.has("iscanscancode") ? emp.get("iscanscancode").getAsInt() : 0);
        reply.addProperty("isonlinebookcamer", or(str(emp, "isonlinebookcamer"), "0"));
        return reply;
    }

    private JsonObject list(JsonObject route, Map<String, String> p, JsonObject caller) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        JsonElement kwSpec = route.get("keyword");
        if (kwSpec != null && kwSpec.isJsonObject()) {
            JsonObject byType = kwSpec.getAsJsonObject();
            String searchtype = or(p.get("searchtype"), "*");
            kwSpec = byType.has(searchtype) ? byType.get(searchtype) : byType.get("*");
        }
        String keyword = p.get("keyword");
        for (JsonElement r : rows(str(route, "collection"))) {
            JsonObject row = r.getAsJsonObject();
            if (!matches(row, route, p, caller, false)) continue;
            if (!isEmpty(keyword) && kwSpec != null && kwSpec.isJsonArray()) {
                boolean hit = false;
                for (JsonElement c : kwSpec.getAsJsonArray()) hit |= str(row, c.getAsString()).contains(keyword);
                if (!hit) continue;
            }
            rows.add(row);
        }
        final String order = str(route, "order");
        if (!order.isEmpty()) {
            final String col = order.replaceFirst("^-", "");
            final int sign = order.startsWith("-") ? -1 : 1;
            Collections.sort(rows, (a, b) -> sign * compare(str(a, col), str(b, col)));
        }
        JsonObject reply = reply(1, or(str(route, "message"), "获取成功"));
        String paging = or(str(route, "paging"), "page");
        List<JsonObject> page;
        if (paging.equals("none")) {
            page = rows;
        } else if (paging.equals("id")) {        // type=up&id=N: all newer; type=down&id=N: the next older page
            String type = p.get("type"), id = p.get("id");
            List<JsonObject> picked = new ArrayList<JsonObject>();
            boolean up = "up".equals(type) && !isEmpty(id), down = "down".equals(type) && !isEmpty(id);
            for (JsonObject r : rows) {
                int c = compare(str(r, "id"), id);
                if (up ? c > 0 : !down || c < 0) picked.add(r);
            }
            page = up ? picked : picked.subList(0, Math.min(PAGE_SIZE, picked.size()));
        } else {                                 // ENDPOINTS.md C3: pagetype up = page 1; down = page n as of pagetime
            boolean down = "down".equals(p.get("pagetype"));
            int n = down ? Math.max(1, toInt(p.get("page"), 1)) : 1;
            String pagetime = down && !isEmpty(p.get("pagetime")) ? p.get("pagetime") : now("yyyy-MM-dd HH:mm:ss");
            String timeField = or(str(route, "timefield"), "createtime");
            List<JsonObject> asOf = new ArrayList<JsonObject>();
            for (JsonObject r : rows) if (str(r, timeField).compareTo(pagetime) <= 0) asOf.add(r);
            int from = Math.min((n - 1) * PAGE_SIZE, asOf.size());
            page = asOf.subList(from, Math.min(from + PAGE_SIZE, asOf.size()));
            JsonObject pagedefault = new JsonObject();
            pagedefault.addProperty("page", n);
            pagedefault.addProperty("pagetime", pagetime);
            reply.add("pagedefault", pagedefault);
            reply.addProperty("result_count", asOf.size());
        }
        JsonArray out = new JsonArray();
        for (JsonObject r : page) out.add(project(r, route));
        reply.add(or(str(route, "key"), "list"), out);
        return reply;
    }

    private JsonObject get(JsonObject route, Map<String, String> p, JsonObject caller) {
        JsonObject row = firstRow(route, p, caller);
        if (row == null) throw new Fail(0, or(str(route, "missing"), "记录不存在"));
        JsonObject reply = reply(1, or(str(route, "message"), "获取成功"));
        JsonObject shown = project(row, route);
        if (route.has("key")) {
            reply.add(str(route, "key"), shown);
        } else {
            for (Map.Entry<String, JsonElement> e : shown.entrySet()) {
                if (!e.getKey().equals("code") && !e.getKey().equals("message")) reply.add(e.getKey(), e.getValue());
            }
        }
        return reply;
    }

    private JsonObject update(JsonObject route, Map<String, String> p, JsonObject caller) {
        if (route.has("when")) {
            boolean hit = false;
            for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("when").entrySet()) {
                hit |= e.getValue().getAsString().equals(p.get(e.getKey()));
            }
            if (!hit) return reply(1, or(str(route, "message"), "操作成功"));
        }
        JsonObject row = firstRow(route, p, caller);
        if (row == null) throw new Fail(0, or(str(route, "missing"), "记录不存在"));
        fill(row, route, p, caller);
        return reply(1, or(str(route, "message"), "操作成功"));
    }

    private JsonObject insert(JsonObject route, Map<String, String> p, JsonObject caller) {
        JsonArray rows = rows(str(route, "collection"));
        String idField = or(str(route, "idfield"), "id");
        long max = 0;
        for (JsonElement r : rows) max = Math.max(max, toInt(str(r.getAsJsonObject(), idField), 0));
        JsonObject row = new JsonObject();
        row.addProperty(idField, String.valueOf(max + 1));
        fill(row, route, p, caller);
        row.addProperty(idField, String.valueOf(max + 1));
        rows.add(row);
        JsonObject reply = reply(1, or(str(route, "message"), "操作成功"));
        reply.addProperty("id", String.valueOf(max + 1));
        return reply;
    }

    /** Departments of the caller's shop, each with its employees' public fields and their count. */
    private JsonObject contacts(JsonObject route, Map<String, String> p, JsonObject caller) {
        String shopid = caller != null ? str(caller, "shopid") : p.get("shopid");
        JsonArray list = new JsonArray();
        for (JsonElement d : rows("departments")) {
            JsonObject dept = d.getAsJsonObject();
            if (!isEmpty(shopid) && !str(dept, "shopid").equals(shopid)) continue;
            JsonArray members = new JsonArray();
            for (JsonElement e : rows("employees")) {
                if (str(e.getAsJsonObject(), "department_id").equals(str(dept, "id"))) {
                    members.add(publicEmployee(e.getAsJsonObject()));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("id", str(dept, "id"));
            out.addProperty("name", str(dept, "name"));
            out.addProperty("contactsnumber", String.valueOf(members.size()));
            out.add("employee", members);
            list.add(out);
        }
        JsonObject reply = reply(1, or(str(route, "message"), "获取成功"));
        reply.add(or(str(route, "key"), "list"), list);
        return reply;
    }

    /** Keeps the file in memory, served back by GET at the returned savepath. */
    private JsonObject upload(JsonObject route, Map<String, String> p, JsonObject caller, Map<String, Object> file) {
        if (!file.containsKey("bytes")) throw new Fail(0, "没有收到上传的文件");
        JsonArray rows = rows(str(route, "collection"));
        String name = ((String) file.get("filename")).replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "/uploads/" + (rows.size() + 1) + "/" + (name.replace(".", "").isEmpty() ? "file" : name);
        byte[] bytes = (byte[]) file.get("bytes");
        files.put(path, bytes);
        fileTypes.put(path, (String) file.get("type"));
        String url = baseUrl() + path.substring(1);
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(rows.size() + 1));
        row.addProperty("url", url);
        row.addProperty("filename", (String) file.get("filename"));
        row.addProperty("application", or(p.get("application"), ""));
        row.addProperty("size", bytes.length);
        row.addProperty("employee_id", caller == null ? "" : str(caller, "id"));
        rows.add(row);
        JsonObject reply = reply(1, or(str(route, "message"), "上传成功"));
        reply.addProperty("savepath", url);
        return reply;
    }

    // ---------------------------------------------------------------- rows and values

    /** The first row of the spec's collection that matches all of its "where" (a missing value matches nothing). */
    private JsonObject firstRow(JsonObject spec, Map<String, String> p, JsonObject caller) {
        for (JsonElement r : rows(str(spec, "collection"))) {
            if (matches(r.getAsJsonObject(), spec, p, caller, true)) return r.getAsJsonObject();
        }
        return null;
    }

    private boolean matches(JsonObject row, JsonObject spec, Map<String, String> p, JsonObject caller, boolean strict) {
        if (!spec.has("where")) return true;
        for (Map.Entry<String, JsonElement> w : spec.getAsJsonObject("where").entrySet()) {
            JsonElement v = value(w.getValue(), p, caller);
            if (v == null && !strict) continue;
            if (v == null || !str(row, w.getKey()).equals(v.getAsString())) return false;
        }
        return true;
    }

    /** Copies "fields" (or every non-auth posted field) and the "set" specs into the row. */
    private void fill(JsonObject row, JsonObject route, Map<String, String> p, JsonObject caller) {
        if (route.has("fields")) {
            for (JsonElement f : array(route, "fields")) {
                if (p.containsKey(f.getAsString())) row.addProperty(f.getAsString(), p.get(f.getAsString()));
            }
        } else if (!route.has("set")) {
            for (Map.Entry<String, String> e : p.entrySet()) {
                if (!AUTH_FIELDS.contains(e.getKey())) row.addProperty(e.getKey(), e.getValue());
            }
        }
        if (route.has("set")) {
            for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("set").entrySet()) {
                JsonElement v = value(e.getValue(), p, caller);
                if (v != null) row.add(e.getKey(), v);
            }
        }
    }

    /** A value spec: "=field" posted, "$caller.X", "$now", "$today", else the constant itself. */
    private JsonElement value(JsonElement spec, Map<String, String> p, JsonObject caller) {
        if (!spec.isJsonPrimitive() || !spec.getAsJsonPrimitive().isString()) return spec;
        String s = spec.getAsString();
        if (s.startsWith("=")) return p.containsKey(s.substring(1)) ? new JsonPrimitive(p.get(s.substring(1))) : null;
        if (s.equals("$now")) return new JsonPrimitive(now("yyyy-MM-dd HH:mm"));
        if (s.equals("$today")) return new JsonPrimitive(now("yyyy-MM-dd"));
        if (s.startsWith("$caller.")) {
            if (caller == null) throw new Fail(0, "请先登录");
            return new JsonPrimitive(str(caller, s.substring(8)));
        }
        return spec;
    }

    private JsonArray rows(String collection) {
        if (!data.has(collection) || !data.get(collection).isJsonArray()) data.add(collection, new JsonArray());
        return data.getAsJsonArray(collection);
    }

    private static JsonObject find(JsonArray rows, String field, String value) {
        for (JsonElement r : rows) if (str(r.getAsJsonObject(), field).equals(value)) return r.getAsJsonObject();
        return null;
    }

    private static JsonObject project(JsonObject row, JsonObject route) {
        if (!route.has("fields")) return row;
        JsonObject out = new JsonObject();
        for (JsonElement f : array(route, "fields")) {
            out.add(f.getAsString(), row.has(f.getAsString()) ? row.get(f.getAsString()) : new JsonPrimitive(""));
        }
        return out;
    }

    private static JsonObject publicEmployee(JsonObject e) {
        JsonObject out = new JsonObject();
        for (String f : PUBLIC_EMPLOYEE) out.addProperty(f, str(e, f));
        return out;
    }

    private static JsonObject reply(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        return r;
    }

    /** A field as text; "" when missing, null or not a primitive. */
    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static JsonArray array(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonArray() ? o.getAsJsonArray(field) : new JsonArray();
    }

    private static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException | NullPointerException e) {
            return String.valueOf(a).compareTo(String.valueOf(b));
        }
    }

    private static int toInt(String s, int otherwise) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return otherwise; }
    }

    private static boolean isEmpty(String s) { return s == null || s.isEmpty(); }

    private static String or(String s, String otherwise) { return isEmpty(s) ? otherwise : s; }

    private static String first(String a, String b) { return a != null ? a : String.valueOf(b); }

    private static String now(String pattern) { return new SimpleDateFormat(pattern).format(new Date()); }
}
