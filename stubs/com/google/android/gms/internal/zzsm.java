/*
 * Stand-in for Google Play services' nano-protobuf reader: reads a message from a byte array,
 * handing the wire format on to protobuf-javanano's CodedInputByteBufferNano.
 */
package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class zzsm {

    interface Read<T> {
        T run() throws IOException;
    }

    final CodedInputByteBufferNano input;

    public zzsm(byte[] data) {
        input = CodedInputByteBufferNano.newInstance(data);
    }

    /** Runs read, turning the library's IOException into an unchecked one. */
    static <T> T unchecked(Read<T> read) {
        try {
            return read.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The next tag, 0 at the end of the input. */
    public int zzIX() {
        return unchecked(input::readTag);
    }

    public long zzJa() {
        return unchecked(input::readInt64);
    }

    public int zzJb() {
        return unchecked(input::readInt32);
    }

    public boolean zzJc() {
        return unchecked(input::readBool);
    }
}
