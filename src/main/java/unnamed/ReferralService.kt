/*
 * Passes the referral request to the API client and returns its raw Retrofit response, leaving
 * status and body to the caller.
 */
package unnamed

import com.teldaren.app.data.api.ApiClient
import com.teldaren.app.data.models.ApiResponse
import com.teldaren.app.data.models.ReferralData
import retrofit2.Response

/** The user's referral code and what it has earned. */
class ReferralService(val apiClient: ApiClient) {

    suspend fun fetchReferral(): Response<ApiResponse<ReferralData>> = apiClient.getReferral()
}
