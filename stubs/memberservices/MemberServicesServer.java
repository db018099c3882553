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
    public static synchronized void start(int port) throws Exception {
        stop();
        store = load();
        sessions.clear();
        failedSignIns = 0;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", MemberServicesServer::exchange);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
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
        if (!path.startsWith("/login/V1/") && !path.equals("/login/termsOfUseText") && !path.equals("/gp/tokenize") && !path.equals("/login/versionCheck")
                && (r.session == null || !sessions.contains(r.session))) {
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
        }, "/claims/cancelClaim");
        on(r -> put(r, "claim", claimBy("documentId", r.get("documentID"))), "/claims/cancelClaimDetails");
        on(MemberServicesServer::submitClaim, "/claims/submitHealthClaim", "/claims/submitDrugClaim", "/claims/submitDentalClaim",
                "/claims/submitVisionClaim", "/claims/submitSAClaim");
        on(r -> {
            JsonObject c = claim(r.get("StatementNumber"));
            if (r.get("AdjustmentReason").isEmpty()) throw refuse("Enter why the claim must be modified.", "AdjustmentReason");
            c.addProperty("status", "InProcess");
            c.addProperty("modified", "Y");
            c.addProperty("adjustmentReason", r.get("AdjustmentReason"));
            put(r, "claim", c);
        }, "/claims/modifyClaim");
        on(r -> put(r, "claims", filter(arr("claims"), c -> str(c.get("status")).equals("Completed"))), "/claims/modifyClaimIndividuals");
        on(r -> put(r, "claim", claim(r.get("StatementID"))), "/claims/requiredDocDetails");
        on(r -> {
            JsonObject c = claim(r.get("StatementID"));
            if (!r.obj("").isJsonArray() || r.obj("").getAsJsonArray().size() == 0) throw refuse("Add at least one document.", "FileUpload");
            c.addProperty("documentUploaded", true);
            c.addProperty("documentUploadedDate", LocalDate.now().format(US));
        }, "/claims/uploadDocument/uploadRequiredDocuments");
        on(r -> {
            JsonArray docs = arr("documents");
            JsonObject d = new JsonObject();
            d.addProperty("crtId", next("document"));
            String type = r.get("DocumentTypeID").isEmpty() ? r.get("documentType") : r.get("DocumentTypeID");
            d.addProperty("documentType", type);
            d.addProperty("formattedDocumentType", type);
            d.addProperty("effectiveDate", LocalDate.now().toString());
            d.addProperty("formattedEffDate", LocalDate.now().format(US));
            d.addProperty("patient", r.get("PatientID"));
            if (r.obj("").isJsonNull()) throw refuse("Add at least one document.", "FileUpload");
            docs.add(d);
            put(r, "document", d);
        }, "/claims/uploadDocument/uploadDocuments", "/claims/uploadDocument/salaryContinuanceDocumentUpload", "/claims/uploadAuditReceipts",
                "/claims/claimSubmission/salaryContinuance/uploadDocument");
        on(r -> put(r, "documents", filter(arr("documents"), d -> r.get("DocumentType").isEmpty()
                || r.get("DocumentType").equalsIgnoreCase("ALL") || str(d.get("documentType")).equalsIgnoreCase(r.get("DocumentType")))),
                "/claims/uploadDocument/documentHistory");
        on(MemberServicesServer::claimReport, "/claims/getClaimsTotalReport", "/claims/zeroClaimReport", "/claims/completedClaimStatement",
                "/claims/inProcessClaimStatement", "/claims/submission/claimdetailsreport", "/claims/lifeClaimReport");
        String[][] documents = {{"/benefits/dental/dentalFeeGuide", "Dental fee guide", "coverage.dental"},
                {"/benefits/booklets/benefitsAtAGlance", "Benefits at a glance", "coverage"},
                {"/benefits/medicalCannabis/medicalCannabisForm", "Medical cannabis claim form", "member"},
                {"/benefits/drugs/download", "Drug authorization", "drugs"},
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
        }, "/claims/submitTotalReportByMail");
        on(r -> put(r, "patients", patients()), "/claims/claimSubmission/patientLookup", "/claims/modifyClaimTypes");
        on(r -> {
            String first = r.get("FirstName"), last = r.get("LastName");
            if (first.isEmpty() || last.isEmpty()) throw refuse("Enter the patient's first and last names.", "FirstName");
            pastDate(r.get("BirthDate"), "date of birth", "BirthDate");
            JsonObject d = new JsonObject();
            d.addProperty("id", "OTHER-" + next("patient"));
            d.addProperty("label", first + " " + last);
            arr("otherPatients").add(d);
            put(r, "patient", d);
        }, "/claims/claimSubmission/addOtherPatient");
        on(r -> {
            String q = (r.get("LastName") + " " + r.get("InstitutionName") + " " + r.get("ProviderNumber") + " " + r.get("PhoneNumber")).trim().toLowerCase();
            put(r, "providers", filter(arr("claimProviders"), p -> (r.get("ProvinceID").isEmpty() || str(p.get("provinceId")).equals(r.get("ProvinceID")))
                    && (q.isEmpty() || (str(p.get("name")) + " " + str(p.get("lastName")) + " " + str(p.get("providerId")) + " " + str(p.get("phone"))).toLowerCase().contains(q.split(" ")[0]))
                    && (r.get("PostalCode").isEmpty() || str(p.get("postalCode")).replace(" ", "").equalsIgnoreCase(r.get("PostalCode").replace(" ", "")))));
        }, "/claims/claimSubmission/searchProviders");
        on(r -> put(r, "provider", find(arr("claimProviders"), "providerId", r.get("ProviderID"))), "/claims/claimSubmission/productProviderLookup");
        on(r -> {
            JsonObject p = r.o("");
            if (str(p.get("name")).isEmpty() && str(p.get("lastName")).isEmpty()) throw refuse("Enter the provider's name.", "name");
            p.addProperty("providerId", "P" + next("provider"));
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
            String q = (str(lookup.get("drugName")) + str(lookup.get("din")) + str(lookup.get("productID"))).toLowerCase();
            put(r, "drugs", filter(arr("drugs"), d -> q.isEmpty() || (str(d.get("din")) + " " + str(d.get("name"))).toLowerCase().contains(q)));
        }, "/benefits/drugs/lookupResult");
        on(r -> put(r, "product", find(arr("coverage.health.products"), "id", str(r.o("").get("productID")))),
                "/benefits/health/lookupResult", "/benefits/vision/lookupResult", "/benefits/drugs/diabeticLookupResult");
        on(r -> {
            String type = r.get("BenefitType").isEmpty() ? r.get("LookupType") : r.get("BenefitType");
            put(r, "life", filter(arr("coverage.life"), l -> type.isEmpty() || str(l.get("benefitType")).equalsIgnoreCase(type)
                    || str(l.get("enrolmentPackageId")).equals(r.get("EnrolmentPackageId"))));
        }, "/benefits/life/benefitDetails", "/benefits/life/optionalBenefit");
        on(r -> {
            JsonObject l = find(arr("coverage.life"), "enrolmentPackageId", r.get("EnrolmentPackageId"));
            if (l == null) throw refuse("This optional benefit is not in your plan.", null);
            if (r.path.endsWith("OptIn")) {
                double amt = amount(r.get("UpdatedCvgAmt"), "coverage amount", "UpdatedCvgAmt");
                if (amt % 10000 != 0 || amt > 500000) throw refuse("Choose an amount in steps of $10,000 up to $500,000.", "UpdatedCvgAmt");
                l.addProperty("coverageDisplayAmount", money(amt));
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
        }, "/claims/disabilityClaims");
        on(r -> {
            JsonObject sc = obj("salaryContinuance");
            if (r.path.endsWith("startClaim")) {
                sc.addProperty("claimNumber", r.get("newClaim").equals("true") || str(sc.get("claimNumber")).isEmpty() ? "SC" + next("claim") : str(sc.get("claimNumber")));
                sc.addProperty("paperClaim", r.get("paperClaim"));
            } else {
                if (r.obj("").isJsonObject()) sc.add("data", r.obj(""));
                if (r.get("completed").equals("true")) {
                    JsonObject data = r.o("");
                    if (!data.has("claimConsent") || !data.get("claimConsent").getAsBoolean()) throw refuse("You must give your consent to submit the claim.", "claimConsent");
                    sc.addProperty("submitted", LocalDate.now().format(US));
                    JsonObject dc = new JsonObject();
                    dc.addProperty("processProgressId", Integer.parseInt(next("document")));
                    dc.addProperty("claimReferenceNumber", str(sc.get("claimNumber")));
                    dc.addProperty("displayDateSubmitted", LocalDate.now().format(US));
                    dc.addProperty("status", "Submitted");
                    arr("disabilityClaims").add(dc);
                }
            }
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
            obj("profile.preferences").addProperty(r.get("PreferenceType"), r.get("PreferenceValue"));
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
            JsonObject bank = bankCheck(in), dd = new JsonObject();
            dd.add("accountHolderName", bank.get("accountHolderName"));
            dd.add("bankTransitNumber", bank.get("transitNumber"));
            dd.add("bankNumber", bank.get("institutionNumber"));
            dd.add("bankAcctNbr", bank.get("accountNumberMasked"));
            dd.add("accountNumberMasked", bank.get("accountNumberMasked"));
            dd.add("institutionName", bank.get("institutionName"));
            dd.addProperty("pmtStatus", "Active");
            dd.addProperty("formattedEffDate", LocalDate.now().format(US));
            dd.addProperty("terminated", false);
            obj("profile").add("directDeposit", dd);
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
        on(r -> put(r, "bank", bankCheck(r.o("bankAccountData"))), "/profile/payments/validateBankAccount");
        on(r -> put(r, "card", cardCheck(r.o("creditCardData"))), "/profile/payments/valdiateCreditCard");
        on(r -> {
            JsonObject pay = obj("payments.preauth");
            String action = r.path.substring(r.path.lastIndexOf('/') + 1);
            if (action.startsWith("delete")) {
                pay.addProperty("paymentMethodType", "NONE");
                pay.remove(action.endsWith("Pad") ? "bankAccount" : "creditCard");
            } else if (action.endsWith("Pad")) {
                JsonObject bank = bankCheck(r.o("bankAccountData"));
                pay.add("bankAccount", bank);
                pay.add("institutionName", bank.get("institutionName"));
                pay.addProperty("paymentMethodType", "BANK_ACCOUNT");
                pay.remove("creditCard");
            } else {
                JsonObject card = cardCheck(r.o("creditCardData"));
                pay.add("creditCard", card);
                pay.addProperty("paymentMethodType", "CREDIT_CARD");
                pay.remove("bankAccount");
            }
            if (!r.get("paymentFrequency").isEmpty()) pay.addProperty("paymentFrequency", r.get("paymentFrequency"));
            if (!r.get("paymentDay").isEmpty() && !r.get("paymentDay").equals("0")) pay.addProperty("paymentDay", r.get("paymentDay"));
        }, "/profile/payments/*");
        on(r -> {
            JsonObject p = obj("payments");
            double due = p.get("amountDue").getAsDouble();
            double amt = amount(r.get("paymentAmount"), "payment amount", "paymentAmount");
            if (amt > due) throw refuse("The payment cannot be more than the amount due (" + money(due) + ").", "paymentAmount");
            if (r.get("useExistingPreAuthFlag").equals("N")) {
                if (r.objects.containsKey("bankAccountData")) bankCheck(r.o("bankAccountData"));
                else if (r.get("CCPMTTokenId").isEmpty()) throw refuse("Enter a card or a bank account.", null);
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
            JsonObject o = r.o("");
            JsonObject card = o.has("card") ? o.getAsJsonObject("card") : new JsonObject();
            if (!luhn(str(card.get("number")))) throw refuse("Enter a valid card number.", "number");
            put(r, "token", "TKN" + next("document"));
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
            put(r, "letters", filter(arr("letters"), l -> inRange(str(l.get("date")), from, to) && (type.isEmpty() || type.equals("Show all") || str(l.get("letterType")).equals(type))));
            put(r, "receipts", filter(arr("receipts"), l -> inRange(str(l.get("date")), from, to)));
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
            put(r, "providers", filter(arr("providers"), p -> {
                double plat = p.get("latitude").getAsDouble(), plng = p.get("longitude").getAsDouble();
                boolean inBox = Double.isNaN(box[0]) ? Double.isNaN(lat) || km(lat, lng, plat, plng) <= range
                        : plat >= Math.min(box[0], box[2]) && plat <= Math.max(box[0], box[2]) && plng >= Math.min(box[1], box[3]) && plng <= Math.max(box[1], box[3]);
                return inBox && (type.isEmpty() || str(p.get("providerTypeCode")).equalsIgnoreCase(type))
                        && (name.isEmpty() || str(p.get("providerName")).toLowerCase().contains(name));
            }));
        }, "/providers/ProvidersWithGPSLocation", "/providers/ProvidersWithGPSLocationGeoJson", "/tortaVioLookupSearch");
        on(r -> put(r, "provinces", provinces(r.get("ProviderTypeCode"))), "/providers/ProvinceWithGPSLocationList");
    }

    // ---------------------------------------------------------------- handler helpers

    /** Values that several views show, worked out from the store for every request. */
    static void common(Req r) {
        JsonObject m = obj("member");
        put(r, "memberName", str(m.get("firstName")) + " " + str(m.get("lastName")));
        put(r, "today", LocalDate.now().format(US));
        put(r, "unreadCount", String.valueOf(filter(arr("alerts"), a -> !truthy(a.get("deleted")) && !truthy(a.get("notificationReadFlag"))).size()));
        put(r, "hasUnlinkedPlan", arr("otherPlans").size() > 0 ? "Y" : "N");
        put(r, "hasDependents", arr("dependents").size() > 0 ? "Y" : "N");
        put(r, "hasDirectDeposit", store.getAsJsonObject("profile").has("directDeposit") ? "Y" : "N");
        put(r, "noDirectDeposit", store.getAsJsonObject("profile").has("directDeposit") ? "N" : "Y");
        put(r, "patients", patients());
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

    static JsonObject claimBy(String field, String value) {
        return find(arr("claims"), field, value);
    }

    /** Claims of one status ("InProcess", "Completed", "RequiredDoc", "Discretionary"), newest first, as the app lists them. */
    static void recentClaims(Req r) {
        String status = r.get("subFormID");
        String type = r.get("claimType");
        LocalDate from = date(r.get("startDate")), to = date(r.get("endDate"));
        JsonArray sections = new JsonArray(), items = new JsonArray();
        List<JsonObject> picked = new ArrayList<>();
        for (JsonElement e : arr("claims")) {
            JsonObject c = e.getAsJsonObject();
            boolean match = status.equals("RequiredDoc") ? truthy(c.get("documentsRequired")) && !truthy(c.get("documentUploaded"))
                    : status.equals("Discretionary") ? truthy(c.get("discretionary")) : str(c.get("status")).equalsIgnoreCase(status);
            if (match && (type.isEmpty() || str(c.get("claimType")).equalsIgnoreCase(type)) && (from == null && to == null || inRange(str(c.get("serviceDate")), from, to))) picked.add(c);
        }
        picked.sort((a, b) -> str(b.get("submitDate")).compareTo(str(a.get("submitDate"))));
        for (JsonObject c : picked) {
            JsonObject section = new JsonObject();
            section.addProperty("dataSectionID", str(c.get("statementNumber")));
            section.addProperty("dataSectionTitle", str(c.get("claimTypeLabel")) + " - " + str(c.get("patient")));
            JsonArray rows = new JsonArray();
            for (String[] f : new String[][]{{"Statement number", "statementNumber"}, {"Patient", "patient"}, {"Provider", "provider"},
                    {"Date of service", "serviceDate"}, {"Submitted", "submitDate"}, {"Amount claimed", "amountClaimed"}, {"Amount paid", "amountPaid"}, {"Status", "status"}}) {
                if (!c.has(f[1])) continue;
                JsonObject row = new JsonObject();
                row.addProperty("name", f[0]);
                row.addProperty("value", str(c.get(f[1])));
                rows.add(row);
            }
            section.add("dataObject", rows);
            sections.add(section);
            JsonObject item = c.deepCopy();
            item.addProperty("benefitType", str(c.get("claimTypeLabel")));
            item.addProperty("claimId", str(c.get("statementNumber")));
            item.addProperty("individualName", str(c.get("patient")));
            items.add(item);
        }
        put(r, "sections", sections);
        put(r, "items", items);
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
        JsonArray expenses = data.has("claimDetailsList") ? data.getAsJsonArray("claimDetailsList") : new JsonArray();
        for (JsonElement e : expenses) {
            JsonObject x = e.getAsJsonObject();
            if (x.has("serviceDate")) served = pastDate(str(x.get("serviceDate")), "date of service", "serviceDate");
            for (String k : new String[]{"claimAmount", "amount", "amountClaimed"}) if (x.has(k)) total += amount(str(x.get(k)), "amount claimed", k);
            JsonObject prov = find(arr("claimProviders"), "providerId", str(x.get("providerID")));
            if (prov != null) provider = str(prov.get("name"));
        }
        if (expenses.size() == 0) {
            String service = str(data.get("serviceDate")).isEmpty() ? r.get("ServiceDate") : str(data.get("serviceDate"));
            if (!service.isEmpty()) pastDate(service, "date of service", "serviceDate");
            String amt = str(data.get("amountClaimed")).isEmpty() ? r.get("AmountClaimed") : str(data.get("amountClaimed"));
            if (!amt.isEmpty()) total = amount(amt, "amount claimed", "amountClaimed");
        }
        String patientId = str(data.get("patientIndvID")).isEmpty() ? r.get("PatientIndvID") : str(data.get("patientIndvID"));
        JsonObject patient = find(patients(), "id", patientId);
        JsonObject c = new JsonObject();
        String number = next("claim");
        c.addProperty("statementNumber", number);
        c.addProperty("documentId", "D" + number);
        c.addProperty("claimType", type);
        c.addProperty("claimTypeLabel", type.charAt(0) + type.substring(1).toLowerCase() + " claim");
        c.addProperty("patient", patient == null ? str(obj("member").get("firstName")) + " " + str(obj("member").get("lastName")) : str(patient.get("label")));
        c.addProperty("provider", provider);
        c.addProperty("serviceDate", served.toString());
        c.addProperty("submitDate", LocalDate.now().toString());
        c.addProperty("amountClaimed", money(total));
        c.addProperty("status", "InProcess");
        c.addProperty("documentsRequired", total >= 500 ? "Y" : "N");
        arr("claims").add(c);
        put(r, "claim", c);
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
            lines.add("Claims from " + from.format(US) + " to " + to.format(US));
            for (JsonElement e : arr("claims")) {
                JsonObject c = e.getAsJsonObject();
                if (!inRange(str(c.get("serviceDate")), from, to) || !str(c.get("status")).equals("Completed")) continue;
                double paid = num(str(c.get("amountPaid")).replaceAll("[$,]", ""));
                if (!Double.isNaN(paid)) total += paid;
                lines.add(str(c.get("serviceDate")) + "  " + str(c.get("claimTypeLabel")) + "  " + str(c.get("patient")) + "  paid " + str(c.get("amountPaid")));
            }
            if (r.path.endsWith("zeroClaimReport") && total == 0) throw refuse("You have no claims between these dates.", "startDate");
            lines.add("Total paid: " + money(total));
        } else {
            JsonObject c = r.path.endsWith("lifeClaimReport") ? find(arr("disabilityClaims"), "claimNumber", number) : claim(number);
            if (c == null) throw refuse("No such claim.", "claimNumber");
            for (Map.Entry<String, JsonElement> e : c.entrySet()) lines.add(e.getKey() + ": " + str(e.getValue()));
        }
        put(r, "file", pdf("report-" + LocalDate.now(), lines));
    }

    static JsonArray patients() {
        JsonArray out = new JsonArray();
        JsonObject m = obj("member");
        JsonObject me = new JsonObject();
        me.addProperty("id", str(m.get("externalId")));
        me.addProperty("label", str(m.get("firstName")) + " " + str(m.get("lastName")));
        out.add(me);
        for (JsonElement e : arr("dependents")) {
            JsonObject d = e.getAsJsonObject(), p = new JsonObject();
            p.addProperty("id", str(d.get("identificationNumber")));
            p.addProperty("label", str(d.get("firstName")) + " " + str(d.get("lastName")));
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
        return out;
    }

    static JsonObject cardCheck(JsonObject c) {
        String number = str(c.get("formattedCardNumber")).replaceAll("\\D", "");
        if (number.isEmpty()) number = str(c.get("cardNumber")).replaceAll("\\D", "");
        if (!number.isEmpty() && !luhn(number)) throw refuse("Enter a valid card number.", "cardNumber");
        int month = (int) num(str(c.get("expiryMonth"))), year = (int) num(str(c.get("expiryYear")));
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

    static JsonArray provinces(String type) {
        Set<String> seen = new HashSet<>();
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("providers")) {
            JsonObject p = e.getAsJsonObject();
            if ((type.isEmpty() || str(p.get("providerTypeCode")).equalsIgnoreCase(type)) && seen.add(str(p.get("province")))) {
                JsonObject prov = new JsonObject();
                prov.addProperty("id", str(p.get("province")));
                prov.addProperty("label", str(p.get("province")));
                out.add(prov);
            }
        }
        return out;
    }
}
