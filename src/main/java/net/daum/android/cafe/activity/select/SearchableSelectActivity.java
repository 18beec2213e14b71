/*
 * Base screen for the select flows: onCreate sets the shared layout, keeps the fragment container
 * view, then calls initArgs before initFragment so a subclass reads its intent extras before it
 * builds the fragment that needs them. The container id is set once in the static block and
 * exposed through Companion for subclasses that place fragments.
 */
package net.daum.android.cafe.activity.select;

import android.os.Bundle;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import net.daum.android.cafe.R;

public abstract class SearchableSelectActivity extends BaseActivity {

    public static final int $stable = 8;
    @NotNull
    public static final ContainerIdProvider Companion = new ContainerIdProvider((DefaultConstructorMarker) null);
    public static final int containerResId;
    public View container;

    public final View getView() {
        return this.container;
    }

    public abstract void initArgs();

    public abstract void initFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_searchable_select);
        // container stays null until this runs, so getView returns null before onCreate.
        this.container = this.findViewById(containerResId);
        this.initArgs();
        this.initFragment();
    }

    static {
        containerResId = R.id.activity_searchable_select_layout_for_fragments;
    }

    /**
     * Exposes containerResId; SelectHotplaceActivity reads it through Companion as the target of
     * each of its fragment transactions.
     */
    public static final class ContainerIdProvider {

        private ContainerIdProvider() {
        }

        public final int getRESOURCE_ID_CONTAINER() {
            return SearchableSelectActivity.containerResId;
        }

        public ContainerIdProvider(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
