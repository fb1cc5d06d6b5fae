/*
 * Protobuf message with three string fields: pid (field 1), name (field 2) and clientVersion
 * (field 4), where pid and name must be present for isInitialized to pass. Each string is held as
 * either a String or a ByteString and converted on demand, and bitField0_ records which fields
 * were actually set. Messages come from the stream constructor, from the static parseFrom
 * overloads that all delegate to PARSER, or from a builder. writeTo and getSerializedSize emit
 * only the fields whose presence bits are set, followed by any unknown fields. The descriptor and
 * accessor table are read from KOMsgProtos, which DescriptorAssigner must have filled before
 * reflection-based calls are made.
 */
package cn.elreza.gamepad.net;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class ConnectReq extends GeneratedMessage implements ConnectReqOrBuilder {

	ConnectReq(GeneratedMessage.Builder<?> builder) {
		super(builder);
		unknownFields = builder.getUnknownFields();
	}

	/**
	 * Builds the shared default instance without parsing. Its strings are set by the static block
	 * below, and its bitField0_ stays 0, so every has method returns false on it.
	 */
	private ConnectReq(boolean noInit) {
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}
	private static final ConnectReq defaultInstance = new ConnectReq(true);
	static {
		defaultInstance.initFields();
	}
	public static ConnectReq getDefaultInstance() {
		return defaultInstance;
	}
	@Override
	public ConnectReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	/**
	 * Reads tags until tag 0, which marks the end of input. Each known tag sets its presence bit
	 * and stores the raw bytes.
	 */
	ConnectReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while(!done) {
				// A tag is the field number shifted left by 3, ORed with the wire type. For
				// example, 10 = 1<<3 | 2 is field 1 as length-delimited bytes, 18 is field 2 and
				// 34 is field 4.
				int tag = input.readTag();
				switch(tag) {
					case 0: {
						done = true;
						break;
					}
					// Any other tag, including field 3 or a known field with a different wire
					// type, is kept in unknownFields. A false return means an end-group tag, which
					// stops the loop.
					default: {
						if(!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 10: {
						bitField0_ |= 1;
						// Decoding is deferred: the raw bytes stay here until getPid converts
						// them.
						pid_ = input.readBytes();
						break;
					}
					case 18: {
						bitField0_ |= 2;
						name_ = input.readBytes();
						break;
					}
					case 34: {
						bitField0_ |= 4;
						clientVersion_ = input.readBytes();
						break;
					}
				}
			}
		} catch(InvalidProtocolBufferException e) {
			// The partially parsed message travels with the exception so callers can inspect what
			// was read.
			throw e.setUnfinishedMessage(this);
		} catch(java.io.IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Runs even when parsing fails, so the unfinished message still carries the unknown
			// fields collected so far.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return KOMsgProtos.internal_static_net_ConnectReq_descriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return KOMsgProtos.internal_static_net_ConnectReq_fieldAccessorTable.ensureFieldAccessorsInitialized(ConnectReq.class, ConnectReqBuilder.class);
	}

	public static Parser<ConnectReq> PARSER = new ConnectReqParser();
	@Override
	public Parser<ConnectReq> getParserForType() {
		return PARSER;
	}

	/**
	 * Presence bits: 1 is pid, 2 is name and 4 is clientVersion. A field left at its "" default is
	 * absent here and is not serialized.
	 */
	int bitField0_;
	public static final int PID_FIELD_NUMBER = 1;
	Object pid_;
	@Override
	public final boolean hasPid() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	@Override
	public final String getPid() {
		// The decoded String replaces the bytes only when they are valid UTF-8. Invalid input
		// keeps its original bytes for re-serialization and is decoded again on every call.
		Object ref = pid_;
		if(ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if(bs.isValidUtf8()) {
				pid_ = s;
			}
			return s;
		}
	}
	@Override
	public final com.google.protobuf.ByteString getPidBytes() {
		Object ref = pid_;
		if(ref instanceof String) {
			// The encoded bytes are cached, so repeated serialization does not re-encode. A later
			// getPid decodes them again, which means the field can switch between String and
			// ByteString forms.
			ByteString b = ByteString.copyFromUtf8((String) ref);
			 pid_ = b;
			 return b;
		} else {
			return (ByteString) ref;
		}
	}

	public static final int NAME_FIELD_NUMBER = 2;
	Object name_;
	@Override
	public final boolean hasName() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}
	@Override
	public final String getName() {
		Object ref = name_;
		if(ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if(bs.isValidUtf8()) {
				name_ = s;
			}
			return s;
		}
	}
	@Override
	public final com.google.protobuf.ByteString getNameBytes() {
		Object ref = name_;
		if(ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			name_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * No field 3 is defined, so a tag of 26 on the wire goes to unknownFields.
	 */
	public static final int CLIENTVERSION_FIELD_NUMBER = 4;
	Object clientVersion_;
	@Override
	public final boolean hasClientVersion() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}
	@Override
	public final String getClientVersion() {
		Object ref = clientVersion_;
		if(ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if(bs.isValidUtf8()) {
				clientVersion_ = s;
			}
			return s;
		}
	}
	@Override
	public final ByteString getClientVersionBytes() {
		Object ref = clientVersion_;
		if(ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			clientVersion_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Empty-string defaults mean the getters never see null for a field that was never set.
	 */
	private void initFields() {
		pid_ = "";
		name_ = "";
		clientVersion_ = "";
	}
	/**
	 * -1 means not yet computed, 0 means a required field is missing, and 1 means valid.
	 */
	private byte memoizedIsInitialized = -1;
	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if(isInitialized != -1) {
			return isInitialized == 1;
		}

		// pid and name are required, while clientVersion is optional and not checked.
		if(!hasPid()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasName()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws java.io.IOException {
		// Computes and memoizes the size before any bytes are written.
		getSerializedSize();
		// Fields are written in number order 1, 2, 4, followed by the unknown fields, so a parse
		// followed by a write keeps fields it does not recognize.
		if(((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getPidBytes());
		}
		if(((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getNameBytes());
		}
		if(((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeBytes(4, getClientVersionBytes());
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * Memoized because the message cannot change after construction. For example, if only pid
	 * "abc" is set, the size is 1 tag byte + 1 length byte + 3 data bytes = 5.
	 */
	private int memoizedSerializedSize = -1;
	@Override
	public final int getSerializedSize() {
		int size = memoizedSerializedSize;
		if(size != -1) {
			return size;
		}

		size = 0;
		if(((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeBytesSize(1, getPidBytes());
		}
		if(((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeBytesSize(2, getNameBytes());
		}
		if(((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeBytesSize(4, getClientVersionBytes());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}
	private static final long serialVersionUID = 0L;
	@Override
	protected final java.lang.Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static ConnectReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static ConnectReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static ConnectReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static ConnectReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static ConnectReq parseFrom(java.io.InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static ConnectReq parseFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	/**
	 * The delimited variants expect a varint length before the message bytes, which lets several
	 * messages share one stream.
	 */
	public static ConnectReq parseDelimitedFrom(java.io.InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static ConnectReq parseDelimitedFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	public static ConnectReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static ConnectReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static ConnectReqBuilder newBuilder() {
		return ConnectReqBuilder.create();
	}

	@Override
	public ConnectReqBuilder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Starts from an empty builder and merges the prototype's set fields into it.
	 */
	public static ConnectReqBuilder newBuilder(ConnectReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public ConnectReqBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected ConnectReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		ConnectReqBuilder builder = newBuilder();
		return builder;
	}

}
