/*
 * Handles a Boolean toggle on the write-article settings screen and stores it in the screen's
 * WriteArticleSettingInfo. classId 0 sets the must-read notification flag, and any other classId
 * sets the hidden flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.daum.android.cafe.model.write.WriteArticleSettingInfo;

public final class WriteSettingToggle implements Function1 {

    public final int classId;

    public final WriteArticleSettingScreen this$0;

    public WriteSettingToggle(WriteArticleSettingScreen screen, int i) {
        this.classId = i;
        this.this$0 = screen;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.classId) {
            case 0:
                boolean checked = ((Boolean) object).booleanValue();
                WriteArticleSettingInfo article = this.this$0.writeArticleSettingInfo;
                // If writeArticleSettingInfo is unset, this throws
                // UninitializedPropertyAccessException, so the toggle must not fire before the
                // screen assigns its settings.
                if (article == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("writeArticleSettingInfo");
                    article = null;
                }
                article.setMustreadnoti(checked);
                break;
            default:
                boolean checkedHidden = ((Boolean) object).booleanValue();
                WriteArticleSettingInfo hiddenArticle = this.this$0.writeArticleSettingInfo;
                if (hiddenArticle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("writeArticleSettingInfo");
                    hiddenArticle = null;
                }
                hiddenArticle.setHiddenyn(checkedHidden);
                // Turning hidden on also unchecks must-read on the screen; turning hidden off
                // leaves must-read unchanged.
                if (checkedHidden) {
                    this.this$0.setMustReadChecked(false);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
