/*
 * Runs the draft commands' onBackground methods directly against the app's storage.
 * SaveTmpWriteArticleCommand stores a draft and returns it with its id, GetTempWriteCountCommand
 * counts drafts, GetTempWriteArticleCommand reads one back as a WriteArticleEntity, and
 * RemoveTempWriteArticleCommand deletes it. The draft helper fills the group, folder, subject and
 * content, plus an empty dataid.
 */
package net.daum.android.cafe.command.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.model.write.TempWriteArticle;
import net.daum.android.cafe.model.write.WritableContent;
import net.daum.android.cafe.model.write.WriteArticleEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Drafts of the write screen: saved, counted, loaded back for editing and removed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class TempWriteCommandsTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private TempWriteArticle draft(String subject) {
        TempWriteArticle article = new TempWriteArticle();
        article.setGrpcode("grp");
        article.setFldid("fld");
        article.setSubject(subject);
        article.setContent("hello");
        article.setDataid("");
        return article;
    }

    private int count() throws Exception {
        return new GetTempWriteCountCommand(context).onBackground();
    }

    @Test
    public void aSavedDraftIsCountedLoadedForEditingAndRemoved() throws Exception {
        TempWriteArticle saved = new SaveTmpWriteArticleCommand(context).onBackground(draft("first"));
        // A newly saved draft comes back with a positive id, and that id is what the later lookups
        // and the removal use.
        assertTrue(saved.get_id() > 0);
        assertEquals(1, count());

        WriteArticleEntity entity = new GetTempWriteArticleCommand(context).onBackground(saved.get_id());
        assertEquals("first", entity.getSubject());
        assertEquals("fld", entity.getFldid());
        assertEquals(saved.get_id(), entity.getTempArticleId());
        // The stored content comes back as a single WritableContent item holding hello.
        assertEquals(1, entity.getWritableDataInfoList().size());
        assertEquals("hello", ((WritableContent) entity.getWritableDataInfoList().get(0).getWritableData()).getContent());

        new RemoveTempWriteArticleCommand(context).onBackground(saved.get_id());
        assertEquals(0, count());
        // After removal, and for the id -1, the lookup gives null rather than an entity.
        assertNull(new GetTempWriteArticleCommand(context).onBackground(saved.get_id()));
        assertNull(new GetTempWriteArticleCommand(context).onBackground(-1));
    }

    @Test
    public void theAutomaticDraftKeepsOneSlot() throws Exception {
        TempWriteArticle auto = draft("one");
        // Id 0 is the automatic draft's slot. The second save with id 0 overwrites the first, so
        // the count stays 1 and loading id 0 returns the later subject, two.
        auto.set_id(0);
        new SaveTmpWriteArticleCommand(context).onBackground(auto);
        TempWriteArticle again = draft("two");
        again.set_id(0);
        new SaveTmpWriteArticleCommand(context).onBackground(again);

        assertEquals(1, count());
        assertEquals("two", new GetTempWriteArticleCommand(context).onBackground(0).getSubject());
    }
}
