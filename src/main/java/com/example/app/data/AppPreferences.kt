/*
 * Keeps settings and per-category practice progress in one SharedPreferences file, read again on
 * every access rather than cached. Plain values use the typed getters with their defaults, and
 * objects go through Gson as JSON strings. Setters write with apply, which updates the in-memory
 * copy at once, so a read right after a write sees the new value before it reaches disk. Four
 * settings also expose LiveData that their setters refresh, and the practice helpers share the
 * start-of-day and start-of-week calendar math.
 */
package com.example.app.data

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.app.App
import com.example.app.network.user.UserData
import com.example.app.ui.more.entity.Language
import com.example.app.utils.Constant
import com.example.app.utils.exts.manyDays
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * App settings and small user state, kept in the app's SharedPreferences. Objects are stored as
 * JSON.
 */
object AppPreferences {
    /**
     * Every key below lives in this one file; a different name would no longer find the stored
     * values.
     */
    private const val PREFS_NAME = "app_preferences"
    private const val KEY_APP_ID = "app_id"
    private const val KEY_USER_DATA = "user_data"
    private const val KEY_HEIGHT_UNIT = "height_unit"
    private const val KEY_WEIGHT_UNIT = "weight_unit"
    private const val KEY_CURRENT_LANGUAGE = "current_language"
    private const val KEY_SCREEN_WIDTH = "screen_width"
    private const val KEY_SCREEN_HEIGHT = "screen_height"
    private const val KEY_BREAK_TIME = "break_time"
    private const val KEY_MUTE_MUSIC = "mute_music"
    private const val KEY_COUNTDOWN_SOUND = "countdown_sound"
    private const val KEY_VOICE_GUIDANCE = "voice_guidance"
    private const val KEY_WEEKLY_TRAINING_DAY = "weekly_training_day"
    private const val KEY_FIRST_DAY_OF_WEEK = "first_day_of_week"
    /**
     * A prefix; the category id is appended, e.g. "day_start_practice_5".
     */
    private const val KEY_DAY_START_PRACTICE = "day_start_practice_"
    private const val KEY_COMPLETE_PRACTICE_DAY = "complete_practice_day_"
    private const val KEY_COMPLETE_PRACTICE_CATEGORY = "complete_practice_category"

    private const val DAY_PATTERN = "yyyy-MM-dd"

    /**
     * Read through the current application each time, so nothing has to initialise this object.
     */
    private val prefs: SharedPreferences
        get() = App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Created on first use and reused by every JSON read and write.
     */
    private val gson by lazy { Gson() }

