/*
 * Assembles a CompositeMessage from one int code and eleven nested protobuf messages, and records
 * which of them are present in a bitmask. Values come in four ways: through the setters, through
 * mergeFromComposite from another CompositeMessage, through mergeFrom from any Message, or through
 * mergeFrom from a CodedInputStream. The stream path parses a whole message first and then hands
 * it to mergeFromComposite. buildPartialMessage reads each field from its plain value or its
 * nested builder, copies the presence bits and returns the message, and build adds an
 * initialization check on top. clear resets all state, and clone makes a copy by merging a partial
 * build into a fresh builder.
 */
package cn.elreza.ko.message;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;

/**
 * Builder for CompositeMessage. Bit 1 of bits marks code as set; bits 2 through 2048 mark the
 * eleven message fields, first through eleventh, in declaration order. A field counts as present
 * only when its bit is set, whatever value it holds.
 */
public final class ProtoMessageBuilder extends GeneratedMessage.Builder implements ConfigOrBuilder {
    private int bits;
    /**
     * Keeps its last value even when bit 1 is clear, so any reader must test the bit before
     * trusting it.
     */
    private int code;
    /**
     * Builder fields map onto message fields in order: first is header, second payload, third
     * session, fourth extras, fifth status, sixth profile, seventh config, eighth detail, ninth
     * stats, tenth info, eleventh settings.
     */
    private Detail first;
    /**
     * Each message field is held either as a plain value or through its SingleFieldBuilder builder, never both.
     * Once the builder exists the plain field is null and every read and write must go through the
     * builder.
     */
    private SingleFieldBuilder<Detail, DetailBuilder, DetailOrBuilder> firstBuilder;
    private RequestInfo second;
    private SingleFieldBuilder<RequestInfo, RequestInfoBuilder, RequestInfoOrBuilder> secondBuilder;
    private ClientInfo third;
    private SingleFieldBuilder<ClientInfo, ClientInfoBuilder, ClientInfoOrBuilder> thirdBuilder;
    private ExtrasMessage fourth;
    private SingleFieldBuilder<ExtrasMessage, ExtrasMessageBuilder, ExtrasMessageOrBuilder> fourthBuilder;
    private Nickname fifth;
    private SingleFieldBuilder<Nickname, NicknameBuilder, NicknameOrBuilder> fifthBuilder;
    private Item sixth;
    private SingleFieldBuilder<Item, ItemBuilder, ItemOrBuilder> sixthBuilder;
    private ConfigMessage seventh;
    private SingleFieldBuilder<ConfigMessage, ConfigMessageBuilder, ConfigMessageOrBuilder> seventhBuilder;
    private TextMessage eighth;
    private SingleFieldBuilder<TextMessage, TextMessageBuilder, TextMessageOrBuilder> eighthBuilder;
    private DeviceInfo ninth;
    private SingleFieldBuilder<DeviceInfo, DeviceInfoBuilder, DeviceInfoOrBuilder> ninthBuilder;
    private Command tenth;
    private SingleFieldBuilder<Command, CommandBuilder, CommandOrBuilder> tenthBuilder;
    private ResponseStatus eleventh;
    private SingleFieldBuilder<ResponseStatus, ResponseStatusBuilder, ResponseStatusOrBuilder> eleventhBuilder;

    /**
     * Every plain field starts as its type's shared default instance and bits starts at 0, so
     * nothing is present yet. mergeFromComposite compares against these same default instances by
     * identity to decide whether to replace a field or merge into it.
     */
    ProtoMessageBuilder() {
        this.first = Detail.getDefaultInstance();
        this.second = RequestInfo.getDefaultInstance();
        this.third = ClientInfo.getDefaultInstance();
        this.fourth = ExtrasMessage.getDefaultInstance();
        this.fifth = Nickname.getDefaultInstance();
        this.sixth = Item.getDefaultInstance();
        this.seventh = ConfigMessage.getDefaultInstance();
        this.eighth = TextMessage.getDefaultInstance();
        this.ninth = DeviceInfo.getDefaultInstance();
        this.tenth = Command.getDefaultInstance();
        this.eleventh = ResponseStatus.getDefaultInstance();
        maybeForceBuilderInitialization();
    }



