/*
 * Wires the lock-screen keypad of a LockScreenActivity. The constructor finds ten digit keys plus
 * a back key and a cancel key by resource id, gives all twelve the same click listener, and tags
 * each key so that one listener can tell which was pressed. Digit keys get their digit as both
 * text and tag. The cancel key gets the localized cancel text with the tag cancel_key, and the
 * back key only gets the tag back_key. initView afterwards only switches the cancel key between
 * visible and invisible. The constructor has to run after the activity's content view is set,
 * because every key is found through findViewById.
 */
package unnamed;

import net.daum.android.cafe.R;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.daum.android.cafe.activity.lock.LockScreenActivity;

public final class LockScreenKeypad2 {
    public static final int $stable = 8;
    /**
     * key0 to key9 are the digit keys. When the first child of each is a TextView, it shows that
     * key's digit.
     */
    public final FrameLayout key0;
    public final FrameLayout key1;
    public final FrameLayout key2;
    public final FrameLayout key3;
    public final FrameLayout key4;
    public final FrameLayout key5;
    public final FrameLayout key6;
    public final FrameLayout key7;
    public final FrameLayout key8;
    public final FrameLayout key9;
    /**
     * Back key. Only its tag is set, so its laid-out content is left as it is.
     */
    public final FrameLayout keyBack;
    /**
     * Cancel key. It shows R.string.cancel, is tagged cancel_key, and is the only key whose
     * visibility initView changes.
     */
    public final FrameLayout keyCancel;