    /**
     * Random id made on first use and kept; the server knows the user by it.
     */
    val appId: String
        get() = prefs.getString(KEY_APP_ID, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_APP_ID, it).apply() }

    /**
     * Null until a user was fetched or created; null removes the stored user.
     */
    var userData: UserData?
        get() = prefs.getString(KEY_USER_DATA, null)?.let { gson.fromJson(it, UserData::class.java) }
        set(value) = prefs.edit().putString(KEY_USER_DATA, value?.let { gson.toJson(it) }).apply()

    /**
     * The property getter already has the JVM name getUserData, so this function needs another one
     * to compile; Java callers see it as userDataValue.
     */
    @JvmName("userDataValue")
    fun getUserData(): UserData? = userData

    /**
     * Constant.MeasureUnit.CM or FT.
     */
    var heightUnit: Int
        get() = prefs.getInt(KEY_HEIGHT_UNIT, Constant.MeasureUnit.CM)
        set(value) = prefs.edit().putInt(KEY_HEIGHT_UNIT, value).apply()

    @JvmName("heightUnitValue")
    fun getHeightUnit(): Int = heightUnit

    /**
     * Renamed because the property setter already has the JVM name setHeightUnit with the same
     * signature.
     */
    @JvmName("changeHeightUnit")
    fun setHeightUnit(unit: Int) {
        heightUnit = unit
    }

    /**
     * Constant.MeasureUnit.KG or LB.
     */
    var weightUnit: Int
        get() = prefs.getInt(KEY_WEIGHT_UNIT, Constant.MeasureUnit.KG)
        set(value) = prefs.edit().putInt(KEY_WEIGHT_UNIT, value).apply()

    @JvmName("weightUnitValue")
    fun getWeightUnit(): Int = weightUnit

    @JvmName("changeWeightUnit")
    fun setWeightUnit(unit: Int) {
        weightUnit = unit
    }

    /**
     * Null until the user picked a language. The label lambda is not stored.
     */
    var currentLanguage: Language?
        get() = prefs.getString(KEY_CURRENT_LANGUAGE, null)?.let { gson.fromJson(it, Language::class.java) }
        set(value) = prefs.edit().putString(KEY_CURRENT_LANGUAGE, value?.let { gson.toJson(it) }).apply()

    @JvmName("currentLanguageValue")
    fun getCurrentLanguage(): Language? = currentLanguage

    /**
     * Pixels, as measured by MainActivity; the display size until then.
     */
    var screenWidth: Int
        get() = prefs.getInt(KEY_SCREEN_WIDTH, App.getInstance().resources.displayMetrics.widthPixels)
        set(value) = prefs.edit().putInt(KEY_SCREEN_WIDTH, value).apply()

    /**
     * Pixels like screenWidth, with the display height as the default until one is stored.
     */
    var screenHeight: Int
        get() = prefs.getInt(KEY_SCREEN_HEIGHT, App.getInstance().resources.displayMetrics.heightPixels)
        set(value) = prefs.edit().putInt(KEY_SCREEN_HEIGHT, value).apply()

    /**
     * Seconds of rest before and between workouts.
     */
    var breakTimeSetting: Int
        get() = prefs.getInt(KEY_BREAK_TIME, 15)
        set(value) = prefs.edit().putInt(KEY_BREAK_TIME, value).apply()

    var muteMusic: Boolean
        get() = prefs.getBoolean(KEY_MUTE_MUSIC, false)
        set(value) {
            prefs.edit().putBoolean(KEY_MUTE_MUSIC, value).apply()
            // Puts the value just written into the LiveData, creating the LiveData on first use.
            muteMusicLD.refresh()
        }
    private val muteMusicLD by lazy { PreferenceLiveData { muteMusic } }
    val muteMusicLiveData: LiveData<Boolean> get() = muteMusicLD

    var onOffCountdownSound: Boolean
        get() = prefs.getBoolean(KEY_COUNTDOWN_SOUND, true)
        set(value) {
            prefs.edit().putBoolean(KEY_COUNTDOWN_SOUND, value).apply()
            onOffCountdownSoundLD.refresh()
        }
    private val onOffCountdownSoundLD by lazy { PreferenceLiveData { onOffCountdownSound } }
    val onOffCountdownSoundLiveData: LiveData<Boolean> get() = onOffCountdownSoundLD

    var onOffVoiceGuidance: Boolean
        get() = prefs.getBoolean(KEY_VOICE_GUIDANCE, true)
        set(value) {
            prefs.edit().putBoolean(KEY_VOICE_GUIDANCE, value).apply()
            onOffVoiceGuidanceLD.refresh()
        }
    private val onOffVoiceGuidanceLD by lazy { PreferenceLiveData { onOffVoiceGuidance } }
    val onOffVoiceGuidanceLiveData: LiveData<Boolean> get() = onOffVoiceGuidanceLD

    /**
     * Training days the user aims for each week, 1 to 7.
     */
    var weeklyTrainingDay: Int
        get() = prefs.getInt(KEY_WEEKLY_TRAINING_DAY, 3)
        set(value) {
            prefs.edit().putInt(KEY_WEEKLY_TRAINING_DAY, value).apply()
            weeklyTrainingDayLD.refresh()
        }
    private val weeklyTrainingDayLD by lazy { PreferenceLiveData { weeklyTrainingDay } }
    val weeklyTrainingDayLiveData: LiveData<Int> get() = weeklyTrainingDayLD

    /**
     * Index into arr_days_in_week, 0 for Sunday to 6 for Saturday, i.e. the Calendar day constant
     * minus one. Defaults to the locale's first day of the week.
     */
    var firstDayOfWeek: Int
        get() = prefs.getInt(KEY_FIRST_DAY_OF_WEEK, Calendar.getInstance().firstDayOfWeek - 1)
        set(value) {
            prefs.edit().putInt(KEY_FIRST_DAY_OF_WEEK, value).apply()
            firstDayOfWeekLD.refresh()
        }
    private val firstDayOfWeekLD by lazy { PreferenceLiveData { firstDayOfWeek } }
    val firstDayOfWeekLiveData: LiveData<Int> get() = firstDayOfWeekLD

    /**
     * Millis of midnight at the start of the current week, which begins on firstDayOfWeek.
     */
    val timeStartDayOfWeek: Long
        get() = startOfWeek().timeInMillis

    /**
     * First and last day of the current week as "yyyy-MM-dd", e.g. ("2024-03-03", "2024-03-09").
     */
    val dayRange: Pair<String, String>
        get() {
            // A new formatter on each call; Locale.US keeps the digits and calendar independent of
            // the device locale.
            val format = SimpleDateFormat(DAY_PATTERN, Locale.US)
            val start = startOfWeek()
            val first = format.format(start.time)
            // start is a fresh Calendar from startOfWeek, so moving it six days forward touches no
            // shared state; Calendar handles month and year rollover.
            start.add(Calendar.DAY_OF_MONTH, 6)
            return first to format.format(start.time)
        }

    /**
     * Millis of midnight of the day the practice of this category started; the first call stores
     * today.
     */
    fun getDayStartPractice(categoryId: Int): Long {
        // Each category has its own key, so categories start and track practice independently.
        val key = KEY_DAY_START_PRACTICE + categoryId
        // apply updates the in-memory map at once, so the getLong below returns the value just
        // stored, never the 0 default.
        if (!prefs.contains(key)) prefs.edit().putLong(key, startOfDay().timeInMillis).apply()
        return prefs.getLong(key, 0L)
    }

    /**
     * Written with a category id: marks today's practice day of that category complete. Reads back
     * the category last written, -1 before any.
     */
    var completePracticeDay: Int
        get() = prefs.getInt(KEY_COMPLETE_PRACTICE_CATEGORY, -1)
        set(categoryId) {
            // Day 1 is the day the practice started, as in DetailPracticeBSDF.
            val day = getDayStartPractice(categoryId).manyDays(System.currentTimeMillis())
            // Example: stored days 1,3 and today as day 4 give "1,3,4"; finishing day 3 again
            // leaves "1,3" unchanged.
            val days = (getCompletePracticeDay(categoryId) + day).distinct().sorted()
            // Both keys go in one edit, so the day list and the last category are written
            // together.
            prefs.edit()
                .putString(KEY_COMPLETE_PRACTICE_DAY + categoryId, days.joinToString(","))
                .putInt(KEY_COMPLETE_PRACTICE_CATEGORY, categoryId)
                .apply()
        }

    /**
     * Completed practice days of the category, counted from 1 on its start day.
     */
    fun getCompletePracticeDay(categoryId: Int): List<Int> =
        prefs.getString(KEY_COMPLETE_PRACTICE_DAY + categoryId, null)
            ?.split(",")?.mapNotNull { it.toIntOrNull() } ?: emptyList()

    /**
     * Midnight today in the device's default time zone; startOfWeek and getDayStartPractice build
     * on it.
     */
    private fun startOfDay(): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun startOfWeek(): Calendar = startOfDay().apply {
        // Days since the last firstDayOfWeek, 0 when today is that day.
        val daysBack = (get(Calendar.DAY_OF_WEEK) - (AppPreferences.firstDayOfWeek + 1) + 7) % 7
        // Example: firstDayOfWeek 1 (Monday) on a Sunday gives (1 - 2 + 7) % 7 = 6, so the date
        // moves back six days, crossing into the previous month when needed.
        add(Calendar.DAY_OF_MONTH, -daysBack)
    }

    /**
     * LiveData of one preference. It reads the stored value again whenever it becomes observed, and
     * on refresh after a write.
     */
    private class PreferenceLiveData<T>(private val read: () -> T) : MutableLiveData<T>(read()) {
        /**
         * Rechecks the file when the first observer arrives, so a value written without these
         * setters still shows; value is set only when it differs, so observers are not told of an
         * unchanged value.
         */
        override fun onActive() {
            super.onActive()
            if (value != read()) value = read()
        }

        fun refresh() {
            // setValue is allowed only on the main thread, so other threads post the value instead
            // and it reaches observers on a later main-loop turn.
            if (Looper.myLooper() == Looper.getMainLooper()) value = read() else postValue(read())
        }
    }
}
