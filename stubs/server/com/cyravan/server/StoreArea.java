// Stand-in server (see StandInServer): the service stores, by city and level, their places on the
// map and one store, and the provinces and cities they are found in.
package com.cyravan.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class StoreArea {
    private final StandInServer server;

    StoreArea(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.on("getAreaList", request -> {
            List<JsonElement> areas = new ArrayList<>();
            String parent = request.string("parentId");
            for (JsonElement e : server.seed.getAsJsonArray("areas")) {
                JsonObject area = e.getAsJsonObject();
                if (!area.get("pathlevel").getAsString().equals(request.string("pathlevel"))) continue;
                if (parent != null && !parent.equals(area.get("parentId").getAsString())) continue;
                areas.add(area);
            }
            return areas;
        });
        server.on("getServerStoreInfoList", request -> {
            int tag = request.integer("storeTagId", 0);
            List<JsonElement> stores = new ArrayList<>();
            for (JsonElement e : server.seed.getAsJsonArray("stores")) {
                JsonObject store = e.getAsJsonObject();
                if (!store.get("city").getAsString().equals(request.string("city"))) continue;
                boolean tagged = tag == 0;
                for (JsonElement t : store.getAsJsonArray("tags")) tagged |= t.getAsJsonObject().get("storeTagId").getAsInt() == tag;
                if (tagged) stores.add(store);
            }
            return stores;
        });
        server.on("getStoreLatLonInfo", request -> {
            List<Map<String, Object>> places = new ArrayList<>();
            for (JsonElement e : server.seed.getAsJsonArray("stores")) {
                JsonObject store = e.getAsJsonObject();
                places.add(Map.of("storeId", store.get("storeId").getAsString(), "storeName", store.get("storeName").getAsString(),
                        "latitude", store.get("latitude").getAsDouble(), "longitude", store.get("longitude").getAsDouble()));
            }
            return places;
        });
        server.on("getServerStoreInfo", request -> {
            for (JsonElement e : server.seed.getAsJsonArray("stores")) {
                if (e.getAsJsonObject().get("storeId").getAsString().equals(request.string("storeId"))) return e;
            }
            throw new StandInServer.Answer("500", "门店不存在");
        });
    }
}
