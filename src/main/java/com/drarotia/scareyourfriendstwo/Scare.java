package com.drarotia.scareyourfriendstwo;

import java.io.Serializable;

/**
 * The chosen scare, passed between screens as the "scare" extra: a drawable id for the picture,
 * a raw id for the sound and the delay in seconds.
 */
public class Scare implements Serializable {

	private static final long serialVersionUID = 1L;

	private int image, sound, time;

	public int getImage() {
		return image;
	}

	public void setImage(int image) {
		this.image = image;
	}

	public int getSound() {
		return sound;
	}

	public void setSound(int sound) {
		this.sound = sound;
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}
}
