/*
 * Parser behind Command.PARSER; each call reads one message through Command's stream constructor.
 */
package cn.elreza.ko.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

final class CommandParser extends AbstractParser
{
  @Override
  public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    return new Command(input, extensionRegistry, (byte) 0);
  }
}
