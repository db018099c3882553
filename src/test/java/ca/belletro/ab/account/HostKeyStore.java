/*
 * Registers a security provider named "AndroidKeyStore" whose KeyStore and AES KeyGenerator
 * services are the nested Store and Generator, both reading and writing the one static KEYS map.
 * Key creation depends on call order: engineInit with a parameter spec records the spec's alias in
 * pendingAlias, then engineGenerateKey makes a 256-bit AES key and files it under that alias.
 * Later Store lookups by the same alias return that very key object. install must run before the
 * app asks for the provider, and nothing is ever written to disk, so keys last only as long as the
 * JVM.
 */
package ca.belletro.ab.account;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * The device's "AndroidKeyStore", which Robolectric (the host) does not have: an in-memory key
 * store and an AES key generator that keeps each key under its alias, so that what the app saves
 * encrypted at sign-in (the remembered password) can be read back.
 */
public final class HostKeyStore extends Provider {

    /**
     * Static and shared by every Generator and Store instance, so keys made in one test are still
     * present in the next test of the same JVM unless removed through engineDeleteEntry.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();
    /**
     * Holds only the alias of the latest spec-based init; because it is static, two generators
     * initialised before either generates would both file their keys under the second alias.
     */
    static String pendingAlias;

    /**
     * The service entries give class names, which the security framework instantiates by
     * reflection, so Store and Generator stay public static classes with implicit no-argument
     * constructors.
     */
    private HostKeyStore() {
        super("AndroidKeyStore", "1.0", "Host stand-in for the Android key store");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    public static void install() {
        // Looking the provider up by name makes repeat calls harmless: the first registration
        // stays and no second instance is added.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new HostKeyStore());
        }
    }

    public static final class Generator extends KeyGeneratorSpi {
        /**
         * Init without a spec leaves pendingAlias as it was, so a key generated next goes under
         * the previous alias.
         */
        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // The spec is the app's KeyGenParameterSpec; its alias names the key to keep.
            try {
                // The spec is read by reflection, so any class with a public no-argument
                // getKeystoreAlias returning a String works; a class without it fails here as
                // IllegalStateException.
                pendingAlias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * The requested size is ignored; engineGenerateKey always makes 256-bit keys.
         */
        @Override
        protected void engineInit(int keySize, SecureRandom random) {
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // Naming SunJCE gets the JDK's own AES generator rather than this provider's
                // KeyGenerator.AES entry.
                KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
                aes.init(256);
                SecretKey key = aes.generateKey();
                // put replaces any key already under the alias, so data sealed with the earlier
                // key no longer opens; a null pendingAlias makes the ConcurrentHashMap throw
                // NullPointerException, which the catch below turns into IllegalStateException.
                KEYS.put(pendingAlias, key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        /**
         * Every stored entry counts as a key entry, by the same test as engineContainsAlias.
         */
        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        /**
         * Loading reads nothing: the stream and password are ignored and KEYS keeps its current
         * contents.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        /**
         * No certificates or creation dates are kept, so these lookups return null for any alias.
         */
        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        /**
         * Password and chain are dropped; the key object is kept as given under the alias.
         */
        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, key);
        }

        /**
         * Encoded keys and certificate entries are refused with UnsupportedOperationException.
         */
        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * Storing writes nothing to the stream.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }
    }
}
