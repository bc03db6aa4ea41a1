/*
 * Holds a grid of longitude and latitude offsets read once from a stream of ints, and shifts a
 * point by bilinear interpolation over that grid. The offsets live in static arrays filled by the
 * first getInstance call; later calls return the same instance and leave their stream unread.
 */
package com.jess.mobilesafe.sevice;

import java.io.InputStream;
import java.io.ObjectInputStream;

public class OffsetGrid {
	public static OffsetGrid instance;
	public static double[] lngOffsets = new double[297000];
	public static double[] latOffsets = new double[297000];

	public OffsetGrid(InputStream is) throws Exception {
		load(is);
	}

	public static synchronized OffsetGrid getInstance(InputStream is)
			throws Exception {
		if (instance == null) {
			instance = new OffsetGrid(is);
		}
		return instance;
	}

	public void load(InputStream is) throws Exception {
		ObjectInputStream ois = new ObjectInputStream(is);
		try {
			int index = 0;
			// 数据交替存放：偶数位为经度偏移，奇数位为纬度偏移
			while (ois.available() > 0) {
				// Index 0 fills lngOffsets[0], 1 fills latOffsets[0], and 2 fills lngOffsets[1];
				// each int is divided by 100000.
				if ((index & 1) == 1) {
					latOffsets[((index - 1) >> 1)] = ((ois.readInt()) / 100000.0D);
				} else {
					lngOffsets[(index >> 1)] = ((ois.readInt()) / 100000.0D);
				}
				index++;
			}
		} finally {
			ois.close();
		}
	}

	public GeoPoint correct(GeoPoint gp) {
		double tx = gp.lng;
		double ty = gp.lat;
		int flag = 10;
		// 按0.1度网格做双线性插值，迭代计算偏移
		while (flag-- > 0) {
			// A point outside this box is returned as the same object, unchanged.
			if ((tx < 71.998899999999998D) || (tx > 137.8998D)
					|| (ty < 9.9997000000000007D) || (ty > 54.899599999999999D)) {
				return gp;
			}
			double floatLng = tx - 72.0D;
			// Example: (116.35, 39.95) gives cell 443, 299, index 197783 and fractions near 0.5,
			// so each corner weighs about 0.25.
			int xCoord = (int) (floatLng * 10.0D);
			double floatLat = ty - 10.0D;
			int yCoord = (int) (floatLat * 10.0D);
			floatLng = (floatLng - xCoord * 0.1D) * 10.0D;
			floatLat = (floatLat - yCoord * 0.1D) * 10.0D;
			int index = xCoord + yCoord * 660;
			double lxLy = (1.0D - floatLng) * (1.0D - floatLat);
			double hxLy = (1.0D - floatLat) * floatLng;
			double hxHy = floatLng * floatLat;
			double lxHy = (1.0D - floatLng) * floatLat;
			// Each pass samples the offsets at the current estimate and builds the next estimate
			// from them and the input point, for at most ten passes.
			double nTx = (gp.lng + tx + lngOffsets[index] * lxLy
					+ lngOffsets[(index + 1)] * hxLy
					+ lngOffsets[(index + 661)] * hxHy
					+ lngOffsets[(index + 660)] * lxHy - tx) / 2.0D;
			double nTy = (gp.lat + ty + lxLy * latOffsets[index]
					+ hxLy * latOffsets[(index + 1)]
					+ hxHy * latOffsets[(index + 661)]
					+ lxHy * latOffsets[(index + 660)] - ty) / 2.0D;
			tx = nTx;
			ty = nTy;
		}
		return new GeoPoint(ty, tx);
	}
}
