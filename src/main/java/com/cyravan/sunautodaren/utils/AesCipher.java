/*
 * Decrypts byte arrays with AES using the transformation named below, and builds a fresh
 * SecretKeySpec from the raw key bytes on every call.
 */
package com.cyravan.sunautodaren.utils;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher
{

    public static final String ALGORITHM = "AES";

    public static final String TRANSFORMATION = "AES/ECB/PKCS7Padding";

    //密钥
    public static Key makeSecretKey(byte[] Key) throws Exception
    {
        return new SecretKeySpec(Key, ALGORITHM);
    }

    ///解密

    public static byte[] decrypt(byte[] data, byte[] Key) throws Exception
    {
        // The key length must be one AES accepts (16, 24 or 32 bytes), or cipher.init throws.
        Key key = makeSecretKey(Key);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    /**
     * Returns a new 16-byte array on each call, so a caller that changes it does not affect later
     * calls.
     */
    public static byte[] getDefaultKey() throws Exception
    {
        // 占位密钥，使用前替换为实际的16字节密钥
        byte[] DEFAULT_KEY = {
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
        };
        return DEFAULT_KEY;
    }
}
