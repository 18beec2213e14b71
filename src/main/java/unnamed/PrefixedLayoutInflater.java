/*
 * A LayoutInflater that resolves unqualified view tags by trying the android.widget,
 * android.webkit and android.app packages in order. If none of them resolves the tag, it falls
 * back to the platform default lookup.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class PrefixedLayoutInflater extends LayoutInflater {
    public static final String[] classPrefixes = {"android.widget.", "android.webkit.", "android.app."};

    public PrefixedLayoutInflater(Context context) {
        super(context);
    }

    @Override
    public LayoutInflater cloneInContext(Context context) {
        // Clones through the int constructor, which ignores its int and otherwise matches the
        // public one.
        return new PrefixedLayoutInflater(context, 0);
    }

    @Override
    public final View onCreateView(String str, AttributeSet attributeSet) throws ClassNotFoundException {
        // A ClassNotFoundException for one prefix is swallowed so the next prefix is tried. For
        // tag Button, android.widget.Button is attempted first.
        for (String str2 : classPrefixes) {
            try {
                View createView = createView(str, str2, attributeSet);
                if (createView != null) {
                    return createView;
                }
            } catch (ClassNotFoundException unused) {
            }
        }
        // Reached when no prefix yields a view. The superclass then tries its own default package
        // and may throw ClassNotFoundException.
        return super.onCreateView(str, attributeSet);
    }

    public PrefixedLayoutInflater(Context context, int i) {
        super(context);
    }
}
