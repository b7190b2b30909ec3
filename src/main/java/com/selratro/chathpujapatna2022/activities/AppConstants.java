/*
 * Shared integer request codes, kept distinct so location and GPS requests differ.
 */
package com.selratro.chathpujapatna2022.activities;

public class AppConstants {
    public static final int LOCATION_REQUEST = 1000;
    public static final int GPS_REQUEST = 1001;
}
