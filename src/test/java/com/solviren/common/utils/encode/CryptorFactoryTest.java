/*
 * Checks the XXTEA_OLD keyed cryptor: its output differs from the plain text, is the same for the
 * same key and input, decrypts back with that key and does not with another.
 */
package com.solviren.common.utils.encode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.solviren.common.utils.encode.CryptorFactory.TYPE_WITH_KEY;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptorFactoryTest {

    @Test
    public void cryptorRoundTripsAndHidesText() {
        CryptorFactory.KeyedCryptor cryptor = CryptorFactory.getKeyedCryptor(TYPE_WITH_KEY.XXTEA_OLD);
        // Mixes ASCII, non-ASCII characters and separators to cover multi-byte text.
        String plain = "com.example.app|微信|1";
        String stored = cryptor.encrypt("hola", plain);
        assertNotEquals(plain, stored);
        // Encrypting twice gives the same text, so there is no random part in the output.
        assertEquals(stored, cryptor.encrypt("hola", plain));
        assertEquals(plain, cryptor.decrypt("hola", stored));
        assertNotEquals(plain, cryptor.decrypt("ncor", stored));
    }
}
