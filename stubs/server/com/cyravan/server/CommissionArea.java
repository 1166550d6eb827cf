// Stand-in server (see StandInServer): the orders of the agent's customers by state and one order,
// the agent's commission, withdrawals (which lower the available amount) and their list, and the
// bank of a card number by its prefix. Reading a bank card's picture (bankCardOcr) is beyond any
// served package, so it is a plain stand-in: the card number is the digits of the uploaded file's
// name.
package com.cyravan.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class CommissionArea {
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
    private final StandInServer server;
    /** What each agent may still withdraw. */
    private final Map<String, BigDecimal> available = new ConcurrentHashMap<>();
    /** Each agent's withdrawals, newest first. */
    private final Map<String, List<Map<String, Object>>> trades = new ConcurrentHashMap<>();

    CommissionArea(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.on("requestOrderInfo", request -> {
            String agent = server.userOf(request);
            int state = request.integer("orderState", 0);
            List<JsonElement> orders = new ArrayList<>();
            for (JsonElement e : server.seed.getAsJsonArray("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (agent.equals(order.get("agentId").getAsString()) && (state == 0 || order.get("orderState").getAsInt() == state)) orders.add(order);
            }
            return orders;
        });
        server.on("requestOrderDetail", request -> {
            String agent = server.userOf(request);
            for (JsonElement e : server.seed.getAsJsonArray("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (agent.equals(order.get("agentId").getAsString()) && order.get("orderId").getAsString().equals(request.string("orderId"))) return order;
            }
            throw new StandInServer.Answer("500", "订单不存在");
        });
        server.on("userCommission", request -> {
            String agent = server.userOf(request);
            return Map.of("allMoney", commission(agent).get("allMoney").getAsString(), "availableMoney", available(agent).toPlainString());
        });
        server.on("cardBankName", request -> bankOf(request.string("cardNumber")));
        server.on("bankCardOcr", request -> {
            server.userOf(request);
            Matcher name = FILE_NAME.matcher(new String(request.body, StandardCharsets.ISO_8859_1));
            String number = name.find() ? name.group(1).replaceAll("\\D", "") : "";
            Map<String, String> bank = bankOf(number);
            return Map.of("cardNumber", number, "bankName", bank == null ? "" : bank.get("bankName"));
        });
        server.on("withdraw", request -> {
            String agent = server.userOf(request);
            BigDecimal amount = new BigDecimal(request.string("amount"));
            synchronized (available) {
                if (amount.signum() <= 0 || amount.compareTo(available(agent)) > 0) throw new StandInServer.Answer("500", "可提现金额不足");
                available.put(agent, available(agent).subtract(amount));
            }
            String number = request.string("cardNumber");
            trades.computeIfAbsent(agent, k -> Collections.synchronizedList(new ArrayList<>())).add(0, Map.of(
                    "account", request.string("bankName") + "(" + number.substring(Math.max(0, number.length() - 4)) + ")",
                    "amount", amount.toPlainString() + "元",
                    "applyTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                    "state", 1, "stateText", "申请中"));
            return Map.of("status", 0, "tip", "提现申请已提交", "succeed", true);
        });
        server.on("commissionTrades", request -> trades.getOrDefault(server.userOf(request), List.of()));
    }

    private JsonObject commission(String agent) throws StandInServer.Answer {
        for (JsonElement e : server.seed.getAsJsonArray("commissions")) {
            if (agent.equals(e.getAsJsonObject().get("agentId").getAsString())) return e.getAsJsonObject();
        }
        throw new StandInServer.Answer("500", "无佣金信息");
    }

    private BigDecimal available(String agent) throws StandInServer.Answer {
        BigDecimal left = available.get(agent);
        if (left == null) {
            left = commission(agent).get("availableMoney").getAsBigDecimal();
            available.put(agent, left);
        }
        return left;
    }

    /** The bank whose card numbers start with a seeded prefix; null for an unknown number. */
    private Map<String, String> bankOf(String number) {
        for (JsonElement e : server.seed.getAsJsonArray("cardBins")) {
            JsonObject bin = e.getAsJsonObject();
            if (number != null && number.startsWith(bin.get("prefix").getAsString())) return Map.of("bankName", bin.get("bankName").getAsString());
        }
        return null;
    }
}
