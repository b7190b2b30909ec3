/*
 * Holds process-wide mutable static state: the selected centre's id, radius, coordinates and name,
 * and the signed-in user's profile fields, all stored as strings. clearData resets both groups so
 * a later session starts from defaults. The rest are fixed values: a preference file name, API
 * endpoint URLs built onto one root, a response tag and two integer request codes. Because the
 * fields are static, every activity shares them, and they last only as long as the process.
 */
package com.selratro.chathpujapatna2022.app;

import android.app.Activity;

public class AppData {

    /**
     * Numeric centre values are kept as strings and default to "0" rather than to an empty string.
     */
    public static String centreId = "0";
    public static String centreRadius = "0";
    public static String centreLat = "0";
    public static String centreLon = "0";
    public static String centreName = "";

    public static String app_version = "";

    // For mobile no registration
    public static String user_phone_no = "";
    public static String user_fname = "";
    public static String user_lname = "";
    public static String user_id = "";
    public static String user_email = "";
    public static String district = "0";
    public static String user_gender = "";
    public static String password = "";
    public static String platform = "android";
    /**
     * Resets user fields to "" and centre fields to their initial values; app_version, platform
     * and device_id are not touched.
     */
    public static void clearData() {

        AppData.user_email = "";
        AppData.password = "";
        AppData.user_phone_no = "";
        AppData.user_fname = "";
        AppData.user_lname = "";
        AppData.user_id = "";
        AppData.district = "";
        AppData.user_gender = "";

        AppData.centreId = "0";
        AppData.centreRadius = "0";
        AppData.centreLat = "0";
        AppData.centreLon = "0";
        AppData.centreName = "";


    }

    public static final String PREFRENCE = "augpref";

    public static final String aROOT_URL = "https://festival-portal.example/MobileApp/";
    /**
     * Every endpoint below is ROOT_URL plus a script name, so changing aROOT_URL moves them all at
     * once.
     */
    public static final String ROOT_URL = AppData.aROOT_URL + "api/";
    public static final String REGISTER_URL = ROOT_URL+"studentregister.php";
    public static final String CONFIRM_URL = ROOT_URL+"confirmstudentregister.php";
    public static final String complainREGISTER_URL = ROOT_URL+"ComplainRegister.php";
    public static final String complainCONFIRM_URL = ROOT_URL+"confirmcomplainregistration.php";
    // For Feedback
    public static final String FeedbackREGISTER_URL = ROOT_URL+"FeedbackRegister.php";
    public static final String FeedbackCONFIRM_URL = ROOT_URL+"ConfirmFeedbackregistration.php";

    /**
     * Has no initializer, so it stays null until something assigns it.
     */
    public static String device_id;
    public static final String TAG_RESPONSE = "ErrorMessage";
    public static void errorHandle(String message, Activity activity) {

    }

    public static final int LOCATION_REQUEST = 1000;
    public static final int GPS_REQUEST = 1001;



}
