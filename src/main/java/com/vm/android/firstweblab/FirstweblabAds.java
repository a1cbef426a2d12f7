package com.vm.android.firstweblab;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

/**
 * Joins the buttons of the firstweblab layout to the publisher's apps and pages.
 */
public class FirstweblabAds {

	private static final String TAG = "firstweblab";

	public static void hookButtons(Activity activity) {
		hookButton(activity, R.id.btnAllApps, "market://search?q=pub:Firstweblab");
		hookButton(activity, R.id.btnFacebook, "https://www.facebook.com/firstweblab");
		hookButton(activity, R.id.btnTwitter, "https://twitter.com/firstweblab");
	}

	private static void hookButton(final Activity activity, int buttonId, final String uri) {
		activity.findViewById(buttonId).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Without an app for the link, only a log line is written.
				try {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
				} catch (Exception e) {
					Log.e(TAG, "no app for " + uri);
				}
			}
		});
	}
}
