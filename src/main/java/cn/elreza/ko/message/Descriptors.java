/*
 * Holds static protobuf Descriptor and FieldAccessorTable slots plus one file descriptor, built
 * once in the static initializer. The build passes its result to DescriptorAssigner; no code in
 * this class writes the slots or fileDescriptorRoot. Loading the class, for example through
 * getFileDescriptor, runs the build first.
 */
package cn.elreza.ko.message;

import com.google.protobuf.GeneratedMessage;

public final class Descriptors {
    /**
     * Each Descriptor field pairs with the FieldAccessorTable field after it; package-private so
     * code in this package can set and read them.
     */
    static com.google.protobuf.Descriptors.Descriptor headerTable;
    static GeneratedMessage.FieldAccessorTable headerDescriptor;
    static com.google.protobuf.Descriptors.Descriptor deviceTable;
    static GeneratedMessage.FieldAccessorTable deviceDescriptor;
    static com.google.protobuf.Descriptors.Descriptor connectTable;
    static GeneratedMessage.FieldAccessorTable connectDescriptor;
    static com.google.protobuf.Descriptors.Descriptor progressTable;
    static GeneratedMessage.FieldAccessorTable progressDescriptor;
    static com.google.protobuf.Descriptors.Descriptor searchTable;
    static GeneratedMessage.FieldAccessorTable searchDescriptor;
    static com.google.protobuf.Descriptors.Descriptor statusTable;
    static GeneratedMessage.FieldAccessorTable statusDescriptor;
    static com.google.protobuf.Descriptors.Descriptor pingTable;
    static GeneratedMessage.FieldAccessorTable pingDescriptor;
    static com.google.protobuf.Descriptors.Descriptor resultTable;
    static GeneratedMessage.FieldAccessorTable resultDescriptor;
    static com.google.protobuf.Descriptors.Descriptor infoTable;
    static GeneratedMessage.FieldAccessorTable infoDescriptor;
    static com.google.protobuf.Descriptors.Descriptor stateTable;
    static GeneratedMessage.FieldAccessorTable stateDescriptor;
    static com.google.protobuf.Descriptors.Descriptor fileTable;
    static GeneratedMessage.FieldAccessorTable fileDescriptor;
    static com.google.protobuf.Descriptors.Descriptor errorTable;
    static GeneratedMessage.FieldAccessorTable errorDescriptor;

    /**
     * Returns whatever fileDescriptorRoot holds; the static block has already run when any static
     * method executes.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptorRoot;
    }

    static com.google.protobuf.Descriptors.FileDescriptor fileDescriptorRoot;

    static {
        // Builds from strArr with no dependency files; protobuf then hands the result to
        // descriptorAssigner.
        String[] strArr = {"", "", ""};
        DescriptorAssigner descriptorAssigner = new DescriptorAssigner();
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new com.google.protobuf.Descriptors.FileDescriptor[0], descriptorAssigner);
    }
}
