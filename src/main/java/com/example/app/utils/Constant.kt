package com.example.app.utils

object Constant {
    //region Base_URL
    /**
     * One setting moves every service: the system property app.base.url, e.g.
     * http://127.0.0.1:8080/api/v1/ (with the trailing '/'), read when Constant is first used;
     * feedback then goes there too.
     */
    private val BASE = System.getProperty("app.base.url") ?: "https://api.company.example/api/v1/"
    val BASE_URL_MASTER = "${BASE}master/"
    val BASE_URL_EXERCISE = "${BASE}exercises/"
    val BASE_URL = BASE
    val BASE_URL_STATISTICAL = "${BASE}statistical/"
    val BASE_URL_WORKOUT = "${BASE}workouts/"
    val BASE_URL_MY_PLAN = "${BASE}plans/"
    val BASE_URL_USER = "${BASE}users/"
    val BASE_URL_SETTING_FEEDBACK = System.getProperty("app.base.url") ?: "https://translate.company.example/api/v1/"
    val BASE_URL_CATEGORY = "${BASE}category/"
    //endregion

    //region AD_ID
    const val KEY_ADS_OPEN = "YOUR_AD_UNIT_ID_OPEN"
    const val KEY_ADS_LANGUAGE ="YOUR_AD_UNIT_ID_LANGUAGE"
    const val KEY_ADS_HOME ="YOUR_AD_UNIT_ID_HOME"
    const val KEY_ADS_PRACTICE ="YOUR_AD_UNIT_ID_PRACTICE"
    const val KEY_ADS_START="YOUR_AD_UNIT_ID_START"
    const val KEY_ADS_WORKOUT_COMPLETE ="YOUR_AD_UNIT_ID_WORKOUT_COMPLETE"
    //endregion

    const val SCREENSHOT_FILE_NAME = "workout_result.png"

    object DatePattern {
        const val DAY_OF_WEEK_PATTERN = "EE"
        const val DAY_IN_MONTH_PATTERN = "dd"

        /**
         * 24 h × 60 min × 60 s × 1000 ms = 86400000, ignoring daylight-saving shifts.
         */
        const val MILLIS_OF_DAY = 86400000L
    }

    /**
     * Weight and length codes overlap (KG and CM are both 0), so compare a value only against
     * constants of the same quantity.
     */
    object MeasureUnit {
        const val KG = 0
        const val LB = 1

        const val CM = 0
        const val FT = 1
    }
}
