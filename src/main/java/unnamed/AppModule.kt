/*
 * Wires the app's singletons for Hilt: the HTTP stack, the JSON parser, encrypted preferences, the
 * Room database and the repositories and services built on them. Requests flow from ApiClient
 * through Retrofit to the OkHttpClient, where AuthInterceptor runs first on every call and the
 * logging interceptor after it. Each provider is @Singleton, so each object is built once in the
 * application component and shared by everything that injects it.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import androidx.room.Room
import com.teldaren.app.data.api.ApiClient
import com.teldaren.app.data.local.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The singletons ComponentProvider builds (cases 1-9), as a Hilt module. */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /** The backend's base URL: the system property or environment setting CALLNOW_BASE_URL, else the code's URL. */
    fun baseUrl(): String = setting("callnow.baseUrl", "CALLNOW_BASE_URL", "https://api.example/")

    /**
     * The system property wins over the environment variable, which wins over the default.
     */
    fun setting(property: String, env: String, default: String): String =
        System.getProperty(property) ?: System.getenv(env) ?: default

    /**
     * Retrofit generates the ApiClient implementation from its annotated interface.
     */
    @Provides @Singleton
    fun apiClient(retrofit: Retrofit): ApiClient = retrofit.create(ApiClient::class.java)

    /**
     * The base URL must end in a slash, or Retrofit.Builder.baseUrl throws
     * IllegalArgumentException.
     */
    @Provides @Singleton
    fun retrofit(httpClient: OkHttpClient, moshi: Moshi): Retrofit =
        Retrofit.Builder().baseUrl(baseUrl()).client(httpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()

    /**
     * Interceptors run in the order added, so the logging interceptor sees each request after
     * AuthInterceptor has handled it. BASIC logs only the request and response lines. Connecting,
     * reading and writing each give up after 30 seconds.
     */
    @Provides @Singleton
    fun httpClient(authInterceptor: AuthInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()

    @Provides @Singleton
    fun moshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Provides @Singleton
    fun securePreferences(@ApplicationContext context: Context): SharedPreferences {
        // Keys and values are encrypted under a master key kept in the Android Keystore. The file
        // name must stay the same, or the stored auth data is no longer found.
        val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        return EncryptedSharedPreferences.create(
            context, "secure_auth_prefs", masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    @Provides @Singleton
    fun localStore(@ApplicationContext context: Context): LocalStore = StoreModule.provideStore(context)

    /**
     * The chain authRepository, apiClient, retrofit, httpClient and authInterceptor leads back to
     * this provider, so the interceptor must not take AuthRepository eagerly.
     */
    @Provides @Singleton
    fun authRepository(apiClient: ApiClient, preferenceStore: PreferenceStore, localStore: LocalStore,
                       @ApplicationContext context: Context): AuthRepository =
        AuthRepository(apiClient, preferenceStore, localStore, context)

    @Provides @Singleton
    fun oAuthSignInLauncher(apiClient: ApiClient): OAuthSignInLauncher = OAuthSignInLauncher(apiClient)

    /**
     * Each schema change needs a new migration here too. Room throws on open when it finds no
     * migration path from the stored version.
     */
    @Provides @Singleton
    fun database(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "callnow_db")
            .addMigrations(Migrations.MIGRATION_1_2).build()

    /**
     * The session store is the database's contact DAO, so both names reach the same tables.
     */
    @Provides @Singleton
    fun sessionStore(database: AppDatabase): SessionStore = database.contactDao()

    @Provides @Singleton
    fun contactRepository(apiClient: ApiClient): ContactRepository = ContactRepository(apiClient)

    /**
     * ConfigFlow gets both the remote contact repository and the local session store.
     * CallRepository below depends on this same instance.
     */
    @Provides @Singleton
    fun configFlow(contactRepository: ContactRepository, sessionStore: SessionStore): ConfigFlow =
        ConfigFlow(contactRepository, sessionStore)

    @Provides @Singleton
    fun callRepository(apiClient: ApiClient, configFlow: ConfigFlow): CallRepository = CallRepository(apiClient, configFlow)

    /**
     * Among the repositories, only PhoneNumberRepository also gets AuthRepository.
     */
    @Provides @Singleton
    fun phoneNumberRepository(apiClient: ApiClient, authRepository: AuthRepository): PhoneNumberRepository =
        PhoneNumberRepository(apiClient, authRepository)

    @Provides @Singleton
    fun voicemailRepository(apiClient: ApiClient): VoicemailRepository = VoicemailRepository(apiClient)

    @Provides @Singleton
    fun conversationRepository(apiClient: ApiClient): ConversationRepository = ConversationRepository(apiClient)

    @Provides @Singleton
    fun paymentRepository(apiClient: ApiClient): PaymentRepository = PaymentRepository(apiClient)

    @Provides @Singleton
    fun portingService(apiClient: ApiClient): PortingService = PortingService(apiClient)

    @Provides @Singleton
    fun recordingService(apiClient: ApiClient): RecordingService = RecordingService(apiClient)

    @Provides @Singleton
    fun referralService(apiClient: ApiClient): ReferralService = ReferralService(apiClient)

    @Provides @Singleton
    fun dialerSettings(@ApplicationContext context: Context): DialerSettings = DialerSettings(context)
}
