// Stand-in server (see StandInServer): the agent's day (shares, visitors and comments today,
// posters with their shares, tasks done today), the customers' comments on the agent, the poster
// gallery, the articles to read, collect and share (by category, brand or keyword; their
// categories, the hot brands and all brands by letter), the car tab's categories and cars, which
// are also the shop's, and a car's detail and parameters (one seeded template filled in with the
// car's model, picture and price).
package com.cyravan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

class DarenArea {
    private final StandInServer server;
    /** The ids of the articles each agent collected. */
    final Map<String, Set<Long>> collected = new ConcurrentHashMap<>();

    DarenArea(StandInServer server) {
        this.server = server;
        for (JsonElement e : server.seed.getAsJsonArray("comments")) {
            JsonObject comment = e.getAsJsonObject();
            comment.addProperty("createTime", LocalDate.now().minusDays(comment.remove("daysAgo").getAsInt()).toString());
        }
    }

    void register() {
        server.on("getDarenInfo", request -> {
            String agent = server.userOf(request);
            String today = LocalDate.now().toString();
            long visitors = count("visits", v -> agent.equals(v.get("agentId").getAsString()) && v.get("daysAgo").getAsInt() == 0);
            long comments = count("comments", c -> agent.equals(c.get("agentId").getAsString()) && today.equals(c.get("createTime").getAsString()));
            JsonArray tasks = new JsonArray();
            for (JsonElement e : server.seed.getAsJsonArray("tasks")) {
                JsonObject task = e.getAsJsonObject().deepCopy();
                String doneWhen = task.remove("doneWhen").getAsString();
                task.addProperty("isTaskFinished", doneWhen.equals("CUSTOMER_ADDED") ? server.customers.addedToday(agent) : sharedToday(agent, doneWhen) > 0);
                tasks.add(task);
            }
            return Map.of("shareCounts", String.valueOf(sharedToday(agent, null)), "visitorCount", String.valueOf(visitors),
                    "commentCount", String.valueOf(comments), "posters", posters(server.seed.getAsJsonArray("posters")), "tasks", tasks);
        });
        server.on("listArticles", request -> {
            server.userOf(request);
            JsonArray articles = new JsonArray();
            String keyword = request.string("keyword");
            for (JsonElement e : server.seed.getAsJsonArray("articles")) {
                JsonObject article = e.getAsJsonObject();
                if (request.integer("categoryId", 0) != 0 && article.get("categoryId").getAsInt() != request.integer("categoryId", 0)) continue;
                if (request.integer("brandId", 0) != 0 && article.get("brandId").getAsInt() != request.integer("brandId", 0)) continue;
                if (keyword != null && !article.get("title").getAsString().contains(keyword)) continue;
                articles.add(article);
            }
            int size = request.integer("pageSize", 10);
            return Map.of("list", page(articles, request), "hasNextPage", request.integer("pageNum", 1) * size < articles.size());
        });
        server.on("getArticleCategories", request -> server.seed.get("articleCategories"));
        server.on("getHotBrands", request -> {
            JsonArray hot = new JsonArray();
            for (JsonElement e : server.seed.getAsJsonArray("brands")) {
                if (e.getAsJsonObject().get("hot").getAsBoolean()) hot.add(e);
            }
            return hot;
        });
        server.on("getAllBrands", request -> {
            Map<String, List<JsonElement>> byLetter = new TreeMap<>();
            for (JsonElement e : server.seed.getAsJsonArray("brands")) {
                byLetter.computeIfAbsent(e.getAsJsonObject().get("firstLetter").getAsString(), k -> new ArrayList<>()).add(e);
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            byLetter.forEach((letter, brands) -> groups.add(Map.of("firstLetter", letter, "brands", brands)));
            return groups;
        });
        server.on("listVisitMemosByCustomer", request -> {
            String agent = server.userOf(request);
            JsonArray comments = new JsonArray();
            for (JsonElement e : server.seed.getAsJsonArray("comments")) {
                if (agent.equals(e.getAsJsonObject().get("agentId").getAsString())) comments.add(e);
            }
            return page(comments, request);
        });
        server.on("getPosterCategories", request -> server.seed.get("posterCategories"));
        server.on("getPosterTags", request -> matching("posterTags", "categoryId", request.integer("categoryId", 0)));
        server.on("listPosters", request -> {
            JsonArray posters = matching("posters", "categoryId", request.integer("categoryId", 0));
            int tag = request.integer("tagId", 0);
            if (tag == 0) return posters(posters);
            JsonArray tagged = new JsonArray();
            for (JsonElement e : posters) {
                JsonElement t = e.getAsJsonObject().get("tagId");
                if (t != null && t.getAsInt() == tag) tagged.add(e);
            }
            return posters(tagged);
        });
        server.on("getArticle", request -> {
            String agent = server.userOf(request);
            for (JsonElement e : server.seed.getAsJsonArray("articles")) {
                if (!e.getAsJsonObject().get("articleId").getAsString().equals(request.string("articleId"))) continue;
                JsonObject article = e.getAsJsonObject().deepCopy();
                article.addProperty("qrcodeUrl", server.url() + "qr/" + agent + ".png");
                return article;
            }
            throw new StandInServer.Answer("500", "文章不存在");
        });
        server.on("collectArticle", request -> {
            collected.computeIfAbsent(server.userOf(request), k -> ConcurrentHashMap.newKeySet()).add(Long.valueOf(request.string("id")));
            return null;
        });
        server.on("getMainIndex", request -> Map.of("categories", server.seed.get("categories"), "banners", server.seed.get("banners")));
        server.on("getShopCarList", request -> {
            server.userOf(request);
            return page(server.seed.getAsJsonArray("cars"), request);
        });
        server.on("getCarList", request -> {
            int category = request.integer("categoryId", 0);
            JsonArray cars = new JsonArray();
            for (JsonElement e : server.seed.getAsJsonArray("cars")) {
                JsonObject car = e.getAsJsonObject();
                if (category == 0 || car.get("categoryId").getAsInt() == category) cars.add(car);
            }
            return page(cars, request);
        });
        server.on("getCarDetail", request -> {
            JsonObject car = car(request.string("id"));
            JsonObject detail = server.seed.getAsJsonObject("carDetail").deepCopy();
            detail.remove("config");
            detail.add("carId", car.get("carId"));
            JsonArray images = new JsonArray();
            images.add(car.get("carPicUrl"));
            detail.add("images", images);
            detail.add("catalog", car.get("modelDes"));
            detail.add("sharePageItem2", car.get("priceSale"));
            detail.getAsJsonObject("planSaleInfo").add("mainTitle2", car.get("priceSale"));
            detail.getAsJsonArray("planSaleItems").get(0).getAsJsonObject().add("amountText", car.get("priceSale"));
            String agent = request.token == null ? null : server.sessions.get(request.token);
            if (agent != null) detail.addProperty("qrcodeUrl", server.url() + "qr/" + agent + ".png");
            return detail;
        });
        server.on("getCarConfig", request -> {
            car(request.string("id"));
            JsonArray sections = new JsonArray();
            sections.add(server.seed.getAsJsonObject("carDetail").get("config"));
            return sections;
        });
    }

    private JsonObject car(String id) throws StandInServer.Answer {
        for (JsonElement e : server.seed.getAsJsonArray("cars")) {
            if (e.getAsJsonObject().get("carId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new StandInServer.Answer("500", "车辆不存在");
    }

    /** The agent's shares recorded today, of this type or, when it is null, of any. */
    private long sharedToday(String agent, String shareType) {
        long startOfDay = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return server.shares().stream().filter(s -> agent.equals(s.get("userId")) && (Long) s.get("time") >= startOfDay
                && (shareType == null || shareType.equals(s.get("shareType")))).count();
    }

    /** How many of the seeded items hold. */
    private long count(String items, Predicate<JsonObject> holds) {
        long n = 0;
        for (JsonElement e : server.seed.getAsJsonArray(items)) {
            if (holds.test(e.getAsJsonObject())) n++;
        }
        return n;
    }

    /** The posters as the app gets them: pictures at this server, the seeded share count plus the shares recorded. */
    private JsonArray posters(JsonArray seeded) {
        JsonArray posters = new JsonArray();
        for (JsonElement e : seeded) {
            JsonObject poster = e.getAsJsonObject().deepCopy();
            String id = poster.get("id").getAsString();
            long shared = server.shares().stream().filter(s -> "SHARE_POSTER".equals(s.get("shareType")) && id.equals(s.get("id"))).count();
            poster.addProperty("shareCounts", poster.get("shareCounts").getAsLong() + shared);
            for (String key : new String[]{"posterUrl", "previewImgUrl"}) poster.addProperty(key, server.url() + poster.get(key).getAsString());
            posters.add(poster);
        }
        return posters;
    }

    /** The seeded items whose key equals value; all of them when value is 0. */
    private JsonArray matching(String items, String key, int value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : server.seed.getAsJsonArray(items)) {
            if (value == 0 || e.getAsJsonObject().get(key).getAsInt() == value) found.add(e);
        }
        return found;
    }

    private static List<JsonElement> page(JsonArray all, StandInServer.Request request) {
        int page = request.integer("pageNum", 1);
        int size = request.integer("pageSize", 10);
        List<JsonElement> list = new ArrayList<>();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(page * size, all.size()); i++) list.add(all.get(i));
        return list;
    }
}
