/*
 * Turns hardware input into zoom and pan shortcuts. detectKey_ZmokQxo maps a key event to a zoom
 * event (zoom keys, or Equals/Minus with the platform modifier held) or to a pan event (arrow
 * keys, ten times farther with Alt held). detectScroll turns a scroll made while Alt is held into
 * a zoom event, scaled by the scroll amount and anchored at the pointers' mean position. Both
 * return null when the input is not a shortcut. The shared INSTANCE holds no state: each call
 * reads only its argument, plus the platform from b.getCurrent for keys.
 */
package me.saket.telephoto.zoomable.internal;

import android.view.KeyEvent;

import java.util.List;

import me.saket.telephoto.zoomable.HardwareShortcutDetector$ShortcutEvent$PanDirection;
import me.saket.telephoto.zoomable.HardwareShortcutDetector$ShortcutEvent$ZoomDirection;

import unnamed.DetectedShortcut;
import androidx.compose.ui.unit.Dp;
import unnamed.InputEventDetector;
import unnamed.InputModifiersKt;
import androidx.compose.ui.input.key.Key;
import unnamed.KeyEventKt;
import unnamed.ModeDispatcher;
import androidx.compose.ui.geometry.Offset;
import unnamed.PanShortcutEvent;
import androidx.compose.ui.input.pointer.PointerEvent;
import unnamed.PointerEventType;
import androidx.compose.ui.input.pointer.PointerInputChange;
import unnamed.ZoomShortcutEvent;

public final class a implements InputEventDetector {
    public static final int $stable = 0;
    public static final a INSTANCE = new a();

    @Override
    public DetectedShortcut detectKey_ZmokQxo(KeyEvent event) {
        // Checks run in this order, so a key that matches a zoom rule never reaches the pan rules.
        // Dedicated zoom keys need no modifier.
        if (Key.equals_impl0(KeyEventKt.getKey_ZmokQxo(event), Key.Companion.getZoomIn_EK5gGoQ())) {
            return new ZoomShortcutEvent(HardwareShortcutDetector$ShortcutEvent$ZoomDirection.In, 0.0F, 0L, 6, null);
        }
        // Equals zooms in only while the modifier is held. Without it, the key falls through the
        // later checks, matches no arrow, and the method returns null.
        if (Key.equals_impl0(KeyEventKt.getKey_ZmokQxo(event), Key.Companion.getEquals_EK5gGoQ())) {
            // b.getCurrent always returns Android, so Ctrl is the modifier that gets checked.
            HostPlatform platform = b.getCurrent(HostPlatform.Companion);
            // Android and iOS use Ctrl as the zoom modifier, desktop and web use Meta
            boolean modifierPressed = platform == HostPlatform.Android || platform == HostPlatform.iOS
                    ? KeyEventKt.isCtrlPressed_ZmokQxo(event)
                    : KeyEventKt.isMetaPressed_ZmokQxo(event);
            if (modifierPressed) {
                return new ZoomShortcutEvent(HardwareShortcutDetector$ShortcutEvent$ZoomDirection.In, 0.0F, 0L, 6, null);
            }
        }
        if (Key.equals_impl0(KeyEventKt.getKey_ZmokQxo(event), Key.Companion.getZoomOut_EK5gGoQ())) {
            return new ZoomShortcutEvent(HardwareShortcutDetector$ShortcutEvent$ZoomDirection.Out, 0.0F, 0L, 6, null);
        }
        // Mirrors the Equals rule for zooming out: Minus counts only with the modifier held.
        if (Key.equals_impl0(KeyEventKt.getKey_ZmokQxo(event), Key.Companion.getMinus_EK5gGoQ())) {
            HostPlatform platform = b.getCurrent(HostPlatform.Companion);
            boolean modifierPressed = platform == HostPlatform.Android || platform == HostPlatform.iOS
                    ? KeyEventKt.isCtrlPressed_ZmokQxo(event)
                    : KeyEventKt.isMetaPressed_ZmokQxo(event);
            if (modifierPressed) {
                return new ZoomShortcutEvent(HardwareShortcutDetector$ShortcutEvent$ZoomDirection.Out, 0.0F, 0L, 6, null);
            }
        }

        // Stays null for any key other than the four arrows, which makes the method return null.
        HardwareShortcutDetector$ShortcutEvent$PanDirection panDirection;
        if (Key.equals_impl0(KeyEventKt.getKey_ZmokQxo(event), Key.Companion.getDirectionUp_EK5gGoQ())) {
            panDirection = HardwareShortcutDetector$ShortcutEvent$PanDirection.Up;
        } else if (Key.equals_impl0(KeyEventKt.getKey_ZmokQxo(event), Key.Companion.getDirectionDown_EK5gGoQ())) {
            panDirection = HardwareShortcutDetector$ShortcutEvent$PanDirection.Down;
        } else if (Key.equals_impl0(KeyEventKt.getKey_ZmokQxo(event), Key.Companion.getDirectionLeft_EK5gGoQ())) {
            panDirection = HardwareShortcutDetector$ShortcutEvent$PanDirection.Left;
        } else {
            panDirection = Key.equals_impl0(KeyEventKt.getKey_ZmokQxo(event), Key.Companion.getDirectionRight_EK5gGoQ()) ? HardwareShortcutDetector$ShortcutEvent$PanDirection.Right : null;
        }

        HardwareShortcutDetector$ShortcutEvent$PanDirection direction = panDirection;
        if (direction == null) {
            return null;
        } else {
            // Holding Alt multiplies the pan distance by ten, so a default offset D becomes 10·D.
            float panMultiplier = KeyEventKt.isAltPressed_ZmokQxo(event) ? 10.0F : 1.0F;
            return new PanShortcutEvent(direction, Dp.constructor_impl(DetectedShortcut.Companion.getDefaultPanOffset_D9Ej5fM() * panMultiplier), null);
        }
    }

