package cn.elreza.ko.message;

import com.google.a.dr;
import com.google.a.f;
import com.google.a.j;

/**
 * Parser that returns Detail without checking the required fields.
 */
final class DetailParser extends f {
    DetailParser() {
    }

    public final Object parsePartialFrom(j input, dr extensionRegistry) {
        return new Detail(input, extensionRegistry, (byte) 0);
    }

}
