/*
 * Keeps a caller-owned map from user id to Block in step with lists of articles, and supplies the
 * block and unblock dialogs and the failure message. init rebuilds the map from one list. The
 * other update methods change the map first and then call applyBlocksToArticles, so every article
 * in the target list matches the updated map.
 */
package unnamed;

import net.daum.android.cafe.widget.CafeDialog;

import net.daum.android.cafe.R;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.block.Block;

public final class BlockManager {
    public static final BlockManager INSTANCE = new BlockManager();

    public static final int $stable = 0;

    /**
     * An article that has a block loses it once its author is no longer in the map. An article
     * without a block takes the map's Block when its author is in the map. An article that already
     * has a block keeps it even if the map holds a different Block for that user. Example: with
     * map {u1: B}, an article by u1 with no block gets B, and an article by u2 holding C ends with
     * null.
     */
    public static void applyBlocksToArticles(HashMap<String, Block> hashMap, List<? extends Article> list) {
        for (Article article : list) {
            if (article.getBlock() != null) {
                if (!hashMap.containsKey(article.getUserid())) {
                    article.setBlock(null);
                }
            } else if (hashMap.containsKey(article.getUserid())) {
                article.setBlock(hashMap.get(article.getUserid()));
            }
        }
    }

    /**
     * Only a NestedCafeException whose internal result code equals "51000" gets its own message.
     * Any other throwable, or a NestedCafeException with another code, falls back to the generic
     * block failure text.
     */
    public static final int getBlockRequestFailureResId(Throwable e) {
        if (!(e instanceof NestedCafeException)) {
            return R.string.Toast_block_failure;
        }
        if (Intrinsics.areEqual("51000", ((NestedCafeException) e).getInternalResultCode())) {
            return R.string.error_code_51000;
        }
        return R.string.Toast_block_failure;
    }

    /**
     * Only the positive button receives the runnable, through RunnableClickListener, so pressing
     * cancel cannot run it.
     */
    public static final void showBlockDialog(Context context, Runnable runnable) {
        new CafeDialog.Builder(context).setTitle(R.string.AlertDialog_block_cafe_user_title).setMessage(R.string.AlertDialog_block_cafe_user_message).setPositiveButton(R.string.block, new RunnableClickListener(runnable, 1)).setNegativeButton(R.string.cancel, new CancelClickHandler(8)).show();
    }

    public static final void showUnblockDialog(Context context, Runnable runnable) {
        new CafeDialog.Builder(context).setTitle(R.string.AlertDialog_unblock_cafe_user_title).setMessage(R.string.AlertDialog_unblock_cafe_user_message).setPositiveButton(R.string.AlertDialog_select_button_unblock, new RunnableClickListener(runnable, 0)).setNegativeButton(R.string.cancel, new CancelClickHandler(7)).show();
    }

    /**
     * Clearing first drops users blocked in an earlier list but absent from this one. A later
     * article by the same user overwrites an earlier entry.
     */
    public final void init(HashMap<String, Block> hashMap, List<? extends Article> list) {
        hashMap.clear();
        for (Article article : list) {
            Block block = article.getBlock();
            if (block != null) {
                hashMap.put(article.getUserid(), block);
            }
        }
    }

    /**
     * Each article in list sets or removes its author's entry, so the last article by a given user
     * wins. list2 is then reconciled against the result.
     */
    public final void moreThenUpdate(HashMap<String, Block> hashMap, List<? extends Article> list, List<? extends Article> list2) {
        for (Article article : list) {
            Block block = article.getBlock();
            if (block != null) {
                hashMap.put(article.getUserid(), block);
            } else if (hashMap.containsKey(article.getUserid())) {
                hashMap.remove(article.getUserid());
            }
        }
        applyBlocksToArticles(hashMap, list2);
    }

    public final void removeThenUpdate(HashMap<String, Block> hashMap, String userId, List<? extends Article> list) {
        if (hashMap.containsKey(userId)) {
            hashMap.remove(userId);
        }
        applyBlocksToArticles(hashMap, list);
    }

    /**
     * Removals run after the puts, so a user who appears both in map and in set ends up unblocked.
     */
    public final void updateThenUpdate(HashMap<String, Block> hashMap, Map<String, Block> map, Set<String> set, List<? extends Article> list) {
        for (Map.Entry<String, Block> next : map.entrySet()) {
            hashMap.put(next.getKey(), next.getValue());
        }
        for (String next2 : set) {
            if (hashMap.containsKey(next2)) {
                hashMap.remove(next2);
            }
        }
        applyBlocksToArticles(hashMap, list);
    }
}
