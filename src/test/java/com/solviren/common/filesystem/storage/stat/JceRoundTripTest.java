/*
 * Writes JCE structs to bytes and reads them back into fresh instances to check each field
 * survives: an SUI built by StatRecord, an RqdStrategy with a nested struct and a map, a
 * MixPackage holding byte arrays, and a read that must fail on a missing required tag.
 */
package com.solviren.common.filesystem.storage.stat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import QQPIM.SUI;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import common.MixPackage;
import soltador.RqdSecurity;
import soltador.RqdStrategy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JceRoundTripTest {

    /**
     * Serializes with writeTo and wraps the bytes in a new input stream read from the start.
     */
    private static JceInputStream roundTrip(JceStruct struct) {
        JceOutputStream os = new JceOutputStream();
        struct.writeTo(os);
        return new JceInputStream(os.toByteArray());
    }

    @Test
    public void suiBuiltByStatRecordReadsBackEqual() {
        // The null middle param and the millisecond time test StatRecord's conversion into the
        // SUI.
        SUI sui = new StatRecord(180329, 1700000123456L, new String[] {"a", null, "c"}).toSui();
        SUI back = new SUI();
        back.readFrom(roundTrip(sui));

        assertEquals(180329, back.id);
        assertEquals("1", back.desc);
        // 1700000123456 ms is cut to whole seconds, 1700000123; the 456 ms are dropped.
        assertEquals(1700000123, back.time);
        assertEquals(sui.paramvalues, back.paramvalues);
        // The null param is written as an empty field between a and c, and empty fields follow
        // after c.
        assertTrue(back.paramvalues.endsWith("|a||c|||||||"));
    }

    @Test
    public void strategyWithNestedStructAndMapReadsBackEqual() {
        Map<String, String> values = new HashMap<String, String>();
        values.put("k1", "v1");
        values.put("k2", "");
        // k2 maps to an empty string and zipAlg is negative, so empty values and signed ints are
        // both covered.
        RqdStrategy strategy = new RqdStrategy(false, true, false, "http://u", null,
                new RqdSecurity("key", "pub", 3, -70000), values);
        RqdStrategy back = new RqdStrategy();
        back.readFrom(roundTrip(strategy));

        assertFalse(back.enable);
        assertTrue(back.enableUserInfo);
        assertEquals("http://u", back.url);
        // expUrl was left out, so the optional read gives its default.
        assertNull(back.expUrl);
        assertEquals("pub", back.security.encPubKey);
        assertEquals(-70000, back.security.zipAlg);
        assertEquals(values, back.valueMap);
    }

    @Test
    public void byteArrayMapReadsBackAndMissingRequiredTagThrows() {
        Map<Integer, byte[]> mix = new HashMap<Integer, byte[]>();
        mix.put(206, new byte[] {1, 2, 3});
        MixPackage back = new MixPackage();
        back.readFrom(roundTrip(new MixPackage(mix)));
        // Arrays are compared by content, since the read gives a new array.
        assertArrayEquals(new byte[] {1, 2, 3}, back.mixMap.get(206));

        try {
            // An empty buffer lacks RqdSecurity's required tag, and readFrom throws
            // IllegalStateException instead of leaving defaults.
            new RqdSecurity().readFrom(new JceInputStream(new byte[0]));
            // An AssertionError is not caught by the catch below, so a missing throw fails the
            // test.
            throw new AssertionError("expected a failure for the missing required tag");
        } catch (IllegalStateException expected) {
        }
    }
}
