/*
 * Stores and reads login accounts in the Android AccountManager under one account type, keeping
 * each AccountInfo field as a user-data string and the token encrypted through TokenCryptoUtils.
 * Accounts written here are tagged with SIMPLE_ACCOUNT_TYPE under the account_type key.
 * getAccounts and the flow list only tagged accounts, clearDaumAccounts deletes only untagged
 * ones, and lookups by id ignore the tag. Writes go through addAccount, which tries updateAccount
 * on an existing account and otherwise recreates it. Most calls catch exceptions and return false,
 * null, an empty collection or the empty-id marker instead of throwing.
 */
package net.daum.mf.login.util

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.OnAccountsUpdateListener
import android.content.Context
import android.os.Bundle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

import net.daum.mf.login.data.account.AccountInfo

internal object AccountManagerUtils {

    const val ACCOUNT_TYPE = "net.daum.android.account"
    /**
     * This marker is stored under account_type for accounts written by addAccount or
     * updateAccount; the listing and clearing methods filter on it.
     */
    const val SIMPLE_ACCOUNT_TYPE = "5"
    const val KEY_APP_KEY = "key_app_key"
    const val KEY_APP_ANDROID_KEY_HASH = "key_app_android_key_hash"
    const val KEY_APP_KA_HEADER = "key_app_ka_header"
    /**
     * It is stored and returned in place of a missing account id, so readers get a string rather
     * than null.
     */
    const val VALUE_EMPTY_ACCOUNT_ID = "empty"

    private const val KEY_TOKEN = "key_token"
    private const val ASSOCIATED_DAUM_ID = "associated_daum_id"
    private const val KEY_ACCOUNT_TYPE = "account_type"
    private const val KEY_USE_KAKAO_TALK = "use_kakao_talk"
    private const val KEY_ACCOUNT_ID = "key_account_id"
    private const val KEY_MIGRATION = "key_migration"

    /**
     * AccountManagerModel의 정보로 accountManager Model을 추가한다.
     *
     * @param context       This is used to get AccountManager instance.
     * @param accountManagerModel accountModel to add to AccountManager
     * @return true if the account is updated or added otherwise false
     */
    fun addAccount(context: Context, accountManagerModel: AccountInfo): Boolean {
        // An existing account is updated in place; if the account is new or the update throws,
        // control falls through to a full remove and re-add.
        if (hasAccount(context, accountManagerModel.id) && updateAccount(context, accountManagerModel)) {
            return true
        }

        val account = Account(accountManagerModel.id, ACCOUNT_TYPE)

        return kotlin.runCatching {
            val accountManager = getAccountManager(context)
            val userData = Bundle().apply {
                // A null encryption result is saved as an empty string.
                putString(KEY_TOKEN, TokenCryptoUtils.encryptToken(context, accountManagerModel.token) ?: "")
                putString(ASSOCIATED_DAUM_ID, accountManagerModel.associatedDaumId)
                putString(KEY_ACCOUNT_TYPE, SIMPLE_ACCOUNT_TYPE)
                putString(KEY_USE_KAKAO_TALK, accountManagerModel.useKakaoTalk)
                putString(KEY_APP_KEY, accountManagerModel.appKey)
                putString(KEY_APP_ANDROID_KEY_HASH, accountManagerModel.signingKeyHash)
                putString(KEY_APP_KA_HEADER, accountManagerModel.kaHeader)
                // A null account id becomes the empty marker, but a blank one is kept as is here,
                // unlike in updateAccount.
                putString(KEY_ACCOUNT_ID, accountManagerModel.accountId ?: VALUE_EMPTY_ACCOUNT_ID)
                // Only this path writes the migration flag; updateAccount leaves whatever value
                // was there.
                putString(KEY_MIGRATION, "valid")
            }
            accountManager.run {
                // Removing first lets addAccountExplicitly succeed, since it returns false for an
                // account that already exists. Its result becomes the method's result, and any
                // exception gives false.
                removeAccountExplicitly(account)
                addAccountExplicitly(account, null, userData)
            }
        }.getOrDefault(false)
    }

    fun addAccountInfo(context: Context, id: String,
                       associatedDaumId: String?, accountType: String?,
                       useKakaoTalk: String?, appKey: String?,
                       signingKeyHash: String?, kaHeader: String?,
                       accountId: String?, token: String): Boolean
            = addAccount(context, AccountInfo(id, token, associatedDaumId, useKakaoTalk,
            appKey, signingKeyHash, kaHeader, accountId))

    fun addAccountWithInfo(context: Context, id: String,
                           associatedDaumId: String?, accountType: String?,
                           useKakaoTalk: String?, appKey: String?,
                           signingKeyHash: String?, kaHeader: String?,
                           token: String): Boolean
            = addAccount(context, AccountInfo(id, token, associatedDaumId, useKakaoTalk,
            appKey, signingKeyHash, kaHeader))


