/*
 * One small object implements several unrelated callback interfaces, and the int kind fixed at
 * construction chooses the branch taken by the methods that switch. canPerform maps kinds 1 to 8
 * to comment-menu permission checks, construct maps 11 to 18 to empty collections, and parse maps
 * 21 to 25 to readers for pieces of a crash report in JSON; each of these switches sends any other
 * kind to its default branch. The other methods ignore kind: report serialization, fling
 * thresholds, an ST 2048 transfer curve, window-inset padding and registrar component lookup. A
 * caller must pick a kind that suits the interface it calls through.
 */
package unnamed;

import androidx.core.view.ViewConfigurationCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.util.Base64;
import android.util.JsonReader;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.gson.internal.LinkedTreeMap;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import net.daum.android.cafe.activity.comment.menu.CommentMenu;
import net.daum.android.cafe.activity.comment.menu.CommentMenuOpenType;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Member;

public final class SwitchDelegate implements ReportTransformer, CommentMenuPermission, ComponentRegistrarProcessor, FlingThresholdCalculator, JsonParser, ObjectFactory, OnApplyWindowInsetsListener, InsetsListener {
    /**
     * Set once and never changed; only canPerform, construct and parse read it. A value from one
     * range is the default in the other two switches, so kind 12 gives a ConcurrentHashMap from
     * construct but the reply check from canPerform.
     */
    public final int kind;

    public SwitchDelegate(int kind) {
        this.kind = kind;
    }

    /**
     * Joins the three parts with no separator, so ("bad ", 3, "x") gives "bad 3x", and always
     * throws IllegalStateException; it never returns normally.
     */
    public static void throwWithMessage(String str, Object obj, Object obj2) {
        String message = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IllegalStateException(message.toString());
    }

