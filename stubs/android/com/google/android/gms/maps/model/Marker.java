// Stand-in for Google Maps (a renderer): a marker placed on the map.
package com.google.android.gms.maps.model;

public final class Marker {
}