    fun clearDaumAccounts(context: Context): Boolean = kotlin.runCatching {
        val accountManager = getAccountManager(context)
        // This keeps only accounts of this type that lack the SIMPLE marker, i.e. those not
        // written by addAccount or updateAccount.
        val accounts = accountManager.getAccountsByType(ACCOUNT_TYPE)
                .filter { account ->
                    accountManager.getUserData(account, KEY_ACCOUNT_TYPE) != SIMPLE_ACCOUNT_TYPE
                }
        // The method returns false when nothing matched. all stops at the first removal that
        // fails, leaving the remaining accounts in place.
        accounts.isNotEmpty() && accounts.all {
            accountManager.removeAccountExplicitly(it)
        }
    }.getOrDefault(false)

    fun getAccount(context: Context, id: String): AccountInfo? = kotlin.runCatching {
        getAccountManager(context).run {
            // The match is by name only, so an account without the SIMPLE marker is returned too,
            // unlike in getAccounts.
            getAccountsByType(ACCOUNT_TYPE).firstOrNull {
                it.name == id
            }?.run {
                AccountInfo(
                        id = name,
                        token = TokenCryptoUtils.decryptToken(context, getUserData(this, KEY_TOKEN)) ?: "",
                        associatedDaumId = getUserData(this, ASSOCIATED_DAUM_ID),
                        useKakaoTalk = getUserData(this, KEY_USE_KAKAO_TALK),
                        appKey = getUserData(this, KEY_APP_KEY),
                        signingKeyHash = getUserData(this, KEY_APP_ANDROID_KEY_HASH),
                        kaHeader = getUserData(this, KEY_APP_KA_HEADER),
                        accountId = getUserData(this, KEY_ACCOUNT_ID) ?: VALUE_EMPTY_ACCOUNT_ID
                )
            }
        }
    }.getOrNull()

    /**
     * AccountManager에 등록된 계정의 account id를 가져온다.
     *
     * @param context       This is used to get AccountManager instance.
     * @param id            Identifier
     * @return account id if it exists otherwise VALUE_EMPTY_ACCOUNT_ID
     */
    fun getAccountId(context: Context, id: String): String = kotlin.runCatching {
        // A missing account or an unset key both give null, which falls back to the empty marker.
        getAccountManager(context).getUserData(Account(id, ACCOUNT_TYPE), KEY_ACCOUNT_ID)
    }.getOrNull() ?: VALUE_EMPTY_ACCOUNT_ID

    /**
     * AccountManager에 등록된 다음 아이디를 모두 가져옵니다.
     *
     * @param context This is used to get AccountManager instance.
     * @return List of accounts. Empty list if none or on failure.
     */
    fun getAccounts(context: Context): List<AccountInfo> = kotlin.runCatching {
        getAccountManager(context).run {
            getAccountsByType(ACCOUNT_TYPE).filter {
                // Only accounts carrying the SIMPLE marker are listed; each token is decrypted per
                // account, and a null decryption becomes an empty string.
                getUserData(it, KEY_ACCOUNT_TYPE) == SIMPLE_ACCOUNT_TYPE
            }.map {
                AccountInfo(
                        id = it.name,
                        token = TokenCryptoUtils.decryptToken(context, getUserData(it, KEY_TOKEN)) ?: "",
                        associatedDaumId = getUserData(it, ASSOCIATED_DAUM_ID),
                        useKakaoTalk = getUserData(it, KEY_USE_KAKAO_TALK),
                        appKey = getUserData(it, KEY_APP_KEY),
                        signingKeyHash = getUserData(it, KEY_APP_ANDROID_KEY_HASH),
                        kaHeader = getUserData(it, KEY_APP_KA_HEADER),
                        accountId = getUserData(it, KEY_ACCOUNT_ID) ?: VALUE_EMPTY_ACCOUNT_ID
                )
            }
        }
    }.getOrDefault(emptyList())

    suspend fun getAccountsFlow(context: Context): Flow<List<AccountInfo>> {
        // The flow has no replay and one buffer slot with DROP_OLDEST, so tryEmit never suspends
        // or fails, and a slow collector sees only the latest list.
        val accountsFlow: MutableSharedFlow<List<AccountInfo>> =
                MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

        val am = getAccountManager(context)

        val listener = OnAccountsUpdateListener {
            // With a null handler the callback runs on the main thread, so the account list is
            // read in a new IO coroutine instead.
            CoroutineScope(Dispatchers.IO).launch {
                accountsFlow.tryEmit(getAccounts(context))
            }
        }

        // updateImmediately is true, so the listener fires once right away; after that, only
        // changes to ACCOUNT_TYPE accounts trigger it.
        am.addOnAccountsUpdatedListener(listener, null, true, arrayOf(ACCOUNT_TYPE))

        // The listener stays registered until the job of the coroutine that called this function
        // completes, not until collection of the flow stops.
        coroutineContext.job.invokeOnCompletion {
            am.removeOnAccountsUpdatedListener(listener)
        }

        return accountsFlow
    }

