/*
 * Stand-in for the app's backend server (the host that ApiConstants and SseHelper name), which
 * can't be had here. It listens on 127.0.0.1 and answers every path the app sends, from the data
 * file beside it (class-path resource /server/backend-data.json) and from state kept in memory:
 * accounts, codes, tokens, feedback, reports and orders. Text generation is a plain stand-in that
 * composes paragraphs from the prompt's own words. Nothing ever marks an order paid. The update
 * download (download/<name>.apk) is a stand-in file that no device could install.
 * Run alone: java -cp target/classes:$(cat cp.txt) server.BackendServer [port]
 */
package server;

import com.google.gson.*;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Paths whose data is a list; phoneCode's data is a string; every other path's an object. */
    private static final Set<String> LIST_PATHS = Set.of("app/gptGuide/guideType", "app/gptGuide/guide",
            "app/gptGuide/guideAction", "app/resources/getAppMaterialList", "app/extra/sceneArticle",
            "app/extra/genArticle", "app/resources/appOpenScreenDataReport",
            "app/resources/getMemberJurisdiction", "app/member/getAppMemberPlan");
    private static final String STRING_PATH = "app/resources/phoneCode";
    private static final String PHONE = "1\\d{10}";

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final JsonObject data;
    private final Map<String, String> tokens = new HashMap<>(); // token -> phone
    private final Map<String, String> codes = new HashMap<>(); // phone -> code not yet used
    private final SecureRandom random = new SecureRandom();

    private BackendServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(
                BackendServer.class.getResourceAsStream("/server/backend-data.json"), UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server on the port; 0 picks a free one. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** "http://127.0.0.1:PORT/", the host the app's settings point at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The live content and state (the data file's keys plus accounts, feedback, reports, orders). */
    public JsonObject data() {
        return data;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening at " + server.url());
    }

    /** One answer: a body, or server-sent events when events is set. */
    private record Reply(int status, String type, byte[] body, List<String> events) {
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> p = params(ex);
            Reply r;
            synchronized (this) {
                try {
                    r = route(path, p);
                } catch (RuntimeException e) {
                    r = json(500, "500", e.toString(), new JsonObject());
                }
            }
            ex.getResponseHeaders().set("Content-Type", r.type());
            if (r.events() == null) {
                ex.sendResponseHeaders(r.status(), r.body().length == 0 ? -1 : r.body().length);
                ex.getResponseBody().write(r.body());
            } else {
                ex.getResponseHeaders().set("Cache-Control", "no-cache");
                ex.sendResponseHeaders(r.status(), 0);
                OutputStream out = ex.getResponseBody();
                for (String e : r.events()) {
                    out.write(("data: " + e + "\n\n").getBytes(UTF_8));
                    out.flush();
                }
            }
        } finally {
            ex.close();
        }
    }

    /** Fields of a form-encoded or multipart body, then of the query string. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b >= 0) {
            String boundary = "--" + type.substring(b + 9).split(";")[0].replace("\"", "");
            for (String part : body.split(Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (head >= 0 && m.find() && m.start() < head && part.endsWith("\r\n")) {
                    p.put(m.group(1), part.substring(head + 4, part.length() - 2));
                }
            }
        } else {
            decode(body, p);
        }
        decode(ex.getRequestURI().getRawQuery(), p);
        return p;
    }

    private static void decode(String query, Map<String, String> p) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            p.putIfAbsent(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    private Reply route(String path, Map<String, String> p) {
        JsonObject account = account(p.get("app_sso_token"));
        String phone = p.getOrDefault("phonenumber", "").trim();
        String word = p.getOrDefault("word", "").trim();
        switch (path) {
            case "app/resources/phoneCodeReg":
            case "app/resources/phoneCode": {
                boolean reg = path.endsWith("Reg");
                if (!phone.matches(PHONE)) return fail(path, "500", "请输入正确的手机号");
                if (reg == accounts().has(phone)) return fail(path, "500", reg ? "该手机号已注册" : "该手机号未注册");
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(phone, code);
                return reg ? ok("验证码已发送", obj("captcha", code)) : ok("验证码已发送：" + code, new JsonPrimitive(code));
            }
            case "app/sso/registered":
            case "app/sso/captchaReg": {
                String password = p.getOrDefault("password", "");
                boolean twice = path.endsWith("registered");
                if (!phone.matches(PHONE)) return fail(path, "500", "请输入正确的手机号");
                if (accounts().has(phone)) return fail(path, "500", "该手机号已注册");
                if (password.isEmpty()) return fail(path, "500", "请输入密码");
                if (twice ? !password.equals(p.get("repassword")) : !takeCode(phone, p.get("code"))) {
                    return fail(path, "500", twice ? "两次输入的密码不一致" : "验证码错误");
                }
                JsonObject a = data.getAsJsonObject("account").deepCopy();
                a.addProperty("phonenumber", phone);
                a.addProperty("userName", phone);
                a.addProperty("password", password);
                accounts().add(phone, a);
                return ok("注册成功", member(a));
            }
            case "app/sso/login": {
                JsonObject a = accounts().getAsJsonObject(phone);
                if (a == null) return fail(path, "500", "该手机号未注册");
                if (!a.get("password").getAsString().equals(p.get("password"))) return fail(path, "500", "账号或密码错误");
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, phone);
                JsonObject d = member(a);
                d.addProperty("app_sso_token", token);
                return ok("登录成功", d);
            }
            case "app/sso/oneClickLogin": // the carrier's one-key sign-in service is not rebuilt
                return fail(path, "500", "本机号码一键登录不可用，请使用账号密码登录");
            case "app/member/forgetPassword": {
                JsonObject a = accounts().getAsJsonObject(phone);
                if (a == null) return fail(path, "500", "该手机号未注册");
                if (!takeCode(phone, p.get("code"))) return fail(path, "500", "验证码错误");
                if (p.getOrDefault("password", "").isEmpty()) return fail(path, "500", "请输入新密码");
                a.addProperty("password", p.get("password"));
                tokens.values().removeIf(phone::equals);
                return ok("密码已修改", new JsonObject());
            }
            case "app/member/getMemberInfo":
                return account == null ? fail(path, "500", "登录已失效，请重新登录") : ok("查询成功", member(account));
            case "app/member/destroy": {
                if (account == null) return fail(path, "500", "登录已失效，请重新登录");
                String own = account.get("phonenumber").getAsString();
                accounts().remove(own);
                tokens.values().removeIf(own::equals);
                return ok("账号已注销", new JsonObject());
            }
            case "app/resources/getAppControlInfo":
                return ok("查询成功", data.get("switches"));
            case "app/resources/getConfigData": {
                String key = p.getOrDefault("configKey", "");
                JsonElement value = data.getAsJsonObject("config").get(key);
                return value == null ? fail(path, "500", "配置不存在")
                        : ok("查询成功", obj("configKey", key, "configValue", value.getAsString()));
            }
            case "app/resources/getAppVersionInfo":
                return ok("查询成功", data.get("version"));
            case "app/resources/appOpenScreenDataReport":
                data.getAsJsonArray("reports").add(GSON.toJsonTree(p));
                return ok("上报成功", new JsonArray());
            case "app/gptGuide/guideType":
                return ok("查询成功", data.get("guideTypes"));
            case "app/gptGuide/guide": {
                JsonArray out = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("guides")) {
                    JsonObject g = e.getAsJsonObject().deepCopy();
                    g.remove("actions");
                    if (!p.containsKey("guideTypeId") || p.get("guideTypeId").equals(g.get("guideTypeId").getAsString())) {
                        out.add(g);
                    }
                }
                return ok("查询成功", out);
            }
            case "app/gptGuide/guideAction": {
                for (JsonElement e : data.getAsJsonArray("guides")) {
                    String id = e.getAsJsonObject().get("guideId").getAsString();
                    if (id.equals(p.get("guideId"))) {
                        JsonArray out = new JsonArray();
                        for (JsonElement x : e.getAsJsonObject().getAsJsonArray("actions")) {
                            JsonObject action = x.getAsJsonObject().deepCopy();
                            action.addProperty("guideId", id);
                            action.addProperty("guideActionId", id + "0" + (out.size() + 1));
                            out.add(action);
                        }
                        return ok("查询成功", out);
                    }
                }
                return fail(path, "500", "写作类型不存在");
            }
            case "app/gpt/stream":
            case "app/gpt/yuan":
                return generate(path, p, account);
            case "app/member/getAppMemberPlan":
                return ok("查询成功", data.get("plans"));
            case "app/resources/getMemberJurisdiction":
                return ok("查询成功", data.get("rights"));
            case "pay/aliPay/appPay":
            case "pay/wxPay/appPay":
                return pay(path, p, account);
            case "app/feedback/add": {
                String text = p.getOrDefault("problemDescription", "").trim();
                if (text.isEmpty()) return fail(path, "500", "请填写问题描述");
                data.getAsJsonArray("feedback").add(obj("problemDescription", text,
                        "contactEmail", p.getOrDefault("contactEmail", ""),
                        "phonenumber", account == null ? "" : account.get("phonenumber").getAsString(), "time", now()));
                return ok("提交成功，感谢您的反馈", new JsonObject());
            }
            case "app/resources/getSysCustomerService":
                return ok("查询成功", data.get("service"));
            case "app/agg/dictionary": {
                String zi = word.isEmpty() ? "" : word.substring(0, Character.charCount(word.codePointAt(0)));
                JsonObject entry = data.getAsJsonObject("dictionary").getAsJsonObject(zi);
                if (entry == null) return fail(path, "500", "未查询到该字");
                JsonObject d = entry.deepCopy();
                d.addProperty("zi", zi);
                return ok("查询成功", d);
            }
            case "app/agg/synonymsAndAntonyms": {
                List<String> words = related(word, "2".equals(p.get("type")) ? "antonyms" : "synonyms");
                if (words.isEmpty()) return fail(path, "500", "未查询到相关词语");
                JsonObject d = obj("name", word);
                d.add("words", GSON.toJsonTree(words));
                return ok("查询成功", d);
            }
            case "app/agg/idioms": {
                JsonArray lines = new JsonArray();
                JsonElement own = data.getAsJsonObject("idioms").get(word);
                if (own != null) lines.addAll(own.getAsJsonArray());
                List<String> synonyms = related(word, "synonyms");
                List<String> antonyms = related(word, "antonyms");
                if (!synonyms.isEmpty()) lines.add("近义词：" + String.join("、", synonyms));
                if (!antonyms.isEmpty()) lines.add("反义词：" + String.join("、", antonyms));
                if (lines.isEmpty()) return fail(path, "500", "未查询到该词语");
                JsonObject d = obj("name", word);
                d.add("xxsy", lines);
                return ok("查询成功", d);
            }
            case "app/extra/sceneArticle": {
                JsonArray out = new JsonArray();
                for (String name : data.getAsJsonObject("articles").keySet()) {
                    out.add(obj("cate_id", String.valueOf(out.size() + 1), "cate_name", name));
                }
                return ok("查询成功", out);
            }
            case "app/extra/genArticle": {
                String keyword = p.getOrDefault("keyword", "").trim();
                String cate = p.getOrDefault("cateName", "");
                if (keyword.isEmpty()) return fail(path, "500", "请输入关键词");
                JsonArray out = new JsonArray();
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("articles").entrySet()) {
                    if (cate.isEmpty() || cate.equals("0") || cate.equals("全部") || cate.equals(e.getKey())) {
                        for (JsonElement x : e.getValue().getAsJsonArray()) {
                            JsonObject a = x.getAsJsonObject();
                            out.add(obj("cate_name", e.getKey(),
                                    "title", a.get("title").getAsString().replace("replace", keyword),
                                    "content", a.get("content").getAsString().replace("replace", escape(keyword))));
                        }
                    }
                }
                return ok("查询成功", out);
            }
            case "app/resources/getAppMaterialList": {
                String scene = p.getOrDefault("scenesAbbreviation", "");
                JsonElement list = data.getAsJsonObject("materials").get(scene);
                if (list == null) return fail(path, "500", "没有该分类的资料");
                JsonArray out = new JsonArray();
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject m = e.getAsJsonObject().deepCopy();
                    String id = m.get("materialId").getAsString();
                    m.remove("text");
                    m.addProperty("scenesAbbreviation", scene);
                    m.addProperty("materialType", "01");
                    m.addProperty("materialPreview", "${host}material/" + id);
                    m.addProperty("materialContent", "${host}material/" + id + ".txt");
                    out.add(m);
                }
                return ok("查询成功", out);
            }
            default:
                return page(path);
        }
    }

    /** app/gpt/stream and app/gpt/yuan: refusals first, then a text composed from the request. */
    private Reply generate(String path, Map<String, String> p, JsonObject account) {
        boolean stream = path.endsWith("stream");
        String keyword = p.getOrDefault("keyword", "");
        String gptType = p.getOrDefault("gptType", "");
        String history = p.getOrDefault("messagesListStr", "");
        List<String> words = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("prohibited").entrySet()) {
            if ((keyword + history).contains(e.getKey())) {
                words.add(e.getKey());
                if (!labels.contains(e.getValue().getAsString())) labels.add(e.getValue().getAsString());
            }
        }
        int left = account == null ? 0 : account.get("vipUsageCount").getAsInt();
        int status = stream ? 400 : 200;
        if (account == null) return json(status, "205", "登录已失效，请重新登录", new JsonObject());
        if (!words.isEmpty()) {
            return json(status, "600", "内容涉及敏感信息，请修改后重试",
                    obj("words", String.join("，", words), "labels", String.join("，", labels)));
        }
        if (left <= 0) return json(status, "500", "用户体验字数不足，请开通会员后继续使用", new JsonObject());
        JsonObject gen = data.getAsJsonObject("generation");
        int length = gen.get("defaultLength").getAsInt();
        try {
            length = Integer.parseInt(p.getOrDefault("maxTokens", "").trim());
        } catch (NumberFormatException ignored) {
            // no or unreadable maxTokens: the default length
        }
        length = Math.max(1, Math.min(length, Math.min(left, gen.get("maxLength").getAsInt())));
        String text = compose(keyword, gptType, history, length);
        account.addProperty("vipUsageCount", left - text.length());
        if (!stream) return ok("生成成功", obj("result", text, "content", text, "role", "assistant"));
        List<String> events = new ArrayList<>();
        for (int i = 0, end; i < text.length(); i = end) {
            end = Math.min(text.length(), i + 8);
            if (end < text.length() && Character.isHighSurrogate(text.charAt(end - 1))) end++;
            events.add(GSON.toJson(obj("content", text.substring(i, end), "role", "assistant")));
        }
        events.add("[DONE]");
        return new Reply(200, "text/event-stream; charset=utf-8", null, events);
    }

    /** Sentences from the data file around the prompt's terms, at most length characters. */
    private String compose(String keyword, String gptType, String history, int length) {
        List<String> terms = new ArrayList<>();
        terms(keyword, terms);
        if (!history.isEmpty()) {
            for (String content : contents(history)) terms(content, terms);
        }
        terms.remove("继续");
        if (terms.isEmpty()) terms.add(gptType.isEmpty() || gptType.equals("A1") ? "写作" : gptType);
        JsonArray sentences = data.getAsJsonObject("generation").getAsJsonArray("sentences");
        int n = sentences.size();
        int seed = Math.floorMod((keyword + gptType + history).hashCode(), n);
        StringBuilder text = new StringBuilder();
        for (int i = 0; ; i++) {
            String s = String.format(sentences.get((seed + i + i / n) % n).getAsString(), terms.get(i % terms.size()));
            s = i > 0 && i % 3 == 0 ? "\n" + s : s;
            if (text.length() + s.length() > length) return text.length() > 0 ? text.toString() : s.substring(0, length);
            text.append(s);
        }
    }

    /** The values a guide template's placeholders took, else quoted parts, else the text, in word runs. */
    private void terms(String text, List<String> out) {
        List<String> found = new ArrayList<>();
        for (JsonElement g : data.getAsJsonArray("guides")) {
            for (JsonElement a : g.getAsJsonObject().getAsJsonArray("actions")) {
                JsonArray templates = a.getAsJsonObject().getAsJsonArray("guideTemplateList");
                for (int t = 0; templates != null && t < templates.size() && found.isEmpty(); t++) {
                    String content = templates.get(t).getAsJsonObject().get("templateContent").getAsString();
                    Matcher m = Pattern.compile(Arrays.stream(content.split("\\$\\{\\w+}", -1)).map(Pattern::quote)
                            .collect(Collectors.joining("(.*?)")), Pattern.DOTALL).matcher(text);
                    for (int i = 1; m.matches() && i <= m.groupCount(); i++) found.add(m.group(i));
                }
            }
        }
        Matcher quoted = Pattern.compile("[“《「]([^”》」]+)[”》」]").matcher(text);
        if (found.isEmpty()) {
            while (quoted.find()) found.add(quoted.group(1));
        }
        if (found.isEmpty()) found.add(text);
        for (String f : found) {
            for (String piece : f.split("[^\\p{L}\\p{N}]+")) {
                piece = piece.length() > 16 ? piece.substring(0, 16) : piece;
                if (piece.length() >= 2 && !out.contains(piece)) out.add(piece);
            }
        }
    }

    /** The contents of a message history (a JSON array of {content, role}, as the app sends it). */
    private static List<String> contents(String history) {
        List<String> out = new ArrayList<>();
        try {
            JsonReader reader = new JsonReader(new StringReader(history));
            reader.setLenient(true);
            collect(JsonParser.parseReader(reader), out);
        } catch (RuntimeException e) {
            out.add(history);
        }
        return out;
    }

    private static void collect(JsonElement e, List<String> out) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) collect(x, out);
        } else if (e.isJsonObject() && e.getAsJsonObject().has("content")) {
            out.add(e.getAsJsonObject().get("content").getAsString());
        } else if (e.isJsonPrimitive()) {
            out.add(e.getAsString());
        }
    }

    /** An unpaid order for the plan, and what the payment SDK would be handed for it. */
    private Reply pay(String path, Map<String, String> p, JsonObject account) {
        if (account == null) return fail(path, "500", "请先登录");
        JsonObject plan = null;
        for (JsonElement e : data.getAsJsonArray("plans")) {
            if (e.getAsJsonObject().get("planId").getAsString().equals(p.get("planId"))) plan = e.getAsJsonObject();
        }
        if (plan == null) return fail(path, "500", "套餐不存在");
        boolean ali = path.startsWith("pay/ali");
        JsonObject keys = data.getAsJsonObject("pay");
        JsonArray orders = data.getAsJsonArray("orders");
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + String.format("%04d", orders.size() + 1);
        String price = plan.get("actualPrice").getAsString();
        orders.add(obj("orderNo", orderNo, "phonenumber", account.get("phonenumber").getAsString(),
                "planId", plan.get("planId").getAsString(), "amount", price, "payType", ali ? "ali" : "wx", "status", "unpaid"));
        if (ali) {
            String biz = GSON.toJson(obj("out_trade_no", orderNo, "total_amount", price,
                    "subject", plan.get("planName").getAsString(), "product_code", "QUICK_MSECURITY_PAY"));
            // The order string carries no sign or sign_type field. The public Alipay app-pay order
            // string has both before it is handed to the SDK, signed with the merchant's key.
            return ok("下单成功", obj("payBody", "app_id=" + keys.get("aliAppId").getAsString()
                    + "&biz_content=" + URLEncoder.encode(biz, UTF_8) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&timestamp=" + URLEncoder.encode(now(), UTF_8) + "&version=1.0"));
        }
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        // prepayid is made here from the order number. In WeChat Pay's public app-payment flow,
        // the prepay id is one that WeChat's own order API issues.
        Map<String, String> req = new TreeMap<>(Map.of("appid", keys.get("wxAppId").getAsString(),
                "partnerid", keys.get("wxPartnerId").getAsString(), "prepayid", "wx" + orderNo,
                "noncestr", HexFormat.of().formatHex(nonce), "package", "Sign=WXPay",
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
        JsonObject d = GSON.toJsonTree(req).getAsJsonObject();
        // The MD5 here covers only the sorted fields joined with "&". WeChat Pay's public MD5
        // signing also appends the merchant API key as "&key=" before hashing.
        d.addProperty("sign", md5(req.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue())
                .collect(Collectors.joining("&"))).toUpperCase());
        return ok("下单成功", d);
    }

    /** Pages the app opens in a WebView or loads as images: icons, materials, protocols; the update download. */
    private Reply page(String path) {
        Matcher m = Pattern.compile("img/([0-9a-fA-F]{6})\\.png").matcher(path);
        if (m.matches()) return new Reply(200, "image/png", png(Integer.parseInt(m.group(1), 16)), null);
        if (path.matches("download/[\\w.-]+\\.apk")) {
            return new Reply(200, "application/vnd.android.package-archive",
                    ("Stand-in for the new package " + path + "; no device could install it.\n").getBytes(UTF_8), null);
        }
        m = Pattern.compile("material/(\\d+)(\\.txt)?").matcher(path);
        if (m.matches()) {
            for (JsonElement list : data.getAsJsonObject("materials").asMap().values()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    String name = o.get("materialName").getAsString();
                    String text = o.get("text").getAsString();
                    if (o.get("materialId").getAsString().equals(m.group(1))) {
                        return m.group(2) != null
                                ? new Reply(200, "text/plain; charset=utf-8", (name + "\n" + text + "\n").getBytes(UTF_8), null)
                                : html(name, "<h3>" + escape(name) + "</h3><p>" + escape(text) + "</p>");
                    }
                }
            }
        }
        m = Pattern.compile("app/protocol/(\\w+)").matcher(path);
        JsonElement protocol = m.matches() ? data.getAsJsonObject("protocols").get(m.group(1)) : null;
        if (protocol != null) return html(m.group(1), protocol.getAsString());
        return json(404, "404", "没有这个接口：" + path, new JsonObject());
    }

    private JsonObject account(String token) {
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : accounts().getAsJsonObject(phone);
    }

    private JsonObject accounts() {
        return data.getAsJsonObject("accounts");
    }

    /** An account as the member calls show it: everything but the password digest. */
    private static JsonObject member(JsonObject account) {
        JsonObject d = account.deepCopy();
        d.remove("password");
        return d;
    }

    /** Whether the code is the one last issued for the phone; a matching code is used up. */
    private boolean takeCode(String phone, String code) {
        boolean match = code != null && code.trim().equals(codes.get(phone));
        if (match) codes.remove(phone);
        return match;
    }

    /** Words that data.synonyms relates to the word in the given kind, in both directions. */
    private List<String> related(String word, String kind) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("synonyms").entrySet()) {
            for (JsonElement x : e.getValue().getAsJsonObject().getAsJsonArray(kind)) {
                String other = e.getKey().equals(word) ? x.getAsString() : x.getAsString().equals(word) ? e.getKey() : null;
                if (other != null && !out.contains(other)) out.add(other);
            }
        }
        return out;
    }

    private Reply ok(String msg, JsonElement d) {
        return json(200, "200", msg, d);
    }

    /** A refusal whose data has the shape the path's bean expects, so the screens can read it. */
    private Reply fail(String path, String code, String msg) {
        return json(200, code, msg, LIST_PATHS.contains(path) ? new JsonArray()
                : path.equals(STRING_PATH) ? new JsonPrimitive("") : new JsonObject());
    }

    private Reply json(int status, String code, String msg, JsonElement d) {
        JsonObject o = obj("code", code, "msg", msg);
        o.add("data", d);
        return new Reply(status, "application/json; charset=utf-8",
                GSON.toJson(o).replace("${host}", url()).getBytes(UTF_8), null);
    }

    private static Reply html(String title, String body) {
        return new Reply(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + escape(title) + "</title></head><body>" + body + "</body></html>").getBytes(UTF_8), null);
    }

    private static JsonObject obj(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String md5(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 24x24 PNG in one solid colour. */
    private static byte[] png(int rgb) {
        BufferedImage image = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 24 * 24; i++) image.setRGB(i % 24, i / 24, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
