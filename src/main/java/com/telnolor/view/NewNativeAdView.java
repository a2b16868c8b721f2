/*
 * Shows a small native ad inside a frame layout. The constructor inflates a layout and keeps
 * references to its child views. loadAd asks the shared AdManager for a native ad under a fixed
 * placement name. When an ad arrives, the load listener shows the ad container and fills the kept
 * views with the ad's icon, headline, body and call-to-action text, registering each filled view
 * with the NativeAdView.
 */
package com.telnolor.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drink.water.fun.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telnolor.AdLoadError;
import com.telnolor.AdLoadListener;
import com.telnolor.AdManager;
import com.telnolor.AdResult;
import com.telnolor.AdSelector;
import com.telnolor.AdSource;
import com.telnolor.AdUnit;
import com.telnolor.AdUnits;
import com.telnolor.NativeAdRequest;

import java.util.List;
import java.util.Objects;

public class NewNativeAdView extends FrameLayout {

    public NativeAdView nativeAdView;
    public TextView titleView;
    public TextView subTitleView;
    public TextView callToActionView;
    public ImageView logoView;

    public NewNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflating with this view as the root attaches the layout's children directly to this
        // frame, so the findViewById lookups below search the inflated tree.
        LayoutInflater.from(context).inflate(R.layout.drink_native_ad_layout,this);

        nativeAdView = findViewById(R.id.nativeAdView);
        titleView = findViewById(R.id.ad_title);
        subTitleView = findViewById(R.id.ad_sub_title);
        callToActionView = findViewById(R.id.download);
        logoView = findViewById(R.id.ad_logo);
    }

    // Binds the given ad to the view; callable from outside the instance.
    public static void applyNativeAd(NewNativeAdView view, NativeAd nativeAd) {
        view.setNativeAd(nativeAd);
    }

    /**
     * Each asset that is present is written into its view and also registered with the
     * NativeAdView. A missing icon or body hides its slot with INVISIBLE, which keeps the slot's
     * space in the layout.
     */
    private void setNativeAd(NativeAd nativeAd) {
        if (nativeAd.getIcon() != null) {
            nativeAdView.setIconView(logoView);
            logoView.setImageDrawable(nativeAd.getIcon().getDrawable());
        } else
            logoView.setVisibility(INVISIBLE);
        String headline = nativeAd.getHeadline(), body = nativeAd.getBody();
        if (!headline.isEmpty()) {
            nativeAdView.setHeadlineView(titleView);
            titleView.setText(headline);
        }
        if (body != null) {
            nativeAdView.setBodyView(subTitleView);
            subTitleView.setText(body);
        } else
            subTitleView.setVisibility(INVISIBLE);
        String cta = nativeAd.getCallToAction();
        if (cta != null) {
            nativeAdView.setCallToActionView(callToActionView);
            callToActionView.setText(cta);
        }
        // The ad is attached only after every available asset view has been registered above, so
        // the NativeAdView receives it with those views in place.
        nativeAdView.setNativeAd(nativeAd);
    }

    public void loadAd(Activity activity) {
        AdManager adFactory = AdManager.instance;
        NativeAdView nativeAdView = this.nativeAdView;
        AdUnit adType = AdUnits.NATIVE;
        AdLoadListener listener = new AdLoadListener() {

            @Override
            public void onAdLoaded(AdResult<NativeAd> result) {
                // Clears any click listeners already on the container and the button, then makes
                // the container visible before binding the loaded ad.
                NewNativeAdView.this.nativeAdView.setOnClickListener(null);
                NewNativeAdView.this.callToActionView.setOnClickListener(null);
                NewNativeAdView.this.nativeAdView.setVisibility(VISIBLE);
                NewNativeAdView.applyNativeAd(NewNativeAdView.this, result.value);
            }

            @Override
            public void onAdFailed(AdLoadError result) {

            }

            @Nullable
            @Override
            public AdSelector.Selection selectAd(AdResult<List<AdSource>> myTargeting) {
                return null;
            }
        };

        NativeAdOptions mOption = adFactory.getConfig().nativeAdOptions;
        Objects.requireNonNull(adFactory.getConfig());
        // The request combines the native unit type, a fixed placement name, this view's
        // NativeAdView and the configured native ad options, and the result goes to the listener
        // above.
        adFactory.load(activity, new NativeAdRequest(adType, "NavSmall_DrinkList", nativeAdView, mOption, 0, nativeAdView), listener);
    }
}
