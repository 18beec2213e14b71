/*
 * Runs DeleteChatUseCase through a real ChatRepository over a reflective ChatApi that records each
 * deletion request. It checks that results keep the input order, with null where a request failed.
 */
package net.daum.android.cafe.activity.notice.chat.usecase

import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.chat.ChatInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ChatApi
import unnamed.ChatRepository

/** Deleting the chosen chat rooms: each room that was deleted comes back, a failed one comes back as null. */
@RunWith(RobolectricTestRunner::class)
class DeleteChatUseCaseTest {

    /**
     * Gson builds a ChatInfo from JSON holding only grpid and targetUserid, the two values the
     * deletion request is checked against.
     */
    private fun room(grpid: String, user: String): ChatInfo =
        Gson().fromJson("""{"grpid":"$grpid","targetUserid":"$user"}""", ChatInfo::class.java)

    @Test
    fun eachRoomIsDeletedByCafeAndUserAndAFailureLeavesAGap() {
        val asked = mutableListOf<String>()
        // Only deleteChatRoomCall may be called. Each call records "grpid/user", and the user
        // "bad" gets a flow that throws IOException when collected.
        val api = Proxy.newProxyInstance(ChatApi::class.java.classLoader, arrayOf(ChatApi::class.java)) { _, method, args ->
            check(method.name == "deleteChatRoomCall") { method.name }
            asked += "${args[0]}/${args[1]}"
            if (args[1] == "bad") flow<RequestResult> { throw IOException("down") } else flowOf(RequestResult())
        } as ChatApi

        val rooms = listOf(room("cafe1", "kim"), room("cafe2", "bad"), room("cafe3", "lee"))
        val deleted = runBlocking { DeleteChatUseCase(ChatRepository(api))(rooms) }

        // Results line up with the input rooms: the failed cafe2 room becomes null at index 1, and
        // the other two come back as given.
        assertEquals(listOf(rooms[0], null, rooms[2]), deleted)
        // Compared as a set, so only which rooms were requested is checked, not the order of the
        // calls.
        assertEquals(setOf("cafe1/kim", "cafe2/bad", "cafe3/lee"), asked.toSet())
    }
}
