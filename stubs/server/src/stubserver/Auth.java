// Stand-in for the app's weather server, for local runs: sign-in (RSA public key, password and
// SMS-code login against accounts.csv, token check), module menus, the update check and the
// weather-feedback upload. Keys, tokens and codes live in memory for this run only.
package stubserver;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.charset.StandardCharsets;
import java.security.*;
import java.time.LocalDateTime;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;

final class Auth {
    private Auth() {}

    private static Store d;
    private static KeyPair keys;
    private static final SecureRandom RND = new SecureRandom();
    /** token -> {userId, expiry} */
    private static final Map<String, Object[]> TOKENS = new ConcurrentHashMap<>();
    /** phone -> {code, expiry, wrong tries} */
    private static final Map<String, Object[]> SMS = new ConcurrentHashMap<>();
    /** userId -> that user's menu rows (changed by the module settings) */
    private static final Map<String, List<Map<String, Object>>> MENUS = new ConcurrentHashMap<>();
    private static final int LIVE = 1280, FCST = 1294;

    static void init(Store store) throws GeneralSecurityException {
        d = store;
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(2048);
        keys = g.generateKeyPair();
    }

    static Map<String, Object> br3(Object data, String code, String msg) {
        return Json.obj("Data", data, "ErrorCode", code, "ErrorMessage", msg, "Result", code.equals("0") ? "true" : "false");
    }

