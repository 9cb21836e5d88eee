package com.example.app.base.repository

import com.google.gson.GsonBuilder
import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/*
    base repository that creates a Retrofit service of type T
 */
abstract class RetrofitRepository<T> : IRetrofitRepoExt {

    /**
     * Overrides must keep the trailing '/', since Retrofit's baseUrl rejects a path without it.
     */
    open val baseUrl: String
        get() = "https://service.example/api/v1/"

    /*
        check if instance isn't null
            - if null create and save in hashMap
            - if not null get it from hashmap
     */
    companion object {
        /*
            filled by instantiate
         */
        val repoInstanceMap: HashMap<String, RetrofitRepository<*>> by lazy { HashMap() }

        //instantiate result of RetrofitService
        inline fun <reified RP : RetrofitRepository<*>> instantiate(): RP {
            // Separate from BaseSingletonObject's map; also keyed by simple class name.
            var instance = repoInstanceMap[RP::class.java.simpleName] as RP?
            if (instance == null) {
                // Subclass needs a public no-argument constructor.
                instance = RP::class.java.getConstructor().newInstance()
                repoInstanceMap[RP::class.java.simpleName] = instance
            }
            return instance!!
        }
    }

    /*
        create Retrofit Service
     */
    val service: T by lazy {
        // Built on first access and reused; the subclass must extend
        // RetrofitRepository<SomeInterface> directly, or the ParameterizedType cast throws
        // ClassCastException.
        createService()
    }

    //logic of create the service
    internal fun createService(): T {

         /*
            - it will return ParameterizedType -> only provide Generic Type (it will get a
                class which we want to parse)
            - index 0 : because know already one type
         */
        @Suppress("UNCHECKED_CAST")
        val serviceType =
            (this::class.java.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>

        val connectTimeOut = 7L
        val callTimeOut = 7L
        val readTimeOut = 7L
        val writeTimeOut = 7L

        // callTimeout bounds the whole call at 7 s, even when each phase stays under its own
        // limit.
        val httpClient = OkHttpClient.Builder()
            .callTimeout(callTimeOut, TimeUnit.SECONDS)
            .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
            .readTimeout(readTimeOut, TimeUnit.SECONDS)
            .writeTimeout(writeTimeOut, TimeUnit.SECONDS)

        //Retrofit converter
        val gson = GsonBuilder().setLenient().create()
        // Converters are consulted in the order added, so Scalars takes String and primitive
        // replies before Gson takes the rest.
        return Retrofit.Builder().baseUrl(baseUrl)
            .client(httpClient.build())
            /*
                gsonConvert : it will convert JSON objects
                scalar : it will convert String and primitive type
            */
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(serviceType) //create the service by converter factory
    }

}
