/*
 * Holds four optional protobuf fields and converts them to and from the nano wire format. readFrom
 * decodes tags into the fields, while writeTo and computeSerializedSize walk the same four fields
 * in the same order with the same null checks. A null field means absent and is never written. The
 * inherited cachedSize is set to -1 on creation and on clear, which marks the size as not yet
 * computed.
 */
package com.callevex.durack.activities;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano protobuf message with four optional fields: a timestamp, a mode (0-3),
 * an enabled flag and a type (1-31).
 */
public final class GeoLocation extends MessageNano {

    /**
     * Shared zero-length array, created lazily. It is volatile so a thread that skips the lock
     * still sees a fully published array.
     */
    private static volatile GeoLocation[] emptyCache;
    public Long timestamp = null;
    public Integer mode = null;
    public Boolean enabled = null;
    public Integer type = null;

    public GeoLocation() {
        this.cachedSize = -1;
    }

    private static GeoLocation[] emptyArray() {
        if (emptyCache == null) {
            // Double-checked locking: the second null test, made inside the shared nano lock,
            // keeps two racing threads from both creating the array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new GeoLocation[0];
                }
            }
        }
        return emptyCache;
    }

    /**
     * Resets every field to absent and invalidates the cached size, then returns this so calls can
     * chain.
     */
    private GeoLocation clear() {
        this.timestamp = null;
        this.mode = null;
        this.enabled = null;
        this.type = null;
        this.cachedSize = -1;
        return this;
    }

    private static GeoLocation parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GeoLocation(), data);
    }

    private static GeoLocation parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GeoLocation().readFrom(input);
    }

    /**
     * Reads one tag after another until the input ends (tag 0) or an unknown field cannot be
     * skipped. Values are merged into this object without clearing it first, so a repeated tag
     * overwrites the earlier value.
     */
    private GeoLocation readFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Each tag is the field number shifted left three bits, with wire type 0 (varint)
                // in the low bits, so 8, 16, 24 and 32 are fields 1 to 4.
                case 8:
                    this.timestamp = Long.valueOf(input.readInt64());
                    break;
                case 16: {
                    int value = input.readInt32();
                    // Values outside 0-3 are consumed but dropped, so mode keeps whatever it held;
                    // for example, reading 7 leaves mode null on a fresh object.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.mode = Integer.valueOf(value);
                        default:
                            break;
                    }
                    break;
                }
                case 24:
                    this.enabled = Boolean.valueOf(input.readBool());
                    break;
                case 32: {
                    int value = input.readInt32();
                    // Only 1-31 are kept; 0, negatives and 32 upward are read and discarded, the
                    // same way out-of-range modes are.
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                            this.type = Integer.valueOf(value);
                        default:
                            break;
                    }
                    break;
                }
                default:
                    // Unknown tags go to WireFormatNano.parseUnknownField. When it returns false, parsing stops and
                    // returns the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Merging delegates to readFrom, so fields absent from the input keep their current
        // values.
        return readFrom(input);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in field-number order and only when non-null, and super.writeTo is
        // called last.
        if (this.timestamp != null) {
            output.writeInt64(1, this.timestamp.longValue());
        }
        if (this.mode != null) {
            output.writeInt32(2, this.mode.intValue());
        }
        if (this.enabled != null) {
            output.writeBool(3, this.enabled.booleanValue());
        }
        if (this.type != null) {
            output.writeInt32(4, this.type.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must apply the same null checks as writeTo, or the size will not match the bytes
        // written. For example, timestamp 5 alone gives 2: one tag byte plus one varint byte.
        int size = super.computeSerializedSize();
        if (this.timestamp != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp.longValue());
        }
        if (this.mode != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.mode.intValue());
        }
        if (this.enabled != null) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.enabled.booleanValue());
        }
        if (this.type != null) {
            return size + CodedOutputByteBufferNano.computeInt32Size(4, this.type.intValue());
        }
        return size;
    }
}
