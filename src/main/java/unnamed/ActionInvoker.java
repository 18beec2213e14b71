/*
 * Packs many unrelated one-argument callbacks into one Function1 and picks the body by the integer
 * fixed at construction. Each case casts its argument to the type that body expects, then returns
 * a mapped value, a freshly inflated view, a list, null or a Unit marker. Any id other than 0 to
 * 28 falls to the default branch, which expects a Throwable. Each id must be paired with the
 * argument type its case casts to, because a mismatch throws ClassCastException at the cast. The
 * only state is the immutable id, so calls do not affect one another.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import com.kakao.kandinsky.core.filter.gl.ProgramCache;
import com.kakao.kandinsky.preview.PreviewAnimator;
import com.kakao.keditor.plugin.pluginspec.PluginSpec;
import com.kakao.keditor.plugin.pluginspec.PluginSpecs;
import com.kakao.kphotopicker.PickerViewModel;
import java.util.List;
import java.util.Map;
import kotlin.Triple;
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

public final class ActionInvoker implements Function1<Object, Object> {
    /**
     * Chooses which case of invoke runs; it is set once in the constructor, so an instance always
     * performs the same action.
     */
    public final int classId;

    public ActionInvoker(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case ends in a return, so no case falls through into the next.
        switch (this.classId) {
            case 0:
                ((Exception) obj).getClass();
                // The exception is only null-checked by the getClass call above; the user gets a
                // short toast built from the application context, so no activity is needed.
                Toast.makeText(MainApplication.getInstance(), R.string.ResizePhotoException_attach_fail, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 1:
                List mediaScanFiles = (List) obj;
                return PickerViewModel.mapMediaScanFiles(mediaScanFiles);
            case 2:
                ItemLinkPreviewViewBinding it = (ItemLinkPreviewViewBinding) obj;
                return UnitValue.INSTANCE;
            case 3:
                String it2 = (String) obj;
                return PluginSpec.resolve(it2);
            case 4:
                PluginSpec it3 = (PluginSpec) obj;
                return PluginSpecs.mapSpec(it3);
            case 5:
                Context it4 = (Context) obj;
                it4.getClass();
                // Looks up the Activity behind a possibly wrapped context, so that inflation goes
                // through that activity's LayoutInflater.
                Activity findResponsibleActivity = ContextExtensions.findActivity(it4);
                if (findResponsibleActivity != null) {
                    // Inflates with no parent and without attaching, and returns only the root
                    // view for the caller to place.
                    return ItemLinkPreviewGalleryBinding.inflate(LayoutInflater.from(findResponsibleActivity), null, false).getRoot();
                }
                AppLog.d("Activity context not found from the current context");
                // Null tells the caller that no view could be built; the miss is only logged.
                return null;
            // Cases 6 to 10 repeat case 5 with a different layout binding; case 7 finds the
            // activity through another helper and logs through the platform Log under the
            // ActionInvoker tag.
            case 6:
                Context it5 = (Context) obj;
                it5.getClass();
                Activity findResponsibleActivity2 = ContextExtensions.findActivity(it5);
                if (findResponsibleActivity2 != null) {
                    return ItemPopularNativeAdBinding.inflate(LayoutInflater.from(findResponsibleActivity2), null, false).getRoot();
                }
                AppLog.d("Activity context not found from the current context");
                return null;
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
                Context it7 = (Context) obj;
                it7.getClass();
                Activity findResponsibleActivity4 = ContextExtensions.findActivity(it7);
                if (findResponsibleActivity4 != null) {
                    return ItemNativeAdFrameBinding.inflate(LayoutInflater.from(findResponsibleActivity4), null, false).getRoot();
                }
                AppLog.d("Activity context not found from the current context");
                return null;
            case 9:
                Context it8 = (Context) obj;
                it8.getClass();
                Activity findResponsibleActivity5 = ContextExtensions.findActivity(it8);
                if (findResponsibleActivity5 != null) {
                    return ItemNativeAdBinding.inflate(LayoutInflater.from(findResponsibleActivity5), null, false).getRoot();
                }
                AppLog.d("Activity context not found from the current context");
                return null;
            case 10:
                Context it9 = (Context) obj;
                it9.getClass();
                Activity findResponsibleActivity6 = ContextExtensions.findActivity(it9);
                if (findResponsibleActivity6 != null) {
                    return ItemNaverNativeAdBinding.inflate(LayoutInflater.from(findResponsibleActivity6), null, false).getRoot();
                }
                AppLog.d("Activity context not found from the current context");
                return null;
            case 11:
                AnchoredLayoutView layoutView = (AnchoredLayoutView) obj;
                // Repositioning is skipped while the view is detached, so a view that has left the
                // window is not moved.
                if (layoutView.isAttachedToWindow()) {
                    layoutView.updatePosition();
                }
                return UnitValue.INSTANCE;
            case 12:
                ((Context) obj).getClass();
                // The context is only null-checked; the result is always an empty list.
                return Collections.emptyList();
            case 13:
                Long l = (Long) obj;
                // Null maps to 0: null gives 0L and 42 gives 42L.
                return Long.valueOf(l != null ? l.longValue() : 0L);
            case 14:
                Triple data = (Triple) obj;
                return PreviewAnimator.mapTriple(data);
            case 15:
                TimelineItem timelineItem = (TimelineItem) obj;
                return PreviewAnimator.mapTimelineItem(timelineItem);
            case 16:
                Context activity = (Context) obj;
                PackageManager packageManager = activity.getPackageManager();
                // Finds every activity that handles the PROCESS_TEXT action for plain text, with
                // no query flags.
                java.util.List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Sized to the query result, since at most every match is kept.
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                for (ResolveInfo resolveInfo : queryIntentActivities) {
                        // Activities of other apps must be exported and their permission granted
                    if (!activity.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        } else {
                            String str = activityInfo.permission;
                            // checkSelfPermission returns 0 when the permission is granted, so any
                            // other result skips the activity; an activity that declares no
                            // permission passes.
                            if (str != null && activity.checkSelfPermission(str) != 0) {
                                continue;
                            }
                        }
                    }
                    // Activities of this app reach here whatever their export flag or permission.
                    arrayList.add(resolveInfo);
                }
                return arrayList;
            case 17:
                Map.Entry entry = (Map.Entry) obj;
                return ProgramCache.createPrograms(entry);
            case 18:
                KeyframesEntityFactory.Config keyframes = (KeyframesEntityFactory.Config) obj;
                // Over a 1750 ms cycle the value goes from 0 at 0 ms to 1 at 1000 ms, leaving 750
                // ms after the last keyframe; the line easing applies from the 0 keyframe onward.
                keyframes.setDurationMillis(1750);
                Float valueOf = Float.valueOf(0.0f);
                keyframes.using(keyframes.at(valueOf, 0), IndicatorEasings.lineEasing);
                keyframes.at(Float.valueOf(1.0f), 1000);
                return UnitValue.INSTANCE;
            case 19:
                KeyframesEntityFactory.Config keyframes2 = (KeyframesEntityFactory.Config) obj;
                // Same cycle as case 18 shifted later: 0 at 250 ms and 1 at 1250 ms. Cases 22 and
                // 23 use 650/1500 and 900/1750, which gives staggered copies of one motion.
                keyframes2.setDurationMillis(1750);
                Float valueOf2 = Float.valueOf(0.0f);
                keyframes2.using(keyframes2.at(valueOf2, 250), IndicatorEasings.lineEasing);
                keyframes2.at(Float.valueOf(1.0f), 1250);
                return UnitValue.INSTANCE;
            case 20:
                KeyframesEntityFactory.Config keyframes3 = (KeyframesEntityFactory.Config) obj;
                // Over 6000 ms the value is 0.87 at 3000 ms and eases with the fade easing to 0.1
                // at 6000 ms.
                keyframes3.setDurationMillis(6000);
                Float valueOf3 = Float.valueOf(0.87f);
                keyframes3.using(keyframes3.at(valueOf3, 3000), IndicatorEasings.fadeEasing);
                keyframes3.at(Float.valueOf(0.1f), 6000);
                return UnitValue.INSTANCE;
            case 21:
                KeyframesEntityFactory.Config keyframes4 = (KeyframesEntityFactory.Config) obj;
                // Steps the value by 90 each quarter of the 6000 ms cycle. Each step moves in 300
                // ms and then holds for 1200 ms: 90 from 300 to 1500, 180 from 1800 to 3000, 270
                // from 3300 to 4500, and 360 from 4800 to the end. The emphasized easing is
                // attached only to the first keyframe.
                keyframes4.setDurationMillis(6000);
                Float valueOf4 = Float.valueOf(90.0f);
                keyframes4.using(keyframes4.at(valueOf4, 300), MotionEasings.INSTANCE.getEasingEmphasizedDecelerateCubicBezier());
                keyframes4.at(valueOf4, 1500);
                Float valueOf5 = Float.valueOf(180.0f);
                keyframes4.at(valueOf5, 1800);
                keyframes4.at(valueOf5, 3000);
                Float valueOf6 = Float.valueOf(270.0f);
                keyframes4.at(valueOf6, 3300);
                keyframes4.at(valueOf6, 4500);
                Float valueOf7 = Float.valueOf(360.0f);
                keyframes4.at(valueOf7, 4800);
                keyframes4.at(valueOf7, 6000);
                return UnitValue.INSTANCE;
            case 22:
                KeyframesEntityFactory.Config keyframes5 = (KeyframesEntityFactory.Config) obj;
                keyframes5.setDurationMillis(1750);
                Float valueOf8 = Float.valueOf(0.0f);
                keyframes5.using(keyframes5.at(valueOf8, 650), IndicatorEasings.lineEasing);
                keyframes5.at(Float.valueOf(1.0f), 1500);
                return UnitValue.INSTANCE;
            case 23:
                KeyframesEntityFactory.Config keyframes6 = (KeyframesEntityFactory.Config) obj;
                keyframes6.setDurationMillis(1750);
                Float valueOf9 = Float.valueOf(0.0f);
                keyframes6.using(keyframes6.at(valueOf9, 900), IndicatorEasings.lineEasing);
                keyframes6.at(Float.valueOf(1.0f), 1750);
                return UnitValue.INSTANCE;
            case 24:
                ActionHandler semantics = (ActionHandler) obj;
                // Marks the semantics node as a progress bar with an indeterminate range, so it
                // reports no current value.
                SemanticsSetters.setProgressBarRangeInfo(semantics, ProgressRangeInfo.Companion.getIndeterminate());
                return UnitValue.INSTANCE;
            case 25:
                TraceOwner tracePacketKey = (TraceOwner) obj;
                // Builds a pool of 32 packets, each constructed up front, and wraps them with the
                // key, passing 0 as the last argument.
                TracePacket[] tracePacketArr = new TracePacket[32];
                for (int i = 0; i < 32; i++) {
                    tracePacketArr[i] = new TracePacket();
                }
                return new PacketBatch(tracePacketKey, tracePacketArr, 0);
            case 26:
                ContentDrawReceiver drawScope = (ContentDrawReceiver) obj;
                // Intersect narrows the existing clip instead of replacing it.
                int intersect_rtfAjoo = ClipOperation.Companion.getIntersect_rtfAjoo();
                CanvasDrawContext drawContext = (CanvasDrawContext) drawScope.getDrawContext();
                // The size is captured before the save, so the finally block can restore it
                // together with the canvas.
                long size_NH_jbRc = drawContext.getSize_NH_jbRc();
                drawContext.getCanvas().save();
                try {
                    CanvasTransform transform = (CanvasTransform) drawContext.getTransform();
                    // Keep only what is drawn below the top edge
                    transform.clipRect_N_I0leg(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, intersect_rtfAjoo);
                    drawScope.drawContent();
                    return UnitValue.INSTANCE;
                } finally {
                    // Runs both on normal return and when drawContent throws, so the clip never
                    // leaks into later drawing.
                    StringFormat.restoreCanvasAndSize(drawContext, size_NH_jbRc);
                }
            case 27:
                Float initialValue = (Float) obj;
                initialValue.getClass();
                // Wraps a float Animatable that starts at the given value and uses the float
                // vector converter; the remaining arguments are left null.
                return new AnimatableHolder(new Animatable(initialValue, VectorConversions.getVectorConverter(FloatType.INSTANCE), null, null, 12, null));
            case 28:
                String videoUrl = (String) obj;
                // The URL is only null-checked; nothing else is done with it.
                videoUrl.getClass();
                return Unit.INSTANCE;
            default:
                // Every other id lands here and expects a Throwable, which is only null-checked.
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                return Unit.INSTANCE;
        }
    }
}
