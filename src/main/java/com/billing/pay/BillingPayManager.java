/*
 * Runs in-app purchases through a billing service client. A singleton is first given a config
 * (verification key and product ID lists) by initialize; connect then binds the billing service on
 * a worker pool and reports back through onSetupFinished. A successful setup caches product
 * details in the local database and queries owned purchases. Purchases from that query or from
 * onPurchasesUpdated go through processPurchases, which verifies their RSA signatures, sorts them
 * by the configured ID lists, stores them, then consumes or acknowledges each one. The completion
 * callbacks update the cached product rows, rebuild the VIP status for subscriptions and report
 * through notifyPurchaseResult on the main thread. initialize must run before connect, because
 * startConnection and the callbacks use the executor and config it sets.
 */
package com.billing.pay;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.billing.pay.db.LocalBillingDb;
import com.billing.pay.livedata.MediatorSingleLiveEvent;
import com.google.android.gms.internal.play_billing.zza;
import com.telnolor.AcknowledgeListener;
import com.telnolor.AcknowledgeRequest;
import com.telnolor.AcknowledgeTask;
import com.telnolor.AcknowledgeTimeoutTask;
import com.telnolor.ActionChain;
import com.telnolor.ActivityPurchaseCallback;
import com.telnolor.ActivityTracker;
import com.telnolor.AppBillingConfig;
import com.telnolor.BillingConfig;
import com.telnolor.BillingConnectionListener;
import com.telnolor.BillingOutcome;
import com.telnolor.BillingOutcomes;
import com.telnolor.BillingServiceClient;
import com.telnolor.BillingServiceClientImpl;
import com.telnolor.ConsumeListener;
import com.telnolor.ConsumeRequest;
import com.telnolor.ConsumeTask;
import com.telnolor.ConsumeTimeoutTask;
import com.telnolor.InAppSkuCallback;
import com.telnolor.ListUtils;
import com.telnolor.MainThreadSchedulers;
import com.telnolor.NoOpActions;
import com.telnolor.PurchaseBroadcastManager;
import com.telnolor.PurchaseBroadcastReceiver;
import com.telnolor.PurchaseDao_Impl;
import com.telnolor.PurchaseFlowParams;
import com.telnolor.PurchaseInfo;
import com.telnolor.PurchaseUpdateListener;
import com.telnolor.SkuDetailsDao;
import com.telnolor.SkuDetailsDao_Impl;
import com.telnolor.SkuInfo;
import com.telnolor.SkuQuery;
import com.telnolor.SkuRecord;
import com.telnolor.SubsSkuCallback;
import com.telnolor.SwitchMapSourceObserver;
import com.telnolor.TimeSync;
import com.telnolor.VipStatus;
import com.telnolor.VipStatusDao;
import com.telnolor.VipStatusDao_Impl;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import lombok.SneakyThrows;

import org.json.JSONException;

/**
 * Serves as the client's connection listener, its purchase-update listener and the host activity's
 * lifecycle observer, so client events and activity destruction all return to this single
 * instance.
 */
public class BillingPayManager implements BillingConnectionListener, PurchaseUpdateListener, LifecycleObserver {

    /**
     * Built anew by each connect call and null until then; most methods return early while it is
     * null.
     */
    public BillingServiceClient billingClient;
    public BillingConfig config;
    public Executor executor;

    /**
     * Holds the cached product rows, the verified purchases waiting for consume or acknowledge,
     * and the VIP status rows.
     */
    public LocalBillingDb localDb;
    /**
     * Current subscription record; it is loaded at initialize, cleared on a restore that finds no
     * subscription, and rebuilt after an acknowledgement. While it is non-null, launchPurchaseFlow
     * passes its sku and token so a new subscription replaces the old one.
     */
    public VipStatus vipStatus;
    /**
     * Assigned only when a purchase flow launches with response code 0, and cleared once
     * notifyPurchaseResult delivers a result for its SKU.
     */
    public PurchaseCallback callback;
    public PurchaseListener purchaseListener;

    /**
     * Set by onPurchasesUpdated when a flow result arrives for a waiting callback. While it is
     * true, queryPurchases does nothing, so a restore pass cannot handle the same purchase at the
     * same time. It is reset together with callback.
     */
    public boolean purchasePending;
    /**
     * Written by the time sync callback from initialize; it stays 0 until that callback fires.
     */
    public long localTime;
    /**
     * Only ever incremented, so the instance reconnects through retry at most three times in its
     * lifetime.
     */
    public volatile int retryCount = 0;

    public static BillingPayManager instance;

