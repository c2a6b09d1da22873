package com.drarotia.scareyourfriendstwo;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.drarotia.scareyourfriendre.R;

/**
 * Help screen opened from the menu: shows the how_to_use picture.
 */
public class HowToUse extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.how_to_use);
	}
}
