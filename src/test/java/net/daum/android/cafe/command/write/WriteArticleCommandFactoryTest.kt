/*
 * Checks which command WriteArticleCommandFactory builds from a WriteArticleEntity. A fresh post
 * yields a write command. An entity flagged as an update, or one carrying a non-zero seq, yields
 * an update command.
 */
package net.daum.android.cafe.command.write

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.model.write.WriteArticleEntity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WriteArticleCommandFactoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Builds a new entity on every call, so the flag and seq of one case never carry over into the
     * next.
     */
    private fun commandFor(update: Boolean, seq: Int) =
        WriteArticleCommandFactory.createWriteArticleCommand(context, WriteArticleEntity().apply { isUpdateArticle = update; setSeq(seq) })

    @Test
    fun aNewPostIsWrittenAndAnEditedOrNumberedOneIsUpdated() {
        assertTrue(commandFor(update = false, seq = 0) is WriteArticleCommand)
        assertTrue(commandFor(update = true, seq = 0) is UpdateArticleCommand)
        assertTrue(commandFor(update = false, seq = 12) is UpdateArticleCommand)
    }
}
