/*
 * Holds the protobuf descriptor for the message file, plus a descriptor and a reflection accessor
 * table for each of its 13 message types, KOMsg and the connect, quit, search, event, game-list
 * and start-game messages among them. Loading the class runs the static block, which builds the
 * file descriptor from serialized data and passes it to the assigner.
 */
package cn.elreza.gamepad.net;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class KOMsgProtos {
    /**
     * No line in this class assigns this field; getDescriptor returns whatever it holds.
     */
    static Descriptors.FileDescriptor descriptor;
    /**
     * Each message type gets a descriptor for its schema and a field accessor table that generated
     * message classes use for reflective field access.
     */
    static Descriptors.Descriptor internal_static_net_ConnectReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_net_ConnectReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_net_ConnectResp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_net_ConnectResp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_net_EventReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_net_EventReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_net_GameInfo_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_net_GameInfo_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_net_GameListResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_net_GameListResponse_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_net_KOMsg_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_net_KOMsg_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_net_PullGameListReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_net_PullGameListReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_net_QuitReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_net_QuitReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_net_QuitResp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_net_QuitResp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_net_SearchReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_net_SearchReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_net_SearchResp_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_net_SearchResp_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_net_StartGameReq_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_net_StartGameReq_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_net_StartGameResponse_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_net_StartGameResponse_fieldAccessorTable;

    static {
        // Builds the file descriptor from its serialized form.
        String[] descriptorData = {"",
                "",
                "",
                ""};
        DescriptorAssigner assigner = new DescriptorAssigner();
        // The empty dependency array means the file imports no other descriptors; the built
        // descriptor reaches the assigner through its callback.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }

    /**
     * Private so the class serves only as a holder of static state.
     */
    private KOMsgProtos() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        // Calling this first triggers class initialization, so the static block has already run.
        return descriptor;
    }

    /**
     * The body is empty, so passing a registry adds nothing to it.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }
}
