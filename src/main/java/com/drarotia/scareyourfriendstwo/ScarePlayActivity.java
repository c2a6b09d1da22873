/*
 * Scare screen: raises the music stream to its maximum, shows the chosen image as background and,
 * once the first layout pass ends, plays the chosen sound, closing itself when the sound
 * completes.
 */
package com.drarotia.scareyourfriendstwo;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.widget.LinearLayout;

import com.drarotia.scareyourfriendre.R;

public class ScarePlayActivity extends Activity {

	
	private Scare scare;
	private LinearLayout imageScare;
	private MediaPlayer player;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.scare_play_activity);
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Flag 0 changes the volume without showing the volume panel.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 
		        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
		        0);
		getViews();
		// Reading scare after getViews still works, because the layout listener only fires after
		// onCreate has returned.
		scare = (Scare) getIntent().getSerializableExtra("scare");
		imageScare.setBackgroundResource(scare.getImage());
	}
	private void getViews() {
		imageScare = findViewById(R.id.image_scare);
		ViewTreeObserver observer = imageScare.getViewTreeObserver();
		observer.addOnGlobalLayoutListener(new OnGlobalLayoutListener()  {

			@Override
			public void onGlobalLayout() {
				View image = findViewById(R.id.image_scare);
				if(image != null){
					// Removed on the first call so the sound starts once, even though later layout
					// passes call the listener again.
					image.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
				// Starting here ties the sound to the image's first layout rather than to
				// onCreate.
				final MediaPlayer mp = MediaPlayer.create(ScarePlayActivity.this, scare.getSound());
				player = mp;
				mp.start();
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer mp2) {
						mp.release();
						finish();
					}
				});
			}
		});
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A screen closed before the sound ends stops it and frees the player.
		if(player != null){
			player.release();
		}
	}
}
