package cn.elreza.ko.message;

import com.google.a.dr;
import com.google.a.f;
import com.google.a.j;

/**
 * Builds through the parsing constructor. Required fields are not checked at this point.
 */
final class CompositeMessageParser extends f {
    @Override
    public final Object parsePartialFrom(j input, dr extensionRegistry) {
        return new CompositeMessage(input, extensionRegistry, (byte) 0);
    }
}
