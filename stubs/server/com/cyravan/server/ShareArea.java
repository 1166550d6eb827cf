// Stand-in server (see StandInServer): the agent's QR code, served as a PNG that encodes their
// shop's address, the record of what the agent shared, and the share and visitor histories by day.
package com.cyravan.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.imageio.ImageIO;

class ShareArea {
    private static final int QR_SIZE = 240;
    private static final Map<String, String> DESCRIPTIONS = Map.of(
            "SHARE_POSTER", "分享了海报", "SHARE_SHOP", "分享了店铺", "SHARE_CAR", "分享了车型",
            "SHARE_ARTICLE", "分享了文章");
    private final StandInServer server;
    /** Every share recorded, oldest first. */
    final List<Map<String, Object>> shares = Collections.synchronizedList(new ArrayList<>());

    ShareArea(StandInServer server) {
        this.server = server;
    }

    void register() {
        StandInServer.Method qrCode = request -> Map.of("qrCodeUrl", server.url() + "qr/" + server.userOf(request) + ".png");
        server.on("getShareQrCode", qrCode);
        server.on("getShopQrCode", qrCode);
        server.on("getCarQrCode", qrCode);
        server.on("getUserQrCode", qrCode);
        server.on("uploadShareType", request -> {
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("userId", server.userOf(request));
            share.put("shareType", request.string("shareType"));
            share.put("id", request.string("id"));
            share.put("time", System.currentTimeMillis());
            shares.add(share);
            return Map.of("isSendSucceed", true);
        });
        server.on("uploadArticleShare", request -> {
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("userId", server.userOf(request));
            share.put("shareType", "SHARE_ARTICLE");
            share.put("id", request.string("id"));
            share.put("time", System.currentTimeMillis());
            shares.add(share);
            return Map.of("isSendSucceed", true);
        });
        server.on("getShareHistory", request -> {
            String agent = server.userOf(request);
            Map<String, List<Map<String, Object>>> days = new TreeMap<>(Comparator.reverseOrder());
            List<Map<String, Object>> mine = new ArrayList<>(shares);
            Collections.reverse(mine);
            for (Map<String, Object> share : mine) {
                if (!agent.equals(share.get("userId"))) continue;
                LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochMilli((Long) share.get("time")), ZoneId.systemDefault());
                days.computeIfAbsent(at.toLocalDate().toString(), k -> new ArrayList<>()).add(Map.of(
                        "shareDesc", DESCRIPTIONS.getOrDefault(String.valueOf(share.get("shareType")), "分享"),
                        "time", at.toLocalTime().withNano(0).toString()));
            }
            return byDay(days);
        });
        server.on("getVisitorHistory", request -> {
            String agent = server.userOf(request);
            Map<String, List<Map<String, Object>>> days = new TreeMap<>(Comparator.reverseOrder());
            for (JsonElement e : server.seed.getAsJsonArray("visits")) {
                JsonObject visit = e.getAsJsonObject().deepCopy();
                if (!agent.equals(visit.remove("agentId").getAsString())) continue;
                String day = LocalDate.now().minusDays(visit.remove("daysAgo").getAsInt()).toString();
                days.computeIfAbsent(day, k -> new ArrayList<>()).add(server.gson.fromJson(visit, Map.class));
            }
            return byDay(days);
        });
    }

    private static List<Map<String, Object>> byDay(Map<String, List<Map<String, Object>>> days) {
        List<Map<String, Object>> list = new ArrayList<>();
        days.forEach((date, results) -> list.add(Map.of("date", date, "results", results)));
        return list;
    }

    /** /qr/<userId>.png: the QR code of the agent's shop page. */
    void serveQrCode(HttpExchange exchange, String path) throws IOException {
        String userId = path.substring("/qr/".length(), path.length() - ".png".length());
        server.accounts.userById(userId);
        byte[] png;
        try {
            BitMatrix matrix = new QRCodeWriter().encode(server.url() + "shop/" + userId, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            BufferedImage image = new BufferedImage(QR_SIZE, QR_SIZE, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < QR_SIZE; x++) {
                for (int y = 0; y < QR_SIZE; y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            png = out.toByteArray();
        } catch (WriterException e) {
            throw new IOException(e);
        }
        StandInServer.send(exchange, 200, "image/png", png);
    }
}
