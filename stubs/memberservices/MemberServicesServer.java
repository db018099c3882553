// Stands in for the member-services server: a small HTTP server on this machine holding one seeded member (member.json) and answering the app's resource paths with data forms.
package memberservices;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Answers every resource path of the app from one store (member.json, read from the class path or
 * from stubs/memberservices/). Each answer is the path's view in the store's "pages", rendered as a
 * data form after the path's handler (if any) has checked the request, changed the store and put
 * what it computed under "ctx". Run with {@code main} or {@link #start(int)} / {@link #stop()}.
 */
public final class MemberServicesServer {

    public static final int DEFAULT_PORT = 8765;
    private static final int LOCK_AFTER = 5;
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final DateTimeFormatter SHORT = DateTimeFormatter.ofPattern("MMM dd, yyyy", java.util.Locale.ENGLISH);

    private static HttpServer server;
    static JsonObject store;
    private static final Set<String> sessions = new HashSet<>();
    private static int failedSignIns;

    /** A refused request: HTTP status, error id and message, optionally tied to one field. */
    static final class Refused extends RuntimeException {
        final int status;
        final String id, field;

        Refused(int status, String id, String message, String field) {
            super(message);
            this.status = status;
            this.id = id;
            this.field = field;
        }
    }

    /** What a request sent: its path, every parameter by id, its data objects and its cookie. */
    static final class Req {
        String path, session;
        final Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, JsonElement> objects = new HashMap<>();
        final JsonObject ctx = new JsonObject();
        JsonObject body = new JsonObject();

        String get(String id) {
            String v = p.get(id);
            return v == null ? "" : v.trim();
        }

        JsonElement obj(String subFormId) {
            JsonElement e = objects.get(subFormId);
            return e == null ? JsonNull.INSTANCE : e;
        }

        JsonObject o(String subFormId) {
            JsonElement e = obj(subFormId);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    interface Handler {
        void handle(Req r);
    }

    private static final Map<String, Handler> HANDLERS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Member-services stand-in listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Loads a fresh store and starts listening on 127.0.0.1:port. */
    public static void start(int port) throws Exception {
        stop();
        synchronized (MemberServicesServer.class) {
            store = load();
            sessions.clear();
            failedSignIns = 0;
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", MemberServicesServer::exchange);
            server.start();
        }
    }

    /** Stops listening; outside the lock, since stopping waits for a request in hand, which takes it. */
    public static void stop() {
        HttpServer stopping;
        synchronized (MemberServicesServer.class) {
            stopping = server;
            server = null;
        }
        if (stopping != null) {
            stopping.stop(0);
        }
    }

    private static JsonObject load() throws Exception {
        InputStream in = MemberServicesServer.class.getResourceAsStream("member.json");
        if (in == null) {
            in = Files.newInputStream(Path.of("stubs", "memberservices", "member.json"));
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static void exchange(HttpExchange ex) {
        int status = 200;
        JsonObject answer;
        Req r = new Req();
        try {
            r.path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) {
                for (String c : cookie.split(";\\s*")) {
                    if (c.startsWith("JSESSIONID=")) r.session = c.substring(11);
                }
            }
            if (ex.getRequestURI().getRawQuery() != null) {
                for (String kv : ex.getRequestURI().getRawQuery().split("&")) {
                    String[] a = kv.split("=", 2);
                    r.p.put(URLDecoder.decode(a[0], StandardCharsets.UTF_8),
                            a.length > 1 ? URLDecoder.decode(a[1], StandardCharsets.UTF_8) : "");
                }
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) read(r, r.body = JsonParser.parseString(body).getAsJsonObject(), "");
            synchronized (MemberServicesServer.class) {
                answer = answer(r);
            }
            if (r.ctx.has("setCookie")) {
                ex.getResponseHeaders().add("Set-Cookie", r.ctx.get("setCookie").getAsString());
            }
        } catch (Refused e) {
            status = e.status;
            answer = error(e);
        } catch (RuntimeException | java.io.IOException e) {
            status = 500;
            answer = error(new Refused(500, "System_Error", String.valueOf(e), null));
        }
        try {
            byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (java.io.IOException ignored) {
        }
        ex.close();
    }

    /** Reads a JSON body or data form: top-level values, dataParameters and dataObjects at any depth. */
    private static void read(Req r, JsonObject o, String id) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && id.isEmpty()) r.p.put(e.getKey(), v.getAsString());
        }
        if (o.has("nameValuePairs") && o.get("nameValuePairs").isJsonObject()) o = o.getAsJsonObject("nameValuePairs");
        if (o.get("dataParameters") instanceof JsonArray) {
            for (JsonElement e : o.getAsJsonArray("dataParameters")) {
                JsonObject prm = e.getAsJsonObject();
                if (prm.has("id")) r.p.put(prm.get("id").getAsString(), str(prm.get("value")));
            }
        }
        JsonElement obj = o.get("dataObject");
        if (obj != null && obj.isJsonPrimitive()) {
            try {
                obj = JsonParser.parseString(obj.getAsString());
            } catch (RuntimeException notJson) {
                // kept as text
            }
        }
        if (obj != null && !obj.isJsonNull()) r.objects.put(id, obj);
        for (String list : new String[]{"dataSubForms", "dataSections"}) {
            if (o.get(list) instanceof JsonArray) {
                for (JsonElement e : o.getAsJsonArray(list)) {
                    JsonObject child = e.getAsJsonObject();
                    String childId = str(child.has("dataSubFormID") ? child.get("dataSubFormID") : child.get("dataSectionID"));
                    read(r, child, childId.isEmpty() ? "?" : childId);
                }
            }
        }
    }

    private static JsonObject error(Refused e) {
        JsonObject msg = new JsonObject();
        msg.addProperty("severityLevel", "ERROR");
        msg.addProperty("serverityLevelClass", "alert-danger");
        JsonArray list = new JsonArray();
        list.add(e.getMessage());
        msg.add("messages", list);
        JsonObject global = new JsonObject(), fields = new JsonObject();
        if (e.field != null) fields.add(e.field, msg);
        global.add(e.id, msg);
        JsonObject body = new JsonObject();
        body.addProperty("statusCode", String.valueOf(e.status));
        body.add("globalMessages", global);
        body.add("fieldMessages", fields);
        return body;
    }

    // ---------------------------------------------------------------- answers

    static JsonObject answer(Req r) {
        String path = r.path.length() > 1 && r.path.endsWith("/") ? r.path.substring(0, r.path.length() - 1) : r.path;
        JsonObject pages = store.getAsJsonObject("pages");
        String key = pages.has(path) ? path : path.substring(0, Math.max(path.lastIndexOf('/'), 0)) + "/*";
        if (!pages.has(key)) throw new Refused(404, "System_Not_Found", "No such resource: " + path, null);
        // The provider lookup is offered before sign-in too, so its paths answer without a session.
        if (!path.startsWith("/login/V1/") && !path.equals("/login/termsOfUseText") && !path.equals("/gp/tokenize") && !path.equals("/login/versionCheck")
                && !path.startsWith("/providers/") && (r.session == null || !sessions.contains(r.session))) {
            throw new Refused(401, "System_Invalid_Session", "Your session has ended. Please sign in again.", null);
        }
        r.path = path;
        Handler h = HANDLERS.get(path);
        if (h == null) h = HANDLERS.get(key);
        if (h != null) h.handle(r);
        common(r);
        JsonObject form = render(pages.getAsJsonObject(key), r, 0);
        if (!form.has("dataFormID")) form.addProperty("dataFormID", path.substring(path.lastIndexOf('/') + 1));
        return form;
    }

    private static final String[] ID = {"dataFormID", "dataSubFormID", "dataSectionID"};
    private static final String[] TITLE = {"dataFormTitle", "dataSubFormTitle", "dataSectionTitle"};

    /**
     * Renders a view: "id", "title", "params" (id to value, or to {value, type}), "object" (the
     * dataObject), "raw" (keys copied as they are), "if" (a value; the view is left out when it is
     * blank or "N"); any other key is a sub form (then a section) of that id, whose view is an
     * object, or a value that becomes its dataObject. "$a.b" takes a value from the request's
     * ctx, then the request ("req.X"), then the store; "${a.b}" puts one into a text.
     */
    static JsonObject render(JsonObject view, Req r, int level) {
        JsonObject out = new JsonObject();
        JsonArray children = new JsonArray();
        for (Map.Entry<String, JsonElement> e : view.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            switch (k) {
                case "id":
                    out.add(ID[Math.min(level, 2)], value(v, r));
                    break;
                case "title":
                    out.add(TITLE[Math.min(level, 2)], value(v, r));
                    break;
                case "if":
                    break;
                case "params":
                    JsonArray params = new JsonArray();
                    for (Map.Entry<String, JsonElement> pe : v.getAsJsonObject().entrySet()) {
                        JsonElement pv = value(pe.getValue(), r);
                        JsonObject prm = new JsonObject();
                        prm.addProperty("id", pe.getKey());
                        if (pv.isJsonObject() && pv.getAsJsonObject().has("type")) {
                            prm.addProperty("value", str(pv.getAsJsonObject().get("value")));
                            prm.add("type", pv.getAsJsonObject().get("type"));
                        } else {
                            prm.addProperty("value", str(pv));
                        }
                        params.add(prm);
                    }
                    out.add("dataParameters", params);
                    break;
                case "object":
                    out.add("dataObject", value(v, r));
                    break;
                case "raw":
                    for (Map.Entry<String, JsonElement> re : value(v, r).getAsJsonObject().entrySet()) out.add(re.getKey(), re.getValue());
                    break;
                default:
                    JsonObject childView = v.isJsonObject() ? v.getAsJsonObject() : new JsonObject();
                    if (!v.isJsonObject()) childView.add("object", v);
                    if (childView.has("if") && !truthy(value(childView.get("if"), r))) break;
                    JsonObject child = new JsonObject();
                    child.addProperty(ID[Math.min(level + 1, 2)], k);
                    for (Map.Entry<String, JsonElement> ce : render(childView, r, level + 1).entrySet()) child.add(ce.getKey(), ce.getValue());
                    children.add(child);
            }
        }
        if (children.size() > 0) out.add(level == 0 ? "dataSubForms" : "dataSections", children);
        return out;
    }

    static JsonElement value(JsonElement v, Req r) {
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : v.getAsJsonArray()) a.add(value(e, r));
            return a;
        }
        if (v.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) o.add(e.getKey(), value(e.getValue(), r));
            return o;
        }
        if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) return v;
        String s = v.getAsString();
        if (s.startsWith("$") && !s.startsWith("${")) return lookup(s.substring(1), r).deepCopy();
        if (!s.contains("${")) return v;
        StringBuilder sb = new StringBuilder();
        int i = 0, j;
        while ((j = s.indexOf("${", i)) >= 0) {
            int end = s.indexOf('}', j);
            sb.append(s, i, j).append(str(lookup(s.substring(j + 2, end), r)));
            i = end + 1;
        }
        return new JsonPrimitive(sb.append(s.substring(i)).toString());
    }

    static JsonElement lookup(String path, Req r) {
        String[] parts = path.split("\\.");
        JsonElement cur;
        int i = 1;
        if (r != null && r.ctx.has(parts[0])) {
            cur = r.ctx.get(parts[0]);
        } else if (r != null && parts[0].equals("req")) {
            return new JsonPrimitive(r.get(parts[1]));
        } else {
            cur = store;
            i = 0;
        }
        for (; i < parts.length && cur != null && !cur.isJsonNull(); i++) {
            if (cur.isJsonArray()) {
                cur = cur.getAsJsonArray().size() > Integer.parseInt(parts[i]) ? cur.getAsJsonArray().get(Integer.parseInt(parts[i])) : null;
            } else if (cur.isJsonObject()) {
                cur = cur.getAsJsonObject().get(parts[i]);
            } else {
                cur = null;
            }
        }
        return cur == null ? JsonNull.INSTANCE : cur;
    }

    // ---------------------------------------------------------------- helpers

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean truthy(JsonElement e) {
        String s = str(e);
        return !s.isEmpty() && !s.equalsIgnoreCase("N") && !s.equalsIgnoreCase("false") && !s.equals("0") && !s.equals("[]");
    }

    static JsonObject obj(String path) {
        return lookup(path, null).getAsJsonObject();
    }

    static JsonArray arr(String path) {
        return lookup(path, null).getAsJsonArray();
    }

    static JsonArray filter(JsonArray a, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (keep.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    static JsonObject find(JsonArray a, String field, String value) {
        for (JsonElement e : a) if (str(e.getAsJsonObject().get(field)).equalsIgnoreCase(value)) return e.getAsJsonObject();
        return null;
    }

    static Refused refuse(String message, String field) {
        return new Refused(400, "VALIDATION_ERROR", message, field);
    }

    /** Parses yyyy-MM-dd, MM/dd/yyyy or epoch milliseconds; null when blank or not a date. */
    static LocalDate date(String s) {
        if (s == null || s.isBlank()) return null;
        s = s.trim();
        try {
            if (s.matches("\\d{9,}")) return java.time.Instant.ofEpochMilli(Long.parseLong(s)).atZone(java.time.ZoneOffset.UTC).toLocalDate();
            if (s.matches("\\d{1,2}/\\d{1,2}/\\d{4}")) return LocalDate.parse(s.length() == 10 ? s : String.format("%02d/%02d/%s",
                    Integer.parseInt(s.split("/")[0]), Integer.parseInt(s.split("/")[1]), s.split("/")[2]), US);
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A date the member sent: refused when it is not a date or lies in the future. */
    static LocalDate pastDate(String s, String what, String field) {
        LocalDate d = date(s);
        if (d == null) throw refuse("Enter a valid " + what + ".", field);
        if (d.isAfter(LocalDate.now())) throw refuse("The " + what + " cannot be in the future.", field);
        return d;
    }

    static boolean inRange(String day, LocalDate from, LocalDate to) {
        LocalDate d = date(day);
        return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    static double amount(String s, String what, String field) {
        try {
            double d = Double.parseDouble(s.replaceAll("[$,\\s]", ""));
            if (d > 0) return d;
        } catch (RuntimeException ignored) {
        }
        throw refuse("Enter a valid " + what + ".", field);
    }

    static String money(double d) {
        return String.format("$%,.2f", d);
    }

    static String next(String counter) {
        JsonObject c = obj("counters");
        long n = c.get(counter).getAsLong() + 1;
        c.addProperty(counter, n);
        return String.valueOf(n);
    }

    /** A one-page PDF listing the lines, as the PdfFileModel dataObject. */
    static JsonObject pdf(String name, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 780 Td 14 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("([()\\\\])", "\\\\$1")).append(") '");
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder doc = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(doc.length());
            doc.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = doc.length();
        doc.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) doc.append(String.format("%010d 00000 n \n", o));
        doc.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        byte[] bytes = doc.toString().getBytes(StandardCharsets.ISO_8859_1);
        JsonObject f = new JsonObject();
        f.addProperty("fileName", name);
        f.addProperty("fileSuffix", "pdf");
        f.addProperty("contentType", "application/pdf");
        f.addProperty("fileSize", String.valueOf(bytes.length));
        f.addProperty("fileContent", Base64.getEncoder().encodeToString(bytes));
        return f;
    }

    /** The member's salary-continuance claim in progress: the latest one sent and not closed; null when none. */
    static JsonObject scClaimInProgress() {
        JsonObject found = null;
        for (JsonElement e : arr("disabilityClaims")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c.get("claimReferenceNumber")).isEmpty() && !str(c.get("status")).equals("Closed")) found = c;
        }
        return found;
    }

    /** The claims selected for review whose receipts are not in yet. */
    static JsonArray awaitingReceipts() {
        return filter(arr("claims"), c -> truthy(c.get("audited")) && !c.has("auditReceipts"));
    }

    /** The member counts as audited only while a claim selected for review still awaits its receipts. */
    static boolean audited() {
        return truthy(obj("member").get("audited")) && awaitingReceipts().size() > 0;
    }

    static void put(Req r, String key, Object value) {
        r.ctx.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
    }

    private static void on(Handler h, String... paths) {
        for (String p : paths) HANDLERS.put(p, h);
    }

    // ---------------------------------------------------------------- handlers

    static {
        on(r -> {
            JsonObject m = obj("member");
            if (failedSignIns >= LOCK_AFTER) throw new Refused(401, "LOGIN.ERROR.ACCOUNT_DISABLED",
                    "Your account is locked after too many failed sign-in attempts. Call 1-800-555-0199.", null);
            if (!r.get("loginID").equalsIgnoreCase(str(m.get("userName"))) || !r.get("password").equals(str(m.get("password")))) {
                failedSignIns++;
                throw new Refused(401, "LOGIN.ERROR.INVALID_CREDENTIALS", "The user name or password is not correct.", null);
            }
            failedSignIns = 0;
            String id = UUID.randomUUID().toString().replace("-", "");
            sessions.add(id);
            put(r, "session", id);
            put(r, "setCookie", "JSESSIONID=" + id + "; Path=/; HttpOnly");
        }, "/login/V1/loginservice", "/login/V1/loginservice/doublelogin");
        on(r -> {
            JsonObject v = obj("appVersions");
            String state = older(r.get("appVersion"), str(v.get("minimum"))) ? "STOP" : older(r.get("appVersion"), str(v.get("current"))) ? "WARN" : "SUCCESS";
            put(r, "versionCheck", state);
            put(r, "versionText", v.has(state) ? v.get(state) : new JsonObject());
        }, "/login/versionCheck");
        on(r -> {
            sessions.remove(r.session);
            put(r, "setCookie", "JSESSIONID=; Path=/; Max-Age=0");
        }, "/logout/V1/logout");
        on(r -> {
            if (!r.get("ACCEPT_TERMS_OF_USE").equalsIgnoreCase("Y")) throw refuse("Accept the terms of use to continue.", "ACCEPT_TERMS_OF_USE");
            obj("member").addProperty("acceptedTerms", "Y");
        }, "/login/acceptTermsOfUse");
        on(r -> {
            JsonObject plan = find(arr("plans"), "externalId", r.get("externalID"));
            if (plan == null || !str(plan.get("groupNumber")).equals(r.get("groupNum")))
                throw refuse("This plan is not linked to your account.", null);
            put(r, "plan", plan);
            put(r, "showTutorial", String.valueOf(str(obj("member").get("tutorialViewed")).equals("N")));
            put(r, "audited", audited() ? "Y" : "N");
        }, "/login/loadSelectedPlan");
        on(r -> obj("member").addProperty("tutorialViewed", "Y"), "/login/tutorialForGroupViewed");
        on(r -> {
            JsonObject plan = find(arr("otherPlans"), "externalId", r.get("EXTERNAL_ID"));
            if (plan == null || !str(plan.get("groupNumber")).equals(r.get("GROUP_NUMBER")))
                throw refuse("We could not find a plan with this group number and ID number.", "GROUP_NUMBER");
            arr("otherPlans").remove(plan);
            arr("plans").add(plan);
        }, "/login/linkOtherPlan");
        on(r -> {
            JsonObject m = obj("member");
            String pw = r.get("newPassword");
            if (!r.get("password").equals(str(m.get("password")))) throw refuse("The current password is not correct.", "password");
            if (pw.length() < 8 || !pw.matches(".*[A-Za-z].*") || !pw.matches(".*\\d.*") || pw.equals(r.get("password")))
                throw refuse("The new password must have at least 8 characters, a letter and a digit, and differ from the current one.", "newPassword");
            m.addProperty("password", pw);
        }, "/WS/profile/V1/changepasswordservice");
        on(r -> {
            JsonObject m = obj("member");
            String name = r.get("newUserId");
            if (!r.get("password").equals(str(m.get("password")))) throw refuse("The password is not correct.", "password");
            if (name.length() < 3 || name.equalsIgnoreCase(str(m.get("userName")))) throw refuse("Choose a new user name of at least 3 characters.", "newUserId");
            m.addProperty("userName", name);
        }, "/WS/profile/V1/changeuseridservice");
        on(r -> {
            if (!r.get("password").equals(str(obj("member").get("password")))) throw refuse("The password is not correct.", "password");
            JsonArray answers = r.body.has("reminderQuestions") ? r.body.getAsJsonArray("reminderQuestions") : new JsonArray();
            Set<String> ids = new HashSet<>();
            for (JsonElement e : answers) {
                JsonObject a = e.getAsJsonObject();
                if (find(arr("profile.securityQuestions"), "id", str(a.get("id"))) == null || !ids.add(str(a.get("id"))))
                    throw refuse("Choose a different question for each answer.", "reminderQuestions");
                if (str(a.get("answer")).isBlank()) throw refuse("Answer each question.", "reminderQuestions");
            }
            if (answers.size() != 4) throw refuse("Answer four questions.", "reminderQuestions");
            obj("profile").add("securityAnswers", answers);
        }, "/WS/profile/V1/reminderservice/updatesecurityquestions");

        // alerts
        on(r -> put(r, "alerts", filter(arr("alerts"), a -> !truthy(a.get("deleted")))),
                "/profile/notification/StatementNotificationList", "/profile/notification/StatementNotificationUnreadCount");
        on(r -> {
            boolean delete = r.path.endsWith("Deleted");
            JsonElement ids = r.obj("");
            int changed = 0;
            for (JsonElement id : ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                JsonObject a = find(arr("alerts"), "notificationId", str(id));
                if (a != null) {
                    a.addProperty(delete ? "deleted" : "notificationReadFlag", "Y");
                    changed++;
                }
            }
            if (changed == 0) throw refuse("No such notification.", null);
        }, "/profile/notification/MarkStatementNotificationAsRead", "/profile/notification/MarkStatementNotificationAsDeleted");

        // claims
        on(MemberServicesServer::recentClaims, "/claims/recentClaims");
        on(r -> {
            JsonObject c = claim(r.get("StatementNumber"));
            if (!str(c.get("status")).equals("InProcess")) throw refuse("Only a claim in progress can be cancelled.", null);
            if (r.get("CancellationReason").isEmpty()) throw refuse("Choose why you are cancelling the claim.", "CancellationReason");
            c.addProperty("status", "Cancelled");
            c.addProperty("cancellationReason", r.get("CancellationReason"));
            c.addProperty("cancelText", r.get("CancelText"));
        }, "/claims/cancelClaim");
        on(r -> {
            JsonObject c = claimBy("documentId", r.get("documentID"));
            if (c == null) throw refuse("No claim with document " + r.get("documentID") + ".", "documentID");
            put(r, "claim", c);
            put(r, "claimPatient", claimPatient(c));
        }, "/claims/cancelClaimDetails");
        on(r -> {
            // the claims selected for review whose receipts are still awaited, each with its expense lines and the texts of its review screen
            JsonArray audits = new JsonArray();
            for (JsonElement e : awaitingReceipts()) {
                JsonObject c = e.getAsJsonObject(), a = new JsonObject();
                a.add("claimType", c.get("claimTypeLabel"));
                a.add("submitDate", c.get("submitDate"));
                a.add("totalAmount", c.get("amountClaimed"));
                a.add("documentId", c.get("documentId"));
                a.addProperty("headerTitle", str(c.get("claimTypeLabel")) + " " + str(c.get("statementNumber")) + " for " + str(c.get("patient")));
                a.addProperty("headerText1", "Your claim submitted on " + str(c.get("submitDate")) + " was selected for review.");
                a.addProperty("headerText2", "Send the receipts for each expense below.");
                a.addProperty("headerText3", "If we do not receive them, the claim may be reversed.");
                a.addProperty("claimsLinkText", "Submit a new claim");
                a.addProperty("footerText1", "Upload your receipts");
                a.addProperty("footerText2", "Add a photo or a file of each receipt.");
                a.addProperty("footerText3", "Files you can add:");
                a.addProperty("footerText4", "PDF");
                a.addProperty("footerText5", "JPG");
                a.addProperty("footerText6", "PNG");
                // one line per expense of the claim (the whole claim when it lists none)
                JsonArray expenses = c.has("expenses") ? c.getAsJsonArray("expenses") : new JsonArray(), lines = new JsonArray();
                if (expenses.size() == 0) {
                    JsonObject whole = new JsonObject();
                    whole.add("id", c.get("statementNumber"));
                    whole.add("description", c.get("claimTypeLabel"));
                    whole.add("amount", c.get("amountClaimed"));
                    expenses.add(whole);
                }
                for (JsonElement x : expenses) {
                    JsonObject ex = x.getAsJsonObject(), line = new JsonObject();
                    line.add("serviceDate", c.get("serviceDate"));
                    line.add("providerName", c.get("provider"));
                    line.add("productDesc", ex.get("description"));
                    line.add("claimedAmount", ex.get("amount"));
                    line.add("claimReviewDetailId", ex.get("id"));
                    line.addProperty("removalTextTitle", "Remove this expense");
                    line.addProperty("removalSubText", "Tell us why you are removing it. A removed expense is not paid.");
                    lines.add(line);
                }
                a.add("claimDetails", lines);
                a.addProperty("receiptsSubmitted", c.has("auditReceipts"));
                audits.add(a);
            }
            put(r, "auditClaims", audits);
        }, "/claims/auditClaimDetails");
        on(MemberServicesServer::submitClaim, "/claims/submitHealthClaim", "/claims/submitDrugClaim", "/claims/submitDentalClaim",
                "/claims/submitVisionClaim", "/claims/submitSAClaim");
        on(r -> {
            if (r.get("AdjustmentReason").isEmpty()) throw refuse("Enter why the claim must be modified.", "AdjustmentReason");
            // the claims chosen on the modify screen (the statement's own when none is listed) go back in progress
            JsonArray ids = r.obj("ModifyClaimsListSubForm").isJsonArray() ? r.obj("ModifyClaimsListSubForm").getAsJsonArray() : new JsonArray();
            if (ids.size() == 0) ids.add(r.get("StatementNumber"));
            JsonElement files = r.obj("");
            JsonArray modified = new JsonArray();
            for (JsonElement id : ids) {
                JsonObject c = claim(str(id));
                c.addProperty("status", "InProcess");
                c.addProperty("modified", "Y");
                c.addProperty("adjustmentReason", r.get("AdjustmentReason"));
                c.addProperty("adjustmentReceipts", files.isJsonArray() ? files.getAsJsonArray().size() : 0);
                modified.add(modifyItem(c));
            }
            put(r, "modified", modified);
            put(r, "claim", claim(str(ids.get(0))));
        }, "/claims/modifyClaim");
        on(r -> {
            // each person with completed claims that can be modified, and those claims by the person's id
            JsonArray people = new JsonArray();
            JsonObject byPerson = new JsonObject();
            for (JsonElement e : patients()) {
                JsonObject p = e.getAsJsonObject();
                JsonArray items = new JsonArray();
                for (JsonElement ce : arr("claims")) {
                    JsonObject c = ce.getAsJsonObject();
                    if (str(c.get("patient")).equals(str(p.get("label"))) && str(c.get("status")).equals("Completed") && !truthy(c.get("discretionary"))) items.add(modifyItem(c));
                }
                if (items.size() == 0) continue;
                JsonObject person = new JsonObject();
                person.add("id", p.get("id"));
                person.addProperty("label", str(p.get("label")) + " - " + items.size() + (items.size() == 1 ? " claim" : " claims"));
                people.add(person);
                byPerson.add(str(p.get("id")), items);
            }
            put(r, "modifyPeople", people);
            put(r, "modifyClaims", byPerson);
        }, "/claims/modifyClaimIndividuals");
        on(r -> {
            put(r, "claim", claim(r.get("StatementID")));
            put(r, "claimPatient", claimPatient(claim(r.get("StatementID"))));
        }, "/claims/requiredDocDetails");
        on(r -> {
            JsonObject c = claim(r.get("StatementID"));
            if (!r.obj("").isJsonArray() || r.obj("").getAsJsonArray().size() == 0) throw refuse("Add at least one document.", "FileUpload");
            c.addProperty("documentUploaded", true);
            c.addProperty("documentUploadedDate", LocalDate.now().format(US));
            // each file joins the member's health and dental document history
            for (JsonElement f : r.obj("").getAsJsonArray()) {
                JsonObject d = new JsonObject();
                d.addProperty("crtId", next("document"));
                d.add("displayName", c.get("patient"));
                d.addProperty("documentType", "CLAIM");
                d.addProperty("formattedDocumentType", "Claim " + str(c.get("statementNumber")) + " document");
                d.addProperty("effectiveDate", LocalDate.now().toString());
                d.addProperty("formattedEffDate", LocalDate.now().format(SHORT));
                d.add("patient", c.get("patient"));
                d.addProperty("category", "Home");
                d.addProperty("description", r.get("OptionalDescription"));
                arr("documents").add(d);
            }
        }, "/claims/uploadDocument/uploadRequiredDocuments");
        on(r -> {
            JsonArray docs = arr("documents");
            JsonObject d = new JsonObject();
            d.addProperty("crtId", next("document"));
            String type = r.get("DocumentTypeID").isEmpty() ? r.get("documentType") : r.get("DocumentTypeID");
            d.addProperty("documentType", type);
            // shown as the type's name and the individual's name (the member's when none is chosen)
            JsonObject named = find(arr("documentTypes"), "code", type);
            d.addProperty("formattedDocumentType", named == null ? type : str(named.get("description")));
            JsonObject who = find(patients(), "id", r.get("PatientID"));
            d.add("displayName", (who == null ? patients().get(0).getAsJsonObject() : who).get("label"));
            d.addProperty("effectiveDate", LocalDate.now().toString());
            d.addProperty("formattedEffDate", LocalDate.now().format(SHORT));
            d.add("patient", d.get("displayName"));
            // a claims audit invoice keeps the audit letter's numbers
            if (!r.get("FileNumber").isEmpty()) d.addProperty("fileNumber", r.get("FileNumber"));
            if (!r.get("ReferenceNumber").isEmpty()) d.addProperty("referenceNumber", r.get("ReferenceNumber"));
            d.addProperty("category", r.path.toLowerCase().contains("salarycontinuance") ? "Life" : named != null && named.has("history") ? str(named.get("history")) : "Home");
            // a Life row shows its type and date as they are kept: the type's name and the date as the health rows show it
            if (str(d.get("category")).equals("Life")) {
                d.add("documentType", d.get("formattedDocumentType"));
                d.add("effectiveDate", d.get("formattedEffDate"));
            }
            if (r.path.endsWith("/salaryContinuanceDocumentUpload")) {
                // a document for the claim in progress joins that claim
                JsonObject sc = scClaimInProgress();
                if (sc == null || !str(sc.get("claimReferenceNumber")).equalsIgnoreCase(r.get("ClaimNumber"))) throw refuse("This claim is not in progress.", "ClaimNumber");
                d.addProperty("claimNumber", str(sc.get("claimReferenceNumber")));
            }
            if (r.obj("").isJsonNull()) throw refuse("Add at least one document.", "FileUpload");
            docs.add(d);
            put(r, "document", d);
        }, "/claims/uploadDocument/uploadDocuments", "/claims/uploadDocument/salaryContinuanceDocumentUpload",
                "/claims/claimSubmission/salaryContinuance/uploadDocument");
        on(r -> {
            // a claim under review: its receipts are sent, and the expenses removed from it are kept with their reasons
            JsonObject c = claimBy("documentId", r.get("DocumentID"));
            if (c == null || !truthy(c.get("audited"))) throw refuse("No claim under review with document " + r.get("DocumentID") + ".", "DocumentID");
            JsonElement files = r.obj(""), removed = r.obj("CancelledClaimsSubForm");
            c.addProperty("auditReceipts", files.isJsonArray() ? files.getAsJsonArray().size() : 0);
            c.add("auditRemoved", removed.isJsonArray() ? removed : new JsonArray());
            put(r, "auditClaim", c);
            put(r, "otherAudit", String.valueOf(awaitingReceipts().size() > 0));
        }, "/claims/uploadAuditReceipts");
        on(r -> {
            // a category's own types (salary continuance), else the types that belong to no one category
            JsonArray own = filter(arr("documentTypes"), t -> str(t.get("category")).equalsIgnoreCase(r.get("DocumentType")));
            put(r, "documentTypes", own.size() > 0 ? own : filter(arr("documentTypes"), t -> !t.has("category")));
            // salary continuance: the notice about the claim in progress (the page leaves it out when there is none)
            JsonObject sc = scClaimInProgress();
            if (r.get("DocumentType").equalsIgnoreCase("SC") && sc != null) put(r, "scClaim", sc);
        }, "/claims/uploadDocument/documentTypeLookup");
        on(r -> {
            JsonObject sc = scClaimInProgress();
            put(r, "scExisting", String.valueOf(sc != null));
            if (sc != null) put(r, "scClaim", sc);
        }, "/claims/uploadDocument/salaryContinuanceExistingClaimCheck");
        on(r -> put(r, "documents", filter(arr("documents"), d -> r.get("DocumentType").isEmpty() || r.get("DocumentType").equalsIgnoreCase("ALL")
                || str(d.get("documentType")).equalsIgnoreCase(r.get("DocumentType")) || str(d.get("category")).equalsIgnoreCase(r.get("DocumentType")))),
                "/claims/uploadDocument/documentHistory");
        on(MemberServicesServer::claimReport, "/claims/getClaimsTotalReport", "/claims/zeroClaimReport", "/claims/completedClaimStatement",
                "/claims/inProcessClaimStatement", "/claims/submission/claimdetailsreport", "/claims/lifeClaimReport");
        String[][] documents = {{"/benefits/dental/dentalFeeGuide", "Dental fee guide", "coverage.dental"},
                {"/benefits/booklets/benefitsAtAGlance", "Benefits at a glance", "coverage"},
                {"/benefits/medicalCannabis/medicalCannabisForm", "Medical cannabis claim form", "member"},
                {"/profile/dependents/changeReport", "Dependent change report", "dependents"},
                {"/profile/dependents/declaration/getPaperForm", "Dependent declaration form", "dependents"},
                {"/profile/beneficiaries/getBeneficiaryReport", "Beneficiary report", "beneficiaries"},
                {"/profile/beneficiaries/getBeneficiaryForm", "Beneficiary designation form", "member"},
                {"/providers/ineligibleProviders", "Ineligible providers", "delisted"},
                {"/claims/dentalClaimForm", "Dental claim form", "member"},
                {"/claims/report", "Salary continuance claim", "salaryContinuance"}};
        for (String[] d : documents) {
            on(r -> {
                List<String> lines = new ArrayList<>();
                lines.add(d[1] + " - " + LocalDate.now().format(US));
                JsonElement data = lookup(d[2], null);
                for (JsonElement e : data.isJsonArray() ? data.getAsJsonArray() : GSON.toJsonTree(List.of(data)).getAsJsonArray()) {
                    if (e.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                            if (!f.getKey().equals("password")) lines.add(f.getKey() + ": " + str(f.getValue()));
                        }
                        lines.add("");
                    }
                }
                put(r, "file", pdf(d[1].toLowerCase().replace(' ', '-'), lines));
            }, d[0]);
        }
        on(r -> {
            JsonObject m = r.o("");
            LocalDate from = pastDate(str(m.get("startDate")), "start date", "startDate"), to = pastDate(str(m.get("endDate")), "end date", "endDate");
            if (to.isBefore(from)) throw refuse("The end date must be after the start date.", "endDate");
            JsonObject mailed = new JsonObject();
            mailed.addProperty("startDate", from.toString());
            mailed.addProperty("endDate", to.toString());
            mailed.addProperty("patientIndvId", str(m.get("patientIndvId")));
            mailed.addProperty("reportType", str(m.get("reportType")));
            mailed.addProperty("requested", LocalDate.now().toString());
            arr("mailedReports").add(mailed);
        }, "/claims/submitTotalReportByMail");
        on(r -> {
            // from the first of January of the oldest claim's year to today; everyone, then each person
            LocalDate start = LocalDate.now();
            for (JsonElement e : arr("claims")) {
                LocalDate d = date(str(e.getAsJsonObject().get("serviceDate")));
                if (d != null && d.isBefore(start)) start = d;
            }
            put(r, "reportStart", start.withDayOfYear(1).toString());
            put(r, "reportEnd", LocalDate.now().toString());
            JsonArray people = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("id", "ALL");
            all.addProperty("label", "All individuals");
            people.add(all);
            people.addAll(patients());
            put(r, "reportPeople", people);
        }, "/claims/getTotalReportInfo");
        on(r -> put(r, "patients", patients()), "/claims/modifyClaimTypes");
        on(r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : patients()) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("label", str(p.get("label")) + " - " + date(str(p.remove("birthdate"))).format(US));
                list.add(p);
            }
            put(r, "claimPatients", list);
        }, "/claims/claimSubmission/patientLookup");
        on(r -> {
            put(r, "claimType", find(arr("claimTypes"), "id", r.get("ClaimTypeID")));
            put(r, "patient", find(patients(), "id", r.get("PatientIndvID")));
        }, "/claims/headerTitles");
        on(r -> {
            String first = r.get("FirstName"), last = r.get("LastName");
            if (first.isEmpty() || last.isEmpty()) throw refuse("Enter the patient's first and last names.", "FirstName");
            pastDate(r.get("BirthDate"), "date of birth", "BirthDate");
            JsonObject d = new JsonObject();
            d.addProperty("id", "OTHER-" + next("patient"));
            d.addProperty("label", first + " " + last);
            d.addProperty("birthdate", r.get("BirthDate"));
            arr("otherPatients").add(d);
            put(r, "patient", d);
        }, "/claims/claimSubmission/addOtherPatient");
        on(r -> {
            String q = (r.get("LastName") + " " + r.get("InstitutionName") + " " + r.get("ProviderNumber") + " " + r.get("PhoneNumber")).trim().toLowerCase();
            JsonArray found = filter(arr("claimProviders"), p -> (r.get("ProvinceID").isEmpty() || str(p.get("provinceId")).equals(r.get("ProvinceID")))
                    && str(p.get("claimTypeId")).equals(r.get("ClaimTypeID"))
                    && (r.get("ProviderClassID").isEmpty() || str(p.get("providerClassId")).equals(r.get("ProviderClassID")))
                    && (q.isEmpty() || (str(p.get("name")) + " " + str(p.get("lastName")) + " " + str(p.get("providerId")) + " " + str(p.get("phone"))).toLowerCase().contains(q.split(" ")[0]))
                    && (r.get("PostalCode").isEmpty() || str(p.get("postalCode")).replace(" ", "").equalsIgnoreCase(r.get("PostalCode").replace(" ", ""))));
            put(r, "providers", found);
            // The app reads any no-results header as "nothing found", so the texts go out only then.
            JsonArray params = new JsonArray();
            if (found.size() == 0) {
                params.add(GSON.toJsonTree(Map.of("id", "NoResultsFoundHeader", "value", "No providers found")));
                params.add(GSON.toJsonTree(Map.of("id", "NoResultsFoundMessage", "value", "Check the search details, or skip the search and add your provider.")));
            }
            put(r, "searchParams", params);
        }, "/claims/claimSubmission/searchProviders");
        on(r -> {
            JsonObject provider = find(arr("claimProviders"), "providerId", r.get("ProviderID"));
            put(r, "provider", provider);
            // A vision provider offers the vision products; the others the health products.
            put(r, "providerProducts", claimProducts(provider != null && str(provider.get("claimTypeId")).equals("70") ? "coverage.visionProducts" : "coverage.health.products"));
        }, "/claims/claimSubmission/productProviderLookup");
        on(r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : filter(arr("claimProviders"), p -> str(p.get("claimTypeId")).equals(r.get("ClaimTypeID")))) {
                JsonObject p = e.getAsJsonObject(), l = new JsonObject();
                l.addProperty("id", str(p.get("providerId")));
                l.addProperty("label", str(p.get("name")));
                list.add(l);
            }
            put(r, "providerLookUps", list);
        }, "/claims/claimSubmission/providerLookup");
        on(r -> {
            JsonObject p = r.o("");
            // A provider picked from the search results is known already: it is the one added.
            JsonObject known = str(p.get("providerId")).isEmpty() ? null : find(arr("claimProviders"), "providerId", str(p.get("providerId")));
            if (known != null) {
                put(r, "provider", known);
                return;
            }
            // One added by hand is named by its clinic or retailer name, else by the person's names.
            p.addProperty("name", str(p.get("operatingName")).isEmpty() ? (str(p.get("firstName")) + " " + str(p.get("lastName"))).trim() : str(p.get("operatingName")));
            if (str(p.get("name")).isEmpty()) throw refuse("Enter the provider's name.", "name");
            // With no class of its own it takes the class of the claim type's providers.
            JsonObject sameType = find(arr("claimProviders"), "claimTypeId", r.get("ClaimTypeID"));
            if (str(p.get("providerClassId")).isEmpty() && sameType != null) {
                p.add("providerClassId", sameType.get("providerClassId"));
                p.add("providerClassDesc", sameType.get("providerClassDesc"));
            }
            p.addProperty("providerId", next("provider"));
            p.addProperty("claimTypeId", r.get("ClaimTypeID"));
            // Its province is named from the province list by the id the address step sends.
            JsonObject province = find(arr("pages./claims/claimSubmission/provinceLookup.object"), "id", str(p.get("provinceId")));
            if (province != null) p.add("province", province.get("label"));
            arr("claimProviders").add(p);
            put(r, "provider", p);
        }, "/claims/claimSubmission/addProvider");
        on(r -> {
            JsonObject drug = find(arr("drugs"), "din", r.get("DIN"));
            if (!r.get("DIN").matches("\\d{8}")) throw refuse("A DIN has 8 digits.", "DIN");
            if (drug == null) throw refuse("This DIN is not on the plan's list.", "DIN");
            pastDate(r.get("ServiceDate"), "date of service", "ServiceDate");
            put(r, "drug", drug);
        }, "/claims/validateDIN");
        on(r -> put(r, "pCodeValid", String.valueOf(r.get("ProcCode").matches("\\d{5}"))), "/claims/validateProcedureCode");
        on(r -> {
            JsonObject lookup = r.o("");
            String din = str(lookup.get("din")).trim(), name = str(lookup.get("drugName")).trim().toLowerCase();
            JsonArray found = filter(arr("drugs"), d -> din.isEmpty() ? !name.isEmpty() && str(d.get("name")).toLowerCase().contains(name) : str(d.get("din")).startsWith(din));
            if (found.size() == 0) throw refuse("No drug on your plan's list matches your search.", din.isEmpty() ? "drugName" : "din");
            put(r, "drugs", found);
        }, "/benefits/drugs/lookupResult");
        on(r -> {
            String type = r.path.substring(r.path.lastIndexOf('/') + 1);
            JsonObject byName = new JsonObject();
            for (JsonElement e : filter(arr("drugAuthorizations"), a -> str(a.get("type")).equalsIgnoreCase(type))) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                for (String day : new String[]{"effDate", "termDate"}) {
                    LocalDate d = date(str(a.get(day)));
                    if (d != null) a.addProperty(day, d.atTime(12, 0).toInstant(java.time.ZoneOffset.UTC).toEpochMilli());
                }
                String name = str(a.get("name"));
                if (!byName.has(name)) byName.add(name, new JsonArray());
                byName.getAsJsonArray(name).add(a);
            }
            put(r, "authorizations", byName);
        }, "/benefits/drugs/*");
        on(r -> {
            JsonObject a = find(arr("drugAuthorizations"), "sourceDocNbr", r.get("documentId"));
            if (a == null) throw refuse("This letter is not available.", null);
            put(r, "file", pdf("authorization-" + str(a.get("sourceDocNbr")).toLowerCase(), List.of("Authorization letter " + str(a.get("sourceDocNbr")),
                    "Patient: " + str(a.get("name")), "Drug: " + str(a.get("benefitPkgDescEng")), "Status: " + str(a.get("requestStatus")),
                    "Effective: " + str(a.get("effDate")) + " to " + str(a.get("termDate")))));
        }, "/benefits/drugs/download");
        on(r -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : arr("profile.provinces")) items.add(item(str(e.getAsJsonObject().get("key")), str(e.getAsJsonObject().get("value"))));
            put(r, "provinceItems", items);
        }, "/benefits/drugs/lookup");
        on(r -> {
            JsonObject q = r.o("");
            JsonObject product = find(arr(r.path.startsWith("/benefits/vision") ? "coverage.visionProducts" : "coverage.health.products"), "name", str(q.get("productID")));
            JsonObject patient = find(patients(), "id", str(q.get("memberTag")));
            if (product == null || patient == null) throw refuse("Choose a person and a service.", null);
            JsonObject dependent = find(arr("dependents"), "identificationNumber", str(patient.get("id")));
            LocalDate born = date(str(dependent == null ? obj("member").get("birthdate") : dependent.get("birthdate")));
            boolean covered = !str(product.get("benefit")).isEmpty();
            JsonArray details = new JsonArray();
            if (covered) {
                details.add(GSON.toJsonTree(Map.of("id", "BenefitDesc", "label", "What your plan pays", "value", str(product.get("benefit")), "type", "text")));
                if (product.has("deductible")) details.add(GSON.toJsonTree(Map.of("id", "HealthDeductible", "label", "Deductible", "value", str(product.get("deductible")), "type", "api")));
            }
            put(r, "product", product);
            put(r, "patient", patient);
            put(r, "patientBirthdate", born == null ? "" : born.format(US));
            put(r, "isBenefit", String.valueOf(covered));
            put(r, "benefitText", covered ? str(product.get("benefit")) : str(product.get("value")) + " is not covered by your plan.");
            put(r, "details", details);
        }, "/benefits/health/lookupResult", "/benefits/vision/lookupResult", "/benefits/drugs/diabeticLookupResult");
        on(r -> {
            String line = r.path.endsWith("lifeLookup") ? "LIFE" : r.path.endsWith("disabilityLookup") ? "DISABILITY" : "CRITICAL_ILLNESS";
            put(r, "lookupList", filter(arr("coverage.life"), l -> str(l.get("businessLineType")).equals(line)));
        }, "/benefits/life/lifeLookup", "/benefits/life/disabilityLookup", "/benefits/life/criticalIllnessLookup");
        on(r -> {
            JsonObject l = find(arr("coverage.life"), "enrolmentPackageId", r.get("EnrolmentPackageId"));
            if (l == null) throw refuse("This benefit is not in your plan.", null);
            boolean optional = truthy(l.get("optional")), in = truthy(l.get("optedIn"));
            put(r, "benefit", l);
            put(r, "showOptIn", String.valueOf(optional && !in));
            put(r, "showOptOut", String.valueOf(optional && in));
        }, "/benefits/life/benefitDetails", "/benefits/life/optionalBenefit");
        on(r -> {
            JsonObject l = find(arr("coverage.life"), "enrolmentPackageId", r.get("EnrolmentPackageId"));
            if (l == null) throw refuse("This optional benefit is not in your plan.", null);
            if (r.path.endsWith("OptIn")) {
                double amt = amount(r.get("UpdatedCvgAmt"), "coverage amount", "UpdatedCvgAmt");
                if (amt % 10000 != 0 || amt > 500000) throw refuse("Choose an amount in steps of $10,000 up to $500,000.", "UpdatedCvgAmt");
                l.addProperty("coverageDisplayAmount", money(amt));
                l.addProperty("coverageAmount", (int) amt);
                l.addProperty("optedIn", "Y");
                l.addProperty("smokerStatus", r.get("SmokerStatus"));
            } else {
                l.addProperty("optedIn", "N");
            }
        }, "/benefits/life/lifeBenefitOptIn", "/benefits/life/lifeBenefitOptOut");
        on(r -> obj("member").addProperty("exclusionsAcknowledged", r.get("EXCLUSIONS_ACKNOWLEDGED")), "/benefits/acknowledgeExclusions");
        on(r -> {
            JsonObject m = r.o("");
            String type = str(m.get("claimType"));
            put(r, "disability", filter(arr("disabilityClaims"), c -> type.isEmpty() || str(c.get("claimType")).equalsIgnoreCase(type)));
            for (String status : new String[]{"Open", "Closed", "Submitted"})
                put(r, status.toLowerCase() + "Disability", filter(arr("disabilityClaims"), c -> str(c.get("status")).equals(status)));
        }, "/claims/disabilityClaims");
        on(r -> {
            JsonArray types = arr("claimTypes").deepCopy();
            types.add(obj("salaryContinuanceClaimType"));
            put(r, "submitClaimTypes", types);
            put(r, "claimsAudited", String.valueOf(audited()));
        }, "/claims/submitClaimTypes");
        on(r -> {
            JsonObject sc = obj("salaryContinuance");
            JsonArray params = new JsonArray();
            if (!str(sc.get("claimNumber")).isEmpty() && !sc.has("submitted")) {
                JsonObject p = new JsonObject();
                p.addProperty("id", "latestClaimStartDate");
                p.addProperty("value", str(sc.get("started")));
                params.add(p);
            }
            put(r, "scConsentParams", params);
        }, "/claims/claimSubmission/salaryContinuance/consent");
        on(r -> {
            JsonObject sc = obj("salaryContinuance");
            if (r.path.endsWith("startClaim")) {
                // Started from the consent step (paperClaim carries the step's needsConsent): a new claim records the
                // member's consent in its claim data; "false" continues the claim in progress.
                boolean inProgress = !str(sc.get("claimNumber")).isEmpty() && !sc.has("submitted");
                if (!inProgress || r.get("newClaim").equals("true") && r.get("paperClaim").equals("true")) {
                    sc.addProperty("claimNumber", "SC" + next("claim"));
                    sc.addProperty("started", LocalDate.now().format(US));
                    sc.remove("submitted");
                    sc.remove("personalInfo");
                    JsonObject data = new JsonObject();
                    data.addProperty("claimConsent", true);
                    data.addProperty("claimType", "SalaryContinuanceOnline");
                    data.addProperty("newClaim", true);
                    data.addProperty("createdBy", str(obj("member").get("userName")));
                    data.addProperty("createdDateTime", LocalDate.now().toString());
                    data.add("supportingDocs", new JsonObject());
                    sc.add("data", data);
                }
                sc.addProperty("paperClaim", r.get("paperClaim"));
            } else {
                if (r.obj("").isJsonObject()) sc.add("data", r.obj(""));
                if (r.obj("PersonalInfo").isJsonObject()) sc.add("personalInfo", r.obj("PersonalInfo"));
                if (r.get("completed").equals("true")) {
                    JsonObject data = r.o("");
                    if (!data.has("claimConsent") || !data.get("claimConsent").getAsBoolean()) throw refuse("You must give your consent to submit the claim.", "claimConsent");
                    sc.addProperty("submitted", LocalDate.now().format(US));
                    sc.addProperty("processProgressId", next("document"));
                    JsonObject dc = new JsonObject();
                    dc.addProperty("processProgressId", sc.get("processProgressId").getAsInt());
                    dc.addProperty("claimReferenceNumber", str(sc.get("claimNumber")));
                    dc.addProperty("displayDateSubmitted", LocalDate.now().format(US));
                    dc.addProperty("status", "Submitted");
                    arr("disabilityClaims").add(dc);
                }
            }
            JsonObject m = obj("member"), info = sc.has("personalInfo") ? sc.getAsJsonObject("personalInfo") : obj("profile.contact").deepCopy();
            JsonObject province = find(arr("profile.provinces"), "key", str(info.get("province")));
            info.addProperty("provinceDescription", province == null ? str(info.get("province")) : str(province.get("value")));
            JsonObject personal = new JsonObject();
            personal.addProperty("birthdate", date(str(m.get("birthdate"))).format(US));
            personal.addProperty("fullName", str(m.get("firstName")) + " " + str(m.get("lastName")));
            personal.addProperty("groupName", str(m.get("groupName")));
            personal.addProperty("groupId", str(m.get("groupNumber")));
            personal.addProperty("userId", str(m.get("externalId")));
            personal.add("data", info);
            put(r, "scPersonalInfo", personal);
            put(r, "scSteps", render(store.getAsJsonObject("pages").getAsJsonObject("/claims/claimSubmission/salaryContinuance/startClaim").getAsJsonObject("Steps"), r, 1));
        }, "/claims/claimSubmission/salaryContinuance/startClaim", "/claims/claimSubmission/salaryContinuance/saveClaim");

        // profile
        on(r -> {
            JsonObject c = r.o(""), contact = obj("profile.contact");
            if (c.has("emailId1")) c.add("emailId", c.remove("emailId1"));
            String email = str(c.get("emailId")), postal = str(c.get("postalCode")).toUpperCase().replace(" ", "");
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw refuse("Enter a valid e-mail address.", "emailId");
            if (!postal.isEmpty() && !postal.matches("[A-Z]\\d[A-Z]\\d[A-Z]\\d|\\d{5}")) throw refuse("Enter a valid postal code.", "postalCode");
            for (String phone : new String[]{"homePhone", "cellPhone", "workPhone"}) {
                String digits = str(c.get(phone)).replaceAll("\\D", "");
                if (!digits.isEmpty() && digits.length() != 10) throw refuse("A phone number has 10 digits.", phone);
            }
            for (Map.Entry<String, JsonElement> e : c.entrySet()) contact.add(e.getKey(), e.getValue());
        }, "/profile/contactInfo/UpdateContactInfo");
        on(r -> {
            if (r.get("PreferenceType").isEmpty()) throw refuse("Choose a preference.", "PreferenceType");
            obj("profile.preferences").addProperty(r.get("PreferenceType") + "NotifyFlag", r.get("PreferenceValue"));
            if (!r.get("EmailBillsFlag").isEmpty()) obj("profile.preferences").addProperty("EmailBillsFlag", r.get("EmailBillsFlag"));
        }, "/profile/contactInfo/UpdateComPrefV2");
        on(r -> {
            if (r.get("emailInquiryTopicID").isEmpty()) throw refuse("Choose a topic.", "emailInquiryTopicID");
            if (r.get("infoRequested").isEmpty()) throw refuse("Enter your message.", "infoRequested");
            JsonObject sent = new JsonObject();
            for (String k : new String[]{"emailInquiryTopicID", "infoRequested", "email"}) sent.addProperty(k, r.get(k));
            sent.addProperty("date", LocalDate.now().toString());
            arr("sentEmails").add(sent);
        }, "/profile/contactus/SendEmail");
        // direct deposit: add or update (by the form or path sent), remove, notice e-mail, institution check
        on(r -> {
            JsonObject sent = r.o("").size() > 0 ? r.o("") : r.body;
            JsonObject b = sent.has("ecaBankInfoDTO1") ? sent.getAsJsonObject("ecaBankInfoDTO1") : sent;
            boolean update = (r.get("dataFormID") + r.path).toLowerCase().contains("update");
            boolean has = store.getAsJsonObject("profile").has("directDeposit");
            if (update != has) throw refuse(has ? "You already have direct deposit; update it instead." : "You have no direct deposit to update.", null);
            if (!truthy(sent.get("acceptedAuthorization")) && !truthy(new JsonPrimitive(r.get("acceptedAuthorization"))))
                throw refuse("Accept the direct deposit authorization to continue.", "acceptedAuthorization");
            JsonObject in = new JsonObject();
            in.addProperty("accountHolderName", str(b.get("accountHolderName")));
            in.addProperty("transitNumber", str(b.get("bankTransitNumber")));
            in.addProperty("institutionNumber", str(b.get("bankNumber")));
            in.addProperty("accountNumber", str(b.get("bankAcctNbr")));
            obj("profile").add("directDeposit", directDeposit(bankCheck(in)));
            put(r, "ddForm", update ? "UpdateDDInfo" : "AddDDInfo");
        }, "/profile/directDeposit/*");
        on(r -> put(r, "ddList", GSON.toJsonTree(store.getAsJsonObject("profile").has("directDeposit") ? List.of(obj("profile.directDeposit")) : List.of())),
                "/profile/directDeposit/getDirectDeposit");
        on(r -> {
            if (obj("profile").remove("directDeposit") == null) throw refuse("You have no direct deposit to remove.", null);
        }, "/profile/directDeposit/removeDirectDeposit");
        on(r -> {
            String email = r.get("EmailID");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw refuse("Enter a valid e-mail address.", "EmailID");
            if (!email.equalsIgnoreCase(r.get("ConfirmEmailID"))) throw refuse("The e-mail addresses do not match.", "ConfirmEmailID");
            obj("profile").addProperty("directDepositEmail", email);
        }, "/profile/directDeposit/updateEmail");
        on(r -> put(r, "institutionValid", String.valueOf(r.get("institutionNumber").matches("\\d{3}") && find(arr("banks"), "institutionNumber", r.get("institutionNumber")) != null)),
                "/profile/directDeposit/validateInstitutionNumber");
        on(r -> obj("profile.preferences").addProperty("pushNotifications", str(r.o("").get("pnFlag"))), "/profile/notification/PushNotificationInfo");

        // dependents
        on(r -> {
            JsonObject d = r.o("dependentInfo").size() > 0 ? r.o("dependentInfo") : r.o("");
            dependentChecks(d);
            d.addProperty("identificationNumber", str(obj("member").get("externalId")) + "-" + String.format("%02d", Integer.parseInt(next("dependent"))));
            derived(d);
            for (String qa : new String[]{"medicalHistoryQA", "medication", "additionalMedicalHistoryQA"}) {
                if (!r.obj(qa).isJsonNull()) d.add(qa, r.obj(qa));
            }
            arr("dependents").add(d);
            put(r, "reference", next("reference"));
            put(r, "newBorn", date(str(d.get("birthdate"))).isAfter(LocalDate.now().minusDays(31)) ? "Y" : "N");
        }, "/profile/dependents/submitNewDep");
        on(r -> {
            JsonObject d = r.o("");
            JsonObject old = find(arr("dependents"), "identificationNumber", str(d.get("identificationNumber")));
            if (old == null) throw refuse("No such dependent.", "identificationNumber");
            dependentChecks(d);
            for (Map.Entry<String, JsonElement> e : d.entrySet()) old.add(e.getKey(), e.getValue());
            derived(old);
            put(r, "reference", next("reference"));
        }, "/profile/dependents/updateDep");
        on(r -> {
            JsonObject old = find(arr("dependents"), "identificationNumber", r.get("identificationNumber"));
            if (old == null) throw refuse("No such dependent.", "identificationNumber");
            if (!r.get("deathDate").isEmpty()) pastDate(r.get("deathDate"), "date of death", "deathDate");
            arr("dependents").remove(old);
            put(r, "reference", next("reference"));
        }, "/profile/dependents/deleteDep");
        on(r -> {
            // Children covered to 21: one turning 21 within a year declares once (monthly), an older one each year (yearly), until declared.
            int maxAge = 21;
            JsonArray due = new JsonArray();
            for (JsonElement e : arr("dependents")) {
                JsonObject d = e.getAsJsonObject();
                LocalDate born = date(str(d.get("birthdate")));
                int age = born == null ? 0 : java.time.Period.between(born, LocalDate.now()).getYears();
                if (!str(d.get("relationshipCode")).equalsIgnoreCase("CHILD") || d.has("declaration") || age < maxAge - 1) continue;
                JsonObject i = new JsonObject();
                for (String k : new String[]{"identificationNumber", "firstName", "formattedName", "birthdate", "formattedBirthdate"}) i.add(k, d.get(k));
                i.addProperty("age", String.valueOf(age));
                i.addProperty("childMaxAge", String.valueOf(maxAge));
                i.addProperty("declarationType", age < maxAge ? "monthly" : "yearly");
                i.addProperty("potentialTermDate", born.plusYears(age + 1).toString());
                due.add(i);
            }
            put(r, "declarationsDue", due);
        }, "/profile/dependents/declaration/getDeclaration");
        on(r -> {
            JsonObject d = r.o("");
            JsonObject dep = find(arr("dependents"), "identificationNumber", str(d.get("identificationNumber")));
            if (dep == null) throw refuse("No such dependent.", "identificationNumber");
            if (truthy(d.get("studentFlag")) && str(d.get("institution")).isEmpty()) throw refuse("Enter the school the student attends.", "institution");
            dep.add("declaration", d);
        }, "/profile/dependents/declaration/submitDeclaration");

        // beneficiaries
        on(r -> {
            JsonArray list = r.obj("").isJsonArray() ? r.obj("").getAsJsonArray() : new JsonArray();
            String message = beneficiaryCheck(list);
            put(r, "valid", message == null);
            put(r, "message", message);
            put(r, "primaryFailed", message != null && message.startsWith("Primary"));
            put(r, "contingentFailed", message != null && message.startsWith("Contingent"));
            if (r.path.endsWith("submitBeneficiaryInfo")) {
                if (message != null) throw refuse(message, "percentage");
                JsonArray kept = filter(list, b -> !str(b.get("status")).equalsIgnoreCase("DELETED"));
                for (int i = 0; i < kept.size(); i++) {
                    JsonObject b = kept.get(i).getAsJsonObject();
                    b.addProperty("beneficiaryID", i + 1);
                    b.addProperty("percentageDbl", Integer.parseInt(str(b.get("percentage")).replace("%", "").trim()));
                }
                store.add("beneficiaries", kept);
            }
        }, "/profile/beneficiaries/validateBeneficiaryPercentage", "/profile/beneficiaries/submitBeneficiaryInfo");

        // plan change (benefit plan change requests)
        on(r -> {
            JsonObject req = r.o("");
            if (req.size() == 0) throw refuse("Choose the plan you want.", null);
            JsonObject change = new JsonObject();
            change.addProperty("potentialSaleId", next("reference"));
            change.addProperty("kind", r.path.contains("Cancel") ? "cancel" : "change");
            change.add("request", req);
            change.addProperty("status", "Pending");
            obj("planChange").add("pending", change);
        }, "/profile/beltaLix/submitChangeRequest", "/profile/beltaLix/submitCancelRequest");
        on(r -> {
            JsonObject pending = obj("planChange").getAsJsonObject("pending");
            if (pending == null || !str(pending.get("potentialSaleId")).equals(r.get("potentialSaleId"))) throw refuse("There is no plan change to review.", null);
            pending.addProperty("status", r.get("proceedBeltaLixChange").equals("Y") ? "Confirmed" : "Withdrawn");
        }, "/profile/beltaLix/review/submitChange");

        // payments
        // the method on file when the request uses it, else the one sent
        on(r -> {
            JsonObject bank = r.get("useExistingPreAuthFlag").equals("Y") ? savedMethod("bankAccount") : bankCheck(r.o("bankAccountData"));
            store.add("checkedBank", bank);
            put(r, "bank", bank);
            put(r, "next", nextWithdrawal(r));
        }, "/profile/payments/validateBankAccount");
        on(r -> {
            put(r, "card", r.get("useExistingPreAuthFlag").equals("Y") ? savedMethod("creditCard") : cardCheck(r.o("creditCardData")));
            put(r, "next", nextWithdrawal(r));
        }, "/profile/payments/valdiateCreditCard");
        on(r -> {
            JsonObject pay = obj("payments.preauth");
            String action = r.path.substring(r.path.lastIndexOf('/') + 1);
            if (action.startsWith("delete")) {
                pay.addProperty("paymentMethodType", "NONE");
                pay.remove(action.endsWith("Pad") ? "bankAccount" : "creditCard");
            } else if (action.endsWith("Pad")) {
                // the account checked at the review comes back with its number masked
                JsonObject sent = r.o("bankAccountData"), checked = store.getAsJsonObject("checkedBank");
                JsonObject bank = checked != null && str(sent.get("accountNumber")).equals(str(checked.get("accountNumberMasked")))
                        && str(sent.get("transitNumber")).equals(str(checked.get("transitNumber"))) ? checked : bankCheck(sent);
                pay.add("bankAccount", bank);
                pay.add("institutionName", bank.get("institutionName"));
                // the member's answer to the form's question: claim payments go to this account too
                if (r.get("matchWithDirectDeposit").equals("Y")) obj("profile").add("directDeposit", directDeposit(bank));
                pay.addProperty("paymentMethodType", "PAD");
                pay.remove("creditCard");
            } else {
                JsonObject card = tokenCard(r), sent = r.o("creditCardData");
                if (str(sent.get("holderName")).isBlank()) throw refuse("Enter the cardholder's name.", "holderName");
                card.addProperty("accountName", str(sent.get("holderName")));
                pay.add("creditCard", card);
                pay.addProperty("paymentMethodType", "CREDITCARD");
                pay.remove("bankAccount");
            }
            if (!r.get("paymentFrequency").isEmpty()) pay.addProperty("paymentFrequency", r.get("paymentFrequency"));
            if (!r.get("paymentDay").isEmpty() && !r.get("paymentDay").equals("0")) pay.addProperty("paymentDay", r.get("paymentDay"));
            JsonObject freq = find(arr("payments.frequencies"), "frequencyCode", str(pay.get("paymentFrequency")));
            if (freq != null) pay.add("paymentFrequencyLabel", freq.get("screenLabel"));
            pay.addProperty("creditCardExpired", false);
            pay.addProperty("displayNextWithdrawalDate", nextWithdrawal(r).get("date").getAsString());
            pay.addProperty("displayEffectiveDate", LocalDate.now().format(US));
            put(r, "preauthMessage", action.startsWith("delete") ? "Your pre-authorized payments are stopped."
                    : "Your pre-authorized payments now use " + (pay.has("creditCard") ? "the card " + str(pay.getAsJsonObject("creditCard").get("maskedCardNumber"))
                    : "the bank account " + str(pay.getAsJsonObject("bankAccount").get("accountNumberMasked"))) + ".");
        }, "/profile/payments/*");
        on(r -> {
            JsonObject p = obj("payments"), last = new JsonObject();
            last.addProperty("amountDue", p.get("amountDue").getAsDouble());
            last.addProperty("paymentDueDate", millis(str(p.get("dueDate"))));
            last.addProperty("minPaymentAmount", 1.0);
            JsonArray paid = arr("receipts");
            if (paid.size() > 0) {
                JsonObject latest = paid.get(paid.size() - 1).getAsJsonObject();
                last.addProperty("lastPaymentAmount", num(str(latest.get("amount")).replaceAll("[$,]", "")));
                last.addProperty("lastPaymentDate", millis(str(latest.get("date"))));
            }
            JsonObject info = obj("payments.preauth").deepCopy();
            info.add("lastPayment", last);
            put(r, "lastPayment", last);
            put(r, "methodInfo", info);
        }, "/profile/ipOtpLanding");
        on(r -> {
            JsonObject p = obj("payments");
            double due = p.get("amountDue").getAsDouble();
            double amt = amount(r.get("paymentAmount"), "payment amount", "paymentAmount");
            if (amt > due) throw refuse("The payment cannot be more than the amount due (" + money(due) + ").", "paymentAmount");
            if (r.get("useExistingPreAuthFlag").equals("N")) {
                if (r.objects.containsKey("bankAccountData")) bankCheck(r.o("bankAccountData"));
                else tokenCard(r);
            }
            p.addProperty("amountDue", Math.round((due - amt) * 100) / 100.0);
            JsonObject receipt = new JsonObject();
            receipt.addProperty("documentId", "R" + next("document"));
            receipt.addProperty("date", LocalDate.now().toString());
            receipt.addProperty("amount", money(amt));
            arr("receipts").add(receipt);
            put(r, "paid", money(amt));
        }, "/profile/ipOtpSubmit");
        on(r -> {
            JsonObject card = r.body.has("card") ? r.body.getAsJsonObject("card") : new JsonObject();
            String number = str(card.get("number"));
            if (!luhn(number)) throw refuse("Enter a valid card number.", "number");
            // the card the token stands for, as the pre-authorized payment shows it
            JsonObject t = new JsonObject();
            t.addProperty("cardType", number.startsWith("4") ? "VISA" : "MASTERCARD");
            t.addProperty("maskedCardNumber", "**** " + number.substring(number.length() - 4));
            t.addProperty("expiryMonth", (int) num(str(card.get("expiry_month"))));
            t.addProperty("expiryYear", (int) num(str(card.get("expiry_year"))) % 100 + 2000);
            String token = "TKN" + next("document");
            if (!store.has("cardTokens")) store.add("cardTokens", new JsonObject());
            store.getAsJsonObject("cardTokens").add(token, t);
            put(r, "token", token);
        }, "/gp/tokenize");

        // payment receipts: the payments in the dates sent, as a list, a PDF or a mailed copy
        on(r -> {
            LocalDate from = date(r.get("dateFrom")), to = date(r.get("dateTo"));
            if (from != null && to != null && to.isBefore(from)) throw refuse("The end date must be after the start date.", "dateTo");
            JsonArray paid = filter(arr("receipts"), l -> inRange(str(l.get("date")), from, to)), rows = new JsonArray();
            LocalDate first = LocalDate.now().minusYears(2);
            for (JsonElement e : arr("receipts")) if (date(str(e.getAsJsonObject().get("date"))).isBefore(first)) first = date(str(e.getAsJsonObject().get("date")));
            put(r, "receiptStart", first.format(US));
            List<String> lines = new ArrayList<>();
            lines.add("Receipt of payment: " + str(obj("member").get("firstName")) + " " + str(obj("member").get("lastName")));
            for (JsonElement e : paid) {
                JsonObject l = e.getAsJsonObject(), row = new JsonObject();
                row.addProperty("formattedName", "Payment " + str(l.get("documentId")));
                row.addProperty("formattedDate", date(str(l.get("date"))).format(US));
                row.addProperty("formattedAmount", str(l.get("amount")));
                rows.add(row);
                lines.add(row.get("formattedDate").getAsString() + "  " + row.get("formattedAmount").getAsString());
            }
            put(r, "paidRows", rows);
            if (r.path.endsWith("generatePaymentReceipt")) {
                if (paid.size() > 0) put(r, "receiptPdf", pdf("paymentReceipt", lines));
                JsonArray periods = new JsonArray();
                Set<String> months = new HashSet<>();
                for (JsonElement e : paid.size() > 0 ? new JsonArray() : arr("receipts")) {
                    LocalDate d = date(str(e.getAsJsonObject().get("date"))).withDayOfMonth(1);
                    if (!months.add(d.toString())) continue;
                    JsonObject period = new JsonObject();
                    period.addProperty("dateFrom", d.toString());
                    period.addProperty("dateTo", d.plusMonths(1).minusDays(1).toString());
                    periods.add(period);
                }
                put(r, "receiptPeriods", periods);
                put(r, "noPayments", paid.size() == 0 && periods.size() == 0 ? "Y" : "N");
            } else if (r.path.endsWith("receiptOfPaymentByMail") && from != null && to != null) {
                boolean review = Boolean.parseBoolean(r.get("review"));
                put(r, "mailConfirm", review && paid.size() > 0 ? "Y" : "N");
                put(r, "mailNoResults", paid.size() == 0 ? "Y" : "N");
                if (!review && paid.size() > 0) {
                    JsonObject mailed = new JsonObject();
                    mailed.addProperty("dateFrom", from.toString());
                    mailed.addProperty("dateTo", to.toString());
                    mailed.addProperty("payments", paid.size());
                    mailed.addProperty("requested", LocalDate.now().toString());
                    arr("mailedReceipts").add(mailed);
                    put(r, "mailSubmitted", "true");
                }
            }
        }, "/profile/payments/receiptOfPaymentHistory", "/profile/payments/generatePaymentReceipt", "/profile/payments/receiptOfPaymentByMail");

        // letters and receipts, by date
        on(r -> {
            LocalDate from = date(r.get("dateFrom").isEmpty() ? r.get("startDate") : r.get("dateFrom"));
            LocalDate to = date(r.get("dateTo").isEmpty() ? r.get("endDate") : r.get("dateTo"));
            if (from != null && to != null && to.isBefore(from)) throw refuse("The end date must be after the start date.", "dateTo");
            if (r.get("isPaperlessConfirmed").equals("Y")) obj("profile.preferences").addProperty("paperless", "Y");
            String type = r.get("letterType");
            JsonArray letters = new JsonArray();
            for (JsonElement e : filter(arr("letters"), l -> inRange(str(l.get("date")), from, to) && (type.isEmpty() || type.equals("Show all") || str(l.get("letterType")).equals(type)))) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                l.add("formattedName", l.get("label"));
                l.add("formattedDate", l.get("date"));
                letters.add(l);
            }
            put(r, "letters", letters);
            // the letters page offers the dates its letters span
            List<LocalDate> days = new ArrayList<>();
            for (JsonElement e : arr("letters")) days.add(date(str(e.getAsJsonObject().get("date"))));
            put(r, "lettersStart", days.isEmpty() ? "" : java.util.Collections.min(days).format(US));
            put(r, "lettersEnd", days.isEmpty() ? "" : java.util.Collections.max(days).format(US));
            put(r, "receipts", filter(arr("receipts"), l -> inRange(str(l.get("date")), from, to)));
            // the paperless member's statements: the receipts in the dates sent, as the list rows read them
            JsonArray statements = new JsonArray();
            for (JsonElement e : filter(arr("receipts"), l -> inRange(str(l.get("date")), from, to))) {
                JsonObject l = e.getAsJsonObject(), row = new JsonObject();
                row.add("documentId", l.get("documentId"));
                row.addProperty("formattedName", "Receipt of payment " + str(l.get("amount")));
                row.addProperty("formattedDate", date(str(l.get("date"))).format(US));
                statements.add(row);
            }
            put(r, "statements", statements);
            put(r, "notPaperless", truthy(obj("profile.preferences").get("paperless")) ? "N" : "Y");
            JsonObject pad = obj("payments.preauth");
            boolean isPad = str(pad.get("paymentMethodType")).equals("PAD");
            put(r, "isPad", isPad ? "Y" : "N");
            // the bills card shows the next withdrawal (amount, date, frequency), else the amount due and its date
            put(r, "ngAmount", money(isPad ? Double.parseDouble(str(pad.get("withdrawalAmount"))) : obj("payments").get("amountDue").getAsDouble()));
            put(r, "ngDate", isPad ? str(pad.get("displayNextWithdrawalDate")) : date(str(obj("payments").get("dueDate"))).format(US));
            put(r, "ngFrequency", str(pad.get("paymentFrequencyLabel")));
        }, "/profile/ipLettersLookup", "/profile/ipLettersLookupAll", "/profile/ngNorleRexLookup", "/profile/ngNorleRexLookupAll");
        on(r -> {
            boolean letter = r.path.endsWith("ipLetterDocument");
            JsonObject doc = find(arr(letter ? "letters" : "receipts"), "documentId", r.get("documentId"));
            if (doc == null) throw refuse("No such document.", "documentId");
            List<String> lines = new ArrayList<>();
            lines.add(str(obj("member").get("firstName")) + " " + str(obj("member").get("lastName")) + "  ID " + str(obj("member").get("externalId")));
            for (Map.Entry<String, JsonElement> e : doc.entrySet()) lines.add(e.getKey() + ": " + str(e.getValue()));
            put(r, "file", pdf((letter ? "letter-" : "receipt-") + r.get("documentId"), lines));
        }, "/profile/ipLetterDocument", "/profile/ngNorleRexDocument");

        // providers
        on(r -> {
            String type = r.get("ProviderTypeCode");
            double[] box = {num(r.get("FromLatitude")), num(r.get("FromLongitude")), num(r.get("ToLatitude")), num(r.get("ToLongitude"))};
            double lat = num(r.get("CurrentLatitude")), lng = num(r.get("CurrentLongitude"));
            double range = r.get("Range").isEmpty() ? 30 : num(r.get("Range"));
            String name = r.get("ProviderName").toLowerCase();
            JsonArray found = filter(arr("providers"), p -> {
                double plat = p.get("latitude").getAsDouble(), plng = p.get("longitude").getAsDouble();
                boolean inBox = Double.isNaN(box[0]) ? Double.isNaN(lat) || km(lat, lng, plat, plng) <= range
                        : plat >= Math.min(box[0], box[2]) && plat <= Math.max(box[0], box[2]) && plng >= Math.min(box[1], box[3]) && plng <= Math.max(box[1], box[3]);
                return inBox && (type.isEmpty() || str(p.get("providerTypeCode")).equalsIgnoreCase(type))
                        && (name.isEmpty() || str(p.get("providerName")).toLowerCase().contains(name));
            });
            if (r.path.equals("/tortaVioLookupSearch")) {
                // a dentists' search answers each one's distance (km) from the search's centre
                JsonArray near = new JsonArray();
                for (JsonElement e : found) {
                    JsonObject p = e.getAsJsonObject().deepCopy();
                    p.addProperty("distanceFromCentre", String.format(java.util.Locale.ROOT, "%.2f", km(lat, lng, p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble())));
                    near.add(p);
                }
                found = near;
            }
            put(r, "providers", found);
            put(r, "geojson", found.size() == 0 ? "" : geoJson(found));
        }, "/providers/ProvidersWithGPSLocation", "/providers/ProvidersWithGPSLocationGeoJson", "/tortaVioLookupSearch");
        on(r -> put(r, "provinces", provinces(r.get("ProviderTypeCode"))), "/providers/ProvinceWithGPSLocationList");
    }

    // ---------------------------------------------------------------- handler helpers

    /** The products at the store path as the claim forms' look-ups (id, label). */
    static JsonArray claimProducts(String path) {
        JsonArray products = new JsonArray();
        for (JsonElement e : arr(path)) {
            JsonObject product = new JsonObject();
            product.add("id", e.getAsJsonObject().get("name"));
            product.add("label", e.getAsJsonObject().get("value"));
            products.add(product);
        }
        return products;
    }

    /** Values that several views show, worked out from the store for every request. */
    static void common(Req r) {
        JsonObject m = obj("member");
        put(r, "memberName", str(m.get("firstName")) + " " + str(m.get("lastName")));
        put(r, "today", LocalDate.now().format(US));
        put(r, "claimProducts", claimProducts("coverage.health.products"));
        put(r, "unreadCount", String.valueOf(filter(arr("alerts"), a -> !truthy(a.get("deleted")) && !truthy(a.get("notificationReadFlag"))).size()));
        put(r, "hasUnlinkedPlan", arr("otherPlans").size() > 0 ? "Y" : "N");
        put(r, "hasDependents", arr("dependents").size() > 0 ? "Y" : "N");
        put(r, "hasDirectDeposit", store.getAsJsonObject("profile").has("directDeposit") ? "Y" : "N");
        put(r, "noDirectDeposit", store.getAsJsonObject("profile").has("directDeposit") ? "N" : "Y");
        put(r, "patients", patients());
        JsonArray patientItems = new JsonArray();
        for (JsonElement e : patients()) patientItems.add(item(str(e.getAsJsonObject().get("id")), str(e.getAsJsonObject().get("label"))));
        put(r, "patientItems", patientItems);
        JsonArray card = new JsonArray();
        for (JsonElement e : arr("dependents")) {
            JsonObject d = e.getAsJsonObject(), row = new JsonObject();
            row.addProperty("name", str(d.get("firstName")) + " " + str(d.get("lastName")));
            row.addProperty("value", str(d.get("identificationNumber")));
            card.add(row);
        }
        put(r, "cardDependents", card);
        for (String[] t : new String[][]{{"primary", "BENEFICIARY"}, {"contingent", "CONTINGENT"}, {"trustee", "MINOR"}}) {
            put(r, t[0] + "Beneficiaries", filter(arr("beneficiaries"), b -> str(b.get("beneficiaryType")).equalsIgnoreCase(t[1])));
        }
        put(r, "hasBeneficiaries", String.valueOf(arr("beneficiaries").size() > 0));
        JsonObject pay = obj("payments");
        put(r, "amountDue", money(pay.get("amountDue").getAsDouble()));
    }

    /** Whether dotted version a is below b (missing parts count as 0; a blank a is below any b). */
    static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? part(x[i]) : 0, i < y.length ? part(y[i]) : 0);
            if (d != 0) return d < 0;
        }
        return false;
    }

    static int part(String s) {
        String d = s.replaceAll("\\D.*", "");
        return d.isEmpty() ? -1 : Integer.parseInt(d);
    }

    static JsonObject claim(String statementNumber) {
        JsonObject c = claimBy("statementNumber", statementNumber);
        if (c == null) throw refuse("No claim with statement number " + statementNumber + ".", "StatementNumber");
        return c;
    }

    /** The member or dependent a claim is for. */
    static JsonObject claimPatient(JsonObject c) {
        for (JsonElement d : arr("dependents")) {
            JsonObject p = d.getAsJsonObject();
            if ((str(p.get("firstName")) + " " + str(p.get("lastName"))).equals(str(c.get("patient")))) return p;
        }
        return obj("member");
    }

    /** A claim as the modify screens list it. */
    static JsonObject modifyItem(JsonObject c) {
        JsonObject i = new JsonObject();
        String[] name = str(c.get("patient")).split(" ", 2);
        i.add("claimId", c.get("statementNumber"));
        i.add("displayClaimId", c.get("statementNumber"));
        i.add("amountClaimed", c.get("amountClaimed"));
        i.add("displayAmount", c.get("amountClaimed"));
        i.add("displayDateOfService", c.get("serviceDate"));
        i.addProperty("patientFirstName", name[0]);
        i.addProperty("patientLastName", name.length > 1 ? name[1] : "");
        i.add("productServiceDescription", c.get("claimTypeLabel"));
        return i;
    }

    /** The claim's benefit type: the label of its claim type (claimTypes). */
    static String benefitType(JsonObject c) {
        String id = Map.of("HEALTH", "30", "DENTAL", "80", "DRUG", "90", "VISION", "70", "SPENDING", "N").get(str(c.get("claimType")));
        return str(find(arr("claimTypes"), "id", id).get("label"));
    }

    static JsonObject claimBy(String field, String value) {
        return find(arr("claims"), field, value);
    }

    /** Claims of one status ("InProcess", "Completed", "RequiredDoc", "Discretionary"), newest first, as the app lists them. */
    static void recentClaims(Req r) {
        String status = r.get("subFormID");
        String type = r.get("claimType");
        LocalDate from = date(r.get("startDate")), to = date(r.get("endDate"));
        JsonArray sections = new JsonArray(), items = new JsonArray(), discItems = new JsonArray();
        List<JsonObject> picked = new ArrayList<>();
        for (JsonElement e : arr("claims")) {
            JsonObject c = e.getAsJsonObject();
            boolean match = status.equals("RequiredDoc") ? truthy(c.get("documentsRequired"))
                    : status.equals("Discretionary") ? truthy(c.get("discretionary")) : str(c.get("status")).equalsIgnoreCase(status);
            if (match && (type.isEmpty() || str(c.get("claimType")).equalsIgnoreCase(type)) && (from == null && to == null || inRange(str(c.get("serviceDate")), from, to))) picked.add(c);
        }
        picked.sort((a, b) -> str(b.get("submitDate")).compareTo(str(a.get("submitDate"))));
        for (JsonObject c : picked) {
            JsonObject section = new JsonObject();
            section.addProperty("dataSectionID", str(c.get("statementNumber")));
            // the card's title is the claim's benefit type, the label the Filter lists (the patient is a row of the card)
            section.addProperty("dataSectionTitle", benefitType(c));
            JsonArray rows = new JsonArray();
            for (String[] f : new String[][]{{"Statement number", "statementNumber"}, {"Patient", "patient"}, {"Provider", "provider"},
                    {"Date of service", "serviceDate"}, {"Submitted", "submitDate"}, {"Amount claimed", "amountClaimed"}, {"Amount paid", "amountPaid"}, {"Status", "status"}}) {
                if (!c.has(f[1])) continue;
                JsonObject row = new JsonObject();
                row.addProperty("name", f[0]);
                row.addProperty("value", str(c.get(f[1])));
                rows.add(row);
            }
            // the link a claim offers: a completed one is modified, one in progress cancelled (by its document id)
            String action = str(c.get("status")).equals("Completed") && !truthy(c.get("discretionary")) ? "Modify"
                    : str(c.get("status")).equals("InProcess") ? "Cancel" : "";
            if (!action.isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("name", "ACTION");
                row.addProperty("value", action);
                row.addProperty("mainText", str(c.get("documentId")));
                rows.add(row);
            }
            section.add("dataObject", rows);
            sections.add(section);
            JsonObject disc = new JsonObject();
            disc.addProperty("claimId", str(c.get("statementNumber")));
            disc.addProperty("documentId", str(c.get("documentId")));
            disc.addProperty("individualName", str(c.get("patient")));
            disc.addProperty("productDesc", str(c.get("claimTypeLabel")));
            disc.addProperty("dollarsClaimed", str(c.get("amountClaimed")));
            disc.addProperty("remainsToBePaidAmt", str(c.get("amountClaimed")));
            disc.addProperty("serviceDate", str(c.get("serviceDate")).replace("-", ""));
            disc.addProperty("status", str(c.get("status")));
            discItems.add(disc);
            JsonObject item = c.deepCopy();
            item.addProperty("benefitType", str(c.get("claimTypeLabel")));
            item.addProperty("claimId", str(c.get("statementNumber")));
            item.addProperty("individualName", str(c.get("patient")));
            items.add(item);
        }
        put(r, "sections", sections);
        put(r, "items", items);
        JsonObject discSection = new JsonObject();
        discSection.addProperty("dataSectionID", "ToBeAllocated");
        discSection.add("dataObject", discItems);
        JsonArray discSections = new JsonArray();
        discSections.add(discSection);
        put(r, "discSections", discSections);
        put(r, "isInProcess", status.equals("InProcess") ? "Y" : "");
        put(r, "isCompleted", status.equals("Completed") ? "Y" : "");
        put(r, "isRequiredDoc", status.equals("RequiredDoc") ? "Y" : "");
        put(r, "isDiscretionary", status.equals("Discretionary") ? "Y" : "");
    }

    static void submitClaim(Req r) {
        JsonObject data = r.o("");
        String p = r.path;
        String type = p.contains("Drug") ? "DRUG" : p.contains("Dental") ? "DENTAL" : p.contains("Vision") ? "VISION" : p.contains("SA") ? "SPENDING" : "HEALTH";
        double total = 0;
        LocalDate served = LocalDate.now();
        String provider = "";
        JsonArray expenses = new JsonArray();
        String patientId = "";
        for (String form : new String[]{"", "StandardDrugClaims", "CompoundDrugClaims"}) {
            if (r.o(form).has("claimDetailsList")) expenses.addAll(r.o(form).getAsJsonArray("claimDetailsList"));
            if (patientId.isEmpty()) patientId = str(r.o(form).get("patientIndvID"));
        }
        JsonArray lines = new JsonArray();
        for (JsonElement e : expenses) {
            JsonObject x = e.getAsJsonObject();
            if (x.has("serviceDate")) served = pastDate(str(x.get("serviceDate")), "date of service", "serviceDate");
            double lineAmount = 0;
            for (String k : new String[]{"claimAmount", "amount", "amountClaimed"}) if (x.has(k)) lineAmount += amount(str(x.get(k)), "amount claimed", k);
            total += lineAmount;
            JsonObject prov = find(arr("claimProviders"), "providerId", str(x.get("providerID")));
            if (prov != null) provider = str(prov.get("name"));
            JsonObject product = x.has("din") ? find(arr("drugs"), "din", str(x.get("din"))) : find(arr("coverage.health.products"), "name", str(x.get("productID")));
            if (product == null && !x.has("din")) product = find(arr("coverage.visionProducts"), "name", str(x.get("productID")));
            JsonObject line = new JsonObject();
            line.addProperty("productOrServiceDesc", product != null ? str(product.has("value") ? product.get("value") : product.get("name"))
                    : x.has("productDesc") ? str(x.get("productDesc")) : x.has("procedureCode") ? str(x.get("procedureCode")) : str(x.get("productID")));
            line.addProperty("serviceDate", str(x.get("serviceDate")));
            line.addProperty("amountSubmitted", String.format("%.2f", lineAmount));
            line.add("explanations", new JsonArray());
            lines.add(line);
        }
        if (expenses.size() == 0) {
            String service = str(data.get("serviceDate")).isEmpty() ? r.get("ServiceDate") : str(data.get("serviceDate"));
            if (!service.isEmpty()) pastDate(service, "date of service", "serviceDate");
            String amt = str(data.get("amountClaimed")).isEmpty() ? r.get("AmountClaimed") : str(data.get("amountClaimed"));
            if (!amt.isEmpty()) total = amount(amt, "amount claimed", "amountClaimed");
        }
        if (patientId.isEmpty()) patientId = r.get("PatientIndvID");
        JsonObject patient = find(patients(), "id", patientId);
        JsonObject c = new JsonObject();
        String number = next("claim");
        c.addProperty("statementNumber", number);
        c.addProperty("documentId", "D" + number);
        c.addProperty("claimType", type);
        JsonObject claimType = find(arr("claimTypes"), "id", r.get("ClaimTypeID"));
        c.addProperty("claimTypeLabel", (claimType != null ? str(claimType.get("label")) : type.charAt(0) + type.substring(1).toLowerCase()) + " claim");
        c.addProperty("patient", patient == null ? str(obj("member").get("firstName")) + " " + str(obj("member").get("lastName")) : str(patient.get("label")));
        c.addProperty("provider", provider);
        c.addProperty("serviceDate", served.toString());
        c.addProperty("submitDate", LocalDate.now().toString());
        c.addProperty("amountClaimed", money(total));
        c.addProperty("status", "InProcess");
        c.addProperty("documentsRequired", total >= 500 ? "Y" : "N");
        c.add("expenseLines", lines);
        arr("claims").add(c);
        put(r, "claim", c);
        put(r, "expenseLines", lines);
        // The app asks for a rating after the member's first submitted claim; it reads the flag with Boolean.valueOf.
        put(r, "showAppRating", String.valueOf(!obj("member").has("submittedClaim")));
        obj("member").addProperty("submittedClaim", number);
    }

    static void claimReport(Req r) {
        JsonObject m = r.o("");
        List<String> lines = new ArrayList<>();
        JsonObject member = obj("member");
        lines.add(str(member.get("firstName")) + " " + str(member.get("lastName")) + "  ID " + str(member.get("externalId")));
        String number = r.get("StatementNumber").isEmpty() ? r.get("claimNumber") : r.get("StatementNumber");
        if (r.path.endsWith("Report") && !r.path.endsWith("lifeClaimReport") && !r.path.endsWith("claimdetailsreport")) {
            LocalDate from = pastDate(str(m.get("startDate")), "start date", "startDate"), to = pastDate(str(m.get("endDate")), "end date", "endDate");
            if (to.isBefore(from)) throw refuse("The end date must be after the start date.", "endDate");
            double total = 0;
            int count = 0;
            // one person's claims when the report names one, else everyone's
            JsonObject person = find(patients(), "id", str(m.get("patientIndvId")));
            lines.add("Claims from " + from.format(US) + " to " + to.format(US) + (person == null ? "" : " for " + str(person.get("label"))));
            for (JsonElement e : arr("claims")) {
                JsonObject c = e.getAsJsonObject();
                if (!inRange(str(c.get("serviceDate")), from, to) || !str(c.get("status")).equals("Completed")) continue;
                if (person != null && !str(person.get("label")).equals(str(c.get("patient")))) continue;
                double paid = num(str(c.get("amountPaid")).replaceAll("[$,]", ""));
                if (!Double.isNaN(paid)) total += paid;
                count++;
                lines.add(str(c.get("serviceDate")) + "  " + str(c.get("claimTypeLabel")) + "  " + str(c.get("patient")) + "  paid " + str(c.get("amountPaid")));
            }
            // the zero-claim check answers with a title only when the period holds no claims
            put(r, "zeroTitle", count == 0 ? "No claims in this period" : "");
            lines.add("Total paid: " + money(total));
        } else {
            JsonObject c = r.path.endsWith("lifeClaimReport") ? find(arr("disabilityClaims"), "claimNumber", number) : claim(number);
            if (c == null) throw refuse("No such claim.", "claimNumber");
            for (Map.Entry<String, JsonElement> e : c.entrySet()) lines.add(e.getKey() + ": " + str(e.getValue()));
        }
        put(r, "file", pdf("report-" + LocalDate.now(), lines));
    }

    /** A drop-down entry as the app's item models read it: name is the id sent back, value the text shown. */
    static JsonObject item(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    static JsonArray patients() {
        JsonArray out = new JsonArray();
        JsonObject m = obj("member");
        JsonObject me = new JsonObject();
        me.addProperty("id", str(m.get("externalId")));
        me.addProperty("label", str(m.get("firstName")) + " " + str(m.get("lastName")));
        me.addProperty("birthdate", str(m.get("birthdate")));
        out.add(me);
        for (JsonElement e : arr("dependents")) {
            JsonObject d = e.getAsJsonObject(), p = new JsonObject();
            p.addProperty("id", str(d.get("identificationNumber")));
            p.addProperty("label", str(d.get("firstName")) + " " + str(d.get("lastName")));
            p.addProperty("birthdate", str(d.get("birthdate")));
            out.add(p);
        }
        out.addAll(arr("otherPatients"));
        return out;
    }

    static void dependentChecks(JsonObject d) {
        if (str(d.get("firstName")).isEmpty() || str(d.get("lastName")).isEmpty()) throw refuse("Enter the dependent's first and last names.", "firstName");
        LocalDate born = pastDate(str(d.get("birthdate")), "date of birth", "birthdate");
        String rel = str(d.get("relationshipCode")).toUpperCase();
        if ((rel.startsWith("CHILD") || rel.equals("C")) && born.isBefore(LocalDate.now().minusYears(26)) && !truthy(d.get("disabilityFlag")))
            throw refuse("A child dependent must be under 26 unless disabled.", "birthdate");
    }

    /** What follows from the dependent's own fields: the shown name and date of birth, the spouse and dependent flags. */
    static void derived(JsonObject d) {
        List<String> names = new ArrayList<>();
        for (String n : new String[]{"firstName", "middleName", "lastName"}) {
            if (!str(d.get(n)).isBlank()) names.add(str(d.get(n)).trim());
        }
        d.addProperty("formattedName", String.join(" ", names));
        d.addProperty("formattedBirthdate", date(str(d.get("birthdate"))).format(US));
        boolean spouse = str(d.get("relationshipCode")).equalsIgnoreCase("SPOUSE");
        d.addProperty("spouse", spouse);
        d.addProperty("dependent", !spouse);
    }

    /** Null when each beneficiary type's shares sum to 100, else the message the app shows. */
    static String beneficiaryCheck(JsonArray list) {
        Map<String, Integer> sums = new TreeMap<>();
        for (JsonElement e : list) {
            JsonObject b = e.getAsJsonObject();
            if (str(b.get("status")).equalsIgnoreCase("DELETED")) continue;
            String share = str(b.get("percentage")).replace("%", "").trim();
            if (!share.matches("\\d{1,3}") || Integer.parseInt(share) == 0) return "Primary beneficiary shares must be whole numbers from 1 to 100.";
            String type = str(b.get("beneficiaryType")).toUpperCase();
            sums.merge(type.startsWith("C") ? "Contingent" : type.startsWith("T") || type.startsWith("M") ? "Trustee" : "Primary", Integer.parseInt(share), Integer::sum);
        }
        for (Map.Entry<String, Integer> s : sums.entrySet()) {
            if (s.getValue() != 100 && !s.getKey().equals("Trustee")) return s.getKey() + " beneficiary shares add up to " + s.getValue() + "%; they must add up to 100%.";
        }
        return null;
    }

    /** The direct deposit of claim payments into the checked bank account (as the direct-deposit form stores it). */
    static JsonObject directDeposit(JsonObject bank) {
        JsonObject dd = new JsonObject();
        dd.add("accountHolderName", bank.get("accountHolderName"));
        dd.add("bankTransitNumber", bank.get("transitNumber"));
        dd.add("bankNumber", bank.get("institutionNumber"));
        dd.add("bankAcctNbr", bank.get("accountNumberMasked"));
        dd.add("accountNumberMasked", bank.get("accountNumberMasked"));
        dd.add("institutionName", bank.get("institutionName"));
        dd.addProperty("pmtStatus", "Active");
        dd.addProperty("formattedEffDate", LocalDate.now().format(US));
        dd.addProperty("terminated", false);
        return dd;
    }

    static JsonObject bankCheck(JsonObject b) {
        String transit = str(b.get("transitNumber")), inst = str(b.get("institutionNumber")), acct = str(b.get("accountNumber"));
        if (str(b.get("accountHolderName")).isBlank()) throw refuse("Enter the account holder's name.", "accountHolderName");
        if (!transit.matches("\\d{5}")) throw refuse("The transit number has 5 digits.", "transitNumber");
        if (!inst.matches("\\d{3}")) throw refuse("The institution number has 3 digits.", "institutionNumber");
        if (!acct.matches("\\d{7,12}")) throw refuse("The account number has 7 to 12 digits.", "accountNumber");
        if (b.has("confirmAccountNumber") && !str(b.get("confirmAccountNumber")).equals(acct)) throw refuse("The account numbers do not match.", "confirmAccountNumber");
        if (b.has("confirmTransitNumber") && !str(b.get("confirmTransitNumber")).equals(transit)) throw refuse("The transit numbers do not match.", "confirmTransitNumber");
        if (b.has("confirmInstitutionNumber") && !str(b.get("confirmInstitutionNumber")).equals(inst)) throw refuse("The institution numbers do not match.", "confirmInstitutionNumber");
        JsonObject bank = find(arr("banks"), "institutionNumber", inst);
        if (bank == null) throw refuse("We do not know a financial institution with number " + inst + ".", "institutionNumber");
        JsonObject out = new JsonObject();
        out.addProperty("accountHolderName", str(b.get("accountHolderName")));
        out.addProperty("holderName", str(b.get("accountHolderName")));
        out.addProperty("transitNumber", transit);
        out.addProperty("branchNumber", Integer.parseInt(transit));
        out.addProperty("formattedBranchNumber", transit);
        out.addProperty("institutionNumber", inst);
        out.addProperty("formattedInstitutionNumber", inst);
        out.addProperty("financialInstitution", str(bank.get("name")));
        out.addProperty("institutionName", str(bank.get("name")));
        out.addProperty("accountNumberMasked", "****" + acct.substring(acct.length() - 3));
        out.addProperty("obfuscatedAccountNumber", "****" + acct.substring(acct.length() - 3));
        out.addProperty("accountNumber", "****" + acct.substring(acct.length() - 3));
        return out;
    }

    /** The withdrawals a pre-authorized payment with the sent frequency and day would make (the current plan's when not sent). */
    static JsonObject nextWithdrawal(Req r) {
        JsonObject pay = obj("payments.preauth"), next = new JsonObject();
        int day = (int) num(r.get("paymentDay").isEmpty() ? str(pay.get("paymentDay")) : r.get("paymentDay"));
        LocalDate date = LocalDate.now().withDayOfMonth(Math.max(1, Math.min(day, 28)));
        if (!date.isAfter(LocalDate.now())) date = date.plusMonths(1);
        next.addProperty("paymentFrequency", r.get("paymentFrequency").isEmpty() ? str(pay.get("paymentFrequency")) : r.get("paymentFrequency"));
        next.addProperty("date", date.format(US));
        next.addProperty("amount", str(pay.get("withdrawalAmount")));
        return next;
    }

    /** The card behind the token that the request sends (CCPMTTokenId), as the tokenize path issued it. */
    static JsonObject tokenCard(Req r) {
        JsonObject tokens = store.getAsJsonObject("cardTokens");
        JsonObject card = tokens == null ? null : tokens.getAsJsonObject(r.get("CCPMTTokenId"));
        if (card == null) throw refuse("The card could not be verified. Enter it again.", "CCPMTTokenId");
        return card.deepCopy();
    }

    /** The pre-authorized bank account or card on file, in the form the review reads. */
    static JsonObject savedMethod(String kind) {
        JsonObject pay = obj("payments.preauth"), m = pay.getAsJsonObject(kind);
        if (m == null) throw refuse("There is no " + (kind.equals("bankAccount") ? "bank account" : "card") + " on file.", null);
        JsonObject out = m.deepCopy();
        if (kind.equals("bankAccount")) {
            out.addProperty("accountHolderName", str(m.get("holderName")));
            out.addProperty("transitNumber", str(m.get("formattedBranchNumber")));
            out.addProperty("institutionNumber", str(m.get("formattedInstitutionNumber")));
            out.addProperty("financialInstitution", str(pay.get("institutionName")));
            out.addProperty("institutionName", str(pay.get("institutionName")));
        }
        return out;
    }

    static JsonObject cardCheck(JsonObject c) {
        String number = str(c.get("formattedCardNumber")).replaceAll("\\D", "");
        if (number.isEmpty()) number = str(c.get("cardNumber")).replaceAll("\\D", "");
        if (!number.isEmpty() && !luhn(number)) throw refuse("Enter a valid card number.", "cardNumber");
        String[] expiry = str(c.get("expiryInput")).split("/");
        int month = (int) num(c.has("expiryMonth") ? str(c.get("expiryMonth")) : expiry[0]);
        int year = (int) num(c.has("expiryYear") ? str(c.get("expiryYear")) : expiry.length > 1 ? expiry[1] : "");
        if (year < 100) year += 2000;
        if (month < 1 || month > 12 || LocalDate.of(year, month, 1).plusMonths(1).isBefore(LocalDate.now().plusDays(1)))
            throw refuse("The card has expired or the expiry date is not valid.", "expiryInput");
        if (str(c.get("holderName")).isBlank()) throw refuse("Enter the cardholder's name.", "holderName");
        JsonObject out = new JsonObject();
        out.addProperty("holderName", str(c.get("holderName")));
        out.addProperty("maskedCardNumber", "**** " + (number.length() >= 4 ? number.substring(number.length() - 4) : str(c.get("maskedCardNumber"))));
        out.addProperty("expiryMonth", month);
        out.addProperty("expiryYear", year);
        out.addProperty("creditCardTypeString", number.startsWith("4") ? "VISA" : "MASTERCARD");
        out.addProperty("cardTypeDescription", number.startsWith("4") ? "Visa" : "Mastercard");
        out.addProperty("formattedCardNumber", out.get("maskedCardNumber").getAsString());
        out.addProperty("cardNumber", out.get("maskedCardNumber").getAsString());
        out.addProperty("expiryInput", String.format("%02d/%02d", month, year % 100));
        out.addProperty("cvvNumber", "***");
        return out;
    }

    static boolean luhn(String n) {
        if (!n.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    /** A day (yyyy-MM-dd) as the epoch milliseconds the app's payment models read (noon UTC, the same day in any zone of the Americas). */
    static long millis(String day) {
        return date(day).atTime(12, 0).toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /** The provinces that have providers of the type, each with its central city and point (provinceCentres). */
    static JsonArray provinces(String type) {
        Set<String> seen = new HashSet<>();
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("providers")) {
            JsonObject p = e.getAsJsonObject();
            if ((type.isEmpty() || str(p.get("providerTypeCode")).equalsIgnoreCase(type)) && seen.add(str(p.get("province")))) {
                JsonObject centre = find(arr("provinceCentres"), "province", str(p.get("province")));
                if (centre != null) out.add(centre);
            }
        }
        return out;
    }

    /** The providers as a GeoJSON FeatureCollection of points, with the properties the map and its list read. */
    static String geoJson(JsonArray providers) {
        JsonArray features = new JsonArray();
        for (JsonElement e : providers) {
            JsonObject p = e.getAsJsonObject(), props = new JsonObject(), point = new JsonObject(), f = new JsonObject();
            for (String k : new String[]{"providerName", "providerTypeCode", "formattedAddress", "provinceCode", "postalCode", "businessPhoneNumber"}) props.add(k, p.get(k));
            props.add("municipality", p.get("municiplaity"));
            JsonArray lngLat = new JsonArray();
            lngLat.add(p.get("longitude").getAsDouble());
            lngLat.add(p.get("latitude").getAsDouble());
            point.addProperty("type", "Point");
            point.add("coordinates", lngLat);
            f.addProperty("type", "Feature");
            f.addProperty("id", str(p.get("providerName")));
            f.add("geometry", point);
            f.add("properties", props);
            features.add(f);
        }
        JsonObject fc = new JsonObject();
        fc.addProperty("type", "FeatureCollection");
        fc.add("features", features);
        return fc.toString();
    }
}
