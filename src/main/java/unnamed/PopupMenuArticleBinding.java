/*
 * Binds a popup menu whose root is a ScrollView holding delete, edit and spam rows, each a
 * RelativeLayout with an icon and a text. inflate builds the view from a layout resource and
 * passes it to bind. bind looks up all nine children by id and creates the binding only when every
 * one is found. If one is missing, bind reports the resource name of the first absent id and
 * returns null instead of throwing.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class PopupMenuArticleBinding implements ViewBinding {
	/**
	 * This is the same view that was passed to bind, cast to ScrollView.
	 */
	public final ScrollView rootView;

	public final RelativeLayout popupMenuArticleButtonDelete;

	public final ImageView popupMenuArticleButtonDeleteIcon;

	public final TextView popupMenuArticleButtonDeleteText;

	public final RelativeLayout popupMenuArticleButtonEdit;

	public final ImageView popupMenuArticleButtonEditIcon;

	public final TextView popupMenuArticleButtonEditText;

	public final RelativeLayout popupMenuArticleButtonSpam;

	public final ImageView popupMenuArticleButtonSpamIcon;

	public final TextView popupMenuArticleButtonSpamText;

	public PopupMenuArticleBinding(ScrollView scrollView, RelativeLayout relativeLayout, ImageView imageView, TextView textView, RelativeLayout relativeLayout2, ImageView imageView2, TextView textView2, RelativeLayout relativeLayout3, ImageView imageView3, TextView textView3) {
		this.rootView=scrollView;
		this.popupMenuArticleButtonDelete=relativeLayout;
		this.popupMenuArticleButtonDeleteIcon=imageView;
		this.popupMenuArticleButtonDeleteText=textView;
		this.popupMenuArticleButtonEdit=relativeLayout2;
		this.popupMenuArticleButtonEditIcon=imageView2;
		this.popupMenuArticleButtonEditText=textView2;
		this.popupMenuArticleButtonSpam=relativeLayout3;
		this.popupMenuArticleButtonSpamIcon=imageView3;
		this.popupMenuArticleButtonSpamText=textView3;

	}

	@Override
	public ScrollView getRoot() {
		return this.rootView;

	}

	public static PopupMenuArticleBinding inflate(LayoutInflater layoutInflater) {
		// With a null parent, the inflated root gets no layout params from any container.
		return inflate(layoutInflater, null, false);

	}

	public static PopupMenuArticleBinding bind(View view) {
		// id is reassigned before each lookup, so when a lookup fails it still holds the id that
		// was not found, and the report below can name it.
		int id=R.id.popup_menu_article_button_delete;
		RelativeLayout relativeLayout= ViewBindings.findChildViewById(view,id);

		if (relativeLayout!=null) {
			id=R.id.popup_menu_article_button_delete_icon;
			ImageView imageView= ViewBindings.findChildViewById(view, id);
			if (imageView!=null) {
				id=R.id.popup_menu_article_button_delete_text;
				TextView textView= ViewBindings.findChildViewById(view, id);

				if (textView!=null) {
					id=R.id.popup_menu_article_button_edit;
					RelativeLayout relativeLayout2=ViewBindings.findChildViewById(view, id);

					if(relativeLayout2!=null) {
						id=R.id.popup_menu_article_button_edit_icon;
						ImageView imageView2= ViewBindings.findChildViewById(view, id);

						if(imageView2!=null) {
							id=R.id.popup_menu_article_button_edit_text;
							TextView textView2=ViewBindings.findChildViewById(view, id);

							if(textView2!=null) {
								id=R.id.popup_menu_article_button_spam;
								RelativeLayout relativeLayout3=ViewBindings.findChildViewById(view, id);

								if(relativeLayout3!=null) {
									id=R.id.popup_menu_article_button_spam_icon;
									ImageView imageView3=ViewBindings.findChildViewById(view, id);

									if(imageView3!=null) {
										id=R.id.popup_menu_article_button_spam_text;
										TextView textView3=ViewBindings.findChildViewById(view, id);

										if(textView3!=null) {
											// The cast throws ClassCastException if the root is
											// not a ScrollView, even when all nine children were
											// found.
											return new PopupMenuArticleBinding((ScrollView) view, relativeLayout, imageView, textView, relativeLayout2, imageView2, textView2, relativeLayout3, imageView3, textView3);

										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Reached only after a null lookup. For example, if the edit icon is absent, id still
		// holds popup_menu_article_button_edit_icon, and that resource name is reported.
		Logger4.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
		return null;
	}

	public static PopupMenuArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		int layout = R.layout.bottom_menu_memo_article_list;
		// Passing parent with false lets a non-null parent supply layout params, while the attach
		// step below is done by hand only when it is asked for.
		View view= inflater.inflate(layout, parent, false);

		if (attachToParent) {
			// When attachToParent is true, parent must not be null, or addView throws
			// NullPointerException.
			parent.addView(view);

		}

		// The result can be null when a required child is missing, so callers must check it.
		return bind(view);
	}
}
