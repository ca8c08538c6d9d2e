/*
 * Builds one OkHttp client and a Retrofit instance on it, with Gson for bodies and the base URL
 * read from the api_base_url resource at construction time, so AppProvider must already hold the
 * app. The four api services are created from that Retrofit only on first access.
 */
package unnamed

import android.util.Log
import com.syneno.remakemefaceswapaigenerator.R
import com.syneno.remakemefaceswapaigenerator.data.remote.service.AuthApiService
import com.syneno.remakemefaceswapaigenerator.data.remote.service.ConfigApiService
import com.syneno.remakemefaceswapaigenerator.data.remote.service.ReportApiService
import com.syneno.remakemefaceswapaigenerator.data.remote.service.UserApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit over OkHttp for the backend's api/ services; a debuggable build logs each call. */
class NetworkModule(val debuggable: Boolean) {
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            if (debuggable) Log.d("NetworkModule", "${chain.request().method} ${chain.request().url}")
            // The request goes on unchanged; the interceptor only logs, and only when debuggable
            // is true.
            chain.proceed(chain.request())
        }
        .build()

    @JvmField
    val engine: Retrofit = Retrofit.Builder()
        .baseUrl(AppProvider.getApp().getString(R.string.api_base_url))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Each lazy creates its service once and then reuses it.
     */
    val configApi: ConfigApiService by lazy { engine.create(ConfigApiService::class.java) }
    val authApi: AuthApiService by lazy { engine.create(AuthApiService::class.java) }
    val userApi: UserApiService by lazy { engine.create(UserApiService::class.java) }
    val reportApi: ReportApiService by lazy { engine.create(ReportApiService::class.java) }
}
