package com.vm.android.liveweather.behaviour;

import android.graphics.PointF;

/**
 * A path through points of the 960x800 scene, followed at a steady speed. At its last point it
 * starts again from the first.
 */
public class Trajectory {

	/** x, y of each point */
	private float[] points;
	/** pixels per second at speed 100 */
	private float speed;
	private double length = 0;
	/** distance travelled from the first point */
	private double position = 0;

	private Trajectory(float speed, float... points) {
		this.speed = speed;
		this.points = points;
		for (int i = 2; i < points.length; i += 2) {
			length += getSegmentLength(i);
		}
	}

	public static Trajectory getAirshipTrajectory() {
		return new Trajectory(20, -300, 140, 300, 90, 660, 150, 960, 110);
	}

	public static Trajectory getBird1Trajectory() {
		return new Trajectory(60, -60, 300, 400, 250, 960, 320);
	}

	public static Trajectory getBird2Trajectory() {
		return new Trajectory(70, 960, 200, 500, 260, -60, 220);
	}

	public static Trajectory getBird3Trajectory() {
		return new Trajectory(50, -60, 420, 300, 380, 600, 430, 960, 390);
	}

	public static Trajectory getBird4Trajectory() {
		return new Trajectory(80, -30, 180, 480, 120, 960, 200);
	}

	public static Trajectory getBird5Trajectory() {
		return new Trajectory(75, 960, 230, 520, 170, -30, 250);
	}

	/**
	 * Moves on by the distance covered in the elapsed time and returns the point reached.
	 */
	public PointF getNextPoint(double elapsedMillis) {
		position = (position + elapsedMillis * speed / 1000) % length;
		double left = position;
		int i = 2;
		while (left > getSegmentLength(i) && i + 2 < points.length) {
			left -= getSegmentLength(i);
			i += 2;
		}
		float part = (float) (left / getSegmentLength(i));
		return new PointF(points[i - 2] + (points[i] - points[i - 2]) * part, points[i - 1] + (points[i + 1] - points[i - 1]) * part);
	}

	/**
	 * Length of the stretch that ends at points[i], points[i + 1].
	 */
	private double getSegmentLength(int i) {
		return Math.hypot(points[i] - points[i - 2], points[i + 1] - points[i - 1]);
	}
}