    /**
     * Takes the typed field-by-field merge when the argument is a CompositeMessage. Any other
     * Message goes to the superclass's generic descriptor-driven merge.
     */
    private ProtoMessageBuilder mergeFromMessage(Message other) {
        if (other instanceof CompositeMessage) {
            return mergeFromComposite((CompositeMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Parses one whole CompositeMessage from the stream and merges it into this builder. Fields
     * are merged only after parsing ends, either successfully or with an error.
     */
    private ProtoMessageBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            CompositeMessage unfinished = null;
            CompositeMessage parsed;
            try {
                try {
                    // the parser may throw InvalidProtocolBufferException without declaring it; this lets the catch below compile
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // parsePartialFrom does not enforce required fields, so input that is missing
                    // code still parses here. That check is left to build or isInitialized.
                    parsed = CompositeMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps whatever the parser had read before the failure so it can still be
                    // merged before the exception propagates.
                    unfinished = (CompositeMessage) e.getUnfinishedMessage();
                    throw e;
                }
            } catch (Throwable th) {
                if (unfinished != null) {
                    // On a parse error the fields already read are merged into this builder before
                    // rethrowing. The caller sees the exception, but the builder still holds the
                    // partial data.
                    mergeFromComposite(unfinished);
                }
                throw th;
            }
            // A null result merges nothing and the builder is returned unchanged.
            if (parsed != null) {
                mergeFromComposite(parsed);
            }
            return this;
        } catch (Throwable th) {
            // Passes any throwable on unchanged, checked ones included, even though this method
            // declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * Package-level factory that returns a builder in the same empty state as the constructor
     * leaves it.
     */
    static ProtoMessageBuilder create() {
        return new ProtoMessageBuilder();
    }

    private void maybeForceBuilderInitialization() {
        if (false) {
            if (this.firstBuilder == null) {
                this.firstBuilder = new SingleFieldBuilder(this.first, getParentForChildren(), isClean());
                this.first = null;
            }
            if (this.secondBuilder == null) {
                this.secondBuilder = new SingleFieldBuilder(this.second, getParentForChildren(), isClean());
                this.second = null;
            }
            if (this.thirdBuilder == null) {
                this.thirdBuilder = new SingleFieldBuilder(this.third, getParentForChildren(), isClean());
                this.third = null;
            }
            if (this.fourthBuilder == null) {
                this.fourthBuilder = new SingleFieldBuilder(this.fourth, getParentForChildren(), isClean());
                this.fourth = null;
            }
            if (this.fifthBuilder == null) {
                this.fifthBuilder = new SingleFieldBuilder(this.fifth, getParentForChildren(), isClean());
                this.fifth = null;
            }
            if (this.sixthBuilder == null) {
                this.sixthBuilder = new SingleFieldBuilder(this.sixth, getParentForChildren(), isClean());
                this.sixth = null;
            }
            if (this.seventhBuilder == null) {
                this.seventhBuilder = new SingleFieldBuilder(this.seventh, getParentForChildren(), isClean());
                this.seventh = null;
            }
            if (this.eighthBuilder == null) {
                this.eighthBuilder = new SingleFieldBuilder(this.eighth, getParentForChildren(), isClean());
                this.eighth = null;
            }
            if (this.ninthBuilder == null) {
                this.ninthBuilder = new SingleFieldBuilder(this.ninth, getParentForChildren(), isClean());
                this.ninth = null;
            }
            if (this.tenthBuilder == null) {
                this.tenthBuilder = new SingleFieldBuilder(this.tenth, getParentForChildren(), isClean());
                this.tenth = null;
            }
            if (this.eleventhBuilder == null) {
                this.eleventhBuilder = new SingleFieldBuilder(this.eleventh, getParentForChildren(), isClean());
                this.eleventh = null;
            }
        }
    }

    /**
     * Resets code and every message field, clearing each presence bit. Fields that have a builder
     * are reset through it so that builder stays in use.
     */
    private ProtoMessageBuilder clearAll() {
        // Lets the superclass reset its own state, such as unknown fields, before the fields
        // declared here are reset.
        super.clear();
        this.code = 0;
        // -2 is ~1 and clears the code bit; each later mask clears the next bit up, so -3 is ~2,
        // -5 is ~4, and so on up to -2049, which is ~2048.
        this.bits &= -2;
        if (this.firstBuilder == null) {
            this.first = Detail.getDefaultInstance();
        } else {
            this.firstBuilder.clear();
        }
        this.bits &= -3;
        if (this.secondBuilder == null) {
            this.second = RequestInfo.getDefaultInstance();
        } else {
            this.secondBuilder.clear();
        }
        this.bits &= -5;
        if (this.thirdBuilder == null) {
            this.third = ClientInfo.getDefaultInstance();
        } else {
            this.thirdBuilder.clear();
        }
        this.bits &= -9;
        if (this.fourthBuilder == null) {
            this.fourth = ExtrasMessage.getDefaultInstance();
        } else {
            this.fourthBuilder.clear();
        }
        this.bits &= -17;
        if (this.fifthBuilder == null) {
            this.fifth = Nickname.getDefaultInstance();
        } else {
            this.fifthBuilder.clear();
        }
        this.bits &= -33;
        if (this.sixthBuilder == null) {
            this.sixth = Item.getDefaultInstance();
        } else {
            this.sixthBuilder.clear();
        }
        this.bits &= -65;
        if (this.seventhBuilder == null) {
            this.seventh = ConfigMessage.getDefaultInstance();
        } else {
            this.seventhBuilder.clear();
        }
        this.bits &= -129;
        if (this.eighthBuilder == null) {
            this.eighth = TextMessage.getDefaultInstance();
        } else {
            this.eighthBuilder.clear();
        }
        this.bits &= -257;
        if (this.ninthBuilder == null) {
            this.ninth = DeviceInfo.getDefaultInstance();
        } else {
            this.ninthBuilder.clear();
        }
        this.bits &= -513;
        if (this.tenthBuilder == null) {
            this.tenth = Command.getDefaultInstance();
        } else {
            this.tenthBuilder.clear();
        }
        this.bits &= -1025;
        if (this.eleventhBuilder == null) {
            this.eleventh = ResponseStatus.getDefaultInstance();
        } else {
            this.eleventhBuilder.clear();
        }
        this.bits &= -2049;
        return this;
    }

    /**
     * Copies by value, not by sharing nested builders. The partial build freezes the current
     * state, and because the new builder has every bit clear, mergeFromComposite simply adopts
     * each present field. For example, if code and status are set, the copy gets bits 33 and the
     * same two values. Unknown fields travel through the same merge.
     */
    private ProtoMessageBuilder cloneBuilder() {
        return new ProtoMessageBuilder().mergeFromComposite(buildPartialMessage());
    }

    /**
     * Builds without checking required fields. Presence bits carry over one to one: builder bit 1
     * (code) becomes message bit 1, builder bit 2 (first) becomes message bit 2, up to 2048.
     */
    private CompositeMessage buildPartialMessage() {
        CompositeMessage compositeMessage = new CompositeMessage(this, (byte) 0);
        // Starts at zero and ORs in only bits 1 through 2048 from the builder. For example, a
        // builder with code, header and status set has bits 1 + 2 + 32 = 35, so the message gets
        // bitField 35.
        int bits = 0;
        int i = this.bits;
        if ((i & 1) == 1) {
            bits = 1;
        }
        // code is copied even when unset; the message's presence bit decides whether it counts.
        compositeMessage.code = this.code;
        if ((i & 2) == 2) {
            bits |= 2;
        }
        // With no nested builder, the immutable value is handed over as it is. With a nested
        // builder, build() produces the value, and that nested build also checks its own required
        // fields.
        if (this.firstBuilder == null) {
            compositeMessage.header = this.first;
        } else {
            compositeMessage.header = this.firstBuilder.build();
        }
        if ((i & 4) == 4) {
            bits |= 4;
        }
        if (this.secondBuilder == null) {
            compositeMessage.payload = this.second;
        } else {
            compositeMessage.payload = this.secondBuilder.build();
        }
        if ((i & 8) == 8) {
            bits |= 8;
        }
        if (this.thirdBuilder == null) {
            compositeMessage.session = this.third;
        } else {
            compositeMessage.session = this.thirdBuilder.build();
        }
        if ((i & 16) == 16) {
            bits |= 16;
        }
        if (this.fourthBuilder == null) {
            compositeMessage.extras = this.fourth;
        } else {
            compositeMessage.extras = this.fourthBuilder.build();
        }
        if ((i & 32) == 32) {
            bits |= 32;
        }
        if (this.fifthBuilder == null) {
            compositeMessage.status = this.fifth;
        } else {
            compositeMessage.status = this.fifthBuilder.build();
        }
        if ((i & 64) == 64) {
            bits |= 64;
        }
        if (this.sixthBuilder == null) {
            compositeMessage.profile = this.sixth;
        } else {
            compositeMessage.profile = this.sixthBuilder.build();
        }
        if ((i & 128) == 128) {
            bits |= 128;
        }
        if (this.seventhBuilder == null) {
            compositeMessage.config = this.seventh;
        } else {
            compositeMessage.config = this.seventhBuilder.build();
        }
        if ((i & 256) == 256) {
            bits |= 256;
        }
        if (this.eighthBuilder == null) {
            compositeMessage.detail = this.eighth;
        } else {
            compositeMessage.detail = this.eighthBuilder.build();
        }
        if ((i & 512) == 512) {
            bits |= 512;
        }
        if (this.ninthBuilder == null) {
            compositeMessage.stats = this.ninth;
        } else {
            compositeMessage.stats = this.ninthBuilder.build();
        }
        if ((i & 1024) == 1024) {
            bits |= 1024;
        }
        if (this.tenthBuilder == null) {
            compositeMessage.info = this.tenth;
        } else {
            compositeMessage.info = this.tenthBuilder.build();
        }
        if ((i & 2048) == 2048) {
            bits |= 2048;
        }
        if (this.eleventhBuilder == null) {
            compositeMessage.settings = this.eleventh;
        } else {
            compositeMessage.settings = this.eleventhBuilder.build();
        }
        // The presence mask is stored only after all eleven values are in place.
        compositeMessage.bitField = bits;
        // Reports the build to the GeneratedMessage.Builder base class before the message is
        // returned.
        onBuilt();
        return compositeMessage;
    }

    /**
     * Fails with an uninitialized-message exception when code is unset or a present nested message
     * is not initialized.
     */
    @Override
    public final CompositeMessage build() {
        // Builds first and then checks the result, so the exception can describe the message that
        // was actually produced.
        CompositeMessage message = buildPartialMessage();
        if (message.isInitialized()) {
            return message;
        }
        throw newUninitializedMessageException(message);
    }

    /**
     * Accepts any int, with no range check. setCode(0) still sets bit 1, so code counts as present
     * even though its value equals the reset value.
     */
    public final ProtoMessageBuilder setCode(int i) {
        this.bits |= 1;
        this.code = i;
        onChanged();
        return this;
    }

    /**
     * The status field is the fifth slot, with presence bit 32. If no nested builder exists, a
     * null argument throws before any state changes, so the bit stays as it was. In both paths the
     * bit is set only after the value has been stored.
     */
    public final ProtoMessageBuilder setStatus(Nickname nickname) {
        if (this.fifthBuilder != null) {
            this.fifthBuilder.setMessage(nickname);
        } else if (nickname == null) {
            throw new NullPointerException();
        } else {
            this.fifth = nickname;
            onChanged();
        }
        this.bits |= 32;
        return this;
    }

    /**
     * Same pattern as setStatus, setting presence bit 2.
     */
    public final ProtoMessageBuilder setHeader(Detail detail) {
        if (this.firstBuilder != null) {
            this.firstBuilder.setMessage(detail);
        } else if (detail == null) {
            throw new NullPointerException();
        } else {
            this.first = detail;
            onChanged();
        }
        this.bits |= 2;
        return this;
    }

    /**
     * Same pattern as setStatus, setting presence bit 8.
     */
    public final ProtoMessageBuilder setSession(ClientInfo clientInfo) {
        if (this.thirdBuilder != null) {
            this.thirdBuilder.setMessage(clientInfo);
        } else if (clientInfo == null) {
            throw new NullPointerException();
        } else {
            this.third = clientInfo;
            onChanged();
        }
        this.bits |= 8;
        return this;
    }

    /**
     * Merges only the fields that the argument marks as present. Absent fields in the argument
     * leave this builder's values and bits untouched. Each present message field is either adopted
     * outright or combined with the current value, and unknown fields are merged last.
     */
    public final ProtoMessageBuilder mergeFromComposite(CompositeMessage compositeMessage) {
        // Compares by identity with the shared empty message and returns at once, so nothing in
        // the default instance is copied over.
        if (compositeMessage == CompositeMessage.getDefaultInstance()) {
            return this;
        }
        if (compositeMessage.hasCode()) {
            // Goes through setCode so the code bit is set as well.
            setCode(compositeMessage.getCode());
        }
        ClientInfo clientInfo;
        if (compositeMessage.hasHeader()) {
            Detail header = compositeMessage.getHeader();
            if (this.firstBuilder == null) {
                // Adopts the incoming header when this builder has no header yet, or when its
                // header is still the shared default instance; otherwise the two are combined. For
                // example, a fresh builder takes header as it is, while a builder whose header was
                // set earlier merges it.
                if ((this.bits & 2) != 2 || this.first == Detail.getDefaultInstance()) {
                    this.first = header;
                } else {
                    // Seeds a Detail builder with the current value and merges the incoming header
                    // into it. The result replaces this.first, and the shared messages are not
                    // modified.
                    this.first = Detail.newBuilder(this.first).mergeDetail(header).buildDetail();
                }
                onChanged();
            } else {
                // When a nested builder exists, the merge happens inside it, so the plain field
                // stays null as the builder rule requires.
                this.firstBuilder.mergeFrom(header);
            }
            // The bit is set in both paths, so a merged field always counts as present afterwards.
            this.bits |= 2;
        }
        // The other ten fields repeat the header steps, each with its own bit: adopt or combine,
        // or else merge into the nested builder, then set the bit.
        if (compositeMessage.hasPayload()) {
            RequestInfo payload = compositeMessage.getPayload();
            if (this.secondBuilder == null) {
                if ((this.bits & 4) != 4 || this.second == RequestInfo.getDefaultInstance()) {
                    this.second = payload;
                } else {
                    this.second = RequestInfo.newBuilder(this.second).mergeFromMessage(payload).buildMessage();
                }
                onChanged();
            } else {
                this.secondBuilder.mergeFrom(payload);
            }
            this.bits |= 4;
        }
        if (compositeMessage.hasSession()) {
            clientInfo = compositeMessage.getSession();
            if (this.thirdBuilder == null) {
                if ((this.bits & 8) != 8 || this.third == ClientInfo.getDefaultInstance()) {
                    this.third = clientInfo;
                } else {
                    this.third = ClientInfo.newBuilder(this.third).mergeClientInfo(clientInfo).buildPartialClientInfo();
                }
                onChanged();
            } else {
                this.thirdBuilder.mergeFrom(clientInfo);
            }
            this.bits |= 8;
        }
        if (compositeMessage.hasExtras()) {
            ExtrasMessage extras = compositeMessage.getExtras();
            if (this.fourthBuilder == null) {
                if ((this.bits & 16) != 16 || this.fourth == ExtrasMessage.getDefaultInstance()) {
                    this.fourth = extras;
                } else {
                    this.fourth = ExtrasMessage.newBuilder(this.fourth).mergeExtrasMessage(extras).buildExtrasMessage();
                }
                onChanged();
            } else {
                this.fourthBuilder.mergeFrom(extras);
            }
            this.bits |= 16;
        }
        if (compositeMessage.hasStatus()) {
            Nickname status = compositeMessage.getStatus();
            if (this.fifthBuilder == null) {
                if ((this.bits & 32) != 32 || this.fifth == Nickname.getDefaultInstance()) {
                    this.fifth = status;
                } else {
                    this.fifth = Nickname.newBuilder(this.fifth).mergeFromNickname(status).buildPartialNickname();
                }
                onChanged();
            } else {
                this.fifthBuilder.mergeFrom(status);
            }
            this.bits |= 32;
        }
        if (compositeMessage.hasProfile()) {
            Item profile = compositeMessage.getProfile();
            if (this.sixthBuilder == null) {
                if ((this.bits & 64) != 64 || this.sixth == Item.getDefaultInstance()) {
                    this.sixth = profile;
                } else {
                    this.sixth = Item.newBuilder(this.sixth).mergeItem(profile).buildItem();
                }
                onChanged();
            } else {
                this.sixthBuilder.mergeFrom(profile);
            }
            this.bits |= 64;
        }
        if (compositeMessage.hasConfig()) {
            ConfigMessage config = compositeMessage.getConfig();
            if (this.seventhBuilder == null) {
                if ((this.bits & 128) != 128 || this.seventh == ConfigMessage.getDefaultInstance()) {
                    this.seventh = config;
                } else {
                    this.seventh = ConfigMessage.newBuilder(this.seventh).mergeConfigMessage(config).buildConfigMessage();
                }
                onChanged();
            } else {
                this.seventhBuilder.mergeFrom(config);
            }
            this.bits |= 128;
        }
        if (compositeMessage.hasDetail()) {
            TextMessage detail = compositeMessage.getDetail();
            if (this.eighthBuilder == null) {
                if ((this.bits & 256) != 256 || this.eighth == TextMessage.getDefaultInstance()) {
                    this.eighth = detail;
                } else {
                    this.eighth = TextMessage.newBuilder(this.eighth).mergeFromMessage(detail).buildInstance();
                }
                onChanged();
            } else {
                this.eighthBuilder.mergeFrom(detail);
            }
            this.bits |= 256;
        }
        if (compositeMessage.hasStats()) {
            DeviceInfo stats = compositeMessage.getStats();
            if (this.ninthBuilder == null) {
                if ((this.bits & 512) != 512 || this.ninth == DeviceInfo.getDefaultInstance()) {
                    this.ninth = stats;
                } else {
                    this.ninth = DeviceInfo.newBuilder(this.ninth).mergeFromDeviceInfo(stats).buildPartialDeviceInfo();
                }
                onChanged();
            } else {
                this.ninthBuilder.mergeFrom(stats);
            }
            this.bits |= 512;
        }
        if (compositeMessage.hasInfo()) {
            Command info = compositeMessage.getInfo();
            if (this.tenthBuilder == null) {
                if ((this.bits & 1024) != 1024 || this.tenth == Command.getDefaultInstance()) {
                    this.tenth = info;
                } else {
                    this.tenth = Command.newBuilder(this.tenth).mergeCommand(info).buildPartialCommand();
                }
                onChanged();
            } else {
                this.tenthBuilder.mergeFrom(info);
            }
            this.bits |= 1024;
        }
        if (compositeMessage.hasSettings()) {
            ResponseStatus settings = compositeMessage.getSettings();
            if (this.eleventhBuilder == null) {
                if ((this.bits & 2048) != 2048 || this.eleventh == ResponseStatus.getDefaultInstance()) {
                    this.eleventh = settings;
                } else {
                    this.eleventh = ResponseStatus.newBuilder(this.eleventh).mergeFromMessage(settings).buildMessage();
                }
                onChanged();
            } else {
                this.eleventhBuilder.mergeFrom(settings);
            }
            this.bits |= 2048;
        }
        // Runs after all known fields, so unknown fields from the argument are added to those
        // already held.
        mergeUnknownFields(compositeMessage.getUnknownFields());
        return this;
    }

    @Override
    public final Message buildPartial() {
        return buildPartialMessage();
    }

    @Override
    public final ProtoMessageBuilder clear() {
        return clearAll();
    }

    @Override
    public final ProtoMessageBuilder clone() {
        return cloneBuilder();
    }

    /**
     * Needs code to be set. Each message field is checked only when its presence bit is set, and
     * its current value is read from the builder when one exists.
     */
    @Override
    public final boolean isInitialized() {
        // Without code the builder is never initialized, whatever the nested fields hold.
        if ((this.bits & 1) != 1) {
            return false;
        }
        // A nested field that is absent is skipped, even if its stored value would fail its own
        // check. A present field is read from its nested builder when one exists, so edits made
        // through that builder are included.
        if (((this.bits & 2) == 2 && !(this.firstBuilder == null ? this.first : this.firstBuilder.getMessage()).isInitialized()) || ((this.bits & 4) == 4 && !(this.secondBuilder == null ? this.second : this.secondBuilder.getMessage()).isInitialized())) {
            return false;
        }
        if (((this.bits & 8) == 8 && !(this.thirdBuilder == null ? this.third : this.thirdBuilder.getMessage()).isInitialized()) || ((this.bits & 16) == 16 && !(this.fourthBuilder == null ? this.fourth : this.fourthBuilder.getMessage()).isInitialized())) {
            return false;
        }
        if (((this.bits & 32) == 32 && !(this.fifthBuilder == null ? this.fifth : this.fifthBuilder.getMessage()).isInitialized()) || ((this.bits & 64) == 64 && !(this.sixthBuilder == null ? this.sixth : this.sixthBuilder.getMessage()).isInitialized())) {
            return false;
        }
        if (((this.bits & 128) == 128 && !(this.seventhBuilder == null ? this.seventh : this.seventhBuilder.getMessage()).isInitialized()) || ((this.bits & 256) == 256 && !(this.eighthBuilder == null ? this.eighth : this.eighthBuilder.getMessage()).isInitialized())) {
            return false;
        }
        if (((this.bits & 512) == 512 && !(this.ninthBuilder == null ? this.ninth : this.ninthBuilder.getMessage()).isInitialized()) || ((this.bits & 1024) == 1024 && !(this.tenthBuilder == null ? this.tenth : this.tenthBuilder.getMessage()).isInitialized())) {
            return false;
        }
        // This last test is reversed and returns true directly. For example, with bit 2048 clear
        // the result is true without eleventh being checked; with the bit set, the result depends
        // on eleventh's own isInitialized.
        if ((this.bits & 2048) != 2048 || (this.eleventhBuilder == null ? this.eleventh : this.eleventhBuilder.getMessage()).isInitialized()) {
            return true;
        }
        return false;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        // Returns CompositeMessage's shared empty instance, the same object that
        // mergeFromComposite compares against by identity.
        return CompositeMessage.getDefaultInstance();
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        // Reflection-based operations, such as the generic merge for non-CompositeMessage input,
        // use this descriptor to find the fields.
        return Descriptors.errorTable;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to CompositeMessage and this builder class.
        // ensureFieldAccessorsInitialized sets up the table the first time it is needed.
        return Descriptors.errorDescriptor.ensureFieldAccessorsInitialized(CompositeMessage.class, ProtoMessageBuilder.class);
    }

    @Override
    public final ProtoMessageBuilder mergeFrom(Message other) {
        // Public entry point for the protobuf API. It hands off to mergeFromMessage so that
        // CompositeMessage input takes the typed path.
        return mergeFromMessage(other);
    }

    @Override
    public final ProtoMessageBuilder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        // Public stream entry point. A parse failure still merges any partial data before the
        // exception reaches the caller.
        return mergeFromStream(input, extensionRegistry);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
