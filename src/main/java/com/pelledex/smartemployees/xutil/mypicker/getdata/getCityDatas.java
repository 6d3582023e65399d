/*
 * Loads a province, city and district tree from a bundled JSON asset once and serves name lists
 * for cascading pickers. initJsonData must run before the list methods, which return empty lists
 * until it does. ShiList records the chosen province in static state and quyuList reads districts
 * from that province, so the province must be picked before the district.
 */
package com.pelledex.smartemployees.xutil.mypicker.getdata;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区数据，来自 assets/province_city.json：[{name, city:[{name, area:[...]}]}]。
 * quyuList 只传城市下标，取的是最近一次 ShiList 所用省份下的城市。
 */
public class getCityDatas {

    private static JSONArray provinces;
    /**
     * Written by ShiList and read by quyuList; starts at the first province.
     */
    private static int lastProvince = 0;

    public static void initJsonData(Context context) {
        // Loads only once; later calls reuse the parsed array, including the empty one left after
        // a failure.
        if (provinces != null) {
            return;
        }
        try (InputStream in = context.getAssets().open("province_city.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            provinces = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.e("getCityDatas", "城市数据读取失败", e);
            // On a read or parse failure, the data becomes an empty array rather than null, so
            // every list comes back empty.
            provinces = new JSONArray();
        }
    }

    //省
    public static List<String> ShengList() {
        List<String> list = new ArrayList<>();
        if (provinces != null) {
            for (int i = 0; i < provinces.length(); i++) {
                list.add(provinces.optJSONObject(i).optString("name"));
            }
        }
        return list;
    }

    //市，下标越界时按第一个省
    public static List<String> ShiList(int provinceIndex) {
        lastProvince = provinceIndex;
        List<String> list = new ArrayList<>();
        JSONArray cities = cities(provinceIndex);
        for (int i = 0; i < cities.length(); i++) {
            list.add(cities.optJSONObject(i).optString("name"));
        }
        return list;
    }

    //区，下标越界时按第一个市
    public static List<String> quyuList(int cityIndex) {
        List<String> list = new ArrayList<>();
        JSONObject city = at(cities(lastProvince), cityIndex);
        JSONArray areas = city == null ? null : city.optJSONArray("area");
        if (areas != null) {
            for (int i = 0; i < areas.length(); i++) {
                list.add(areas.optString(i));
            }
        }
        return list;
    }

    private static JSONArray cities(int provinceIndex) {
        JSONObject province = at(provinces, provinceIndex);
        JSONArray cities = province == null ? null : province.optJSONArray("city");
        // A missing province or city array yields an empty array, so callers can loop without null
        // checks.
        return cities == null ? new JSONArray() : cities;
    }

    private static JSONObject at(JSONArray array, int index) {
        if (array == null || array.length() == 0) {
            return null;
        }
        if (index < 0 || index >= array.length()) {
            // Out-of-range indices fall back to entry 0, so index 5 on a three-city array returns
            // the first city.
            index = 0;
        }
        return array.optJSONObject(index);
    }
}
