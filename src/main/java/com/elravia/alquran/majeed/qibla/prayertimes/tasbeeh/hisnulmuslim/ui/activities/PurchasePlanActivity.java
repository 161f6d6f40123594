/*
 * Shows the ad-free plans, loads their Google Play prices, and runs subscription purchases and
 * restores through the Play Billing library. onCreate builds one BillingClient and connects it,
 * then wires the views in init. Its update listener passes finished purchases to
 * onPurchasesUpdated and handlePurchase. Once the connection is OK, GetAllSubsDetail fills the
 * price views, and the monthly price also feeds makefullprices, which derives the struck-through
 * and per-month figures of the longer plans. The subscribe button turns the checked radio into a
 * product id and launches the purchase. An acknowledged purchase, or a restored subscription, ends
 * in premiumPurchased, which writes the entitlement to the pref_key_quran preferences and opens
 * the dashboard.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

import java.util.ArrayList;
import java.util.List;

public class PurchasePlanActivity extends AppCompatActivity {
    /**
     * Shared by every detail query, purchase launch, acknowledge and restore call in this class.
     * It is built in onCreate. restorePurchases replaces it with a second client, and later calls
     * then go to that client.
     */
    private BillingClient billingClient;
    /**
     * All view fields are assigned in init and stay null until init has run, so any code that
     * touches them must run after it.
     */
    TextView btn_subscribe_premium;
    ImageView btn_check, btn_restore, ivbgMasjid;
    TextView tvOneYearPriceMonthly, tvOneYearPriceFullNoDiscount, tv_status, tvFiveYearPriceFullNoDiscount, tvFiveYearPriceMonthly;
    TextView tvOneMonthPrice, tvLifeTimePrice, tvOneMonthTitle, tvLifeTimeTitle;
    TextView tvOneYearPrice, tvFiveYearPrice;
    RadioButton rBtnOneMonth, rBtnLifetime, rBtnFiveYear, rBtnOneYear;
    ConstraintLayout clPlanOneMonth, clPlanLifeTime, clPlanOneYear, clPlanFiveYear, clHeadlineOneYear, clHeadlineFiveYear;
    View viewmonthly, viewYearly, viewFiveYearly;
    /**
     * One-time product id, matched only by restorePurchases. The in-app detail queries repeat the
     * same literal rather than reading this field.
     */
    private final String PRODUCT_PREMIUM_LIFETIME = "remove_all_ads";
    /**
     * The subscription ids are static because the static planTypeFor reads them. Every comparison
     * against them ignores case.
     */
    private static String PRODUCT_MONTHLY = "monthly_ads";
    private static String PRODUCT_ONE_YEAR = "one_year";
    private static String PRODUCT_FIVE_YEAR = "5years_adfree";
    /**
     * In-app id that only GetSingleInAppDetailandPurchaseRequestCancel queries.
     */
    private final String PRODUCT_PREMIUM_LIFETIME_Cancel = "android.test.canceled";
    /**
     * Holds the three subscription ids in month, one-year, five-year order for the batch queries
     * in GetAllSubsDetail and GetListsInAppDetail. The lifetime id is not included. The
     * double-brace initializer creates an anonymous ArrayList subclass, and the static ids it
     * reads are already set by the time instances are created.
     */
    private ArrayList<String> purchaseItemIDs = new ArrayList<String>() {{
        add(PRODUCT_MONTHLY);
        add(PRODUCT_ONE_YEAR);
        add(PRODUCT_FIVE_YEAR);
    }};
    /**
     * Used only by the Log.d lines; every Log.e line passes the literal TAGHomeBill instead.
     */
    private String TAG = "iapSample";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before init looks up its views with findViewById.
        setContentView(R.layout.activity_purchase_plan);
        // enablePendingPurchases lets the store report purchases that are not yet paid. Those
        // arrive with a state other than PURCHASED, and handlePurchase leaves them alone.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener((billingResult, list) -> {
                    Log.e("TAGHomeBill"
                            , "NonConsumable: onCreate newBuilder resposecode: " + billingResult.getResponseCode());
                    // onPurchasesUpdated runs first, so USER_CANCELED and ITEM_ALREADY_OWNED have
                    // already written the preference by the time the branch below only logs them.
                    onPurchasesUpdated(billingResult, list);
                    // A null list, or any code other than OK, only logs in this branch.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                        Log.e("TAGHomeBill"
                                , "NonConsumable: onCreate newBuilder ResponseCode.OK");
                        for (Purchase purchase : list) {
                            Log.e("TAGHomeBill"
                                    , "NonConsumable: onCreate newBuilder ResponseCode.OK purchase: " + purchase);
                            Log.d(TAG, "Response is OK");
                            // The tag string is only written to the log; handlePurchase does not
                            // branch on it.
                            handlePurchase(purchase, "onCreate");
                        }

                    } else {
                        Log.e("TAGHomeBill"
                                , "NonConsumable: onCreate newBuilder else ");
                        Log.d(TAG, "Response NOT OK");
                    }
                })
                .build();
        // The connection is started before init. Its setup result arrives through a callback, and
        // the price TextViews that the callback chain fills are assigned in init.
        establishConnection();
        init();
    }

    /**
     * Looks up every view, then attaches the listeners: back, radio exclusivity, card selection,
     * subscribe and restore. Because it assigns the fields that the billing callbacks write to, it
     * must complete before any price is displayed.
     */
    void init() {
        clHeadlineOneYear = findViewById(R.id.clHeadlineOneYear);
        tvOneYearPriceMonthly = findViewById(R.id.tvOneYearPriceMonthly);
        tvOneYearPrice = findViewById(R.id.tvOneYearPrice);
        tvOneYearPriceFullNoDiscount = findViewById(R.id.tvOneYearPriceFullNoDiscount);
        viewYearly = findViewById(R.id.viewYearly);
        viewmonthly = findViewById(R.id.viewmonthly);
        clPlanOneYear = findViewById(R.id.clPlanOneYear);
        tvFiveYearPriceMonthly = findViewById(R.id.tvFiveYearPriceMonthly);
        tvFiveYearPrice = findViewById(R.id.tvFiveYearPrice);
        tvFiveYearPriceFullNoDiscount = findViewById(R.id.tvFiveYearPriceFullNoDiscount);
        viewFiveYearly = findViewById(R.id.viewFiveYearly);
        clPlanFiveYear = findViewById(R.id.clPlanFiveYear);
        clHeadlineFiveYear = findViewById(R.id.clHeadlineFiveYear);
        btn_subscribe_premium = findViewById(R.id.tvSubscribeBtn);
        btn_check = findViewById(R.id.ivQuran);
        ivbgMasjid = findViewById(R.id.ivbgMasjid);
        btn_restore = findViewById(R.id.ivCrown);
        tv_status = findViewById(R.id.tvPremiumPlanDesc);
        tvOneMonthPrice = findViewById(R.id.tvOneMonthPrice);
        tvLifeTimePrice = findViewById(R.id.tvLifeTimePrice);
        tvOneMonthTitle = findViewById(R.id.tvOneMonthTitle);
        tvLifeTimeTitle = findViewById(R.id.tvLifeTimeTitle);
        rBtnOneMonth = findViewById(R.id.rBtnOneMonth);
        rBtnLifetime = findViewById(R.id.rBtnLifetime);
        rBtnOneYear = findViewById(R.id.rBtnOneYear);
        rBtnFiveYear = findViewById(R.id.rBtnFiveYear);
        // Leaves the screen through the superclass back handling.
        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PurchasePlanActivity.super.onBackPressed();
            }
        });
        clPlanOneMonth = findViewById(R.id.clPlanOneMonth);
        clPlanLifeTime = findViewById(R.id.clPlanLifeTime);
        // Checking this radio unchecks the other two plan radios. Clearing them fires their
        // listeners with b false, which do nothing, so the calls never recurse. Re-checking this
        // button changes nothing because it is already checked.
        rBtnOneMonth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rBtnOneMonth.setChecked(true);
                    rBtnOneYear.setChecked(false);
                    rBtnFiveYear.setChecked(false);
                }
            }
        });

        // The same exclusivity rule, applied from the one-year radio.
        rBtnOneYear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rBtnOneMonth.setChecked(false);
                    rBtnOneYear.setChecked(true);
                    rBtnFiveYear.setChecked(false);
                }

            }
        });

        // The same exclusivity rule, applied from the five-year radio.
        rBtnFiveYear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rBtnOneMonth.setChecked(false);
                    rBtnOneYear.setChecked(false);
                    rBtnFiveYear.setChecked(true);
                }
            }
        });


        // Card taps restyle the cards and also set the radios. The radio listeners above only set
        // radios, so tapping a radio directly leaves the card backgrounds, headlines and colour
        // bars unchanged.
        clPlanOneMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOnemonth();
            }
        });
        clPlanOneYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOneYear();
            }
        });
        clPlanFiveYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFiveYear();
            }
        });

        // The purchased product is chosen from the radio states when the button is pressed, not
        // from the last card tapped.
        btn_subscribe_premium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSelectedPremiumProduct();
            }
        });


        // Restores an active subscription by asking the current client which subscriptions the
        // account owns, then unlocking the first one that maps to a plan.
        btn_restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (billingResult, list) -> {
                    // A non-OK result or a null list ends the callback with no message, for
                    // example when the client has not finished connecting.
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null) {
                        return;
                    }
                    for (Purchase purchase : list) {
                        // Pending or otherwise unpaid subscriptions are skipped.
                        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                            continue;
                        }
                        // The first product id that maps to a plan wins. premiumPurchased is
                        // posted to the UI thread, and return leaves the whole callback, so later
                        // purchases are never examined. Example: purchases [pending one_year,
                        // purchased monthly_ads] produce PLAN_PURCHASED_MONTHLY.
                        for (String pur : purchase.getProducts()) {
                            final String plan = planTypeFor(pur);
                            if (plan != null) {
                                runOnUiThread(() -> premiumPurchased(plan));
                                return;
                            }
                        }
                    }
                });
            }
        });

    }

    /**
     * Maps a subscription id to the plan key that premiumPurchased stores and uses as the
     * dashboard extra name. Case is ignored, so MONTHLY_ADS gives PLAN_PURCHASED_MONTHLY. The
     * lifetime id, or any other id, gives null. productId must not be null, because
     * equalsIgnoreCase is called on it.
     */
    private static String planTypeFor(String productId) {
        if (productId.equalsIgnoreCase(PRODUCT_MONTHLY)) {
            return "PLAN_PURCHASED_MONTHLY";
        } else if (productId.equalsIgnoreCase(PRODUCT_ONE_YEAR)) {
            return "PLAN_PURCHASED_ONE_YEAR";
        } else if (productId.equalsIgnoreCase(PRODUCT_FIVE_YEAR)) {
            return "PLAN_PURCHASED_FIVE_YEAR";
        }
        return null;
    }

    /**
     * Styles the monthly plan as selected: its card gets the selected background and its bar turns
     * yellow. The one-year and five-year cards get the plain background, green headlines and
     * primary-colour bars. The lifetime card is left as it is.
     */
    private void selectOnemonth() {
        clPlanOneMonth.setBackgroundResource(R.drawable.bgpurchaseselected);
        clPlanOneYear.setBackgroundResource(R.drawable.bgpurchase);
        clPlanFiveYear.setBackgroundResource(R.drawable.bgpurchase);
        clHeadlineOneYear.setBackgroundResource(R.drawable.bgsub_heading_green);
        clHeadlineFiveYear.setBackgroundResource(R.drawable.bgsub_heading_green);
        rBtnOneMonth.setChecked(true);
        rBtnOneYear.setChecked(false);
        rBtnFiveYear.setChecked(false);
        // Context.getColor exists only from API 23. Below that, ContextCompat resolves the same
        // colour resource, so both branches give identical colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewmonthly.setBackgroundColor(getColor(R.color.maincolor_yellow));
            viewYearly.setBackgroundColor(getColor(R.color.colorPrimary));
            viewFiveYearly.setBackgroundColor(getColor(R.color.colorPrimary));
        } else {
            viewmonthly.setBackgroundColor((ContextCompat.getColor(this, R.color.maincolor_yellow)));
            viewYearly.setBackgroundColor((ContextCompat.getColor(this, R.color.colorPrimary)));
            viewFiveYearly.setBackgroundColor((ContextCompat.getColor(this, R.color.colorPrimary)));
        }
    }

    /**
     * Styles the one-year plan as selected: its card is highlighted, its headline and bar turn
     * yellow, and the monthly and five-year plans are reset.
     */
    private void selectOneYear() {
        clPlanOneMonth.setBackgroundResource(R.drawable.bgpurchase);
        clPlanOneYear.setBackgroundResource(R.drawable.bgpurchaseselected);
        clPlanFiveYear.setBackgroundResource(R.drawable.bgpurchase);
        clHeadlineOneYear.setBackgroundResource(R.drawable.bgsub_heading_yellow);
        clHeadlineFiveYear.setBackgroundResource(R.drawable.bgsub_heading_green);
        rBtnOneMonth.setChecked(false);
        rBtnOneYear.setChecked(true);
        rBtnFiveYear.setChecked(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewmonthly.setBackgroundColor(getColor(R.color.colorPrimary));
            viewYearly.setBackgroundColor(getColor(R.color.maincolor_yellow));
            viewFiveYearly.setBackgroundColor(getColor(R.color.colorPrimary));
        } else {
            viewmonthly.setBackgroundColor((ContextCompat.getColor(this, R.color.colorPrimary)));
            viewYearly.setBackgroundColor((ContextCompat.getColor(this, R.color.maincolor_yellow)));
            viewFiveYearly.setBackgroundColor((ContextCompat.getColor(this, R.color.colorPrimary)));
        }
    }

    /**
     * Styles the five-year plan as selected, the mirror image of selectOneYear, with the five-year
     * headline and bar yellow.
     */
    private void selectFiveYear() {
        clPlanOneMonth.setBackgroundResource(R.drawable.bgpurchase);
        clPlanOneYear.setBackgroundResource(R.drawable.bgpurchase);
        clPlanFiveYear.setBackgroundResource(R.drawable.bgpurchaseselected);
        clHeadlineOneYear.setBackgroundResource(R.drawable.bgsub_heading_green);
        clHeadlineFiveYear.setBackgroundResource(R.drawable.bgsub_heading_yellow);
        rBtnOneMonth.setChecked(false);
        rBtnOneYear.setChecked(false);
        rBtnFiveYear.setChecked(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewmonthly.setBackgroundColor(getColor(R.color.colorPrimary));
            viewYearly.setBackgroundColor(getColor(R.color.colorPrimary));
            viewFiveYearly.setBackgroundColor(getColor(R.color.maincolor_yellow));
        } else {
            viewmonthly.setBackgroundColor((ContextCompat.getColor(this, R.color.colorPrimary)));
            viewYearly.setBackgroundColor((ContextCompat.getColor(this, R.color.colorPrimary)));
            viewFiveYearly.setBackgroundColor((ContextCompat.getColor(this, R.color.maincolor_yellow)));
        }
    }


    /**
     * Moves the selection between the monthly and lifetime cards and swaps their text colours. It
     * does not touch the one-year or five-year cards, headlines, radios or bars.
     */
    private void selectLifetime() {
        clPlanOneMonth.setBackgroundResource(R.drawable.bgpurchase);
        clPlanLifeTime.setBackgroundResource(R.drawable.bgpurchaseselected);
        rBtnOneMonth.setChecked(false);
        rBtnLifetime.setChecked(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvOneMonthTitle.setTextColor(getColor(R.color.black_shade1));
            tvOneMonthPrice.setTextColor(getColor(R.color.black_shade1));
            tvLifeTimeTitle.setTextColor(getColor(R.color.white));
            tvLifeTimePrice.setTextColor(getColor(R.color.white));
        } else {
            tvOneMonthTitle.setTextColor(ContextCompat.getColor(this, R.color.black_shade1));
            tvOneMonthPrice.setTextColor(ContextCompat.getColor(this, R.color.black_shade1));
            tvLifeTimeTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvLifeTimePrice.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    /**
     * Starts the client connection. On success it loads the subscription prices. On a setup
     * failure it only logs and does not retry. A dropped service connection calls this method
     * again straight away.
     */
    void establishConnection() {
        Log.e("TAGHomeBill"
                , "NonConsumable: establishConnection ");
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.e("TAGHomeBill"
                        , "NonConsumable: establishConnection onBillingSetupFinished");
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.e("TAGHomeBill"
                            , "NonConsumable: establishConnection ResponseCode.OK ");
                    // Prices are requested only after setup reports OK, because detail queries
                    // need a connected client.
                    GetAllSubsDetail();
                    Log.d(TAG, "Connection Established");

                } else {
                    Log.e("TAGHomeBill"
                            , "NonConsumable: onCreate establishConnection Not OK ");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e("TAGHomeBill"
                        , "NonConsumable: onCreate onBillingServiceDisconnected  ");
                Log.d(TAG, "Connection NOT Established");
                establishConnection();
            }
        });
    }

    /**
     * Checks the radios in month, one-year, five-year order and purchases the first checked
     * product. The lifetime radio is not consulted, so if only it is checked, the
     * select_product_to_buy toast appears.
     */
    void checkSelectedPremiumProduct() {
        if (rBtnOneMonth.isChecked()) {
            GetSingleSubDetailandPurchaseRequest(PRODUCT_MONTHLY);
        } else if (rBtnOneYear.isChecked()) {
            GetSingleSubDetailandPurchaseRequest(PRODUCT_ONE_YEAR);
        } else if (rBtnFiveYear.isChecked()) {
            GetSingleSubDetailandPurchaseRequest(PRODUCT_FIVE_YEAR);
        } else {
            Toast.makeText(this, R.string.select_product_to_buy, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Looks up the one-time remove_all_ads product and shows its formatted price in
     * tvLifeTimePrice. The callback reads element 0 and its one-time offer without checking, so an
     * empty list, or a product with no one-time offer details, throws inside the callback.
     */
    void GetSingleInAppDetail() {
        Log.e("TAGHomeBill"
                , "NonConsumable: onCreate GetSingleInAppDetail  ");
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("remove_all_ads")
                .setProductType(BillingClient.ProductType.INAPP)
                .build());


        QueryProductDetailsParams queryProductDetailsParams2 = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams2,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                        Log.e("TAGHomeBill"
                                , "NonConsumable: onCreate GetSingleInAppDetail  onProductDetailsResponse list.size: " + list.size());
                        Log.e("TAGHomeBill"
                                , "NonConsumable:  GetSingleInAppDetail onProductDetailsResponse: list:  " + list);
                        // Made final so the Runnable can capture it. runOnUiThread runs the
                        // Runnable at once when already on the UI thread and posts it otherwise,
                        // so setText always happens on the UI thread.
                        final String lifetimeprice = list.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice();
                        Log.e("TAGHomeBill"
                                , "NonConsumable:  GetSingleInAppDetail onProductDetailsResponse: li:price:  " + lifetimeprice);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvLifeTimePrice.setText(lifetimeprice);
                            }
                        });
                    }
                }
        );

    }

    /**
     * Performs the same lookup as GetSingleInAppDetail but opens the purchase sheet for the first
     * returned product. It uses LaunchPurchaseFlow, which sets no offer token. The result of that
     * flow reaches the listener built in onCreate.
     */
    void GetSingleInAppDetailandPurchaseRequest() {
        Log.e("TAGHomeBill"
                , "NonConsumable: onCreate GetSingleInAppDetailandPurchaseRequest  ");
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("remove_all_ads")
                .setProductType(BillingClient.ProductType.INAPP)
                .build());


        QueryProductDetailsParams queryProductDetailsParams3 = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams3,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                        Log.e("TAGHomeBill"
                                , "NonConsumable: onCreate GetSingleInAppDetailandPurchaseRequest  onProductDetailsResponse list.size: " + list.size());
                        Log.e("TAGHomeBill"
                                , "NonConsumable:  GetSingleInAppDetailandPurchaseRequest onProductDetailsResponse: list:  " + list);
                        Log.e("TAGHomeBill"
                                , "NonConsumable:  GetSingleInAppDetailandPurchaseRequest onProductDetailsResponse: li:price:  " + list.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice());
                        LaunchPurchaseFlow(list.get(0));
                    }
                });
    }

    /**
     * Queries and launches PRODUCT_PREMIUM_LIFETIME_Cancel as a one-time product. Whatever result
     * the flow ends with is delivered to the onCreate listener and onPurchasesUpdated.
     */
    void GetSingleInAppDetailandPurchaseRequestCancel() {
        Log.e("TAGHomeBill"
                , "NonConsumable: onCreate GetSingleInAppDetailandPurchaseRequestCancel  ");
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PRODUCT_PREMIUM_LIFETIME_Cancel)
                .setProductType(BillingClient.ProductType.INAPP)
                .build());


        QueryProductDetailsParams queryProductDetailsParams3 = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams3,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                        Log.e("TAGHomeBill"
                                , "NonConsumable: onCreate GetSingleInAppDetailandPurchaseRequestCancel  onProductDetailsResponse list.size: " + list.size());
                        Log.e("TAGHomeBill"
                                , "NonConsumable:  GetSingleInAppDetailandPurchaseRequestCancel onProductDetailsResponse: list:  " + list);
                        Log.e("TAGHomeBill"
                                , "NonConsumable:  GetSingleInAppDetailandPurchaseRequestv onProductDetailsResponse: li:price:  " + list.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice());
                        LaunchPurchaseFlow(list.get(0));
                    }
                });
    }

    /**
     * Fetches store details for the three subscription ids in a single request and writes each
     * plan's formatted price into its TextView. It runs after every successful connection setup.
     */
    void GetAllSubsDetail() {
        Log.e("TAGHomeBill"
                , "NonConsumable:  GetAllSubsDetail ");
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        // Each id is sent with type SUBS; a product of another type under the same id is not
        // returned by this query.
        for (String s : purchaseItemIDs) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(s)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }
        for (QueryProductDetailsParams.Product ids : productList) {
            Log.e("TAGHomeBill"
                    , "NonConsumable:  GetAllSubsDetail for(): ids: " + ids + " productList: " + productList.toString());
        }
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        // Each returned product is matched by id, so the order of the response does not matter,
        // and unknown ids are ignored. Each price comes from the product's first offer and that
        // offer's first pricing phase, so every product needs at least one of each. Otherwise the
        // get(0) chain throws and the loop stops.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> lists) {
                Log.e("TAGHomeBill"
                        , "NonConsumable:  GetAllSubsDetail onProductDetailsResponse listsize::  " + lists.size());
                for (ProductDetails li : lists) {
                    Log.e("TAGHomeBill"
                            , "NonConsumable:  GetAllSubsDetail onProductDetailsResponse: li:  " + li);
                    Log.e("TAGHomeBill"
                            , "NonConsumable:  GetAllSubsDetail onProductDetailsResponse: li:price:  " + li.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                    if (li.getProductId().equalsIgnoreCase(PRODUCT_MONTHLY)) {
                        Log.e("TAGHomeBill"
                                , "NonConsumable:  GetAllSubsDetail onProductDetailsResponse: if(PRODUCT_MONTHLY)  " + li.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                        final String onemonthprice = li.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                        Log.e("TAGHomeBill"
                                , "NonConsumable:  GetAllSubsDetail onProductDetailsResponse: li:price:  " + onemonthprice);
                        // Only the monthly price feeds makefullprices. The struck-through full
                        // prices and per-month figures of the longer plans are computed from it,
                        // while the store prices of those plans go only into tvOneYearPrice and
                        // tvFiveYearPrice.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvOneMonthPrice.setText(onemonthprice);
                                makefullprices(onemonthprice);
                            }
                        });
                        Log.d(TAG, "Yearly Price is " + li.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                    } else if (li.getProductId().equalsIgnoreCase(PRODUCT_ONE_YEAR)) {
                        Log.e("TAGHomeBill"
                                , "NonConsumable:  GetAllSubsDetail onProductDetailsResponse: if(PRODUCT_ONE_YEAR)  ");
                        final String oneyearprice = li.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                        Log.e("TAGHomeBill"
                                , "NonConsumable:  GetAllSubsDetail onProductDetailsResponse: li:price:  " + oneyearprice);

                        // The one-year store price is shown as it is, with no derived figures.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvOneYearPrice.setText(oneyearprice);
                            }
                        });
                        Log.d(TAG, "Yearly Price is " + li.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                    } else if (li.getProductId().equalsIgnoreCase(PRODUCT_FIVE_YEAR)) {
                        Log.e("TAGHomeBill"
                                , "NonConsumable:  GetAllSubsDetail onProductDetailsResponse: if(PRODUCT_FIVE_YEAR)  ");
                        final String onefiveyearprice = li.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                        Log.e("TAGHomeBill"
                                , "NonConsumable:  GetAllSubsDetail onProductDetailsResponse: li:price:  " + onefiveyearprice);

                        // The five-year store price is shown as it is, with no derived figures.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvFiveYearPrice.setText(onefiveyearprice);
                            }
                        });
                        Log.d(TAG, "Yearly Price is " + li.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                    }
                }
            }
        });
    }

    // Derives the struck-through full prices and the per-month prices of the longer plans from the monthly price.
    private void makefullprices(String onemonthprice) {
        // Runs on the UI thread, since it is called from the Runnable in GetAllSubsDetail, and it
        // sets four TextViews directly.
        Log.e("TAGHomeBill", "makefullprices: ");
        // A price string that cannot be parsed throws NumberFormatException. The empty catch then
        // leaves all four derived TextViews with whatever text they had before.
        try {
            // Example with USD 2.50: the value is 2.5 and the code is USD. Twelve months give
            // 30.0, less 40 percent gives 18.0, which is 1.5 per month. Sixty months give 150.0,
            // less 33 percent gives about 100.5, which is about 1.675 per month.
            double doubleValue = extractDoubleValue(onemonthprice);
            // Only letters survive, so a symbol-only price such as $2.50 gives an empty code, and
            // the full price then reads as a leading space followed by 30.0.
            String currencyCode = extractCurrencyCode(onemonthprice);
            double price12Months = calculatePrice(doubleValue, 12);
            double price60Months = calculatePrice(doubleValue, 60);

            // The full prices shown later stay undiscounted. Only the per-month values use these
            // discounted totals.
            double discountedPrice12Months = applyDiscount(price12Months, 40);
            double discountedPrice60Months = applyDiscount(price60Months, 33);

            double pricePerMonth12Months = calculateOneMonthPrice(discountedPrice12Months, 12);
            double pricePerMonth60Months = calculateOneMonthPrice(discountedPrice60Months, 60);

            // Uses Java's default double text with no rounding or locale formatting, so the
            // example shows USD 30.0. Binary fractions can add long tails, so 33 percent of 150.0
            // may print with extra digits.
            String price12Monthsfull = currencyCode + " " + price12Months;
            String price60Monthsfull = currencyCode + " " + price60Months;
            Log.e("TAGHomeBill"
                    , "makefullprices: doubleValue: " + doubleValue + " price12Months: " + price12Months + " price60Months: " + price60Months);
            Log.e("TAGHomeBill"
                    , "makefullprices:   price12Monthsfull: " + price12Monthsfull + " price60Monthsfull: " + price60Monthsfull);

            tvOneYearPriceFullNoDiscount.setText(price12Monthsfull);
            tvFiveYearPriceFullNoDiscount.setText(price60Monthsfull);
            // OR-ing in the strikethrough bit keeps the view's other paint flags. Setting the bit
            // again on a later call leaves it set.
            tvOneYearPriceFullNoDiscount.setPaintFlags(tvOneYearPriceFullNoDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvFiveYearPriceFullNoDiscount.setPaintFlags(tvFiveYearPriceFullNoDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Passes the per-month double to the format_per_month resource, whose pattern decides
            // rounding and layout.
            String formattedPricenoutMonth12Months = getString(R.string.format_per_month, pricePerMonth12Months);
            String formattedPricenoutMonth60Months = getString(R.string.format_per_month, pricePerMonth60Months);
            tvOneYearPriceMonthly.setText(String.valueOf(formattedPricenoutMonth12Months));
            tvFiveYearPriceMonthly.setText(String.valueOf(formattedPricenoutMonth60Months));
        } catch (Exception e) {
        }
    }

    /**
     * Keeps only ASCII letters, so PKR survives from PKR 500.00, but symbols, digits and non-Latin
     * letters are dropped. The parse result is discarded; the parse only makes a string with no
     * usable number throw, just as extractDoubleValue would.
     */
    private static String extractCurrencyCode(String priceString) {
        String currencyCode = priceString.replaceAll("[^A-Za-z]", "");
        Double.parseDouble(priceString.replaceAll("[^\\d.]", ""));
        return currencyCode;
    }

    /**
     * Keeps digits and dots, then parses what is left. 1,299.00 gives 1299.0, and a decimal comma
     * as in 2,99 gives 299.0. Rs. 500.00 keeps the abbreviation dot and becomes .500.00, which
     * throws, as does a string with no digits.
     */
    private static double extractDoubleValue(String priceString) {
        return Double.parseDouble(priceString.replaceAll("[^\\d.]", ""));
    }

    private static double applyDiscount(double price, int discountPercentage) {
        // Dividing by 100.0 keeps the integer percentage from truncating: 40 gives the factor 0.6
        // and 33 gives 0.67.
        return price * (1 - discountPercentage / 100.0);
    }

    /**
     * Spreads a discounted total over the plan length. With a double dividend, months of zero
     * would give Infinity or NaN instead of throwing.
     */
    private static double calculateOneMonthPrice(double discountedPrice, int months) {
        return discountedPrice / months;
    }

    /**
     * The undiscounted total for the given number of months, for example 2.5 times 12 is 30.0.
     */
    private static double calculatePrice(double doubleValue, int totalMonth) {
        return doubleValue * totalMonth;
    }

    /**
     * Fetches a single subscription by id and, if the store returns it, opens the purchase sheet
     * with its first offer. The outcome arrives later through the onCreate listener.
     */
    void GetSingleSubDetailandPurchaseRequest(String SKU) {
        Log.e("TAGHomeBill"
                , "NonConsumable:  GetSingleSubDetailandPurchaseRequest ");
        ArrayList<QueryProductDetailsParams.Product> productList2 = new ArrayList<>();
        productList2.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(SKU).setProductType(BillingClient.ProductType.SUBS)
                .build());

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList2)
                        .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                        Log.e("TAGHomeBill"
                                , "NonConsumable:  GetSingleSubDetailandPurchaseRequest onProductDetailsResponse");
                        Log.e("TAGHomeBill"
                                , "NonConsumable:  GetSingleSubDetailandPurchaseRequest onProductDetailsResponse: li:  " + list);
                        try {
                            // Only the first returned product is checked. If its id differs from
                            // SKU, even ignoring case, nothing is launched and nothing is shown.
                            if (list.get(0).getProductId().equalsIgnoreCase(SKU)) {
                                Log.e("TAGHomeBill"
                                        , "NonConsumable:  GetSingleSubDetailandPurchaseRequest onProductDetailsResponse: if(PRODUCT_PREMIUM)  ");
                                Log.e("TAGHomeBill"
                                        , "NonConsumable:  GetSingleSubDetailandPurchaseRequest onProductDetailsResponse: if(PRODUCT_PREMIUM)  " + list.get(0).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                                // This is called from inside the detail callback, so the sheet
                                // opens only after the store has answered.
                                LaunchSubPurchase(list.get(0));
                                Log.d(TAG, "Yearly Price is " + list.get(0).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                            }
                        } catch (Exception e) {
                            // An empty list, or a product without subscription offers or pricing
                            // phases, throws in the block above and ends in this toast.
                            Toast.makeText(PurchasePlanActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Performs the same price filling as GetAllSubsDetail, but requests the subscription ids with
     * type INAPP and does not call makefullprices. Each returned product must still carry
     * subscription offer details, or the get(0) chain throws inside the callback.
     */
    void GetListsInAppDetail() {
        Log.e("TAGHomeBill"
                , "NonConsumable:  GetListsInAppDetail");
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String s : purchaseItemIDs) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(s)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build());
        }
        for (QueryProductDetailsParams.Product ids : productList) {
            Log.e("TAGHomeBill"
                    , "NonConsumable:  GetListsInAppDetail for(): ids: " + ids + " productList: " + productList.toString());
        }

        Log.e("TAGHomeBill"
                , "NonConsumable:  GetListsInAppDetail productList: " + productList.size() + " productList: " + productList.toString());

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                        Log.e("TAGHomeBill"
                                , "NonConsumable:  GetListsInAppDetail onProductDetailsResponse list.size(): " + list.size());
                        for (ProductDetails li : list) {
                            Log.e("TAGHomeBill"
                                    , "NonConsumable:  GetListsInAppDetail onProductDetailsResponse: li:  " + li);
                            Log.e("TAGHomeBill"
                                    , "NonConsumable:  GetListsInAppDetail onProductDetailsResponse: li:price:  " + li.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                            Log.e("TAGHomeBill"
                                    , "NonConsumable:  GetListsInAppDetail onProductDetailsResponse: li:  " + li.getProductId().equalsIgnoreCase(PRODUCT_MONTHLY));
                            Log.e("TAGHomeBill"
                                    , "NonConsumable:  GetListsInAppDetail onProductDetailsResponse: li:  " + li.getProductId());
                            if (li.getProductId().equalsIgnoreCase(PRODUCT_MONTHLY)) {
                                Log.e("TAGHomeBill"
                                        , "NonConsumable:  GetListsInAppDetail onProductDetailsResponse: if(PRODUCT_MONTHLY)  " + li.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                                final String onemonthprice = li.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                                Log.e("TAGHomeBill"
                                        , "NonConsumable:  GetListsInAppDetail onProductDetailsResponse: li:price:  " + onemonthprice);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvOneMonthPrice.setText(onemonthprice);
                                    }
                                });
                                Log.d(TAG, "Yearly Price is " + li.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                            } else if (li.getProductId().equalsIgnoreCase(PRODUCT_ONE_YEAR)) {
                                Log.e("TAGHomeBill"
                                        , "NonConsumable:  GetListsInAppDetail onProductDetailsResponse: if(PRODUCT_ONE_YEAR)  ");
                                final String oneyearprice = li.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                                Log.e("TAGHomeBill"
                                        , "NonConsumable:  GetListsInAppDetail onProductDetailsResponse: li:price:  " + oneyearprice);

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvOneYearPrice.setText(oneyearprice);
                                    }
                                });
                                Log.d(TAG, "Yearly Price is " + li.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                            } else if (li.getProductId().equalsIgnoreCase(PRODUCT_FIVE_YEAR)) {
                                Log.e("TAGHomeBill"
                                        , "NonConsumable:  GetListsInAppDetail onProductDetailsResponse: if(PRODUCT_FIVE_YEAR)  ");
                                final String onefiveyearprice = li.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                                Log.e("TAGHomeBill"
                                        , "NonConsumable:  GetListsInAppDetail onProductDetailsResponse: li:price:  " + onefiveyearprice);

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvFiveYearPrice.setText(onefiveyearprice);
                                    }
                                });
                                Log.d(TAG, "Yearly Price is " + li.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                            }
                        }
                    }
                });
    }

    /**
     * Opens the Play purchase sheet for one product without an offer token, which suits the
     * one-time product flows above.
     */
    void LaunchPurchaseFlow(ProductDetails product) {
        Log.e("TAGHomeBill"
                , "NonConsumable:  LaunchPurchaseFlow " + product);
        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(product)
                        .build());

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        // The returned BillingResult is not checked. The purchase outcome arrives later through
        // the listener set in onCreate.
        billingClient.launchBillingFlow(this, billingFlowParams);
    }

    /**
     * Subscriptions need an offer token. The first offer is used, the same one whose first pricing
     * phase GetAllSubsDetail shows as the price.
     */
    void LaunchSubPurchase(ProductDetails product) {
        Log.e("TAGHomeBill"
                , "NonConsumable:  LaunchSubPurchase");
        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(product)
                        .setOfferToken(product.getSubscriptionOfferDetails().get(0).getOfferToken())
                        .build()
        );
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        billingClient.launchBillingFlow(this, billingFlowParams);
    }

    /**
     * Acknowledges a newly paid purchase and, once the store confirms it, unlocks the matching
     * plan. The second parameter is only logged.
     */
    void handlePurchase(Purchase purchases, String onPurchasesUpdated) {
        Log.e("TAGHomeBill"
                , "NonConsumable: onCreate handlePurchase purchases: " + purchases + " onPurchasesUpdated: " + onPurchasesUpdated);
        // Pending purchases, and purchases that are already acknowledged, skip the whole block, so
        // neither reaches premiumPurchased here. A restore has to go through the restore button
        // instead.
        if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchases.isAcknowledged()) {
            Log.e("TAGHomeBill"
                    , "NonConsumable: onCreate handlePurchase if(): ");
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchases.getPurchaseToken())
                            .build();
            // The plan is unlocked only after the acknowledgement succeeds. A failed
            // acknowledgement stores nothing and opens nothing.
            billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams, billingResult -> {
                        Log.e("TAGHomeBill"
                                , "NonConsumable: onCreate handlePurchase if(): acknowledgePurchase");

                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            Log.e("TAGHomeBill"
                                    , "NonConsumable: onCreate handlePurchase if(): acknowledgePurchase ResponseCode.OK");
                            // Each matching product calls premiumPurchased, so a purchase that
                            // carried two plan ids would write the preferences twice and start the
                            // dashboard twice. Unknown ids, including the lifetime id, are
                            // ignored.
                            for (String pur : purchases.getProducts()) {
                                Log.e("TAGHomeBill"
                                        , "NonConsumable: onCreate handlePurchase if(): acknowledgePurchase ResponseCode.OK pur: " + pur);
                                if (pur.equalsIgnoreCase(PRODUCT_MONTHLY)) {
                                    Log.e("TAGHomeBill"
                                            , "NonConsumable: onCreate handlePurchase if(): acknowledgePurchase ResponseCode.OK pur: == PRODUCT_PREMIUM ");
                                    Log.d("TAG", "Purchase is successful" + pur);
                                    premiumPurchased("PLAN_PURCHASED_MONTHLY");
                                } else if (pur.equalsIgnoreCase(PRODUCT_ONE_YEAR)) {
                                    premiumPurchased("PLAN_PURCHASED_ONE_YEAR");
                                }
                                else if (pur.equalsIgnoreCase(PRODUCT_FIVE_YEAR)) {
                                    premiumPurchased("PLAN_PURCHASED_FIVE_YEAR");
                                }
                            }
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        // Does nothing beyond the superclass; prices and purchases are not reloaded on resume.
        super.onResume();
    }

    /**
     * Builds a second client that replaces the field, connects it, and looks for the lifetime
     * one-time product among owned in-app purchases. The new client's update listener only logs,
     * so flows launched after this call no longer reach handlePurchase.
     */
    void restorePurchases() {
        Log.e("TAGHomeBill"
                , "NonConsumable:  restorePurchases");

        final BillingClient finalBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener((billingResult, list) -> Log.e("TAGHomeBill"
                        , "NonConsumable:  restorePurchases newBuilder"))
                .build();
        // From here on, every method that uses billingClient talks to this new client, including
        // the restore button and later purchases.
        billingClient = finalBillingClient;
        finalBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                Log.e("TAGHomeBill"
                        , "NonConsumable:  restorePurchases onBillingServiceDisconnected");
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.e("TAGHomeBill"
                        , "NonConsumable:  restorePurchases onBillingSetupFinished");
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.e("TAGHomeBill"
                            , "NonConsumable:  restorePurchases onBillingSetupFinished  .OK");
                    // Queries in-app purchases only once setup reports OK. A failed setup or a
                    // disconnect only logs.
                    finalBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), (billingResult1, list) -> {
                        Log.e("TAGHomeBill"
                                , "NonConsumable:  restorePurchases onBillingSetupFinished  .OK .INAPP");
                        if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            Log.e("TAGHomeBill"
                                    , "NonConsumable:  restorePurchases onBillingSetupFinished  .OK .INAPP .OK");
                            // Reads list.size() without a null check, assuming the list is
                            // non-null whenever the result is OK.
                            if (list.size() > 0) {
                                Log.e("TAGHomeBill"
                                        , "NonConsumable:  restorePurchases onBillingSetupFinished  .OK .INAPP .OK >0");
                                Log.d("TAG", "IN APP SUCCESS RESTORE: " + list);

                                for (int i = 0; i < list.size(); i++) {
                                    Log.e("TAGHomeBill"
                                            , "NonConsumable:  restorePurchases onBillingSetupFinished  .OK .INAPP .OK >0 for i:: " + String.valueOf(list.get(i)));
                                    // contains compares exactly, so the id must match
                                    // PRODUCT_PREMIUM_LIFETIME in case. A match sets the ad-free
                                    // flag but stores no plan string. A non-match never clears the
                                    // flag.
                                    if (list.get(i).getProducts().contains(PRODUCT_PREMIUM_LIFETIME)) {
                                        Log.e("TAGHomeBill"
                                                , "NonConsumable:  restorePurchases onBillingSetupFinished  .OK .INAPP .OK >0 for i:: " + String.valueOf(list.get(i)) + " if == PRODUCT_PREMIUM");
                                        setBoolInPref(PurchasePlanActivity.this, "pref_key_quran", "purchased_premium_ad_free_plan", true);
                                        Log.d("TAG", "Product id remove_all_ads will restore here");

                                    }
                                }
                            } else {
                                Log.e("TAGHomeBill"
                                        , "NonConsumable:  restorePurchases onBillingSetupFinished  .OK .INAPP .OK (>0) else");
                                Log.d("TAG", "In APP Not Found To Restore");
                            }
                        }
                    });

                }
            }
        });


    }

    /**
     * Walks the owned subscriptions on the current client and sends each purchase that is paid and
     * already acknowledged to verifySubPurchase. A null list with an OK code would throw in the
     * for loop.
     */
    void restoreSubsPurchases() {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (billingResult, list) -> {
            Log.e("TAGHomeBill", "NonConsumable:  onResume");
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.e("TAGHomeBill", "NonConsumable:  onResume code.OK");
                for (Purchase purchase : list) {
                    Log.e("TAGHomeBill", "NonConsumable:  onResume code.OK for() purchase: " + purchase);
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.isAcknowledged()) {
                        Log.e("TAGHomeBill", "NonConsumable:  onResume code.OK for() if(PURCHASED): ");
                        verifySubPurchase(purchase);
                    }
                }
            }
        });
    }

    /**
     * Acts only on purchases that are already acknowledged and sends an acknowledge request for
     * the same token. On an OK reply it sets the ad-free flag if the purchase includes the monthly
     * id. One-year and five-year ids are logged but store nothing here, and no plan string is
     * written.
     */
    void verifySubPurchase(Purchase purchases) {
        Log.e("TAGHomeBill"
                , "NonConsumable:  verifySubPurchase");
        if (purchases.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchases.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams, billingResult -> {
                        Log.e("TAGHomeBill"
                                , "NonConsumable:  verifySubPurchase billingClient");
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            Log.e("TAGHomeBill"
                                    , "NonConsumable:  verifySubPurchase billingClient Code.OK");
                            for (String pur : purchases.getProducts()) {
                                Log.e("TAGHomeBill"
                                        , "NonConsumable:  verifySubPurchase billingClient Code.OK pur: " + pur);
                                if (pur.equalsIgnoreCase(PRODUCT_MONTHLY)) {
                                    setBoolInPref(PurchasePlanActivity.this, "pref_key_quran", "purchased_premium_ad_free_plan", true);
                                    Log.e("TAGHomeBill"
                                            , "NonConsumable:  verifySubPurchase billingClient Code.OK  if(PRODUCT_MONTHLY)");
                                    Log.d("TAG", "Purchase is successful" + pur);
                                }
                            }
                        } else {
                            Log.e("TAGHomeBill"
                                    , "NonConsumable:  verifySubPurchase billingClient Code NOT OK");
                        }
                    });
        }
    }

    /**
     * Decides the preference write from the response code. OK hands each purchase to
     * handlePurchase, cancellation stores false, already-owned stores true, and anything else only
     * logs.
     */
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.e("TAGHomeBill"
                , "onPurchasesUpdated: billingResult:: " + billingResult + " purchases: ");
        int responseCode = billingResult.getResponseCode();
        Log.e("TAGHomeBill"
                , "onPurchasesUpdated: responseCode:: " + responseCode);
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            Log.e("TAGHomeBill"
                    , "onPurchasesUpdated: BillingResponseCode.OK");
            for (Purchase purchase : purchases) {
                Log.e("TAGHomeBill"
                        , "onPurchasesUpdated: BillingResponseCode.OK ::  $purchase");
                handlePurchase(purchase, "onPurchasesUpdated");
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e("TAGHomeBill"
                    , "onPurchasesUpdated: BillingResponseCode.USER_CANCELED");
            // A cancelled flow writes false even if an earlier purchase or restore had stored
            // true.
            setBoolInPref(PurchasePlanActivity.this, "pref_key_quran", "purchased_premium_ad_free_plan", false);
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Log.e("TAGHomeBill"
                    , "onPurchasesUpdated: BillingResponseCode.ITEM_ALREADY_OWNED");
            // Sets only the flag; no plan string is stored and the dashboard is not opened.
            setBoolInPref(PurchasePlanActivity.this, "pref_key_quran", "purchased_premium_ad_free_plan", true);
        } else {
            Log.e("TAGHomeBill"
                    , "onPurchasesUpdated: else");
        }
    }

    /**
     * Records the unlock in two entries of the pref_key_quran file: the ad-free flag and the plan
     * key from planTypeFor or handlePurchase. It then starts the dashboard. This screen does not
     * call finish.
     */
    private void premiumPurchased(String plantype) {
        setBoolInPref(PurchasePlanActivity.this, "pref_key_quran", "purchased_premium_ad_free_plan", true);
        setPurchasedStringInPref(PurchasePlanActivity.this, "pref_key_quran", "plan_purchased_quran", plantype);
        Intent intent = new Intent(PurchasePlanActivity.this, MainActivityDashBoard.class);
        // The dashboard reads Boolean PLAN_PURCHASED_MONTHLY / PLAN_PURCHASED_LIFETIME; a plan it has no dialog for shows none.
        intent.putExtra(plantype, true);
        startActivity(intent);
    }

    /**
     * key1 names the SharedPreferences file and key2 the entry inside it. apply writes
     * asynchronously and reports no failure.
     */
    private static void setBoolInPref(Context context, String key1, String key2, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(key1, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key2, value).apply();
    }

    /**
     * Same file and key layout as setBoolInPref, storing the plan key string such as
     * PLAN_PURCHASED_ONE_YEAR.
     */
    private static void setPurchasedStringInPref(Context context, String key1, String key2, String value) {
        SharedPreferences preferences = context.getSharedPreferences(key1, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key2, value).apply();
    }

    /**
     * Returns false when the entry has never been written, so a fresh install reads as not
     * purchased.
     */
    private static Boolean getBoolFromPref(Context context, String key1, String key2) {
        SharedPreferences preferences = context.getSharedPreferences(key1, MODE_PRIVATE);
        return preferences.getBoolean(key2, false);
    }

    /**
     * Reports true only when the active network offers a cellular, Wi-Fi or Ethernet transport. It
     * does not test whether the internet is actually reachable.
     */
    private static boolean isOnline(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkCapabilities capabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR");
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI");
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET");
                        return true;
                    }
                }
            }
        }
        // Reached below API 23, when there is no connectivity service, when there is no active
        // network, or when the network uses any other transport.
        return false;
    }

}
