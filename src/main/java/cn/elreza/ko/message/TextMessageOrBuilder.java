package cn.elreza.ko.message;

import com.google.a.ff;

/**
 * Read interface shared by TextMessage and TextMessageBuilder. It adds no members of its own.
 */
public interface TextMessageOrBuilder extends ff {
}
