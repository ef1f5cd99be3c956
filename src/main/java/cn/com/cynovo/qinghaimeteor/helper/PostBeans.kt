package cn.com.cynovo.qinghaimeteor.helper

import cn.com.cynovo.common_base.bean.RestfulPostBean

/** The request body for the app's JSON POST endpoints, see [GlideImageEngine.createPostBean]. */
fun HashMap<String, Any>.createPostBean(): RestfulPostBean = GlideImageEngine.createPostBean(this)
