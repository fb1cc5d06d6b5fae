package cn.elreza.ko.message;

import com.google.a.dr;
import com.google.a.f;
import com.google.a.j;

/**
 * Parser that returns Item even when required fields are missing; callers check isInitialized.
 */
final class ItemParser extends f {
    ItemParser() {
    }

    public final Object parsePartialFrom(j input, dr extensionRegistry) {
        return new Item(input, extensionRegistry, (byte) 0);
    }
}
