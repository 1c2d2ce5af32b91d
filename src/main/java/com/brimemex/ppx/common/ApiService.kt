package com.brimemex.ppx.common

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET

/** The module's version server. Its base URL is the setting `ppx.api.url`. */
interface ApiService {
    @GET("current")
    suspend fun getCurrent(): VersionChecker.Current

    @GET("latest")
    suspend fun getLatest(): VersionChecker.Latest

    companion object {
        val apiInstance: ApiService by lazy {
            Retrofit.Builder()
                .baseUrl(System.getProperty("ppx.api.url", "http://127.0.0.1:8080/"))
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                .build()
                .create(ApiService::class.java)
        }
    }
}
