/*
 * Gives a string's MD5 as 32 lowercase hex characters, and a random UUID as a nonce.
 */
package com.drasanix.szkudou.common

import java.math.BigInteger
import java.security.MessageDigest
import java.util.UUID

/**
 * MD5（32小写）算法
 */
fun String.md5(): String {
    val messageDigest = MessageDigest.getInstance("MD5")
    val messageDigestByteArray = messageDigest.digest(this.toByteArray())

    val number = BigInteger(1, messageDigestByteArray)
    val bigIntegerString = number.toString(16)

    // toString(16) drops leading zeros, so a digest starting with byte 0x00 gives 30 characters;
    // padStart brings it back to 32.
    return bigIntegerString.padStart(32, '0')
}


fun generateSignatureNonce(): String {
    return UUID.randomUUID().toString()
}
