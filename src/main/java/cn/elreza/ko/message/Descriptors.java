package cn.elreza.ko.message;

import com.google.a.cv;
import com.google.a.dg;
import com.google.a.ee;

public final class Descriptors {
    static cv headerTable;
    static ee headerDescriptor;
    static cv deviceTable;
    static ee deviceDescriptor;
    static cv connectTable;
    static ee connectDescriptor;
    static cv progressTable;
    static ee progressDescriptor;
    static cv searchTable;
    static ee searchDescriptor;
    static cv statusTable;
    static ee statusDescriptor;
    static cv pingTable;
    static ee pingDescriptor;
    static cv resultTable;
    static ee resultDescriptor;
    static cv infoTable;
    static ee infoDescriptor;
    static cv stateTable;
    static ee stateDescriptor;
    static cv fileTable;
    static ee fileDescriptor;
    static cv errorTable;
    static ee errorDescriptor;

    public static dg getFileDescriptor() {
        return fileDescriptorRoot;
    }

    static dg fileDescriptorRoot;

    static {
        String[] strArr = {"", "", ""};
        DescriptorAssigner descriptorAssigner = new DescriptorAssigner();
        dg.a(strArr, new dg[0], descriptorAssigner);
    }
}
