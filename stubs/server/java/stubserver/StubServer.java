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
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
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
    private final AtomicInteger open = new AtomicInteger();
    private volatile long lastReply;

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
        http.createContext("/", ex -> {
            open.incrementAndGet();
            try {
                handle(ex);
            } finally {
                lastReply = System.currentTimeMillis();
                open.decrementAndGet();
            }
        });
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

    /** True when no request is open and none was answered in the last millis. */
    public boolean quietFor(long millis) { return open.get() == 0 && System.currentTimeMillis() - lastReply >= millis; }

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
        route = chosen(route, p);
        for (Map.Entry<String, JsonElement> e : json(route, p).entrySet()) {     // "json": FIELD posts that JSON object's entries too
            p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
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
            if (found == null) throw new Fail(toInt(or(str(l, "missingcode"), str(route, "missingcode")), 0), or(str(l, "missing"), "记录不存在"));
        }
        for (JsonElement x : array(route, "exists")) {      // "exists": [{collection, where, missing}]: each must find a row
            if (firstRow(x.getAsJsonObject(), p, caller) == null) throw new Fail(0, or(str(x.getAsJsonObject(), "missing"), "记录不存在"));
        }
        JsonObject reply;
        if (route.has("each")) reply = each(route, p, caller);
        else if (op.equals("login")) reply = login(p);
        else if (op.equals("list")) reply = list(route, p, caller);
        else if (op.equals("get")) reply = get(route, p, caller);
        else if (op.equals("update")) reply = update(route, p, caller);
        else if (op.equals("insert")) reply = insert(route, p, caller);
        else if (op.equals("contacts")) reply = contacts(route, p, caller);
        else if (op.equals("upload")) reply = upload(route, p, caller, file);
        else if (op.equals("delete")) reply = delete(route, p, caller);
        else if (op.equals("duty")) reply = duty(route, p, caller);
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
            JsonArray keys = route.has("pagekeys") ? route.getAsJsonArray("pagekeys") : null;   // [page key, count key]
            reply.add(keys == null ? "pagedefault" : keys.get(0).getAsString(), pagedefault);
            reply.addProperty(keys == null ? "result_count" : keys.get(1).getAsString(), asOf.size());
        }
        for (Map.Entry<String, JsonElement> c : (route.has("count") ? route.getAsJsonObject("count") : new JsonObject()).entrySet()) {
            JsonArray counts = new JsonArray();         // "count": {key: {column, values}}: the matching rows holding each value
            for (JsonElement v : array(c.getValue().getAsJsonObject(), "values")) {
                int n = 0;
                for (JsonObject r : rows) if (holds(r, str(c.getValue().getAsJsonObject(), "column"), v.getAsString())) n++;
                counts.add(n);
            }
            reply.add(c.getKey(), counts);
        }
        JsonArray out = new JsonArray();
        for (JsonObject r : page) out.add(computed(project(r, route), r, route, p, caller));
        reply.add(or(str(route, "key"), "list"), out);
        with(reply, route, p, caller);
        return reply;
    }

    private JsonObject get(JsonObject route, Map<String, String> p, JsonObject caller) {
        JsonObject row = firstRow(route, p, caller);
        if (row == null) throw new Fail(toInt(str(route, "missingcode"), 0), or(str(route, "missing"), "记录不存在"));
        JsonObject reply = reply(1, or(str(route, "message"), "获取成功"));
        JsonObject shown = project(row, route);
        if (route.has("key")) {
            reply.add(str(route, "key"), shown);
        } else {
            for (Map.Entry<String, JsonElement> e : shown.entrySet()) {
                if (!e.getKey().equals("code") && !e.getKey().equals("message")) reply.add(e.getKey(), e.getValue());
            }
        }
        with(reply, route, p, caller);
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
        if (row == null) throw new Fail(toInt(str(route, "missingcode"), 0), or(str(route, "missing"), "记录不存在"));
        fill(row, route, p, caller);
        log(route, row, p, caller);
        JsonObject reply = reply(1, or(str(route, "message"), "操作成功"));
        with(reply, route, p, caller);      // "with" on a write: rows as they stand after it
        return reply;
    }

    /** "by": {field: {value: route}} answers with that route when the field is posted with that value. */
    private static JsonObject chosen(JsonObject route, Map<String, String> p) {
        for (JsonObject chosen = null; chosen != route; ) {       // a chosen route may choose again by its own "by"
            chosen = route;
            for (Map.Entry<String, JsonElement> b : (route.has("by") ? route.getAsJsonObject("by") : new JsonObject()).entrySet()) {
                JsonObject byValue = b.getValue().getAsJsonObject();
                if (p.get(b.getKey()) == null || !byValue.has(p.get(b.getKey()))) continue;
                JsonObject next = byValue.getAsJsonObject(p.get(b.getKey()));
                route = next.has("merge") ? merged(route, next) : next;
            }
        }
        return route;
    }

    /** A chosen route with "merge": true keeps the members of the one it was chosen from (but by), its own replacing them; objects merge by member. */
    private static JsonObject merged(JsonObject parent, JsonObject child) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : parent.entrySet()) if (!e.getKey().equals("by")) out.add(e.getKey(), e.getValue());
        for (Map.Entry<String, JsonElement> e : child.entrySet()) {
            JsonElement old = out.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                JsonObject both = new JsonObject();
                for (Map.Entry<String, JsonElement> f : old.getAsJsonObject().entrySet()) both.add(f.getKey(), f.getValue());
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) both.add(f.getKey(), f.getValue());
                out.add(e.getKey(), both);
            } else if (!e.getKey().equals("merge")) out.add(e.getKey(), e.getValue());
        }
        return out;
    }

    /**
     * "each": FIELD: the write runs once per element of that posted list (a JSON array or a,b,c), an object element
     * posting its fields and choosing by them; an empty one changes nothing.
     */
    private JsonObject each(JsonObject route, Map<String, String> p, JsonObject caller) {
        String field = str(route, "each"), list = or(p.get(field), "").trim();
        List<JsonElement> items = new ArrayList<JsonElement>();
        if (list.startsWith("[")) for (JsonElement e : new JsonParser().parse(list).getAsJsonArray()) items.add(e);
        else if (list.startsWith("{")) for (Map.Entry<String, JsonElement> e : new JsonParser().parse(list).getAsJsonObject().entrySet()) {
            JsonObject item = new JsonObject();         // {k: v}: once per entry, FIELD = k and FIELD_value = v
            item.addProperty(field, e.getKey());
            item.add(field + "_value", e.getValue());
            items.add(item);
        }
        else for (String v : list.split(",")) items.add(new JsonPrimitive(v.trim()));
        if (route.has("clear")) {                       // "clear": where: the collection's rows matching it go first
            JsonObject spec = new JsonObject();
            spec.add("collection", route.get("collection"));
            spec.add("where", route.get("clear"));
            for (JsonObject row; (row = firstRow(spec, p, caller)) != null; ) rows(str(route, "collection")).remove(row);
        }
        for (JsonElement item : items) {
            if (item.isJsonPrimitive() && item.getAsString().isEmpty()) continue;
            Map<String, String> one = new LinkedHashMap<String, String>(p);
            if (item.isJsonObject()) for (Map.Entry<String, JsonElement> e : item.getAsJsonObject().entrySet()) one.put(e.getKey(), e.getValue().getAsString());
            else one.put(field, item.getAsString());
            JsonObject r = chosen(route, one);
            String op = str(r, "op");
            if (op.equals("update")) update(r, one, caller);
            else if (op.equals("insert")) insert(r, one, caller);
            else if (op.equals("delete")) delete(r, one, caller);
        }
        return reply(1, or(str(route, "message"), "操作成功"));
    }

    /**
     * "duty": a schedule's free places. The rows of the collection matching where/cases hold a capacity, a name and an
     * isset (2 leave, 3 no slot); a row with a date counts on that day only and, where a day has such rows, stands in
     * for the undated ones. booked {collection, date, where} counts the rows booked on a day against each of them (its
     * where reads the capacity row's fields as posted "^FIELD"); busy: the isset of a day with bookings. A posted day
     * replies [{name, num}] (one per name), else the posted month (yyyy-MM, default this one) [{date, num, isset}] per
     * day that has rows; num = capacity - bookings (never below 0), under key.
     */
    private JsonObject duty(JsonObject route, Map<String, String> p, JsonObject caller) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonElement r : rows(str(route, "collection"))) if (matches(r.getAsJsonObject(), route, p, caller, false)) rows.add(r.getAsJsonObject());
        List<String> days = new ArrayList<String>();
        if (!isEmpty(p.get("day"))) {
            days.add(p.get("day"));
        } else {
            String month = or(p.get("month"), now("yyyy-MM"));
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(toInt(month.substring(0, 4), 1970), toInt(month.substring(5), 1) - 1, 1);
            for (int m = c.get(Calendar.MONTH); c.get(Calendar.MONTH) == m; c.add(Calendar.DATE, 1)) {
                days.add(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
            }
        }
        JsonObject booked = route.getAsJsonObject("booked");
        JsonArray out = new JsonArray();
        for (String day : days) {
            List<JsonObject> dated = new ArrayList<JsonObject>(), undated = new ArrayList<JsonObject>();
            for (JsonObject r : rows) {
                if (str(r, "date").equals(day)) dated.add(r);
                else if (str(r, "date").isEmpty()) undated.add(r);
            }
            Map<String, Integer> free = new LinkedHashMap<String, Integer>();
            int isset = 0, taken = 0;
            for (JsonObject r : dated.isEmpty() ? undated : dated) {
                Map<String, String> inner = new HashMap<String, String>(p);
                for (Map.Entry<String, JsonElement> f : r.entrySet()) inner.put("^" + f.getKey(), str(r, f.getKey()));
                int n = 0;
                for (JsonElement b : rows(str(booked, "collection"))) {
                    JsonObject row = b.getAsJsonObject();
                    if (str(row, str(booked, "date")).startsWith(day) && matches(row, booked, inner, caller, false)) n++;
                }
                taken += n;
                isset = Math.max(isset, toInt(str(r, "isset"), 0));
                Integer before = free.get(str(r, "name"));
                free.put(str(r, "name"), (before == null ? 0 : before) + Math.max(0, toInt(str(r, "capacity"), 0) - n));
            }
            if (free.isEmpty()) continue;
            if (isset == 0 && taken > 0) isset = toInt(str(route, "busy"), 0);
            int num = 0;
            for (Map.Entry<String, Integer> f : free.entrySet()) {
                num += f.getValue();
                if (isEmpty(p.get("day"))) continue;
                JsonObject one = new JsonObject();
                one.addProperty("name", f.getKey());
                one.addProperty("num", f.getValue());
                out.add(one);
            }
            if (!isEmpty(p.get("day"))) continue;
            JsonObject one = new JsonObject();
            one.addProperty("date", day);
            one.addProperty("num", num);
            one.addProperty("isset", isset);
            out.add(one);
        }
        JsonObject reply = reply(1, or(str(route, "message"), "获取成功"));
        reply.add(or(str(route, "key"), "list"), out);
        with(reply, route, p, caller);
        return reply;
    }

    /** Removes every row that matches all of "where" (none: the missing failure). */
    private JsonObject delete(JsonObject route, Map<String, String> p, JsonObject caller) {
        JsonArray rows = rows(str(route, "collection"));
        int before = rows.size();
        for (JsonObject row; (row = firstRow(route, p, caller)) != null; ) rows.remove(row);
        if (rows.size() == before) throw new Fail(toInt(str(route, "missingcode"), 0), or(str(route, "missing"), "记录不存在"));
        return reply(1, or(str(route, "message"), "删除成功"));
    }

    /** "log": {collection, copy, set}: an update also appends a row there: the copy columns of the written row ("key=column" renames), then set. */
    private void log(JsonObject route, JsonObject row, Map<String, String> p, JsonObject caller) {
        if (!route.has("log")) return;
        JsonObject spec = route.getAsJsonObject("log"), copy = new JsonObject();
        copy.add("fields", spec.has("copy") ? spec.get("copy") : new JsonArray());
        JsonArray rows = rows(str(spec, "collection"));
        JsonObject entry = project(row, copy);
        entry.addProperty("id", String.valueOf(rows.size() + 1));
        for (Map.Entry<String, JsonElement> e : (spec.has("set") ? spec.getAsJsonObject("set") : new JsonObject()).entrySet()) {
            JsonElement v = value(e.getValue(), p, caller);
            if (v != null) entry.add(e.getKey(), v);
        }
        rows.add(entry);
    }

    /** "computed": {key: [[where, value], ...]}: the shown row gets the value of the first where that the row matches. */
    private JsonObject computed(JsonObject shown, JsonObject row, JsonObject route, Map<String, String> p, JsonObject caller) {
        if (!route.has("computed")) return shown;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : shown.entrySet()) out.add(e.getKey(), e.getValue());
        for (Map.Entry<String, JsonElement> c : route.getAsJsonObject("computed").entrySet()) {
            for (JsonElement when : c.getValue().getAsJsonArray()) {
                if (!matchesWhere(row, when.getAsJsonArray().get(0).getAsJsonObject(), p, caller, true)) continue;
                out.add(c.getKey(), when.getAsJsonArray().get(1));
                break;
            }
        }
        return out;
    }

    private JsonObject insert(JsonObject route, Map<String, String> p, JsonObject caller) {
        JsonArray rows = rows(str(route, "collection"));
        // "where": a row already matching it is kept, and no second one is added.
        if (route.has("where") && firstRow(route, p, caller) != null) return reply(1, or(str(route, "message"), "操作成功"));
        String idField = or(str(route, "idfield"), "id");
        long max = 0;
        for (JsonElement r : rows) max = Math.max(max, toInt(str(r.getAsJsonObject(), idField), 0));
        JsonObject row = new JsonObject();
        row.addProperty(idField, String.valueOf(max + 1));
        Map<String, String> q = new LinkedHashMap<String, String>(p);
        q.put("$id", String.valueOf(max + 1));      // "=$id": the new row's id
        fill(row, route, q, caller);
        row.addProperty(idField, String.valueOf(max + 1));
        rows.add(row);
        JsonObject reply = reply(1, or(str(route, "message"), "操作成功"));
        reply.addProperty("id", String.valueOf(max + 1));
        return reply;
    }

    /** Departments of the caller's shop, each with its phone and its employees' public fields. */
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
            out.addProperty("contactsnumber", str(dept, "contactsnumber"));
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
        // "cases": {field: {value: where}} adds that where when the field is posted with that value.
        for (Map.Entry<String, JsonElement> c : (spec.has("cases") ? spec.getAsJsonObject("cases") : new JsonObject()).entrySet()) {
            JsonObject byValue = c.getValue().getAsJsonObject();
            String posted = p.get(c.getKey());
            if (posted != null && byValue.has(posted) && !matchesWhere(row, byValue.getAsJsonObject(posted), p, caller, strict)) return false;
        }
        return !spec.has("where") || matchesWhere(row, spec.getAsJsonObject("where"), p, caller, strict);
    }

    /**
     * A where value is a value spec, or [from, to] (the column between the two as text, the end compared over its
     * length; an absent or empty end is open), or {collection, where, cases, column} (one of that column's values in
     * the rows that match there).
     */
    private boolean matchesWhere(JsonObject row, JsonObject where, Map<String, String> p, JsonObject caller, boolean strict) {
        for (Map.Entry<String, JsonElement> w : where.entrySet()) {
            String have = str(row, w.getKey());
            if (w.getValue().isJsonObject()) {
                JsonObject sub = w.getValue().getAsJsonObject();
                boolean in = false;
                for (JsonElement r : rows(str(sub, "collection"))) {
                    in |= holds(r.getAsJsonObject(), str(sub, "column"), have) && matches(r.getAsJsonObject(), sub, p, caller, false);
                }
                if (!in) return false;
            } else if (w.getValue().isJsonArray()) {
                JsonElement from = value(w.getValue().getAsJsonArray().get(0), p, caller);
                JsonElement to = value(w.getValue().getAsJsonArray().get(1), p, caller);
                if (from != null && have.compareTo(from.getAsString()) < 0) return false;
                if (to != null && !to.getAsString().isEmpty()
                        && have.substring(0, Math.min(have.length(), to.getAsString().length())).compareTo(to.getAsString()) > 0) return false;
            } else if (w.getValue().getAsString().startsWith("%")) {      // "%spec": the column ends with the spec's value
                JsonElement v = value(new JsonPrimitive(w.getValue().getAsString().substring(1)), p, caller);
                if (v == null && !strict) continue;
                if (v == null || !have.endsWith(v.getAsString())) return false;
            } else {
                JsonElement v = value(w.getValue(), p, caller);
                if (v == null && !strict) continue;
                boolean listed = row.get(w.getKey()) instanceof JsonArray && v != null && row.getAsJsonArray(w.getKey()).contains(v);
                if (v == null || !have.equals(v.getAsString()) && !listed) return false;     // a list column matches any of its elements
            }
        }
        return true;
    }

    /**
     * "with": {key: {collection, where, cases, fields, one, with}} adds the matching rows of another collection to the
     * reply under key (one: the first of them, or {}). A nested with reads its parent row's fields as posted ^FIELD.
     * With count {column, values}: how many of those rows hold each value, a list under key.
     */
    private void with(JsonObject into, JsonObject spec, Map<String, String> p, JsonObject caller) {
        for (Map.Entry<String, JsonElement> e : (spec.has("with") ? spec.getAsJsonObject("with") : new JsonObject()).entrySet()) {
            JsonObject sub = e.getValue().getAsJsonObject();
            if (sub.has("count")) {         // "count": {column, values}: instead of the rows, how many of them hold each value
                JsonArray counts = new JsonArray();
                for (JsonElement v : array(sub.getAsJsonObject("count"), "values")) {
                    int n = 0;
                    for (JsonElement r : rows(str(sub, "collection")))
                        if (holds(r.getAsJsonObject(), str(sub.getAsJsonObject("count"), "column"), v.getAsString()) && matches(r.getAsJsonObject(), sub, p, caller, false)) n++;
                    counts.add(n);
                }
                into.add(e.getKey(), counts);
                continue;
            }
            JsonArray out = new JsonArray();
            for (JsonElement r : rows(str(sub, "collection"))) {
                if (!matches(r.getAsJsonObject(), sub, p, caller, false)) continue;
                JsonObject shown = new JsonObject();
                for (Map.Entry<String, JsonElement> f : project(r.getAsJsonObject(), sub).entrySet()) shown.add(f.getKey(), f.getValue());
                Map<String, String> inner = new HashMap<String, String>(p);
                for (Map.Entry<String, JsonElement> f : r.getAsJsonObject().entrySet()) inner.put("^" + f.getKey(), str(r.getAsJsonObject(), f.getKey()));
                for (Map.Entry<String, JsonElement> v : (sub.has("values") ? sub.getAsJsonObject("values") : new JsonObject()).entrySet()) {
                    JsonElement got = value(v.getValue(), inner, caller);     // "values": {key: value spec}, "" when none
                    shown.add(v.getKey(), got == null ? new JsonPrimitive("") : got);
                }
                with(shown, sub, inner, caller);
                out.add(computed(shown, r.getAsJsonObject(), sub, inner, caller));
            }
            if ("true".equals(str(sub, "one"))) into.add(e.getKey(), out.size() > 0 ? out.get(0) : new JsonObject());
            else into.add(e.getKey(), out);
        }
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
        for (Map.Entry<String, JsonElement> e : json(route, p).entrySet()) {
            if (e.getValue().isJsonPrimitive() || route.has("fields") && !array(route, "fields").contains(new JsonPrimitive(e.getKey()))) continue;
            String from = route.has("rows") ? str(route.getAsJsonObject("rows"), e.getKey()) : "";
            row.add(e.getKey(), from.isEmpty() ? e.getValue() : rowsWithIds(from, e.getValue()));
        }
        if (route.has("set")) {
            for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("set").entrySet()) {
                JsonElement v = value(e.getValue(), p, caller);
                String[] path = e.getKey().split("\\.", 2);     // "column.key": that key of the object in column
                if (path.length == 2 && (!row.has(path[0]) || !row.get(path[0]).isJsonObject())) row.add(path[0], new JsonObject());
                if (v != null) (path.length == 2 ? row.getAsJsonObject(path[0]) : row).add(path[path.length - 1], v);
            }
        }
    }

    /**
     * "json": FIELD: the posted field holds a JSON object whose entries count as posted; a write stores its lists and
     * objects as they are, a list of ids named in "rows" {key: collection} as those rows of the collection.
     */
    private static JsonObject json(JsonObject route, Map<String, String> p) {
        String text = route.has("json") ? p.get(str(route, "json")) : null;
        return isEmpty(text) ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
    }

    private JsonArray rowsWithIds(String collection, JsonElement ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject row = find(rows(collection), "id", id.getAsString());
            if (row != null) out.add(new JsonParser().parse(row.toString()));
        }
        return out;
    }

    /** The row's column is the value, or a list holding it (an object element by its id). */
    private static boolean holds(JsonObject row, String column, String value) {
        if (!(row.get(column) instanceof JsonArray)) return str(row, column).equals(value);
        for (JsonElement e : row.getAsJsonArray(column)) {
            if ((e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.isJsonPrimitive() ? e.getAsString() : "").equals(value)) return true;
        }
        return false;
    }

    /** A value spec: "=field" posted, "$caller.X", "$now", "$today", {collection, where, column[, else]}, else the constant itself. */
    private JsonElement value(JsonElement spec, Map<String, String> p, JsonObject caller) {
        if (spec.isJsonObject() && spec.getAsJsonObject().has("collection")) {     // that column of the first row matching there
            JsonObject row = firstRow(spec.getAsJsonObject(), p, caller);
            return row == null ? spec.getAsJsonObject().get("else") : new JsonPrimitive(str(row, str(spec.getAsJsonObject(), "column")));
        }
        if (!spec.isJsonPrimitive() || !spec.getAsJsonPrimitive().isString()) return spec;
        String s = spec.getAsString();
        if (s.startsWith("=")) return p.containsKey(s.substring(1)) ? new JsonPrimitive(p.get(s.substring(1))) : null;
        if (s.equals("$now")) return new JsonPrimitive(now("yyyy-MM-dd HH:mm"));
        if (s.equals("$today")) return new JsonPrimitive(now("yyyy-MM-dd"));
        if (s.matches("\\$today[+-]\\d+")) {                     // "$today+1": tomorrow
            long days = Long.parseLong(s.substring(6).replace("+", ""));
            return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L)));
        }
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
            if (f.getAsString().equals("*")) {
                for (Map.Entry<String, JsonElement> e : row.entrySet()) out.add(e.getKey(), e.getValue());
                continue;
            }
            String[] as = f.getAsString().split("=", 2);       // "key=column" shows the column under key; "*" all columns
            String column = as[as.length - 1];
            out.add(as[0], row.has(column) ? row.get(column) : new JsonPrimitive(""));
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
