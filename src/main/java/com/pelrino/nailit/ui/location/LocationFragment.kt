/*
 * Shows one Location on a Google map. The Location arrives in the fragment arguments under
 * "locationObj" and is bound into the layout. When the child SupportMapFragment delivers its map,
 * a custom marker is placed at the location's coordinates, and a MarkerDialog serves as its info
 * window. The host's full-screen mode and toolbar are set first through getMe(). The map callback
 * runs later and reads the location field that init set earlier.
 */
package com.pelrino.nailit.ui.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseFragment
import com.pelrino.nailit.base.Constants
import com.pelrino.nailit.databinding.FragmentLocationBinding
import com.pelrino.nailit.model.Location

class LocationFragment : BaseFragment() {

    lateinit var binding: FragmentLocationBinding
    /**
     * Null until the getMapAsync callback delivers the map.
     */
    private var googleMap: GoogleMap? = null
    /**
     * The map callback dereferences this with !!, so opening the fragment without arguments makes
     * the callback throw.
     */
    var location: Location? = null


    private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CALL_PHONE )
    private val REQUEST_CODE_PERMISSIONS = 10

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
       binding = FragmentLocationBinding.inflate(inflater, container, false)
       init()
       return binding.root
    }

    private fun init(){
        /**************set up top tools*************/

        if (Constants.fromRegisterToLocation){
            // The second setFullScreen flag is false when Constants.fromRegisterToLocation is set
            // and true otherwise.
            getMe().setFullScreen(true,false)
        }else{
            getMe().setFullScreen(true,true)
        }

        getMe().setToolItems(true, true, false, false)
        getMe().showTitle(getMe().getString(R.string.location))

        if (arguments != null) {
            location = requireArguments().get("locationObj") as Location
            binding.data = location // Assign data into the binding model
            // Applies the bound data to the views right away instead of on the next frame.
            binding.executePendingBindings()
        }


                /*********************************************************************************/
                /********************************map fragment start*******************************/
                val mapFragment =
                    childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
                mapFragment!!.getMapAsync { googleMap ->
                    this.googleMap = googleMap
                    this.googleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
                    try {
                        // Without location permission this throws SecurityException, which is
                        // ignored, so the map still appears but without the user's position.
                        this.googleMap!!.isMyLocationEnabled = true
                    } catch (ex: SecurityException) {
                    }
                    this.googleMap!!.isTrafficEnabled = true
                    this.googleMap!!.isIndoorEnabled = true
                    this.googleMap!!.isBuildingsEnabled = true
                    this.googleMap!!.uiSettings.isZoomControlsEnabled = true

                    // Set a custom info window adapter
                    val customInfoWindow = MarkerDialog(requireContext(), location!!)
                    val marker =
                        this.googleMap!!.addMarker(MarkerOptions().position(LatLng(location?.latitude!!.toDouble(), location?.longitude!!.toDouble())))
                    marker!!.setIcon(bitmapDescriptorFromVector(requireContext()))
                    this.googleMap!!.setInfoWindowAdapter(customInfoWindow)
                    this.googleMap!!.moveCamera(
                        CameraUpdateFactory.newLatLng(
                            LatLng(
                                location!!.latitude!!.toDouble(),
                                location!!.longitude!!.toDouble()
                            )
                        )
                    )

                    // Show the info window when the marker is tapped
                    this.googleMap!!.setOnMarkerClickListener { marker ->
                        marker.showInfoWindow()
                        // Returning true consumes the tap, so the map's default response is
                        // skipped and only the info window opens.
                        true
                    }

                    // The camera is first centred on the marker without animation, then zooms to
                    // level 12 over 1000 ms, with no completion callback.
                    this.googleMap!!.animateCamera(CameraUpdateFactory.zoomTo(12f), 1000, null)

                }
            ///*********************************map fragment end*******************************

    }

    // Helper function to convert a vector drawable to a BitmapDescriptor
    private fun bitmapDescriptorFromVector(context: Context): BitmapDescriptor {
        // Throws if the img_marker drawable cannot be loaded.
        val drawable = ContextCompat.getDrawable(context, R.drawable.img_marker)!!
        // These bounds match the bitmap's 160 by 200 pixels, so the drawable is scaled to fill the
        // bitmap whatever its intrinsic size.
        drawable.setBounds(0, 0, 160, 200)
        // ARGB_8888 keeps an alpha channel, so the area around the marker shape stays transparent
        // on the map.
        val bitmap = Bitmap.createBitmap(
            160,
            200,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Returns true only if every entry in REQUIRED_PERMISSIONS is granted; here that is just
     * CALL_PHONE.
     */
    private fun allPermissionsGranted() =REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(requireContext(), it
            ) == PackageManager.PERMISSION_GRANTED
}

}