    public LockScreenKeypad2(LockScreenActivity lockScreenActivity, View.OnClickListener onClickListener) {
        // getClass() on each argument is a null check, so a null activity or listener throws
        // NullPointerException before any view is looked up.
        lockScreenActivity.getClass();
        onClickListener.getClass();
        // Each lookup is followed by getClass(), so an id missing from the current layout throws
        // NullPointerException on the spot. The cast then throws ClassCastException if the view
        // found is not a FrameLayout. Either way no listener has been set yet.
        View findViewById = lockScreenActivity.findViewById(R.id.fl_lock_screen_button_key_0);
        findViewById.getClass();
        this.key0 = (FrameLayout) findViewById;
        View findViewById2 = lockScreenActivity.findViewById(R.id.fl_lock_screen_button_key_1);
        findViewById2.getClass();
        this.key1 = (FrameLayout) findViewById2;
        View findViewById3 = lockScreenActivity.findViewById(R.id.fl_lock_screen_button_key_2);
        findViewById3.getClass();
        this.key2 = (FrameLayout) findViewById3;
        View findViewById4 = lockScreenActivity.findViewById(R.id.fl_lock_screen_button_key_3);
        findViewById4.getClass();
        this.key3 = (FrameLayout) findViewById4;
        View findViewById5 = lockScreenActivity.findViewById(R.id.fl_lock_screen_button_key_4);
        findViewById5.getClass();
        this.key4 = (FrameLayout) findViewById5;
        View findViewById6 = lockScreenActivity.findViewById(R.id.fl_lock_screen_button_key_5);
        findViewById6.getClass();
        this.key5 = (FrameLayout) findViewById6;
        View findViewById7 = lockScreenActivity.findViewById(R.id.fl_lock_screen_button_key_6);
        findViewById7.getClass();
        this.key6 = (FrameLayout) findViewById7;
        View findViewById8 = lockScreenActivity.findViewById(R.id.fl_lock_screen_button_key_7);
        findViewById8.getClass();
        this.key7 = (FrameLayout) findViewById8;
        View findViewById9 = lockScreenActivity.findViewById(R.id.fl_lock_screen_button_key_8);
        findViewById9.getClass();
        this.key8 = (FrameLayout) findViewById9;
        View findViewById10 = lockScreenActivity.findViewById(R.id.fl_lock_screen_button_key_9);
        findViewById10.getClass();
        this.key9 = (FrameLayout) findViewById10;
        View findViewById11 = lockScreenActivity.findViewById(R.id.fl_lock_screen_button_key_back);
        findViewById11.getClass();
        this.keyBack = (FrameLayout) findViewById11;
        View findViewById12 = lockScreenActivity.findViewById(R.id.fl_lock_screen_button_key_cancel);
        findViewById12.getClass();
        this.keyCancel = (FrameLayout) findViewById12;
        // One listener serves all twelve keys, so it cannot tell them apart by instance; the tags
        // set further down carry that information. Each null check before a setOnClickListener
        // ends in throwUninitializedPropertyAccessException with the key's name as message.
        View view = this.key0;
        View frameLayout = null;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key0");
            view = null;
        }
        view.setOnClickListener(onClickListener);
        View view2 = this.key1;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key1");
            view2 = null;
        }
        view2.setOnClickListener(onClickListener);
        View view3 = this.key2;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key2");
            view3 = null;
        }
        view3.setOnClickListener(onClickListener);
        View view4 = this.key3;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key3");
            view4 = null;
        }
        view4.setOnClickListener(onClickListener);
        View view5 = this.key4;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key4");
            view5 = null;
        }
        view5.setOnClickListener(onClickListener);
        View view6 = this.key5;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key5");
            view6 = null;
        }
        view6.setOnClickListener(onClickListener);
        View view7 = this.key6;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key6");
            view7 = null;
        }
        view7.setOnClickListener(onClickListener);
        View view8 = this.key7;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key7");
            view8 = null;
        }
        view8.setOnClickListener(onClickListener);
        View view9 = this.key8;
        if (view9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key8");
            view9 = null;
        }
        view9.setOnClickListener(onClickListener);
        View view10 = this.key9;
        if (view10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key9");
            view10 = null;
        }
        view10.setOnClickListener(onClickListener);
        View view11 = this.keyBack;
        if (view11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fl_key_back");
            view11 = null;
        }
        view11.setOnClickListener(onClickListener);
        View view12 = this.keyCancel;
        if (view12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_cancel");
            view12 = null;
        }
        view12.setOnClickListener(onClickListener);
        // Labels are set after the listeners. setKeyLabel writes each digit into its key's
        // TextView and also stores it as the tag, so a handler given key7 gets the string "7" from
        // getTag() even if that key has no TextView child.
        FrameLayout frameLayout2 = this.key0;
        if (frameLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key0");
            frameLayout2 = null;
        }
        setKeyLabel("0", frameLayout2);
        FrameLayout frameLayout3 = this.key1;
        if (frameLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key1");
            frameLayout3 = null;
        }
        setKeyLabel("1", frameLayout3);
        FrameLayout frameLayout4 = this.key2;
        if (frameLayout4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key2");
            frameLayout4 = null;
        }
        setKeyLabel("2", frameLayout4);
        FrameLayout frameLayout5 = this.key3;
        if (frameLayout5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key3");
            frameLayout5 = null;
        }
        setKeyLabel("3", frameLayout5);
        FrameLayout frameLayout6 = this.key4;
        if (frameLayout6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key4");
            frameLayout6 = null;
        }
        setKeyLabel("4", frameLayout6);
        FrameLayout frameLayout7 = this.key5;
        if (frameLayout7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key5");
            frameLayout7 = null;
        }
        setKeyLabel("5", frameLayout7);
        FrameLayout frameLayout8 = this.key6;
        if (frameLayout8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key6");
            frameLayout8 = null;
        }
        setKeyLabel("6", frameLayout8);
        FrameLayout frameLayout9 = this.key7;
        if (frameLayout9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key7");
            frameLayout9 = null;
        }
        setKeyLabel("7", frameLayout9);
        FrameLayout frameLayout10 = this.key8;
        if (frameLayout10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key8");
            frameLayout10 = null;
        }
        setKeyLabel("8", frameLayout10);
        FrameLayout frameLayout11 = this.key9;
        if (frameLayout11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key9");
            frameLayout11 = null;
        }
        setKeyLabel("9", frameLayout11);
        // The cancel key is labeled here rather than through setKeyLabel, because setKeyLabel
        // makes the tag equal to the label. Here the text comes from R.string.cancel and so
        // follows the device language, while the tag stays the fixed string cancel_key for any
        // locale.
        FrameLayout view13 = this.keyCancel;
        if (view13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_cancel");
            view13 = null;
        }
        String string = lockScreenActivity.getString(R.string.cancel);
        string.getClass();
        // As in setKeyLabel, only child 0 is used. A key with no children, or whose first child is
        // not a TextView, keeps its text, but the tag below is still set.
        if (view13.getChildCount() > 0) {
            View childAt = view13.getChildAt(0);
            TextView textView;
            if (childAt instanceof TextView) {
                textView = (TextView) childAt;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setText(string);
            }
        }
        view13.setTag("cancel_key");
        // The back key keeps whatever its layout shows. The tag back_key marks it apart from the
        // digit tags "0" to "9" and from cancel_key, so those twelve tags are distinct.
        View view14 = this.keyBack;
        if (view14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fl_key_back");
        } else {
            frameLayout = view14;
        }
        frameLayout.setTag("back_key");
    }

    /**
     * Writes label into the key's first child when that child is a TextView. The tag is set in every
     * case, including a key with no children.
     */
    public static void setKeyLabel(String label, FrameLayout view) {
        // Only child 0 is checked, so a TextView placed deeper inside the key is not updated.
        if (view.getChildCount() > 0) {
            View childAt = view.getChildAt(0);
            TextView textView;
            if (childAt instanceof TextView) {
                textView = (TextView) childAt;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setText(label);
            }
        }
        // The tag equals the label, so after setKeyLabel("0", key0) both its text and its tag are
        // "0".
        view.setTag(label);
    }

    /**
     * true shows the cancel key. false makes it INVISIBLE rather than GONE, so it keeps its
     * space and the other keys do not move.
     */
    public final void initView(boolean showCancelKey) {
        View view = this.keyCancel;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_cancel");
            view = null;
        }
        view.setVisibility(showCancelKey ? View.VISIBLE : View.INVISIBLE);
    }
}