    /**
     * Creates the singleton lazily, checking before and inside the class lock so concurrent first
     * callers end up with one instance.
     */
    public static BillingPayManager getInstance() {
        if (instance == null) {
            synchronized (BillingPayManager.class) {
                if (instance == null) {
                    instance = new BillingPayManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stores config and listener, validates the config, then starts a five-thread pool, loads the
     * VIP status in the background, registers an activity tracker and requests a time sync.
     */
    public void initialize(Context context, BillingConfig config, PurchaseListener purchaseListener) {
        this.config = config;
        this.purchaseListener = purchaseListener;

        if (this.config == null) {
            throw new IllegalArgumentException("configure can not be null");
        } else {
            // The cast requires config to be an AppBillingConfig, otherwise a ClassCastException
            // is thrown. The Base64 public key checked here is later used to verify purchase
            // signatures.
            if (TextUtils.isEmpty(((AppBillingConfig) this.config).getPublicKey())) {
                throw new IllegalArgumentException("configure key can not be null");
            }
        }

        // The application context is used for the database, the lifecycle callbacks and the time
        // sync, so the long-lived singleton does not keep a caller's activity.
        Context appContext = context.getApplicationContext();

        executor = Executors.newFixedThreadPool(5);
        localDb = LocalBillingDb.getInstance(appContext);
        // The VIP status is adopted only when the table holds exactly one row; zero or several
        // rows leave vipStatus null.
        executor.execute(() -> {
            if (localDb != null) {
                List<VipStatus> vipStatuses = ((VipStatusDao_Impl) localDb.vipStatusDao()).getAll();
                if (vipStatuses.size() == 1) {
                    vipStatus = vipStatuses.get(0);
                    String msg = "initVipStatus = " + vipStatus;
                }
            }
        });
        // The tracker is registered only when the application context really is an Application
        // instance.
        if (appContext instanceof Application) {
            Application application = (Application) appContext;
            application.registerActivityLifecycleCallbacks(new ActivityTracker());
        }
        // The time arrives asynchronously; code that reads localTime before this callback runs
        // sees 0.
        TimeSync.getInstance().sync(appContext, () -> {
            localTime = TimeSync.getInstance().getTime();
            String msg = "obtain localTime = " + localTime;
        });
    }

    @Override
    public void retry() {
        // The count is checked before reconnecting and incremented after, so calls four and later
        // are ignored.
        if (retryCount < 3) {
            startConnection();
            retryCount++;
        }
    }

    /**
     * Builds the flow parameters and launches the billing flow. For a product whose type is not
     * "inapp" while a VIP status exists, the builder also carries the previous sku and purchase
     * token. The callback is kept only on response 0, so a failed launch leaves the field as it
     * was.
     */
    public void launchPurchaseFlow(Activity activity, SkuInfo details, PurchaseCallback callback) {
        if (billingClient == null) {
            return;
        }
        PurchaseFlowParams.Builder builder;
        if (hasVipStatus() && !details.getType().equals("inapp")) {
            builder = PurchaseFlowParams.newBuilder();
            builder.setSkuInfo(details);
            builder.oldSku = vipStatus.sku;
            builder.oldPurchaseToken = vipStatus.purchaseToken;
        } else {
            builder = PurchaseFlowParams.newBuilder();
            builder.setSkuInfo(details);
        }

        PurchaseFlowParams params = builder.build();
        BillingOutcome billingResult = billingClient.launchBillingFlow(activity, params);
        int response = billingResult.responseCode;
        if (response == 0) {
            this.callback = callback;
        }
    }

    /**
     * Rebuilds the product details from the JSON cached in the database record; a malformed JSON
     * string throws JSONException to the caller.
     */
    public void startPurchase(Activity activity, SkuRecord vip, PurchaseCallback callback) throws JSONException {
        SkuInfo details = new SkuInfo(vip.originalJson);
        launchPurchaseFlow(activity, details, callback);
    }

    /**
     * Does nothing unless a client exists and is not ready. The ready check is repeated on the
     * worker thread because the client state can change between scheduling and running.
     */
    public final void startConnection() {
        if (billingClient != null && !billingClient.isReady()) {
            executor.execute(() -> {
                BillingServiceClientImpl billingImpl = (BillingServiceClientImpl) billingClient;
                BillingOutcome result;
                if (billingImpl.isReady()) {
                    zza.zza("BillingClient", "Service connection is valid. No need to re-initialize.");
                    result = BillingOutcomes.OK;
                } else {
                    // State 1 means a connection is already in progress and state 3 means the
                    // client was closed. Any other state, including the 0 written after a failed
                    // bind, starts a new connection.
                    int state = billingImpl.state;
                    if (state == 1) {
                        zza.zzb("BillingClient", "Client is already in the process of connecting to billing service.");
                        result = BillingOutcomes.CLIENT_CONNECTING;
                    } else if (state == 3) {
                        zza.zzb("BillingClient",
                                "Client was already closed and can't be reused. Please create another instance.");
                        result = BillingOutcomes.SERVICE_DISCONNECTED;
                    } else {
                        // The state is marked as connecting before binding, so a second
                        // startConnection arriving meanwhile gets CLIENT_CONNECTING instead of
                        // binding twice.
                        billingImpl.state = 1;
                        PurchaseBroadcastManager broadcastManager = billingImpl.broadcastManager;
                        PurchaseBroadcastReceiver receiver = broadcastManager.receiver;
                        Context receiverContext = broadcastManager.context;
                        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                        // The registered flag keeps the purchase-update receiver from being
                        // registered more than once across repeated connection attempts.
                        if (!receiver.registered) {
                            receiverContext.registerReceiver(PurchaseBroadcastManager.receiverOf(receiver.manager), filter);
                            receiver.registered = true;
                        }
                        zza.zza("BillingClient", "Starting in-app billing setup.");
                        billingImpl.serviceConnection = billingImpl.new ServiceConnectionHandler(this, null);
                        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                        intent.setPackage("com.android.vending");
                        // Resolves the bind intent, limited to one package; only the first
                        // resolved service is considered.
                        List<ResolveInfo> services = billingImpl.context.getPackageManager().queryIntentServices(intent, 0);
                        if (services != null && !services.isEmpty()) {
                            ResolveInfo info = services.get(0);
                            ServiceInfo serviceInfo = info.serviceInfo;
                            if (serviceInfo != null) {
                                String packageName = serviceInfo.packageName;
                                String className = info.serviceInfo.name;
                                String warning;
                                // Binding is attempted only when the resolved service belongs to
                                // the expected package and has a class name; otherwise the code
                                // logs an invalid store.
                                if ("com.android.vending".equals(packageName) && className != null) {
                                    ComponentName component = new ComponentName(packageName, className);
                                    Intent bindIntent = new Intent(intent);
                                    bindIntent.setComponent(component);
                                    bindIntent.putExtra("playBillingLibraryVersion", billingImpl.libraryVersion);
                                    // Flag 1 is Context.BIND_AUTO_CREATE. A successful bind
                                    // returns at once, so onSetupFinished is not called from this
                                    // path.
                                    if (billingImpl.context.bindService(bindIntent, billingImpl.serviceConnection, 1)) {
                                        zza.zza("BillingClient", "Service was bonded successfully.");
                                        return;
                                    }
                                    warning = "Connection to Billing service is blocked.";
                                } else {
                                    warning = "The device doesn't have valid Play Store.";
                                }
                                zza.zzb("BillingClient", warning);
                            }
                        }
                        // Reached when no service resolves, when the service info is missing or
                        // when binding fails. The state is reset so that a later call can try
                        // again, and BILLING_UNAVAILABLE is reported.
                        billingImpl.state = 0;
                        zza.zza("BillingClient", "Billing service unavailable on device.");
                        result = BillingOutcomes.BILLING_UNAVAILABLE;
                    }
                }
                // Runs on the worker thread for every non-bound outcome, including the
                // already-ready and already-connecting cases.
                onSetupFinished(result);
            });
        }
    }

    @SneakyThrows
    public void connect(Activity activity) {
        Context appContext = activity.getApplicationContext();
        if (appContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        billingClient = new BillingServiceClientImpl(null, true, appContext, this);
        if (activity instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;
            lifecycleOwner.getLifecycle().addObserver(this);
        }
        startConnection();
    }

    public void closeConnection() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    public boolean hasVipStatus() {
        return vipStatus != null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Ends the connection first, then detaches from the owner, so a later connect from another
        // activity registers again cleanly.
        closeConnection();
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onSetupFinished(BillingOutcome billingResult) {
        if (billingClient == null || config == null) {
            return;
        }
        if (billingResult.responseCode != 0) {
            String msg = "connect billing service failed with code = "
                    + billingResult.responseCode + " and msg = " + billingResult.debugMessage;
        } else {
            List<String> inApp_consumables = new ArrayList<>();
            if (ListUtils.isNotEmpty(((AppBillingConfig) config).getConsumableSkus())) {
                inApp_consumables.addAll(((AppBillingConfig) config).getConsumableSkus());
            }
            if (ListUtils.isNotEmpty(((AppBillingConfig) config).getInAppNonConsumableSkus())) {
                inApp_consumables.addAll(((AppBillingConfig) config).getInAppNonConsumableSkus());
            }
            // An empty merged list skips the in-app query entirely rather than sending an empty
            // request.
            if (inApp_consumables.size() > 0) {
                querySkuDetailsAsync("inapp", inApp_consumables, null, null);
            }
            if (ListUtils.isNotEmpty(((AppBillingConfig) config).getSubscriptionSkus()) && isSubscriptionsSupported()) {
                querySkuDetailsAsync("subs", ((AppBillingConfig) config).getSubscriptionSkus(), null, null);
            }
            queryPurchases();
        }
    }

    /**
     * Skipped while a purchase flow is being processed. Otherwise it runs on the executor, gathers
     * in-app and, if supported, subscription purchases, and processes them with isRestore true, so
     * a missing subscription clears the VIP record.
     */
    public void queryPurchases() {
        if (purchasePending) {
            return;
        }
        if (executor != null) {
            executor.execute(() -> {
                if (billingClient == null || !billingClient.isReady()) {
                    return;
                }
                HashSet<PurchaseInfo> purchasesResult = new HashSet<>();
                PurchaseInfo.QueryResult inAppPurchasesResult = billingClient.queryPurchases("inapp");

                String msg = "queryPurchasesAsync inapp result = " + inAppPurchasesResult.purchases;
                if (ListUtils.isNotEmpty(inAppPurchasesResult.purchases)) {
                    purchasesResult.addAll(inAppPurchasesResult.purchases);
                }
                if (isSubscriptionsSupported()) {
                    PurchaseInfo.QueryResult subResult = billingClient.queryPurchases("subs");
                    if (ListUtils.isNotEmpty(subResult.purchases)) {
                        purchasesResult.addAll(subResult.purchases);
                    }
                }
                processPurchases(purchasesResult, true);
            });
        }
    }

    /**
     * Verifies each purchase, sorts the verified ones into consumables, subscriptions and in-app
     * non-consumables, and stores them. It then consumes the first group and acknowledges the
     * other two; each purchase is deleted from the database only when its operation succeeds.
     */
    public final void processPurchases(HashSet<PurchaseInfo> purchaseResultSet, boolean isRestore) {
        if (config == null) {
            return;
        }

        String msg = "processPurchase called purchaseResultSet = " + purchaseResultSet;

        HashSet<PurchaseInfo> validPurchases = new HashSet<>();
        for (PurchaseInfo purchase : purchaseResultSet) {
            // A missing purchaseState counts as 1. State 4 maps to code 2 and is only logged as
            // pending; every other state maps to code 1 and is signature-checked. For example,
            // state 0 gives code 1 and is verified, while state 4 is neither stored nor consumed.
            int purchaseState = purchase.json.optInt("purchaseState", 1);
            int billingResponseCode = purchaseState != 4 ? 1 : 2;
            if (billingResponseCode == 1) {
                String base64PublicKey = ((AppBillingConfig) config).getPublicKey();
                String signedData = purchase.originalJson;
                String signature = purchase.signature;
                boolean valid = false;

                // An empty signed payload or an empty signature skips verification, so valid stays
                // false and the purchase is dropped.
                if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty(signature)) {
                    PublicKey key;
                    try {
                        // If the key cannot be built, key becomes null. initVerify then throws
                        // inside the next try, and the broad catch leaves valid false.
                        byte[] decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT);
                        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                        key = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
                    } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
                        e.printStackTrace();
                        key = null;
                    }
                    try {
                        byte[] decodeSignature = Base64.decode(signature, Base64.DEFAULT);
                        // Verifies a SHA1withRSA signature over the bytes of the original JSON,
                        // encoded with the platform's default charset.
                        Signature signatureAlgorithm = Signature.getInstance("SHA1withRSA");

                        signatureAlgorithm.initVerify(key);
                        signatureAlgorithm.update(signedData.getBytes());
                        valid = signatureAlgorithm.verify(decodeSignature);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (valid) {
                    validPurchases.add(purchase);
                }
            } else if (purchase.json.optInt("purchaseState", 1) == 4) {
                int billingResponse = 2;
                if (billingResponse == 2) {
                    String msg2 = "received a pending purchase of Sku" + purchase.getSku();
                }
            }
        }

        List<PurchaseInfo> consumables = new ArrayList<>();
        List<PurchaseInfo> sub_nonConsumables = new ArrayList<>();
        List<PurchaseInfo> inApp_nonConsumables = new ArrayList<>();
        // Categories are tested in order: consumable, then subscription, then in-app
        // non-consumable. A SKU listed in several lists lands in the first match. A purchase with
        // an empty SKU, or one matching no list, is still stored below but neither consumed nor
        // acknowledged.
        for (PurchaseInfo purchase : validPurchases) {
            if (TextUtils.isEmpty(purchase.getSku())) {
                continue;
            }
            if (ListUtils.isNotEmpty(((AppBillingConfig) config).getConsumableSkus())) {
                if (((AppBillingConfig) config).getConsumableSkus().contains(purchase.getSku())) {
                    consumables.add(purchase);
                    continue;
                }
            }
            if (ListUtils.isNotEmpty(((AppBillingConfig) config).getSubscriptionSkus())
                    && ((AppBillingConfig) config).getSubscriptionSkus().contains(purchase.getSku())) {
                sub_nonConsumables.add(purchase);
                continue;
            }
            if (ListUtils.isNotEmpty(((AppBillingConfig) config).getInAppNonConsumableSkus())) {
                if (((AppBillingConfig) config).getInAppNonConsumableSkus().contains(purchase.getSku())) {
                    inApp_nonConsumables.add(purchase);
                    continue;
                }
            }
        }
        // A restore with subscription IDs configured but no verified subscription purchase deletes
        // every VIP row and clears vipStatus. For example, a restore returning only a consumable
        // ends the VIP state.
        if (ListUtils.isNotEmpty(((AppBillingConfig) config).getSubscriptionSkus())
                && sub_nonConsumables.size() == 0 && isRestore) {
            if (localDb != null) {
                ((VipStatusDao_Impl) localDb.vipStatusDao()).deleteAll();
                vipStatus = null;
            }
        }
        if (ListUtils.isNotEmpty(((AppBillingConfig) config).getInAppNonConsumableSkus())) {
            if (inApp_nonConsumables.size() == 0 && isRestore && localDb != null) {

            }
        }

        String msg3 = "validPurchases size = " + validPurchases.size();
        // The VIP clearing above has already happened by the time this early return is taken when
        // nothing is verified.
        if (validPurchases.size() == 0) {
            return;
        }

        String msg4 = "processPurchases consumables content  " + consumables;
        String msg5 = "processPurchases sub_nonConsumables content  " + sub_nonConsumables;
        String msg6 = "processPurchases inApp_nonConsumables content  " + inApp_nonConsumables;

        // All verified purchases are persisted before any consume or acknowledge starts. Only
        // successful completions delete them, so failures remain in the table.
        PurchaseInfo[] purchasesToDb = new PurchaseInfo[validPurchases.size()];
        validPurchases.toArray(purchasesToDb);
        if (localDb != null) {
            ((PurchaseDao_Impl) localDb.purchaseDao()).insert(purchasesToDb);
        }

        if (localDb != null && billingClient != null) {
            // The product row is updated with false before consuming and with true after a
            // successful consume.
            for (PurchaseInfo purchase : consumables) {
                String consumeMsg = "handleConsumablePurchasesAsync foreach it is " + purchase;
                SkuDetailsDao skuDao = localDb.skuDetailsDao();
                String consumedSku = purchase.getSku();
                ((SkuDetailsDao_Impl) skuDao).update(consumedSku, false);

                String purchaseToken = purchase.getPurchaseToken();
                // A missing token throws on the worker thread and aborts the remaining consumables
                // and all acknowledgements in this pass.
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                ConsumeRequest params = new ConsumeRequest(null);
                params.purchaseToken = purchaseToken;

                BillingServiceClient billingClient = this.billingClient;
                // On success it moves to the executor to update the row, notify success and delete
                // the stored purchase. On failure it notifies failure and leaves the purchase
                // stored.
                ConsumeListener listener = (billingResult, token) -> {
                    if (billingResult.responseCode == 0) {
                        if (executor != null) {
                            executor.execute(() -> {
                                if (localDb != null) {
                                    SkuDetailsDao af = localDb.skuDetailsDao();
                                    String sku = purchase.getSku();
                                    ((SkuDetailsDao_Impl) af).update(sku, true);
                                    notifyPurchaseResult(purchase, true, false);
                                    ((PurchaseDao_Impl) localDb.purchaseDao()).delete(purchase);
                                }
                            });
                        }
                    } else {
                        notifyPurchaseResult(purchase, false, false);
                        String consumeFailMsg = "consumeAsync failed " + billingResult.debugMessage;
                    }
                };
                BillingServiceClientImpl billingImpl = (BillingServiceClientImpl) billingClient;
                BillingOutcome result;
                // When the client is not ready, or scheduling returns no future, the listener is
                // called synchronously with that error. When the task is scheduled, continue skips
                // the direct call and the listener is called by ConsumeTask or by the 30000 ms
                // ConsumeTimeoutTask.
                if (!billingImpl.isReady()) {
                    result = BillingOutcomes.SERVICE_DISCONNECTED;
                } else {
                    Future<?> future = billingImpl.executeAsync(new ConsumeTask(billingImpl, params, listener), 30000L,
                            new ConsumeTimeoutTask(billingImpl, listener, params));
                    if (future == null) {
                        result = billingImpl.connectionErrorResult();
                    } else {
                        continue;
                    }
                }
                listener.onConsumeResponse(result, params.purchaseToken);
            }
        }

        // Subscriptions are acknowledged before in-app non-consumables, and both use the same
        // listener path.
        List<PurchaseInfo> nonConsumables = new ArrayList<>();
        if (ListUtils.isNotEmpty(sub_nonConsumables)) {
            nonConsumables.addAll(sub_nonConsumables);
        }
        if (ListUtils.isNotEmpty(inApp_nonConsumables)) {
            nonConsumables.addAll(inApp_nonConsumables);
        }

        if (billingClient != null) {
            for (PurchaseInfo purchase : nonConsumables) {
                String ackMsg = "acknowledgeNonConsumablePurchasesAsync foreach it is " + purchase;

                String purchaseToken = purchase.getPurchaseToken();
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                AcknowledgeRequest params = new AcknowledgeRequest(null);
                params.purchaseToken = purchaseToken;

                BillingServiceClient billingClient = this.billingClient;
                // On success it updates this SKU's row with false and, for a subscription, updates
                // every other configured subscription ID with true. It then rebuilds the VIP
                // status, notifies, and deletes the stored purchase.
                AcknowledgeListener listener = billingResult -> {
                    if (billingResult.responseCode == 0) {
                        if (executor != null) {
                            executor.execute(() -> {
                                if (localDb != null && config != null) {
                                    SkuDetailsDao af = localDb.skuDetailsDao();
                                    String sku = purchase.getSku();
                                    SkuRecord vipDetail = ((SkuDetailsDao_Impl) af).update(sku, false);

                                    boolean isVip = false;
                                    if (ListUtils.isNotEmpty(((AppBillingConfig) config).getSubscriptionSkus())
                                            && ((AppBillingConfig) config).getSubscriptionSkus().contains(purchase.getSku())) {
                                        isVip = true;
                                        for (String newSku : ((AppBillingConfig) config).getSubscriptionSkus()) {
                                            if (!newSku.equals(purchase.getSku())) {
                                                SkuDetailsDao newAf = localDb.skuDetailsDao();
                                                ((SkuDetailsDao_Impl) newAf).update(newSku, true);
                                            }
                                        }
                                    }

                                    if (isVip) {
                                        // deleteAll runs while this message is being built, so all
                                        // old VIP rows are removed before the new record is
                                        // inserted.
                                        String msg2 = "confirm user is vip : "
                                                + ((VipStatusDao_Impl) localDb.vipStatusDao()).deleteAll();
                                        String period = vipDetail.subscriptionPeriod;
                                        long startTime = purchase.json.optLong("purchaseTime");
                                        long endTime;

                                        if (TextUtils.isEmpty(period)) {
                                            period = "";
                                        }
                                        long dltDay;
                                        // Maps the period string to days, and unknown or empty
                                        // periods give 0, so endTime equals startTime. For
                                        // example, purchaseTime 1,000,000 with "P1M" gives
                                        // 1,000,000 + 30 × 86,400,000 = 2,593,000,000. dltDay is a
                                        // long, so 365 days (31,536,000,000 ms) does not wrap.
                                        switch (period) {
                                            case "P1W":
                                                dltDay = 7;
                                                break;
                                            case "P1M":
                                                dltDay = 30;
                                                break;
                                            case "P1Y":
                                                dltDay = 365;
                                                break;
                                            default:
                                                dltDay = 0;
                                                break;
                                        }
                                        endTime = startTime + dltDay * 24 * 60 * 60 * 1000;
                                        String endTimeMsg = "convertToVipStatus endTime = " + endTime;

                                        vipStatus = new VipStatus(purchase.getSku(), purchase.getPurchaseToken(),
                                                purchase.json.optLong("purchaseTime"), endTime);
                                        // The record is written only when it has a SKU.
                                        // setTransactionSuccessful must come before endTransaction
                                        // for the insert to commit; an exception during insert
                                        // skips it, so the transaction is not committed.
                                        if (!TextUtils.isEmpty(vipStatus.sku)) {
                                            // Insert the new VIP status inside a database transaction
                                            VipStatusDao vipStatusDao = localDb.vipStatusDao();
                                            VipStatus status = vipStatus;
                                            VipStatusDao_Impl daoImpl = (VipStatusDao_Impl) vipStatusDao;
                                            daoImpl.__db.assertNotSuspendingTransaction();
                                            daoImpl.__db.beginTransaction();
                                            try {
                                                daoImpl.__insertionAdapterOfVipStatus.insert(status);
                                                daoImpl.__db.setTransactionSuccessful();
                                            } finally {
                                                daoImpl.__db.endTransaction();
                                            }
                                        }
                                    }
                                    // Every acknowledged purchase, subscription or not, is
                                    // reported with isSub true, so notifyPurchaseResult's fallback
                                    // listener is not used for them.
                                    notifyPurchaseResult(purchase, true, true);
                                    ((PurchaseDao_Impl) localDb.purchaseDao()).delete(purchase);
                                }
                            });
                        }
                    } else {
                        notifyPurchaseResult(purchase, false, true);
                        String ackFailMsg = "acknowledgeAsync failed " + billingResult.debugMessage;
                    }
                };
                BillingServiceClientImpl billingImpl = (BillingServiceClientImpl) billingClient;
                BillingOutcome result;
                // The client not being ready, an empty token and acknowledge not being supported
                // are each reported synchronously through the listener. Otherwise the task is
                // scheduled with a 30000 ms timeout, and the direct call is skipped.
                if (!billingImpl.isReady()) {
                    result = BillingOutcomes.SERVICE_DISCONNECTED;
                } else if (TextUtils.isEmpty(params.purchaseToken)) {
                    zza.zzb("BillingClient", "Please provide a valid purchase token.");
                    result = BillingOutcomes.INVALID_PURCHASE_TOKEN;
                } else if (!billingImpl.acknowledgeSupported) {
                    result = BillingOutcomes.ACKNOWLEDGE_UNSUPPORTED;
                } else {
                    Future<?> future = billingImpl.executeAsync(new AcknowledgeTask(billingImpl, params, listener), 30000L,
                            new AcknowledgeTimeoutTask(billingImpl, listener));
                    if (future == null) {
                        result = billingImpl.connectionErrorResult();
                    } else {
                        continue;
                    }
                }
                listener.onAcknowledgeResponse(result);
            }
        }
    }

    /**
     * Synchronized, so concurrent queries are issued one at a time. The ID list is copied before
     * the request is built. A null type throws before any request is sent.
     */
    public final synchronized void querySkuDetailsAsync(String type, List<String> skuList,
                                                        InAppSkuCallback inAppCallback,
                                                        SubsSkuCallback subCallback) {
        if (billingClient == null) {
            return;
        }

        String msg = "start querySkuDetailsAsync " + type + " skuList = " + skuList;

        List<String> skuList2 = new ArrayList<>(skuList);

        if (type == null) {
            throw new IllegalArgumentException("SKU type must be set");
        }
        SkuQuery params = new SkuQuery();
        params.skuType = type;
        params.skuList = skuList2;
        // On success with details, the executor stores each entry and passes the resulting records
        // to both callbacks. An empty result or an error code gives both callbacks false and null
        // on the thread that ran this callback.
        billingClient.querySkuDetails(params, (billingResult, skuDetails) -> {
            if (billingResult.responseCode == 0) {
                if (ListUtils.isNotEmpty(skuDetails)) {
                    if (executor != null) {
                        executor.execute(() -> {
                            if (localDb != null) {
                                List<SkuRecord> vipDetails = new ArrayList<>();
                                for (SkuInfo details : skuDetails) {
                                    String msg2 = "query skuDetails success = " + details;
                                    vipDetails.add(((SkuDetailsDao_Impl) localDb.skuDetailsDao()).insert(details));
                                }
                                if (inAppCallback != null) {
                                    inAppCallback.onResult(true, vipDetails);
                                }
                                if (subCallback != null) {
                                    subCallback.onResult(true, vipDetails);
                                }
                            }
                        });
                    }
                } else {
                    if (inAppCallback != null) {
                        inAppCallback.onResult(false, null);
                    }
                    if (subCallback != null) {
                        subCallback.onResult(false, null);
                    }
                }
            } else {
                String msg3 = "query skuDetails failed " + billingResult.debugMessage;
                if (inAppCallback != null) {
                    inAppCallback.onResult(false, null);
                }
                if (subCallback != null) {
                    subCallback.onResult(false, null);
                }
            }
        });
    }

    /**
     * Registers a switch-map source on a trigger. The trigger's source observer holds a function
     * that returns the DAO's live list of cached product records, and the mediator forwards
     * results to the observer for the owner's lifecycle. The trigger is set only after the
     * observer is attached, and localDb must already be set by initialize.
     */
    public void observeVipStatus(LifecycleOwner owner, Observer<List<SkuRecord>> observer) {
        MutableLiveData<Integer> liveTrigger = new MutableLiveData<>();
        Function<Integer, LiveData<List<SkuRecord>>> anotherFun;
        anotherFun = new Function<Integer, LiveData<List<SkuRecord>>>() {
            @Override
            public LiveData<List<SkuRecord>> apply(Integer input) {
                return ((SkuDetailsDao_Impl) localDb.skuDetailsDao()).observeAll();
            }
        };
        MediatorSingleLiveEvent<List<SkuRecord>> anotherTransformedData = new MediatorSingleLiveEvent<>();
        anotherTransformedData.addSource(liveTrigger, new SwitchMapSourceObserver(anotherFun, anotherTransformedData));
        anotherTransformedData.observe(owner, observer);
        liveTrigger.setValue(1);
    }

    /**
     * Code -1 reconnects and code 7 re-queries owned purchases. Code 0 is handled only when a
     * callback is waiting and nothing is pending; it marks the flow pending, signals the start on
     * the UI thread and processes the list with isRestore false. Other cases only build a message.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingOutcome billingResult,
                                   @Nullable List<PurchaseInfo> purchases) {
        int response = billingResult.responseCode;
        if (response == -1) {
            startConnection();
        } else if (response == 0) {
            if (callback != null && !purchasePending) {
                purchasePending = true;
                // The cast requires the stored callback to be an ActivityPurchaseCallback.
                ActivityPurchaseCallback activityCallback = (ActivityPurchaseCallback) callback;
                activityCallback.activity.runOnUiThread(() -> activityCallback.onPurchaseStarted());
                if (executor != null) {
                    executor.execute(() -> {
                        // A null purchase list leaves purchasePending set, so queryPurchases keeps
                        // returning early until a later result clears it.
                        if (purchases != null) {
                            processPurchases(new HashSet<>(purchases), false);
                        }
                    });
                }
            }
        } else if (response == 7) {
            queryPurchases();
        } else {
            String msg = "onPurchasesUpdated error " + billingResult.debugMessage;
        }
    }

    /**
     * Runs on the main thread. A waiting callback gets the result only when a flow is pending and
     * its SKU matches; it is then cleared along with purchasePending. With no callback and isSub
     * false, the purchase goes to the listener. A callback for a different SKU receives nothing.
     */
    public final void notifyPurchaseResult(PurchaseInfo purchase,
                                           boolean noError, boolean isSub) {
        ActionChain
                .from(NoOpActions.EMPTY)
                .observeOn(MainThreadSchedulers.mainThread())
                .doOnComplete(()->{
                    if(callback != null && purchasePending
                            && callback.sku.equals(purchase.getSku())){
                        callback.deliverResult(noError, purchase);
                        callback = null;
                        purchasePending = false;
                    }else {
                        if(callback == null && !isSub && purchaseListener != null){
                            purchaseListener.onPurchase(purchase);
                        }
                    }
                })
                .subscribe();
    }

    /**
     * Without a client it returns false. A client that is not ready gives code -1, which starts a
     * reconnect and returns false. Otherwise the answer comes from the client's feature flags.
     */
    public final boolean isSubscriptionsSupported() {
        int responseCode;
        if (billingClient != null) {
            BillingServiceClientImpl billingImpl = (BillingServiceClientImpl) billingClient;
            BillingOutcome response;
            if (!billingImpl.isReady()) {
                response = BillingOutcomes.SERVICE_DISCONNECTED;
            } else {
                String feature = "subscriptions";
                // The feature name is matched through its hash code first, then by case index
                int featureIndex;
                // The feature string is matched first by its hash code, giving index 0 on a match
                // and -1 otherwise. Index 0 reads subscriptionsSupported; -1 logs the feature and
                // yields UNKNOWN_FEATURE.
                switch (feature.hashCode()) {
                    case 1987365622:
                        featureIndex = 0;
                        break;
                    default:
                        featureIndex = -1;
                        break;
                }
                switch (featureIndex) {
                    case 0:
                        if (billingImpl.subscriptionsSupported) {
                            response = BillingOutcomes.OK;
                        } else {
                            response = BillingOutcomes.FEATURE_NOT_SUPPORTED;
                        }
                        break;
                    case 1:
                        if (billingImpl.subscriptionsUpdateSupported) {
                            response = BillingOutcomes.OK;
                        } else {
                            response = BillingOutcomes.FEATURE_NOT_SUPPORTED;
                        }
                        break;
                    case 2:
                        response = billingImpl.checkSkuTypeFeature("inapp");
                        break;
                    case 3:
                        response = billingImpl.checkSkuTypeFeature("subs");
                        break;
                    case 4:
                        if (billingImpl.priceChangeConfirmationSupported) {
                            response = BillingOutcomes.OK;
                        } else {
                            response = BillingOutcomes.FEATURE_NOT_SUPPORTED;
                        }
                        break;
                    case 5:
                        if (billingImpl.billingConfigSupported) {
                            response = BillingOutcomes.OK;
                        } else {
                            response = BillingOutcomes.FEATURE_NOT_SUPPORTED;
                        }
                        break;
                    case 6:
                        if (billingImpl.manageSubscriptionSupported) {
                            response = BillingOutcomes.OK;
                        } else {
                            response = BillingOutcomes.FEATURE_NOT_SUPPORTED;
                        }
                        break;
                    case 7:
                    case 8:
                        if (billingImpl.inAppMessagingSupported) {
                            response = BillingOutcomes.OK;
                        } else {
                            response = BillingOutcomes.FEATURE_NOT_SUPPORTED;
                        }
                        break;
                    default:
                        zza.zzb("BillingClient", "Unsupported feature: ".concat(feature));
                        response = BillingOutcomes.UNKNOWN_FEATURE;
                        break;
                }
            }
            responseCode = response.responseCode;
            // Only code 0 counts as supported. Code -1 also triggers startConnection, and every
            // other code returns false without side effects.
            if (responseCode == 0) {
                return true;
            } else if (responseCode == -1) {
                startConnection();
            }
        }
        return false;
    }

    /**
     * Its sku is what notifyPurchaseResult compares a purchase's SKU against.
     */
    public abstract static class PurchaseCallback {
        public String sku;

        public PurchaseCallback(String sku) {
            this.sku = sku;
        }

        /**
         * Requires the instance to be an ActivityPurchaseCallback. It posts only the success flag
         * to that activity's UI thread and does not forward the purchase itself.
         */
        public final void deliverResult(boolean noError, PurchaseInfo purchase) {
            ActivityPurchaseCallback activityCallback = (ActivityPurchaseCallback) this;
            activityCallback.activity.runOnUiThread(() -> activityCallback.onPurchaseResult(noError));
        }
    }

    public interface SimpleCallback {
        void onFinished();
    }

    /**
     * Called on the main thread for a successfully consumed purchase that arrives while no
     * purchase callback is waiting, such as one found by a restore query.
     */
    public interface PurchaseListener {
        void onPurchase(PurchaseInfo purchase);
    }

}