    @Override
    public Object apply(Object obj) {
        // The unchecked cast makes any argument that is not a CrashlyticsReport fail with
        // ClassCastException; the JSON text is then encoded as UTF-8 bytes.
        CrashlyticsReport crashlyticsReport = (CrashlyticsReport) obj;
        return CrashReportSender.JSON_TRANSFORM.reportToJson(crashlyticsReport).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public void calculateFlingVelocityThresholds(Context context, int[] iArr, MotionEvent motionEvent, int i) {
        // Writes into the caller's array: slot 0 gets the minimum and slot 1 the maximum fling
        // velocity for the event's device and source along axis i, so iArr needs at least two
        // slots.
        ViewConfiguration viewConfig = ViewConfiguration.get(context);
        iArr[0] = ViewConfigurationCompat.getScaledMinimumFlingVelocity(context, viewConfig, motionEvent.getDeviceId(), i, motionEvent.getSource());
        iArr[1] = ViewConfigurationCompat.getScaledMaximumFlingVelocity(context, viewConfig, motionEvent.getDeviceId(), i, motionEvent.getSource());
    }

    @Override
    public boolean canPerform(CommentMenuOpenType commentMenuOpenType, Comment comment, Article article, Board board, Member member) {
        // Kinds 1 to 8 select edit, delete, report, copy, block member, hide, translate and share;
        // every other kind, including 0, falls to the reply check. Each branch passes the same
        // five arguments unchanged.
        switch (this.kind) {
            case 1:
                return CommentMenu.canEdit(commentMenuOpenType, comment, article, board, member);
            case 2:
                return CommentMenu.canDelete(commentMenuOpenType, comment, article, board, member);
            case 3:
                return CommentMenu.canReport(commentMenuOpenType, comment, article, board, member);
            case 4:
                return CommentMenu.canCopy(commentMenuOpenType, comment, article, board, member);
            case 5:
                return CommentMenu.canBlockMember(commentMenuOpenType, comment, article, board, member);
            case 6:
                return CommentMenu.canHide(commentMenuOpenType, comment, article, board, member);
            case 7:
                return CommentMenu.canTranslate(commentMenuOpenType, comment, article, board, member);
            case 8:
                return CommentMenu.canShare(commentMenuOpenType, comment, article, board, member);
            default:
                return CommentMenu.canReply(commentMenuOpenType, comment, article, board, member);
        }
    }

    @Override
    public Object construct() {
        // Returns a new empty container on each call, so callers never share one; kinds 11 to 18
        // pick the list, map, set and deque types shown, and any other kind yields a TreeMap.
        switch (this.kind) {
            case 11:
                return new ArrayList();
            case 12:
                return new ConcurrentHashMap();
            case 13:
                return new ConcurrentSkipListMap();
            case 14:
                return new LinkedHashSet();
            case 15:
                return new TreeSet();
            case 16:
                return new ArrayDeque();
            case 17:
                return new LinkedTreeMap();
            case 18:
                return new LinkedHashMap();
            default:
                return new TreeMap();
        }
    }

    @Override
    public double invoke(double d) {
        // Applies the ST 2048 transfer function, with the registry's stored parameters, to one
        // channel value; kind plays no part.
        return ColorSpaceRegistry.INSTANCE.transferSt2048Eotf$ui_graphics(ColorSpaceRegistry.st2048Parameters, d);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        view.getClass();
        windowInsetsCompat.getClass();
        // Takes the union of system bar and display cutout insets, so a side covered by both uses
        // the larger one, and copies it straight into the view's padding, replacing whatever
        // padding the view had.
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        insets.getClass();
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // Returning CONSUMED means the view's children receive consumed insets rather than the
        // original ones, since this view already pads for them.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Each case reads exactly one JSON object, from beginObject to endObject, so the reader
        // must sit at that object's start. Keys are matched by name in any order, unknown keys are
        // skipped with skipValue so extra fields do not break parsing, and a key seen twice
        // overwrites the builder's earlier value.
        switch (this.kind) {
            case 21: {
                ReportEncoder encoder = ReportJsonTransform.encoder;
                CrashlyticsReport.a.a_2.a_3 libraryBuilder = CrashlyticsReport.a.a_2.builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "libraryName":
                            libraryBuilder.setLibraryName(jsonReader.nextString());
                            break;
                        case "buildId":
                            libraryBuilder.setBuildId(jsonReader.nextString());
                            break;
                        case "arch":
                            libraryBuilder.setArch(jsonReader.nextString());
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return libraryBuilder.build();
            }
            case 22: {
                ReportEncoder encoder = ReportJsonTransform.encoder;
                CrashlyticsReport.d.b.a fileBuilder = CrashlyticsReport.d.b.builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName2 = jsonReader.nextName();
                    nextName2.getClass();
                    if (nextName2.equals("filename")) {
                        fileBuilder.setFilename(jsonReader.nextString());
                    } else if (!nextName2.equals("contents")) {
                        jsonReader.skipValue();
                    } else {
                        // Base64 flag 2 is NO_WRAP, so the contents string is decoded without
                        // expecting line breaks; malformed Base64 makes decode throw
                        // IllegalArgumentException.
                        fileBuilder.setContents(Base64.decode(jsonReader.nextString(), 2));
                    }
                }
                jsonReader.endObject();
                return fileBuilder.build();
            }
            case 23: {
                ReportEncoder encoder = ReportJsonTransform.encoder;
                CrashlyticsReport.f.d.e.a rolloutBuilder = CrashlyticsReport.f.d.e.builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName3 = jsonReader.nextName();
                    nextName3.getClass();
                    switch (nextName3) {
                        case "templateVersion":
                            rolloutBuilder.setTemplateVersion(jsonReader.nextLong());
                            break;
                        case "rolloutVariant":
                            // The rollout variant is a nested object read in place with its own
                            // begin and end pair, so the outer loop resumes at the key that
                            // follows it.
                            CrashlyticsReport.f.d.e.b.a variantBuilder = CrashlyticsReport.f.d.e.b.builder();
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                String nextName4 = jsonReader.nextName();
                                nextName4.getClass();
                                if (nextName4.equals("rolloutId")) {
                                    variantBuilder.setRolloutId(jsonReader.nextString());
                                } else if (!nextName4.equals("variantId")) {
                                    jsonReader.skipValue();
                                } else {
                                    variantBuilder.setVariantId(jsonReader.nextString());
                                }
                            }
                            jsonReader.endObject();
                            rolloutBuilder.setRolloutVariant(variantBuilder.build());
                            break;
                        case "parameterKey":
                            rolloutBuilder.setParameterKey(jsonReader.nextString());
                            break;
                        case "parameterValue":
                            rolloutBuilder.setParameterValue(jsonReader.nextString());
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return rolloutBuilder.build();
            }
            case 24: {
                ReportEncoder encoder = ReportJsonTransform.encoder;
                CrashlyticsReport.f.d.a.b.e.a_2 threadBuilder = CrashlyticsReport.f.d.a.b.e.builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName5 = jsonReader.nextName();
                    nextName5.getClass();
                    switch (nextName5) {
                        case "name":
                            threadBuilder.setName(jsonReader.nextString());
                            break;
                        case "importance":
                            threadBuilder.setImportance(jsonReader.nextInt());
                            break;
                        case "frames":
                            // Each element of the frames array goes to a new delegate of kind 26,
                            // which matches no case here and so reaches the default branch,
                            // parseFrame.
                            threadBuilder.setFrames(ReportJsonTransform.parseArray(jsonReader, new SwitchDelegate(26)));
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return threadBuilder.build();
            }
            case 25: {
                ReportEncoder encoder = ReportJsonTransform.encoder;
                CrashlyticsReport.f.d.a.b.a_2.a_3 imageBuilder = CrashlyticsReport.f.d.a.b.a_2.builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName6 = jsonReader.nextName();
                    nextName6.getClass();
                    switch (nextName6) {
                        case "name":
                            imageBuilder.setName(jsonReader.nextString());
                            break;
                        case "uuid":
                            // The uuid arrives as Base64 text and is decoded with the same NO_WRAP
                            // flag before being handed over as raw bytes.
                            imageBuilder.setUuidFromUtf8Bytes(Base64.decode(jsonReader.nextString(), 2));
                            break;
                        case "size":
                            imageBuilder.setSize(jsonReader.nextLong());
                            break;
                        case "baseAddress":
                            imageBuilder.setBaseAddress(jsonReader.nextLong());
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return imageBuilder.build();
            }
            default:
                // Kind 26, used for frames above, and any other kind outside 21 to 25 land here.
                return ReportJsonTransform.parseFrame(jsonReader);
        }
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's component list directly, with no filtering, and ignores kind.
        return componentRegistrar.getComponents();
    }
}
