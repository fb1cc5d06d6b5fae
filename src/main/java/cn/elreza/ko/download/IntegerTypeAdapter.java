/*
 * Gson adapter that reads a JSON number or numeric string into an IntValue and writes its value
 * back as a JSON number.
 */
package cn.elreza.ko.download;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import cn.elreza.ko.download.value.IntValue;

import java.lang.reflect.Type;

public final class IntegerTypeAdapter implements JsonDeserializer, JsonSerializer {

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        IntValue value = new IntValue();
        // A null element or empty text leaves the IntValue as its constructor makes it; "12" sets
        // 12, while "12.5" or non-numeric text throws NumberFormatException.
        if (json != null && !TextUtils.isEmpty(json.getAsString())) {
            value.setValue(Integer.parseInt(json.getAsString()));
        }
        return value;
    }

    @Override
    public final JsonElement serialize(Object object, Type typeOfT, JsonSerializationContext context) {
        IntValue value = (IntValue) object;
        return new JsonPrimitive(value.getValue());
    }
}
