package cn.elreza.ko.message;

import com.google.a.dr;
import com.google.a.f;
import com.google.a.j;

/**
 * Returns a ClientInfo without checking that required fields are present.
 */
final class ClientInfoParser extends f
{
  @Override
  public final Object parsePartialFrom(j input, dr extensionRegistry)
  {
    return new ClientInfo(input, extensionRegistry, (byte) 0);
  }
}
