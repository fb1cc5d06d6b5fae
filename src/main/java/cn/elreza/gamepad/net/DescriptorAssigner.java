/*
 * Receives the built file descriptor of the KOMsgProtos schema and stores it in KOMsgProtos. For
 * each of the thirteen message types, it also stores that type's descriptor and a
 * FieldAccessorTable. Message types are fetched by index 0 through 12, so each index must match
 * the order in which messages appear in the file descriptor. Each name array lists the camel-case
 * field names in field order, and the accessor table uses them to find the matching get and has
 * methods by reflection. Message classes such as ConnectReq read these static fields in
 * getDescriptor and internalGetFieldAccessorTable, so this assignment has to run before they are
 * used.
 */
package cn.elreza.gamepad.net;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
	@Override
	public final ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
		// Assigned before the lookups below, all of which go through KOMsgProtos.getDescriptor().
		KOMsgProtos.descriptor = root;
		KOMsgProtos.internal_static_net_SearchReq_descriptor = KOMsgProtos.getDescriptor().getMessageTypes().get(0);
		// The names become method lookups: "Pid" resolves to getPid and hasPid, "ProtocolVersion"
		// to getProtocolVersion, and so on. A name without a matching method fails when the
		// accessors are first initialized.
		KOMsgProtos.internal_static_net_SearchReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable( KOMsgProtos.internal_static_net_SearchReq_descriptor, new String[] { "Pid", "Name", "ProtocolVersion",} );
		KOMsgProtos.internal_static_net_SearchResp_descriptor = KOMsgProtos.getDescriptor().getMessageTypes().get(1);
		KOMsgProtos.internal_static_net_SearchResp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable( KOMsgProtos.internal_static_net_SearchResp_descriptor, new String[] { "Pid", "Name",} );
		KOMsgProtos.internal_static_net_GameInfo_descriptor = KOMsgProtos.getDescriptor().getMessageTypes().get(2);
		KOMsgProtos.internal_static_net_GameInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable( KOMsgProtos.internal_static_net_GameInfo_descriptor, new String[] { "Name", "Player", "Numofbtn", "Stickways", "Sticktype", "EmuType", "GameId",} );
		// Index 3 is the descriptor ConnectReq.getDescriptor returns. Pid, Name and ClientVersion
		// line up with its fields 1, 2 and 4 and with getPid, getName and getClientVersion.
		KOMsgProtos.internal_static_net_ConnectReq_descriptor = KOMsgProtos.getDescriptor().getMessageTypes().get(3);
		KOMsgProtos.internal_static_net_ConnectReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable( KOMsgProtos.internal_static_net_ConnectReq_descriptor, new String[] { "Pid", "Name", "ClientVersion",} );
		KOMsgProtos.internal_static_net_ConnectResp_descriptor = KOMsgProtos.getDescriptor().getMessageTypes().get(4);
		KOMsgProtos.internal_static_net_ConnectResp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable( KOMsgProtos.internal_static_net_ConnectResp_descriptor, new String[] { "Pid", "Name", "Game", "ServiceType",  "ServiceVersion" } );
		KOMsgProtos.internal_static_net_QuitReq_descriptor = KOMsgProtos.getDescriptor().getMessageTypes().get(5);
		KOMsgProtos.internal_static_net_QuitReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable( KOMsgProtos.internal_static_net_QuitReq_descriptor, new String[] { "Pid",} );
		KOMsgProtos.internal_static_net_QuitResp_descriptor = KOMsgProtos.getDescriptor().getMessageTypes().get(6);
		KOMsgProtos.internal_static_net_QuitResp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable( KOMsgProtos.internal_static_net_QuitResp_descriptor, new String[] { "Pid", "State",} );
		KOMsgProtos.internal_static_net_EventReq_descriptor = KOMsgProtos.getDescriptor().getMessageTypes().get(7);
		KOMsgProtos.internal_static_net_EventReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable( KOMsgProtos.internal_static_net_EventReq_descriptor, new String[] { "Etype", "Paddata", "Analogx", "Analogy", "EmuType",  "Action" } );
		KOMsgProtos.internal_static_net_PullGameListReq_descriptor = KOMsgProtos.getDescriptor().getMessageTypes().get(8);
		KOMsgProtos.internal_static_net_PullGameListReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable( KOMsgProtos.internal_static_net_PullGameListReq_descriptor, new String[] { "ClientId", "UserId",} );
		KOMsgProtos.internal_static_net_GameListResponse_descriptor = KOMsgProtos.getDescriptor().getMessageTypes().get(9);
		KOMsgProtos.internal_static_net_GameListResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable( KOMsgProtos.internal_static_net_GameListResponse_descriptor, new String[] { "ServerId", "GameList", "Operation",} );
		KOMsgProtos.internal_static_net_StartGameReq_descriptor = KOMsgProtos.getDescriptor().getMessageTypes().get(10);
		KOMsgProtos.internal_static_net_StartGameReq_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable( KOMsgProtos.internal_static_net_StartGameReq_descriptor, new String[] { "GameId", "ClientId",} );
		KOMsgProtos.internal_static_net_StartGameResponse_descriptor = KOMsgProtos.getDescriptor().getMessageTypes().get(11);
		KOMsgProtos.internal_static_net_StartGameResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable( KOMsgProtos.internal_static_net_StartGameResponse_descriptor, new String[] { "ServerId", "Result",} );
		// KOMsg, the type that SocketLoop parses from every datagram, comes last at index 12 with
		// twelve accessor names, Cmdtype first.
		KOMsgProtos.internal_static_net_KOMsg_descriptor = KOMsgProtos.getDescriptor().getMessageTypes().get(12);
		KOMsgProtos.internal_static_net_KOMsg_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable( KOMsgProtos.internal_static_net_KOMsg_descriptor, new String[] { "Cmdtype", "Sreq", "Sresp", "Creq", "Cresp", "Qreq", "Qresp", "Ereq", "GameListReq", "GameListResponse", "StartGameReq", "StartGameResponse",} );
		// Returning null tells the protobuf runtime that this file has no extensions to register.
		return null;
	}
}
