package cn.elreza.ko.message;

import com.google.a.cv;
import com.google.a.dg;
import com.google.a.dh;
import com.google.a.do_;
import com.google.a.ee;

/**
 * Fills the static descriptor fields in Descriptors from the parsed file root; every message
 * type's field accessor table depends on these being set first.
 */
final class DescriptorAssigner implements dh {
  @Override
  public final do_ assignDescriptors(dg root) {
    // The root must be stored before the lookups below, because getFileDescriptor reads it back.
    Descriptors.fileDescriptorRoot = root;

    // Message types are taken by position in the file, so index 0 here must stay in step with the
    // declaration order in the schema.
    Descriptors.headerTable = (cv)Descriptors.getFileDescriptor().a().get(0);
    // The names list each field's accessor name in field order; a rename or reorder here breaks
    // reflective access for that type.
    Descriptors.headerDescriptor = new ee(Descriptors.headerTable, new String[]{"Pid", "Name", "ProtocolVersion"});

    Descriptors.deviceTable = (cv)Descriptors.getFileDescriptor().a().get(1);
    Descriptors.deviceDescriptor = new ee(Descriptors.deviceTable, new String[]{"Pid", "Name", "ServiceVersion"});

    // Index 2 is the table used by ClientInfo, with fields Pid, Name and ClientVersion.
    Descriptors.connectTable = (cv)Descriptors.getFileDescriptor().a().get(2);
    Descriptors.connectDescriptor = new ee(Descriptors.connectTable, new String[]{"Pid", "Name", "ClientVersion"});

    Descriptors.progressTable = (cv)Descriptors.getFileDescriptor().a().get(3);
    Descriptors.progressDescriptor = new ee(Descriptors.progressTable, new String[]{"Pid", "Name", "ServiceVersion", "KoVersion"});

    Descriptors.searchTable = (cv)Descriptors.getFileDescriptor().a().get(4);
    Descriptors.searchDescriptor = new ee(Descriptors.searchTable, new String[]{"Pid"});

    Descriptors.statusTable = (cv)Descriptors.getFileDescriptor().a().get(5);
    Descriptors.statusDescriptor = new ee(Descriptors.statusTable, new String[]{"Pid", "State"});

    Descriptors.pingTable = (cv)Descriptors.getFileDescriptor().a().get(6);
    Descriptors.pingDescriptor = new ee(Descriptors.pingTable, new String[]{"Name", "Url", "AutoInstall"});

    Descriptors.resultTable = (cv)Descriptors.getFileDescriptor().a().get(7);
    Descriptors.resultDescriptor = new ee(Descriptors.resultTable, new String[]{"Name"});

    Descriptors.infoTable = (cv)Descriptors.getFileDescriptor().a().get(8);
    Descriptors.infoDescriptor = new ee(Descriptors.infoTable, new String[]{"LaunchType", "PackageName", "ClassName", "Action", "GameId", "Args"});

    // Index 9 is the table used by Command, with fields Cmd and Args.
    Descriptors.stateTable = (cv)Descriptors.getFileDescriptor().a().get(9);
    Descriptors.stateDescriptor = new ee(Descriptors.stateTable, new String[]{"Cmd", "Args"});

    Descriptors.fileTable = (cv)Descriptors.getFileDescriptor().a().get(10);
    Descriptors.fileDescriptor = new ee(Descriptors.fileTable, new String[]{"SyncType", "Name", "Progress"});

    Descriptors.errorTable = (cv)Descriptors.getFileDescriptor().a().get(11);
    Descriptors.errorDescriptor = new ee(Descriptors.errorTable, new String[]{"Cmdtype", "Sreq", "Sresp", "Creq", "Cresp", "Qreq", "Qresp", "DownloadReq", "InstallReq", "LaunchReq", "AdbExecReq", "StatusSyncResp"});

    // Returning null means no extension registry is handed back to the caller.
    return null;
  }
}
