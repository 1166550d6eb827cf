// Stand-in server (see StandInServer): the agent's customers, paged and filtered, the filter
// choices, one customer and its detail with its follow-ups, and the visit logs that add them.
package com.cyravan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class CustomerArea {
    /** The intention levels as the app names them, 0 to 5: the filter's choices and a visit log's title. */
    private static final String[] INTENTIONS = {"战败", "低意向", "一般意向", "高意向", "已预订", "已成交"};
    private final StandInServer server;
    private final List<JsonObject> customers = new ArrayList<>();

    CustomerArea(StandInServer server) {
        this.server = server;
        LocalDate today = LocalDate.now();
        for (JsonElement e : server.seed.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("createDate", today.minusDays(c.remove("createdDaysAgo").getAsInt()).toString());
            c.addProperty("plannedVisitDate", today.plusDays(c.remove("visitInDays").getAsInt()).toString());
            customers.add(c);
        }
    }

    void register() {
        server.on("listCustomers", request -> {
            String agent = server.userOf(request);
            LocalDate today = LocalDate.now();
            Integer timeSlot = optional(request, "timeSlot");
            Integer intention = optional(request, "intention");
            Integer visitSlot = optional(request, "visitTimeSlot");
            List<Map<String, Object>> matching = new ArrayList<>();
            for (JsonObject c : customers) {
                if (!agent.equals(c.get("agentId").getAsString())) continue;
                LocalDate created = LocalDate.parse(c.get("createDate").getAsString());
                LocalDate visit = LocalDate.parse(c.get("plannedVisitDate").getAsString());
                if (timeSlot != null && created.isBefore(today.minusDays(timeSlot - 1))) continue;
                if (intention != null && c.get("intent").getAsInt() != intention) continue;
                if (visitSlot != null && (visit.isBefore(today) || visit.isAfter(today.plusDays(visitSlot - 1)))) continue;
                matching.add(row(c));
            }
            int page = request.integer("pageNum", 1);
            int size = request.integer("pageSize", 10);
            int from = Math.min((page - 1) * size, matching.size());
            return matching.subList(from, Math.min(from + size, matching.size()));
        });
        server.on("customerFilterSum", request -> {
            server.userOf(request);
            List<Map<String, Object>> levels = new ArrayList<>();
            for (int i = 0; i < INTENTIONS.length; i++) levels.add(Map.of("content", INTENTIONS[i], "num", i));
            return Map.of(
                    "intentionList", levels,
                    "timeSlotList", List.of(Map.of("content", "今天", "num", 1), Map.of("content", "近7天", "num", 7),
                            Map.of("content", "近30天", "num", 30)),
                    "visitTimeSlotList", List.of(Map.of("content", "今天", "num", 1), Map.of("content", "3天内", "num", 3),
                            Map.of("content", "7天内", "num", 7)));
        });
        server.on("agentCustomerAddUpdate", request -> {
            String agent = server.userOf(request);
            String idText = request.string("customerId");
            JsonObject c = null;
            for (JsonObject each : customers) {
                if (idText != null && !idText.isEmpty() && each.get("id").getAsLong() == (long) Double.parseDouble(idText)
                        && agent.equals(each.get("agentId").getAsString())) c = each;
            }
            if (c == null) {
                c = new JsonObject();
                c.addProperty("id", 3001 + customers.size());
                c.addProperty("agentId", agent);
                c.addProperty("createDate", LocalDate.now().toString());
                c.addProperty("intentCarDes", "");
                c.addProperty("firstVisitRecord", "");
                c.addProperty("lastVisitRecord", "");
                customers.add(0, c);
            }
            String name = request.string("customerName");
            String phone = request.string("customerPhone");
            if (name == null || name.isEmpty()) throw new StandInServer.Answer("500", "请输入客户姓名");
            if (phone == null || !phone.matches("1[3-9]\\d{9}")) throw new StandInServer.Answer("500", "手机号格式错误");
            c.addProperty("name", name);
            c.addProperty("phone", phone);
            c.addProperty("intent", request.integer("intention", 1));
            String visit = request.string("plannedVisitDate");
            c.addProperty("plannedVisitDate", visit == null || visit.isEmpty() ? LocalDate.now().toString() : visit);
            String remark = request.string("remark");
            if (remark != null) c.addProperty("lastVisitRecord", remark);
            for (String key : new String[]{"customerSex", "address", "customerSource"}) {
                if (request.param.has(key)) c.add(key, request.param.get(key));
            }
            if (request.param.has("intentionCatalogs")) setIntentCars(c, request.param.getAsJsonArray("intentionCatalogs"));
            return Map.of("id", c.get("id").getAsLong());
        });
        server.on("getCustomer", request -> row(customer(request, "id")));
        server.on("getCustomerDetail", request -> {
            JsonObject c = customer(request, "id");
            Map<String, Object> detail = row(c);
            detail.put("records", c.has("records") ? server.gson.fromJson(c.get("records"), List.class) : List.of());
            return detail;
        });
        server.on("agentSaveVisitLog", request -> {
            JsonObject c = customer(request, "customerId");
            int intention = request.integer("intention", 1);
            JsonObject record = new JsonObject();
            record.addProperty("title", INTENTIONS[Math.max(0, Math.min(intention, INTENTIONS.length - 1))]);
            record.addProperty("date", LocalDate.now().toString());
            record.addProperty("remark", request.string("visitLog"));
            record.add("imgUrls", request.param.has("imgUrls") ? request.param.get("imgUrls") : new JsonArray());
            JsonArray records = c.has("records") ? c.getAsJsonArray("records") : new JsonArray();
            JsonArray newestFirst = new JsonArray();
            newestFirst.add(record);
            newestFirst.addAll(records);
            c.add("records", newestFirst);
            c.addProperty("intent", intention);
            String visit = request.string("plannedVisitDate");
            if (visit != null && !visit.isEmpty()) c.addProperty("plannedVisitDate", visit);
            c.addProperty("lastVisitRecord", request.string("visitLog"));
            if (request.param.has("intentionCatalogs")) setIntentCars(c, request.param.getAsJsonArray("intentionCatalogs"));
            return null;
        });
    }

    /** Whether the agent added a customer today. */
    boolean addedToday(String agent) {
        String today = LocalDate.now().toString();
        return customers.stream().anyMatch(c -> agent.equals(c.get("agentId").getAsString()) && today.equals(c.get("createDate").getAsString()));
    }

    /** The agent's customer whose id the request gives under key. */
    private JsonObject customer(StandInServer.Request request, String key) throws StandInServer.Answer {
        String agent = server.userOf(request);
        long id = request.integer(key, -1);
        for (JsonObject c : customers) {
            if (c.get("id").getAsLong() == id && agent.equals(c.get("agentId").getAsString())) return c;
        }
        throw new StandInServer.Answer("404", "客户不存在");
    }

    private static Integer optional(StandInServer.Request request, String key) {
        String value = request.string(key);
        return value == null || value.isEmpty() ? null : (int) Double.parseDouble(value);
    }

    /**
     * The customer's intention cars: each a model (its catalogid, or the model itself) of the car
     * picker's models, kept with its name.
     */
    void setIntentCars(JsonObject c, JsonArray catalogs) {
        JsonArray cars = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonElement e : catalogs) {
            String id = e.isJsonObject() ? e.getAsJsonObject().get("catalogid").getAsString() : e.getAsString();
            for (Map.Entry<String, JsonElement> series : server.seed.getAsJsonObject("carModels").entrySet()) {
                for (Map.Entry<String, JsonElement> year : series.getValue().getAsJsonObject().entrySet()) {
                    for (JsonElement model : year.getValue().getAsJsonArray()) {
                        if (model.getAsJsonObject().get("catalogid").getAsString().equals(id)) {
                            cars.add(model);
                            names.add(model.getAsJsonObject().get("catalogname").getAsString());
                        }
                    }
                }
            }
        }
        c.add("intentCars", cars);
        c.addProperty("intentCarDes", String.join("、", names));
    }

    /** A customer as the list shows it. */
    private Map<String, Object> row(JsonObject c) {
        String phone = c.get("phone").getAsString();
        String masked = phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
        String last = c.get("lastVisitRecord").getAsString();
        Map<String, Object> row = new java.util.HashMap<>();
        row.put("id", c.get("id").getAsLong());
        row.put("name", c.get("name").getAsString());
        row.put("phone", phone);
        row.put("phoneDes", masked);
        row.put("intent", c.get("intent").getAsInt());
        row.put("intentIcon", "img/intent/" + c.get("intent").getAsInt() + ".png");
        row.put("intentCarDes", "意向车型：" + c.get("intentCarDes").getAsString());
        row.put("visitDateDes", "下次回访：" + c.get("plannedVisitDate").getAsString());
        row.put("firstVisitTime", c.get("createDate").getAsString());
        row.put("firstVisitRecord", c.get("firstVisitRecord").getAsString());
        row.put("lastVisitTime", last.isEmpty() ? "" : c.get("createDate").getAsString());
        row.put("lastVisitRecord", last);
        row.put("plannedVisitDate", c.get("plannedVisitDate").getAsString());
        for (String key : new String[]{"customerSex", "address", "customerSource", "intentCars"}) {
            if (c.has(key)) row.put(key, server.gson.fromJson(c.get(key), Object.class));
        }
        return row;
    }
}
