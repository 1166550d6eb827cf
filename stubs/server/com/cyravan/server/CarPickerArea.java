// Stand-in server (see StandInServer): the car picker's brands (and the always-bought ones), a
// brand's series and a series' models grouped by model year.
package com.cyravan.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class CarPickerArea {
    private final StandInServer server;

    CarPickerArea(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.on("getCarBrands", request -> server.seed.get("carBrands"));
        server.on("getAlwaysBrands", request -> matching("carBrands", "always", "true"));
        server.on("getCarSeries", request -> matching("carSeries", "fatherid", request.string("brandId")));
        server.on("getCarModels", request -> {
            JsonElement models = server.seed.getAsJsonObject("carModels").get(request.string("seriesId"));
            if (models == null) throw new StandInServer.Answer("500", "车系不存在");
            return models;
        });
    }

    private List<JsonElement> matching(String items, String key, String value) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : server.seed.getAsJsonArray(items)) {
            JsonObject item = e.getAsJsonObject();
            if (item.get(key).getAsString().equals(value)) found.add(item);
        }
        return found;
    }
}
