/*
 * Records cafe home, folder and article visits in a local DAO under the logged-in user's id and
 * later sends them to a rescore endpoint. Every public operation first goes through
 * whenUserIdValid, so with no logged-in user carrying a non-blank id, nothing is stored, removed
 * or sent. sendLogs hands the DAO a callback that builds a request from the logs and posts it
 * through rescoreQuickIcon.
 */
package net.daum.android.cafe.v5.data.repository

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import net.daum.android.cafe.db.history.visit.VisitLogDao
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.v5.data.model.request.CafeRescoreRequestDTO
import retrofit2.HttpException
import unnamed.CafeArticleVisitLog
import unnamed.CafeFolderVisitLog
import unnamed.CafeHomeVisitLog
import unnamed.LoginState
import unnamed.HomeApi
import unnamed.VisitLogRecorder
import unnamed.VisitLogRepository
import unnamed.VisitLogSender

class VisitLogRepositoryImpl(
    private val visitLogDao: VisitLogDao,
    private val rescoreService: HomeApi,
    private val loginStateProvider: LoginRepository,
) : VisitLogRepository, VisitLogSender, VisitLogRecorder {

    private suspend fun rescoreQuickIcon(dto: CafeRescoreRequestDTO) {
        try {
            // first() collects only the first emission; an empty flow throws
            // NoSuchElementException, which is caught and wrapped here like any other failure.
            rescoreService.rescoreQuickIcon(dto).first()
        } catch (e: Exception) {
            val ex = RescoreFailedException(e)
            // Only HTTP failures are reported; reporting errors are swallowed
            runCatching {
                if (e is HttpException) {
                    Firebase.crashlytics.recordException(ex)
                }
            }
            // Rethrown even after reporting, so the failure reaches the callback's caller,
            // getLogsAndClear in sendLogs.
            throw ex
        }
    }

    /**
     * Runs block only when the first emitted login state is a login with a non-blank user id;
     * otherwise nothing happens and no error is raised.
     */
    private suspend fun <T> whenUserIdValid(block: suspend (userId: String) -> T) {
        // firstOrNull yields null if the flow completes without emitting, which skips the block.
        loginStateProvider.loginStateChangedFlow.firstOrNull().let {
            if (it is LoginState.Result.Login) {
                val userId = it.data.userId
                if (!userId.isNullOrBlank()) {
                    block(userId)
                }
            }
        }
    }


    /**
     * Keeps the current user's logs and deletes those stored for any other user id.
     */
    override suspend fun removeLogsExceptForMine() {
        whenUserIdValid {
            visitLogDao.removeLogsExceptUserId(it)
        }
    }

    override suspend fun sendLogs(): Boolean {
        // Stays false when there is no valid user, since the block then never runs.
        var ret = false
        whenUserIdValid {
            ret = visitLogDao.getLogsAndClear(it) {
                val dto = CafeRescoreRequestDTO.create(it)
                rescoreQuickIcon(dto)
            }
            if(!ret) return@whenUserIdValid
            // Success also requires no logs left for this user afterwards; for example, one
            // remaining log gives a count of 1 and turns the result false.
            val count = visitLogDao.getCount(it)
            if(count > 0) ret = false
        }
        return ret;
    }

    override suspend fun visitCafeArticle(grpcode: String, fldid: String, dataid: String) {
        whenUserIdValid {
            visitLogDao.insertLog(CafeArticleVisitLog(it, grpcode, fldid, dataid))
        }
    }

    override suspend fun visitCafeFolder(grpcode: String, fldid: String) {
        whenUserIdValid {
            visitLogDao.insertLog(CafeFolderVisitLog(it, grpcode, fldid))
        }
    }

    override suspend fun visitCafeHome(grpcode: String) {
        whenUserIdValid {
            visitLogDao.insertLog(CafeHomeVisitLog(it, grpcode))
        }
    }
}
