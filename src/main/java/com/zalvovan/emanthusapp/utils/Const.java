/*
 * Holds only compile-time string constants. Each backend endpoint is BASE_URL plus one path
 * segment, so changing BASE_URL moves every endpoint at once. Because each is a static final
 * concatenation of constants, it is a constant expression that gets inlined into the classes using
 * it, so those classes must be recompiled after a change.
 */
package com.zalvovan.emanthusapp.utils;

/**
 * App-wide constants.
 */
public class Const {

    /**
     * Backend URLs. Every call is a form-urlencoded POST answered with JSON.
     */
    public static class ServiceType {
        public static final String BASE_URL = "http://127.0.0.1:8765/";

        // Account
        public static final String REGISTER_URL = BASE_URL + "register";
        public static final String LOGIN_URL = BASE_URL + "login";
        public static final String FORGOT_PASSWORD_URL = BASE_URL + "forgot_password";
        public static final String CHANGE_PASSWORD_URL = BASE_URL + "change_password";
        public static final String UPDATE_PROFILE_URL = BASE_URL + "update_profile";
        /**
         * The constant's name speaks of a switch status, but the path sent to the server is
         * toggle_notification.
         */
        public static final String TOGGLE_SWITCH_STATUS = BASE_URL + "toggle_notification";

        // Catalogue
        public static final String POST_CATEGORIES_URL = BASE_URL + "categories";
        public static final String POST_SUB_CATEGORIES_URL = BASE_URL + "sub_categories";
        public static final String POST_BANNER_IMAGES_URL = BASE_URL + "banners";
        /**
         * A different path from DISPLAY_QUESTION_ANSWER_URL, which uses request_answers, despite
         * the similar names.
         */
        public static final String FETCH_QUESTION_ANSWER_URL = BASE_URL + "questions";
        public static final String POST_FETCH_PROVIDER_PROFILE_URL = BASE_URL + "provider_profile";
        public static final String FAVOURITE_PROVIDERS_URL = BASE_URL + "favourite_providers";

        // Requests
        public static final String CREATE_REQUEST_URL = BASE_URL + "create_request";
        public static final String POST_CANCEL_REQUEST_URL = BASE_URL + "cancel_request";
        public static final String POST_POSTED_REQUESTED_URL = BASE_URL + "posted_requests";
        public static final String POST_CONFIRMED_REQUESTED_URL = BASE_URL + "confirmed_requests";
        public static final String POST_ONGOING_REQUESTED_URL = BASE_URL + "ongoing_requests";
        /**
         * ParseContent reads this reply twice: parsingSingleRequestDetails and
         * parsingSingleInfoDetails each take their fields from the same data object.
         */
        public static final String POST_SINGLE_REQUEST_DETAIL_URL = BASE_URL + "request_details";
        public static final String POST_BIDS_DETAIL_URL = BASE_URL + "bids";
        public static final String DISPLAY_QUESTION_ANSWER_URL = BASE_URL + "request_answers";
        public static final String REQUEST_STATUS_URL = BASE_URL + "request_status";
        public static final String CHAT_MESSAGES_URL = BASE_URL + "chat_messages";
        public static final String SEND_MESSAGE_URL = BASE_URL + "send_message";
        public static final String POST_HISTORY_URL = BASE_URL + "history";
        public static final String POST_SINGLE_HISTORY_DETAILS_URL = BASE_URL + "history_details";

        // Payment and rating
        public static final String GET_BRAIN_TREE_TOKEN_URL = BASE_URL + "braintree_token";
        public static final String CREATE_ADD_CARD_URL = BASE_URL + "add_card";
        public static final String GET_ADDED_CARDS_URL = BASE_URL + "cards";
        public static final String POST_CARD_DELETE_URL = BASE_URL + "delete_card";
        public static final String APPLY_COUPON_URL = BASE_URL + "apply_coupon";
        public static final String PAY_REQUEST_URL = BASE_URL + "pay_request";
        public static final String RATE_PROVIDER_URL = BASE_URL + "rate_provider";
    }
}
