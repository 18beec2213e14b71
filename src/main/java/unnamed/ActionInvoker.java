package unnamed;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.R;
import net.daum.mf.login.util.ContextHelper;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Toast;



import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of 29 unrelated functions chosen by classId. Ids 0 to 28 each expect their own argument
 * type. Any other id falls to the default branch, which expects a Throwable. An argument of the
 * wrong type throws ClassCastException.
 */
public final class ActionInvoker implements Function1<Object, Object> {
    public final int classId;

    public ActionInvoker(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // The getClass call on the argument only forces a null check. The exception itself is
            // never shown; the user sees only a fixed toast message.
            case 0:
                ((Exception) obj).getClass();
                Toast.makeText(MainApplication.getInstance(), R.string.ResizePhotoException_attach_fail, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 1:
                // Nothing in the project constructs kind 1; its body needs PickerViewModel's internal mapper.
                throw new IllegalStateException("kind 1: kphotopicker's own lambda, not used by this app");
            case 2:
                // Nothing in the project constructs kind 2; its body only casts to ItemLinkPreviewViewBinding, which no source holds.
                throw new IllegalStateException("kind 2: not used by this app");
            case 3:
                // Nothing in the project constructs kind 3; its body needs keditor's internal PluginSpec members.
                throw new IllegalStateException("kind 3: keditor's own lambda, not used by this app");
            case 4:
                // Nothing in the project constructs kind 4; its body needs keditor's internal PluginSpecs members.
                throw new IllegalStateException("kind 4: keditor's own lambda, not used by this app");
            case 5:
                // Nothing in the project constructs kind 5; its body inflates ItemLinkPreviewGalleryBinding, which no source holds.
                throw new IllegalStateException("kind 5: not used by this app");
            case 6:
                // Nothing in the project constructs kind 6; its body inflates ItemPopularNativeAdBinding, which no source holds.
                throw new IllegalStateException("kind 6: not used by this app");
            case 7:
                Context it6 = (Context) obj;
                it6.getClass();
                Activity findResponsibleActivity3 = ContextHelper.INSTANCE.findActivity(it6);
                if (findResponsibleActivity3 != null) {
                    return PopularBannerAdBinding.inflate(LayoutInflater.from(findResponsibleActivity3), null, false).getRoot();
                }
                Log.d("ActionInvoker", "Activity context not found from the current context");
                return null;
            case 8:
                // Nothing in the project constructs kind 8; its body inflates ItemNativeAdFrameBinding, which no source holds.
                throw new IllegalStateException("kind 8: not used by this app");
            case 9:
                // Nothing in the project constructs kind 9; its body inflates ItemNativeAdBinding, which no source holds.
                throw new IllegalStateException("kind 9: not used by this app");
            case 10:
                // Nothing in the project constructs kind 10; its body inflates ItemNaverNativeAdBinding, which no source holds.
                throw new IllegalStateException("kind 10: not used by this app");
            case 11:
                // Nothing in the project constructs kind 11; its body needs AnchoredLayoutView, which no source holds.
                throw new IllegalStateException("kind 11: not used by this app");
            // The context is only null-checked; the result is always an empty list.
            case 12:
                ((Context) obj).getClass();
                return Collections.emptyList();
            case 13:
                Long l = (Long) obj;
                // A null Long maps to 0.
                return Long.valueOf(l != null ? l.longValue() : 0L);
            case 14:
                // Nothing in the project constructs kind 14; its body needs kandinsky's internal PreviewAnimator.
                throw new IllegalStateException("kind 14: kandinsky's own lambda, not used by this app");
            case 15:
                // Nothing in the project constructs kind 15; its body needs kandinsky's internal PreviewAnimator.
                throw new IllegalStateException("kind 15: kandinsky's own lambda, not used by this app");
            case 16:
                Context activity = (Context) obj;
                // Lists activities that accept PROCESS_TEXT for plain text. This app's own entries
                // are always kept. Other apps' entries are kept only if they are exported and this
                // app holds their permission, if they declare one.
                PackageManager packageManager = activity.getPackageManager();
                java.util.List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                for (ResolveInfo resolveInfo : queryIntentActivities) {
                        // Activities of other apps must be exported and their permission granted
                    if (!activity.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        } else {
                            String str = activityInfo.permission;
                            // checkSelfPermission returns 0 for PERMISSION_GRANTED, so any other
                            // result skips the entry.
                            if (str != null && activity.checkSelfPermission(str) != 0) {
                                continue;
                            }
                        }
                    }
                    arrayList.add(resolveInfo);
                }
                return arrayList;
            case 17:
                // Nothing in the project constructs kind 17; its body needs kandinsky's internal ProgramCache.
                throw new IllegalStateException("kind 17: kandinsky's own lambda, not used by this app");
            case 18:
                // Nothing in the project constructs kind 18; its body needs material3's internal indicator easings.
                throw new IllegalStateException("kind 18: Compose material3's own lambda, not used by this app");
            case 19:
                // Nothing in the project constructs kind 19; its body needs material3's internal indicator easings.
                throw new IllegalStateException("kind 19: Compose material3's own lambda, not used by this app");
            case 20:
                // Nothing in the project constructs kind 20; its body needs material3's internal indicator easings.
                throw new IllegalStateException("kind 20: Compose material3's own lambda, not used by this app");
            case 21:
                // Nothing in the project constructs kind 21; its body needs material3's internal motion easings.
                throw new IllegalStateException("kind 21: Compose material3's own lambda, not used by this app");
            case 22:
                // Nothing in the project constructs kind 22; its body needs material3's internal indicator easings.
                throw new IllegalStateException("kind 22: Compose material3's own lambda, not used by this app");
            case 23:
                // Nothing in the project constructs kind 23; its body needs material3's internal indicator easings.
                throw new IllegalStateException("kind 23: Compose material3's own lambda, not used by this app");
            case 24:
                // Nothing in the project constructs kind 24; its body needs Compose semantics internals.
                throw new IllegalStateException("kind 24: Compose material3's own lambda, not used by this app");
            case 25:
                // Nothing in the project constructs kind 25; its body needs the tracing library's internal packet classes.
                throw new IllegalStateException("kind 25: Compose runtime tracing's own lambda, not used by this app");
            case 26:
                // Nothing in the project constructs kind 26; its body needs Compose UI's internal draw context members.
                throw new IllegalStateException("kind 26: Compose UI's own lambda, not used by this app");
            case 27:
                // Nothing in the project constructs kind 27; its body needs an internal Animatable holder.
                throw new IllegalStateException("kind 27: Compose animation's own lambda, not used by this app");
            case 28:
                String videoUrl = (String) obj;
                // Only the null check runs; the URL is not used.
                videoUrl.getClass();
                return Unit.INSTANCE;
            default:
                // Reached by every classId outside 0 to 28. It only null-checks the Throwable.
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                return Unit.INSTANCE;
        }
    }
}
