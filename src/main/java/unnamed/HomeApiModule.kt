package unnamed

import net.daum.android.cafe.external.retrofit.CafeClientFactory
import net.daum.android.cafe.external.retrofit.converter.serialization.CafeSerializationConverterFactory
import retrofit2.Retrofit

/**
 * The module of the cafe home API (trends, app home migration, rescoring), served from the cafe
 * home address.
 */
object HomeApiModule {
    fun provideCafeHomeClient(): Retrofit =
        Retrofit.Builder()
            .baseUrl(ArticleUrlProvider.INSTANCE.cafeHomeUrl)
            .client(CafeClientFactory().createForCafe(true))
            .addConverterFactory(CafeSerializationConverterFactory.create())
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .build()

    fun provideHomeApi(apiClient: Retrofit): HomeApi = apiClient.create(HomeApi::class.java)
}
