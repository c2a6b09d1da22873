/*
 * Main menu screen: shows the menu layout without a title bar and sends taps on its three buttons
 * through one onClick switch on the view id. Options replaces this screen with the scare setup,
 * how-to-use opens on top of it, and rating opens the app's store listing through a view intent.
 */
package com.drarotia.scareyourfriendstwo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.drarotia.scareyourfriendre.R;

public class MainActivity extends Activity implements View.OnClickListener{

	private Button btnOptions, btnHowToUse, btnRating;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_activity);
		btnOptions = findViewById(R.id.btn_options);
		btnOptions.setOnClickListener(this);
		btnHowToUse = findViewById(R.id.btn_how_to_use);
		btnHowToUse.setOnClickListener(this);
		btnRating = findViewById(R.id.btn_rating);
		btnRating.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_options:
			startActivity(new Intent(this, ScareActivity.class));
			// finish removes the menu from the back stack, so Back from the setup screen does not
			// return here.
			finish();
			break;
		case R.id.btn_how_to_use:
			startActivity(new Intent(this, HowToUse.class));
			break;
		case R.id.btn_rating:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.drarotia.scareyourfriendre")));
			break;
		}
	}
}
