package unnamed

import android.content.Context
import com.teldaren.app.data.api.ApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient

/** The calling side's singletons ComponentProvider builds with `new` (cases 17-20). */
@Module
@InstallIn(SingletonComponent::class)
object CallsModule {

    @Provides @Singleton
    fun sseRepository(httpClient: OkHttpClient, preferenceStore: PreferenceStore, apiClient: ApiClient): RecordingRepository =
        RecordingRepository(httpClient, preferenceStore, apiClient)

    @Provides @Singleton
    fun numberService(apiClient: ApiClient): NumberService = NumberService(apiClient)

    /** Interim, with ContactSyncer in MainActivityInterim.kt. */
    @Provides @Singleton
    fun contactSyncer(@ApplicationContext context: Context, apiClient: ApiClient, sessionStore: SessionStore,
                      localStore: LocalStore): ContactSyncer = ContactSyncer(context, apiClient, sessionStore, localStore)
}
