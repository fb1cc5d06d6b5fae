/*
 * Holds one protobuf message with a string name and six int32 fields, where only gameId is
 * optional, and records which fields are present in the bits of bitField0_. Parsing goes through
 * PARSER into the stream constructor, which reads tags until the end of input, stores each known
 * field and sets its bit, and keeps unknown tags in unknownFields. writeTo and getSerializedSize
 * emit only fields whose bit is set, in field-number order, followed by the unknown fields.
 * isInitialized reports whether all six required fields are present. Builders come from
 * GameBuilder, and descriptor and reflection data come from KOMsgProtos.
 */
package cn.elreza.gamepad.net;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/** Protobuf type {@code cn.elreza.gamepad.net.GameInfo} */
public final class GameInfo extends GeneratedMessage implements GameInfoOrBuilder {
  /**
   * Takes the unknown fields from the builder; this constructor sets neither bitField0_ nor any
   * field value.
   */
  GameInfo(GeneratedMessage.Builder<?> builder) {
    super(builder);
    unknownFields = builder.getUnknownFields();
  }

  /**
   * The flag is not read; this constructor only gives the default instance an empty unknown field
   * set, and the static block then fills in its field defaults.
   */
  private GameInfo(boolean noInit) {
    unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Assigned in the static block at the end of the class; it has no presence bits set, so every
   * has method returns false and isInitialized returns false.
   */
  private static final GameInfo defaultInstance;

  public static GameInfo getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public GameInfo getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  /**
   * initFields runs first so that any field missing from the input reads as "" or 0 instead of
   * null.
   */
  GameInfo(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    initFields();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input, which ends the loop; otherwise a tag is (field number
        // << 3) | wire type, so 10 is field 1 length-delimited and 16 is field 2 varint.
        int tag = input.readTag();
        switch (tag) {
        case 0:
          done = true;
          break;
        default: {
          // parseUnknownField returns false on an end-group tag, which stops parsing; otherwise
          // the field is stored in unknownFields so writeTo can write it back out.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
        // The position of default does not matter, because Java matches case labels by value.
        case 10: {
          // If a field appears more than once, the bit is set again and the last value read
          // replaces the earlier ones.
          bitField0_ |= 0x00000001;
          // The name is kept as raw bytes here and only decoded to a String later, by getName.
          name_ = input.readBytes();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          player_ = input.readInt32();
          break;
        }
        case 24: {
          bitField0_ |= 0x00000004;
          numofbtn_ = input.readInt32();
          break;
        }
        case 32: {
          bitField0_ |= 0x00000008;
          stickways_ = input.readInt32();
          break;
        }
        case 40: {
          bitField0_ |= 0x00000010;
          sticktype_ = input.readInt32();
          break;
        }
        case 48: {
          bitField0_ |= 0x00000020;
          emuType_ = input.readInt32();
          break;
        }
        case 56: {
          bitField0_ |= 0x00000040;
          gameId_ = input.readInt32();
          break;
        }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception so the caller can inspect what was
      // read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This runs in finally so that unknown fields read before a failure are still stored on the
      // unfinished message.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return KOMsgProtos.internal_static_net_GameInfo_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return KOMsgProtos.internal_static_net_GameInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(GameInfo.class, GameBuilder.class);
  }

  /**
   * Shared by every static parseFrom and parseDelimitedFrom overload and by getParserForType.
   */
  public static Parser<GameInfo> PARSER =
      new GameInfoParser();

  @Override
  public Parser<GameInfo> getParserForType() {
    return PARSER;
  }

  /**
   * Bit 0 marks name, bit 1 player, and so on up to bit 6 for gameId; for example 0x3F means all
   * six required fields are present and gameId is absent.
   */
  int bitField0_;
  // required string name = 1;
  public static final int NAME_FIELD_NUMBER = 1;
  Object name_;
  /** required string name = 1; */
  @Override
  public boolean hasName() {
    return (bitField0_ & 0x00000001) == 0x00000001;
  }
  /** required string name = 1; */
  @Override
  public String getName() {
    // The cached String replaces the bytes only when they are valid UTF-8, so invalid bytes are
    // decoded again on each call while getNameBytes still returns the original bytes.
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        name_ = s;
      }
      return s;
    }
  }
  /** required string name = 1; */
  @Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    // The UTF-8 encoding is cached back into name_, so name_ holds whichever form the last
    // accessor produced.
    Object ref = name_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      name_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  // required int32 player = 2;
  public static final int PLAYER_FIELD_NUMBER = 2;
  int player_;
  /** required int32 player = 2; */
  @Override
  public boolean hasPlayer() {
    return (bitField0_ & 0x00000002) == 0x00000002;
  }
  /** required int32 player = 2; */
  @Override
  public int getPlayer() {
    return player_;
  }

  // required int32 numofbtn = 3;
  public static final int NUMOFBTN_FIELD_NUMBER = 3;
  int numofbtn_;
  /** required int32 numofbtn = 3; */
  @Override
  public boolean hasNumofbtn() {
    return (bitField0_ & 0x00000004) == 0x00000004;
  }
  /** required int32 numofbtn = 3; */
  @Override
  public int getNumofbtn() {
    return numofbtn_;
  }

  // required int32 stickways = 4;
  public static final int STICKWAYS_FIELD_NUMBER = 4;
  int stickways_;
  /** required int32 stickways = 4; */
  @Override
  public boolean hasStickways() {
    return (bitField0_ & 0x00000008) == 0x00000008;
  }
  /** required int32 stickways = 4; */
  @Override
  public int getStickways() {
    return stickways_;
  }

  // required int32 sticktype = 5;
  public static final int STICKTYPE_FIELD_NUMBER = 5;
  int sticktype_;
  /** required int32 sticktype = 5; */
  @Override
  public boolean hasSticktype() {
    return (bitField0_ & 0x00000010) == 0x00000010;
  }
  /** required int32 sticktype = 5; */
  @Override
  public int getSticktype() {
    return sticktype_;
  }

  // required int32 emuType = 6;
  public static final int EMUTYPE_FIELD_NUMBER = 6;
  int emuType_;
  /** required int32 emuType = 6; */
  @Override
  public boolean hasEmuType() {
    return (bitField0_ & 0x00000020) == 0x00000020;
  }
  /** required int32 emuType = 6; */
  @Override
  public int getEmuType() {
    return emuType_;
  }

  // optional int32 gameId = 7;
  public static final int GAMEID_FIELD_NUMBER = 7;
  int gameId_;
  /** optional int32 gameId = 7; */
  @Override
  public boolean hasGameId() {
    return (bitField0_ & 0x00000040) == 0x00000040;
  }
  /** optional int32 gameId = 7; */
  @Override
  public int getGameId() {
    return gameId_;
  }

  /**
   * Sets only the default values; the presence bits in bitField0_ are left unchanged.
   */
  private void initFields() {
    name_ = "";
    player_ = 0;
    numofbtn_ = 0;
    stickways_ = 0;
    sticktype_ = 0;
    emuType_ = 0;
    gameId_ = 0;
  }
  /**
   * -1 means not yet computed, 0 means false and 1 means true; the result is computed once and
   * reused.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // gameId is not checked because it is optional; for example, with bitField0_ equal to 0x3E the
    // name bit is missing, so the result is false.
    if (!hasName()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasPlayer()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasNumofbtn()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasStickways()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasSticktype()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasEmuType()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Computes and caches memoizedSerializedSize before writing; the writes below do not use the
    // returned value.
    getSerializedSize();
    // A field is written whenever its bit is set, even if its value equals the default.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, player_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, numofbtn_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, stickways_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeInt32(5, sticktype_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeInt32(6, emuType_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeInt32(7, gameId_);
    }
    // Unknown fields go last, so tags this class does not recognize survive a parse and write
    // round trip.
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means the size has not been computed yet.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // For example, player_ = 1 takes 2 bytes (one tag byte and one varint byte), while a
      // negative int32 takes 10 varint bytes because it is sign-extended.
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, player_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, numofbtn_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, stickways_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, sticktype_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(6, emuType_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(7, gameId_);
    }
    size += getUnknownFields().getSerializedSize();
    // Cached for the life of the object; later changes to the package-visible fields would not
    // update this value.
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    // Java serialization is handled entirely by the superclass's replacement object.
    return super.writeReplace();
  }

  /**
   * Each of the parseFrom overloads delegates to PARSER, with or without an extension registry.
   */
  public static GameInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GameInfo parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GameInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GameInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GameInfo parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static GameInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes as the message.
   */
  public static GameInfo parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static GameInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static GameInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static GameInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static GameBuilder newBuilder() { return GameBuilder.create(); }
  @Override
  public GameBuilder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from an empty builder and merges in the prototype's set fields.
   */
  public static GameBuilder newBuilder(GameInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public GameBuilder toBuilder() { return newBuilder(this); }

  @Override
  protected GameBuilder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    // The parent argument is not used, so the returned builder is not linked to the parent.
    GameBuilder builder = newBuilder();
    return builder;
  }

  static {
    // Runs after the other static fields have been set up; the default instance gets the
    // initFields values and no presence bits.
    defaultInstance = new GameInfo(true);
    defaultInstance.initFields();
  }

  // @@protoc_insertion_point(class_scope:cn.elreza.gamepad.net.GameInfo)
}
