package cn.elreza.ko.message;

import com.google.a.dr;
import com.google.a.f;
import com.google.a.j;

/**
 * Parser that returns a Command without checking that required fields are present.
 */
final class CommandParser extends f
{
  @Override
  public final Object parsePartialFrom(j input, dr extensionRegistry)
  {
    return new Command(input, extensionRegistry, (byte) 0);
  }
}
