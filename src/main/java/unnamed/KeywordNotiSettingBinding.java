/*
 * View binding for the keyword notification setting layout: it holds the root LinearLayout and two
 * button rows, notification and subscription, each with an icon and a text view. inflate builds
 * the layout and hands the root to bind, which looks up all six children by resource id. bind
 * constructs the binding only when every child is found. At the first missing child it logs that
 * view's resource name and returns null instead of throwing.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class KeywordNotiSettingBinding implements ViewBinding
{

	public final LinearLayout rootView;

	public final LinearLayout notificationButton;

	public final ImageView notificationIcon;

	public final TextView notificationText;

	public final LinearLayout subscriptionButton;

	public final ImageView subscriptionIcon;

	public final TextView subscriptionText;

	public KeywordNotiSettingBinding(LinearLayout rootView, LinearLayout notificationButton, ImageView notificationIcon, TextView notificationText, LinearLayout subscriptionButton, ImageView subscriptionIcon, TextView subscriptionText)
	{
		this.rootView = rootView;
		this.notificationButton = notificationButton;
		this.notificationIcon = notificationIcon;
		this.notificationText = notificationText;
		this.subscriptionButton = subscriptionButton;
		this.subscriptionIcon = subscriptionIcon;
		this.subscriptionText = subscriptionText;
	}

	@Override
	public LinearLayout getRoot()
	{
		return rootView;
	}

	/**
	 * Children are checked in a fixed order, and id is reassigned before each lookup, so when a
	 * check fails id still holds the id that came back null and the log names that first missing
	 * view. Example: if notification_text is absent, id equals R.id.notification_text and the
	 * three later lookups never run.
	 */
	public static KeywordNotiSettingBinding bind(View rootView)
	{
		int id;
		LinearLayout notificationButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.notification_button);
		if (notificationButton != null)
		{
			ImageView notificationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.notification_icon);
			if (notificationIcon != null)
			{
				TextView notificationText = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.notification_text);
				if (notificationText != null)
				{
					LinearLayout subscriptionButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.subscription_button);
					if (subscriptionButton != null)
					{
						ImageView subscriptionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.subscription_icon);
						if (subscriptionIcon != null)
						{
							TextView subscriptionText = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.subscription_text);
							if (subscriptionText != null)
							{
								// rootView is cast to LinearLayout here, so a root of any other
								// type throws ClassCastException.
								return new KeywordNotiSettingBinding((LinearLayout) rootView, notificationButton, notificationIcon, notificationText, subscriptionButton, subscriptionIcon, subscriptionText);
							}
						}
					}
				}
			}
		}
		Logger4.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		return null;
	}

	public static KeywordNotiSettingBinding inflate(LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	public static KeywordNotiSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
		// The layout is always inflated with attach set to false and is added by hand below; when
		// attachToParent is true, parent must not be null or addView throws.
		View root = inflater.inflate(R.layout.view_keyword_noti_setting, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

}
