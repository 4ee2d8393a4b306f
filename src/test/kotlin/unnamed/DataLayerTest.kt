/*
 * Exercises the app's service classes over a real Retrofit ApiClient against a local
 * BackendServer, started on a free port (start(0)) before each test and stopped after it. signedIn
 * builds that client by hand, registering a user and then sending that user's bearer token on
 * every later request, so each client acts as one account. The tests pair two such clients to
 * check that a pre-call wake sent by one is seen by the other, and that a recording made during a
 * live call disappears from the list once deleted.
 */
package unnamed

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.teldaren.app.data.api.ApiClient
import com.teldaren.app.data.models.PreCallActiveResponse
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
import org.robolectric.annotation.Config
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The repositories through the app's own callers, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataLayerTest {
    private lateinit var server: BackendServer

    @Before fun setUp() { server = BackendServer.start(0) }

    @After fun tearDown() = server.stop()

    /** An ApiClient signed in as a newly registered user. */
    private fun signedIn(email: String): ApiClient = runBlocking {
        var token: String? = null
        // The interceptor reads token at each request, not when the client is built: the register
        // call goes out with no header while token is null, and every call after its assignment
        // carries it.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(token?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
        }.build()
        // Moshi with KotlinJsonAdapterFactory maps the JSON onto Kotlin classes by reflection.
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build().create(ApiClient::class.java)
        // The display name is the part of the email before the @.
        token = api.register(RegisterRequest(email, "secret12", email.substringBefore('@'))).body()!!.data!!.token
        api
    }

    /**
     * A user is addressed by the SIP username the backend returns in that user's credentials.
     */
    private fun sipUser(api: ApiClient) = runBlocking { api.getSipCredentials().body()!!.data!!.sipUsername!! }

    @Test fun preCallWakeIsSeenByTheCallee() = runBlocking {
        val ann = signedIn("ann@example.com")
        val bob = signedIn("bob@example.com")
        // The first user's job, built on that user's NumberService with 5, targets the second
        // user's SIP name; the second user's job with 0 then reads the state back.
        PreCallActionJob(NumberService(ann), sipUser(bob)).run(5)
        @Suppress("UNCHECKED_CAST")
        val check = PreCallActionJob(NumberService(bob), sipUser(ann)).run(0) as Response<com.teldaren.app.data.models.ApiResponse<PreCallActiveResponse>>
        assertTrue(check.body()!!.data!!.active)
    }

    @Test fun deletingARecordingRemovesItFromTheList() = runBlocking {
        val ann = signedIn("ann@example.com")
        server.setBalance("ann@example.com", 1000)
        val call = server.startOutboundCall("ann@example.com", "+15550100", null)
        server.connectCall(call)
        val features = NumberService(ann)
        // Recording start and stop go through NumberService's action paths on the connected call,
        // and each must answer Result.Success.
        assertTrue(features.executeCallAction("calls/$call/record/start") is Result.Success)
        assertTrue(features.executeCallAction("calls/$call/record/stop") is Result.Success)
        val recordings = RecordingService(ann)
        // single() fails unless exactly one recording is listed after the stop.
        val id = recordings.refresh().getOrThrow().single().id

        // The deletion runs through recordingApiCoroutine with 0 and the recording's id.
        recordingApiCoroutine(0, recordings, id)

        // A fresh refresh from the server must come back empty.
        assertEquals(emptyList<Any>(), recordings.refresh().getOrThrow())
    }
}
