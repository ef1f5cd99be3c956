/*
 * Wraps one immutable publicKey string, set only through the constructor.
 */
package cn.com.cynovo.qinghaimeteor.bean

class RsaPublicKey(val publicKey: String)
