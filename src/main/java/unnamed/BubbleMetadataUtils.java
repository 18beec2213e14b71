/*
 * Converts bubble metadata both ways between the platform Notification.BubbleMetadata and
 * CompatBubbleMetadata, copying the intent, icon, delete intent, auto-expand and suppression
 * flags, and the two height settings.
 */
package unnamed;

import android.app.Notification;

import androidx.core.graphics.drawable.IconCompat;

public abstract class BubbleMetadataUtils
{

	public static CompatBubbleMetadata fromBubbleMetadata(Notification.BubbleMetadata data)
	{
		if (data == null)
		{
			return null;
		}
		// Metadata without an intent yields null just as null input does, so callers get null in
		// both cases.
		if (data.getIntent() == null)
		{
			return null;
		}

		CompatBubbleMetadataBuilder builder = new CompatBubbleMetadataBuilder(data.getIntent(), IconCompat.createFromIcon(data.getIcon()))
				.setAutoExpandBubble(data.getAutoExpandBubble())
				.setDeleteIntent(data.getDeleteIntent())
				.setSuppressNotification(data.isNotificationSuppressed());

		// Zero counts as unset: a height of 0 is not forwarded, leaving the builder's own default,
		// and the resource id below is treated the same way.
		if (data.getDesiredHeight() != 0)
		{
			builder.setDesiredHeight(data.getDesiredHeight());
		}
		if (data.getDesiredHeightResId() != 0)
		{
			builder.setDesiredHeightResId(data.getDesiredHeightResId());
		}

		return builder.build();
	}

	public static Notification.BubbleMetadata toBubbleMetadata(CompatBubbleMetadata compat)
	{
		if (compat == null)
		{
			return null;
		}
		if (compat.getIntent() == null)
		{
			return null;
		}

		// getIcon is dereferenced without a check, so the compat object must carry an icon or
		// toIcon throws NullPointerException.
		Notification.BubbleMetadata.Builder builder = new Notification.BubbleMetadata.Builder()
				.setIcon(compat.getIcon().toIcon())
				.setIntent(compat.getIntent())
				.setDeleteIntent(compat.getDeleteIntent())
				.setAutoExpandBubble(compat.getAutoExpandBubble())
				.setSuppressNotification(compat.isNotificationSuppressed());

		if (compat.getDesiredHeight() != 0)
		{
			builder.setDesiredHeight(compat.getDesiredHeight());
		}
		if (compat.getDesiredHeightResId() != 0)
		{
			builder.setDesiredHeightResId(compat.getDesiredHeightResId());
		}

		return builder.build();
	}

}
