/*
 * Defines the event names that screens and actions report through AnalyticsTracker.
 * AnalyticsTrackerImpl sends each name unchanged to Firebase, Amplitude, AppsFlyer and the
 * Facebook logger, so the string values are what appear in reports, not the constant names.
 * Renaming a constant is local to the code, but editing a value splits that event's history in
 * every tool. New values must also fit Firebase event-name rules: at most 40 characters, made of
 * letters, digits and underscores, and starting with a letter.
 */
package com.torrolix.app.feature.analytics

object AnalyticsEvent {

    // Navigation
    const val SHOW_ONBOARDING_SCREEN = "show_onboarding_screen"
    const val SHOW_MAIN_SCREEN = "show_main_screen"
    const val SHOW_CELEB_PREVIEW_SCREEN = "show_celeb_preview_screen"
    const val SHOW_PREVIEW_FULLSCREEN = "show_preview_full_screen"
    const val SHOW_PREVIEW_SCREEN = "show_preview_screen"
    const val SHOW_CROP_SCREEN = "show_crop_screen"
    const val SHOW_EDIT_POST_SCREEN = "show_edit_post_screen"
    /**
     * The value says "screen" although the constant says popup, and reports show the value.
     */
    const val SHOW_SHARE_POPUP = "show_share_screen"
    const val SHOW_EDIT_SCREEN = "show_editor_screen"
    const val SHOW_CAMERA_SCREEN = "show_camera_screen"
    const val SHOW_TATTOO_SCREEN = "show_tattoo_screen"
    const val SHOW_SETTINGS_SCREEN = "show_settings_screen"
    const val SHOW_HOME_SCREEN = "show_home_screen"
    const val SHOW_SCAN_SCREEN = "show_scan_screen"
    const val SHOW_DISCOUNT_SCREEN = "show_discount_screen"

    const val SHOW_DEMO_SCREEN = "show_demo_screen"
    const val SHOW_DEMO_PROCESS_SCREEN = "show_demo_process_screen"
    const val SHOW_PAYWALL_SCREEN = "show_paywall_screen"
    const val SHOW_CAROUSEL_SCREEN = "show_carousel_screen"
    const val SHOW_SPLASH_SCREEN = "show_splash_screen"
    const val SHOW_INCORRECT_SCREEN = "show_incorrect_screen"

    /**
     * At 34 characters, this is the longest value here and still within Firebase's 40-character
     * limit.
     */
    const val SHOW_SAVE_SHARE_POPUP = "show_before_after_save_share_popup"

    // Actions
    const val PROCESS_PHOTO_STARTED = "processing_start"
    const val CELEB_PROCESS_PHOTO_FINISHED = "celeb_process_photo_finished"
    const val CELEB_PROCESS_PHOTO_STARTED = "celeb_process_photo_started"
    const val PROCESS_PHOTO_FINISHED = "processing_finish"
    const val PHOTO_SAVED = "save"
    const val PHOTO_SHARED = "share"
    const val SHARE_APP = "sharing_app"

    const val SHARE_CLICKED = "sharing_processing"
    const val SAVE_CLICKED = "save_processing"

    const val BEFORE_AFTER_TAB_SELECTED = "photo_before_after_behavior"

    /**
     * The value names a type rather than a grant, and only the value reaches the trackers.
     */
    const val PERMISSION_GRANTED = "access_type"

    // Paywall
    const val MAKE_PURCHASE = "make_purchase_"
    const val PAYWALL_FINISHED = "paywall_behavior"
    const val PURCHASE_SUCCESS = "purchase_success"
    const val PURCHASE_ERROR = "purchase_error_"
    const val USER_CANCELED_PURCHASE = "user_canceled_purchase"

    // Review
    const val IN_APP_REVIEW_STARTED = "in_app_review_started"
    const val DISCOUNT_FINISHED = "discount_behavior"
    const val PREVIEW_FINISHED = "photo_preview_behavior"
    const val INCORRECT_PHOTO_FINISHED = "invalid_photo_behavior"
    const val FILTER_TAP = "filter_tap"
    const val ONBOARDING_FINISHED = "onboarding_finished"


    /**
     * AnalyticsTrackerImpl.trackEventAdjust sends every call under this single name and puts the
     * given string in an "id" parameter.
     */
    const val ADJUST_EVENT = "AdjustEvent"

    // Main screen
    const val MAIN_TAB_SELECTED = "main_tab_clicked"

    const val EDITOR_SHOW_INNER_PAYWALL = "editor_show_inner_paywall"

}
