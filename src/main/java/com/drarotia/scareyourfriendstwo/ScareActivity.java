/*
 * Setup screen where the user picks the scare image, sound and delay, with every listener writing
 * its choice into one shared Scare. onCreate gathers thumbnail and full-size drawable ids by
 * scanning R's drawable fields, defaults the image, wires the views in getViews and loads a banner
 * ad. Go hands the Scare to MyService and closes this screen, while Preview shows it at once in
 * ScarePlayActivity. Sound labels come from R.raw field names and are turned back into ids by
 * getValue.
 */
package com.drarotia.scareyourfriendstwo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.drarotia.scareyourfriendre.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ScareActivity extends Activity{

	private List<Integer> lst, lstBig;

	private String[] lstSounds, lstTimes;
	private Button btnGo, btnPreview;
	private Spinner spnSounds, spnTimes;
	private Scare scare;
	private Gallery switcher;
	private View previous;
	private MediaPlayer preview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.scare_activity);
		// Created before getViews, because every listener set up there writes into it.
		scare = new Scare();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Field names containing "pequena" give the gallery thumbnails and those containing
		// "grande" the full-size images; a gallery position indexes both lists, so thumbnail i
		// stands for full-size image i.
		lst = wallpapers("pequena");
		lstBig = wallpapers("grande");
		// The gallery only sets the image on a tap, so this is the image used when the user never
		// taps one.
		scare.setImage(lstBig.get(0));
		getViews();
		RelativeLayout admob = findViewById(R.id.admob);
		// Create the adView
		AdView adView = new AdView(this, AdSize.BANNER, getResources().getString(R.string.admob));		
		// Add the adView to it
		admob.addView(adView);
		// Initiate a generic request to load it with an ad
		AdRequest ad = new AdRequest();
		adView.loadAd(ad);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(preview != null){
			preview.release();
		}
	}

	private void getViews() {
		btnGo = findViewById(R.id.btn_go);
		btnPreview = findViewById(R.id.btn_preview);
		btnGo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(ScareActivity.this, MyService.class);
				intent.putExtra("scare", scare);
				startService(intent);
				// Closing here means the setup screen is gone when the delayed scare appears.
				finish();
			}
		});
		btnPreview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(ScareActivity.this,ScarePlayActivity.class);
				intent.putExtra("scare", scare);
				// Unlike Go, the preview keeps this screen open, so returning from the scare lands
				// back here.
				startActivity(intent);
			}
		});
		lstSounds = getSounds();
		// Each entry must be a number, a space, then a unit word, as the time listener below
		// parses it.
		lstTimes = getResources().getStringArray(R.array.sound_time);
		ArrayAdapter<CharSequence> adapterSoundTime = new ArrayAdapter(this,
				R.layout.spinner_item, lstTimes);
		adapterSoundTime
		.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<CharSequence> adapterSound = new ArrayAdapter(this,
				R.layout.spinner_item, lstSounds);
		adapterSound
		.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnSounds = findViewById(R.id.spn_sound);
		spnTimes = findViewById(R.id.spn_time);
		spnTimes.setAdapter(adapterSoundTime);
		spnSounds.setAdapter(adapterSound);
		spnSounds.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				// Labels were built by replacing underscores with spaces, so this reverses it:
				// "male pain 2" becomes "male_pain_2" and getValue returns that raw id, or -1 when
				// no field matches.
				int value = getValue(lstSounds[position].replace(" ", "_"));
				System.out.println(position);
				scare.setSound(value);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		// A long press previews the current sound. The player is released once playback ends,
		// or when the screen closes.
		spnSounds.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				final MediaPlayer mp = MediaPlayer.create(
						ScareActivity.this, scare.getSound());
				preview = mp;
				mp.start();
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer mp2) {
						mp.release();
					}
				});
				return true;
			}
		});
		spnTimes.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				// For "30 seconds" time is 30; for "2 minutes" it is 2 * 60 = 120, so Scare always
				// holds seconds, which MyService multiplies by 1000.
				String[] split = lstTimes[position].split(" ");
				int time = Integer.parseInt(split[0]);
				// Any unit containing "minute" counts as minutes; every other unit is taken as
				// seconds.
				if(split[1].contains("minute")){
					time = time * 60;
				}
				scare.setTime(time);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		switcher = findViewById(R.id.switcher);
		switcher.setAdapter(new ImageAdapter(this));
		switcher.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// previous holds the last tapped item, so only one checkmark is visible at a time.
				if(previous == null){
					previous = view;
					ImageView checked = view
					.findViewById(R.id.checked);
					checked.setVisibility(View.VISIBLE);
				}else{
					// The previous mark goes first, so a second tap on the same item keeps it.
					ImageView previousImg = previous
					.findViewById(R.id.checked);
					previousImg.setVisibility(View.INVISIBLE);
					ImageView checked = view
					.findViewById(R.id.checked);
					checked.setVisibility(View.VISIBLE);
					previous = view;
				}
				// The tapped thumbnail's position picks the full-size image at the same index.
				scare.setImage(lstBig.get(position));
			}});
	}

	public class ImageAdapter extends BaseAdapter {
		int imageBackground;

		public ImageAdapter(Context c) {
			// Reads galleryItemBackground from the theme, falling back to 1 when it is not set;
			// recycle hands the TypedArray back after use.
			TypedArray ta = obtainStyledAttributes(R.styleable.Gallery1);
			imageBackground = ta.getResourceId(
					R.styleable.Gallery1_android_galleryItemBackground, 1);
			ta.recycle();
		}

		public int getCount() {
			return lst.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View view = getLayoutInflater().inflate(R.layout.gallery_item, null);
			ImageView i = view.findViewById(R.id.img);
			i.setImageResource(lst.get(position));
			i.setScaleType(ImageView.ScaleType.FIT_XY);
			return view;
		}
	}

	/**
	 * Maps a raw resource name to its id: finds the nested R$raw class by its binary name, then
	 * the field with exactly that name, and reads its static int (the R instance given to getInt
	 * is ignored for a static field). Returns -1 if nothing matches; an access failure is printed
	 * and the search goes on.
	 */
	private int getValue(String item) {
		Class<?> objRaw = null;
		for (Class<?> cls : R.class.getDeclaredClasses()) {
			if (cls.getName().equals("com.drarotia.scareyourfriendre.R$raw")) {
				objRaw = cls;
				break;
			}
		}
		for (Field f : objRaw.getDeclaredFields()) {
			if (f.getName().equals(item))
				try {
					return f.getInt(new R());
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
		}
		return -1;
	}

	/**
	 * Collects the ids of every drawable field whose name contains filter as a substring, finding
	 * the nested class the same way as getValue; an access failure silently skips that field.
	 */
	private List<Integer> wallpapers(String filter) {
		List<Integer> lst = new ArrayList<Integer>();
		Class<?> objDrawables = null;
		for (Class<?> cls : R.class.getDeclaredClasses())
			if (cls.getName().equals(
			"com.drarotia.scareyourfriendre.R$drawable")) {
				objDrawables = cls;
				break;
			}
		Field[] fields = objDrawables.getDeclaredFields();
		for (Field field : fields) {
			if (field.getName().contains(filter))
				try {
					lst.add(field.getInt(new R()));
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				}
		}
		return lst;
	}

	/**
	 * Builds one label per R.raw field, replacing underscores with spaces, e.g. woman_panic gives
	 * "woman panic"; a spinner position is the index into this array.
	 */
	private String[] getSounds() {
		Class<?> objRaw = null;
		for (Class<?> cls : R.class.getDeclaredClasses())
			if (cls.getName().equals("com.drarotia.scareyourfriendre.R$raw")) {
				objRaw = cls;
				break;
			}
		Field[] fields = objRaw.getDeclaredFields();
		String[] lst = new String[fields.length];
		for (int i = 0; i < fields.length; i++) {
			lst[i] = fields[i].getName().replace("_", " ");
		}
		return lst;
	}
}
