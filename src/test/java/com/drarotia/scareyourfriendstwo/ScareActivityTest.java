/*
 * Robolectric tests of the options screen, built and resumed fresh for each test, with the main
 * looper idled so posted work has run. The helpers act as a user would: spinner selects a position
 * and idles again, and tap clicks a gallery item and returns its check mark. chosen presses
 * Preview and reads back the Scare handed to ScarePlayActivity, which the tests compare with the
 * resource ids they expect.
 */
package com.drarotia.scareyourfriendstwo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.drarotia.scareyourfriendre.R;
import com.google.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ScareActivityTest {

	private ActivityController<ScareActivity> controller;
	private ScareActivity options;

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(ScareActivity.class).setup();
		options = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Presses Preview and returns the scare that it hands to the scare screen. */
	private Scare chosen() {
		options.findViewById(R.id.btn_preview).performClick();
		Intent intent = shadowOf(options).getNextStartedActivity();
		assertEquals(ScarePlayActivity.class.getName(), intent.getComponent().getClassName());
		return (Scare) intent.getSerializableExtra("scare");
	}

	private Spinner spinner(int id, int position) {
		Spinner spinner = options.findViewById(id);
		spinner.setSelection(position);
		// Idling lets the selection callback run before anything reads the choice.
		shadowOf(Looper.getMainLooper()).idle();
		return spinner;
	}

	private View tap(Gallery gallery, int position) {
		// Gallery holds views only for visible items, so the position is shifted by the first
		// visible one; an off-screen position gives null here.
		View item = gallery.getChildAt(position - gallery.getFirstVisiblePosition());
		gallery.performItemClick(item, position, position);
		return item.findViewById(R.id.checked);
	}

	@Test
	public void previewStartsScareScreenWithFirstChoices() {
		Scare scare = chosen();
		assertEquals(R.drawable.grande01, scare.getImage());
		assertEquals(R.raw.ahhhh, scare.getSound());
		assertEquals(5, scare.getTime());
	}

	@Test
	public void galleryTapMarksOneItemAndPicksItsPicture() {
		Gallery gallery = options.findViewById(R.id.switcher);
		// The 23 items show the pequenaNN thumbnails, while choosing an item yields the matching
		// grandeNN picture, as the taps below check for positions 0 and 1.
		assertEquals(23, gallery.getCount());
		ImageView last = gallery.getAdapter().getView(22, null, gallery).findViewById(R.id.img);
		assertEquals(R.drawable.pequena23, shadowOf(last.getDrawable()).getCreatedFromResId());

		View second = tap(gallery, 1);
		assertEquals(View.VISIBLE, second.getVisibility());
		assertEquals(R.drawable.grande02, chosen().getImage());
		// Moving the choice to item 0 hides item 1's mark, and tapping item 0 again leaves its
		// mark shown rather than toggling it.
		View first = tap(gallery, 0);
		assertEquals(View.VISIBLE, first.getVisibility());
		assertEquals(View.INVISIBLE, second.getVisibility());
		assertEquals(R.drawable.grande01, chosen().getImage());
		tap(gallery, 0);
		assertEquals(View.VISIBLE, first.getVisibility());
	}

	@Test
	public void soundChoiceCarriesItsRawSound() {
		Spinner sounds = spinner(R.id.spn_sound, 5);
		assertEquals(15, sounds.getCount());
		// Position 5 of the 15 sound names is male pain 2, which maps to the raw file male_pain_2.
		assertEquals("male pain 2", sounds.getSelectedItem());
		assertEquals(R.raw.male_pain_2, chosen().getSound());
	}

	@Test
	public void longPressPlaysChosenSoundAndReleasesIt() {
		// Each fake player reports a 300 ms length, so idling 400 ms below lets playback complete,
		// and the create listener records players in creation order.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		List<ShadowMediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		Spinner sounds = spinner(R.id.spn_sound, 3);
		assertEquals(true, sounds.performLongClick());
		assertEquals(R.raw.hell, players.get(0).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		// END means the player was released once the preview finished.
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
		// Leaving the screen stops a preview that is still playing.
		sounds.performLongClick();
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
	}

	@Test
	public void delayInMinutesIsSecondsTimesSixty() {
		// Position 4 reads 2 minutes and gives 120 seconds (2 × 60), while position 2 reads 30
		// seconds and passes 30 unchanged.
		Spinner times = spinner(R.id.spn_time, 4);
		assertEquals("2 minutes", times.getSelectedItem());
		assertEquals(120, chosen().getTime());
		times = spinner(R.id.spn_time, 2);
		assertEquals("30 seconds", times.getSelectedItem());
		assertEquals(30, chosen().getTime());
	}

	@Test
	public void goStartsServiceWithScareAndCloses() {
		tap(options.findViewById(R.id.switcher), 1);
		options.findViewById(R.id.btn_go).performClick();
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(MyService.class.getName(), service.getComponent().getClassName());
		assertEquals(R.drawable.grande02, ((Scare) service.getSerializableExtra("scare")).getImage());
		// The options screen closes itself once the service has been started with the scare.
		assertEquals(true, options.isFinishing());
	}

	@Test
	public void bannerSitsInAdmobArea() {
		RelativeLayout admob = options.findViewById(R.id.admob);
		// The banner must be the first child of the admob layout.
		assertEquals(AdView.class, admob.getChildAt(0).getClass());
	}
}
