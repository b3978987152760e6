/*
 * State and endpoints of the cloud stand-in (standins.cloud.CloudStandIn, the app's own
 * iotcam-api-server): accounts with emailed codes and access tokens (J3–J8, J49), devices bound per
 * user (J19–J21), the licence activation that always refuses (J16), the shop whose orders stay
 * unpaid unless a test pays them (J18). Everything is in memory.
 */
package standins.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

final class CloudStore {
    // Return codes the app's observers tell apart (LoginObserver, CodeLoginObserver,
    // RegisterMotoResultObserver, ActiveDeviceObserver, NetworkClient) and this server's others.
    static final int OK = 0;
    static final int PARAM_ERROR = 400;
    static final int TOKEN_INVALID = 403;          // NetworkClient: log out
    static final int CODE_ERROR = 468;             // CodeLoginObserver: code_error
    static final int SIGN_ERROR = 10001;
    static final int EMAIL_EXISTS = 10101;         // RegisterMotoResultObserver: email_exited
    static final int EMAIL_FORMAT = 10102;
    static final int PASSWORD_RULE = 10103;
    static final int USER_OR_PWD_ERR = 10104;      // LoginObserver: user_or_pwd_err
    static final int USER_NOT_EXIST = 10105;       // LoginObserver: user_not_exit
    static final int ACTIVE_CODE_ERROR = 10210;    // ActiveDeviceObserver: active code error
    static final int DEVICE_NOT_ACTIVATED = 10301;
    static final int DEVICE_NOT_BOUND = 10302;
    static final int GOODS_NOT_FOUND = 10401;
    static final int ORDER_NOT_FOUND = 10402;

    private static final long CODE_TTL_MS = 10 * 60 * 1000L;
    private static final long DAY_MS = 24L * 3600 * 1000;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern MAC12 = Pattern.compile("^[0-9A-Fa-f]{12}$");

    private final SecureRandom random = new SecureRandom();
    final FirmwareCatalog firmware = new FirmwareCatalog();

    // ---- state (guarded by this) ----
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();          // by lower-case email
    private final Map<String, Device> devices = new LinkedHashMap<>(); // by normalized MAC
    private final Map<String, Order> orders = new LinkedHashMap<>();   // by orderNum
    private int nextUserId = 10001;
    private int nextOrderId = 1;
    private volatile boolean paidForTests;

    static final class Account {
        int userId;
        String email;
        String areaCode = "";
        String phone = "";
        String nickName;
        String salt;
        String passwordHash;
        String packageName;
        String currentDevice;                           // normalized MAC or null
        final List<String> devices = new ArrayList<>(); // normalized MACs in bind order
    }

    static final class Code {
        String value;
        long expiresAt;
    }

    static final class Feature {
        int feature;
        int amount;
        int usableAmount;
        long expirationTime;
        Integer navTypeSet;
        String licenseId;
    }

    static final class Device {
        String mac;              // as first bound
        String extInfo;
        Integer navType;         // 1-based, as BindDeviceParam sends it
        String activatedTime;
        String updateTime;
        String licenseDeviceId = "";
        final List<Feature> features = new ArrayList<>();
        final LinkedHashMap<Integer, Boolean> users = new LinkedHashMap<>(); // userId -> owner
    }

    static final class Order {
        int id;
        String orderNum;
        int buyer;
        String mac;              // normalized
        int payWay;
        List<Integer> goodsIds;
        int totalPrice;
        String currency;
        String paymentIntent;
        int payStatus;           // 0 unpaid, 1 paid
        int fulfillStatus;       // 0 not fulfilled, 1 fulfilled
    }

    // ---- goods and brands (the catalogue this server sells from / offers) ----

    static final class Goods {
        final int id;
        final String name;
        final String desc;
        final int effectiveType;
        final int effectiveAmount;
        final int price;
        final int salePrice;
        final String currency;
        final int goodsType;
        final int productId;
        final int feature;
        final int durationDays;

