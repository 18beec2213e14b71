/*
 * Immutable value holding a list of activities, an emptiness flag and an optional
 * window-extensions token. equals, hashCode and toString all cover the same three fields, so two
 * instances with equal lists, flags and tokens are interchangeable. The token can be read only
 * through getToken$window_release, which first demands extension version 5 and then requires the
 * token to be set.
 */
package unnamed;

import android.app.Activity;

import androidx.window.extensions.embedding.ActivityStack;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityStackInfo {
    public final List activities;
    public final boolean empty;
    public final ActivityStack.Token token;

    /**
     * The two-argument form leaves the token null, so getToken$window_release fails on such an
     * instance.
     */
    public ActivityStackInfo(List<? extends Activity> list, boolean empty) {
        this(list, empty, (ActivityStack.Token) null);
    }

    /**
     * A null activity is rejected by the getClass call before the lookup; membership uses the
     * list's equals-based contains.
     */
    public final boolean contains(Activity activity) {
        activity.getClass();
        return this.activities.contains(activity);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityStackInfo)) {
            return false;
        }
        ActivityStackInfo other = (ActivityStackInfo) obj;
        if (!Intrinsics.areEqual((Object) this.activities, (Object) other.activities)) {
            return false;
        }
        if (this.empty != other.empty) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.token, (Object) other.token)) {
            return false;
        }
        return true;
    }

    public final List<Activity> getActivitiesInProcess$window_release() {
        return this.activities;
    }

    public final ActivityStack.Token getToken$window_release() {
        WindowExtensionsSupport.Companion.getInstance().requireExtensionVersion$window_release(5);
        ActivityStack.Token token2 = this.token;
        // Fails with a NullPointerException when no token is set.
        token2.getClass();
        return token2;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // Folds the activities hash and the empty flag through HashCodes.combine; a null token
        // adds 0, which matches equals treating two null tokens as equal.
        int hashCode2 = HashCodes.combine(this.activities.hashCode() * 31, 31, this.empty);
        ActivityStack.Token token2 = this.token;
        if (token2 == null) {
            hashCode = 0;
        } else {
            hashCode = token2.hashCode();
        }
        return hashCode2 + hashCode;
    }

    public final boolean isEmpty() {
        return this.empty;
    }

    @Override
    public String toString() {
        return "ActivityStack{activitiesInProcess=" + this.activities + ", isEmpty=" + this.empty + ", token=" + this.token + '}';
    }

    public ActivityStackInfo(List<? extends Activity> list, boolean empty, ActivityStack.Token token2) {
        // Rejects a null list; the list reference is stored as given, so later changes to it show
        // through activities and contains.
        list.getClass();
        this.activities = list;
        this.empty = empty;
        this.token = token2;
    }
}
