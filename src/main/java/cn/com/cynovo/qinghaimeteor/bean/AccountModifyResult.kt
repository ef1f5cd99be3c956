/*
 * Carries an account's phone number, empty by default, and a password-changed flag.
 */
package cn.com.cynovo.qinghaimeteor.bean

class AccountModifyResult {

    var phone: String = ""

    /**
     * 密码是否被修改过
     */
    var isPwdModified = false
}
