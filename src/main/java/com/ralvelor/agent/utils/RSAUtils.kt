/*
 * Turns a base64 public key into an RSA cipher and returns the encrypted text as base64 on one
 * line, or null.
 */
package com.ralvelor.agent.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Encrypts a secret with the server's public key before it is sent.
 */
object RSAUtils {

    /**
     * [plain] encrypted with [key] (a base64 X.509 RSA public key, RSA/ECB/PKCS1Padding), as
     * base64; null when the key is missing or can't be used.
     */
    @JvmStatic
    fun getPublicKey(key: String?, plain: String): String? {
        if (key.isNullOrEmpty()) return null
        return try {
            val spec = X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT))
            val publicKey = KeyFactory.getInstance("RSA").generatePublic(spec)
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // PKCS#1 padding limits the plain text to the key's size in bytes minus 11, which is
            // 245 bytes for a 2048-bit key. Longer input throws and gives null.
            Base64.encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }
}
