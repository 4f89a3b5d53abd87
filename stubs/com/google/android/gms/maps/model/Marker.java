/*
 * Stand-in for Google Maps (play-services-maps), see GoogleMap: a marker on the map, shown as a
 * tappable icon in the map's view.
 */
package com.google.android.gms.maps.model;

import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private final LatLng position;
    private ImageView icon;

    public Marker(GoogleMap map, LatLng position) {
        this.map = map;
        this.position = position;
    }

    /** The view that stands for this marker in the map's view. */
    public void attach(ImageView icon) {
        this.icon = icon;
    }

    public ImageView getIconView() {
        return icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor descriptor) {
        icon.setImageBitmap(descriptor.bitmap);
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }
}
