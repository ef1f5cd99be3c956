/*
 * Wraps typed Data; isSuccess compares only ErrorCode with "0".
 */
package cn.com.cynovo.qinghaimeteor.bean

class BaseResponse3<T>{
    var Data:T?=null
        private set
    var ErrorCode:String=""
    var ErrorMessage:String=""
    var Result="false"
    val isSuccess get() = ErrorCode=="0"
}
