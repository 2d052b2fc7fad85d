/*
 * Replacement for the app's backend server (not to be had here): a small in-memory HTTP server on
 * this machine that does the server's work for each call of CommonApiService. SMS codes are
 * printed, not sent; pushes are kept per user for the push service to deliver. Its billing side
 * answers unpaid: a user has a paid feature only when grantFeature, a test's own call, gives it.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class LocationServer {
    public static final int PAGE_SIZE = 10;
    private static LocationServer instance;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> configs = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Long, FriendRequest> requests = new LinkedHashMap<>();
    private final Set<String> freeCities = new HashSet<>();
    private final List<String> feedbacks = new ArrayList<>();
    private long nextRequestId = 1;

    static class User {
        String password;
        boolean sharing = true;
        final Set<String> features = new HashSet<>();
        final Map<String, Friend> friends = new LinkedHashMap<>();
        final List<Map<String, Object>> locations = new ArrayList<>();
        final List<Push> pushes = new ArrayList<>();
        final Map<Integer, String> asksToMe = new HashMap<>();
    }

    static class Friend {
        String remark = "";
        long createTime = System.currentTimeMillis();
    }

    static class FriendRequest {
        String from, to, remark;
    }

    /** A custom message that the push service would deliver to the app. */
    public static class Push {
        public final String contentType, message;

        Push(String contentType, String message) {
            this.contentType = contentType;
            this.message = message;
        }
    }

    static class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    /**
     * The server listening on the port of baseUrl, started once per process; a later call empties
     * it.
     */
    public static synchronized LocationServer start(String baseUrl) throws IOException {
        if (instance == null) {
            instance = new LocationServer();
            // Only the port of baseUrl is used, bound to the loopback address. A later start with
            // another port keeps the first one.
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), URI.create(baseUrl).getPort()), 0);
            http.createContext("/", instance::handle);
            http.start();
        }
        instance.clear();
        return instance;
    }

    public synchronized void clear() {
        users.clear();
        tokens.clear();
        configs.clear();
        configs.put("need_sms_verification_code", "false");
        smsCodes.clear();
        requests.clear();
        freeCities.clear();
        feedbacks.clear();
    }

    // Calls for the tests and the start runner

    public synchronized void setConfig(String key, String value) {
        configs.put(key, value);
    }

    public synchronized void addUser(String userName, String password) {
        users.computeIfAbsent(userName, k -> new User()).password = password;
    }

    public synchronized void befriend(String a, String b) {
        users.get(a).friends.put(b, new Friend());
        users.get(b).friends.put(a, new Friend());
    }

    public synchronized void grantFeature(String userName, String feature) {
        users.get(userName).features.add(feature);
    }

    public synchronized boolean hasUser(String userName) {
        return users.containsKey(userName);
    }

    public synchronized boolean isFriend(String a, String b) {
        return users.containsKey(a) && users.get(a).friends.containsKey(b);
    }

    public synchronized String remark(String userName, String friend) {
        return users.get(userName).friends.get(friend).remark;
    }

    public synchronized boolean isSharing(String userName) {
        return users.get(userName).sharing;
    }

    public synchronized void setSharing(String userName, boolean sharing) {
        users.get(userName).sharing = sharing;
    }

    public synchronized int pendingAsks(String userName) {
        return users.get(userName).asksToMe.size();
    }

    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized List<Map<String, Object>> locations(String userName) {
        return new ArrayList<>(users.get(userName).locations);
    }

    public synchronized void addLocation(String userName, double latitude, double longitude, String address, String netName) {
        users.get(userName).locations.add(location(latitude, longitude, address, netName));
    }

    public synchronized List<Push> takePushes(String userName) {
        List<Push> pushes = new ArrayList<>(users.get(userName).pushes);
        users.get(userName).pushes.clear();
        return pushes;
    }

    public synchronized List<String> pendingRequests(String to) {
        List<String> from = new ArrayList<>();
        for (FriendRequest request : requests.values()) {
            if (request.to.equals(to)) {
                from.add(request.from);
            }
        }
        return from;
    }

    public synchronized List<String> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public synchronized void addFreeCity(String city) {
        freeCities.add(city);
    }

    // HTTP

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        Map<String, Object> answer = new LinkedHashMap<>();
        synchronized (this) {
            try {
                answer.put("data", call(exchange.getRequestURI().getPath().substring(1),
                        body == null ? new JsonObject() : body, exchange.getRequestHeaders().getFirst("token")));
                answer.put("success", true);
            } catch (Refused e) {
                answer.put("success", false);
                answer.put("message", e.getMessage());
            }
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // Refusals also go out with status 200. The outcome is only in the success field and the
        // message.
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object call(String path, JsonObject in, String token) {
        switch (path) {
            case "configs":
                return configs;
            case "sendSms": {
                String phone = text(in, "phone");
                // The code is six digits, zero-padded, so 42 gives 000042. A new sendSms for the
                // same phone replaces the old code.
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("[server] SMS code for " + phone + ": " + code);
                return null;
            }
            case "register":
                check(!"true".equals(configs.get("need_sms_verification_code")), "注册需要短信验证码");
                return register(in);
            case "registerBySmsCode":
                check(text(in, "code").equals(smsCodes.get(text(in, "userName"))), "验证码错误");
                register(in);
                smsCodes.remove(text(in, "userName"));
                return null;
            case "login": {
                User user = users.get(text(in, "userName"));
                check(user != null && user.password.equals(text(in, "password")), "用户名或密码错误");
                String newToken = UUID.randomUUID().toString();
                tokens.put(newToken, text(in, "userName"));
                Map<String, Object> login = new HashMap<>();
                login.put("token", newToken);
                login.put("features", user.features);
                return login;
            }
            default:
                String me = tokens.get(token);
                check(me != null && users.containsKey(me), "请先登录");
                return signedIn(path, in, me, users.get(me));
        }
    }

    private Object signedIn(String path, JsonObject in, String me, User user) {
        switch (path) {
            case "feedback":
                feedbacks.add(me + ": " + text(in, "content"));
                return null;
            case "isUserLocationShared":
                return existing(text(in, "userName")).sharing;
            case "setSharingMyLocatoin":
                user.sharing = in.get("sharing").getAsBoolean();
                return null;
            case "deleteUserBySelf":
                check(user.password.equals(text(in, "password")), "密码错误");
                for (String friend : user.friends.keySet()) {
                    users.get(friend).friends.remove(me);
                }
                requests.values().removeIf(r -> r.from.equals(me) || r.to.equals(me));
                tokens.values().removeIf(me::equals);
                users.remove(me);
                return null;
            case "friendList": {
                List<Map<String, Object>> friends = new ArrayList<>();
                for (Map.Entry<String, Friend> e : user.friends.entrySet()) {
                    Map<String, Object> vo = new HashMap<>();
                    vo.put("userName", e.getKey());
                    vo.put("phone", e.getKey());
                    vo.put("friendRemark", e.getValue().remark);
                    vo.put("createTime", e.getValue().createTime);
                    friends.add(vo);
                }
                return page(friends, in);
            }
            case "updataFriendRemark":
                friend(user, text(in, "phone")).remark = text(in, "remark");
                return null;
            case "isNotFriend":
                checkCanRequest(me, user, text(in, "phone"));
                return null;
            case "requestFriend": {
                String to = text(in, "phone");
                checkCanRequest(me, user, to);
                for (FriendRequest r : requests.values()) {
                    check(!(r.from.equals(me) && r.to.equals(to)), "已发送过好友请求，请等待对方同意");
                }
                FriendRequest request = new FriendRequest();
                request.from = me;
                request.to = to;
                request.remark = text(in, "remark");
                requests.put(nextRequestId++, request);
                return null;
            }
            case "deleteFriend": {
                String friend = text(in, "userName");
                friend(user, friend);
                user.friends.remove(friend);
                users.get(friend).friends.remove(me);
                return null;
            }
            case "request_list": {
                List<Map<String, Object>> mine = new ArrayList<>();
                for (Map.Entry<Long, FriendRequest> e : requests.entrySet()) {
                    if (e.getValue().to.equals(me)) {
                        Map<String, Object> bean = new HashMap<>();
                        bean.put("id", e.getKey());
                        bean.put("userName", e.getValue().from);
                        mine.add(bean);
                    }
                }
                return page(mine, in);
            }
            case "processRequest": {
                FriendRequest request = requests.get(in.get("id").getAsLong());
                check(request != null && request.to.equals(me), "好友请求不存在");
                requests.remove(in.get("id").getAsLong());
                if (in.get("accept").getAsBoolean() && users.containsKey(request.from)) {
                    befriend(request.from, me);
                    users.get(request.from).friends.get(me).remark = request.remark;
                }
                return null;
            }
            case "askForFriendLocation": {
                String friend = text(in, "userName");
                friend(user, friend);
                int code = in.get("requestCode").getAsInt();
                users.get(friend).asksToMe.put(code, me);
                push(friend, "ask", me, code, false);
                return null;
            }
            case "replyAskForFriendLocation": {
                String asker = text(in, "friendUserName");
                int code = in.get("requestCode").getAsInt();
                check(asker.equals(user.asksToMe.get(code)), "该请求已失效");
                user.asksToMe.remove(code);
                if (users.containsKey(asker)) {
                    push(asker, "reply", me, code, in.get("agreement").getAsBoolean());
                }
                return null;
            }
            case "addLocation":
                user.locations.add(location(in.get("latitude").getAsDouble(), in.get("longitude").getAsDouble(),
                        text(in, "address"), text(in, "netName")));
                return null;
            case "updateLocationTime":
                check(me.equals(text(in, "userName")), "只能更新自己的位置");
                check(!user.locations.isEmpty(), "暂无位置信息");
                user.locations.get(user.locations.size() - 1).put("locationTime", System.currentTimeMillis());
                return null;
            case "lastLocation": {
                String friend = text(in, "userName");
                friend(user, friend);
                List<Map<String, Object>> locations = users.get(friend).locations;
                check(!locations.isEmpty(), "好友暂无位置信息");
                return locations.get(locations.size() - 1);
            }
            case "isCityFree":
                return freeCities.contains(text(in, "city"));
            default:
                throw new Refused("未知的接口：" + path);
        }
    }

    private Object register(JsonObject in) {
        String userName = text(in, "userName");
        check(!userName.isEmpty() && !text(in, "password").isEmpty(), "用户名和密码不能为空");
        check(!users.containsKey(userName), "该手机号已注册");
        addUser(userName, text(in, "password"));
        return null;
    }

    private void checkCanRequest(String me, User user, String to) {
        check(users.containsKey(to), "该用户不存在");
        check(!me.equals(to), "不能添加自己为好友");
        check(!user.friends.containsKey(to), "对方已经是您的好友");
    }

    private User existing(String userName) {
        check(users.containsKey(userName), "该用户不存在");
        return users.get(userName);
    }

    private Friend friend(User user, String userName) {
        check(user.friends.containsKey(userName), "对方不是您的好友");
        return user.friends.get(userName);
    }

    private void push(String to, String type, String from, int code, boolean agreement) {
        Map<String, Object> msg = new HashMap<>();
        msg.put("friendUserName", from);
        msg.put("requestCode", code);
        msg.put("agreement", agreement);
        users.get(to).pushes.add(new Push(type, gson.toJson(msg)));
    }

    private static Map<String, Object> location(double latitude, double longitude, String address, String netName) {
        Map<String, Object> location = new HashMap<>();
        location.put("latituide", latitude);
        location.put("logituide", longitude);
        location.put("address", address);
        location.put("netName", netName);
        location.put("locationTime", System.currentTimeMillis());
        return location;
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, JsonObject in) {
        int page = in.get("page").getAsInt();
        Map<String, Object> paged = new HashMap<>();
        // This rounds up, so 21 entries give 3 pages, page 2 holds one entry, and any later page
        // gives an empty list.
        paged.put("totalPages", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        paged.put("content", all.subList(Math.min(all.size(), page * PAGE_SIZE), Math.min(all.size(), (page + 1) * PAGE_SIZE)));
        return paged;
    }

    private static String text(JsonObject in, String key) {
        return in.has(key) && !in.get(key).isJsonNull() ? in.get(key).getAsString() : "";
    }

    private static void check(boolean ok, String message) {
        if (!ok) {
            throw new Refused(message);
        }
    }
}
