package com.zalnobex.videous.repositories.remote

import com.zalnobex.core.pojo.response.ResponseBody.Call
import unnamed.gt2
import unnamed.hz1

/**
 * Each call yields a Call, and the annotation strings name its parameters.
 */
interface VideousRepositoryContract {

    fun callDeclined(@hz1("callId") callId: String): gt2<Call>

    fun startSearch(@hz1("gender") gender: String,
                    @hz1("location") location: String): gt2<Call>
}
