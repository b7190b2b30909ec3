/*
 * Shows one named point on a Google map. onCreate reads the latitude, longitude and title strings
 * from the launching Intent, parses the coordinates into fields, and asks the map fragment for its
 * map asynchronously. When the map arrives, onMapReady drops a rose marker at that point and
 * animates the camera there. The parsed fields must be set before the callback reads them.
 */
package com.selratro.chathpujapatna2022.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.selratro.chathpujapatna2022.R;

public class AatmaMap extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    Double latitude,longitude;
    String lat,longi,title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chaprarmap);

        Intent intent = getIntent();
        lat=intent.getStringExtra("latitude");
        longi=intent.getStringExtra("longitude");
        title=intent.getStringExtra("title");

         // A missing extra (null) or non-numeric text makes parseDouble throw, so onCreate fails
         // before the map is requested.
         latitude=Double.parseDouble(lat);
        longitude=Double.parseDouble(longi);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The callback comes later on the main thread, after latitude and longitude are already
        // parsed.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // The marker and the camera target use the same coordinates, so the marker appears
        // centred.
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .title(title);
        options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ROSE));
        mMap.addMarker(options);


        // Zoom in the Google Map
        CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(latitude, longitude)).zoom(16).build();
        // The camera moves smoothly to zoom level 16 instead of jumping.
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }
}
