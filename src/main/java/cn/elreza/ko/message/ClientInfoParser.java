/*
 * Parser behind ClientInfo.PARSER: each call reads one message through ClientInfo's stream
 * constructor, without checking required fields.
 */
package cn.elreza.ko.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

final class ClientInfoParser extends AbstractParser
{
  @Override
  public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    return new ClientInfo(input, extensionRegistry, (byte) 0);
  }
}
