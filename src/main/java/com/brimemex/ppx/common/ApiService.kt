/*
 * Declares the version server's two GET endpoints as suspending Retrofit calls, decoded with the
 * module's shared Moshi, and builds one client lazily at first use.
 */
package com.brimemex.ppx.common

import app.core.JsonParser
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
        /**
         * The property is read once, at first access, so a later change to ppx.api.url never
         * reaches this instance; Retrofit's builder also throws unless the base URL ends in a
         * slash.
         */
        val apiInstance: ApiService by lazy {
            Retrofit.Builder()
                .baseUrl(System.getProperty("ppx.api.url", "http://127.0.0.1:8080/"))
                .addConverterFactory(MoshiConverterFactory.create(JsonParser.MOSHI))
                .build()
                .create(ApiService::class.java)
        }
    }
}
