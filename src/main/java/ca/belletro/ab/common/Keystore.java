/*
 * Encrypts and decrypts strings with one AES key that lives in the Android key store and is
 * created on first use. encrypt packs the IV and the GCM output into one Base64 string. decrypt
 * splits that string again at a fixed 12-byte IV length, so the two methods must stay in step.
 */
package ca.belletro.ab.common;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Keeps stored credentials encrypted with a key held in the Android key store.
 */
public final class Keystore {

    private static final String ALIAS = "MemberServicesKey";

    public static final class KeystoreUtils {

        /**
         * Returns the stored key, or generates it on the first call; every later call finds the
         * alias, so all strings share one key. load(null) must run before the store can be
         * queried.
         */
        private static SecretKey key() throws Exception {
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");
            store.load(null);
            if (store.containsAlias(ALIAS)) return (SecretKey) store.getKey(ALIAS, null);
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE).build());
            return generator.generateKey();
        }

        /**
         * Base64 of IV and cipher text; "" when the text cannot be encrypted.
         */
        public static String encrypt(Context context, String text) {
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // No IV is passed here, so the cipher picks a fresh one on each call and getIV
                // reports it.
                cipher.init(Cipher.ENCRYPT_MODE, key());
                byte[] iv = cipher.getIV();
                byte[] data = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
                // The layout is the IV, then the cipher text with its 16-byte tag; for "abc" that
                // is 12 + 3 + 16 = 31 bytes, or 44 Base64 characters.
                byte[] out = new byte[iv.length + data.length];
                System.arraycopy(iv, 0, out, 0, iv.length);
                System.arraycopy(data, 0, out, iv.length, data.length);
                return Base64.encodeToString(out, Base64.NO_WRAP);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * The text encrypt gave; "" when it cannot be decrypted.
         */
        public static String decrypt(Context context, String encrypted) {
            try {
                byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Reads the first 12 bytes as the IV and a 128-bit tag, as encrypt wrote them.
                // Input shorter than 12 bytes, or bytes that fail the tag check, throw into the
                // catch.
                cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, in, 0, 12));
                return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
            } catch (Exception e) {
                return "";
            }
        }
    }
}
