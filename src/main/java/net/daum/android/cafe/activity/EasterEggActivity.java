/*
 * Activity that shows one popup image whose drawable resource id arrives in the IMAGE intent
 * extra, then makes the image view visible once views are bound.
 */
package net.daum.android.cafe.activity;

import android.view.View;
import android.widget.ImageView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Extra;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;

@EActivity(R.layout.activity_easter_egg)
public class EasterEggActivity extends CafeFragmentBaseActivity {
    @ViewById(R.id.ester_egg_popup_imageview)
    ImageView esterEggPopupView;

    @Extra("IMAGE")
    int drawImage;

    @AfterViews
    void doAfterViews() {
        // An id of zero or less skips setting the image. The view is still made visible with
        // whatever content the layout gives it.
        if(drawImage > 0) {
            esterEggPopupView.setImageResource(drawImage);
        }

        esterEggPopupView.setVisibility(View.VISIBLE);
    }


}
