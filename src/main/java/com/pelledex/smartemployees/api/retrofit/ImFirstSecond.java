/*
 * Container for a callback interface that receives an unparsed JsonObject.
 */
package com.pelledex.smartemployees.api.retrofit;

import com.google.gson.JsonObject;

public class ImFirstSecond {

    //返回原始数据
    public interface Igetobject_all {
        void getObjectall(JsonObject jsonObject);
    }
}
