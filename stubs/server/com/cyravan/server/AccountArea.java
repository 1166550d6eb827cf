// Stand-in server (see StandInServer): login by SMS code, logout, closing the account, the user,
// the update check, the generic queries, the temporary keys for uploads and the agent's
// certification application (submitting it puts the user under review, status 2).
package com.cyravan.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class AccountArea {
    private final StandInServer server;
    private final SecureRandom random = new SecureRandom();
    /** The last code sent to each phone, as a test SMS gateway keeps it. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** How many upload keys were handed out, and for how long (seconds) the next ones hold. */
    final java.util.concurrent.atomic.AtomicInteger creditRequests = new java.util.concurrent.atomic.AtomicInteger();
    volatile long creditLifetime = 1800;

    AccountArea(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.on("getLastAgentApply", request -> {
            JsonObject user = userById(server.userOf(request));
            JsonElement reason = user.get("rejectReason");
            return Map.of("status", user.get("certificateStatus").getAsInt(), "rejectReason", reason == null ? "" : reason.getAsString());
        });
        server.on("submitAgentApply", request -> {
            JsonObject user = userById(server.userOf(request));
            for (String key : new String[]{"headImg", "idFrontImg", "idBackImg", "name", "idCardNo"}) {
                String value = request.string(key);
                if (value == null || value.isEmpty()) throw new StandInServer.Answer("500", "资料不完整");
            }
            user.addProperty("agentName", request.string("name"));
            user.addProperty("imgUrl", request.string("headImg"));
            user.addProperty("certificateStatus", 2);
            user.add("application", request.param);
            return null;
        });
        server.on("getUploadCredit", request -> {
            server.userOf(request);
            creditRequests.incrementAndGet();
            long now = System.currentTimeMillis() / 1000;
            return Map.of("credentials", Map.of("tmpSecretId", UUID.randomUUID().toString(), "tmpSecretKey", UUID.randomUUID().toString(),
                    "sessionToken", UUID.randomUUID().toString()), "startTime", now, "expiredTime", now + creditLifetime);
        });
        server.on("sendLoginCode", request -> {
            String phone = request.string("phone");
            if (phone == null || !phone.matches("1[3-9]\\d{9}")) throw new StandInServer.Answer("500", "手机号格式错误");
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(phone, code);
            StandInServer.log("SMS to " + phone + ": " + code);
            return Map.of("isSendSucceed", true);
        });
        server.on("login", request -> {
            String phone = request.string("phone");
            String code = request.string("code");
            if (phone == null || code == null || !code.equals(codes.get(phone))) {
                throw new StandInServer.Answer("500", "验证码错误");
            }
            codes.remove(phone);
            JsonObject user = userByPhone(phone);
            String token = UUID.randomUUID().toString();
            server.sessions.put(token, user.get("id").getAsString());
            return Map.of("token", token, "userId", user.get("id").getAsString(), "phone", phone);
        });
        server.on("requestLogout", request -> {
            server.userOf(request);
            server.sessions.remove(request.token);
            return Map.of("isSendSucceed", true);
        });
        server.on("requestAccountClear", request -> {
            String user = server.userOf(request);
            server.sessions.values().removeIf(user::equals);
            server.seed.getAsJsonArray("users").remove(userById(user));
            return Map.of("message", "账号已注销", "isSendSucceed", true);
        });
        server.on("getUserInfo", request -> userById(server.userOf(request)));
        server.on("getUpgradeInfo", request -> new StandInServer.Plain(server.seed.get("upgrade")));
        StandInServer.Method echo = request -> Map.of("query", request.param, "time", System.nanoTime());
        server.on("submitForm", echo);
        server.on("queryList", echo);
        server.on("queryDetail", echo);
        server.on("queryCached", echo);
    }

    /** The seeded user with this phone; a new phone becomes a new user. */
    private JsonObject userByPhone(String phone) {
        for (JsonElement e : server.seed.getAsJsonArray("users")) {
            if (phone.equals(e.getAsJsonObject().get("phone").getAsString())) return e.getAsJsonObject();
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(2000 + server.seed.getAsJsonArray("users").size()));
        user.addProperty("phone", phone);
        user.addProperty("agentName", phone);
        user.addProperty("certificateStatus", 1);
        server.seed.getAsJsonArray("users").add(user);
        return user;
    }

    JsonObject userById(String id) {
        for (JsonElement e : server.seed.getAsJsonArray("users")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        throw new IllegalStateException("no user " + id);
    }

    /** The code last sent to phone, read off the gateway's log. */
    String sentCode(String phone) {
        return codes.get(phone);
    }
}
