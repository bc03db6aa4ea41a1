/*
 * Covers an app the user locked. onCreate takes the package name from the "package" extra and
 * looks up that app's label and icon through PackageManager. Both the on-screen button and the
 * back key leave through goHome, which starts the home launcher and finishes this screen.
 */
package com.jess.mobilesafe.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

/**
 * Shown by ProgramDogService over a locked app: names the app (extra "package") and sends the user
 * to the home screen instead of into it.
 */
public class ProgramDogActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_programdog);
		String packageName = getIntent().getStringExtra("package");
		TextView name = (TextView) findViewById(ViewIds.tv_dog_name);
		ImageView icon = (ImageView) findViewById(ViewIds.iv_dog_icon);
		PackageManager pm = getPackageManager();
		try {
			// The label and icon share one try, so a missing package skips both lookups together.
			name.setText(pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)));
			icon.setImageDrawable(pm.getApplicationIcon(packageName));
		} catch (PackageManager.NameNotFoundException e) {
			// For an uninstalled package the raw package name stands in for the label, and the
			// icon keeps whatever the layout gives it.
			name.setText(packageName);
		}
		findViewById(ViewIds.bt_dog).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goHome();
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Back is overridden so it can't return to the covered app underneath; it goes home just
		// as the button does.
		goHome();
	}

	private void goHome() {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		// FLAG_ACTIVITY_NEW_TASK starts the launcher in its own task rather than on top of this
		// one.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		// finish removes this screen so it isn't left waiting in the back stack.
		finish();
	}
}
