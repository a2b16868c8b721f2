/*
 * Subscription offer screen. onCreate inflates the layout, finds the loading animation, weekly
 * price and continue views, and attaches PremiumClickListener handlers to exit (index 0) and
 * continue (index 1). It then launches a SubDataCoroutine on the activity's lifecycle scope with
 * the main dispatcher, passing a ConsentTracker that wraps a PremiumCallback for this activity.
 */
package com.telnolor.activity;

import kotlin.jvm.internal.Intrinsics;
import app.billing.SubDataCoroutine;
import app.billing.ByteStringDecoder;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;
import com.drink.water.fun.R;
import com.telnolor.ProductOffer;
import com.telnolor.StringDecoder;
import com.telnolor.DispatcherProvider;
import com.telnolor.Coroutines;
import com.telnolor.BackgroundDispatcher;
import com.telnolor.ScaleTouchListener;
import com.telnolor.ExitHelper;
import com.telnolor.PremiumCallback;
import com.telnolor.ConsentTracker;
import com.telnolor.PremiumClickListener;
import com.telnolor.DensityUtil;
import com.telnolor.UiDispatcher;
import com.telnolor.Gate;
import com.telnolor.ScopeElements;
import com.telnolor.MainDispatchers;
import com.telnolor.BillingManager;

public class PremiumActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    public LottieAnimationView loadingView;
    public ProductOffer premiumState;
    public TextView weekPrice;
    public TextView continueButton;

    @Override
    public final void onBackPressed() {
        ExitHelper.instance.onLeave(this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // No-title is requested before super.onCreate and setContentView; DensityUtil.setupWindow
        // runs only after the layout is set.
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_layout);
        DensityUtil.setupWindow(this);

        LottieAnimationView loadingView = (LottieAnimationView) findViewById(R.id.loadingView);
        this.loadingView = loadingView;
        this.weekPrice = (TextView) findViewById(R.id.week_price);
        this.continueButton = (TextView) findViewById(R.id.premium_continue);

        findViewById(R.id.exit).setOnClickListener(new PremiumClickListener(this, 0));

        Gate.getInstance();
        PremiumCallback callback = new PremiumCallback(this, 1);
        ConsentTracker subscription = new ConsentTracker(callback, 5);
        // A LifecycleCoroutineScope is cancelled when the activity is destroyed, so work launched
        // in it does not outlive this screen.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        byte[] data = {};
        ByteStringDecoder.helper.getClass();
        // checkNotNullExpressionValue throws a NullPointerException if the scope is null, before
        // anything is launched.
        Intrinsics.checkNotNullExpressionValue(lifecycleScope, StringDecoder.xorToString(data, new byte[]{}));
        StringDecoder.xorToString(new byte[]{}, new byte[]{});
        BackgroundDispatcher context = DispatcherProvider.defaultDispatcher;
        UiDispatcher mainDispatcher = MainDispatchers.dispatcher;
        BillingManager.bufferHolder.getClass();
        // The coroutine context is the main dispatcher combined with an element from
        // ScopeElements. ConsentTracker index 5 carries PremiumCallback index 1 into the
        // coroutine.
        Coroutines.launch(lifecycleScope, mainDispatcher.plus(ScopeElements.instance.create()), new SubDataCoroutine(subscription, null), 2);

        continueButton.setOnTouchListener(new ScaleTouchListener());

        continueButton.setOnClickListener(new PremiumClickListener(this, 1));
    }

}
