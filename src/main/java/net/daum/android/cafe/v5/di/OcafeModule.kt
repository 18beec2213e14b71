package net.daum.android.cafe.v5.di

import api.OcafeApi
import eventbus.FavoriteStateEventBus
import eventbus.OtableEventBus
import kotlinx.coroutines.CoroutineScope
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.model.OcafeFavoriteGuideLastShown
import net.daum.android.cafe.model.OcafePostVisit
import net.daum.android.cafe.util.setting.DataStoreAdapterImpl
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.data.repository.UploadRepositoryImpl
import net.daum.android.cafe.v5.domain.feature.OcafeFavoriteGuideRepository
import net.daum.android.cafe.v5.domain.feature.OcafeFavoriteGuideRepositoryImpl
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import repositories.UploadRepository
import unnamed.CafeApiProvider
import unnamed.CafeKeFileUploadApi
import unnamed.DataStoreRef

/**
 * The open cafe's (tables') bindings: its service, repositories and user status. The application
 * component (AppComponentImpl) keeps one of each; the view models' component builds the use
 * cases over them.
 */
object OcafeModule {

    fun provideOcafeApi(): OcafeApi = CafeApiProvider.ocafeApi

    /** One table event bus for the app: the table screens post to it and listen to it. */
    fun provideOtableEventBus(): OtableEventBus = OtableEventBus()

    /** One favorite-state bus for the app: a table's favorite toggles reach every screen showing it. */
    fun provideFavoriteStateEventBus(): FavoriteStateEventBus = FavoriteStateEventBus()

    fun provideOcafeRepository(api: OcafeApi): OcafeRepository = OcafeRepositoryImpl(api, OcafeDataStore())

    /** One user status for the whole app: the screens' collectors listen to what the view models post. */
    fun provideOcafeUserStatusController(loginRepository: LoginRepository, api: OcafeApi): OcafeUserStatusController =
        OcafeUserStatusController(loginRepository, api)

    fun provideUploadRepository(api: OcafeApi, uploadService: CafeKeFileUploadApi): UploadRepository =
        UploadRepositoryImpl(api, uploadService)

    /**
     * The favorite guide's visits and postpone records, kept in the store of the logged-in user
     * (or the shared one), as the search histories are.
     */
    fun provideOcafeFavoriteGuideRepository(
        dataStoreRef: DataStoreRef,
        coroutineScope: CoroutineScope,
    ): OcafeFavoriteGuideRepository =
        OcafeFavoriteGuideRepositoryImpl(
            dataStoreRef.userId.orEmpty(),
            DataStoreAdapterImpl(dataStoreRef, coroutineScope, OcafePostVisit.serializer(), "ocafePostVisits", 100),
            DataStoreAdapterImpl(dataStoreRef, coroutineScope, OcafeFavoriteGuideLastShown.serializer(), "ocafeFavoriteGuideLastShown", 100),
        )
}
