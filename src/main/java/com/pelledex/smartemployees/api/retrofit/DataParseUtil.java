/*
 * Converts response text into entities with one shared Gson: a JSON object directly, a JSON array
 * element by element, or XML turned into a JSON tree first.
 */
package com.pelledex.smartemployees.api.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * 把返回的数据解析成实体
 */
public class DataParseUtil {
    private static final Gson GSON = new Gson();

    public static <T> T parseObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> ArrayList<T> parseToArrayList(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        // The top level has to be a JSON array; anything else throws from getAsJsonArray.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(GSON.fromJson(element, clazz));
        }
        return list;
    }

    /** 子元素名即字段名，有子元素的元素解析为嵌套对象 */
    public static <T> T parseXml(String xml, Class<T> clazz) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        return GSON.fromJson(toJson(root), clazz);
    }

    private static JsonElement toJson(Element element) {
        JsonObject object = new JsonObject();
        boolean hasChildren = false;
        // Only element children count; attributes are ignored, and an element with children loses
        // its own text.
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                hasChildren = true;
                // A repeated child name replaces the earlier entry, so <a><b>1</b><b>2</b></a>
                // gives {"b":"2"}.
                object.add(node.getNodeName(), toJson((Element) node));
            }
        }
        // A leaf becomes its trimmed text as a string, which Gson then converts to the field's
        // type.
        return hasChildren ? object : new com.google.gson.JsonPrimitive(element.getTextContent().trim());
    }
}
