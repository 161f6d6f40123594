/*
 * Checks the premium plans screen, purchase restoring and ad removal, with the billing library
 * answered by TestStore. plans opens PurchasePlanActivity the way the dashboard's buy button does
 * and drains the main looper so the store's prices are shown. click and text act on that screen,
 * and premium reads the flag the purchase flow writes to the "pref_key_quran" preferences. A paid
 * or restored plan sets that flag and a plan name, then starts the dashboard with extras that
 * decide whether it shows the premiumDialog. TestStore and the AdConfig native-ad switches are
 * static, so reset clears them after each test.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.TestStore
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdConfig
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.QiblaActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.MainActivityDashBoard
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.PurchasePlanActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The preferences file the app writes the premium flag and the purchased plan into.
     */
    private val prefs = app.getSharedPreferences("pref_key_quran", Context.MODE_PRIVATE)

    @After
    fun reset() {
        TestStore.reset()
        // These static switches outlive a test. Without resetting them, the ad test's settings
        // would carry into whatever test runs next.
        AdConfig.native_compass_config = false
        AdConfig.native_compass_themes_config = false
    }

    /** The plans screen as the dashboard's buy button opens it, with the store's answers in. */
    private fun plans(): PurchasePlanActivity {
        val main = Robolectric.buildActivity(MainActivityDashBoard::class.java).setup().get()
        // Drops anything the dashboard started during setup, so the next started activity is the
        // one the buy button asked for.
        shadowOf(main).clearNextStartedActivities()
        main.findViewById<View>(R.id.tvBuyPlanBtn).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PurchasePlanActivity::class.java.name, intent.component!!.className)
        val plans = Robolectric.buildActivity(PurchasePlanActivity::class.java, intent).setup().get()
        // Store queries answer through the main looper; draining it lets the prices reach the
        // screen before any assertion.
        ShadowLooper.idleMainLooper()
        return plans
    }

    private fun PurchasePlanActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        // A click may post billing callbacks, so the looper is drained before the caller asserts.
        ShadowLooper.idleMainLooper()
    }

    private fun PurchasePlanActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun premium() = prefs.getBoolean("purchased_premium_ad_free_plan", false)

    @Test
    fun choosingAPlanMarksItAndSubscribeWithoutOneAsksForIt() {
        val plans = plans()
        // Subscribing before any plan is picked only shows the select_product_to_buy toast.
        plans.click(R.id.tvSubscribeBtn)
        assertEquals(plans.getString(R.string.select_product_to_buy), ShadowToast.getTextOfLatestToast())
        plans.click(R.id.clPlanOneYear)
        // Picking one year and then five years must leave only the five-year radio button checked
        // and only its tile on the selected background.
        plans.click(R.id.clPlanFiveYear)
        val checked = listOf(R.id.rBtnOneMonth, R.id.rBtnOneYear, R.id.rBtnFiveYear).map { plans.findViewById<RadioButton>(it).isChecked }
        assertEquals(listOf(false, false, true), checked)
        assertEquals(R.drawable.bgpurchaseselected, shadowOf(plans.findViewById<View>(R.id.clPlanFiveYear).background).createdFromResId)
        assertEquals(R.drawable.bgpurchase, shadowOf(plans.findViewById<View>(R.id.clPlanOneYear).background).createdFromResId)
    }

    @Test
    fun pricesFromTheStoreAndFullPricesFromTheMonthlyOne() {
        // catalogue.properties: monthly USD 2.99, one year USD 21.99, five years USD 119.99.
        val plans = plans()
        assertEquals(listOf("USD 2.99", "USD 21.99", "USD 119.99"),
            listOf(R.id.tvOneMonthPrice, R.id.tvOneYearPrice, R.id.tvFiveYearPrice).map { plans.text(it) })
        // 12 and 60 months at the monthly price, struck through; per month after 40 % and 33 % off.
        assertEquals("USD 35.88", plans.text(R.id.tvOneYearPriceFullNoDiscount))
        assertEquals("USD 179.4", plans.text(R.id.tvFiveYearPriceFullNoDiscount))
        assertTrue(plans.findViewById<TextView>(R.id.tvFiveYearPriceFullNoDiscount).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // The per-month figures come from the monthly price, not the plan price: 2.99 × 0.60 =
        // 1.794 gives "1.79" and 2.99 × 0.67 ≈ 2.003 gives "2.00". By contrast, 21.99 / 12 would
        // be about 1.83.
        assertEquals("1.79 / month", plans.text(R.id.tvOneYearPriceMonthly))
        assertEquals("2.00 / month", plans.text(R.id.tvFiveYearPriceMonthly))
    }

    @Test
    fun unpaidSubscribeLeavesTheUserFreeAndSaysWhy() {
        val plans = plans()
        plans.click(R.id.clPlanOneMonth)
        plans.click(R.id.tvSubscribeBtn)
        // TestStore does not pay unless told to, so the purchase fails with this message, the flag
        // stays off and no screen opens.
        assertEquals("No payment method here: purchase not made.", ShadowToast.getTextOfLatestToast())
        assertFalse(premium())
        assertNull(shadowOf(plans).nextStartedActivity)
    }

    @Test
    fun paidSubscribeAcknowledgesSavesAndShowsTheMonthlyDialog() {
        // pays(true) makes the purchase go through. The monthly product must then be acknowledged,
        // saved as premium with plan PLAN_PURCHASED_MONTHLY, and followed by the dashboard.
        TestStore.pays(true)
        val plans = plans()
        plans.click(R.id.clPlanOneMonth)
        plans.click(R.id.tvSubscribeBtn)
        assertTrue(TestStore.acknowledged("monthly_ads"))
        assertTrue(premium())
        assertEquals("PLAN_PURCHASED_MONTHLY", prefs.getString("plan_purchased_quran", null))
        val main = Robolectric.buildActivity(MainActivityDashBoard::class.java, shadowOf(plans).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        val dialog = (main.supportFragmentManager.findFragmentByTag("premiumDialog") as DialogFragment).requireView()
        assertEquals(main.getString(R.string.purchased_monthly_desc), dialog.findViewById<TextView>(R.id.tvPremiumPlanDesc).text.toString())
        // Expected renewal date: today plus one month, formatted as "dd MMM yyyy" in the default
        // locale.
        val renewal = LocalDate.now().plusMonths(1).format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        assertEquals(main.getString(R.string.monthly_renewal_desc, renewal), dialog.findViewById<TextView>(R.id.tvRenewalDesc).text.toString())
        // The dashboard also labels the user premium and hides the purchase button.
        assertEquals(main.getString(R.string.premium_user), main.findViewById<TextView>(R.id.tvPremiumPlan).text.toString())
        assertEquals(View.GONE, main.findViewById<View>(R.id.ivPurchaseBtn).visibility)
    }

    @Test
    fun crownRestoresAnOwnedSubscriptionOnly() {
        val plans = plans()
        // With nothing owned, the crown's restore changes nothing and starts no screen.
        plans.click(R.id.ivCrown)
        assertFalse(premium())
        assertNull(shadowOf(plans).nextStartedActivity)
        // own("one_year") makes the store report that subscription as already bought. The next
        // restore then sets the flag and PLAN_PURCHASED_ONE_YEAR.
        TestStore.own("one_year")
        plans.click(R.id.ivCrown)
        assertTrue(premium())
        assertEquals("PLAN_PURCHASED_ONE_YEAR", prefs.getString("plan_purchased_quran", null))
        // A one-year buyer is not told of the lifetime plan: the dashboard has no dialog for it.
        val intent = shadowOf(plans).nextStartedActivity
        assertTrue(intent.getBooleanExtra("PLAN_PURCHASED_ONE_YEAR", false))
        assertFalse(intent.getBooleanExtra("PLAN_PURCHASED_LIFETIME", false))
        val main = Robolectric.buildActivity(MainActivityDashBoard::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertNull(main.supportFragmentManager.findFragmentByTag("premiumDialog"))
    }

    @Test
    fun splashRestoresAnOwnedSubscription() {
        // The splash screen checks owned purchases itself, so an owned five-year product marks the
        // user premium without visiting the plans screen.
        TestStore.own("5years_adfree")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        assertTrue(premium())
    }

    @Test
    fun premiumUserGetsNoBannerNorNativeAd() {
        for (isPremium in listOf(false, true)) {
            // apply() updates the in-memory preferences at once, so the QiblaActivity built next
            // reads this value. The ad switches are set again in each pass, so only the premium
            // flag differs between passes.
            prefs.edit().putBoolean("purchased_premium_ad_free_plan", isPremium).apply()
            AdConfig.native_compass_config = true
            AdConfig.native_compass_themes_config = true
            val qibla = Robolectric.buildActivity(QiblaActivity::class.java).setup().get()
            ShadowLooper.idleMainLooper()
            // A free user gets one banner view in bannerContainer and a visible native ad in the
            // theme dialog; a premium user gets neither.
            assertEquals(if (isPremium) 0 else 1, qibla.findViewById<FrameLayout>(R.id.bannerContainer).childCount)
            qibla.findViewById<View>(R.id.clChangetheme).performClick()
            val native = ShadowDialog.getLatestDialog().findViewById<View>(R.id.native_ad)
            assertEquals(if (isPremium) View.GONE else View.VISIBLE, native.visibility)
        }
    }
}
