/*
 * Corrects a latitude and longitude pair through the shared OffsetGrid loaded from the given
 * stream, returning null if loading or correcting throws.
 */
package com.jess.mobilesafe.sevice;

import java.io.InputStream;

public class CoordinateConverter {

	public static GeoPoint convert(double latitude, double longitude,
			InputStream autisInputStream) {
		try {
			OffsetGrid offsetGrid = OffsetGrid.getInstance(autisInputStream);
			GeoPoint gp = new GeoPoint(latitude, longitude);
			gp = offsetGrid.correct(gp);
			return gp;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
