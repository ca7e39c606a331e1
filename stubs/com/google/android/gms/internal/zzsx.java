/*
 * Stand-in for Google Play services' nano-protobuf wire helpers, handing on to protobuf-javanano.
 */
package com.google.android.gms.internal;

import com.google.protobuf.nano.WireFormatNano;

public final class zzsx {

    /** Skips the unknown field that tag starts; false at an end-group tag. */
    public static boolean zzb(zzsm input, int tag) {
        return zzsm.unchecked(() -> WireFormatNano.parseUnknownField(input.input, tag));
    }
}
