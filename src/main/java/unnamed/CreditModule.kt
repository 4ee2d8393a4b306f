/*
 * A Hilt module that provides one BillingManager for the whole app, built from the application
 * context and the injected ApiClient.
 */
package unnamed

import android.content.Context
import com.teldaren.app.data.api.ApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The billing singleton ComponentProvider builds (case 22), as a Hilt module. */
@Module
@InstallIn(SingletonComponent::class)
object CreditModule {
    @Provides @Singleton
    fun billingManager(@ApplicationContext context: Context, apiClient: ApiClient): BillingManager =
        BillingManager(context, apiClient)
}
