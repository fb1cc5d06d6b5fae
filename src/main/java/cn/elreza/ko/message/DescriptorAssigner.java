/*
 * Acts as the protobuf file-descriptor callback. It records the built file descriptor in
 * Descriptors, then stores each of the twelve message types' Descriptor together with a
 * FieldAccessorTable naming its fields. Message types are taken by position, in declared order.
 * ClientInfo and ClientInfoBuilder use the entry at index 2, and Command and CommandBuilder the
 * one at index 9, through ensureFieldAccessorsInitialized.
 */
package cn.elreza.ko.message;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class DescriptorAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
  /**
   * The library calls this once the file descriptor is built. Returning null means there are no
   * extensions to register.
   */
  @Override
  public final ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
    Descriptors.fileDescriptorRoot = root;

    // Each index selects a top-level message type by its declared position, so every table depends
    // on the message order in the descriptor data.
    Descriptors.headerTable = (com.google.protobuf.Descriptors.Descriptor)Descriptors.getFileDescriptor().getMessageTypes().get(0);
    // Each name array gives one accessor name per field, in field order, because the table pairs
    // names with fields by position.
    Descriptors.headerDescriptor = new GeneratedMessage.FieldAccessorTable(Descriptors.headerTable, new String[]{"Pid", "Name", "ProtocolVersion"});

    Descriptors.deviceTable = (com.google.protobuf.Descriptors.Descriptor)Descriptors.getFileDescriptor().getMessageTypes().get(1);
    Descriptors.deviceDescriptor = new GeneratedMessage.FieldAccessorTable(Descriptors.deviceTable, new String[]{"Pid", "Name", "ServiceVersion"});

    Descriptors.connectTable = (com.google.protobuf.Descriptors.Descriptor)Descriptors.getFileDescriptor().getMessageTypes().get(2);
    // Serves ClientInfo; the three names match its pid, name and clientVersion fields.
    Descriptors.connectDescriptor = new GeneratedMessage.FieldAccessorTable(Descriptors.connectTable, new String[]{"Pid", "Name", "ClientVersion"});

    Descriptors.progressTable = (com.google.protobuf.Descriptors.Descriptor)Descriptors.getFileDescriptor().getMessageTypes().get(3);
    Descriptors.progressDescriptor = new GeneratedMessage.FieldAccessorTable(Descriptors.progressTable, new String[]{"Pid", "Name", "ServiceVersion", "KoVersion"});

    Descriptors.searchTable = (com.google.protobuf.Descriptors.Descriptor)Descriptors.getFileDescriptor().getMessageTypes().get(4);
    Descriptors.searchDescriptor = new GeneratedMessage.FieldAccessorTable(Descriptors.searchTable, new String[]{"Pid"});

    Descriptors.statusTable = (com.google.protobuf.Descriptors.Descriptor)Descriptors.getFileDescriptor().getMessageTypes().get(5);
    Descriptors.statusDescriptor = new GeneratedMessage.FieldAccessorTable(Descriptors.statusTable, new String[]{"Pid", "State"});

    Descriptors.pingTable = (com.google.protobuf.Descriptors.Descriptor)Descriptors.getFileDescriptor().getMessageTypes().get(6);
    Descriptors.pingDescriptor = new GeneratedMessage.FieldAccessorTable(Descriptors.pingTable, new String[]{"Name", "Url", "AutoInstall"});

    Descriptors.resultTable = (com.google.protobuf.Descriptors.Descriptor)Descriptors.getFileDescriptor().getMessageTypes().get(7);
    Descriptors.resultDescriptor = new GeneratedMessage.FieldAccessorTable(Descriptors.resultTable, new String[]{"Name"});

    Descriptors.infoTable = (com.google.protobuf.Descriptors.Descriptor)Descriptors.getFileDescriptor().getMessageTypes().get(8);
    Descriptors.infoDescriptor = new GeneratedMessage.FieldAccessorTable(Descriptors.infoTable, new String[]{"LaunchType", "PackageName", "ClassName", "Action", "GameId", "Args"});

    Descriptors.stateTable = (com.google.protobuf.Descriptors.Descriptor)Descriptors.getFileDescriptor().getMessageTypes().get(9);
    // Serves Command; Cmd and Args match its two fields.
    Descriptors.stateDescriptor = new GeneratedMessage.FieldAccessorTable(Descriptors.stateTable, new String[]{"Cmd", "Args"});

    Descriptors.fileTable = (com.google.protobuf.Descriptors.Descriptor)Descriptors.getFileDescriptor().getMessageTypes().get(10);
    Descriptors.fileDescriptor = new GeneratedMessage.FieldAccessorTable(Descriptors.fileTable, new String[]{"SyncType", "Name", "Progress"});

    Descriptors.errorTable = (com.google.protobuf.Descriptors.Descriptor)Descriptors.getFileDescriptor().getMessageTypes().get(11);
    // The largest table, with twelve names, one for each of that message's fields.
    Descriptors.errorDescriptor = new GeneratedMessage.FieldAccessorTable(Descriptors.errorTable, new String[]{"Cmdtype", "Sreq", "Sresp", "Creq", "Cresp", "Qreq", "Qresp", "DownloadReq", "InstallReq", "LaunchReq", "AdbExecReq", "StatusSyncResp"});

    return null;
  }
}