    /**
     * It reads the three SDK fields keyed by the public KEY_APP constants. Values are null when
     * unset, and an exception gives an empty map.
     */
    fun getAppSdkInfo(context: Context, id: String): Map<String, String?> = kotlin.runCatching {
        getAccountManager(context).run {
            val account = Account(id, ACCOUNT_TYPE)
            mapOf(
                    AccountManagerUtils.KEY_APP_KEY to getUserData(account, AccountManagerUtils.KEY_APP_KEY),
                    AccountManagerUtils.KEY_APP_ANDROID_KEY_HASH to getUserData(account, AccountManagerUtils.KEY_APP_ANDROID_KEY_HASH),
                    AccountManagerUtils.KEY_APP_KA_HEADER to getUserData(account, AccountManagerUtils.KEY_APP_KA_HEADER)
            )
        }
    }.getOrDefault(emptyMap())

    /**
     * AccountManager에 등록된 계정에서 연결된 다음아이디를 가져옵니다.
     *
     * @param context This is used to get AccountManager instance.
     * @param id Account Id
     * @return account associated daum id. Null if not exist.
     */
    fun getAssociatedDaumId(context: Context, id: String) = kotlin.runCatching {
        getAccountManager(context).getUserData(Account(id, ACCOUNT_TYPE), ASSOCIATED_DAUM_ID)
    }.getOrNull()

    /**
     * It returns the ids of SIMPLE-marked accounts only, in the order getAccounts returns them.
     */
    fun getItgAccounts(context: Context): List<String> = getAccounts(context).map { it.id }

    /**
     * The result is null if the read or decryption throws; otherwise it is whatever decryptToken
     * returns for the stored string.
     */
    fun getToken(context: Context, id: String): String? = kotlin.runCatching {
        TokenCryptoUtils.decryptToken(context, getAccountManager(context).getUserData(Account(id, ACCOUNT_TYPE), KEY_TOKEN))
    }.getOrNull()

    @Suppress("unused")
    fun getUseKakaoTalk(context: Context, id: String): String? = kotlin.runCatching {
        getAccountManager(context).getUserData(Account(id, ACCOUNT_TYPE), KEY_USE_KAKAO_TALK)
    }.getOrNull()

    /**
     * The check is by name only and ignores the SIMPLE marker.
     */
    fun hasAccount(context: Context, id: String): Boolean = kotlin.runCatching {
        getAccountManager(context)
                .getAccountsByType(ACCOUNT_TYPE)
                .any { it.name == id }
    }.getOrDefault(false)

    fun removeAccount(context: Context, id: String): Boolean = kotlin.runCatching {
        // .result blocks the calling thread until the removal completes; any exception gives
        // false.
        getAccountManager(context).removeAccount(Account(id, ACCOUNT_TYPE), null, null).result
    }.getOrDefault(false)

    fun updateAccount(context: Context, accountManagerModel: AccountInfo): Boolean {
        val account = Account(accountManagerModel.id, ACCOUNT_TYPE)
        // The update succeeds whenever no setUserData or setPassword call throws; addAccount
        // relies on this to decide whether to recreate the account.
        return kotlin.runCatching {
            val accountManager = getAccountManager(context)
            accountManager.run {
                setUserData(account, KEY_TOKEN, TokenCryptoUtils.encryptToken(context, accountManagerModel.token) ?: "")
                setUserData(account, ASSOCIATED_DAUM_ID, accountManagerModel.associatedDaumId)
                setUserData(account, KEY_ACCOUNT_TYPE, SIMPLE_ACCOUNT_TYPE)
                setUserData(account, KEY_USE_KAKAO_TALK, accountManagerModel.useKakaoTalk)
                setUserData(account, KEY_APP_KEY, accountManagerModel.appKey)
                setUserData(account, KEY_APP_ANDROID_KEY_HASH, accountManagerModel.signingKeyHash)
                setUserData(account, KEY_APP_KA_HEADER, accountManagerModel.kaHeader)
                setUserData(account, KEY_ACCOUNT_ID, accountManagerModel.accountId.let {
                    // Null or blank ids become the marker: null or "  " store "empty", while "abc"
                    // stays "abc".
                    if ((it ?: "").isNotBlank()) it else VALUE_EMPTY_ACCOUNT_ID
                })
                // The password is reset to an empty string on every update.
                setPassword(account, "")
            }
        }.isSuccess
    }

    /**
     * The cast throws if the service is not an AccountManager, which callers wrapped in
     * runCatching turn into their fallback value.
     */
    private fun getAccountManager(context: Context): AccountManager =
            context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
}