        Goods(int id, String name, String desc, int effectiveType, int effectiveAmount, int price, int salePrice,
              String currency, int goodsType, int productId, int feature, int durationDays) {
            this.id = id;
            this.name = name;
            this.desc = desc;
            this.effectiveType = effectiveType;
            this.effectiveAmount = effectiveAmount;
            this.price = price;
            this.salePrice = salePrice;
            this.currency = currency;
            this.goodsType = goodsType;
            this.productId = productId;
            this.feature = feature;
            this.durationDays = durationDays;
        }
    }

    private static final List<Goods> GOODS = List.of(
            new Goods(1, "Map navigation · 1 month", "Google map navigation on the bike unit for 30 days",
                    1, 1, 499, 399, "USD", 1, 101, 1007, 30),
            new Goods(2, "Map navigation · 12 months", "Google map navigation on the bike unit for 365 days",
                    1, 12, 4999, 3999, "USD", 1, 102, 1007, 365),
            new Goods(3, "Map navigation · lifetime", "Google map navigation on the bike unit, no expiry date shown",
                    2, 1, 9999, 7999, "USD", 2, 103, 1007, 36500));

    private static JsonArray brandTree() {
        String[][] brands = {
                {"1", "Honda", "本田", "CB500X", "Africa Twin", "PCX 160"},
                {"2", "Yamaha", "雅马哈", "MT-07", "Ténéré 700", "NMAX 155"},
                {"3", "BMW Motorrad", "宝马摩托", "R 1250 GS", "F 900 R", "C 400 X"},
                {"4", "Kawasaki", "川崎", "Ninja 400", "Versys 650", "Z900"},
                {"5", "Ducati", "杜卡迪", "Monster", "Multistrada V4", "Scrambler"},
        };
        JsonArray out = new JsonArray();
        for (String[] b : brands) {
            int id = Integer.parseInt(b[0]);
            JsonObject brand = brandNode(id, 0, b[1], b[2]);
            JsonArray children = new JsonArray();
            for (int i = 3; i < b.length; i++) {
                children.add(brandNode(id * 100 + (i - 2), id, b[i], b[i]));
            }
            brand.add("children", children);
            out.add(brand);
        }
        return out;
    }

    private static JsonObject brandNode(int id, int pid, String name, String i18n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("pid", pid);
        o.addProperty("name", name);
        o.addProperty("img", "");
        o.addProperty("i18nName", i18n);
        return o;
    }

    // ---- routing ----

    /** The reply for this request, or null when the path is not one of this server's. */
    JsonObject route(CloudStandIn.Call c) {
        switch (c.path) {
            case "/user/login": return post(c) ? login(c) : null;
            case "/user/captcha": return get(c) ? captcha(c) : null;
            case "/user/codeLogin": return post(c) ? codeLogin(c) : null;
            case "/user/signupByEmail": return post(c) ? signup(c) : null;
            case "/user/isExist": return get(c) ? isExist(c) : null;
            case "/user/resetPassword": return post(c) ? resetPassword(c) : null;
            case "/user/destroyAccount": return post(c) ? destroyAccount(c) : null;
            case "/user/auth/activate": return post(c) ? activate(c) : null;
            case "/user/deviceList": return get(c) ? deviceList(c) : null;
            case "/user/v2/bindDevice": return post(c) ? bindDevice(c) : null;
            case "/user/cancel/bindDevice": return method(c, "DELETE") ? unbindDevice(c) : null;
            case "/user/device/checkActivated": return get(c) ? checkActivated(c) : null;
            case "/user/device/getDeviceFeature": return get(c) ? deviceFeature(c) : null;
            case "/customer/getBrandList": return get(c) ? brandList() : null;
            case "/shop/goods/v2/list": return get(c) ? goodsList(c) : null;
            case "/shop/order/create": return post(c) ? createOrder(c) : null;
            case "/shop/order/query": return get(c) ? queryOrder(c) : null;
            default: return null;
        }
    }

