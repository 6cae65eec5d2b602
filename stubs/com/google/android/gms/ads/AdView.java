// Stand-in for the ads library's banner view, which no registry here serves. It shows no ad and
// makes no network call: it only keeps the request that the screen hands it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private AdRequest request;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}

	/** The request last given to loadAd, or null before any. */
	public AdRequest getRequest() {
		return request;
	}
}
