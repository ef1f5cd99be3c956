/*
 * Login reply with two checks: resultValue 1 means the request succeeded, and one fixed resultCode
 * means the login succeeded.
 */
package cn.com.cynovo.qinghaimeteor.bean

data class LoginResponse(
    var message: String?,
    var name: String?,
    var resultCode: String?,
    var resultTips: String?,
    var resultValue: Int?
){
    val isLoginSucceed get() = resultCode=="y1010001"
    val isRequestSucceed get() = resultValue==1
}
