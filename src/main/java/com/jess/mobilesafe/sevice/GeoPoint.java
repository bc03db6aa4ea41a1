package com.jess.mobilesafe.sevice;

/**
 * A latitude/longitude pair in degrees (CoordinateConverter, OffsetGrid).
 */
public class GeoPoint {

	public final double lat;

	public final double lng;

	public GeoPoint(double lat, double lng) {
		this.lat = lat;
		this.lng = lng;
	}
}
