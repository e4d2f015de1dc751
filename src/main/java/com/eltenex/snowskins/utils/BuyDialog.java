/*
 * Builds the content view of a purchase dialog from the dialog_buy layout; the caller places it in
 * its own dialog via getRootView. The setup methods return this so they can be chained. Each
 * addBuyButton call appends another button to linearLayoutBuy, and a click reports that button's
 * marketId to the BuyListener. The listener is read at click time, so setBuyListener may be called
 * before or after the buttons are added.
 */
package com.eltenex.snowskins.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.skinspe.sister.R;

public class BuyDialog {

	private LayoutInflater inflater;
	private View rootView;
	private Context context;
	private BuyListener clickListener;
	private Typeface typeface;

	public interface BuyListener {
		void onBuyClick(String marketId);
	}

	public BuyDialog(Context context) {
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.rootView = inflater.inflate(R.layout.dialog_buy, null);
		this.context = context;
		// The font is loaded once here and applied to every button added later.
		typeface = Typeface.createFromAsset(context.getAssets(), "font/disposable.ttf");
	}

	public BuyDialog loadGif(String gifUrl) {
		ImageView dialogImage = rootView.findViewById(R.id.imageViewGif);
		// A null or empty URL hides the image with GONE, so it takes no space in the layout.
		if (gifUrl != null && !gifUrl.equals("")) {
			GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(dialogImage);
			Glide.with(context).load(gifUrl).into(imageViewTarget);
		} else {
			dialogImage.setVisibility(View.GONE);
		}
		return this;
	}

	public BuyDialog addBuyButton(String buyButtonTitle, final String marketId) {
		LinearLayout layoutBuy = rootView.findViewById(R.id.linearLayoutBuy);
		Button buyButton = inflater.inflate(R.layout.bt_buy, null).findViewById(R.id.buttonBuy);
		// The button is inflated inside its own layout, and addView rejects a view that already
		// has a parent, so it is detached first.
		if (buyButton.getParent() != null) {
			((ViewGroup) buyButton.getParent()).removeView(buyButton);
		}
		buyButton.setText(buyButtonTitle);
		buyButton.setTypeface(typeface);
		buyButton.setTag(marketId);
		buyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (clickListener != null) {
					clickListener.onBuyClick(marketId);
				}
			}
		});
		layoutBuy.addView(buyButton);
		return this;
	}

	public BuyDialog setBuyListener(BuyListener clickListener) {
		this.clickListener = clickListener;
		return this;
	}

	public View getRootView() {
		return rootView;
	}

}
