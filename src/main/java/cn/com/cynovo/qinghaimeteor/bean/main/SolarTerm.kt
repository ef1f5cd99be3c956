/*
 * Solar term record whose five string fields are all non-null.
 */
package cn.com.cynovo.qinghaimeteor.bean.main

data class SolarTerm(
    val img: String,
    val jieqi: String,
    val riqi: String,
    val shijianqujian: String,
    val tips: String
)
