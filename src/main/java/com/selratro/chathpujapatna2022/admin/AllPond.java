/*
 * Shows a list fetched from the server for the device's current position. On view creation the
 * fragment checks location permission and, if neither fine nor coarse location is granted, asks
 * for it through Dexter. Otherwise it reads the last known location straight away. Either path
 * ends in getLocation, then getAddress, which puts the coordinates and the ntype argument into the
 * query string and hands the RecyclerView to JSONDownloaderGhat to fill. The list loads only once
 * a location fix arrives, and the later callbacks use the context captured in onCreateView.
 */
package com.selratro.chathpujapatna2022.admin;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.selratro.chathpujapatna2022.R;
import com.selratro.chathpujapatna2022.customviews.SpaceItemsDecoration;
import com.selratro.chathpujapatna2022.m_JSON.JSONDownloaderGhat;
import com.selratro.chathpujapatna2022.others.CameraUtils;

import java.util.List;
import java.util.Locale;

public class AllPond extends Fragment {
    View view;
    String district;
    int id;
    String ntype;
    private Context context;
    RecyclerView rv;

    String latitude;

    String longitude = "0";
    // For location getting
    public static final int LOCATION = 0x2;
    private FusedLocationProviderClient mFusedLocationClient;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflating with attachToRoot false leaves adding the view to the fragment manager;
        // container must be non-null here because the context is taken from it.
        view = inflater.inflate(R.layout.activity_allreport, container, false);
        context = container.getContext();

        Bundle bundle = this.getArguments();
        if (bundle != null){
            // Without arguments ntype stays null, and string concatenation then puts the text
            // "null" into the query in getAddress.
            ntype = bundle.getString("ntype");
        }

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        // When permission is missing, the list is loaded from the permission callback instead of
        // here.
        if (!locationGranted())
        {
            requestCameraPermission(LOCATION);
        }
        else {
            getLocation();
        }

        rv = view.findViewById(R.id.rv);
        // The reg_padding dimension, converted to whole pixels, sets the gap between list items.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.reg_padding);
        rv.addItemDecoration(new SpaceItemsDecoration(spacingInPixels));

        return view;
    }

    /**
     * These hold the coordinates last sent to the server and stay 0.0 until getAddress runs.
     */
    private double mLat =0.0;
    private double mLong = 0.0;
    /**
     * This starting value is replaced in getAddress before any download uses it.
     */
    String jsonURL = "https://festival-portal.example/MobileApp/api/Ghat.php";

    private void getLocation(){


        // The last known location is a cached fix, not a fresh request, and the activity-scoped
        // listener is dropped when the activity stops.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    double mLatitude = location.getLatitude();
                    double mLongitude = location.getLongitude();

                    getAddress(mLatitude,mLongitude);

                } else {
                    // With no cached fix nothing is downloaded, so the list stays empty.
                    Toast.makeText(context, "Location not found", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private boolean locationGranted() {
        // Either permission is enough, since a coarse fix can still give a location for the query.
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestCameraPermission(final int type) {
        // All four permissions are requested together, but the callback checks location again
        // itself rather than reading it from the report.
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // the list needs only location, whatever the user answers for the camera and storage
                        if (locationGranted()) {
                            getLocation();
                        }
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showPermissionsAlert();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    }
                }).check();
    }

    private void getAddress(double lat, double longg){


        // The geocoder uses the device's default locale and asks for at most one result.
        Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
        List<Address> addressList = null;
        try {
            addressList = geocoder.getFromLocation(lat, longg, 1);
            // If getFromLocation returns null, the size call throws, and the catch below absorbs
            // it.
            if (addressList.size()>0){
                String mAddress = addressList.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            // Any lookup failure is only printed, so the download below still runs.
            e.printStackTrace();
        }

        // the list needs only the location, so it loads whatever the geocoder answers
        mLat = lat;
        mLong = longg;

        // For example, ntype "2", lat 25.6 and longg 85.1 give the query
        // ntype=2&mLat=25.6&mLong=85.1. The doubles are written by Double.toString and are not
        // URL-encoded.
        jsonURL = "https://festival-portal.example/MobileApp/api/AllPond.php?ntype="+ntype+"&mLat="+lat+"&mLong="+longg;
        // Each call starts a new download task that fills rv when it completes.
        new JSONDownloaderGhat(context,jsonURL, rv).execute();
    }


    // Showing alert dialog with Setting option
    // Navigates user to app settings
    private void showPermissionsAlert() {
        // The positive button opens the app's settings screen through CameraUtils, and the
        // negative button only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Permissions required!")
                .setMessage("Camera needs few permissions to work properly. Grant them in settings.")
                .setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CameraUtils.openSettings(context);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
    }


}
