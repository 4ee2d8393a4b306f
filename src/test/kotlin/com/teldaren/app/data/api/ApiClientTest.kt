/*
 * Builds the Retrofit client over Moshi with KotlinJsonAdapterFactory against a BackendServer,
 * which setUp starts and tearDown stops around every test. One test checks a login's decoded body,
 * and the other checks how safeApiCall turns an HTTP error into Result.Error. Because each test
 * has its own server, an account registered in one test is not seen by another.
 */
package com.teldaren.app.data.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.teldaren.app.data.models.LoginRequest
import com.teldaren.app.data.models.RegisterRequest
import com.teldaren.stub.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.Result
import unnamed.safeApiCall

/** ApiClient as the app builds it (Retrofit + Moshi with the generated adapters) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var server: BackendServer
    private lateinit var api: ApiClient

    @Before fun setUp() {
        server = BackendServer.start(0)
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // The server is started first because the Retrofit base URL is read from it.
        api = Retrofit.Builder().baseUrl(server.baseUrl()).client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(ApiClient::class.java)
    }

    @After fun tearDown() = server.stop()

    @Test fun loginReadsTokenAndUser() = runBlocking {
        // The account is registered first, on this test's own server, so that the login below can
        // succeed.
        api.register(RegisterRequest("ann@example.com", "secret12", "Ann"))
        val response = api.login(LoginRequest("ann@example.com", "secret12"))
        val body = response.body()!!
        assertTrue(body.success)
        assertEquals("ann@example.com", body.data!!.user.email)
        assertTrue(body.data!!.token.isNotBlank())
    }

    @Test fun errorStatusIsReadAsTheCodeExpects() = runBlocking {
        val result = safeApiCall { api.login(LoginRequest("nobody@example.com", "wrong")) }
        // The cast fails the test if safeApiCall returned anything but Result.Error; after it,
        // result is smart-cast, so code and message can be read.
        result as Result.Error
        assertEquals(401, result.code)
        // The message must be readable text, not the raw JSON error body passed through.
        assertTrue(result.message.isNotBlank() && !result.message.startsWith("{"))
    }
}