    private static boolean get(CloudStandIn.Call c) {
        return method(c, "GET");
    }

    private static boolean post(CloudStandIn.Call c) {
        return method(c, "POST");
    }

    private static boolean method(CloudStandIn.Call c, String m) {
        if (!m.equals(c.method)) {
            throw new CloudStandIn.MethodNotAllowed();
        }
        return true;
    }

    // ---- replies ----

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", OK);
        o.addProperty("message", "success");
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    static JsonObject fail(int ret, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject tokenInvalid() {
        return fail(TOKEN_INVALID, "token invalid, please log in again");
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s);
    }

    // ---- accounts ----

    private Account byEmail(String email) {
        if (empty(email)) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (a.email != null && a.email.equalsIgnoreCase(email.trim())) {
                return a;
            }
        }
        return null;
    }

    /** The account named by a "phone" field: its phone (with area code when given) or its email. */
    private Account byPhoneOrEmail(String areaCode, String phone) {
        if (empty(phone)) {
            return null;
        }
        String p = phone.trim();
        for (Account a : accounts.values()) {
            if (!a.phone.isEmpty() && a.phone.equals(p) && (empty(areaCode) || a.areaCode.equals(areaCode.trim()))) {
                return a;
            }
        }
        return byEmail(p);
    }

    /** The account of the request's access_token, or null. */
    private Account auth(CloudStandIn.Call c) {
        String token = c.header("access_token");
        if (empty(token)) {
            return null;
        }
        Integer id = tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    private String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    private static String passwordProblem(String password) {
        if (password == null || password.length() < 6 || password.length() > 32) {
            return "password must be 6 to 32 characters";
        }
        return null;
    }

    /** True (and the code used up) when code is the unexpired one last emailed to email. */
    private boolean takeCode(String email, String code) {
        if (email == null || empty(code)) {
            return false;
        }
        String key = email.trim().toLowerCase(Locale.ROOT);
        Code c = codes.get(key);
        if (c == null || System.currentTimeMillis() > c.expiresAt || !c.value.equals(code.trim())) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    synchronized String pendingCode(String email) {
        if (email == null) {
            return null;
        }
        Code c = codes.get(email.trim().toLowerCase(Locale.ROOT));
        return c == null || System.currentTimeMillis() > c.expiresAt ? null : c.value;
    }

    private JsonObject loginReply(Account a) {
        String token = randomHex(16);
        tokens.put(token, a.userId);
        JsonObject d = new JsonObject();
        d.addProperty("accessToken", token);
        d.addProperty("userId", a.userId);
        d.addProperty("userName", a.email != null ? a.email : a.phone);
        d.addProperty("nickName", a.nickName);
        d.addProperty("email", a.email);
        d.addProperty("areaCode", a.areaCode);
        d.addProperty("portrait", "");
        d.addProperty("ossPath", "");
        Device cur = a.currentDevice == null ? null : devices.get(a.currentDevice);
        if (cur != null) {
            d.addProperty("deviceId", cur.mac);
            d.addProperty("extInfo", cur.extInfo);
            d.addProperty("amapLicence", "");
            d.addProperty("licenceDeviceId", cur.licenseDeviceId);
            JsonObject info = new JsonObject();
            info.addProperty("licenceAmap", "");
            info.addProperty("licenceDeviceId", cur.licenseDeviceId);
            info.addProperty("extInfo", cur.extInfo);
            info.addProperty("deviceName", deviceName(cur));
            Map<String, Object> ext = extMap(cur.extInfo);
            info.addProperty("deviceBrandCode", str(ext.get("brandId")));
            info.addProperty("deviceModelCode", str(ext.get("modelId")));
            info.addProperty("tenantCode", "");
            info.add("features", featureCodes(cur));
            info.add("hasFeatures", hasFeatures(cur));
            d.add("deviceInfo", info);
        } else {
            d.addProperty("deviceId", "");
        }
        return ok(d);
    }

    synchronized JsonObject login(CloudStandIn.Call c) {
        String email = c.param("email");
        String phone = c.param("phone");
        String password = c.param("password");
        if ((empty(email) && empty(phone)) || empty(password)) {
            return fail(PARAM_ERROR, "account and password are required");
        }
        Account a = !empty(email) ? byEmail(email) : byPhoneOrEmail(c.param("areaCode"), phone);
        if (a == null) {
            return fail(USER_NOT_EXIST, "user does not exist");
        }
        if (!a.passwordHash.equals(hash(a.salt, password))) {
            return fail(USER_OR_PWD_ERR, "user name or password error");
        }
        return loginReply(a);
    }

    synchronized JsonObject captcha(CloudStandIn.Call c) {
        String email = c.param("email");
        if (empty(email) || !EMAIL.matcher(email.trim()).matches()) {
            return fail(EMAIL_FORMAT, "email format error");
        }
        Code code = new Code();
        code.value = String.format("%06d", random.nextInt(1_000_000));
        code.expiresAt = System.currentTimeMillis() + CODE_TTL_MS;
        codes.put(email.trim().toLowerCase(Locale.ROOT), code);
        System.out.println("[cloud stand-in] email to " + email.trim() + ": your verification code is "
                + code.value + " (valid 10 minutes)");
        return ok(null);
    }

    synchronized JsonObject codeLogin(CloudStandIn.Call c) {
        String email = c.param("email");
        String code = c.param("checkCode");
        if (empty(email) || empty(code)) {
            return fail(PARAM_ERROR, "email and code are required");
        }
        Account a = byEmail(email);
        if (a == null) {
            return fail(USER_NOT_EXIST, "user does not exist");
        }
        if (!takeCode(a.email, code)) {
            return fail(CODE_ERROR, "verify code error");
        }
        return loginReply(a);
    }

    synchronized JsonObject signup(CloudStandIn.Call c) {
        String email = c.param("email");
        String code = c.param("checkCode");
        String password = c.param("password");
        if (empty(email) || !EMAIL.matcher(email.trim()).matches()) {
            return fail(EMAIL_FORMAT, "email format error");
        }
        if (byEmail(email) != null) {
            return fail(EMAIL_EXISTS, "email already registered");
        }
        String problem = passwordProblem(password);
        if (problem != null) {
            return fail(PASSWORD_RULE, problem);
        }
        if (!takeCode(email, code)) {
            return fail(CODE_ERROR, "verify code error");
        }
        Account a = new Account();
        a.userId = nextUserId++;
        a.email = email.trim();
        a.nickName = a.email.substring(0, a.email.indexOf('@'));
        a.salt = randomHex(8);
        a.passwordHash = hash(a.salt, password);
        a.packageName = c.param("packageName");
        accounts.put(a.userId, a);
        return ok(null);
    }

    /** ret 0: no such account (the app's "phone not exist"); ret 10101: the account exists. */
    synchronized JsonObject isExist(CloudStandIn.Call c) {
        String phone = c.param("phone");
        if (empty(phone)) {
            return fail(PARAM_ERROR, "phone is required");
        }
        Account a = byPhoneOrEmail(c.param("areaCode"), phone);
        if (a != null) {
            JsonObject r = fail(EMAIL_EXISTS, "user already exists");
            r.addProperty("data", true);
            return r;
        }
        JsonObject r = ok(null);
        r.addProperty("message", "user does not exist");
        r.addProperty("data", false);
        return r;
    }

    synchronized JsonObject resetPassword(CloudStandIn.Call c) {
        String phone = c.param("phone");
        String code = c.param("checkCode");
        String password = c.param("password");
        if (empty(phone) || empty(code) || empty(password)) {
            return fail(PARAM_ERROR, "account, code and password are required");
        }
        Account a = byPhoneOrEmail(c.param("areaCode"), phone);
        if (a == null) {
            return fail(USER_NOT_EXIST, "user does not exist");
        }
        String problem = passwordProblem(password);
        if (problem != null) {
            return fail(PASSWORD_RULE, problem);
        }
        if (!takeCode(a.email != null ? a.email : phone, code)) {
            return fail(CODE_ERROR, "verify code error");
        }
        a.salt = randomHex(8);
        a.passwordHash = hash(a.salt, password);
        tokens.values().removeIf(id -> id == a.userId); // signed-in sessions end with the old password
        return ok(null);
    }

    synchronized JsonObject destroyAccount(CloudStandIn.Call c) {
        Account a = auth(c);
        if (a == null) {
            return tokenInvalid();
        }
        for (String key : new ArrayList<>(a.devices)) {
            detach(a, key);
        }
        accounts.remove(a.userId);
        tokens.values().removeIf(id -> id == a.userId);
        if (a.email != null) {
            codes.remove(a.email.toLowerCase(Locale.ROOT));
        }
        return ok(null);
    }

    synchronized void revokeTokens(String email) {
        Account a = byEmail(email);
        if (a != null) {
            tokens.values().removeIf(id -> id == a.userId);
        }
    }

    // ---- licence ----

    /**
     * The licence server: it knows no activation code, so every code is refused (ret 10210, the
     * app's "active code error"). Stays so: no code is ever accepted here.
     */
    synchronized JsonObject activate(CloudStandIn.Call c) {
        if (auth(c) == null) {
            return tokenInvalid();
        }
        if (empty(c.param("authCode"))) {
            return fail(PARAM_ERROR, "authCode is required");
        }
        return fail(ACTIVE_CODE_ERROR, "active code error");
    }

    // ---- devices ----

    static String normalizeMac(String mac) {
        return mac == null ? "" : mac.trim().replace(":", "").replace("-", "").toUpperCase(Locale.ROOT);
    }

    /** A device left the factory activated when its MAC is a well-formed 6-byte address. */
    private static boolean factoryActivated(String mac) {
        return MAC12.matcher(normalizeMac(mac)).matches();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> extMap(String extInfo) {
        if (extInfo == null || extInfo.isEmpty()) {
            return new HashMap<>();
        }
        try {
            Map<String, Object> m = new Gson().fromJson(extInfo, Map.class);
            return m == null ? new HashMap<>() : m;
        } catch (RuntimeException e) {
            return new HashMap<>();
        }
    }

    private static String str(Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return String.valueOf(o);
    }

    private static String deviceName(Device d) {
        Map<String, Object> ext = extMap(d.extInfo);
        String name = (str(ext.get("brandName")) + " " + str(ext.get("modelName"))).trim();
        if (name.isEmpty()) {
            name = str(ext.get("ssid"));
        }
        return name.isEmpty() ? d.mac : name;
    }

    private static JsonArray featureCodes(Device d) {
        JsonArray a = new JsonArray();
        for (Feature f : d.features) {
            a.add(f.feature);
        }
        return a;
    }

    private static JsonArray hasFeatures(Device d) {
        JsonArray a = new JsonArray();
        for (Feature f : d.features) {
            JsonObject o = new JsonObject();
            o.addProperty("feature", f.feature);
            o.addProperty("amount", f.amount);
            o.addProperty("usableAmount", f.usableAmount);
            o.addProperty("expirationTime", f.expirationTime);
            if (f.navTypeSet != null) {
                o.addProperty("navTypeSet", f.navTypeSet);
            }
            o.addProperty("mac", d.mac);
            JsonObject li = new JsonObject();
            li.addProperty("licenseType", 1);
            li.addProperty("licenseId", f.licenseId);
            li.addProperty("licenseBindMac", d.mac);
            li.addProperty("licenseDeviceId", d.licenseDeviceId);
            if (d.navType != null) {
                li.addProperty("navType", d.navType);
            }
            o.add("licenseInfo", li);
            a.add(o);
        }
        return a;
    }

    private JsonObject listItem(Device d, int userId) {
        Map<String, Object> ext = extMap(d.extInfo);
        JsonObject o = new JsonObject();
        o.addProperty("stationId", d.mac);
        o.addProperty("deviceName", deviceName(d));
        o.addProperty("deviceModel", str(ext.get("modelName")));
        o.addProperty("deviceVersion", str(ext.get("fwVersion")));
        o.addProperty("extInfo", d.extInfo);
        o.addProperty("activatedTime", d.activatedTime);
        o.addProperty("updateTime", d.updateTime);
        o.addProperty("isOwner", Boolean.TRUE.equals(d.users.get(userId)) ? 1 : 0);
        o.addProperty("isOnline", 0);
        o.addProperty("isCertification", 0);
        o.addProperty("licenseAmap", "");
        o.addProperty("licenseDeviceId", d.licenseDeviceId);
        o.addProperty("liveType", d.navType == null ? "" : String.valueOf(d.navType));
        o.addProperty("tenantCode", "");
        o.add("features", featureCodes(d));
        return o;
    }

    private static JsonObject deviceData(Device d) {
        JsonObject o = new JsonObject();
        o.addProperty("cameraNum", 1);
        o.add("features", featureCodes(d));
        o.add("hasFeatures", hasFeatures(d));
        o.addProperty("licenseAmap", "");
        o.addProperty("licenseDeviceId", d.licenseDeviceId);
        return o;
    }

    synchronized JsonObject deviceList(CloudStandIn.Call c) {
        Account a = auth(c);
        if (a == null) {
            return tokenInvalid();
        }
        JsonArray list = new JsonArray();
        for (String key : a.devices) {
            Device d = devices.get(key);
            if (d != null) {
                list.add(listItem(d, a.userId));
            }
        }
        return ok(list);
    }

    /**
     * Binds the device to the user (first binder owns it, later ones share it) and makes it the
     * user's current device; binding again updates its extInfo (edits, insurance date, tracker).
     */
    synchronized JsonObject bindDevice(CloudStandIn.Call c) {
        Account a = auth(c);
        if (a == null) {
            return tokenInvalid();
        }
        String mac = c.param("mac");
        if (empty(mac)) {
            return fail(PARAM_ERROR, "mac is required");
        }
        String key = normalizeMac(mac);
        Device d = devices.get(key);
        if (d == null && !factoryActivated(mac)) {
            return fail(DEVICE_NOT_ACTIVATED, "device is not activated");
        }
        if (!empty(c.param("authCode"))) {
            // An authorization code would grant licences: this server knows none.
            return fail(ACTIVE_CODE_ERROR, "active code error");
        }
        if (d == null) {
            d = new Device();
            d.mac = mac.trim();
            d.activatedTime = now();
            devices.put(key, d);
        }
        String extInfo = c.param("extInfo");
        if (extInfo != null) {
            d.extInfo = extInfo;
        }
        String navType = c.param("navType");
        if (!empty(navType)) {
            try {
                d.navType = (int) Double.parseDouble(navType);
            } catch (NumberFormatException ignored) {
                return fail(PARAM_ERROR, "navType must be a number");
            }
        }
        d.updateTime = now();
        if (!d.users.containsKey(a.userId)) {
            d.users.put(a.userId, d.users.isEmpty());
            a.devices.add(key);
        }
        a.currentDevice = key;
        JsonObject data = new JsonObject();
        if (d.navType != null) {
            data.addProperty("liveType", d.navType);
        }
        data.addProperty("extInfo", d.extInfo);
        data.addProperty("licenseAmap", "");
        data.addProperty("licenseDeviceId", d.licenseDeviceId);
        data.add("features", featureCodes(d));
        data.add("hasFeatures", hasFeatures(d));
        data.addProperty("cameraNum", 1);
        data.addProperty("ossPath", "");
        return ok(data);
    }

    /** Removes the user from the device; the next user becomes owner, the next device current. */
    private void detach(Account a, String key) {
        Device d = devices.get(key);
        a.devices.remove(key);
        if (key.equals(a.currentDevice)) {
            a.currentDevice = a.devices.isEmpty() ? null : a.devices.get(0);
        }
        if (d == null) {
            return;
        }
        boolean wasOwner = Boolean.TRUE.equals(d.users.remove(a.userId));
        if (wasOwner && !d.users.isEmpty()) {
            Iterator<Integer> it = d.users.keySet().iterator();
            d.users.put(it.next(), true);
        }
    }

    synchronized JsonObject unbindDevice(CloudStandIn.Call c) {
        Account a = auth(c);
        if (a == null) {
            return tokenInvalid();
        }
        String mac = c.param("deviceId");
        String key = normalizeMac(mac);
        if (empty(mac) || !a.devices.contains(key)) {
            return fail(DEVICE_NOT_BOUND, "device is not bound to this account");
        }
        detach(a, key);
        return ok(null);
    }

    synchronized JsonObject checkActivated(CloudStandIn.Call c) {
        if (auth(c) == null) {
            return tokenInvalid();
        }
        String mac = c.param("mac");
        if (empty(mac)) {
            return fail(PARAM_ERROR, "mac is required");
        }
        boolean activated = devices.containsKey(normalizeMac(mac)) || factoryActivated(mac);
        JsonObject r = ok(null);
        r.addProperty("data", activated);
        return r;
    }

    /** The features an authorization code grants: this server knows no code, so it refuses each. */
    synchronized JsonObject deviceFeature(CloudStandIn.Call c) {
        if (auth(c) == null) {
            return tokenInvalid();
        }
        if (empty(c.param("authCode"))) {
            return fail(PARAM_ERROR, "authCode is required");
        }
        return fail(ACTIVE_CODE_ERROR, "active code error");
    }

    JsonObject brandList() {
        return ok(brandTree());
    }

    // ---- shop ----

    private static Goods goods(int id) {
        for (Goods g : GOODS) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    private static JsonObject goodsJson(Goods g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("name", g.name);
        o.addProperty("desc", g.desc);
        o.addProperty("effectiveType", g.effectiveType);
        o.addProperty("effectiveAmount", g.effectiveAmount);
        o.addProperty("price", g.price);
        o.addProperty("salePrice", g.salePrice);
        o.addProperty("currencyType", g.currency);
        JsonArray products = new JsonArray();
        JsonObject p = new JsonObject();
        p.addProperty("id", g.productId);
        p.addProperty("name", "Google map navigation");
        p.addProperty("desc", g.desc);
        p.addProperty("type", g.feature);
        p.addProperty("unit", "day");
        p.addProperty("duration", g.durationDays);
        p.addProperty("creator", "admin");
        p.addProperty("updater", "admin");
        p.addProperty("createTime", 1700000000000L);
        p.addProperty("updateTime", 1700000000000L);
        products.add(p);
        o.add("products", products);
        return o;
    }

    synchronized JsonObject goodsList(CloudStandIn.Call c) {
        if (auth(c) == null) {
            return tokenInvalid();
        }
        Integer scope = intParam(c.param("effectiveScope"));
        Integer type = intParam(c.param("goodsType"));
        JsonArray list = new JsonArray();
        for (Goods g : GOODS) {
            if ((scope == null || g.feature == scope) && (type == null || g.goodsType == type)) {
                list.add(goodsJson(g));
            }
        }
        return ok(list);
    }

    private static Integer intParam(String s) {
        if (empty(s)) {
            return null;
        }
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    synchronized JsonObject createOrder(CloudStandIn.Call c) {
        Account a = auth(c);
        if (a == null) {
            return tokenInvalid();
        }
        String mac = c.param("mac");
        String key = normalizeMac(mac);
        if (empty(mac) || !a.devices.contains(key)) {
            return fail(DEVICE_NOT_BOUND, "device is not bound to this account");
        }
        JsonElement ids = c.json("goodsIds");
        List<Integer> goodsIds = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                if (e == null || e.isJsonNull()) {
                    continue;
                }
                Integer id = intParam(e.getAsString());
                if (id == null || goods(id) == null) {
                    return fail(GOODS_NOT_FOUND, "goods not found: " + e.getAsString());
                }
                goodsIds.add(id);
            }
        }
        if (goodsIds.isEmpty()) {
            return fail(PARAM_ERROR, "goodsIds is required");
        }
        Order o = new Order();
        o.id = nextOrderId++;
        o.orderNum = "MN" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date())
                + String.format("%04d", o.id);
        o.buyer = a.userId;
        o.mac = key;
        Integer payWay = intParam(c.param("payWay"));
        o.payWay = payWay == null ? 0 : payWay;
        o.goodsIds = goodsIds;
        for (int id : goodsIds) {
            Goods g = goods(id);
            o.totalPrice += g.salePrice;
            o.currency = g.currency;
        }
        // A payment intent of the billing service, handed to the client as its client secret.
        o.paymentIntent = "pi_" + randomHex(12);
        orders.put(o.orderNum, o);
        JsonObject data = new JsonObject();
        data.addProperty("orderId", o.id);
        data.addProperty("orderNum", o.orderNum);
        data.addProperty("orderString", o.paymentIntent + "_secret_" + randomHex(12));
        return ok(data);
    }

    void setPaid(boolean paid) {
        paidForTests = paid;
    }

    /** Pays the order (only reached while a test has set paid) and adds its goods' features. */
    private void payAndFulfil(Order o) {
        o.payStatus = 1;
        Device d = devices.get(o.mac);
        if (d != null) {
            long now = System.currentTimeMillis();
            for (int id : o.goodsIds) {
                Goods g = goods(id);
                Feature f = null;
                for (Feature x : d.features) {
                    if (x.feature == g.feature) {
                        f = x;
                    }
                }
                if (f == null) {
                    f = new Feature();
                    f.feature = g.feature;
                    f.licenseId = "LIC" + o.orderNum;
                    d.features.add(f);
                }
                f.expirationTime = Math.max(now, f.expirationTime) + g.durationDays * DAY_MS;
                f.amount += 1;
                f.usableAmount += 1;
                f.navTypeSet = d.navType == null ? null : 1 << Math.max(0, d.navType - 1);
            }
            if (d.licenseDeviceId.isEmpty()) {
                d.licenseDeviceId = "LD" + o.mac;
            }
        }
        o.fulfillStatus = 1;
    }

    synchronized JsonObject queryOrder(CloudStandIn.Call c) {
        Account a = auth(c);
        if (a == null) {
            return tokenInvalid();
        }
        String num = c.param("orderNum");
        Order o = num == null ? null : orders.get(num.trim());
        if (o == null || o.buyer != a.userId) {
            return fail(ORDER_NOT_FOUND, "order not found");
        }
        if (o.payStatus == 0 && paidForTests) {
            payAndFulfil(o);
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", o.id);
        info.addProperty("orderNum", o.orderNum);
        info.addProperty("buyer", o.buyer);
        info.addProperty("payStatus", o.payStatus);
        info.addProperty("payment", o.payStatus == 1 ? o.totalPrice : 0);
        info.addProperty("tenantId", 1);
        info.addProperty("payWay", o.payWay);
        info.addProperty("payNum", o.paymentIntent);
        info.addProperty("totalPrice", o.totalPrice);
        Device d = devices.get(o.mac);
        info.addProperty("mac", d != null ? d.mac : o.mac);
        info.addProperty("status", o.fulfillStatus == 1 ? 2 : o.payStatus);
        info.addProperty("fulfillStatus", o.fulfillStatus);
        JsonObject data = new JsonObject();
        data.add("orderInfo", info);
        data.add("deviceInfo", d != null ? deviceData(d) : JsonNull.INSTANCE);
        return ok(data);
    }
}
