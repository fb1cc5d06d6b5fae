package cn.elreza.ko.message;

import com.google.a.dr;
import com.google.a.f;
import com.google.a.j;

/**
 * Builds through the parsing constructor. A missing text does not make parsing fail here.
 */
final class TextMessageParser extends f {
    @Override
    public final Object parsePartialFrom(j input, dr extensionRegistry) {
        return new TextMessage(input, extensionRegistry, (byte) 0);
    }
}
