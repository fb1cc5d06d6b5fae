/*
 * Gson adapter that reads a JSON number or numeric string into a DoubleValue and writes its value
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

import cn.elreza.ko.download.value.DoubleValue;

import java.lang.reflect.Type;

public final class DoubleTypeAdapter implements JsonDeserializer, JsonSerializer {

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        DoubleValue value = new DoubleValue();
        // A null element or empty text leaves the DoubleValue as its constructor makes it; "3.5"
        // sets 3.5, and non-numeric text throws NumberFormatException.
        if (json != null && !TextUtils.isEmpty(json.getAsString())) {
            value.setValue(Double.parseDouble(json.getAsString()));
        }
        return value;
    }

    @Override
    public final JsonElement serialize(Object object, Type typeOfT, JsonSerializationContext context) {
        DoubleValue value = (DoubleValue) object;
        return new JsonPrimitive(value.getValue());
    }
}