    /** GetPublicKey_v1: the X.509 public key (Base64) the app encrypts the password with. */
    static Object publicKey() {
        return br3(Json.obj("publicKey", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded())), "0", "");
    }

    static Map<String, Object> refuse(String tips) {
        return Json.obj("message", null, "name", "login", "resultCode", "n1010001", "resultTips", tips, "resultValue", 1);
    }

    static String[] account(String nameOrPhone) {
        for (String[] a : d.accounts) if (a[1].equals(nameOrPhone) || a[2].equals(nameOrPhone)) return a;
        return null;
    }

    static String[] byId(String id) {
        for (String[] a : d.accounts) if (a[0].equals(id)) return a;
        return null;
    }

    static String sha256(String s) throws GeneralSecurityException {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
    }

    /** UserLogin_v1: decrypts the RSA/PKCS#1 password and checks it against the account file. */
    static Object pwdLogin(StubServer.Req r) throws GeneralSecurityException {
        String[] a = account(Objects.toString(r.p("userName", "username", "phone"), ""));
        String pwd;
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            pwd = new String(c.doFinal(Base64.getMimeDecoder().decode(Objects.toString(r.p("password"), ""))), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return refuse("密码解密失败，请重新获取公钥后登录");
        }
        if (a == null || !sha256(pwd).equals(a[3])) return refuse("用户名或密码错误");
        return login(a);
    }

    /** SendSMS_v2: issues a 6-digit code for a known phone; the code is printed in the server log instead of being texted. */
    static Object sendSms(StubServer.Req r) {
        String phone = Objects.toString(r.p("phoneNumber", "phone"), "");
        if (account(phone) == null) return br3(null, "1", "该手机号未注册");
        String code = String.format("%06d", RND.nextInt(1_000_000));
        SMS.put(phone, new Object[]{code, LocalDateTime.now().plusMinutes(5), 0});
        StubServer.log("SMS code for " + phone + ": " + code + " (valid 5 minutes)");
        return br3(null, "0", "");
    }

    /** SMSLogin_v2: accepts only the code this server issued for that phone, once, within 5 minutes. */
    static Object smsLogin(StubServer.Req r) {
        String phone = Objects.toString(r.p("phoneNumber", "phone", "mobile", "userName"), "");
        String code = r.p("verifyCode", "code", "smsCode", "verificationCode", "checkCode");
        Object[] issued = SMS.get(phone);
        if (issued == null || code == null || !issued[0].equals(code) || LocalDateTime.now().isAfter((LocalDateTime) issued[1])) {
            if (issued != null && (int) (issued[2] = (int) issued[2] + 1) >= 5) SMS.remove(phone); // five wrong tries end the code
            return refuse("验证码错误或已过期");
        }
        SMS.remove(phone);
        return login(account(phone));
    }

    /** TokenGetPermission_v1: success for a token this server issued and that has not expired, refusal for any other. */
    static Object checkToken(StubServer.Req r) {
        String token = Objects.toString(r.p("userToken"), "");
        Object[] t = TOKENS.get(token);
        if (t == null || LocalDateTime.now().isAfter((LocalDateTime) t[1])) return refuse("登录已失效，请重新登录");
        return ok(byId((String) t[0]), token, (LocalDateTime) t[1]);
    }

    static Object login(String[] a) {
        String token = HexFormat.of().formatHex(nextBytes16());
        LocalDateTime exp = LocalDateTime.now().plusDays(7);
        TOKENS.put(token, new Object[]{a[0], exp});
        StubServer.log("login " + a[1] + " -> token " + token.substring(0, 8) + "...");
        return ok(a, token, exp);
    }

    private static byte[] nextBytes16() {
        byte[] b = new byte[16];
        RND.nextBytes(b);
        return b;
    }

    static Map<String, Object> ok(String[] a, String token, LocalDateTime exp) {
        String area = a[8];
        int level = Integer.parseInt(a[7]);
        Map<String, Object> u = Json.obj("USERID", a[0], "CONTACT", a[9], "CONTACT_TEL", a[2], "USERPHOTO", "", "USERNAME", a[1],
                "USERTOKEN", token, "TOKENEXPIREDTIME", Store.fmt(exp), "TOKENVALIDTIME", "168", "USERROLE", a[4], "USERCLASS", a[6],
                "USERROLENAME", a[5], "USERROLEMENU", menus(a), "AREALEVEL", level, "USERAREACODE", area, "PROVINCECODE", "630000",
                "CITYCODE", level >= 2 ? area.substring(0, 4) + "00" : "", "COUNTYCODE", level >= 3 ? area : "");
        return Json.obj("message", Json.write(u), "name", "login", "resultCode", "y1010001", "resultTips", "登录成功", "resultValue", 1);
    }

    static List<Map<String, Object>> defaults(String role) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] m : d.menus)
            if (Arrays.asList(m[0].split(",")).contains(role.isEmpty() ? "pub" : role))
                out.add(Json.obj("ID", Integer.parseInt(m[1]), "ISSHOW", Integer.parseInt(m[5]), "MENUTITLE", m[4], "MENUURL", "",
                        "MODULEID", m[3], "OPENMETHOD", "", "PID", Integer.parseInt(m[2]), "PLATFORM", "app",
                        "USERROLEFUNMENU", List.of(), "DATASN", Integer.parseInt(m[6])));
        return out;
    }

    static List<Map<String, Object>> menus(String[] a) { return MENUS.computeIfAbsent(a[0], k -> defaults(a[4])); }

    static String[] tokenUser(String token) {
        Object[] t = token == null ? null : TOKENS.get(token);
        return t == null || LocalDateTime.now().isAfter((LocalDateTime) t[1]) ? null : byId((String) t[0]);
    }

    /** SaveShowModule_v1: shows the listed modules in the listed order and hides the other live and forecast modules. */
    static Object saveModules(StubServer.Req r) {
        String[] a = tokenUser(r.p("userToken"));
        if (a == null) return br3(null, "401", "登录已失效");
        List<String> ids = Arrays.asList(Objects.toString(r.p("moduleId"), "").split(","));
        Map<Object, Integer> seq = new HashMap<>();
        synchronized (MENUS) {
            for (Map<String, Object> m : menus(a))
                if (!ids.contains((String) m.get("MODULEID")) && ((int) m.get("PID") == LIVE || (int) m.get("PID") == FCST)) m.put("ISSHOW", 0);
            for (String id : ids)
                for (Map<String, Object> m : menus(a))
                    if (m.get("MODULEID").equals(id)) { m.put("ISSHOW", 1); m.put("DATASN", seq.merge(m.get("PID"), 1, Integer::sum)); }
        }
        return br3(null, "0", "");
    }

    /** ResetAppSortConfig_v1: puts the live (skmk) or forecast (ybmk) modules back to the account's defaults. */
    static Object resetModules(StubServer.Req r) {
        String token = r.q("userToken");
        String[] a = tokenUser(token);
        if (a == null) return refuse("登录已失效，请重新登录");
        int pid = "skmk".equals(r.q("moduleId")) ? LIVE : "ybmk".equals(r.q("moduleId")) ? FCST : -1;
        synchronized (MENUS) {
            List<Map<String, Object>> cur = menus(a);
            for (Map<String, Object> def : defaults(a[4]))
                if (pid < 0 || (int) def.get("PID") == pid)
                    for (Map<String, Object> m : cur) if (m.get("ID").equals(def.get("ID"))) m.putAll(def);
        }
        return ok(a, token, (LocalDateTime) TOKENS.get(token)[1]);
    }

    static int cmp(String x, String y) {
        String[] a = x.split("\\D+"), b = y.split("\\D+");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int p = i < a.length && !a[i].isEmpty() ? Integer.parseInt(a[i]) : 0, q = i < b.length && !b[i].isEmpty() ? Integer.parseInt(b[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /** GetLatestVersion_v1: one row when the data's latest version is newer than softVersion, none otherwise. */
    static Object update(StubServer.Req r) throws Exception {
        String latest = d.app.getProperty("latestVersion"), asked = Objects.toString(r.q("softVersion"), "0");
        List<Object> rows = new ArrayList<>();
        if (cmp(latest, asked) > 0) {
            byte[] apk = Products.apk(latest);
            rows.add(Json.obj("SOFTGUID", d.app.getProperty("softGuid"), "SOFTVERSION", latest,
                    "SOFTRELEASETIME", d.app.getProperty("releaseTime"), "SOFTUPDLOG", d.app.getProperty("updateLog"),
                    "SOFTFILEPATH", r.url("/Files/App/app-" + latest + ".apk"), "SOFTFILESIZE", String.valueOf(apk.length),
                    "SOFTFILEMD5CHECKSUM", HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(apk)),
                    "ISMANDATORY", Integer.parseInt(d.app.getProperty("mandatory", "0"))));
        }
        return StubServer.rows("GetLatestVersion", rows);
    }

    /**
     * Project/WorkInstruction (POST, weather feedback): reads the app's frame (method, call type, then typed
     * arguments: the report JSON and the token) and accepts it for a token this server issued.
     */
    static Object upload(StubServer.Req r) {
        if (!"POST".equals(r.method)) return null;
        List<String> parts = new ArrayList<>();
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(r.body));
            int n = len(in, r.body.length);
            String method = new String(in.readNBytes(n), StandardCharsets.UTF_8);
            in.readNBytes(len(in, r.body.length));
            int argc = len(in, 16);
            for (int i = 0; i < argc; i++) {
                in.readNBytes(len(in, 64));
                parts.add(new String(in.readNBytes(len(in, r.body.length)), StandardCharsets.UTF_8));
            }
            StubServer.log("upload " + method + ": " + parts.get(0).length() + " chars of report");
        } catch (Exception e) {
            return Json.obj("code", "n1000002", "message", "无法读取上报内容");
        }
        String[] a = tokenUser(parts.get(parts.size() - 1));
        if (a == null) return Json.obj("code", "n1000001", "message", "登录已失效，请重新登录");
        Object report = Json.parse(parts.get(0));
        Object imgs = report instanceof Map ? ((Map<?, ?>) report).get("imageData") : null;
        int count = imgs instanceof List ? ((List<?>) imgs).size() : 0;
        return Json.obj("code", "y1000000", "message", "上报成功（" + a[1] + "，" + count + "张图片）");
    }

    /** A length in the frame: big-endian, or little-endian when that is the only sensible reading. */
    private static int len(DataInputStream in, int max) throws java.io.IOException {
        int v = in.readInt();
        if (v >= 0 && v <= max) return v;
        int le = Integer.reverseBytes(v);
        if (le >= 0 && le <= max) return le;
        throw new java.io.IOException("bad length " + v);
    }
}
