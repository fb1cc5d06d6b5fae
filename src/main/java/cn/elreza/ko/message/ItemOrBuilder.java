package cn.elreza.ko.message;

import com.google.a.ff;

/**
 * Read view shared by Item and ItemBuilder.
 */
public interface ItemOrBuilder extends ff {
}
