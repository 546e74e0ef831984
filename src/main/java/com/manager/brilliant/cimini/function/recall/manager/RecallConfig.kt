/*
 * Holds the string keys of the recall dialog and notification templates as constants in one nested
 * object. The prefixes matter beyond naming: the style-list helpers read every String field of
 * UiTemplate by reflection and sort values by whether they start with "dialog" or "notification",
 * so a constant added here joins a style list with no further registration.
 */
package com.manager.brilliant.cimini.function.recall.manager

import androidx.annotation.Keep

@Keep
class RecallConfig {

    /**
     * Each const val compiles to a static field, which is why the style helpers can call
     * field.get(null) without an instance; the object's own INSTANCE field fails their String
     * check and is skipped.
     */
    @Keep
    object UiTemplate {
        // 弹窗视图样式
        const val STYLE_DIALOG_NEWS_1 = "dialogNews_1"
        /**
         * Dialog values must keep the "dialog" prefix; a value without it would silently drop out
         * of the dialog style list.
         */
        const val STYLE_DIALOG_NEWS_2 = "dialogNews_2"
        const val STYLE_DIALOG_NEWS_3 = "dialogNews_3"
        const val STYLE_DIALOG_NEWS_4 = "dialogNews_4"

        const val STYLE_DIALOG_WEATHER_1 = "dialogWeather_1"
        const val STYLE_DIALOG_WEATHER_2 = "dialogWeather_2"
        const val STYLE_DIALOG_WEATHER_3 = "dialogWeather_3"
        const val STYLE_DIALOG_WEATHER_4 = "dialogWeather_4"

        // 160 通知样式
        const val NOTIFICATION_160_STYLE1 = "notification_160_style1"
        /**
         * The 160 group mixes one generic key with news keys; all begin with "notification", so
         * they land in the notification style list together.
         */
        const val NOTIFICATION_NEWS_160_STYLE1 = "notification_news_160_style1"
        const val NOTIFICATION_NEWS_160_STYLE2 = "notification_news_160_style2"
        const val NOTIFICATION_NEWS_160_STYLE3 = "notification_news_160_style3"
        const val NOTIFICATION_NEWS_160_STYLE4 = "notification_news_160_style4"
        const val NOTIFICATION_NEWS_160_STYLE5 = "notification_news_160_style5"
        const val NOTIFICATION_NEWS_160_STYLE6 = "notification_news_160_style6"
        const val NOTIFICATION_NEWS_160_STYLE7 = "notification_news_160_style7"
        const val NOTIFICATION_NEWS_160_STYLE8 = "notification_news_160_style8"
        const val NOTIFICATION_NEWS_160_STYLE9 = "notification_news_160_style9"
        const val NOTIFICATION_NEWS_160_STYLE10 = "notification_news_160_style10"

        const val NOTIFICATION_WEATHER_160_STYLE1 = "notification_weather_160_style1"
        const val NOTIFICATION_WEATHER_160_STYLE2 = "notification_weather_160_style2"
        const val NOTIFICATION_WEATHER_160_STYLE3 = "notification_weather_160_style3"
        const val NOTIFICATION_WEATHER_160_STYLE4 = "notification_weather_160_style4"
        const val NOTIFICATION_WEATHER_160_STYLE5 = "notification_weather_160_style5"
        const val NOTIFICATION_WEATHER_160_STYLE6 = "notification_weather_160_style6"

        // 90 通知样式
        const val NOTIFICATION_NEWS_90_STYLE1 = "notification_news_90_style1"
        /**
         * Style numbers in the 90 groups are not contiguous, so code should not build these keys
         * by counting up from style1.
         */
        const val NOTIFICATION_NEWS_90_STYLE2 = "notification_news_90_style2"
        const val NOTIFICATION_NEWS_90_STYLE3 = "notification_news_90_style3"
        const val NOTIFICATION_NEWS_90_STYLE4 = "notification_news_90_style4"
        const val NOTIFICATION_NEWS_90_STYLE5 = "notification_news_90_style5"
        const val NOTIFICATION_NEWS_90_STYLE7 = "notification_news_90_style7"
        const val NOTIFICATION_NEWS_90_STYLE8 = "notification_news_90_style8"
        const val NOTIFICATION_NEWS_90_STYLE9 = "notification_news_90_style9"
        const val NOTIFICATION_NEWS_90_STYLE10 = "notification_news_90_style10"
        const val NOTIFICATION_NEWS_90_STYLE11 = "notification_news_90_style11"
        const val NOTIFICATION_NEWS_90_STYLE12 = "notification_news_90_style12"
        const val NOTIFICATION_NEWS_90_STYLE13 = "notification_news_90_style13"

        const val NOTIFICATION_WEATHER_90_STYLE3 = "notification_weather_90_style3"
        const val NOTIFICATION_WEATHER_90_STYLE4 = "notification_weather_90_style4"
        const val NOTIFICATION_WEATHER_90_STYLE5 = "notification_weather_90_style5"
        const val NOTIFICATION_WEATHER_90_STYLE11 = "notification_weather_90_style11"
        const val NOTIFICATION_WEATHER_90_STYLE12 = "notification_weather_90_style12"
        const val NOTIFICATION_WEATHER_90_STYLE13 = "notification_weather_90_style13"
        const val NOTIFICATION_WEATHER_90_STYLE14 = "notification_weather_90_style14"
        const val NOTIFICATION_WEATHER_90_STYLE15 = "notification_weather_90_style15"
        const val NOTIFICATION_WEATHER_90_STYLE16 = "notification_weather_90_style16"

        /**
         * This key sits outside the sized groups but still starts with "notification", so it is
         * listed alongside them.
         */
        const val NOTIFICATION_WEATHER_1 = "notification_weather1"
        // 40 通知样式
        const val NOTIFICATION_WEATHER_40_STYLE1 = "notification_weather_40_style1"
        const val NOTIFICATION_WEATHER_40_STYLE2 = "notification_weather_40_style2"
        const val NOTIFICATION_WEATHER_40_STYLE3 = "notification_weather_40_style3"
        const val NOTIFICATION_WEATHER_40_STYLE4 = "notification_weather_40_style4"
        const val NOTIFICATION_WEATHER_40_STYLE5 = "notification_weather_40_style5"
        const val NOTIFICATION_WEATHER_40_STYLE6 = "notification_weather_40_style6"

    }

}
