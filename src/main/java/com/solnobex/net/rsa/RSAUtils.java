package com.solnobex.net.rsa;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {

    // The server's public key (X.509, Base64) goes here; this one is a generated key.
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCyyR9YLih74KGCR4GUQiJfUBuXivPjEcO5"
            + "zWlXII3DBCciyYiLu77+i6D6vad2HTi+YiIJLDXEYvtwN9DRItktUbD7DlbJNwZ9nWztdabK"
            + "Hngl8QEnESJ39QRqGnj8jWCdjhxYO/uVYRD82Au1wN0F6Te+m3f3tVxexzKqb8p04wIDAQAB";

    /**
     * Encrypts the text's UTF-8 bytes with the public key and returns them in Base64.
     */
    public static String encryptData(String data) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
