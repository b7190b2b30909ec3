// Stand-in for Google Maps (a renderer): keeps the markers and the camera and writes them as text
// into the map fragment's TextView, so the screen can be read.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final List<MarkerOptions> markers = new ArrayList<>();
    private CameraPosition camera;
    private TextView view;

    void attach(TextView view) {
        this.view = view;
        render();
    }

    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        render();
        return new Marker();
    }

    public void animateCamera(CameraUpdate update) {
        camera = update.position;
        render();
    }

    private void render() {
        if (view == null) return;
        StringBuilder text = new StringBuilder();
        for (MarkerOptions m : markers) {
            text.append("marker ").append(m.getTitle()).append(" at ").append(m.getPosition())
                    .append(" hue ").append(m.getIcon() == null ? "default" : m.getIcon().hue).append('\n');
        }
        if (camera != null) text.append("camera at ").append(camera.target).append(" zoom ").append(camera.zoom);
        view.setText(text);
    }
}
