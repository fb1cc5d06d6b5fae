package cn.elreza.gamepad.net;

import com.google.a.cv;
import com.google.a.dg;
import com.google.a.do_;
import com.google.a.ee;

public final class KOMsgProtos {
    static dg descriptor;
    static cv internal_static_net_ConnectReq_descriptor;
    static ee internal_static_net_ConnectReq_fieldAccessorTable;
    static cv internal_static_net_ConnectResp_descriptor;
    static ee internal_static_net_ConnectResp_fieldAccessorTable;
    static cv internal_static_net_EventReq_descriptor;
    static ee internal_static_net_EventReq_fieldAccessorTable;
    static cv internal_static_net_GameInfo_descriptor;
    static ee internal_static_net_GameInfo_fieldAccessorTable;
    static cv internal_static_net_GameListResponse_descriptor;
    static ee internal_static_net_GameListResponse_fieldAccessorTable;
    static cv internal_static_net_KOMsg_descriptor;
    static ee internal_static_net_KOMsg_fieldAccessorTable;
    static cv internal_static_net_PullGameListReq_descriptor;
    static ee internal_static_net_PullGameListReq_fieldAccessorTable;
    static cv internal_static_net_QuitReq_descriptor;
    static ee internal_static_net_QuitReq_fieldAccessorTable;
    static cv internal_static_net_QuitResp_descriptor;
    static ee internal_static_net_QuitResp_fieldAccessorTable;
    static cv internal_static_net_SearchReq_descriptor;
    static ee internal_static_net_SearchReq_fieldAccessorTable;
    static cv internal_static_net_SearchResp_descriptor;
    static ee internal_static_net_SearchResp_fieldAccessorTable;
    static cv internal_static_net_StartGameReq_descriptor;
    static ee internal_static_net_StartGameReq_fieldAccessorTable;
    static cv internal_static_net_StartGameResponse_descriptor;
    static ee internal_static_net_StartGameResponse_fieldAccessorTable;

    static {
        // Builds the file descriptor from its serialized form.
        String[] descriptorData = {"",
                "",
                "",
                ""};
        DescriptorAssigner assigner = new DescriptorAssigner();
        dg.a(descriptorData, new dg[0], assigner);
    }

    private KOMsgProtos() {
    }

    public static dg getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(do_ extensionRegistry) {
    }
}
