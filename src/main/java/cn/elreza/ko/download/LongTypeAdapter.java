/*
 * Gson adapter that reads a JSON number or numeric string into a LongValue and writes its value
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

import cn.elreza.ko.download.value.LongValue;

import java.lang.reflect.Type;

public final class LongTypeAdapter implements JsonDeserializer, JsonSerializer {

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        LongValue value = new LongValue();
        // A null element or empty text leaves the LongValue as its constructor makes it;
        // "12345678901", too large for an int, parses here, and non-numeric text throws
        // NumberFormatException.
        if (json != null && !TextUtils.isEmpty(json.getAsString())) {
            value.setValue(Long.parseLong(json.getAsString()));
        }
        return value;
    }

    @Override
    public final JsonElement serialize(Object object, Type typeOfT, JsonSerializationContext context) {
        LongValue value = (LongValue) object;
        return new JsonPrimitive(value.getValue());
    }

}
