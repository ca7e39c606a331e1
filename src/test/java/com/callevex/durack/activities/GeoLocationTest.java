/*
 * Checks how GeoLocation, a nano protobuf message with nullable fields, encodes and decodes:
 * values survive a round trip, unset fields are not written, out-of-range mode and type values are
 * dropped on decoding, and unknown fields are skipped.
 */
package com.callevex.durack.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

public class GeoLocationTest {

    private static GeoLocation decode(GeoLocation into, byte[] bytes)
            throws InvalidProtocolBufferNanoException {
        // mergeFrom fills the given message and returns it, so a test can preset a field and see
        // whether decoding changes it.
        return MessageNano.mergeFrom(into, bytes);
    }

    @Test
    public void roundTripKeepsAllFourFields() throws Exception {
        GeoLocation sent = new GeoLocation();
        sent.timestamp = 1765000000000L;
        sent.mode = 3;
        sent.enabled = false;
        sent.type = 31;
        GeoLocation got = decode(new GeoLocation(), MessageNano.toByteArray(sent));
        assertEquals(sent.timestamp, got.timestamp);
        assertEquals(sent.mode, got.mode);
        assertEquals(sent.enabled, got.enabled);
        assertEquals(sent.type, got.type);
    }

    @Test
    public void unsetFieldsAreLeftOut() {
        assertEquals(0, MessageNano.toByteArray(new GeoLocation()).length);
        GeoLocation sent = new GeoLocation();
        sent.mode = 0;
        // A mode set to 0 is still written, unlike one left unset.
        assertArrayEquals(new byte[] {16, 0}, MessageNano.toByteArray(sent));
    }

    @Test
    public void modeAndTypeOutOfRangeAreDropped() throws Exception {
        GeoLocation sent = new GeoLocation();
        sent.mode = 4;
        sent.type = 32;
        GeoLocation into = new GeoLocation();
        into.mode = 1;
        decode(into, MessageNano.toByteArray(sent));
        // The dropped mode leaves the preset 1 in place, and type stays null.
        assertEquals(Integer.valueOf(1), into.mode);
        assertNull(into.type);
    }

    @Test
    public void unknownFieldIsSkipped() throws Exception {
        byte[] bytes = {42, 2, 'h', 'i', 24, 1};
        assertEquals(Boolean.TRUE, decode(new GeoLocation(), bytes).enabled);
    }
}
