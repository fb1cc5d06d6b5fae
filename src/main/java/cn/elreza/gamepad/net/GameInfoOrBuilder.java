package cn.elreza.gamepad.net;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by GameInfo and its builder. Presence of each field is reported separately
 * from its value, because getters return defaults when a field is unset.
 */
public interface GameInfoOrBuilder extends MessageOrBuilder {

  /** required string name = 1; */
  boolean hasName();
  /** required string name = 1; */
  String getName();
  /** required string name = 1; */
  com.google.protobuf.ByteString
      getNameBytes();

  /** required int32 player = 2; */
  boolean hasPlayer();
  /** required int32 player = 2; */
  int getPlayer();

  /** required int32 numofbtn = 3; */
  boolean hasNumofbtn();
  /** required int32 numofbtn = 3; */
  int getNumofbtn();

  /** required int32 stickways = 4; */
  boolean hasStickways();
  /** required int32 stickways = 4; */
  int getStickways();

  /** required int32 sticktype = 5; */
  boolean hasSticktype();
  /** required int32 sticktype = 5; */
  int getSticktype();

  /** required int32 emuType = 6; */
  boolean hasEmuType();
  /** required int32 emuType = 6; */
  int getEmuType();

  /** optional int32 gameId = 7; */
  boolean hasGameId();
  /** optional int32 gameId = 7; */
  int getGameId();
}
