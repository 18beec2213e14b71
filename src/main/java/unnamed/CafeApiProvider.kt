/*
 * Builds Retrofit service proxies for the cafe backend, one property per service interface. Every
 * getter builds a new Retrofit instance and proxy on each read, so callers that want to reuse one
 * must keep the result. Most services go through createCafeService, which fixes the cafe base URL
 * and client flags and passes them to createService. createService registers converters and call
 * adapters in a fixed order, and Retrofit asks them in that order. Upload, advertisement, open
 * cafe and v5 search services build their own Retrofit with a different client, converter or
 * adapter set. The init block installs a process-wide RxJava error handler the first time the
 * object is touched.
 */
package unnamed

import api.OcafeApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import net.daum.android.cafe.dao.ApplyBoardApi
import net.daum.android.cafe.external.retrofit.CafeClientFactory
import net.daum.android.cafe.external.retrofit.converter.serialization.CafeSerializationConverterFactory
import net.daum.android.cafe.external.retrofit.converter.gson.MyNoticeListCompatAdapter
import net.daum.android.cafe.model.mynotice.NoticeCafeItemCompat
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object CafeApiProvider {

    val APPLICATION_JSON: MediaType = "application/json; charset=utf-8".toMediaType()

    init {
        // Runs once, on first access to the object, so the handler is in place before any service
        // built here emits. RxJavaPlugins.setErrorHandler is global and replaces any earlier
        // handler. Errors RxJava cannot deliver, for example after disposal, are printed instead
        // of going to the thread's uncaught exception handler.
        RxJavaPlugins.setErrorHandler(Consumer { throwable -> print(throwable) })
    }

    /**
     * lenient and useDenormalization are passed unchanged to CafeClientFactory.createForCafe.
     * converterFactoryWrapper receives the delegate that wraps the Gson factory and returns the
     * factory actually registered. Every caller in this object passes an identity lambda, so the
     * delegate is used as is.
     */
    private fun createService(
        baseUrl: String,
        cls: Class<*>,
        lenient: Boolean,
        useDenormalization: Boolean,
        converterFactoryWrapper: (ConverterFactoryDelegate) -> Converter.Factory
    ): Any {
        // A new Gson is built on every call. Because MyNoticeListCompatAdapter is registered here,
        // every service built through createService reads NoticeCafeItemCompat with that adapter,
        // not only myNoticeApi.
        val gson = GsonBuilder()
            .registerTypeAdapter(NoticeCafeItemCompat::class.java, MyNoticeListCompatAdapter())
            .create()
        // Retrofit tries converter factories in the order they are added.
        // WriteArticleConverterFactory gets the first chance at every type, and the Gson delegate
        // handles what it declines. Call adapters follow the same rule: the Rx adapter subscribes
        // calls on Schedulers.io(), and ApiCallAdapterFactory is asked only for return types the
        // Rx adapter does not handle.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(CafeClientFactory().createForCafe(lenient, useDenormalization))
            .addConverterFactory(ArticleApi.WriteArticleBodyConverter.WriteArticleConverterFactory())
            .addConverterFactory(converterFactoryWrapper.invoke(ConverterFactoryDelegate(GsonConverterFactory.create(gson))))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .build()
            .create(cls)
    }

    /**
     * Takes the provider as a parameter, and every getter passes this. The flags are fixed at
     * lenient true and useDenormalization false, with an identity wrapper.
     */
    private fun createCafeService(cafeApiProvider: CafeApiProvider, cls: Class<*>): Any {
        return cafeApiProvider.createService(
            ArticleUrlProvider.INSTANCE.cafeUrl, cls, true, false
        ) { obj -> obj }
    }

    /**
     * The upload client comes from createForUpload. It has no WriteArticleConverterFactory, and
     * its default Gson lacks the NoticeCafeItemCompat adapter, though Gson is still wrapped in
     * ConverterFactoryDelegate.
     */
    private fun createUploadService(cls: Class<*>): Any {
        val cafeUrl: String = ArticleUrlProvider.INSTANCE.cafeUrl
        val create: Gson = GsonBuilder().create()
        return Retrofit.Builder()
            .baseUrl(cafeUrl)
            .client(CafeClientFactory().createForUpload())
            .addConverterFactory(ConverterFactoryDelegate(GsonConverterFactory.create(create)))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .build()
            .create(cls)
    }

    @JvmStatic
    val cafeApi: CafeApi
        get() = createCafeService(
            this,
            CafeApi::class.java
        ) as CafeApi

    @JvmStatic
    val joinApi: CafeJoinApi
        get() = createCafeService(
            this,
            CafeJoinApi::class.java
        ) as CafeJoinApi

    val userApi: UserApi
        get() = createCafeService(
            this,
            UserApi::class.java
        ) as UserApi

    val homeApi: HomeApi
        get() = createCafeService(
            this,
            HomeApi::class.java
        ) as HomeApi

    @JvmStatic
    val popularApi: PopularRepository
        get() = createCafeService(
            this,
            PopularRepository::class.java
        ) as PopularRepository

    @JvmStatic
    val scheduleApi: ScheduleApi
        get() = createCafeService(
            this,
            ScheduleApi::class.java
        ) as ScheduleApi

    @JvmStatic
    val createCafeApi: CreateCafeRepository
        get() = createCafeService(
            this,
            CreateCafeRepository::class.java
        ) as CreateCafeRepository

    val articleListApi: ArticleService
        get() = createCafeService(
            this,
            ArticleService::class.java
        ) as ArticleService

    val articleDraftApi: DraftApi
        get() = createCafeService(
            this,
            DraftApi::class.java
        ) as DraftApi

    val articleWriteApi: ArticleWriteApi
        get() = createCafeService(
            this,
            ArticleWriteApi::class.java
        ) as ArticleWriteApi

    @JvmStatic
    val commentsApi: CommentsApi
        get() = createCafeService(
            this,
            CommentsApi::class.java
        ) as CommentsApi

    @JvmStatic
    val interestArticleApi: InterestArticleApi
        get() = createCafeService(
            this,
            InterestArticleApi::class.java
        ) as InterestArticleApi

    val hotArticleApi: HotArticleNotiApi
        get() = createCafeService(
            this,
            HotArticleNotiApi::class.java
        ) as HotArticleNotiApi

    @JvmStatic
    val chatApi: ChatApi
        get() = createCafeService(
            this,
            ChatApi::class.java
        ) as ChatApi

    val msgboxApi: MsgboxApi?
        get() = createCafeService(
            this,
            MsgboxApi::class.java
        ) as MsgboxApi?

    val fanCafeApi: CheerupApi
        get() = createCafeService(
            this,
            CheerupApi::class.java
        ) as CheerupApi

    @JvmStatic
    val memoWriteApi: ArticleApi
        get() = createCafeService(
            this,
            ArticleApi::class.java
        ) as ArticleApi

    val pageApi: BookmarkAndArticleApi
        get() = createCafeService(
            this,
            BookmarkAndArticleApi::class.java
        ) as BookmarkAndArticleApi

    @JvmStatic
    val bookmarkApi: BookmarkApi
        get() = createCafeService(
            this,
            BookmarkApi::class.java
        ) as BookmarkApi

    /**
     * Unlike createCafeService, this passes lenient false, so the client is built with the
     * non-lenient setting.
     */
    @JvmStatic
    val cafeAppCommonApi: LogApi
        get() = createService(
            ArticleUrlProvider.INSTANCE.cafeUrl, LogApi::class.java, false, false
        ) { obj -> obj } as LogApi

    val cafeKeFileUploadApi: CafeKeFileUploadApi
        get() = createUploadService(CafeKeFileUploadApi::class.java) as CafeKeFileUploadApi

    @JvmStatic
    val fileUploadApi: FileUploadApi
        get() = createUploadService(FileUploadApi::class.java) as FileUploadApi

    /**
     * This and noticeChatApi are the only services here built with useDenormalization true.
     */
    val myNoticeApi: MyNoticeApi
        get() = createService(
            ArticleUrlProvider.INSTANCE.cafeUrl, MyNoticeApi::class.java, true, true
        ) { it ->
            it
        } as MyNoticeApi

    /**
     * The chat API for My Notice's chat tab (the chat lists, their count and room deletion, as Flows),
     * made like myNoticeApi.
     */
    val noticeChatApi: ChatApi
        get() = createService(
            ArticleUrlProvider.INSTANCE.cafeUrl, ChatApi::class.java, true, true
        ) { it ->
            it
        } as ChatApi

    /**
     * Uses the advertisement base URL, the no-argument cafe client and a plain Gson converter.
     */
    val advertisementApi: AdRepository
        get() {
            val advertisementUrl: String =
                ArticleUrlProvider.INSTANCE.advertisementUrl
            // Registers no WriteArticleConverterFactory and no ConverterFactoryDelegate, so bodies
            // go straight to a default Gson without the NoticeCafeItemCompat adapter.
            return Retrofit.Builder()
                .baseUrl(advertisementUrl)
                .client(CafeClientFactory().createForCafe())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addCallAdapterFactory(ApiCallAdapterFactory())
                .build()
                .create(AdRepository::class.java)
        }

    val opengraphLoaderApi: OpengraphLoaderApi
        get() = createCafeService(
            this,
            OpengraphLoaderApi::class.java
        ) as OpengraphLoaderApi

    @JvmStatic
    val openChatRoomApi: OpenChatApi
        get() = createCafeService(
            this,
            OpenChatApi::class.java
        ) as OpenChatApi

    @JvmStatic
    val myHomeApi: MyHomeApi
        get() = createCafeService(
            this,
            MyHomeApi::class.java
        ) as MyHomeApi

    val myFeedApi: MyFeedService
        get() = createCafeService(
            this,
            MyFeedService::class.java
        ) as MyFeedService

    @JvmStatic
    val searchApi: SearchApi
        get() = createCafeService(
            this,
            SearchApi::class.java
        ) as SearchApi

    /**
     * Built with lenient false, like cafeAppCommonApi, rather than through createCafeService.
     */
    val notificationApi: PushApi
        get() = createService(
            ArticleUrlProvider.INSTANCE.cafeUrl, PushApi::class.java, false, false
        ) { obj -> obj } as PushApi

    /**
     * Builds the same SearchApi interface with the same settings as searchApi. Each read of either
     * one still yields a separate proxy.
     */
    val searchContentsApi: SearchApi
        get() = createCafeService(
            this,
            SearchApi::class.java
        ) as SearchApi

    /**
     * The open cafe (tables) service (OcafeRepositoryImpl, OcafeUserStatusController). Its DTOs are
     * kotlinx-serialization classes (ISO dates through OffsetDateTimeSerializer, sealed item lists),
     * so it reads them with the serialization converter, as the cafe home API does (HomeApiModule).
     */
    @JvmStatic
    val ocafeApi: OcafeApi
        get() = Retrofit.Builder()
            .baseUrl(ArticleUrlProvider.INSTANCE.cafeUrl)
            .client(CafeClientFactory().createForCafe(true, false))
            .addConverterFactory(CafeSerializationConverterFactory.create())
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .build()
            .create(OcafeApi::class.java)

    val blockMemberApi: BlockMemberApi
        get() = createCafeService(
            this,
            BlockMemberApi::class.java
        ) as BlockMemberApi

    val friendApi: FriendApi
        get() = createCafeService(
            this,
            FriendApi::class.java
        ) as FriendApi

    val favoriteApi: FavoriteApi
        get() = createCafeService(
            this,
            FavoriteApi::class.java
        ) as FavoriteApi

    val keywordAlimAPi: KeywordAlarmApi
        get() = createCafeService(
            this,
            KeywordAlarmApi::class.java
        ) as KeywordAlarmApi

    val grammarCheckerApi: GrammarCheckerApi
        get() = createCafeService(
            this,
            GrammarCheckerApi::class.java
        ) as GrammarCheckerApi

    @JvmStatic
    val managementApi: CafeAdminApi
        get() = createCafeService(
            this,
            CafeAdminApi::class.java
        ) as CafeAdminApi

    val tipOffApi: ReportApi
        get() = createCafeService(
            this,
            ReportApi::class.java
        ) as ReportApi

    val profileApi: ProfileApi
        get() = createCafeService(
            this,
            ProfileApi::class.java
        ) as ProfileApi

    @JvmStatic
    val applyBoardApi: ApplyBoardApi
        get() = createCafeService(
            this,
            ApplyBoardApi::class.java
        ) as ApplyBoardApi

    /**
     * Has no ApiCallAdapterFactory, so return types that the Rx adapter declines cannot be
     * created. It uses a plain Gson converter and the single-argument cafe client.
     */
    @JvmStatic
    val v5SearchApi: api.SearchApi
        get() = Retrofit.Builder()
            .baseUrl(ArticleUrlProvider.INSTANCE.cafeUrl)
            .client(CafeClientFactory().createForCafe(true))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(api.SearchApi::class.java)

}
