/*
 * Checks prayer-time calculation, the prayer screen, its notification switches and alarm
 * scheduling. Every test runs in Europe/London time with a 24-hour clock and a stored London
 * location. Times come back as "HH:mm" strings in maps keyed by prayer. minutes turns them into
 * minutes after midnight so that order and tolerance can be compared. Screen tests read the
 * rv_prayers rows through row, notificationIcon and rowTime. Scheduler tests call
 * PrayAlarmReceiver directly and inspect the shadowed AlarmManager, started services and
 * NotificationManager, with preference keys such as "Fajar" and "Asar" tying a switch to its
 * notification.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.scheduler.PrayAlarmReceiver
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.scheduler.PraySchedulingService
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.ui.PrayerTimeAct
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.AppSettings
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.PrayTime
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.MainActivityDashBoard
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class PrayerTimesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is built, before setUp changes it, so tearDown can restore
     * the JVM default time zone for later tests.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // London, Europe/London time, 24-hour clock ("HH:mm" times).
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"))
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "24")
        // The same coordinates are passed straight to PrayTime below, so the screens, which read
        // the stored location, and the direct calls agree.
        AppSettings.getInstance(app).setLatitude(51.5074)
        AppSettings.getInstance(app).setLongitude(-0.1278)
    }

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    /**
     * Turns "HH:mm" into minutes after midnight, e.g. "04:43" gives 4 × 60 + 43 = 283. A null time
     * throws.
     */
    private fun minutes(time: String?) = time!!.split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    /**
     * Reference: London, 21 June 2024, Muslim World League (the default method): sunrise 04:43
     * and sunset 21:21 BST as the almanacs give them. Fajr and Isha come from the angle-based
     * high-latitude rule there, since the sun never gets 17° below the horizon.
     */
    @Test
    fun timesAreInOrderMatchReferenceAndMoveWithPlaceAndDate() {
        // PrayTime takes a day offset from today. So the reference date becomes the number of days
        // from now to 21 June 2024, which is negative once that date has passed.
        val offset = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2024, 6, 21)).toInt()
        val london = PrayTime.getPrayerTimesDate(app, 51.5074, -0.1278, offset)
        // Key order is checked too: the map iterates fajr to isha, with sunset just before
        // maghrib.
        assertEquals(listOf("fajr", "sunrise", "dhuzur", "asr", "sunset", "maghrib", "isha"), london.keys.toList())
        val m = london.values.map(::minutes)
        // Sorting must not change the list, so each time is no earlier than the one before it.
        assertEquals(m.sorted(), m)
        // Both sides are compared in minutes and may differ by at most 2, e.g. a computed "04:44"
        // gives |284 − 283| = 1.
        assertTrue(Math.abs(minutes(london["sunrise"]) - minutes("04:43")) <= 2)
        assertTrue(Math.abs(minutes(london["sunset"]) - minutes("21:21")) <= 2)
        // Makkah's coordinates, or the same place 180 days later, must change at least one time.
        assertNotEquals(london, PrayTime.getPrayerTimesDate(app, 21.4225, 39.8262, offset))
        assertNotEquals(london, PrayTime.getPrayerTimesDate(app, 51.5074, -0.1278, offset + 180))
    }

    /**
     * The screen-size qualifier and DashboardTest's PlaceGeocoder shadow apply to this test only.
     */
    @Test
    @Config(qualifiers = "w360dp-h1000dp", shadows = [DashboardTest.PlaceGeocoder::class])
    fun dashboardPrayersButtonShowsTimesForTheSetLocationAndGpsMovesThem() {
        val dashboard = Robolectric.buildActivity(MainActivityDashBoard::class.java).setup().get()
        dashboard.findViewById<View>(R.id.prayersBtn).performClick()
        // Runs two seconds of queued and delayed main-looper work before the started activity is
        // read.
        shadowOf(dashboard.mainLooper).idleFor(Duration.ofSeconds(2))
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(PrayerTimeAct::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(PrayerTimeAct::class.java, intent).setup().get()
        val expected = PrayTime.getPrayerTimes(app, 51.5074, -0.1278)
        // The screen has six rows, fajr to isha without sunset. Each must show exactly the string
        // computed for the stored London location.
        assertEquals(listOf("fajr", "sunrise", "dhuzur", "asr", "maghrib", "isha").map { expected[it] }, (0..5).map { rowTime(screen, it) })

        // The GPS button's new place (Makkah) moves the times and the place name.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        // With fine location granted and the network provider enabled, this last known fix is the
        // place the GPS button below picks up.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 21.4225; longitude = 39.8262 })
        screen.findViewById<View>(R.id.btn_gps).performClick()
        val makkah = PrayTime.getPrayerTimes(app, 21.4225, 39.8262)
        // The times are asserted right after the click, while the place name is awaited with
        // waitFor.
        assertEquals(listOf("fajr", "sunrise", "dhuzur", "asr", "maghrib", "isha").map { makkah[it] }, (0..5).map { rowTime(screen, it) })
        waitFor { screen.findViewById<TextView>(R.id.text_current_loc).text.toString() == "Al Haram - Makkah" }
    }

    @Test
    fun notificationSwitchSurvivesRestart() {
        // Turning on row 0's switch and taking the first screen through pause, stop and destroy
        // must leave the setting stored under "Fajar".
        val first = Robolectric.buildActivity(PrayerTimeAct::class.java).setup()
        row(first.get(), 0).findViewById<View>(R.id.ib_notification).performClick()
        first.pause().stop().destroy()
        assertTrue(AppPreferences.isNotiOn(app, "Fajar", false))

        val second = Robolectric.buildActivity(PrayerTimeAct::class.java).setup().get()
        // A fresh screen reads the stored setting back and shows the on icon for row 0.
        assertEquals(R.drawable.ic_noti_on, notificationIcon(second, 0))
        // A row whose setting leaves 2 gets its switch back.
        second.onChanged(0, 2)
        assertFalse(row(second, 0).findViewById<View>(R.id.ib_notification).isEnabled)
        second.onChanged(0, 0)
        assertTrue(row(second, 0).findViewById<View>(R.id.ib_notification).isEnabled)
        // Once re-enabled, the switch toggles again and turns the stored setting off.
        row(second, 0).findViewById<View>(R.id.ib_notification).performClick()
        assertFalse(AppPreferences.isNotiOn(app, "Fajar", false))
    }

    @Test
    fun setAlarmSchedulesTheNextPrayer() {
        // The expected alarm is the first time after now among today's, then tomorrow's, fajr,
        // dhuzur, asr, maghrib and isha; sunrise and sunset are left out. For example, late in the
        // evening it is tomorrow's fajr.
        PrayAlarmReceiver().setAlarm(app)
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        val now = Calendar.getInstance()
        val next = (0..1).flatMap { day ->
            val t = PrayTime.getPrayerTimesDate(app, 51.5074, -0.1278, day)
            listOf("fajr", "dhuzur", "asr", "maghrib", "isha").map { PrayerTimeAct.convertTimeStringToCalendar(t[it], day)!! }
        }.first { it.after(now) }
        // Must match the alarm's trigger time to the millisecond.
        assertEquals(next.timeInMillis, alarm.triggerAtTime)

        PrayAlarmReceiver().cancelAlarm(app)
        // cancelAlarm must leave no alarm queued.
        assertNull(shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm())
    }

    @Test
    fun firingTheAlarmPostsTheNotificationOnlyWhenSwitchedOn() {
        val fired = Intent(app, PrayAlarmReceiver::class.java).putExtra("prayer_name", "Asar").putExtra("prayer_time", "17:25")
        // With the Asar switch at its default off, receiving the alarm starts no service.
        PrayAlarmReceiver().onReceive(app, fired)
        assertNull(shadowOf(app).nextStartedService)

        AppPreferences.setNoti(app, "Asar", true)
        PrayAlarmReceiver().onReceive(app, fired)
        val started = shadowOf(app).nextStartedService
        assertEquals(PraySchedulingService::class.java.name, started.component!!.className)
        // onHandleIntent is not public, so it is called by reflection with the same intent. This
        // runs the service's work on the test thread before the notification is read.
        val service = Robolectric.buildService(PraySchedulingService::class.java, started).create().get()
        PraySchedulingService::class.java.getDeclaredMethod("onHandleIntent", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, started)

        // Exactly one notification must be posted, with title and text built from the prayer_name
        // and prayer_time extras.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Asar Prayer Time", posted.extras.getString("android.title"))
        assertEquals("Starts at 17:25", posted.extras.getString("android.text"))
    }

    /**
     * Drains the main looper first so rv_prayers has bound its holders; the !! fails for a
     * position that is not bound.
     */
    private fun row(screen: PrayerTimeAct, position: Int): View {
        val list = screen.findViewById<RecyclerView>(R.id.rv_prayers)
        ShadowLooper.idleMainLooper()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Resource id the switch's drawable was created from, e.g. R.drawable.ic_noti_on when
     * notifications are on.
     */
    private fun notificationIcon(screen: PrayerTimeAct, position: Int) =
        shadowOf(row(screen, position).findViewById<ImageView>(R.id.ib_notification).drawable).createdFromResId

    private fun rowTime(screen: PrayerTimeAct, position: Int) =
        row(screen, position).findViewById<TextView>(R.id.tv_time).text.toString()
}
