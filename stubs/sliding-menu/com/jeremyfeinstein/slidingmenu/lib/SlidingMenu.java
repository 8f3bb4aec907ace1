/*
 * Stand-in for the SlidingMenu library, which no package registry serves. It holds only the
 * members this app calls: attachToActivity lays the menu over the activity's content, getMenu gives
 * the menu's view and toggle opens or closes it. The menu slides in from the left (LEFT); a tap
 * beside it closes it.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout implements View.OnClickListener {
	public static final int LEFT = 0, TOUCHMODE_FULLSCREEN = 1, SLIDING_CONTENT = 1;

	private View menu;
	private int mode, behindOffset;

	public SlidingMenu(Context context) {
		super(context);
		setVisibility(GONE);
	}

	/** LEFT puts the menu on the left, any other value on the right. */
	public void setMode(int mode) {
		this.mode = mode;
	}

	/** 0 leaves the content beside the open menu alone; any other value lets a tap there close it. */
	public void setTouchModeAbove(int touchModeAbove) {
		setOnClickListener(touchModeAbove == 0 ? null : this);
	}

	/** The shadow beside a right-hand menu. */
	public void setSecondaryShadowDrawable(int resId) {
		if (mode != LEFT) {
			setForeground(getResources().getDrawable(resId, getContext().getTheme()));
		}
	}

	/** How much of the content stays in sight beside the open menu. */
	public void setBehindOffsetRes(int resId) {
		behindOffset = getResources().getDimensionPixelSize(resId);
	}

	/** How dark the content beside the open menu turns, from 0 to 1. */
	public void setFadeDegree(float degree) {
		setBackgroundColor(Color.argb((int) (255 * degree), 0, 0, 0));
	}

	/** Lays the (closed) menu over the activity's content. */
	public void attachToActivity(Activity activity, int slideStyle) {
		((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
				new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setMenu(int layoutId) {
		menu = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
				mode == LEFT ? Gravity.LEFT : Gravity.RIGHT);
		if (mode == LEFT) {
			params.rightMargin = behindOffset;
		} else {
			params.leftMargin = behindOffset;
		}
		menu.setClickable(true);
		addView(menu, params);
	}

	public View getMenu() {
		return menu;
	}

	/** Opens the menu when it is closed, closes it when it is open. */
	public void toggle() {
		setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
	}

	@Override
	public void onClick(View v) {
		toggle();
	}
}
