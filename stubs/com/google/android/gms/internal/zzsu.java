/*
 * Stand-in for Google Play services' nano-protobuf message base.
 */
package com.google.android.gms.internal;

public abstract class zzsu {

    /** The cached size in bytes; -1 until known. */
    protected volatile int zzbuu = -1;

    public abstract zzsu mergeFrom(zzsm input);

    public void writeTo(zzsn output) throws zzsn.zza {
    }

    protected int zzz() {
        return 0;
    }

    /** Reads data's fields into message. */
    public static zzsu mergeFrom(zzsu message, byte[] data) {
        return message.mergeFrom(new zzsm(data));
    }

    /** Message's bytes, sized by zzz(), which zzbuu keeps. */
    public static byte[] toByteArray(zzsu message) {
        message.zzbuu = message.zzz();
        byte[] bytes = new byte[message.zzbuu];
        try {
            message.writeTo(new zzsn(bytes));
        } catch (zzsn.zza e) {
            throw new IllegalStateException(e);
        }
        return bytes;
    }
}
