package cn.elreza.ko.message;

import com.google.a.ff;

/**
 * Read view shared by Detail and DetailBuilder.
 */
public interface DetailOrBuilder extends ff {
}
