package cn.elreza.ko.message;

import com.google.a.ff;

/**
 * Shared read view for ClientInfo and its builder.
 */
public abstract interface ClientInfoOrBuilder extends ff
{
}
