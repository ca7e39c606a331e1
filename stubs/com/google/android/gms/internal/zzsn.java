/*
 * Stand-in for Google Play services' nano-protobuf writer: writes fields into a byte array,
 * handing the wire format on to protobuf-javanano's CodedOutputByteBufferNano.
 */
package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class zzsn {

    /** The array has no room left for a field. */
    public static class zza extends IOException {
        zza(Throwable cause) {
            super(cause);
        }
    }

    interface Write {
        void run() throws IOException;
    }

    private final CodedOutputByteBufferNano output;

    public zzsn(byte[] buffer) {
        output = CodedOutputByteBufferNano.newInstance(buffer);
    }

    private static void write(Write write) throws zza {
        try {
            write.run();
        } catch (IOException e) {
            throw new zza(e);
        }
    }

    public void zzb(int field, long value) throws zza {
        write(() -> output.writeInt64(field, value));
    }

    public void zzA(int field, int value) throws zza {
        write(() -> output.writeInt32(field, value));
    }

    public void zze(int field, boolean value) throws zza {
        write(() -> output.writeBool(field, value));
    }

    public static int zzd(int field, long value) {
        return CodedOutputByteBufferNano.computeInt64Size(field, value);
    }

    public static int zzC(int field, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(field, value);
    }

    public static int zzf(int field, boolean value) {
        return CodedOutputByteBufferNano.computeBoolSize(field, value);
    }
}