    @Override
    public DetectedShortcut detectScroll(PointerEvent pointerEvent) {
        // Scrolling zooms only while Alt is held; a plain scroll yields null.
        if (!InputModifiersKt.isAltPressed_5xRPYO0(pointerEvent.getKeyboardModifiers_k7X9c1A())) {
            return null;
        } else {
            // Sums the scroll deltas of every change so that several changes in one event count as
            // one step. An empty list leaves the total at zero.
            List<PointerInputChange> eventChanges = pointerEvent.getChanges();
            long totalScroll = Offset.Companion.getZero_F1C5BW0();
            int index = 0;
            int changeCount = eventChanges.size();

            while (index < changeCount) {
                PointerInputChange change = eventChanges.get(index);
                totalScroll = Offset.plus_MK_Hz9U(totalScroll, change.getScrollDelta_F1C5BW0());
                ++index;
            }

            // The low 32 bits of the packed offset hold the vertical component.
            float totalScrollDelta = Float.intBitsToFloat((int) (totalScroll & 0xffffffffL));
            // A zero vertical total is not a shortcut. This covers an empty change list and a
            // purely horizontal scroll.
            if (totalScrollDelta == 0.0F) {
                return null;
            } else {
                // A negative total zooms in and a positive one zooms out.
                HardwareShortcutDetector$ShortcutEvent$ZoomDirection direction = totalScrollDelta < 0.0F
                        ? HardwareShortcutDetector$ShortcutEvent$ZoomDirection.In
                        : HardwareShortcutDetector$ShortcutEvent$ZoomDirection.Out;
                // The event must be of the Scroll type; any other type is passed to
                // ModeDispatcher.throwIllegalState with the message "Check failed.".
                if (!PointerEventType.equals_impl0(pointerEvent.getType_7fucELk(), PointerEventType.Companion.getScroll_7fucELk())) {
                    ModeDispatcher.throwIllegalState("Check failed.");
                    return null;
                } else {
                    long centroid;
                    // Averages the positions of all changes to anchor the zoom. For example,
                    // pointers at (0,0) and (10,20) give a centroid of (5,10).
                    long sumPosition = Offset.Companion.getZero_F1C5BW0();
                    List<PointerInputChange> changes = pointerEvent.getChanges();
                    int positionCount = 0;
                    int size = changes.size();

                    for (int position = 0; position < size; ++position) {
                        PointerInputChange change = changes.get(position);
                        sumPosition = Offset.plus_MK_Hz9U(sumPosition, change.getPosition_F1C5BW0());
                        ++positionCount;
                    }

                    // With no changes, the centroid becomes Unspecified instead of dividing by
                    // zero.
                    if ((float) positionCount == 0.0F) {
                        centroid = Offset.Companion.getUnspecified_F1C5BW0();
                    } else {
                        centroid = Offset.div_tuRUvjQ(sumPosition, (float) positionCount);
                    }

                    float absScrollDelta = Math.abs(totalScrollDelta);
                    // The scale step is a tenth of the absolute scroll. For example, a total of -3
                    // gives direction In and scaleDelta 0.3.
                    float scaleDelta = absScrollDelta * 0.1F;
                    return new ZoomShortcutEvent(direction, scaleDelta, centroid, null);
                }
            }
        }
    }
}
