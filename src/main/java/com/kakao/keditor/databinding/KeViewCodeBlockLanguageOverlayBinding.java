/*
 * Gives typed access to the ke_view_code_block_language_overlay layout and exposes its
 * RecyclerView as the list field. The inflate and bind factories all finish in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component call DataBindingUtil.getDefaultComponent() and then pass null as the
 * component.
 */
package com.kakao.keditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kakao.keditor.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class KeViewCodeBlockLanguageOverlayBinding extends ViewDataBinding {

    /**
     * Holds the RecyclerView from the inflated layout; the implementing subclass passes in the
     * view mapped to slot 1 of its bindings array.
     */
    public final RecyclerView list;

    public KeViewCodeBlockLanguageOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public static KeViewCodeBlockLanguageOverlayBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static KeViewCodeBlockLanguageOverlayBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false for attachToRoot, so the returned root is not added to
        // any view group.
        return (KeViewCodeBlockLanguageOverlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ke_view_code_block_language_overlay, null, false, component);
    }

    public static KeViewCodeBlockLanguageOverlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static KeViewCodeBlockLanguageOverlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated layout is added to root and is also returned
        // wrapped in the binding.
        return (KeViewCodeBlockLanguageOverlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ke_view_code_block_language_overlay, root, attachToRoot, component);
    }

    public static KeViewCodeBlockLanguageOverlayBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static KeViewCodeBlockLanguageOverlayBinding bind(View view, Object component) {
        // The view must already have been inflated from this overlay layout, since this layout id
        // is what the lookup uses.
        return (KeViewCodeBlockLanguageOverlayBinding)ViewDataBinding.bind(component, view, R.layout.ke_view_code_block_language_overlay);
    }
}
