package com.example.app.utils

object Constant {
    //region Base_URL
    const val BASE_URL_MASTER = "https://api.company.example/api/v1/master/"
    const val BASE_URL_EXERCISE = "https://api.company.example/api/v1/exercises/"
    const val BASE_URL = "https://api.company.example/api/v1/"
    const val BASE_URL_STATISTICAL = "https://api.company.example/api/v1/statistical/"
    const val BASE_URL_WORKOUT = "https://api.company.example/api/v1/workouts/"
    const val BASE_URL_MY_PLAN = "https://api.company.example/api/v1/plans/"
    const val BASE_URL_USER = "https://api.company.example/api/v1/users/"
    const val BASE_URL_SETTING_FEEDBACK = "https://translate.company.example/api/v1/"
    const val BASE_URL_CATEGORY = "https://api.company.example/api/v1/category/"
    //endregion

    //region AD_ID
    const val KEY_ADS_OPEN = "YOUR_AD_UNIT_ID_OPEN"
    const val KEY_ADS_LANGUAGE ="YOUR_AD_UNIT_ID_LANGUAGE"
    const val KEY_ADS_HOME ="YOUR_AD_UNIT_ID_HOME"
    const val KEY_ADS_PRACTICE ="YOUR_AD_UNIT_ID_PRACTICE"
    const val KEY_ADS_START="YOUR_AD_UNIT_ID_START"
    const val KEY_ADS_WORKOUT_COMPLETE ="YOUR_AD_UNIT_ID_WORKOUT_COMPLETE"
    //endregion

    const val SCREEN_SHORT = "workout_result.png"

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
