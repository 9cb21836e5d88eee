package com.example.app.base.repository

import okhttp3.MultipartBody

interface IRetrofitRepoExt {

    /*
        create text parts of data into multipart as body will send to the server
     */

    fun createTextMultipart(vararg pairs: Pair<String, Any>) : MultipartBody {
        //it will be return
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)

        /*
            vararg will provide the array
         */
        for(pair in pairs)
            // Every value is sent as its toString text, e.g. 5 becomes "5".
            multipart.addFormDataPart(pair.first, pair.second.toString())

        // With no pairs, build throws IllegalStateException: a multipart body needs at least one
        // part.
        return multipart.build()
    }
}
