package cn.elreza.ko.message;

import com.google.a.ff;

/**
 * Shared read view for Command and its builder.
 */
public abstract interface CommandOrBuilder extends ff
{
}
