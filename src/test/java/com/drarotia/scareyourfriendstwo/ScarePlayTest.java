/*
 * Robolectric tests of the two steps after Go. MyService waits the scare's delay and then starts
 * ScarePlayActivity. That screen shows the picture, plays the sound at full music volume and
 * closes when the sound ends, or stops the sound when left early. withScare gives every case the
 * same picture and sound and varies only the delay.
 */
package com.drarotia.scareyourfriendstwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import com.drarotia.scareyourfriendre.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ScarePlayTest {

	private static Intent withScare(Intent intent, int time) {
		Scare scare = new Scare();
		scare.setImage(R.drawable.grande07);
		scare.setSound(R.raw.panic);
		scare.setTime(time);
		return intent.putExtra("scare", scare);
	}

	@Test
	public void serviceStartsScareScreenInNewTaskAfterDelay() throws Exception {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		long start = System.currentTimeMillis();
		// Creates the service and delivers one start command carrying a scare with a 1-second
		// delay.
		Robolectric.buildService(MyService.class, withScare(new Intent(), 1)).create().startCommand(0, 1);
		// Nothing is started at once, so the activity start waits on the delay.
		assertNull(app.getNextStartedActivity());
		Intent intent = null;
		// Polls the real clock every 50 ms rather than idling the looper, and gives up after 5 s;
		// if nothing arrives, intent stays null and the checks below throw.
		while (intent == null && System.currentTimeMillis() - start < 5000) {
			Thread.sleep(50);
			intent = app.getNextStartedActivity();
		}
		// The start must come no sooner than the 1000 ms that the delay asks for.
		assertTrue(System.currentTimeMillis() - start >= 1000);
		assertEquals(ScarePlayActivity.class.getName(), intent.getComponent().getClassName());
		// Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
		// context such as a service.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
		assertEquals(R.raw.panic, ((Scare) intent.getSerializableExtra("scare")).getSound());
	}

	@Test
	public void scareScreenShowsPicturePlaysSoundLoudAndCloses() {
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		// Starting from volume 1 shows that creating the screen raised the music stream to its
		// maximum.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		List<ShadowMediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

		Intent intent = withScare(new Intent(RuntimeEnvironment.getApplication(), ScarePlayActivity.class), 0);
		ActivityController<ScarePlayActivity> controller = Robolectric.buildActivity(ScarePlayActivity.class, intent).create();
		Activity scare = controller.get();
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(R.drawable.grande07, shadowOf(scare.findViewById(R.id.image_scare).getBackground()).getCreatedFromResId());
		// After create alone no player exists yet, so playback begins in a later lifecycle step.
		assertEquals(0, players.size());

		controller.start().resume().visible();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, players.size());
		assertEquals(R.raw.panic, players.get(0).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		assertEquals(false, scare.isFinishing());
		// The fake sound lasts 500 ms, so after 600 ms its completion has run and the screen is
		// finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		assertEquals(true, scare.isFinishing());
		controller.pause().stop().destroy();
	}

	@Test
	public void leavingScareScreenEarlyStopsSound() {
		// A 5000 ms sound is still playing when the screen is destroyed, and destroying the screen
		// must release it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
		List<ShadowMediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		Intent intent = withScare(new Intent(RuntimeEnvironment.getApplication(), ScarePlayActivity.class), 0);
		ActivityController<ScarePlayActivity> controller = Robolectric.buildActivity(ScarePlayActivity.class, intent).setup();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
	}
}
